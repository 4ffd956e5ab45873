package com.dravomex.dynamicpdf.xmp;

import com.dravomex.dynamicpdf.Enums;

final class a extends Enums {
	static final int c = 0;
	static final int d = 1;
	static final int e = 2;

	private static final String[] i;

	static final a f;
	static final a g;
	static final a h;

	// decodes the names returned by getName
	static {
		String[] decoded = new String[3];
		char length = '\u0007';
		int end = -1;
		int index = 0;
		while (true) {
			int start = end + 1;
			end = length + start;
			String s = a(171, a(""
					.substring(start, end)));
			int next = index + 1;
			decoded[index] = s;
			if (end >= 29) {
				break;
			}
			length = ""
					.charAt(end);
			index = next;
		}
		i = decoded;
		f = new a(c);
		g = new a(d);
		h = new a(e);
	}

	private a(int value) {
		super(value);
	}

	private static String a(int key, char[] chars) {
		int length = chars.length;
		for (int pos = 0; length > pos; pos++) {
			int mask;
			switch (pos % 7) {
			case 0:
				mask = 182;
				break;
			case 1:
				mask = 229;
				break;
			case 2:
				mask = 57;
				break;
			case 3:
				mask = 64;
				break;
			case 4:
				mask = 204;
				break;
			case 5:
				mask = 167;
				break;
			default:
				mask = 232;
				break;
			}
			chars[pos] = (char) (chars[pos] ^ (mask ^ key));
		}
		return new String(chars).intern();
	}

	private static char[] a(String s) {
		char[] chars = s.toCharArray();
		if (chars.length < 2) {
			chars[0] ^= 0xe8;
		}
		return chars;
	}

	@Override
	public boolean equals(Object object) {
		if(object instanceof a) {
			a labType = (a)object;
			return labType.getValue() == this.getValue();
		} else {
			return false;
		}
	}

	@Override
	public String getName() {
		switch(getValue()) {
		case c:
			return i[0];
		case d:
			return i[1];
		case e:
			return i[2];
		default:
			return String.valueOf(getValue());
		}
	}

	@Override
	public String toString() {
		return getName();
	}

}
