package com.dravomex.dynamicpdf.pageelements.charting.axes;

import com.dravomex.dynamicpdf.Enums;

/**
 * Represents the anchor positions of an x-axis.
 */
public class XAxisAnchorType extends Enums
{
	//Fields
	public static final int VAR_BOTTOM = 0;
	public static final int VAR_TOP = 1;
	public static final int VAR_FLOATING = 2;
	private static final String[] names;
	static
	{
		// Decodes the names of the enumeration members.
		char step = (char) 3;
		String[] decoded = new String[3];
		int end = -1;
		int index = 0;
		while (true)
		{
			int start = end + 1;
			end = step + start;
			decoded[index++] = decodeString(226, toChars("".substring(start, end)));
			if (end >= 19)
				break;
			step = "".charAt(end);
		}
		names = decoded;
	}

	// Static Fields
	public static final XAxisAnchorType BOTTOM = new XAxisAnchorType(VAR_BOTTOM);
	public static final XAxisAnchorType TOP = new XAxisAnchorType(VAR_TOP);
	public static final XAxisAnchorType FLOATING = new XAxisAnchorType(VAR_FLOATING);

	//Constructors
	private XAxisAnchorType(int index_0)
	{
		super(index_0);
	}

	/**
	 * Utility method for decryption.
	 */
	private static String decodeString(int key, char[] ac)
	{
		int i = ac.length;
		for (int j = 0; i > j; j++)
		{
			int k = j % 7;
			ac[j] = (char)(ac[j] ^ ((k == 0 ? 23 : k == 1 ? 78 : k == 2 ? 30 : k == 3 ? 94 : k == 4 ? 250 : k == 5 ? 204 : 56) ^ key));
		}
		return new String(ac).intern();
	}

	/**
	 * Utility method for decryption.
	 */
	private static char[] toChars(String s)
	{
		char ac[] = s.toCharArray();
		if (ac.length < 2)
			ac[0] = (char)(ac[0] ^ '8');
		return ac;
	}

	/**
	 * Checks if this item is equal to the specified object.
	 */
	public boolean equals(Object obj)
	{
		return ((obj instanceof XAxisAnchorType) && ((XAxisAnchorType)obj).getValue() == getValue());
	}

	/**
	 * Returns the name of the enumeration member.
	 */
	public String getName()
	{
		switch (getValue())
		{
			case VAR_BOTTOM:
				return names[2];
			case VAR_TOP:
				return names[0];
			case VAR_FLOATING:
				return names[1];
			default:
				return String.valueOf(getValue());
		}
	}

	/**
	 * Returns the string representation of the enumeration member.
	 */
	public String toString()
	{
		return getName();
	}
}
