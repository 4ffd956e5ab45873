/*
 * Serializes a Document into PDF bytes. Each indirect object's content is kept as an ordered list
 * of segments that is only written to the output stream at the end. draw() drives the work: it
 * sets up encryption, pre-draws pages and writes the version header, then draws the page tree,
 * each page via writePageObjects, the post-page content, the resources and the encryption
 * dictionary. Finally it hands the output stream to the object list's XrefWriter. Token writers
 * append at position in the current byte buffer, and ensureCapacity retires a full buffer instead
 * of copying it. Stream data, data sources and references become separate segments, so pending
 * buffer bytes are first closed into a RawBufferSegment by addRawSegment to keep their order.
 */
package com.dravomex.dynamicpdf.io;

import com.dravomex.dynamicpdf.Document;
import com.dravomex.dynamicpdf.EmptyDocumentException;
import com.dravomex.dynamicpdf.GeneratorException;
import com.dravomex.dynamicpdf.PageList;
import com.dravomex.dynamicpdf.Security;

import java.io.IOException;
import java.io.OutputStream;
import java.text.ParseException;
import java.util.zip.Deflater;

import org.xml.sax.SAXException;

/**
 * Writes a {@link Document} to an output stream as PDF.
 */
public class PdfDocumentWriter2 extends DocumentWriter
{
    private static final int INITIAL_BUFFER_SIZE = 4096;
    private static final int BUFFER_CHUNK_SIZE = 4096;
    // Strings decoded at class initialization
    private static final String[] messages;
    /**
     * Holds one PdfObject per object number; getOrCreate lets a reference create a target before
     * that object is written.
     */
    private PdfObjectList objectList;
	private OutputStream output;
	/**
	 * Byte length of the version header already sent to output, added back in getCurrentLength.
	 */
	private int headerLength = 0;
	/**
	 * Number that the next writeBeginObject assigns; only writeEndObject advances it.
	 */
	private int objectNumber = 0;
	/**
	 * Object number of page 1; page objects are numbered contiguously after the page list's
	 * reserved objects.
	 */
	private int firstPageObject;
	private PdfResources resources;
	private Encrypter encrypter;
	/**
	 * Next free index in buffer.
	 */
	int position;
	/**
	 * Start in buffer of bytes not yet captured by a segment; addRawSegment moves it up to
	 * position.
	 */
	int segmentStart;
	/**
	 * True after a token that must be followed by whitespace before the next number, boolean, null
	 * or reference.
	 */
	boolean needsSeparator = false;
	/**
	 * Object between writeBeginObject and writeEndObject, null otherwise; every writer that adds
	 * segments needs an open object.
	 */
	PdfObject currentObject = null;
	private PdfObject lastObject = null;
	/**
	 * Copied onto each object when it begins; draw switches it between levels for each phase.
	 */
	private int objectPriority = Integer.MIN_VALUE;
	private byte objectFlags = 0;
	/**
	 * A prefix from messages plus the current time in milliseconds; its bytes seed the encrypter
	 * in draw.
	 */
	private String documentId = messages[5] + System.currentTimeMillis();
    private byte[] idBytes = documentId.getBytes();
	/**
	 * Retired buffers and the fill position each had when retired; both arrays grow threefold
	 * together.
	 */
	private byte[][] buffers = new byte[3][];
	private int[] bufferOffsets = new int[3];
	private int bufferCount = 0;
	byte[] buffer = new byte[INITIAL_BUFFER_SIZE];
	/**
	 * Size of the next replacement buffer: 8192 at first, growing by BUFFER_CHUNK_SIZE at each
	 * retirement.
	 */
	private int bufferSize = INITIAL_BUFFER_SIZE * 2;
	/**
	 * Running total of stream bytes kept in their own segments rather than in buffers.
	 */
	int streamBytes = 0;
    /**
     * Sums the allocated capacity of each buffer, starting with the initial one, not the bytes
     * actually used.
     */
    private int flushedBytes = INITIAL_BUFFER_SIZE;
	Security security;
	/**
	 * Created in writePageObjects, so it stays null until draw reaches the page loop.
	 */
	private XrefTable xref = null;

    static {
        String[] decoded = new String[6];
        int index = 0;
        char partLength = '\u001f';
        int start = -1;
        int nextIndex;
        while (true) {
            start++;
            int end = partLength + start;
            String s = decryptString(188, toCharArray("".substring(start, end)));
            nextIndex = index + 1;
            decoded[index] = s;
            if (end >= 116) {
                break;
            }
            partLength = "".charAt(end);
            start = end;
            index = nextIndex;
        }
        char secondPartLength = '\u0014';
        int secondStart = -1;
        while (true) {
            secondStart++;
            int end = secondPartLength + secondStart;
            String s = decryptString(37, toCharArray("".substring(secondStart, end)));
            int followingIndex = nextIndex + 1;
            decoded[nextIndex] = s;
            if (end >= 24) {
                break;
            }
            secondPartLength = "".charAt(end);
            secondStart = end;
            nextIndex = followingIndex;
        }
        messages = decoded;
    }

	/**
	 * Creates a new instance of PdfDocumentWriter2.
	 * @param output The output stream which the PDF document writes to.
	 * @param document The {@link Document} that will be written.
	 */
	public PdfDocumentWriter2(OutputStream output, Document document)
	{
		super(document);
		this.output = output;
		// Only the Security object is captured here; the encrypter built from it is created later
		// in draw.
		this.security = document.getSecurity();
		objectList = new PdfObjectList(this.getDocument().getPages().size());
	}

