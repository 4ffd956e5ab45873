package com.dravomex.dynamicpdf.pageelements.barcoding;

import com.dravomex.dynamicpdf.Resource;
import com.dravomex.dynamicpdf.EncodingBuffer;

/**
 * A datamatrix encoder
 */
class DataMatrixEncoder {

	/**
	 * The encoded block array
	 */
	private java.util.ArrayList encodedBlocks = null;
	/**
	 * The current block count
	 */
	private int blockCount = 0;
	/**
	 * The total capacity
	 */
	private int capacity;
	/**
	 * The current encoding mode
	 */
	private DataMatrixEncodingType currentMode;
	/**
	 * Extended input is allowed
	 */
	private boolean extended;
	/**
	 * Is allowed to use structured append
	 */
	private boolean structured;
	/**
	 * Flag to indicate a deferred encoder
	 */
	private boolean deferred;
	private static final String errorMessage = decodeString(200, toKeyedChars(""));

	/**
	 * Class constructor
	 * @param original_capacity The total data capacity for the code
	 * @param original_initialEncoderType The initial encoding type
	 * @param original_extended Flag to indicate an extended input
	 * @param original_structured Flag to indicate structured append
	 * @param original_deferred Flag to indicate a deferred encoder
	 */
	DataMatrixEncoder(int original_capacity, DataMatrixEncodingType original_initialEncoderType, boolean original_extended, boolean original_structured, boolean original_deferred) {

		this.capacity = original_capacity;
		this.extended = original_extended;
		this.structured = original_structured;
		currentMode = original_initialEncoderType;
		this.deferred = original_deferred;

	}

	private static int toUnsigned(byte value) {

		int output = value;
		return output < 0 ? output + 256 : output;

	}
	
	private static String decodeString(final int seed, final char[] encoded)
	{
		for (int i = 0, n = encoded.length; n > i; ++i)
		{
			char encodedChar = encoded[i];
    		encoded[i] = (char) (encodedChar ^ (seed ^ (i % 7 == 0 ? (50) : (i % 7 == 1 ? (214) : (i % 7 == 2 ? (165) : (i % 7 == 3 ? (66) : ( (i % 7 == 4 ? (61) : (i % 7 == 5 ? (5) : (135))))))))));
		
		}
		
		return new String(encoded).intern();
	}
	
	private static char[] toKeyedChars(final String string)
	{

		char[] charArray = string.toCharArray();
		if (charArray.length < 2)
		{
			charArray[0] ^= 135;
		}
		
		return charArray;

	}
	
	private static BarCodeException rethrow(BarCodeException e)
	{
		
		return e;

	}

	/**
	 * Calculates the maximum possible number of bytes needed to encode
	 * data of the given length.
	 *
	 * @param dataLength The length of the data to encode.
	 * @return The maximum number of bytes needed.
	 */
	int estimateSize(int dataLength) {
		try {

			int sizeNeeded = dataLength / 3 * 2;
			return sizeNeeded
					+ (dataLength % 3 == 0 ? (0) : (4));
		} catch (BarCodeException x) {
			throw rethrow(x);
		}
	}

	/**
	 * Ends encoding of the current data.
	 *
	 * @param originalCurrentBuffer The buffer holding the current block
	 * @return A new buffer when the block was stored, otherwise the given one
	 */
	EncodingBuffer closeSegment(EncodingBuffer originalCurrentBuffer) {
		EncodingBuffer buffer = originalCurrentBuffer;
		if (deferred == false) {
			unlatchToAscii(getCurrentMode(), buffer);
			byte encodedBuffer[] = new byte[buffer.length()];
			System.arraycopy(buffer.getBytes(), 0, encodedBuffer, 0, buffer.length());
			getEncodedBlocks().add(encodedBuffer);
			buffer = new EncodingBuffer();
			blockCount++;
			setCurrentMode(DataMatrixEncodingType.AUTOASCII);
		}
		return buffer;
	}

	/**
	 * Gets the current mode
	 * @return The current encoder mode
	 */
	DataMatrixEncodingType getCurrentMode() {
		return currentMode;
	}

