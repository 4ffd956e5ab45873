/*
 * Positions and draws one x-axis label, rotated by a given angle. drawRotated lays the text out
 * into lines, then takes a base y from one of the compute*Y helpers according to the axis label
 * position and anchor, and puts x at the label's step. It then shifts both coordinates using the
 * rotation's cosine and sine so the turned text sits against the axis. Y grows downward: places
 * above the plot subtract from the plot area's y, and places below add its height.
 */
package com.dravomex.dynamicpdf.pageelements.charting.axes;

import com.dravomex.dynamicpdf.Color;
import com.dravomex.dynamicpdf.Font;
import com.dravomex.dynamicpdf.Resource;
import com.dravomex.dynamicpdf.TextAlign;
import com.dravomex.dynamicpdf.io.PageWriter;
import com.dravomex.dynamicpdf.pageelements.charting.PlotArea;
import com.dravomex.dynamicpdf.text.TextLineList;

/**
 * A label attached to an XAxis.
 */
public class XAxisLabel extends AxisLabel
{
	XAxisLabel(String s)
	{
		super(s);
	}

	XAxisLabel(String s, Font font, float f, Color color)
	{
		super(s, font, f, color);
	}

	/**
	 * Base y for the anchor-driven position. A top anchor puts the label's top edge one label
	 * height, plus the anchor and label offsets, above the plot area; bottom and floating first
	 * compute a y below the plot's bottom edge by the same offsets.
	 */
	private float computeLabelY(PlotArea plotarea, XAxis xaxis)
	{
		boolean flag = XAxis.getControlFlags() != null;
		switch (xaxis.getAnchorType().getValue())
		{
			case XAxisAnchorType.VAR_TOP:
				return plotarea.getY() - getLabelHeight() - xaxis.getAnchorOffset(xaxis.getAnchorType()) - xaxis.getLabelOffset();
			case XAxisAnchorType.VAR_BOTTOM:
			case XAxisAnchorType.VAR_FLOATING:
				float f6 = plotarea.getY() + plotarea.getHeight() + xaxis.getAnchorOffset(xaxis.getAnchorType()) + xaxis.getLabelOffset();
				if (flag)
					return f6;
				return plotarea.getY() - getLabelHeight() - xaxis.getAnchorOffset(xaxis.getAnchorType()) - xaxis.getLabelOffset();
			default:
				return 0.0F;
		}
	}

	/**
	 * Counts axis steps from the plot's left edge: plot x 50, step offset 0.5, step length 40 and
	 * position 2 give 50 + 20 + 80 = 150.
	 */
	private float computeLabelX(PlotArea plotarea, XAxis xaxis, float f, float f1)
	{
		return plotarea.getX() + xaxis.getStepOffset() * xaxis.getStepLength() + xaxis.getStepLength() * f;
	}

	/**
	 * Below-axis y: a top anchor adds only the label offset under the plot's bottom edge, while
	 * the bottom/floating branch first also adds the anchor offset.
	 */
	private float computeBottomY(PlotArea plotarea, XAxis xaxis)
	{
		boolean flag = XAxis.getControlFlags() != null;
		switch (xaxis.getAnchorType().getValue())
		{
			case XAxisAnchorType.VAR_TOP:
				return plotarea.getY() + plotarea.getHeight() + xaxis.getLabelOffset();
			case XAxisAnchorType.VAR_BOTTOM:
			case XAxisAnchorType.VAR_FLOATING:
				float f4 = plotarea.getY() + plotarea.getHeight() + xaxis.getAnchorOffset(xaxis.getAnchorType()) + xaxis.getLabelOffset();
				if (flag)
					return f4;
				return plotarea.getY() + plotarea.getHeight() + xaxis.getLabelOffset();
			default:
				return 0.0F;
		}
	}

