/*
 * Checks that the layouts, the help page and the two settings screens offer what other code looks
 * up in them. inflate builds a layout without an activity, so the ids and view types in it can be
 * asserted directly. The settings tests build each screen, read its settings back through
 * TestoDroidPreferencesFragment.getApplicationSettings and expect the values that
 * assertCodeDefaults lists.
 */
package testo.android.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.preference.EditTextPreference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.TwoStatePreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testo.android.help.HelpActivity;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest
{
	private static View inflate(int layout)
	{
		Context context = RuntimeEnvironment.getApplication();
		// With a null root, the layout's own root comes back unattached, and its layout params are
		// not applied.
		return LayoutInflater.from(context).inflate(layout, null);
	}

	// the defaults that the main screen, the savers and the printer assume when nothing is stored
	private static void assertCodeDefaults(SharedPreferences prefs)
	{
		// The numbers are held as strings, and a null fallback makes a key that was never stored
		// fail the comparison.
		assertEquals("0", prefs.getString("Line1", null));
		assertEquals("1", prefs.getString("Line2", null));
		assertEquals("2", prefs.getString("Line3", null));
		assertEquals("3", prefs.getString("Line4", null));
		assertEquals("60", prefs.getString("ChartDuration", null));
		assertEquals("2013", prefs.getString("DataFormat", null));
		assertEquals("Testo", prefs.getString("SavePath", null));
	}

	@Test
	public void layoutsHoldEveryViewTheCodeLooksUp()
	{
		View main = inflate(R.layout.main);
		// instanceof also fails when an id is absent, because findViewById then returns null.
		for (int id : new int[]{R.id.button1, R.id.button2, R.id.button3, R.id.button4, R.id.button5,
				R.id.button_settings, R.id.button_help})
		{
			assertTrue(main.findViewById(id) instanceof ImageButton);
		}
		for (int id : new int[]{R.id.textDeviceName, R.id.textFuel, R.id.textError})
		{
			assertTrue(main.findViewById(id) instanceof TextView);
		}
		View list = main.findViewById(R.id.listView1);
		View graph = main.findViewById(R.id.graph1);
		assertTrue(list instanceof ListView);
		assertTrue(graph instanceof TGraphView);
		// SetDisplaymode gives both RelativeLayout params
		assertTrue(list.getParent() instanceof RelativeLayout);
		assertTrue(graph.getParent() instanceof RelativeLayout);

		assertTrue(inflate(R.layout.custom_title).findViewById(R.id.title_right_text) instanceof TextView);
		View item = inflate(R.layout.listview_item);
		for (int id : new int[]{R.id.itemValue, R.id.itemUnit, R.id.itemIdent})
		{
			assertTrue(item.findViewById(id) instanceof TextView);
		}
	}

	@Test
	public void helpPageShowsItsHtmlAndTheVersion()
	{
		// setup() runs create and resume, so the text view is already filled when it is read.
		HelpActivity activity = Robolectric.buildActivity(HelpActivity.class).setup().get();
		String text = ((TextView) activity.findViewById(R.id.textView)).getText().toString();
		assertTrue(text, text.endsWith("Version 1.0"));
		// the HTML of the strings reached Html.fromHtml: line breaks, no tags left
		assertTrue(text, text.contains("\n") && !text.contains("<"));
	}

	@Test
	public void settingsFragmentFindsItsKeysAndStoresTheCodeDefaults()
	{
		PreferencesActivity activity = Robolectric.buildActivity(PreferencesActivity.class).setup().get();
		// The cast and the lookups below need the fragment to sit in the android.R.id.content
		// container; otherwise this yields null.
		PreferenceFragmentCompat fragment = (PreferenceFragmentCompat) activity.getSupportFragmentManager()
				.findFragmentById(android.R.id.content);
		// onCreatePreferences has looked up and cast its own keys; these are the ones other code reads
		assertTrue(fragment.findPreference("SavePath") instanceof EditTextPreference);
		// TwoStatePreference covers both checkbox and switch preferences, so either widget passes.
		for (String key : new String[]{"AskFormat", "SendEmail", "ShareReports"})
		{
			assertTrue(key, fragment.findPreference(key) instanceof TwoStatePreference);
		}

		SharedPreferences prefs = TestoDroidPreferencesFragment.getApplicationSettings(activity);
		assertCodeDefaults(prefs);
		// Each boolean is read with the opposite of its expected value as the fallback, so the
		// assertion fails if the key was never stored.
		assertTrue(prefs.getBoolean("AskFormat", false));
		assertFalse(prefs.getBoolean("SendEmail", true));
		assertFalse(prefs.getBoolean("ShareReports", true));
	}

	@Test
	public void olderSettingsScreenFindsItsKeysAndStoresTheCodeDefaults()
	{
		// onCreate looks up and casts every key of layout/preferences
		TestoDroidPreferencesActivity activity = Robolectric.buildActivity(TestoDroidPreferencesActivity.class)
				.setup().get();
		// Getting here already shows that the older screen's onCreate lookups succeeded; only the
		// defaults are asserted.
		assertCodeDefaults(TestoDroidPreferencesFragment.getApplicationSettings(activity));
	}
}
