/*
 * Turns printable ASCII bytes into PDF417 text-compaction codewords. classifyChar maps each byte
 * to submode flag bits plus a value from 0 to 29. The two compaction methods walk the bytes, add
 * latch or shift values whenever a byte is not in the current submode, and pack each pair of
 * values into one codeword as high*30+low. encodeBytes compacts a whole array, while encodeSource
 * and encodeRange stop at a codeword limit, then write the cursor kept in position back to the
 * Pdf417HighLevelEncoder as its offset. Three strings built at class load hold the punctuation
 * table, the mixed table and the message used to reject bytes.
 */
package com.dravomex.dynamicpdf.pageelements.barcoding;

import com.dravomex.dynamicpdf.GeneratorException;
import com.dravomex.dynamicpdf.Resource;

/**
 * Per-instance state is only the cursor and the source encoder; the tables and messages are
 * static.
 */
class Pdf417TextEncoder
{
	/**
	 * Flags sit above bit 16, so one classified int carries its submodes and its 0-29 value in the
	 * low byte; a char valid in several submodes has several flags set.
	 */
	private static final int MODE_ALPHA = 0x10000;
	private static final int MODE_LOWER = 0x20000;
	private static final int MODE_MIXED = 0x40000;
	private static final int MODE_PUNCT = 0x80000;
	/**
	 * Marks a byte found in no text table; its low bits then hold the raw byte for a byte shift.
	 */
	private static final int FLAG_UNMAPPED = 0x100000;
	private static final int LATCH_BYTE = 913;
	private static final int COLUMN_COUNT = 26;
	private static final int MAX_CAPACITY = 1850;
	/**
	 * Cursor used by compactLimited: it ends on the first byte not yet consumed and is written
	 * back as the source offset.
	 */
	private int position = 0;

	/**
	 * Stays null with the no-arg constructor, and encodeSource and encodeRange dereference it, so
	 * only encodeBytes works on such an instance.
	 */
	private Pdf417HighLevelEncoder source;

	private static final String[] MESSAGES;
	private static String PUNCT_CHARS;
	private static String MIXED_CHARS;

	/**
	 * XORs each char with a seven-entry mask cycle, each mask first XORed with key, then interns
	 * the result.
	 */
	private static String xorChars(int key, char[] val)
	{
		String dst;
		char mask; int i, maskPos;
		for (i = 0, maskPos = 0; i < val.length; ++i, maskPos = i % 7)
		{
			switch (maskPos)
			{
				case 0: mask = 0x5E; break;
				case 1: mask = 0x40; break;
				case 2: mask = 0x2A; break;
				case 3: mask = 0xD6; break;
				case 4: mask = 0xA0; break;
				case 5: mask = 0x74; break;
				default: mask = 0x63;
			}

			val[i] ^= (mask ^ key);
		}

		dst = new String(val);
		return dst.intern();
	}

	/**
	 * A single-char input has that char XORed with 0x63 before xorChars sees it.
	 */
	private static char[] toCheckedChars(String val)
	{
		char[] dst = val.toCharArray();
		if (dst.length < 2)
			dst[0] ^= 0x63;

		return dst;
	}

	/**
	 * Fills MESSAGES from the packed data at class load, before classifyChar can read the tables.
	 */
	static
	{
		String[] messages = new String[3];
		String packed = "";
		int length = 25, start = -1, index = 0;

		// each entry is preceded by its length, the first one has a fixed length
		while (true)
		{
			start++;
			int end = length + start;
			messages[index++] = xorChars(38, toCheckedChars(packed.substring(start, end)));
			if (end >= 76)
				break;
			// The char right after an entry gives the next entry's length, and start then skips
			// past it.
			length = packed.charAt(end);
			start = end;
		}

		MESSAGES = messages;
		// Entry 0 becomes the punctuation table, entry 2 the mixed table, and entry 1 is the text
		// of GeneratorException.
		PUNCT_CHARS = MESSAGES[0];
		MIXED_CHARS = MESSAGES[2];
	}

	Pdf417TextEncoder() 				{ }
	Pdf417TextEncoder(Pdf417HighLevelEncoder source)
	{
		this.source = source;
	}

