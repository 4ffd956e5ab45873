/*
 * Holds the values of one line series and turns them into a drawn polyline with markers and data
 * labels. Values are added with addLineValue; rebuildValues then spreads them into a
 * position-indexed float array in which Float.MAX_VALUE marks an empty slot. updateSegmentTypes
 * derives a move/line/gap code per slot from that array. The drawing methods walk the array, map
 * each slot back to its LineValue by position and value, and compute page coordinates from the
 * series axes and plot area. So rebuildValues must run before the other steps, and
 * updateSegmentTypes before clipped line drawing.
 */
package com.dravomex.dynamicpdf.pageelements.charting.values;

import com.dravomex.dynamicpdf.GeneratorException;
import com.dravomex.dynamicpdf.LineStyle;
import com.dravomex.dynamicpdf.io.PageWriter;
import com.dravomex.dynamicpdf.pageelements.charting.PlotArea;
import com.dravomex.dynamicpdf.pageelements.charting.ValuePositionDataLabel;
import com.dravomex.dynamicpdf.pageelements.charting.series.LineSeries;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * Keeps the value list, the per-position array and the segment codes for a single series; every
 * drawing call reads the series for axes, plot area, colors and styles.
 */
public class LineValueList 
{
	//Attributes
	private ArrayList lineValues;
	/**
	 * One slot per chart position, filled by rebuildValues; Float.MAX_VALUE means that position
	 * has no value.
	 */
	private float[] values;
	private ArrayList cachedValues;
	/**
	 * One code per slot of values, set by updateSegmentTypes and read only by clipped line
	 * drawing.
	 */
	private char[] segmentTypes;
	/**
	 * Owning series, also assigned to each value as it is added.
	 */
	private LineSeries series;
	
	private static final String errorMessage = decrypt(54, toChars(""));

	LineValueList(LineSeries series)
	{
		this.series = series;
	}
	
	// Decodes a string with a key that repeats every seven characters
	private static String decrypt(int key, char[] chars)
	{
		for (int i = 0, length = chars.length; length > i; i++)
		{
			char ch = chars[i];
			int o;
			switch (i % 7)
			{
				case 0:
				{
					o = 120;
					break;
				}
				case 1:
				{
					o = 174;
					break;
				}
				case 2:
				{
					o = 86;
					break;
				}
				case 3:
				{
					o = 197;
					break;
				}
				case 4:
				{
					o = 205;
					break;
				}
				case 5:
				{
					o = 26;
					break;
				}
				default:
				{
					o = 34;
					break;
				}
			}
			// Each char is XORed with the per-position constant and with key, so running the same
			// key over the result again gives back the input.
			chars[i] = (char)(ch ^ o ^ key);
		}
		return new String(chars).intern();
	}

	/**
	 * Produces an array of length + 1 so that index length becomes valid, fills every slot with
	 * the empty marker, then copies the old values over the front.
	 */
	private void growValues(int length)
	{
		float[] temp = new float[length + 1];
		for (int i = 0, size = temp.length; i < size; i++)
		{
			temp[i] = Float.MAX_VALUE;
		}
		System.arraycopy(this.values, 0, temp, 0, this.values.length);
		this.values = temp;
	}
	
	/**
	 * Walks back from the series just before serieIndex and stops at the nearest one holding a
	 * value at valueIndex, returning that value's cumulative value. It returns 0 when no earlier
	 * series has a value there, or when the matching LineValue cannot be found in the series it
	 * stopped at.
	 */
	float findPreviousValue(ArrayList series, int serieIndex, int valueIndex)
	{
		for (int i = serieIndex - 1; i >= 0; i--)
		{
			LineSeries lineSeries = (LineSeries)series.get(i);
			float temp = lineSeries.getLineValueList().getValueAt(valueIndex);
			if (Float.compare(temp, Float.MAX_VALUE) != 0)
			{
				LineValue prev = (lineSeries.getLineValueList()).findLineValue(lineSeries.getLineValueList().getValueAt(valueIndex), valueIndex);
				if (prev != null)
					return prev.getCumulativeValue();
				return 0;
			}
		}
		return 0;
	}
	
	/**
	 * Returns the first slot holding exactly valueToFind, or Integer.MAX_VALUE as a not-found
	 * result, so callers must check before using it as an index.
	 */
	int indexOfValue(float valueToFind)
	{
		for (int i = 0; i < this.values.length; i++)
		{
			if (valueToFind == this.values[i])
				return i;
		}
		return Integer.MAX_VALUE;
	}

