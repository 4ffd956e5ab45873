/*
 * Turns one TIFF image directory into a PDF image object with Flate-compressed data. The
 * constructor does all the work up front. It reads the strip layout tags and loads each strip's
 * bytes, then decodes them through StripDecoder. When the file carries one extra sample it routes
 * those bytes into a separate alpha buffer, and it deflates the pixel and alpha buffers into
 * imageData and alphaData. draw then writes the image dictionary and stream, followed by an
 * optional soft-mask image object and an optional palette stream. Both draw and getEncodedBytes
 * rely on the fields the constructor filled.
 */
package com.dravomex.dynamicpdf.imaging.tiff;

import com.dravomex.dynamicpdf.imaging.ImageParsingException;
import com.dravomex.dynamicpdf.imaging.TiffImageData;
import com.dravomex.dynamicpdf.io.DocumentWriter;
import com.dravomex.dynamicpdf.io.StripDecoder;

import java.util.zip.Deflater;

public class TiffImageXObject extends TiffFlags {
	/**
	 * Name bytes that draw passes to writer.writeName for the predictor entry, the filter name,
	 * the three soft-mask decode variants and the soft-mask key.
	 */
	private static byte[] predictorKey = new byte[] {};
	private static byte[] flateFilterName = new byte[] {};
	private static byte[] decodeKeyA = new byte[] {};
	private static byte[] decodeKeyB = new byte[] {};
	private static byte[] decodeKeyC = new byte[] {};
	private static byte[] sMaskKey = new byte[] {};
	/**
	 * Kept for draw, which reads width, height, bit depth and photometric interpretation from this
	 * same object.
	 */
	private TiffImageData tiffData;
	private IfdDirectory directory;
	/**
	 * Deflated pixel bytes; getEncodedBytes returns this array and draw writes it as the main
	 * stream.
	 */
	private byte[] imageData;
	/**
	 * Stays null unless an extra sample exists and its ExtraSamples value is nonzero; draw writes
	 * a soft mask only when this is non-null.
	 */
	private byte[] alphaData = null;
	/**
	 * ColorMap bytes read from tag 320; when present, draw writes them as a stream after the image
	 * and any mask.
	 */
	private byte[] palette = null;
	private boolean hasDecodeArray = false;
	/**
	 * Clamped by the constructor to the image height whenever it is missing, zero or larger than
	 * the height.
	 */
	private int rowsPerStrip;
	/**
	 * Number of color samples the photometric interpretation needs, not counting an extra (alpha)
	 * sample.
	 */
	private int samplesPerPixel;
	/**
	 * True when tag 317 (Predictor) holds 2; draw then adds the predictor entry with value 2 to
	 * each DecodeParms dictionary.
	 */
	private boolean usePredictor;

	/**
	 * Exception messages looked up by index, built once in the static initializer below.
	 */
	private static final String[] decodedStrings;

	static {
		String[] str = new String[6];
		int count = 0;
		char segmentLength = '(';
		int position = -1;
		int end;

		// each segment is followed by the length of the next one
		while (true) {
			position++;
			end = segmentLength + position;
			str[count++] = decodeString(81, toXorChars(""
					.substring(position, end)));
			if (end >= 200) {
				break;
			}
			segmentLength = ""
					.charAt(end);
			position = end;
		}

		// The second pass restarts at the start of its own source with a new first length and key,
		// filling the slots after those of the first pass.
		segmentLength = '#';
		position = -1;
		while (true) {
			position++;
			end = segmentLength + position;
			str[count++] = decodeString(230, toXorChars(""
					.substring(position, end)));
			if (end >= 71) {
				break;
			}
			segmentLength = ""
					.charAt(end);
			position = end;
		}

		decodedStrings = str;
	}

	/**
	 * A one-char string has its char XORed with 0x96; strings of two or more chars are returned
	 * unchanged.
	 */
	private static char[] toXorChars(String s)	{
		char[] ca = s.toCharArray();
		int len = ca.length;

		if (len < 2)	ca[0] ^= 0x96;

		return ca;		
	}


	/**
	 * Each char is XORed with a mask picked by its index modulo 7, with the key folded in; for
	 * example the char at index 8 uses 226 ^ key. The result is interned, so equal results share
	 * one instance.
	 */
	private static String decodeString(int key, char[] chars) {
		int len = chars.length;

		for (int i = 0; len > i; i++) {
			char c = chars[i];
			int mask;

			switch (i % 7) {
			case 0:
				mask = 108;
				break;
			case 1:
				mask = 226;
				break;
			case 2:
				mask = 85;
				break;
			case 3:
				mask = 54;
				break;
			case 4:
				mask = 139;
				break;
			case 5:
				mask = 10;
				break;
			default:
				mask = 150;
				break;
			}
			
			chars[i] = (char) (c ^ (mask ^ key));
		}

        return (new String(chars)).intern();
	}

