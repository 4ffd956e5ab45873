package com.dravomex.dynamicpdf.pageelements;

import com.dravomex.dynamicpdf.Align;
import com.dravomex.dynamicpdf.AttributeClassList;
import com.dravomex.dynamicpdf.AttributeTypeList;
import com.dravomex.dynamicpdf.Color;
import com.dravomex.dynamicpdf.Font;
import com.dravomex.dynamicpdf.NumberingStyle;
import com.dravomex.dynamicpdf.StateStack;
import com.dravomex.dynamicpdf.StructureElement;
import com.dravomex.dynamicpdf.Tag;
import com.dravomex.dynamicpdf.TextAlign;
import com.dravomex.dynamicpdf.io.PageWriter;
import com.dravomex.dynamicpdf.text.TextLineList;

/**
 * A single entry of a list. Its text is wrapped into text lines on creation, and it may own nested
 * sub-lists. Layout properties are read from the parent only in the constructor.
 */
public class ListItem implements IListProperties {
    private Tag tag;
    private Tag bulletTag;
    private Tag bodyTag;
    private Tag listItemTag;
    private int listItemTagOrder;
    private Tag paragraphTag;
    /**
     * Set by computeSplit to the state stack that describes where the next frame resumes. It is
     * replaced by the sub-lists' split state when the split falls inside them.
     */
    private StateStack splitState;

    private boolean underline;

    private float textOutlineWidth = 1F;
    private TextLineList textLines = null;
    private SubListList subLists = null;

    /**
     * A string that precedes the bullet character on the list item.
     */
    private String bulletPrefix = "";
    /**
     * A string that follows the bullet character on the list item.
     */
    private String bulletSuffix = "";
    private int tagOrder = 0;

    private int bulletTagOrder = 0;

    private int bodyTagOrder = 0;
    private boolean keepTogether = false;
    /**
     * Filled by getRequiredHeight with the line count that call found still to be laid out,
     * including lines of sub-lists.
     */
    private int remainingLines = 0;

    private IListProperties parent; // property
    private float top; //property
    /**
     * Starts equal to top and is replaced through setFrameHeight. It is compared against the
     * available height to detect a full frame.
     */
    private float frameHeight; // property
    private Align bulletAlign; // property
    private Font font; // property
    private float fontSize; // property
    private float leading; // property
    private float leftIndent; // property
    private float paragraphIndent; // property
    private float rightIndent; // property
    private TextAlign textAlign; // property
    private Color textColor; // property
    private Color textOutlineColor; // property
    private boolean strikeThrough; // property
    private int level; // internal use
    private boolean rightToLeft; //property
    private float listItemTopMargine; // property

    private float listItemBottomMargine; // property
    private float bulletSize; // property
    private float bulletAreaWidth; // property
    private NumberingStyle bulletType; // property
    /**
     * Text wrap width: the width passed to the constructor minus both indents.
     */
    private float width;

    /**
     * Initializes a new instance of the
     * {@link com.dravomex.dynamicpdf.pageelements.ListItem}
     * class using the specified values as its width, top, parent properties
     * and text.
     * 
     * @param width  The width of the list.
     * @param top  The top of the list.
     * @param parent  The {@link com.dravomex.dynamicpdf.pageelements.IListProperties} whose
     * values are copied to the list item.
     * @param text  Text that is to be displayed in the list item.
     */
    ListItem(float width, float top, IListProperties parent, String text) {

        // parent, its font and text must be non-null, since all are dereferenced here.
        this.parent = parent;
        this.top = top;
        this.frameHeight = top;

        bulletAlign = parent.getBulletAlign();
        font = parent.getFont();
        fontSize = parent.getFontSize();
        leading = parent.getLeading();
        leftIndent = parent.getLeftIndent();
        paragraphIndent = parent.getParagraphIndent();
        rightIndent = parent.getRightIndent();
        textAlign = parent.getTextAlign();
        textColor = parent.getTextColor();
        textOutlineColor = parent.getTextOutlineColor();
        textOutlineWidth = parent.getTextOutlineWidth();
        strikeThrough = parent.getStrikeThrough();
        level = parent.getLevel();
        rightToLeft = parent.getRightToLeft();
        listItemTopMargine = parent.getListItemTopMargine();
        listItemBottomMargine = parent.getListItemBottomMargine();
        bulletSize = parent.getBulletSize();
        bulletAreaWidth = parent.getBulletAreaWidth();
        bulletPrefix = parent.getBulletPrefix();
        bulletSuffix = parent.getBulletSuffix();
        bulletType = parent.getBulletType();

        // Example: width 300, left indent 20 and right indent 10 give 270 for wrapping.
        this.width = width - rightIndent - leftIndent;

        // Lines are wrapped once here with the copied font and size. Later setters change
        // textLines in place instead of calling this again.
        textLines = font.getTextLines(text.toCharArray(),
                this.width,
                this.top, fontSize);
        // Leading and paragraph indent are applied after wrapping, since getTextLines takes only
        // width, top and size.
        textLines.setLeading(leading);
        textLines.setParagraphIndent(paragraphIndent);
    }

    /**
     * Gets the top of the container of the ListItem.
     * 
     * @return Returns the top of the container of the ListItem.
     */
     float getTop() {
        return top;
    }