	/**
	 * The same number means different things by mode: 28 latches to mixed from alpha or lower but
	 * to alpha from mixed, and 29 shifts to punctuation or latches from punctuation back to alpha.
	 */
	private int latchLower() 			{ return 27; }
	private int shiftPunct() 			{ return 29; }
	private int latchMixed() 			{ return 28; }
	private int latchPunct() 			{ return 25; }
	private int latchAlpha() 			{ return 28; }
	private int shiftAlpha() 			{ return 27; }
	private int latchAlphaFromPunct() 	{ return 29; }

	/**
	 * Space returns 0x7001a, which is value 26 with the alpha, lower and mixed flags, so it never
	 * forces a mode change.
	 */
	private int classifyChar(byte[] msg, int i)
	{
		// Past the end this returns 0, so the two-char lookahead never latches for one of the last
		// two bytes.
		if (i >= msg.length)
			return 0;

		char ch = (char)(msg[i] & 0xff);

		if (ch >= 'A' && ch <= 'Z')
			return ch - 'A' + MODE_ALPHA;
		else if (ch >= 'a' && ch <= 'z')
			return ch - 'a' + MODE_LOWER;
		else if (ch == ' ')
			return 0x7001a;

		int punct = Pdf417TextEncoder.PUNCT_CHARS.indexOf(ch);
		int mixed = Pdf417TextEncoder.MIXED_CHARS.indexOf(ch);

		// A char found in both tables at the same index gets both flags; a char found only in
		// punctuation gets just the punctuation flag.
		if (punct >= 0 || mixed >= 0)
			return (punct == mixed ? 0xC0000: (punct < 0 ? 0x80000: 0x40000)) + (punct >= 0 ? punct: mixed);

		// Addition binds before & and |, so a byte found in neither table keeps its code and gains
		// FLAG_UNMAPPED, e.g. 0x1F gives 0x10001F.
		return ch + 0x100000 & 0xffff | 0x100000;
	}

