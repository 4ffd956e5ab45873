package com.dravomex.dynamicpdf.pageelements.charting.series;

import com.dravomex.dynamicpdf.io.PageWriter;
import com.dravomex.dynamicpdf.pageelements.charting.axes.XAxis;
import com.dravomex.dynamicpdf.pageelements.charting.axes.YAxis;

import java.util.Arrays;

/**
 * An abstract class that represents a chart series whose collection of items is composed
 * of floating point values whose cumulative magnitude is 
 * represented visually by a stacked area.
 */
public abstract class StackedAreaSeries extends StackedSeries
{
  private float[] heights;
  
  /**
   * Creates a new instance of a StackedAreaSeries.
   */
  StackedAreaSeries(XAxis xAxis, YAxis yAxis)
  {
    super(xAxis, yAxis, false);
    // Areas are drawn behind the axis so the filled regions do not cover it.
    super.setDrawBehindAxis(true);
  }
  
  /**
   * Draw an area representing this section of the chart
   * @param writer The PageWriter onto which the area will be drawn
   */
  @Override
  public void drawSeries(PageWriter writer)
  {
    // Non-empty height data is prepared and then finished before its point count is read. The
    // largest count sets the length of the totals array.
    int valueCount = 0;
    int index = 0;
    int[] fa = XYSeries.getFlags();
    while (index < this.getElementList().size())
    {
      StackedAreaSeriesElement sase = (StackedAreaSeriesElement)this.getElementList().get(index);
      if (sase.getHeightData().size() > 0)
      {
        sase.getHeightData().prepare();
        sase.getHeightData().finish();
      }
      if (sase.getHeightData().getPointCount() > valueCount)
      {
        valueCount = sase.getHeightData().getPointCount();
      }
      index++;
      if (fa == null)
      {
        break;
      }
    }
    
    float[] totals = this.computeStackedTotals(valueCount);
    
    index = 0;
    while (index < this.getElementList().size())
    {
      // This is reset on every pass, so the first element is always drawn with a null previous
      // element.
      StackedAreaSeriesElement previousElement = null;
      StackedAreaSeriesElement localItem = (StackedAreaSeriesElement)this.getElementList().get(index);
      if (index != 0)
      { 
        // find the closest earlier element that has values
        previousElement = (StackedAreaSeriesElement)this.getElementList().get(index - 1);
        // Walks back from index - 1 to the nearest earlier element that has values. For example,
        // at index 3 with elements 2 and 1 empty, it checks 2, then 1, then 0 (i = 3). If none has
        // values, the loop stops when index - i < 0, and previousElement stays at element 0 even
        // though it is empty.
        for(int i = 2; previousElement.getHeightData().size() <= 0; i++)
        {
          if (index - i >= 0)
          {
            previousElement = (StackedAreaSeriesElement)this.getElementList().get(index - i);
          }
          else
          {
            break;
          }
          if (fa == null)
          {
            break;
          }
        }
      }
      // Each element receives the totals and the full list. The area fills are drawn only after
      // every element has been drawn.
      localItem.draw(writer, previousElement, totals, index, this.getElementList());
      index++;
      if (fa == null)
      {
        break;
      }
    }
    
    // draw the fills
    this.drawAreaPaths(writer);
  }