    /**
     * Draws the ListItem in the given <i>writer</i>,
     * at the given <i>x</i> and <i>y</i> position
     * using the given <i>maxHeight</i> and <i>state</i>.
     * 
     * @param writer The {@link com.dravomex.dynamicpdf.io.PageWriter} to draw the Frame object.
     * @param x The x coordinate where the ListItem will be drawn.
     * @param y The y coordinate where the ListItem will be drawn.
     * @param maxHeight Available height for the ListItem.
     * @param state The {@link com.dravomex.dynamicpdf.StateStack} 
     * of the ListItem.
     * @return Returns the y coordinate after the ListItem is drawn.
     */
     float draw(PageWriter writer, float x, float y, float maxHeight, StateStack state) {

        // In the state stack, a front at length - 1 means this item starts fresh from line 0. At
        // length - 2, the top entry is this item's start line index and is popped. Any deeper
        // front belongs to the sub-lists. A null state lays the item out from line 0.
        int flowState = TaggablePageElement.getFlowState();

        // These stay null unless the body is opened as a structure element below. They are only
        // passed through to drawTagged.
        AttributeTypeList attrTypeColl = null;
        AttributeClassList attrClassColl = null;

        // In a tagged document with a structured list item tag, the item element is opened before
        // any text, so body and text content nest inside it.
        if (writer.getDocument().getTag() != null && getListItemTag().isStructured()) {
            (((StructureElement) getListItemTag())).beginElement(writer, this,
                    x + leftIndent,
                    y, writer.getDocument().getStructureTreeRoot(), true, false);
            // Counts the list item element as one more marked-content entry on the document
            // writer.
            writer.getDocumentWriter().setMarkedContentCount(writer.getDocumentWriter().getMarkedContentCount() + 1);

            // isTagged is read right after, so checkTagging has to run first.
            textLines.checkTagging();
            if (textLines.isTagged()) {
                ((StructureElement) getBodyTag()).beginElement(writer, this,
                        x + leftIndent,
                        y, writer.getDocument().getStructureTreeRoot(), false, false);
                attrTypeColl = ((StructureElement) getBodyTag())
                        .getAttributeTypes();
                attrClassColl = ((StructureElement) getBodyTag())
                        .getAttributeClasses();
            }
        }

        // Set when this call opens marked content for the body, so the matching endMarkedContent
        // is emitted below.
        boolean tagged = false;
        if (state != null) {
            float height = 0f;
            if (state.getFront() == (state.length() - 1)) {
                // Full height of a fresh item: all lines from 0 plus both margins.
                height = textLines.getRequiredHeight(0) + listItemBottomMargine + listItemTopMargine;
                split: {
                    // The comparison is strict, so an item whose height equals maxHeight takes the
                    // split path.
                    if (height < maxHeight) {
                        // The top margin is applied before the text and taken back out when y is
                        // advanced below.
                        y += listItemTopMargine;
                        drawn: {
                            if (writer.getDocument().getTag() != null) {
                                if (textLines.isTagged()
                                        && getBodyTag().isStructured()) {
                                    // The body is already open as a structure element, so no
                                    // marked content is begun here.
                                    ;
                                } else {
                                    getBodyTag().beginMarkedContent(writer, this,
                                            x + leftIndent, y);
                                    textLines.drawTagged(writer,
                                            x + leftIndent,
                                            y,
                                            textAlign, textColor,
                                            textOutlineColor,
                                            textOutlineWidth, underline, 0,
                                            textLines.size(), this.rightToLeft,
                                            strikeThrough, ((StructureElement) getBodyTag()), attrTypeColl, attrClassColl, true);
                                    tagged = true;
                                    // With a nonzero flow state the first draw call completes the
                                    // block. With zero, control goes on to the following calls.
                                    if (flowState != 0)
                                        break drawn;
                                }

                                // Draws the textLines.
                                textLines.drawTagged(writer,
                                        x + leftIndent,
                                        y,
                                        textAlign, textColor,
                                        textOutlineColor,
                                        textOutlineWidth, underline, 0,
                                        textLines.size(), this.rightToLeft,
                                        strikeThrough, ((StructureElement) getBodyTag()), attrTypeColl, attrClassColl, true);
                                if (flowState != 0)
                                    break drawn;
                            }
                            // Draws the textLines.
                            textLines.draw(writer,
                                    x + leftIndent,
                                    y,
                                    textAlign, textColor,
                                    textOutlineColor,
                                    textOutlineWidth, underline, 0,
                                    textLines.size(), this.rightToLeft,
                                    strikeThrough);
                        }
                        // Marked content is closed when this call opened it. It is also closed in
                        // a tagged document when the text is not structure-tagged and neither
                        // strike-through nor underline is set.
                        if (tagged
                                || (writer.getDocument().getTag() != null
                                && !textLines.isTagged()
                                && !getStrikeThrough()
                                && !getUnderline()))
                            Tag.endMarkedContent(writer);

                        maxHeight -= height;
                        // y already includes the top margin, so subtracting it keeps the total
                        // advance equal to height. Example: y 100, top margin 5 and height 50
                        // gives 105 for the text and 150 afterwards.
                        y = y + height - listItemTopMargine;
                        // Leaving the labeled block skips the split drawing below, so an item that
                        // fit is not drawn a second time in part.
                        if (subLists == null)
                            break split;
                        subLists.setFrameHeight(frameHeight);
                        // Sub-lists receive the height left after this item's text and share the
                        // same state stack.
                        y = subLists.draw(writer, x, y, maxHeight, state);
                        if (flowState != 0)
                            break split;
                    }
                    // Draws only the lines that fit.
                    y += listItemTopMargine;
                    // Only the space below the top margin is offered to getLineCount.
                    maxHeight -= listItemTopMargine;
                    int lineCount = textLines.getLineCount(
                            0,
                            maxHeight
                    );
                    // If every line fits but the whole item did not, one line is held back so the
                    // item continues in the next frame with at least its last line. Example: 5
                    // lines that all fit gives 4 drawn and the fifth carried over.
                    if (lineCount == textLines.size()) {
                        lineCount--;
                    }
                    drawn: {
                        if (writer.getDocument().getTag() != null) {
                            if (textLines.isTagged()
                                    && getBodyTag().isStructured()) {
                                ;
                            } else {
                                getBodyTag().beginMarkedContent(writer, this,
                                        x + leftIndent, y);
                                textLines.drawTagged(writer,
                                        x + leftIndent,
                                        y,
                                        textAlign, textColor,
                                        textOutlineColor,
                                        textOutlineWidth, underline, 0,
                                        lineCount, this.rightToLeft,
                                        strikeThrough,
                                        ((StructureElement) getBodyTag()), attrTypeColl, attrClassColl, true);
                                tagged = true;
                                if (flowState != 0)
                                    break drawn;
                            }

                            // Draws the textLines.
                            textLines.drawTagged(writer,
                                    x + leftIndent,
                                    y,
                                    textAlign, textColor,
                                    textOutlineColor,
                                    textOutlineWidth, underline, 0,
                                    textLines.size(), this.rightToLeft,
                                    strikeThrough,
                                    ((StructureElement) getBodyTag()), attrTypeColl, attrClassColl, true);
                            if (flowState != 0)
                                break drawn;
                        }
                        // Draws the textLines.
                        textLines.draw(writer,
                                x + leftIndent,
                                y,
                                textAlign, textColor,
                                textOutlineColor,
                                textOutlineWidth, underline, 0,
                                lineCount, this.rightToLeft,
                                strikeThrough);
                    }
                    if (tagged
                            || (writer.getDocument().getTag() != null
                            && !textLines.isTagged()
                            && !getStrikeThrough()
                            && !getUnderline())) {
                        Tag.endMarkedContent(writer);
                    }
                }
                // With a nonzero flow state, a fresh item ends here without reaching the
                // continuation or sub-list branches.
                if (flowState != 0)
                    return y;
            }
            if ((state.length() - 2) == state.getFront()) {
                // Pops this item's entry, so the state is consumed. Drawing again with the same
                // stack needs the entry pushed back.
                Object topObj = state.pop();
                int startIndex = 0;

                // A null entry is treated as a start at line 0.
                if (topObj != null) {
                    startIndex = ((Integer) topObj).intValue();
                }
                split: {
                    // A start index of 0 means nothing was drawn before, so the top margin still
                    // applies.
                    if (startIndex == 0) {
                        height = textLines.getRequiredHeight(startIndex)
                                + getListItemBottomMargine() + getListItemTopMargine();
                        // startIndex is 0 here, so the alternative test only lets through a
                        // one-line item whose top equals the frame height.
                        if (height < maxHeight
                                || (top == getFrameHeight()
                                        && startIndex == (textLines.size() - 1))) {
                            y += listItemTopMargine;
                            drawn: {
                                if (writer.getDocument().getTag() != null) {
                                    if (textLines.isTagged()
                                            && getBodyTag().isStructured()) {
                                        ;
                                    } else {
                                        getBodyTag().beginMarkedContent(writer, this,
                                                x + leftIndent, y);
                                        textLines.drawTagged(writer,
                                                x + leftIndent,
                                                y,
                                                textAlign, textColor,
                                                textOutlineColor,
                                                textOutlineWidth, underline, 0,
                                                textLines.size(), this.rightToLeft,
                                                strikeThrough, ((StructureElement) getBodyTag()), attrTypeColl, attrClassColl, true);
                                        tagged = true;
                                        if (flowState != 0)
                                            break drawn;
                                    }

                                    // Draws the textLines.
                                    textLines.drawTagged(writer,
                                            x + leftIndent,
                                            y,
                                            textAlign, textColor,
                                            textOutlineColor,
                                            textOutlineWidth, underline, 0,
                                            textLines.size(), this.rightToLeft,
                                            strikeThrough, ((StructureElement) getBodyTag()), attrTypeColl, attrClassColl, true);
                                    if (flowState != 0)
                                        break drawn;
                                }
                                // Draws the textLines.
                                textLines.draw(writer,
                                        x + leftIndent,
                                        y,
                                        textAlign, textColor,
                                        textOutlineColor,
                                        textOutlineWidth, underline, 0,
                                        textLines.size(), this.rightToLeft,
                                        strikeThrough);
                            }
                            if (tagged
                                    || (writer.getDocument().getTag() != null
                                    && !textLines.isTagged()
                                    && !getStrikeThrough()
                                    && !getUnderline()))
                                Tag.endMarkedContent(writer);

                            maxHeight -= height;
                            y = y + height - listItemTopMargine;
                            // Unlike the fresh branch, an empty sub-list collection is skipped as
                            // well.
                            if (subLists == null || subLists.size() <= 0)
                                break split;
                            subLists.setFrameHeight(frameHeight);
                            y = subLists.draw(writer, x, y, maxHeight, state);
                            if (flowState != 0)
                                break split;
                        }
                        // Draws only the lines that fit.
                        y += listItemTopMargine;
                        maxHeight -= listItemTopMargine;
                        int lineCount = textLines.getLineCount(
                                0,
                                maxHeight
                        );
                        if (lineCount == textLines.size()) {
                            lineCount--;
                        }
                        drawn: {
                            if (writer.getDocument().getTag() != null) {
                                if (textLines.isTagged()
                                        && getBodyTag().isStructured()) {
                                    ;
                                } else {
                                    getBodyTag().beginMarkedContent(writer, this,
                                            x + leftIndent, y);
                                    textLines.drawTagged(writer,
                                            x + leftIndent,
                                            y,
                                            textAlign, textColor,
                                            textOutlineColor,
                                            textOutlineWidth, underline, 0,
                                            lineCount, this.rightToLeft,
                                            strikeThrough, ((StructureElement) getBodyTag()), attrTypeColl, attrClassColl, true);
                                    tagged = true;
                                    if (flowState != 0)
                                        break drawn;
                                }

                                textLines.drawTagged(writer,
                                        x + leftIndent,
                                        y,
                                        textAlign, textColor,
                                        textOutlineColor,
                                        textOutlineWidth, underline, 0,
                                        textLines.size(), this.rightToLeft,
                                        strikeThrough, ((StructureElement) getBodyTag()), attrTypeColl, attrClassColl, true);
                                if (flowState != 0)
                                    break drawn;
                            }
                            textLines.draw(writer,
                                    x + leftIndent,
                                    y,
                                    textAlign, textColor,
                                    textOutlineColor,
                                    textOutlineWidth, underline, 0,
                                    lineCount, this.rightToLeft,
                                    strikeThrough);
                        }
                        if (tagged
                                || (
                                        writer.getDocument().getTag() != null
                                        && !textLines.isTagged()
                                        && !getStrikeThrough()
                                        && !getUnderline())) {
                            Tag.endMarkedContent(writer);
                        }
                        if (flowState != 0)
                            break split;
                    }
                    // A continued item omits the top margin; only the remaining lines and the
                    // bottom margin are measured.
                    height = textLines.getRequiredHeight(startIndex) + listItemBottomMargine;
                    // Also drawn when the available height equals the frame height and only the
                    // last line remains. The line is then placed rather than carried into another
                    // frame of the same height.
                    if (height < maxHeight
                            || ((frameHeight) == maxHeight
                                    && startIndex == (textLines.size() - 1))) {
                        drawn: {
                            if (writer.getDocument().getTag() != null) {
                                if (textLines.isTagged()
                                        && getBodyTag().isStructured()) {
                                    ;
                                } else {
                                    getBodyTag().beginMarkedContent(writer, this,
                                            x + leftIndent, y);
                                    textLines.drawTagged(writer,
                                            x + leftIndent,
                                            y,
                                            textAlign, textColor,
                                            textOutlineColor,
                                            textOutlineWidth, underline, startIndex,
                                            textLines.size() - startIndex, this.rightToLeft,
                                            strikeThrough, ((StructureElement) getBodyTag()), attrTypeColl, attrClassColl, true);
                                    tagged = true;
                                    if (flowState != 0)
                                        break drawn;
                                }

                                textLines.drawTagged(writer,
                                        x + leftIndent,
                                        y,
                                        textAlign, textColor,
                                        textOutlineColor,
                                        textOutlineWidth, underline, 0,
                                        textLines.size(), this.rightToLeft,
                                        strikeThrough, ((StructureElement) getBodyTag()), attrTypeColl, attrClassColl, true);
                                if (flowState != 0)
                                    break drawn;
                            }
                            // Draws the textLines.
                            textLines.draw(writer,
                                    x + leftIndent,
                                    y,
                                    textAlign, textColor,
                                    textOutlineColor,
                                    textOutlineWidth, underline, startIndex,
                                    textLines.size() - startIndex, this.rightToLeft,
                                    strikeThrough);
                        }
                        if (tagged
                                || (writer.getDocument().getTag() != null
                                && !textLines.isTagged()
                                && !getStrikeThrough()
                                && !getUnderline()))
                            Tag.endMarkedContent(writer);

                        maxHeight -= height;
                        // No top margin was added in this branch, so y advances by the full
                        // height.
                        y += height;
                        if (subLists == null || subLists.size() <= 0)
                            break split;
                        subLists.setFrameHeight(frameHeight);
                        y = subLists.draw(writer, x, y, maxHeight, state);
                        if (flowState != 0)
                            break split;
                    }
                    // Draws only the remaining lines that fit.
                    int remainingLines = textLines.getLineCount(startIndex, maxHeight);
                    // Same hold-back rule as for a fresh item: if every remaining line fits, the
                    // last one is kept for the next frame.
                    if ((startIndex + remainingLines)
                            == textLines.size()) {
                        remainingLines--;
                    }
                    drawn: {
                        if (writer.getDocument().getTag() != null) {
                            if (textLines.isTagged()
                                    && getBodyTag().isStructured()) {
                                ;
                            } else {
                                getBodyTag().beginMarkedContent(writer, this,
                                        x + leftIndent, y);
                                textLines.drawTagged(writer,
                                        x + leftIndent,
                                        y,
                                        textAlign, textColor,
                                        textOutlineColor,
                                        textOutlineWidth, underline, startIndex,
                                        remainingLines, this.rightToLeft,
                                        strikeThrough, ((StructureElement) getBodyTag()), attrTypeColl, attrClassColl, true);
                                tagged = true;
                                if (flowState != 0)
                                    break drawn;
                            }
                            textLines.drawTagged(writer,
                                    x + leftIndent,
                                    y,
                                    textAlign, textColor,
                                    textOutlineColor,
                                    textOutlineWidth, underline, 0,
                                    textLines.size(), this.rightToLeft,
                                    strikeThrough, ((StructureElement) getBodyTag()), attrTypeColl, attrClassColl, true);
                            if (flowState != 0)
                                break drawn;
                        }
                        // Draws the textLines.
                        textLines.draw(writer,
                                x + leftIndent,
                                y,
                                textAlign, textColor,
                                textOutlineColor,
                                textOutlineWidth, underline, startIndex,
                                remainingLines, this.rightToLeft,
                                strikeThrough);
                    }
                    if (tagged
                            || (writer.getDocument().getTag() != null
                            && !textLines.isTagged()
                            && !getStrikeThrough()
                            && !getUnderline()))
                        Tag.endMarkedContent(writer);
                }
                if (flowState != 0)
                    return y;
            }

            // Fronts at length - 2 or above were handled above; only deeper fronts, which belong
            // to the sub-lists, go on.
            if (state.getFront() >= (state.length() - 2))
                return y;
            // subLists must be non-null here, since it is dereferenced without a check.
            subLists.setFrameHeight(frameHeight);
            y = subLists.draw(writer, x, y, maxHeight, state);
            if (flowState != 0)
                return y;
        }

        // Measures the total height allocated.
        float height =
                textLines.getRequiredHeight(0) + listItemBottomMargine
                        + listItemTopMargine;
        // Without a state the item is measured from line 0 with both margins. The second test lets
        // a one-line item through when the whole frame height is available.
        if (height < maxHeight
                || ((frameHeight) == maxHeight
                        && textLines.size() == 1)) {
            y += listItemTopMargine;
            drawn: {
                if (writer.getDocument().getTag() != null) {
                    if (textLines.isTagged()
                            && getBodyTag().isStructured()) {
                        ;
                    } else {
                        getBodyTag().beginMarkedContent(writer, this,
                                x + leftIndent, y);
                        textLines.drawTagged(writer,
                                x + leftIndent,
                                y,
                                textAlign, textColor,
                                textOutlineColor,
                                textOutlineWidth, underline, 0,
                                textLines.size(), this.rightToLeft,
                                strikeThrough, ((StructureElement) getBodyTag()), attrTypeColl, attrClassColl, true);
                        tagged = true;
                        if (flowState != 0)
                            break drawn;
                    }

                    // Draws the textLines.
                    textLines.drawTagged(writer,
                            x + leftIndent,
                            y,
                            textAlign, textColor,
                            textOutlineColor,
                            textOutlineWidth, underline, 0,
                            textLines.size(), this.rightToLeft,
                            strikeThrough, ((StructureElement) getBodyTag()), attrTypeColl, attrClassColl, true);
                    if (flowState != 0)
                        break drawn;
                }
                // Draws the textLines.
                textLines.draw(writer,
                        x + leftIndent,
                        y,
                        textAlign, textColor,
                        textOutlineColor,
                        textOutlineWidth, underline, 0,
                        textLines.size(), this.rightToLeft,
                        strikeThrough);
            }
            if (tagged
                    || (writer.getDocument().getTag() != null
                    && !textLines.isTagged()
                    && !getStrikeThrough()
                    && !getUnderline()))
                Tag.endMarkedContent(writer);

            maxHeight -= height;
            y = y + height - listItemTopMargine;
            // Absent or empty sub-lists end the item here.
            if (subLists == null || subLists.size() <= 0)
                return y;
            subLists.setFrameHeight(frameHeight);
            y = subLists.draw(writer, x, y, maxHeight, state);
            if (flowState != 0)
                return y;
        }
        // Draws only the lines that fit.
        y += listItemTopMargine;
        // Offers the available height less the top margin already added to y.
        int lineCount = textLines.getLineCount(0, maxHeight - listItemTopMargine);
        // Same hold-back rule: when every line fits, the last one is left for the next frame.
        if (lineCount == textLines.size()) {
            lineCount--;
        }

        drawn: {
            if (writer.getDocument().getTag() != null) {
                if (textLines.isTagged()
                        && getBodyTag().isStructured()) {
                    ;
                } else {
                    getBodyTag().beginMarkedContent(writer, this,
                            x + leftIndent, y);
                    textLines.drawTagged(writer,
                            x + leftIndent,
                            y,
                            textAlign, textColor,
                            textOutlineColor,
                            textOutlineWidth, underline, 0,
                            lineCount, this.rightToLeft, strikeThrough,
                            ((StructureElement) getBodyTag()), attrTypeColl, attrClassColl, true);
                    tagged = true;
                    if (flowState != 0)
                        break drawn;
                }

                textLines.drawTagged(writer,
                        x + leftIndent,
                        y,
                        textAlign, textColor,
                        textOutlineColor,
                        textOutlineWidth, underline, 0,
                        textLines.size(), this.rightToLeft,
                        strikeThrough, ((StructureElement) getBodyTag()), attrTypeColl, attrClassColl, true);
                if (flowState != 0)
                    break drawn;
            }
            // Draws the textLines.
            textLines.draw(writer,
                    x + leftIndent,
                    y,
                    textAlign, textColor,
                    textOutlineColor,
                    textOutlineWidth, underline, 0,
                    lineCount, this.rightToLeft, strikeThrough);
        }
        if (tagged
                || (writer.getDocument().getTag() != null
                && !textLines.isTagged()
                && !getStrikeThrough()
                && !getUnderline()))
            Tag.endMarkedContent(writer);
        return y;
    }

