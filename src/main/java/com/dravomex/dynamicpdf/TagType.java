package com.dravomex.dynamicpdf;

public abstract class TagType {
    private static final String[] encodedStrings;

    public static StandardTagType getAnnotation() {
        StandardTagType standardTagType = annotation;
        if (standardTagType == null) {
            standardTagType = new StandardTagType(encodedStrings[34]);
            annotation = standardTagType;
        }
        return standardTagType;
    }

    public static StandardTagType getArticle() {
        StandardTagType standardTagType = article;
        if (standardTagType == null) {
            standardTagType = new StandardTagType(encodedStrings[40]);
            article = standardTagType;
        }
        return standardTagType;
    }

    public static StandardTagType getBibliographyEntry() {
        StandardTagType standardTagType = bibliographyEntry;
        if (standardTagType == null) {
            standardTagType = new StandardTagType(encodedStrings[1]);
            bibliographyEntry = standardTagType;
        }
        return standardTagType;
    }

    public static StandardTagType getBlockQuotation() {
        StandardTagType standardTagType = blockQuotation;
        if (standardTagType == null) {
            standardTagType = new StandardTagType(encodedStrings[10]);
            blockQuotation = standardTagType;
        }
        return standardTagType;
    }

    public static StandardTagType getCaption() {
        StandardTagType standardTagType = caption;
        if (standardTagType == null) {
            standardTagType = new StandardTagType(encodedStrings[35]);
            caption = standardTagType;
        }
        return standardTagType;
    }

    public static StandardTagType getCode() {
        StandardTagType standardTagType = code;
        if (standardTagType == null) {
            standardTagType = new StandardTagType(encodedStrings[6]);
            code = standardTagType;
        }
        return standardTagType;
    }

    public static StandardTagType getDivision() {
        StandardTagType standardTagType = division;
        if (standardTagType == null) {
            standardTagType = new StandardTagType(encodedStrings[3]);
            division = standardTagType;
        }
        return standardTagType;
    }

    public static StandardTagType getDocument() {
        StandardTagType standardTagType = document;
        if (standardTagType == null) {
            standardTagType = new StandardTagType(encodedStrings[8]);
            document = standardTagType;
        }
        return standardTagType;
    }

    public static StandardTagType getFigure() {
        StandardTagType standardTagType = figure;
        if (standardTagType == null) {
            standardTagType = new StandardTagType(encodedStrings[26]);
            figure = standardTagType;
        }
        return standardTagType;
    }

    public static StandardTagType getForm() {
        StandardTagType standardTagType = form;
        if (standardTagType == null) {
            standardTagType = new StandardTagType(encodedStrings[16]);
            form = standardTagType;
        }
        return standardTagType;
    }

    public static StandardTagType getFormula() {
        StandardTagType standardTagType = formula;
        if (standardTagType == null) {
            standardTagType = new StandardTagType(encodedStrings[20]);
            formula = standardTagType;
        }
        return standardTagType;
    }

    public static StandardTagType getHeading() {
        StandardTagType standardTagType = heading;
        if (standardTagType == null) {
            standardTagType = new StandardTagType("");
            heading = standardTagType;
        }
        return standardTagType;
    }

    public static StandardTagType getHeadingLevel1() {
        StandardTagType standardTagType = headingLevel1;
        if (standardTagType == null) {
            standardTagType = new StandardTagType(encodedStrings[27]);
            headingLevel1 = standardTagType;
        }
        return standardTagType;
    }

    public static StandardTagType getHeadingLevel2() {
        StandardTagType standardTagType = headingLevel2;
        if (standardTagType == null) {
            standardTagType = new StandardTagType(encodedStrings[5]);
            headingLevel2 = standardTagType;
        }
        return standardTagType;
    }

    public static StandardTagType getHeadingLevel3() {
        StandardTagType standardTagType = headingLevel3;
        if (standardTagType == null) {
            standardTagType = new StandardTagType(encodedStrings[18]);
            headingLevel3 = standardTagType;
        }
        return standardTagType;
    }