  /**
   * Get the sum of this series's data included in the stack.
   * @param numberOfValues The number of "x" values each series in the stack has.
   * @return A float array containing the sum of each series
   * in the stack's value at that same x value.
   */
  float[] computeStackedTotals(int numberOfValues)
  {
    // This sums the magnitudes at each position like the line series, but elements with no height
    // data are skipped. For example, heights 4, -1 and an empty element give 5.
    float s = 0;
    // initialize output array
    float[] results = new float[numberOfValues];
    // loop through the values
    int[] fa = XYSeries.getFlags();
    for (int j = 0; j < numberOfValues; j++)
    {
      s = 0;
      int index = 0;
      while (index < this.getElementList().size())
      {
        StackedAreaSeriesElement sase = (StackedAreaSeriesElement)this.getElementList().get(index);
        if (sase.getHeightData().size() > 0)
        {
          float local = 0;
          if (sase.getHeightData().getValue(j) < 0)
          {
            // value is below the x-axis
            local = sase.getHeightData().getValue(j) * -1;
            if (fa == null)
            {
              local = sase.getHeightData().getValue(j);
            }
          }
          else
          {
            local = sase.getHeightData().getValue(j);
          }
          // add it to the local total
          s += local;
        }
        index++;
        if (fa == null)
        {
          break;
        }
      }
      results[j] = s;
      if (fa == null)
      {
        break;
      }
    }
    return results;
  }
  
  /**
  * Write byte codes on a document to draw the chart
  * elements - lines, areas, markers, etc...
  * @param writer
  */
  @Override
  public void drawElements(PageWriter writer)
  {
    // Unlike drawSeries, this pass does not prepare or finish the height data, so the point counts
    // come from the last preparation.
    int valueCount = 0;
    int index = 0;
    int elementIndex = 0;
    int[] fa = XYSeries.getFlags();
    while (elementIndex < this.getElementList().size())
    {
      StackedAreaSeriesElement sase = (StackedAreaSeriesElement)this.getElementList().get(elementIndex);
      if (sase.getHeightData().getPointCount() > valueCount)
      {
        valueCount = sase.getHeightData().getPointCount();
      }
      elementIndex++;
      if (fa == null)
      {
        break;
      }
    }
    
    float[] totals = this.computeStackedTotals(valueCount);
    
    while (index < this.getElementList().size())
    {
      StackedAreaSeriesElement sase = (StackedAreaSeriesElement)this.getElementList().get(index);
      // Elements without height data draw nothing. The null check comes before the data is read.
      if (sase != null && sase.getHeightData().size() > 0)
      {
        sase.draw(writer, totals);
      }
      index++;
      if (fa == null)
      {
        break;
      }
    }
  }
  
  /**
   * Draw paths to fill in the area of each element
   * @param writer The page writer that the paths will be drawn onto.
   */
  void drawAreaPaths(PageWriter writer)
  {
    // Each non-empty element draws its own path into its own plot area.
    int index = 0;
    int[] fa = XYSeries.getFlags();
    while (index < this.getElementList().size())
    {
      StackedAreaSeriesElement sase = (StackedAreaSeriesElement)this.getElementList().get(index);
      if (sase.getHeightData().size() > 0)
      {
        sase.getHeightData().draw(sase.getPlotArea(), writer);
      }
      index++;
      if (fa == null)
      {
        break;
      }
    }
  }
  
  /**
   * Return the largest number of values held by any element of the series.
   */
  @Override
  public float getMaximum()
  {
    // y represents the value compared to the current item
    float y = 0;
    // compare each one of the series
    int index = 0;
    // This returns the largest point count as a float, not a data value. Here the data is prepared
    // but not finished, unlike in getValueCount.
    int[] fa = XYSeries.getFlags();
    while (index < this.getElementList().size())
    {
      // if the current item at this index is an area series element
      if (this.getElementList().get(index) instanceof StackedAreaSeriesElement)
      {
        // get the element at the index given
        StackedAreaSeriesElement sase = (StackedAreaSeriesElement)this.getElementList().get(index);
        // make sure we have everything
        sase.getHeightData().prepare();
        // get the largest x value of the two...
        if (y < sase.getHeightData().getPointCount())
        {
          // ... if this one is larger than what we already have
          y = sase.getHeightData().getPointCount();
        }
      }
      index++;
      if (fa == null)
      {
        break;
      }
    }
    // done
    return y;
  }
  
