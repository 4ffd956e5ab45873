/*
 * Builds the reader's settings screen from a preferences resource, then fills four channel lists
 * from a semicolon-separated name string kept in a private preferences file, and sets up duration
 * and data-format lists with fixed codes. Every list and text preference shown gets its current
 * value as its summary, and a change listener rewrites that summary from the new value before
 * accepting it. The channels field is filled in onCreate before any channel summary is built,
 * because channelSummary indexes into it. A static helper opens the package's default preferences
 * file.
 */
package testo.android.reader;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;

/**
 * Preferences activity of the Testo reader application
 */
public class TestoDroidPreferencesActivity extends PreferenceActivity
{
    /**
     * Channel names in list order with the unused marker last; position i matches entry value i,
     * so channelSummary can turn a stored value back into a name.
     */
    private String[] channels;


    /**
     * Loads the preferences layout and fills the channel lists with the stored channel names
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Must run before the findPreference lookups below, since they only find preferences
        // inflated from this resource; a missing key gives null and the following calls would
        // throw.
        addPreferencesFromResource(R.layout.preferences);

        // Channel names are read from a separately named private file, not from the preferences
        // this screen edits; an absent key gives an empty string.
        SharedPreferences channelPref = getSharedPreferences("PrefsTestoDroid", Activity.MODE_PRIVATE);
        String channelNames = channelPref.getString("MeasureChannelNames", "");
        // Guarantees a separator before the marker, so "A;B" becomes "A;B;" plus the marker and
        // splits into three entries; an empty stored string yields one blank entry followed by the
        // marker.
        if (!channelNames.endsWith(";"))
            channelNames += ";";
        channelNames += "<"+getString(R.string.unused)+">";
        this.channels = channelNames.split(";");

        // the last entry is the "unused" marker and maps to -1
        String[] values = new String[channels.length];
        // Entry values are the array positions as strings, e.g. names A;B give channels [A, B,
        // marker] and values ["0", "1", "-1"] once the last value is overwritten below.
        for (int i=0; i<values.length; i++)
            values[i] = Integer.toString(i);
        values[values.length-1] = "-1";

        ListPreference listPref;

        listPref = (ListPreference) getPreferenceManager().findPreference("Line1");
        listPref.setEntries(channels);
        listPref.setEntryValues(values);
        // Before anything is saved getValue is null, and channelSummary turns that, like the "-1"
        // marker value, into an empty summary.
        listPref.setSummary(channelSummary(listPref.getValue()));
        // Returning true lets the new value be stored; the summary is rebuilt from newValue
        // because the preference still holds the old value while the listener runs.
        listPref.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                ListPreference _pref = (ListPreference) findPreference("Line1");
                _pref.setSummary(channelSummary((String) newValue));
                return true;
            }
        });

        listPref = (ListPreference) getPreferenceManager().findPreference("Line2");
        listPref.setEntries(channels);
        listPref.setEntryValues(values);
        listPref.setSummary(channelSummary(listPref.getValue()));
        listPref.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                ListPreference _pref = (ListPreference) findPreference("Line2");
                _pref.setSummary(channelSummary((String) newValue));
                return true;
            }
        });

        listPref = (ListPreference) getPreferenceManager().findPreference("Line3");
        listPref.setEntries(channels);
        listPref.setEntryValues(values);
        listPref.setSummary(channelSummary(listPref.getValue()));
        listPref.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                ListPreference _pref = (ListPreference) findPreference("Line3");
                _pref.setSummary(channelSummary((String) newValue));
                return true;
            }
        });

        listPref = (ListPreference) getPreferenceManager().findPreference("Line4");
        listPref.setEntries(channels);
        listPref.setEntryValues(values);
        listPref.setSummary(channelSummary(listPref.getValue()));
        listPref.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                ListPreference _pref = (ListPreference) findPreference("Line4");
                _pref.setSummary(channelSummary((String) newValue));
                return true;
            }
        });

        // Codes are durations in seconds, and getDurationString maps each to its display text for
        // both entries and summary.
        listPref = (ListPreference) getPreferenceManager().findPreference("ChartDuration");
        listPref.setEntries(new String[] {
            getDurationString("60"),
            getDurationString("120"),
            getDurationString("300")
        });
        listPref.setEntryValues(new String[] {
            "60",
            "120",
            "300"
        });
        listPref.setDefaultValue("60");
        // With no stored value getValue is null, which getDurationString shows as the one-minute
        // text, the same text as the "60" default.
        listPref.setSummary(getDurationString(listPref.getValue()));
        listPref.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                ListPreference _pref = (ListPreference) findPreference("ChartDuration");
                _pref.setSummary(getDurationString((String) newValue));
                return true;
            }
        });


        EditTextPreference editPref;

        // Text preferences show their raw stored text as the summary; the listener does the same
        // with the entered string.
        editPref = (EditTextPreference) findPreference("PrintText1");
        editPref.setSummary(editPref.getText());
        editPref.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                EditTextPreference _pref = (EditTextPreference) findPreference("PrintText1");
                _pref.setSummary((String) newValue);
                return true;
            }
        });

        editPref = (EditTextPreference) findPreference("PrintText2");
        editPref.setSummary(editPref.getText());
        editPref.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                EditTextPreference _pref = (EditTextPreference) findPreference("PrintText2");
                _pref.setSummary((String) newValue);
                return true;
            }
        });

        editPref = (EditTextPreference) findPreference("PrintText3");
        editPref.setSummary(editPref.getText());
        editPref.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                EditTextPreference _pref = (EditTextPreference) findPreference("PrintText3");
                _pref.setSummary((String) newValue);
                return true;
            }
        });

        editPref = (EditTextPreference) findPreference("PrintText4");
        editPref.setSummary(editPref.getText());
        editPref.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                EditTextPreference _pref = (EditTextPreference) findPreference("PrintText4");
                _pref.setSummary((String) newValue);
                return true;
            }
        });

        // Codes "pdf", "2005", "2013" and "json" are stored as given; getDataFormatString supplies
        // the display text for each.
        listPref = (ListPreference) getPreferenceManager().findPreference("DataFormat");
        listPref.setEntries(new String[] {
                getDataFormatString("pdf"),
                getDataFormatString("2005"),
                getDataFormatString("2013"),
                getDataFormatString("json")
        });
        listPref.setEntryValues(new String[] {
                "pdf",
                "2005",
                "2013",
                "json"
        });
        listPref.setDefaultValue("2013");
        // A null value (nothing stored yet) is shown as the 2013 format text, matching the "2013"
        // default.
        listPref.setSummary(getDataFormatString(listPref.getValue()));
        listPref.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                ListPreference _pref = (ListPreference) findPreference("DataFormat");
                _pref.setSummary(getDataFormatString((String) newValue));
                return true;
            }
        });

        // The save path is shown verbatim in its summary, updated on each accepted change.
        editPref = (EditTextPreference) findPreference("SavePath");
        editPref.setSummary(editPref.getText());
        editPref.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                EditTextPreference _pref = (EditTextPreference) findPreference("SavePath");
                _pref.setSummary((String) newValue);
                return true;
            }
        });

        // Same pattern for the e-mail address: stored text becomes the summary.
        editPref = (EditTextPreference) findPreference("EmailAddress");
        editPref.setSummary(editPref.getText());
        editPref.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                EditTextPreference _pref = (EditTextPreference) findPreference("EmailAddress");
                _pref.setSummary((String) newValue);
                return true;
            }
        });
    }


    /**
     * Returns the display string for a chart duration value
     * @param value duration in seconds
     * @return String
     */
    private String getDurationString(String value)
    {
        // Null is treated like "60"; any code other than the three listed falls through to "???".
        if (value==null)
            return getString(R.string.duration_1min);

        if (value.equals("60"))
            return getString(R.string.duration_1min);
        else
            if (value.equals("120"))
                return getString(R.string.duration_2min);
            else
                if (value.equals("300"))
                    return getString(R.string.duration_5min);

        return "???";
    }


