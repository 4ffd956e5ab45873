/*
 * Encodes a message as a Data Matrix symbol and draws it on a page as an inline image.
 * encodeByMode sends the bytes to one mode encoder, or to encodeAuto, which picks a mode for each
 * four-byte chunk. Every encoder appends to the shared codewordBuffer and records the encodation
 * it ends in through asciiEncodingType. draw then chooses a symbol size from the static tables and
 * adds padding and Reed-Solomon codewords; renderMatrix places the bits with placeAllModules and
 * adds the finder and region borders. getOverFlowDataMatrixBarcode splits long data into linked
 * segments, and the size getters run a sizing-only encode whose output they discard.
 */
package com.dravomex.dynamicpdf.pageelements.barcoding;

import com.dravomex.dynamicpdf.EncodingBuffer;
import com.dravomex.dynamicpdf.GeneratorException;
import com.dravomex.dynamicpdf.Tag;
import com.dravomex.dynamicpdf.io.PageWriter;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Random;

/**
 * Represents a Data Matrix barcode.
 */
public class DataMatrixBarCode extends Dim2Barcode
{
    /**
     * Filled once by the static initializer. Index 6 names the charset used to turn String content
     * into bytes, indexes 0 and 1 become c40Chars and textChars, and indexes 2 to 5 start
     * exception messages.
     */
    private static final String[] messages;
    /**
     * Per symbol size, indexed by the size's value minus one: entry 0 is the row count and entry 1
     * the column count of the mapping matrix that renderMatrix fills and that the size getters
     * grow by border modules.
     */
    private static short[][] symbolRsBlocks;
    /**
     * Per symbol size, in the same order: entry 0 is how many data codewords the size holds and
     * entry 1 how many error-correction codewords it adds. findSymbolIndex takes the first entry
     * that fits, so the order of entries decides which size AUTO picks.
     */
    private static short[][] symbolDataWords;
    /**
     * Number of data regions per size. renderMatrix and the size getters use it to choose how many
     * separator rows and columns to add: 1, 2, 4 or 16, and any other value is handled like 36.
     */
    private static byte[] regionRowsTable;
    /**
     * Number of Reed-Solomon blocks that draw splits the data codewords into. 1 means a single
     * block; 10 has its own branch because those blocks differ in length.
     */
    private static byte[] regionColumnsTable;
    /**
     * Characters that chooseEncodingMode charges 2/3 of a codeword each under C40; textChars plays
     * the same part for Text.
     */
    private static String c40Chars;
    private static String textChars;
    /**
     * Size of the mapping matrix being filled. renderMatrix sets both before placeAllModules, and
     * the corner helpers and setModule read them.
     */
    private int matrixRows;
    private int matrixColumns;
    /**
     * One cell per mapping-matrix module in row-major order: 0 means not yet placed, 1 means fixed
     * corner fill, and any other value is utah*10+bit, where utah is the 1-based codeword number
     * and bit runs from 1 (most significant) to 8.
     */
    private int[] moduleMap;
    /**
     * Mode requested by the caller; AUTO sends the message through encodeAuto.
     */
    private DataMatrixEncodingType encodingType = DataMatrixEncodingType.AUTO;
    /**
     * Encodation the codeword stream is currently in. Encoders read it to decide on latch or
     * unlatch codewords and write back the mode they end in. chooseEncodingMode also bases its
     * starting costs on it.
     */
    private DataMatrixEncodingType asciiEncodingType = DataMatrixEncodingType.AUTOASCII;
    private boolean processTilde = false;
    /**
     * Codewords produced so far. draw and both size getters replace it with a fresh buffer, so one
     * run's output does not carry into the next.
     */
    private EncodingBuffer codewordBuffer = new EncodingBuffer();
    /**
     * Scratch space for the error codewords of all blocks, stored block after block before draw
     * interleaves them.
     */
    private short[] interleavedCodewords = new short[620];
    private DataMatrixSymbolSize symbolSize = DataMatrixSymbolSize.AUTO;
    private DataMatrixFunctionCharacter functionCharacter = DataMatrixFunctionCharacter.NONE;
    /**
     * Position in a structured-append sequence. 0 means getOverFlowDataMatrixBarcode has not split
     * the message yet. After that call it is 1 for this instance, and each instance it creates
     * gets the next value.
     */
    private int overflowIndex = 0;
    private int symbolIndex = 0;
    /**
     * Error and data codeword counts of the chosen size. dataCodewords also tells the encoders how
     * much room one segment has.
     */
    private int errorCodewords = 0;
    private int dataCodewords = 0;
    /**
     * Per-size values copied from regionColumnsTable and regionRowsTable for the chosen size.
     */
    private int regionColumns = 1;
    private int regionRows = 1;
    /**
     * Rows ([0]) and columns ([1]) of the chosen size's mapping matrix, copied from symbolRsBlocks
     * and passed to renderMatrix.
     */
    private int[] blockInfo = new int[2];
    /**
     * Number of blocks stored in encodedBlocks. More than one makes draw write the
     * structured-append header before the data.
     */
    private int segmentCount = 0;
    /**
     * Set by initializeSymbol when a mode other than AUTO is chosen. While it is true, encodeAuto
     * does not store its buffer as a block of its own.
     */
    private boolean encodingSetByUser = false;
    /**
     * True once encodedData holds this symbol's codewords, so draw skips encoding. The segment
     * constructor and the split path set it.
     */
    private boolean dataPrepared = false;
    /**
     * Handed to every encoder. The size getters set it to true while they only measure;
     * getOverFlowDataMatrixBarcode sets it to false before encoding for real.
     */
    private boolean sizingOnly = false;
    /**
     * Message bytes as given, or as converted from the String. It is null for segment instances
     * built by getOverFlowDataMatrixBarcode.
     */
    private byte[] messageBytes;
    /**
     * Codewords drawn for this symbol, without header, padding or error correction.
     */
    private byte[] encodedData;
    /**
     * List of byte[] segments, one per symbol of a structured-append sequence. The first barcode
     * and the segment instances it creates share the same list object.
     */
    private ArrayList encodedBlocks;
    /**
     * Four-value header written before the data when there is more than one segment: 0xE9, the
     * sequence indicator from getPadCodeword, and two random identifier values that every segment
     * of one message shares.
     */
    private int[] overflowParams;

    /**
     * Builds messages from two packed literals. Each piece is cut from its literal, with its
     * length taken from the character after the previous piece (the first length is given as a
     * char), then run through decodeChars and decryptString. The first literal fills slots from
     * index 0, and the second continues where the first stopped.
     */
    static
    {
        String[] messagesTemp = new String[7];
        char partLength = '%';
        int partEnd = -1;
        int messageIndex = 0;
        int nextIndex;
        while (true)
        {
            // Skips the length character that separates one piece from the next.
            int partStart = partEnd + 1;
            partEnd = partLength + partStart;
            String message = decryptString(22, decodeChars(""
                .substring(partStart, partEnd)));
            // Kept outside the loop so the second loop writes to the slot after the last one
            // filled here.
            nextIndex = messageIndex + 1;
            messagesTemp[messageIndex] = message;
            // Stops once a piece ends at or past the literal's known length; otherwise the
            // character after the piece gives the next piece's length.
            if (partEnd >= 177)
                break;
            partLength = ""
                .charAt(partEnd);
            messageIndex = nextIndex;
        }

        partLength = '6';
        partEnd = -1;
        while (true)
        {
            int partStart = partEnd + 1;
            partEnd = partLength + partStart;
            // Same scheme as the first loop, but with a different key for decryptString.
            String message = decryptString(161, decodeChars(""
                .substring(partStart, partEnd)));
            messagesTemp[nextIndex] = message;
            if (partEnd >= 61)
                break;
            partLength = ""
                .charAt(partEnd);
            nextIndex++;
        }

        messages = messagesTemp;

        symbolRsBlocks = new short[][] {};

        symbolDataWords = new short[][] {};

        regionRowsTable =
            new byte[] {1, 1, 1, 1, 1, 1, 1, 1, 1, 4, 4, 4, 4, 4, 4, 16, 16, 16, 16, 16, 16, 36, 36, 36, 1, 2, 1, 2, 2, 2};

        regionColumnsTable =
            new byte[] {1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 2, 2, 4, 4, 4, 4, 6, 6, 8, 10, 1, 1, 1, 1, 1, 1};

        // chooseEncodingMode tests bytes against these two strings when it costs C40 and Text.
        c40Chars = messages[0];
        textChars = messages[1];
    }

    /**
     * Initializes a new instance of the DataMatrixBarCode class with specified content.
     * 
     * @param content Content of the barcode.
     * @param x X coordinate of the bar code in points.
     * @param y Y coordinate of the bar code in points.
     */
    public DataMatrixBarCode(String content, float x, float y)
    {
        super(x, y);

        try
        {
            // Content is converted with the charset named by messages[6]. An unknown charset
            // becomes a GeneratorException that carries the original exception's text.
            this.messageBytes = content.getBytes(messages[6]);
        }
        catch (UnsupportedEncodingException e)
        {
            throw new GeneratorException(messages[3] + e);
        }
        // Each module is 2 points wide unless the X dimension is changed later.
        super.setXDimension(2.0f);
    }

    /**
     * Initializes a new instance of the DataMatrixBarCode class with specified content.
     * 
     * @param content Content of the barcode.
     * @param x X coordinate of the bar code in points.
     * @param y Y coordinate of the bar code in points.
     * @param symbolSize Symbol size, or matrix dimension, of the barcode.
     */
    public DataMatrixBarCode(String content, float x, float y, DataMatrixSymbolSize symbolSize)
    {
        super(x, y);

        try
        {
            this.messageBytes = content.getBytes(messages[6]);
        }
        catch (UnsupportedEncodingException e)
        {
            throw new GeneratorException(messages[3] + e);
        }
        // Only the size is stored here; the encoding stays AUTO and no function character is
        // added.
        this.symbolSize = symbolSize;
        super.setXDimension(2.0f);
    }

    /**
     * Initializes a new instance of the DataMatrixBarCode class with specified content.
     * 
     * @param content Content of the barcode.
     * @param x X coordinate of the bar code in points.
     * @param y Y coordinate of the bar code in points.
     * @param symbolSize Symbol size, or matrix dimension, of the barcode.
     * @param encodingType Encoding type of the barcode.
     */
    public DataMatrixBarCode(String content, float x, float y, DataMatrixSymbolSize symbolSize,
        DataMatrixEncodingType encodingType)
    {
        super(x, y);

        try
        {
            this.messageBytes = content.getBytes(messages[6]);
        }
        catch (UnsupportedEncodingException e)
        {
            throw new GeneratorException(messages[3] + e);
        }
        this.symbolSize = symbolSize;
        this.encodingType = encodingType;
        super.setXDimension(2.0f);
    }

