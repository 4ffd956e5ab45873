/*
 * Draws up to four time series with time gridlines, a legend and a value scale for each series.
 * addMeasureValue turns each sample's time into seconds since midnight and appends it to a capped
 * list, holding a lock on the values array. It then calls postInvalidate to schedule onDraw.
 * onDraw picks a time window from duration, builds the time labels and the second-of-day at the
 * left edge, and draws the grid, legends, value labels and polylines. Each series is scaled by
 * getScales, or by a fixed 0..25 range for the line chosen with setO2Line; getScales passes its
 * result through the scaleMin and scaleMax fields, which onDraw reads right after the call.
 */
package testo.android.reader;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.util.AttributeSet;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/** @brief view component to display a graph */
public class TGraphView extends View {
	/**
	 * Number of series; it also fixes the 2x2 legend layout and the four colours chosen by i % 4.
	 */
	private static final int MAX_LINES = 4;
	/**
	 * Per-series cap; once it is exceeded, the oldest samples are dropped.
	 */
	private static final int MAX_VALUES = 500;
	/**
	 * Number of horizontal grid intervals, so six gridlines and six value labels per scaled
	 * series.
	 */
	private static final int VERLABELS = 5;
	/**
	 * Seconds covered by the graph width; 300 and 120 select their own label layouts, and any
	 * other value gets 20-second labels spanning 60 seconds.
	 */
	private float duration = 60;

	/**
	 * A negative value matches no series, so no line uses the fixed scale.
	 */
	private int lineO2 = -1;

	/**
	 * One list per series; the array object also serves as the lock shared by onDraw and
	 * addMeasureValue.
	 */
	@SuppressWarnings("unchecked")
	private ArrayList<TGraphValue> values[] = new ArrayList[MAX_LINES];
	private String legends[] = new String[MAX_LINES];
	private String horlabels[];

	private Paint paint;

	/**
	 * Output of getScales (or the fixed O2 range), read by onDraw for the series being drawn.
	 */
	private float scaleMin;
	private float scaleMax;

	public TGraphView(Context context, AttributeSet attrs) {
		super(context, attrs);

		for (int i = 0; i < MAX_LINES; i++) {
			values[i] = new ArrayList<TGraphValue>();
			legends[i] = "";
		}

		horlabels = new String[] { "--:--:--", "--:--:--", "--:--:--",
				"--:--:--" };

		paint = new Paint();
	}

