/*
 * Each test opens TestoDroidActivity with an intent, picks the demo device and clicks button4 to
 * save. It then checks what the activity started next: the format dialog, a document-create
 * request, a send or view intent, or a reply URI. Files go to the Testo folder of the files dir,
 * and their URIs come from FileProvider under AUTHORITY. The checks parse each file as CSV, XML or
 * JSON and compare its fields with the MeasureItem list, which is read from the activity by
 * reflection. The controller is kept in a field so that tearDown can destroy the activity.
 */
package testo.android.reader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.util.Base64;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.core.content.FileProvider;
import androidx.preference.PreferenceManager;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import org.w3c.dom.Document;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * The save button (SaveFile) as the app runs it with the demo instrument: the format dialog, the
 * four file formats, the ways the file goes out, and the reply to a calling app.
 */
@RunWith(RobolectricTestRunner.class)
public class SaveFileTest
{
	/**
	 * The authority that content URIs for saved files must carry.
	 */
	private static final String AUTHORITY = "testo.android.reader.fileprovider";
	/**
	 * Set by start; stays null if a test fails before the activity is built.
	 */
	private ActivityController<TestoDroidActivity> controller;

	@Before
	public void setUp()
	{
		// FileProvider keeps its roots in a static cache; each test here has a new files dir
		ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
	}

	// the main screen's HTTP server frees its port
	@After
	public void tearDown()
	{
		// Null when start never assigned a controller, so there is nothing to stop.
		if (controller != null)
		{
			controller.pause().stop().destroy();
		}
	}

	// the main screen, opened by the intent, with the demo instrument picked in the device list
	private TestoDroidActivity start(Intent intent)
	{
		// With the permissions granted and Bluetooth on, launch goes straight to the device list,
		// which is answered below.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
		shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
		controller = Robolectric.buildActivity(TestoDroidActivity.class, intent).setup();
		TestoDroidActivity main = controller.get();
		Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
		shadowOf(main).receiveResult(pick, Activity.RESULT_OK,
				new Intent().putExtra(DeviceListActivity.EXTRA_DEVICE_ADDRESS, "00:00:00:00:00:00"));
		// Two seconds of simulated time let the demo device's posted work run before any save is
		// clicked.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		return main;
	}

