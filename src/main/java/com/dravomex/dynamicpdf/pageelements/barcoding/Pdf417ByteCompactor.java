/*
 * Turns raw bytes into base-900 codewords: each full run of six bytes becomes five codewords, and
 * a tail shorter than six is copied one codeword per byte. compact reads its data, column limit
 * and start offset from the shared encoder state and writes the new offset and consumed length
 * back. compactBytesLimited stops at a codeword budget and records what is left of it and its
 * offset, while compactBytes encodes a whole array without a budget. Each collects into a growing
 * buffer and returns a trimmed copy.
 */
package com.dravomex.dynamicpdf.pageelements.barcoding;

import com.dravomex.dynamicpdf.GeneratorException;

class Pdf417ByteCompactor {
	
	/**
	 * Shared with the encoder: compact and compactBytesLimited change its offset, so later encoder
	 * steps see where compaction stopped.
	 */
	private Pdf417HighLevelEncoder state;
	
	Pdf417ByteCompactor(Pdf417HighLevelEncoder state) {
		this.state = state;
	}
	
	int[] compact() {
		byte[] input = state.getData();
		int[] result = new int[128];
		int cols = this.state.getLimit();
		int startTextIndex = this.state.getOffset();
		int[] byteBuffer = new int[input.length - startTextIndex];
		
		int count = 0;
		for (int i = startTextIndex; i < input.length; i++) {
			byte c = input[i];
			// Java bytes are signed, so negatives are shifted into 0..255; for example -1 becomes
			// 255.
			if (c < 0) {
				byteBuffer[count++] = c + 256;
			} else {
				byteBuffer[count++] = c;
			}
		}
		for (int i = 0, l = byteBuffer.length; i < l; i++) {
			if (byteBuffer[i] < 0 || byteBuffer[i] > 255) {
				throw new GeneratorException(messages[1]);
			}
		}
		
		// One codeword of the limit is held back, and each six-byte group costs five; for example
		// cols 12 gives align 2 (two groups) and remain 1.
		int align = (cols - 1) / 5;
		int remain = (cols - 1) % 5;
		
		if(align > 0) {
			int count2 = 0;
			int n = byteBuffer.length;
			int i = 0;
			// Stops when the bytes run out or align groups have been written, whichever comes
			// first.
			for (; n > 0 && align > 0; align--) {
				if (n >= 6) {
					long total = 0;
					for (int k = i, to = i + 6; k < to; k++) {
						// Weights the six bytes as big-endian base 256, first byte times 256^5;
						// these powers are exact in a double, so the cast loses nothing.
						total = (total + byteBuffer[k] * (long)Math.pow(256,5-(k-i)));
					}
					
					int[] text = toBase900Digits(total);
					
					for (int k = 0; k < text.length; k++) {
						if (count2 < result.length) {
							result[count2++] = text[k];
						} else {
							result = doubleCapacity(result);
							result[count2++] = text[k];
						}
					}
					n -= 6;
					i += 6;
				} else {
					// A short tail is copied whole in one pass, so n reaches 0 and the loop ends.
					int c = 0;
					for (int k = i, l = byteBuffer.length; k < l; k++) {
						if (count2 < result.length) {
							result[count2++] = byteBuffer[k];
						} else {
							result = doubleCapacity(result);
							result[count2++] = byteBuffer[k];
						}
						c++;
					}
					n -= c;
					i += c;
				}
			}
			
			// Pad the remaining codewords with 900
			if (remain > 0 && align == 0) {
				// Reached only when all align groups were used; if the bytes ran out first, no
				// padding is written.
				for (int k = 0; k < remain; k++) {
					if (count2 < result.length) {
						result[count2++] = 900;
					} else {
						result = doubleCapacity(result);
						result[count2++] = 900;
					}
				}
			}
			
			// The offset is absolute in the data, while the total length counts only the bytes
			// consumed in this call.
			state.setOffset(startTextIndex + i);
			state.setTotalLength(i);
			
			int[] realText = new int[count2];
			System.arraycopy(result, 0, realText, 0, count2);
			
			return realText;
		} else {
			// A column limit below 6 leaves room for no group at all.
			throw new GeneratorException(messages[0]);
		}
	}
	
	/**
	 * The limit is a codeword budget; for example 8 bytes with limit 7 yields one group (5
	 * codewords, limit 2) then 2 raw bytes, leaving 0.
	 */
	int[] compactBytesLimited(byte[] input, int limit) {
		int n = input.length;
		int[] result = new int[128];
		int[] bytes = new int[n];
		int count = 0;
		for (int i = 0, l = input.length; i < l; i++) {
			byte c = input[i];
			if (c < 0) {
				bytes[i] = c + 256;
			} else {
				bytes[i] = c;
			}
		}
		for (int i = 0, l = bytes.length; i < l; i++) {
			if (bytes[i] < 0 || bytes[i] > 255) {
				throw new GeneratorException(messages[1]);
			}
		}
		
		count = 0;
		int offset = 0;
		while (n > 0 && limit > 0) {
			if (n >= 6) {
				// A group always yields five codewords, so with less budget left the rest is
				// filled with 900 and encoding stops.
				if (limit >= 5) {
					long total = 0;
					for (int i = offset, to = offset + 6; i < to; i++) {
						total = (total + bytes[i] * (long) Math.pow(256, 5 - (i - offset)));
					}
					
					int[] ret = toBase900Digits(total);
					
					for(int i = 0; i < ret.length; i++) {
						if (count < result.length) {
							result[count++] = ret[i];
						} else {
							result = doubleCapacity(result);
							result[count++] = ret[i];
						}
					}
					
					n -= 6;
					limit -= ret.length;
					offset += 6;
				} else {
					// Not enough room for a full group: pad with 900
					for (int i = 0; i < limit; i++) {
						if (count < result.length) {
							result[count++] = 900;
						} else {
							result = doubleCapacity(result);
							result[count++] = 900;
						}
					}
					limit = 0;
				}
			} else {
				// Each raw byte costs one codeword, so copying also ends when the budget is spent.
				for (int i = offset, l = bytes.length; i < l && limit > 0; i++) {
					if (count < result.length) {
						result[count++] = bytes[i];
					} else {
						result = doubleCapacity(result);
						result[count++] = bytes[i];
					}
					n--;
					offset++;
					limit--;
				}
			}
		}
		
		// The offset is relative to this input array, not to the encoder's data.
		this.state.setRemaining(limit);
		this.state.setOffset(offset);
		int[] realText = new int[count];
		System.arraycopy(result, 0, realText, 0, count);
		
		return realText;
	}

