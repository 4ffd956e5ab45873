/*
 * Stand-in for the TextAlign of a third-party PDF library that no registry serves (the PDF itself
 * is drawn by OpenPDF). Only what FileWriterPDF calls.
 */
package com.dravomex.dynamicpdf;

public enum TextAlign {
    LEFT,
    CENTER,
    RIGHT
}
