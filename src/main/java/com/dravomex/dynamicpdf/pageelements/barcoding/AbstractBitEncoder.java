/*
 * Turns (value, bit width) pairs into a bit array, then into a fixed number of byte codewords.
 * expandBits writes each value high bit first into its own width, adds four zero terminator bits
 * and pads with zeros to a multiple of 8. packCodewords takes that array, packs each group of 8
 * bits into one codeword and fills the slots left over with alternating pad values.
 */
package com.dravomex.dynamicpdf.pageelements.barcoding;

import com.dravomex.dynamicpdf.Resource;

abstract class AbstractBitEncoder {

    private int codewordCount;
    QrCodeFnc1 fnc1Mode;

    AbstractBitEncoder(int codewordCount, QrCodeFnc1 fnc1Mode) {
        this.codewordCount = codewordCount;
        this.fnc1Mode = fnc1Mode;
    }

    /**
     * Values and widths are paired by index. Example: widths that sum to 21 give 25 with the
     * terminator, and 25 % 8 = 1, so 7 pad bits are added for 32 in all.
     */
    int[] expandBits(int[] bitsModes, byte[] bitsSizes) {
        Resource[] exc = BarCode.getResources();

        int bitCount = 0;

        int i = 0;
        while(i < bitsSizes.length) {
            bitCount += bitsSizes[i];
            ++i;
            if(exc == null)
                break;
        }

        // 4-bit terminator
        bitCount += 4;

        // pad to a whole byte
        int where = bitCount % 8;
        int index = 0;
        if(where != 0)
            index = 8 - where;

        bitCount += index;
        int[] bits = new int[bitCount];
        int ptr = 0;

        i = 0;
        while(i < bitsModes.length) {

            int num = bitsModes[i];
            byte nb = bitsSizes[i];
            int[] temp = new int[nb];
            int j = nb;

            // Fills temp from its end, so the value sits right-aligned with leading zeros: 5 in
            // width 4 becomes 0,1,0,1.
            while(num > 0) {
                temp[--j] = num % 2;
                num /= 2;
                if(exc == null)
                    break;
            }

            j = 0;
            while(j < nb) {
                bits[ptr++] = temp[j++];
                if(exc == null)
                    break;
            }

            ++i;
            if(exc == null)
                break;
        }

        i = 0;
        while(i < 4) {
            bits[ptr++] = 0;
            ++i;
            if(exc == null)
                break;
        }

        i = 0;
        while(i < index) {
            bits[ptr++] = 0;
            ++i;
            if(exc == null)
                break;
        }

        return bits;
    }

    short[] packCodewords(int[] bits) {
        short[] codewords = new short[codewordCount];
        Resource[] exc = BarCode.getResources();

        int i = 0;
        int index = 0;

        // The first bit of each group weighs 128, so 0,1,0,0,0,0,0,1 packs to 65.
        while(i < bits.length / 8) {
            for(int power = 7; power >= 0; power--) {
                codewords[i] = (short)(int)(codewords[i] + bits[index++] * Math.pow(2.0, power));
                if(exc == null)
                    break;
            }
            i++;
            if(exc == null)
                break;
        }

        // fill the remaining codewords with alternating pad bytes
        while(i != codewordCount) {

            codewords[i++] = (short)236;

            // With one slot left, only 236 is written; 5 slots after 3 data codewords get 236 and
            // then 17.
            if(i == codewordCount) {
                break;
            }

            codewords[i++] = (short)17;

            if(exc == null)
                break;
        }

        return codewords;
    }

}
