package testo.android.reader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.time.Duration;
import java.util.Arrays;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Callable;

/**
 * The main screen with BluetoothHelper as the app joins them; the test plays the instrument on the
 * other end of the shadow socket, with replies framed as Transmitter frames them.
 */
@RunWith(RobolectricTestRunner.class)
public class InstrumentLinkTest
{
	private static final String MAC = "00:1A:7D:DA:71:13";
	private static final int[] GET_FL_DEVICE_TYPE = {0x4f, 0, 0, 0, 0, 0, 0, 0x00, 0x10};

	private ActivityController<TestoDroidActivity> mController;
	private TestoDroidActivity mActivity;
	private BluetoothSocket mSocket;

	@Before
	public void setUp() throws Exception
	{
		// a fresh socket, the one the app will get for any device
		ShadowBluetoothDevice.reset();
		BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
		shadowOf(adapter).setEnabled(true);
		Application app = RuntimeEnvironment.getApplication();
		shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
		app.getSharedPreferences(TestoDroidActivity.PREFS_NAME, Context.MODE_PRIVATE).edit()
				.putString(TestoDroidActivity.PREFS_BT_MAC_INSTRUMENT, MAC).commit();
		mSocket = adapter.getRemoteDevice(MAC).createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"));
	}

	@After
	public void tearDown()
	{
		if (mController != null)
		{
			mController.pause().stop().destroy();
			mController = null;
		}
	}

	// opens the main screen, which connects to the remembered instrument at once
	private void open()
	{
		mController = Robolectric.buildActivity(TestoDroidActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
		mActivity = mController.get();
	}

	// lets the app run, 100 ms timer ticks at a time, until the condition holds
	private static void waitFor(Callable<Boolean> condition) throws Exception
	{
		for (int i = 0; i < 300 && !condition.call(); i++)
		{
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		}
		assertTrue(condition.call());
	}

	private byte[] read(int n) throws Exception
	{
		waitFor(() -> shadowOf(mSocket).getOutputStreamSink().available() >= n);
		return shadowOf(mSocket).getOutputStreamSink().readNBytes(n);
	}

	private static int crc(int[] data, int len)
	{
		return ReflectionHelpers.callInstanceMethod(new Transmitter(), "GetCRC",
				ReflectionHelpers.ClassParameter.from(int[].class, data), ReflectionHelpers.ClassParameter.from(int.class, len));
	}

	// the next command the app sent, checked to be one whole block
	private int[] command() throws Exception
	{
		byte[] head = read(6);
		assertArrayEquals(new byte[]{18, 0, 0, 0, 1}, Arrays.copyOf(head, 5));
		byte[] rest = read((head[5] & 255) + 2);
		int[] block = new int[6 + rest.length];
		for (int i = 0; i < block.length; i++)
		{
			block[i] = (i < 6 ? head[i] : rest[i - 6]) & 255;
		}
		assertEquals(0, crc(block, block.length));
		return Arrays.copyOfRange(block, 6, block.length - 2);
	}

	// the reply as the instrument frames it: blocks of at most 120 bytes, each with its CRC
	private static byte[][] blocks(int[] payload)
	{
		byte[][] result = new byte[Math.max(1, (payload.length + 119) / 120)][];
		for (int i = 0; i < result.length; i++)
		{
			int len = Math.min(120, payload.length - i * 120);
			int[] block = new int[len + 8];
			block[2] = i;
			block[4] = result.length;
			block[5] = len;
			System.arraycopy(payload, i * 120, block, 6, len);
			int crc = crc(block, len + 6);
			block[len + 6] = crc & 255;
			block[len + 7] = crc >> 8;
			result[i] = new byte[block.length];
			for (int j = 0; j < block.length; j++)
			{
				result[i][j] = (byte) block[j];
			}
		}
		return result;
	}

	// flush wakes the app's reading thread at once
	private void send(byte[] bytes) throws Exception
	{
		shadowOf(mSocket).getInputStreamFeeder().write(bytes);
		shadowOf(mSocket).getInputStreamFeeder().flush();
	}

	// sends a reply, each further block after the app asked for it
	private void reply(int[] payload) throws Exception
	{
		byte[][] blocks = blocks(payload);
		for (int i = 0; i < blocks.length; i++)
		{
			if (i > 0)
			{
				assertArrayEquals(new byte[]{0x12, (byte) 0x80, 0x0F}, read(3));
			}
			send(blocks[i]);
		}
	}

	// answers the commands in turn and returns the one that follows the last answer
	private int[] answer(int[]... replies) throws Exception
	{
		int[] next = null;
		for (int[] reply : replies)
		{
			reply(reply);
			next = command();
		}
		return next;
	}

	// connects and answers the ident request
	private void identify(int[] ident) throws Exception
	{
		open();
		assertArrayEquals(new int[]{0x42}, command());
		reply(ident);
	}

	private ITestoInstrument instrument()
	{
		return ReflectionHelpers.getField(mActivity, "mTestoInstrument");
	}

	// the row on screen with this name, as value, unit and name
	private String row(String name)
	{
		ListView list = mActivity.findViewById(R.id.listView1);
		for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++)
		{
			Map<?, ?> map = (Map<?, ?>) list.getAdapter().getItem(i);
			if (name.equals(map.get("col_3")))
			{
				return map.get("col_1") + "|" + map.get("col_2") + "|" + name;
			}
		}
		return null;
	}

