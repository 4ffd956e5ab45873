/*
 * Chooses PDF417 compaction modes for a byte array and turns it into codewords, with each segment
 * led by the latch or shift codeword for its mode. encode works on the whole array, and
 * encodeRange on a part that starts at a given offset under a codeword budget. Both dispatch on
 * the compaction value, and the automatic mode splits the input into numeric, text and byte runs.
 * Sub-encoders are built with this object and share its state: offset, remaining and totalLength
 * are read back after sub-encoder calls, so those calls must run one at a time and in order.
 */
package com.dravomex.dynamicpdf.pageelements.barcoding;

import com.dravomex.dynamicpdf.Resource;

import java.util.ArrayList;

class Pdf417HighLevelEncoder {

    /**
     * Input bytes, kept as given and returned by getData.
     */
    private byte[] data;

    /**
     * Start position for encodeRange. encodeLimited reads it after each sub-encoder call as the
     * count taken, and finally stores in it the position reached in data.
     */
    private int offset;
    /**
     * Codeword budget given to encodeRange; in encodeLimited, remaining starts from it and drops
     * by one for each latch or shift added.
     */
    private int limit;

    /**
     * Input length used by the byte case of encodeRange to pick its latch; it is set only through
     * setTotalLength.
     */
    private int totalLength;
    private int remaining;
    private Pdf417TextEncoder textEncoder;
    private ByteEncoder byteEncoder;
    private Pdf417ByteCompactor autoEncoder;
    private Compaction compaction;

    Pdf417HighLevelEncoder(byte[] mode, Compaction compaction){
        this.data = mode;
        this.compaction = compaction;
    }

    private byte[] growBytes(byte[] mode) {
        byte[] ret = new byte[mode.length * 2];
        System.arraycopy(mode, 0, ret, 0, mode.length);
        return ret;
    }

    /**
     * Doubles the capacity and keeps the existing values at the front; used when flattening needs
     * more than the first guess of data.length slots.
     */
    private int[] growInts(int[] mode) {
        int[] ret = new int[mode.length * 2];
        System.arraycopy(mode, 0, ret, 0, mode.length);
        return ret;
    }

