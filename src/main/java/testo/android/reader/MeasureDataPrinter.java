/*
 * Sends one set of measured values to a Bluetooth printer as a 32-column text receipt. print()
 * connects synchronously, then starts a single background thread. That thread lays out the header,
 * the value lines and the footer through the printer interface, waits for the spooler to drain,
 * and disconnects. The items, context, printer and helper are shared from print() to the thread
 * through fields. setMacAddress must be called before print().
 */
package testo.android.reader;

import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.os.Environment;
import android.util.Log;

import java.util.ArrayList;

import testo.android.reader.printer.BluetoothPrinterHelper;
import testo.android.reader.printer.IPrinter;
import testo.android.reader.printer.PrinterFactory;

public class MeasureDataPrinter
{
	private final static String TAG = MeasureDataPrinter.class.getSimpleName();

	private ContextWrapper mCtx;
	private BluetoothPrinterHelper mPrinterHelper;
	private ArrayList<MeasureItem> mMeasureItems;
	private IPrinter mPrinter;
	/**
	 * Starts empty, so print() without setMacAddress tries to connect to "".
	 */
	private String mMacAddress = "";
	/**
	 * Created once per instance, and a Thread can be started only once. A second print() on the
	 * same instance returns false.
	 */
	private MeasureDataPrinter.PrintThread printThread = new MeasureDataPrinter.PrintThread();

	public MeasureDataPrinter()
	{
	}

	public void setMacAddress(final String macAddress)
	{
		mMacAddress = macAddress;
	}

	/**
	 * Returns true as soon as the print thread is started; printing then continues asynchronously.
	 * Returns false on a second call on the same instance, a failed connect, no printer for the
	 * connection, or an exception.
	 */
	public boolean print(final ContextWrapper ctx, final ArrayList<MeasureItem> measureItems)
	{
		Log.d(TAG, "MeasureDataPrinter::print: begin");

		if (printThread.getState() != Thread.State.NEW)
		{
			return false;
		}

		// These fields are written before printThread.start(), which gives the thread a consistent
		// view of them.
		mMeasureItems = measureItems;
		mCtx = ctx;

		try
		{
			mPrinterHelper = new BluetoothPrinterHelper();
			mPrinterHelper.setHandler(null);
			Log.d(TAG, "MeasureDataPrinter::print: connect to MacAddress " + mMacAddress);
			mPrinterHelper.connectTo(mMacAddress);

			if (mPrinterHelper.isConnected() == false)
			{
				Log.d(TAG, "MeasureDataPrinter::print: connect failed");
				return false;
			}

			// A null printer means no implementation fits this connection, so the link is closed
			// before returning false.
			mPrinter = PrinterFactory.getPrinter(mPrinterHelper);
			if (null == mPrinter)
			{
				mPrinterHelper.disconnect();
				return false;
			}

			// printing and disconnecting run in the background
			printThread.start();

			return true;
		} catch (Exception e)
		{
			Log.d(TAG, "MeasureDataPrinter::print: Exception: ", e);
		}
		return false;
	}

	/**
	 * Reads mCtx, mPrinter and mPrinterHelper as set by print(), and disconnects only after
	 * printData has waited for the spooler.
	 */
	private class PrintThread extends Thread
	{
		public void run()
		{
			printData(mCtx, mPrinter);
			mPrinterHelper.setHandler(null);
			mPrinterHelper.disconnect();
			Log.e(TAG, "MeasureDataPrinter::print: connection disconnected");
		}
	}