    /**
     * XORs each char with magic combined with one of seven fixed values chosen by index modulo 7,
     * then interns the result.
     */
    private static String decryptString(int magic, char[] c) {
        for (int i = 0, n = c.length; i < n; i++) {
            c[i] = (char)(c[i] ^ (magic ^ ((i % 7) == 0 ? 219 : ((i % 7) == 1 ? 179 : ((i % 7) == 2 ? 132 : ((i % 7) == 3 ? 106 : ((i % 7) == 4 ? 84 : ((i % 7) == 5 ? 199 : 148))))))));
        }
        return new java.lang.String(c).intern();
    }

    /**
     * Returns its argument unchanged, so callers rethrow the original GeneratorException.
     */
    private static Exception wrapException(Exception t) {
        return ((Exception)(t));
    }

    /**
     * The unchecked cast to the type parameter lets a checked exception leave a method that does
     * not declare it. The RuntimeException return type lets callers write throw sneakyThrow(ex);
     * it never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    /**
     * Reserves two bytes per char because any char may expand to an escape pair. Only each char's
     * low 8 bits are kept. CR becomes \r, and parentheses and backslash get a backslash prefix, so
     * a(b becomes a\(b. The enclosing parentheses are written by the caller.
     */
    private void writeEscapedString(String text)
    {
        ensureCapacity(text.length() * 2);

        for (int i = 0; (i < text.length()); ++i)
        {
            byte b = ((byte)(text.charAt(i)));
            switch (b)
            {
                // After an escape pair, continue skips the plain copy at the bottom of the loop.
                case 13 :
                {
                    buffer[(position++)] = 92;
                    buffer[(position++)] = 114;

                    if (true)
                    {
                        continue;
                    }
                }

                case 40 :
                case 41 :
                case 92 :
                {
                    buffer[(position++)] = 92;
                    buffer[(position++)] = b;

                    if (true)
                    {
                        continue;
                    }
                }
            }

            buffer[(position++)] = b;
        }
    }

    /**
     * Copies the low byte of each char without escaping.
     */
    private void writeAsciiString(String text)
    {
        ensureCapacity(text.length());

        for (int i = 0; (i < text.length()); ++i)
        {
            buffer[(position++)] = ((byte)(text.charAt(i)));
        }
    }

    /**
     * Same low-byte truncation as writeAsciiString, but into a new array of the string's length.
     */
    private byte[] toBytes(String s)
    {
        byte[] bytes = new byte[s.length()];

        for (int i = 0; (i < bytes.length); ++i)
        {
            bytes[i] = ((byte)(s.charAt(i)));
        }

        return bytes;
    }

    private static char[] toCharArray(String s) {
        char[] c = s.toCharArray();	
        if ((c.length < 2)) {
            c[0] ^= 0x94;
        }
        return c;
    }

    /**
     * Draws every page in order, each taking the current object number, and adds the last object
     * each page closed to the xref table. The page number passed to drawPage counts from 1 across
     * the whole document. sectionCount restarts at a section's starting page number when page i
     * begins a section and rises by one per page.
     */
    private void writePageObjects(int resourceObjectNumber) throws Exception
	{

	    int resourceCount = getDocument().getPages().size();

		int sectionCount = 1;
		xref = new XrefTable(resourceCount);

        int pageNumber = 0;
        int pageCount;
        try {
            pageCount = getDocument().getSections().getCount();
        }catch (GeneratorException ex) {
            throw wrapException(ex);
        }
        // pageCount here is the number of sections; section lookups run only when at least one
        // exists.
        boolean sectionsExist = pageCount != 0;
        int nextPageNumber = firstPageObject;
        // The first page's object gets Integer.MAX_VALUE as its priority. Later pages take
        // Integer.MIN_VALUE, MIN_VALUE+1 and so on, so they rank in page order below everything
        // else.
        int pageObjectNumber = Integer.MIN_VALUE;
        // Starts at 2 when there are more than 16 pages, otherwise 1, and rises by one after each
        // 16th page. With 20 pages, pages 1–16 get 2 and pages 17–20 get 3.
        int kidCount = (getDocument().getPages().size() > 16)?2:1;

        for (int i = 0; i < getDocument().getPages().size(); i++) {

            if (sectionsExist)
            {
                try {
                    boolean b = isSectionStart(i);
                    if (b) {
                        sectionCount = getCurrentSection().getStartingPageNumber();
                    }
                } catch (GeneratorException ex) {
                    throw wrapException(ex);
                }
            }
            pageNumber++;

            // The page is told the number the next writeBeginObject will use, before drawPage
            // runs.
            getDocument().getPages().getPage(i).setObjectNumber(objectNumber);

            getDocument().getPages().getPage(i).drawPage(
                    this,
                    kidCount,
                    pageNumber,
                    sectionCount);

            // lastObject is whatever writeEndObject closed most recently during drawPage.
            xref.add(lastObject);

            if (pageNumber == 1)
            {
                // nextPageNumber starts at firstPageObject, so this is the page-tree object
                // firstPageObject + i for page i.
                objectList.get(nextPageNumber++).setPriority(Integer.MAX_VALUE);
            }
            else
            {
                objectList.get(nextPageNumber++).setPriority(pageObjectNumber++);
            }

            resources.finalizePage();

            sectionCount++;

            if (pageNumber % 16 == 0)
            {
                kidCount++;
            }
        }
    }