	/**
	 * Matches on both value and position, so the same number at two positions resolves to separate
	 * entries. Date-time values compare their position index, indexed values their position, and
	 * other values the index assigned by rebuildValues.
	 */
	LineValue findLineValue(float value, int position)
	{
		for (int i = 0; i < this.lineValues.size(); i++)
		{
			LineValue temp = (LineValue)this.lineValues.get(i);
			if (temp instanceof DateTimeLineValue)
			{
				DateTimeLineValue dtlv = (DateTimeLineValue)temp;
				if (dtlv.getPositionIndex() == position 
						&& dtlv.getValue() == value)
				{
					return temp;
				}
			}
			else if (temp instanceof IndexedLineValue)
			{
				IndexedLineValue ilv = (IndexedLineValue)temp;
				if (ilv.getPosition() == position
						&& ilv.getValue() == value)
				{
					return temp;
				}
			}
			else if (temp.getIndex() == position
						&& temp.getValue() == value)
			{
				return temp;
			}
		}
		return null;
	}

	/**
	 * Values with their own position go to that slot and grow the array when it is too short;
	 * other values go to their list index and record it with setIndex. For example, three values
	 * where one is indexed at position 5 give an array of six slots, with the unused ones holding
	 * the empty marker. A later entry overwrites an earlier one at the same slot.
	 */
	public void rebuildValues()
	{
		this.values = new float[this.lineValues.size()];
		for (int i = 0; i < this.lineValues.size(); i++)
		{
			this.values[i] = Float.MAX_VALUE;
		}
		for (int i = 0; i < this.lineValues.size(); i++)
		{
			LineValue clv = (LineValue)this.lineValues.get(i);
			if (clv instanceof IndexedLineValue)
			{
				IndexedLineValue ilv = (IndexedLineValue)clv;
				
				try
				{
					if (ilv.getPosition() < this.values.length)
					{
						this.values[ilv.getPosition()] = ilv.getValue();
					}
					else
					{
						growValues(ilv.getPosition());
						this.values[ilv.getPosition()] = ilv.getValue();
					}
				}
				catch (GeneratorException ex)
				{
					throw rethrow(ex);
				}
				continue;
			}
			if (clv instanceof DateTimeLineValue)
			{
				DateTimeLineValue dtlv = (DateTimeLineValue)clv;
				int position = dtlv.getPositionIndex();
				try
				{
					if (position < this.values.length)
					{
						this.values[position] = dtlv.getValue();
						continue;
					}
					else
					{
						growValues(position);
						this.values[position] = dtlv.getValue();
						continue;
					}
				}
				catch (GeneratorException ex)
				{
					throw rethrow(ex);
				}
			}
			// Reached only for values that are neither indexed nor date-time, so their slot is
			// their order in the list.
			this.values[i] = clv.getValue();
			clv.setIndex(i);
		}
	}
	
	private static char[] toChars(String s)
	{
		char[] temp = s.toCharArray();
		if(temp.length < 2)
			temp[0]^='"';
		return temp;
	}
	
	
	private static GeneratorException rethrow(GeneratorException ex)
	{
		return ex;
	}

	// 'x' marks a position without a point, 'm' a move to the point and 'l' a line to it
	public void updateSegmentTypes()
	{
		// Every slot starts as a gap; a slot with a value becomes 'm' when the slot before it is a
		// gap, or when it is the first slot, and 'l' otherwise. For example, values 5, empty, 3, 4
		// give m, x, m, l. NaN counts as empty.
		this.segmentTypes = new char[this.values.length];
		for (int i = 0; i < this.segmentTypes.length; i++)
		{
			this.segmentTypes[i] = 'x';
		}
		for (int i = 0; i < this.segmentTypes.length; i++)
		{
			if (i == 0)
			{
				try
				{
					if (this.values[i] != Float.MAX_VALUE
							&& !Float.isNaN(this.values[i]))
					{
						this.segmentTypes[i] = 'm';
						continue;
					}
				}
				catch (GeneratorException ex)
				{
					throw rethrow(ex);
				}
			}
			try
			{
				if (this.values[i] != Float.MAX_VALUE
						&& !Float.isNaN(this.values[i]))
				{
					// Reached only when i is above zero, because a value in slot 0 always
					// continues the loop above.
					if (this.segmentTypes[i - 1] == 'm')
					{
						this.segmentTypes[i] = 'l';
						continue;
					}
					else if (this.segmentTypes[i - 1] == 'x')
					{
						this.segmentTypes[i] = 'm';
						continue;
					}
					else if (this.segmentTypes[i - 1] == 'l')
					{
						this.segmentTypes[i] = 'l';
						continue;
					}
				}
			}
			catch (GeneratorException ex)
			{
				throw rethrow(ex);
			}
		}
	}
	
