/*
 * Draws a stacked area series whose element value lists share per-category totals built from
 * absolute values. drawSeries and getCategoryCount first make each non-empty value list compute
 * its values and count, and the largest count sets how many categories there are.
 * computeStackTotals then sums each category across the elements, each element draws with those
 * totals and the nearest earlier element that has values, and drawValues adds all labels last.
 * updateMinimum and updateMaximum scan running signed sums per category to set the stacked range,
 * and adjustPercentages can lower that minimum to a percentage of a category's largest running
 * sum.
 */
package com.dravomex.dynamicpdf.pageelements.charting.series;

import com.dravomex.dynamicpdf.io.PageWriter;
import com.dravomex.dynamicpdf.pageelements.charting.axes.XAxis;
import com.dravomex.dynamicpdf.pageelements.charting.axes.YAxis;

import java.util.Arrays;

public abstract class Stacked100PercentAreaSeries extends Stacked100PercentSeries
{
    private float[] cumulativeValues;
    
    /**
     * Package-private, so only code in this package can create the series. It is always set to
     * draw behind the axis.
     */
    Stacked100PercentAreaSeries(final XAxis _xAxis, final YAxis _yAxis) {
        super(_xAxis, _yAxis);
        super.setDrawBehindAxis(true);
    }
    
    @Override
    public void drawSeries(final PageWriter _pageWriter) {
        // The largest count found here is the number of categories, so it sets the length of the
        // totals array used for drawing.
        final int[] flags = XYSeries.getFlags();
        int i = 0;
        int count = 0;
        while (i < this.getElementList().size()) {
            final Stacked100PercentAreaSeriesElement element = (Stacked100PercentAreaSeriesElement) this.getElementList().get(i);
            // Only non-empty lists are recomputed. An empty list still takes part in the count
            // comparison with whatever getCount reports.
            if (element.getValueList().size() > 0) {
                element.getValueList().computeValues();
                element.getValueList().calculateCount();
            }
            if (element.getValueList().getCount() > count) {
                count = element.getValueList().getCount();
            }
            ++i;
            if (flags == null) {
                break;
            }
        }
        // Totals are built only after every list has been recomputed above, so each category sum
        // uses current values.
        final float[] totals = this.computeStackTotals(count);
        for (int j = 0; j < this.getElementList().size(); ++j) {
            final Stacked100PercentAreaSeriesElement element = (Stacked100PercentAreaSeriesElement) this.getElementList().get(j);
            Stacked100PercentAreaSeriesElement previous = null;
            // The first element has no element below it, so it is drawn with a null previous
            // element.
            if (j != 0) {
                // Walk back to the nearest earlier element that has values
                previous = (Stacked100PercentAreaSeriesElement) this.getElementList().get(j - 1);
                // back is the next offset to try after j - 1. Example: with j = 3, an empty
                // element 2 and a non-empty element 1, element 2 is tested, element 1 is loaded
                // with back = 2, and the loop stops there because it has values. If none has
                // values, the search stops at index 0 even when that element is empty.
                int back = 2;
                do {
                    if (previous.getValueList().size() > 0) {
                        break;
                    }
                    if (j - back < 0) {
                        break;
                    }
                    previous = (Stacked100PercentAreaSeriesElement) this.getElementList().get(j - back);
                    ++back;
                } while (flags != null);
            }
            element.draw(_pageWriter, previous, totals, j, this.getElementList());
            if (flags == null) {
                break;
            }
        }
        // Labels are drawn after every area, so no later area is painted over them.
        this.drawValues(_pageWriter);
    }
    
    /**
     * Returns, for each category index below count, the sum of the absolute values of the
     * non-empty elements at that index. Example: values 30, -10 and 60 give 30 + 10 + 60 = 100.
     * Empty elements add nothing, and count 0 gives an empty array.
     */
    public float[] computeStackTotals(final int count) {
        final float[] totals = new float[count];
        final int[] flags = XYSeries.getFlags();
        int i = 0;
        while (i < count) {
            float total = 0.0f;
            int k = 0;
            while (k < this.getElementList().size()) {
                final Stacked100PercentAreaSeriesElement element = (Stacked100PercentAreaSeriesElement) this.getElementList().get(k);
                if (element.getValueList().size() > 0) {
                    float value;
                    if (element.getValueList().getValue(i) < 0.0f) {
                        value = element.getValueList().getValue(i) * -1.0f;
                        if (flags == null) {
                            value = element.getValueList().getValue(i);
                        }
                    }
                    else {
                        value = element.getValueList().getValue(i);
                    }
                    total += value;
                }
                ++k;
                if (flags == null) {
                    break;
                }
            }
            totals[i] = total;
            ++i;
            if (flags == null) {
                break;
            }
        }
        return totals;
    }
    
    /**
     * Reads each list's count as last calculated and does not recalculate it. This relies on an
     * earlier call such as drawSeries or getCategoryCount to have computed the counts.
     */
    @Override
    public void drawElements(final PageWriter _pageWriter) {
        final int[] flags = XYSeries.getFlags();
        int i = 0;
        int count = 0;
        while (i < this.getElementList().size()) {
            final Stacked100PercentAreaSeriesElement element = (Stacked100PercentAreaSeriesElement) this.getElementList().get(i);
            if (element.getValueList().getCount() > count) {
                count = element.getValueList().getCount();
            }
            ++i;
            if (flags == null) {
                break;
            }
        }
        final float[] totals = this.computeStackTotals(count);
        for (int j = 0; j < this.getElementList().size(); ++j) {
            final Stacked100PercentAreaSeriesElement element = (Stacked100PercentAreaSeriesElement) this.getElementList().get(j);
            // Unlike the other loops, this one checks for a null entry, and it skips empty
            // elements.
            if (element != null && element.getValueList().size() > 0) {
                element.drawElement(_pageWriter, totals);
            }
            if (flags == null) {
                break;
            }
        }
    }
    
