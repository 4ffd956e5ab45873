package com.dravomex.dynamicpdf.pageelements.charting.series;

import com.dravomex.dynamicpdf.io.PageWriter;
import com.dravomex.dynamicpdf.pageelements.charting.axes.XAxis;
import com.dravomex.dynamicpdf.pageelements.charting.axes.YAxis;

import java.util.Arrays;

/**
 * An abstract class that represents a chart series that is 
 * composed of floating point values that represent each series's line's contribution 
 * to the stack as a percentage.
 */
public abstract class Stacked100PercentLineSeries extends Stacked100PercentSeries
{
  /**
   * Creates a new instance of a Stacked100PercentLineSeries
   */
  Stacked100PercentLineSeries(XAxis xAxis, YAxis yAxis)
  {
    super(xAxis, yAxis);
    // Line series draw in front of the axis, while the area, bar and column series pass true here.
    super.setDrawBehindAxis(false);
  }

  /**
   * Draw the lines of each element of this series
   * @param w The PageWriter onto which the lines will be drawn
   */
  @Override
  public void drawSeries(PageWriter w)
  {
    // First pass: recalculate and sort each element's values, then track the largest point count
    // so the totals array covers the longest element.
    int index = 0;
    int valueCount = 0;
    int[] fa = XYSeries.getFlags();
    while (index < this.getElementList().size())
    {
      Stacked100PercentLineSeriesElement spe = (Stacked100PercentLineSeriesElement)this.getElementList().get(index);
      if (spe.getValues().size() > 0)
      {
        // Only non-empty elements are recalculated and sorted; empty ones still add their point
        // count to the maximum.
        spe.getValues().recalculate();
        spe.getValues().sort();
      }
      if (spe.getValues().getPointCount() > valueCount)
      {
        valueCount = spe.getValues().getPointCount();
      }
      index++;
      if (fa == null)
      {
        break;
      }
    }
    
    // get array holding the sum of the values at each position
    float[] totals = this.computeStackedTotals(valueCount);
    
    // Reset for the drawing pass. The totals must be computed before any element is drawn, because
    // every element scales against them.
    index = 0;

    while (index < this.getElementList().size())
    {
      if (index != 0)
      {
        ((Stacked100PercentLineSeriesElement)this.getElementList().get(index)).draw(w, totals, index, this.getElementList());
        if (fa == null)
        {
          ((Stacked100PercentLineSeriesElement)this.getElementList().get(index)).draw(w, totals, index, this.getElementList());
        }
      }
      else
      {
        ((Stacked100PercentLineSeriesElement)this.getElementList().get(index)).draw(w, totals, index, this.getElementList());
      }
      index++;
      if (fa == null)
      {
        break;
      }
    }
  }

