/*
 * Draws a stacked bar series whose elements share per-point totals of absolute values.
 * getBarElements collects the elements and prepares each value list before values are read, so
 * every drawing and range method starts from it. drawSeries picks the number of bar series to lay
 * out, from the date-time count or the plain count, and drawBars passes the totals, the element
 * array and this series' bar index to each element. updateMinimum and updateMaximum set the
 * stacked range from the largest per-point sums of negative and of positive values, and
 * adjustPercentages lowers the stacked minimum to each point's negative share in percent.
 */
package com.dravomex.dynamicpdf.pageelements.charting.series;

import com.dravomex.dynamicpdf.io.PageWriter;
import com.dravomex.dynamicpdf.pageelements.charting.axes.XAxis;
import com.dravomex.dynamicpdf.pageelements.charting.axes.YAxis;

import java.util.Arrays;

public class Stacked100PercentBarSeries extends Stacked100PercentSeries
{
    /**
     * Position of this series among the bar series, set from outside through setBarIndex and
     * passed to each element when it is drawn.
     */
    private int barIndex;
    
    Stacked100PercentBarSeries(final XAxis _xAxis, final YAxis _yAxis) {
        super(_xAxis, _yAxis);
        super.setDrawBehindAxis(true);
    }
    
    /**
     * For each point, totals sums the absolute values of all elements at that index. Example: 30,
     * -10 and 60 give 100. An element whose computed array is shorter than pointCount adds nothing
     * for the missing points.
     */
    private void drawBars(final PageWriter _pageWriter, final Stacked100PercentBarSeriesElement[] elements, final int index, final int seriesCount) {
        final int pointCount = this.getPointCount();
        final float[] totals = new float[pointCount];
        final int[] flags = XYSeries.getFlags();
        int i = 0;
        while (i < pointCount) {
            int k = 0;
            while (k < elements.length) {
                final float[] values = elements[k].getValueList().computeValues();
                if (i < values.length) {
                    totals[i] += Math.abs(values[i]);
                }
                ++k;
                if (flags == null) {
                    break;
                }
            }
            ++i;
            if (flags == null) {
                break;
            }
        }
        // Each element receives the whole element array and its own position l, together with the
        // shared totals.
        for (int l = 0; l < elements.length; ++l) {
            final Stacked100PercentBarSeriesElement element = elements[l];
            element.draw(_pageWriter, elements, l, index, seriesCount, totals);
            if (flags == null) {
                break;
            }
        }
    }
    
    /**
     * Each value list is prepared here, before any caller reads it through computeValues.
     */
    private Stacked100PercentBarSeriesElement[] getBarElements() {
        final Stacked100PercentBarSeriesElement[] elements = new Stacked100PercentBarSeriesElement[this.getElementList().size()];
        final int[] flags = XYSeries.getFlags();
        int i = 0;
        while (i < this.getElementList().size()) {
            elements[i] = (Stacked100PercentBarSeriesElement) this.getElementList().get(i);
            elements[i].getValueList().prepare();
            ++i;
            if (flags == null) {
                break;
            }
        }
        return elements;
    }
    
    void setBarIndex(final int barIndex) {
        this.barIndex = barIndex;
    }
    
    @Override
    public void drawSeries(final PageWriter _pageWriter) {
        final Stacked100PercentBarSeriesElement[] elements = this.getBarElements();
        final int[] flags = XYSeries.getFlags();
        int seriesCount;
        // A DateTime100PercentStackedBarSeries is laid out against the count of date-time bar
        // series, and any other series against the plain bar series count.
        if (this instanceof DateTime100PercentStackedBarSeries) {
            seriesCount = this.getPlotArea().getSeries().getDateTimeBarSeriesCount();
            if (flags == null) {
                seriesCount = this.getPlotArea().getSeries().getBarSeriesCount();
            }
        }
        else {
            seriesCount = this.getPlotArea().getSeries().getBarSeriesCount();
        }
        this.drawBars(_pageWriter, elements, this.barIndex, seriesCount);
    }
    
    @Override
    public void drawElements(final PageWriter _pageWriter) {
        final int[] flags = XYSeries.getFlags();
        int i = 0;
        while (i < this.getElementList().size()) {
            ((Stacked100PercentBarSeriesElement) this.getElementList().get(i)).drawElement(_pageWriter);
            ++i;
            if (flags == null) {
                break;
            }
        }
    }
    
    @Override
    public void updateMinimum() {
        final Stacked100PercentBarSeriesElement[] elements = this.getBarElements();
        final int[] flags = XYSeries.getFlags();
        final int pointCount = this.getPointCount();
        final float[] negativeSums = new float[pointCount];
        int i = 0;
        while (i < pointCount) {
            int k = 0;
            while (k < elements.length) {
                final float[] values = elements[k].getValueList().computeValues();
                if (i < values.length) {
                    final float value = values[i];
                    if (value < 0.0f) {
                        negativeSums[i] += value;
                    }
                }
                ++k;
                if (flags == null) {
                    break;
                }
            }
            ++i;
            if (flags == null) {
                break;
            }
        }
        if (pointCount > 0) {
            Arrays.sort(negativeSums);
            this.setStackedMinimum(negativeSums[0]);
        }
    }
    
    @Override
    public void updateMaximum() {
        final Stacked100PercentBarSeriesElement[] elements = this.getBarElements();
        final int pointCount = this.getPointCount();
        final float[] positiveSums = new float[pointCount];
        final int[] flags = XYSeries.getFlags();
        int i = 0;
        while (i < pointCount) {
            int k = 0;
            while (k < elements.length) {
                final float[] values = elements[k].getValueList().computeValues();
                if (i < values.length) {
                    final float value = values[i];
                    if (value > 0.0f) {
                        positiveSums[i] += value;
                    }
                }
                ++k;
                if (flags == null) {
                    break;
                }
            }
            ++i;
            if (flags == null) {
                break;
            }
        }
        if (pointCount > 0) {
            Arrays.sort(positiveSums);
            this.setStackedMaximum(positiveSums[pointCount - 1]);
        }
    }
    
    @Override
    public void adjustPercentages() {
        final Stacked100PercentBarSeriesElement[] elements = this.getBarElements();
        final int pointCount = this.getPointCount();
        final int[] flags = XYSeries.getFlags();
        final float[] totals = new float[pointCount];
        final float[] negativeSums = new float[pointCount];
        int i = 0;
        while (i < pointCount) {
            int k = 0;
            while (k < elements.length) {
                final float[] values = elements[k].getValueList().computeValues();
                if (i < values.length) {
                    totals[i] += Math.abs(values[i]);
                    final float value = values[i];
                    if (value < 0.0f) {
                        negativeSums[i] += value;
                    }
                }
                ++k;
                if (flags == null) {
                    break;
                }
            }
            // A point whose values are all zero gives 0/0 = NaN, which fails the comparison and
            // leaves the minimum unchanged.
            if (negativeSums[i] / totals[i] * 100.0f < this.getStackedMinimum()) {
                this.setStackedMinimum(negativeSums[i] / totals[i] * 100.0f);
            }
            ++i;
            if (flags == null) {
                return;
            }
        }
    }
}