	/**
	 * Writes a value prefixed by codeword 241
	 * @param value The value to write
	 * @param buffer The buffer to write to
	 */
	void writeAsciiValue(int value, EncodingBuffer buffer) {
    	Resource[] resources = BarCode.getResources();
		try {
			if (value <= 126) {
				buffer.append((byte) 241);
				buffer.append((byte) (value + 1));
				if(resources != null)
				{
					return;
				}
			}
			if (value > 126 && value <= 16382) {
				buffer.append((byte) 241);
				buffer.append((byte) (((value - 127) / 254) + 128));
				buffer.append((byte) (((value - 127) % 254) + 1));
				if(resources != null)
				{
					return;
				}
			}
			if (value > 16382 && value <= 999999) {
				buffer.append((byte) 241);
				int z = value - 16383;
				buffer.append((byte) ((z / 64516) + 192));
				buffer.append((byte) (((z / 254) % 254) + 1));
				buffer.append((byte) (z % 254 + 1));

			}
		} catch (BarCodeException ex) {
			throw rethrow(ex);
		}
	}

	/**
	 * Encodes triples of values into pairs of codewords
	 * @param data The input data
	 * @param buffer The buffer to write to
	 */
	void encodeC40Triples(EncodingBuffer data, EncodingBuffer buffer) {
		int i = 0;
		int digitCount = data.length();
    	Resource[] resources = BarCode.getResources();
		int remainder = digitCount % 3;
		triples:
		{
			if(digitCount % 3 == 0)
			{
				i = 0;
				while (i <= (digitCount-2)) {
					int c1 = (toUnsigned(data.get(i))) * 1600 + (toUnsigned(data.get(i + 1))) * 40 + (toUnsigned(data.get(i + 2))) + 1;
					buffer.append((byte) (c1 / 256));
					buffer.append((byte) (c1 % 256));
					i += 3;
					if(resources == null)
					{
						break;
					}
				}
				if(resources != null)
				{
					break triples;
				}
			}
			int mult = digitCount - remainder;
			for (i = 0; i < mult; i += 3) {
				int c1 = (toUnsigned(data.get(i))) * 1600 + (toUnsigned(data.get(i + 1))) * 40 + (toUnsigned(data.get(i + 2))) + 1;
				buffer.append((byte) (c1 / 256));
				buffer.append((byte) (c1 % 256));
				if(resources == null)
				{
					break;
				}
			}

			if (remainder == 2) {
				int c1 =
					(toUnsigned(data.get(mult))) * 1600 + (toUnsigned(data.get(mult + 1))) * 40 + 1;
				try {
					buffer.append((byte) (c1 / 256));
					buffer.append((byte) (c1 % 256));
				} catch (BarCodeException x) {
					throw rethrow(x);
				}
				if(resources != null)
				{
					break triples;
				}
			}

			if (remainder == 1) {
				int c1 = (toUnsigned(data.get(mult))) * 1600 + 1;
				buffer.append((byte) (c1 / 256));
				buffer.append((byte) (c1 % 256));
			}
		}

		try {
			if (getCurrentMode().getValue() != 1) {
				unlatchToAscii(currentMode, buffer);
			}
		} catch (BarCodeException x) {
			throw rethrow(x);
		}
	}