	/**
	 * Above-axis y: a bottom anchor puts the label one label height plus the label offset above
	 * the plot's top edge, without the anchor offset that the top/floating branch subtracts first.
	 */
	private float computeAboveY(PlotArea plotarea, XAxis xaxis)
	{
		boolean flag = XAxis.getControlFlags() != null;
		switch (xaxis.getAnchorType().getValue())
		{
			case XAxisAnchorType.VAR_TOP:
			case XAxisAnchorType.VAR_FLOATING:
				float f4 = plotarea.getY() - getLabelHeight() - xaxis.getAnchorOffset(xaxis.getAnchorType()) - xaxis.getLabelOffset();
				if (flag)
					return f4;
				//$FALL-THROUGH$
			case XAxisAnchorType.VAR_BOTTOM:
				return plotarea.getY() - getLabelHeight() - xaxis.getLabelOffset();
			default:
				return 0.0F;
		}
	}

	/**
	 * For the floating case, the axis offset is a y-axis value turned into points with the default
	 * y-axis scale: plot y 20, height 200, step length 40, step value 10 and offset 25 give 20 +
	 * 200 - 25 * 4 = 120, before base step, step offset and the two offsets are applied.
	 */
	private float computeOffsetY(PlotArea plotarea, XAxis xaxis)
	{
		boolean flag = XAxis.getControlFlags() != null;
		switch (xaxis.getAnchorType().getValue())
		{
			case XAxisAnchorType.VAR_BOTTOM:
				float f6 = plotarea.getY() + plotarea.getHeight() + xaxis.getAnchorOffset(xaxis.getAnchorType()) + xaxis.getLabelOffset() - xaxis.getOffset();
				if (flag)
					return f6;
				//$FALL-THROUGH$
			case XAxisAnchorType.VAR_TOP:
				float f5 = plotarea.getY() + xaxis.getAnchorOffset(xaxis.getAnchorType()) + xaxis.getLabelOffset() - xaxis.getOffset();
				if (flag)
					return f5;
				//$FALL-THROUGH$
			case XAxisAnchorType.VAR_FLOATING:
				return plotarea.getY() + plotarea.getHeight() - xaxis.getOffset() * (plotarea.getDefaultYAxis().getStepLength() / plotarea.getDefaultYAxis().getStepValue())
						- plotarea.getDefaultYAxis().getBaseStep() * plotarea.getDefaultYAxis().getStepLength() - plotarea.getDefaultYAxis().getStepOffset() * plotarea.getDefaultYAxis().getStepLength()
						+ xaxis.getAnchorOffset(xaxis.getAnchorType()) + xaxis.getLabelOffset();
			default:
				return 0.0F;
		}
	}

	/**
	 * Mirrors computeOffsetY but lifts the label one label height above the line, subtracting the
	 * anchor and label offsets instead of adding them.
	 */
	private float computeCenterY(PlotArea plotarea, XAxis xaxis)
	{
		boolean flag = XAxis.getControlFlags() != null;
		switch (xaxis.getAnchorType().getValue())
		{
			case XAxisAnchorType.VAR_BOTTOM:
				float f5 = plotarea.getY() + plotarea.getHeight() - getLabelHeight() - xaxis.getAnchorOffset(xaxis.getAnchorType()) - xaxis.getLabelOffset() - xaxis.getOffset();
				if (flag)
					return f5;
				//$FALL-THROUGH$
			case XAxisAnchorType.VAR_TOP:
				float f6 = plotarea.getY() - getLabelHeight() - xaxis.getAnchorOffset(xaxis.getAnchorType()) - xaxis.getLabelOffset() - xaxis.getOffset();
				if (flag)
					return f6;
				//$FALL-THROUGH$
			case XAxisAnchorType.VAR_FLOATING:
				return plotarea.getY() + plotarea.getHeight() - xaxis.getOffset() * (plotarea.getDefaultYAxis().getStepLength() / plotarea.getDefaultYAxis().getStepValue())
						- plotarea.getDefaultYAxis().getBaseStep() * plotarea.getDefaultYAxis().getStepLength() - plotarea.getDefaultYAxis().getStepOffset() * plotarea.getDefaultYAxis().getStepLength()
						- xaxis.getAnchorOffset(xaxis.getAnchorType()) - xaxis.getLabelOffset() - getLabelHeight();
			default:
				return 0.0F;
		}
	}

