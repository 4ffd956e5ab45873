/*
 * Holds a series' x and y axes and its running minimum and maximum, and maps a Calendar to an
 * integer slot index along a date-time axis. updateMin and updateMax only move the stored extremes
 * outward, starting from Float.MAX_VALUE and its negation. indexOnXAxis and indexOnYAxis mirror
 * each other: they compute an offset of the date from the axis minimum or from the series end
 * date, then divide it by a step from the axis interval, the axis max/min range or the start/end
 * range. A static int array, created at class initialization and replaceable through setFlags, is
 * shared by every series and also read by StackedSeriesElementBase; whether it is null decides
 * which branch returns.
 */
package com.dravomex.dynamicpdf.pageelements.charting.series;

import com.dravomex.dynamicpdf.pageelements.charting.DateTimeType;
import com.dravomex.dynamicpdf.pageelements.charting.SeriesBase;
import com.dravomex.dynamicpdf.pageelements.charting.axes.DateTimeCalculator;
import com.dravomex.dynamicpdf.pageelements.charting.axes.DateTimeXAxis;
import com.dravomex.dynamicpdf.pageelements.charting.axes.DateTimeYAxis;
import com.dravomex.dynamicpdf.pageelements.charting.axes.XAxis;
import com.dravomex.dynamicpdf.pageelements.charting.axes.YAxis;

import java.util.Calendar;

public abstract class XYSeries extends SeriesBase {

	private XAxis xAxis;
	private YAxis yAxis;
	/**
	 * This equals -Float.MAX_VALUE, the lowest finite float, so any larger value passed to
	 * updateMax replaces it.
	 */
	private float maxValue = -3.4028235E38F;
	private float minValue = Float.MAX_VALUE;
	/**
	 * Shared by all callers of getFlags; the shown code tests only whether it is null, never its
	 * contents.
	 */
	private static int[] flags;

	static {
		// Runs when the class initializes, while flags is still null, so a four-element array is
		// always installed then; only a later setFlags(null) makes getFlags return null.
		if (XYSeries.getFlags() == null) {
			XYSeries.setFlags(new int[4]);
		}
	}

	XYSeries(XAxis xAxis, YAxis yAxis) {
		this.xAxis = xAxis;
		this.yAxis = yAxis;
	}

	/**
	 * A field gap of at least 10 between the two calendars goes to calculator.getStep; a smaller
	 * gap or a null type yields 1.
	 */
	private float computeStep(Calendar calendar, Calendar calendar2, DateTimeType dateTimeType, DateTimeCalculator calculator) {
		if (dateTimeType != null) {
			int fieldIndex = calculator.getCalendarField(dateTimeType);
			float range = (float) calendar.get(fieldIndex) - calendar2.get(fieldIndex);
			if (range >= 10f)
				return calculator.getStep(range);
		}
		return 1.0f;

	}

	public static void setFlags(int[] v) {
		flags = v;
	}

	public static int[] getFlags() {
		return flags;
	}

	public YAxis getYAxis() {
		return yAxis;
	}

	/**
	 * Offset and spacing settings are ignored in this class, as are the min/max date setters
	 * below.
	 */
	public void setOffset(float v) {
	}

	public void setSpacing(float v) {
	}

	/**
	 * A NaN argument fails the comparison and is never stored; the same holds in updateMax.
	 */
	public void updateMin(float minValue) {
		if (minValue < this.minValue) {
			this.minValue = minValue;
		}
	}

	public float getMaxBound() {
		return Integer.MAX_VALUE;
	}

	public float getMinBound() {
		return Integer.MIN_VALUE;
	}

	public void updateMax(float maxValue) {
		if (maxValue > this.maxValue) {
			this.maxValue = maxValue;
		}
	}

	public float getMaxValue() {
		return this.maxValue;
	}

	public float getMinValue() {
		return this.minValue;
	}

	public XAxis getXAxis() {
		return xAxis;
	}

	/**
	 * Both getters return null here; the index methods pass them to the calculator and use the end
	 * date as the reference for getDifference.
	 */
	public Calendar getStartDate() {
		return null;
	}

	public Calendar getEndDate() {
		return null;
	}

	public void setMinDate(Calendar calendar) {
	}

	public void setMaxDate(Calendar calendar) {
	}

	void setXAxis(XAxis xAxis) {
		this.xAxis = xAxis;
	}

	void setYAxis(YAxis yAxis) {
		this.yAxis = yAxis;
	}

