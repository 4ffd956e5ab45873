/*
 * Stand-in for the LineBreaker of a third-party PDF library that no registry serves (the PDF
 * itself is drawn by OpenPDF). Only what FileWriterPDF calls: labels are drawn as single lines,
 * so nothing is broken.
 */
package com.dravomex.dynamicpdf.text;

public class LineBreaker {

    public static LineBreaker getUniversal() {
        return new LineBreaker();
    }
}