    public static StandardTagType getHeadingLevel4() {
        StandardTagType standardTagType = headingLevel4;
        if (standardTagType == null) {
            standardTagType = new StandardTagType(encodedStrings[33]);
            headingLevel4 = standardTagType;
        }
        return standardTagType;
    }

    public static StandardTagType getHeadingLevel5() {
        StandardTagType standardTagType = headingLevel5;
        if (standardTagType == null) {
            standardTagType = new StandardTagType(encodedStrings[23]);
            headingLevel5 = standardTagType;
        }
        return standardTagType;
    }

    public static StandardTagType getHeadingLevel6() {
        StandardTagType standardTagType = headingLevel6;
        if (standardTagType == null) {
            standardTagType = new StandardTagType(encodedStrings[12]);
            headingLevel6 = standardTagType;
        }
        return standardTagType;
    }

    public static StandardTagType getIndex() {
        StandardTagType standardTagType = index;
        if (standardTagType == null) {
            standardTagType = new StandardTagType(encodedStrings[22]);
            index = standardTagType;
        }
        return standardTagType;
    }

    public static StandardTagType getLabel() {
        StandardTagType standardTagType = label;
        if (standardTagType == null) {
            standardTagType = new StandardTagType(encodedStrings[21]);
            label = standardTagType;
        }
        return standardTagType;
    }

    public static StandardTagType getLink() {
        StandardTagType standardTagType = link;
        if (standardTagType == null) {
            standardTagType = new StandardTagType(encodedStrings[11]);
            link = standardTagType;
        }
        return standardTagType;
    }

    public static StandardTagType getList() {
        StandardTagType standardTagType = list;
        if (standardTagType == null) {
            standardTagType = new StandardTagType("");
            list = standardTagType;
        }
        return standardTagType;
    }

    public static StandardTagType getListBody() {
        StandardTagType standardTagType = listBody;
        if (standardTagType == null) {
            standardTagType = new StandardTagType(encodedStrings[29]);
            listBody = standardTagType;
        }
        return standardTagType;
    }

    public static StandardTagType getListItem() {
        StandardTagType standardTagType = listItem;
        if (standardTagType == null) {
            standardTagType = new StandardTagType(encodedStrings[38]);
            listItem = standardTagType;
        }
        return standardTagType;
    }

    public static MarkedContentTagType getMarkedContent() {
        MarkedContentTagType markedContentTagType = markedContent;
        if (markedContentTagType == null) {
            markedContentTagType = new MarkedContentTagType(encodedStrings[28]);
            markedContent = markedContentTagType;
        }
        return markedContentTagType;
    }

    public static StandardTagType getNonStructuralElement() {
        StandardTagType standardTagType = nonStructuralElement;
        if (standardTagType == null) {
            standardTagType = new StandardTagType(encodedStrings[19]);
            nonStructuralElement = standardTagType;
        }
        return standardTagType;
    }

    public static StandardTagType getNote() {
        StandardTagType standardTagType = note;
        if (standardTagType == null) {
            standardTagType = new StandardTagType(encodedStrings[14]);
            note = standardTagType;
        }
        return standardTagType;
    }

    public static StandardTagType getParagraph() {
        StandardTagType standardTagType = paragraph;
        if (standardTagType == null) {
            standardTagType = new StandardTagType("");
            paragraph = standardTagType;
        }
        return standardTagType;
    }

    public static StandardTagType getPart() {
        StandardTagType standardTagType = part;
        if (standardTagType == null) {
            standardTagType = new StandardTagType(encodedStrings[2]);
            part = standardTagType;
        }
        return standardTagType;
    }

    public static StandardTagType getPrivate() {
        StandardTagType standardTagType = privateTag;
        if (standardTagType == null) {
            standardTagType = new StandardTagType(encodedStrings[24]);
            privateTag = standardTagType;
        }
        return standardTagType;
    }

    public static StandardTagType getQuotation() {
        StandardTagType standardTagType = quotation;
        if (standardTagType == null) {
            standardTagType = new StandardTagType(encodedStrings[30]);
            quotation = standardTagType;
        }
        return standardTagType;
    }

