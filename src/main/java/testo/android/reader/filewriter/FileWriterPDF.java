/*
 * Renders an instrument's measurement list as a one-page A4 PDF under a base directory, and falls
 * back to FileWriterPDFImage when drawing fails. saveToFile builds the target path from the
 * SavePath setting and calls writePDF. writePDF picks a font from the language code given at
 * construction and sets document metadata. It then places an optional logo, four header lines from
 * settings, the date and time, a title and one name/value/unit row per item. A false result makes
 * saveToFile return whatever the image-based writer returns instead.
 */
package testo.android.reader.filewriter;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.widget.Toast;

import androidx.preference.PreferenceManager;

import com.dravomex.dynamicpdf.Align;
import com.dravomex.dynamicpdf.Document;
import com.dravomex.dynamicpdf.Font;
import com.dravomex.dynamicpdf.Page;
import com.dravomex.dynamicpdf.PageOrientation;
import com.dravomex.dynamicpdf.PageSize;
import com.dravomex.dynamicpdf.TextAlign;
import com.dravomex.dynamicpdf.VAlign;
import com.dravomex.dynamicpdf.pageelements.Image;
import com.dravomex.dynamicpdf.pageelements.Label;
import com.dravomex.dynamicpdf.text.Encoder;
import com.dravomex.dynamicpdf.text.Helvetica;
import com.dravomex.dynamicpdf.text.LineBreaker;
import com.dravomex.dynamicpdf.text.OpenTypeFont;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import testo.android.reader.ITestoInstrument;
import testo.android.reader.MeasureItem;
import testo.android.reader.R;
import testo.android.reader.TestoDroidPreferencesFragment;

public class FileWriterPDF extends BaseFileWriter implements IFileWriter {

    /**
     * Language code, fixed at construction and compared case-insensitively in writePDF to choose
     * the font.
     */
    private String mLanguage;
    private static final String TAG = "FileWriterPDF";
    /**
     * Root for both the save folder and the logo file named in preferences.
     */
    private File mBasePath;

    public FileWriterPDF(String language, File baseDir){
        this.mLanguage = language;
        this.mBasePath = baseDir;
    }

