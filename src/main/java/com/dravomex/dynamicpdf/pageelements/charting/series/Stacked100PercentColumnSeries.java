/*
 * Draws a stacked column series whose elements share per-point totals of absolute values. The
 * value arrays are read through toValueArray after getColumnElements has prepared each value list,
 * and every drawing and range method starts from that call. drawSeries picks the number of column
 * series to lay out, from the date-time count or the plain count, and drawColumns passes the
 * totals, the element array and this series' column index to each element. updateMinimum and
 * updateMaximum set the stacked range from the largest per-point sums of negative and of positive
 * values, and adjustPercentages lowers the stacked minimum to each point's negative share in
 * percent.
 */
package com.dravomex.dynamicpdf.pageelements.charting.series;

import com.dravomex.dynamicpdf.io.PageWriter;
import com.dravomex.dynamicpdf.pageelements.charting.axes.XAxis;
import com.dravomex.dynamicpdf.pageelements.charting.axes.YAxis;

import java.util.Arrays;

public class Stacked100PercentColumnSeries extends Stacked100PercentSeries
{
    /**
     * Position of this series among the column series, set through setColumnIndex and passed to
     * each element's draw call.
     */
    private int columnIndex;
    
    Stacked100PercentColumnSeries(final XAxis _xAxis, final YAxis _yAxis) {
        super(_xAxis, _yAxis);
        super.setDrawBehindAxis(true);
    }
    
    /**
     * For each point, totals adds the absolute value of each element's value at that index.
     * Example: 30, -10 and 60 give 100. An element whose array is shorter than pointCount adds
     * nothing for the points it lacks.
     */
    private void drawColumns(final PageWriter _pageWriter, final Stacked100PercentColumnSeriesElement[] elements, final int index, final int seriesCount) {
        final int pointCount = this.getPointCount();
        final float[] totals = new float[pointCount];
        final int[] flags = XYSeries.getFlags();
        int i = 0;
        while (i < pointCount) {
            int k = 0;
            while (k < elements.length) {
                final float[] values = elements[k].getValueList().toValueArray();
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
        // Elements draw in list order, and each one gets the full array, its own index l, the
        // column index, the series count and the shared totals.
        for (int l = 0; l < elements.length; ++l) {
            final Stacked100PercentColumnSeriesElement element = elements[l];
            element.draw(_pageWriter, elements, l, index, seriesCount, totals);
            if (flags == null) {
                break;
            }
        }
    }
    
    /**
     * Prepares each value list while collecting the elements, so the later toValueArray calls read
     * prepared lists.
     */
    private Stacked100PercentColumnSeriesElement[] getColumnElements() {
        final Stacked100PercentColumnSeriesElement[] elements = new Stacked100PercentColumnSeriesElement[this.getElementList().size()];
        final int[] flags = XYSeries.getFlags();
        int i = 0;
        while (i < this.getElementList().size()) {
            elements[i] = (Stacked100PercentColumnSeriesElement) this.getElementList().get(i);
            elements[i].getValueList().prepare();
            ++i;
            if (flags == null) {
                break;
            }
        }
        return elements;
    }
    
    void setColumnIndex(final int columnIndex) {
        this.columnIndex = columnIndex;
    }
    
    @Override
    public void drawSeries(final PageWriter _pageWriter) {
        final Stacked100PercentColumnSeriesElement[] elements = this.getColumnElements();
        final int[] flags = XYSeries.getFlags();
        int seriesCount;
        // A DateTime100PercentStackedColumnSeries is laid out against the date-time column series
        // count, and any other series against the plain column series count.
        if (this instanceof DateTime100PercentStackedColumnSeries) {
            seriesCount = this.getPlotArea().getSeries().getDateTimeColumnSeriesCount();
            if (flags == null) {
                seriesCount = this.getPlotArea().getSeries().getColumnSeriesCount();
            }
        }
        else {
            seriesCount = this.getPlotArea().getSeries().getColumnSeriesCount();
        }
        this.drawColumns(_pageWriter, elements, this.columnIndex, seriesCount);
    }
    
    @Override
    public void drawElements(final PageWriter _pageWriter) {
        final int[] flags = XYSeries.getFlags();
        int i = 0;
        while (i < this.getElementList().size()) {
            ((Stacked100PercentColumnSeriesElement) this.getElementList().get(i)).drawElement(_pageWriter);
            ++i;
            if (flags == null) {
                break;
            }
        }
    }
    
    @Override
    public void updateMinimum() {
        final Stacked100PercentColumnSeriesElement[] elements = this.getColumnElements();
        final int[] flags = XYSeries.getFlags();
        final int pointCount = this.getPointCount();
        final float[] negativeSums = new float[pointCount];
        int i = 0;
        while (i < pointCount) {
            int k = 0;
            while (k < elements.length) {
                final float[] values = elements[k].getValueList().toValueArray();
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
        final Stacked100PercentColumnSeriesElement[] elements = this.getColumnElements();
        final int pointCount = this.getPointCount();
        final float[] positiveSums = new float[pointCount];
        final int[] flags = XYSeries.getFlags();
        int i = 0;
        while (i < pointCount) {
            int k = 0;
            while (k < elements.length) {
                final float[] values = elements[k].getValueList().toValueArray();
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
        final Stacked100PercentColumnSeriesElement[] elements = this.getColumnElements();
        final int pointCount = this.getPointCount();
        final float[] totals = new float[pointCount];
        final int[] flags = XYSeries.getFlags();
        final float[] negativeSums = new float[pointCount];
        int i = 0;
        while (i < pointCount) {
            int k = 0;
            while (k < elements.length) {
                final float[] values = elements[k].getValueList().toValueArray();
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
            // All-zero values at a point give 0/0 = NaN. Any comparison with NaN is false, so such
            // a point never changes the minimum.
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