    public static StandardTagType getReference() {
        StandardTagType standardTagType = reference;
        if (standardTagType == null) {
            standardTagType = new StandardTagType(encodedStrings[9]);
            reference = standardTagType;
        }
        return standardTagType;
    }

    public static StandardTagType getRuby() {
        StandardTagType standardTagType = ruby;
        if (standardTagType == null) {
            standardTagType = new StandardTagType(encodedStrings[41]);
            ruby = standardTagType;
        }
        return standardTagType;
    }

    public static StandardTagType getSection() {
        StandardTagType standardTagType = section;
        if (standardTagType == null) {
            standardTagType = new StandardTagType(encodedStrings[25]);
            section = standardTagType;
        }
        return standardTagType;
    }

    public static StandardTagType getSpan() {
        StandardTagType standardTagType = span;
        if (standardTagType == null) {
            standardTagType = new StandardTagType(encodedStrings[31]);
            span = standardTagType;
        }
        return standardTagType;
    }

    static StandardTagType forName(String string) {
        switch(string.charAt(0)) {
            case 'A':
                if (encodedStrings[34].equals(string))
                    return getAnnotation();
                if (encodedStrings[40].equals(string))
                    return getArticle();
                break;
            case 'B':
                if (encodedStrings[1].equals(string))
                    return getBibliographyEntry();
                if (encodedStrings[10].equals(string))
                    return getBlockQuotation();
                break;
            case 'C':
                if (encodedStrings[35].equals(string))
                    return getCaption();
                if (encodedStrings[6].equals(string))
                    return getCode();
                break;
            case 'D':
                if (encodedStrings[3].equals(string))
                    return getDivision();
                if (encodedStrings[8].equals(string))
                    return getDocument();
                break;
            case 'F':
                if (encodedStrings[26].equals(string))
                    return getFigure();
                if (encodedStrings[16].equals(string))
                    return getForm();
                if (encodedStrings[20].equals(string))
                    return getFormula();
                break;
            case 'H':
                if ("".equals(string))
                    return getHeading();
                if (encodedStrings[27].equals(string))
                    return getHeadingLevel1();
                if (encodedStrings[5].equals(string))
                    return getHeadingLevel2();
                if (encodedStrings[18].equals(string))
                    return getHeadingLevel3();
                if (encodedStrings[33].equals(string))
                    return getHeadingLevel4();
                if (encodedStrings[23].equals(string))
                    return getHeadingLevel5();
                if (encodedStrings[12].equals(string))
                    return getHeadingLevel6();
                break;
            case 'I':
                if (encodedStrings[22].equals(string))
                    return getIndex();
                break;
            case 'L':
                if (encodedStrings[21].equals(string))
                    return getLabel();
                if (encodedStrings[11].equals(string))
                    return getLink();
                if ("".equals(string))
                    return getList();
                if (encodedStrings[29].equals(string))
                    return getListBody();
                if (encodedStrings[38].equals(string))
                    return getListItem();
                break;
            case 'N':
                if (encodedStrings[19].equals(string))
                    return getNonStructuralElement();
                if (encodedStrings[14].equals(string))
                    return getNote();
                break;
            case 'P':
                if ("".equals(string))
                    return getParagraph();
                if (encodedStrings[2].equals(string))
                    return getPart();
                if (encodedStrings[24].equals(string))
                    return getPrivate();
                break;
            case 'Q':
                if (encodedStrings[30].equals(string))
                    return getQuotation();
                break;
            case 'R':
                if (encodedStrings[9].equals(string))
                    return getReference();
                if (encodedStrings[41].equals(string))
                    return getRuby();
                break;
            case 'S':
                if (encodedStrings[25].equals(string))
                    return getSection();
                if (encodedStrings[31].equals(string))
                    return getSpan();
                break;
            case 'T':
                if (encodedStrings[13].equals(string))
                    return getTable();
                if (encodedStrings[36].equals(string))
                    return getTableBodyRowGroup();
                if (encodedStrings[15].equals(string))
                    return getTableDataCell();
                if (encodedStrings[32].equals(string))
                    return getTableFooterRowGroup();
                if (encodedStrings[39].equals(string))
                    return getTableHeader();
                if (encodedStrings[7].equals(string))
                    return getTableHeaderRowGroup();
                if (encodedStrings[17].equals(string))
                    return getTableRow();
                if (encodedStrings[0].equals(string))
                    return getTableOfContent();
                if (encodedStrings[4].equals(string))
                    return getTableOfContentItem();
                break;
            case 'W':
                if (encodedStrings[37].equals(string))
                    return getWarichu();
                break;
        }

        return new StandardTagType(string);
    }