	/**
	 * Compacts msg from i to its end with no limit, starting in alpha mode. Example "Ab": A gives
	 * 0; b needs latch 27 and then 1; padding gives 0,27,1,29, which packs to 27 and 59.
	 */
	private int[] compactBlock(byte[] msg, int i)
	{
		int j = 0, l; int[] buf = new int[7400];
		// while this is null, each loop below stops after its first step
		Resource[] resources = BarCode.getResources();
		int len = msg.length, mode = MODE_ALPHA;

		while (i < len)
		{
			l = this.classifyChar(msg, i);

			step:
			{
				if ((l & mode) != 0)				// check if the char is part of the current latch?
				{
					buf[j++] = l & 0xff;
					if (resources != null)
						break step;
				}

				if ((l & FLAG_UNMAPPED) != 0)			// byte shift for a character outside text compaction
				{
					// The pad puts 913 at the start of a pair so that packing copies it as a
					// codeword.
					if ((j & 1) != 0)
					{
						buf[j++] = (mode & MODE_PUNCT) != 0 ? this.latchAlphaFromPunct(): this.shiftPunct();
						if ((mode & MODE_PUNCT) != 0)
							mode = MODE_ALPHA;
					}
					buf[j++] = LATCH_BYTE;
					buf[j++] = l & 0xff;
					if (resources != null)
						break step;
				}

				int nextMixed = MODE_MIXED, nextLower = MODE_LOWER;

				switch (mode)
				{
					case MODE_ALPHA:
						if ((l & MODE_LOWER) != 0)
						{
							buf[j++] = this.latchLower();
							buf[j++] = l & 0xff;
							mode = MODE_LOWER;
							if (resources != null)
								break;
						}

						if ((l & MODE_MIXED) != 0)
						{
							buf[j++] = this.latchMixed();
							buf[j++] = l & 0xff;
							mode = MODE_MIXED;
							if (resources != null)
								break;
						}

						// Latches to punctuation through mixed only if the next two bytes are also
						// punctuation; otherwise the single shift below costs one value.
						if ((this.classifyChar(msg, i + 1) & this.classifyChar(msg, i + 2) & MODE_PUNCT) != 0)
						{
							buf[j++] = this.latchMixed();
							buf[j++] = this.latchPunct();
							buf[j++] = l & 0xff;
							mode = MODE_PUNCT;
							if (resources != null)
								break;
						}
						buf[j++] = this.shiftPunct();
						buf[j++] = l & 0xff;
						if (resources != null)
							break;

					case MODE_LOWER:
						if ((l & MODE_ALPHA) != 0)
						{
							// Latches back to alpha only if the next two bytes are uppercase too;
							// otherwise one shift covers this char.
							if ((this.classifyChar(msg, i + 1) & this.classifyChar(msg, i + 2) & MODE_ALPHA) != 0)
							{
								buf[j++] = this.latchMixed();
								buf[j++] = this.latchAlpha();
								mode = MODE_ALPHA;
								if (resources == null)
									buf[j++] = this.shiftAlpha();
							}
							else
								buf[j++] = this.shiftAlpha();

							buf[j++] = l & 0xff;
							if (resources != null)
								break;
						}

						if ((l & MODE_MIXED) != 0)
						{
							buf[j++] = this.latchMixed();
							buf[j++] = l & 0xff;
							if (resources != null)
							{
								mode = MODE_MIXED;
								break;
							}
						}
						else
							nextMixed = mode;

						if ((this.classifyChar(msg, i + 1) & this.classifyChar(msg, i + 2) & MODE_PUNCT) != 0)
						{
							buf[j++] = this.latchMixed();
							buf[j++] = this.latchPunct();
							buf[j++] = l & 0xff;
							mode = MODE_PUNCT;
							if (resources != null)
								break;
						}
						else
							mode = nextMixed;
						buf[j++] = this.shiftPunct();
						buf[j++] = l & 0xff;
						if (resources != null)
							break;

					case MODE_MIXED:
						if ((l & MODE_LOWER) != 0)
						{
							buf[j++] = this.latchLower();
							buf[j++] = l & 0xff;
							if (resources != null)
							{
								mode = MODE_LOWER;
								break;
							}
						}
						else
							nextLower = mode;

						if ((l & MODE_ALPHA) != 0)
						{
							buf[j++] = this.latchAlpha();
							buf[j++] = l & 0xff;
							if (resources != null)
							{
								mode = MODE_ALPHA;
								break;
							}
							nextLower = MODE_ALPHA;
						}

						if ((this.classifyChar(msg, i + 1) & this.classifyChar(msg, i + 2) & MODE_PUNCT) != 0)
						{
							buf[j++] = this.latchPunct();
							buf[j++] = l & 0xff;
							mode = MODE_PUNCT;
							if (resources != null)
								break;
						}
						else
							mode = nextLower;
						buf[j++] = this.shiftPunct();
						buf[j++] = l & 0xff;
						if (resources != null)
							break;

					// Punctuation mode first latches back to alpha; the decrement cancels the ++i,
					// so the same byte is classified again in alpha mode.
					case MODE_PUNCT:
						buf[j++] = this.latchAlphaFromPunct();
						i--;
						mode = MODE_ALPHA;
						break;
				}
			}
			++i;

			if (resources == null)
				break;
		}

		// Two values make one codeword, so an odd count is padded with 29.
		if ((j & 1) != 0)
			buf[j++] = this.shiftPunct();

		int[] ncwArr;
		int toCut = 0;
		ncwArr = new int[j / 2];

		// pack pairs of text values into codewords
		for (i = 0; i < j; )
		{
			int next = i + 1;
			// Only 913 reaches 30 or more, and it is copied with the raw byte after it as two
			// separate codewords.
			if ((l = buf[i]) >= 0x1e)
			{
				ncwArr[toCut++] = l;
				ncwArr[toCut++] = buf[next];
				i += 2;
				if (resources != null)
					continue;
				next = i;
			}
			i = next + 1;
			// Example: values 1 and 2 pack to 1*30+2 = 32.
			ncwArr[toCut] = l * 0x1e + buf[next];
			if (resources == null)
				break;
			toCut++;
		}
		return ncwArr;
	}
	