	/**
	 * Expects rebuildValues to have run. Label positions come from the value itself when
	 * drawMarkers has already stored them.
	 */
	public void drawDataLabels(PageWriter writer)
	{
		ValuePositionDataLabel dataLabel;

		if (this.series.getDataLabel() != null)
		{
			dataLabel = this.series.getDataLabel();
		}
		else
		{
			dataLabel = null;
		}
		
		PlotArea plotArea = this.series.getPlotArea();

		for (int i = 0; i < this.values.length; i++)
		{
			if (Float.compare(this.values[i],Float.MAX_VALUE) != 0)
			{
				LineValue cv = findLineValue(this.values[i], i);
				if (cv != null)
				{
					// a value's own label replaces the series label for that value only
					if (cv.getDataLabel() != null)
					{
						dataLabel = cv.getDataLabel();
					}
					else
					{
						dataLabel = this.series.getDataLabel();
					}
					if (dataLabel != null)
					{
						float x = cv.getPlotX();
						float y = cv.getPlotY();
						
						// no position stored yet, so compute it from the axes
						if (x == 0 && y == 0)
						{
							float value = cv.getValue();
							
							if (cv instanceof IndexedLineValue)
							{
								IndexedLineValue clv = (IndexedLineValue)cv;
								x = clv.getPosition() * this.series.getPositionAxis().getUnitLength();
							}
							else
							{
								DateTimeLineValue dtlv = (DateTimeLineValue)cv;
								x = dtlv.getPositionIndex() * this.series.getPositionAxis().getUnitLength();
							}
							// Worked example: value axis unit length 10, offset 0, minimum 0,
							// interval 5 and value 20 give 40 units above the bottom; with plot
							// area Y 100 and height 200 the label sits at page y 260. The
							// subtraction flips the distance because page y grows downward from
							// the plot area top.
							y = this.series.getValueAxis().getUnitLength() * this.series.getValueAxis().getOffset() 
									+ ((value - this.series.getValueAxis().getMin()) * this.series.getValueAxis().getUnitLength()) 
									/ this.series.getValueAxis().getInterval();
							
							y = plotArea.getY() + plotArea.getHeight() - y;

							x = plotArea.getX() + (this.series.getPositionAxis().getUnitLength() * this.series.getPositionAxis().getOffset()) + x;
						}
						// The 0.001 tolerance keeps labels exactly on the top or bottom edge from
						// being dropped by float rounding.
						if (plotArea.getClipToPlotArea() 
								&& !(y + 0.001f >= plotArea.getY()
										&& y + 0.001f <= plotArea.getY() + plotArea.getHeight()))
						{
							continue;
						}

						dataLabel.setChart(plotArea.getChart());

						// Text is prefix, formatted value, position label and series name, then
						// suffix. A separator goes in front of a part only when the buffer is
						// already non-empty, and a non-empty prefix counts. Value 12.5 with format
						// 0.0, separator ", " and name Sales gives "12.5, Sales".
						StringBuffer dataLabelBuffer = new StringBuffer();
						dataLabelBuffer.append(dataLabel.getPrefix());

						if (dataLabel.getShowValue())
						{
							DecimalFormat format = new DecimalFormat(this.series.getValueFormat()); 

							dataLabelBuffer.append(format.format(cv.getValue()));
						}
						
						if (dataLabel.getShowPosition())
						{
							if(dataLabelBuffer.length() > 0)
							{
								StringBuffer sb = new StringBuffer();
								sb.append(dataLabel.getSeperator());
								// Position label text is looked up by slot index, not by the
								// value's own stored index.
								sb.append(this.series.getPositionAxis().getPositionLabels().getLabelText(i));
								
								dataLabelBuffer.append(sb.toString());
							}
							else
							{
								dataLabelBuffer.append(this.series.getPositionAxis().getPositionLabels().getLabelText(i));
							}
						}
						if (dataLabel.getShowSeries())
						{
							if (dataLabelBuffer.length() > 0)
							{
								StringBuffer sb = new StringBuffer();
								sb.append(dataLabel.getSeperator());
								sb.append(this.series.getName());
								dataLabelBuffer.append(sb.toString());
							}
							else
							{
								dataLabelBuffer.append(this.series.getName());
							}
						}
						dataLabelBuffer.append(dataLabel.getSuffix());
						dataLabel.draw(writer, x, y, new String(dataLabelBuffer));
					}
				}
			}
		}
	}
	