  /**
   * Get the sum of this series's data included in the stack.
   * @param x The number of "x" values each series in the stack has.
   * @return A float array containing the sum of each series
   * in the stack's value at that same x value.
   */
  public float[] computeStackedTotals(int x)
  {
    // For each position j, sums the magnitudes of all elements' values, so negative values add to
    // the stack height. For example, values 3, -2 and 5 at j give 10. The result has exactly x
    // entries, and x = 0 returns an empty array.
    float s = 0;
    // initialize output array
    float[] results = new float[x];
    int[] fa = XYSeries.getFlags();
    // loop through the values
    for (int j = 0; j < x; j++)
    {
      s = 0;
      int index = 0;
      while (index < this.getElementList().size())
      {
        float local = 0;
        Stacked100PercentLineSeriesElement spe = (Stacked100PercentLineSeriesElement)this.getElementList().get(index);
        // Negative values are flipped so the total measures the full extent of the stack, above
        // and below the x-axis.
        if (spe.getValues().getValue(j) < 0)
        {
          // value is below the x-axis
          local = spe.getValues().getValue(j) * -1;
          if (fa == null)
          {
            local = spe.getValues().getValue(j);
          }
        }
        else
        {
          local = spe.getValues().getValue(j);
        }
        // add it to the local total
        s += local;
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
    // return the array
    return results;
  }

  /**
  * Write byte codes on a document to draw the series
  * @param pageWriter
  */
  @Override
  public void drawElements(PageWriter pageWriter)
  {
    // Unlike drawSeries, this pass neither recalculates nor sorts, so the point counts come from
    // the last recalculate.
    int[] fa = XYSeries.getFlags();
    int valueCount = 0;
    int index = 0;
    int elementIndex = 0;
    while (elementIndex < this.getElementList().size())
    {
      Stacked100PercentLineSeriesElement spe = (Stacked100PercentLineSeriesElement)this.getElementList().get(elementIndex);
      if (spe.getValues().getPointCount() > valueCount)
      {
        valueCount = spe.getValues().getPointCount();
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
      Stacked100PercentLineSeriesElement spe = (Stacked100PercentLineSeriesElement)this.getElementList().get(index);
      // Elements with no values are skipped. The null check comes before the values are read.
      if (spe != null && spe.getValues().size() > 0)
      {
        spe.draw(pageWriter, totals);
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
    // Despite the name, this returns the largest point count of any element as a float, not a data
    // value. Elements of other types are ignored, and an empty list gives 0.
    int[] fa = XYSeries.getFlags();
    int index = 0;
    float largestX = 0;
    while (index < this.getElementList().size())
    {
      if (this.getElementList().get(index) instanceof Stacked100PercentLineSeriesElement)
      {
        // get the element at the index given
        Stacked100PercentLineSeriesElement spe = (Stacked100PercentLineSeriesElement)this.getElementList().get(index);
        // make sure we have everything
        spe.getValues().recalculate();
        // get the largest x value of the two...
        if (largestX < spe.getValues().getPointCount())
        {
          // ... if this one is larger than what we already have
          largestX = spe.getValues().getPointCount();
        }
      }
      index++;
      if (fa == null)
      {
        break;
      }
    }
    // done
    return largestX;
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
    // For each position, keeps a running sum down the stack and records its lowest point. Because
    // y starts at 0, each entry is at most 0. For example, values 2, -5 and 1 give running sums 2,
    // -3 and -2, so the entry is -3.
    float dv = 0;
    int[] fa = XYSeries.getFlags();
    // loop through each value
    for (int index = 0; index < valueCount; index++)
    {
      dv = 0;
      float y = 0;
      // find total
      int index2 = 0;
      while (index2 < this.getElementList().size())
      {
        // get the series element
        Stacked100PercentLineSeriesElement spe = (Stacked100PercentLineSeriesElement)this.getElementList().get(index2);
        // add to the total
        dv += spe.getValues().getValue(index);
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
      // After sorting, index 0 holds the lowest running total over all positions. With no values,
      // updateMin is never called.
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
    int[] fa = XYSeries.getFlags();
    // This mirrors updateMinimum, recording the highest running sum, which is at least 0. For
    // example, values 2, -5 and 4 give sums 2, -3 and 1, so the entry is 2.
    float y = 0;
    // array to hold the sums
    float[] absFirst = new float[valueCount];
    float dv = 0;
    // loop through each value
    for (int index = 0; index < valueCount; index++)
    {
      dv = 0;
      y = 0;
      // find total
      int index2 = 0;
      while (index2 < this.getElementList().size())
      {
        // get the series element
        Stacked100PercentLineSeriesElement spe = (Stacked100PercentLineSeriesElement)this.getElementList().get(index2);
        // add to the total
        dv += spe.getValues().getValue(index);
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
      absFirst[index] = y;
      if (fa == null)
      {
        break;
      }
    }
    // sort the array from smallest to biggest
    if (valueCount > 0)
    {
      // After sorting, the last entry is the highest running total over all positions.
      Arrays.sort(absFirst);
      // swap in the largest y value
      super.updateMax(absFirst[valueCount - 1]);
    }
  }

  /**
   * Update the minimum value from the lowest stack total
   * as a percentage of the highest stack total
   */
  @Override
  public void adjustPercentages()
  {
    // get the position to stop at
    int nCount = this.getValueCount();
    // For each position, s accumulates each element's magnitude, with negatives flipped, while min
    // and max track its lowest and highest points.
    int[] fa = XYSeries.getFlags();
    float[] mins = new float[nCount];
    float[] maxes = new float[nCount];
    // get totals for each value position
    for (int j = 0; j < nCount; j++)
    {
      float s = 0;
      float min = 0;
      float max = 0;
      // go through the stack and add each value
      int index = 0;
      while (index < this.getElementList().size())
      {
        // value to add to the total
        float local = 0;
        // get the series element at this index
        Stacked100PercentLineSeriesElement spe = (Stacked100PercentLineSeriesElement)this.getElementList().get(index);
        // if value is below x-axis
        if (spe.getValues().getValue(j) < 0)
        {
          // local = -value(j)
          local = spe.getValues().getValue(j) * -1;
          if (fa == null)
          {
            // add value to the total
            local += spe.getValues().getValue(j);
          }
        }
        else
        {
          // add value to the total
          local += spe.getValues().getValue(j);
        }
        // increase the total with the value just calculated
        s += local;
        // check if this is the new minimum
        if (s < min)
        {
          min = s;
        }
        // check if this is the new maximum
        if (s > max)
        {
          max = s;
        }
        index++;
        if (fa == null)
        {
          break;
        }
      }
      // store the minimum and maximum
      mins[j] = min;
      maxes[j] = max;
      // check if minimum is lower than current minimum
      if (mins[j] / max * 100 < super.getMinValue())
      {
        super.updateMin(mins[j] / maxes[j] * 100);
      }
      if (fa == null)
      {
        return;
      }
    }
  }

  /**
   * Get the largest value count.
   * @return An integer value specifying the largest value count for this series
   */
  public int getValueCount()
  {
    // As a side effect, every non-empty element is recalculated, so the point counts used by
    // updateMinimum, updateMaximum and adjustPercentages are current. With no elements this
    // returns 0.
    int valueCount = 0;
    int[] fa = XYSeries.getFlags();
    int index = 0;
    while (index < this.getElementList().size())
    {
      // get the series element
      Stacked100PercentLineSeriesElement spe = (Stacked100PercentLineSeriesElement)this.getElementList().get(index);
      // if we have values in the list
      if (spe.getValues().size() > 0)
      {
        // recalculate things
        spe.getValues().recalculate();
      }
      // act like a largest function
      if (spe.getValues().getPointCount() > valueCount)
      {
        valueCount = spe.getValues().getPointCount();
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
