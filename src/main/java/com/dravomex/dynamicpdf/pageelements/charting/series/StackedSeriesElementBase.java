/*
 * Maps a Calendar to an integer slot index along a date-time x or y axis for stacked series, and
 * holds the axes and value format that this index math reads. indexOnXAxis and indexOnYAxis mirror
 * each other. Each first derives a value and a minimum from label values of the axis minimum, from
 * a difference against that minimum, or from the series' start and end dates. It then divides
 * their gap by a step taken from the axis interval, the axis max/min range or the start/end range.
 * The static flags array read from XYSeries decides which branch returns, and the axes, set
 * through package-private setters, must be date-time axes because both methods cast them.
 */
package com.dravomex.dynamicpdf.pageelements.charting.series;

import com.dravomex.dynamicpdf.Color;
import com.dravomex.dynamicpdf.pageelements.charting.DateTimeType;
import com.dravomex.dynamicpdf.pageelements.charting.Legend;
import com.dravomex.dynamicpdf.pageelements.charting.axes.DateTimeCalculator;
import com.dravomex.dynamicpdf.pageelements.charting.axes.DateTimeXAxis;
import com.dravomex.dynamicpdf.pageelements.charting.axes.DateTimeYAxis;
import com.dravomex.dynamicpdf.pageelements.charting.axes.XAxis;
import com.dravomex.dynamicpdf.pageelements.charting.axes.YAxis;

import java.util.Calendar;

public abstract class StackedSeriesElementBase extends SeriesElement {

	private static final String defaultValueFormat = decodeString(245, toXorChars(""));
	/**
	 * Set only through setXAxis; indexOnXAxis casts it to DateTimeXAxis, so any other axis type
	 * throws ClassCastException there.
	 */
	private XAxis xAxis;
	private YAxis yAxis;
	/**
	 * Starts as the shared default constant and changes only through setValueFormat, which stores
	 * its argument as given, null included.
	 */
	private String valueFormat = defaultValueFormat;

	StackedSeriesElementBase(String name, Color color, Legend legend) {
		super(name, color, legend);
	}


	/**
	 * Reads the calendar field chosen for dateTimeType from both calendars and subtracts the
	 * second from the first. A gap of at least 10 is handed to calculator.getStep; a smaller or
	 * negative gap, or a null type, yields 1. For field values 25 and 3 the gap 22 goes to
	 * getStep(22), while 8 and 3 give 5 and a step of 1.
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

	public YAxis getYAxis() {
		return yAxis;
	}

	public String getValueFormat() {
		return valueFormat;
	}

	public void setValueFormat(String v) {
		valueFormat = v;
	}


	/**
	 * Integer.MIN_VALUE widens to float exactly as -2147483648.0f.
	 */
	public float getMinBound() {
		return Integer.MIN_VALUE;
	}

	/**
	 * Converted to float, Integer.MAX_VALUE (2147483647) rounds to 2147483648.0f.
	 */
	public float getMaxBound() {
		return Integer.MAX_VALUE;
	}


	public XAxis getXAxis() {
		return xAxis;
	}

	/**
	 * Both date getters return null here, yet the index methods read getEndDate().get(...) once a
	 * date-time type is derived, so a subclass that reaches that path must return a non-null end
	 * date.
	 */
	public Calendar getStartDate() {
		return null;
	}

	public Calendar getEndDate() {
		return null;
	}

	/**
	 * The min/max date and value setters store nothing in this class.
	 */
	public void setMinDate(Calendar calendar) {
	}

	public void setMaxDate(Calendar calendar) {
	}

	public void setMinValue(float v) {
	}

	public void setMaxValue(float v) {
	}

	void setXAxis(XAxis xAxis) {
		this.xAxis = xAxis;
	}

	void setYAxis(YAxis yAxis) {
		this.yAxis = yAxis;
	}


