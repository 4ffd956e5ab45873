/*
 * Holds an x-axis's labels with one shared rotation angle and its cosine and sine.
 * layoutAndMeasure sets each positioned label's width and wrapping and returns the tallest rotated
 * height. The measure methods return how far the labels at the axis minimum and maximum reach past
 * the ends. drawLabels passes each positioned label the angle, cosine and sine, which setAngle
 * keeps in step.
 */
package com.dravomex.dynamicpdf.pageelements.charting.axes;

import com.dravomex.dynamicpdf.io.PageWriter;
import com.dravomex.dynamicpdf.pageelements.charting.Axis;
import com.dravomex.dynamicpdf.pageelements.charting.PlotArea;

/**
 * A list of labels attached to an XAxis.
 */
public class XAxisLabelList extends AxisLabelList
{
	/**
	 * Holds the angle as last set, not normalized; cos and sin belong to the negated, normalized
	 * angle.
	 */
	private int angle;
	double radians;
	private float cos;
	private float sin;
	private float negSin;
	private float cosCopy;

	XAxisLabelList()
	{
		angle = 0;
		cos = (float)Math.cos(radians = -0 * 0.017453292519943295);
		negSin = -(sin = (float)Math.sin(radians));
		cosCopy = cos;
	}

	/**
	 * Labels at Float.MIN_VALUE have no position and are neither sized nor drawn.
	 */
	float layoutAndMeasure(float f)
	{
		boolean flag = XAxis.getControlFlags() != null;
		float f1 = 0.0F;
		for (int i = 0; i < size(); i++)
		{
			AxisLabel axislabel = getLabel(i);
			if (getPosition(axislabel) != Float.MIN_VALUE)
			{
				axislabel.setLabelWidth(f);
				axislabel.setWrap(getWrapText());
				if (f1 < axislabel.getRotatedHeight(cos, sin))
					f1 = (float)axislabel.getRotatedHeight(cos, sin);
			}
			if (!flag)
				break;
		}

		return f1;
	}

	void drawLabels(PageWriter pagewriter, PlotArea plotarea, XAxis xaxis)
	{
		boolean flag = XAxis.getControlFlags() != null;
		for (int i = 0; i < size(); i++)
		{
			XAxisLabel xaxislabel = (XAxisLabel)getLabel(i);
			float f = getPosition(xaxislabel);
			if (f != Float.MIN_VALUE)
				xaxislabel.drawRotated(pagewriter, plotarea, xaxis, f, angle, cos, sin, getWrapText());
			if (!flag)
				break;
		}

	}

	/**
	 * Only with a zero step offset does the label starting at the axis minimum reach past the
	 * edge; its start overflow is returned, or 0 otherwise.
	 */
	@Override
	float measureLeadingLabel()
	{
		boolean flag = XAxis.getControlFlags() != null;
		Axis axis = getAxis();
		float f = 0.0F;
		if (axis != null && getValues() != null && !getValues().isEmpty() && getAxis().getStepOffset() == 0.0F)
		{
			for (int i = 0; i < size(); i++)
			{
				AxisLabel axislabel = getLabel(i);
				if (getLabelStart(axislabel) == getAxis().getMinimumValue())
				{
					f = axislabel.getStartOverflow(angle, cos, sin);
					if (flag)
						break;
				}
				if (!flag)
					break;
			}

		}
		return f;
	}

	float measureStartLabels()
	{
		boolean flag = XAxis.getControlFlags() != null;
		Axis axis = getAxis();
		float f = 0.0F;
		if (axis != null && getValues() != null && getValues().size() != 0 && getAxis().getStepOffset() == 0.0F)
		{
			for (int i = 0; i < size(); i++)
			{
				AxisLabel axislabel = getLabel(i);
				if (getLabelStart(axislabel) == getAxis().getMinimumValue())
				{
					f = axislabel.getStartOverflow(angle, cos, sin);
					if (flag)
						break;
				}
				if (!flag)
					break;
			}

		}
		return f;
	}

	/**
	 * The label whose end equals the axis maximum supplies its end overflow.
	 */
	float measureEndLabels()
	{
		boolean flag = XAxis.getControlFlags() != null;
		Axis axis = getAxis();
		float f = 0.0F;
		if (axis != null && getValues() != null && !getValues().isEmpty() && getAxis().getStepOffset() == 0.0F)
		{
			for (int i = 0; i < size(); i++)
			{
				AxisLabel axislabel = getLabel(i);
				if (getLabelEnd(axislabel) == getAxis().getMaximumValue())
				{
					f = axislabel.getEndOverflow(angle, cos, sin);
					if (flag)
						break;
				}
				if (!flag)
					break;
			}

		}
		return f;
	}

	public int getAngle()
	{
		return angle;
	}

	public void setAngle(int i)
	{
		angle = i;
		if (i < -360 || i > 360)
			i %= 360;
		// Degrees are negated and multiplied by pi/180: setAngle(45) gives cosine 0.707 and sine
		// -0.707, and setAngle(-90) becomes 270, giving cosine 0 and sine 1.
		double d = -(i < 0 ? i + 360 : i) * 0.017453292519943295;
		cos = (float)Math.cos(d);
		negSin = -(sin = (float)Math.sin(d));
		cosCopy = cos;
	}
}
