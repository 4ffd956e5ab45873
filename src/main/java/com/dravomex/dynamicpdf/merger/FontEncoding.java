/*
 * Turns raw single-byte character codes into Unicode text by looking up each byte in one of three
 * per-instance tables. The constructor picks a table by comparing the encoding name it is given
 * against entries of the shared decodedStrings array. Each init method then builds a fresh
 * Hashtable from decodedStrings keys to Integer code points. decodeBytes reads that table for each
 * byte, using the byte's unsigned decimal text as the key. decodedStrings is filled once, when the
 * class loads, by the static block, which passes packed chunks through toXorChars and then
 * decodeString; the constructor and every table depend on that array being complete.
 */
package com.dravomex.dynamicpdf.merger;

import java.util.Hashtable;

/**
 * Package-private, with one instance per encoding name. Only the constructor calls the init
 * methods, so an instance's table does not change after the constructor returns.
 */
class FontEncoding
{
	/**
	 * Shared by every instance and read at fixed positions by the constructor and the three init
	 * methods. The static block sizes it at 248, so any index used here must stay below 248 and
	 * must have been filled by the unpacking loops. A slot left empty holds null, and
	 * Hashtable.put rejects a null key with NullPointerException.
	 */
	private static final String[] decodedStrings;
	/**
	 * Maps key text to an Integer code point. Each init method assigns a brand-new Hashtable
	 * instead of adding to the current one, so when more than one init runs, only the entries of
	 * the last one remain.
	 */
	private Hashtable codeMap;

	/**
	 * Chooses the table from the encoding name s. A null s throws NullPointerException at the
	 * first equals call.
	 */
	FontEncoding(final String s) {
		// controlFlags decides whether the early returns below fire. With a null result the first
		// matching branch wins: an exact match on entry 165 gives the symbol table, a name
		// starting with entry 29 or 33 gives the dingbat table, and any other name reaches the
		// alternate table.
		final int[] flags = PdfDocument.controlFlags();
		// Exact, case-sensitive comparison. equals compares characters, so the incoming name does
		// not need to be interned to match the interned entry.
		if (s.equals(FontEncoding.decodedStrings[165])) {
			this.initSymbolMap();
			// Only a null flags value stops here. Otherwise control falls through to the prefix
			// test and then to initAltSymbolMap, whose new Hashtable replaces the one just built.
			if (flags == null) {
				return;
			}
		}
		// This is a prefix test, not equality: any name that starts with either entry matches,
		// including a name equal to the entry itself. A name equal to entry 165 reaches this test
		// only when flags is non-null.
		if (s.startsWith(FontEncoding.decodedStrings[29]) || s.startsWith(FontEncoding.decodedStrings[33])) {
			this.initDingbatMap();
			// As above, a non-null flags value lets control go on to initAltSymbolMap. So with
			// non-null flags, every name ends up with the alternate table, whichever branch
			// matched first.
			if (flags == null) {
				return;
			}
		}
		// Fallback for any name that neither test above matched. Each init assigns codeMap, so
		// every path through the constructor leaves it non-null, which decodeBytes relies on.
		this.initAltSymbolMap();
	}

	/**
	 * Applies a per-position XOR: character i is XORed with a mask picked by i % 7, and that mask
	 * is itself XORed with key. The array passed in is changed in place, then copied into the
	 * returned String, which is interned so equal keys share one instance across the tables.
	 */
	private static String decodeString(final int key, final char[] array) {
		// length is read once. Every char of the array is rewritten, and the switch below picks
		// the mask for each position.
		for (int length = array.length, i = 0; length > i; ++i) {
			final char c = array[i];
			int mask;
			// The seven masks repeat in a cycle, so positions 0, 7 and 14 all use 142. With key
			// 46, position 0 is XORed by 142 ^ 46 = 160; with key 192 it is XORed by 142 ^ 192 =
			// 78.
			switch (i % 7) {
				case 0: {
					mask = 142;
					break;
				}
				case 1: {
					mask = 7;
					break;
				}
				case 2: {
					mask = 92;
					break;
				}
				case 3: {
					mask = 209;
					break;
				}
				case 4: {
					mask = 116;
					break;
				}
				case 5: {
					mask = 170;
					break;
				}
				default: {
					mask = 163;
					break;
				}
			}
			// XOR undoes itself: applying the same mask and key to the result gives back the input
			// char. Both mask and key are below 256, so only the low eight bits of each char can
			// change.
			array[i] = (char)(c ^ (mask ^ key));
		}
		// intern returns the pooled copy, so entries with the same text are the same object.
		// Hashtable still compares keys with equals, so lookups do not depend on this.
		return new String(array).intern();
	}

