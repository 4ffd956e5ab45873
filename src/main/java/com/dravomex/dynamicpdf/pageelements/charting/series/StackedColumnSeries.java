package com.dravomex.dynamicpdf.pageelements.charting.series;

import com.dravomex.dynamicpdf.io.PageWriter;
import com.dravomex.dynamicpdf.pageelements.charting.axes.XAxis;
import com.dravomex.dynamicpdf.pageelements.charting.axes.YAxis;

import java.util.Arrays;

/**
 * An abstract class that represents a chart series whose collection of items are composed
 * of floating point values whose cumulative magnitude is 
 * represented visually by a stacked column.
 */
public abstract class StackedColumnSeries extends StackedSeries
{
  private int columnWidth;
  
  /**
   * Create a new instance of a StackedColumnSeries
   */
  StackedColumnSeries(XAxis xAxis, YAxis yAxis)
  {
    super(xAxis, yAxis, false);
    // Columns are drawn behind the axis.
    super.setDrawBehindAxis(true);
  }

  /**
   * Returns the elements in list order and prepares each one's column data on every call.
   * drawSeries, updateMinimum and updateMaximum each call it again.
   */
  private StackedColumnSeriesElement[] getElements()
  {
    StackedColumnSeriesElement[] elements = new StackedColumnSeriesElement[this.getElementList().size()];
    int index = 0;
    int[] fa = XYSeries.getFlags();
    while (index < this.getElementList().size())
    {
      elements[index] = (StackedColumnSeriesElement)this.getElementList().get(index);
      elements[index].getColumnData().prepare();
      index++;
      if (fa == null)
      {
        break;
      }
    }
    return elements;
  }

  /**
   * Set the width of the columns
   *
   * @param width An integer value specifying the width
   * of the columns.
   */
  void setColumnWidth(int width)
  {
    this.columnWidth = width;
  }
  
  /**
   * Write byte codes on a document to draw each column.
   * @param pageWriter
   */
  @Override
  public void drawSeries(PageWriter pageWriter)
  {
    StackedColumnSeriesElement[] elements = this.getElements();
    int fSeries = 0;
    int[] fa = XYSeries.getFlags();
    // Date-time stacked columns use the date-time column index and all others use the category
    // index. The value is passed to every element's draw.
    if (this instanceof DateTimeStackedColumnSeries)
    {
      fSeries = this.getPlotArea().getSeries().getDateTimeColumnSeriesIndex();
      if (fa == null)
      {
        fSeries = this.getPlotArea().getSeries().getCategoryColumnSeriesIndex();
      }
    }
    else
    {
      fSeries = this.getPlotArea().getSeries().getCategoryColumnSeriesIndex();
    }
    
    for (int index = 0; index < elements.length; index++)
    {
      StackedColumnSeriesElement localItem = elements[index];
      // Each element receives the whole array and its own position, so it can place itself
      // relative to the rest of the stack.
      localItem.draw(pageWriter, elements, index, this.columnWidth, fSeries);
      if (fa == null)
      {
        break;
      }
    }
  }

  /**
  * Write byte codes on a document to draw the series
  * elements.
  * @param pageWriter
  */
  @Override
  public void drawElements(PageWriter pageWriter)
  {
    // Column data is not prepared here. It relies on an earlier getElements call.
    int[] fa = XYSeries.getFlags();
    int index = 0;
    while (index < this.getElementList().size())
    {
      // get the series element
      StackedColumnSeriesElement localItem = (StackedColumnSeriesElement)this.getElementList().get(index);
      localItem.draw(pageWriter);
      index++;
      if (fa == null)
      {
        break;
      }
    }
  }

  /**
   * Update the minimum value
   */
  @Override
  public void updateMinimum()
  {
    // array to hold the sums
    StackedColumnSeriesElement[] elements = this.getElements();
    // For each stack position, only negative values are summed, so each entry is at most 0. For
    // example, values 4, -2 and -3 give -5. Elements whose stack is shorter than sv are skipped.
    int[] fa = XYSeries.getFlags();
    int valueCount = this.getMaxValueCount();
    float[] absFirst = new float[valueCount];
    // loop through each value
    for (int sv = 0; sv < valueCount; sv++)
    {
      for (int se = 0; se < elements.length; se++)
      {
        float[] stackValues = elements[se].getColumnData().getStackValues();
        if (sv < stackValues.length)
        {
          float value = stackValues[sv];
          if (value < 0)
          {
            absFirst[sv] += value;
          }
        }
        if (fa == null)
        {
          break;
        }
      }
      if (fa == null)
      {
        break;
      }
    }
    // sort the array from smallest to biggest
    if (valueCount > 0)
    {
      // After sorting, index 0 is the most negative stack total. Nothing is updated when
      // valueCount is 0.
      Arrays.sort(absFirst);
      // swap in the smallest y value
      this.updateMin(absFirst[0]);
    }
  }
   
  /**
   * Update the maximum value
   */
  @Override
  public void updateMaximum()
  {
    // array to hold the sums
    StackedColumnSeriesElement[] elements = this.getElements();
    // For each stack position, only positive values are summed. For example, values 4, -2 and 3
    // give 7.
    int[] fa = XYSeries.getFlags();
    int valueCount = this.getMaxValueCount();
    float[] absFirst = new float[valueCount];
    // loop through each value
    for (int sv = 0; sv < valueCount; sv++)
    {
      for (int se = 0; se < elements.length; se++)
      {
        float[] stackValues = elements[se].getColumnData().getStackValues();
        if (sv < stackValues.length)
        {
          float value = stackValues[sv];
          if (value > 0)
          {
            absFirst[sv] += value;
          }
        }
        if (fa == null)
        {
          break;
        }
      }
      if (fa == null)
      {
        break;
      }
    }
    // sort the array from smallest to biggest
    if (valueCount > 0)
    {
      // After sorting, the last entry is the largest positive stack total.
      Arrays.sort(absFirst);
      // swap in the largest y value
      this.updateMax(absFirst[valueCount - 1]);
    }
  }
  
}