    /**
     * Sets the width available to the text lines of the ListItem.
     * 
     * @param width The width from which the indents are subtracted.
     */
     void setWidth(float width) {
        this.width = width - rightIndent - leftIndent;
        // Wraps to the given width minus both indents. Example: 300 with indents 20 and 10 wraps
        // to 270.
        textLines.setWidth(width - rightIndent - leftIndent);
    }

    /**
     * Sets the level of the ListItem.
     * 
     * @param level The level of the ListItem.
     */
     void setLevel(int level) {
        this.level = level;
    }

    /**
     * Sets the Tag of the paragraph of the ListItem.
     * 
     * @param tag The Tag of the paragraph of the ListItem.
     */
    public void setParagraphTag(Tag tag) {
        this.paragraphTag = tag;
    }

    /**
     * Computes the {@link com.dravomex.dynamicpdf.StateStack} 
     * of the ListItem with the given <i>currentState</i> and the given <i>height</i>.
     * 
     * @param currentState The current {@link com.dravomex.dynamicpdf.StateStack} of the ListItem.
     * @param nextState  The next {@link com.dravomex.dynamicpdf.StateStack} of the ListItem.
     * @param height Available height to compute {@link com.dravomex.dynamicpdf.StateStack} of the ListItem.
     */
    void computeSplit(StateStack currentState, StateStack nextState,
            float height) 
    {
        // Defaults to the next state. It is swapped for the sub-lists' split state at the end when
        // the split lies inside them. Each push records the line index where the next frame
        // resumes this item, and 0 means the whole item moves on.
        this.splitState = nextState;
        int flowMode = TaggablePageElement.getFlowMode();
        // Decides at the end whether splitState is taken from the sub-lists.
        boolean isNested = true;
        split: {
            boolean subListsSplit = false;
            if (currentState != null) {
                // Fresh item at this level: nothing of it has been laid out yet.
                if (currentState.getFront() == (currentState.length() - 1)) {
                    float neededHeight =
                            textLines.getRequiredHeight(0)
                                    + listItemBottomMargine
                                    + listItemTopMargine;

                    // If not even the first line with the top margin fits, the whole item moves to
                    // the next frame; a one-line item also needs its bottom margin. Example:
                    // leading 12, top margin 4 and 14 available gives 16 > 14, so 0 is pushed.
                    if ((getLineCount() > 1
                            && getLeading() + listItemTopMargine > height)
                            || (getLineCount() == 1
                            && getLeading() + listItemTopMargine + listItemBottomMargine > height)) {
                        // Pushs the line start and end indices.
                        nextState.push(new Integer(0));
                        return;
                    }
                    measured: {
                        // Strict comparison: an exact fit is treated as not fitting and falls to
                        // the line count below.
                        if (neededHeight < height) {
                            height -= neededHeight;
                            if (subLists == null)
                                break measured;
                            // The sub-lists are split in the height left after this item's text
                            // and push their own entries to nextState.
                            subLists.computeSplit(currentState, nextState, height);
                            subListsSplit = true;
                            if (flowMode == 0)
                                break measured;
                        }

                        height -= listItemTopMargine;
                        int lineCount = this.textLines.getLineCount(
                                0,
                                height
                        );

                        // Keeps at least one line for the next frame when all lines fit but the
                        // margins do not.
                        if (lineCount == this.textLines.size()) {
                            lineCount--;
                        }
                        // Pushs the line start and end indices.
                        nextState.push(new Integer(lineCount));
                    }
                    if (flowMode == 0) {
                        isNested = subListsSplit;
                        break split;
                    }
                }

                // Continuation level: the popped value is the first line index not yet laid out.
                if ((currentState.length() - 2) == currentState.getFront()) {
                    // The entry must be a non-null Integer; unlike draw, a null entry is not
                    // tolerated here.
                    int startLineIndex = ((Integer) currentState.pop()).intValue();
                    measured: {
                        if (startLineIndex == 0) {
                            // The deferral also requires nextState to be longer than currentState
                            // after the pop.
                            if (((getLineCount() > 1
                                    && getLeading() + listItemTopMargine > height)
                                    || (getLineCount() == 1
                                    && getLeading() + listItemTopMargine + listItemBottomMargine > height))
                                    && nextState.length() > currentState.length()) {
                                nextState.push(new Integer(0));
                                return;
                            }

                            float neededHeight = textLines.getRequiredHeight(startLineIndex)
                                    + getListItemBottomMargine() + getListItemTopMargine();
                            if (neededHeight < height
                                    || frameHeight == height
                                    && ((textLines.size() == 1)
                                    || startLineIndex == (textLines.size() - 1))
                            ) {
                                height -= neededHeight;
                                if (subLists == null)
                                    break measured;
                                subLists.computeSplit(currentState, nextState, height);
                                subListsSplit = true;
                                if (flowMode == 0)
                                    break measured;
                            }

                            // The top margin applies because the item still starts at line 0.
                            height -= listItemTopMargine;
                            int lineCount = this.textLines.getLineCount(
                                    0,
                                    height
                            );
                            if (lineCount == this.textLines.size()) {
                                lineCount--;
                            }
                            // Pushs the line start and end indices.
                            nextState.push(new Integer(lineCount));
                            if (flowMode == 0)
                                break measured;
                        }

                        // When not even one leading fits and the frame is taller than the space
                        // left, the item resumes at the same line on the next frame.
                        if (getLeading() > height && frameHeight > height) {
                            nextState.push(new Integer(startLineIndex));
                            return;
                        }
                        // The continued part needs its remaining lines and the bottom margin only,
                        // with no top margin.
                        float neededHeight = textLines.getRequiredHeight(startLineIndex) + listItemBottomMargine;
                        if (neededHeight < height
                                || frameHeight == height
                                && (textLines.size() == 1
                                || startLineIndex == (textLines.size() - 1))
                        ) {
                            height -= neededHeight;
                            if (subLists == null)
                                break measured;
                            subLists.computeSplit(currentState, nextState, height);
                            subListsSplit = true;
                            if (flowMode == 0)
                                break measured;
                        }

                        int lineCount = this.textLines.getLineCount(
                                startLineIndex,
                                height
                        );

                        // lineCount is relative to startLineIndex, but the pushed value is
                        // absolute. Example: start 3 and 4 of 7 lines fit; 3 + 4 equals the size,
                        // so 3 are taken and 6 is pushed.
                        if ((lineCount + startLineIndex)
                                == this.textLines.size()) {
                            lineCount--;
                        }
                        nextState.push(
                                new Integer(startLineIndex + lineCount));
                    }
                    if (flowMode == 0) {
                        isNested = subListsSplit;
                        break split;
                    }
                }
                // Fronts at length - 2 or higher belong to this item; deeper ones go to the
                // sub-lists.
                if (currentState.getFront() >= (currentState.length() - 2)) {
                    isNested = subListsSplit;
                    break split;
                }
                // subLists must be non-null here. Afterwards nextState refers to the sub-lists'
                // split state for the rest of this method.
                subLists.computeSplit(currentState, nextState, height);
                nextState = subLists.getSplitState();
                if (flowMode == 0) {
                    isNested = subListsSplit;
                    break split;
                }
            }

            // Layout without a state uses the same deferral test. A multi-line item is deferred
            // only when the frame is also taller than the space left.
            if ((getLineCount() == 1
                    && this.textLines.getLeading() + listItemTopMargine + listItemBottomMargine > height)
                    || (getLineCount() > 1
                    && this.textLines.getLeading() + listItemTopMargine > height
                    && frameHeight > height)) {
                nextState.push(new Integer(0));
                return;
            }
            float neededHeight = this.textLines.getRequiredHeight(0)
                    + listItemBottomMargine + listItemTopMargine;

            // A one-line item that is the only state entry is treated as fitting even when it
            // needs more than height.
            if (!(neededHeight < height)
                    && (nextState.length() != 1
                    || this.textLines.size() != 1)) {
                isNested = subListsSplit;
            } else {
                height -= neededHeight;
                if (subLists == null) {
                    isNested = subListsSplit;
                    break split;
                }
                subLists.computeSplit(currentState, nextState, height);
                if (flowMode == 0)
                    break split;
            }

            // The top margin comes off the space before lines are counted.
            int lineCount = this.textLines.getLineCount(
                    0,
                    height - listItemTopMargine
            );

            if (lineCount == this.textLines.size()) {
                lineCount--;
            }
            // Pushs the line start and end indices.
            nextState.push(new Integer(lineCount));
        }

        // When the sub-lists took part in the split, their split state replaces this item's.
        if (subLists != null && isNested) {
            splitState = subLists.getSplitState();
        }
    }

