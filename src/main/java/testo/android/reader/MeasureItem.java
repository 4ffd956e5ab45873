/*
 * Holds one measured value with its unit, names and identifiers as strings. Every field defaults
 * to an empty string or 0, never null.
 */
package testo.android.reader;

public class MeasureItem
{
	public String ValueAsString = "";
	public String ZIVValue      = "";
	public String UnitString    = "";
	public String Ident         = "";
	public String IdentName     = "";
	public String IdentNameEN   = "";
	public String ZIV_ID        = "";
	public String XML_ID        = "";
	public String Unit_ID       = "";
	public int    UnitNumber    = 0;
	public int    Level         = 0;
}