    /**
     * Initializes a new instance of the DataMatrixBarCode class with specified content.
     * 
     * @param content Content of the barcode.
     * @param x X coordinate of the bar code in points.
     * @param y Y coordinate of the bar code in points.
     * @param symbolSize Symbol size, or matrix dimension, of the barcode.
     * @param encodingType Encoding type of the barcode.
     * @param functionCharacter Function Character of a data matrix barcode.
     */
    public DataMatrixBarCode(String content, float x, float y, DataMatrixSymbolSize symbolSize,
        DataMatrixEncodingType encodingType, DataMatrixFunctionCharacter functionCharacter)
    {
        super(x, y);

        try
        {
            this.messageBytes = content.getBytes(messages[6]);
        }
        catch (UnsupportedEncodingException e)
        {
            throw new GeneratorException(messages[3] + e);
        }
        this.symbolSize = symbolSize;
        this.encodingType = encodingType;
        this.functionCharacter = functionCharacter;
        super.setXDimension(2.0f);
    }
    
    /**
     * Initializes a new instance of the DataMatrixBarCode class with specified content.
     * 
     * @param content Content of the barcode.
     * @param x X coordinate of the bar code in points.
     * @param y Y coordinate of the bar code in points.
     */
    public DataMatrixBarCode(byte[] content, float x, float y)
    {
        // Byte content is used as given, with no charset conversion; the other settings match the
        // String constructors.
        this(content, x, y, DataMatrixSymbolSize.AUTO, DataMatrixEncodingType.AUTO, DataMatrixFunctionCharacter.NONE, 2.0f);
    }

    // Constructs an overflow barcode from already encoded data.
    private DataMatrixBarCode(byte[] messageBytes, float x, float y, int overflowIndex, int segmentCount,
        ArrayList encodedBlocks, int[] overflowParams, DataMatrixSymbolSize symbolSize, float xDimension)
    {
        super(x, y);

        // The bytes are taken as already encoded, so draw uses encodedData directly. messageBytes
        // stays null, and the size getters check for that to measure from encodedData instead.
        this.encodedData = messageBytes;
        this.overflowIndex = overflowIndex;
        this.segmentCount = segmentCount;
        this.encodedBlocks = encodedBlocks;
        this.overflowParams = overflowParams;
        this.symbolSize = symbolSize;
        this.dataPrepared = true;

        super.setXDimension(xDimension);
    }

    /**
     * Initializes a new instance of the DataMatrixBarCode class with specified content.
     * 
     * @param content Content of the barcode.
     * @param x X coordinate of the bar code in points.
     * @param y Y coordinate of the bar code in points.
     * @param symbolSize Symbol size, or matrix dimension, of the barcode.
     */
    public DataMatrixBarCode(byte[] content, float x, float y, DataMatrixSymbolSize symbolSize)
    {
        this(content, x, y, symbolSize, DataMatrixEncodingType.AUTO, DataMatrixFunctionCharacter.NONE, 2.0f);
    }

    /**
     * Initializes a new instance of the DataMatrixBarCode class with specified content.
     * 
     * @param content Content of the barcode.
     * @param x X coordinate of the bar code in points.
     * @param y Y coordinate of the bar code in points.
     * @param symbolSize Symbol size, or matrix dimension, of the barcode.
     * @param encodingType Encoding type of the barcode.
     */
    public DataMatrixBarCode(byte[] content, float x, float y, DataMatrixSymbolSize symbolSize,
        DataMatrixEncodingType encodingType)
    {
        this(content, x, y, symbolSize, encodingType, DataMatrixFunctionCharacter.NONE, 2.0f);
    }

    /**
     * Initializes a new instance of the DataMatrixBarCode class with specified content.
     * 
     * @param content Content of the barcode.
     * @param x X coordinate of the bar code in points.
     * @param y Y coordinate of the bar code in points.
     * @param symbolSize Symbol size, or matrix dimension, of the barcode.
     * @param encodingType Encoding type of the barcode.
     * @param functionCharacter Function Character of a data matrix barcode.
     */
    public DataMatrixBarCode(byte[] content, float x, float y, DataMatrixSymbolSize symbolSize,
        DataMatrixEncodingType encodingType, DataMatrixFunctionCharacter functionCharacter)
    {
        this(content, x, y, symbolSize, encodingType, functionCharacter, 2.0f);
    }

    /**
     * Shared target of the byte[] constructors. The array reference itself is stored, so later
     * changes to the caller's array reach this barcode.
     */
    private DataMatrixBarCode(byte[] content, float x, float y, DataMatrixSymbolSize symbolSize,
        DataMatrixEncodingType encodingType, DataMatrixFunctionCharacter functionCharacter, float xDimension)
    {
        super(x, y);

        this.messageBytes = content;
        this.encodingType = encodingType;
        this.symbolSize = symbolSize;
        this.functionCharacter = functionCharacter;
        super.setXDimension(xDimension);
    }

    /**
     * Turns a signed Java byte into the range 0..255; for example (byte) 0xE9, held as -23,
     * becomes 233. draw needs this before it feeds codewords to the Reed-Solomon arithmetic.
     */
    private static int toUnsignedByte(byte b)
    {
        int unsignedByte = b;
        if (unsignedByte < 0)
            unsignedByte += 256;

        return unsignedByte;
    }

    // Structured append symbol sequence indicator
    private int getPadCodeword(int linkPosition, int linkCount)
    {
        // The upper nibble holds the 1-based position minus one and the lower nibble holds 17
        // minus the segment count. Example: position 2 of 3 gives (1 << 4) | 14 = 30.
        return ((linkPosition - 1) << 4) | (17 - linkCount);
    }

    /**
     * Multiplies two field elements by adding their logarithms modulo maxInt - 1 and looking up
     * the antilog. A zero operand gives 0 directly, because zero has no logarithm.
     * encodeReedSolomon passes the field size 256 as maxInt, so the sums wrap at 255.
     */
    private int multiplyGf(int primitive1, int primitive2, int[] logTable, int[] antiLogTable, int maxInt)
    {
        int product = 0;

        if ((primitive1 != 0) && (primitive2 != 0))
        {
            int logSum = (logTable[primitive1] + logTable[primitive2]) % (maxInt - 1);
            product = antiLogTable[logSum];
        }

        return product;
    }

    /**
     * XORs each character in place with one of seven cycling key values, itself XORed with key1,
     * and returns the interned string. Applying the same keys twice restores the input.
     */
    private static String decryptString(int key1, char[] encrypted)
    {
        for (int i = 0; i < encrypted.length; i++)
        {
            int keyByte;
            switch (i % 7)
            {
            case 0:
                keyByte = 140;
                break;
            case 1:
                keyByte = 80;
                break;
            case 2:
                keyByte = 43;
                break;
            case 3:
                keyByte = 60;
                break;
            case 4:
                keyByte = 179;
                break;
            case 5:
                keyByte = 27;
                break;
            default:
                keyByte = 125;
                break;
            }
            encrypted[i] = (char) (encrypted[i] ^ (keyByte ^ key1));
        }

        return new String(encrypted).intern();
    }

    // Place corner A Symbols
    private void placeCornerA(int utah)
    {
        // Puts the eight bits of codeword utah in the first corner shape: three modules on the
        // bottom row at the left edge and five down the last column from the top. placeAllModules
        // uses it when the sweep stands at row matrixRows, column 0.
        setModule(matrixRows - 1, 0, utah, 1);
        setModule(matrixRows - 1, 1, utah, 2);
        setModule(matrixRows - 1, 2, utah, 3);
        setModule(0, matrixColumns - 2, utah, 4);
        setModule(0, matrixColumns - 1, utah, 5);
        setModule(1, matrixColumns - 1, utah, 6);
        setModule(2, matrixColumns - 1, utah, 7);
        setModule(3, matrixColumns - 1, utah, 8);
    }

    /**
     * Puts codeword utah in the standard eight-module shape. Its bit 8 sits at (row, column), and
     * the shape reaches two rows up and two columns left. setModule wraps any parts that fall
     * outside the matrix.
     */
    private void placeUtahModule(int row, int column, int utah)
    {
        setModule(row - 2, column - 2, utah, 1);
        setModule(row - 2, column - 1, utah, 2);
        setModule(row - 1, column - 2, utah, 3);
        setModule(row - 1, column - 1, utah, 4);
        setModule(row - 1, column, utah, 5);
        setModule(row, column - 2, utah, 6);
        setModule(row, column - 1, utah, 7);
        setModule(row, column, utah, 8);
    }

    /**
     * Maps a possibly negative coordinate onto the matrix and records codeword and bit; low acts
     * as the row and high as the column. A negative row wraps to the bottom and moves the column
     * by 4 - ((matrixRows + 4) % 8). A negative column wraps to the right and moves the row by the
     * same formula on matrixColumns. Example: with 10 rows, row -1 becomes 9 and the column moves
     * by 4 - 6 = -2.
     */
    private void setModule(int low, int high, int utah, int module)
    {
        if (low < 0)
        {
            low += matrixRows;
            high += 4 - ((matrixRows + 4) % 8);
        }

        if (high < 0)
        {
            high += matrixColumns;
            low += 4 - ((matrixColumns + 4) % 8);
        }

        moduleMap[low * matrixColumns + high] = utah * 10 + module;
    }


