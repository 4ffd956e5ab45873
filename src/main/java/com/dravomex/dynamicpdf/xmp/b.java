package com.dravomex.dynamicpdf.xmp;

/**
 * Width, height and unit written as an XMP description.
 */
public class b extends XmpDataType {
	private static final String[] e;
	private float a;
	private float c;
	private String d;

	// decodes the text written by draw
	static {
		String[] decoded = new String[9];
		int index = 0;
		char length = '\u000b';
		int start2 = -1;
		int start = -1;
		int next;
		while (true) {
			start++;
			int end = length + start;
			String s = a(228, b(""
					.substring(start, end)));
			next = index + 1;
			decoded[index] = s;
			if (end >= 119) {
				break;
			}
			length = ""
					.charAt(end);
			start = end;
			index = next;
		}
		char length2 = '\r';
		while (true) {
			start2++;
			int end = length2 + start2;
			String s = a(71, b(""
					.substring(start2, end)));
			int after = next + 1;
			decoded[next] = s;
			if (end >= 36) {
				break;
			}
			length2 = ""
					.charAt(end);
			start2 = end;
			next = after;
		}
		e = decoded;
	}
	
	b() {}
	
	b(float width, float height, String unit) {
		this.a = width;
		this.c = height;
		this.d = unit;
	}

	private static String a(int key, char[] chars) {
		int length = chars.length;
		for (int pos = 0; length > pos; pos++) {
			int mask;
			switch (pos % 7) {
			case 0:
				mask = 87;
				break;
			case 1:
				mask = 198;
				break;
			case 2:
				mask = 169;
				break;
			case 3:
				mask = 177;
				break;
			case 4:
				mask = 246;
				break;
			case 5:
				mask = 144;
				break;
			default:
				mask = 2;
				break;
			}
			chars[pos] = (char) (chars[pos] ^ (key ^ mask));
		}
		return new String(chars).intern();
	}

	private static char[] b(String s) {
		char[] chars = s.toCharArray();
		if (chars.length < 2) {
			chars[0] = (char) (2 ^ chars[0]);
		}
		return chars;
	}
	
	void a(float width) {
		this.a = width;
	}
	void a(String unit) {
		this.d = unit;
	}
	void b(float height) {
		this.c = height;
	}

	// draw method
	@Override
	public void draw(XmpWriter writer) {
		writer.beginDescription(e[2], e[6]);
		writer.draw(e[3] + this.a + e[0]);
		writer.draw(e[7] + this.c + e[1]);
		writer.draw(e[4] + d + e[5]);
		writer.draw(e[8]);
	}
	
	//Gets the Height.
	public float getHeight() {
		return this.c;
	}
	//Gets the unit.
	public String getUnit() {
		return this.d;
	}
	//Gets the Width.
	public float getWidth() {
		return this.a;
	}

}