	public void setDuration(int seconds) {
		duration = seconds;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Sizes are scaled from a 320x360 reference layout; 60 units at the top hold the legends,
		// 20 at the bottom hold the time labels.
		float scalefont = getHeight() / 360.0f; // =1 bei 360 Hoehe, 320 Breite
		float scalewidth = (getWidth() - 1) / 320.0f;
		float border = 35.0f * scalewidth;
		float horstart = border;
		float height = getHeight();
		float width = getWidth() - 1;
		float graphheight = height - 60.0f * scalefont - 20.0f * scalefont;
		float graphwidth = width - 2 * border;
		// Second within the current minute.
		int secNow = new Date().getSeconds();
		// seconds since midnight at the left edge of the graph
		float secSinceMidnight;

		// ## input
		if (duration == 5 * 60) {
			horlabels = new String[6];
			SimpleDateFormat format = new SimpleDateFormat("HH:mm");

			Calendar cal = Calendar.getInstance();
			cal.add(Calendar.SECOND, -secNow + -240); // t - 240 secs
			horlabels[0] = format.format(cal.getTime());
			Date startDate = cal.getTime();
			secSinceMidnight = startDate.getHours() * 60 * 60
					+ startDate.getMinutes() * 60 + startDate.getSeconds();

			cal = Calendar.getInstance();
			cal.add(Calendar.SECOND, -secNow + -180); // t - 180 secs
			horlabels[1] = format.format(cal.getTime());

			cal = Calendar.getInstance();
			cal.add(Calendar.SECOND, -secNow + -120); // t - 120 secs
			horlabels[2] = format.format(cal.getTime());

			cal = Calendar.getInstance();
			cal.add(Calendar.SECOND, -secNow + -60); // t - 60 secs
			horlabels[3] = format.format(cal.getTime());

			cal = Calendar.getInstance();
			cal.add(Calendar.SECOND, -secNow); // t
			horlabels[4] = format.format(cal.getTime());

			cal = Calendar.getInstance();
			cal.add(Calendar.SECOND, -secNow + 60); // t + 60 secs
			horlabels[5] = format.format(cal.getTime());
		} else if (duration == 2 * 60) {
			// secNow mod 30, e.g. 47 gives 17, so labels fall on half minutes: 12:33:00 to
			// 12:35:00 at 12:34:47.
			int secNow30 = secNow / 30;
			int secNowTarget = secNow - secNow30 * 30;

			horlabels = new String[5];
			SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");

			Calendar cal = Calendar.getInstance();
			cal.add(Calendar.SECOND, -secNowTarget + -90); // t - 90 secs
			horlabels[0] = format.format(cal.getTime());
			Date startDate = cal.getTime();
			secSinceMidnight = startDate.getHours() * 60 * 60
					+ startDate.getMinutes() * 60 + startDate.getSeconds();

			cal = Calendar.getInstance();
			cal.add(Calendar.SECOND, -secNowTarget + -60); // t - 60 secs
			horlabels[1] = format.format(cal.getTime());

			cal = Calendar.getInstance();
			cal.add(Calendar.SECOND, -secNowTarget + -30); // t - 30 secs
			horlabels[2] = format.format(cal.getTime());

			cal = Calendar.getInstance();
			cal.add(Calendar.SECOND, -secNowTarget); // t - 0 secs
			horlabels[3] = format.format(cal.getTime());

			cal = Calendar.getInstance();
			cal.add(Calendar.SECOND, -secNowTarget + 30); // t + 30 secs
			horlabels[4] = format.format(cal.getTime());
		} else {
			// secNow mod 20, e.g. 47 gives 7, so labels at 12:34:00, :20, :40 and 12:35:00.
			int secNow20 = secNow / 20;
			int secNowTarget = secNow - secNow20 * 20;

			horlabels = new String[4];
			SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");

			Calendar cal = Calendar.getInstance();
			cal.add(Calendar.SECOND, -secNowTarget + -40);// t - 40 secs
			horlabels[0] = format.format(cal.getTime());
			Date startDate = cal.getTime();
			secSinceMidnight = startDate.getHours() * 60 * 60
					+ startDate.getMinutes() * 60 + startDate.getSeconds();

			cal = Calendar.getInstance();
			cal.add(Calendar.SECOND, -secNowTarget + -20);// t - 20 secs
			horlabels[1] = format.format(cal.getTime());

			cal = Calendar.getInstance();
			cal.add(Calendar.SECOND, -secNowTarget + 0); // t
			horlabels[2] = format.format(cal.getTime());

			cal = Calendar.getInstance();
			cal.add(Calendar.SECOND, -secNowTarget + 20); // t + 20 secs
			horlabels[3] = format.format(cal.getTime());
		}

		// ## draw
		paint.setTextAlign(Align.CENTER);

		for (int i = 0; i < VERLABELS + 1; i++) {
			paint.setColor(Color.GRAY);
			float y = graphheight / VERLABELS * i + 60.0f * scalefont;
			canvas.drawLine(horstart, y, width - horstart, y, paint);
		}

		// Number of gaps between the vertical gridlines.
		int HORDIV = horlabels.length - 1;
		for (int i = 0; i < horlabels.length; i++) {
			paint.setColor(Color.GRAY);
			float x = graphwidth / HORDIV * i + horstart;
			canvas.drawLine(x, height - 20.0f * scalefont, x, 60.0f * scalefont,
					paint);

			paint.setTextAlign(Align.CENTER);
			// End labels are aligned inward so their text stays inside the view.
			if (i == horlabels.length - 1)
				paint.setTextAlign(Align.RIGHT);
			if (i == 0)
				paint.setTextAlign(Align.LEFT);
			paint.setColor(Color.BLACK);
			canvas.drawText(horlabels[i], x, height - 4.0f, paint);
		}

		synchronized (values) {
		for (int i = 0; i < MAX_LINES; i++) {
			int cnt = values[i].size();

			switch (i % 4) {
			case 0:
				paint.setColor(Color.RED);
				break;
			case 1:
				paint.setColor(Color.BLUE);
				break;
			case 2:
				paint.setColor(Color.argb(255, 0, 160, 0));
				break;
			case 3:
				paint.setColor(Color.argb(255, 216, 0, 192));
				break;
			}

			paint.setTextAlign(Align.CENTER);
			paint.setTextSize(16.0f * scalefont);
			canvas.drawText(legends[i], ((i / 2) * 2 + 1) * width / 4.0f, 16.0f
					* 1.2f * scalefont * (i % 2 + 1), paint);
			paint.setTextSize(10.0f * scalefont);

			// A series needs at least two samples to draw a segment.
			if (cnt <= 1)
				continue;

			if (i == lineO2) {
				this.scaleMin = 0;
				this.scaleMax = 25;
			} else
				getScales(values[i]);

			float scaleval = scaleMax - scaleMin;
			if (scaleval <= 0)
				continue;

			for (int ver = 0; ver <= VERLABELS; ver++) {
				float y = graphheight / VERLABELS * ver + 60.0f * scalefont;
				// Trailing zeros are stripped, e.g. "12.5000" becomes "12.5" and "3.0000" becomes
				// "3"; the decimal separator may be a comma, depending on the locale.
				String lab = String.format("%6.4f", scaleMax - scaleval * ver
						/ VERLABELS);
				// strip trailing zeros and then a trailing decimal separator
				while (lab.length() > 1) {
					if (lab.endsWith("0"))
						lab = lab.substring(0, lab.length() - 1);
					else {
						if (lab.endsWith(".") || lab.endsWith(","))
							lab = lab.substring(0, lab.length() - 1);
						break;
					}
				}
				if (i < 2)
					canvas.drawText(lab, horstart / 2.0f, y - 2.0f + 16.0f
							* 0.875f * scalefont * i, paint);
				else
					canvas.drawText(lab, width - horstart / 2.0f, y - 2.0f
							+ 16.0f * 0.875f * scalefont * (i - 2), paint);
			}

			// Pixels per second; the half-second offset centres each sample within its second.
			float pixW = graphwidth / duration;
			float halfsec_pixW = pixW / 2.0f;
			float lastx = 0, lasty = 0;
			for (int j = 0; j < cnt; j++) {
				float x = 0;
				TGraphValue tTGraphValue = values[i].get(j);
				float yRel = tTGraphValue.Y - scaleMin;
				// x is the number of seconds after the left edge, and y is measured up from the
				// graph bottom; a segment is drawn only when both ends have x > 0.
				x = tTGraphValue.SecondsSinceMidnight - secSinceMidnight;
				float y = graphheight * (yRel / scaleval);
				if (j > 0 && lastx > 0 & x > 0)
					canvas.drawLine(horstart + 1.0f + lastx * pixW
							+ halfsec_pixW, 60.0f * scalefont - lasty
							+ graphheight, horstart + 1.0f + x * pixW
							+ halfsec_pixW, 60.0f * scalefont - y
							+ graphheight, paint);
				lastx = x;
				lasty = y;
			}
		}
		}
	}

