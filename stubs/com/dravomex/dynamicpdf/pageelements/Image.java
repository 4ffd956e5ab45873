/*
 * Stand-in for the Image of a third-party PDF library that no registry serves, handing on to
 * OpenPDF. Only what FileWriterPDF calls.
 */
package com.dravomex.dynamicpdf.pageelements;

import com.lowagie.text.pdf.PdfContentByte;

import java.io.IOException;

import com.dravomex.dynamicpdf.Align;
import com.dravomex.dynamicpdf.VAlign;

/**
 * The image file is read at once, so a bad file fails here and not when the document is drawn.
 * It is scaled to fit its bounds (its own size until setBounds), keeping its proportions. The
 * alignments say which point of the image lies at x and y: its left or top edge by default, its
 * centre with CENTER (FileWriterPDF puts a 70-point logo at 35, 35 so that it fills the corner).
 */
public class Image extends PageElement {

    private com.lowagie.text.Image mImage;
    private float mX;
    private float mY;
    private float mWidth;
    private float mHeight;
    private Align mAlign;
    private VAlign mVAlign;

    public Image(String path, float x, float y) throws IOException {
        mImage = com.lowagie.text.Image.getInstance(path);
        mX = x;
        mY = y;
        mWidth = mImage.getWidth();
        mHeight = mImage.getHeight();
    }

    public void setBounds(float width, float height) {
        mWidth = width;
        mHeight = height;
    }

    public void setAlign(Align align) {
        mAlign = align;
    }

    public void setVAlign(VAlign vAlign) {
        mVAlign = vAlign;
    }

    @Override
    public void draw(PdfContentByte cb, float left, float top) {
        float scale = Math.min(mWidth / mImage.getWidth(), mHeight / mImage.getHeight());
        float width = mImage.getWidth() * scale;
        float height = mImage.getHeight() * scale;
        float x = left + mX;
        float y = top - mY - height;
        if (mAlign == Align.CENTER) {
            x -= width / 2;
        }
        if (mVAlign == VAlign.CENTER) {
            y += height / 2;
        }
        cb.addImage(mImage, width, 0, 0, height, x, y);
    }
}
