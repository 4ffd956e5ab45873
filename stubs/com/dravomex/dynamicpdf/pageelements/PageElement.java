/*
 * Stand-in base of the page elements of a third-party PDF library that no registry serves: each
 * element draws itself through OpenPDF.
 */
package com.dravomex.dynamicpdf.pageelements;

import com.lowagie.text.pdf.PdfContentByte;

public abstract class PageElement {

    /**
     * left and top are the PDF coordinates of the margin box's top-left corner; the element's own
     * coordinates count from there, y growing downward.
     */
    public abstract void draw(PdfContentByte cb, float left, float top);
}