    /**
     * For each object reference, the start offset is the target object's offset plus the digit
     * count of its number plus 18. The end offset adds the reference length plus 10. For an object
     * 42 at offset 1000 with length 50: start 1000+2+18 = 1020, end 1020+50+10 = 1080.
     */
    private void computeOffsets()
	{
		ObjectReference[] objectRefs = getObjectReferences();

		for (int i = 0; (i < objectRefs.length); ++i)
		{
			PdfObject object = objectList.get(objectRefs[i].getObjectNumber());

			int size = object.getOffset() + Integer.toString(object.getNumber()).length() + 18;

			objectRefs[i].setStartOffset(size);

			size += (objectRefs[i].getLength() + 10);

			objectRefs[i].setEndOffset(size);
		}
	}


    private void writeSpace()
	{
		ensureCapacity(1);
		buffer[(position++)] = 32;
	}


    private void writeNewline()
	{
		ensureCapacity(1);
		buffer[(position++)] = 10;
	}


    /**
     * Emits a space only when the previous token left needsSeparator set; the caller then updates
     * the flag.
     */
    private void writeSeparator()
	{
		if (needsSeparator)
		{
			writeSpace();
		}
	}


    /**
     * Writes nothing without security. Otherwise it records the number it is about to use as the
     * encryption object number, then lets Security draw the dictionary with the encrypter created
     * in draw.
     */
    private void writeEncryptionDict() throws Exception
	{
        if (security != null) {
            this.setEncryptionObjectNumber(objectNumber);
            writeBeginObject();
            security.draw(this, encrypter);
            writeEndObject();
        }
	}


    Encrypter getEncrypter()
    {
		return encrypter;
	}

	PdfObject getCurrentPageObject()
	{
		return objectList.get(getCurrentPageObjectNumber());
	}

	PdfObject getFirstObject()
	{
		return objectList.get(0);
	}

	/**
	 * Returns null when getLastObjectNumber is negative, before any lookup.
	 */
	PdfObject getLastObject() throws Exception
	{
        if (getLastObjectNumber() < 0) {
            return null;
        }

		return objectList.get(getLastObjectNumber());
	}

	byte[] getIdBytes()
	{
		return idBytes;
	}
	
	XrefTable getXrefTable()
	{
		return xref;
	}

    public PdfObjectList getObjectList()
	{
        return objectList;
    }


    @Override
    public void appendByte(byte value)
	{
		ensureCapacity(1);

		buffer[(position++)] = value;
	}

    
    @Override
    public void writeStreamLength(int value)
	{
        // The length of an AES-encrypted stream includes the IV and the padding
        if ((security != null) && (security.getEncryptionAlgorithm() == EncryptionAlgorithm.AES) && !security.usesUnpaddedLength())
		{
			// The value is rounded down to a multiple of 16, then 32 is added: 16 for the IV and
			// 16 for the padding block. A length of 20 gives 48 (16 IV + 32 padded), and 32 gives
			// 64 because a full padding block is added.
			writeNumber(value + 32 - value % 16);
		}
		else
		{
			writeNumber(value);
		}
	}


    /**
     * Bit 128 marks the object as carrying stream data. Pending buffer bytes are closed into a
     * segment first so the data source follows them in order.
     */
    @Override
    public void writeDataSource(DataSource resource)
	{
        currentObject.setFlags(((byte)(currentObject.getFlags() | 128)));
		streamBytes += resource.getLength();
		addRawSegment();
		currentObject.getSegments().add(new DataSourceSegment(resource));
	}


    @Override
    public void writeString(String textString)
	{
		// No separator is written because the opening parenthesis already delimits the string.
		ensureCapacity(1);

		buffer[(position++)] = 40;

		writeEscapedString(textString);
		ensureCapacity(1);
		buffer[(position++)] = 41;

		needsSeparator = true;
	}


    @Override
    public void writeRawString(byte[] textStringBytes)
	{
		// Reserves room for the bytes plus both parentheses; the bytes are copied without
		// escaping.
		ensureCapacity(textStringBytes.length + 2);

		buffer[(position++)] = 40;

		System.arraycopy(textStringBytes, 0, buffer, position, textStringBytes.length);

		position += textStringBytes.length;

		buffer[(position++)] = 41;

		needsSeparator = true;
	}


    @Override
    public void writeStreamBytes(byte[] output, int length)
	{
        writeStreamBytes(output, 0, length);
	}


    /**
     * Only the length is added to streamBytes; the bytes themselves are held by a ByteSegment over
     * the caller's array.
     */
    @Override
    public void writeStreamBytes(byte[] buffer, int offset, int length)
	{
        currentObject.setFlags((byte)(currentObject.getFlags() | 128));
		streamBytes += length;
		addRawSegment();
		currentObject.getSegments().add(new ByteSegment(buffer, offset, length));
	}


    @Override
    public void writeUnicodeText(byte[] textBytes, boolean includeByteOrderMark)
	{
		// Each input byte yields two escaped bytes of up to two bytes each, hence four per byte.
		// The extra four cover the parentheses and the 0xFE 0xFF byte order mark.
		ensureCapacity((textBytes.length * 4) + 4);

		buffer[(position++)] = 40;

		buffer[(position++)] = -2;
		buffer[(position++)] = -1;

		for (int i = 0; (i < textBytes.length); ++i)
		{
			writeEscapedByte(((byte)(textBytes[i] >> 8)));
			writeEscapedByte(textBytes[i]);
		}

		buffer[(position++)] = 41;

		needsSeparator = false;
	}


