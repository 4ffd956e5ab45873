/*
 * Stand-in for the PageSize of a third-party PDF library that no registry serves, handing on to
 * OpenPDF's page sizes. Only what FileWriterPDF calls.
 */
package com.dravomex.dynamicpdf;

import com.lowagie.text.Rectangle;

public enum PageSize {
    A4(com.lowagie.text.PageSize.A4);

    final Rectangle mRectangle;

    PageSize(Rectangle rectangle) {
        mRectangle = rectangle;
    }
}