    /**
     * Draws each non-empty element's labels in that element's own plot area.
     */
    public void drawValues(final PageWriter _pageWriter) {
        final int[] flags = XYSeries.getFlags();
        int i = 0;
        while (i < this.getElementList().size()) {
            final Stacked100PercentAreaSeriesElement element = (Stacked100PercentAreaSeriesElement) this.getElementList().get(i);
            if (element.getValueList().size() > 0) {
                element.getValueList().drawLabels(element.getPlotArea(), _pageWriter);
            }
            ++i;
            if (flags == null) {
                break;
            }
        }
    }
    
    @Override
    public float getStackedMax() {
        final int[] flags = XYSeries.getFlags();
        float max = 0.0f;
        int i = 0;
        while (i < this.getElementList().size()) {
            if (this.getElementList().get(i) instanceof Stacked100PercentAreaSeriesElement) {
                ((Stacked100PercentAreaSeriesElement) this.getElementList().get(i)).getValueList().computeValues();
                if (max < ((Stacked100PercentAreaSeriesElement) this.getElementList().get(i)).getValueList().getCount()) {
                    max = ((Stacked100PercentAreaSeriesElement) this.getElementList().get(i)).getValueList().getCount();
                }
            }
            ++i;
            if (flags == null) {
                break;
            }
        }
        return max;
    }
    
    @Override
    public void updateMinimum() {
        final int categoryCount = this.getCategoryCount();
        final float[] minimums = new float[categoryCount];
        final int[] flags = XYSeries.getFlags();
        int i = 0;
        while (i < categoryCount) {
            float sum = 0.0f;
            float minimum = 0.0f;
            int k = 0;
            while (k < this.getElementList().size()) {
                // This loop has no empty-list check, so every element's getValue(i) is added.
                sum += ((Stacked100PercentAreaSeriesElement) this.getElementList().get(k)).getValueList().getValue(i);
                if (sum < minimum) {
                    minimum = sum;
                }
                ++k;
                if (flags == null) {
                    break;
                }
            }
            minimums[i] = minimum;
            ++i;
            if (flags == null) {
                break;
            }
        }
        if (categoryCount > 0) {
            // After an ascending sort, index 0 is the lowest minimum over all categories. The
            // range is left unchanged when there are no categories.
            Arrays.sort(minimums);
            super.setStackedMinimum(minimums[0]);
        }
    }
    
    @Override
    public void updateMaximum() {
        final int categoryCount = this.getCategoryCount();
        final int[] flags = XYSeries.getFlags();
        final float[] maximums = new float[categoryCount];
        int i = 0;
        while (i < categoryCount) {
            float sum = 0.0f;
            float maximum = 0.0f;
            int k = 0;
            while (k < this.getElementList().size()) {
                sum += ((Stacked100PercentAreaSeriesElement) this.getElementList().get(k)).getValueList().getValue(i);
                if (sum > maximum) {
                    maximum = sum;
                }
                ++k;
                if (flags == null) {
                    break;
                }
            }
            maximums[i] = maximum;
            ++i;
            if (flags == null) {
                break;
            }
        }
        if (categoryCount > 0) {
            Arrays.sort(maximums);
            super.setStackedMaximum(maximums[categoryCount - 1]);
        }
    }
    
    @Override
    public void adjustPercentages() {
        final int categoryCount = this.getCategoryCount();
        final int[] flags = XYSeries.getFlags();
        final float[] minimums = new float[categoryCount];
        final float[] maximums = new float[categoryCount];
        int i = 0;
        while (i < categoryCount) {
            float sum = 0.0f;
            float minimum = 0.0f;
            float maximum = 0.0f;
            for (int j = 0; j < this.getElementList().size(); ++j) {
                final Stacked100PercentAreaSeriesElement element = (Stacked100PercentAreaSeriesElement) this.getElementList().get(j);
                if (element.getValueList().getValue(i) < 0.0f) {
                    sum += element.getValueList().getValue(i) * -1.0f;
                    if (flags == null) {
                        sum += element.getValueList().getValue(i);
                    }
                }
                else {
                    sum += element.getValueList().getValue(i);
                }
                if (sum < minimum) {
                    minimum = sum;
                }
                if (sum > maximum) {
                    maximum = sum;
                }
                if (flags == null) {
                    break;
                }
            }
            minimums[i] = minimum;
            maximums[i] = maximum;
            // The category's lowest running sum is taken as a percentage of its highest, and it
            // replaces the stacked minimum only when it is lower. A category whose sums stay 0
            // gives 0/0 = NaN, which fails the comparison and changes nothing.
            if (minimums[i] / maximum * 100.0f < super.getStackedMinimum()) {
                super.setStackedMinimum(minimums[i] / maximums[i] * 100.0f);
            }
            ++i;
            if (flags == null) {
                return;
            }
        }
    }
    
    /**
     * Has side effects: non-empty lists are recomputed and recounted before their counts are
     * compared. The minimum, maximum and percentage methods call this first, so their category
     * counts are current.
     */
    public int getCategoryCount() {
        final int[] flags = XYSeries.getFlags();
        int i = 0;
        int count = 0;
        while (i < this.getElementList().size()) {
            final Stacked100PercentAreaSeriesElement element = (Stacked100PercentAreaSeriesElement) this.getElementList().get(i);
            if (element.getValueList().size() > 0) {
                element.getValueList().computeValues();
                element.getValueList().calculateCount();
            }
            if (element.getValueList().getCount() > count) {
                count = element.getValueList().getCount();
            }
            ++i;
            if (flags == null) {
                break;
            }
        }
        return count;
    }
}
