/*
 * Writes one XMP schema description: draw opens a description, writes keywords only when the
 * writer has them, then writes the PDF version and the producer, and closes the description. The
 * fixed text around those values comes from the string table a. That table is filled once, when
 * the class loads, by two loops that read length-prefixed segments and pass each through the
 * character transform a(int, char[]).
 */
package com.dravomex.dynamicpdf.xmp;

import com.dravomex.dynamicpdf.ax;

class d extends XmpSchema {
	private static final String[] a;

	// decodes the text written by draw
	static {
		String[] decoded = new String[8];
		int index = 0;
		char length = '\u0012';
		int start2 = -1;
		int start = -1;
		int next;
		while (true) {
			start++;
			int end = length + start;
			String s = a(132, a(""
					.substring(start, end)));
			next = index + 1;
			decoded[index] = s;
			if (end >= 104) {
				break;
			}
			length = ""
					.charAt(end);
			start = end;
			index = next;
		}
		char length2 = '\u0010';
		while (true) {
			start2++;
			int end = length2 + start2;
			String s = a(237, a(""
					.substring(start2, end)));
			int after = next + 1;
			decoded[next] = s;
			if (end >= 33) {
				break;
			}
			length2 = ""
					.charAt(end);
			start2 = end;
			next = after;
		}
		a = decoded;
	}

	/**
	 * Each char is XORed with the key combined with one of seven masks chosen by position mod 7,
	 * so positions 0 and 7 share the same mask. The result is interned.
	 */
	private static String a(int key, char[] chars) {
		int length = chars.length;
		for (int pos = 0; length > pos; pos++) {
			int mask;
			switch (pos % 7) {
			case 0:
				mask = 179;
				break;
			case 1:
				mask = 50;
				break;
			case 2:
				mask = 192;
				break;
			case 3:
				mask = 43;
				break;
			case 4:
				mask = 153;
				break;
			case 5:
				mask = 144;
				break;
			default:
				mask = 182;
				break;
			}
			chars[pos] = (char) (chars[pos] ^ (mask ^ key));
		}
		return new String(chars).intern();
	}

	private static char[] a(String s) {
		char[] chars = s.toCharArray();
		if (chars.length < 2) {
			chars[0] ^= 0xb6;
		}
		return chars;
	}

	// draw method
	@Override
	protected void draw(XmpWriter writer) {
		String producer;
		writer.beginDescription(a[3], a[2], " ");

		if(writer.getKeywords() != null) {
			writer.draw(a[4] + ax.a(writer.getKeywords()) + a[1]);
		}

		writer.draw(a[5] + writer.getPdfVersion() + a[0]);

		producer = ax.a(writer.getProducer());
		writer.draw(a[6] + producer + a[7]);

		writer.endDescription();
	}

}
