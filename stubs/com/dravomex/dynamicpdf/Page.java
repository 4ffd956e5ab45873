/*
 * Stand-in for the Page of a third-party PDF library that no registry serves; Document hands it
 * on to OpenPDF. Only what FileWriterPDF calls.
 */
package com.dravomex.dynamicpdf;

import java.util.ArrayList;
import java.util.List;

import com.dravomex.dynamicpdf.pageelements.PageElement;

public class Page {

    final PageSize mSize;
    final float mMargin;
    private List<PageElement> mElements = new ArrayList<PageElement>();

    /**
     * The same margin applies on all four sides. Only portrait exists, so the orientation changes
     * nothing.
     */
    public Page(PageSize size, PageOrientation orientation, float margin) {
        mSize = size;
        mMargin = margin;
    }

    public List<PageElement> getElements() {
        return mElements;
    }
}