    /**
     * Sets wether the keep the lines together always.
     * 
     * @param keepTogether keeps the lines together always.
     */
    public void setKeepTogether(boolean keepTogether) {
        this.keepTogether = keepTogether;
    }

    /**
     * Gets the height of the first line of the ListItem.
     * 
     * @return Returns the height of the first line of the ListItem.
     */
    public float getFirstLineHeight() {
        return textLines.getRequiredHeight(0);
    }

    /**
     * Sets the height of the text lines of the ListItem.
     * 
     * @param height The height of the text lines of the ListItem.
     */
     void setHeight(float height) {
        this.top = top;
        textLines.setHeight(height);
    }

    /**
     * Gets the number of lines of the ListItem.
     * 
     * @return Returns the number of lines of the ListItem.
     */
    int getLineCount() {
        // Counts wrapped lines, not characters or paragraphs.
        return this.textLines.size();
    }

    /**
     * Sets the height of the frame of the ListItem.
     * 
     * @param frameHeight The height of the frame of the ListItem.
     */
     void setFrameHeight(float frameHeight) {
        this.frameHeight = frameHeight;
    }

    /**
     * Gets a value indicating whether the ListItem has the sublists or not.
     * 
     * @return Returns a value indicating whether the ListItem has the sublists or not.
     */
     boolean hasSubLists() {
        return (subLists != null);
    }