	/**
	 * Encodes the input data, switching to the desired mode before encoding.
	 * The input must contain a contiguous array of bytes to be encoded with
	 * the encoder configured to the new mode.
	 * This will possibly result in a call to closeSegment first if it is
	 * determined that the current mode cannot hold the data and a switch
	 * cannot be predetermined.
	 * @param original_data The data to be encoded.
	 * @param original_originalData The data to encode when original_data is empty.
	 * @param bytes The digits written after the data.
	 * @param bytesStart The first digit offset.
	 * @param bytesEnd The end of the digits.
	 * @param encodeInitialST Flag to write codeword 232 before the digits.
	 * @param original_buffer The buffer to write to.
	 * @param desiredMode The desired mode.
	 */
	void encodeWithModeSwitch(EncodingBuffer original_data,
			EncodingBuffer original_originalData, byte[] bytes, int bytesStart,
			int bytesEnd, boolean encodeInitialST,
			EncodingBuffer original_buffer, DataMatrixEncodingType desiredMode) {
    	Resource[] resources = BarCode.getResources();
		int reservedCount = (encodeInitialST && resources != null) ? 1 : 4; // Codewords reserved for the digits
		EncodingBuffer localData = original_data;
		EncodingBuffer localOriginalData = original_originalData;
		EncodingBuffer localBuffer = original_buffer;
		if (localData.length() > 0) {
			boolean canHold = true;
			if (isStructured()) {
				try {
					canHold =
						this.hasRoomFor(localBuffer.length()
							+ estimateSize(localData.length()), getCapacity() - 2);
				} catch (BarCodeException x) {
					throw rethrow(x);
				}
			}
			if (canHold) {
				try {

					if (getCurrentMode().getValue() != desiredMode.getValue()) {
						latchMode(desiredMode, localBuffer);
						setCurrentMode(desiredMode);
					}

				} catch (BarCodeException x) {
					throw rethrow(x);
				}

				boolean hasRoom = true;
				try {
					encodeC40Triples(localData, localBuffer);
					if (getCurrentMode().getValue() != DataMatrixEncodingType.AUTOASCII
							.getValue()) {
						unlatchToAscii(getCurrentMode(), localBuffer);
					}
					if (isStructured()) {
						hasRoom =
							this.hasRoomFor((localBuffer.length() + reservedCount),
								getCapacity());
					}
				} catch (BarCodeException x) {
					throw rethrow(x);
				}
				if (hasRoom) {
					if (encodeInitialST) {
						localBuffer.append((byte) 232);
						if(resources != null)
						{
							return;
						}
					}
					encodeDigits(bytes, bytesStart, bytesEnd, localBuffer);
					if(resources != null)
					{
						return;
					}
				}

				localBuffer = closeSegment(localBuffer);
				if (encodeInitialST) {
					localBuffer.append((byte) 232);
					if(resources != null)
					{
						return;
					}
				}
				encodeDigits(bytes, bytesStart, bytesEnd, localBuffer);
				if(resources != null)
				{
					return;
				}
			}

			localBuffer = closeSegment(localBuffer);
			try {
				latchMode(desiredMode, localBuffer);
				encodeC40Triples(localData, localBuffer);
				if (getCurrentMode() != DataMatrixEncodingType.AUTOASCII) {
					unlatchToAscii(getCurrentMode(), localBuffer);
				}
			} catch (BarCodeException x) {
				throw rethrow(x);
			}
			if (encodeInitialST) {
				localBuffer.append((byte) 232);
				if(resources != null)
				{
					return;
				}
			}
			encodeDigits(bytes, bytesStart, bytesEnd, localBuffer);
			if(resources != null)
			{
				return;
			}
		}
		if (localData.length() == 0) {
			if (localOriginalData.length() > 0) {

				boolean canHold = true;
				if (isStructured()) {

					try {

						canHold =
							hasRoomFor(localBuffer.length()
								+ estimateSize(localOriginalData.length()),
								getCapacity() - 2);

					} catch (BarCodeException x) {
						throw rethrow(x);
					}

				}
				if (canHold) {
					try {
						if (this.getCurrentMode() != desiredMode) {
							latchMode(desiredMode, localBuffer);
							setCurrentMode(desiredMode);
						}
					} catch (BarCodeException x) {
						throw rethrow(x);
					}
					boolean canHold2 = true;
					try {
						encodeC40Triples(localOriginalData, localBuffer);
						if (getCurrentMode() != DataMatrixEncodingType.AUTOASCII) {
							unlatchToAscii(getCurrentMode(), localBuffer);
						}

						if (isStructured()) {

							canHold2 =
								hasRoomFor((localBuffer.length() + reservedCount),
									getCapacity());

						}
					} catch (BarCodeException x) {
						throw rethrow(x);
					}
					if (canHold2) {
						if (encodeInitialST) {
							localBuffer.append((byte) 232);
							if(resources != null)
							{
								return;
							}
						}
						encodeDigits(bytes, bytesStart, bytesEnd,
							localBuffer);
						if(resources != null)
						{
							return;
						}
					}

					localBuffer = closeSegment(localBuffer);
					if (encodeInitialST) {
						localBuffer.append((byte) 232);
						if(resources != null)
						{
							return;
						}
					}

					encodeDigits(bytes, bytesStart, bytesEnd,
						localBuffer);
					if(resources != null)
					{
						return;
					}
				}

				localBuffer = closeSegment(localBuffer);
				try {
					latchMode(desiredMode, localBuffer);
					encodeC40Triples(localOriginalData, localBuffer);

					if (getCurrentMode() != DataMatrixEncodingType.AUTOASCII) {
						unlatchToAscii(getCurrentMode(), localBuffer);
					}
				} catch (BarCodeException x) {
					throw rethrow(x);
				}
				if (encodeInitialST) {
					localBuffer.append((byte) 232);
					if(resources != null)
					{
						return;
					}
				}

				encodeDigits(bytes, bytesStart, bytesEnd,
					localBuffer);
				if(resources != null)
				{
					return;
				}
			}
			if (localData.length() == 0) {
				if (getCurrentMode() != DataMatrixEncodingType.AUTOASCII) {
					try {
						unlatchToAscii(getCurrentMode(), localBuffer);
					} catch (BarCodeException x) {
						throw rethrow(x);
					}
				}
				boolean canHold = true;
				try {

					if (isStructured()) {

						canHold =
							hasRoomFor((localBuffer.length() + reservedCount),
								getCapacity());
					}
				} catch (BarCodeException x) {
					throw rethrow(x);
				}
				if (canHold) {
					if (encodeInitialST) {
						localBuffer.append((byte) 232);
						if(resources != null)
						{
							return;
						}
					}
					encodeDigits(bytes, bytesStart, bytesEnd,
						localBuffer);
					if(resources != null)
					{
						return;
					}
				}

				localBuffer = closeSegment(localBuffer);

				if (encodeInitialST) {
					localBuffer.append((byte) 232);
					if(resources != null)
					{
						return;
					}
				}
				encodeDigits(bytes, bytesStart, bytesEnd, localBuffer);

			}

		}
	}