    /**
     * Automatic compaction under a codeword budget. The segmentation is the same as in
     * encodeMixed, but each sub-encoder gets remaining and may take less than the whole run, and
     * the loop then advances only by what was taken. The loop ends when the input runs out or
     * remaining reaches zero, and the final position in data is left in the offset field for the
     * caller.
     */
    private int[] encodeLimited() {
        int index, index2, idx, ch, consumed, end;
        int[] compacted, codewords, tempBuffer;
        byte[] byteBuf;
        ArrayList codewordList;

        int size = data.length;
        // First guess of one codeword per input byte; growInts doubles it if the segments need
        // more.
        codewords = new int[size];
        tempBuffer = new int[size];
        Resource[] exc = BarCode.getResources();

        byteEncoder = new ByteEncoder(this);
        textEncoder = new Pdf417TextEncoder(this);
        autoEncoder = new Pdf417ByteCompactor(this);

        // The loop test reads the field remaining, so a change made through setRemaining during a
        // sub-encoder call also ends the loop.
        remaining = limit;

        // Local copy of the start position, needed because the field is reused to report how many
        // bytes each sub-encoder took.
        int offset = this.offset;

        // Widen the signed bytes to 0..255
        for (int tempIdx = 0; tempIdx < data.length; tempIdx++) {
            ch = data[tempIdx];

            if (ch < 0) {
                tempBuffer[tempIdx] = ch + 256;

                if (exc == null) {
                    tempBuffer[tempIdx] = ch;
                }
            } else {
                tempBuffer[tempIdx] = ch;
            }

            if (exc == null) break;
        }

        codewordList = new ArrayList();
        // The list starts with a text latch, which costs one codeword of the budget.
        codewordList.add(
                new Integer(ModeLatch.textLatch()));
        remaining--;

        int length = 0;
        int textLength = 0;
        int byteSize = 0;

        while (offset < size && remaining > 0) {

            // Scan for digits
            idx = offset;

            // Counts ASCII digits from offset up to the first non-digit.
            while (idx < size) {
                ch = tempBuffer[idx];

                if(ch < '0' || ch > '9') break;

                length++;
                idx++;
                if(exc == null) break;
            }

            // Thirteen or more digits go to numeric compaction. For example, a run of 20 digits
            // adds a numeric latch and then what encodeDigitsRange returns for those 20 bytes.
            if(length >= 13) {
                codewordList.add(new Integer(ModeLatch.numericLatch()));
                remaining--;
                byteBuf = new byte[length];
                index2 = 0;

                for(index = offset; index < offset + length; index++) {
                    byteBuf[index2] = (byte)tempBuffer[index];
                    index2++;
                    if(exc == null) break;
                }

                codewordList.add(byteEncoder.encodeDigitsRange(byteBuf,
                        remaining));

                // the encoder reports through the offset field how many bytes it took
                end = offset + length;
                consumed = this.offset;

                // Both branches leave offset just past what was taken: at the end of the run when
                // all of it was taken, otherwise at offset + consumed.
                if(length == consumed) {
                    offset = end;

                    if(exc == null) offset += consumed;
                }
                else {
                    offset += consumed;
                }

                // When the budget is spent, the position is saved before the loop test sees
                // remaining == 0 and exits.
                if(remaining == 0) {
                    setOffset(offset);

                    if(exc != null) {
                        length = 0;
                        continue;
                    }
                }

                // Control falls through to the final setOffset and break only when the run reached
                // the end of data.
                if(offset != data.length) {
                    length = 0;
                    continue;
                }
            }
            else {
                // Scan for text
                idx = offset;
                textLength = 0;
                length = 0;

                // Counts text characters from offset: printable ASCII 32 to 126, plus tab, LF and
                // CR. length tracks the trailing run of digits; at 13 those digits are removed
                // from textLength and the scan ends, so a text segment stops before a numeric run.
                // Example: "AB" followed by 13 digits gives textLength 15, then 2.
                while (true) {
                    if(idx < size) {
                        ch = tempBuffer[idx];

                        if(ch >= ' ' && ch <= '~' || ch == '\t' || ch == '\n' || ch == '\r') {
                            textLength++;

                            if(ch >= '0' && ch <= '9') {
                                length++;

                                if(exc == null) {
                                    length = 0;
                                }
                            }
                            else {
                                length = 0;
                            }

                            // a run of 13 digits is left for numeric compaction
                            if(length >= 13) {
                                textLength -= length;
                                length = 0;

                                if(exc != null) {
                                    byteSize = 0;
                                    break;
                                }
                            }

                            idx++;

                            if(exc != null) continue;
                        }
                    }

                    byteSize = 0;
                    break;
                }

                // Five or more text characters get a text latch; shorter text falls through to the
                // byte scan.
                if(textLength >= 5) {
                    codewordList.add(
                            new Integer(ModeLatch.textLatch()));
                    remaining--;

                    byteBuf = new byte[textLength];
                    index2 = 0;

                    for(index = offset; index < offset + textLength; index++) {
                        byteBuf[index2] = (byte)tempBuffer[index];
                        index2++;
                        if(exc == null) break;
                    }

                    codewordList.add(textEncoder.encodeRange(byteBuf,
                            remaining));

                    end = offset + textLength;
                    consumed = this.offset;

                    if(consumed == textLength) {
                        offset = end;

                        if(exc == null) offset += consumed;
                    }
                    else {
                        offset += consumed;
                    }

                    if(remaining == 0) {
                        setOffset(offset);

                        if(exc != null) {
                            textLength = 0;
                            continue;
                        }
                    }

                    if(offset != data.length) {
                        textLength = 0;
                        continue;
                    }
                }
                else {
                    // Scan for bytes up to the next text or numeric run
                    idx = offset;
                    byteSize = 0;
                    length = 0;
                    textLength = 0;

                    // Every widened value is within 0..255, so byteSize counts each byte scanned.
                    // textLength counts consecutive non-digit text characters and length counts
                    // consecutive digits. When either reaches its threshold (5 or 13), that run is
                    // removed from byteSize and the scan ends. Example: 2 bytes above 127 followed
                    // by "Hello" give byteSize 7 - 5 = 2.
                    while (idx < size) {
                        ch = tempBuffer[idx];

                        if(ch >= 0 && ch <= 255) {
                            byteSize++;

                            if(ch >= ' ' && ch <= '~' || ch == '\t' || ch == '\n' || ch == '\r') {
                                if(ch >= '0' && ch <= '9') {
                                    length++;
                                    textLength = 0;

                                    if(exc == null) {
                                        length = 0;
                                    }
                                }
                                else {
                                    textLength++;
                                    length = 0;

                                    if(exc == null) {
                                        textLength = 0;
                                    }
                                }
                            }
                            else {
                                textLength = 0;
                            }
                        }

                        if(textLength >= 5) {
                            byteSize -= textLength;
                            length = 0;
                            textLength = 0;

                            if(exc != null) break;
                        }

                        if(length >= 13) {
                            byteSize -= length;
                            length = 0;
                            textLength = 0;

                            if(exc != null) break;
                        }

                        idx++;
                        if(exc == null) break;
                    }

                    // A single byte uses a byte shift and its compacted codewords instead of a
                    // latch.
                    if(byteSize == 1) {
                        codewordList.add(new Integer(ModeLatch.byteShift()));
                        remaining--;
                        byteBuf = new byte[1];

                        for(index = offset; index < offset + 1; index++) {
                            byteBuf[0] = (byte)tempBuffer[index];
                            if(exc == null)
                                break;
                        }

                        codewordList.add(autoEncoder.compactBytesLimited(byteBuf,
                                remaining));

                        consumed = this.offset;

                        if(consumed == byteSize) {
                            offset += byteSize;

                            if(exc == null)
                                offset += consumed;
                        }
                        else {
                            offset += consumed;
                        }

                        if(remaining == 0) {
                            setOffset(offset);

                            if(exc != null) {
                                byteSize = 0;
                                continue;
                            }
                        }

                        if(offset != data.length) {
                            byteSize = 0;
                            continue;
                        }
                    }
                    else {
                        if(byteSize <= 1) continue;

                        byteBuf = new byte[byteSize];
                        index2 = 0;

                        for(index = offset; index < offset + byteSize; index++) {
                            byteBuf[index2] = (byte)tempBuffer[index];
                            index2++;
                            if(exc == null) break;
                        }

                        // The decrement reserves a slot for the latch before compacting. The latch
                        // itself is chosen afterwards because it depends on how many bytes the
                        // compactor actually took.
                        end = offset + byteSize;
                        remaining--;
                        compacted = autoEncoder.compactBytesLimited(byteBuf,
                                remaining);

                        // Multiples of 6 use byteLatch6 and other counts use byteLatch. The count
                        // is byteSize when all bytes were taken, otherwise consumed: 12 bytes with
                        // only 7 taken give byteLatch, and offset moves by 7.
                        if(this.offset == byteSize) {
                            if(byteSize % 6 == 0) {
                                codewordList.add(new Integer(ModeLatch.byteLatch6()));
                            }
                            else {
                                codewordList.add(new Integer(ModeLatch.byteLatch()));
                            }

                            offset = end;
                        }

                        if(this.offset != byteSize || (exc == null && byteSize % 6 != 0)) {
                            consumed = this.offset;
                            offset += consumed;

                            if(consumed % 6 == 0) {
                                codewordList.add(new Integer(ModeLatch.byteLatch6()));
                            }
                            else {
                                codewordList.add(new Integer(ModeLatch.byteLatch()));
                            }
                        }

                        // The compacted codewords follow their latch in the list.
                        codewordList.add(compacted);

                        if(remaining == 0) {
                            setOffset(offset);

                            if(exc != null) {
                                byteSize = 0;
                                continue;
                            }
                        }

                        if(offset != data.length) {
                            byteSize = 0;
                            continue;
                        }
                    }
                }
            }

            // Reached after the last segment ends at data.length; the position reached is stored
            // for the caller.
            setOffset(offset);
            break;
        }

        // Flattens the list in order: Integer entries are single latch or shift codewords, and
        // int[] entries are a sub-encoder's output.
        int count = codewordList.size();
        index2 = 0;

        for(index = 0; index < count; index++) {

            Object listItem = codewordList.get(index);

            if(listItem instanceof Integer) {
                Integer currentItem = (Integer) listItem;

                if(index2 < codewords.length) {
                    codewords[index2] = currentItem.intValue();
                    index2++;

                    if(exc == null) {
                        codewords = growInts(codewords);
                        codewords[index2] = currentItem.intValue();
                        index2++;
                    }
                }
                else {
                    codewords = growInts(codewords);
                    codewords[index2] = currentItem.intValue();
                    index2++;
                }
            }
            else if(listItem instanceof int[]) {
                int[] listItem2 = (int[])listItem;

                for(int index3 = 0; index3 < listItem2.length; index3++) {
                    if(index2 < codewords.length) {
                        codewords[index2] = listItem2[index3];
                        index2++;

                        if(exc == null) {
                            codewords = growInts(codewords);
                            codewords[index2] = listItem2[index3];
                            index2++;
                        }
                    }
                    else {
                        codewords = growInts(codewords);
                        codewords[index2] = listItem2[index3];
                        index2++;
                    }

                    if(exc == null)
                        break;
                }
            }

            if(exc == null)
                break;
        }

        // Trims to the number of codewords written, dropping unused capacity.
        int[] resStr = new int[index2];
        System.arraycopy(codewords, 0, resStr, 0, index2);

        return resStr;
    }

