/*
 * Checks Transmitter's block framing without the app. Write splits a payload into CRC-checked
 * blocks. ReceivedData rebuilds the payload, asks for each further block on the stream last given
 * to Write, and throws on a bad CRC.
 */
package testo.android.reader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class TransmitterTest
{
	// the blocks that Write sends for the payload, one array per block
	private static byte[][] blocks(int[] payload)
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		new Transmitter().Write(out, payload);
		byte[] all = out.toByteArray();
		// Blocks carry at most 120 payload bytes: 250 bytes give (250 + 119) / 120 = 3 blocks of
		// 120, 120 and 10, and an empty payload gives none here.
		int count = (payload.length + 119) / 120;
		byte[][] result = new byte[count][];
		int pos = 0;
		for (int i = 0; i < count; i++)
		{
			// Byte 5 holds the block's payload length; the 6 header bytes and 2 CRC bytes add 8.
			int len = (all[pos + 5] & 255) + 8;
			result[i] = Arrays.copyOfRange(all, pos, pos + len);
			pos += len;
		}
		return result;
	}

	@Test
	public void multiBlockReplyIsJoinedAndEachNextBlockRequested() throws Exception
	{
		int[] payload = new int[250];
		for (int i = 0; i < payload.length; i++)
		{
			payload[i] = (i * 7) & 255;
		}
		byte[][] sent = blocks(payload);

		Transmitter receiver = new Transmitter();
		ByteArrayOutputStream requests = new ByteArrayOutputStream();
		// Primes the receiver with a command so its next-block requests go to this stream; the
		// reset leaves only those requests in it.
		receiver.Write(requests, new int[]{0x42});
		requests.reset();

		// the first block arrives in two chunks
		assertNull(receiver.ReceivedData(Arrays.copyOf(sent[0], 4), 4));
		byte[] rest = Arrays.copyOfRange(sent[0], 4, sent[0].length);
		assertNull(receiver.ReceivedData(rest, rest.length));
		assertNull(receiver.ReceivedData(sent[1], sent[1].length));
		assertArrayEquals(new byte[]{0x12, (byte) 0x80, 0x0F, 0x12, (byte) 0x80, 0x0F}, requests.toByteArray());
		assertArrayEquals(payload, receiver.ReceivedData(sent[2], sent[2].length));
	}

	@Test
	public void corruptBlockIsRejected()
	{
		byte[] block = blocks(new int[]{1, 2, 3})[0];
		block[7] ^= 1;
		Transmitter receiver = new Transmitter();
		receiver.Write(new ByteArrayOutputStream(), new int[]{0x42});
		try
		{
			receiver.ReceivedData(block, block.length);
			// fail throws an AssertionError, which catch (Exception) does not catch, so the test
			// fails when no exception occurs.
			fail("a corrupt block must not pass the CRC check");
		}
		catch (Exception expected)
		{
		}
	}
}
