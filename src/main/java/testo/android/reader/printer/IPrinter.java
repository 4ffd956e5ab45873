/*
 * Printer operations the factory returns: setup, printing a text line or an image file, and
 * checking whether queued output has been handed off.
 */
package testo.android.reader.printer;

public interface IPrinter {
	boolean initialisePrinter();
	boolean printLine(String line);
	boolean printBitmap(String path);
	boolean isSpoolerEmpty();
}
