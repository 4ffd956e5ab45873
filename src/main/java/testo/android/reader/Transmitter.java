/*
 * Splits an int payload into frames of at most 120 data bytes, each with a six-byte header and a
 * CRC, and writes them to a stream; ReceivedData reassembles framed replies. Write must run before
 * ReceivedData, because it stores the stream that ReceivedData uses to ask for further blocks and
 * it clears the reply state. Incoming bytes collect in byReceiveBuffer until the header's length
 * byte shows a complete frame. The frame's CRC is then checked and its payload is appended to
 * byCompleteReceiveBuffer, which is returned once the last block arrives.
 */
package testo.android.reader;

import android.util.Log;

import java.io.IOException;
import java.io.OutputStream;

public class Transmitter {
	private static final String TAG = Transmitter.class.getSimpleName();
	private static final int MaxBlockSize = 120;
	private static final int HeaderPCToInstrument = 18;
	private int[] byReceiveBuffer = new int[10000];
	private int nReceivedData = 0;
	private int[] byCompleteReceiveBuffer = new int[] {};

	/**
	 * CRC-16 with polynomial 0x1021 (the bit<<12, bit<<5, bit feedback) and start value 0xFFFF;
	 * data bits are taken LSB first and the result is bit-reversed. Only bit 15 of crc is ever
	 * read, so bits shifted above 16 have no effect.
	 */
	private int GetCRC(int[] data, int len) {
		int crc = 0xFFFF;
		int pos;
		int i;
		int crchi;
		for (pos = 0; pos < len; pos++) {
			int d = data[pos];
			for (i = 0; i < 8; i++) { // Loop over each bit, LSB first
				// feedback bit: top bit of crc XOR current data bit
				int bit = ((crc >> 15) ^ d) & 1;
				crc = (crc << 1) ^ ((bit << 12) | (bit << 5) | bit);
				d >>= 1;
			}
		}
		// reverse the 16 bits of the register
		crchi = 0;
		for (i = 0; i < 16; i++) {
			crchi |= (crc & 0x8000) >> (15 - i);
			crc <<= 1;
		}
		crc = crchi;

		// Note, this number should be equal to 0x0000,
		// if used on a data block with the CRC appended to it (low byte
		// first)

		return crc;
	}

	private void WriteOneBlock(OutputStream os, int[] data, int s) {
		String stringOutput = "";
		byte[] pBuffer = null;
		// The frame goes out as s bytes followed by the CRC low byte, then the high byte. A write
		// failure is only logged, so Write goes on to the next block.
		int CRC = this.GetCRC(data, s);
		pBuffer = new byte[s + 2];
		try {
			stringOutput = "SEND: ";
			for (int i = 0; i < s; i++) {
				stringOutput += Integer.toHexString(data[i]) + " ";

				int d = data[i];
				if (d > 128) {
					d -= 256;
					pBuffer[i] = (byte) d;
				} else
					pBuffer[i] = (byte) d;
			}
			int crclo = CRC & 255;
			int crchi = (CRC >> 8) & 255;
			stringOutput += Integer.toHexString(crclo) + " ";
			if (crclo > 128) {
				crclo -= 256;
				pBuffer[s] = (byte) crclo;
			} else
				pBuffer[s] = (byte) crclo;
			stringOutput += Integer.toHexString(crchi) + " ";
			if (crchi > 128) {
				crchi -= 256;
				pBuffer[s + 1] = (byte) crchi;
			} else
				pBuffer[s + 1] = (byte) crchi;
			Log.d(TAG, stringOutput);
			os.write(pBuffer);
		} catch (Exception ex) {
			Log.d(TAG, "Exception during write", ex);
		}
	}