    /**
     * Returns the display string for a data format value
     * @param value data format key
     * @return String
     */
    private String getDataFormatString(String value)
    {
        // Null is treated like "2013"; an unknown code falls through to "???".
        if (value==null)
            return getString(R.string.format_2013);

        if (value.equals("pdf"))
            return getString(R.string.format_pdf);
        else
            if (value.equals("2005"))
                return getString(R.string.format_2005);
            else
                if (value.equals("2013"))
                    return getString(R.string.format_2013);
                else
                    if (value.equals("json"))
                        return getString(R.string.format_json);

        return "???";
    }


    /**
     * Returns the channel name for a channel index, escaped for use as a summary
     * @param channelNumber channel index
     * @return String
     */
    private String channelSummary(String channelNumber)
    {
        // Null means the list was never saved, so no channel name is shown.
        if (channelNumber==null)
            return "";

        // If parsing fails, c keeps this large value, which fails the range check below for any
        // list of fewer than ten million names, so bad input gives "".
        int c=10000000;
        try {
            c = Integer.parseInt(channelNumber);
        }
        catch(NumberFormatException e) { }

        // Rejects the "-1" unused value and indexes past the current list, e.g. a stored "5" after
        // the name list shrank to three channels.
        if (c<0 || c>=channels.length)
            return "";

        // ListPreference runs its summary through String.format, so a literal % in a channel name
        // is doubled to stay literal instead of being read as a format specifier.
        return channels[c].replace("%", "%%");
    }


    /**
     * Returns the default shared preferences of the given context
     * @param parentContext context
     * @return SharedPreferences
     */
    public static final SharedPreferences getApplicationSettings(ContextWrapper parentContext)
    {
        // Package name plus "_preferences" is the file name Android's PreferenceManager uses for
        // default shared preferences, so callers read the same values this screen edits.
        String name = parentContext.getPackageName() + "_preferences";
        return parentContext.getSharedPreferences(name, Activity.MODE_PRIVATE);
    }
}
