/*
 * Holds a JPEG 2000 image, either a JP2 file or a bare codestream, fully in memory and writes it
 * into a PDF as an image XObject. Both constructors load every byte into data and then call
 * parseHeader, which fills width and height and, for bare codestreams only, component count and
 * bit depth; draw later copies those fields into the image dictionary. The file bytes are written
 * unchanged as the stream body under the JPXDecode filter. Flags read from ImageData change
 * whether some loops, branches and switch cases stop early.
 */
package com.dravomex.dynamicpdf.imaging;

import com.dravomex.dynamicpdf.io.DocumentWriter;
import com.dravomex.dynamicpdf.io.ByteReader;
import com.dravomex.dynamicpdf.io.FileByteReader;

import java.io.FileInputStream;
import java.io.FileNotFoundException;

public class Jpeg2000ImageData extends ImageData 
{
    /**
     * Two entries filled by the static block: entry 0 is the message for every
     * ImageParsingException thrown here and entry 1 is the file-name suffix tested by
     * isValid(String).
     */
    private static final String[] decodedStrings;
	/**
	 * The whole image file. parseHeader reads it, and draw emits it verbatim, so it must never be
	 * trimmed after loading.
	 */
	private byte data[];
	private int width;
    private int height;
    /**
     * Stays -1 unless a bare codestream was parsed; draw treats any value of zero or less as "omit
     * BitsPerComponent and ColorSpace".
     */
    private int bitsPerComponent;
    private int componentCount;
    /**
     * One, because draw writes exactly one object between writeBeginObject and writeEndObject.
     */
    private int requiredPdfObjects;
    
    
    /**
     * Each entry in the packed text is preceded by a one-character length. The first length, 23,
     * is given directly, so the first entry spans characters 0 to 22. The character at 23 holds
     * the next length, and the increment of start skips past it. The loop stops once an entry ends
     * at or beyond 27.
     */
    static 
    {
        // Decodes the packed string table; each entry is preceded by its length.
        String[] decodedTemp = new String[2];
        int index = 0;
        char length = '\u0017';
        int start = -1;

        while (true)
        {
            start++;
            int end = length + start;
            String decoded = decodeString(122, toXorChars(""
                    .substring(start, end)));
            int nextIndex = index + 1;
            decodedTemp[index] = decoded;

            if (end >= 27)
            {
                break;
            }

            length = ""
                    .charAt(end);
            start = end;
            index = nextIndex;
        }

        decodedStrings = decodedTemp;
    }
    
    /**
     * Takes the entire remaining reader content without checking the signature first; callers are
     * expected to have done so.
     */
    Jpeg2000ImageData(ByteReader reader) 
    {
        bitsPerComponent = -1;
        componentCount = -1;
        requiredPdfObjects = 1;
        data = new byte[reader.length()];
        reader.read(data, 0, reader.length());
        parseHeader();
    }

    public Jpeg2000ImageData(String filePath) throws FileNotFoundException 
    {
        boolean flowFlag = ImageData.isFlowFlagSet();
        bitsPerComponent = -1;
        componentCount = -1;
        requiredPdfObjects = 1;
        boolean isValid;

        FileInputStream fis = new FileInputStream(filePath);
        FileByteReader fileReader = new FileByteReader(fis);

        // Only the first 16 bytes are needed for the signature test, so the reader is rewound
        // before the full load.
        byte[] header = new byte[16];
        fileReader.read(header, 0, 16);
        isValid = isValid(header);

        if (isValid) 
        {
            fileReader.seek(0);
            data = new byte[fileReader.length()];
            fileReader.read(data, 0, fileReader.length());
            fileReader.close();
            parseHeader();

            if (!flowFlag)
            {
                
                return;
            }
        }
       
        // The reader is closed before throwing so the file handle is released on the failure path.
        fileReader.close();
        throw new ImageParsingException(decodedStrings[0]);
    }

    public static boolean isValid(String filePath) 
    {
        String decodedExt = decodedStrings[1];
        
        // The comparison is case-sensitive, and it looks only at the name, not the content.
        boolean value = filePath.endsWith(decodedExt);
        
        return value;
    }