	/**
	 * Builds the table used when the name equals entry 165. Values are mostly Basic Latin
	 * punctuation and digits (32–63, 91–125), Greek letters (913–982), and mathematical operators
	 * and arrows in the 8000s. A few Private Use Area code points between 63641 and 63743 are also
	 * included.
	 */
	private void initSymbolMap() {
		this.codeMap = new Hashtable();
		// Every key is a decodedStrings entry. decodeBytes can only find an entry whose key text
		// equals the decimal form of a value from 0 to 255.
		this.codeMap.put(FontEncoding.decodedStrings[117], new Integer(32));
		this.codeMap.put(FontEncoding.decodedStrings[209], new Integer(33));
		this.codeMap.put(FontEncoding.decodedStrings[47], new Integer(8704));
		this.codeMap.put(FontEncoding.decodedStrings[26], new Integer(35));
		this.codeMap.put(FontEncoding.decodedStrings[227], new Integer(8707));
		this.codeMap.put(FontEncoding.decodedStrings[232], new Integer(37));
		this.codeMap.put(FontEncoding.decodedStrings[100], new Integer(38));
		this.codeMap.put(FontEncoding.decodedStrings[164], new Integer(8717));
		this.codeMap.put(FontEncoding.decodedStrings[86], new Integer(40));
		this.codeMap.put(FontEncoding.decodedStrings[90], new Integer(41));
		this.codeMap.put(FontEncoding.decodedStrings[52], new Integer(8727));
		this.codeMap.put(FontEncoding.decodedStrings[119], new Integer(43));
		this.codeMap.put(FontEncoding.decodedStrings[221], new Integer(44));
		this.codeMap.put(FontEncoding.decodedStrings[128], new Integer(8722));
		this.codeMap.put(FontEncoding.decodedStrings[152], new Integer(46));
		this.codeMap.put(FontEncoding.decodedStrings[167], new Integer(47));
		this.codeMap.put(FontEncoding.decodedStrings[230], new Integer(48));
		this.codeMap.put(FontEncoding.decodedStrings[42], new Integer(49));
		this.codeMap.put(FontEncoding.decodedStrings[49], new Integer(50));
		this.codeMap.put(FontEncoding.decodedStrings[185], new Integer(51));
		this.codeMap.put(FontEncoding.decodedStrings[31], new Integer(52));
		this.codeMap.put(FontEncoding.decodedStrings[24], new Integer(53));
		this.codeMap.put(FontEncoding.decodedStrings[237], new Integer(54));
		this.codeMap.put(FontEncoding.decodedStrings[186], new Integer(55));
		this.codeMap.put(FontEncoding.decodedStrings[178], new Integer(56));
		this.codeMap.put(FontEncoding.decodedStrings[130], new Integer(57));
		this.codeMap.put(FontEncoding.decodedStrings[6], new Integer(58));
		this.codeMap.put(FontEncoding.decodedStrings[106], new Integer(59));
		this.codeMap.put(FontEncoding.decodedStrings[243], new Integer(60));
		this.codeMap.put(FontEncoding.decodedStrings[203], new Integer(61));
		this.codeMap.put(FontEncoding.decodedStrings[207], new Integer(62));
		this.codeMap.put(FontEncoding.decodedStrings[109], new Integer(63));
		this.codeMap.put(FontEncoding.decodedStrings[219], new Integer(8773));
		this.codeMap.put(FontEncoding.decodedStrings[127], new Integer(913));
		this.codeMap.put(FontEncoding.decodedStrings[195], new Integer(914));
		this.codeMap.put(FontEncoding.decodedStrings[162], new Integer(935));
		this.codeMap.put(FontEncoding.decodedStrings[139], new Integer(916));
		this.codeMap.put(FontEncoding.decodedStrings[245], new Integer(917));
		this.codeMap.put(FontEncoding.decodedStrings[244], new Integer(934));
		this.codeMap.put(FontEncoding.decodedStrings[94], new Integer(915));
		this.codeMap.put(FontEncoding.decodedStrings[141], new Integer(919));
		this.codeMap.put(FontEncoding.decodedStrings[22], new Integer(921));
		this.codeMap.put(FontEncoding.decodedStrings[51], new Integer(977));
		this.codeMap.put(FontEncoding.decodedStrings[190], new Integer(922));
		this.codeMap.put(FontEncoding.decodedStrings[97], new Integer(923));
		this.codeMap.put(FontEncoding.decodedStrings[67], new Integer(924));
		this.codeMap.put(FontEncoding.decodedStrings[132], new Integer(925));
		this.codeMap.put(FontEncoding.decodedStrings[220], new Integer(927));
		this.codeMap.put(FontEncoding.decodedStrings[179], new Integer(928));
		this.codeMap.put(FontEncoding.decodedStrings[189], new Integer(920));
		this.codeMap.put(FontEncoding.decodedStrings[133], new Integer(929));
		this.codeMap.put(FontEncoding.decodedStrings[70], new Integer(931));
		this.codeMap.put(FontEncoding.decodedStrings[202], new Integer(932));
		this.codeMap.put(FontEncoding.decodedStrings[110], new Integer(933));
		this.codeMap.put(FontEncoding.decodedStrings[247], new Integer(962));
		this.codeMap.put(FontEncoding.decodedStrings[53], new Integer(937));
		this.codeMap.put(FontEncoding.decodedStrings[147], new Integer(926));
		this.codeMap.put(FontEncoding.decodedStrings[216], new Integer(936));
		this.codeMap.put(FontEncoding.decodedStrings[21], new Integer(918));
		this.codeMap.put(FontEncoding.decodedStrings[56], new Integer(91));
		this.codeMap.put(FontEncoding.decodedStrings[83], new Integer(8756));
		this.codeMap.put(FontEncoding.decodedStrings[30], new Integer(93));
		this.codeMap.put(FontEncoding.decodedStrings[229], new Integer(8869));
		this.codeMap.put(FontEncoding.decodedStrings[62], new Integer(95));
		// 63717 lies in the Unicode Private Use Area (57344–63743), so the glyph drawn for it
		// depends on the font, not on a standard character.
		this.codeMap.put(FontEncoding.decodedStrings[160], new Integer(63717));
		this.codeMap.put(FontEncoding.decodedStrings[177], new Integer(945));
		this.codeMap.put(FontEncoding.decodedStrings[66], new Integer(946));
		this.codeMap.put(FontEncoding.decodedStrings[17], new Integer(947));
		this.codeMap.put(FontEncoding.decodedStrings[224], new Integer(948));
		this.codeMap.put(FontEncoding.decodedStrings[60], new Integer(949));
		this.codeMap.put(FontEncoding.decodedStrings[171], new Integer(966));
		// Entries 17 and 91 both map to 947. Unless those two keys hold equal text, two different
		// byte codes decode to the same character, so the table cannot be inverted from value back
		// to key.
		this.codeMap.put(FontEncoding.decodedStrings[91], new Integer(947));
		this.codeMap.put(FontEncoding.decodedStrings[215], new Integer(951));
		this.codeMap.put(FontEncoding.decodedStrings[240], new Integer(953));
		this.codeMap.put(FontEncoding.decodedStrings[228], new Integer(981));
		this.codeMap.put(FontEncoding.decodedStrings[212], new Integer(954));
		this.codeMap.put(FontEncoding.decodedStrings[135], new Integer(955));
		this.codeMap.put(FontEncoding.decodedStrings[93], new Integer(956));
		this.codeMap.put(FontEncoding.decodedStrings[74], new Integer(957));
		this.codeMap.put(FontEncoding.decodedStrings[131], new Integer(959));
		this.codeMap.put(FontEncoding.decodedStrings[193], new Integer(960));
		this.codeMap.put(FontEncoding.decodedStrings[187], new Integer(952));
		this.codeMap.put(FontEncoding.decodedStrings[163], new Integer(961));
		this.codeMap.put(FontEncoding.decodedStrings[11], new Integer(963));
		this.codeMap.put(FontEncoding.decodedStrings[78], new Integer(964));
		this.codeMap.put(FontEncoding.decodedStrings[1], new Integer(965));
		this.codeMap.put(FontEncoding.decodedStrings[71], new Integer(982));
		this.codeMap.put(FontEncoding.decodedStrings[223], new Integer(969));
		this.codeMap.put(FontEncoding.decodedStrings[28], new Integer(958));
		this.codeMap.put(FontEncoding.decodedStrings[241], new Integer(968));
		this.codeMap.put(FontEncoding.decodedStrings[65], new Integer(950));
		this.codeMap.put(FontEncoding.decodedStrings[13], new Integer(123));
		this.codeMap.put(FontEncoding.decodedStrings[112], new Integer(124));
		this.codeMap.put(FontEncoding.decodedStrings[85], new Integer(125));
		this.codeMap.put(FontEncoding.decodedStrings[122], new Integer(8764));
		this.codeMap.put(FontEncoding.decodedStrings[153], new Integer(8364));
		this.codeMap.put(FontEncoding.decodedStrings[92], new Integer(978));
		this.codeMap.put(FontEncoding.decodedStrings[81], new Integer(8242));
		this.codeMap.put(FontEncoding.decodedStrings[95], new Integer(8804));
		this.codeMap.put(FontEncoding.decodedStrings[242], new Integer(8260));
		this.codeMap.put(FontEncoding.decodedStrings[213], new Integer(8734));
		this.codeMap.put(FontEncoding.decodedStrings[44], new Integer(402));
		this.codeMap.put(FontEncoding.decodedStrings[99], new Integer(9827));
		this.codeMap.put(FontEncoding.decodedStrings[175], new Integer(9830));
		this.codeMap.put(FontEncoding.decodedStrings[46], new Integer(9829));
		this.codeMap.put(FontEncoding.decodedStrings[120], new Integer(9824));
		this.codeMap.put(FontEncoding.decodedStrings[36], new Integer(8596));
		// Worked example of the tables disagreeing: entry 222 maps to 8592 here, to 9312 in
		// initAltSymbolMap and to 10145 in initDingbatMap. The same byte therefore decodes to
		// three different characters depending on which table the constructor chose.
		this.codeMap.put(FontEncoding.decodedStrings[222], new Integer(8592));
		this.codeMap.put(FontEncoding.decodedStrings[20], new Integer(8593));
		this.codeMap.put(FontEncoding.decodedStrings[77], new Integer(8594));
		this.codeMap.put(FontEncoding.decodedStrings[233], new Integer(8595));
		this.codeMap.put(FontEncoding.decodedStrings[82], new Integer(176));
		this.codeMap.put(FontEncoding.decodedStrings[174], new Integer(177));
		this.codeMap.put(FontEncoding.decodedStrings[225], new Integer(8243));
		this.codeMap.put(FontEncoding.decodedStrings[197], new Integer(8805));
		this.codeMap.put(FontEncoding.decodedStrings[161], new Integer(215));
		this.codeMap.put(FontEncoding.decodedStrings[105], new Integer(8733));
		this.codeMap.put(FontEncoding.decodedStrings[169], new Integer(8706));
		this.codeMap.put(FontEncoding.decodedStrings[58], new Integer(8226));
		this.codeMap.put(FontEncoding.decodedStrings[23], new Integer(247));
		this.codeMap.put(FontEncoding.decodedStrings[201], new Integer(8800));
		this.codeMap.put(FontEncoding.decodedStrings[158], new Integer(8801));
		this.codeMap.put(FontEncoding.decodedStrings[151], new Integer(8776));
		this.codeMap.put(FontEncoding.decodedStrings[140], new Integer(8230));
		this.codeMap.put(FontEncoding.decodedStrings[69], new Integer(63718));
		this.codeMap.put(FontEncoding.decodedStrings[155], new Integer(63719));
		this.codeMap.put(FontEncoding.decodedStrings[188], new Integer(8629));
		this.codeMap.put(FontEncoding.decodedStrings[143], new Integer(8501));
		this.codeMap.put(FontEncoding.decodedStrings[144], new Integer(8465));
		this.codeMap.put(FontEncoding.decodedStrings[19], new Integer(8476));
		this.codeMap.put(FontEncoding.decodedStrings[61], new Integer(8472));
		this.codeMap.put(FontEncoding.decodedStrings[108], new Integer(8855));
		this.codeMap.put(FontEncoding.decodedStrings[226], new Integer(8853));
		this.codeMap.put(FontEncoding.decodedStrings[218], new Integer(8709));
		this.codeMap.put(FontEncoding.decodedStrings[150], new Integer(8745));
		this.codeMap.put(FontEncoding.decodedStrings[73], new Integer(8746));
		this.codeMap.put(FontEncoding.decodedStrings[113], new Integer(8835));
		this.codeMap.put(FontEncoding.decodedStrings[32], new Integer(8839));
		this.codeMap.put(FontEncoding.decodedStrings[166], new Integer(8836));
		this.codeMap.put(FontEncoding.decodedStrings[59], new Integer(8834));
		this.codeMap.put(FontEncoding.decodedStrings[80], new Integer(8838));
		this.codeMap.put(FontEncoding.decodedStrings[2], new Integer(8712));
		this.codeMap.put(FontEncoding.decodedStrings[192], new Integer(8713));
		this.codeMap.put(FontEncoding.decodedStrings[48], new Integer(8736));
		this.codeMap.put(FontEncoding.decodedStrings[111], new Integer(8711));
		this.codeMap.put(FontEncoding.decodedStrings[206], new Integer(174));
		this.codeMap.put(FontEncoding.decodedStrings[8], new Integer(169));
		this.codeMap.put(FontEncoding.decodedStrings[125], new Integer(8482));
		this.codeMap.put(FontEncoding.decodedStrings[142], new Integer(8719));
		this.codeMap.put(FontEncoding.decodedStrings[76], new Integer(8730));
		this.codeMap.put(FontEncoding.decodedStrings[57], new Integer(8901));
		this.codeMap.put(FontEncoding.decodedStrings[204], new Integer(172));
		this.codeMap.put(FontEncoding.decodedStrings[194], new Integer(8743));
		this.codeMap.put(FontEncoding.decodedStrings[35], new Integer(8744));
		this.codeMap.put(FontEncoding.decodedStrings[235], new Integer(8660));
		this.codeMap.put(FontEncoding.decodedStrings[27], new Integer(8656));
		this.codeMap.put(FontEncoding.decodedStrings[217], new Integer(8657));
		this.codeMap.put(FontEncoding.decodedStrings[181], new Integer(8658));
		this.codeMap.put(FontEncoding.decodedStrings[9], new Integer(8659));
		this.codeMap.put(FontEncoding.decodedStrings[180], new Integer(8900));
		this.codeMap.put(FontEncoding.decodedStrings[34], new Integer(12296));
		// Entries 124, 182 and 55 repeat the values 174, 169 and 8482 already given to entries
		// 206, 8 and 125 above, so each of those characters can be reached from two keys.
		this.codeMap.put(FontEncoding.decodedStrings[124], new Integer(174));
		this.codeMap.put(FontEncoding.decodedStrings[182], new Integer(169));
		this.codeMap.put(FontEncoding.decodedStrings[55], new Integer(8482));
		this.codeMap.put(FontEncoding.decodedStrings[116], new Integer(8721));
		// 9484, 9474 and 9492, and later 9488, 9474 and 9496, fall in the Unicode Box Drawing
		// block (9472–9599). 9474 is stored under both entry 118 and entry 234.
		this.codeMap.put(FontEncoding.decodedStrings[246], new Integer(9484));
		this.codeMap.put(FontEncoding.decodedStrings[118], new Integer(9474));
		this.codeMap.put(FontEncoding.decodedStrings[154], new Integer(9492));
		this.codeMap.put(FontEncoding.decodedStrings[88], new Integer(63723));
		this.codeMap.put(FontEncoding.decodedStrings[114], new Integer(63724));
		this.codeMap.put(FontEncoding.decodedStrings[136], new Integer(63725));
		this.codeMap.put(FontEncoding.decodedStrings[134], new Integer(63732));
		this.codeMap.put(FontEncoding.decodedStrings[115], new Integer(63743));
		this.codeMap.put(FontEncoding.decodedStrings[25], new Integer(12297));
		this.codeMap.put(FontEncoding.decodedStrings[183], new Integer(8747));
		this.codeMap.put(FontEncoding.decodedStrings[79], new Integer(8992));
		this.codeMap.put(FontEncoding.decodedStrings[4], new Integer(72048));
		this.codeMap.put(FontEncoding.decodedStrings[173], new Integer(8993));
		this.codeMap.put(FontEncoding.decodedStrings[138], new Integer(63641));
		this.codeMap.put(FontEncoding.decodedStrings[7], new Integer(63642));
		this.codeMap.put(FontEncoding.decodedStrings[103], new Integer(63643));
		this.codeMap.put(FontEncoding.decodedStrings[68], new Integer(9488));
		this.codeMap.put(FontEncoding.decodedStrings[234], new Integer(9474));
		this.codeMap.put(FontEncoding.decodedStrings[191], new Integer(9496));
		// The last three entries reuse values 40, 124 and 41, which entries 86, 112 and 90 already
		// hold.
		this.codeMap.put(FontEncoding.decodedStrings[123], new Integer(40));
		this.codeMap.put(FontEncoding.decodedStrings[149], new Integer(124));
		this.codeMap.put(FontEncoding.decodedStrings[107], new Integer(41));
	}