	/**
	 * Same compaction as compactBlock, but it starts at position and stops once count codewords'
	 * worth of values exist. Mode starts as alpha on each call, so a resumed run rebuilds any
	 * latch it needs.
	 */
	private int[] compactLimited(byte[] msg,int count)
	{
		int j = 0; int[] buf = new int[7400]; Resource[] resources = BarCode.getResources();
		int len = msg.length,mode = MODE_ALPHA;
		// Now a count of text values, two per codeword.
		count *= 2;
		
		while (this.position < len && j < count)
		{
			int l = this.classifyChar(msg, this.position);
			if ((l & mode) != 0)				// check if the char is part of the current latch?
			{
				buf[j++] = l & 0xff;
				
				if(j > count)
					continue;
				
				position++;
				if (resources != null)
					continue;
			}
			
			if ((l & FLAG_UNMAPPED) != 0)			// byte shift for a character outside text compaction
			{
				if ((j & 1) != 0)
				{
					buf[j++] = (mode & MODE_PUNCT) != 0 ? this.latchAlphaFromPunct(): this.shiftPunct();
					if ((mode & MODE_PUNCT) != 0)
						mode = MODE_ALPHA;
				}
				buf[j++] = LATCH_BYTE;
				buf[j++] = l & 0xff;
				if (resources != null)
					continue;
			}

			int nextMixed = MODE_MIXED, nextLower = MODE_LOWER;

			switch (mode)
			{
				case MODE_ALPHA:
					if ((l & MODE_LOWER) != 0)
					{
						buf[j++] = this.latchLower();
						buf[j++] = l & 0xff;
						mode = MODE_LOWER;
						if (resources != null)
							break;
					}

					if ((l & MODE_MIXED) != 0)
					{
						buf[j++] = this.latchMixed();
						buf[j++] = l & 0xff;
						mode = MODE_MIXED;
						if (resources != null)
							break;
					}

					if ((this.classifyChar(msg, this.position + 1) & this.classifyChar(msg, this.position + 2) & MODE_PUNCT) != 0)
					{
						buf[j++] = this.latchMixed();
						buf[j++] = this.latchPunct();
						buf[j++] = l & 0xff;
						mode = MODE_PUNCT;
						if (resources != null)
							break;
					}
					buf[j++] = this.shiftPunct();
					buf[j++] = l & 0xff;
					if (resources != null)
						break;

				case MODE_LOWER:
					if ((l & MODE_ALPHA) != 0)
					{
						if ((this.classifyChar(msg, this.position + 1) & this.classifyChar(msg, this.position + 2) & MODE_ALPHA) != 0)
						{
							buf[j++] = this.latchMixed();
							buf[j++] = this.latchAlpha();
							mode = MODE_ALPHA;
							if (resources == null)
								buf[j++] = this.shiftAlpha();
						}
						else
							buf[j++] = this.shiftAlpha();

						buf[j++] = l & 0xff;
						if (resources != null)
							break;
					}

					if ((l & MODE_MIXED) != 0)
					{
						buf[j++] = this.latchMixed();
						buf[j++] = l & 0xff;
						if (resources != null)
						{
							mode = MODE_MIXED;
							break;
						}
					}
					else
						nextMixed = mode;

					if ((this.classifyChar(msg, this.position + 1) & this.classifyChar(msg, this.position + 2) & MODE_PUNCT) != 0)
					{
						buf[j++] = this.latchMixed();
						buf[j++] = this.latchPunct();
						buf[j++] = l & 0xff;
						mode = MODE_PUNCT;
						if (resources != null)
							break;
					}
					else
						mode = nextMixed;
					buf[j++] = this.shiftPunct();
					buf[j++] = l & 0xff;
					if (resources != null)
						break;

				case MODE_MIXED:
					if ((l & MODE_LOWER) != 0)
					{
						buf[j++] = this.latchLower();
						buf[j++] = l & 0xff;
						if (resources != null)
						{
							mode = MODE_LOWER;
							break;
						}
					}
					else
						nextLower = mode;

					if ((l & MODE_ALPHA) != 0)
					{
						buf[j++] = this.latchAlpha();
						buf[j++] = l & 0xff;
						if (resources != null)
						{
							mode = MODE_ALPHA;
							break;
						}
						nextLower = MODE_ALPHA;
					}

					if ((this.classifyChar(msg, this.position + 1) & this.classifyChar(msg, this.position + 2) & MODE_PUNCT) != 0)
					{
						buf[j++] = this.latchPunct();
						buf[j++] = l & 0xff;
						mode = MODE_PUNCT;
						if (resources != null)
							break;
					}
					else
						mode = nextLower;
					buf[j++] = this.shiftPunct();
					buf[j++] = l & 0xff;
					if (resources != null)
						break;

				case MODE_PUNCT:
					buf[j++] = this.latchAlphaFromPunct();
					// When the latch already fills the budget, position is not stepped back, so
					// this byte counts as not yet consumed.
					if (j <= count)
						this.position--;
					mode = MODE_ALPHA;
					break;
			}

			// If a byte's values spill past the budget, position is not advanced, so the next call
			// starts at that byte. Example: count 1 and "Ab" give A→0, then b adds 27,1 and j=3;
			// the output is [27] and position stays 1.
			if (j > count)
				continue;
			
			this.position++;

			if (resources == null)
				break;
		}
		
		if ((j & 1) != 0)
			buf[j++] = this.shiftPunct();

		int[] ncwArr;
		int toCut = 0,i,l;

		// pack pairs of text values into codewords, at most the requested count
		if (j >= count)
		{
			// Cuts off the spilled values, so a latch with no char after it can close the output.
			ncwArr = new int[count / 2];
			j = count;
		}
		else
			ncwArr = new int[j / 2];

		for (i = 0; i < j; )
		{
			int next = i + 1;
			if ((l = buf[i]) >= 0x1e)
			{
				ncwArr[toCut++] = l;
				ncwArr[toCut++] = buf[next];
				i += 2;
				if (resources != null)
					continue;
				next = i;
			}
			i = next + 1;
			ncwArr[toCut] = l * 0x1e + buf[next];
			if (resources == null)
				break;
			toCut++;
		}
		
		return ncwArr;
	}