    /**
     * Gets the height of the frame of the ListItem.
     * 
     * @return Returns the height of the frame of the ListItem.
     */
     float getFrameHeight() {
        return frameHeight;
    }

    /**
     * Gets the {@link com.dravomex.dynamicpdf.StateStack} of the ListItem
     * that defines the state if the split has been applied or not.
     * 
     * @return Returns the {@link com.dravomex.dynamicpdf.StateStack} 
     * of the ListItem.
     */
     StateStack getSplitState() {
        return splitState;
    }

    /**
     * Gets the remaining number of lines of the ListItem after the split.
     * 
     * @return Returns the remaining number of lines of the ListItem after the split.
     */
    public int getRemainingLines() {
        // Meaningful only after getRequiredHeight, which resets and fills it.
        return remainingLines;
    }

    /**
     * Gets the body Tag of the ListItem.
     * 
     * @return Returns the body Tag of the ListItem.
     */
    public Tag getBodyTag() {
        return bodyTag;
    }

    /**
     * Gets the order of the body Tag of the ListItem.
     * 
     * @return Returns the order of the body Tag of the ListItem.
     */
    public int getBodyTagOrder() {
        return bodyTagOrder;
    }

    /**
     *  Gets the {@link com.dravomex.dynamicpdf.Align}
     * of the bullet on the ListItem.
     * 
     * @return Returns the {@link com.dravomex.dynamicpdf.Align}
     * of the bullet on the ListItem.
     */
    @Override
    public Align getBulletAlign() {
        return bulletAlign;
    }

