/*
 * Serializes a Document as PDF bytes into an OutputStream, with draw() as the entry point that
 * fixes the order of output: encryption setup, reserved page object numbers, the version header,
 * the document's own objects, the page tree, the pages, resources, the encryption object, the
 * cross-reference table and the trailer. Every token writer appends to a shared byte buffer that
 * is flushed to the stream when full. At all times flushedBytes plus bufferPos gives the absolute
 * offset of the next byte, and writeBeginObject records that offset for the cross-reference table.
 * Stream bodies and writes longer than 256 bytes flush the buffer first and go straight to the
 * stream, adding their length to flushedBytes so offsets stay correct. The needsSpace flag carries
 * across calls so that writeSeparator puts one space only between tokens that would otherwise run
 * together.
 */
package com.dravomex.dynamicpdf.io;

import com.dravomex.dynamicpdf.Document;
import com.dravomex.dynamicpdf.EmptyDocumentException;
import com.dravomex.dynamicpdf.GeneratorException;
import com.dravomex.dynamicpdf.PageList;
import com.dravomex.dynamicpdf.Resource;
import com.dravomex.dynamicpdf.Security;

import java.io.IOException;
import java.io.OutputStream;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;

import org.xml.sax.SAXException;

public class PdfDocumentWriter
extends DocumentWriter {
    /**
     * Filled once by the static initializer; indexes 0 to 6 supply the exception messages and the
     * id seed prefix used below.
     */
    private static final String[] errorMessages;
    /**
     * Created in draw() only when security is set; the encrypted stream writer b(byte[], int, int)
     * and writeEncryption depend on it being set by then.
     */
    Encrypter encrypter;
    Security security;
    /**
     * Object number of the first page, assigned in draw(); getPageObject gives meaningful numbers
     * only after that.
     */
    private int firstPageObject;
    /**
     * Number of the object currently open or next to open: writeBeginObject writes it and
     * writeEndObject advances it, so after the last object it equals the object count plus one.
     */
    int objectNumber = 1;
    /**
     * Absolute offset where the cross-reference section starts, captured by writeXref and written
     * at the end of the trailer.
     */
    private int startXref = 0;
    /**
     * Absolute start offsets, one Integer per writeBeginObject in call order; with objects
     * numbered from 1 and opened and closed in pairs, entry i belongs to object i + 1.
     */
    private ArrayList objectOffsets = new ArrayList();
    private DocumentResourceList resources;
    private String documentIdSeed;
    /**
     * Bytes of the seed in the platform default charset; handed to the encrypter and written twice
     * as hex strings in the trailer.
     */
    private byte[] documentIdBytes;
    OutputStream output;
    /**
     * Staging buffer of 1024 bytes; ensureCapacity flushes it and swaps in a larger array when a
     * single request exceeds its length.
     */
    byte[] buffer = new byte[1024];
    int bufferPos;
    /**
     * True after a token that must be kept apart from the next one (names, numbers, references,
     * keywords); delimiters such as brackets, dictionary marks and closing parentheses clear it.
     */
    boolean needsSpace = false;
    /**
     * Bytes already handed to the stream, including bytes that the stream and large-write paths
     * send without buffering.
     */
    int flushedBytes = 0;

    public PdfDocumentWriter(OutputStream outputStream, Document document) {
        super(document);
        // The seed joins a fixed message entry with the current time in milliseconds, so writers
        // created in different milliseconds get different id bytes.
        this.documentIdSeed = new StringBuffer().append(errorMessages[2]).append(System.currentTimeMillis()).toString();
        this.documentIdBytes = this.documentIdSeed.getBytes();
        this.output = outputStream;
        // Captured at construction; draw(), writeEncryption and writeTrailer test this field
        // rather than asking the document again.
        this.security = document.getSecurity();
    }

    @Override
    public int getPageObject(int n) {
        try {
            if (n <= this.getDocument().getPages().size() && n >= 1) {
                return this.firstPageObject + n - 1;
            }
            if (this.getDocument().getPages().size() > 0) throw new GeneratorException(errorMessages[0]);
            throw new EmptyDocumentException(errorMessages[3]);
        }
        catch (GeneratorException throwable) {
            throw PdfDocumentWriter.passThrough(throwable);
        }
    }

    @Override
    public int getObjectNumber() {
        return this.objectNumber;
    }

    @Override
    public int getObjectNumber(int n) {
        return this.objectNumber + n;
    }

    @Override
    public int j() {
        return 2;
    }

    @Override
    public void p() {
        this.ensureCapacity(4);
        byte[] arrby = this.buffer;
        int n = this.bufferPos;
        this.bufferPos = n + 1;
        arrby[n] = 116;
        arrby = this.buffer;
        n = this.bufferPos;
        this.bufferPos = n + 1;
        arrby[n] = 114;
        arrby = this.buffer;
        n = this.bufferPos;
        this.bufferPos = n + 1;
        arrby[n] = 117;
        arrby = this.buffer;
        n = this.bufferPos;
        this.bufferPos = n + 1;
        arrby[n] = 101;
    }

    @Override
    public void a(int n) {
        this.writeNumber(n);
    }

    /**
     * Copies the low 8 bits of each char with no escaping; the whole length is reserved up front,
     * so the loop writes without further capacity checks.
     */
    private void writeRawString(String string) {
        this.ensureCapacity(string.length());
        String[] arrstring = r();
        int n = 0;
        while (n < string.length()) {
            this.buffer[this.bufferPos++] = (byte)string.charAt(n);
            ++n;
            if (arrstring != null) break;
        }
    }

    /**
     * Uses the same low-byte truncation as writeRawString, but fills a new array of the string's
     * length instead of the buffer.
     */
    private byte[] toBytes(String string) {
        int n = string.length();
        byte[] arrby = new byte[n];
        String[] arrstring = r();
        int n2 = 0;
        while (n2 < n) {
            arrby[n2] = (byte)string.charAt(n2);
            ++n2;
            if (arrstring != null) break;
        }
        return arrby;
    }

    /**
     * Splits an unsigned byte into two nibbles: 0xAB (171) gives 171 / 16 = 10 and 171 % 16 = 11,
     * written as "ab".
     */
    private void writeHexByte(byte n) {
        int n2 = PdfDocumentWriter.toUnsigned(n);
        this.writeHexDigit((byte)(n2 / 16));
        this.writeHexDigit((byte)(n2 % 16));
    }

    private void writeHexString(byte[] arrby) {
        // Reserves two hex digits per byte plus both angle brackets; writeHexByte never checks
        // capacity itself, so this reservation must cover the whole string.
        this.ensureCapacity(2 + arrby.length * 2);
        String[] arrstring = r();
        this.buffer[this.bufferPos++] = 60;
        int n = 0;
        while (n < arrby.length) {
            this.writeHexByte(arrby[n]);
            ++n;
            if (arrstring != null) break;
        }
        this.buffer[this.bufferPos++] = 62;
        // The closing bracket delimits the token, so the next token needs no space.
        this.needsSpace = false;
    }

    private void writeHexDigit(byte by) {
        String[] arrstring = r();
        // Values 0 to 9 map to ASCII '0'..'9' through 48 + n, and 10 to 15 map through 87 + n to
        // lowercase 'a'..'f'; 12, for instance, gives 99, which is 'c'.
        int n = PdfDocumentWriter.toUnsigned(by);
        if (n < 10) {
            byte[] arrby = this.buffer;
            int n2 = this.bufferPos;
            this.bufferPos = n2 + 1;
            arrby[n2] = (byte)(48 + n);
            if (arrstring == null) return;
        }
        byte[] arrby = this.buffer;
        int n3 = this.bufferPos;
        this.bufferPos = n3 + 1;
        arrby[n3] = (byte)(87 + n);
    }

    /**
     * Escapes a literal string body: carriage return becomes backslash-r, and backslash and both
     * parentheses get a backslash prefix. Other chars go out as their low byte. Reserving twice
     * the length covers the case where every char is escaped.
     */
    private void writeEscapedString(String string) {
        this.ensureCapacity(2 * string.length());
        String[] arrstring = r();
        int n = 0;
        while (n < string.length()) {
            byte by = (byte)string.charAt(n);
            if (by == 13 || by == 92 || by == 40 || by == 41) {
                if (by == 13) {
                    byte[] arrby = this.buffer;
                    int n2 = this.bufferPos;
                    this.bufferPos = n2 + 1;
                    arrby[n2] = 92;
                    this.bufferPos = n2 + 2;
                    arrby[n2 + 1] = 114;
                    if (arrstring == null) {
                        ++n;
                        continue;
                    }
                }
                byte[] arrby = this.buffer;
                int n3 = this.bufferPos;
                this.bufferPos = n3 + 1;
                arrby[n3] = 92;
                this.bufferPos = n3 + 2;
                arrby[n3 + 1] = by;
                if (arrstring == null) {
                    ++n;
                    continue;
                }
            }
            this.buffer[this.bufferPos++] = by;
            ++n;
            if (arrstring != null) break;
        }
    }

    /**
     * Writes one byte of a literal string body. Parentheses and backslash get a backslash prefix,
     * and LF, CR, TAB, BS and FF become \n, \r, \t, \b and \f. It never calls ensureCapacity, so
     * callers must reserve two bytes per input byte beforehand.
     */
    public void writeEscapedByte(byte by) {
        String[] arrstring = r();
        switch (by) {
            case 40: 
            case 41: {
                byte[] arrby = this.buffer;
                int n = this.bufferPos;
                this.bufferPos = n + 1;
                arrby[n] = 92;
                this.bufferPos = n + 2;
                arrby[n + 1] = by;
                if (arrstring == null) return;
            }
            case 10: {
                byte[] arrby = this.buffer;
                int n = this.bufferPos;
                this.bufferPos = n + 1;
                arrby[n] = 92;
                this.bufferPos = n + 2;
                arrby[n + 1] = 110;
                if (arrstring == null) return;
            }
            case 13: {
                byte[] arrby = this.buffer;
                int n = this.bufferPos;
                this.bufferPos = n + 1;
                arrby[n] = 92;
                this.bufferPos = n + 2;
                arrby[n + 1] = 114;
                if (arrstring == null) return;
            }
            case 9: {
                byte[] arrby = this.buffer;
                int n = this.bufferPos;
                this.bufferPos = n + 1;
                arrby[n] = 92;
                this.bufferPos = n + 2;
                arrby[n + 1] = 116;
                if (arrstring == null) return;
            }
            case 8: {
                byte[] arrby = this.buffer;
                int n = this.bufferPos;
                this.bufferPos = n + 1;
                arrby[n] = 92;
                this.bufferPos = n + 2;
                arrby[n + 1] = 98;
                if (arrstring == null) return;
            }
            case 12: {
                byte[] arrby = this.buffer;
                int n = this.bufferPos;
                this.bufferPos = n + 1;
                arrby[n] = 92;
                this.bufferPos = n + 2;
                arrby[n + 1] = 102;
                if (arrstring == null) return;
            }
            case 92: {
                byte[] arrby = this.buffer;
                int n = this.bufferPos;
                this.bufferPos = n + 1;
                arrby[n] = 92;
                this.bufferPos = n + 2;
                arrby[n + 1] = 92;
                if (arrstring == null) return;
            }
            default: {
                this.buffer[this.bufferPos++] = by;
                return;
            }
        }
    }

    @Override
    public void a(byte by) {
        this.ensureCapacity(1);
        this.buffer[this.bufferPos++] = by;
    }

    @Override
    public void writeName(byte by, int n) {
        this.ensureCapacity(12);
        String[] arrstring = r();
        byte[] arrby = this.buffer;
        int n2 = this.bufferPos;
        this.bufferPos = n2 + 1;
        arrby[n2] = 47;
        this.bufferPos = n2 + 2;
        arrby[n2 + 1] = by;
        if (n < 100000000) {
            boolean bl = false;
            // Starting at ten million, each step peels off one digit, and the flag suppresses
            // zeros until the first non-zero digit.
            int n3 = 10000000;
            while (n3 >= 1) {
                byte by2 = (byte)(n / n3);
                if (bl || by2 > 0) {
                    this.buffer[this.bufferPos++] = (byte)(48 + by2);
                    bl = true;
                }
                n -= by2 * n3;
                n3 /= 10;
                if (arrstring != null) break;
            }
            if (!bl) {
                this.buffer[this.bufferPos++] = 48;
            }
            this.needsSpace = true;
            return;
        }
        throw new GeneratorException(errorMessages[1]);
    }

    @Override
    public int writeBeginObject() {
        this.objectOffsets.add(new Integer(this.flushedBytes + this.bufferPos));
        this.ensureCapacity(17);
        this.writeInt(this.objectNumber);
        System.arraycopy(a, 0, this.buffer, this.bufferPos, a.length);
        this.bufferPos += 7;
        this.needsSpace = false;
        return this.objectNumber;
    }

    @Override
    public void writeEndObject() {
        this.ensureCapacity(8);
        System.arraycopy(c, 0, this.buffer, this.bufferPos, c.length);
        this.bufferPos += 8;
        this.needsSpace = false;
        ++this.objectNumber;
    }

    @Override
    public void a(String string) {
        this.ensureCapacity(1);
        this.buffer[this.bufferPos++] = 40;
        this.writeEscapedString(string);
        this.ensureCapacity(1);
        this.buffer[this.bufferPos++] = 41;
        this.needsSpace = true;
    }

    @Override
    public void a(byte[] arrby) {
        this.ensureCapacity(arrby.length + 2);
        byte[] arrby2 = this.buffer;
        int n = this.bufferPos;
        this.bufferPos = n + 1;
        arrby2[n] = 40;
        System.arraycopy(arrby, 0, arrby2, this.bufferPos, arrby.length);
        this.bufferPos += arrby.length;
        byte[] arrby3 = this.buffer;
        int n2 = this.bufferPos;
        this.bufferPos = n2 + 1;
        arrby3[n2] = 41;
        this.needsSpace = true;
    }

    @Override
    public void a(byte[] arrby, int n) {
        this.a(arrby, 0, n);
    }

    @Override
    public void a(byte[] arrby, int n, int n2) {
        this.ensureCapacity(7);
        System.arraycopy(d, 0, this.buffer, this.bufferPos, d.length);
        this.bufferPos += 7;
        this.flushBuffer();
        this.write(arrby, n, n2);
        this.ensureCapacity(10);
        System.arraycopy(e, 0, this.buffer, this.bufferPos, e.length);
        this.bufferPos += 10;
    }

    @Override
    public void a(byte[] arrby, boolean bl) {
        this.ensureCapacity(4 + arrby.length * 4);
        byte[] arrby2 = this.buffer;
        int n = this.bufferPos;
        this.bufferPos = n + 1;
        arrby2[n] = 40;
        this.bufferPos = n + 2;
        arrby2[n + 1] = -2;
        String[] arrstring = r();
        this.buffer[this.bufferPos++] = -1;
        int n2 = 0;
        while (n2 < arrby.length) {
            this.writeEscapedByte((byte)(arrby[n2] >> 8));
            this.writeEscapedByte(arrby[n2]);
            ++n2;
            if (arrstring != null) break;
        }
        this.buffer[this.bufferPos++] = 41;
        this.needsSpace = false;
    }

    @Override
    public void writeTextWithoutEncryption(byte[] arrby) {
        this.ensureCapacity(2 + arrby.length * 2);
        String[] arrstring = r();
        this.buffer[this.bufferPos++] = 40;
        int n = 0;
        while (n < arrby.length) {
            this.writeEscapedByte(arrby[n]);
            ++n;
            if (arrstring != null) break;
        }
        this.buffer[this.bufferPos++] = 41;
        this.needsSpace = false;
    }

    @Override
    public void writeTextRawWithoutEncryption(byte[] arrby, int n, int n2) {
        this.write(arrby, n, n2);
        this.needsSpace = false;
    }

    @Override
    public void draw()
    throws ParseException, SAXException {
        String[] arrstring = r();
        try {
            // With security set, requireLicense(3) runs before the encrypter is built from the
            // document id bytes; without security, encrypter stays null.
            if (this.security != null) {
                this.getDocument().requireLicense(3);
                this.encrypter = this.security.getEncrypter(this.documentIdBytes);
            }
        }
        catch (GeneratorException throwable) {
            throw PdfDocumentWriter.passThrough(throwable);
        }
        PageList pageList = this.getDocument().getPages();
        // Page objects are numbered starting two above the count from pageList.b(). For example,
        // with b() returning 0 and three pages, the pages get objects 2, 3 and 4.
        this.firstPageObject = 2 + pageList.b();
        int n2 = 0;
        while (n2 < pageList.size()) {
            try {
                // Pages whose a() is not null are passed to a(Page, int) with their reserved
                // number before the header is written.
                if (pageList.getPage(n2).a() != null) {
                    this.a(pageList.getPage(n2), this.firstPageObject + n2);
                }
            }
            catch (GeneratorException throwable) {
                throw PdfDocumentWriter.passThrough(throwable);
            }
            ++n2;
            if (arrstring != null) {
                Resource.b(Resource.l() + 1);
                break;
            }
        }
        // Version values 13 to 17 each select their own header bytes; any other value falls back
        // to the 1.4 header.
        switch (this.getDocument().getPdfVersion().getValue()) {
            case 14: {
                this.write(text_pdf_1_4_header);
                if (arrstring == null) break;
            }
            case 13: {
                this.write(text_pdf_1_3_header);
                if (arrstring == null) break;
            }
            case 15: {
                this.write(text_pdf_1_5_header);
                if (arrstring == null) break;
            }
            case 16: {
                this.write(text_pdf_1_6_header);
                if (arrstring == null) break;
            }
            case 17: {
                this.write(text_pdf_1_7_header);
                if (arrstring == null) break;
            }
            default: {
                this.write(text_pdf_1_4_header);
                break;
            }
        }
        this.getDocument().a(this);
        // n is one past the last page object, and resource numbering starts at n3 = n + 1. In the
        // three-page example, n is 5 and resources start at 6.
        int n = this.firstPageObject + this.getDocument().getPages().size();
        int n3 = n + 1;
        resourceList: {
            try {
                // An optimization setting selects OptimizedResourceList after requireLicense(3);
                // otherwise the plain DocumentResourceList is used.
                if (this.getDocument().getOptimization() != null) {
                    this.getDocument().requireLicense(3);
                    this.resources = new OptimizedResourceList(n3);
                    if (arrstring == null) break resourceList;
                }
                this.resources = new DocumentResourceList(n3);
            }
            catch (GeneratorException throwable) {
                throw PdfDocumentWriter.passThrough(throwable);
            }
        }
        // The page tree receives the inclusive range of reserved page numbers, firstPageObject
        // through n - 1.
        pageList.drawPageTree(this, this.firstPageObject, n - 1);
        this.writePageObjects(n3);
        // After the pages, resources.e() runs, and e(...) receives the next free object number,
        // before the document's b(...) and the resource list write their own objects.
        this.resources.e();
        this.e(this.objectNumber);
        this.getDocument().b(this);
        this.a(this.resources);
        this.resources.a(this);
        // Encryption, cross-reference and trailer come last, in this order, because writeXref
        // lists the encryption object's offset and writeTrailer needs startXref.
        this.writeEncryption();
        this.writeXref();
        this.writeTrailer();
    }

    /**
     * Puts a single space only when the previous token set needsSpace, so two numbers become "1 2"
     * while a number right after "[" gets none.
     */
    private void writeSeparator() {
        try {
            if (this.needsSpace) {
                this.writeSpace();
            }
            return;
        }
        catch (GeneratorException throwable) {
            throw PdfDocumentWriter.passThrough(throwable);
        }
    }

    private void writeEncryption() {
        // The encryption object is opened with writeBeginObject, its number is passed to f, and
        // security.draw writes its body with the same encrypter the streams use.
        try {
            if (this.security != null) {
                this.f(this.writeBeginObject());
                this.security.draw(this, this.encrypter);
                this.writeEndObject();
            }
            return;
        }
        catch (GeneratorException throwable) {
            throw PdfDocumentWriter.passThrough(throwable);
        }
    }

    /**
     * startXref is taken before anything is written here, so it points at the section's first
     * byte. The count written is objectNumber, which is one past the last object number, followed
     * by one fixed-width entry per recorded offset in object order.
     */
    private void writeXref() {
        this.startXref = this.flushedBytes + this.bufferPos;
        String[] arrstring = r();
        this.write(n);
        this.writeInt(this.objectNumber);
        this.write(o);
        int n = 0;
        do {
            // The loop ends by returning once every recorded offset has been written.
            if (n >= this.objectOffsets.size()) return;
            this.writeFixedDigits(((Integer)this.objectOffsets.get(n)).intValue());
            ++n;
        } while (arrstring == null);
    }

    /**
     * Writes the trailer dictionary: the current objectNumber, the reference from m(), a reference
     * to object 1, and the reference from n() only when security is set. It then writes an array
     * holding the id bytes twice as hex strings, followed by the startXref value. The final
     * flushBuffer pushes the last bytes to the stream.
     */
    private void writeTrailer() {
        try {
            this.write(f);
            this.writeDictionaryOpen();
            this.writeName(g_2);
            this.writeNumber(this.getObjectNumber(0));
            this.writeName(h);
            this.writeReference(this.m());
            this.writeName(k);
            this.writeReference(1);
            if (this.security != null) {
                this.writeName(i);
                this.writeReference(this.n());
            }
            this.writeName(j);
            this.writeArrayOpen();
            this.writeHexString(this.documentIdBytes);
            this.writeHexString(this.documentIdBytes);
            this.writeArrayClose();
            this.writeDictionaryClose();
            this.write(l);
            this.writeNumber(this.startXref);
            this.write(m);
            this.flushBuffer();
            return;
        }
        catch (GeneratorException throwable) {
            throw PdfDocumentWriter.passThrough(throwable);
        }
    }

    @Override
    public void i() {
        this.flushBuffer();
    }

    /**
     * Writes the pages in order, giving each page the current objectNumber through b(...) before
     * it writes itself. The second argument to each page's a(...) starts at 2, or at 3 when there
     * are more than 16 pages, and grows by one after every 16th page. With 40 pages, it is 3 for
     * pages 1–16, 4 for 17–32 and 5 for 33–40.
     */
    private void writePageObjects(int n) {
        int n2;
        String[] arrstring = r();
        try {
            // Sections are consulted only when getSections().b() is non-zero.
            n2 = this.getDocument().getSections().b() == 0 ? 0 : 1;
        }
        catch (GeneratorException throwable) {
            throw PdfDocumentWriter.passThrough(throwable);
        }
        int n3 = 1;
        int n4 = this.getDocument().getPages().size() > 16 ? 3 : 2;
        int n5 = 0;
        while (n5 < this.getDocument().getPages().size()) {
            if (n2 != 0) {
                try {
                    // When c(index) is true, the displayed number restarts at the current
                    // section's starting page; otherwise it keeps counting up from 1.
                    if (this.c(n5)) {
                        n3 = this.getCurrentSection().getStartingPageNumber();
                    }
                }
                catch (GeneratorException throwable) {
                    throw PdfDocumentWriter.passThrough(throwable);
                }
            }
            this.getDocument().getPages().getPage(n5).b(this.objectNumber);
            this.getDocument().getPages().getPage(n5).a(this, n4, n5 + 1, n3);
            ++n3;
            if ((n5 + 1) % 16 == 0) {
                ++n4;
                if (arrstring != null) return;
            }
            ++n5;
        }
    }

    @Override
    public DocumentResourceList getResources() {
        return this.resources;
    }

    /**
     * Writes exactly ten digits with leading zeros, so 1234 becomes "0000001234", followed by the
     * bytes of text__00000_n_. The fixed width gives every cross-reference entry the same shape.
     */
    private void writeFixedDigits(int n) {
        this.ensureCapacity(10);
        String[] arrstring = r();
        int n2 = 1000000000;
        while (n2 >= 1) {
            byte by = (byte)(n / n2);
            this.buffer[this.bufferPos++] = (byte)(48 + by);
            n -= by * n2;
            n2 /= 10;
            if (arrstring != null) break;
        }
        this.write(text__00000_n_);
    }

    // Writes the digits of a non-negative number; writes nothing for zero.
    private void writeInt(int n) {
        String[] arrstring = r();
        int n2;
        this.ensureCapacity(10);
        // The starting divisor skips leading zero places by magnitude: 42 starts at 10 and writes
        // '4' then '2'. Values from 10000 to 999999 start at 100000 and rely on zero suppression
        // for the extra place.
        if (n < 10 && arrstring == null) {
            n2 = 1;
        } else if (n < 100 && arrstring == null) {
            n2 = 10;
        } else if (n < 1000 && arrstring == null) {
            n2 = 100;
        } else if (n < 10000 && arrstring == null) {
            n2 = 1000;
        } else if (n < 1000000 && arrstring == null) {
            n2 = 100000;
        } else {
            n2 = 1000000000;
        }
        boolean bl = false;
        while (n2 >= 1) {
            byte by = (byte)(n / n2);
            if (bl || by > 0) {
                this.buffer[this.bufferPos++] = (byte)(48 + by);
                bl = true;
            }
            n -= by * n2;
            n2 /= 10;
            if (arrstring != null) break;
        }
    }

    /**
     * Guarantees n free bytes at bufferPos. If they do not fit, the buffer is flushed, and if n
     * alone exceeds the buffer length, a new array of exactly n bytes replaces it. Because the
     * flush comes first, no buffered bytes are lost when the array is replaced.
     */
    void ensureCapacity(int n) {
        try {
            if (this.bufferPos + n > this.buffer.length) {
                this.flushBuffer();
                if (n > this.buffer.length) {
                    this.buffer = new byte[n];
                }
            }
            return;
        }
        catch (GeneratorException throwable) {
            throw PdfDocumentWriter.passThrough(throwable);
        }
    }

    void flushBuffer() {
        // flushedBytes grows before the write, so that flushedBytes plus the reset bufferPos of 0
        // still names the same absolute position.
        this.flushedBytes += this.bufferPos;
        try {
            this.output.write(this.buffer, 0, this.bufferPos);
        }
        catch (IOException iOException) {
            // I/O failures surface as GeneratorException, with the exception text appended to a
            // fixed message.
            throw new GeneratorException(new StringBuffer().append(errorMessages[5]).append(iOException).toString());
        }
        this.bufferPos = 0;
    }

    @Override
    public void a(DataSource dataSource) {
        this.ensureCapacity(7);
        System.arraycopy(d, 0, this.buffer, this.bufferPos, d.length);
        this.bufferPos += 7;
        this.flushBuffer();
        dataSource.a(this.output);
        this.flushedBytes += dataSource.b();
        System.arraycopy(e, 0, this.buffer, 0, e.length);
        this.bufferPos = 10;
    }

    @Override
    public void writeStream(byte[] arrby, int n, int n2) {
        this.ensureCapacity(7);
        System.arraycopy(d, 0, this.buffer, this.bufferPos, d.length);
        this.bufferPos += 7;
        this.flushBuffer();
        this.write(arrby, n, n2);
        this.ensureCapacity(10);
        System.arraycopy(e, 0, this.buffer, this.bufferPos, e.length);
        this.bufferPos += 10;
    }

    @Override
    public void writeStream(byte[] arrby, int n) {
        this.writeStream(arrby, 0, n);
    }

    @Override
    public void b(byte[] arrby, int n) {
        this.b(arrby, 0, n);
    }

    @Override
    public void b(byte[] arrby, int n, int n2) {
        this.ensureCapacity(7);
        System.arraycopy(d, 0, this.buffer, this.bufferPos, d.length);
        this.bufferPos += 7;
        this.flushBuffer();
        this.encrypter.reset(this.objectNumber);
        this.encrypter.encrypt(this.output, arrby, n, n2);
        this.flushedBytes += n2 + 16 + (16 - n2 % 16);
        this.ensureCapacity(10);
        System.arraycopy(e, 0, this.buffer, this.bufferPos, e.length);
        this.bufferPos += 10;
    }

    @Override
    public int writeStreamWithCompression(byte[] arrby, int n) {
        this.ensureCapacity(7);
        System.arraycopy(d, 0, this.buffer, this.bufferPos, d.length);
        this.bufferPos += 7;
        this.flushBuffer();
        Deflater deflater = new Deflater();
        deflater.setInput(arrby, 0, n);
        DeflaterOutputStream deflaterOutputStream = new DeflaterOutputStream(this.output, deflater);
        try {
            deflaterOutputStream.finish();
        }
        catch (IOException iOException) {
            throw new GeneratorException(new StringBuffer().append(errorMessages[6]).append(iOException).toString());
        }
        int n2 = deflater.getTotalOut();
        this.flushedBytes += n2;
        // The buffer was emptied by the flush above, so e goes at index 0 and bufferPos is set
        // directly to 10.
        System.arraycopy(e, 0, this.buffer, 0, e.length);
        this.bufferPos = 10;
        return n2;
    }

    @Override
    public void write(byte[] arrby) {
        try {
            // Arrays over 256 bytes skip the buffer; flushing first keeps the bytes already
            // buffered ahead of them in the output.
            if (arrby.length > 256) {
                this.flushBuffer();
                this.flushedBytes += arrby.length;
                try {
                    this.output.write(arrby, 0, arrby.length);
                    return;
                }
                catch (IOException iOException) {
                    throw new GeneratorException(new StringBuffer().append(errorMessages[5]).append(iOException).toString());
                }
            }
            this.ensureCapacity(arrby.length);
            System.arraycopy(arrby, 0, this.buffer, this.bufferPos, arrby.length);
            this.bufferPos += arrby.length;
            return;
        }
        catch (GeneratorException throwable) {
            throw PdfDocumentWriter.passThrough(throwable);
        }
    }

    @Override
    public void write(byte[] arrby, int n) {
        // Uses the same 256-byte cutoff as write(byte[]); here only the first n bytes of the array
        // are written.
        if (n > 256) {
            this.flushBuffer();
            this.flushedBytes += n;
            try {
                this.output.write(arrby, 0, n);
                return;
            }
            catch (IOException iOException) {
                throw new GeneratorException(new StringBuffer().append(errorMessages[5]).append(iOException).toString());
            }
        }
        this.ensureCapacity(n);
        System.arraycopy(arrby, 0, this.buffer, this.bufferPos, n);
        this.bufferPos += n;
    }

    @Override
    public void write(byte[] arrby, int n, int n2) {
        // Uses the same 256-byte cutoff, applied to the slice length n2 starting at offset n.
        if (n2 > 256) {
            this.flushBuffer();
            this.flushedBytes += n2;
            try {
                this.output.write(arrby, n, n2);
                return;
            }
            catch (IOException iOException) {
                throw new GeneratorException(new StringBuffer().append(errorMessages[5]).append(iOException).toString());
            }
        }
        this.ensureCapacity(n2);
        System.arraycopy(arrby, n, this.buffer, this.bufferPos, n2);
        this.bufferPos += n2;
    }

    @Override
    public void writeArrayOpen() {
        this.ensureCapacity(1);
        this.buffer[this.bufferPos++] = 91;
        this.needsSpace = false;
    }

    @Override
    public void writeArrayClose() {
        this.ensureCapacity(1);
        this.buffer[this.bufferPos++] = 93;
        this.needsSpace = false;
    }

    @Override
    public void writeReference(int n) {
        this.writeSeparator();
        String[] arrstring = r();
        this.ensureCapacity(18);
        int n2;
        if (n < 10 && arrstring == null) {
            n2 = 1;
        } else if (n < 100 && arrstring == null) {
            n2 = 10;
        } else if (n < 1000 && arrstring == null) {
            n2 = 100;
        } else if (n < 10000 && arrstring == null) {
            n2 = 1000;
        } else if (n < 100000 && arrstring == null) {
            n2 = 10000;
        } else if (n < 1000000 && arrstring == null) {
            n2 = 100000;
        } else {
            n2 = 1000000000;
        }
        boolean bl = false;
        while (n2 >= 1) {
            byte by = (byte)(n / n2);
            if (bl || by > 0) {
                this.buffer[this.bufferPos++] = (byte)(48 + by);
                bl = true;
            }
            n -= by * n2;
            n2 /= 10;
            if (arrstring != null) break;
        }
        if (!bl) {
            this.buffer[this.bufferPos++] = 48;
        }
        System.arraycopy(b, 0, this.buffer, this.bufferPos, b.length);
        this.bufferPos += 4;
        this.needsSpace = true;
    }

    @Override
    public void writeReferenceShallow(int n) {
        this.writeReference(n);
    }

    @Override
    public void writeDictionaryOpen() {
        this.ensureCapacity(2);
        byte[] arrby = this.buffer;
        int n = this.bufferPos;
        this.bufferPos = n + 1;
        arrby[n] = 60;
        this.bufferPos = n + 2;
        arrby[n + 1] = 60;
        this.needsSpace = false;
    }

    @Override
    public void writeDictionaryClose() {
        this.ensureCapacity(2);
        byte[] arrby = this.buffer;
        int n = this.bufferPos;
        this.bufferPos = n + 1;
        arrby[n] = 62;
        this.bufferPos = n + 2;
        arrby[n + 1] = 62;
        this.needsSpace = false;
    }

    @Override
    public void writeName(byte by) {
        this.ensureCapacity(2);
        byte[] arrby = this.buffer;
        int n = this.bufferPos;
        this.bufferPos = n + 1;
        arrby[n] = 47;
        this.bufferPos = n + 2;
        arrby[n + 1] = by;
        this.needsSpace = true;
    }

    @Override
    public void writeName(String string) {
        this.ensureCapacity(1);
        this.buffer[this.bufferPos++] = 47;
        this.writeRawString(string);
        this.needsSpace = true;
    }

    @Override
    public void writeName(byte[] arrby) {
        this.ensureCapacity(1 + arrby.length);
        byte[] arrby2 = this.buffer;
        int n = this.bufferPos;
        this.bufferPos = n + 1;
        arrby2[n] = 47;
        System.arraycopy(arrby, 0, arrby2, this.bufferPos, arrby.length);
        this.bufferPos += arrby.length;
        this.needsSpace = true;
    }

    @Override
    public void writeName(byte[] arrby, String string) {
        this.ensureCapacity(1 + arrby.length);
        byte[] arrby2 = this.buffer;
        int n = this.bufferPos;
        this.bufferPos = n + 1;
        arrby2[n] = 47;
        System.arraycopy(arrby, 0, arrby2, this.bufferPos, arrby.length);
        this.bufferPos += arrby.length;
        this.writeRawString(string);
        this.needsSpace = true;
    }

    @Override
    public void writeName(byte[] arrby, int n, int n2) {
        this.write(arrby, n, n2);
        this.needsSpace = true;
    }

    @Override
    public int k() {
        try {
            return this.bufferPos + this.flushedBytes;
        }
        catch (GeneratorException throwable) {
            throw PdfDocumentWriter.passThrough(throwable);
        }
    }

    @Override
    public void writeText(String string) {
        this.ensureCapacity(4 + string.length() * 4);
        String[] arrstring = r();
        byte[] arrby = this.buffer;
        int n2 = this.bufferPos;
        this.bufferPos = n2 + 1;
        arrby[n2] = 40;
        int n3 = 0;
        int n4 = 0;
        while (n3 < string.length()) {
            byte by = a(string.charAt(n3));
            if (by == 0) {
                n4 = 1;
                if (arrstring == null) break;
            }
            try {
                this.writeEscapedByte(by);
            }
            catch (GeneratorException throwable) {
                throw PdfDocumentWriter.passThrough(throwable);
            }
            ++n3;
            if (arrstring != null) break;
        }
        // A character without a single-byte code restarts the string as UTF-16 with a byte order mark.
        if (n4 != 0) {
            arrby = this.buffer;
            // The rewrite starts at n2 + 1, just after "(", so whatever the first pass wrote is
            // overwritten and bufferPos moves back accordingly.
            this.bufferPos = n2 + 2;
            arrby[n2 + 1] = -2;
            this.bufferPos = n2 + 3;
            arrby[n2 + 2] = -1;
            n3 = 0;
            while (n3 < string.length()) {
                this.writeEscapedByte((byte)(string.charAt(n3) >> 8));
                this.writeEscapedByte((byte)string.charAt(n3));
                ++n3;
                if (arrstring != null) break;
            }
        }
        this.buffer[this.bufferPos++] = 41;
        this.needsSpace = false;
    }

    @Override
    public void writeText(byte[] arrby) {
        // Reserves two bytes per input byte for escapes, plus both parentheses, since
        // writeEscapedByte does not check capacity.
        this.ensureCapacity(2 + arrby.length * 2);
        String[] arrstring = r();
        this.buffer[this.bufferPos++] = 40;
        int n = 0;
        while (n < arrby.length) {
            this.writeEscapedByte(arrby[n]);
            ++n;
            if (arrstring != null) break;
        }
        this.buffer[this.bufferPos++] = 41;
        this.needsSpace = false;
    }

    @Override
    public void writeNull() {
        this.writeSeparator();
        this.ensureCapacity(4);
        System.arraycopy(text_null, 0, this.buffer, this.bufferPos, text_null.length);
        this.bufferPos += 4;
        this.needsSpace = true;
    }

    @Override
    public void writeBoolean(boolean bl) {
        String[] arrstring = r();
        try {
            this.writeSeparator();
            if (bl) {
                this.ensureCapacity(4);
                System.arraycopy(text_true, 0, this.buffer, this.bufferPos, text_true.length);
                this.bufferPos += 4;
            }
            if (!bl || arrstring != null) {
                this.ensureCapacity(5);
                System.arraycopy(text_false, 0, this.buffer, this.bufferPos, text_false.length);
                this.bufferPos += 5;
            }
        }
        catch (GeneratorException throwable) {
            throw PdfDocumentWriter.passThrough(throwable);
        }
        this.needsSpace = true;
    }

    @Override
    public void writeNumber(byte[] arrby, int n, int n2) {
        this.writeSeparator();
        this.write(arrby, n, n2);
        this.needsSpace = true;
    }

    @Override
    public void writeNumberNeg1() {
        this.writeSeparator();
        this.ensureCapacity(2);
        byte[] arrby = this.buffer;
        int n = this.bufferPos;
        this.bufferPos = n + 1;
        arrby[n] = 45;
        this.bufferPos = n + 2;
        arrby[n + 1] = 49;
        this.needsSpace = true;
    }

    @Override
    public void writeNumber0() {
        this.writeSeparator();
        this.ensureCapacity(1);
        this.buffer[this.bufferPos++] = 48;
        this.needsSpace = true;
    }

    @Override
    public void writeNumber1() {
        this.writeSeparator();
        this.ensureCapacity(1);
        this.buffer[this.bufferPos++] = 49;
        this.needsSpace = true;
    }

    @Override
    public void writeNumberColor(float f) {
        this.writeSeparator();
        String[] arrstring = r();
        int n = (int)(f * 10000.0f);
        this.ensureCapacity(5);
        try {
            digits: {
                if (n <= 0) {
                    this.buffer[this.bufferPos++] = 48;
                    if (arrstring == null) break digits;
                }
                if (n >= 10000) {
                    this.buffer[this.bufferPos++] = 49;
                    if (arrstring == null) break digits;
                }
                this.buffer[this.bufferPos++] = 46;
                boolean bl = false;
                int n2 = 1000;
                while (n > 0) {
                    byte by = (byte)(n / n2);
                    this.buffer[this.bufferPos++] = (byte)(48 + by);
                    n -= by * n2;
                    n2 /= 10;
                    bl = true;
                    if (arrstring != null) break;
                }
                if (!bl) {
                    this.buffer[this.bufferPos - 1] = 48;
                }
            }
        }
        catch (GeneratorException throwable) {
            throw PdfDocumentWriter.passThrough(throwable);
        }
        this.needsSpace = true;
    }

    @Override
    public void writeNumber(int n) {
        this.writeSeparator();
        String[] arrstring = r();
        this.ensureCapacity(11);
        if (n < 0) {
            n = -n;
            this.buffer[this.bufferPos++] = 45;
        }
        int n2;
        if (n < 10 && arrstring == null) {
            n2 = 1;
        } else if (n < 100 && arrstring == null) {
            n2 = 10;
        } else if (n < 1000 && arrstring == null) {
            n2 = 100;
        } else if (n < 10000 && arrstring == null) {
            n2 = 1000;
        } else if (n < 1000000 && arrstring == null) {
            n2 = 100000;
        } else {
            n2 = 1000000000;
        }
        boolean bl = false;
        while (n2 >= 1) {
            byte by = (byte)(n / n2);
            if (bl || by > 0) {
                this.buffer[this.bufferPos++] = (byte)(48 + by);
                bl = true;
            }
            n -= by * n2;
            n2 /= 10;
            if (arrstring != null) break;
        }
        if (!bl) {
            this.buffer[this.bufferPos++] = 48;
        }
        this.needsSpace = true;
    }

    @Override
    public void writeNumber(short s) {
        int n = s;
        this.writeSeparator();
        String[] arrstring = r();
        this.ensureCapacity(11);
        if (n < 0) {
            n = -n;
            this.buffer[this.bufferPos++] = 45;
        }
        int n2;
        if (n < 10 && arrstring == null) {
            n2 = 1;
        } else if (n < 100 && arrstring == null) {
            n2 = 10;
        } else if (n < 1000 && arrstring == null) {
            n2 = 100;
        } else if (n < 10000 && arrstring == null) {
            n2 = 1000;
        } else {
            n2 = 10000;
        }
        boolean bl = false;
        while (n2 >= 1) {
            byte by = (byte)(n / n2);
            if (bl || by > 0) {
                this.buffer[this.bufferPos++] = (byte)(48 + by);
                bl = true;
            }
            n -= by * n2;
            n2 /= 10;
            if (arrstring != null) break;
        }
        if (!bl) {
            this.buffer[this.bufferPos++] = 48;
        }
        this.needsSpace = true;
    }

    @Override
    public void writeNumber(float f) {
        this.writeSeparator();
        String[] arrstring = r();
        this.ensureCapacity(10);
        int n = (int)(f * 100.0f);
        if (n < 0) {
            n = -n;
            this.buffer[this.bufferPos++] = 45;
        }
        boolean bl = false;
        int n2;
        // The value is held in hundredths, so the divisor never drops below the tens place.
        if (n < 100 && arrstring == null) {
            n2 = 10;
        } else if (n < 1000 && arrstring == null) {
            n2 = 100;
        } else if (n < 10000 && arrstring == null) {
            n2 = 1000;
        } else if (n < 100000 && arrstring == null) {
            n2 = 10000;
        } else if (n < 1000000 && arrstring == null) {
            n2 = 100000;
        } else if (n < 10000000 && arrstring == null) {
            n2 = 1000000;
        } else if (n < 100000000 && arrstring == null) {
            n2 = 10000000;
        } else if (n < 1000000000 && arrstring == null) {
            n2 = 100000000;
        } else {
            throw new GeneratorException(errorMessages[4]);
        }
        // The integer-part loop emits digits down to the hundreds divisor; what remains in n is
        // hundredths, which the next loop writes after the '.'.
        while (n2 >= 100) {
            int n3 = n / n2;
            if (bl || n3 > 0) {
                this.buffer[this.bufferPos++] = (byte)(48 + n3);
                bl = true;
            }
            n -= n3 * n2;
            n2 /= 10;
            if (arrstring != null) break;
        }
        if (n > 0) {
            this.buffer[this.bufferPos++] = 46;
        }
        // Stops as soon as the remainder is zero, so 12.5 ends after its tenths digit.
        do {
            if (n <= 0) break;
            int n4 = n / n2;
            this.buffer[this.bufferPos++] = (byte)(48 + n4);
            n -= n4 * n2;
            bl = true;
            n2 /= 10;
        } while (arrstring == null);
        // Only a value that truncates to zero hundredths reaches this point with no digit written;
        // a tiny negative value writes no sign either, since its scaled form is 0.
        if (!bl) {
            this.buffer[this.bufferPos++] = 48;
        }
        this.needsSpace = true;
    }

    private void writeSpace() {
        this.ensureCapacity(1);
        this.buffer[this.bufferPos++] = 32;
    }

    private void writeNewline() {
        this.ensureCapacity(1);
        this.buffer[this.bufferPos++] = 10;
    }

    /**
     * For a one-char input, that char is XORed with 162 before decode; longer inputs pass through
     * unchanged.
     */
    private static char[] toChars(String string) {
        char[] arrc = string.toCharArray();
        if (arrc.length < 2) {
            arrc[0] = (char)(162 ^ arrc[0]);
        }
        return arrc;
    }

    /**
     * Maps a signed byte to 0..255, so -1 becomes 255 and 127 stays 127.
     */
    private static int toUnsigned(byte by) {
        return by >= 0 ? by : by + 256;
    }

    /**
     * XORs each char with n combined with keyAt(index mod 7), then interns the result.
     */
    private static String decode(int n, char[] arrc) {
        int n2 = arrc.length;
        int n3 = 0;
        while (n2 > n3) {
            arrc[n3] = (char)(arrc[n3] ^ (n ^ PdfDocumentWriter.keyAt(n3 % 7)));
            ++n3;
        }
        return new String(arrc).intern();
    }

    /**
     * Index 6, and any value outside 0 to 5, falls through to the last constant.
     */
    private static int keyAt(int n) {
        switch (n) {
            case 0: {
                return 192;
            }
            case 1: {
                return 205;
            }
            case 2: {
                return 28;
            }
            case 3: {
                return 133;
            }
            case 4: {
                return 14;
            }
            case 5: {
                return 12;
            }
        }
        return 162;
    }

    /**
     * Returns its argument unchanged, so each catch block that uses it rethrows the same
     * exception.
     */
    private static GeneratorException passThrough(GeneratorException generatorException) {
        return generatorException;
    }

    // Decodes the string table.
    static {
        // The two loops share the running index, so the second loop's entries follow the first
        // loop's in the seven-entry array.
        String[] arrstring = new String[7];
        int n = 0;
        char length = '\u0014';
        int start2 = -1;
        int start = -1;
        int next;
        while (true) {
            ++start;
            int end = length + start;
            String string = PdfDocumentWriter.decode(114, PdfDocumentWriter.toChars(""
                    .substring(start, end)));
            next = n + 1;
            arrstring[n] = string;
            if (end >= 109) {
                break;
            }
            length = ""
                    .charAt(end);
            start = end;
            n = next;
        }
        char length2 = '\u001f';
        while (true) {
            ++start2;
            int end = length2 + start2;
            String string = PdfDocumentWriter.decode(16, PdfDocumentWriter.toChars(""
                    .substring(start2, end)));
            int following = next + 1;
            arrstring[next] = string;
            if (end >= 65) {
                break;
            }
            length2 = ""
                    .charAt(end);
            start2 = end;
            next = following;
        }
        // The field is assigned only after both loops have filled the array.
        errorMessages = arrstring;
    }
}