    /**
     * Stores offset and limit in fields, which getOffset and getLimit expose. It then dispatches
     * on the compaction value 0 to 3; any other value returns null.
     */
    int[] encodeRange(int offset, int limit) {
        int[] codewords, result, resStr;
        int subModeM, latch;
        Resource[] exc = BarCode.getResources();

        this.offset = offset;
        this.limit = limit;

        switch(compaction.getValue()) {

            case 0: // byte compaction
                autoEncoder = new Pdf417ByteCompactor(this);
                codewords = autoEncoder.compact();

                // The latch depends on totalLength % 6: 12 gives byteLatch6, 1 gives a byte shift
                // and 7 gives byteLatch. totalLength is read after compact() returns, so a value
                // passed to setTotalLength during that call is the one used.
                subModeM = totalLength % 6;

                if(subModeM == 0) {
                    latch = ModeLatch.byteLatch6();
                }
                else if(totalLength == 1 && exc != null) {
                    latch = ModeLatch.byteShift();
                }
                else {
                    latch = ModeLatch.byteLatch();
                }

                // The result is the latch followed by the compacted codewords.
                result = new int[1 + codewords.length];
                result[0] = latch;
                System.arraycopy(codewords, 0, result, 1, codewords.length);
                return result;

            case 1: // text compaction
                textEncoder = new Pdf417TextEncoder(this);
                // Text output is returned as the text encoder produces it, with no latch added
                // here.
                return textEncoder.encodeSource();

            case 2: // numeric compaction
                // The result is the numeric latch followed by the digit codewords.
                codewords = new int[1];
                codewords[0] = ModeLatch.numericLatch();
                byteEncoder = new ByteEncoder(this);
                result = byteEncoder.encodeDigitsSource();
                resStr = new int[codewords.length + result.length];
                System.arraycopy(codewords, 0, resStr, 0, codewords.length);
                System.arraycopy(result, 0, resStr, codewords.length, result.length);
                return resStr;

            case 3: // automatic
                return encodeLimited();
        }

        return null;
    }

