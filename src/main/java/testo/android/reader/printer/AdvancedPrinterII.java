/*
 * Turns text lines and bitmap files into printer byte sequences and queues them for a background
 * thread that writes them through PrinterHelper. Public methods only append small byte arrays to
 * the shared spooler list under its lock and return at once, so output is sent later in call
 * order. The thread started in the constructor sends and removes chunks one at a time, and before
 * a chunk that would push the running count past 250 bytes it sets the helper's wait block and
 * polls it. isSpoolerEmpty tells callers when everything queued has been handed to the helper.
 */
package testo.android.reader.printer;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public class AdvancedPrinterII implements IPrinter {
	private PrinterHelper printer;
	/**
	 * Bitmap width is clipped to this many columns, so the right part of a wider image is dropped.
	 */
	private static final int MAX_PIXELS = 384;
	private static final byte INIT_UNICODE = (byte) 85;
	private static final byte ESC = (byte) 27;
	private static final byte GRAPHICS_LARGE = (byte) 42;
	private static final byte EOT = (byte) 4;

	private SpoolerThread spoolerThread = new SpoolerThread();
	/**
	 * FIFO of byte chunks shared by caller threads and the spooler thread; every access
	 * synchronizes on this list.
	 */
	private ArrayList<byte[]> spooler = new ArrayList<byte[]>();

	public AdvancedPrinterII(PrinterHelper printer) {
		this.printer = printer;
		spoolerThread.start();
	}

	@Override
	public boolean initialisePrinter() {
		spoolerThread.send(INIT_UNICODE);
		return true;
	}

	@Override
	public boolean printLine(String text) {
		// Keeps the first 32 UTF-16 chars, so a 40-char line sends 32 two-byte pairs.
		if (text.length() > 32) {
			text = text.substring(0, 32);
		}
		convertMultibyteCharsToByteArray(text);
		spoolerThread.send(EOT, (byte) 0);
		return true;
	}

	@Override
	public boolean isSpoolerEmpty() {
		synchronized (spooler) {
			return spooler.size() == 0;
		}
	}

	@Override
	public boolean printBitmap(String bmpStoragePath) {
		try (BufferedInputStream in = new BufferedInputStream(new FileInputStream(bmpStoragePath))) {
			Bitmap bitmap = BitmapFactory.decodeStream(in);
			printPicture(bitmap);
		} catch (IOException e) {
			return false;
		}
		return true;
	}

	private void printPicture(Bitmap bmp) {
		// Number of 8-row bands, rounded up: height 20 gives (20 + 7) / 8 = 3, the last band
		// holding 4 real rows.
		int rowBytes = (bmp.getHeight() + 7) / 8;
		int rowPixels = bmp.getWidth() > MAX_PIXELS ? MAX_PIXELS : bmp.getWidth();
		byte line[] = null;


		spoolerThread.send((byte) 24, (byte) 0x00);

		for (int i = 0; i < rowBytes; i++) {
			line = new byte[rowPixels];
			for (int bit = 0; bit < rowPixels; bit++) {
				// each column byte packs 8 vertical pixels, lowest bit on top
				int mask = 1;
				line[bit] = 0;
				for (byte bitInByte = 0; bitInByte < 8; bitInByte++) {
					// In the last band, rows past the image height leave their bits at 0.
					if ((i * 8 + bitInByte) < bmp.getHeight()) {
						// Only pixels exactly equal to opaque black set a bit; gray or
						// semi-transparent pixels print blank.
						if (bmp.getPixel(bit, i * 8 + bitInByte) == Color.BLACK) {
							line[bit] += mask;
						}
					}
					mask *= 2;
				}
			}
			spoolerThread.send(ESC, GRAPHICS_LARGE, (byte) 1);
			// Column count as two little-endian bytes: 384 gives 128 and 1.
			spoolerThread.send((byte) (rowPixels % 256), (byte) (rowPixels >> 8));

			for (int j = 0; j < rowPixels; j++) {
				spoolerThread.send(line[j]);
			}
			spoolerThread.send(EOT);
		}

		spoolerThread.send(ESC, (byte) 82, (byte) 11);
	}

	public void convertMultibyteCharsToByteArray(String str) {
		try {
			byte[] data = str.getBytes(StandardCharsets.UTF_16LE);

			String multiByteStr;

			multiByteStr = new String(data, StandardCharsets.UTF_16LE);

			for (int i = 0; i < multiByteStr.length(); i++) {
				String singleChar = multiByteStr.substring(i, i + 1);
				byte[] singleBinaryChar = singleChar.getBytes(StandardCharsets.UTF_16LE);
				// Every single-char substring encodes to two UTF-16LE bytes, sent low then high:
				// 'A' gives 0x41, 0x00.
				byte low = singleBinaryChar[singleBinaryChar.length - 2];
				byte high = singleBinaryChar[singleBinaryChar.length - 1];
				spoolerThread.send(low, high);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private class SpoolerThread extends Thread {

		@Override
		public void run() {
			int packetSize = 0;
			while (true) {
				byte[] bytes;
				synchronized (spooler) {
					bytes = spooler.size() > 0 ? spooler.get(0) : null;
				}
				if (bytes != null) {
					// Chunks are never split; the pause comes before the chunk that would pass 250
					// bytes since the last pause.
					if (packetSize + bytes.length > 250) {
						printer.setWaitBlock();
						try {
							int waitCount = 0;
							// Stops waiting when the helper clears the flag or after 40 polls of
							// 10 ms, and the count is reset either way.
							while (printer.isWaitBlock() && waitCount < 40) {
								sleep(10);
								waitCount++;
							}
							packetSize = 0;
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}
					// Only this thread removes entries, so index 0 is still the chunk read above.
					synchronized (spooler) {
						printer.send(bytes);
						spooler.remove(0);
						packetSize += bytes.length;
					}
				} else {
					try {
						// Polls the empty queue every 100 ms.
						sleep(100);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			}
		}

		/**
		 * Each overload wraps its bytes in a new array, appends it and always returns true.
		 */
		public boolean send(byte data) {
			synchronized (spooler) {
				spooler.add(new byte[] { data });
			}
			return true;
		}

		public boolean send(byte data1, byte data2) {
			synchronized (spooler) {
				spooler.add(new byte[] { data1, data2 });
			}
			return true;
		}

		public boolean send(byte data1, byte data2, byte data3) {
			synchronized (spooler) {
				spooler.add(new byte[] { data1, data2, data3 });
			}
			return true;
		}
	}
}
