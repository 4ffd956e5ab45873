/*
 * Stand-in for the Label of a third-party PDF library that no registry serves, handing on to
 * OpenPDF. Only what FileWriterPDF calls: one line of text at the top of its box, aligned within
 * the box's width.
 */
package com.dravomex.dynamicpdf.pageelements;

import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfContentByte;

import com.dravomex.dynamicpdf.Font;
import com.dravomex.dynamicpdf.TextAlign;

public class Label extends PageElement {

    private String mText;
    private float mX;
    private float mY;
    private float mWidth;
    private Font mFont;
    private float mFontSize;
    private TextAlign mAlign;

    public Label(String text, float x, float y, float width, float height, Font font, float fontSize, TextAlign align) {
        mText = text;
        mX = x;
        mY = y;
        mWidth = width;
        mFont = font;
        mFontSize = fontSize;
        mAlign = align;
    }

    @Override
    public void draw(PdfContentByte cb, float left, float top) {
        BaseFont baseFont = mFont.getBaseFont();
        float x = left + mX;
        int align = PdfContentByte.ALIGN_LEFT;
        if (mAlign == TextAlign.CENTER) {
            x += mWidth / 2;
            align = PdfContentByte.ALIGN_CENTER;
        } else if (mAlign == TextAlign.RIGHT) {
            x += mWidth;
            align = PdfContentByte.ALIGN_RIGHT;
        }
        float baseline = top - mY - baseFont.getFontDescriptor(BaseFont.ASCENT, mFontSize);
        cb.beginText();
        cb.setFontAndSize(baseFont, mFontSize);
        cb.showTextAligned(align, mText, x, baseline, 0);
        cb.endText();
    }
}