	public TiffImageXObject(TiffImageData tiffImageData, IfdDirectory imageDirectory) {
		this.directory = imageDirectory;
		this.tiffData = tiffImageData;
		int sampleLength = 0;
		int[] bitsPerComponent = tiffImageData.getBitsPerSample();
		// Only the first sample's depth is checked here; the loop below then requires every sample
		// to have that same depth.
		if (bitsPerComponent[0] == 32) {
			throw wrapError(new ImageParsingException(decodedStrings[4]));
		}
		boolean uniqueBitsPerComponent = true;
		for (int i = 1; i < bitsPerComponent.length; i++) {
			if (bitsPerComponent[i] != bitsPerComponent[0]) {
				uniqueBitsPerComponent = false;
				break;
			}
		}
		if (!uniqueBitsPerComponent) {
			throw wrapError(new ImageParsingException(decodedStrings[2]));
		}
		// Palette images are treated as RGB from here on; since tiffData refers to this same
		// object, draw also sees 2.
		if (tiffImageData.getPhotometricInterpretation() == 3) {
			tiffImageData.setPhotometricInterpretation(2);
		}
		boolean reverseBitOrder;
		// FillOrder 2 stores bits lowest first within each byte, so every strip is bit-reversed
		// via reverseBitOrder before decoding.
		if (imageDirectory.moveTo(266)) {
			reverseBitOrder = (imageDirectory.readShort()
					== 2);
		}
		else {
			reverseBitOrder = false;
		}
		int[] stripOffsets = null;
		// StripOffsets holds one entry per strip; with planar configuration 2, each color plane
		// has its own strips.
		if (imageDirectory.moveTo(273)) {
			stripOffsets = imageDirectory.readIntValues();
		}
		// RowsPerStrip stays 0 when absent and is replaced by the clamp below.
		if (imageDirectory.moveTo(278)) {
			rowsPerStrip = imageDirectory.readShortOrLong();
		}
		int[] stripByteCounts = null;
		// When StripByteCounts is absent this stays null, and stripLength then takes every byte
		// from a strip's offset to the end of the source.
		if (imageDirectory.moveTo(279)) {
			stripByteCounts = imageDirectory.readIntValues();
		}
		int planarConfig = 1;
		// PlanarConfiguration 1 interleaves the samples of each pixel; 2 keeps each component in
		// separate strips.
		if (imageDirectory.moveTo(284)) {
			planarConfig = imageDirectory.readShort();
		}
		byte[][] planarBytes = null;
		if (imageDirectory.moveTo(317)) {
			usePredictor = 
					imageDirectory.readShort() == 2;
		}
		if (imageDirectory.moveTo(320)) {
			palette = imageDirectory.readRgbBytes();
		}
		// A missing or oversized value makes the whole image one strip, e.g. height 100 and
		// rowsPerStrip 0 gives 100; a non-positive height still fails the next check.
		if (rowsPerStrip <= 0 || rowsPerStrip > tiffImageData.getHeight()) {
			rowsPerStrip = tiffImageData.getHeight();
		}
		if (rowsPerStrip <= 0) {
			throw wrapError(new ImageParsingException("Invalid image height or rows per strip."));
		}
		// One slot per strip, filled only for planar RGB and interleaved after all strips are
		// read.
		if (planarConfig == 2) {
			planarBytes = new byte[stripOffsets.length][];
		}
		// color samples per pixel for each photometric interpretation
		switch (tiffImageData.getPhotometricInterpretation()) {
		case 0:
			samplesPerPixel = 1;
			break;
		case 1:
			samplesPerPixel = 1;
			break;
		case 2:
			samplesPerPixel = 3;
			break;
		case 3:
			samplesPerPixel = 1;
			break;
		case 4:
			throw wrapError(
					new ImageParsingException(decodedStrings[0]));
		case 5:
			samplesPerPixel = 4;
			break;
		case 6:
			throw wrapError(
					new ImageParsingException(decodedStrings[5]));
		case 8:
			samplesPerPixel = 3;
			break;
		default:
			throw wrapError(
					new ImageParsingException(decodedStrings[3]));
		}
		byte[] rgbBytes = null;
		int rgbIndex = 0;
		// This path handles exactly one sample beyond the color samples, and only for gray (1),
		// RGB (2) or CMYK (5).
		if (samplesPerPixel < tiffImageData.getSamplesPerPixel()) {
			if (!(tiffImageData.getPhotometricInterpretation() == 2 
					|| tiffImageData.getPhotometricInterpretation() == 5
					|| tiffImageData.getPhotometricInterpretation() == 1)) {
				throw wrapError(new ImageParsingException(decodedStrings[0]));
			}
			if (tiffImageData.getSamplesPerPixel() - samplesPerPixel != 1) {
				throw wrapError(new ImageParsingException(decodedStrings[1]));
			}
			boolean defaultExtra = false;
			// ExtraSamples: a nonzero value (associated or unassociated alpha) sets defaultExtra,
			// which alone decides whether the alpha bytes are compressed.
			if (imageDirectory.moveTo(338)) {
				defaultExtra = 
						imageDirectory.readShort() != 0;
			}
			// This reads one more short from the directory, and hasDecodeArray is set only when
			// that value is 1.
			if (defaultExtra && imageDirectory.readShort() == 1) {
				hasDecodeArray = true;
			}
			// Alpha buffers get one byte per pixel at 8 bits and two at 16. For an 8-bit RGB image
			// of 10x10, sampleLength is 100, alphaBytes 100 bytes and rgbBytes 300.
			byte[] alphaBytes = null;
			if (tiffImageData.getPhotometricInterpretation() == 2) {
				if (tiffImageData.getBitsPerSample()[0] == 16) {
					sampleLength = tiffImageData.getWidth() * tiffImageData.getHeight();
					alphaBytes = new byte[sampleLength * 2];
					rgbBytes = new byte[sampleLength * 12];
				}
				else if (tiffImageData.getBitsPerSample()[0] == 8) {
					sampleLength = tiffImageData.getWidth() * tiffImageData.getHeight();
					alphaBytes = new byte[sampleLength];
					rgbBytes = new byte[sampleLength * 3];
				}
			}
			else if (tiffImageData.getPhotometricInterpretation() == 1) {
				if (tiffImageData.getBitsPerSample()[0] == 8) {
					sampleLength = tiffImageData.getWidth() * tiffImageData.getHeight();
					alphaBytes = new byte[sampleLength];
					rgbBytes = new byte[sampleLength * 2];
				}
			}
			else if (tiffImageData.getPhotometricInterpretation() == 5) {
				if (tiffImageData.getBitsPerSample()[0] == 16) {
					sampleLength = tiffImageData.getWidth() * tiffImageData.getHeight();
					alphaBytes = new byte[sampleLength * 2];
					rgbBytes = new byte[sampleLength * 16];
				}
				else if (tiffImageData.getBitsPerSample()[0] == 8) {
					sampleLength = tiffImageData.getWidth() * tiffImageData.getHeight();
					alphaBytes = new byte[sampleLength];
					rgbBytes = new byte[sampleLength * 4];
				}
			}
			// alphaIndex and rgbIndex carry across strips, so each strip's pixels are appended
			// after the previous one's.
			int alphaIndex = 0;
			for (int i = 0; i < stripOffsets.length; i++) {
				// Decoded bytes per pixel including the extra sample: 4 for 8-bit RGB plus alpha,
				// 8 at 16 bits.
				int bufferLength = tiffImageData.getSamplesPerPixel() * (tiffImageData.getBitsPerSample()[0] == 16 ? 2 : 1);
				// stripLength validates the offset and count against the source size before any
				// bytes are read.
				int length = stripLength(imageDirectory, stripOffsets, stripByteCounts, i);
				byte[] compressedStrip = new byte[length];
				try {
					imageDirectory.readBytes(
							stripOffsets[i], compressedStrip, 
							0, compressedStrip.length);
					if (reverseBitOrder) {
						super.reverseBitOrder(compressedStrip);
					}
				}
				catch (ImageParsingException error) {
					throw wrapError(error);
				}
				StripDecoder saver;
				
				// The last strip holds only the leftover rows. With height 100 and rowsPerStrip 30
				// it has 10 rows, so an 8-bit RGBA image 20 wide expects 20 * 10 * 4 = 800 bytes.
				if (i == stripOffsets.length - 1) {
					if (tiffImageData.getHeight() % rowsPerStrip != 0) {
						saver = new StripDecoder(compressedStrip, 
								tiffImageData.getWidth() * 
								(tiffImageData.getHeight() % rowsPerStrip) * 
								bufferLength);
					}
					else {
						saver = new StripDecoder(compressedStrip, 
								tiffImageData.getWidth() * rowsPerStrip * 
								bufferLength);
					}
				}
				else {
					saver = new StripDecoder(compressedStrip, 
							tiffImageData.getWidth() * rowsPerStrip * 
							bufferLength);
				}
				// Each branch below splits every pixel, copying its color bytes in order and
				// sending its extra-sample bytes to alpha.
				byte[] sampledStrip = saver.getData();
				int loopCounter = 0;
				if (tiffImageData.getPhotometricInterpretation() == 2 && tiffImageData.getBitsPerSample()[0] == 16) {
					// 16-bit RGB: six color bytes, then two alpha bytes per pixel; the loop ends
					// when the strip or the alpha buffer runs out.
					while (loopCounter < sampledStrip.length && alphaIndex < alphaBytes.length) {
						rgbBytes[rgbIndex++] = sampledStrip[loopCounter++];
						rgbBytes[rgbIndex++] = sampledStrip[loopCounter++];
						rgbBytes[rgbIndex++] = sampledStrip[loopCounter++];
						rgbBytes[rgbIndex++] = sampledStrip[loopCounter++];
						rgbBytes[rgbIndex++] = sampledStrip[loopCounter++];
						rgbBytes[rgbIndex++] = sampledStrip[loopCounter++];
						alphaBytes[alphaIndex++] = sampledStrip[loopCounter++];
						alphaBytes[alphaIndex++] = sampledStrip[loopCounter++];
					}
				}
				else if (tiffImageData.getPhotometricInterpretation() == 2) {
					// 8-bit RGB: three color bytes, then one alpha byte per pixel.
					while (loopCounter < sampledStrip.length && alphaIndex < alphaBytes.length) {
						rgbBytes[rgbIndex++] = sampledStrip[loopCounter++];
						rgbBytes[rgbIndex++] = sampledStrip[loopCounter++];
						rgbBytes[rgbIndex++] = sampledStrip[loopCounter++];
						alphaBytes[alphaIndex++] = sampledStrip[loopCounter++];
					}
				}
				else if (tiffImageData.getPhotometricInterpretation() == 1) {
					// Gray: one gray byte, then one alpha byte per pixel.
					while (loopCounter < sampledStrip.length && alphaIndex < alphaBytes.length) {
						rgbBytes[rgbIndex++] = sampledStrip[loopCounter++];
						alphaBytes[alphaIndex++] = sampledStrip[loopCounter++];
					}
				}
				else if (tiffImageData.getPhotometricInterpretation() == 5) {
					if (tiffImageData.getBitsPerSample()[0] == 8) {
						if (!defaultExtra) {
							// extra sample is skipped
							while (loopCounter < sampledStrip.length) {
								rgbBytes[rgbIndex++] = sampledStrip[loopCounter++];
								rgbBytes[rgbIndex++] = sampledStrip[loopCounter++];
								rgbBytes[rgbIndex++] = sampledStrip[loopCounter++];
								rgbBytes[rgbIndex++] = sampledStrip[loopCounter++];
								loopCounter++;
							}
						}
						else {
							// With defaultExtra set, the fifth byte of each CMYK pixel goes to
							// alpha instead of being skipped.
							while (loopCounter < sampledStrip.length) {
								rgbBytes[rgbIndex++] = sampledStrip[loopCounter++];
								rgbBytes[rgbIndex++] = sampledStrip[loopCounter++];
								rgbBytes[rgbIndex++] = sampledStrip[loopCounter++];
								rgbBytes[rgbIndex++] = sampledStrip[loopCounter++];
								alphaBytes[alphaIndex++] = sampledStrip[loopCounter++];
							}
						}
					}
					else if (tiffImageData.getBitsPerSample()[0] == 16) {
						if (!defaultExtra) {
							// extra sample is skipped
							while (loopCounter < sampledStrip.length) {
								rgbBytes[rgbIndex++] = sampledStrip[loopCounter++];
								rgbBytes[rgbIndex++] = sampledStrip[loopCounter++];
								rgbBytes[rgbIndex++] = sampledStrip[loopCounter++];
								rgbBytes[rgbIndex++] = sampledStrip[loopCounter++];
								rgbBytes[rgbIndex++] = sampledStrip[loopCounter++];
								rgbBytes[rgbIndex++] = sampledStrip[loopCounter++];
								rgbBytes[rgbIndex++] = sampledStrip[loopCounter++];
								rgbBytes[rgbIndex++] = sampledStrip[loopCounter++];
								loopCounter += 2;
							}
						}
						else {
							while (loopCounter < sampledStrip.length && alphaIndex < alphaBytes.length) {
								rgbBytes[rgbIndex++] = sampledStrip[loopCounter++];
								rgbBytes[rgbIndex++] = sampledStrip[loopCounter++];
								rgbBytes[rgbIndex++] = sampledStrip[loopCounter++];
								rgbBytes[rgbIndex++] = sampledStrip[loopCounter++];
								rgbBytes[rgbIndex++] = sampledStrip[loopCounter++];
								rgbBytes[rgbIndex++] = sampledStrip[loopCounter++];
								rgbBytes[rgbIndex++] = sampledStrip[loopCounter++];
								rgbBytes[rgbIndex++] = sampledStrip[loopCounter++];
								alphaBytes[alphaIndex++] = sampledStrip[loopCounter++];
								alphaBytes[alphaIndex++] = sampledStrip[loopCounter++];
							}
						}
					}
				}
			}
			// Without defaultExtra the collected alpha bytes are dropped, so alphaData stays null
			// and draw writes no soft mask.
			if (defaultExtra) {
				alphaData = deflateBytes(alphaBytes, 0, alphaBytes.length);
			}
		}
		else {
			// No extra sample. At 1 bit each row is padded to whole bytes: width 10 gives 10 / 8 =
			// 1, plus 1 for the remainder, so 2 bytes per row. At 4 bits a 10x3 gray image needs
			// 10 * 3 / 2 = 15 bytes.
			if (tiffImageData.getBitsPerSample()[0] == 8) {
				rgbBytes = new byte[tiffImageData.getWidth() * tiffImageData.getHeight() * samplesPerPixel];
			}
			else if (tiffImageData.getBitsPerSample()[0] == 16) {
				rgbBytes = new byte[tiffImageData.getWidth() * tiffImageData.getHeight() * samplesPerPixel * 2];
			}
			else if (tiffImageData.getBitsPerSample()[0] == 1) {
				sampleLength = tiffImageData.getWidth() / 8;
				if (tiffImageData.getWidth() % 8 != 0) {
					sampleLength++;
				}
				rgbBytes = new byte[tiffImageData.getHeight() * sampleLength];
			}
			else if (tiffImageData.getBitsPerSample()[0] == 4) {
				rgbBytes = new byte[tiffImageData.getWidth() * tiffImageData.getHeight() / 2 * samplesPerPixel];
			}

			for (int i = 0; i < stripOffsets.length; i++) {
				byte[] compressedStrip = new byte[stripLength(imageDirectory, 
						stripOffsets, stripByteCounts, i)];
				try {
					imageDirectory.readBytes(stripOffsets[i], 
							compressedStrip, 0, compressedStrip.length);
					if (reverseBitOrder) {
						super.reverseBitOrder(compressedStrip);
					}
				}
				catch (ImageParsingException error) {
					throw wrapError(error);
				}
				StripDecoder saver;
				
				// The expected decoded length mirrors the buffer sizing per bit depth. For
				// example, 1-bit, width 10, height 25 and rowsPerStrip 10 gives a last strip of 5
				// rows * 2 = 10 bytes. Depths other than 1, 4, 8 and 16 get no decoder here.
				if (i == stripOffsets.length - 1) {
					if (tiffImageData.getHeight() % rowsPerStrip != 0) {
						if (tiffImageData.getBitsPerSample()[0] == 8) {
							saver = new StripDecoder(compressedStrip, 
									tiffImageData.getWidth() * (tiffImageData.getHeight() % rowsPerStrip) * 
									samplesPerPixel);
						}
						else if (tiffImageData.getBitsPerSample()[0] == 16) {
							saver = new StripDecoder(compressedStrip, 
									tiffImageData.getWidth() * (tiffImageData.getHeight() % rowsPerStrip) * 
									samplesPerPixel * 2);
						}
						else {
							if (tiffImageData.getBitsPerSample()[0] == 1) {
								saver = new StripDecoder(compressedStrip, 
										(tiffImageData.getHeight() % rowsPerStrip) * sampleLength);
							}
							else if (tiffImageData.getBitsPerSample()[0] == 4) {
								saver = new StripDecoder(compressedStrip, 
										tiffImageData.getWidth() / 2 * (tiffImageData.getHeight() % rowsPerStrip) * samplesPerPixel);
							}
							else {
								saver = null;
							}
						}
					}
					else {
						if (tiffImageData.getBitsPerSample()[0] == 8) {
							saver = new StripDecoder(compressedStrip, 
									tiffImageData.getWidth() * rowsPerStrip * samplesPerPixel);
						}
						else if (tiffImageData.getBitsPerSample()[0] == 16) {
							saver = new StripDecoder(compressedStrip, 
									tiffImageData.getWidth() * rowsPerStrip * samplesPerPixel * 2);
						}
						else {
							if (tiffImageData.getBitsPerSample()[0] == 1) {
								saver = new StripDecoder(compressedStrip, 
										rowsPerStrip * sampleLength);
							}
							else if (tiffImageData.getBitsPerSample()[0] == 4) {
								saver = new StripDecoder(compressedStrip, 
										tiffImageData.getWidth() / 2 * rowsPerStrip * samplesPerPixel);
							}
							else {
								saver = null;
							}
						}
					}
				}
				else {
					if (tiffImageData.getBitsPerSample()[0] == 8) {
						saver = new StripDecoder(compressedStrip, tiffImageData.getWidth() * rowsPerStrip * samplesPerPixel);
					}
					else if (tiffImageData.getBitsPerSample()[0] == 16) {
						saver = new StripDecoder(compressedStrip, tiffImageData.getWidth() * 
								rowsPerStrip * samplesPerPixel * 2);
					}
					else {
						if (tiffImageData.getBitsPerSample()[0] == 1) {
							saver = new StripDecoder(compressedStrip, rowsPerStrip
									* sampleLength);
						}
						else if (tiffImageData.getBitsPerSample()[0] == 4) {
							saver = new StripDecoder(compressedStrip, 
									tiffImageData.getWidth() / 2 * rowsPerStrip * samplesPerPixel);
						}
						else {
							saver = null;
						}
					}
				}
				// Planar RGB keeps each strip's bytes in its own slot for interleaving, and
				// rgbIndex is still 0 on this path. Other planar images have a single component,
				// so their strips are simply appended.
				if (planarConfig == 2)	{
					if (tiffImageData.getPhotometricInterpretation() == 2)	{
						planarBytes[i] = new byte[saver.getLength()];
						System.arraycopy(saver.getData(), 0, planarBytes[i], rgbIndex, saver.getLength());
					}
					else	{
						System.arraycopy(saver.getData(), 0, rgbBytes, rgbIndex, saver.getLength());
						rgbIndex += saver.getLength();
					}
				}
				else {
					System.arraycopy(saver.getData(), 0, rgbBytes, rgbIndex, saver.getLength());

					rgbIndex += saver.getLength();
				}
			}
			if (planarConfig == 2)	{
				// interleave the separate red, green and blue planes
				if (tiffImageData.getPhotometricInterpretation() == 2)	{ 
					// Strips are taken as all red strips, then green, then blue. With 6 strips,
					// red is 0 and 1, green 2 and 3, blue 4 and 5, so strip x pairs with x + 2 and
					// x + 4. rgbIndex grows by 3 per sample and ends as the byte count to deflate.
					for (int x = 0; x < stripOffsets.length/3; x++){
					for (int y = 0; y < planarBytes[0].length; y++){
						rgbBytes[rgbIndex] = planarBytes[x][y];
						rgbBytes[rgbIndex + 1] = planarBytes[x + stripOffsets.length/3][y];
						rgbBytes[rgbIndex + 2] = planarBytes[x + stripOffsets.length/3*2][y];
						rgbIndex += 3;
						}
					}
				}
			}
		}
		// TIFF little-endian 16-bit samples are swapped to big-endian order, which PDF uses for
		// 16-bit components.
		if (tiffImageData.isLittleEndian() && bitsPerComponent[0] == 16) {
			byte[] putImageDataBytes = new byte[rgbBytes.length];
			for (int j = 0; j < rgbBytes.length; j += 2) {
				putImageDataBytes[j] = rgbBytes[j + 1];
				putImageDataBytes[j + 1] = rgbBytes[j];
			}
			imageData = deflateBytes(putImageDataBytes, 0, rgbIndex);
		}
		else {
			// Only the first rgbIndex bytes are deflated, so unused space at the end of an
			// oversized buffer is not compressed.
			imageData = deflateBytes(rgbBytes, 0, rgbIndex);
		}
	}
	@Override
	public byte[] getEncodedBytes() {
		return imageData;
	}
	/**
	 * Writes the image object, then the soft-mask object if alphaData exists, then the palette
	 * stream if palette exists, always in that order.
	 */
	@Override
	public void draw(DocumentWriter writer) {
		writer.writeBeginObject();
		writer.writeDictionaryOpen();
		writer.writeName(text_Type);
		writer.writeName(text_XObject);
		writer.writeName(text_Subtype);
		writer.writeName(text_Image);
		if (tiffData.getInterpolate()) {
			writer.writeName(text_Interpolate);
			writer.writeBoolean(true);
		}
		writer.writeName(text_Width);
		writer.writeNumber(tiffData.getWidth());
		writer.writeName(text_Height);
		writer.writeNumber(tiffData.getHeight());
		writer.writeName(text_BitsPerComponent);
		writer.writeNumber(tiffData.getBitsPerSample()[0]);
		switch (tiffData.getPhotometricInterpretation()) {
		case 0:
			// inverted gray values, then the gray color space below
			writer.writeName(text_Decode);
			writer.writeArrayOpen();
			writer.writeNumber1();
			writer.writeNumber0();
			writer.writeArrayClose();
		case 1:
			writer.writeName(text_ColorSpace);
			writer.writeName(text_DeviceGray);
			// A single-dictionary DecodeParms array whose Columns value is the image width.
			writer.writeName(text_DecodeParms);
			writer.writeArrayOpen();
			writer.writeDictionaryOpen();
			if (usePredictor) {
				writer.writeName(predictorKey);
				writer.writeNumber(2);
			}
			writer.writeName(text_Columns);
			writer.writeNumber(tiffData.getWidth());
			writer.writeDictionaryClose();
			writer.writeArrayClose();
			break;
		case 2:
			writer.writeName(text_ColorSpace);
			writer.writeName(text_DeviceRGB);
			writer.writeName(text_DecodeParms);
			writer.writeArrayOpen();
			writer.writeDictionaryOpen();
			if (usePredictor) {
				writer.writeName(predictorKey);
				writer.writeNumber(2);
			}
			writer.writeName(text_Colors);
			writer.writeNumber(3);
			writer.writeName(text_Columns);
			writer.writeNumber(tiffData.getWidth());
			writer.writeDictionaryClose();
			writer.writeArrayClose();
			break;
		case 3:
			writer.writeName(text_ColorSpace);
			writer.writeArrayOpen();
			writer.writeName(text_Indexed);
			writer.writeName(text_DeviceRGB);
			// The Indexed maximum index is the entry count minus one; a 768-byte palette gives 768
			// / 3 - 1 = 255.
			writer.writeNumber(palette.length / 3 - 1);
			writer.writeReference(writer.getObjectNumber(1));
			writer.writeArrayClose();
			writer.writeName(text_DecodeParms);
			writer.writeArrayOpen();
			writer.writeDictionaryOpen();
			if (usePredictor) {
				writer.writeName(predictorKey);
				writer.writeNumber(2);
			}
			writer.writeName(text_Columns);
			writer.writeNumber(tiffData.getWidth());
			writer.writeDictionaryClose();
			writer.writeArrayClose();
			break;
		case 5:
			writer.writeName(text_ColorSpace);
			writer.writeName(text_DeviceCMYK);
			writer.writeName(text_DecodeParms);
			writer.writeArrayOpen();
			writer.writeDictionaryOpen();
			if (usePredictor) {
				writer.writeName(predictorKey);
				writer.writeNumber(2);
			}
			writer.writeName(text_Colors);
			writer.writeNumber(4);
			writer.writeName(text_Columns);
			writer.writeNumber(tiffData.getWidth());
			writer.writeDictionaryClose();
			writer.writeArrayClose();
			break;
		case 8:
			writer.writeName(text_ColorSpace);
			writer.writeName(text_Lab);
			writer.writeName(text_DecodeParms);
			writer.writeArrayOpen();
			writer.writeDictionaryOpen();
			if (usePredictor) {
				writer.writeName(predictorKey);
				writer.writeNumber(2);
			}
			writer.writeName(text_Colors);
			writer.writeNumber(3);
			writer.writeName(text_Columns);
			writer.writeNumber(tiffData.getWidth());
			writer.writeDictionaryClose();
			writer.writeArrayClose();
			break;
		default:
			throw wrapError(new ImageParsingException(decodedStrings[3]));
		}
		// The soft-mask reference is written only when the mask object below will also be written.
		if (alphaData != null) {
			writer.writeName(sMaskKey);
			writer.writeReference(writer.getObjectNumber(1));
		}
		// Length is the compressed size, since the stream carries the deflated bytes.
		writer.writeName(text_Filter);
		writer.writeArrayOpen();
		writer.writeName(flateFilterName);
		writer.writeArrayClose();
		writer.writeName(text_Length);
		writer.writeLength(imageData.length);
		writer.writeDictionaryClose();
		writer.writeStream(imageData, imageData.length);
		writer.writeEndObject();
		// The mask is written as an 8-bit DeviceGray image with the main image's width and height.
		if (alphaData != null)
		{
			writer.writeBeginObject();
			writer.writeDictionaryOpen();
			writer.writeName(text_Type);
			writer.writeName(text_XObject);
			writer.writeName(TiffFlags.text_Subtype);
			writer.writeName(text_Image);
			writer.writeName(text_Width);
			writer.writeNumber(tiffData.getWidth());
			writer.writeName(text_Height);
			writer.writeNumber(tiffData.getHeight());
			writer.writeName(text_BitsPerComponent);
			writer.writeNumber(8);
			writer.writeName(text_ColorSpace);
			writer.writeName(text_DeviceGray);
			// For photometric 1 the mask gets Decode [1 0], which inverts its values.
			if (tiffData.getPhotometricInterpretation() == 1)
			{
				writer.writeName(text_Decode);
				writer.writeArrayOpen();
				writer.writeNumber1();
				writer.writeNumber0();
				writer.writeArrayClose();
			}
			if (hasDecodeArray) {
				// Chooses the extra name by color model; any other photometric value adds nothing.
				switch (tiffData.getPhotometricInterpretation()) {
				case 0:
				case 1:
					writer.writeName(decodeKeyA);
					break;
				case 2:
				case 3:
				case 8:
					writer.writeName(decodeKeyB);
					break;
				case 5:
					writer.writeName(decodeKeyC);
					break;
				}
			}
			writer.writeName(text_Filter);
			writer.writeArrayOpen();
			writer.writeName(flateFilterName);
			writer.writeArrayClose();

			writer.writeName(text_Length);
			writer.writeLength(alphaData.length);
			writer.writeDictionaryClose();
			writer.writeStream(alphaData, alphaData.length);
			writer.writeEndObject();
		}
		// The palette stream is written uncompressed, with only a Length entry.
		if (palette != null) {
			writer.writeBeginObject();
			writer.writeDictionaryOpen();
			writer.writeName(text_Length);
			writer.writeLength(palette.length);
			writer.writeDictionaryClose();
			writer.writeStream(palette, palette.length);
			writer.writeEndObject();
		}
	}
	/**
	 * The output buffer is sized length * 1.002 + 12, so 1000 input bytes give a 1014-byte buffer.
	 * A single deflate call fills it, and the result is trimmed to the bytes produced.
	 */
	private byte[] deflateBytes(byte[] content, int offset, int length) {
		Deflater deflater = new Deflater();
		deflater.setInput(content, offset, length);
		deflater.finish();
		byte[] flateBuffer = new byte[(int) (length * 1.002F + 12.0F)];
		int bytesRead = deflater.deflate(flateBuffer);
		byte[] flateBytes = new byte[bytesRead];
		System.arraycopy(flateBuffer, 0, flateBytes, 0, bytesRead);
		return flateBytes;
	}
	/**
	 * Returns its argument unchanged, and callers throw the result.
	 */
	private static ImageParsingException wrapError(ImageParsingException error) {
		return error;
	}
	/**
	 * Returns the byte count of strip index after checking that it fits between the offset and the
	 * end of the source. With a source of 5000 bytes, offset 4000 and count 1200, only 1000 bytes
	 * remain, so it throws. An index past the end of the byte counts gives -1 and throws as well.
	 */
	private static int stripLength(IfdDirectory directory, int[] stripOffsets, 
			int[] stripByteCounts, int index) {
		int offset = stripOffsets[index];
		int available = directory.getSourceLength() - offset;
		int length;
		if (stripByteCounts == null) {
			length = available;
		}
		else if (index < stripByteCounts.length) {
			length = stripByteCounts[index];
		}
		else {
			length = -1;
		}
		if (offset < 0 || length < 0 || length > available) {
			throw wrapError(new ImageParsingException("Invalid strip offset or byte count."));
		}
		return length;
	}
}