    /**
     * Builds the whole symbol as a BitSet in row-major order, one bit per module. It writes an
     * alternating top row, then each matrix row with a solid left edge, mapped data, region
     * separators and an alternating right edge. Separator rows come between region rows, and a
     * solid row closes the bottom. Cleared bits are used for set codeword bits and for the solid
     * edges. The result is scaled into an image and written at getX()/getY().
     */
    private void renderMatrix(int matrixRows, int matrixColumns, PageWriter pw, byte[] codewords, int regionRows)
    {
        this.matrixColumns = 0;
        this.matrixRows = 0;
        int mappingWidth;
        int mappingHeight;
        int matrixHorizontalRegion;
        int matrixVerticalRegion;
        int matrixRegion;

        if (regionRows == 1)
        {
            // mappingWidth counts module rows and mappingHeight counts module columns, borders
            // included. matrixHorizontalRegion and matrixVerticalRegion give the data rows and
            // columns per region, and matrixRegion the regions per side. Example: an 8x8 matrix
            // with one region gives a 10x10 symbol.
            mappingWidth = matrixRows + 2;
            mappingHeight = matrixColumns + 2;
            matrixHorizontalRegion = matrixRows;
            matrixVerticalRegion = matrixColumns;
            matrixRegion = 0;
        }
        else if (regionRows == 2)
        {
            // Two regions side by side: besides the outer border, one separator pair adds two more
            // columns, so 4 columns are added in all.
            mappingWidth = matrixRows + 2;
            mappingHeight = matrixColumns + 4;
            matrixHorizontalRegion = matrixRows;
            matrixVerticalRegion = matrixColumns / 2;
            matrixRegion = 2;
        }
        else if (regionRows == 4)
        {
            // 2x2 regions: each direction gets two border modules and two separator modules.
            mappingWidth = matrixRows + 4;
            mappingHeight = matrixColumns + 4;
            matrixHorizontalRegion = matrixRows / 2;
            matrixVerticalRegion = matrixColumns / 2;
            matrixRegion = 2;
        }
        else if (regionRows == 16)
        {
            mappingWidth = matrixRows + 8;
            mappingHeight = matrixColumns + 8;
            matrixHorizontalRegion = matrixRows / 4;
            matrixVerticalRegion = matrixColumns / 4;
            matrixRegion = 4;
        }
        else
        {
            mappingWidth = matrixRows + 12;
            mappingHeight = matrixColumns + 12;
            matrixHorizontalRegion = matrixRows / 6;
            matrixVerticalRegion = matrixColumns / 6;
            matrixRegion = 6;
        }

        BitSet borderWrapping = new BitSet(mappingHeight * mappingWidth);
        // Everything starts set. Each position below is then overwritten in walk order, with
        // currentCodeword acting as the write cursor.
        borderWrapping.set(0, borderWrapping.size() - 1, true);

        this.matrixRows = (matrixRows);
        this.matrixColumns = (matrixColumns);

        // Top border
        int currentCodeword = 0;
        // The top row alternates, starting with a cleared bit in the first column.
        for (int i = 1; i <= mappingHeight; i++)
        {
            if (i % 2 != 0)
            {
                borderWrapping.set(currentCodeword, false);
                currentCodeword++;
            }
            else
            {
                borderWrapping.set(currentCodeword, true);
                currentCodeword++;
            }
        }

        // Only even sizes of at least 6 can be mapped
        if (this.matrixRows < 6 || (this.matrixRows & 1) != 0 || this.matrixColumns < 6
            || (this.matrixColumns & 1) != 0)
        {
            // Returns before anything is written to the page, so a size that cannot be mapped
            // produces no image.
            return;
        }

        // Sized to the data matrix only; borders never enter moduleMap.
        moduleMap = new int[this.matrixRows * this.matrixColumns];

        placeAllModules();

        // Counts the horizontal separators emitted. It starts at 1 so it can be compared directly
        // with matrixRegion.
        int regionCount = 1;

        for (int i = 0; i < this.matrixRows; i++)
        {
            // The left edge of every row is solid.
            borderWrapping.set(currentCodeword, false);
            currentCodeword++;

            int columnRegionCount = 1;
            for (int j = 0; j < this.matrixColumns; j++)
            {
                int placement = moduleMap[this.matrixColumns * i + j];
                // A cell still at 0 becomes a set bit (light); the fixed corner fill 1 becomes a
                // cleared bit.
                if (placement == 0)
                {
                    borderWrapping.set(currentCodeword, true);
                    currentCodeword++;
                }
                else if (placement == 1)
                {
                    borderWrapping.set(currentCodeword, false);
                    currentCodeword++;
                }
                else
                {
                    int codeWordNumber = placement / 10;
                    // Selects bit 1..8 of the codeword from most to least significant: 2^(9 - bit)
                    // / 2 = 2^(8 - bit). Example: placement 23 means codeword 2, bit 3, so the
                    // mask is 2^6 / 2 = 32, tested against codewords[1] because utah numbers start
                    // at 1.
                    int bitMask = (int) Math.pow(2.0, 9 - placement % 10) / 2;

                    if ((bitMask & codewords[codeWordNumber - 1]) != 0)
                    {
                        borderWrapping.set(currentCodeword, false);
                        currentCodeword++;
                    }
                    else
                    {
                        borderWrapping.set(currentCodeword, true);
                        currentCodeword++;
                    }
                }

                // Vertical region borders
                if (mappingHeight == mappingWidth)
                {
                    // Square multi-region symbols get a separator pair after the last column of
                    // each region except the rightmost: an alternating column, then a solid one.
                    // Rectangles get a single pair after the first region when matrixRegion > 1.
                    if ((columnRegionCount < matrixRegion) && (j == matrixVerticalRegion * columnRegionCount - 1))
                    {
                        // The alternating separator column is set on odd i and cleared on even i.
                        if (((i + 1) % 2) == 0)
                        {
                            borderWrapping.set(currentCodeword, true);
                            currentCodeword++;
                        }
                        else
                        {
                            borderWrapping.set(currentCodeword, false);
                            currentCodeword++;
                        }

                        borderWrapping.set(currentCodeword, false);
                        currentCodeword++;
                        columnRegionCount++;
                    }
                }
                else if ((matrixRegion > 1) && (j == matrixVerticalRegion - 1))
                {
                    if (((i + 1) % 2) == 0)
                    {
                        borderWrapping.set(currentCodeword, true);
                        currentCodeword++;
                    }
                    else
                    {
                        borderWrapping.set(currentCodeword, false);
                        currentCodeword++;
                    }

                    borderWrapping.set(currentCodeword, false);
                    currentCodeword++;
                }
            }

            // The right edge alternates with the same phase as the separators: set on odd i.
            if (((i + 1) % 2) == 0)
            {
                borderWrapping.set(currentCodeword, true);
                currentCodeword++;
            }
            else
            {
                borderWrapping.set(currentCodeword, false);
                currentCodeword++;
            }

            // Horizontal region borders
            if ((mappingWidth == mappingHeight) && (regionCount < matrixRegion) && (i == ((matrixHorizontalRegion
                * regionCount) - 1)))
            {
                // After the last row of each region except the bottom one, square symbols get a
                // solid row and then an alternating row that starts cleared, like the top border.
                for (int j = 1; j <= mappingHeight; j++)
                {
                    borderWrapping.set(currentCodeword, false);
                    currentCodeword++;
                }
                for (int j = 1; j <= mappingHeight; j++)
                {
                    if (j % 2 != 0)
                    {
                        borderWrapping.set(currentCodeword, false);
                        currentCodeword++;
                    }
                    else
                    {
                        borderWrapping.set(currentCodeword, true);
                        currentCodeword++;
                    }
                }
                regionCount += 1;
            }
        }

        // Bottom border
        for (int j = 1; j <= mappingHeight; j++)
        {
            borderWrapping.set(currentCodeword, false);
            currentCodeword++;
        }

        // createImageData scales each module by getPixelsPerXDimension() in both directions.
        // mappingHeight is passed as the image's module width and mappingWidth as its module
        // height.
        byte[] packedBits = BarCode.createImageData(borderWrapping, getPixelsPerXDimension(), getPixelsPerXDimension(),
            mappingHeight, mappingWidth);

        // Rotation is applied around the barcode position and reset after the image, so later
        // drawing on the page is not rotated.
        if ((getAngle() != 0.0f))
        {
            pw.setDimensionsSimpleRotate(getX(), getY(), getAngle());
        }

        pw.setFillColor(this.getColor());

        // The image is mappingHeight modules wide and mappingWidth modules tall, in points. The
        // second coordinate passed is getY() plus that height.
        pw.writeInlineImage(getX(), getY() + (mappingWidth * getXDimension()), mappingHeight * getXDimension(), mappingWidth * getXDimension(),
            mappingHeight * getPixelsPerXDimension(), mappingWidth * getPixelsPerXDimension(), packedBits);
        if ((getAngle() != 0.0f))
            pw.resetDimensions();
    }

    // Returns to ASCII encodation from the given encodation
    private void applyEncodingMode(DataMatrixEncodingType encodingMode)
    {
        // Values 5, 6 and 7 append 0xFE and value 8 appends 0x7C. Values 1, 2, 4 and 9 append
        // nothing but still record ASCII. Any other value changes nothing, not even the recorded
        // mode.
        switch (encodingMode.getValue())
        {
        case 1:
        case 2:
        case 4:
        case 9:
            setAsciiEncodingType(DataMatrixEncodingType.AUTOASCII);
            return;
        case 5:
        case 6:
        case 7:
            codewordBuffer.append((byte) 0xFE);
            setAsciiEncodingType(DataMatrixEncodingType.AUTOASCII);
            return;
        case 8:
            codewordBuffer.append((byte) 0x7C);
            setAsciiEncodingType(DataMatrixEncodingType.AUTOASCII);
            return;
        default:
            return;
        }
    }

    /**
     * Leaves any non-ASCII encodation first, then hands the bytes to AsciiEncoder with the current
     * block list and segment count. Afterwards it copies back the buffer, blocks, count and final
     * encodation. The other encoder wrappers follow the same hand-off, and skipping the copy-back
     * would start the next encoder from stale state.
     */
    private void encodeAscii(byte[] messageBytes)
    {
        if ((getAsciiEncodingType() != DataMatrixEncodingType.AUTOASCII))
        {
            applyEncodingMode(getAsciiEncodingType());
            // Set again because applyEncodingMode leaves the mode untouched for values it does not
            // handle.
            setAsciiEncodingType(DataMatrixEncodingType.AUTOASCII);
        }

        AsciiEncoder asciiEncoder = new AsciiEncoder(dataCodewords, dataPrepared, encodingSetByUser, sizingOnly);
        asciiEncoder.setEncodedBlocks(encodedBlocks);
        asciiEncoder.setSegmentCount(segmentCount);

        codewordBuffer = asciiEncoder.encode(messageBytes, getProcessTilde(), codewordBuffer);

        encodedBlocks = asciiEncoder.getEncodedBlocks();
        segmentCount = asciiEncoder.getSegmentCount();
        setAsciiEncodingType(asciiEncoder.getEncodingType());
    }

    /**
     * Dispatches on the mode's numeric value. Values 1, 2 and 3 all use ASCII, and unknown values
     * encode nothing.
     */
    private void encodeByMode(byte[] messageBytes, DataMatrixEncodingType encodingMode)
    {
        switch (encodingMode.getValue())
        {
        case 0:
            encodeAuto(messageBytes);
            return;
        case 1:
        case 2:
        case 3:
            encodeAscii(messageBytes);
            return;
        case 4:
            encodeBase256(messageBytes);
            return;
        case 5:
            encodeC40(messageBytes);
            return;
        case 6:
            encodeText(messageBytes);
            return;
        case 7:
            encodeX12(messageBytes);
            return;
        case 8:
            encodeEdifact(messageBytes);
            return;
        case 9:
            encodeSegmented(messageBytes, true, false);
            return;
        default:
            return;
        }
    }

    /**
     * Passes the processTilde argument, this barcode's own tilde setting and the function
     * character to SegmentEncoder. encodeByMode always calls it with processTilde true and
     * linkable false.
     */
    private void encodeSegmented(byte[] messageBytes, boolean processTilde, boolean linkable)
    {
        SegmentEncoder segmentEncoder = new SegmentEncoder(dataCodewords, dataPrepared, encodingSetByUser, 
            getAsciiEncodingType(), sizingOnly);
        segmentEncoder.setEncodedBlocks(encodedBlocks);
        segmentEncoder.setSegmentCount(segmentCount);

        codewordBuffer = segmentEncoder.encode(messageBytes, processTilde, linkable, getProcessTilde(), codewordBuffer,
            getFunctionCharacter());

        encodedBlocks = segmentEncoder.getEncodedBlocks();
        segmentCount = segmentEncoder.getSegmentCount();
        setAsciiEncodingType(segmentEncoder.getEncodingType());
    }