    /**
     * Closes the bytes written since segmentStart into a segment that shares the current buffer.
     * With pending bytes, currentObject must not be null.
     */
    public void addRawSegment()
	{
		if (segmentStart != position)
		{
			currentObject.getSegments().add(new RawBufferSegment(buffer, segmentStart, position - segmentStart));
			segmentStart = position;
		}
	}


    /**
     * Does no capacity check, so callers reserve two bytes per input byte. For example, 0x0A
     * becomes \n and 0x28 becomes \(.
     */
    void writeEscapedByte(byte b)
	{
		switch (b)
		{
			case 8 :
			{
				buffer[(position++)] = 92;
				buffer[(position++)] = 98;

				break;
			}

			case 9 :
			{
				buffer[(position++)] = 92;
				buffer[(position++)] = 116;

				break;
			}

			case 10 :
			{
				buffer[(position++)] = 92;
				buffer[(position++)] = 110;

				break;
			}

			case 12 :
			{
				buffer[(position++)] = 92;
				buffer[(position++)] = 102;

				break;
			}

			case 13 :
			{
				buffer[(position++)] = 92;
				buffer[(position++)] = 114;

				break;
			}

			case 40 :
			case 41 :
			{
				buffer[(position++)] = 92;
				buffer[(position++)] = b;

				break;
			}

			case 92 :
			{
				buffer[(position++)] = 92;
				buffer[(position++)] = 92;

				break;
			}

			default:
			{
				buffer[(position++)] = b;

				break;
			}
		}
	}


    @Override
    public void writeEncryptedStream(byte[] buffer, int length)
    {
    	writeEncryptedStream(buffer, 0, length);
    }


    @Override
    public void writeEncryptedStream(byte[] buffer, int offset, int length)
    {
        currentObject.setFlags((byte)(currentObject.getFlags() | 128));
        // Counts the 16-byte IV plus the length padded up to the next multiple of 16. A length of
        // 20 gives 16+20+16-4 = 48.
        streamBytes += 16 + length + 16 - (length % 16);
        addRawSegment();
        currentObject.getSegments().add(new EncryptedSegment(buffer, offset, length));
    }


    /**
     * Does no capacity check; the caller must have reserved the byte.
     */
    void writeByte(byte b)
    {
        buffer[(position++)] = b;
    }

    /**
     * Applies to objects begun after the call, through writeBeginObject.
     */
    public void setObjectFlags(byte objectFlags)
    {
        this.objectFlags = objectFlags;
    }

    @Override
    public void draw() throws IOException, ParseException, SAXException
	{
        // Encryption requires license level 3. The encrypter is built from idBytes before anything
        // is written, so every later writer can reach it.
        if (security != null)
        {
            getDocument().requireLicense(3);

            encrypter = security.getEncrypter(idBytes);
        }

        PageList pages = getDocument().getPages();
        // With 3 reserved objects, page objects start at 4.
        firstPageObject = pages.getReservedObjectCount() + 1;

        for (int i = 0; i < pages.size(); ++i) {
            if (pages.getPage(i).getPreDrawData() != null) {
                // A page with pre-draw data is pre-drawn with the object number it will later
                // have, firstPageObject + i.
                preDrawPage(pages.getPage(i), firstPageObject + i);
            }
        }

        // Write the file header for the document's PDF version
        try
        {
            // An unrecognized version value gets the 1.4 header. A write failure becomes a
            // GeneratorException.
            switch (getDocument().getPdfVersion().getValue()) {
            case 13:
                this.output.write(text_pdf_1_3_header, 0, text_pdf_1_3_header.length);
                headerLength = text_pdf_1_3_header.length;
                break;
            case 14:
                this.output.write(text_pdf_1_4_header, 0, text_pdf_1_4_header.length);
                headerLength = text_pdf_1_4_header.length;
                break;
            case 15:
                this.output.write(text_pdf_1_5_header, 0, text_pdf_1_5_header.length);
                headerLength = text_pdf_1_5_header.length;
                break;
            case 16: 
                this.output.write(text_pdf_1_6_header, 0, text_pdf_1_6_header.length);
                headerLength = text_pdf_1_6_header.length;
                break;
            case 17:
                this.output.write(text_pdf_1_7_header, 0, text_pdf_1_7_header.length);
                headerLength = text_pdf_1_7_header.length;
                break;
            default:
                this.output.write(text_pdf_1_4_header, 0, text_pdf_1_4_header.length);
                headerLength = text_pdf_1_4_header.length;
                break;
            }
        }
        catch (IOException ex)
        {
            throw new GeneratorException(messages[2] + ex);
        }

        // This local shadows the field. It is the first number after the page objects, and
        // resources are numbered from the next one. With firstPageObject 4 and 10 pages it is 14,
        // the page tree's last page object is 13 and resources start at 15.
        int objectNumber = firstPageObject + getDocument().getPages().size();
        int nextObjectNumber = objectNumber + 1;

        if (getDocument().getOptimization() != null) {
            getDocument().requireLicense(3);

            resources = new OptimizedResourceList(nextObjectNumber,
                    getDocument().getPages().size());
        } else {
            resources = new PdfResources(nextObjectNumber,
                    getDocument().getPages().size());
        }

        // Content drawn before pages and the page tree share priority MAX_VALUE-2. Post-page
        // content and the encryption dictionary get MAX_VALUE-1, and resources drop back to
        // MAX_VALUE-2.
        objectPriority = Integer.MAX_VALUE - 2;
        getDocument().drawBeforePages(this);
        pages.drawPageTree(this, firstPageObject,
                objectNumber - 1);

        objectPriority = Integer.MAX_VALUE - 2;

        try
        {
            writePageObjects(nextObjectNumber);
        }
        catch (Exception ex)
        {
            throw sneakyThrow(ex);
        }

        objectPriority = Integer.MAX_VALUE -1;
        // Uses the field, the next free number after page drawing, not the shadowing local.
        setDocumentObjectNumber(this.objectNumber);
        getDocument().drawAfterPages(this);
        writeResources(resources);
        objectPriority = Integer.MAX_VALUE - 2;
        resources.draw(this);
        // The xref table is completed after resources and before the encryption dictionary.
        xref.complete();
        objectPriority = Integer.MAX_VALUE - 1;
        try
        {
            writeEncryptionDict();
        }
        catch (Exception ex)
        {
            throw sneakyThrow(ex);
        }
        XrefWriter xrefWriter = objectList.createWriter(this);
        // Reference offsets are computed only when references exist, and before the writer sends
        // everything to output.
        if (getObjectReferences() != null && getObjectReferences().length > 0) {
            computeOffsets();
        }
        xrefWriter.writeTo(this.output);
	}