    /**
     * The array must hold at least 12 bytes; a shorter one raises ArrayIndexOutOfBoundsException,
     * which the catch blocks do not intercept.
     */
    public static boolean isValid(byte[] data) 
    {
        boolean isValid = false;
        try 
        {
            try 
            {
            	
            	// This matches the twelve-byte JP2 signature box, accepting either 26 or 32 in
            	// bytes 6 and 7.
            	if (toUnsigned(data[0]) == 0 && toUnsigned(data[1]) == 0 && toUnsigned(data[2]) == 0 &&
	            	toUnsigned(data[3]) == 12 && toUnsigned(data[4]) == 106 && toUnsigned(data[5]) == 80 &&
	            	(toUnsigned(data[6]) == 26 || toUnsigned(data[6]) == 32) &&
	            	(toUnsigned(data[7]) == 26 || toUnsigned(data[7]) == 32) &&
	            	(toUnsigned(data[8]) == 13 && toUnsigned(data[9]) == 10 && toUnsigned(data[10]) == 135 && toUnsigned(data[11]) == 10)) 
	            {
	                isValid = true;
	            }
	            
            	// This matches a bare codestream that opens with the marker pair 0xFF4F 0xFF51 and
            	// has zero in bytes 6 and 7.
            	if (toUnsigned(data[0]) == 255 && toUnsigned(data[1]) == 79 && toUnsigned(data[2]) == 255 &&
                    toUnsigned(data[3]) == 81 &&(toUnsigned(data[6]) == 0) && (toUnsigned(data[7]) == 0)) 
	            {
	            	isValid = true;
	            }
            } 
            catch (ImageParsingException ex) 
            {
                throw ex;
            }

        } 
        catch (ImageParsingException ex) 
        {
            throw ex;
        }
        return isValid;
    }

    private static int toUnsigned(byte b) 
    {
        // Widens a signed byte to 0..255; for example, -1 becomes 255 and 79 stays 79.
        return (b < 0) ? (b + 256) : b;
		
    }

    private void parseHeader() 
    {
    	boolean flowFlag = ImageData.isFlowFlagSet();
        int pos = -1;
        
        // A leading zero byte means the data starts with a box length, that is, the JP2 container.
        if (data.length > 0 && toUnsigned(data[0]) == 0) 
        {
            // JP2 format
            pos = 12;
            // Read boxes starting with the second and loop until the jp2c box is found.
            while (pos < (data.length - 8) && !(toUnsigned(data[pos + 4]) == 106 && toUnsigned(data[pos + 5]) == 112 &&
            toUnsigned(data[pos + 6]) == 50 && toUnsigned(data[pos + 7]) == 99)) 
            {
                // Every box starts with its big-endian total length. For example, a box at 12 with
                // length 20 moves pos to 32. A length of zero, a negative length or one running
                // past the end is rejected, so pos always grows and stays inside the array.
                int boxLength = readInt(pos);
                
                if (boxLength <= 0 || boxLength > data.length - pos)
                {
                    throw new ImageParsingException(decodedStrings[0]);
                }
                
                pos += boxLength;
                
                if(flowFlag) 
            	{
            		break;
            	}
            }

            // pos is at the jp2c box header, so the codestream starts 8 bytes later. Its image
            // width and height sit 8 and 12 bytes into that codestream, at pos+16 and pos+20. The
            // pos+23 bound keeps the last height byte in range.
            if (pos + 23 < data.length && toUnsigned(data[pos + 8]) == 255 && toUnsigned(data[pos + 9]) == 79 &&
            		toUnsigned(data[pos + 10]) == 255 && toUnsigned(data[pos + 11]) == 81) 
            {
                width = (toUnsigned(data[pos + 16]) << 24) | (toUnsigned(data[pos + 17]) << 16) |
                		(toUnsigned(data[pos + 18]) << 8) | (toUnsigned(data[pos + 19]));
                height = (toUnsigned(data[pos + 20]) << 24) |
                		(toUnsigned(data[pos + 21]) << 16) |
                		(toUnsigned(data[pos + 22]) << 8) |
                		(toUnsigned(data[pos + 23]));
            }

            if (!flowFlag)
            {
                return;
            }
        } 
        
        // The length must exceed 42 so that byte 42, the last one read here, exists.
        if (data.length > 42 && toUnsigned(data[0]) == 255 && toUnsigned(data[1]) == 79 && 
        		toUnsigned(data[2]) == 255 && toUnsigned(data[3]) == 81) 
        {
            // J2K format
            width = (toUnsigned(data[8]) << 24) | (toUnsigned(data[9]) << 16) |
            		(toUnsigned(data[10]) << 8) | (toUnsigned(data[11]));
            height = (toUnsigned(data[12]) << 24) | (toUnsigned(data[13]) << 16) |
            		(toUnsigned(data[14]) << 8) | (toUnsigned(data[15]));
            // The two bytes at offset 40 give the number of components; for example, 0x00 0x03
            // gives 3.
            componentCount = (toUnsigned(data[40]) << 8) | toUnsigned(data[41]);
            // The stored value is bit depth minus one, so 7 yields 8 bits per component.
            bitsPerComponent = toUnsigned(data[42]) + 1;
        }
    }

    /**
     * Assembles four bytes at pos in big-endian order; 0,0,1,4 gives 260. The caller must ensure
     * pos+3 is within data.
     */
    private int readInt(int pos) 
    {
        int value;
        value = (toUnsigned(data[pos]) << 24) | (toUnsigned(data[pos + 1]) << 16) |
                (toUnsigned(data[pos + 2]) << 8) |
                (toUnsigned(data[pos + 3]));
        
        return value;
    }

    @Override
    public int getWidth() 
    {
        return width;
    }

    @Override
    public int getHeight() 
    {
        return height;
    }