    /**
     * Packs bits most significant first, bitsPerRow bits per row, and pads a row that is not a
     * multiple of 8 with set bits. The outer loop steps by bitsPerRow up to mappingHeight.
     * Example: a 10-bit row yields one full byte, then a byte with 2 data bits followed by six 1s.
     */
    private byte[] packBits(BitSet borderWrapping, int mappingHeight, int mappingWidth, int bitsPerRow)
    {
        EncodingBuffer packedBits = new EncodingBuffer();

        int currentCodeword = 0;

        for (int i = 0; i < mappingHeight; i += bitsPerRow)
        {
            int remainingBits = bitsPerRow;
            // Dump the full bytes
            for (; remainingBits >= 8; remainingBits -= 8)
            {
                int currentByte = 0;
                for (int j = 0; j < 8; j++)
                {
                    if (borderWrapping.get(currentCodeword))
                        currentByte |= (1 << (7 - j));
                    currentCodeword++;
                }
                packedBits.append((byte) currentByte);
            }
            if (remainingBits != 0)
            {
                int currentByte = 0;
                for (int j = 0; j < 8; j++)
                {
                    if ((j < remainingBits))
                    {
                        if (borderWrapping.get(currentCodeword))
                            currentByte |= ((byte) (1 << (7 - j)));
                        currentCodeword++;
                    }
                    else
                        currentByte |= (1 << (7 - j));
                }
                packedBits.append((byte) currentByte);
            }
        }

        return packedBits.toArray();
    }

    /**
     * Turns a piece into a char array for decryptString. A one-character piece is also XORed with
     * 0x7d.
     */
    private static char[] decodeChars(String inString)
    {
        char[] encrypted = inString.toCharArray();
        if (encrypted.length < 2)
        {
            encrypted[0] ^= 0x7d;
        }

        return encrypted;
    }

    /**
     * Computes eccLength Reed-Solomon codewords for the dataStart values at the front of numbers,
     * writes them right after the data and returns the same array. The array needs one zero slot
     * beyond dataStart + eccLength, because the division reads numbers[dataStart + eccLength];
     * draw allocates that extra element.
     */
    private short[] encodeReedSolomon(short[] numbers, int dataStart, int eccLength, int primitive, int maxInt)
    {
        int[] logTable = new int[primitive];
        int[] antiLogTable = new int[primitive];

        // Builds the antilog table (powers of 2) and the log table. When doubling reaches
        // primitive, the value is reduced by XOR with maxInt. Example with 256 and 0x12d: 2^8 =
        // 256 becomes 256 ^ 301 = 45. multiplyGf never reads logTable[0].
        logTable[0] = 1 - primitive;
        antiLogTable[0] = 1;
        for (int i = 1; i < primitive; i++)
        {
            antiLogTable[i] = (antiLogTable[i - 1] * 2);
            if (antiLogTable[i] >= primitive)
                antiLogTable[i] ^= maxInt;

            logTable[antiLogTable[i]] = i;
        }

        // Generator polynomial coefficients. Starting from 1, each step multiplies by (x + 2^j)
        // for j = 1..eccLength. The inner loop walks the coefficients downward so it reads each
        // old value before overwriting it.
        int[] reedSolmonFactors = new int[eccLength + 1];

        for (int i = 1; i <= eccLength; i++)
        {
            reedSolmonFactors[i] = 0;
        }
        reedSolmonFactors[0] = 1;
        for (int j = 1; j <= eccLength; j++)
        {
            reedSolmonFactors[j] = reedSolmonFactors[j - 1];
            for (int i = j - 1; i >= 1; i--)
            {
                reedSolmonFactors[i] =
                    (reedSolmonFactors[i - 1] ^ multiplyGf(reedSolmonFactors[i], antiLogTable[j], logTable,
                        antiLogTable, primitive));
            }
            reedSolmonFactors[0] = multiplyGf(reedSolmonFactors[0], antiLogTable[j], logTable, antiLogTable, primitive);
        }

        // The remainder area must start at zero, because the division accumulates into it.
        for (int i = dataStart; i < dataStart + eccLength; i++)
        {
            numbers[i] = 0;
        }

        // Long division: each data value XOR the leading remainder term gives a factor. The
        // remainder shifts down one place and absorbs that factor times the generator
        // coefficients.
        for (int i = 0; i < dataStart; i++)
        {
            short pTemp = numbers[dataStart];

            int val = numbers[i] ^ pTemp;

            for (int j = 0; j < eccLength; j++)
            {
                numbers[dataStart + j] =
                    ((short) (numbers[dataStart + j + 1] ^ multiplyGf(val, reedSolmonFactors[eccLength - j - 1],
                        logTable, antiLogTable, primitive)));
            }
        }

        return numbers;
    }

    /**
     * Returns the exception unchanged; callers rethrow whatever it returns.
     */
    private static GeneratorException unwrapException(GeneratorException ex)
    {
        return ex;
    }

    /**
     * Emits the latch codeword and records the new encodation: 5 appends 0xE6 for C40, 6 appends
     * 0xEF for Text, 7 appends 0xEE for X12, 8 appends 0xF0 for EDIFACT and 9 appends 0xE7 for
     * Base256. Value 1 only records ASCII, and other values do nothing.
     */
    private void applyLatchMode(DataMatrixEncodingType mode)
    {
        switch (mode.getValue())
        {
        case 1:
            setAsciiEncodingType(DataMatrixEncodingType.AUTOASCII);
            return;
        case 5:
            codewordBuffer.append((byte) 0xE6);
            setAsciiEncodingType(DataMatrixEncodingType.C40);
            return;
        case 6:
            codewordBuffer.append((byte) 0xEF);
            setAsciiEncodingType(DataMatrixEncodingType.TEXT);
            return;
        case 7:
            codewordBuffer.append((byte) 0xEE);
            setAsciiEncodingType(DataMatrixEncodingType.ANSIX12);
            return;
        case 8:
            codewordBuffer.append((byte) 0xF0);
            setAsciiEncodingType(DataMatrixEncodingType.EDIFACT);
            return;
        case 9:
            codewordBuffer.append((byte) 0xE7);
            setAsciiEncodingType(DataMatrixEncodingType.BASE256);
            return;
        default:
            return;
        }
    }

    /**
     * Like encodeAscii, it unlatches to ASCII before Base256Encoder runs and copies the encoder's
     * state back afterwards.
     */
    private void encodeBase256(byte[] messageBytes)
    {
        if ((getAsciiEncodingType() != DataMatrixEncodingType.AUTOASCII))
        {
            applyEncodingMode(getAsciiEncodingType());
            setAsciiEncodingType(DataMatrixEncodingType.AUTOASCII);
        }

        Base256Encoder base256Encoder = new Base256Encoder(dataCodewords, dataPrepared, encodingSetByUser, sizingOnly);
        base256Encoder.setEncodedBlocks(encodedBlocks);
        base256Encoder.setSegmentCount(segmentCount);

        codewordBuffer = base256Encoder.encode(messageBytes, getProcessTilde(), codewordBuffer);

        encodedBlocks = base256Encoder.getEncodedBlocks();
        segmentCount = base256Encoder.getSegmentCount();
        setAsciiEncodingType(base256Encoder.getEncodingType());
    }

    /**
     * No unlatch here: C40Encoder receives the current encodation and decides for itself whether
     * to latch. encodeText, encodeX12 and encodeEdifact work the same way.
     */
    private void encodeC40(byte[] messageBytes)
    {
        C40Encoder c40Encoder = new C40Encoder(dataCodewords, dataPrepared, encodingSetByUser, 
            getAsciiEncodingType(), sizingOnly);
        c40Encoder.setEncodedBlocks(encodedBlocks);
        c40Encoder.setSegmentCount(segmentCount);

        codewordBuffer = c40Encoder.encode(messageBytes, getProcessTilde(), codewordBuffer);

        encodedBlocks = c40Encoder.getEncodedBlocks();
        segmentCount = c40Encoder.getSegmentCount();
        setAsciiEncodingType(c40Encoder.getEncodingType());
    }

    /**
     * Second corner shape: three modules down the first column at the bottom, four along the top
     * row's end and one below the top-right corner. It is used at row matrixRows - 2, column 0
     * when matrixColumns is not a multiple of 4.
     */
    private void placeCornerB(int utah)
    {
        setModule(matrixRows - 3, 0, utah, 1);
        setModule(matrixRows - 2, 0, utah, 2);
        setModule(matrixRows - 1, 0, utah, 3);
        setModule(0, matrixColumns - 4, utah, 4);
        setModule(0, matrixColumns - 3, utah, 5);
        setModule(0, matrixColumns - 2, utah, 6);
        setModule(0, matrixColumns - 1, utah, 7);
        setModule(1, matrixColumns - 1, utah, 8);
    }

    private void encodeText(byte[] messageBytes)
    {
        TextEncoder textEncoder = new TextEncoder(dataCodewords, dataPrepared, encodingSetByUser, getAsciiEncodingType(), sizingOnly);
        textEncoder.setEncodedBlocks(encodedBlocks);
        textEncoder.setSegmentCount(segmentCount);

        codewordBuffer = textEncoder.encode(messageBytes, getProcessTilde(), codewordBuffer);

        encodedBlocks = textEncoder.getEncodedBlocks();
        segmentCount = textEncoder.getSegmentCount();
        setAsciiEncodingType(textEncoder.getEncodingType());
    }

    /**
     * Third corner shape, used at row matrixRows - 2, column 0 when matrixColumns % 8 == 4. It
     * takes three bottom-left modules, two at the top-right of the first row and three more down
     * the last column.
     */
    private void placeCornerC(int utah)
    {
        setModule(matrixRows - 3, 0, utah, 1);
        setModule(matrixRows - 2, 0, utah, 2);
        setModule(matrixRows - 1, 0, utah, 3);
        setModule(0, matrixColumns - 2, utah, 4);
        setModule(0, matrixColumns - 1, utah, 5);
        setModule(1, matrixColumns - 1, utah, 6);
        setModule(2, matrixColumns - 1, utah, 7);
        setModule(3, matrixColumns - 1, utah, 8);
    }

