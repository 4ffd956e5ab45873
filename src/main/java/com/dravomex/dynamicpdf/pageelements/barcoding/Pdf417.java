package com.dravomex.dynamicpdf.pageelements.barcoding;

import com.dravomex.dynamicpdf.GeneratorException;
import com.dravomex.dynamicpdf.Resource;
import com.dravomex.dynamicpdf.Tag;
import com.dravomex.dynamicpdf.io.PageWriter;

import java.io.UnsupportedEncodingException;
import java.util.BitSet;

/**
 *  Represents a PDF417 barcode.  PDF417 is a 2-dimensional stacked barcode for
 *  encoding medium quantities of data such as driver license information,
 *  healthcare card applications, and package tracking.
 */
public
class
Pdf417
	extends Dim2Barcode
{

	//~ Constructors ===========================================================
	/**
	 * Creates a PDF417 barcode object.
	 *
	 * @param value The alphanumerical string value to be encoded in the barcode.
	 * @param x The horizontal coordinate of the barcode.
	 * @param y The vertical coordinate of the barcode.
	 * @param cols  The number of data columns (at most 30).
	 * @param xDimension A value specifying the X dimension of the barcode.
	 */
	public
	Pdf417( String value, float x, float y, int cols, float xDimension )
	{
		super( x, y );
		this.text = value;
		try
		{
			this.value = value.getBytes( messages[3] );
		}
		catch( UnsupportedEncodingException exception )
		{
			throw new GeneratorException( messages[2] + exception);
		}
		this.cols = cols;
		super.setXDimension( xDimension );
	}

	Pdf417( String value, float x, float y, int cols, int rows, float xDimension )
	{
		super( x, y );
		this.text = value;
		try
		{
			this.value = value.getBytes( messages[3] );
		}
		catch( UnsupportedEncodingException exception )
		{
			throw new GeneratorException( messages[2] + exception);
		}
		this.cols = cols;
		this.rows = rows;
		super.setXDimension( xDimension );
	}
	/**
	 * Creates a PDF417 barcode object.
	 *
	 * @param value The value to be encoded in the barcode as a byte array.
	 * @param x The horizontal coordinate of the barcode.
	 * @param y The vertical coordinate of the barcode.
	 * @param cols  The number of data columns (at most 30).
	 * @param xDimension A value specifying the X dimension of the barcode.
	 */
	public
	Pdf417( byte[] value, float x, float y, int cols, float xDimension )
	{
		super( x, y );
		this.value = value;
		this.cols = cols;
		super.setXDimension( xDimension );
	}

	Pdf417( byte[] value, float x, float y, int cols, int rows, float xDimension )
	{
		super( x, y );
		this.value = value;
		this.cols = cols;
	 	 this.rows = rows;
		super.setXDimension( xDimension );
	}
	//~ Instance/static variables ==============================================
	/**
	 * The aspect ratio (width to height).  Default value is -1, meaning that it
	 * has not been set.
	 */
	protected
	float aspectRatio = -1;
	 /**
	 * The desired error correction level (see
	 * <code>ErrorCorrection</code> ).
	 */
	protected
	ErrorCorrection errorCorrectionLevel = ErrorCorrection.AUTO;
	/**
	 * The desired maximum number of rows (between 3 and 90).
	 */
	protected
	int rows = -1;
	/**
	 * The desired maximum number of columns (at most 30).
	 */
	protected
	int cols = -1;
	/**
	 * The array of initial codewords.
	 */
	protected
	int [] codeWords = new int[0];
	/**
	 * The array of final codewords, incorporating the descriptor
	 * codeword, initial codewords, padding and error correction codewords.
	 */
	protected
	int [] codeWordss = new int[1024];
	/**
	 * Whether or not to display in compact pdf417 mode.
	 */
	private
	boolean compactMode = false;
	/**
	 * Compaction mode to be used.
	 */
	protected
	Compaction compaction = Compaction.AUTOMATIC;
	/**
	 * Whether codewords have been generated.
	 */
	private
	boolean layoutComputed = false;
	/**
	 * Whether dimensions have been established.
	 */
	private
	boolean dimensionsComputed = false;
	/**
	 * The total height of the barcode.
	 */
	protected
	float height ;
	/**
	 * The total width of the barcode.
	 */
	protected
	float width ;
	protected
	float x1 ;
	protected
	float y1 ;
	/**
	 * The value to be encoded into the barcode.
	 */
	protected
	byte[] value;
	/**
	 * An index used by appendPattern() to write consecutive bits.
	 */
	private
	int bitIndex = 0;
	private
	BitSet barPattern;
	private
	String text;
	private
	int clusterOffset;
	protected
	int dataCodewordCount;
	protected
	int errorCorrectionCount;
	protected
	int [] errorCorrections;
	protected
	int paddingCodewords;
	protected
	Pdf417Encoder pdf417Encoder;
	/**
	 * Symbol length descriptor	(first data codeword) .
	 */
	protected
	int symbolLengthDescriptor;
	/**
	 * Row height (multiple of X dimension) .
	 */
	protected
	float yDimension ;
	protected
	int errorCorrectionLevelValue;
	private static final String [] messages;

	// Decodes the message table from packed, length-prefixed segments.
	static
	{
		String [] strings = new String[15];
		int index = 0;
		char segmentLength = ' ';
		int offset = -1;
		while ( true )
		{
			offset++;
			int end = segmentLength + offset;
			strings[index++] = decrypt( 17, toCharsForDecrypt( ""
					.substring( offset, end ) ) );
			if ( end >= 402 )
			{
				break;
			}
			segmentLength = ""
					.charAt( end );
			offset = end;
		}

		segmentLength = 'Y';
		offset = -1;
		while ( true )
		{
			offset++;
			int end = segmentLength + offset;
			strings[index++] = decrypt( 166, toCharsForDecrypt( ""
					.substring( offset, end ) ) );
			if ( end >= 122 )
			{
				break;
			}
			segmentLength = ""
					.charAt( end );
			offset = end;
		}
		messages = strings;
	}

	static
	private
	GeneratorException rethrow( GeneratorException exception )
	{
		return exception;
	}

	static
	private
	char [] toCharsForDecrypt( String string )
	{
		char [] chars = string.toCharArray();
		if ( chars.length < 2 )
		{
			chars[0] ^= 0xdc;
		}
		return chars;
	}

	private
	void appendPattern( String pattern )
	{
		Resource [] resources = BarCode.getResources();
		for ( int j = 0; j < pattern.length(); j++ )
		{
			int number = Character.digit( pattern.charAt( j ), 10);

			// even positions are spaces, odd positions are bars
			if ( j % 2 == 0 )
			{
				for ( int k = 0; k < number; k++ )
				{
					barPattern.set( bitIndex, false);
					bitIndex++;
					if ( resources == null )
					{
						break;
					}
				}

				if ( resources != null )
				{
					continue;
				}
			}

			for ( int k = 0; k < number; k++ )
			{
				barPattern.set(bitIndex, true);
				bitIndex++;
				if ( resources == null )
				{
					break;
				}
			}

			if ( resources == null )
			{
				break;
			}
		}
	}

	static
	private
	String decrypt( int key, char [] chars )
	{
		for ( int i = 0, len = chars.length; i < len; i++)
		{
			char x = chars[i];
			int n = i % 7;
			switch (n)
			{
	       case 0:  n = 0xC1; break;
	       case 1:  n = 0x58; break;
	       case 2:  n = 0x20; break;
	       case 3:  n = 0x1E; break;
	       case 4:  n = 0x46; break;
	       case 5:  n = 0x72; break;
	       default: n = 0xDC;
			}
			chars[i] = ( char )(x ^ (n ^ key));

		}

		return (new String(chars)).intern();
	}

	 private
	 void drawBitmapPadded( PageWriter writer )
	{
		Resource [] resources = BarCode.getResources();
		int symbol = 0;
		bitIndex = 0;
	 writer.setGraphicsMode();
	 	 writer.setFillColor(super.getColor());

		barPattern = new BitSet( rows * ( cols *
				17 + 69 ) );
		float j = getSymbolWidth();
		for ( int k = 1; k <= rows; k++ )
			{
			appendPattern( Pdf417Patterns.startPattern() );
			appendPattern( getLeftRowIndicator( k ) );
			for ( int i = 1; i <= cols; i++)
			{
				appendPattern( Pdf417Patterns.codewordPattern( codeWordss[symbol++], k ) );
				if ( resources == null )
				{
					break;
				}
			}

			appendPattern( getRightRowIndicator( k ) );
			appendPattern( Pdf417Patterns.stopPattern() );
			if ( resources == null )
			{
				break;
			}
		}

		int moduleHeight = getPixelsPerXDimension() * 3;

		byte[] val = BarCode.createScaledImageData( barPattern, getPixelsPerXDimension(),
				moduleHeight, bitIndex / rows,
				rows );
		writer.writeInlineImage( getX(),
				getY() + getSymbolHeight(), j,
				getSymbolHeight(), getPixelsPerXDimension() * ( bitIndex /
						rows ), moduleHeight * rows, val );
	}
	 private
	 String getLeftRowIndicator( int row )
	{
		Resource [] resources = BarCode.getResources();
		clusterOffset = ( row - 1 ) % 3 * 3;
		String col = "";
		try
		{
			if ( clusterOffset == 0 )
			{
				col = String.valueOf( Pdf417Patterns.
						clusterZeroPatterns[( row - 1 ) / 3 * 30 + ( rows - 1 ) / 3] );

				if ( resources != null )
				{
					return col;
				}
			}
		}
		catch( GeneratorException exception )
		{
		throw	rethrow( exception );
		}

		try
		{
			if ( clusterOffset == 3 )
			{
				col = String.valueOf( Pdf417Patterns.
						clusterThreePatterns[( row - 1 ) / 3 * 30 + errorCorrectionLevelValue * 3 + ( rows - 1 ) % 3] );
	if ( resources != null )
			{
				return col;
			}
			}
		}
		catch( GeneratorException exception )
		{
			throw rethrow( exception );
		}

		try
		{
			if ( clusterOffset == 6 )
	      {
				col = String.valueOf( Pdf417Patterns.
							clusterSixPatterns[( row - 1 ) / 3 * 30 + ( cols - 1 )] );
					}
			}

		catch( GeneratorException exception )
		{
			throw rethrow( exception );
		}
		return col;
	}
	 private
	 void drawBitmapCropped( PageWriter writer )
	{
		Resource [] resources = BarCode.getResources();
		int symbol = 0;
		bitIndex = 0;
		writer.setGraphicsMode();
		writer.setFillColor(super.getColor());

		barPattern = new BitSet( rows * ( cols *
				17 + 69 ) );
		float j = getSymbolWidth();
		for ( int k = 1; k <= rows; k++ )
			{
			appendPattern( Pdf417Patterns.startPattern() );
			appendPattern( getLeftRowIndicator( k ) );

			for ( int i = 1; i <= cols; i++)
			{
				appendPattern( Pdf417Patterns.codewordPattern( codeWordss[symbol++], k ) );
				if ( resources == null )
				{
					break;
				}
			}
			appendPattern( Pdf417Patterns.stopPattern() );

			if ( resources == null )
			{
				break;
			}
		}

		byte[] val = BarCode.createImageData( barPattern, bitIndex, bitIndex /
				rows, rows );

		writer.writeInlineImage( getX(),
				getY() + getSymbolHeight(), j,
				getSymbolHeight(), bitIndex / rows,
				rows, val );
	}
	 private
	 String getRightRowIndicator( int row )
	{
		Resource [] resources = BarCode.getResources();
		clusterOffset = ( row - 1 ) % 3 * 3;
		String col = "";
		try
		{
			if ( clusterOffset == 0 )
			{
				col = String.valueOf( Pdf417Patterns.
						clusterZeroPatterns[( row - 1 ) / 3 * 30 + ( cols - 1 )] );

				if ( resources != null )
				{
					return col;
				}
			}
		}
		catch( GeneratorException exception )
		{
		throw	rethrow( exception );
		}

		try
		{
			if ( clusterOffset == 3 )
			{
				col = String.valueOf( Pdf417Patterns.
						clusterThreePatterns[( row - 1 ) / 3 * 30 + ( rows - 1 ) / 3] );
	if ( resources != null )
			{
				return col;
			}
			}
		}
		catch( GeneratorException exception )
		{
			throw rethrow( exception );
		}

		try
		{
			if ( clusterOffset == 6 )
	      {
				col = String.valueOf( Pdf417Patterns.
							clusterSixPatterns[( row - 1 ) / 3 * 30 + errorCorrectionLevelValue *
							3 + ( rows - 1 ) % 3] );
					}
			}

		catch( GeneratorException exception )
		{
			throw rethrow( exception );
		}

		return col;
	}
	 private
	 void drawBitmapTrailer( PageWriter writer )
	{
		Resource [] resources = BarCode.getResources();
		int symbol = 0;
		bitIndex = 0;
	 writer.setGraphicsMode();
	 	 writer.setFillColor(super.getColor());

		barPattern = new BitSet( rows * ( cols *
				17 + 69 ) );
		float j = getSymbolWidth();
		for ( int k = 1; k <= rows; k++ )
			{
			appendPattern( Pdf417Patterns.startPattern() );
			appendPattern( getLeftRowIndicator( k ) );
			for ( int i = 1; i <= cols; i++)
			{
				appendPattern( Pdf417Patterns.codewordPattern( codeWordss[symbol++], k ) );
				if ( resources == null )
				{
					break;
				}
			}

			appendPattern( Pdf417Patterns.compactStopPattern() );
			if ( resources == null )
			{
				break;
			}
		}

		int moduleHeight = getPixelsPerXDimension() * 3;

		byte[] val = BarCode.createScaledImageData( barPattern, getPixelsPerXDimension(),
				moduleHeight, bitIndex / rows,
				rows );
		writer.writeInlineImage( getX(),
				getY() + getSymbolHeight(), j,
				getSymbolHeight(), bitIndex / rows * getPixelsPerXDimension(),
				moduleHeight * rows, val );
	}
	 private
	 void encodeCodewords()
	{
		Resource [] resources = BarCode.getResources();
		Pdf417Encoder encoder = new Pdf417Encoder( value,compaction);
		this.codeWords = encoder.encode();
		try
		{
			this.dataCodewordCount = this.codeWords.length;
			if ( this.errorCorrectionLevel == ErrorCorrection.AUTO )
			{
				this.errorCorrectionLevel = selectErrorCorrectionLevel(this.codeWords.length);
				this.errorCorrectionLevelValue = errorCorrectionLevel.getValue();
				this.errorCorrectionCount = (int)Math.pow(2, this.errorCorrectionLevelValue + 1);
			}
			else
			{
				this.errorCorrectionLevelValue = this.errorCorrectionLevel.getValue();
				this.errorCorrectionCount = (int)Math.pow(2, this.errorCorrectionLevelValue + 1);
			}

			dimensions:
			{
				if ( this.aspectRatio != -1 )
				{
					this.computeDimensionsFromAspectRatio();
					if ( resources != null )
					{
						break dimensions;
					}
				}

				if ( cols != -1 )
				{
					this.computeDimensions();
				}
			}
		}
		catch( GeneratorException exception )
		{
			throw rethrow( exception );
		}

		layoutComputed = true;
		symbolLengthDescriptor = this.dataCodewordCount + 1 +
			this.paddingCodewords;
		this.codeWordss = new int[this.codeWords.length + 1 +
			this.paddingCodewords];
		this.codeWordss[0] = this.symbolLengthDescriptor;

		System.arraycopy( this.codeWords, 0, this.codeWordss, 1,
			this.codeWords.length );

		// fill the remaining slots with pad codewords
		for ( int k = this.codeWords.length + 1; k <
				this.codeWordss.length; k++)
		{
			this.codeWordss[k] = 900;
			if ( resources == null )
			{
				break;
			}
		}

		this.errorCorrections = Pdf417ErrorCorrector.generate( codeWordss,
				this.errorCorrectionLevel);

		int lena = this.codeWordss.length + this.errorCorrections.length;
	 int [] errorCorrectionCodeWordss = new int[lena];

		System.arraycopy( this.codeWordss, 0, errorCorrectionCodeWordss,
			0, this.codeWordss.length );

		// error correction codewords are appended in reverse order
		int j = errorCorrections.length;
		int k = this.codeWordss.length;
		for ( ; k < lena; k++)
		{
			errorCorrectionCodeWordss[k] = this.errorCorrections[--j];
			if ( resources == null )
			{
				break;
			}
		}

	 int [] summedCodeWordss = new int[lena];

		System.arraycopy( errorCorrectionCodeWordss, 0, summedCodeWordss,
				0, summedCodeWordss.length );

		this.codeWordss = summedCodeWordss;
	}
	ErrorCorrection selectErrorCorrectionLevel( int value )
	{
		Resource [] resources = BarCode.getResources();
		ErrorCorrection errorCorrectionLevel = ErrorCorrection.LEVEL1;

			if ( value >= 1 && value <= 10 )
		{
			errorCorrectionLevel = ErrorCorrection.LEVEL1;

			if ( resources != null )
			{
				return errorCorrectionLevel;
			}
		}

		if ( value >= 11 && value <= 40 )
		{
			errorCorrectionLevel = ErrorCorrection.LEVEL2;

			if ( resources != null )
			{
				return errorCorrectionLevel;
			}
		}

		if ( value >= 41 && value <= 160 )
		{
			errorCorrectionLevel = ErrorCorrection.LEVEL3;

			if ( resources != null )
			{
				return errorCorrectionLevel;
			}
		}

		if ( value >= 161 && value <= 320 )
		{
			errorCorrectionLevel = ErrorCorrection.LEVEL4;

			if ( resources != null )
			{
				return errorCorrectionLevel;
			}
		}

	if ( value >= 321 && value <= 863 )
		{
			return ErrorCorrection.LEVEL5;
		}

		return errorCorrectionLevel;
	}

	void setLayoutComputed( boolean value )
	{
		layoutComputed = value;
	}

	void setDimensionsComputed( boolean value )
	{
		dimensionsComputed = value;
	}
	/**
	 * Draws the barcode symbol in the page coordinate space
	 *
	 * @param writer The PageWriter object to be used to draw the barcode
	 *  symbol.
	 */
	public
	void drawSymbol( PageWriter writer )
	{
		Resource [] resources = BarCode.getResources();
		try
		{
			if ( writer.getDocument().getTag() != null )
			{
			 	writer.setGraphicsMode();
			 		super.writeTagStart( writer );
			}
		}
		catch( GeneratorException exception )
		{
			throw rethrow( exception );
		}

		try
		{
			bitmap:
			{
				if ( ! compactMode )
				{
					drawBitmapPadded( writer );
					if ( resources != null )
					{
						break bitmap;
					}
				}
				drawBitmapTrailer( writer );
			}
		}
		catch( GeneratorException exception )
		{
			throw rethrow( exception );
		}

		try
		{
			if ( writer.getDocument().getTag() != null )
			{
				Tag.writeTagEnd( writer );
			}
		}
		catch( GeneratorException exception )
		{
			throw rethrow( exception );
		}

	}
	/**
	 * Draws the barcode, generating the codewords first if needed.
	 *
	 * @param writer The PageWriter object to be used to draw the barcode
	 *  symbol.
	 */
	@Override
	public
	void draw( PageWriter writer )
	{
		try
		{
			if ( ! layoutComputed )
			{
				encodeCodewords();
			}
		}
		catch( GeneratorException exception )
		{
		throw	rethrow( exception );
		}

		drawWithRotation( writer );
	}
	void drawWithRotation( PageWriter writer )
	{
		Resource [] resources = BarCode.getResources();
		float angle = getAngle();

		if ( angle != 0)
			{
			try
			{
				writer.setDimensionsSimpleRotate( getX(), getY(), angle );
				this.drawSymbol( writer);
				writer.resetDimensions();
			}
			catch( GeneratorException exception )
			{
				throw rethrow( exception );
				}

			if ( resources != null )
			{
				return;
				}

		}

		try
		{
			this.drawSymbol( writer);
		}
		catch( GeneratorException exception )
		{
			throw rethrow( exception );
		}

	}
	/**
	 * Computes row and column dimensions from the aspect ratio and X Dimension.
	 */
	void computeDimensionsFromAspectRatio()
	{
		Resource [] resources = BarCode.getResources();
		try
		{

			yDimension = 3 * getXDimension();
			if ( aspectRatio >= 1 )
			{
				throw new GeneratorException( messages[8] );
			}
		}
		catch( GeneratorException exception )
		{
		throw	rethrow( exception );

	}

		float j =
				( float )Math.pow( aspectRatio * 17 * 4 * ( ( dataCodewordCount +
				1 + errorCorrectionCount ) * ( yDimension / getXDimension() ) ) +
				( float )Math.pow( aspectRatio * 73 - 4, 2 ), .5f );

		j += -( 73 * aspectRatio - 4 );

		j /= aspectRatio * 17 * 2;
		cols = ( int )j;

		try
		{
			int orows = ( dataCodewordCount + 1 + errorCorrectionCount ) / cols;
			rows = orows + 1;
			if ( rows * cols >= dataCodewordCount + 1 + errorCorrectionCount + cols )
			{
				rows = orows;
	}

		if ( rows * cols >= dataCodewordCount + 1 + errorCorrectionCount &&
				rows * cols < 929 )
		{
				paddingCodewords = ( rows * cols - ( dataCodewordCount +
						1 + errorCorrectionCount ) );

			}

			widthSet:
			{
				if ( compactMode )
				{
					width = ( cols * 17 + 35 ) * getXDimension();
					if ( resources != null )
					{
						break widthSet;
					}
				}

				width = ( cols * 17 + 69 ) * getXDimension();
			}

			height = yDimension * rows;

			if ( cols > 30 )
			{
				throw new GeneratorException( messages[5] );
			}
		}
		catch( GeneratorException exception )
		{
		throw	rethrow( exception );
		}

		try
		{
			if ( rows > 90 )
			{
				throw new GeneratorException( messages[14] );
			}
		}
		catch( GeneratorException exception )
		{
			throw rethrow( exception );
		}

	}
	/**
	 * Gets whether compact PDF417 mode is enabled.
	 */
	public
	boolean getCompactPdf417()
	{
		return compactMode;
	}
	/**
	 * Gets the compaction mode.
	 */
	public
	Compaction getCompaction()
	{
		return compaction;
	}
	/**
	 * Gets the error correction level.
	 */
	public
	ErrorCorrection getErrorCorrectionLevel()
	{
		return this.errorCorrectionLevel;
	}
	/**
	 * Gets the total height of the barcode symbol
	 */
	@Override
	public
	float getSymbolHeight()
	{
		try
		{
			if ( ! layoutComputed )
			{
				encodeCodewords();
				layoutComputed = false;
	}

		}
		catch( GeneratorException exception )
		{
			throw rethrow( exception );
		}

		return height;
	}
	/**
	 * Gets the total width of the barcode symbol
	 */
	@Override
	public
	float getSymbolWidth()
	{
		try
		{
			if ( ! layoutComputed )
			{
				encodeCodewords();
				layoutComputed = false;
	}

		}
		catch( GeneratorException exception )
		{
		throw	rethrow( exception );
		}

		return width;
	}
	/**
	 * Get the alphanumeric value to be encoded in the barcode.
	 */
	public
	String getValue()
	{
		return text;
	}
	/**
	 * Gets the X dimension in millimeters.
	 */
	@Override
	public
	float getXDimensionMilliMeters()
	{
		return getXDimension() * 0.35277778F;
	}
	/**
	 * Gets the X dimension in mils (1/1000ths of an inch).
	 */
	@Override
	public
	float getXDimensionMils()
	{
		return getXDimension() * 13.888889F;
	}
	/**
	 * Get the height between rows.
	 */
	public
	float getYDimension()
	{
		return this.yDimension;
	}
	/**
	 * Gets the Y dimension in millimeters.
	 */
	public
	float getYDimensionMilliMeters()
	{
		return getYDimension() * 0.35277778F;
	}
	/**
	 * Gets the Y dimension in mils (1/1000ths of an inch).
	 */
	public
	float getYDimensionMils()
	{
		return getYDimension() * 13.888889F;
	}
	/**
	 * Gets the Y dimension scaled by the number of points per centimeter.
	 */
	public
	float getYDimensionsPerCentiMeter()
	{
		return this.yDimension * 28.346457F;
	}
	/**
	 * Gets the Y dimension scaled by the number of points per inch.
	 */
	public
	float getYDimensionsPerInch()
	{
		return this.yDimension * 72f;
	}

	 void computeDimensions()
	{
		yDimension = 3 * getXDimension();
		getXDimension();
		Resource [] resources = BarCode.getResources();
		getXDimension();
		try
		{
			if ( cols <= 30 )
			{
			int orows = ( dataCodewordCount + 1 + errorCorrectionCount ) / cols;
			rows = orows + 1;

				if ( rows * cols >= dataCodewordCount + 1 + errorCorrectionCount +
					cols )
			{
				rows = orows;
	}

				if ( rows < 3 )
				{
					rows = 3;
	}

				if ( rows * cols >= dataCodewordCount + 1 + errorCorrectionCount &&
					rows * cols < 929 )
			{
					paddingCodewords = ( rows * cols - ( dataCodewordCount +
						1 + errorCorrectionCount ) );

}

				widthSet:
				{
					if ( compactMode )
					{
						width = ( cols * 17 + 35 ) * getXDimension();
						if ( resources != null )
						{
							break widthSet;
						}
					}

					width = ( cols * 17 + 69 ) * getXDimension();
				}

				height = yDimension * this.rows;

				if ( resources == null )
				{
					throw new GeneratorException( messages[9] );
				}
			}
			else
			{
				throw new GeneratorException( messages[9] );
			}
		}
		catch( GeneratorException exception )
		{
			throw rethrow( exception );
		}

		try
		{
			if ( rows > 90 )
			{
				throw new GeneratorException( messages[7] );
			}
		}
		catch( GeneratorException exception )
		{
			throw rethrow( exception );
		}

	}

	 void computeFixedLayout()
	{
		Resource [] resources = BarCode.getResources();
		try
		{
			if ( rows < 3 )
			{
				throw new GeneratorException( messages[11] );
			}
		}
		catch( GeneratorException exception )
		{
		throw	rethrow( exception );
		}

		yDimension = 3 * getXDimension();
		getXDimension();
		getXDimension();
		try
		{

			if ( cols <= 30 && rows <= 90 )
			{

				if ( cols * rows <= 929 )
				{

					try
					{
						if ( compaction == Compaction.AUTOMATIC &&
							cols * rows <= dataCodewordCount + 1 +
							errorCorrectionCount + 2 )
					{
							throw new GeneratorException( messages[10] );
						}


						if ( cols * rows <= dataCodewordCount + 1 + errorCorrectionCount )
						{
							throw new GeneratorException( messages[10] );
						}


						widthSet:
						{
							if ( compactMode )
							{
								width = ( cols * 17 + 35 ) * getXDimension();
								if ( resources != null )
								{
									break widthSet;
								}
							}

							width = ( cols * 17 + 69 ) * getXDimension();
						}

						height = yDimension * rows;

						dimensionsComputed = true;
					}
					catch (GeneratorException exception)
					{
						throw rethrow( exception);
					}

					if ( resources != null )
					{
						return;
					}

					throw new GeneratorException( messages[13] );
				}

				throw new GeneratorException( messages[0] );
			}

			throw new GeneratorException( messages[13] );
		}
		catch (GeneratorException exception)
		{
		 throw	rethrow( exception);
		}

	}
	/**
	 * Whether codewords have been generated.
	 */
	boolean isLayoutComputed()
	{
		return layoutComputed;
	}
	/**
	 * Whether dimensions have been established.
	 */
	boolean isDimensionsComputed()
	{
		return dimensionsComputed;
	}
	/**
	 * Whether to enable compact PDF417 mode.  Compact mode omits the right row
	 * indicator.  Default value is false.
	 */
	public
	void setCompactPdf417( boolean value )
	{
		compactMode = value;
	}
	/**
	 * Set compaction mode.
	 */
	public
	void setCompaction( Compaction value )
	{
		compaction = value;
	}
	/**
	 * Sets the error correction level
	 *
	 * @param value The error correction level
	 */
	public
	void setErrorCorrection( ErrorCorrection value )
	{
		try
		{
			if ( codeWords.length >= 415 && value == ErrorCorrection.LEVEL8 )
			{
				throw new GeneratorException( messages[6] );
			}
			if ( codeWords.length >= 671 && ( value == ErrorCorrection.LEVEL7 ||
				value == ErrorCorrection.LEVEL8 ) )
				{
				throw new GeneratorException( messages[1] );
			}

			if ( codeWords.length >= 799 && ( value == ErrorCorrection.LEVEL6 ||
					value == ErrorCorrection.LEVEL7 || value ==
					ErrorCorrection.LEVEL8 ) )
				{
				throw new GeneratorException( messages[4] );
			}
		}
		catch( GeneratorException exception )
		{
			throw rethrow( exception );
		}

		errorCorrectionLevel = value;
	}
	/**
	 * Set the alphanumeric value to be encoded in the barcode.
	 */
	public
	void setValue( String value )
	{
		this.text = value;
		try
		{
			this.value = value.getBytes( messages[3] );
		}
		catch( UnsupportedEncodingException exception )
		{
		throw	new GeneratorException( messages[12] + exception);
		}

	}
	/**
	 * Sets the X dimension in millimeters.
	 *
	 * @param value The X dimension in millimeters.
	 */
	@Override
	public
	void setXDimensionMilliMeters( float value )
	{
		this.setXDimension( value / 0.35277778F );
	}
	/**
	 * Set the X dimension in mils (1/1000ths of an inch).
	 *
	 * @param value The X dimension in mils.
	 */
	@Override
	public
	void setXDimensionMils( float value )
	{
		this.setXDimension( value / 13.888889F );
	}
	/**
	 * Set the height between rows.
	 */
	public
	void setYDimension( float value )
	{
		this.yDimension = value;
		setXDimension( this.yDimension / 3 );
	}
	/**
	 * Sets the Y dimension in millimeters.
	 *
	 * @param value The Y dimension in millimeters.
	 */
	public
	void setYDimensionMilliMeters( float value )
	{
		this.setYDimension( value / 0.35277778F );
	}
	/**
	 * Sets the Y dimension in mils (1/1000ths of an inch).
	 *
	 * @param value The Y dimension in mils.
	 */
	public
	void setYDimensionMils( float value )
	{
		this.setYDimension( value / 13.888889F );
	}
	/**
	 * Sets the Y dimension from a value scaled by the number of points per centimeter.
	 *
	 * @param value The scaled Y dimension.
	 */
	public
	void setYDimensionsPerCentiMeter( float value )
	{
		this.yDimension = value / 28.346457F;
		this.setXDimension( this.yDimension / 3 );
	}
	/**
	 * Sets the Y dimension from a value scaled by the number of points per inch.
	 *
	 * @param value The scaled Y dimension.
	 */
	public
	void setYDimensionsPerInch( float value )
	{
		this.yDimension = value / 72f;
		this.setXDimension( this.yDimension / 3 );
	}
}