    /**
     * Gets the width of the bullet on the ListItem.
     * 
     * @return the width of the bullet on the ListItem.
     */
    @Override
    public float getBulletAreaWidth() {
        return bulletAreaWidth;
    }

    /**
     * Gets the string that precedes the bullet character on the ListItem.
     * 
     * @return Returns the string that precedes the bullet character on the ListItem.
     */
    @Override
    public String getBulletPrefix() {
        return bulletPrefix;
    }

    /**
     * Gets the size of the bullet on the ListItem.
     * 
     * @return Returns the size of the bullet on the ListItem.
     */
    @Override
    public float getBulletSize() {
        return bulletSize;
    }

    /**
     * Gets the string that follows the bullet character on the ListItem.
     * 
     * @return Returns the string that follows the bullet character on the ListItem.
     */
    @Override
    public String getBulletSuffix() {
        return bulletSuffix;
    }


    /**
     * Gets the bullet Tag of the ListItem.
     * 
     * @return Returns the bullet Tag of the ListItem.
     */
    public Tag getBulletTag() {
        return bulletTag;
    }

    /**
     * Gets the order of the bullet Tag of the ListItem.
     * 
     * @return Returns the order of the bullet Tag of the ListItem.
     */
    public int getBulletTagOrder() {
        return bulletTagOrder;
    }

    /**
     *  Gets the {@link com.dravomex.dynamicpdf.NumberingStyle}
     * of the bullet on the ListItem.
     * 
     * @return Returns the {@link com.dravomex.dynamicpdf.NumberingStyle}
     * of the bullet on the ListItem.
     */
    @Override
    public NumberingStyle getBulletType() {
        return bulletType;
    }

    /**
     * Gets the {@link com.dravomex.dynamicpdf.Font}
     * of the ListItem.
     * 
     * @return Returns the {@link com.dravomex.dynamicpdf.Font}
     * of the ListItem.
     */
    @Override
    public Font getFont() {
        return font;
    }

    /**
     * Gets the font size of the ListItem.
     * 
     * @return Returns the font size of the ListItem.
     */
    @Override
    public float getFontSize() {
        return fontSize;
    }

    /**
     * Gets the leading of the ListItem.
     * 
     * @return Returns the leading of the ListItem.
     */
    @Override
    public float getLeading() {
        return leading;
    }

    /**
     * Gets the left indent the ListItem.
     * 
     * @return Returns the left indent the ListItem.
     */
    @Override
    public float getLeftIndent() {
        return leftIndent;
    }

    /**
     * Gets the level of the ListItem.
     * 
     * @return Returns the level of the ListItem.
     */
    @Override
    public int getLevel() {
        return level;
    }

    /**
     * Gets the bottom margine of the ListItem.
     * 
     * @return Returns the bottom margine of the ListItem.
     */
    @Override
    public float getListItemBottomMargine() {
        return listItemBottomMargine;
    }

    /**
     * Gets the List Tag of the ListItem.
     * 
     * @return Returns the List Tag of the ListItem.
     */
    public Tag getListItemTag() {
        return listItemTag;
    }

    /**
     * Gets the order of the List Tag of the ListItem.
     * 
     * @return Returns the order of the List Tag of the ListItem.
     */
    public int getListItemTagOrder() {
        return listItemTagOrder;
    }

    /**
     * Gets the top margine of the ListItem.
     * 
     * @return Returns the top margine of the ListItem.
     */
    @Override
    public float getListItemTopMargine() {
        return listItemTopMargine;
    }

    /**
     * Gets the paragraph indent of the ListItem.
     * 
     * @return Returns the paragraph indent of the ListItem.
     */
    @Override
    public float getParagraphIndent() {
        return paragraphIndent;
    }