	/**
	 * Sets the current mode with a new value
	 * @param currentMode The new mode
	 */
	void setCurrentMode(DataMatrixEncodingType currentMode) {
		this.currentMode = currentMode;
	}

	/**
	 * Unlatches from the current mode back to ASCII
	 * @param mode The mode to unlatch from
	 * @param buffer Buffer to append values into
	 */
	void unlatchToAscii(DataMatrixEncodingType mode,
			EncodingBuffer buffer) {
    	Resource[] resources = BarCode.getResources();
		try {
			switch (getCurrentMode().getValue()) {
			case 1:
			case 2:
			case 4:
			case 9:

				setCurrentMode(DataMatrixEncodingType.ASCII);
				if(resources != null)
				{
					return;
				}

			case 8:

				buffer.append((byte) 31);
				setCurrentMode(DataMatrixEncodingType.AUTOASCII);
				if(resources != null)
				{
					return;
				}

			case 5:
			case 6:
			case 7:

				buffer.append((byte) 254);
				setCurrentMode(DataMatrixEncodingType.AUTOASCII);

			}

		} catch (BarCodeException x) {
			throw rethrow(x);
		}
	}

	/**
	 * Sets the collection of encoded blocks
	 * @param blocks The encoded block collection
	 */
	void setEncodedBlocks(java.util.ArrayList blocks) {
		this.encodedBlocks = blocks;
	}

	/**
	 * Encode digits into a buffer
	 * @param data The input data
	 * @param offset The input offset
	 * @param n The end of the input
	 * @param buffer The buffer to write to
	 */
	void encodeDigits(byte[] data, int offset, int n, EncodingBuffer buffer) {
    	Resource[] resources = BarCode.getResources();
		int value = 0;
		for (int i = offset; i < n; i++) {
			try {

				if (data[i] > 47 && data[i] < 58) {
					int digit = data[i] - 48;
					value = (value + digit) * 10;
					if(resources != null)
					{
						continue;
					}
				}
				throw new BarCodeException(errorMessage);
			} catch (BarCodeException x) {
				throw rethrow(x);
			}
		}
		writeAsciiValue(value / 10, buffer);
	}