	@Override
    public int getObjectNumber()
	{
		return objectNumber;
	}


	@Override
    public int getObjectNumber(int offset)
	{
		return objectNumber + offset;
	}


	@Override
    public int getPageObject(int pageNumber)
	{
		// Page numbers are 1-based. Page 3 with firstPageObject 4 maps to 6. Out-of-range numbers
		// throw EmptyDocumentException when there are no pages, GeneratorException otherwise.
		if ((pageNumber > getDocument().getPages().size())
				|| (pageNumber < 1))
		{
			if (getDocument().getPages().size() <= 0)
			{
				throw new EmptyDocumentException(
                        messages[3]);
			}
			else
			{
				throw new GeneratorException(
                        messages[4]);
			}
		}

		return firstPageObject + pageNumber - 1;
	}

	@Override
    public DocumentResourceList getResources()
	{
		return resources;
	}
	
	@Override
    public int getType()
	{
		return 1;
	}


    /**
     * When the request does not fit, pending bytes are closed into a segment and the buffer is
     * retired with its fill position. A fresh buffer replaces it rather than copying, because
     * RawBufferSegments still point into the old one.
     */
    void ensureCapacity(int originalSpaceRequired)
	{
		int requiredSpace = originalSpaceRequired;

		if ((position + requiredSpace) > buffer.length)
		{
			if (currentObject != null)
			{
				addRawSegment();
			}

			// The arrays grow from 3 to 9 to 27 entries.
			if (bufferCount == buffers.length)
			{
				byte[][] expandedBuffers = new byte[buffers.length * 3][];
				int[] expandedBufferOffsets = new int[buffers.length * 3];
				System.arraycopy(buffers, 0, expandedBuffers, 0, buffers.length);
				System.arraycopy(bufferOffsets, 0, expandedBufferOffsets, 0, bufferOffsets.length);
				buffers = expandedBuffers;
				bufferOffsets = expandedBufferOffsets;
			}

			buffers[bufferCount] = buffer;
			bufferOffsets[(bufferCount++)] = position;

			// A request larger than bufferSize gets a buffer of exactly that size, yet bufferSize
			// still grows by 4096.
			if (bufferSize < requiredSpace)
			{
				buffer = new byte[requiredSpace];
			}
			else
			{
				buffer = new byte[bufferSize];
			}

			segmentStart = 0;
			position = 0;
            flushedBytes += buffer.length;
			bufferSize += BUFFER_CHUNK_SIZE;
		}
	}


	@Override
    public int getCurrentLength()
    {
    	// Counts only the current buffer plus the header, not earlier retired buffers.
    	return position + headerLength;
    }


    /**
     * The start divisor is chosen by magnitude: 1 below 10, 10 below 100, 100 below 1000, 1000
     * below 10000, 100000 below a million, and 1000000000 otherwise. Leading zero digits are
     * skipped. For 12345 the divisor starts at 100000, digit 0 is dropped, and 1, 2, 3, 4, 5 are
     * written. Zero writes no digit in the loop and gets the final 0.
     */
    void writeInt(int value)
	{
		int denom = 10;
		ensureCapacity(10);

		if (value < 10)
		{
			denom = 1;
		}
		else if (value >= 100)
		{
			if (value < 1000)
			{
				denom = 100;
			}
			else if (value >= 10000)
			{
				if (value < 1000000)
				{
					denom = 100000;
				}
				else
				{
					denom = 1000000000;
				}
			}
			else
			{
				denom = 1000;
			}
		}

		boolean firstDigitWritten = false;

		while (denom >= 1)
		{
			byte digit = (byte)(value / denom);

			if (!firstDigitWritten)
			{
				if (digit > 0)
				{
					buffer[(position++)] = (byte)(digit + 48);
					firstDigitWritten = true;
				}
			}
			else
			{
				buffer[(position++)] = (byte)(digit + 48);
			}

			value -= digit * denom;
			denom /= 10;
		}

		if (!firstDigitWritten)
		{
			buffer[(position++)] = 48;
		}
	}


    public void setPriority(int priority)
	{
		objectPriority = priority;
	}