	// clicks save, picks the format row in the dialog (-1 backs out) and passes its result back
	private void save(TestoDroidActivity main, int row)
	{
		main.findViewById(R.id.button4).performClick();
		// The click only starts FileFormatActivity for a result; the test builds that activity
		// from the same intent, so it gets the same extras.
		Intent ask = shadowOf(main).getNextStartedActivityForResult().intent;
		FileFormatActivity dialog = Robolectric.buildActivity(FileFormatActivity.class, ask).setup().get();
		if (row < 0)
		{
			// Backing out finishes the dialog without a row; its result is still handed back
			// below.
			dialog.onBackPressed();
		}
		else
		{
			// The format list is the first child of the content frame; performItemClick chooses a
			// row as a tap would.
			ListView formats = (ListView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
			shadowOf(formats).performItemClick(row);
		}
		// Passes the dialog's result code and data to the main screen as the system would, so the
		// main screen acts on the chosen row.
		shadowOf(main).receiveResult(ask, shadowOf(dialog).getResultCode(), shadowOf(dialog).getResultIntent());
	}

	private static List<MeasureItem> items(TestoDroidActivity main)
	{
		// mTestoInstrument is private. Its items are read once and compared with every file, on
		// the basis that readings stay fixed while the pump is off.
		return ((ITestoInstrument) ReflectionHelpers.getField(main, "mTestoInstrument")).GetMeasureItems();
	}

	private static String value(List<MeasureItem> items, String zivId)
	{
		for (MeasureItem item : items)
		{
			if (item.ZIV_ID.equals(zivId))
			{
				return item.ValueAsString;
			}
		}
		return null;
	}

	// a content URI of the file saved under <files dir>/Testo
	private static void assertSavedFile(TestoDroidActivity main, Uri uri)
	{
		assertEquals(AUTHORITY, uri.getAuthority());
		// Only the last segment of the URI is used, so the file must lie directly in the Testo
		// folder.
		assertTrue(uri.toString(), new File(main.getFilesDir(), "Testo/" + uri.getLastPathSegment()).isFile());
	}

	// the measured items are channels with their values, the fixed ones device and fuel data
	private static void assertJsonHoldsItems(String json, List<MeasureItem> items) throws Exception
	{
		JSONObject root = new JSONObject(json);
		Map<String, String> channels = new HashMap<>();
		// Maps each channel's type description to the description of its first value, so items are
		// found by name rather than by position.
		JSONArray array = root.getJSONArray("channels");
		for (int i = 0; i < array.length(); i++)
		{
			JSONObject channel = array.getJSONObject(i);
			channels.put(channel.getJSONObject("type").getString("description"),
					channel.getJSONArray("values").getJSONObject(0).getString("description"));
		}
		for (MeasureItem item : items)
		{
			// Items with an empty Ident are the fixed ones; they are checked below through device
			// and properties instead of channels.
			if (item.Ident.length() > 0)
			{
				assertEquals(item.IdentName, item.ValueAsString, channels.get(item.IdentName));
			}
		}
		// The fixed items match by ZIV_ID: 9200 to device.serial, 6420 to the first property's
		// description, and 2803 and 3703 to its two values, each with " %" added.
		assertEquals(value(items, "9200"), root.getJSONObject("device").getString("serial"));
		JSONObject fuel = root.getJSONArray("properties").getJSONObject(0);
		assertEquals(value(items, "6420"), fuel.getString("description"));
		assertEquals(value(items, "2803") + " %", fuel.getJSONArray("values").getJSONObject(0).getString("description"));
		assertEquals(value(items, "3703") + " %", fuel.getJSONArray("values").getJSONObject(1).getString("description"));
	}

	@Test
	public void formatDialogStoresChoiceAndEachFormatWritesItsFile() throws Exception
	{
		// ACTION_MAIN opens the plain path, on which saving asks for a format first.
		TestoDroidActivity main = start(new Intent(Intent.ACTION_MAIN));
		File dir = new File(main.getFilesDir(), "Testo");
		List<MeasureItem> items = items(main);

		// backing out of the dialog saves nothing
		save(main, -1);
		assertFalse(dir.exists());

		// Dialog rows 0 to 3 map in order to these DataFormat values and extensions; row 2, for
		// example, stores "2013" and writes a .xml file.
		String[] formats = {"pdf", "2005", "2013", "json"};
		String[] extensions = {".pdf", ".csv", ".xml", ".tjf"};
		for (int row = 0; row < formats.length; row++)
		{
			save(main, row);
			// The file is read right after the create-document request appears, so it must already
			// be written to the Testo folder under the name that the request proposes.
			assertEquals(formats[row], PreferenceManager.getDefaultSharedPreferences(main).getString("DataFormat", ""));
			Intent create = shadowOf(main).getNextStartedActivityForResult().intent;
			assertEquals(Intent.ACTION_CREATE_DOCUMENT, create.getAction());
			String name = create.getStringExtra(Intent.EXTRA_TITLE);
			assertTrue(name, name.startsWith("Testo_") && name.endsWith(extensions[row]));
			byte[] content = Files.readAllBytes(new File(dir, name).toPath());

			switch (formats[row])
			{
				case "pdf":
					// its text is checked in FileWriterPDFTest
					assertTrue(new String(content, StandardCharsets.ISO_8859_1).startsWith("%PDF-"));
					break;

				case "2005":
					// id, unit, ident, value, ...; the default locale's '.' makes ',' the delimiter
					String[] lines = new String(content, StandardCharsets.ISO_8859_1).split("\r\n");
					assertEquals("id,unit,ident,value,xmlid_ident,xmlid_unit", lines[0]);
					// One header line plus one line per item, in list order.
					assertEquals(items.size() + 1, lines.length);
					for (int i = 0; i < items.size(); i++)
					{
						// A limit of -1 keeps trailing empty fields, so the column indexes stay
						// fixed.
						String[] fields = lines[i + 1].split(",", -1);
						assertEquals(items.get(i).ZIV_ID, fields[0]);
						assertEquals(items.get(i).ValueAsString, fields[3]);
					}
					break;

				case "2013":
					Document xml = DocumentBuilderFactory.newInstance().newDocumentBuilder()
							.parse(new File(dir, name));
					// Each pair is an XML element and the ZIV_ID whose value it must hold; a comma
					// in the item's text is compared as a point, so "20,9" must appear as "20.9".
					String[][] elements = {{"O2", "2003"}, {"CO_Dil", "2204"}, {"T_Flue", "1101"}, {"T_Air", "1001"},
							{"P_Diff", "4310"}, {"Q_Flue", "5321"}, {"Efficiency", "5221"}, {"O2Ref", "2803"},
							{"CO2Max", "3703"}, {"SerialNumber", "9200"}};
					for (String[] element : elements)
					{
						assertEquals(element[0], value(items, element[1]).replace(',', '.'),
								xml.getElementsByTagName(element[0]).item(0).getTextContent());
					}
					break;

				case "json":
					assertJsonHoldsItems(new String(content, StandardCharsets.UTF_8), items);
					break;
			}
		}
	}

	@Test
	public void fileGoesOutByEmailShareOrChosenDocument() throws Exception
	{
		TestoDroidActivity main = start(new Intent(Intent.ACTION_MAIN));
		// commit() writes synchronously, so the next click sees the format question off, JSON
		// chosen, and both e-mail and sharing on.
		PreferenceManager.getDefaultSharedPreferences(main).edit().putBoolean("AskFormat", false)
				.putString("DataFormat", "json").putBoolean("SendEmail", true).putString("EmailAddress", "me@example.com")
				.putBoolean("ShareReports", true).commit();

		// e-mail goes first
		main.findViewById(R.id.button4).performClick();
		// No dialog is started; the started intent wraps the send intent in EXTRA_INTENT.
		Intent email = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, email.getAction());
		assertArrayEquals(new String[]{"me@example.com"}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
		assertSavedFile(main, email.getParcelableExtra(Intent.EXTRA_STREAM));

		// With e-mail off, sharing runs, and its send intent is typed application/json for the
		// JSON format.
		PreferenceManager.getDefaultSharedPreferences(main).edit().putBoolean("SendEmail", false).commit();
		main.findViewById(R.id.button4).performClick();
		Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("application/json", share.getType());
		assertSavedFile(main, share.getParcelableExtra(Intent.EXTRA_STREAM));

		// with neither, the chosen document gets a copy of the file
		PreferenceManager.getDefaultSharedPreferences(main).edit().putBoolean("ShareReports", false).commit();
		main.findViewById(R.id.button4).performClick();
		Intent create = shadowOf(main).getNextStartedActivityForResult().intent;
		File target = new File(main.getCacheDir(), "chosen.tjf");
		// The chosen document is a file URI in the cache dir; handling the result copies the saved
		// file into it byte for byte.
		shadowOf(main).receiveResult(create, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(target)));
		File file = new File(main.getFilesDir(), "Testo/" + create.getStringExtra(Intent.EXTRA_TITLE));
		assertArrayEquals(Files.readAllBytes(file.toPath()), Files.readAllBytes(target.toPath()));
	}