  /**
   * Update the minimum value
   */
  @Override
  public void updateMinimum()
  {
    // get the number of values we have
    int valueCount = this.getValueCount();
    // array to hold the sums
    float[] absFirst = new float[valueCount];
    // loop through each value
    float y = 0;
    // This uses the same running-sum minimum as the line series: heights 3, -6 and 2 give sums 3,
    // -3 and -1, so the entry is -3. Unlike computeStackedTotals, empty elements are not skipped
    // here.
    int[] fa = XYSeries.getFlags();
    for (int index = 0; index < valueCount; index++)
    {
      float dv = 0;
      y = 0;
      // find total
      int index2 = 0;
      while (index2 < this.getElementList().size())
      {
        // get the series element
        StackedAreaSeriesElement linechartitem = (StackedAreaSeriesElement)this.getElementList().get(index2);
        // add to the total
        dv += linechartitem.getHeightData().getValue(index);
        // if the new total is lower than the current y yalue
        if (dv < y)
        {
          // swap it out
          y = dv;
        }
        index2++;
        if (fa == null)
        {
          break;
        }
      }
      // add the lowest stack total to the array
      absFirst[index] = y;
      if (fa == null)
      {
        break;
      }
    }
    // sort the array from smallest to biggest
    if (valueCount > 0)
    {
      // After sorting, index 0 holds the lowest running total across all positions. Nothing is
      // updated when there are no values.
      Arrays.sort(absFirst);
      // swap in the smallest y value
      super.updateMin(absFirst[0]);
    }
  }

  /**
   * Update the maximum value
   */
  @Override
  public void updateMaximum()
  {
    // get the number of values we have
    int valueCount = this.getValueCount();
    // array to hold the sums
    float[] absSecond = new float[valueCount];
    // loop through each value
    float y = 0;
    // This records the highest running sum at each position, which is at least 0 because y starts
    // at 0. For example, 3, -6 and 5 give sums 3, -3 and 2, so the entry is 3.
    int[] fa = XYSeries.getFlags();
    for (int index = 0; index < valueCount; index++)
    {
      float dv = 0;
      y = 0;
      // find total
      int index2 = 0;
      while (index2 < this.getElementList().size())
      {
        // get the series element
        StackedAreaSeriesElement linechartitem = (StackedAreaSeriesElement)this.getElementList().get(index2);
        // add to the total
        dv += linechartitem.getHeightData().getValue(index);
        // if the new total is higher than the current y yalue
        if (dv > y)
        {
          // swap it out
          y = dv;
        }
        index2++;
        if (fa == null)
        {
          break;
        }
      }
      // add the highest stack total to the array
      absSecond[index] = y;
      if (fa == null)
      {
        break;
      }
    }
    // sort the array from smallest to biggest
    if (valueCount > 0)
    {
      // After sorting, the last entry is the highest running total across all positions.
      Arrays.sort(absSecond);
      // swap in the largest y value
      super.updateMax(absSecond[valueCount - 1]);
    }
  }

  /**
   * Get the largest value count.
   * @return An integer value specifying the largest value count for this series
   */
  int getValueCount()
  {
    // As a side effect, every non-empty element is prepared and finished, so the counts used by
    // updateMinimum and updateMaximum are current.
    int valueCount = 0;
    int index = 0;
    int[] fa = XYSeries.getFlags();
    while (index < this.getElementList().size())
    {
      // get the series element
      StackedAreaSeriesElement areachartitem = (StackedAreaSeriesElement)this.getElementList().get(index);
      // if we have values in the list
      if (areachartitem.getHeightData().size() > 0)
      {
        // recalculate things
        areachartitem.getHeightData().prepare();
        areachartitem.getHeightData().finish();
      }
      // act like a largest function
      if (areachartitem.getHeightData().getPointCount() > valueCount)
      {
        valueCount = areachartitem.getHeightData().getPointCount();
      }
      index++;
      if (fa == null)
      {
        break;
      }
    }
    return valueCount;
  }
  
}
