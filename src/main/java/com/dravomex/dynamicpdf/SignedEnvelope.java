/*
 * Reads and writes a DER signed envelope around a SignedData encoder. build() emits an object
 * identifier made from the static header, then the encoder's output inside a 0xA0 element, all
 * wrapped by SequenceEncoder. readStream() instead rebuilds the encoder from a stream. addData(),
 * build() and getBytes() all use the encoder field, so it must first be set by the public
 * constructor or by readStream().
 */
package com.dravomex.dynamicpdf;

import java.io.IOException;
import java.io.InputStream;

public class SignedEnvelope {

    /**
     * Static and shared by every instance; readStream() only checks whether it is null, and the
     * static block sets it to a three-slot array.
     */
    private static String[] strings;

    private Certificate certificate;
    private byte[] data;

    private static final String header;

    /**
     * Stays null after the package-private constructor until readStream() meets a 0x30 element
     * inside a 0xA0 element.
     */
    private SignedData encoder;

    static {
        setStrings(new String[3]);
        header = xorString(104, toChars(""));
    }

    SignedEnvelope() {
    }
    public SignedEnvelope(Certificate certificate, byte[] data) {
        this.certificate = certificate;
        this.data = data;
        this.encoder = new SignedData(certificate, data);
    }
    /**
     * Each char is XORed with a mask picked by its index modulo 7, combined with key. For example,
     * index 8 uses 8 % 7 = 1, so mask 23 ^ key. XOR undoes itself, so the same key and masks turn
     * the output back into the input.
     */
    private static String xorString(int key, char[] chars) {
        int chars_len = chars.length;
        for (int n = 0; chars_len > n; n++) {
            char charCurrent = chars[n];
            int mask;
            switch (n % 7) {
                case 0:
                    mask = 132;
                    break;
                case 1:
                    mask = 23;
                    break;
                case 2:
                    mask = 244;
                    break;
                case 3:
                    mask = 142;
                    break;
                case 4:
                    mask = 168;
                    break;
                case 5:
                    mask = 22;
                    break;
                default:
                    mask = 80;
                    break;
            }

            chars[n] = (char) (charCurrent ^ (mask ^ key));
        }

        // Interned, so equal results share one String instance.
        return new String(chars).intern();
    }

    private static char[] toChars(String string) {
        char[] chars = string.toCharArray();
        if (chars.length < 2)
            chars[0] = (char) (chars[0] ^ 80);
        return chars;
    }

    private static IOException asIOException(IOException iOException) {
        return iOException;
    }

    public static void setStrings(String[] strings) {
        SignedEnvelope.strings = strings;
    }

    public static String[] getStrings() {
        return strings;
    }

    // Walks the DER elements; a 0x30 element nested in a 0xA0 element replaces the encoder, everything else is skipped.
    void readStream(InputStream inputStream) throws Exception {
        String[] strings = getStrings();
        try {
            elements:
            while (true) {

                int tag = inputStream.read();
                // read() returns -1 at end of stream, which ends the walk.
                if (0 >= tag)
                    return;
                int length = DerEncoder.readLength(inputStream);

                // 160 is 0xA0.
                if (tag == 160) {
                    do {
                        int innerTag = inputStream.read();
                        if (0 >= innerTag)
                            continue elements;
                        int innerLength = DerEncoder.readLength(inputStream);
                        try {

                            // 48 is 0x30; if several such elements appear, the last one parsed
                            // stays as the encoder.
                            if (innerTag == 48) {

                                encoder = new SignedData();
                                encoder.read(inputStream);

                                if (strings != null)
                                    continue;
                            }

                            inputStream.read(new byte[innerLength], 0, innerLength);
                        } catch (IOException ioException) {

                            throw asIOException(ioException);
                        }
                    } while (strings != null);
                }
                inputStream.read(new byte[length], 0, length);

                if (strings == null)
                    return;
            }

        } catch (IOException iOException) {

            // The inner catch rethrows, so every IOException ends up here and is printed rather
            // than thrown, while other exceptions still leave the method.
            iOException.printStackTrace();
        }
    }

    public void addData(byte[] signature) {
        encoder.setSignature(signature);
    }

    public byte[] build() throws Exception {

        new SequenceEncoder();
        OidEncoder oidEncoder = new OidEncoder();
        DerEncoder derEncoder = new DerEncoder();

        byte[] oids = oidEncoder.encode(header);
        // The cast (byte) -96 gives the tag byte 0xA0.
        byte[] contents = derEncoder.encode((byte)-96, encoder.encode());
        byte[] out = new byte[(oids.length+contents.length)];

        // The OID bytes come first and the tagged contents follow right after them, at offset
        // oids.length.
        System.arraycopy(oids, 0, out, 0, oids.length);
        System.arraycopy(contents, 0, out, oids.length, contents.length);

        return SequenceEncoder.encode(out);
    }



    public byte[] getBytes() {
        return encoder.getContent().getBytes();
    }
    SignedData getEncoder() {
        return this.encoder;
    }
}