	/**
	 * Expects values to be built. It stores each computed position on its value, so data labels
	 * drawn afterwards reuse it.
	 */
	void drawMarkers(PlotArea plotArea, PageWriter writer)
	{
		if (this.series.getMarker() == null)
		{
			return;
		}
		// Sets the series color on the marker itself, so the default stays in place for later
		// draws too.
		if (this.series.getMarker().getBorderColor() == null)
		{
			this.series.getMarker().setBorderColor(this.series.getColor());
		}
		for (int i = 0; i < this.values.length; i++)
		{
			if (Float.compare(this.values[i],Float.MAX_VALUE) != 0)
			{
				LineValue cv = findLineValue(this.values[i], i);
				if (cv != null)
				{
					float x = cv.getPlotX();
					float y = cv.getPlotY();
					
					// no position stored yet, so compute it from the axes
					if (x == 0 && y == 0)
					{
						float value = cv.getValue();
						if (cv instanceof IndexedLineValue)
						{
							IndexedLineValue clv = (IndexedLineValue)cv;
							x = clv.getPosition() * this.series.getPositionAxis().getUnitLength();
						}
						else
						{
							DateTimeLineValue dtlv = (DateTimeLineValue)cv;
							x = dtlv.getPositionIndex() * this.series.getPositionAxis().getUnitLength();
						}
						
						y = this.series.getValueAxis().getUnitLength() * this.series.getValueAxis().getOffset() 
								+ ((value - this.series.getValueAxis().getMin()) * this.series.getValueAxis().getUnitLength()) 
								/ this.series.getValueAxis().getInterval();
						
						y = plotArea.getY() + plotArea.getHeight() - y;

						x = plotArea.getX() + (this.series.getPositionAxis().getUnitLength() * this.series.getPositionAxis().getOffset()) + x;
					}
					try
					{
						cv.setPlotX(x);
						cv.setPlotY(y);
					}
					catch (GeneratorException ex)
					{
						throw rethrow(ex);
					}
					// Unlike the label check, this bound has no tolerance, so a marker must lie
					// inside the plot area's vertical range.
					if ((plotArea.getClipToPlotArea() 
							&& !(y <= plotArea.getY() + plotArea.getHeight()
									&& y >= plotArea.getY()))
					) 
					{
						continue;
					}
					try
					{
						this.series.getMarker().draw(writer, x, y);
					}
					catch (GeneratorException ex)
					{
						throw rethrow(ex);
					}
				}
			}
		}
	}