	/// <summary>
	/// Returns whether the specified buffer has relative room for the inserted content.
	/// </summary>
	/// <param name="proposedSize">The proposed size.</param>
	/// <param name="totalAllotted">The total allotted.</param>
	boolean hasRoomFor(int proposedSize, int totalAllotted) {
		return proposedSize <= totalAllotted - 4;
	}

	/// <summary>
	/// Flushes the block.
	/// </summary>
	/// <param name="originalBlockBuffer">The original block buffer.</param>
	EncodingBuffer flushBlock(EncodingBuffer originalBlockBuffer) {
		EncodingBuffer blockBuffer = originalBlockBuffer;
		if (deferred == false) {
			unlatchToAscii(getCurrentMode(), blockBuffer);
			byte encodedBuffer[] = new byte[blockBuffer.length()];
			System.arraycopy(blockBuffer.getBytes(), 0, encodedBuffer, 0,
				blockBuffer.length());
			getEncodedBlocks().add(encodedBuffer);
			blockBuffer = new EncodingBuffer();

		}
		return blockBuffer;
	}

	/**
	 * Gets the collection of encoded blocks
	 * @return The encoded block collection
	 */
	java.util.ArrayList getEncodedBlocks() {
		try {
			if (encodedBlocks == null) {
				encodedBlocks = new java.util.ArrayList();
			}
		} catch (BarCodeException x) {
			throw rethrow(x);
		}
		return encodedBlocks;
	}

	/**
	 * Sets the current block count
	 * @param blockCount The new block count
	 */
	void setBlockCount(int blockCount) {
		this.blockCount = blockCount;
	}

	/**
	 * Latches to a mode
	 * @param mode The desired mode to latch to
	 * @param buffer Buffer to append values into
	 */
	void latchMode(DataMatrixEncodingType mode, EncodingBuffer buffer) {
    	Resource[] resources = BarCode.getResources();
		try {
			switch (mode.getValue()) {
			case 9:
				buffer.append((byte) 231);
				setCurrentMode(DataMatrixEncodingType.BASE256);
				if(resources != null)
				{
					return;
				}

			case 5:
				buffer.append((byte) 230);
				setCurrentMode(DataMatrixEncodingType.C40);
				if(resources != null)
				{
					return;
				}

			case 6:
				buffer.append((byte) 239);
				setCurrentMode(DataMatrixEncodingType.TEXT);
				if(resources != null)
				{
					return;
				}

			case 8:
				buffer.append((byte) 240);
				setCurrentMode(DataMatrixEncodingType.EDIFACT);
				if(resources != null)
				{
					return;
				}

			case 7:
				buffer.append((byte) 238);
				setCurrentMode(DataMatrixEncodingType.ANSIX12);
				if(resources != null)
				{
					return;
				}

			case 1:
				setCurrentMode(DataMatrixEncodingType.AUTOASCII);
			}
		} catch (BarCodeException x) {
			throw rethrow(x);
		}
	}
	
	/// <summary>
	/// Gets the number of blocks.
	/// </summary>
	/// <value>The number of blocks.</value>
	int getBlockCount() {
		return this.blockCount;
	}

	/// <summary>
	/// Gets the capacity.
	/// </summary>
	/// <value>The capacity.</value>
	int getCapacity() {
		return this.capacity;
	}

	/// <summary>
	/// Gets a value indicating whether this instance is structured.
	/// </summary>
	/// <value>
	///   <c>true</c> if this instance is structured; otherwise, <c>false</c>.
	/// </value>
	boolean isStructured() {
		return this.structured;
	}

	/// <summary>
	/// Gets a value indicating whether this instance is extended.
	/// </summary>
	/// <value>
	///   <c>true</c> if this instance is extended; otherwise, <c>false</c>.
	/// </value>
	boolean isExtended() {
		return this.extended;
	}

}