	/**
	 * Rejects any byte from the source offset on that is not tab, LF, CR or 0x20 to 0x7E, then
	 * compacts up to the source limit and moves the source offset to where compaction stopped.
	 */
	int[] encodeSource()
	{
		byte[] msg = this.source.getData(); Resource[] resources = BarCode.getResources();
		int limit = source.getLimit();
		int i = this.source.getOffset(), topc = i;

		while(i < msg.length)
		{
			switch (msg[i])
			{
				case (byte)'\t':
				case (byte)'\n':
				case (byte)'\r':
					break;

				default:
					// Bytes are signed, so 0x80 and above are negative and fail the first test.
					if (msg[i] < ' ' || msg[i] > '~')
						throw new GeneratorException(MESSAGES[1]);
					break;
			}
			i++;
			if (resources == null)
				break;
		}
		this.position = topc;
		int[] ncwArr = this.compactLimited(msg,limit);
		this.source.setOffset(this.position);

		return ncwArr;
	}

	/**
	 * Checks the whole array the same way, then compacts all of it from index 0; the source is
	 * never used, and position is only reset.
	 */
	int[] encodeBytes(byte[] msg)
	{
		Resource[] resources = BarCode.getResources();
		int i = 0;

		while(i < msg.length)
		{
			switch (msg[i])
			{
				case (byte)'\t':
				case (byte)'\n':
				case (byte)'\r':
					break;

				default:
					if (msg[i] < ' ' || msg[i] > '~')
						throw new GeneratorException(MESSAGES[1]);
					break;
			}
			i++;
			if (resources == null)
				break;
		}

		this.position = 0;
		return this.compactBlock(msg, 0);
	}
		
	/**
	 * Compacts msg from its start up to count codewords, then stores the unused budget and the
	 * stopping point in the source.
	 */
	int[] encodeRange(byte[] msg,int count)
	{
		int i = 0,lim=0; Resource[] resources = BarCode.getResources();

		while(i < msg.length)
		{
			switch (msg[i])
			{
				case (byte)'\t':
				case (byte)'\n':
				case (byte)'\r':
					break;

				default:
					if (msg[i] < ' ' || msg[i] > '~')
						throw new GeneratorException(MESSAGES[1]);
					break;
			}
			i++;
			if (resources == null)
				break;
		}

		this.position = 0;

		int[] cws;
		cws = compactLimited(msg,count);
		
		// Example: with count 5 and three codewords produced, setRemaining receives 2.
		lim = count;

		if(cws != null)
			lim -= cws.length;

		source.setRemaining(lim);

		this.source.setOffset(this.position);
		
		return cws;
	}

}