	/**
	 * Returns (value - minValue) divided by a truncated step or, for a date below the minimum, its
	 * difference from the end date divided by a step. The calculator is fetched by casting to
	 * DateTimeXAxis before the instanceof test, so a non-date-time axis throws at once. Example
	 * with flags set, interval 2, and label values 9 for the date and 3 for the axis minimum: (9 -
	 * 3) / 2 gives index 3.
	 */
	public int indexOnXAxis(Calendar calendar) {
		int[] flags = XYSeries.getFlags();
		DateTimeCalculator calculator = ((DateTimeXAxis) this.xAxis).getDateTimeCalculator();
		XAxis axis = this.xAxis;
		boolean isDateTimeAxis = axis instanceof DateTimeXAxis;
		int value = 0;
		int minValue;
		DateTimeType dateTimeType;
		// Compute the value of the date and of the axis minimum.
		computeValues: {
			if (isDateTimeAxis && ((DateTimeXAxis) axis).getMin() != null) {
				DateTimeXAxis dateTimeXAxis = (DateTimeXAxis) this.xAxis;
				int fieldIndex = calculator.getLabelField(dateTimeXAxis.getDateTimeType(), dateTimeXAxis.getLabelFormat());
				compareWithMin: {
					// A field index of -1 sends both sides straight to label-value comparison.
					if (fieldIndex != -1) {
						// Equal label fields with flags set keep the label values and leave the
						// block; unequal fields, or a null flags array, continue to the difference
						// path below.
						if (calendar.get(fieldIndex) == dateTimeXAxis.getMin().get(fieldIndex)) {
							value = calculator.getLabelValue(dateTimeXAxis.getDateTimeType(), calendar, dateTimeXAxis.getLabelFormat());
							minValue = calculator.getLabelValue(dateTimeXAxis.getDateTimeType(), dateTimeXAxis.getMin(), dateTimeXAxis.getLabelFormat());
							if (flags != null) {
								break compareWithMin;
							}
						}
						// With flags set, the date's distance from the axis minimum in the axis
						// unit becomes the value and the minimum becomes 0; with flags null both
						// are recomputed as label values.
						value = (int) calculator.getDifference(calendar, dateTimeXAxis.getMin(), dateTimeXAxis.getDateTimeType());
						if (flags != null) {
							minValue = 0;
						} else {
							value = calculator.getLabelValue(dateTimeXAxis.getDateTimeType(), calendar, dateTimeXAxis.getLabelFormat());
							minValue = calculator.getLabelValue(dateTimeXAxis.getDateTimeType(), dateTimeXAxis.getMin(), dateTimeXAxis.getLabelFormat());
						}
					} else {
						value = calculator.getLabelValue(dateTimeXAxis.getDateTimeType(), calendar, dateTimeXAxis.getLabelFormat());
						minValue = calculator.getLabelValue(dateTimeXAxis.getDateTimeType(), dateTimeXAxis.getMin(), dateTimeXAxis.getLabelFormat());
					}
				}
				if (flags != null) {
					dateTimeType = null;
					break computeValues;
				}
			} else {
				minValue = 0;
			}
			dateTimeType = calculator.getDateTimeType(this.getStartDate(), this.getEndDate());
			if (dateTimeType != null) {
				int fieldIndex = calculator.getCalendarField(dateTimeType);
				value = calendar.get(fieldIndex);
				minValue = this.getEndDate().get(fieldIndex);
			}
		}
		// A date below the minimum would give a negative gap, so it is measured instead as a
		// difference from the end date. The step comes from the interval if positive, else from
		// the axis max/min when both exist, else from the start/end range.
		if (value < minValue) {
			int difference;
			float step;
			if (this.xAxis.getInterval() > 0.0f) {
				difference = (int) calculator.getDifference(calendar, this.getEndDate(), dateTimeType);
				step = this.xAxis.getInterval();
			} else if (((DateTimeXAxis) this.xAxis).getMax() != null && ((DateTimeXAxis) this.xAxis).getMin() != null) {
				difference = (int) calculator.getDifference(calendar, this.getEndDate(), dateTimeType);
				step = this.computeStep(((DateTimeXAxis) this.xAxis).getMax(), ((DateTimeXAxis) this.xAxis).getMin(), dateTimeType, calculator);
			} else {
				DateTimeType rangeType = calculator.getDateTimeType(this.getStartDate(), this.getEndDate());
				difference = (int) calculator.getDifference(calendar, this.getEndDate(), rangeType);
				step = this.computeStep(this.getStartDate(), this.getEndDate(), rangeType, calculator);
			}
			// Integer division truncates toward zero: a difference of -7 with step 2 gives -3.
			return difference / (int) step;
		}
		// The interval is cast to int before dividing, so 2.5 divides as 2; this index is returned
		// only when flags is set.
		if (this.xAxis.getInterval() > 0.0f) {
			int index = (value - minValue) / (int) this.xAxis.getInterval();
			if (flags != null) {
				return index;
			}
		}
		// With both axis bounds set, the step comes from their field gap. The axis's own date-time
		// type is used only when it is non-null and flags is set; otherwise the type is derived
		// from max and min.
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
			int index = (value - minValue)
					/ (int) this.computeStep(((DateTimeXAxis) this.xAxis).getMax(), ((DateTimeXAxis) this.xAxis).getMin(), axisType, calculator);
			if (flags != null) {
				return index;
			}
		}
		// Final formula, reached when flags is null or no axis bound path applied; the step comes
		// from the series' start and end dates.
		DateTimeType rangeType = calculator.getDateTimeType(this.getStartDate(), this.getEndDate());
		return (value - minValue) / (int) this.computeStep(this.getStartDate(), this.getEndDate(), rangeType, calculator);
	}

	/**
	 * Same branches and flags dependence as indexOnXAxis, applied to the y axis, which must be a
	 * DateTimeYAxis for the cast that fetches the calculator.
	 */
	public int indexOnYAxis(Calendar calendar) {
		int[] flags = XYSeries.getFlags();
		DateTimeCalculator calculator = ((DateTimeYAxis) this.yAxis).getDateTimeCalculator();
		YAxis axis = this.yAxis;
		boolean isDateTimeAxis = axis instanceof DateTimeYAxis;
		int value = 0;
		int minValue;
		DateTimeType dateTimeType;
		// Compute the value of the date and of the axis minimum.
		computeValues: {
			if (isDateTimeAxis && ((DateTimeYAxis) axis).getMin() != null) {
				DateTimeYAxis dateTimeYAxis = (DateTimeYAxis) this.yAxis;
				int fieldIndex = calculator.getLabelField(dateTimeYAxis.getDateTimeType(), dateTimeYAxis.getLabelFormat());
				compareWithMin: {
					if (fieldIndex != -1) {
						if (calendar.get(fieldIndex) == dateTimeYAxis.getMin().get(fieldIndex)) {
							value = calculator.getLabelValue(dateTimeYAxis.getDateTimeType(), calendar, dateTimeYAxis.getLabelFormat());
							minValue = calculator.getLabelValue(dateTimeYAxis.getDateTimeType(), dateTimeYAxis.getMin(), dateTimeYAxis.getLabelFormat());
							if (flags != null) {
								break compareWithMin;
							}
						}
						value = (int) calculator.getDifference(calendar, dateTimeYAxis.getMin(), dateTimeYAxis.getDateTimeType());
						if (flags != null) {
							minValue = 0;
						} else {
							value = calculator.getLabelValue(dateTimeYAxis.getDateTimeType(), calendar, dateTimeYAxis.getLabelFormat());
							minValue = calculator.getLabelValue(dateTimeYAxis.getDateTimeType(), dateTimeYAxis.getMin(), dateTimeYAxis.getLabelFormat());
						}
					} else {
						value = calculator.getLabelValue(dateTimeYAxis.getDateTimeType(), calendar, dateTimeYAxis.getLabelFormat());
						minValue = calculator.getLabelValue(dateTimeYAxis.getDateTimeType(), dateTimeYAxis.getMin(), dateTimeYAxis.getLabelFormat());
					}
				}
				if (flags != null) {
					dateTimeType = null;
					break computeValues;
				}
			} else {
				minValue = 0;
			}
			dateTimeType = calculator.getDateTimeType(this.getStartDate(), this.getEndDate());
			if (dateTimeType != null) {
				int fieldIndex = calculator.getCalendarField(dateTimeType);
				value = calendar.get(fieldIndex);
				minValue = this.getEndDate().get(fieldIndex);
			}
		}
		// As on the x axis, a date below the minimum is re-measured from the end date so the index
		// is not built from a negative label gap.
		if (value < minValue) {
			int difference;
			float step;
			if (this.yAxis.getInterval() > 0.0f) {
				difference = (int) calculator.getDifference(calendar, this.getEndDate(), dateTimeType);
				step = this.yAxis.getInterval();
			} else if (((DateTimeYAxis) this.yAxis).getMax() != null && ((DateTimeYAxis) this.yAxis).getMin() != null) {
				difference = (int) calculator.getDifference(calendar, this.getEndDate(), dateTimeType);
				step = this.computeStep(((DateTimeYAxis) this.yAxis).getMax(), ((DateTimeYAxis) this.yAxis).getMin(), dateTimeType, calculator);
			} else {
				DateTimeType rangeType = calculator.getDateTimeType(this.getStartDate(), this.getEndDate());
				difference = (int) calculator.getDifference(calendar, this.getEndDate(), rangeType);
				step = this.computeStep(this.getStartDate(), this.getEndDate(), rangeType, calculator);
			}
			return difference / (int) step;
		}
		if (this.yAxis.getInterval() > 0.0f) {
			int index = (value - minValue) / (int) this.yAxis.getInterval();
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
			int index = (value - minValue)
					/ (int) this.computeStep(((DateTimeYAxis) this.yAxis).getMax(), ((DateTimeYAxis) this.yAxis).getMin(), axisType, calculator);
			if (flags != null) {
				return index;
			}
		}
		DateTimeType rangeType = calculator.getDateTimeType(this.getStartDate(), this.getEndDate());
		// Reached when flags is null or no earlier branch returned; a start/end gap under 10 gives
		// step 1, so the raw gap is the index.
		return (value - minValue) / (int) this.computeStep(this.getStartDate(), this.getEndDate(), rangeType, calculator);
	}

	// Decodes a string stored with a position-dependent XOR key.
	private static String decodeString(int n, char[] chars) {
		int length = chars.length;
		for (int i = 0; length > i; i++) {
			char c = chars[i];
			int index = i % 7;
			chars[i] = (char) (c ^ ((index != 0 ? (index != 1 ? (index != 2 ? (index != 3 ? (index != 4 ? (index != 5 ? 99 : 165) : 226) : 139) : 254) : 137) : 186) ^ n));
		}
		// intern returns the pooled instance, so equal decoded strings share one object.
		return new String(chars).intern();
	}

	/**
	 * A one-character string has that character XORed with 'c' before decodeString runs; longer
	 * strings are returned unchanged.
	 */
	private static char[] toXorChars(String v) {
		char[] chars = v.toCharArray();
		if (chars.length < 2) {
			chars[0] ^= 'c';
		}
		return chars;
	}
}