    public static StandardTagType getTable() {
        StandardTagType standardTagType = table;
        if (standardTagType == null) {
            standardTagType = new StandardTagType(encodedStrings[13]);
            table = standardTagType;
        }
        return standardTagType;
    }

    public static StandardTagType getTableBodyRowGroup() {
        StandardTagType standardTagType = tableBodyRowGroup;
        if (standardTagType == null) {
            standardTagType = new StandardTagType(encodedStrings[36]);
            tableBodyRowGroup = standardTagType;
        }
        return standardTagType;
    }

    public static StandardTagType getTableDataCell() {
        StandardTagType standardTagType = tableDataCell;
        if (standardTagType == null) {
            standardTagType = new StandardTagType(encodedStrings[15]);
            tableDataCell = standardTagType;
        }
        return standardTagType;
    }
    public static StandardTagType getTableFooterRowGroup() {
        StandardTagType standardTagType = tableFooterRowGroup;
        if (standardTagType == null) {
            standardTagType = new StandardTagType(encodedStrings[32]);
            tableFooterRowGroup = standardTagType;
        }
        return standardTagType;
    }

    public static StandardTagType getTableHeader() {
        StandardTagType standardTagType = tableHeader;
        if (standardTagType == null) {
            standardTagType = new StandardTagType(encodedStrings[39]);
            tableHeader = standardTagType;
        }
        return standardTagType;
    }

    public static StandardTagType getTableHeaderRowGroup() {
        StandardTagType standardTagType = tableHeaderRowGroup;
        if (standardTagType == null) {
            standardTagType = new StandardTagType(encodedStrings[7]);
            tableHeaderRowGroup = standardTagType;
        }
        return standardTagType;
    }

    public static StandardTagType getTableOfContent() {
        StandardTagType standardTagType = tableOfContent;
        if (standardTagType == null) {
            standardTagType = new StandardTagType(encodedStrings[0]);
            tableOfContent = standardTagType;
        }
        return standardTagType;
    }

    public static StandardTagType getTableOfContentItem() {
        StandardTagType standardTagType = tableOfContentItem;
        if (standardTagType == null) {
            standardTagType = new StandardTagType(encodedStrings[4]);
            tableOfContentItem = standardTagType;
        }
        return standardTagType;
    }

    public static StandardTagType getTableRow() {
        StandardTagType standardTagType = tableRow;
        if (standardTagType == null) {
            standardTagType = new StandardTagType(encodedStrings[17]);
            tableRow = standardTagType;
        }
        return standardTagType;
    }
    public static StandardTagType getWarichu() {
        StandardTagType standardTagType = warichu;
        if (standardTagType == null) {
            standardTagType = new StandardTagType(encodedStrings[37]);
            warichu = standardTagType;
        }
        return standardTagType;
    }

    private static StandardTagType paragraph;
    private static StandardTagType heading;
    private static StandardTagType headingLevel1;
    private static StandardTagType headingLevel2;
    private static StandardTagType headingLevel3;

    private static StandardTagType headingLevel4;
    private static StandardTagType headingLevel5;
    private static StandardTagType headingLevel6;
    private static StandardTagType table;

    private static StandardTagType tableHeader;
    private static StandardTagType document;
    private static StandardTagType part;

