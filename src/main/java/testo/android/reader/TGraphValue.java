/*
 * A float Y value paired with its time in seconds since midnight.
 */
package testo.android.reader;

public class TGraphValue
{
	public float Y;
	public float SecondsSinceMidnight;
}
