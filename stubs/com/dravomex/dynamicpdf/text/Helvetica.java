/*
 * Stand-in for the Helvetica of a third-party PDF library that no registry serves, handing on to
 * OpenPDF's built-in Helvetica (not embedded). Only what FileWriterPDF calls.
 */
package com.dravomex.dynamicpdf.text;

import com.lowagie.text.pdf.BaseFont;

import com.dravomex.dynamicpdf.Font;

public class Helvetica extends Font {

    public Helvetica(Encoder encoder) {
        super(BaseFont.HELVETICA, encoder.mCodePage, BaseFont.NOT_EMBEDDED, null);
    }
}