	/** @brief add actual value
	 * 
	 * @param lineIndex
	 * @param date
	 * @param value */
	public void addMeasureValue(int lineIndex, Date date, float value) {
		// Indexes outside 0..MAX_LINES-1 are ignored without error.
		if (lineIndex < 0 || lineIndex >= MAX_LINES)
			return;
		TGraphValue tTGraphValue = new TGraphValue();
		tTGraphValue.SecondsSinceMidnight = date.getHours() * 60 * 60
				+ date.getMinutes() * 60 + date.getSeconds();
		tTGraphValue.Y = value;

		synchronized (values) {
			values[lineIndex].add(tTGraphValue);
			while (values[lineIndex].size() > MAX_VALUES)
				values[lineIndex].remove(0);
		}

		// postInvalidate may be called off the UI thread; the redraw happens later in onDraw.
		postInvalidate();
	}

	/** @brief legend for a graph
	 * 
	 * @param lineIndex
	 * @param legend */
	public void setLegend(int lineIndex, String legend) {
		if (lineIndex < 0 || lineIndex >= MAX_LINES)
			return;
		// Longer names are cut to 12 characters plus "...", 15 characters in total.
		if (legend.length() > 15)
			legends[lineIndex] = legend.substring(0, 12) + "...";
		else
			legends[lineIndex] = legend;
	}