	/**
	 * The calculator is fetched by casting to DateTimeXAxis before the instanceof test, so any
	 * other axis type throws ClassCastException. Example with flags set, an axis minimum whose
	 * label field matches the date, label values 9 and 3, and interval 2: offset 9 - 3 = 6, index
	 * 6 / 2 = 3.
	 */
	public int indexOnXAxis(Calendar calendar) {
		int[] flags = XYSeries.getFlags();
		DateTimeCalculator calculator = ((DateTimeXAxis) this.xAxis).getDateTimeCalculator();
		XAxis axis = this.xAxis;
		boolean isDateTimeAxis = axis instanceof DateTimeXAxis;
		int offset = 0;
		// Compute the offset of the date from the axis minimum.
		computeOffset: {
			if (isDateTimeAxis && ((DateTimeXAxis) axis).getMin() != null) {
				DateTimeXAxis dateTimeXAxis = (DateTimeXAxis) this.xAxis;
				int fieldIndex = calculator.getLabelField(dateTimeXAxis.getDateTimeType(), dateTimeXAxis.getLabelFormat());
				int value;
				compareWithMin: {
					if (fieldIndex != -1) {
						// Matching label fields with flags set make the offset the date's label
						// value minus the minimum's. With flags set but fields differing, the
						// offset is the date's difference from the minimum, because offset is
						// still 0 when the subtraction below runs.
						if (calendar.get(fieldIndex) == dateTimeXAxis.getMin().get(fieldIndex)) {
							value = calculator.getLabelValue(dateTimeXAxis.getDateTimeType(), calendar, dateTimeXAxis.getLabelFormat());
							int minLabelValue = calculator.getLabelValue(dateTimeXAxis.getDateTimeType(), dateTimeXAxis.getMin(), dateTimeXAxis.getLabelFormat());
							if (flags != null) {
								offset = minLabelValue;
								break compareWithMin;
							}
						}
						value = (int) calculator.getDifference(calendar, dateTimeXAxis.getMin(), dateTimeXAxis.getDateTimeType());
						if (flags == null) {
							value = calculator.getLabelValue(dateTimeXAxis.getDateTimeType(), calendar, dateTimeXAxis.getLabelFormat());
							offset = calculator.getLabelValue(dateTimeXAxis.getDateTimeType(), dateTimeXAxis.getMin(), dateTimeXAxis.getLabelFormat());
						}
					} else {
						value = calculator.getLabelValue(dateTimeXAxis.getDateTimeType(), calendar, dateTimeXAxis.getLabelFormat());
						offset = calculator.getLabelValue(dateTimeXAxis.getDateTimeType(), dateTimeXAxis.getMin(), dateTimeXAxis.getLabelFormat());
					}
				}
				offset = value - offset;
				if (flags != null) {
					break computeOffset;
				}
			}
			// Reached when flags is null or the axis has no minimum. An UNDEFINED axis type is
			// replaced by one derived from the start and end dates, and a defined type makes the
			// offset the difference from the end date, discarding any offset computed above.
			DateTimeType dateTimeType = ((DateTimeXAxis) this.xAxis).getDateTimeType();
			if (dateTimeType == DateTimeType.UNDEFINED) {
				dateTimeType = calculator.getDateTimeType(this.getStartDate(), this.getEndDate());
			}
			if (dateTimeType != DateTimeType.UNDEFINED) {
				offset = (int) calculator.getDifference(calendar, this.getEndDate(), dateTimeType);
			}
		}
		// The interval is cast to int, so 2.5 divides as 2; the index is returned only when flags
		// is set.
		if (this.xAxis.getInterval() > 0.0f) {
			int index = offset / (int) this.xAxis.getInterval();
			if (flags != null) {
				return index;
			}
		}
		// The axis's own date-time type is used only when it is non-null and flags is set;
		// otherwise the type is derived from the axis max and min.
		if (((DateTimeXAxis) this.xAxis).getMax() != null && ((DateTimeXAxis) this.xAxis).getMin() != null) {
			DateTimeType axisType;
			if (((DateTimeXAxis) this.xAxis).getDateTimeType() != null) {
				axisType = ((DateTimeXAxis) this.xAxis).getDateTimeType();
				if (flags == null) {
					axisType = calculator.getDateTimeType(((DateTimeXAxis) this.xAxis).getMax(), ((DateTimeXAxis) this.xAxis).getMin());
				}
			} else {
				axisType = calculator.getDateTimeType(((DateTimeXAxis) this.xAxis).getMax(), ((DateTimeXAxis) this.xAxis).getMin());
			}
			int index = offset / (int) this.computeStep(((DateTimeXAxis) this.xAxis).getMax(),
					((DateTimeXAxis) this.xAxis).getMin(), axisType, calculator);
			if (flags != null) {
				return index;
			}
		}
		// Final formula when flags is null or neither axis path applied: the offset divided by the
		// step from the start/end range.
		DateTimeType rangeType = calculator.getDateTimeType(this.getStartDate(), this.getEndDate());
		return offset / (int) this.computeStep(this.getStartDate(), this.getEndDate(), rangeType, calculator);
	}