    @Override
    public void writeTrue()
    {
        writeSeparator();
        ensureCapacity(4);
        buffer[(position++)] = 116;
        buffer[(position++)] = 114;
        buffer[(position++)] = 117;
        buffer[(position++)] = 101;
        needsSeparator = true;
    }

	int getPosition()
	{
		return position;
	}

	@Override
    public void write(byte[] data)
	{
		ensureCapacity(data.length);
		System.arraycopy(data, 0, buffer, position, data.length);
		position += data.length;
	}


	@Override
    public void write(byte[] data, int length)
	{
		ensureCapacity(length);
		System.arraycopy(data, 0, buffer, position, length);
		position += length;
	}


	/**
	 * The third argument is used as a byte count from start, not an end index. Start 2 with end 5
	 * copies five bytes beginning at index 2.
	 */
	@Override
    public void write(byte[] data, int start, int end)
	{
		ensureCapacity(end);
		System.arraycopy(data, start, buffer, position, end);
		position += end;
	}


	@Override
    public void writeArrayClose()
	{
		ensureCapacity(1);
		buffer[(position++)] = 93;
		needsSeparator = false;
	}


	@Override
    public void writeArrayOpen()
	{
		ensureCapacity(1);
		buffer[(position++)] = 91;
		needsSeparator = false;
	}


	/**
	 * Takes the object for the current number, creating it if a reference already did not, and
	 * stamps the writer's priority and flags on it. Each call must be paired with writeEndObject.
	 */
	@Override
    public int writeBeginObject()
	{
        currentObject = objectList.getOrCreate(objectNumber);
        currentObject.setPriority(objectPriority);

		currentObject.setFlags(objectFlags);
		needsSeparator = false;

		return objectNumber;
	}


	@Override
    public void writeBoolean(boolean value)
	{
		writeSeparator();

		if (value)
		{
			ensureCapacity(4);
			System.arraycopy(text_true, 0, buffer, position, text_true.length);
			position += 4;
		}
		else
		{
			ensureCapacity(5);
			System.arraycopy(text_false, 0, buffer, position, text_false.length);
			position += 5;
		}

		needsSeparator = true;
	}


	@Override
    public void writeDictionaryClose()
	{
		ensureCapacity(2);
		buffer[(position++)] = 62;
		buffer[(position++)] = 62;
		needsSeparator = false;
	}


	@Override
    public void writeDictionaryOpen()
	{
		ensureCapacity(2);
		buffer[(position++)] = 60;
		buffer[(position++)] = 60;
		needsSeparator = false;
	}


	/**
	 * Closes trailing bytes into a segment before detaching the object, then advances the number
	 * for the next object.
	 */
	@Override
    public void writeEndObject()
	{
        addRawSegment();
		lastObject = currentObject;

		currentObject = null;

		objectNumber++;
	}


	@Override
    public void writeName(byte name)
	{
		ensureCapacity(2);
		buffer[(position++)] = 47;
		buffer[(position++)] = name;
		needsSeparator = true;
	}


	/**
	 * Writes a slash, the id byte and the number as up to 8 digits without leading zeros. Reserves
	 * 12 bytes and rejects 100000000 or more. Id F with 42 gives /F42.
	 */
	@Override
    public void writeName(byte id, int number)
	{
		ensureCapacity(12);
		buffer[(position++)] = 47;
		buffer[(position++)] = id;

		if (number >= 100000000)
		{
			throw new GeneratorException(messages[0]);
		}
		else
		{
			int denom = 10000000;
			boolean firstDigitWritten = false;

			while (denom >= 1)
			{
				byte digit = (byte)(number / denom);

				if (!firstDigitWritten)
				{
					if (digit > 0)
					{
						buffer[(position++)] = (byte)(digit + 48);
						firstDigitWritten = true;
					}
				}
				else
				{
					buffer[(position++)] = (byte)(digit + 48);
				}

				number -= digit * denom;
				denom /= 10;
			}

			if (!firstDigitWritten)
			{
				buffer[(position++)] = 48;
			}
		}

		needsSeparator = true;
	}


	@Override
    public void writeName(String name)
	{
		ensureCapacity(1);
		buffer[(position++)] = 47;
		writeAsciiString(name);
		needsSeparator = true;
	}


	@Override
    public void writeName(byte[] data)
	{
		ensureCapacity(1);
		buffer[(position++)] = 47;
		write(data);
		needsSeparator = true;
	}


	@Override
    public void writeName(byte[] data, int start, int end)
	{
		// Unlike the other overloads, this one writes no leading slash.
		write(data, start, end);
		needsSeparator = true;
	}


	@Override
    public void writeName(byte[] data, String modifier)
	{
		ensureCapacity(1);
		buffer[(position++)] = 47;
		write(data);
		writeAsciiString(modifier);
		needsSeparator = true;
	}


	@Override
    public void writeNull()
	{
		writeSeparator();

		ensureCapacity(4);
		System.arraycopy(text_null, 0, buffer, position, text_null.length);
		position += 4;
		needsSeparator = true;
	}