	/**
	 * Turns a chunk into a char array for decodeString. A one-character chunk gets an extra XOR
	 * with 0xA3 on its first char; longer chunks pass through unchanged. A zero-length chunk
	 * throws ArrayIndexOutOfBoundsException, because index 0 is written whenever the length is
	 * below 2.
	 */
	private static char[] toXorChars(final String s) {
		final char[] charArray = s.toCharArray();
		if (charArray.length < 2) {
			// Combined with decodeString's position-0 step, a one-char chunk is XORed with 0xA3 ^
			// 142 ^ key in total. For key 46 that is 163 ^ 160 = 3; for key 192 it is 163 ^ 78 =
			// 237.
			charArray[0] ^= 0xA3;
		}
		return charArray;
	}

	/**
	 * Builds the fallback table, used when the name matches neither test in the constructor. It
	 * reuses most keys of initSymbolMap but maps them to other values: circled digits 9312–9321
	 * from Enclosed Alphanumerics, a few geometric, miscellaneous and card-suit symbols, then a
	 * long climb from 9985 to 10174 through the Dingbats block (9984–10175).
	 */
	private void initAltSymbolMap() {
		this.codeMap = new Hashtable();
		// The first ten entries (222, 20, 77, 233, 82, 174, 225, 197, 161, 105) get consecutive
		// values 9312 to 9321. In initSymbolMap the same ten entries map to arrows, 176, 177, 215
		// and mathematical signs.
		this.codeMap.put(FontEncoding.decodedStrings[222], new Integer(9312));
		this.codeMap.put(FontEncoding.decodedStrings[20], new Integer(9313));
		this.codeMap.put(FontEncoding.decodedStrings[77], new Integer(9314));
		this.codeMap.put(FontEncoding.decodedStrings[233], new Integer(9315));
		this.codeMap.put(FontEncoding.decodedStrings[82], new Integer(9316));
		this.codeMap.put(FontEncoding.decodedStrings[174], new Integer(9317));
		this.codeMap.put(FontEncoding.decodedStrings[225], new Integer(9318));
		this.codeMap.put(FontEncoding.decodedStrings[197], new Integer(9319));
		this.codeMap.put(FontEncoding.decodedStrings[161], new Integer(9320));
		this.codeMap.put(FontEncoding.decodedStrings[105], new Integer(9321));
		this.codeMap.put(FontEncoding.decodedStrings[74], new Integer(9632));
		this.codeMap.put(FontEncoding.decodedStrings[11], new Integer(9650));
		this.codeMap.put(FontEncoding.decodedStrings[78], new Integer(9660));
		this.codeMap.put(FontEncoding.decodedStrings[1], new Integer(9670));
		this.codeMap.put(FontEncoding.decodedStrings[135], new Integer(9679));
		this.codeMap.put(FontEncoding.decodedStrings[223], new Integer(9687));
		this.codeMap.put(FontEncoding.decodedStrings[141], new Integer(9733));
		this.codeMap.put(FontEncoding.decodedStrings[232], new Integer(9742));
		this.codeMap.put(FontEncoding.decodedStrings[52], new Integer(9755));
		this.codeMap.put(FontEncoding.decodedStrings[119], new Integer(9758));
		// The same four entries carry card-suit values in initSymbolMap too, but in a different
		// arrangement. For example, entry 175 gives 9830 there and 9827 here, and entry 36 gives
		// 8596 there. So the tables are not interchangeable even where their values overlap.
		this.codeMap.put(FontEncoding.decodedStrings[36], new Integer(9824));
		this.codeMap.put(FontEncoding.decodedStrings[175], new Integer(9827));
		this.codeMap.put(FontEncoding.decodedStrings[120], new Integer(9829));
		this.codeMap.put(FontEncoding.decodedStrings[46], new Integer(9830));
		// From here the values climb with occasional gaps. No entry holds 9989, 10024, 10060 or
		// 10062, so this table never produces those characters.
		this.codeMap.put(FontEncoding.decodedStrings[209], new Integer(9985));
		this.codeMap.put(FontEncoding.decodedStrings[47], new Integer(9986));
		this.codeMap.put(FontEncoding.decodedStrings[26], new Integer(9987));
		this.codeMap.put(FontEncoding.decodedStrings[227], new Integer(9988));
		this.codeMap.put(FontEncoding.decodedStrings[100], new Integer(9990));
		this.codeMap.put(FontEncoding.decodedStrings[164], new Integer(9991));
		this.codeMap.put(FontEncoding.decodedStrings[86], new Integer(9992));
		this.codeMap.put(FontEncoding.decodedStrings[90], new Integer(9993));
		this.codeMap.put(FontEncoding.decodedStrings[221], new Integer(9996));
		this.codeMap.put(FontEncoding.decodedStrings[128], new Integer(9997));
		this.codeMap.put(FontEncoding.decodedStrings[152], new Integer(9998));
		this.codeMap.put(FontEncoding.decodedStrings[167], new Integer(9999));
		this.codeMap.put(FontEncoding.decodedStrings[230], new Integer(10000));
		this.codeMap.put(FontEncoding.decodedStrings[42], new Integer(10001));
		this.codeMap.put(FontEncoding.decodedStrings[49], new Integer(10002));
		this.codeMap.put(FontEncoding.decodedStrings[185], new Integer(10003));
		this.codeMap.put(FontEncoding.decodedStrings[31], new Integer(10004));
		this.codeMap.put(FontEncoding.decodedStrings[24], new Integer(10005));
		this.codeMap.put(FontEncoding.decodedStrings[237], new Integer(10006));
		this.codeMap.put(FontEncoding.decodedStrings[186], new Integer(10007));
		this.codeMap.put(FontEncoding.decodedStrings[178], new Integer(10008));
		this.codeMap.put(FontEncoding.decodedStrings[130], new Integer(10009));
		this.codeMap.put(FontEncoding.decodedStrings[6], new Integer(10010));
		this.codeMap.put(FontEncoding.decodedStrings[106], new Integer(10011));
		this.codeMap.put(FontEncoding.decodedStrings[243], new Integer(10012));
		this.codeMap.put(FontEncoding.decodedStrings[203], new Integer(10013));
		this.codeMap.put(FontEncoding.decodedStrings[207], new Integer(10014));
		this.codeMap.put(FontEncoding.decodedStrings[109], new Integer(10015));
		this.codeMap.put(FontEncoding.decodedStrings[219], new Integer(10016));
		this.codeMap.put(FontEncoding.decodedStrings[127], new Integer(10017));
		this.codeMap.put(FontEncoding.decodedStrings[195], new Integer(10018));
		this.codeMap.put(FontEncoding.decodedStrings[162], new Integer(10019));
		this.codeMap.put(FontEncoding.decodedStrings[139], new Integer(10020));
		this.codeMap.put(FontEncoding.decodedStrings[245], new Integer(10021));
		this.codeMap.put(FontEncoding.decodedStrings[244], new Integer(10022));
		this.codeMap.put(FontEncoding.decodedStrings[94], new Integer(10023));
		this.codeMap.put(FontEncoding.decodedStrings[22], new Integer(10025));
		this.codeMap.put(FontEncoding.decodedStrings[51], new Integer(10026));
		this.codeMap.put(FontEncoding.decodedStrings[190], new Integer(10027));
		this.codeMap.put(FontEncoding.decodedStrings[97], new Integer(10028));
		this.codeMap.put(FontEncoding.decodedStrings[67], new Integer(10029));
		this.codeMap.put(FontEncoding.decodedStrings[132], new Integer(10030));
		this.codeMap.put(FontEncoding.decodedStrings[220], new Integer(10031));
		this.codeMap.put(FontEncoding.decodedStrings[179], new Integer(10032));
		this.codeMap.put(FontEncoding.decodedStrings[189], new Integer(10033));
		this.codeMap.put(FontEncoding.decodedStrings[133], new Integer(10034));
		this.codeMap.put(FontEncoding.decodedStrings[70], new Integer(10035));
		this.codeMap.put(FontEncoding.decodedStrings[202], new Integer(10036));
		this.codeMap.put(FontEncoding.decodedStrings[110], new Integer(10037));
		this.codeMap.put(FontEncoding.decodedStrings[247], new Integer(10038));
		this.codeMap.put(FontEncoding.decodedStrings[53], new Integer(10039));
		this.codeMap.put(FontEncoding.decodedStrings[147], new Integer(10040));
		this.codeMap.put(FontEncoding.decodedStrings[216], new Integer(10041));
		this.codeMap.put(FontEncoding.decodedStrings[21], new Integer(10042));
		this.codeMap.put(FontEncoding.decodedStrings[56], new Integer(10043));
		this.codeMap.put(FontEncoding.decodedStrings[83], new Integer(10044));
		this.codeMap.put(FontEncoding.decodedStrings[30], new Integer(10045));
		this.codeMap.put(FontEncoding.decodedStrings[229], new Integer(10046));
		this.codeMap.put(FontEncoding.decodedStrings[62], new Integer(10047));
		this.codeMap.put(FontEncoding.decodedStrings[160], new Integer(10048));
		this.codeMap.put(FontEncoding.decodedStrings[177], new Integer(10049));
		this.codeMap.put(FontEncoding.decodedStrings[66], new Integer(10050));
		this.codeMap.put(FontEncoding.decodedStrings[17], new Integer(10051));
		this.codeMap.put(FontEncoding.decodedStrings[224], new Integer(10052));
		this.codeMap.put(FontEncoding.decodedStrings[60], new Integer(10053));
		this.codeMap.put(FontEncoding.decodedStrings[171], new Integer(10054));
		this.codeMap.put(FontEncoding.decodedStrings[91], new Integer(10055));
		this.codeMap.put(FontEncoding.decodedStrings[215], new Integer(10056));
		this.codeMap.put(FontEncoding.decodedStrings[240], new Integer(10057));
		this.codeMap.put(FontEncoding.decodedStrings[228], new Integer(10058));
		this.codeMap.put(FontEncoding.decodedStrings[212], new Integer(10059));
		this.codeMap.put(FontEncoding.decodedStrings[93], new Integer(10061));
		this.codeMap.put(FontEncoding.decodedStrings[131], new Integer(10063));
		this.codeMap.put(FontEncoding.decodedStrings[193], new Integer(10064));
		this.codeMap.put(FontEncoding.decodedStrings[187], new Integer(10065));
		this.codeMap.put(FontEncoding.decodedStrings[163], new Integer(10066));
		this.codeMap.put(FontEncoding.decodedStrings[71], new Integer(10070));
		this.codeMap.put(FontEncoding.decodedStrings[28], new Integer(10072));
		this.codeMap.put(FontEncoding.decodedStrings[241], new Integer(10073));
		this.codeMap.put(FontEncoding.decodedStrings[65], new Integer(10074));
		this.codeMap.put(FontEncoding.decodedStrings[13], new Integer(10075));
		this.codeMap.put(FontEncoding.decodedStrings[112], new Integer(10076));
		this.codeMap.put(FontEncoding.decodedStrings[85], new Integer(10077));
		this.codeMap.put(FontEncoding.decodedStrings[122], new Integer(10078));
		this.codeMap.put(FontEncoding.decodedStrings[92], new Integer(10081));
		this.codeMap.put(FontEncoding.decodedStrings[81], new Integer(10082));
		this.codeMap.put(FontEncoding.decodedStrings[95], new Integer(10083));
		this.codeMap.put(FontEncoding.decodedStrings[242], new Integer(10084));
		this.codeMap.put(FontEncoding.decodedStrings[213], new Integer(10085));
		this.codeMap.put(FontEncoding.decodedStrings[44], new Integer(10086));
		this.codeMap.put(FontEncoding.decodedStrings[99], new Integer(10087));
		// Values jump from 10087 to 10102, so 10088–10101 never come out of this table.
		this.codeMap.put(FontEncoding.decodedStrings[169], new Integer(10102));
		this.codeMap.put(FontEncoding.decodedStrings[58], new Integer(10103));
		this.codeMap.put(FontEncoding.decodedStrings[23], new Integer(10104));
		this.codeMap.put(FontEncoding.decodedStrings[201], new Integer(10105));
		this.codeMap.put(FontEncoding.decodedStrings[158], new Integer(10106));
		this.codeMap.put(FontEncoding.decodedStrings[151], new Integer(10107));
		this.codeMap.put(FontEncoding.decodedStrings[140], new Integer(10108));
		this.codeMap.put(FontEncoding.decodedStrings[69], new Integer(10109));
		this.codeMap.put(FontEncoding.decodedStrings[155], new Integer(10110));
		this.codeMap.put(FontEncoding.decodedStrings[188], new Integer(10111));
		this.codeMap.put(FontEncoding.decodedStrings[143], new Integer(10112));
		this.codeMap.put(FontEncoding.decodedStrings[144], new Integer(10113));
		this.codeMap.put(FontEncoding.decodedStrings[19], new Integer(10114));
		this.codeMap.put(FontEncoding.decodedStrings[61], new Integer(10115));
		this.codeMap.put(FontEncoding.decodedStrings[108], new Integer(10116));
		this.codeMap.put(FontEncoding.decodedStrings[226], new Integer(10117));
		this.codeMap.put(FontEncoding.decodedStrings[218], new Integer(10118));
		this.codeMap.put(FontEncoding.decodedStrings[150], new Integer(10119));
		this.codeMap.put(FontEncoding.decodedStrings[73], new Integer(10120));
		this.codeMap.put(FontEncoding.decodedStrings[113], new Integer(10121));
		this.codeMap.put(FontEncoding.decodedStrings[32], new Integer(10122));
		this.codeMap.put(FontEncoding.decodedStrings[166], new Integer(10123));
		this.codeMap.put(FontEncoding.decodedStrings[59], new Integer(10124));
		this.codeMap.put(FontEncoding.decodedStrings[80], new Integer(10125));
		this.codeMap.put(FontEncoding.decodedStrings[2], new Integer(10126));
		this.codeMap.put(FontEncoding.decodedStrings[192], new Integer(10127));
		this.codeMap.put(FontEncoding.decodedStrings[48], new Integer(10128));
		this.codeMap.put(FontEncoding.decodedStrings[111], new Integer(10129));
		this.codeMap.put(FontEncoding.decodedStrings[206], new Integer(10130));
		this.codeMap.put(FontEncoding.decodedStrings[8], new Integer(10131));
		this.codeMap.put(FontEncoding.decodedStrings[125], new Integer(10132));
		// 10133–10135 are skipped between entry 125 and entry 204.
		this.codeMap.put(FontEncoding.decodedStrings[204], new Integer(10136));
		this.codeMap.put(FontEncoding.decodedStrings[194], new Integer(10137));
		this.codeMap.put(FontEncoding.decodedStrings[35], new Integer(10138));
		this.codeMap.put(FontEncoding.decodedStrings[235], new Integer(10139));
		this.codeMap.put(FontEncoding.decodedStrings[27], new Integer(10140));
		this.codeMap.put(FontEncoding.decodedStrings[217], new Integer(10141));
		this.codeMap.put(FontEncoding.decodedStrings[181], new Integer(10142));
		this.codeMap.put(FontEncoding.decodedStrings[9], new Integer(10143));
		this.codeMap.put(FontEncoding.decodedStrings[180], new Integer(10144));
		this.codeMap.put(FontEncoding.decodedStrings[34], new Integer(10145));
		this.codeMap.put(FontEncoding.decodedStrings[124], new Integer(10146));
		this.codeMap.put(FontEncoding.decodedStrings[182], new Integer(10147));
		this.codeMap.put(FontEncoding.decodedStrings[55], new Integer(10148));
		this.codeMap.put(FontEncoding.decodedStrings[116], new Integer(10149));
		this.codeMap.put(FontEncoding.decodedStrings[123], new Integer(10150));
		this.codeMap.put(FontEncoding.decodedStrings[149], new Integer(10151));
		this.codeMap.put(FontEncoding.decodedStrings[107], new Integer(10152));
		this.codeMap.put(FontEncoding.decodedStrings[246], new Integer(10153));
		this.codeMap.put(FontEncoding.decodedStrings[118], new Integer(10154));
		this.codeMap.put(FontEncoding.decodedStrings[154], new Integer(10155));
		this.codeMap.put(FontEncoding.decodedStrings[88], new Integer(10156));
		this.codeMap.put(FontEncoding.decodedStrings[114], new Integer(10157));
		this.codeMap.put(FontEncoding.decodedStrings[136], new Integer(10158));
		this.codeMap.put(FontEncoding.decodedStrings[134], new Integer(10159));
		// 10160 is skipped: entry 134 gives 10159 and entry 25 jumps to 10161.
		this.codeMap.put(FontEncoding.decodedStrings[25], new Integer(10161));
		this.codeMap.put(FontEncoding.decodedStrings[183], new Integer(10162));
		this.codeMap.put(FontEncoding.decodedStrings[79], new Integer(10163));
		this.codeMap.put(FontEncoding.decodedStrings[4], new Integer(10164));
		this.codeMap.put(FontEncoding.decodedStrings[173], new Integer(10165));
		this.codeMap.put(FontEncoding.decodedStrings[138], new Integer(10166));
		this.codeMap.put(FontEncoding.decodedStrings[7], new Integer(10167));
		this.codeMap.put(FontEncoding.decodedStrings[103], new Integer(10168));
		this.codeMap.put(FontEncoding.decodedStrings[68], new Integer(10169));
		this.codeMap.put(FontEncoding.decodedStrings[234], new Integer(10170));
		this.codeMap.put(FontEncoding.decodedStrings[191], new Integer(10171));
		// Entries 211, 10 and 0 are referenced only here, never in initSymbolMap or
		// initDingbatMap.
		this.codeMap.put(FontEncoding.decodedStrings[211], new Integer(10172));
		this.codeMap.put(FontEncoding.decodedStrings[10], new Integer(10173));
		// The table ends at 10174, the same last value as initDingbatMap, although the two tables
		// reach it through different keys (entry 0 here, entry 188 there).
		this.codeMap.put(FontEncoding.decodedStrings[0], new Integer(10174));
	}