    /**
     * Gets the required height that is allocated by the ListItem using
     * the given <i>startState</i>.
     * 
     * @param startState The {@link com.dravomex.dynamicpdf.StateStack}
     * that contains the information from which the ListItem required height is calculated.
     * @return Returns the required height of the ListItem.
     */
    public float getRequiredHeight(StateStack startState) {
        // Pops this item's entry from startState when the front is at length - 2, so measuring
        // changes the stack.
        int startLineIndex = 0;
        // Reset on every call and accumulated below from this item's lines and its sub-lists.
        this.remainingLines = 0;
        int flowState = TaggablePageElement.getFlowState();
        float height = 0;
        if (startState != null) {
            if ((startState.length() - 2) ==
                    startState.getFront()) {
                Object topObj = startState.pop();
                if (topObj != null) {
                    startLineIndex = ((Integer) topObj).intValue();
                }
                // A start above 0 is a continuation, so the first measure leaves out the top
                // margin.
                if (startLineIndex > 0) {
                    height += textLines.getRequiredHeight(startLineIndex) + 0;
                    height += getListItemBottomMargine();
                    if (flowState == 0) {
                        height = height + textLines.getRequiredHeight(startLineIndex)
                                + getListItemBottomMargine() + getListItemTopMargine();
                        this.remainingLines += textLines.size() - startLineIndex;
                    }
                }
                else {
                    height = height + textLines.getRequiredHeight(startLineIndex)
                            + getListItemBottomMargine() + getListItemTopMargine();
                    this.remainingLines += textLines.size() - startLineIndex;
                }
                if (subLists != null) {
                    if (subLists.size() > 0) {
                        height += subLists.getRequiredHeight(startState);
                        this.remainingLines += subLists.getRemainingLines();
                    }
                }
                if (flowState != 0)
                    return height;
            }
            // Deeper fronts are measured by the sub-lists alone; subLists must be non-null there.
            if (startState.getFront() < (startState.length() - 2)) {
                height = subLists.getRequiredHeight(startState);
                this.remainingLines +=
                        subLists.getRemainingLines();
                if (flowState != 0)
                    return height;
            }
            // Only a fresh front at length - 1 is measured from this item's own lines below.
            if (startState.getFront() != (startState.length() - 1)) {
                return height;
            }
            height = height
                    + textLines.getRequiredHeight(startLineIndex)
                    + getListItemBottomMargine() + getListItemTopMargine();
            this.remainingLines += (textLines.size() - startLineIndex);
            if (subLists == null || subLists.size() <= 0) {
                return height;
            }
            height += subLists.getRequiredHeight(startState);
            this.remainingLines += subLists.getRemainingLines();
            if (flowState != 0)
                return height;
        }

        // Adds the full item from startLineIndex with both margins. This runs without a state, or
        // after the branches above with a zero flow state.
        height = height
                + textLines.getRequiredHeight(startLineIndex)
                + getListItemBottomMargine() + getListItemTopMargine();
        this.remainingLines += (textLines.size() - startLineIndex);
        if (subLists != null) {
            if (subLists.size() > 0) {
                height += subLists.getRequiredHeight(startState);
                this.remainingLines += subLists.getRemainingLines();
            }
        }

        return height;
    }

    /**
     * Gets the right indent of the ListItem.
     * 
     * @return Returns the right indent of the ListItem.
     */
    @Override
    public float getRightIndent() {
        return rightIndent;
    }

    /**
     * Gets a value indicating whether the text is to be written right-to-left or not.
     * 
     * @return Returns a value indicating whether the text is to be written right-to-left or not.
     */
    @Override
    public boolean getRightToLeft() {
        return rightToLeft;
    }

    /**
     * Gets the strike through value of the ListItem.
     * 
     * @return Returns a value indicating whether the ListItem is strike through or not.
     */
    @Override
    public boolean getStrikeThrough() {
        return strikeThrough;
    }

    /**
     * Gets the list of the sub lists of the lists.
     * 
     * @return Returns the list of the sub lists of the lists.  
     */
    public SubListList getSubLists() {
        // Created lazily on first access, so hasSubLists reports true from then on even while the
        // collection is empty.
        if(subLists == null){
            // The text width has both indents removed, and adding one back gives the sub-lists the
            // full width minus only the indent on the side where text starts. Example: width 300,
            // left 20, right 10 gives 270; left-to-right passes 280 and right-to-left passes 290.
            if(rightToLeft){
                subLists = new  
                        SubListList(width + leftIndent, top, this,
                                rightToLeft);
            }
            else{
                subLists = new  
                        SubListList(width + rightIndent, top,
                                this, rightToLeft);
            }
            return subLists;
        }
        return subLists;
    }

    /**
     * Gets the Tag of the ListItem.
     * 
     * @return Returns the Tag of the ListItem.
     */
    public Tag getTag() {
        return tag;
    }

    /**
     * Gets the order of the Tag of the ListItem.
     * 
     * @return Returns the order of the Tag of the ListItem.
     */
    public int getTagOrder() {
        return tagOrder;
    }

    /**
     * Gets the text of the ListItem.
     * 
     * @return Returns the text of the ListItem.
     */
    public String getText() {
        return this.textLines.getText();
    }

    /**
     * Gets the text alignment of the ListItem.
     * 
     * @return Returns the text alignment of the ListItem.
     */
    @Override
    public TextAlign getTextAlign() {
        return textAlign;
    }

    /**
     * Gets the text color of the ListItem.
     * 
     * @return Returns the text color of the ListItem.
     */
    @Override
    public Color getTextColor() {
        return textColor;
    }

    /**
     * Gets the text outline color of the ListItem.
     * 
     * @return Returns the text outline color of the ListItem.
     */
    @Override
    public Color getTextOutlineColor() {
        return textOutlineColor;
    }

    /**
     * Gets the text outline width of the ListItem.
     * 
     * @return Returns the text outline width of the ListItem.
     */
    @Override
    public float getTextOutlineWidth() {
        return textOutlineWidth;
    }

    /**
     * Gets the text underline value of the ListItem.
     * 
     * @return Returns the text underline value of the ListItem.
     */
    public boolean getUnderline() {
        return underline;
    }

    /**
     * Gets the width of the ListItem.
     * 
     * @return Returns the width of the ListItem.
     */
    public float getWidth() {
        return width;
    }

    /**
     * Gets the paragraph Tag of the ListItem.
     * 
     * @return Returns the paragraph Tag of the ListItem.
     */
    public Tag getParagraphTag() {
        return this.paragraphTag;
    }

    /**
     * Gets a value indicating whether the lines would not split.
     * 
     * @return Returns a value indicating whether the lines are split or not.
     */
    public boolean getKeepTogether() {
        return this.keepTogether;
    }

    /**
     * Gets the text lines of the ListItem.
     * 
     * @return Returns the text lines of the ListItem. 
     */
    public TextLineList getTextLines() {
        return textLines;
    }

    /**
     * Gets the Object of the parent of the ListItem.
     * 
     * @return Returns the Object of the parent of the ListItem.
     */
    public IListProperties getParent() {
        return parent;
    }

    /**
     * Sets the body Tag of the ListItem.
     * 
     * @param bodyTag The body Tag of the ListItem.
     */
    public void setBodyTag(Tag bodyTag) {
        this.bodyTag = bodyTag;
    }

    /**
     * Sets the order of the body Tag of the ListItem.
     * 
     * @param bodyTagOrder The order of the body Tag of the ListItem.
     */
    public void setBodyTagOrder(int bodyTagOrder) {
        this.bodyTagOrder = bodyTagOrder;
    }

    /**
     * Sets the {@link com.dravomex.dynamicpdf.Align}
     * of the bullet on the ListItem.
     * 
     * @param bulletAlign The {@link com.dravomex.dynamicpdf.Align}
     * of the bullet on the ListItem.
     */
    public void setBulletAlign(Align bulletAlign) {
        this.bulletAlign = bulletAlign;
    }

    /**
     * Sets the width of the bullet on the ListItem.
     * 
     * @param bulletAreaWidth The width of the bullet on the ListItem.
     */
    public void setBulletAreaWidth(float bulletAreaWidth) {
        this.bulletAreaWidth = bulletAreaWidth;
    }