	/**
	 * Every optional line is skipped when its value is empty. The measured items are printed
	 * between the dashed separators, and the header and footer fields are taken from the same
	 * items by identifier.
	 */
	private void printData(final ContextWrapper ctx, final IPrinter printer)
	{
		Log.d(TAG, "printData");

		printer.initialisePrinter();

		SharedPreferences Prefs = TestoDroidPreferencesFragment.getApplicationSettings(ctx);

		final String print_text_1 = Prefs.getString("PrintText1", "") ;
		final String print_text_2 = Prefs.getString("PrintText2", "") ;
		final String print_text_3 = Prefs.getString("PrintText3", "") ;
		final String print_text_4 = Prefs.getString("PrintText4", "") ;
		final String save_path    = Prefs.getString("SavePath",   "Testo") ;

		// The logo is read from a fixed name inside the configured save folder on external
		// storage.
		final String print_bmp_filename = Environment.getExternalStorageDirectory()
				+ "/" + save_path + "/logo.bmp";
		Log.d(TAG, "print logo, filename = " + print_bmp_filename);
		printer.printBitmap(print_bmp_filename);

		printer.printLine("--------------------------------");
		String header = getIdentValue("9000");
		// Centres text on 32 columns by starting at 16 - len/2, so a 10-character header starts at
		// column 11.
		printer.printLine(replaceString(getEmptyLine(), (16 - header.length()/2), header));
		header = "V" + getIdentValue("9100");
		final String serialNumber = getIdentValue("9200");
		String line = getEmptyLine();
		line = replaceString(line, 0, header);
		// Right-aligns the serial number by starting it at 32 minus its length, so a 10-character
		// serial fills columns 22 to 31.
		line = replaceString(line, line.length()-serialNumber.length(), serialNumber);
		printer.printLine(line);
		printer.printLine("--------------------------------");
		if( print_text_1.length() > 0 ) printer.printLine(print_text_1);
		if( print_text_2.length() > 0 ) printer.printLine(print_text_2);
		if( print_text_3.length() > 0 ) printer.printLine(print_text_3);
		String notes = getIdentValue("9900");
		// Values longer than 32 keep 29 characters plus "...", which makes exactly 32.
		if( notes.length() > 32 ) notes = notes.substring(0, 29) + "...";
		printer.printLine(replaceString(getEmptyLine(), (16 - notes.length()/2), notes));
		final String dateTime = getIdentValue("7030");
		if( dateTime.length() > 0 )
		{
			// Splits at the first space, and the time part keeps that space. A value with no
			// space, or one starting with a space, is not printed.
			final int idx = dateTime.indexOf(" ");
			if( idx > 0 )
			{
				final String date = dateTime.substring(0, idx);
				final String time = dateTime.substring(idx);
				line = replaceString(getEmptyLine(), 0, date);
				line = replaceString(line, line.length()-time.length(), time);
				printer.printLine(line);
			}
		}

		final String fuel = getIdentValue("6420");
		if( fuel.length() > 0 )
		{
			line = getEmptyLine();
			line = replaceString(line, 0, ctx.getString(R.string.print_fuel)+":");
			line = replaceString(line, line.length()-fuel.length(), fuel);
			printer.printLine(line);
		}

		final String o2refValue = getIdentValue("2803");
		// The percent sign is added only to a present value, so an empty value stays empty and the
		// line is skipped.
		final String o2ref = o2refValue.length() > 0 ? o2refValue+"%" : "";
		if( o2ref.length() > 0 )
		{
			line = getEmptyLine();
			line = replaceString(line, 0, ctx.getString(R.string.print_o2ref)+":");
			line = replaceString(line, line.length()-o2ref.length(), o2ref);
			printer.printLine(line);
		}

		final String co2maxValue = getIdentValue("3703");
		final String co2max = co2maxValue.length() > 0 ? co2maxValue+"%" : "";
		if( co2max.length() > 0 )
		{
			line = getEmptyLine();
			line = replaceString(line, 0, ctx.getString(R.string.print_co2max)+":");
			line = replaceString(line, line.length()-co2max.length(), co2max);
			printer.printLine(line);
		}

		printer.printLine("--------------------------------");
		// printOneMeasureValue drops the identifiers already used in the header and footer, so
		// they are not printed twice.
		for(int i=0; i<mMeasureItems.size(); i++)
		{
			printOneMeasureValue(printer, mMeasureItems.get(i).ValueAsString,
					mMeasureItems.get(i).UnitString,
					mMeasureItems.get(i).IdentName,
					mMeasureItems.get(i).ZIV_ID);
		}

		printer.printLine("--------------------------------");

		// Trimming makes the line vanish when all three smoke numbers are empty.
		String smokenumbers = getIdentValue("6020") + " " + getIdentValue("6120") + " " + getIdentValue("6220");
		smokenumbers = smokenumbers.trim();
		if( smokenumbers.length() > 0 )
		{
			line = getEmptyLine();
			line = replaceString(line, 0, ctx.getString(R.string.print_smokenumbers)+":");
			line = replaceString(line, line.length()-smokenumbers.length(), smokenumbers);
			printer.printLine(line);
		}

		final String average = getIdentValue("6520");
		if( average.length() > 0 )
		{
			line = getEmptyLine();
			line = replaceString(line, 0, ctx.getString(R.string.print_average)+":");
			line = replaceString(line, line.length()-average.length(), average);
			printer.printLine(line);
		}

		final String smokepump = getIdentValue("9300");
		if( smokepump.length() > 0 )
		{
			line = getEmptyLine();
			line = replaceString(line, 0, ctx.getString(R.string.print_smokepump)+":");
			line = replaceString(line, line.length()-smokepump.length(), smokepump);
			printer.printLine(line);
		}

		final String oilder = getIdentValue("6320");
		if( oilder.length() > 0 )
		{
			line = getEmptyLine();
			line = replaceString(line, 0, ctx.getString(R.string.print_oilder)+":");
			line = replaceString(line, line.length()-oilder.length(), oilder);
			printer.printLine(line);
		}

		// Prefers the Celsius value 1401; only when it is empty is 1402 used, marked °F.
		String oiltemp = getIdentValue("1401");
		if( oiltemp.length() == 0 )
		{
			oiltemp = getIdentValue("1402");
			if( oiltemp.length()>0 ) oiltemp += "°F";
		}
		else
		{
			oiltemp += "°C";
		}

		if( oiltemp.length() > 0 )
		{
			line = getEmptyLine();
			line = replaceString(line, 0, ctx.getString(R.string.print_hct)+":");
			line = replaceString(line, line.length()-oiltemp.length(), oiltemp);
			printer.printLine(line);
		}

		printer.printLine("--------------------------------");
		if( print_text_4.length() > 0 ) printer.printLine(print_text_4);
		printer.printLine("");
		printer.printLine("");
		printer.printLine("");
		printer.printLine("");
		printer.printLine("");

		// Polls every 100 ms until the spooler is empty so the disconnect in run() does not cut
		// off output. An interruption is ignored and polling continues.
		while(printer.isSpoolerEmpty()==false)
		{
			try
			{
				Thread.sleep(100);
			}
			catch( InterruptedException ex)
			{
			}
		}
	}

