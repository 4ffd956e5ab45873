package com.dravomex.dynamicpdf.pageelements.charting.axes;

import com.dravomex.dynamicpdf.Enums;

public class YAxisLabelPosition extends Enums
{
    public static final int VAR_LEFT_OF_PLOTAREA = 0;
    public static final int VAR_RIGHT_OF_PLOTAREA = 1;
    public static final int VAR_LEFT_OF_YAXIS = 2;
    public static final int VAR_RIGHT_OF_YAXIS = 3;
    public static final int VAR_AUTOMATIC = 4;
    public static final YAxisLabelPosition LEFT_OF_PLOTAREA;
    public static final YAxisLabelPosition RIGHT_OF_PLOTAREA;
    public static final YAxisLabelPosition LEFT_OF_YAXIS;
    public static final YAxisLabelPosition RIGHT_OF_YAXIS;
    public static final YAxisLabelPosition AUTOMATIC;
    private static final String names[];

    private YAxisLabelPosition(int value)
    {
        super(value);
    }

    private static String decodeString(int decodeKey, char dataChars[])
    {
        int l = dataChars.length;

        for(int i = 0; l > i; i++)
        {
            char keyChar = (char) decodeKey;
            char dataChar = dataChars[i];
            int j;
            switch (i % 7)
            {
            case 0:
                j = (char) (keyChar ^ 0x8f);
                break;
            case 1:
                j = (char) (keyChar ^ 0x8b);
                break;
            case 2:
                j = (char) (keyChar ^ 8);
                break;
            case 3:
                j = (char) (keyChar ^ 0x29);
                break;
            case 4:
                j = (char) (keyChar ^ 0x6d);
                break;
            case 5:
                j = (char) (keyChar ^ 0xc0);
                break;
            default:
                j = (char) (keyChar ^ 0x31);
                break;
            }

            dataChars[i] = (char) (dataChar ^ j);
        }

        return (new String(dataChars)).intern();
    }

    private static char[] decodeChars(String encodedString)
    {
        char dataChars[] = encodedString.toCharArray();
        if (dataChars.length < 2)
        {
            dataChars[0] ^= 0x31;
        }
        return dataChars;
    }

    public boolean equals(Object obj)
    {
        return (obj instanceof YAxisLabelPosition) &&
                ((YAxisLabelPosition) obj).getValue() == getValue();
    }

    public String getName()
    {
        switch (getValue())
        {
        case 0:
            return names[2];
        case 1:
            return names[3];
        case 2:
            return names[4];
        case 3:
            return names[1];
        case 4:
            return names[0];
        default:
            return getValue() + "";
        }
    }

    public String toString()
    {
        return getName();
    }

    static 
    {
        // Each encoded chunk is prefixed by its length character
        String decoded[] = new String[5];
        char chunkLength = '\t';
        int secondEnd = -1;
        int index = 0;
        int end = -1;
        int nextIndex;
        while (true)
        {
            int start = end + 1;
            end = chunkLength + start;
            String s = decodeString(211,
                    decodeChars(""
                    .substring(start, end)));
            nextIndex = index + 1;
            decoded[index] = s;
            if (end >= 37)
            {
                break;
            }
            chunkLength = ""
                    .charAt(end);
            index = nextIndex;
        }

        char secondLength = '\u000f';
        while (true)
        {
            int start = secondEnd + 1;
            secondEnd = secondLength + start;
            String s = decodeString(255,
                    decodeChars(""
                    .substring(start, secondEnd)));
            int following = nextIndex + 1;
            decoded[nextIndex] = s;
            if (secondEnd >= 27)
            {
                break;
            }
            secondLength = ""
                    .charAt(secondEnd);
            nextIndex = following;
        }

        names = decoded;
        LEFT_OF_PLOTAREA = new YAxisLabelPosition(0);
        RIGHT_OF_PLOTAREA = new YAxisLabelPosition(1);
        LEFT_OF_YAXIS = new YAxisLabelPosition(2);
        RIGHT_OF_YAXIS = new YAxisLabelPosition(3);
        AUTOMATIC = new YAxisLabelPosition(4);
    }
}