	@Override
    public void writeNumber(float number)
	{
		writeSeparator();
		ensureCapacity(10);

		// Scales by 100 and truncates, so at most two decimals remain and trailing zeros are
		// dropped. For 12.5 the value is 1250 with divisor 1000: digits 1 and 2 are written,
		// leaving 50, then a dot and 5 give 12.5. For 0.05 the value is 5, giving .05. For 1.0 the
		// value is 100, giving 1. Values of 10000000 or more in magnitude throw.
		int fixedNumber = ((int)(number * 100));
		int denom = 1;

		if (fixedNumber < 0)
		{
			fixedNumber = -fixedNumber;
			buffer[(position++)] = 45;
		}

		// Values below 100 have no integer digits; fractional digits start at the tenths
		if (fixedNumber < 100)
		{
			denom *= 10;
		}
		else if (fixedNumber < 1000)
		{
			denom *= 100;
		}
		else if (fixedNumber < 10000)
		{
			denom *= 1000;
		}
		else if (fixedNumber < 100000)
		{
			denom *= 10000;
		}
		else if (fixedNumber < 1000000)
		{
			denom *= 100000;
		}
		else if (fixedNumber < 10000000)
		{
			denom *= 1000000;
		}
		else if (fixedNumber < 100000000)
		{
			denom *= 10000000;
		}
		else if (fixedNumber < 1000000000)
		{
			denom *= 100000000;
		}
		else
		{
			throw new GeneratorException(messages[1]);
		}

		boolean firstDigitWritten = false;

		while (denom >= 100)
		{
			byte digit = (byte)(fixedNumber / denom);

			if (!firstDigitWritten)
			{
				if (digit > 0)
				{
					buffer[(position++)] = (byte)(digit + 48);
					firstDigitWritten = true;
				}
			}
			else
			{
				buffer[(position++)] = (byte)(digit + 48);
			}

			fixedNumber -= digit * denom;
			denom /= 10;
		}

		if (fixedNumber > 0)
		{
			buffer[(position++)] = 46;
		}

		while (fixedNumber > 0)
		{
			byte digit = (byte)(fixedNumber / denom);
			buffer[(position++)] = (byte)(digit + 48);
			fixedNumber -= digit * denom;
			denom /= 10;
			firstDigitWritten = true;
		}

		if (!firstDigitWritten)
		{
			buffer[(position++)] = 48;
		}

		needsSeparator = true;
	}


	@Override
    public void writeNumber(int number)
	{
		writeSeparator();
		// Reserves room for a minus sign plus ten digits; the divisor is chosen as in writeInt.
		ensureCapacity(11);

		int fixedNumber = number;
		int denom = 10;

		if (fixedNumber < 0)
		{
			fixedNumber = -fixedNumber;
			buffer[(position++)] = 45;
		}

		if (fixedNumber < 10)
		{
            denom = 1;
		}
        else if (fixedNumber >= 100)
        {
            if (fixedNumber < 1000)
            {
                denom = 100;
            }
            else if (fixedNumber >= 10000)
            {
                if (fixedNumber < 1000000)
                {
                    denom = 100000;
                }
                else
                {
                    denom = 1000000000;
                }
            }
            else
            {
                denom = 1000;
            }
        }

		boolean firstDigitWritten = false;

		while (denom >= 1)
		{
			byte digit = (byte)(fixedNumber / denom);

			if (!firstDigitWritten)
			{
				if (digit > 0)
				{
					buffer[(position++)] = (byte)(digit + 48);
					firstDigitWritten = true;
				}
			}
			else
			{
				buffer[(position++)] = (byte)(digit + 48);
			}

			fixedNumber -= digit * denom;
			denom /= 10;
		}

		if (!firstDigitWritten)
		{
			buffer[(position++)] = 48;
		}

		needsSeparator = true;
	}


	@Override
    public void writeNumber(short number)
	{
		int fixedNumber = (int) number;
		writeSeparator();
		ensureCapacity(11);

		int denom = 10;

		if (fixedNumber < 0)
		{
			fixedNumber = -fixedNumber;
			buffer[(position++)] = 45;
		}

		// A short has at most five digits, so the divisor tops out at 10000.
		if (fixedNumber < 10)
		{
            denom = 1;
		}
        else if (fixedNumber >= 100)
        {
            if (fixedNumber < 1000)
            {
                denom = 100;
            }
            else if (fixedNumber < 10000)
            {
                denom = 1000;
            }
            else
            {
                denom = 10000;
            }
        }

		boolean firstDigitWritten = false;

		while (denom >= 1)
		{
			byte digit = (byte)(fixedNumber / denom);

			if (!firstDigitWritten)
			{
				if (digit > 0)
				{
					buffer[(position++)] = (byte)(digit + 48);
					firstDigitWritten = true;
				}
			}
			else
			{
				buffer[(position++)] = (byte)(digit + 48);
			}

			fixedNumber -= digit * denom;
			denom /= 10;
		}

		if (!firstDigitWritten)
		{
			buffer[(position++)] = 48;
		}

		needsSeparator = true;
	}


	@Override
    public void writeNumber(byte[] data, int start, int end)
	{
		writeSeparator();
		write(data, start, end);
		needsSeparator = true;
	}


	@Override
    public void writeNumber0()
	{
		writeSeparator();
		ensureCapacity(1);
		buffer[(position++)] = 48;
		needsSeparator = true;
	}


	@Override
    public void writeNumber1()
	{
		writeSeparator();
		ensureCapacity(1);
		buffer[(position++)] = 49;
		needsSeparator = true;
	}