    /**
     * Returns true once the page has been drawn to file and false when drawing throws, which
     * saveToFile uses to trigger its fallback.
     */
    private boolean writePDF(Activity parent, File file, String strFileName, String strCurrentPath, ITestoInstrument instrument){
        if (instrument == null) return true;
        String version = "?";
        // The app version goes into the creator field; if the package lookup fails, it stays "?".
        try {
            PackageInfo pInfo = parent.getPackageManager().getPackageInfo(parent.getPackageName(), 0);
            version = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // ignore
        }
        // Default is Helvetica with Latin-1 encoding. Each later language check may replace it,
        // and a code matching none keeps the default.
        Font font = new Helvetica(Encoder.getLatin1());
        if (mLanguage.equalsIgnoreCase("RUS")){
            byte[] bytes = new byte[1];
            // OpenTypeFont is built from a byte array, so the bundled font resource is read fully
            // into memory in 16 KiB chunks. A read failure only shows a toast, and the code goes
            // on with the initial one-byte array.
            try (InputStream is = parent.getResources().openRawResource(R.raw.dejavusans)){
                ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();

                int bufferSize = 16384;
                byte[] buffer = new byte[bufferSize];

                int len = 0;
                while ((len = is.read(buffer, 0, bufferSize)) != -1) {
                    byteBuffer.write(buffer, 0, len);
                }

                byteBuffer.flush();
                bytes = byteBuffer.toByteArray();
            }catch (IOException ioe){
                Toast.makeText(parent, "font reading failed", Toast.LENGTH_LONG).show();
            }
            font = new OpenTypeFont(bytes, LineBreaker.getUniversal());
        }
        if (mLanguage.equalsIgnoreCase("TUR")){
            font = new Helvetica(Encoder.getTurkish());
        }
        if (mLanguage.equalsIgnoreCase("CZE") || mLanguage.equalsIgnoreCase("CES")){
            font = new Helvetica(Encoder.getCentralEurope());
        }
        if (mLanguage.equalsIgnoreCase("CHI") || mLanguage.equalsIgnoreCase("ZHO")){
            font = Font.getSinoTypeSongLight();
        }
        if (mLanguage.equalsIgnoreCase("JPN")){
            font = Font.getHeiseiKakuGothicW5();
        }
        if (mLanguage.equalsIgnoreCase("KOR")){
            font = Font.getHanyangSystemsGothicMedium();
        }

        Document document = new Document();
        Document.addLicense("YOUR_DYNAMICPDF_LICENSE_KEY");
        // Metadata: creator is the app name plus version, author the device model, title the
        // localized flue gas measurement string.
        document.setCreator(parent.getString(R.string.app_name) + " " + version);
        document.setAuthor(Build.MODEL);
        document.setTitle(parent.getString(R.string.flue_gas_measurement));
        // A4 portrait with a 54-point margin on every side; every element below is added to this
        // single page.
        Page page = new Page(PageSize.A4, PageOrientation.PORTRAIT, 54.0f);

        try {
            // The logo name is read from the default shared preferences, not the application
            // settings used below, and resolved under mBasePath. A missing name or file leaves the
            // logo out, and any exception is toasted without stopping the PDF.
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(parent.getBaseContext());
            String strLogoName = prefs.getString("Logo", null);
            File f = null;
            if(strLogoName != null) {
                f = new File(mBasePath + "/" + strLogoName);
            }
            if (f != null && f.exists()){
                // Placed at 35,35, bounded to 70 by 70 and centred inside that box.
                Image image = new Image(String.valueOf(f), 35f, 35f);
                image.setBounds(70.0f, 70.0f);
                image.setVAlign(VAlign.CENTER);
                image.setAlign(Align.CENTER);
                page.getElements().add(image);
            }
        }catch(Exception ex){
            Toast.makeText(parent, "Problem adding image to PDF: " + ex.getMessage(), Toast.LENGTH_LONG).show();
        }

        SharedPreferences settings = TestoDroidPreferencesFragment.getApplicationSettings(parent);
        // header texts 1 to 4
        String printText1 = settings.getString("PrintText1", "");
        String printText2 = settings.getString("PrintText2", "");
        String printText3 = settings.getString("PrintText3", "");
        String printText4 = settings.getString("PrintText4", "");

        // Header lines sit in a right-hand column at x 350, 120 wide, stepping down 14 units per
        // line (y 0, 14, 28, 42). Unset settings give empty labels.
        Label label1 = new Label(printText1, 350.0f, 0f, 120.0f, 12.0f, font, 10.0f, TextAlign.LEFT);
        Label label2 = new Label(printText2, 350.0f, 14, 120.0f, 12.0f, font, 10.0f, TextAlign.LEFT);
        Label label3 = new Label(printText3, 350.0f, 28, 120.0f, 12.0f, font, 10.0f, TextAlign.LEFT);
        Label label4 = new Label(printText4, 350.0f, 42, 120.0f, 12.0f, font, 10.0f, TextAlign.LEFT);
        page.getElements().add(label1);
        page.getElements().add(label2);
        page.getElements().add(label3);
        page.getElements().add(label4);

        // get current date and time
        Calendar c = Calendar.getInstance();

        // Date and time share one Calendar reading, use the device locale's medium formats, and
        // sit side by side at y 56.
        String strDate = DateFormat.getDateInstance(DateFormat.MEDIUM).format(c.getTime());
        String strTime = DateFormat.getTimeInstance(DateFormat.MEDIUM).format(c.getTime());

        label1 = new Label(strDate, 350.0f, 56.0f, 60.0f, 60.0f, font, 10.0f, TextAlign.LEFT);
        label2 = new Label(strTime, 410.0f, 56.0f, 60.0f, 60.0f, font, 10.0f, TextAlign.LEFT);

        page.getElements().add(label1);
        page.getElements().add(label2);

        // The title defaults to the flue gas measurement string, but an item with ZIV_ID "9900"
        // replaces it with that item's value text. With several such items, the last one wins.
        String title = parent.getString(R.string.flue_gas_measurement);

        ArrayList<MeasureItem> itemList = instrument.GetMeasureItems();
        for (int i = 0; i < itemList.size(); i++) {
            if("9900".equals(itemList.get(i).ZIV_ID)){
                title = itemList.get(i).ValueAsString;
            }
        }

        Label labelTitle = new Label(title, 0.0f, 75.0f, 500.0f, 20.0f, font, 20.0f, TextAlign.CENTER);
        page.getElements().add(labelTitle);

        // Row i is drawn at y = 120 + 12 * i, so the fourth item (i = 3) sits at 156. The value
        // label spans x 0 to 190 and is right-aligned, so numbers end at 190 next to the unit
        // column starting at 200. The name, passed through VisibleCharsAlways, occupies the left
        // 100 units.
        int yTXT = 120;
        for (int i = 0; i < itemList.size(); i++) {
            label1 = new Label(VisibleCharsAlways(itemList.get(i).IdentName), 0f, yTXT, 100.0f, 12.0f, font, 10.0f, TextAlign.LEFT);
            label2 = new Label(itemList.get(i).ValueAsString, 0f, yTXT, 190.0f, 12.0f, font, 10.0f, TextAlign.RIGHT);
            label3 = new Label(itemList.get(i).UnitString, 200f, yTXT, 80.0f, 12.0f, font, 10.0f, TextAlign.LEFT);
            page.getElements().add(label1);
            page.getElements().add(label2);
            page.getElements().add(label3);

            yTXT += 12;
        }

        try{
            // The page is added only after all its elements, and draw writes the document directly
            // to the file's path.
            document.getPages().add(page);
            document.draw(file.getPath());
        }catch (Exception e)
        {
            e.printStackTrace();
            // A drawing failure is logged and toasted, and the caller falls back to another writer.
            Toast.makeText(parent, parent.getString(R.string.save_file_failed), Toast.LENGTH_LONG).show();
            return false;
        }

        return true;

    }

    /**
     * Builds base/SavePath/strName the same way as the JSON writer, creating folders as needed; a
     * null instrument returns null.
     */
    @Override
    public File saveToFile(Activity parent, String strName, ITestoInstrument instrument) {
        if (instrument == null) {
            return null;
        }
        SharedPreferences settings = TestoDroidPreferencesFragment.getApplicationSettings(parent);
        String strSavePath = settings.getString("SavePath", "Testo");
        File dir = new File(mBasePath + "/" + strSavePath);
        if(!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File (mBasePath + "/" + strSavePath + "/" + strName);

        // On a drawing failure, a new FileWriterPDFImage with the same base directory writes under
        // the same name, and its result, possibly null, is returned.
        if (!writePDF(parent, file, strName, strSavePath, instrument)){
            return new FileWriterPDFImage(mBasePath).saveToFile(parent, strName, instrument);
        }

        return file;
    }

}
