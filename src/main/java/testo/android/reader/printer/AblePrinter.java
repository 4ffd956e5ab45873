package testo.android.reader.printer;

/**
 * Prints one byte per character, taken from the ECMA94 table; each line is sent at once and ends
 * with EOT, as on AdvancedPrinterII.
 */
public class AblePrinter implements IPrinter {
	private PrinterHelper printer;
	private static final byte EOT = (byte) 4;

	public AblePrinter(PrinterHelper printer) {
		this.printer = printer;
	}

	@Override
	public boolean initialisePrinter() {
		return true;
	}

	@Override
	public boolean printLine(String line) {
		byte[] bytes = new byte[line.length() + 1];
		for (int i = 0; i < line.length(); i++) {
			// looked up by the exact UTF-16 code, so "ü" stays 0xFC and does not become "Ü"
			char c = line.charAt(i);
			bytes[i] = (byte) ECMA94.getTestoByteByUnicodeBytes(c >> 8, c & 0xff);
		}
		bytes[line.length()] = EOT;
		return printer.send(bytes);
	}

	@Override
	public boolean printBitmap(String path) {
		// this model prints no graphics
		return false;
	}

	@Override
	public boolean isSpoolerEmpty() {
		return true;
	}
}
