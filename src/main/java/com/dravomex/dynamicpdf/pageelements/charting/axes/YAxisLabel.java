/*
 * Positions and draws one tick label of a y axis. drawLabel computes y from the tick's increment,
 * turns an AUTOMATIC label position into a concrete one based on the axis anchor type, then picks
 * x with the helper for the position value. The position values are 0 left of plot area, 1 right
 * of plot area, 2 left of y axis, 3 right of y axis and 4 automatic. Each x helper branches on the
 * anchor type value and combines the plot area bounds, the axis offset, the anchor offset and the
 * label offset. Placements to the left subtract the text width so the text ends short of the
 * reference edge.
 */
package com.dravomex.dynamicpdf.pageelements.charting.axes;

import com.dravomex.dynamicpdf.Color;
import com.dravomex.dynamicpdf.Font;
import com.dravomex.dynamicpdf.TextAlign;
import com.dravomex.dynamicpdf.io.PageWriter;
import com.dravomex.dynamicpdf.pageelements.charting.PlotArea;

public class YAxisLabel extends AxisLabel
{
    YAxisLabel(String text)
    {
        super(text);
    }

    YAxisLabel(String text,
               Font font,
               float fontSize,
               Color color)
    {
        super(text,
              font,
              fontSize,
              color);
    }

    /**
     * For anchor values 0 and 2, the text's right edge sits anchorOffset + labelOffset to the left
     * of the plot area. For value 1, the text starts the same distance to the right of the plot
     * area's right edge.
     */
    private float getAutomaticX(PlotArea plotArea,
                                YAxis yAxis)
    {
        boolean labelNames = XAxis.getLabelNames() != null;
        float x = 0f;

        int l = yAxis.getAnchorType().getValue();
        switch(l)
        {
        case 0:
        case 2:
            x = plotArea.getX() - (getTextWidth() +
                    yAxis.getAnchorOffset(yAxis.getAnchorType()) +
                    yAxis.getLabelOffset());
            if (labelNames)
            {
                break;
            }

        case 1:
            x = (plotArea.getX() + plotArea.getWidth()) +
                    yAxis.getAnchorOffset(yAxis.getAnchorType()) +
                    yAxis.getLabelOffset();
        }

        return x;
    }

    /**
     * Counts increment steps up from the origin, then subtracts half the text height so the text
     * is centered on the line. For example, plot y 50, height 200, originFactor 0, step 40,
     * increment 2 and text height 10 give 250 - 80 - 5 = 165.
     */
    private float getLabelY(PlotArea plotArea,
                            YAxis yAxis,
                            float increment)
    {
        return plotArea.getY() + plotArea.getHeight() - yAxis.getOriginFactor() *
                yAxis.getStepSize() - increment * yAxis.getStepSize() -
                getTextHeight() / 2f;
    }

    /**
     * Anchor value 1 leaves out the anchor offset, so the text is set back from the plot's left
     * edge by the label offset alone.
     */
    private float getLeftOfPlotAreaX(PlotArea plotArea,
                                     YAxis yAxis)
    {
        boolean labelNames = XAxis.getLabelNames() != null;
        float x = 0f;

        int l = yAxis.getAnchorType().getValue();
        switch (l)
        {
        case 0:
        case 2:
            x = plotArea.getX() - (getTextWidth() +
                    yAxis.getLabelOffset() +
                    yAxis.getAnchorOffset(yAxis.getAnchorType()));
            if (labelNames)
            {
                break;
            }

        case 1:
            x = plotArea.getX() - (getTextWidth() + yAxis.getLabelOffset());
        }

        return x;
    }

    /**
     * Anchor value 0 places the text only the label offset past the plot's right edge. Values 1
     * and 2 also add the anchor offset.
     */
    private float getRightOfPlotAreaX(PlotArea plotArea,
                                      YAxis yAxis)
    {
        boolean labelNames = XAxis.getLabelNames() != null;
        float x = 0f;

        int l = yAxis.getAnchorType().getValue();
        switch (l)
        {
        case 0:
            x = plotArea.getX() + plotArea.getWidth() + yAxis.getLabelOffset();
            if (labelNames)
            {
                break;
            }

        case 1:
        case 2:
            x = (plotArea.getX() + plotArea.getWidth()) +
                    yAxis.getAnchorOffset(yAxis.getAnchorType()) +
                    yAxis.getLabelOffset();
        }

        return x;
    }

