/*
 * Drives the main screen, with the demo instrument, into its settings screen and back, using
 * Robolectric controllers and shadows. setUp launches the main screen and answers its device list
 * with a result, so each test starts with readings on screen. One test reads the channel rows and
 * checks that the line choices offer those same channels. It then changes the lines and the chart
 * duration and checks the chart after the return. The other test feeds the logo picker first a
 * PNG, then a text file.
 */
package testo.android.reader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.view.Menu;
import android.webkit.MimeTypeMap;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.core.content.FileProvider;
import androidx.preference.ListPreference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The settings screen as the main screen opens it while the demo instrument runs, and the chart
 * after coming back from it.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest
{
	/**
	 * Kept so the tests can drive the main screen's lifecycle by hand and tearDown can close it.
	 */
	private ActivityController<TestoDroidActivity> mController;
	private TestoDroidActivity mMain;

	@Before
	public void setUp()
	{
		Application app = RuntimeEnvironment.getApplication();
		shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
		shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// setup() runs create, start and resume, so by the time this returns the main screen has
		// already asked for the device list that pickDemo answers.
		mController = Robolectric.buildActivity(TestoDroidActivity.class, launch).setup();
		mMain = mController.get();
		pickDemo();
	}

	@After
	public void tearDown()
	{
		mController.pause().stop().destroy();
	}

	// answers the device list the main screen opened with the demo entry and lets the timer tick
	private void pickDemo()
	{
		Intent pick = shadowOf(mMain).getNextStartedActivityForResult().intent;
		// Delivers the list's answer straight to the main screen without building the list screen:
		// RESULT_OK with the address in EXTRA_DEVICE_ADDRESS.
		shadowOf(mMain).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra(DeviceListActivity.EXTRA_DEVICE_ADDRESS, "00:00:00:00:00:00"));
		// Two seconds of main-looper time let the reading timer fire, so the channel rows are
		// filled before a test reads them.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
	}

	// picks a value in a list as its dialog does
	private static void choose(ListPreference list, String value)
	{
		// callChangeListener returns false when the preference's listener rejects the value;
		// setValue is then skipped, so a rejected pick leaves the stored value as it was.
		if (list.callChangeListener(value))
		{
			list.setValue(value);
		}
	}

	@Test
	public void linesAndDurationChangeTheChart()
	{
		// the channels as the main screen lists them
		ListAdapter rows = ((ListView) mMain.findViewById(R.id.listView1)).getAdapter();
		List<String> channels = new ArrayList<>();
		for (int i = 0; i < rows.getCount(); i++)
		{
			Map<?, ?> row = (Map<?, ?>) rows.getItem(i);
			// Each entry is the unit and the name joined by a space; trim drops that space when a
			// row has no unit, so the texts can equal the settings entries.
			channels.add((row.get("col_2") + " " + row.get("col_3")).trim());
		}
		// The extra last entry is the choice for an unused line; its entry value is checked below
		// to be -1.
		channels.add("<unused>");

		// the main screen stops while the settings are shown
		mMain.findViewById(R.id.button_settings).performClick();
		Intent open = shadowOf(mMain).getNextStartedActivityForResult().intent;
		assertEquals(PreferencesActivity.class.getName(), open.getComponent().getClassName());
		// Pausing and stopping the main screen, as if the settings covered it, keeps the later
		// restart() and resume() in a valid lifecycle order.
		mController.pause().stop();
		PreferencesActivity settings = Robolectric.buildActivity(PreferencesActivity.class, open).setup().get();
		// The preferences fragment sits in android.R.id.content of the settings activity.
		PreferenceFragmentCompat fragment = (PreferenceFragmentCompat) settings.getSupportFragmentManager().findFragmentById(android.R.id.content);

		ListPreference line1 = fragment.findPreference("Line1");
		List<String> entries = new ArrayList<>();
		for (CharSequence entry : line1.getEntries())
		{
			entries.add(entry.toString());
		}
		// The line choices must list exactly the main screen's channels in the same order, so
		// entry i is channel i.
		assertEquals(channels, entries);
		assertEquals("-1", line1.getEntryValues()[channels.size() - 1]);

		// O2 leaves the chart, CO takes the first line, the fourth is unused
		choose(line1, "1");
		choose(fragment.findPreference("Line4"), "-1");
		ListPreference duration = fragment.findPreference("ChartDuration");
		choose(duration, "300");
		// Choosing value 1 shows channels.get(1), the second channel, as summary, so the entry
		// values count channels from zero.
		assertEquals(channels.get(1), line1.getSummary());
		// 300 is in seconds: the summary is the five-minute text.
		assertEquals(settings.getString(R.string.duration_5min), duration.getSummary());

		// back on the main screen, which asks for the instrument again
		settings.finish();
		// The covered screen is restarted, gets the settings result and then resumes; once resumed
		// it opens the device list again, which pickDemo answers.
		mController.restart();
		shadowOf(mMain).receiveResult(open, shadowOf(settings).getResultCode(), shadowOf(settings).getResultIntent());
		mController.resume();
		pickDemo();

		TGraphView graph = mMain.findViewById(R.id.graph1);
		// The chart keeps one legend and one list of points per line, read here by reflection.
		String[] legends = ReflectionHelpers.getField(graph, "legends");
		ArrayList<TGraphValue>[] values = ReflectionHelpers.getField(graph, "values");
		assertTrue(legends[0], legends[0].endsWith(" " + channels.get(1)));
		assertFalse(values[0].isEmpty());
		assertEquals("", legends[3]);
		// The chosen "300" arrives in the chart as the float 300.
		assertEquals(300f, ReflectionHelpers.<Float>getField(graph, "duration"), 0f);
		// no line is O2 now, so none keeps the fixed O2 scale
		assertEquals(-1, (int) ReflectionHelpers.<Integer>getField(graph, "lineO2"));
	}

	// clicks the logo entry and answers the picker with the given content, served as the file
	private static void pickLogo(PreferencesActivity settings, PreferenceFragmentCompat fragment, String file, byte[] content)
	{
		// Clicking the Logo preference starts a picker for a result; the test answers that request
		// without running a picker.
		fragment.findPreference("Logo").performClick();
		Intent picker = shadowOf(settings).getNextStartedActivityForResult().intent;
		// A FileProvider Uri reports its type from the file extension, which is why the test maps
		// png and txt in MimeTypeMap.
		Uri picked = FileProvider.getUriForFile(settings, "testo.android.reader.fileprovider", new File(settings.getFilesDir(), "picked/" + file));
		// The content resolver serves these bytes for the Uri; no real file exists under picked/.
		shadowOf(settings.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(content));
		shadowOf(settings).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picked));
	}

	@Test
	public void logoTakesPickedImageOnly() throws IOException
	{
		// Menu.FIRST is the menu item that opens the settings screen.
		shadowOf(mMain).clickMenuItem(Menu.FIRST);
		Intent open = shadowOf(mMain).getNextStartedActivityForResult().intent;
		assertEquals(PreferencesActivity.class.getName(), open.getComponent().getClassName());
		PreferencesActivity settings = Robolectric.buildActivity(PreferencesActivity.class, open).setup().get();
		PreferenceFragmentCompat fragment = (PreferenceFragmentCompat) settings.getSupportFragmentManager().findFragmentById(android.R.id.content);
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(settings);
		// the types the provider reports
		shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("png", "image/png");
		shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("txt", "text/plain");
		// Starts with the eight-byte PNG signature, followed by three more bytes; the copy is
		// compared byte for byte.
		byte[] png = {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n', 1, 2, 3};
		File logo = new File(settings.getFilesDir(), "logo.png");

		pickLogo(settings, fragment, "image.png", png);
		assertArrayEquals(png, Files.readAllBytes(logo.toPath()));
		// The preference holds the copied file's name with a leading slash, while the file itself
		// lies in the files directory.
		assertEquals("/logo.png", prefs.getString("Logo", ""));

		// Deleting the copied logo lets the last check show that the rejected pick writes no logo
		// file.
		logo.delete();
		pickLogo(settings, fragment, "notes.txt", "text".getBytes());
		assertEquals("Invalid Image selected", ShadowToast.getTextOfLatestToast());
		// The rejected pick leaves the earlier preference value unchanged.
		assertEquals("/logo.png", prefs.getString("Logo", ""));
		assertEquals(0, settings.getFilesDir().list((dir, name) -> name.startsWith("logo")).length);
	}
}