	/**
	 * f is the label position in axis steps and i the angle in degrees. f1 and f2 are the cosine
	 * and sine that XAxisLabelList computes for the negated angle, and flag is its wrap setting.
	 */
	void drawRotated(PageWriter pagewriter, PlotArea plotarea, XAxis xaxis, float f, int i, float f1, float f2, boolean flag)
	{
		prepareLabel();
		Font font = getFont();
		boolean flag1 = XAxis.getControlFlags() != null;
		float f3 = getFontSize();
		// f4 is minus the sine; with f1 and f2 it forms the rotation given to the page writer.
		float f4 = -1.0F * f2;
		// Brings the angle into 0..360: -450 becomes -90 and then 270, while 360 is kept and
		// handled like 0 below.
		if (i < -360 || i > 360)
			i %= 360;
		if (i < 0)
			i += 360;
		TextLineList textlinelist = font.getTextLines(getText().toCharArray(), getLabelWidth(), getLabelHeight(), f3);
		// A single line laid out wider than its text is narrowed to the text width, so the
		// centering shifts below use the real width.
		if (textlinelist.getWidth() > font.getTextWidth(getText().toCharArray(), f3) && textlinelist.size() == 1)
		{
			textlinelist.setWidth(font.getTextWidth(getText().toCharArray(), f3));
			textlinelist.setHeight(textlinelist.getRequiredHeight(0));
			if (!flag1)
			{
				Resource.setCounter(Resource.getCounter() + 1);
				textlinelist.setHeight(textlinelist.getRequiredHeight(0));
			}
		}
		else
		{
			textlinelist.setHeight(textlinelist.getRequiredHeight(0));
		}
		// Without wrapping, the height is cut to one line.
		if (!flag)
			textlinelist.setHeight(textlinelist.getTextHeight(1));
		float f6 = 0.0F;
		float f7 = computeLabelX(plotarea, xaxis, f, font.getTextWidth(getText().toCharArray(), f3));
		// Position value 4 is replaced by the anchor's side and written back to the axis, so later
		// labels see the replaced position rather than 4.
		if (xaxis.getLabelPosition().getValue() == 4)
		{
			if (xaxis.getAnchorType() == XAxisAnchorType.FLOATING || xaxis.getAnchorType() == XAxisAnchorType.BOTTOM)
				xaxis.setLabelPosition(XAxisLabelPosition.BELOW_XAXIS);
			if (xaxis.getAnchorType() == XAxisAnchorType.TOP)
				xaxis.setLabelPosition(XAxisLabelPosition.ABOVE_XAXIS);
		}
		// Values 0 to 4 choose the below, above, offset, center and anchor-driven base y.
		switch (xaxis.getLabelPosition().getValue())
		{
			case 0:
				f6 = computeBottomY(plotarea, xaxis);
				if (flag1)
					break;
				//$FALL-THROUGH$
			case 1:
				f6 = computeAboveY(plotarea, xaxis);
				if (flag1)
					break;
				//$FALL-THROUGH$
			case 2:
				f6 = computeOffsetY(plotarea, xaxis);
				if (flag1)
					break;
				//$FALL-THROUGH$
			case 3:
				f6 = computeCenterY(plotarea, xaxis);
				if (flag1)
					break;
				//$FALL-THROUGH$
			case 4:
				f6 = computeLabelY(plotarea, xaxis);
				break;
			default:
				break;
		}
		// Positions 0 and 2 hang the text under its base y. At 0 or 360 degrees x moves left by
		// half the width to center on the tick; at 90 degrees it moves right by half the text
		// height.
		if (xaxis.getLabelPosition().getValue() == 0 || xaxis.getLabelPosition().getValue() == 2)
		{
			if (i == 90)
			{
				f7 += textlinelist.getTextHeight() / 2.0F;
			}
			if (i == 180)
			{
				f7 += textlinelist.getWidth() / 2.0F;
				f6 += textlinelist.getHeight();
			}
			if (i == 270)
			{
				f7 -= textlinelist.getTextHeight() / 2.0F;
				f6 += textlinelist.getWidth();
			}
			if (i == 360 || i == 0)
			{
				f7 -= textlinelist.getWidth() / 2.0F;
			}
			// Between the right angles, the shift mixes width, height and font descender weighted
			// by cosine and sine; at 45 degrees, x gains (1 - 0.707) times the descender depth.
			if (i < 90 && i > 0)
			{
				f7 += (1.0F - f1) * (-1F * font.getDescender(f3));
			}
			if (i > 90 && i < 180)
			{
				float f8 = f1 * -1.0F;
				float f9 = f6 + textlinelist.getHeight() * f8;
				f7 = f7 + textlinelist.getHeight() * f4 - (1.0F - f8) * (font.getDescender(f3) * -1.0F);
				f6 = f9 - (1.0F - f2 * -1.0F) * (font.getDescender(f3) * -1.0F);
			}
			if (i > 180 && i < 270)
			{
				float f8 = f1 * -1.0F;
				float f9 = f6 + (float)(f8 * (textlinelist.getHeight() * 1.1));
				float f10 = f7 + f8 * textlinelist.getWidth();
				f6 = f9 + textlinelist.getWidth() * f2;
				f7 = f10 - (float)(font.getAscender(f3) * f2 * 1.5);
			}
			if (i > 270 && i < 360)
			{
				float f8 = f6 + textlinelist.getWidth() * f2;
				f7 = f7 - textlinelist.getWidth() * f1 - (1.0F - f1);
				f6 = f8 - (float)((1.0F - f2) * (font.getDescender(f3) * -1.0F * 1.5));
			}
		}
		else if (xaxis.getLabelPosition().getValue() == 1 || xaxis.getLabelPosition().getValue() == 3)
		{
			// Positions 1 and 3 put the text above its base y, so y first moves down by the block
			// height and each angle then corrects for the rotated extent.
			f6 += textlinelist.getHeight();
			if (i == 90)
			{
				f7 += textlinelist.getHeight() / 2.0F;
				f6 -= textlinelist.getWidth() + 1.0F;
			}
			if (i == 180)
			{
				f7 += textlinelist.getWidth() / 2.0F;
			}
			if (i == 270)
			{
				f7 -= textlinelist.getHeight() / 2.0F;
				f6 -= 1.0F;
			}
			// At 0 or 360 degrees this undoes that move and lifts the text 1.5 points more, with x
			// centered by half the width.
			if (i == 360 || i == 0)
			{
				f7 -= textlinelist.getWidth() / 2.0F;
				f6 -= textlinelist.getHeight() + 1.5F;
			}
			if (i < 90 && i > 0)
			{
				float f8 = f7 - textlinelist.getWidth() * f1;
				float f9 = f2 * -1.0F;
				float f10 = f6 - textlinelist.getWidth() * f9;
				f7 = f8 + f9 * textlinelist.getHeight();
				f6 = f10 - (float)(f1 * (textlinelist.getHeight() * 1.2));
			}
			if (i > 90 && i < 180)
			{
				float f8 = f6 - (textlinelist.getWidth() + 1.0F) * f4;
				f7 = f7 + f1 * -1.0F * textlinelist.getWidth() + (float)((f1 + 1.0F) * (font.getDescender(f3) * -1.0F) * 1.6);
				f6 = f8 + (f2 + 1.0F) * (font.getDescender(f3) * -1.0F);
			}
			if (i > 180 && i < 270)
			{
				float f8 = f1 + 1.0F;
				f7 -= font.getDescender(f3) * -1.0F * f8 / 2.0F;
				f6 -= f8 * (font.getDescender(f3) * -1.0F) / 2.0F;
			}
			if (i > 270 && i < 360)
			{
				f6 -= textlinelist.getHeight() * f1 + font.getDescender(f3) * -1.0F * f2 / 2.0F;
				f7 -= textlinelist.getHeight() * f2 - font.getDescender(f3) * -1.0F * f2;
			}
		}
		// Sets a rotation about the computed point from cosine, sine, minus sine and cosine, draws
		// the lines left-aligned there in the text color, then resets the dimensions that were
		// just set.
		pagewriter.setDimensionsSimpleRotate(f7, f6, f1, f2, f4, f1);
		textlinelist.draw(pagewriter, f7, f6, TextAlign.LEFT, getTextColor(), null, 0.0F, false, false, false);
		pagewriter.resetDimensions();
		return;
	}
}