    /**
     * Fourth corner shape, used at row matrixRows + 4, column 2 when matrixColumns is a multiple
     * of 8. It takes the bottom-left and bottom-right modules plus a 2x3 block in the top-right
     * corner.
     */
    private void placeCornerD(int utah)
    {
        setModule(matrixRows - 1, 0, utah, 1);
        setModule(matrixRows - 1, matrixColumns - 1, utah, 2);
        setModule(0, matrixColumns - 3, utah, 3);
        setModule(0, matrixColumns - 2, utah, 4);
        setModule(0, matrixColumns - 1, utah, 5);
        setModule(1, matrixColumns - 3, utah, 6);
        setModule(1, matrixColumns - 2, utah, 7);
        setModule(1, matrixColumns - 1, utah, 8);
    }

    private void encodeEdifact(byte[] messageBytes)
    {
        EdifactEncoder edifactEncoder = new EdifactEncoder(dataCodewords, dataPrepared, encodingSetByUser, getAsciiEncodingType(), sizingOnly);
        edifactEncoder.setEncodedBlocks(encodedBlocks);
        edifactEncoder.setSegmentCount(segmentCount);

        codewordBuffer = edifactEncoder.encode(messageBytes, getProcessTilde(), codewordBuffer);

        encodedBlocks = edifactEncoder.getEncodedBlocks();
        segmentCount = edifactEncoder.getSegmentCount();
        setAsciiEncodingType(edifactEncoder.getEncodingType());
    }

    /**
     * Returns the 1-based index of the first size whose data capacity is at least dataLength,
     * scanning symbolDataWords in table order. Example: with capacities 3, 5, 8, ..., a length of
     * 5 stops at the second entry and returns 2. A length of 0 skips the loop and returns 1.
     */
    private int findSymbolIndex(int dataLength)
    {
        int dataSize = 0;
        while (dataSize < dataLength)
        {
            if ((dataLength <= symbolDataWords[dataSize][0]))
            {
                break;
            }
            dataSize++;
        }
        dataSize++;
        return dataSize;
    }

    private void encodeX12(byte[] messageBytes)
    {
        X12Encoder x12Encoder = new X12Encoder(dataCodewords, dataPrepared, encodingSetByUser, getAsciiEncodingType(), sizingOnly);
        x12Encoder.setEncodedBlocks(encodedBlocks);
        x12Encoder.setSegmentCount(segmentCount);

        codewordBuffer = x12Encoder.encode(messageBytes, getProcessTilde(), codewordBuffer);

        encodedBlocks = x12Encoder.getEncodedBlocks();
        segmentCount = x12Encoder.getSegmentCount();
        setAsciiEncodingType(x12Encoder.getEncodingType());
    }

    /**
     * Appends 0xEC, 0xED, 0xEA or 0xE8 for values 0 to 3, and nothing for any other value. Callers
     * invoke it only when the character is not NONE, and always before encoding the message, so
     * its codeword leads the data.
     */
    private void encodeFunctionCharacter()
    {
        switch (functionCharacter.getValue())
        {
        case 0:
            codewordBuffer.append((byte) 0xEC);
            break;
        case 1:
            codewordBuffer.append((byte) 0xED);
            break;
        case 2:
            codewordBuffer.append((byte) 0xEA);
            break;
        case 3:
            codewordBuffer.append((byte) 0xE8);
            break;
        }
    }

    /**
     * Uses ASCII for fewer than four bytes. Otherwise it packs a leading digit pair, chooses a
     * mode for each four-byte chunk with chooseEncodingMode and encodes the one to three leftover
     * bytes in ASCII. With tilde processing on, chunks holding certain tilde escapes go to ASCII,
     * and some escapes restart encodeAuto on the rest. Example: "1234ABCDE" gives 142 for "12",
     * one chosen-mode chunk "34AB", then "CDE" in ASCII.
     */
    private void encodeAuto(byte[] messageBytes)
    {
        if (messageBytes.length < 4)
        {
            encodeByMode(messageBytes, DataMatrixEncodingType.AUTOASCII);
        }
        else
        {
            int f = 0;

            // Leading digit pair
            if (messageBytes[0] > 0x2F && messageBytes[0] < 0x3A)
            {
                if (messageBytes[1] > 0x2F && messageBytes[1] < 0x3A)
                {
                    // Two leading ASCII digits become one codeword, 130 plus their two-digit
                    // value; "42" gives 172. Only the first pair is packed this way.
                    int d1 = messageBytes[0] - 0x30;
                    int d2 = messageBytes[1] - 0x30;

                    codewordBuffer.append((byte) (d1 * 10 + d2 + 0x82));
                    f = 2;
                }
            }
            // offset records how many bytes the pair used, so later index arithmetic can add it
            // back.
            int offset = f;

            // The chunks below are costed as if the stream were in ASCII.
            setAsciiEncodingType(DataMatrixEncodingType.AUTOASCII);

            int messageLength = messageBytes.length - f;

            if (messageLength < 4)
            {
                byte[] temporaryBytes = new byte[messageLength];
                for (int h = 0; h < messageLength; h++)
                {
                    temporaryBytes[h] = (messageBytes[h + f]);
                }
                encodeByMode(temporaryBytes, DataMatrixEncodingType.AUTOASCII);
            }
            else
            {
                // Rounds the rest down to a multiple of four. The loop walks four-byte chunks from
                // f, and the leftover bytes start at messageLength + offset.
                int remainder = messageLength % 4;
                if (remainder != 0)
                    messageLength -= remainder;

                int i = f;
                while (i < messageLength)
                {
                    // Holds the position 0 to 3 of the first tilde in the chunk, or -1 if there is
                    // none; it is only checked when tilde processing is on.
                    int tildeCount = -1;
                    if (getProcessTilde())
                    {
                        if (messageBytes[i] == 0x7E)
                            tildeCount = 0;
                        else if (messageBytes[i + 1] == 0x7E)
                            tildeCount = 1;
                        else if (messageBytes[i + 2] == 0x7E)
                            tildeCount = 2;
                        else if (messageBytes[i + 3] == 0x7E)
                            tildeCount = 3;
                    }

                    if (tildeCount >= 0)
                    {
                        // A "~1" starting in the first three positions keeps the whole chunk in
                        // ASCII.
                        if ((tildeCount <= 2) && (messageBytes[i + tildeCount + 1] == 0x31))
                        {
                            byte[] temporaryBytes = new byte[4];
                            for (int h = 0; h < 4; h++)
                            {
                                temporaryBytes[h] = (messageBytes[i + h]);
                            }
                            encodeByMode(temporaryBytes, DataMatrixEncodingType.AUTOASCII);

                            i += 4;
                            continue;
                        }

                        // A "~1" whose tilde is at the chunk's last position reaches into the next
                        // chunk. Five bytes go to ASCII and encodeAuto restarts on the rest;
                        // messageLength - start + remainder + offset equals the number of bytes
                        // left in the array.
                        if ((tildeCount >= 3) && (messageBytes[i + tildeCount + 1] == 0x31))
                        {
                            byte[] temporaryBytes = new byte[5];
                            for (int h = 0; h < 5; h++)
                            {
                                temporaryBytes[h] = (messageBytes[i + h]);
                            }
                            encodeByMode(temporaryBytes, DataMatrixEncodingType.AUTOASCII);

                            int start = i + 5;
                            int remaining = messageLength - start + remainder + offset;
                            byte[] temporaryBytesAuto = new byte[remaining];
                            System.arraycopy(messageBytes, start, temporaryBytesAuto, 0, remaining);
                            encodeAuto(temporaryBytesAuto);
                            return;
                        }

                        // A "~2" sends tildeCount + 8 bytes to ASCII, but only when they all lie
                        // inside the message.
                        if ((tildeCount <= 3) && (messageBytes[i + tildeCount + 1] == 0x32) &&
                          (i + tildeCount + 8 <= messageBytes.length))
                        {
                            int sequenceLength = tildeCount + 8;
                            byte[] temporaryBytes = new byte[sequenceLength];
                            for (int h = 0; h < sequenceLength; h++)
                            {
                                temporaryBytes[h] = (messageBytes[i + h]);
                            }
                            encodeByMode(temporaryBytes, DataMatrixEncodingType.AUTOASCII);

                            int start = i + tildeCount + 8;
                            int remaining = messageLength - start + remainder + offset;
                            // When bytes remain, the recursion stores the block, so this call
                            // returns without storing its own.
                            if (remaining > 0)
                            {
                                byte[] temporaryBytesAuto = new byte[remaining];
                                System.arraycopy(messageBytes, start, temporaryBytesAuto, 0, remaining);

                                encodeAuto(temporaryBytesAuto);
                                return;
                            }

                            // When nothing remains, the block is stored here, because returning
                            // skips the store at the end of the method.
                            if (remaining == 0 && !encodingSetByUser)
                            {
                                byte[] outputMessageBytes = new byte[codewordBuffer.length()];
                                System.arraycopy(codewordBuffer.toArray(), 0, outputMessageBytes, 0, codewordBuffer.length());

                                if (encodedBlocks == null)
                                    encodedBlocks = new ArrayList();
                                encodedBlocks.add(outputMessageBytes);
                                segmentCount++;
                            }
                            return;
                        }
                    }

                    // An ordinary chunk is encoded in the mode chooseEncodingMode picks from the
                    // current encodation.
                    byte[] nextMessageChunk = new byte[4];
                    for (int h = 0; h < 4; h++)
                    {
                        nextMessageChunk[h] = (messageBytes[i + h]);
                    }
                    encodeByMode(nextMessageChunk, chooseEncodingMode(nextMessageChunk));

                    i += 4;
                }

                if (remainder >= 1)
                {
                    byte[] remainingBytes = new byte[remainder];
                    for (int j = 0; j < remainder; j++)
                    {
                        remainingBytes[j] = (messageBytes[messageLength + j + offset]);
                    }
                    encodeByMode(remainingBytes, DataMatrixEncodingType.AUTOASCII);
                }
            }
        }

        // In automatic mode a copy of the whole buffer is stored as one block and counted.
        // Recursive calls return right after their own store, so one top-level call stores at most
        // one block.
        if (!encodingSetByUser)
        {
            byte[] outputMessageBytes = new byte[codewordBuffer.length()];
            System.arraycopy(codewordBuffer.toArray(), 0, outputMessageBytes, 0, codewordBuffer.length());

            if (encodedBlocks == null)
                encodedBlocks = new ArrayList();
            encodedBlocks.add(outputMessageBytes);
            segmentCount++;
        }
    }