    /**
     * Uses the same dispatch as encodeRange over the whole data array, with no budget; the
     * automatic case goes to encodeMixed, and other values return null.
     */
    int[] encode() {
        int[] result;
        int subModeM;
        int latch;
        int[] codewords;
        Resource[] exc = BarCode.getResources();

        switch(compaction.getValue()) {

            case 0: // byte compaction
                autoEncoder = new Pdf417ByteCompactor(this);
                codewords = autoEncoder.compactBytes(data);

                // Example: 13 bytes give 13 % 6 = 1 and byteLatch, 18 bytes give byteLatch6, and 1
                // byte gives a shift.
                subModeM = data.length % 6;

                if(subModeM == 0) {
                    latch = ModeLatch.byteLatch6();
                }
                else if(data.length == 1 && exc != null) {
                    latch = ModeLatch.byteShift();
                }
                else {
                    latch = ModeLatch.byteLatch();
                }

                result = new int[1 + codewords.length];
                result[0] = latch;
                System.arraycopy(codewords, 0, result, 1, codewords.length);
                return result;

            case 1: // text compaction
                textEncoder = new Pdf417TextEncoder(this);
                return textEncoder.encodeBytes(data);

            case 2: // numeric compaction
                codewords = new int[1];
                codewords[0] = ModeLatch.numericLatch();
                byteEncoder = new ByteEncoder(this);
                int[] result1 = byteEncoder.encodeDigits(data);
                result = new int[codewords.length + result1.length];
                System.arraycopy(codewords, 0, result, 0, codewords.length);
                System.arraycopy(result1, 0, result, codewords.length, result1.length);
                return result;

            case 3: // automatic
                return encodeMixed();
        }

        return null;
    }