	private int items()
	{
		ListView list = mActivity.findViewById(R.id.listView1);
		return list.getAdapter() == null ? 0 : list.getAdapter().getCount();
	}

	@Test
	public void eachIdentCreatesItsInstrumentWhichSendsItsFirstCommand() throws Exception
	{
		Object[][] cases = {
				{new int[]{0, 0, 0, 0, 331 & 255, 1}, "Testo330Facelift testo 330 (2010)", GET_FL_DEVICE_TYPE},
				{new int[]{0, 0, 0, 0, 320 & 255, 1}, "Testo330Facelift testo 320", GET_FL_DEVICE_TYPE},
				{new int[]{0, 0, 0, 0, 314 & 255, 1}, "Testo330Facelift testo 324", GET_FL_DEVICE_TYPE},
				{new int[]{0, 0, 0, 0, 350 & 255, 1}, "Testo330Facelift testo 350", GET_FL_DEVICE_TYPE},
				{new int[]{0, 0, 0, 0, 327 & 255, 1}, "Testo327 testo 327-2", new int[]{79, 71, 1, 0, 0, 0, 0, 0x43, 0xc0}},
				{new int[]{0, 0, 0, 0, 'T', '3', '3', '0', 0}, "Testo330_2004 false", new int[]{0x85}},
				{new int[]{0, 0, 0, 0, 'T', '3', '4', '0', 0}, "Testo330_2004 true", new int[]{0x85}},
		};
		for (Object[] c : cases)
		{
			identify((int[]) c[0]);
			assertArrayEquals((int[]) c[2], command());
			ITestoInstrument instrument = instrument();
			assertEquals(c[1], instrument.getClass().getSimpleName() + " " + (instrument instanceof Testo330_2004
					? ReflectionHelpers.getField(instrument, "mIsTesto340") : instrument.getDeviceName().trim()));
			tearDown();
			setUp();
		}
	}

