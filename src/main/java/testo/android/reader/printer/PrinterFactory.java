/*
 * Chooses a printer class by prefix of the helper's name, matched case-insensitively, and returns
 * null when no prefix matches, so callers must check the result.
 */
package testo.android.reader.printer;

import java.util.Locale;

public class PrinterFactory {
	
	public static IPrinter getPrinter (PrinterHelper printer) {
		// Locale.US keeps the upper-casing independent of the device locale.
		String aktPrinter = printer.getName().toUpperCase(Locale.US);
		if (aktPrinter.startsWith("TESTO 0554-0620")) {
			return new AdvancedPrinterII(printer); 
		} else if (aktPrinter.startsWith("TESTO 0554-0543")) {
			return new AblePrinter(printer);
		}
		return null;
	}
	
}