	@Override
    public void writeNumberColor(float number)
	{
		writeSeparator();

		// Clamps to 0 or 1 outside the open range, otherwise writes a dot and up to four decimals
		// without a leading zero. 0.0625 becomes 625 and is written as .0625. 0.5 becomes 5000 and
		// is written as .5.
		int fixedNumber = ((int)(number * 10000));

		ensureCapacity(5);

		if (fixedNumber <= 0)
		{
			buffer[(position++)] = 48;
		}
		else if (fixedNumber >= 10000)
		{
			buffer[(position++)] = 49;
		}
		else
		{
			buffer[(position++)] = 46;
			int denom = 1000;
			boolean firstPostDecimalDigitWritten = false;

			while (fixedNumber > 0)
			{
				byte digit = (byte)(fixedNumber / denom);
				buffer[(position++)] = (byte)(digit + 48);
				fixedNumber -= digit * denom;
				denom /= 10;
				firstPostDecimalDigitWritten = true;
			}

			if (!firstPostDecimalDigitWritten)
			{
                buffer[position - 1] = 48;
            }
        }

        needsSeparator = true;
    }


	@Override
    public void writeNumberNeg1()
	{
		writeSeparator();
		ensureCapacity(2);
		buffer[(position++)] = 45;
		buffer[(position++)] = 49;
		needsSeparator = true;
	}


	@Override
    public void writeReference(int objectNumber)
	{
		writeSeparator();
        addRawSegment();

		// The reference is held as a segment pointing to the target PdfObject, created if it does
		// not exist yet, rather than written as text now.
		currentObject.getSegments().add(
                new ReferenceSegment(objectList.getOrCreate(objectNumber)));

		needsSeparator = true;
	}

	@Override
    public void writeReferenceShallow(int objectNumber)
    {
        writeSeparator();
        addRawSegment();
        
        currentObject.getSegments().addShallow(
                new ReferenceSegment(objectList.getOrCreate(objectNumber)));

        needsSeparator = true;
    }

	@Override
    public void writeStream(byte[] data, int length)
	{
        writeStream(data, 0, length);
	}


	@Override
    public void writeStream(byte[] data, int start, int end)
	{
		currentObject.setFlags((byte)(currentObject.getFlags() | 128));
		streamBytes += end;
		addRawSegment();
		currentObject.getSegments().add(new ByteSegment(data, start, end));
	}


	@Override
    public int writeStreamWithCompression(byte[] buffer, int length)
	{
		currentObject.setFlags((byte)(currentObject.getFlags() | 128));
		addRawSegment();
		// Reserves the deflate worst case of length × 1.002 + 12 bytes; 1000 input bytes reserve
		// 1014.
		int maxCompressedLength = (int) (length * 1.002F + 12.0F);
		ensureCapacity(maxCompressedLength);

		Deflater deflater = new Deflater();
		deflater.setInput(buffer, 0, length);
		deflater.finish();
		int compressedLength = deflater.deflate(this.buffer, position,
				maxCompressedLength);

		// Compressed bytes go straight into the buffer. segmentStart is moved past them so
		// addRawSegment does not capture them a second time.
		currentObject.getSegments().add(new ByteSegment(this.buffer, this.position,
				compressedLength));

		position += compressedLength;
		segmentStart = position;
		streamBytes += compressedLength;

		return compressedLength;
	}


    @Override
    public void writeText(String textValue)
    {
        // Reserves for the worst case: the parentheses, a two-byte byte order mark and four bytes
        // per char when every UTF-16 byte is escaped.
        ensureCapacity((textValue.length() * 4) + 4);
        buffer[position++] = 40;
        int textStart = position;

        boolean unicodeRequired = false;

        for (int i = 0; i < textValue.length(); i++)
        {
            byte b = encodeChar(textValue.charAt(i));

            // encodeChar returning 0 means the char has no single-byte code, so the whole string
            // is rewritten in UTF-16BE.
            if (b == 0)
            {
                unicodeRequired = true;
                break;
            }

            writeEscapedByte(b);
        }

        if (unicodeRequired)
        {
            // Discard the single-byte output and write the text as UTF-16BE instead
            position = textStart;
            buffer[position++] = -2;
            buffer[position++] = -1;

            for (int i = 0; i < textValue.length(); i++)
            {
                writeEscapedByte(((byte)(textValue.charAt(i) >> 8)));
                writeEscapedByte(((byte)(textValue.charAt(i))));
            }
        }

        buffer[position++] = 41;
        needsSeparator = false;
    }


	/**
	 * Each byte is escaped inside parentheses, so two bytes are reserved per input byte plus two.
	 */
	@Override
    public void writeText(byte[] data)
	{
		ensureCapacity(data.length * 2 + 2);
		buffer[(position++)] = 40;

		for (int i = 0; (i < data.length); ++i)
		{
			writeEscapedByte(data[i]);
		}

		buffer[(position++)] = 41;
		needsSeparator = false;
	}


	@Override
    public void writeTextRawWithoutEncryption(byte[] data, int start, int end)
	{
		// Bytes are copied as they are, with no parentheses or escaping; the third argument is a
		// count, as in write.
		write(data, start, end);
		needsSeparator = false;
	}


	@Override
    public void writeTextWithoutEncryption(byte[] data)
	{
		// Produces the same bytes as writeText(byte[]).
		ensureCapacity((data.length * 2) + 2);

		buffer[(position++)] = 40;

		for (int i = 0; (i < data.length); ++i)
		{
			writeEscapedByte(data[i]);
		}

		buffer[(position++)] = 41;
		needsSeparator = false;
	}
	
	byte[] getBuffer()
	{
		return buffer;
	}

	/**
	 * Adds allocated buffer capacity to stream byte counts, so it can exceed the bytes actually
	 * used.
	 */
	int getTotalLength()
	{
        return flushedBytes + streamBytes;
    }
}
