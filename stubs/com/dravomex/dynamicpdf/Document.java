/*
 * Stand-in for the Document of a third-party PDF library that no registry serves, handing the
 * drawing on to OpenPDF. Only what FileWriterPDF calls.
 */
package com.dravomex.dynamicpdf;

import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfWriter;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.dravomex.dynamicpdf.pageelements.PageElement;
import com.dravomex.dynamicpdf.text.Encoder;
import com.dravomex.dynamicpdf.text.Helvetica;

public class Document {

    private static final String EVALUATION_NOTICE = "Evaluation copy: no valid licence key";

    private String mCreator;
    private String mAuthor;
    private String mTitle;
    private List<Page> mPages = new ArrayList<Page>();

    /**
     * The licence check. The stand-in accepts no key, so it always answers "not licensed" and
     * every document is drawn with the evaluation notice.
     */
    public static boolean addLicense(String key) {
        return false;
    }

    public void setCreator(String creator) {
        mCreator = creator;
    }

    public void setAuthor(String author) {
        mAuthor = author;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public List<Page> getPages() {
        return mPages;
    }

    /**
     * Writes the pages to path. Elements are placed relative to the top-left corner of the
     * page's margin box; the notice goes in the bottom margin.
     */
    public void draw(String path) throws IOException {
        BaseFont noticeFont = new Helvetica(Encoder.getLatin1()).getBaseFont();
        try (FileOutputStream out = new FileOutputStream(path)) {
            com.lowagie.text.Document pdf = new com.lowagie.text.Document();
            PdfWriter writer = PdfWriter.getInstance(pdf, out);
            pdf.addCreator(mCreator);
            pdf.addAuthor(mAuthor);
            pdf.addTitle(mTitle);
            for (Page page : mPages) {
                pdf.setPageSize(page.mSize.mRectangle);
                if (!pdf.isOpen()) {
                    pdf.open();
                } else {
                    pdf.newPage();
                }
                PdfContentByte cb = writer.getDirectContent();
                float width = page.mSize.mRectangle.getWidth();
                float top = page.mSize.mRectangle.getHeight() - page.mMargin;
                for (PageElement element : page.getElements()) {
                    element.draw(cb, page.mMargin, top);
                }
                cb.beginText();
                cb.setFontAndSize(noticeFont, 8.0f);
                cb.showTextAligned(PdfContentByte.ALIGN_CENTER, EVALUATION_NOTICE, width / 2, page.mMargin / 2, 0);
                cb.endText();
            }
            pdf.close();
        }
    }
}
