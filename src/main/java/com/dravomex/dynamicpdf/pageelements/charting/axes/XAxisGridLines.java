/*
 * Draws the vertical grid lines for an x-axis from the plot area's bottom edge to its top edge.
 * drawGridLines first calls applyDefaults to fill an unset style, color or interval from the axis.
 * It then turns the interval into a spacing in points and places one line per index. When the step
 * offset is zero, lines that would land on y-axes at the plot edges are skipped, and minor lines
 * also skip positions that fall on a major line.
 */
package com.dravomex.dynamicpdf.pageelements.charting.axes;

import com.dravomex.dynamicpdf.LineStyle;
import com.dravomex.dynamicpdf.io.PageWriter;
import com.dravomex.dynamicpdf.pageelements.charting.GridLines;
import com.dravomex.dynamicpdf.pageelements.charting.PlotArea;

/**
 * Specifies the major or minor grid lines attached to an XAxis.
 */
public class XAxisGridLines extends GridLines
{
	/**
	 * Construct a new instance of the XAxisGridLines class.
	 */
	public XAxisGridLines()
	{
	}

	/**
	 * Construct a new instance of the XAxisGridLines class specifying the interval between grid lines.
	 */
	public XAxisGridLines(float f)
	{
		super(f);
	}

	private void applyDefaults(XAxis xaxis, GridLineMode gridlinemode)
	{
		boolean flag = XAxis.getControlFlags() != null;
		if (lineStyle == null)
			lineStyle = xaxis.getLineStyle();
		if (color == null)
			color = xaxis.getLineColor();
		// A non-positive interval counts as unset: major lines fall back to the axis step value
		// and minor lines to half of it, so a step value of 10 gives 10 and 5.
		if (interval <= 0.0F && gridlinemode == GridLineMode.MAJOR)
		{
			interval = xaxis.getStepValue();
			if (flag)
				return;
		}
		if (interval <= 0.0F && gridlinemode == GridLineMode.MINOR)
			interval = xaxis.getStepValue() / 2.0F;
	}

	void drawGridLines(PageWriter pagewriter, PlotArea plotarea, XAxis xaxis, int i, GridLineMode gridlinemode)
	{
		boolean flag = XAxis.getControlFlags() != null;
		applyDefaults(xaxis, gridlinemode);
		// f is lines per axis step and f1 is their spacing in points: step value 10, interval 5
		// and step length 40 give f = 2 and f1 = 20, so lines repeat every 20 points from f2.
		float f = xaxis.getStepValue() / interval;
		float f1 = xaxis.getStepLength() / f;
		float f2 = plotarea.getX() + xaxis.getStepLength() * xaxis.getStepOffset();
		if (getLineStyle() != LineStyle.getNone())
		{
			applyLineStyle(pagewriter);
			int k = 0;
			int j;
			int l;
			switch (gridlinemode.getValue())
			{
				case 0:
					j = f > 1.0F ? (int)(f - 1.0F) : 0;
					if (xaxis.getStepOffset() == 0.0F)
					{
						// With no step offset, index 0 and the last index sit on the plot edges,
						// so k and l drop them when a y-axis is drawn there.
						k = plotarea.getYAxes().hasAxisAtStart() ? 1 : 0;
						l = plotarea.getYAxes().hasAxisAtEnd() ? 1 : 0;
					}
					else
					{
						l = 0;
						k = 0;
					}
					for (int i1 = k; i1 < (float)i * f - l - j; i1++)
					{
						float f6 = plotarea.getY() + plotarea.getHeight();
						float f7 = plotarea.getY();
						float f10 = f2 + i1 * f1;
						drawLine(pagewriter, f10, f6, f10, f7);
						if (!flag)
							break;
					}

					pagewriter.write_S();
					if (flag)
						return;
					break;
				case 1:
					j = 0;
					l = 0;
					break;
				default:
					return;
			}
			// Lines that coincide with the major grid lines are skipped.
			if (f > 1.0F)
				j = (int)(f - 1.0F);
			float f3;
			int l1 = 1;
			edges:
			{
				// When major lines exist, l1 and l both end up as 1 on every path, so index 0 and
				// the last index are left out; f3 keeps the major interval for the test below.
				if (xaxis.getMajorGridLines() != null)
				{
					f3 = xaxis.getMajorGridLines().getInterval();
					l = 1;
					if (flag)
						break edges;
					k = 1;
				}
				else
				{
					f3 = 0.0F;
				}
				if (xaxis.getStepOffset() == 0.0F)
				{
					if (plotarea.getYAxes().hasAxisAtStart())
						k = 1;
					if (plotarea.getYAxes().hasAxisAtEnd())
						l = 1;
				}
				l1 = k;
			}
			for (; l1 < (float)i * f - l - j; l1++)
			{
				// A minor position whose value divides evenly by the major interval lies on a
				// major line: minor 5 and major 10 draw index 1 (5) and skip index 2 (10).
				if (f3 != 0.0F && getInterval() * l1 % f3 != 0.0F)
				{
					float f8 = f2 + f1 * l1;
					float f11 = plotarea.getY();
					drawLine(pagewriter, f8, plotarea.getHeight() + f11, f8, plotarea.getY());
				}
				if (f3 == 0.0F)
				{
					float f9 = f2 + f1 * l1;
					drawLine(pagewriter, f9, plotarea.getY() + plotarea.getHeight(), f9, plotarea.getY());
				}
				if (!flag)
					break;
			}

			pagewriter.write_S();
		}
	}
}
