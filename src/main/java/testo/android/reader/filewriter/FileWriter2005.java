/*
 * Writes the instrument's measured values as a delimited text table and also joins them into a
 * compact ID=value string. saveToFile reads the save folder from the app settings (default
 * "Testo") below the base path given to the constructor, creates it if needed, and writes one
 * header row plus one row per measure item. saveToString works only on the list passed in and uses
 * the instrument argument just to return "" when it is null.
 */
package testo.android.reader.filewriter;

import android.app.Activity;
import android.content.SharedPreferences;
import android.widget.Toast;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;

import testo.android.reader.ITestoInstrument;
import testo.android.reader.MeasureItem;
import testo.android.reader.R;
import testo.android.reader.TestoDroidPreferencesFragment;

public class FileWriter2005 extends BaseFileWriter implements IFileWriter {

    private File mBasePath;

    public FileWriter2005(File basePath) {
        super();

        mBasePath = basePath;
    }

    @Override
    public File saveToFile(Activity activity, String filename, ITestoInstrument mTestoInstrument) {

        if (mTestoInstrument == null) {
            return null;
        }

        SharedPreferences settings = TestoDroidPreferencesFragment.getApplicationSettings(activity);

        String strSavePath = settings.getString("SavePath", "Testo");

        File dir = new File(mBasePath + "/" + strSavePath);
        if (!dir.exists()) {
            dir.mkdirs();
        }

        // The delimiter follows the locale's decimal separator so that numbers keep their commas.
        // With ',' as decimal separator (as in German) rows use ';' and "21,5" stays one field.
        // With '.' they use ','.
        String delimiter = ";";
        DecimalFormatSymbols sym = new DecimalFormatSymbols();
        if (sym.getDecimalSeparator() == '.') {
            delimiter = ",";
        }

        File file = new File(mBasePath + "/" + strSavePath + "/" + filename);

        BufferedWriter writer = null;
        try {
            ArrayList<MeasureItem> list;
            list = mTestoInstrument.GetMeasureItems();
            // ISO-8859-1 has no Greek letters, so unit and name pass through VisibleCharsAlways,
            // which writes symbols such as λ as plain text. The ID and value fields are not
            // converted.
            writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), "ISO-8859-1"));

            writer.write("id" + delimiter + "unit" + delimiter + "ident" + delimiter + "value" + delimiter + "xmlid_ident"
                    + delimiter + "xmlid_unit" + "\r\n");

            for (int i = 0; i < list.size(); i++) {
                // A non-empty ZIVValue takes precedence over ValueAsString. The other columns are
                // the same in both branches.
                if (list.get(i).ZIVValue.length() > 0) {
                    writer.write(list.get(i).ZIV_ID + delimiter
                            + VisibleCharsAlways(list.get(i).UnitString) + delimiter
                            + VisibleCharsAlways(list.get(i).IdentName) + delimiter
                            + list.get(i).ZIVValue + delimiter + list.get(i).XML_ID
                            + delimiter + list.get(i).Unit_ID + "\r\n");
                } else {
                    writer.write(list.get(i).ZIV_ID + delimiter
                            + VisibleCharsAlways(list.get(i).UnitString) + delimiter
                            + VisibleCharsAlways(list.get(i).IdentName) + delimiter
                            + list.get(i).ValueAsString + delimiter + list.get(i).XML_ID
                            + delimiter + list.get(i).Unit_ID + "\r\n");

                }
            }

            writer.flush();
            writer.close();

        } catch (IOException e) {
            // A FileNotFoundException from opening the file also lands here, because it is a
            // subclass of IOException. The user sees a toast and the caller gets null.
            Toast.makeText(activity, activity.getString(R.string.save_file_failed), Toast.LENGTH_LONG).show();
            return null;
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException ignored) {
                }
            }
        }

        return file;

    }

    @Override
    public String saveToString(Activity activity, ArrayList<MeasureItem> measureList, ITestoInstrument mTestoInstrument) {

        String ret = "";

        if (mTestoInstrument == null) {
            return "";
        }

        // Items with an empty ZIV_ID are skipped, and the ';' goes in only between entries. For
        // example, items (2003, ZIVValue "", ValueAsString "4,2") and (6320, ZIVValue "2") give
        // "2003=4,2;6320=2". An empty list gives "".
        for (int i = 0; i < measureList.size(); i++) {
            if (measureList.get(i).ZIV_ID.length() > 0) {
                if (ret.length() > 0) {
                    ret += ";";
                }
                if (measureList.get(i).ZIVValue.length() > 0)
                    ret += measureList.get(i).ZIV_ID + "=" + measureList.get(i).ZIVValue;
                else {
                    ret += measureList.get(i).ZIV_ID + "=" + measureList.get(i).ValueAsString;
                }
            }
        }
        return ret;
    }
}