	/**
	 * Sets the stroke state once, then draws a segment for each pair of neighbouring slots that
	 * both hold a real value. Markers are drawn after the lines so they appear on top.
	 */
	public void drawLines(PageWriter writer)
	{
		PlotArea plotArea = this.series.getPlotArea();
		boolean drawing = false;
		try
		{
			if (this.values != null && this.values.length > 0)
			{
				writer.setGraphicsMode();
				writer.setLineWidth(this.series.getWidth());
				writer.setStrokeColor(this.series.getColor());
				writer.setLineStyle(this.series.getLineStyle());
				writer.setLineCap(this.series.getLineCap());
				writer.setLineJoin(this.series.getLineJoin());
				
				if (plotArea.getClipToPlotArea())
				{
					float axisMax;
					// Clipped drawing stops at the smaller of the array length and the axis
					// position count, so slots past the axis are not drawn.
					if (this.values.length < plotArea.getPositionAxis().getPositionCount())
					{
						axisMax = this.values.length;
					}
					else
					{
						axisMax = plotArea.getPositionAxis().getPositionCount();
					}
					boolean first = true;
					for (int i = 0; i < axisMax - 1; i++)
					{
						if (i <= this.values.length - 1)
						{
							if (Float.compare(this.values[i], Float.MAX_VALUE) != 0
								&& Float.compare(this.values[i + 1], Float.MAX_VALUE) != 0
								&& !Float.isNaN(this.values[i]) 
								&& !Float.isNaN(this.values[i+1]))
							{
								LineValue valA = findLineValue(this.values[i], i);
								LineValue valB = findLineValue(this.values[i+1], i+1);
								
								if (valA != null && valB != null)
								{
									char typeA = this.segmentTypes[i];
									char typeB = this.segmentTypes[i+1];
									
									// The first flag tells the value whether it begins a new path;
									// it is cleared after each drawable pair.
									valA.drawClippedLine(writer, i, valB, typeA, typeB, first);
									drawing = true;
								}
								first = false;
							}
							else if (!first) 
							{
								// a gap ends the current path
								writer.write_S();
								first = true;
							}
						}
					}
				}
				else
				{
					boolean first = true;
					for (int i = 0; i < this.values.length - 1; i++)
					{
						if (Float.compare(this.values[i], Float.MAX_VALUE) != 0
								&& Float.compare(this.values[i + 1], Float.MAX_VALUE) != 0
								&& !Float.isNaN(this.values[i]) 
								&& !Float.isNaN(this.values[i+1]))
						{
							LineValue valA = findLineValue(this.values[i], i);
							LineValue valB = findLineValue(this.values[i+1], i+1);
							if (valA != null && valB != null)
							{
								valA.drawLine(writer, i, valB, first);
								drawing = true;
							}
							first = false;
						}
						else if (!first) 
						{
							// a gap ends the current path
							writer.write_S();
							first = true;
						}
					}
				}
				if (drawing)
				{
					LineStyle seriesLineStyle = this.series.getLineStyle();
					LineStyle lineStyleNone = LineStyle.getNone();
					
					// Only strokes the path when the series has a visible line style; the check
					// compares the references.
					if (seriesLineStyle != lineStyleNone)
					{
						writer.write_S();
					}
				}
			}
		}
		catch (GeneratorException ex)
		{
			throw rethrow(ex);
		}
		drawMarkers(plotArea, writer);
	} 
	
	/**
	 * Out-of-range slots, and a list that was never built, read as the empty marker, the same as a
	 * slot with no value.
	 */
	float getValueAt(int index)
	{
		try
		{
			if (this.values != null && index < this.values.length)
			{
				return this.values[index];
			}
		}
		catch (GeneratorException ex)
		{
			throw rethrow(ex);
		}
		return Float.MAX_VALUE;
	}
	
	/**
	 * Like getValueAt, but every empty or missing slot reads as 0, so sums can use it directly.
	 */
	float getValueOrZero(int index)
	{
		try
		{
			if (this.values == null)
			{
				return 0;
			}
			if (index < this.values.length)
			{
				if(Float.compare(this.values[index], Float.MAX_VALUE) != 0)
				{
					return this.values[index];
				}
			}
		}
		catch (GeneratorException ex)
		{
			throw rethrow(ex);
		}
		return 0;
	}
	
	LineSeries getSeries()
	{
		return this.series;
	}
	
	ArrayList getLineValues()
	{
		return this.lineValues;
	}

	/**
	 * Reads the array length directly, so it needs rebuildValues to have run; getValueCount
	 * returns 0 instead.
	 */
	int getCapacity()
	{
		return this.values.length;
	}
	
	int getValueCount()
	{
		return this.values != null ? this.values.length : 0;
	}
	
	ArrayList getCachedValues()
	{
		return this.cachedValues;
	}
	
	public LineValue getLineValue(int index)
	{
		try
		{
			if (this.lineValues != null && index < this.lineValues.size())
			{
				return (LineValue) this.lineValues.get(index);
			}
		}
		catch (GeneratorException ex)
		{
			throw rethrow(ex);
		}
		return null;
	}
	
	public int size()
	{
		return this.lineValues == null ? 0 : this.lineValues.size();
	}

	/**
	 * The series is set on the value before the duplicate check, so a rejected value still points
	 * at this series. Duplicates are detected with equals on the list and raise a
	 * GeneratorException.
	 */
	void addLineValue(LineValue lv)
	{
		try
		{
			lv.setSeries(this.series);
		}
		catch (GeneratorException ex)
		{
			throw rethrow(ex);
		}
		if (this.lineValues == null)
		{
			this.lineValues = new ArrayList();
			this.lineValues.add(lv);
		}
		else
		{
			try
			{
				if (!this.lineValues.contains(lv))
				{
					this.lineValues.add(lv);
					return;
				}
				throw new GeneratorException(errorMessage);
			}
			catch (GeneratorException ex)
			{
				throw rethrow(ex);
			}
		}
	}
}