    private static StandardTagType article;
    private static StandardTagType section;
    private static StandardTagType division;
    private static StandardTagType blockQuotation;

    private static StandardTagType caption;
    private static StandardTagType tableOfContent;
    private static StandardTagType tableOfContentItem;
    private static StandardTagType index;

    private static StandardTagType nonStructuralElement;
    private static StandardTagType privateTag;
    private static StandardTagType list;
    private static StandardTagType listItem;

    private static StandardTagType label;
    private static StandardTagType listBody;
    private static StandardTagType tableRow;
    private static StandardTagType tableDataCell;

    private static StandardTagType tableHeaderRowGroup;
    private static StandardTagType tableBodyRowGroup;
    private static StandardTagType tableFooterRowGroup;
    private static StandardTagType span;

    private static StandardTagType quotation;
    private static StandardTagType note;
    private static StandardTagType reference;
    private static StandardTagType bibliographyEntry;

    private static StandardTagType code;
    private static StandardTagType link;
    private static StandardTagType annotation;
    private static StandardTagType ruby;

    private static StandardTagType warichu;
    private static StandardTagType figure;
    private static StandardTagType formula;
    private static StandardTagType form;

    private static MarkedContentTagType markedContent;

    static {
        // Each packed entry is preceded by its length character.
        String[] decoded = new String[42];
        int count = 0;
        int start = -1;
        int length = 3;
        int end;
        do {
            start++;
            end = start + length;
            decoded[count++] = TagType.decodeString(120, TagType.toCharsPadded("".substring(start, end)));
            if (end >= 226) break;
            length = "".charAt(end);
            start = end;
        } while (true);
        start = -1;
        length = 3;
        do {
            start++;
            end = start + length;
            decoded[count++] = TagType.decodeString(104, TagType.toCharsPadded("".substring(start, end)));
            if (end >= 8) break;
            length = "".charAt(end);
            start = end;
        } while (true);
        encodedStrings = decoded;
        paragraph = null;
        heading = null;
        headingLevel1 = null;
        headingLevel2 = null;
        headingLevel3 = null;
        headingLevel4 = null;
        headingLevel5 = null;
        headingLevel6 = null;
        table = null;
        tableHeader = null;
        document = null;
        part = null;

        article = null;
        section = null;
        division = null;
        blockQuotation = null;

        caption = null;
        tableOfContent = null;
        tableOfContentItem = null;
        index = null;

        nonStructuralElement = null;
        privateTag = null;
        list = null;
        listItem = null;

        label = null;
        listBody = null;
        tableRow = null;
        tableDataCell = null;

        tableHeaderRowGroup = null;

        tableBodyRowGroup = null;
        tableFooterRowGroup = null;
        span = null;

        quotation = null;
        note = null;
        reference = null;
        bibliographyEntry = null;

        code = null;
        link = null;
        annotation = null;
        ruby = null;

        warichu = null;
        figure = null;
        formula = null;
        form = null;

        markedContent = null;
    }
    private static String decodeString(int key, char[] charArray) {
        int position = 0;
        int length = charArray.length;
        while (length > position) {
            char mask;
            char current = charArray[position];
            switch (position % 7) {
                case 0: {
                    mask = '*';
                    break;
                }
                case 1: {
                    mask = '\u00b1';
                    break;
                }
                case 2: {
                    mask = '\u0091';
                    break;
                }
                case 3: {
                    mask = 'X';
                    break;
                }
                case 4: {
                    mask = 'b';
                    break;
                }
                case 5: {
                    mask = '\u0003';
                    break;
                }
                default: {
                    mask = 'D';
                    break;
                }
            }
            charArray[position] = (char)(current ^ (key ^ mask));
            ++position;
        }
        return new String(charArray).intern();
    }

    private static char[] toCharsPadded(String string) {
        char[] charArray = string.toCharArray();
        if (charArray.length < 2) {
            charArray[0] = (char)(charArray[0] ^ 0x44);
        }
        return charArray;
    }

    boolean hasContent() {
        return false;
    }
}
