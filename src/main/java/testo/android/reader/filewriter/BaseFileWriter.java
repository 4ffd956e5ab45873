package testo.android.reader.filewriter;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.File;
import java.util.ArrayList;

import testo.android.reader.ITestoInstrument;
import testo.android.reader.MeasureItem;
import testo.android.reader.TestoDroidActivity;

/**
 * Default implementation of IFileWriter: saveToString yields an empty string and saveToFile yields
 * null unless a subclass overrides them.
 */
public abstract class BaseFileWriter implements IFileWriter {

    @Override
    public String saveToString(Activity activity, ArrayList<MeasureItem> measureList, ITestoInstrument mTestoInstrument) {
        return "";
    }

    /**
     * Returns true only when write access is already granted. Otherwise it starts the system
     * permission request with the main screen's request code and returns false at once. The
     * result arrives later through the activity's permission callback, so the caller has to retry
     * there.
     */
    protected boolean requestWritePermissions(Activity activity) {
        if (ContextCompat.checkSelfPermission(activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            Log.w("BaseFileWriter", "Requesting permission");
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    TestoDroidActivity.REQUEST_PERMISSION_WRITE_EXTERNAL_STORAGE);
            return false;
        } else {
            Log.w("BaseFileWriter", "Requesting permission not needed");
            return true;
        }
    }

    /**
     * Ersetzt Sonderzeichen, die nicht in allen Schriftarten enthalten sind, durch lesbare Ersatztexte.
     *
     * @param InString Der String
     * @return Der sonderzeichenbereinigte String
     */
    protected String VisibleCharsAlways(String InString) {
        String LambdaKl = new String(new char[]{'\u03BB'});
        String EtaKl = new String(new char[]{'\u03B7'});
        String DeltaKl = new String(new char[]{'\u0394'});
        String RhoKl = new String(new char[]{'\u03C1'});
        String RhoGr = new String(new char[]{'\u03C1'});
        String Tief2 = new String(new char[]{'\u2082'});
        String OStroke = new String(new char[]{'\u00D8'});
        String Increment = new String(new char[]{'\u2206'});
        String DotlessI = new String(new char[]{'\u0131'});
        String GBreve = new String(new char[]{'\u011F'});

        // Every replacement text is plain ASCII, so no later replace can match inside the output
        // of an earlier one.
        return InString.replace(LambdaKl, "lambda").replace(EtaKl, "eta").replace(DeltaKl, "delta")
                .replace(RhoKl, "rho").replace(RhoGr, "rho").replace(Tief2, "2")
                .replace(Increment, "delta").replace(OStroke, ":)").replace(DotlessI, "i").replace(GBreve, "g");
    }

    @Override
    public File saveToFile(Activity activity, String filename, ITestoInstrument mTestoInstrument) {
        return null;
    }

}