    /**
     * Estimates how many codewords each encodation needs for one chunk and returns the cheapest.
     * The mode already in use starts at 0, the others at 1 for a latch, and Base256 at 2.25 unless
     * it is the current mode. Values outside 1 and 5 to 9 start every mode at 0.
     */
    private DataMatrixEncodingType chooseEncodingMode(byte[] messageBytes)
    {
        float base256Cost = 2.25f;
        float asciiCost = 0;
        float c40Cost;
        float textCost;
        float x12Cost;
        float ediCost;

        // Initial costs depend on the current encodation
        switch (asciiEncodingType.getValue())
        {
        case 1:
            c40Cost = 1;
            textCost = 1;
            x12Cost = 1;
            ediCost = 1;
            break;
        case 5:
            c40Cost = 0;
            textCost = 1;
            x12Cost = 1;
            ediCost = 1;
            asciiCost = 1;
            break;
        case 6:
            c40Cost = 1;
            textCost = 0;
            x12Cost = 1;
            ediCost = 1;
            asciiCost = 1;
            break;
        case 7:
            c40Cost = 1;
            textCost = 1;
            x12Cost = 0;
            ediCost = 1;
            asciiCost = 1;
            break;
        case 8:
            c40Cost = 1;
            textCost = 1;
            x12Cost = 1;
            ediCost = 0;
            asciiCost = 1;
            break;
        case 9:
            c40Cost = 1;
            textCost = 1;
            x12Cost = 1;
            ediCost = 1;
            base256Cost = 0;
            asciiCost = 1;
            break;
        default:
            c40Cost = 0;
            textCost = 0;
            x12Cost = 0;
            ediCost = 0;
            base256Cost = 0;
            break;
        }

        // Per byte, ASCII adds 0.5 for a digit and otherwise rounds its running cost and adds 1,
        // so '1', '2', 'A' give 0.5, 1.0, then 2.0. C40 and Text add 2/3 for a character in their
        // set and 4/3 for others up to 0x7F. X12 adds 2/3 for A-Z, 0-9, space, CR, '*' and '>' and
        // 10/3 for others. EDIFACT adds 3/4 for 0x20 to 0x5E and 13/4 for others. Base256 adds 1.
        for (int i = 0; i < messageBytes.length; i++)
        {
            base256Cost++;

            if ((messageBytes[i] >= 0x30 && messageBytes[i] <= 0x39))
                asciiCost += 0.5d;
            else if (messageBytes[i] > 0x7F)
                asciiCost = 2.0f + Math.round(asciiCost);
            else
                asciiCost = Math.round(asciiCost) + 1.0f;

            if (c40Chars.indexOf((char) messageBytes[i]) >= 0)
                c40Cost += 0.6666667f;
            else if (messageBytes[i] > 0x7F)
                c40Cost += 8 / 3d;
            else
                c40Cost += 4 / 3d;

            if (textChars.indexOf((char) messageBytes[i]) >= 0)
                textCost += 2 / 3d;
            else if (messageBytes[i] > 0x7F)
                textCost += 8 / 3d;
            else
                textCost += 4 / 3d;

            if ((messageBytes[i] >= 0x41 && messageBytes[i] <= 0x5A) ||
              (messageBytes[i] >= 0x30 && messageBytes[i] <= 0x39) ||
              messageBytes[i] == 0x20 || messageBytes[i] == 0x0D ||
              messageBytes[i] == 0x2A || messageBytes[i] == 0x3E)
                x12Cost += 2 / 3d;
            else if (messageBytes[i] > 0x7F)
                x12Cost += 13 / 3d;
            else
                x12Cost += 10 / 3d;

            if (messageBytes[i] >= 0x20 && messageBytes[i] <= 0x5E)
                ediCost += 3 / 4d;
            else if (messageBytes[i] > 0x7F)
                ediCost += 17 / 4d;
            else
                ediCost += 13 / 4d;
        }

        // Each candidate adds 1 and is tested in the fixed order ASCII, Base256, EDIFACT, Text,
        // X12, C40. The comparisons mix totals with the raw costs of modes not yet totalled, and
        // only the tests using <= let a tie go to the candidate. If no test passes, ASCII is
        // returned.
        float asciiTotal = asciiCost + 1;
        if ((asciiTotal <= base256Cost) && (asciiTotal <= c40Cost) && (asciiTotal <= textCost) &&
            (asciiTotal <= ediCost) && (asciiTotal < x12Cost))
        {
            return DataMatrixEncodingType.AUTOASCII;
        }

        float base256Total = base256Cost + 1;
        if ((base256Total <= asciiTotal) && (base256Total < c40Cost) && (base256Total < textCost) &&
          (base256Total < ediCost) && (base256Total < x12Cost))
        {
            return DataMatrixEncodingType.BASE256;
        }

        float ediTotal = ediCost + 1;
        if ((ediTotal < asciiTotal) && (ediTotal < c40Cost) && (ediTotal < textCost) &&
          (ediTotal < base256Total) && (ediTotal < x12Cost))
        {
            return DataMatrixEncodingType.EDIFACT;
        }

        float textTotal = textCost + 1;
        if ((textTotal < asciiTotal) && (textTotal < c40Cost) && (textTotal < base256Total) &&
          (textTotal < ediTotal) && (textTotal < x12Cost))
        {
            return DataMatrixEncodingType.TEXT;
        }

        float x12Total = x12Cost + 1;
        if ((x12Total < asciiTotal) && (x12Total < c40Cost) && (x12Total < textTotal) &&
          (x12Total < ediTotal) && (x12Total < base256Total))
        {
            return DataMatrixEncodingType.ANSIX12;
        }

        float c40Total = c40Cost + 1;
        if ((c40Total < asciiTotal) && (c40Total < base256Total) && (c40Total < ediTotal) &&
          (c40Total < textTotal) && (c40Total <= x12Total))
        {
            return DataMatrixEncodingType.C40;
        }
        return DataMatrixEncodingType.AUTOASCII;
    }

    /**
     * Assigns a module to every codeword bit. It clears the map, then sweeps diagonals alternately
     * up-right and down-left from row 4, column 0. Codewords are numbered from 1 with utah and
     * placed where their anchor module is inside and free. The four corner shapes take over at the
     * positions checked before each pair of sweeps. Cells still at 0 afterwards become light
     * modules in renderMatrix.
     */
    private void placeAllModules()
    {
        for (int i = 0; i < matrixRows; i++)
        {
            for (int j = 0; j < matrixColumns; j++)
            {
                moduleMap[matrixColumns * i + j] = 0;
            }
        }

        int row = 4, col = 0, utah = 1;

        do
        {
            if ((row == matrixRows) && (col == 0))
                placeCornerA(utah++);
            if ((row == matrixRows - 2) && (col == 0) && (matrixColumns % 4 != 0))
                placeCornerB(utah++);
            if ((row == matrixRows - 2) && (col == 0) && ((matrixColumns % 8) == 4))
                placeCornerC(utah++);
            if ((row == matrixRows + 4) && (col == 2) && ((matrixColumns % 8) == 0))
                placeCornerD(utah++);
            do
            {
                if ((row < matrixRows) && (col >= 0) && (moduleMap[(col) + (row * matrixColumns)] == 0))
                {
                    placeUtahModule(row, col, utah++);
                }
                // The upward sweep steps two rows up and two columns right. The anchor may leave
                // the matrix while the walk continues, so only anchors inside and still free get a
                // codeword.
                row -= 2;
                col += 2;
            } while ((row >= 0) && (col < matrixColumns));
            // Moves the start for the downward sweep, and afterwards for the next upward one. The
            // outer loop ends once both row and column have passed the matrix.
            row += 1;
            col += 3;

            do
            {
                if ((row >= 0) && (col < matrixColumns) && (moduleMap[(col) + (row * matrixColumns)] == 0))
                {
                    placeUtahModule(row, col, utah++);
                }
                row += 2;
                col -= 2;
            } while ((row < matrixRows) && (col >= 0));
            row += 3;
            col += 1;
        } while ((row < matrixRows) || (col < matrixColumns));

        // Fill the lower right corner if it is still unused
        if (moduleMap[matrixRows * matrixColumns - 1] == 0)
        {
            // Marks (matrixRows - 2, matrixColumns - 2) and the last module as fixed fill, leaving
            // the other two modules of the 2x2 corner light.
            moduleMap[matrixRows * matrixColumns - matrixColumns - 2] = 1;
            moduleMap[matrixRows * matrixColumns - 1] = 1;
        }
    }

    /**
     * Maps 0 to AUTO and 1 to 30 to the listed size constants; any other number leaves symbolSize
     * unchanged.
     */
    private void selectSymbolSize(int symbolSize)
    {
        switch (symbolSize)
        {
        case 0:
            this.symbolSize = DataMatrixSymbolSize.AUTO;
            break;
        case 1:
            this.symbolSize = DataMatrixSymbolSize.R10xC10;
            break;
        case 2:
            this.symbolSize = DataMatrixSymbolSize.R12xC12;
            break;
        case 3:
            this.symbolSize = DataMatrixSymbolSize.R14xC14;
            break;
        case 4:
            this.symbolSize = DataMatrixSymbolSize.R16xC16;
            break;
        case 5:
            this.symbolSize = DataMatrixSymbolSize.R18xC18;
            break;
        case 6:
            this.symbolSize = DataMatrixSymbolSize.R20xC20;
            break;
        case 7:
            this.symbolSize = DataMatrixSymbolSize.R22xC22;
            break;
        case 8:
            this.symbolSize = DataMatrixSymbolSize.R24xC24;
            break;
        case 9:
            this.symbolSize = DataMatrixSymbolSize.R26xC26;
            break;
        case 10:
            this.symbolSize = DataMatrixSymbolSize.R32xC32;
            break;
        case 11:
            this.symbolSize = DataMatrixSymbolSize.R36xC36;
            break;
        case 12:
            this.symbolSize = DataMatrixSymbolSize.R40xC40;
            break;
        case 13:
            this.symbolSize = DataMatrixSymbolSize.R44xC44;
            break;
        case 14:
            this.symbolSize = DataMatrixSymbolSize.R48xC48;
            break;
        case 15:
            this.symbolSize = DataMatrixSymbolSize.R52xC52;
            break;
        case 16:
            this.symbolSize = DataMatrixSymbolSize.R64xC64;
            break;
        case 17:
            this.symbolSize = DataMatrixSymbolSize.R72xC72;
            break;
        case 18:
            this.symbolSize = DataMatrixSymbolSize.R80xC80;
            break;
        case 19:
            this.symbolSize = DataMatrixSymbolSize.R88xC88;
            break;
        case 20:
            this.symbolSize = DataMatrixSymbolSize.R96xC96;
            break;
        case 21:
            this.symbolSize = DataMatrixSymbolSize.R104xC104;
            break;
        case 22:
            this.symbolSize = DataMatrixSymbolSize.R120xC120;
            break;
        case 23:
            this.symbolSize = DataMatrixSymbolSize.R132xC132;
            break;
        case 24:
            this.symbolSize = DataMatrixSymbolSize.R144xC144;
            break;
        case 25:
            this.symbolSize = DataMatrixSymbolSize.R8xC18;
            break;
        case 26:
            this.symbolSize = DataMatrixSymbolSize.R8xC32;
            break;
        case 27:
            this.symbolSize = DataMatrixSymbolSize.R12xC26;
            break;
        case 28:
            this.symbolSize = DataMatrixSymbolSize.R12xC36;
            break;
        case 29:
            this.symbolSize = DataMatrixSymbolSize.R16xC36;
            break;
        case 30:
            this.symbolSize = DataMatrixSymbolSize.R16xC48;
            break;
        default:
            break;
        }
    }

