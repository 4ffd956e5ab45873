package testo.android.reader;

/**
 * Sends one command to the instrument; the reply comes back to the main screen's handler.
 */
public interface ITestoCommandWriter
{
	void write(int[] command);
}
