/*
 * Shows the app's settings screen and keeps each option's summary in line with its stored value.
 * onCreatePreferences builds the screen, fills the four line lists from the semicolon-separated
 * "MeasureChannelNames" preference, and attaches change listeners that rewrite summaries through
 * the private lookup helpers. The `channels` array built there is shared with channelSummary, so
 * it must be filled before any summary is computed. A photo-picker launcher registered in onCreate
 * copies the chosen image into app storage and records its relative path under "Logo".
 */
package testo.android.reader;

import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.preference.EditTextPreference;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Objects;

public class TestoDroidPreferencesFragment extends PreferenceFragmentCompat {
    /**
     * Channel labels as shown in the Line1–Line4 lists; the list position of each label is its
     * stored value, except the final "unused" entry.
     */
    private String[] channels;
    /**
     * Launched by the "Logo" click listener; that listener reads this field only on click, after
     * onCreate has assigned it.
     */
    ActivityResultLauncher<PickVisualMediaRequest> mPickMedia;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate because activity-result launchers must be registered before the
        // fragment reaches the started state.
        mPickMedia = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), uri -> {
            // Callback is invoked after the user selects a media item or closes the
            // photo picker.
            if (uri != null) {
                Log.d("PhotoPicker", "Selected URI: " + uri);
                String mimetype=getContext().getContentResolver().getType(uri);
                Log.d("PhotoPicker", "Select type is " + mimetype);
                String filesuffix;
                // Only JPEG, PNG and GIF are accepted, and the MIME type picks the file suffix;
                // anything else, including a null type, shows a toast and returns without writing
                // a file or changing the preference.
                if (Objects.equals(mimetype, "image/jpeg") || Objects.equals(mimetype, "image/jpg")) {
                    filesuffix="jpg";
                } else if (Objects.equals(mimetype, "image/png")) {
                    filesuffix="png";
                } else if (Objects.equals(mimetype, "image/gif")) {
                    filesuffix="gif";
                } else {
                    Toast.makeText(getContext(),"Invalid Image selected",Toast.LENGTH_LONG).show();
                    return;
                }
                // The copy goes to a fixed name in the app's private files directory, so picking
                // another image of the same type overwrites the previous logo.
                File target=new File(getContext().getFilesDir()+"/logo."+filesuffix);
                Log.d("PhotoPicker", "Select type is " + mimetype);

                // Both streams are closed by try-with-resources, even when the copy fails partway.
                try (InputStream in = getContext().getContentResolver().openInputStream(uri);
                     OutputStream out = new FileOutputStream(target) ) {
                    final byte[] buf = new byte[1024];
                    int count;
                    // read returns -1 at end of stream, which ends the loop; each chunk of up to
                    // 1024 bytes is written with its actual length.
                    while ((count=in.read(buf))>0) {
                        out.write(buf,0,count);
                    }
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    Toast.makeText(getContext(),"Image could not be copied",Toast.LENGTH_LONG).show();
                    return;
                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(getContext(),"Image could not be copied",Toast.LENGTH_LONG).show();
                    return;
                }
                SharedPreferences.Editor editor = getPreferenceManager().getSharedPreferences().edit();
                // Stores a path relative to the files directory, e.g. "/logo.png", not an absolute
                // path.
                editor.putString("Logo", "/logo."+filesuffix);
                editor.apply();

            } else {
                Log.d("PhotoPicker", "No media selected");
            }
        });
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.preferences, rootKey);


        // Ensures a trailing separator so the unused marker becomes its own entry. Example:
        // "O2;CO" becomes "O2;CO;<…>", which splits into three entries. An empty setting becomes
        // ";<…>", which splits into an empty first label plus the marker.
        String channelnames=getPreferenceManager().getSharedPreferences().getString("MeasureChannelNames","");
        if (!channelnames.endsWith(";")) {
            channelnames+=";";
        }
        // the last entry stands for an unused line
        channelnames+="<"+getString(R.string.unused)+">";

        channels=channelnames.split(";");
        // Entry values are the list indices as strings, e.g. "0", "1", "2" for three channels.
        String[] values=new String[channels.length];
        for (int i=0;i<channels.length;i++) {
            values[i] = Integer.toString(i);
        }
        // The unused entry is stored as "-1" rather than its index. channelSummary rejects
        // negative indices, so choosing it gives an empty summary.
        values[channels.length-1]="-1";

        ListPreference lp1=getPreferenceManager().findPreference("Line1");
        lp1.setEntries(channels);
        lp1.setEntryValues(values);
        // The initial summary comes from the stored value. A value that has never been set may be
        // null here, and channelSummary returns an empty string for it.
        lp1.setSummary(channelSummary(lp1.getValue()));
        lp1.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                ListPreference l=findPreference("Line1");
                // The listener gets the new value before it is saved, so the summary is built from
                // newValue instead of the preference's current value. Returning true lets the
                // change be stored.
                l.setSummary(channelSummary((String)newValue));
                return true;
            }
        });

        ListPreference lp2=getPreferenceManager().findPreference("Line2");
        lp2.setEntries(channels);
        lp2.setEntryValues(values);
        lp2.setSummary(channelSummary(lp2.getValue()));
        lp2.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                ListPreference l=findPreference("Line2");
                l.setSummary(channelSummary((String)newValue));
                return true;
            }
        });

        ListPreference lp3=getPreferenceManager().findPreference("Line3");
        lp3.setEntries(channels);
        lp3.setEntryValues(values);
        lp3.setSummary(channelSummary(lp3.getValue()));
        lp3.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                ListPreference l=findPreference("Line3");
                l.setSummary(channelSummary((String) newValue));
                return true;
            }
        });


        ListPreference lp4=getPreferenceManager().findPreference("Line4");
        lp4.setEntries(channels);
        lp4.setEntryValues(values);
        lp4.setSummary(channelSummary(lp4.getValue()));
        lp4.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                ListPreference l=findPreference("Line4");
                l.setSummary(channelSummary((String)newValue));
                return true;
            }
        });

        // Values are durations in seconds: 60, 120 and 300 map to the 1, 2 and 5 minute labels in
        // getDurationString.
        ListPreference le=getPreferenceManager().findPreference("ChartDuration");
        le.setEntries(new String[]{getString(R.string.duration_1min),getString(R.string.duration_2min),getString(R.string.duration_5min)});
        le.setEntryValues(new String[]{"60","120","300"});
        le.setDefaultValue("60");
        le.setSummary(getDurationString(le.getValue()));
        le.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                ListPreference l=findPreference("ChartDuration");
                l.setSummary(getDurationString((String)newValue));
                return true;
            }
        });


        EditTextPreference etp1=findPreference("PrintText1");
        // The summary shows the raw text itself. A null text, as when nothing is set yet, leaves
        // the summary empty.
        etp1.setSummary(etp1.getText());
        etp1.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                EditTextPreference e2 = findPreference("PrintText1");
                e2.setSummary((String)newValue);
                return true;
            }
        });

        EditTextPreference etp2=findPreference("PrintText2");
        etp2.setSummary(etp2.getText());
        etp2.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                EditTextPreference e2 = findPreference("PrintText2");
                e2.setSummary((String)newValue);
                return true;
            }
        });
        EditTextPreference etp3=findPreference("PrintText3");
        etp3.setSummary(etp3.getText());
        etp3.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                EditTextPreference e2 = findPreference("PrintText3");
                e2.setSummary((String)newValue);
                return true;
            }
        });
        EditTextPreference etp4=findPreference("PrintText4");
        etp4.setSummary(etp4.getText());
        etp4.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                EditTextPreference e2 = findPreference("PrintText4");
                e2.setSummary((String)newValue);
                return true;
            }
        });



        ListPreference lf=getPreferenceManager().findPreference("DataFormat");
        // Display labels and stored keys are paired by position, so the two arrays must keep the
        // same order as the cases in getDataFormatString.
        lf.setEntries(new String[]{getString(R.string.format_pdf),getString(R.string.format_2005),getString(R.string.format_2013),getString(R.string.format_json)});
        lf.setEntryValues(new String[]{"pdf","2005","2013","json"});
        lf.setDefaultValue("2013");
        lf.setSummary(getDataFormatString(lf.getValue()));
        lf.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                ListPreference l2 = findPreference("DataFormat");
                l2.setSummary(getDataFormatString((String)newValue));
                return true;
            }
        });


        // Clicking the logo entry opens the system photo picker limited to images. Returning true
        // marks the click as handled.
        Preference logo=getPreferenceManager().findPreference("Logo");
        logo.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(@NonNull Preference preference) {
                mPickMedia.launch(new PickVisualMediaRequest.Builder()
                        .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                        .build());

                return true;
            }
        });
        lf.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                ListPreference l2 = findPreference("DataFormat");
                l2.setSummary(getDataFormatString((String)newValue));
                return true;
            }
        });

        EditTextPreference etp5=findPreference("EmailAddress");
        // The summary shows the entered address text as is.
        etp5.setSummary(etp5.getText());
        etp5.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                EditTextPreference e2 = findPreference("EmailAddress");
                e2.setSummary((String)newValue);
                return true;
            }
        });


    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getView() != null) {
            // Applied only when the fragment has a view. The cast assumes the view's layout params
            // are margin-capable.
            ViewCompat.setOnApplyWindowInsetsListener(getView(), (v, windowInsets) -> {
                Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
                // Apply the system bar insets as a margin to the view.
                ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
                mlp.leftMargin = insets.left;
                mlp.bottomMargin = insets.bottom;
                mlp.rightMargin = insets.right;
                mlp.topMargin = insets.top;
                v.setLayoutParams(mlp);
                // Consume the insets so they are not passed down to descendant views.
                return WindowInsetsCompat.CONSUMED;
            });
        }
    }

    private String getDurationString(final String key) {
        // A null key gets the 1 minute label, matching the "60" default set on the list.
        if (key==null) return getString(R.string.duration_1min);
        if (key.equals("60")) {
            return getString(R.string.duration_1min);
        } else if (key.equals("120")) {
            return getString(R.string.duration_2min);
        } else if (key.equals("300")) {
            return getString(R.string.duration_5min);
        }
        // Any stored value outside 60/120/300 shows "???" rather than failing.
        return "???";
    }

    private String getDataFormatString(final String key) {
        // A null key gets the 2013 label, matching the "2013" default set on the list.
        if (key==null) return getString(R.string.format_2013);
        if (key.equals("pdf")) {
            return getString(R.string.format_pdf);
        } else if (key.equals("2005")) {
            return getString(R.string.format_2005);
        } else if (key.equals("2013")) {
            return getString(R.string.format_2013);
        } else if (key.equals("json")) {
            return getString(R.string.format_json);
        }
        return "???";
    }

    /**
     * Turns a stored index string into its channel label; null, non-numeric, negative and
     * out-of-range values all give an empty string.
     */
    private String channelSummary(String newvalue) {
        String result="";
        if (newvalue==null) return result;

        // If parsing fails, idx keeps this initial value, and the range check then yields an empty
        // summary for any channel list shorter than it.
        int idx=10000000;
        try {
            idx = Integer.parseInt(newvalue);
        } catch (NumberFormatException e) {
            // not a number: leave the summary empty
        }
        // Example: with channels {"O2","CO","<…>"}, "1" gives "CO" and "-1" gives "".
        if ((idx >= 0) && (idx < channels.length)) {
            result = channels[idx];
            result=result.replace("%","%%"); // replace % with double %% so the summary is not treated as a format pattern
        }
        return result;
    }

    /**
     * Static access to the app's default shared preferences for callers outside this fragment.
     */
    public static final SharedPreferences getApplicationSettings(final ContextWrapper ctx) {
        return PreferenceManager.getDefaultSharedPreferences(ctx);
    }
}