    /**
     * Sets the size of the bullet on the ListItem.
     * 
     * @param bulletSize The size of the bullet on the ListItem.
     */
    public void setBulletSize(float bulletSize) {
        this.bulletSize = bulletSize;
    }

    /**
     * Sets the bullet Tag of the ListItem.
     * 
     * @param bulletTag The bullet Tag of the ListItem.
     */
    public void setBulletTag(Tag bulletTag) {
        this.bulletTag = bulletTag;
    }

    /**
     * Sets the order of the bullet Tag of the ListItem.
     * 
     * @param bulletTagOrder The order of the bullet Tag of the ListItem.
     */
    public void setBulletTagOrder(int bulletTagOrder) {
        this.bulletTagOrder = bulletTagOrder;
    }

    /**
     * Sets the {@link com.dravomex.dynamicpdf.Font} of the ListItem.
     * 
     * @param font The {@link com.dravomex.dynamicpdf.Font} of the ListItem.
     */
    public void setFont(Font font) {

        // Leading is kept here; only setFontSize recomputes it.
        textLines.setFont(font);
        this.font = font;
    }

    /**
     * Sets the font size of the ListItem.
     * 
     * @param fontSize The font size of the ListItem.
     */
    public void setFontSize(float fontSize) {

        // font must be non-null, since its default leading is read below.
        this.fontSize = fontSize;
        textLines.setFontSize(fontSize);
        // Leading is reset to the font's default for the new size, overriding any value from
        // setLeading. Call setLeading afterwards to keep a custom leading.
        textLines.setLeading(font.getDefaultLeading(fontSize));
        this.leading = font.getDefaultLeading(fontSize);
    }

    /**
     * Sets the leading of the ListItem.
     * 
     * @param leading The leading of the ListItem.
     */
    public void setLeading(float leading) {
        this.leading = leading;
        textLines.setLeading(leading);
    }

    /**
     * Sets the left indent of the ListItem.
     * 
     * @param leftIndent The left indent of the ListItem.
     */
    public void setLeftIndent(float leftIndent) {
        // Adjusts the text wrap width by the change of the indent.
        int flowMode = TaggablePageElement.getFlowMode();
        // A positive difference narrows the wrap width by that much. Example: an indent change
        // from 10 to 25 takes 15 off.
        float widthAdjust = leftIndent - this.leftIndent;
        // For a smaller indent the difference is made positive and added back. With a nonzero flow
        // mode it is then taken off again, leaving the width unchanged.
        if(widthAdjust < 0)
        {
            widthAdjust = -1 * widthAdjust;
            textLines.setWidth(textLines.getWidth() + widthAdjust);
            if(flowMode != 0){
                textLines.setWidth(textLines.getWidth() - widthAdjust);
            }
        }
        else{
            textLines.setWidth(textLines.getWidth() - widthAdjust);
        }
        // Stored only after the adjustment, since the old value is needed for the difference.
        this.leftIndent = leftIndent;
    }

    /**
     * Sets the List Tag of the ListItem.
     * 
     * @param listItemTag The List Tag of the ListItem.
     */
    public void setListItemTag(Tag listItemTag) {
        this.listItemTag = listItemTag;
    }

    /**
     * Sets the order of the List Tag of the ListItem.
     * 
     * @param listItemTagOrder The order of the List Tag of the ListItem.
     */
    public void setListItemTagOrder(int listItemTagOrder) {
        this.listItemTagOrder = listItemTagOrder;
    }

    /**
     * Sets the paragraph indent of the ListItem.
     * 
     * @param paragraphIndent The paragraph indent of the ListItem.
     */
    public void setParagraphIndent(float paragraphIndent) {
        this.paragraphIndent = paragraphIndent;
        this.textLines.setParagraphIndent(paragraphIndent);
    }

    /**
     * Sets the right indent of the ListItem.
     * 
     * @param rightIndent The right indent of the ListItem.
     */
    public void setRightIndent(float rightIndent) {
        // Adjusts the text wrap width by the change of the indent.
        int flowState = TaggablePageElement.getFlowState();
        // A positive difference narrows the wrap width by that much. Example: an indent change
        // from 5 to 12 takes 7 off.
        float widthAdjust = rightIndent - this.rightIndent;
        if(widthAdjust < 0)
        {
            widthAdjust = -1 * widthAdjust;
            textLines.setWidth(textLines.getWidth() + widthAdjust);
            // Here the added width is taken off again when the flow state is zero.
            if(flowState == 0){
                textLines.setWidth(textLines.getWidth() - widthAdjust);
            }
        }
        else{
            textLines.setWidth(textLines.getWidth() - widthAdjust);
        }
        // Stored only after the adjustment, since the old value is needed for the difference.
        this.rightIndent = rightIndent;
    }

    /**
     * Sets a value indicating whether the text is to be written right-to-left or not.
     * 
     * @param rightToLeft A value indicating whether the text is to be written
     * right-to-left or not.
     */
    public void setRightToLeft(boolean rightToLeft) {
        this.rightToLeft = rightToLeft;
    }

    /**
     * Sets the text strike through value of the ListItem.
     * 
     * @param strikeThrough The text strike through value of the ListItem.
     */
    public void setStrikethrough(boolean strikeThrough) {
        this.strikeThrough = strikeThrough;
    }

    /**
     * Sets the Tag of the ListItem.
     * 
     * @param tag The Tag of the ListItem.
     */
    public void setTag(Tag tag) {
        // The tag is marked as not included. A tag that is not a StructureElement fails with
        // ClassCastException, and a null tag fails on setIncluded.
        this.tag = tag;
        ((StructureElement)tag).setIncluded(false);
    }

    /**
     * Sets the order of the Tag of the ListItem.
     * 
     * @param tagOrder The order of the tag of the ListItem.
     */
    public void setTagOrder(int tagOrder) {
        this.tagOrder = tagOrder;
    }

    /**
     * Sets the text of the ListItem.
     * 
     * @param text The text of the ListItem.
     */
    public void setText(String text) {
        // Only the text changes; width, font, leading and margins stay as set.
        this.textLines.setText(text);
    }

    /**
     * Sets the text align of the ListItem.
     * 
     * @param textAlign The text align of the ListItem.
     */
    public void setTextAlign(TextAlign textAlign) {
        this.textAlign = textAlign;
    }

    /**
     * Sets the text color of the ListItem.
     * 
     * @param textColor The text color of the ListItem.
     */
    public void setTextColor(Color textColor) {
        this.textColor = textColor;
    }

    /**
     * Sets the text outline color of the ListItem.
     * 
     * @param textOutlineColor The text outline color of the ListItem.
     */
    public void setTextOutlineColor(Color textOutlineColor) {
        this.textOutlineColor = textOutlineColor;
    }

    /**
     * Sets the text outline width of the ListItem.
     * 
     * @param textOutlineWidth The text outline width of the ListItem.
     */
    public void setTextOutlineWidth(float textOutlineWidth) {
        this.textOutlineWidth = textOutlineWidth;
    }

    /**
     * Sets the underline of the ListItem.
     * 
     * @param underline The underline of the ListItem.
     */
    public void setUnderline(boolean underline) {
        this.underline = underline;
    }
}