	/**
	 * Builds the table chosen when the name starts with entry 29 or entry 33. Most values come
	 * from the Dingbats block (9984–10175). It also includes circled digits 9312–9321, card suits,
	 * geometric shapes, three arrows and a run of Private Use Area values 63703–63716.
	 */
	private void initDingbatMap() {
		this.codeMap = new Hashtable();
		this.codeMap.put("", new Integer(9985));
		this.codeMap.put("", new Integer(9986));
		// Keys are assigned differently from the other tables: entry 32 maps to 9987 here, to 8839
		// in initSymbolMap and to 10122 in initAltSymbolMap.
		this.codeMap.put(FontEncoding.decodedStrings[32], new Integer(9987));
		this.codeMap.put("", new Integer(9988));
		this.codeMap.put("", new Integer(9742));
		this.codeMap.put("", new Integer(9990));
		this.codeMap.put(FontEncoding.decodedStrings[223], new Integer(9991));
		this.codeMap.put(FontEncoding.decodedStrings[71], new Integer(9992));
		this.codeMap.put(FontEncoding.decodedStrings[1], new Integer(9993));
		// 9755 and 9758 come from the Miscellaneous Symbols block (9728–9983), not from Dingbats,
		// even though they sit among the 99xx values.
		this.codeMap.put(FontEncoding.decodedStrings[159], new Integer(9755));
		this.codeMap.put(FontEncoding.decodedStrings[145], new Integer(9758));
		this.codeMap.put(FontEncoding.decodedStrings[231], new Integer(9996));
		this.codeMap.put(FontEncoding.decodedStrings[239], new Integer(9997));
		this.codeMap.put(FontEncoding.decodedStrings[168], new Integer(9998));
		this.codeMap.put(FontEncoding.decodedStrings[15], new Integer(9999));
		this.codeMap.put(FontEncoding.decodedStrings[240], new Integer(10000));
		this.codeMap.put(FontEncoding.decodedStrings[137], new Integer(10001));
		this.codeMap.put(FontEncoding.decodedStrings[87], new Integer(10002));
		this.codeMap.put(FontEncoding.decodedStrings[72], new Integer(10003));
		this.codeMap.put(FontEncoding.decodedStrings[50], new Integer(10004));
		this.codeMap.put(FontEncoding.decodedStrings[75], new Integer(10005));
		this.codeMap.put(FontEncoding.decodedStrings[172], new Integer(10006));
		this.codeMap.put(FontEncoding.decodedStrings[157], new Integer(10007));
		this.codeMap.put(FontEncoding.decodedStrings[214], new Integer(10008));
		this.codeMap.put(FontEncoding.decodedStrings[210], new Integer(10009));
		this.codeMap.put(FontEncoding.decodedStrings[238], new Integer(10010));
		this.codeMap.put(FontEncoding.decodedStrings[184], new Integer(10011));
		this.codeMap.put(FontEncoding.decodedStrings[84], new Integer(10012));
		this.codeMap.put("", new Integer(10013));
		this.codeMap.put("", new Integer(10014));
		this.codeMap.put("", new Integer(10015));
		this.codeMap.put("", new Integer(10016));
		this.codeMap.put(FontEncoding.decodedStrings[146], new Integer(10017));
		this.codeMap.put(FontEncoding.decodedStrings[3], new Integer(10018));
		this.codeMap.put(FontEncoding.decodedStrings[14], new Integer(10019));
		this.codeMap.put(FontEncoding.decodedStrings[121], new Integer(10020));
		this.codeMap.put(FontEncoding.decodedStrings[117], new Integer(10021));
		this.codeMap.put(FontEncoding.decodedStrings[209], new Integer(10022));
		this.codeMap.put(FontEncoding.decodedStrings[47], new Integer(10023));
		// 9733 breaks the run between 10023 and 10025, so no entry in this table produces 10024.
		this.codeMap.put(FontEncoding.decodedStrings[26], new Integer(9733));
		this.codeMap.put(FontEncoding.decodedStrings[227], new Integer(10025));
		this.codeMap.put(FontEncoding.decodedStrings[232], new Integer(10026));
		this.codeMap.put(FontEncoding.decodedStrings[100], new Integer(10027));
		this.codeMap.put(FontEncoding.decodedStrings[164], new Integer(10028));
		this.codeMap.put(FontEncoding.decodedStrings[86], new Integer(10029));
		this.codeMap.put(FontEncoding.decodedStrings[90], new Integer(10030));
		this.codeMap.put(FontEncoding.decodedStrings[52], new Integer(10031));
		this.codeMap.put(FontEncoding.decodedStrings[119], new Integer(10032));
		this.codeMap.put(FontEncoding.decodedStrings[221], new Integer(10033));
		this.codeMap.put(FontEncoding.decodedStrings[128], new Integer(10034));
		this.codeMap.put(FontEncoding.decodedStrings[152], new Integer(10035));
		this.codeMap.put(FontEncoding.decodedStrings[167], new Integer(10036));
		this.codeMap.put(FontEncoding.decodedStrings[230], new Integer(10037));
		this.codeMap.put(FontEncoding.decodedStrings[42], new Integer(10038));
		this.codeMap.put(FontEncoding.decodedStrings[49], new Integer(10039));
		this.codeMap.put(FontEncoding.decodedStrings[185], new Integer(10040));
		this.codeMap.put(FontEncoding.decodedStrings[31], new Integer(10041));
		this.codeMap.put(FontEncoding.decodedStrings[24], new Integer(10042));
		this.codeMap.put(FontEncoding.decodedStrings[237], new Integer(10043));
		this.codeMap.put(FontEncoding.decodedStrings[186], new Integer(10044));
		this.codeMap.put(FontEncoding.decodedStrings[178], new Integer(10045));
		this.codeMap.put(FontEncoding.decodedStrings[130], new Integer(10046));
		this.codeMap.put(FontEncoding.decodedStrings[6], new Integer(10047));
		this.codeMap.put(FontEncoding.decodedStrings[106], new Integer(10048));
		this.codeMap.put(FontEncoding.decodedStrings[243], new Integer(10049));
		this.codeMap.put(FontEncoding.decodedStrings[203], new Integer(10050));
		this.codeMap.put(FontEncoding.decodedStrings[207], new Integer(10051));
		this.codeMap.put(FontEncoding.decodedStrings[109], new Integer(10052));
		this.codeMap.put(FontEncoding.decodedStrings[219], new Integer(10053));
		this.codeMap.put(FontEncoding.decodedStrings[127], new Integer(10054));
		this.codeMap.put(FontEncoding.decodedStrings[195], new Integer(10055));
		this.codeMap.put(FontEncoding.decodedStrings[162], new Integer(10056));
		this.codeMap.put(FontEncoding.decodedStrings[139], new Integer(10057));
		this.codeMap.put(FontEncoding.decodedStrings[245], new Integer(10058));
		this.codeMap.put(FontEncoding.decodedStrings[244], new Integer(10059));
		// Several values drop back into Geometric Shapes (9632–9727) here. 9679, 9632, 9650, 9660,
		// 9670 and 9687 stand where 10060, 10062, 10067, 10068, 10069 and 10071 would fall in the
		// otherwise rising run, and those six values never come out of this table.
		this.codeMap.put(FontEncoding.decodedStrings[94], new Integer(9679));
		this.codeMap.put(FontEncoding.decodedStrings[141], new Integer(10061));
		this.codeMap.put(FontEncoding.decodedStrings[22], new Integer(9632));
		this.codeMap.put(FontEncoding.decodedStrings[51], new Integer(10063));
		this.codeMap.put(FontEncoding.decodedStrings[166], new Integer(10064));
		this.codeMap.put(FontEncoding.decodedStrings[190], new Integer(10065));
		this.codeMap.put(FontEncoding.decodedStrings[59], new Integer(10066));
		this.codeMap.put(FontEncoding.decodedStrings[97], new Integer(9650));
		this.codeMap.put(FontEncoding.decodedStrings[67], new Integer(9660));
		this.codeMap.put(FontEncoding.decodedStrings[132], new Integer(9670));
		this.codeMap.put(FontEncoding.decodedStrings[220], new Integer(10070));
		this.codeMap.put(FontEncoding.decodedStrings[189], new Integer(9687));
		this.codeMap.put(FontEncoding.decodedStrings[133], new Integer(10072));
		this.codeMap.put(FontEncoding.decodedStrings[70], new Integer(10073));
		this.codeMap.put(FontEncoding.decodedStrings[202], new Integer(10074));
		this.codeMap.put(FontEncoding.decodedStrings[177], new Integer(10075));
		this.codeMap.put(FontEncoding.decodedStrings[66], new Integer(10076));
		this.codeMap.put(FontEncoding.decodedStrings[17], new Integer(10077));
		this.codeMap.put(FontEncoding.decodedStrings[224], new Integer(10078));
		// 63703–63716 are fourteen consecutive Private Use Area code points, one per entry up to
		// entry 160. How they look depends entirely on the font that renders them.
		this.codeMap.put(FontEncoding.decodedStrings[216], new Integer(63703));
		this.codeMap.put(FontEncoding.decodedStrings[21], new Integer(63704));
		this.codeMap.put(FontEncoding.decodedStrings[30], new Integer(63705));
		this.codeMap.put(FontEncoding.decodedStrings[229], new Integer(63706));
		this.codeMap.put(FontEncoding.decodedStrings[56], new Integer(63707));
		this.codeMap.put(FontEncoding.decodedStrings[83], new Integer(63708));
		this.codeMap.put(FontEncoding.decodedStrings[80], new Integer(63709));
		this.codeMap.put(FontEncoding.decodedStrings[110], new Integer(63710));
		this.codeMap.put(FontEncoding.decodedStrings[2], new Integer(63711));
		this.codeMap.put(FontEncoding.decodedStrings[247], new Integer(63712));
		this.codeMap.put(FontEncoding.decodedStrings[53], new Integer(63713));
		this.codeMap.put(FontEncoding.decodedStrings[147], new Integer(63714));
		this.codeMap.put(FontEncoding.decodedStrings[62], new Integer(63715));
		this.codeMap.put(FontEncoding.decodedStrings[160], new Integer(63716));
		this.codeMap.put(FontEncoding.decodedStrings[60], new Integer(10081));
		this.codeMap.put(FontEncoding.decodedStrings[171], new Integer(10082));
		this.codeMap.put(FontEncoding.decodedStrings[91], new Integer(10083));
		this.codeMap.put(FontEncoding.decodedStrings[215], new Integer(10084));
		this.codeMap.put(FontEncoding.decodedStrings[228], new Integer(10085));
		this.codeMap.put(FontEncoding.decodedStrings[212], new Integer(10086));
		this.codeMap.put(FontEncoding.decodedStrings[135], new Integer(10087));
		// Card suits: entries 193, 131, 74 and 93 give 9827, 9830, 9829 and 9824. The next ten
		// entries give the circled digits 9312–9321.
		this.codeMap.put(FontEncoding.decodedStrings[193], new Integer(9827));
		this.codeMap.put(FontEncoding.decodedStrings[131], new Integer(9830));
		this.codeMap.put(FontEncoding.decodedStrings[74], new Integer(9829));
		this.codeMap.put(FontEncoding.decodedStrings[93], new Integer(9824));
		this.codeMap.put(FontEncoding.decodedStrings[28], new Integer(9312));
		this.codeMap.put(FontEncoding.decodedStrings[241], new Integer(9313));
		this.codeMap.put(FontEncoding.decodedStrings[65], new Integer(9314));
		this.codeMap.put(FontEncoding.decodedStrings[13], new Integer(9315));
		this.codeMap.put(FontEncoding.decodedStrings[112], new Integer(9316));
		this.codeMap.put(FontEncoding.decodedStrings[85], new Integer(9317));
		this.codeMap.put(FontEncoding.decodedStrings[122], new Integer(9318));
		this.codeMap.put(FontEncoding.decodedStrings[63], new Integer(9319));
		this.codeMap.put(FontEncoding.decodedStrings[43], new Integer(9320));
		this.codeMap.put(FontEncoding.decodedStrings[54], new Integer(9321));
		// The run restarts at 10102 and climbs to 10132 with no gap, over 31 entries from entry 38
		// to entry 153.
		this.codeMap.put(FontEncoding.decodedStrings[38], new Integer(10102));
		this.codeMap.put(FontEncoding.decodedStrings[205], new Integer(10103));
		this.codeMap.put(FontEncoding.decodedStrings[148], new Integer(10104));
		this.codeMap.put(FontEncoding.decodedStrings[96], new Integer(10105));
		this.codeMap.put(FontEncoding.decodedStrings[5], new Integer(10106));
		this.codeMap.put(FontEncoding.decodedStrings[64], new Integer(10107));
		this.codeMap.put(FontEncoding.decodedStrings[101], new Integer(10108));
		this.codeMap.put(FontEncoding.decodedStrings[176], new Integer(10109));
		this.codeMap.put(FontEncoding.decodedStrings[208], new Integer(10110));
		this.codeMap.put(FontEncoding.decodedStrings[37], new Integer(10111));
		this.codeMap.put(FontEncoding.decodedStrings[129], new Integer(10112));
		this.codeMap.put(FontEncoding.decodedStrings[104], new Integer(10113));
		this.codeMap.put(FontEncoding.decodedStrings[102], new Integer(10114));
		this.codeMap.put(FontEncoding.decodedStrings[45], new Integer(10115));
		this.codeMap.put(FontEncoding.decodedStrings[89], new Integer(10116));
		this.codeMap.put(FontEncoding.decodedStrings[126], new Integer(10117));
		this.codeMap.put(FontEncoding.decodedStrings[18], new Integer(10118));
		this.codeMap.put(FontEncoding.decodedStrings[98], new Integer(10119));
		this.codeMap.put(FontEncoding.decodedStrings[196], new Integer(10120));
		this.codeMap.put(FontEncoding.decodedStrings[39], new Integer(10121));
		this.codeMap.put(FontEncoding.decodedStrings[199], new Integer(10122));
		this.codeMap.put(FontEncoding.decodedStrings[198], new Integer(10123));
		this.codeMap.put(FontEncoding.decodedStrings[170], new Integer(10124));
		this.codeMap.put(FontEncoding.decodedStrings[156], new Integer(10125));
		this.codeMap.put(FontEncoding.decodedStrings[16], new Integer(10126));
		this.codeMap.put(FontEncoding.decodedStrings[40], new Integer(10127));
		this.codeMap.put(FontEncoding.decodedStrings[236], new Integer(10128));
		this.codeMap.put(FontEncoding.decodedStrings[200], new Integer(10129));
		this.codeMap.put(FontEncoding.decodedStrings[12], new Integer(10130));
		this.codeMap.put(FontEncoding.decodedStrings[41], new Integer(10131));
		this.codeMap.put(FontEncoding.decodedStrings[153], new Integer(10132));
		// Three arrows (8594, 8596, 8597) sit between 10132 and 10136. 10133–10135 are not
		// produced, matching the same gap in initAltSymbolMap.
		this.codeMap.put(FontEncoding.decodedStrings[92], new Integer(8594));
		this.codeMap.put(FontEncoding.decodedStrings[95], new Integer(8596));
		this.codeMap.put(FontEncoding.decodedStrings[242], new Integer(8597));
		this.codeMap.put(FontEncoding.decodedStrings[108], new Integer(10136));
		this.codeMap.put(FontEncoding.decodedStrings[213], new Integer(10137));
		this.codeMap.put(FontEncoding.decodedStrings[143], new Integer(10138));
		this.codeMap.put(FontEncoding.decodedStrings[44], new Integer(10139));
		this.codeMap.put(FontEncoding.decodedStrings[99], new Integer(10140));
		this.codeMap.put(FontEncoding.decodedStrings[175], new Integer(10141));
		this.codeMap.put(FontEncoding.decodedStrings[46], new Integer(10142));
		this.codeMap.put(FontEncoding.decodedStrings[120], new Integer(10143));
		this.codeMap.put(FontEncoding.decodedStrings[36], new Integer(10144));
		this.codeMap.put(FontEncoding.decodedStrings[222], new Integer(10145));
		this.codeMap.put(FontEncoding.decodedStrings[20], new Integer(10146));
		this.codeMap.put(FontEncoding.decodedStrings[81], new Integer(10147));
		this.codeMap.put(FontEncoding.decodedStrings[77], new Integer(10148));
		this.codeMap.put(FontEncoding.decodedStrings[233], new Integer(10149));
		this.codeMap.put(FontEncoding.decodedStrings[82], new Integer(10150));
		this.codeMap.put(FontEncoding.decodedStrings[174], new Integer(10151));
		this.codeMap.put(FontEncoding.decodedStrings[225], new Integer(10152));
		this.codeMap.put(FontEncoding.decodedStrings[197], new Integer(10153));
		this.codeMap.put(FontEncoding.decodedStrings[144], new Integer(10154));
		this.codeMap.put(FontEncoding.decodedStrings[161], new Integer(10155));
		this.codeMap.put(FontEncoding.decodedStrings[150], new Integer(10156));
		this.codeMap.put(FontEncoding.decodedStrings[105], new Integer(10157));
		this.codeMap.put(FontEncoding.decodedStrings[73], new Integer(10158));
		this.codeMap.put(FontEncoding.decodedStrings[169], new Integer(10159));
		// 10160 is skipped here as well: entry 169 gives 10159 and entry 113 jumps to 10161.
		this.codeMap.put(FontEncoding.decodedStrings[113], new Integer(10161));
		this.codeMap.put(FontEncoding.decodedStrings[58], new Integer(10162));
		this.codeMap.put(FontEncoding.decodedStrings[23], new Integer(10163));
		this.codeMap.put(FontEncoding.decodedStrings[226], new Integer(10164));
		this.codeMap.put(FontEncoding.decodedStrings[201], new Integer(10165));
		this.codeMap.put(FontEncoding.decodedStrings[19], new Integer(10166));
		this.codeMap.put(FontEncoding.decodedStrings[218], new Integer(10167));
		this.codeMap.put(FontEncoding.decodedStrings[158], new Integer(10168));
		this.codeMap.put(FontEncoding.decodedStrings[61], new Integer(10169));
		this.codeMap.put(FontEncoding.decodedStrings[151], new Integer(10170));
		this.codeMap.put(FontEncoding.decodedStrings[140], new Integer(10171));
		this.codeMap.put(FontEncoding.decodedStrings[69], new Integer(10172));
		this.codeMap.put(FontEncoding.decodedStrings[155], new Integer(10173));
		// Last entry. After the constructor returns, nothing else writes to this Hashtable;
		// decodeBytes only reads it.
		this.codeMap.put(FontEncoding.decodedStrings[188], new Integer(10174));
	}