    /**
     * Prepares the barcode for splitting. It uses the fixed size, or table entry 24 when AUTO, so
     * dataCodewords becomes the per-segment capacity the encoders work against. It starts the
     * header with 0xE9 and two random identifier values in 0..253. overflowParams must already
     * exist, and getOverFlowDataMatrixBarcode allocates it just before this call.
     */
    private void initializeSymbol()
    {
        if (getSymbolSize() != DataMatrixSymbolSize.AUTO)
        {
            symbolIndex = getSymbolSize().getValue();
        }
        else
        {
            symbolIndex = 24;
        }
        regionColumns = regionColumnsTable[symbolIndex - 1];
        regionRows = regionRowsTable[symbolIndex - 1];
        errorCodewords = symbolDataWords[symbolIndex - 1][1];
        dataCodewords = symbolDataWords[symbolIndex - 1][0];
        blockInfo[0] = symbolRsBlocks[symbolIndex - 1][0];
        blockInfo[1] = symbolRsBlocks[symbolIndex - 1][1];

        // A fixed mode counts as one segment up front and keeps encodeAuto from storing blocks.
        if (getEncodingType() != DataMatrixEncodingType.AUTO)
        {
            segmentCount++;
            encodingSetByUser = true;
        }

        // Structured append parameters with a random file identification
        overflowParams[0] = 0xE9;
        Random random = new Random();
        overflowParams[2] = random.nextInt(254);
        overflowParams[3] = random.nextInt(254);

        dataPrepared = true;
    }

    /**
     * Sets the Function Character of a data matrix barcode.
     * 
     * @param functionCharacter Function Character of a data matrix barcode.
     */
    public void setFunctionCharacter(DataMatrixFunctionCharacter functionCharacter)
    {
        this.functionCharacter = functionCharacter;
    }

    /**
     * Sets the symbol size, or matrix dimension, of the data matrix barcode.
     * 
     * @param symbolSize Symbol size of the barcode.
     */
    public void setSymbolSize(DataMatrixSymbolSize symbolSize)
    {
        this.symbolSize = symbolSize;
    }

    /**
     * Sets the current ASCII encoding type of the barcode.
     * 
     * @param encodingType Current ASCII encoding type.
     */
    public void setAsciiEncodingType(DataMatrixEncodingType encodingType)
    {
        this.asciiEncodingType = encodingType;
    }

    /**
     * Sets the encoding type of the barcode.
     * 
     * @param encodingType Encoding type of the barcode.
     */
    public void setEncodingType(DataMatrixEncodingType encodingType)
    {
        this.encodingType = encodingType;
    }

    /**
     * Draws the data matrix barcode to the given page writer.
     * 
     * @param pw PageWriter used to draw the data matrix barcode.
     */
    @Override
    public void draw(PageWriter pw)
    {
        // Encodes if needed, picks the size, builds data, padding and error codewords in
        // outputBuffer and passes them to renderMatrix. The fresh buffer keeps codewords from an
        // earlier draw or size query out of this one. The tag is opened only when the document is
        // tagged, and it is closed after rendering.
        try
        {
            codewordBuffer = new EncodingBuffer();

            if (pw.getDocument().getTag() != null)
                super.beginTag(pw);
        }
        catch (GeneratorException e)
        {
            throw unwrapException(e);
        }

        // Working array for header, data, padding and error codewords, in that order.
        byte[] outputBuffer = new byte[2178];

        // A fresh barcode is encoded here, with the function character first so its codeword leads
        // the data. Segment instances and split barcodes already hold encodedData.
        if (!dataPrepared)
        {
            if (getFunctionCharacter() != DataMatrixFunctionCharacter.NONE)
                encodeFunctionCharacter();
            // Cleared so encodeAuto stores its block even if an earlier split set the flag.
            encodingSetByUser = false;
            encodeByMode(messageBytes, getEncodingType());
            encodedData = new byte[codewordBuffer.length()];
            System.arraycopy(codewordBuffer.toArray(), 0, encodedData, 0, codewordBuffer.length());
        }

        // Data starts at 4 to leave room for the header, unless there is no multi-segment
        // sequence, in which case it starts at 0.
        int stuffIndex = 4;

        // AUTO takes the smallest fitting size by encodedData length. A fixed size that is too
        // small throws BarCodeException.
        if (getSymbolSize() == DataMatrixSymbolSize.AUTO)
        {
            symbolIndex = findSymbolIndex(encodedData.length);
        }
        else if (encodedData.length <= symbolDataWords[getSymbolSize().getValue() - 1][0])
        {
            symbolIndex = getSymbolSize().getValue();
        }
        else
        {
            throw new BarCodeException(messages[4]);
        }
        regionColumns = regionColumnsTable[symbolIndex - 1];
        regionRows = regionRowsTable[symbolIndex - 1];
        errorCodewords = symbolDataWords[symbolIndex - 1][1];
        dataCodewords = symbolDataWords[symbolIndex - 1][0];
        blockInfo[0] = symbolRsBlocks[symbolIndex - 1][0];
        blockInfo[1] = symbolRsBlocks[symbolIndex - 1][1];

        // If Segment Count is greater than 1, prefix with link parameter
        if (dataPrepared && segmentCount > 1)
        {
            outputBuffer[0] = (byte) overflowParams[0];
            outputBuffer[1] = (byte) overflowParams[1];
            outputBuffer[2] = (byte) overflowParams[2];
            outputBuffer[3] = (byte) overflowParams[3];
        }
        else
        {
            stuffIndex = 0;
        }
        // stuffIndex afterwards marks the end of header plus data.
        System.arraycopy(encodedData, 0, outputBuffer, stuffIndex, encodedData.length);
        stuffIndex = stuffIndex + encodedData.length;

        // Fills unused data capacity: first with the pad codeword 0x81, then with values scrambled
        // by position, ((p + 1) * 149 % 253) + 130, or that value minus 254 when it would exceed
        // 254. Example: writing at index 5 gives 6 * 149 % 253 = 135, and 135 + 130 = 265 is too
        // large, so 135 - 124 = 11 is used.
        if ((dataCodewords - stuffIndex > 0))
        {
            int paddingLength = dataCodewords - stuffIndex;
            outputBuffer[stuffIndex++] = (byte) 0x81;

            // Randomized pad codewords
            for (int k = 0; k < paddingLength - 1; k++)
            {
                int pseudoRandom = (stuffIndex + 1) * 149 % 253;
                if (pseudoRandom + 130 <= 254)
                    outputBuffer[stuffIndex++] = (byte) (pseudoRandom + 130);
                else
                    outputBuffer[stuffIndex++] = (byte) (pseudoRandom - 124);
            }
        }

        // One slot more than data plus error codewords, for the zero that encodeReedSolomon reads
        // past the end. Values go in as 0..255.
        short[] rsBlock = new short[errorCodewords + dataCodewords + 1];
        for (int i = 0; i < stuffIndex; i++)
        {
            rsBlock[i] = ((short) (toUnsignedByte(outputBuffer[i])));
        }

        int H = dataCodewords;
        int G = errorCodewords;

        // With a single block, the error codewords follow the data directly.
        if (regionColumns == 1)
        {
            short[] eccData = encodeReedSolomon(rsBlock, H, G, 256, 0x12d);

            for (int i = H; i < H + G; i++)
            {
                outputBuffer[stuffIndex++] = (byte) eccData[i];
            }
        }
        else if (regionColumns != 10)
        {
            // With n equal blocks, block i takes data codewords i, i + n, i + 2n, ... and gets G /
            // n error codewords. These are gathered block by block, then written interleaved as
            // block0[k], block1[k], ... for each k.
            int[] rsReedLengths = new int[G];
            int interleaveIndex = 0;
            for (int i = 0; i < regionColumns; i++)
            {
                short[] segment = new short[(H / regionColumns) + (G / regionColumns) + 1];
                for (int j = i, k = 0; j < H; j += regionColumns, k++)
                    segment[k] = (short) toUnsignedByte(outputBuffer[j]);

                short[] eccData = encodeReedSolomon(segment, H / regionColumns, G / regionColumns, 256, 0x12d);

                System.arraycopy(eccData, H / regionColumns, interleavedCodewords, interleaveIndex,
                    G / regionColumns);
                interleaveIndex += G / regionColumns;
            }

            for (int k = 0; k < (G / regionColumns); k++)
            {
                for (int j = k; j < G; j += G / regionColumns)
                {
                    outputBuffer[stuffIndex++] = (byte) interleavedCodewords[j];
                }
            }
        }
        else if (regionColumns == 10)
        {
            // Ten blocks of unequal length: blocks 0 to 7 carry one more data codeword than blocks
            // 8 and 9. Example: with H = 1558, the stride-10 walk gives 156 codewords to each of
            // blocks 0 to 7 (matching H / 10 + 1) and 155 to blocks 8 and 9. Their error codewords
            // are interleaved as in the branch above.
            int[] rsReedLengths = new int[G];
            int interleaveIndex = 0;
            for (int i = 0; i < regionColumns; i++)
            {
                if ((i < 8))
                {
                    short[] segment = new short[(H / regionColumns) + (G / regionColumns) + 2];
                    for (int j = i, k = 0; j < H; j += regionColumns, k++)
                    {
                        segment[k] = (short) toUnsignedByte(outputBuffer[j]);
                    }

                    short[] eccData = encodeReedSolomon(segment, H / regionColumns + 1, G / regionColumns, 256, 0x12d);
                    System.arraycopy(eccData, H / regionColumns + 1, interleavedCodewords, interleaveIndex,
                        G / regionColumns);

                    interleaveIndex += G / regionColumns;
                }
                else
                {
                    short[] segment2 = new short[H / regionColumns + G / regionColumns + 1];

                    for (int j = i, k = 0; j < H; j += regionColumns, k++)
                    {
                        segment2[k] = (short) toUnsignedByte(outputBuffer[j]);
                    }

                    short[] eccData2 = encodeReedSolomon(segment2, H / regionColumns, G / regionColumns, 256, 0x12d);
                    System.arraycopy(eccData2, H / regionColumns, interleavedCodewords, interleaveIndex,
                        G / regionColumns);
                    interleaveIndex += G / regionColumns;
                }
            }

            for (int k = 0; k < (G / regionColumns); k++)
            {
                for (int j = k; j < G; j += G / regionColumns)
                {
                    outputBuffer[stuffIndex++] = (byte) interleavedCodewords[j];
                }
            }
        }

        try
        {
            // blockInfo gives the mapping matrix size and regionRows the border layout.
            // outputBuffer now holds every codeword that renderMatrix maps.
            renderMatrix(blockInfo[0], blockInfo[1], pw, outputBuffer, regionRows);

            if (pw.getDocument().getTag() != null)
                Tag.endTag(pw);
        }
        catch (GeneratorException e)
        {
            throw unwrapException(e);
        }
    }