	/**
	 * For example 14 bytes give two groups (10 codewords) plus 2 raw bytes, 12 codewords in all.
	 */
	int[] compactBytes(byte[] input) {
		int n = input.length;
		int[] result = new int[128];
		int[] bytes = new int[n];
		int count = 0;
		for (int i = 0, l = input.length; i < l; i++) {
			byte c = input[i];
			if (c < 0) {
				bytes[i] = c + 256;
			} else {
				bytes[i] = c;
			}
		}
		for (int i = 0, l = bytes.length; i < l; i++) {
			if (bytes[i] < 0 || bytes[i] > 255) {
				throw new GeneratorException(messages[1]);
			}
		}
		
		count = 0;
		for(int i = 0; n > 0; i += 6) {
			if (n >= 6) {
				long total = 0;
				for (int j = i, to = i + 6; j < to; j++) {
					total = (total + (long) bytes[j] * (long) Math.pow(256, 5 - (j - i)));
				}
				
				int[] ret = toBase900Digits(total);
				
				for(int j = 0; j < ret.length; j++) {
					if (count < result.length) {
						result[count++] = ret[j];
					} else {
						result = doubleCapacity(result);
						result[count++] = ret[j];
					}
				}
				
				n -= 6;
			} else {
				for (int j = i, l = bytes.length; j < l; j++) {
					if (count < result.length) {
						result[count++] = bytes[j];
					} else {
						result = doubleCapacity(result);
						result[count++] = bytes[j];
					}
				}
				n = 0;
			}
		}
		
		int[] realText = new int[count];
		System.arraycopy(result, 0, realText, 0, count);
		
		return realText;
	}
	
	// Splits the value into five base-900 digits, most significant first
	private int[] toBase900Digits(long value) {
		// Six bytes are at most 2^48 - 1, below 900^5, so five digits always hold the value; a
		// group whose value is 1 gives 0, 0, 0, 0, 1.
		int[] result = new int[5];
		int n = 0;
		for (int i = 0; i < 5; i++) {
			long ret = value % 900;
			value /= 900;
			result[n++] = (int) ret;
		}

		int[] realText = new int[n];
		System.arraycopy(result, 0, realText, 0, n);
		
		result = new int[n];
		// The digits come out least significant first, so they are reversed here.
		for(int m = 0, k = n - 1; k >= 0; m++, k--) {
			result[m] = realText[k];
		}
		return result;
	}
	
	/**
	 * Called only when the buffer is full; the callers trim the excess at the end.
	 */
	private int[] doubleCapacity(int[] ia) {
		int[] newa = new int[ia.length * 2];
		System.arraycopy(ia, 0, newa, 0, ia.length);
		return newa;
	}
	
	/**
	 * Texts for the thrown errors: entry 0 for a column limit too small, entry 1 for a byte
	 * outside 0..255.
	 */
	private static final String[] messages;
	
	// Decodes the message table; each entry is preceded by its length
	static {
		String[] decoded = new String[2];
		int index = 0;
		char segmentLength = '\u008f';
		int start = -1;
		while (true) {
			start++;
			int end = segmentLength + start;
			decoded[index++] = xorChars(174, stringToChars(""
					.substring(start, end)));
			if (end >= 166) {
				break;
			}
			segmentLength = ""
					.charAt(end);
			start = end;
		}
		messages = decoded;
	}
	
	private static String xorChars(int k, char[] chars) {
		// Each character is XORed with a value picked by its position modulo 7 and combined with
		// k.
		for (int i = 0, n = chars.length; n > i; i++) {
			char c = chars[i];
			int l = 0;
			int mod = i % 7;
			switch (mod) {
				case 0:
					l = 160;
					break;
				case 1:
					l = 239;
					break;
				case 2:
					l = 41;
					break;
				case 3:
					l = 163;
					break;
				case 4:
					l = 141;
					break;
				case 5:
					l = 138;
					break;
				default:
					l = 41;
					break;
			}
			l = l ^ k;
			c = (char) (c ^ l);
			chars[i] = c;
		}
		return new String(chars).intern();
	}
	
	private static char[] stringToChars(String s) {
		char[] chars = s.toCharArray();
		if (chars.length < 2) chars[0] = (char) (chars[0] ^ 41);
		return chars;
	}
}