	/** @param lineIndex line drawn with a fixed 0..25 scale */
	public void setO2Line(int lineIndex) {
		if (lineIndex >= MAX_LINES)
			return;
		lineO2 = lineIndex;
	}

	/**
	 * Replaces the lists and clears the legends but requests no redraw.
	 */
	public void deleteValues() {
		for (int i = 0; i < MAX_LINES; i++) {
			values[i] = new ArrayList<TGraphValue>();
			legends[i] = "";
		}
	}

	/** @brief find best min/max scaling for display given min&max values for even distribiution */
	private void getScales(ArrayList<TGraphValue> values) {
		// ## find local scales for linewidth and display
		float mi = Float.MAX_VALUE;
		float ma = -Float.MAX_VALUE;
		int cnt = values.size();
		for (int i = 0; i < cnt; i++) {
			TGraphValue tTGraphValue = values.get(i);
			if (tTGraphValue.Y > ma)
				ma = tTGraphValue.Y;
			if (tTGraphValue.Y < mi)
				mi = tTGraphValue.Y;
		}

		// ## null lines
		if (mi > ma)
			return;
		// Flat data is widened by 1 on each side so the span is non-zero.
		if (mi == ma) {
			mi--;
			ma++;
		}

		// ## at most two rounds
		boolean first = true;
		float step = 1;
		do {
			float deltama = ma - mi;
			// e is about floor(log10(span)), so n falls in [10, 100); the step is 2, 5 or 10 times
			// 10^e and becomes the whole displayed span. For example, with mi 3 and ma 7, the span
			// is 4, e is 0, n is 40, and the step is 5.
			double e = (float) Math.round(Math.log10(deltama) - 0.5001);
			float n = deltama * 10 / (float) Math.pow(10, e);
			float cglob = 1.0f;
			cglob = (n <= 20.0f ? 2.0f : cglob);
			cglob = (n > 20.0f && n <= 50.0f ? 5.0f : cglob);
			cglob = (n > 50.0f ? 10.0f : cglob);
			step = (float) (cglob * Math.pow(10, e));
			// The window is centred on the data midpoint, truncated to a tenth of the step; in the
			// example this gives 0.5*(int)(10*2.5/5) = 2.5, so the window is 2.5..7.5.
			scaleMin = 0.10f * step * (int) (10.0 * (deltama / 2.0f + mi - step
					/ 2.0f) / step);
			scaleMax = scaleMin + step;

			// The first round ends if the data fits; a second round always ends the loop.
			if (!first || mi >= scaleMin && ma <= scaleMax)
				break;
			// A side that doesn't fit is pushed out by a tenth of the step, and the step is then
			// recomputed.
			if (mi < scaleMin)
				mi -= 1.0 * 0.10 * step;
			if (ma > scaleMax)
				ma += 1.0 * 0.10 * step;

			first = false;
		} while (true);

		// ## find optimum for e.g. 0.500000000004 -> 0.50 according step width
		int actOffset = 0; // best 10th offset for 0 and 5 rounding
		int actPri = -1;
		// The window is shifted by tenths of the step while keeping the data strictly inside. A
		// lower bound of zero wins at once; otherwise the best lower bound has a tenths digit of
		// 0, then 5, then anything else, and the first qualifying offset is taken at worst. In the
		// example only offset 0 qualifies, so the window stays 2.5..7.5.
		for (int offset = -9; offset < 10; offset++) {
			double d1 = scaleMin - offset * step / 10;
			double d2 = scaleMax - offset * step / 10;
			int pri = 0;
			if ((mi <= d1) || (ma >= d2))
				continue; // discard out of other boundaries
			if (d1 == 0) {
				actOffset = offset;
				break;
			}
			if (d1 < 0)
				d1 = -d1;
			double ref = Math.round((10 * d1 / step)) + 0.5;
			int val = (int) ref;
			val %= 10;
			if (val == 0)
				pri = 2;
			if (val == 5)
				pri = 1;

			if (pri > actPri) {
				actPri = pri;
				actOffset = offset;
			}
		}
		// If no offset keeps the data strictly inside, actOffset stays 0 and the window is left as
		// computed.
		scaleMin -= actOffset * step / 10;
		scaleMax -= actOffset * step / 10;
	}
}