	public void Write(OutputStream os, int[] data)
	{
		mOutputStream = os;
		nReceivedData = 0;
		byCompleteReceiveBuffer = new int[] {};
		int s = data.length;
		// Rounds up: 250 bytes give (250+119)/120 = 3 blocks of 120, 120 and 10 bytes. An empty
		// array gives 0 blocks, so nothing is written.
		int nrBlocks = (s + (MaxBlockSize - 1)) / MaxBlockSize;
		for (int i = 0; i < nrBlocks; i++) {
			int pos = i * MaxBlockSize;
			int sendSize = s - pos;
			if (sendSize > MaxBlockSize)
				sendSize = MaxBlockSize;
			// The header is the code, the block index (high, low), the block count (high, low) and
			// the payload length, which fits one byte because sendSize never exceeds 120.
			int block[] = new int[sendSize + 6];

			block[0] = HeaderPCToInstrument; // code
			block[1] = (i >> 8) & 255; // block id
			block[2] = (i) & 255; // block id
			block[3] = (nrBlocks >> 8) & 255; // block count
			block[4] = (nrBlocks) & 255; // block count
			block[5] = sendSize; // Block len
			for (int j = 0; j < sendSize; j++)
				block[j + 6] = data[pos + j];

			WriteOneBlock(os, block, sendSize + 6);
		}
	}

	private OutputStream mOutputStream;

	/**
	 * s may cover part of a frame, and bytes carry over between calls. Returns null while a frame
	 * is incomplete or more blocks are pending, and returns the joined payload of all blocks after
	 * the last one.
	 */
	public int[] ReceivedData(byte[] data, int s) throws Exception {
		if (s > 256)
			throw new Exception("too much data in one block");
		if (byCompleteReceiveBuffer == null)
			throw new Exception("Receive buffer is null");
		String stringOutput = "RECV: ";
		for (int i = 0; i < s; i++) {
			int d = data[i];
			if (d < 0) {
				d += 256;
				byReceiveBuffer[nReceivedData] = d;
			} else
				byReceiveBuffer[nReceivedData] = d;
			stringOutput += Integer.toHexString(byReceiveBuffer[nReceivedData]) + " ";
			nReceivedData++;
		}

		Log.d(TAG, stringOutput);

		if (nReceivedData > 5) {
			// Example: a length byte of 10 means 6 header + 10 data + 2 CRC = 18 bytes before the
			// frame is checked.
			int expectedData = byReceiveBuffer[5] + 8; // data len plus block
														// header and crc
			if (expectedData < nReceivedData)
				throw new Exception("more data received than expected from block header");
			if (expectedData == nReceivedData) {
				// Running GetCRC over the frame together with its trailing CRC bytes gives 0 for
				// an intact frame.
				int crc = GetCRC(byReceiveBuffer, nReceivedData);
				Log.d(TAG, "response complete, CRC= " + String.valueOf(crc));
				if (crc != 0)
					throw new Exception("invalid CRC checksum");
				if (byCompleteReceiveBuffer.length > 0) {
					int[] lastBuffer = new int[byCompleteReceiveBuffer.length + nReceivedData - 8];
					for (int i = 0; i < byCompleteReceiveBuffer.length; i++) {
						lastBuffer[i] = byCompleteReceiveBuffer[i];
					}
					for (int i = 0; i < nReceivedData - 8; i++) {
						lastBuffer[byCompleteReceiveBuffer.length + i] = byReceiveBuffer[6 + i];
					}
					byCompleteReceiveBuffer = lastBuffer;
				} else {
					byCompleteReceiveBuffer = new int[nReceivedData - 8];
					for (int i = 0; i < nReceivedData - 8; i++) {
						byCompleteReceiveBuffer[i] = byReceiveBuffer[6 + i];
					}
				}
				// Block 0 of 2 gives 0 + 1 != 2, so the next block is requested; block 1 of 2 ends
				// the transfer.
				int blocknummer = byReceiveBuffer[1] * 256 + byReceiveBuffer[2];
				int anzahlbloecke = byReceiveBuffer[3] * 256 + byReceiveBuffer[4];

				// Any block number other than count minus one is not the last block. The buffer is
				// then cleared and a three-byte request for the next block is sent.
				if (blocknummer + 1 != anzahlbloecke) {

					Log.d(TAG, "get next block");
					nReceivedData = 0;
					byte[] nextBlockRequest = new byte[3];
					nextBlockRequest[0] = (byte) HeaderPCToInstrument;
					nextBlockRequest[1] = (byte) 0x80;
					nextBlockRequest[2] = 0x0F;
					try {
						mOutputStream.write(nextBlockRequest);
					} catch (IOException ex) {
						Log.d(TAG, "write repeat data failed");
					}

					return null;
				}

				return byCompleteReceiveBuffer;

			}
		}
		return null;
	}
}
