/*
 * Stand-in for the Encoder of a third-party PDF library that no registry serves: it names the
 * code page OpenPDF encodes Helvetica with. Only what FileWriterPDF calls.
 */
package com.dravomex.dynamicpdf.text;

public class Encoder {

    final String mCodePage;

    private Encoder(String codePage) {
        mCodePage = codePage;
    }

    public static Encoder getLatin1() {
        return new Encoder("Cp1252");
    }

    public static Encoder getTurkish() {
        return new Encoder("Cp1254");
    }

    public static Encoder getCentralEurope() {
        return new Encoder("Cp1250");
    }
}
