/*
 * Stand-in for the OpenTypeFont of a third-party PDF library that no registry serves, handing on
 * to OpenPDF: the TrueType bytes are embedded with Identity-H encoding. Only what FileWriterPDF
 * calls.
 */
package com.dravomex.dynamicpdf.text;

import com.lowagie.text.pdf.BaseFont;

import com.dravomex.dynamicpdf.Font;

public class OpenTypeFont extends Font {

    public OpenTypeFont(byte[] bytes, LineBreaker lineBreaker) {
        super("font.ttf", BaseFont.IDENTITY_H, BaseFont.EMBEDDED, bytes);
    }
}