	/**
	 * Linear search: the first item with a matching identifier wins, and no match gives "".
	 */
	private String getIdentValue(final String zivId)
	{
		for(int i=0; i<mMeasureItems.size(); i++)
			if( mMeasureItems.get(i).ZIV_ID.equals(zivId))
				return mMeasureItems.get(i).ValueAsString;
		return "";
	}

	/**
	 * Maps Greek letters, subscript two and a few accented letters to ASCII spellings, so "CO₂"
	 * becomes "CO2".
	 */
	private String VisibleCharsAlways(final String text)
	{
		final String vis_lambda    = new String(new char[] { '\u03BB' } );   // (U+03BB)
		final String vis_eta       = new String(new char[] { '\u03B7' } );   // 951 (U+03B7)
		final String vis_delta_cap = new String(new char[] { '\u0394' } );   // (U+0394)
		final String vis_rho       = new String(new char[] { '\u03C1' } );   // (U+03C1)
		final String vis_2         = new String(new char[] { '\u2082' } );   // (U+2082)
		final String vis_o_stroke  = new String(new char[] { '\u00D8' } );   // (U+00D8)
		final String vis_delta     = new String(new char[] { '\u2206' } );   // (U+2206)
		final String vis_i         = new String(new char[] { '\u0131' } );   // (U+0131)
		final String vis_g         = new String(new char[] { '\u011F' } );   // (U+011F)
		final String vis_C         = new String(new char[] { '\u00C7' } );   // (U+00C7)

		return text
				.replace(vis_lambda,   "lambda")
				.replace(vis_eta,      "eta"   )
				.replace(vis_2,        "2"     )
				.replace(vis_rho,      "rho"   )
				.replace(vis_delta_cap,"delta" )
				.replace(vis_delta,    "delta" )
				.replace(vis_o_stroke, ":)"    )
				.replace(vis_i,        "i"     )
				.replace(vis_g,        "g"     )
				.replace(vis_C,        "C"     );
	}

	/**
	 * Layout on 32 columns: a value of up to 6 characters ends at column 5 and a unit of up to 6
	 * ends at column 12. A value of 7 to 13 characters ends at column 12 with no unit, and a
	 * longer value is left out. The name starts at column 14 and is cut at 32. For example, "12.3"
	 * fills 2 to 5 and "ppm" fills 10 to 12.
	 */
	private void printOneMeasureValue(final IPrinter printer, final String value, final String unit, final String ident_name, final String ziv_id)
	{
		String txt = VisibleCharsAlways(ident_name);

		if( ziv_id.equals("1401") || ziv_id.equals("1402") ||
				ziv_id.equals("2803") ||
				ziv_id.equals("3703") ||
				ziv_id.equals("6020") || ziv_id.equals("6120") || ziv_id.equals("6220") ||
				ziv_id.equals("6520") ||
				ziv_id.equals("6320") ||
				ziv_id.equals("6420") ||
				ziv_id.equals("9000") ||
				ziv_id.equals("9100") ||
				ziv_id.equals("9200") ||
				ziv_id.equals("9300") ||
				ziv_id.equals("9900") || 
				ziv_id.equals("7030")
				)
			return;

		String line = getEmptyLine();

		//	Value/Unit
		int i = 6 - value.length();

		if( i >= 0 )
		{
			//	Value
			line = replaceString(line, i, value);

			//	Unit
			i = 6 - unit.length();
			if( i >= 0 ) line = replaceString(line, 13-unit.length(), unit);
		} else if( value.length() <= 13 )
		{
			//	Value
			line = replaceString(line, 13-value.length(), value);
		}

		line = replaceString(line, 14, txt);
		printer.printLine(line);
	}

	/**
	 * Exactly 32 spaces, the receipt width assumed by the centring and right-alignment arithmetic.
	 */
	private String getEmptyLine()
	{
		return "                                ";
	}

	/**
	 * Overwrites characters in place without changing the length; anything falling before 0 or
	 * past the end is dropped. For example, position 30 with "abc" on 32 columns writes "ab" and
	 * loses "c".
	 */
	private String replaceString(final String txt, final int position, final String newstring)
	{
		StringBuffer buf = new StringBuffer(txt);
		for(int i=0; i<newstring.length(); i++)
		{
			if( position+i >= 0 && position+i < txt.length() )
			{
				buf.setCharAt((position+i), newstring.charAt(i));
			}
		}
		return buf.toString();
	}
}