    @Override
    public float getScaleX() 
    {
        return .24f;
    }

    @Override
    public float getScaleY() 
    {
        return .24f;
    }

    @Override
    public int getRequiredPdfObjects() 
    {
        return requiredPdfObjects;
    }

    @Override
    public void draw(DocumentWriter documentWriter) 
    {	
    	documentWriter.writeBeginObject();
    	boolean drawFlag = ImageData.isDrawFlagSet();
    	
    	try
    	{
	        documentWriter.writeDictionaryOpen();
	
	        documentWriter.writeName(text_Type);
	        documentWriter.writeName(text_XObject);
	        documentWriter.writeName(text_SubType);
	        documentWriter.writeName(text_Image);
	        if (super.getInterpolate())
	        {
	        	documentWriter.writeName(text_Interpolate);
	        	documentWriter.writeBoolean(true);
	        }
    	} 
    	catch (ImageParsingException ex) 
        {
            throw ex;
        }
        
        try
        {
	        documentWriter.writeName(text_Width);
	        documentWriter.writeNumber(width);
	        documentWriter.writeName(text_Height);
	        documentWriter.writeNumber(height);
	        
	        // For JP2 input this stays -1, so the dictionary carries only Width, Height, Filter
	        // and Length.
	        if (bitsPerComponent > 0) 
	        {
	            documentWriter.writeName(text_BitsPerComponent);
	            documentWriter.writeNumber(bitsPerComponent);
	            
	            // A case breaks only when the draw flag is set. Otherwise control falls into the
	            // next case and writes a further ColorSpace entry. Counts other than 1 and 4 go
	            // straight to DeviceRGB.
	            switch (componentCount) 
	            {
	                case 1:  // GrayScale
	                {
	                	documentWriter.writeName(text_ColorSpace);
	                    documentWriter.writeName(text_DeviceGray);
	                    
	                    if (drawFlag)
	                    {
	                    	break;
	                    }
	                }
	                case 4:  // CMYK
	                {
	                	documentWriter.writeName(text_ColorSpace);
	                    documentWriter.writeName(text_DeviceCMYK);
	                    
	                    if (drawFlag)
	                    {
	                    	break;
	                    }
	                }
	                default:  // RGB
	                {
	                	documentWriter.writeName(text_ColorSpace);
	                    documentWriter.writeName(text_DeviceRGB);
	                    break;
	                }
	            }
	        }
        } 
        catch (ImageParsingException ex) 
        {
            throw ex;
        }

        documentWriter.writeName(text_Filter);
        documentWriter.writeArrayOpen();
        
        documentWriter.writeName("JPXDecode");
        documentWriter.writeArrayClose();
        
        documentWriter.writeName(text_Length);
        // The length equals the full data size because the bytes are written with no re-encoding.
        documentWriter.writeLength(data.length);
        documentWriter.writeDictionaryClose();
        
        documentWriter.writeStream(data, data.length);
        documentWriter.writeEndObject();
    }
	
	/**
	 * Decodes an obfuscated string with the given key.
	 * @param key The character key.
	 * @param data The encoded character array.
	 * @return The string data.
	 */
	private static String decodeString(final int key, final char[] data)
	{
		// Each character is XORed with the key mixed with one of seven constants chosen by its
		// position mod 7, so position 7 uses the same constant as position 0. The array is changed
		// in place before being turned into an interned string.
		int length = data.length;
		for (int i = 0; length > i; ++i)
		{		    
		    switch (i % 7)
		    {
			    case 0:  
			    {
			    	data[i] = (char) (data[i] ^ (91 ^ key));
				    break;
			    }
			    case 1:  
			    {
			    	data[i] = (char) (data[i] ^ (14 ^ key));
				    break;
			    }
			    case 2:  
			    {
			    	data[i] = (char) (data[i] ^ (92 ^ key));
				    break;
			    }
			    case 3:  
			    {
			    	data[i] = (char) (data[i] ^ (151 ^ key));
				    break;
			    }
			    case 4:  
				{
			    	data[i] = (char) (data[i] ^ (148 ^ key));
				    break;
			    }
			    case 5:  
			    {
			    	data[i] = (char) (data[i] ^ (241 ^ key));
				    break;
			    }
			    default:  
			    {
			    	data[i] = (char) (data[i] ^ (196 ^ key));
				    break;
			    }
		    }
		}
		
		return new String(data).intern();
	}
	
	/**
	 * Turns string into character array and "decodes" it.
	 * @param val value to be "decoded".
	 * @return The decoded character array.
	 */
	private static char[] toXorChars(String val)
	{
		char[] chars = val.toCharArray();
	    // Only a single-character value is altered here, by XOR with 196; longer values are
	    // returned as their plain characters. An empty string would fail on chars[0].
	    if (chars.length < 2)
	    {
		    chars[0] = (char) (chars[0] ^ 196);  
	    }
	    
	    return chars; 
	}
	
	private static Exception tempFix(Exception ex)
	{
		return ex;
	}
}
