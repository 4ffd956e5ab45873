/*
 * Stand-in for the Font of a third-party PDF library that no registry serves, handing on to
 * OpenPDF's BaseFont. Only what FileWriterPDF calls, with the CJK fonts OpenPDF has built in.
 */
package com.dravomex.dynamicpdf;

import com.lowagie.text.pdf.BaseFont;

import java.io.IOException;
import java.io.UncheckedIOException;

public class Font {

    private final BaseFont mBaseFont;

    /**
     * bytes holds a TrueType file for name, or is null for a font OpenPDF knows by name.
     */
    protected Font(String name, String encoding, boolean embedded, byte[] bytes) {
        try {
            mBaseFont = BaseFont.createFont(name, encoding, embedded, false, bytes, null);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public BaseFont getBaseFont() {
        return mBaseFont;
    }

    public static Font getSinoTypeSongLight() {
        return new Font("STSong-Light", "UniGB-UCS2-H", BaseFont.NOT_EMBEDDED, null);
    }

    public static Font getHeiseiKakuGothicW5() {
        return new Font("HeiseiKakuGo-W5", "UniJIS-UCS2-H", BaseFont.NOT_EMBEDDED, null);
    }

    public static Font getHanyangSystemsGothicMedium() {
        return new Font("HYGoThic-Medium", "UniKS-UCS2-H", BaseFont.NOT_EMBEDDED, null);
    }
}
