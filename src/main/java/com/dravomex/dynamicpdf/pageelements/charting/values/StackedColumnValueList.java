/*
 * Holds the values of one stacked-column series and keeps positionValues, one number per
 * x-position, so that each column can be found and drawn on top of the columns of earlier series.
 * addValue registers a value and widens the series position range. refreshPositionValues then
 * rebuilds the position array from the list, and it must run before drawing, because findValue
 * matches a value by its exact number and position. drawSeriesValues looks up the value at each
 * position and the same-sign value beneath it in earlier series, draws the column, and finishes
 * with drawBorders.
 */
package com.dravomex.dynamicpdf.pageelements.charting.values;

import com.dravomex.dynamicpdf.GeneratorException;
import com.dravomex.dynamicpdf.LineStyle;
import com.dravomex.dynamicpdf.Resource;
import com.dravomex.dynamicpdf.io.PageWriter;
import com.dravomex.dynamicpdf.pageelements.charting.series.StackedColumnSeriesElement;

import java.util.ArrayList;

public abstract class StackedColumnValueList{
    /**
     * One entry per x-position. It starts with length 1, refreshPositionValues replaces it, and
     * positions that no value claims stay 0.
     */
    private float[] positionValues;
    private ArrayList values;
    private StackedColumnSeriesElement series;
    private static final String[] STRINGS;
    // Replaces the position array with one large enough to hold the given index
    private void growPositionValues(int index){
        // Only called when index is at least the current length, so the copy always fits. For
        // example, length 3 and index 5 give length 6, and entries 3 to 5 are 0.
        float[] grown=new float[index+1];
        System.arraycopy(positionValues,0,grown,0,positionValues.length);
        positionValues=grown;
    }
    StackedColumnValueList(StackedColumnSeriesElement series){
        super();
        positionValues=new float[1];
        this.series=series;
        values=new ArrayList();
    }
    /**
     * Linear scan in list order that returns the first value whose number and position both equal
     * the arguments, or null. Indexed values are compared by getPosition, the others by
     * getPositionIndex. Float equality is exact, so with duplicates the earliest match wins.
     */
    private StackedColumnValue findValue(float value,int position){
        Resource[] resources;
        resources=StackedLineValue.getResources();
        for(int i=0;i<values.size();++i){
            StackedColumnValue columnValue=(StackedColumnValue) values.get(i);
            if(columnValue instanceof IndexedStackedColumnValue){
                IndexedStackedColumnValue indexedValue=(IndexedStackedColumnValue) columnValue;
                if(value==indexedValue.getValue()&&position==indexedValue.getPosition())
                    return columnValue;
                if(resources!=null)
                    continue;
            }
            if(columnValue instanceof DateTimeStackedColumnValue){
                DateTimeStackedColumnValue dateTimeValue=(DateTimeStackedColumnValue) columnValue;
                if(value==dateTimeValue.getValue()&&position==dateTimeValue.getPositionIndex())
                    return columnValue;
                if(resources!=null)
                    continue;
            }
            if(value==columnValue.getValue()&&position==columnValue.getPositionIndex())
                return columnValue;
            if(resources==null)
                break;
        }
        return null;
    }
    // Searches the preceding series for the value this column stacks on; sign 0 looks for a non-negative value, 1 for a negative one
    private StackedColumnValue findPreviousValue(StackedColumnSeriesElement[] elements,int seriesIndex,int sign,int position){
        Resource[] resources;
        resources=StackedLineValue.getResources();
        float[] previousValues=null;
        StackedColumnValue previousValue=null;
        // Series index 0 is the bottom of the stack, so it has nothing beneath it and gets null.
        if(seriesIndex!=0){
            // Walks from the nearest earlier series downward, so the closest value of the
            // requested sign wins. A series whose position array is too short for this position is
            // skipped. Example: series 0 has 4 and series 1 has -2 at this position; for series 2
            // with sign 0, the -2 is passed over and the 4 is returned.
            for(int i=seriesIndex-1;i>=0;--i){
                previousValues=elements[i].getValueList().getPositionValues();
                if(position<previousValues.length){
                    previousValue=elements[i].getValueList().findValue(previousValues[position],position);
                    if(previousValue!=null){
                        // Zero counts as non-negative, so it stacks with the positive columns.
                        if(previousValue.getValue()>=0&&sign==0)
                            return previousValue;
                        if(previousValue.getValue()<0&&sign==1)
                            return previousValue;
                    }
                }
                if(resources==null)
                    break;
            }
        }
        return null;
    }
    /**
     * XORs each character in place with a mask, chosen by the character index modulo 7, combined
     * with key, and returns the interned result.
     */
    private static String decode(int key,char[] chars){
        for(int length=chars.length,i=0;length>i;++i){
            int ch=chars[i];
            int mask;
            switch(i%7){
                case 0:
                    mask=70;
                    break;
                case 1:
                    mask=238;
                    break;
                case 2:
                    mask=212;
                    break;
                case 3:
                    mask=161;
                    break;
                case 4:
                    mask=217;
                    break;
                case 5:
                    mask=211;
                    break;
                default:
                    mask=200;
            }
            chars[i]=(char) (ch^(mask^key));
        }
        return new String(chars).intern();
    }
    /**
     * Converts the text to a char array; a one-character input has its character XORed with 0xc8
     * before decode sees it.
     */
    private static char[] prepare(String s){
        char[] chars=s.toCharArray();
        if(chars.length<2)
            chars[0]^=0xc8;
        return chars;
    }
    /**
     * The first value pins the minimum and maximum to 0. After that, the maximum grows by one
     * whenever the value count exceeds it. Example: maximum 2 and a third value added gives 3 > 2,
     * so the maximum becomes 3.
     */
    private void updatePositionRange(){
        Resource[] resources;
        resources=StackedLineValue.getResources();
        if(values.size()==1){
            series.updateMinimumPosition(0.00000f);
            series.updateMaximumPosition(0.00000f);
            if(resources!=null)
                return;
        }
        if(values.size()>series.getMaximumPosition()){
            series.updateMaximumPosition(series.getMaximumPosition()+1.00000f);
        }
    }
    /**
     * Calls drawValue for each position that has a matching value of non-zero height, passing the
     * position index.
     */
    public void drawValues(PageWriter writer){
        Resource[] resources;
        resources=StackedLineValue.getResources();
        for(int i=0;i<positionValues.length;++i){
            // With clipping on, only positions below the x-axis position count are drawn; with it
            // off, every position is.
            if(!series.getPlotArea().getClipToPlotArea()||(series.getPlotArea().getClipToPlotArea()&&i<series.getXAxis().getPositionCount())){
                StackedColumnValue columnValue=findValue(positionValues[i],i);
                if(columnValue!=null&&columnValue.getHeight()!=0)
                    columnValue.drawValue(writer,i);
            }
            if(resources==null)
                break;
        }
    }
    /**
     * column and columnCount are only passed through to draw. An empty list returns before the
     * graphics mode is set.
     */
    public void drawSeriesValues(PageWriter writer,StackedColumnSeriesElement[] elements,int seriesIndex,int column,int columnCount){
        Resource[] resources;
        StackedColumnValue columnValue;
        StackedColumnValue previousValue;
        resources=StackedLineValue.getResources();
        if(values.size()<=0)
            return;
        writer.setGraphicsMode();
        for(int i=0;i<positionValues.length;++i){
            if(!series.getPlotArea().getClipToPlotArea()||(series.getPlotArea().getClipToPlotArea()&&i<series.getXAxis().getPositionCount())){
                columnValue=findValue(positionValues[i],i);
                if(columnValue!=null){
                    // A non-negative column stacks on the nearest non-negative value below it and
                    // a negative one on the nearest negative value, so the two stacks are built
                    // separately.
                    if(columnValue.getValue()>=0){
                        previousValue=findPreviousValue(elements,seriesIndex,0,i);
                        if(resources==null){
                            previousValue=findPreviousValue(elements,seriesIndex,1,i);
                        }
                    }
                    else{
                        previousValue=findPreviousValue(elements,seriesIndex,1,i);
                    }
                    columnValue.draw(writer,previousValue,i,column,columnCount,seriesIndex);
                }
            }
            if(resources==null)
                break;
        }
        // Borders are stroked after all columns, so they lie over the fills.
        drawBorders(writer);
    }
    /**
     * Adding a value already in the list, by equals, throws with STRINGS[0]. Date-time values
     * widen both ends of the range to their position. Indexed values widen the maximum and the
     * minimum, and the first one also passes 0 to the minimum first. Other values go through
     * updatePositionRange. positionValues is not rebuilt here.
     */
    void addValue(StackedColumnValue value){
        Resource[] resources;
        resources=StackedLineValue.getResources();
        if(values.contains(value))
            throw new GeneratorException(STRINGS[0]);
        values.add(value);
        value.setSeries(series);
        if(value instanceof DateTimeStackedColumnValue){
            series.updateMaximumPosition(((DateTimeStackedColumnValue) value).getPosition());
            series.updateMinimumPosition(((DateTimeStackedColumnValue) value).getPosition());
            if(resources!=null)
                return;
        }
        if(value instanceof IndexedStackedColumnValue){
            series.updateMaximumPosition(((IndexedStackedColumnValue) value).getPosition());
            if(values.size()==1)
                series.updateMinimumPosition(0.00000f);
            series.updateMinimumPosition((float) ((IndexedStackedColumnValue) value).getPosition());
            if(resources!=null)
                return;
        }
        this.updatePositionRange();
        if(resources!=null)
            return;
        throw new GeneratorException(STRINGS[0]);
    }
    /**
     * Returns the internal array itself, so a caller's writes change what findValue matches.
     */
    public float[] getPositionValues(){
        float[] result=this.positionValues;
        return result;
    }
    public int getPositionCount(){
        int count=this.positionValues.length;
        return count;
    }
    /**
     * Does nothing without values or without a border color. Width, solid style and color are set
     * once, then each non-zero-height column inside the clip rule strokes its border.
     */
    void drawBorders(PageWriter writer){
        Resource[] resources=StackedLineValue.getResources();
        if(values.size()<=0)
            return;
        if(series.getBorderColor()==null)
            return;
        writer.setLineWidth(series.getBorderWidth());
        writer.setLineStyle(LineStyle.getSolid());
        writer.setStrokeColor(series.getBorderColor());
        for(int i=0;i<positionValues.length;++i){
            if(!series.getPlotArea().getClipToPlotArea()||(series.getPlotArea().getClipToPlotArea()&&i<series.getXAxis().getPositionCount())){
                StackedColumnValue columnValue=findValue(positionValues[i],i);
                if(columnValue!=null&&columnValue.getHeight()!=0)
                    columnValue.drawBorder(writer);
            }
            if(resources==null)
                break;
        }
    }
    public void refreshPositionValues(){
        Resource[] resources;
        // Sized to the value count, then grown on demand for positions beyond it. Example: two
        // values, one indexed at position 5, grow the array to length 6.
        this.positionValues=new float[values.size()];
        resources=StackedLineValue.getResources();
        for(int i=0;i<values.size();++i){
            StackedColumnValue columnValue=(StackedColumnValue) values.get(i);
            // Indexed values go to their own position rather than their list index.
            if(columnValue instanceof IndexedStackedColumnValue){
                IndexedStackedColumnValue indexedValue=(IndexedStackedColumnValue) columnValue;
                if(indexedValue.getPosition()<this.positionValues.length){
                    this.positionValues[indexedValue.getPosition()]=indexedValue.getValue();
                    if(resources!=null)
                        continue;
                }
                this.growPositionValues(indexedValue.getPosition());
                this.positionValues[indexedValue.getPosition()]=indexedValue.getValue();
                if(resources!=null)
                    continue;
            }
            if(columnValue instanceof DateTimeStackedColumnValue){
                DateTimeStackedColumnValue dateTimeValue=(DateTimeStackedColumnValue) columnValue;
                int index=dateTimeValue.getPositionIndex();
                // A negative position index cannot be stored and raises STRINGS[1].
                if(index<0)
                    throw new GeneratorException(STRINGS[1]);
                if(index<this.positionValues.length){
                    this.positionValues[index]=dateTimeValue.getValue();
                    if(resources!=null)
                        continue;
                }
                this.growPositionValues(index);
                this.positionValues[index]=dateTimeValue.getValue();
                if(resources!=null)
                    continue;
            }
            // Other values take their list index, and it is recorded with setPositionIndex so that
            // findValue can match them later.
            this.positionValues[i]=columnValue.getValue();
            columnValue.setPositionIndex(i);
            if(resources==null)
                break;
        }
    }
    /**
     * Index into list order, not x-position; an index out of range throws from the ArrayList.
     */
    public StackedColumnValue getValue(int index){
        StackedColumnValue columnValue=(StackedColumnValue) values.get(index);
        return columnValue;
    }
    public int size(){
        int count=values.size();
        return count;
    }
    static{
        String[] strings=new String[2];
        int index=0;
        char length='=';
        int start=-1;
        while(true){
            ++start;
            int end=length+start;
            String s=decode(165,prepare(""
                    .substring(start,end)));
            int next=index+1;
            strings[index]=s;
            if(end>=103)
                break;
            length=""
                    .charAt(end);
            start=end;
            index=next;
        }
        STRINGS=strings;
    }
}