    /**
     * Splits data into runs and encodes each run in its own mode: 13 or more digits as numeric, 5
     * or more text characters as text, and the bytes in between as byte compaction. Each run adds
     * its latch or shift and then its codewords to a list, which is flattened at the end. Unlike
     * encodeLimited, there is no budget and each run is taken whole, so offset advances by the
     * full length of the run.
     */
    private int[] encodeMixed() {
        int count, last, offset, idx, end, b;
        int[] codewordTempBuf, resultBuf, codewords;
        byte[] compactBuffer, numberBuf;

        end = data.length;
        Resource[] exc = BarCode.getResources();

        codewordTempBuf = new int[end];
        resultBuf = new int[end];

        byteEncoder = new ByteEncoder(this);
        textEncoder = new Pdf417TextEncoder(this);
        autoEncoder = new Pdf417ByteCompactor(this);

        // Widen the signed bytes to 0..255
        for(int i = 0; i < data.length; i++) {
            b = data[i];

            if(b < 0) {
                resultBuf[i] = b + 256;

                if(exc == null)
                    resultBuf[i] = b;
            }
            else {
                resultBuf[i] = b;
            }

            if(exc == null)
                break;
        }

        ArrayList tempList = new ArrayList();

        // The output begins with a text latch.
        tempList.add(new Integer(ModeLatch.textLatch()));

        offset = 0;

        int length = 0;
        int textLength = 0;
        int byteCount = 0;

        while(offset < end) {

            // Scan digits
            idx = offset;

            while(idx < end) {
                b = resultBuf[idx];

                if(b < '0' || b > '9')
                    break;

                length++;
                idx++;
                if(exc == null)
                    break;
            }

            // Example: 15 digits add a numeric latch and the encodeDigits output for all 15, and
            // offset moves by 15.
            if(length >= 13) {
                tempList.add(new Integer(ModeLatch.numericLatch()));

                numberBuf = new byte[length];
                count = 0;

                for(int i = offset; i < offset + length; i++) {
                    numberBuf[count] = (byte)resultBuf[i];
                    count++;
                    if(exc == null)
                        break;
                }

                tempList.add(byteEncoder.encodeDigits(numberBuf));
                offset += length;
                length = 0;
                continue;
            }

            if(length < 13) {
                idx = offset;
                textLength = 0;
                length = 0;

                // Same text scan as in encodeLimited: it stops at the first non-text byte, or
                // before a trailing run of 13 digits.
                while(true) {
                    if(idx < end) {
                        b = resultBuf[idx];

                        if(b >= ' ' && b <= '~' || b == '\t' || b == '\n' || b == '\r') {
                            textLength++;

                            if(b >= '0' && b <= '9') {
                                length++;

                                if(exc == null)
                                    length = 0;
                            }
                            else {
                                length = 0;
                            }

                            // a run of 13 digits is left for numeric compaction
                            if(length >= 13) {
                                textLength -= length;
                                length = 0;

                                if(exc != null) {
                                    byteCount = 0;
                                    break;
                                }
                            }

                            idx++;

                            if(exc != null)
                                continue;
                        }
                    }

                    byteCount = 0;
                    break;
                }
            }

            // Text runs of 5 or more characters are encoded whole, and offset moves by textLength.
            if(textLength >= 5) {
                tempList.add(new Integer(ModeLatch.textLatch()));

                compactBuffer = new byte[textLength];
                count = 0;

                for(int i = offset; i < offset + textLength; i++) {
                    compactBuffer[count] = (byte)resultBuf[i];
                    count++;
                    if(exc == null)
                        break;
                }

                tempList.add(textEncoder.encodeBytes(compactBuffer));
                offset += textLength;
                textLength = 0;
                continue;
            }

            if(textLength < 5) {
                // Scan bytes up to the next text or numeric run
                idx = offset;
                byteCount = 0;
                length = 0;
                textLength = 0;

                // The byte scan ends where 5 non-digit text characters or 13 digits begin, and
                // leaves those for the next pass. For example, "AB" followed by 13 digits yields a
                // 2-byte run, and the digits then go to numeric compaction.
                while(idx < end) {
                    b = resultBuf[idx];

                    if(b >= 0 && b <= 255) {
                        byteCount++;

                        if(b >= ' ' && b <= '~' || b == '\t' || b == '\n' || b == '\r') {
                            if(b >= '0' && b <= '9') {
                                length++;
                                textLength = 0;

                                if(exc == null)
                                    length = 0;
                            }
                            else {
                                textLength++;
                                length = 0;

                                if(exc == null)
                                    textLength = 0;
                            }
                        }
                        else {
                            textLength = 0;
                        }
                    }

                    if(textLength >= 5) {
                        byteCount -= textLength;
                        length = 0;
                        textLength = 0;

                        if(exc != null)
                            break;
                    }

                    if(length >= 13) {
                        byteCount -= length;
                        length = 0;
                        textLength = 0;

                        if(exc != null)
                            break;
                    }

                    idx++;
                    if(exc == null)
                        break;
                }
            }

            // A lone byte uses a byte shift instead of a latch.
            if(byteCount == 1) {
                tempList.add(new Integer(ModeLatch.byteShift()));

                compactBuffer = new byte[1];

                for(int i = offset; i < offset + 1; i++) {
                    compactBuffer[0] = (byte)resultBuf[i];
                    if(exc == null)
                        break;
                }

                tempList.add(autoEncoder.compactBytes(compactBuffer));
                offset += byteCount;
                byteCount = 0;
                continue;
            }

            if(byteCount <= 1)
                continue;

            compactBuffer = new byte[byteCount];
            count = 0;

            for(int i = offset; i < offset + byteCount; i++) {
                compactBuffer[count] = (byte)resultBuf[i];
                count++;
                if(exc == null)
                    break;
            }

            // byteLatch6 is used when the run is a multiple of 6 bytes, such as 12, and byteLatch
            // otherwise, such as for 8.
            last = byteCount % 6;

            if(last == 0) {
                tempList.add(new Integer(ModeLatch.byteLatch6()));
            }
            else {
                tempList.add(new Integer(ModeLatch.byteLatch()));
            }

            tempList.add(autoEncoder.compactBytes(compactBuffer));

            if(exc == null)
                break;

            offset += byteCount;
            byteCount = 0;
        }

        // Copies the list in order into a buffer first sized data.length, doubled by growInts as
        // needed, then trimmed to the count written.
        int index = 0;

        for(int i = 0, j = tempList.size(); i < j; i++) {

            Object listItem = tempList.get(i);

            if(listItem instanceof Integer) {
                Integer currentItem = (Integer) listItem;

                if(index < codewordTempBuf.length) {
                    codewordTempBuf[index] = currentItem.intValue();
                    index++;

                    if(exc == null) {
                        codewordTempBuf = growInts(codewordTempBuf);
                        codewordTempBuf[index] = currentItem.intValue();
                        index++;
                    }
                }
                else {
                    codewordTempBuf = growInts(codewordTempBuf);
                    codewordTempBuf[index] = currentItem.intValue();
                    index++;
                }
            }
            else if(listItem instanceof int[]) {
                int[] listItem2 = (int[])listItem;

                for(int k = 0; k < listItem2.length; k++) {

                    if(index < codewordTempBuf.length) {
                        codewordTempBuf[index] = listItem2[k];
                        index++;

                        if(exc == null) {
                            codewordTempBuf = growInts(codewordTempBuf);
                            codewordTempBuf[index] = listItem2[k];
                            index++;
                        }
                    }
                    else {
                        codewordTempBuf = growInts(codewordTempBuf);
                        codewordTempBuf[index] = listItem2[k];
                        index++;
                    }

                    if(exc == null)
                        break;
                }
            }

            if(exc == null)
                break;
        }

        codewords = new int[index];
        System.arraycopy(codewordTempBuf, 0, codewords, 0, index);

        return codewords;
    }

    /**
     * These accessors expose the shared position, budget and length state to other classes in the
     * package.
     */
    void setRemaining(int count) {
        remaining = count;
    }

    void setOffset(int offset) {
        this.offset = offset;
    }

    void setTotalLength(int totalLength) {
        this.totalLength = totalLength;
    }

    int getRemaining() {
        return remaining;
    }

    byte[] getData() {
        return data;
    }

    int getOffset() {
        return offset;
    }

    int getLimit() {
        return limit;
    }
}