	/**
	 * Maps each byte through codeMap and joins the resulting chars. Bytes with no entry are
	 * dropped, so the output can be shorter than the input, and an empty array gives an empty
	 * string. A null array throws NullPointerException at array.length.
	 */
	String decodeBytes(final byte[] array) {
		// Collects one char per byte that has an entry.
		final StringBuffer sb = new StringBuffer();
		// Read once per call. A non-null result ends the loop after the first byte (see below).
		final int[] flags = PdfDocument.controlFlags();
		int i = 0;
		while (i < array.length) {
			// array[i] & 0xFF turns Java's signed byte into 0–255 before it is formatted as
			// decimal text. For example, byte -61 becomes 195 and is looked up as "195"; without
			// the mask it would be looked up as "-61" instead.
			if (this.codeMap.containsKey(String.valueOf(array[i] & 0xFF))) {
				// Second lookup of the same key. Hashtable holds no null values and containsKey
				// has just matched, so get returns non-null here. The (char) cast keeps the low 16
				// bits of the int, which leaves every value from 0 to 65535 unchanged.
				sb.append((char)((Integer)this.codeMap.get(String.valueOf(array[i] & 0xFF))).intValue());
			}
			++i;
			// With non-null flags the loop stops after the first byte, whatever the outcome of
			// that byte, so only array[0] can contribute to the result.
			if (flags != null) {
				break;
			}
		}
		return sb.toString();
	}

