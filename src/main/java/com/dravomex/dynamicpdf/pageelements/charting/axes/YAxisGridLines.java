/*
 * Draws the horizontal grid lines of a y axis into a page's content stream. drawGridLines first
 * lets applyDefaults fill any unset line style, color and interval from the YAxis. It then works
 * out how many grid lines fall in each axis step and the vertical spacing between them. It emits
 * one full-width segment per position between beginLines and write_S. Major mode (value 0) draws
 * at every grid interval, while minor mode (value 1) also leaves out positions that coincide with
 * the axis's major grid lines.
 */
package com.dravomex.dynamicpdf.pageelements.charting.axes;

import com.dravomex.dynamicpdf.LineStyle;
import com.dravomex.dynamicpdf.io.PageWriter;
import com.dravomex.dynamicpdf.pageelements.charting.GridLines;
import com.dravomex.dynamicpdf.pageelements.charting.PlotArea;

public class YAxisGridLines extends GridLines
{
    public YAxisGridLines()
    {
    }

    public YAxisGridLines(float interval)
    {
        super(interval);
    }

    /**
     * Only null or non-positive fields are replaced, so values set by the caller are kept. A minor
     * grid with no interval gets half the axis interval, so an axis interval of 10 gives minor
     * lines every 5.
     */
    private void applyDefaults(YAxis yAxis, GridLineMode gridLineMode)
    {
        boolean labelNames = XAxis.getLabelNames() != null;
        if (lineStyle == null)
        {
            lineStyle = yAxis.getLineStyle();
        }

        if (color == null)
        {
            color = yAxis.getLineColor();
        }

        if (interval <= 0f && gridLineMode == GridLineMode.MAJOR)
        {
            interval = yAxis.getIntervalValue();
            if (labelNames)
            {
                return;
            }
        }

        if (interval <= 0f && gridLineMode == GridLineMode.MINOR)
        {
            interval = yAxis.getIntervalValue() / 2f;
        }
    }

    void drawGridLines(PageWriter pageWriter,
                       PlotArea plotArea,
                       YAxis yAxis,
                       int max,
                       GridLineMode gridLineMode)
    {
        boolean labelNames = XAxis.getLabelNames() != null;
        boolean flag1 = false;
        boolean flag2 = false;
        int i = 0;
        int k = 0;
        // applyDefaults must run before value1 is computed, because interval may still be zero
        // here. It must also run before the line-style check, so a style of none taken from the
        // axis stops all drawing.
        applyDefaults(yAxis, gridLineMode);
        // value1 is the number of grid lines per axis interval and value2 is the spacing between
        // them. With axis interval 10, grid interval 5 and step size 40, value1 is 2 and value2 is
        // 20. value3 is the y of the axis origin: the bottom of the plot area raised by
        // originFactor steps.
        float value1 = yAxis.getIntervalValue() / interval;
        float value2 = yAxis.getStepSize() / value1;
        float value3 = plotArea.getY() + plotArea.getHeight() - yAxis.getStepSize() * yAxis.getOriginFactor();

        // Returning before beginLines means nothing at all is written for an invisible style.
        if (getLineStyle() == LineStyle.getNone())
        {
            return;
        }

        beginLines(pageWriter);
        switch (gridLineMode.getValue())
        {
        case 0:
            // i trims the subdivisions past the last step. With max 5 and value1 2 the limit is
            // 5*2 - k - 1 = 9, so j runs 0..8 and the top line sits at 8*20 = 160, which is
            // exactly (5-1)*40.
            if (value1 > 1f)
            {
                i = (int) (value1 - 1f);
            }

            int j;
            // With the origin at the bottom, a leading x-axis tick makes j start at 1, skipping
            // the first position. A trailing tick drops the last position when offsetStart is a
            // whole multiple of the axis interval.
            if (yAxis.getOriginFactor() == 0f)
            {
                j = plotArea.getXAxes().hasLeadingTick() ? 1 : 0;
                k = (plotArea.getXAxes().hasTrailingTick() && yAxis.getOffsetStart() % yAxis.getIntervalValue() == 0f) ? 1 : 0;
            }
            else
            {
                j = 0;
                k = 0;
            }

            do
            {
                if (!((float) j < (float) max * value1 - (float) k - (float) i))
                {
                    break;
                }

                float k1 = (float) j * value2;
                // Drops positions that lie above the top step, which is (max - 1) step sizes above
                // the origin.
                if (k1 <= (float) (max - 1) * yAxis.getStepSize())
                {
                    drawLine(pageWriter,
                             plotArea.getX(),
                             value3 - k1,
                             plotArea.getX() + plotArea.getWidth(),
                             value3 - k1);
                }

                j++;
            }
            while (labelNames);

            pageWriter.write_S();
            if (labelNames)
            {
                break;
            }

        case 1:
            if (value1 > 1f)
            {
                i = (int) (value1 - 1f);
            }

            float size1 = 0f;
            // When major grid lines exist, both end positions are skipped and size1 holds the
            // major interval for the overlap test below.
            if (yAxis.getMajorGridLines() != null)
            {
                size1 = yAxis.getMajorGridLines().getInterval();
                flag1 = true;
                flag2 = true;
            }
            else if (yAxis.getOriginFactor() == 0f)
            {
                if (plotArea.getXAxes().hasLeadingTick())
                {
                    flag1 = true;
                }

                if (plotArea.getXAxes().hasTrailingTick())
                {
                    flag2 = true;
                }
            }

            j = ((int) (flag1 ? 1 : 0));
            do
            {
                if (!((float) j < (float) max * value1 - (float) (flag2 ? 1 : 0) - (float) i))
                {
                    break;
                }

                // For example, with minor interval 5 and major interval 10, j 1 gives 5 % 10 = 5
                // and is drawn, while j 2 gives 10 % 10 = 0 and is left to the major lines.
                float k1 = value2 * (float) j;
                // Skip positions already covered by the major grid lines
                if (k1 <= (float) (max - 1) * yAxis.getStepSize() && size1 != 0f && getInterval() * (float) j % size1 != 0f)
                {
                    drawLine(pageWriter,
                             plotArea.getX(),
                             value3 - k1,
                             plotArea.getX() + plotArea.getWidth(),
                             value3 - k1);
                }

                // Without major grid lines (size1 is 0), every in-range position is drawn. The two
                // ifs exclude each other on size1, so no position is drawn twice.
                if (size1 == 0f && k1 <= (float) (max - 1) * yAxis.getStepSize())
                {
                    drawLine(pageWriter,
                             plotArea.getX(),
                             value3 - k1,
                             plotArea.getX() + plotArea.getWidth(),
                             value3 - k1);
                }

                j++;
            }
            while (labelNames);

            pageWriter.write_S();
            break;
        }
    }
}