    /**
     * Sets the 0-based index of this data matrix barcode in an overflow sequence.
     * 
     * @param overflowIndex An integer specifying a 0-based index of a data matrix barcode in an overflow sequence.
     */
    public void setOverflowIndex(int overflowIndex)
    {
        // A nonzero value set before the first getOverFlowDataMatrixBarcode call makes that call
        // skip the splitting step.
        this.overflowIndex = overflowIndex;
    }

    /**
     * Gets the next barcode of the overflow sequence at this barcode's position.
     * 
     * @return Overflow Datamatrix barcode, or null if there is none.
     */
    public DataMatrixBarCode getOverFlowDataMatrixBarcode()
    {
        return getOverFlowDataMatrixBarcode(getX(), getY());
    }

    /**
     * Gets the next barcode of the overflow sequence at the given position.
     * 
     * @param x X coordinate in points.
     * @param y Y coordinate in points.
     * @return Overflow datamatrix barcode, or null if there is none.
     */
    public DataMatrixBarCode getOverFlowDataMatrixBarcode(float x, float y)
    {
        // On the first call for an unsplit barcode, encodes the whole message into segments
        // against the capacity set by initializeSymbol and rejects more than 16 segments. It takes
        // segment 0 as this barcode's data and fills the header for position 1. Example with 3
        // segments: the indicator is (0 << 4) | (17 - 3) = 14.
        if (getOverflowIndex() == 0)
        {
            overflowParams = new int[4];
            encodedBlocks = null;
            segmentCount = 0;
            initializeSymbol();
            // Cleared after initializeSymbol so the encoders store real blocks, even if a size
            // query ran first.
            sizingOnly = false;
            try
            {
                if (getFunctionCharacter() != DataMatrixFunctionCharacter.NONE)
                    encodeFunctionCharacter();

                encodeByMode(messageBytes, getEncodingType());

                if (segmentCount > 16)
                {
                    throw new BarCodeException(messages[5]);
                }

                encodedData = (byte[]) encodedBlocks.get(getOverflowIndex());

                dataPrepared = true;
            }
            catch (GeneratorException e)
            {
                throw unwrapException(e);
            }

            // These function characters are rejected once the message spans two or more symbols;
            // the BarCodeException names the character.
            if (segmentCount >= 2)
            {
                if (getFunctionCharacter() == DataMatrixFunctionCharacter.MACRO05
                   || getFunctionCharacter() == DataMatrixFunctionCharacter.MACRO06
                   || getFunctionCharacter() == DataMatrixFunctionCharacter.READERPROGRAMMING)
                {
                    throw new BarCodeException(messages[2] + getFunctionCharacter().getName());
                }

                overflowParams[0] = 0xE9;
                overflowParams[1] = getPadCodeword(overflowIndex + 1, segmentCount);
            }

            // A lone Base256 segment is left for draw to encode again: dataPrepared is cleared and
            // ASCII is restored.
            if ((segmentCount == 1) && (getEncodingType() == DataMatrixEncodingType.BASE256))
            {
                dataPrepared = false;
                encodedBlocks = new ArrayList();
                setAsciiEncodingType(DataMatrixEncodingType.AUTOASCII);
            }

            // From here on this barcode is position 1, so later calls skip the encoding block.
            overflowIndex++;
        }

        // Without a sequence, or with a position past the last segment, the result is null.
        if ((segmentCount < 2))
        {
            return null;
        }
        else if ((getOverflowIndex() > segmentCount))
        {
            return null;
        }
        else
        {
            // Reloads this barcode's own segment; overflowIndex is a 1-based position here.
            encodedData = (byte[]) encodedBlocks.get(getOverflowIndex() - 1);
            if ((segmentCount >= 2))
            {
                // If segments remain, builds the next barcode at the given coordinates from
                // segment overflowIndex (0-based). It gets position overflowIndex + 1, the same
                // identifier values, the shared block list, and this barcode's size, X dimension
                // and tag settings. For the last segment, null is returned.
                if (getOverflowIndex() < segmentCount)
                {
                    int[] newOverflowParams = new int[4];
                    newOverflowParams[0] = 0xE9;
                    newOverflowParams[1] = getPadCodeword(overflowIndex + 1, segmentCount);
                    newOverflowParams[2] = overflowParams[2];
                    newOverflowParams[3] = overflowParams[3];
                    DataMatrixBarCode dataMatrixRevisited = new DataMatrixBarCode((byte[]) encodedBlocks.get(
                        getOverflowIndex()), x, y, overflowIndex + 1, segmentCount, encodedBlocks, newOverflowParams,
                        getSymbolSize(), getXDimension());
                    dataMatrixRevisited.setTag(getTag());
                    dataMatrixRevisited.setTagOrder(getTagOrder());
                    return dataMatrixRevisited;
                }
            }
        }

        return null;
    }

    /**
     * Gets whether tildes in the barcode data are processed. The default is false.
     *
     * @return True if tilde processing is enabled; otherwise, False.
     */
    public boolean getProcessTilde()
    {
        return processTilde;
    }

    /**
     * Sets whether tildes in the barcode data are processed.
     *
     * @param processTilde True if tilde processing is enabled; otherwise, False.
     */
    public void setProcessTilde(boolean processTilde)
    {
        this.processTilde = processTilde;
    }

    /**
     * Gets the height of the data matrix barcode symbol in points.
     */
    @Override
    public float getSymbolHeight()
    {
        // Height in points is matrix rows plus border and separator rows, times the X dimension. A
        // fixed size reads the tables. AUTO encodes in sizing-only mode against the capacity of
        // table entry 24, finds the smallest fitting size and resets the encodation to ASCII.
        // Example: an 8-row matrix with one region is 10 modules, or 20 points at the default 2.0.
        int symbolHeight;
        int regionCount;
        int matrixSize;
        sizingOnly = true;
        if ((getSymbolSize() != DataMatrixSymbolSize.AUTO))
        {
            int index = getSymbolSize().getValue() - 1;
            regionCount = regionRowsTable[index];
            matrixSize = symbolRsBlocks[index][0];
        }
        else
        {
            try
            {
                errorCodewords = symbolDataWords[23][1];
                dataCodewords = symbolDataWords[23][0];

                if (getFunctionCharacter() != DataMatrixFunctionCharacter.NONE)
                    encodeFunctionCharacter();
            }
            catch (GeneratorException e)
            {
                throw unwrapException(e);
            }
            // Segment instances have no message bytes and are measured from encodedData.
            if (messageBytes != null)
            {
                dataPrepared = false;

                encodeByMode(messageBytes, getEncodingType());
            }

            int temporarySymbolIndex = findSymbolIndex(messageBytes != null ? codewordBuffer.length() : encodedData.length);
            regionCount = regionRowsTable[temporarySymbolIndex - 1];
            matrixSize = symbolRsBlocks[temporarySymbolIndex - 1][0];
            setAsciiEncodingType(DataMatrixEncodingType.AUTOASCII);
        }

        if (regionCount == 1)
        {
            symbolHeight = matrixSize + 2;
        }
        else if (regionCount == 2)
        {
            // The two regions sit side by side, so the height only gets the outer border of 2.
            symbolHeight = matrixSize + 2;
        }
        else if (regionCount == 4)
        {
            symbolHeight = matrixSize + 4;
        }
        else if (regionCount == 16)
        {
            symbolHeight = matrixSize + 8;
        }
        else
        {
            symbolHeight = matrixSize + 12;
        }

        // The measuring codewords are dropped so draw starts from an empty buffer.
        codewordBuffer = new EncodingBuffer();
        return symbolHeight * getXDimension();
    }

    /**
     * Gets the width of the data matrix barcode symbol in points.
     */
    @Override
    public float getSymbolWidth()
    {
        // Mirrors getSymbolHeight using column counts, and likewise drops its measuring buffer
        // before returning.
        int symbolWidth;
        int regionCount;
        int matrixSize;
        sizingOnly = true;
        if ((getSymbolSize() != DataMatrixSymbolSize.AUTO))
        {
            int index = getSymbolSize().getValue() - 1;
            regionCount = regionRowsTable[index];
            matrixSize = symbolRsBlocks[index][1];
        }
        else
        {
            try
            {
                errorCodewords = symbolDataWords[23][1];
                dataCodewords = symbolDataWords[23][0];

                if (getFunctionCharacter() != DataMatrixFunctionCharacter.NONE)
                    encodeFunctionCharacter();
            }
            catch (GeneratorException e)
            {
                throw unwrapException(e);
            }
            if (messageBytes != null)
            {
                dataPrepared = false;

                encodeByMode(messageBytes, getEncodingType());
            }

            int temporarySymbolIndex = findSymbolIndex(messageBytes != null ? codewordBuffer.length() : encodedData.length);
            regionCount = regionRowsTable[temporarySymbolIndex - 1];
            matrixSize = symbolRsBlocks[temporarySymbolIndex - 1][1];
            setAsciiEncodingType(DataMatrixEncodingType.AUTOASCII);
        }

        if (regionCount == 1)
        {
            symbolWidth = matrixSize + 2;
        }
        else if (regionCount == 2)
        {
            // Two side-by-side regions add 4 columns, the outer border plus one separator pair,
            // while the height adds only 2.
            symbolWidth = matrixSize + 4;
        }
        else if (regionCount == 4)
        {
            symbolWidth = matrixSize + 4;
        }
        else if (regionCount == 16)
        {
            symbolWidth = matrixSize + 8;
        }
        else
        {
            symbolWidth = matrixSize + 12;
        }

        codewordBuffer = new EncodingBuffer();
        return symbolWidth * getXDimension();
    }

    /**
     * Gets the current ASCII encoding type of the barcode.
     *
     * @return Current ASCII encoding type.
     */
    public DataMatrixEncodingType getAsciiEncodingType()
    {
        return asciiEncodingType;
    }

    /**
     * Gets the 0-based index of this data matrix barcode in an overflow sequence.
     *
     * @return An integer specifying a 0-based index of a data matrix barcode in an overflow sequence.
     */
    public int getOverflowIndex()
    {
        return overflowIndex;
    }

    /**
     * Gets the encoding type of the barcode.
     *
     * @return Encoding type of the barcode.
     */
    public DataMatrixEncodingType getEncodingType()
    {
        return encodingType;
    }

    /**
     * Gets the symbol size, or matrix dimension, of the data matrix barcode.
     *
     * @return Symbol size of the barcode.
     */
    public DataMatrixSymbolSize getSymbolSize()
    {
        return symbolSize;
    }

    /**
     * Gets the Function Character of a data matrix barcode.
     *
     * @return Function Character of a barcode.
     */
    public DataMatrixFunctionCharacter getFunctionCharacter()
    {
        return functionCharacter;
    }

}
