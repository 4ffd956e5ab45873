/*
 * Writes the instrument's items as a one-page text PDF under the base directory, in the folder
 * named by the "SavePath" setting (default "Testo"), creating that folder if needed. Returns the
 * written file, or null when there is no instrument or writing fails, in which case a toast is
 * shown.
 */
package testo.android.reader.filewriter;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import testo.android.reader.ITestoInstrument;
import testo.android.reader.MeasureItem;
import testo.android.reader.R;
import testo.android.reader.TestoDroidPreferencesFragment;

/**
 * Fallback PDF writer: the title and one text line per measurement item on a single A4 page,
 * drawn with the platform's PdfDocument.
 */
public class FileWriterPDFImage extends BaseFileWriter implements IFileWriter {

    private File mBasePath;

    public FileWriterPDFImage(File baseDir){
        this.mBasePath = baseDir;
    }

    /**
     * Uses the same mBasePath/SavePath/strName layout as FileWriterPDF.
     */
    @Override
    public File saveToFile(Activity parent, String strName, ITestoInstrument instrument) {
        if (instrument == null) {
            // Nothing is created, not even the folder.
            return null;
        }
        SharedPreferences settings = TestoDroidPreferencesFragment.getApplicationSettings(parent);
        String strSavePath = settings.getString("SavePath", "Testo");
        File dir = new File(mBasePath + "/" + strSavePath);
        if(!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File (mBasePath + "/" + strSavePath + "/" + strName);

        // the page is drawn only once the file is open
        try (FileOutputStream out = new FileOutputStream(file)) {
            PdfDocument document = new PdfDocument();
            // 595 by 842 points is A4 at 72 points per inch; this is page number 1.
            PdfDocument.Page page = document.startPage(new PdfDocument.PageInfo.Builder(595, 842, 1).create());
            Canvas canvas = page.getCanvas();
            Paint paint = new Paint();
            paint.setTextSize(10.0f);

            // The title sits at y 66, 54 points from the left; each item line goes 12 points
            // lower, so the third item is at 66 + 3 × 12 = 102.
            int yTXT = 66;
            canvas.drawText(parent.getString(R.string.flue_gas_measurement), 54, yTXT, paint);
            ArrayList<MeasureItem> itemList = instrument.GetMeasureItems();
            // All lines go on the one page: item 64 lands at y 834, item 65 at 846, past the
            // 842-point height.
            for (int i = 0; i < itemList.size(); i++) {
                yTXT += 12;
                canvas.drawText(VisibleCharsAlways(itemList.get(i).IdentName) + " " + itemList.get(i).ValueAsString + " " + itemList.get(i).UnitString, 54, yTXT, paint);
            }
            document.finishPage(page);
            document.writeTo(out);
            document.close();
        }catch (IOException ioe){
            // The caller gets null; the toast is the only notice to the user.
            Toast.makeText(parent, parent.getString(R.string.save_file_failed), Toast.LENGTH_LONG).show();
            file = null;
        }
        return file;
    }
}