    /**
     * For anchor value 2, the axis offset is scaled by span/total and both insets are added, each
     * multiplied by span. For example, x 50, offset 20, span 300, total 100, insets 0.1 and 0.05,
     * text width 20, anchor offset 0 and label offset 5 give 50 + 60 + 30 + 15 - 25 = 130.
     */
    private float getLeftOfYAxisX(PlotArea plotArea,
                                  YAxis yAxis)
    {
        boolean labelNames = XAxis.getLabelNames() != null;
        float x = 0f;

        int l = yAxis.getAnchorType().getValue();
        switch (l)
        {
        case 0:
            x = plotArea.getX() + yAxis.getOffset() -
                    (getTextWidth() + yAxis.getAnchorOffset(yAxis.getAnchorType())
                    + yAxis.getLabelOffset());
            if (labelNames)
            {
                break;
            }

        case 1:
            x = plotArea.getX() + plotArea.getWidth() + yAxis.getOffset()
                    - (getTextWidth() +
                    yAxis.getAnchorOffset(yAxis.getAnchorType()) +
                    yAxis.getLabelOffset());
            if (labelNames)
            {
                break;
            }

        case 2:
            x = plotArea.getX() + yAxis.getOffset() *
                    (plotArea.getPlotMetrics().getSpan() / plotArea.getPlotMetrics().getTotal()) +
                    plotArea.getPlotMetrics().getLeadingInset() *
                    plotArea.getPlotMetrics().getSpan() +
                    plotArea.getPlotMetrics().getTrailingInset() *
                    plotArea.getPlotMetrics().getSpan() -
                    (getTextWidth() +
                    yAxis.getAnchorOffset(yAxis.getAnchorType()) +
                    yAxis.getLabelOffset());
        }

        return x;
    }

    /**
     * Mirrors getLeftOfYAxisX, but it adds the anchor and label offsets instead of subtracting
     * them with the text width, so the text starts to the right of the axis position.
     */
    private float getRightOfYAxisX(PlotArea plotArea,
                                   YAxis yAxis)
    {
        boolean labelNames = XAxis.getLabelNames() != null;
        float x = 0f;

        int l = yAxis.getAnchorType().getValue();
        switch(l)
        {
        case 0:
            x = plotArea.getX() + yAxis.getOffset() +
                    (yAxis.getAnchorOffset(yAxis.getAnchorType()) + yAxis.getLabelOffset());
            if (labelNames)
            {
                break;
            }

        case 1:
            x = plotArea.getX() + plotArea.getWidth() + yAxis.getOffset() +
                    (yAxis.getAnchorOffset(yAxis.getAnchorType()) + yAxis.getLabelOffset());
            if (labelNames)
            {
                break;
            }

        case 2:
            x = plotArea.getX() + yAxis.getOffset() *
                    (plotArea.getPlotMetrics().getSpan() / plotArea.getPlotMetrics().getTotal()) +
                    plotArea.getPlotMetrics().getLeadingInset() *
                    plotArea.getPlotMetrics().getSpan() +
                    plotArea.getPlotMetrics().getTrailingInset() *
                    plotArea.getPlotMetrics().getSpan() +
                    (yAxis.getAnchorOffset(yAxis.getAnchorType()) + yAxis.getLabelOffset());
        }

        return x;
    }

    void drawLabel(PageWriter pageWriter,
                   PlotArea plotArea,
                   YAxis yAxis,
                   float increment)
    {
        // prepareText runs first because getLabelY and the x helpers read getTextWidth and
        // getTextHeight.
        prepareText();
        boolean labelNames = XAxis.getLabelNames() != null;
        float x = 0f;
        float y = 0f;

        y = getLabelY(plotArea, yAxis, increment);
        // Resolve the automatic label position from the anchor type
        resolveAutomatic:
        if (yAxis.getLabelPosition().getValue() == 4)
        {
            // The resolved position is stored back on the axis, so later labels of the same axis
            // skip this step. An anchor type that is none of FLOATING, LEFT or RIGHT leaves the
            // position at AUTOMATIC, and getAutomaticX is then used.
            if (yAxis.getAnchorType() == YAxisAnchorType.FLOATING ||
                    yAxis.getAnchorType() == YAxisAnchorType.LEFT)
            {
                yAxis.setLabelPosition(YAxisLabelPosition.LEFT_OF_YAXIS);
                if (labelNames)
                {
                    break resolveAutomatic;
                }
            }

            if (yAxis.getAnchorType() == YAxisAnchorType.RIGHT)
            {
                yAxis.setLabelPosition(YAxisLabelPosition.RIGHT_OF_YAXIS);
            }
        }

        int l = yAxis.getLabelPosition().getValue();
        switch(l)
        {
        case 0:
            x = getLeftOfPlotAreaX(plotArea, yAxis);
            if (labelNames)
            {
                break;
            }

        case 1:
            x = getRightOfPlotAreaX(plotArea, yAxis);
            if (labelNames)
            {
                break;
            }

        case 2:
            x = getLeftOfYAxisX(plotArea, yAxis);
            if (labelNames)
            {
                break;
            }

        case 3:
            x = getRightOfYAxisX(plotArea, yAxis);
            if (labelNames)
            {
                break;
            }

        case 4:
            x = getAutomaticX(plotArea, yAxis);
            break;
        }

        // getTextLines builds the drawable lines from the text and the measured width, height and
        // font size. They are drawn with TextAlign.CENTER at x, y in the label's text color.
        this.getFont()
                .getTextLines(getText().toCharArray(),
                              getTextWidth(),
                              getTextHeight(),
                              getFontSize())
                .draw(pageWriter,
                      x,
                      y,
                      TextAlign.CENTER,
                      getTextColor(),
                      null,
                      0f,
                      false,
                      false,
                      false);
    }
}