	@Test
	public void valuesReplyPutsNamedItemsWithUnitsOnScreen() throws Exception
	{
		// testo 330 FL: a whole cycle; the folder name (130 bytes) comes in two blocks
		identify(new int[]{0, 0, 0, 0, 331 & 255, 1});
		command();
		// one view value: ident 00000101, 20.5 as float, unit 1, one decimal
		int[] viewValue = {0, 0, 0, 0, 0, 0x01, 0x01, 0, 0, 0, 0, 0xA4, 0x41, 0x01, 0, 1, 0, 0, 0, 0};
		assertArrayEquals(new int[]{0x4f, 0, 0, 0, 0, 0, 0, 0x21, 0x25}, answer(
				new int[]{1}, new int[]{0x39, 0x30, 0, 0}, new int[]{5, 1}, new int[]{0, 0}, new int[]{0xDF, 7, 3, 7},
				new int[]{0}, new int[4], new int[4], new int[8], new int[130], new int[48], new int[]{100, 0},
				new int[20], new int[]{0}, new int[]{0}, new int[]{1, 0}, new int[]{9, 5, 0, 0, 0xDF, 7, 3, 7},
				viewValue, new int[9], new int[8], new int[]{100, 0}, new int[0], new int[]{0}));
		assertEquals("20.5 |°C|Flue gas temperature", row("Flue gas temperature"));
		tearDown();
		setUp();

		// testo 327: the view idents, then the name of the one value
		identify(new int[]{0, 0, 0, 0, 327 & 255, 1});
		command();
		int[] viewIdent = new int[32];
		viewIdent[6] = 1;
		viewIdent[7] = 0x01;
		viewIdent[8] = 0x01; // ident 0x0101
		viewIdent[13] = 0xA4;
		viewIdent[14] = 0x41; // 20.5
		viewIdent[15] = 1; // unit
		viewIdent[17] = 1; // one decimal
		viewIdent[30] = 7; // name number
		assertArrayEquals(new int[]{79, 71, 1, 0, 0, 0, 0, 0x64, 0xc0, 7, 0}, answer(
				new int[0], new int[0], new int[0], new int[0], new int[0], new int[0], new int[0], viewIdent));
		reply(new int[]{0, 0, 0, 0, 'F', 0, 'T', 0});
		assertArrayEquals(new int[]{79, 71, 1, 0, 0, 0, 0, 0x07, 0xc0}, command());
		assertEquals("20.5 |°C|FT", row("FT"));
		tearDown();
		setUp();

		// testo 330 (2004): flue gas values named through the view idents
		identify(new int[]{0, 0, 0, 0, 'T', '3', '3', '0', 0});
		command();
		// ident 0x0101 has text number 9; its value is 20.5 in unit 1 with one decimal; country 0x11 is Switzerland
		int[] viewIdents = {0, 0, 0, 0, 0x01, 0x01, 0, 0, 0, 0, 0, 0, 9, 0, 0, 0};
		int[] flueGas = {0, 0, 0, 0, 0x01, 0x01, 0, 0, 0, 0, 0xA4, 0x41, 1, 0, 1, 0, 0, 0, 0};
		assertArrayEquals(new int[]{0xb1, 9, 0}, answer(
				new int[0], new int[0], new int[0], new int[]{0, 0, 0, 0, 0x11}, new int[0], new int[0], new int[0], new int[0],
				new int[0], new int[0], viewIdents, new int[0], new int[0], flueGas));
		reply(new int[]{0, 0, 0, 0, 'F', 0, 'T', 0});
		assertArrayEquals(new int[]{0x89}, command());
		assertEquals("20.5 |°C|FT", row("FT"));
		// a Swiss instrument's pump may not be started from here
		mActivity.findViewById(R.id.button1).performClick();
		assertEquals(mActivity.getString(R.string.start_not_allowed), ShadowToast.getTextOfLatestToast());

		// the instrument goes away: the screen is cleared
		shadowOf(mSocket).getInputStreamFeeder().close();
		waitFor(() -> items() == 0);
		assertEquals(mActivity.getString(R.string.title_not_connected), ((TextView) mActivity.findViewById(R.id.title_right_text)).getText().toString());
		assertEquals(mActivity.getString(R.string.connection_lost), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void everyFullReadAsksForTheCachedValues() throws Exception
	{
		// testo 330 FL with one cached value; measurement type 1 differs from the stored 0, so a full read follows
		identify(new int[]{0, 0, 0, 0, 331 & 255, 1});
		command();
		int[][] upToTheCache = {new int[]{1}, new int[]{0x39, 0x30, 0, 0}, new int[]{5, 1}, new int[]{0, 0},
				new int[]{0xDF, 7, 3, 7}, new int[]{0}, new int[4], new int[4], new int[8], new int[130], new int[48],
				new int[]{100, 0}, new int[20], new int[]{1}};
		int[] cacheRequest = answer(upToTheCache);
		assertArrayEquals(GET_FL_DEVICE_TYPE, answer(new int[40], new int[]{1}, new int[]{1, 0},
				new int[]{9, 5, 0, 0, 0xDF, 7, 3, 7}, new int[20], new int[9], new int[8], new int[]{100, 0}, new int[0], new int[]{0}));
		assertArrayEquals(cacheRequest, answer(upToTheCache));
	}

	@Test
	public void badOrShortReplyLeavesNoItems() throws Exception
	{
		open();
		assertArrayEquals(new int[]{0x42}, command());

		// an ident reply with a bad CRC is dropped; after 50 s without answer the ident is asked again
		byte[] block = blocks(new int[]{0, 0, 0, 0, 331 & 255, 1})[0];
		block[block.length - 1] ^= 1;
		send(block);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(51));
		TextView deviceName = mActivity.findViewById(R.id.textDeviceName);
		assertEquals(mActivity.getString(R.string.error_timeout), deviceName.getText().toString());
		assertNull(instrument());
		assertArrayEquals(new int[]{0x42}, command());

		// a short reply is an invalid answer, and the reading starts again a second later
		reply(new int[]{0, 0, 0, 0, 331 & 255, 1});
		assertArrayEquals(GET_FL_DEVICE_TYPE, command());
		reply(new int[0]);
		waitFor(() -> mActivity.getString(R.string.error_invalid_response).equals(deviceName.getText().toString()));
		assertEquals(0, items());
		assertArrayEquals(GET_FL_DEVICE_TYPE, command());
	}

	@Test
	public void unknownIdentClosesTheScreen() throws Exception
	{
		open();
		assertArrayEquals(new int[]{0x42}, command());
		reply(new int[]{0, 0, 0, 0, 333 & 255, 1});
		waitFor(mActivity::isFinishing);
		assertEquals(mActivity.getString(R.string.analyzer_not_supported), ShadowToast.getTextOfLatestToast());
		assertNull(instrument());
	}

	@Test
	public void failedConnectShowsToastAndOpensDeviceList() throws Exception
	{
		shadowOf(mSocket).setConnectException(new IOException("refused"));
		mSocket.close();
		open();
		waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals(mActivity.getString(R.string.bluetooth_connection_failed), ShadowToast.getTextOfLatestToast());
		Intent next = shadowOf(mActivity).getNextStartedActivity();
		assertNotNull(next);
		assertEquals(DeviceListActivity.class.getName(), next.getComponent().getClassName());
	}
}