	@Test
	public void openedForAFileSavesZivappAndViewsIt()
	{
		// With a VIEW intent for a .zivapp file, choosing row 2 ends in a VIEW intent for a
		// .zivapp file saved in the Testo folder.
		TestoDroidActivity main = start(new Intent(Intent.ACTION_VIEW, Uri.parse("file:///sdcard/readings.zivapp")));

		save(main, 2);

		Intent view = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertTrue(view.getData().getLastPathSegment().endsWith(".zivapp"));
		assertSavedFile(main, view.getData());
	}

	@Test
	public void callingAppGetsTheReadingsAsJson() throws Exception
	{
		// The bundleid query names the caller; the reply URI has the scheme testoapp+ that id and
		// the host data, and carries the JSON in a query parameter.
		TestoDroidActivity main = start(new Intent(Intent.ACTION_VIEW, Uri.parse("testo330://open?bundleid=com.example.caller")));

		// no format dialog: the reply goes straight out
		main.findViewById(R.id.button4).performClick();

		Uri reply = shadowOf(main).getNextStartedActivity().getData();
		assertEquals("testoapp+com.example.caller", reply.getScheme());
		assertEquals("data", reply.getHost());
		// The JSON uses -, _ and , in place of +, / and =; swapping them back gives standard
		// Base64 for decoding.
		String encoded = reply.getQueryParameter("json").replace("-", "+").replace("_", "/").replace(",", "=");
		assertJsonHoldsItems(new String(Base64.decode(encoded, Base64.DEFAULT), StandardCharsets.UTF_8), items(main));
		// Nothing is written for the caller: the Testo folder never appears.
		assertFalse(new File(main.getFilesDir(), "Testo").exists());
	}
}