	/**
	 * Same branches as indexOnXAxis for the y axis, which must be a DateTimeYAxis because of the
	 * cast that fetches the calculator.
	 */
	public int indexOnYAxis(Calendar calendar) {
		int[] flags = XYSeries.getFlags();
		DateTimeCalculator calculator = ((DateTimeYAxis) this.yAxis).getDateTimeCalculator();
		YAxis axis = this.yAxis;
		boolean isDateTimeAxis = axis instanceof DateTimeYAxis;
		int offset = 0;
		// Compute the offset of the date from the axis minimum.
		computeOffset: {
			if (isDateTimeAxis && ((DateTimeYAxis) axis).getMin() != null) {
				DateTimeYAxis dateTimeYAxis = (DateTimeYAxis) this.yAxis;
				int fieldIndex = calculator.getLabelField(dateTimeYAxis.getDateTimeType(), dateTimeYAxis.getLabelFormat());
				int value;
				compareWithMin: {
					if (fieldIndex != -1) {
						if (calendar.get(fieldIndex) == dateTimeYAxis.getMin().get(fieldIndex)) {
							value = calculator.getLabelValue(dateTimeYAxis.getDateTimeType(), calendar, dateTimeYAxis.getLabelFormat());
							int minLabelValue = calculator.getLabelValue(dateTimeYAxis.getDateTimeType(), dateTimeYAxis.getMin(), dateTimeYAxis.getLabelFormat());
							if (flags != null) {
								offset = minLabelValue;
								break compareWithMin;
							}
						}
						value = (int) calculator.getDifference(calendar, dateTimeYAxis.getMin(), dateTimeYAxis.getDateTimeType());
						if (flags == null) {
							value = calculator.getLabelValue(dateTimeYAxis.getDateTimeType(), calendar, dateTimeYAxis.getLabelFormat());
							offset = calculator.getLabelValue(dateTimeYAxis.getDateTimeType(), dateTimeYAxis.getMin(), dateTimeYAxis.getLabelFormat());
						}
					} else {
						value = calculator.getLabelValue(dateTimeYAxis.getDateTimeType(), calendar, dateTimeYAxis.getLabelFormat());
						offset = calculator.getLabelValue(dateTimeYAxis.getDateTimeType(), dateTimeYAxis.getMin(), dateTimeYAxis.getLabelFormat());
					}
				}
				offset = value - offset;
				if (flags != null) {
					break computeOffset;
				}
			}
			// An UNDEFINED y axis type falls back to a type derived from the series dates before
			// the end-date difference replaces the offset.
			DateTimeType dateTimeType = ((DateTimeYAxis) this.yAxis).getDateTimeType();
			if (dateTimeType == DateTimeType.UNDEFINED) {
				dateTimeType = calculator.getDateTimeType(this.getStartDate(), this.getEndDate());
			}
			if (dateTimeType != DateTimeType.UNDEFINED) {
				offset = (int) calculator.getDifference(calendar, this.getEndDate(), dateTimeType);
			}
		}
		if (this.yAxis.getInterval() > 0.0f) {
			int index = offset / (int) this.yAxis.getInterval();
			if (flags != null) {
				return index;
			}
		}
		if (((DateTimeYAxis) this.yAxis).getMax() != null && ((DateTimeYAxis) this.yAxis).getMin() != null) {
			DateTimeType axisType;
			if (((DateTimeYAxis) this.yAxis).getDateTimeType() != null) {
				axisType = ((DateTimeYAxis) this.yAxis).getDateTimeType();
				if (flags == null) {
					axisType = calculator.getDateTimeType(((DateTimeYAxis) this.yAxis).getMax(), ((DateTimeYAxis) this.yAxis).getMin());
				}
			} else {
				axisType = calculator.getDateTimeType(((DateTimeYAxis) this.yAxis).getMax(), ((DateTimeYAxis) this.yAxis).getMin());
			}
			int index = offset / (int) this.computeStep(((DateTimeYAxis) this.yAxis).getMax(),
					((DateTimeYAxis) this.yAxis).getMin(), axisType, calculator);
			if (flags != null) {
				return index;
			}
		}
		DateTimeType rangeType = calculator.getDateTimeType(this.getStartDate(), this.getEndDate());
		return offset / (int) this.computeStep(this.getStartDate(), this.getEndDate(), rangeType, calculator);
	}

}