	// Unpacks the length-prefixed, XOR-masked lookup keys into decodedStrings.
	static {
		// 248 slots; the highest index read by the constructor and the init methods is 247. Both
		// loops write through the shared count, so a 249th chunk would throw
		// ArrayIndexOutOfBoundsException and class loading would fail with
		// ExceptionInInitializerError.
		final String[] array = new String[248];
		int count = 0;
		// The first chunk has a fixed length of 3; each later chunk's length is read from the
		// packed text itself.
		int length = 3;
		int start = -1;
		while (true) {
			// start begins at -1 and is set to the previous end before this increment, so one
			// character is skipped between chunks: the length character read at end. Layout: chunk
			// 0 at [0,3), length char at 3, chunk 1 from 4, and so on.
			++start;
			final int end = length + start;
			// Each chunk goes through toXorChars first (the extra XOR for one-char chunks), then
			// through decodeString with key 46, which this first loop uses for every chunk.
			final String decodeString = decodeString(46, toXorChars("".substring(start, end)));
			final int slot = count;
			count = slot + 1;
			array[slot] = decodeString;
			// Stops once a chunk ends at or past 898. The check runs after the store, so the final
			// chunk is kept. substring throws StringIndexOutOfBoundsException if end runs past the
			// string's length.
			if (end >= 898) {
				break;
			}
			// charAt returns a char whose numeric code becomes the next length. For example, a
			// char with code 5 makes the next chunk five characters long.
			length = "".charAt(end);
			start = end;
		}
		// Second packed run, parsed the same way with its own counters, key 192 and a stop point
		// of 6. Its entries continue from count, so they land after all entries of the first run.
		int tailLength = 3;
		int tailStart = -1;
		while (true) {
			++tailStart;
			final int tailEnd = tailStart + tailLength;
			final String decodeString2 = decodeString(192, toXorChars("".substring(tailStart, tailEnd)));
			final int slot = count;
			count = slot + 1;
			array[slot] = decodeString2;
			// The first chunk here ends at 3, which is below 6, so at least one more length char
			// is always read before this test can stop the loop.
			if (tailEnd >= 6) {
				break;
			}
			tailLength = "".charAt(tailEnd);
			tailStart = tailEnd;
		}
		// Assigned only after both loops finish. If either loop throws, the class fails to
		// initialize instead of exposing a half-filled array.
		decodedStrings = array;
	}
}
