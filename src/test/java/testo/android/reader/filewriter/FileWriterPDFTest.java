/*
 * Builds PDF reports with FileWriterPDF from the demo instrument's readings and reads them back
 * with the com.lowagie PdfReader and its text extractor. A bare Activity supplies the files
 * directory, the default preferences, the strings and the toasts. The tests cover what the page
 * shows, font embedding for Russian text, and a save that cannot succeed.
 */
package testo.android.reader.filewriter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.preference.PreferenceManager;

import com.lowagie.text.pdf.PdfArray;
import com.lowagie.text.pdf.PdfDictionary;
import com.lowagie.text.pdf.PdfName;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;

import testo.android.reader.MeasureItem;
import testo.android.reader.R;
import testo.android.reader.TestoSimulator;

@RunWith(RobolectricTestRunner.class)
public class FileWriterPDFTest {

    // a 1 x 1 PNG
    private static final String LOGO_PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==";

    private Activity mActivity;

    @Before
    public void setUp() {
        // A plain Activity is enough to serve as the Context for preferences, strings and toasts.
        mActivity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private TestoSimulator demo(String language) {
        TestoSimulator instrument = new TestoSimulator(language, "", mActivity);
        // InitOnlineReader fills the simulator's items, which both the writer and the assertions
        // read.
        instrument.InitOnlineReader();
        return instrument;
    }

    @Test
    public void pdfHoldsTitlePrintTextsItemsLogoAndEvaluationNotice() throws Exception {
        // The logo file and the Logo preference are both in place before saving, so the report can
        // find them.
        Files.write(new File(mActivity.getFilesDir(), "logo.png").toPath(), Base64.getDecoder().decode(LOGO_PNG));
        PreferenceManager.getDefaultSharedPreferences(mActivity).edit().putString("PrintText1", "Heating Ltd")
                .putString("PrintText2", "Main Street 1").putString("PrintText3", "Springfield")
                .putString("PrintText4", "Tel. 555").putString("Logo", "logo.png").commit();
        TestoSimulator instrument = demo("ENG");
        FileWriterPDF writer = new FileWriterPDF("ENG", mActivity.getFilesDir());

        File file = writer.saveToFile(mActivity, "report.pdf", instrument);

        // The report goes into a Testo folder under the directory given to the writer, not into
        // that directory itself.
        assertEquals(new File(mActivity.getFilesDir(), "Testo/report.pdf"), file);
        PdfReader reader = new PdfReader(file.getPath());
        assertEquals(mActivity.getString(R.string.flue_gas_measurement), reader.getInfo().get("Title"));
        String text = new PdfTextExtractor(reader).getTextFromPage(1);
        for (String printText : new String[]{"Heating Ltd", "Main Street 1", "Springfield", "Tel. 555"}) {
            assertTrue(printText, text.contains(printText));
        }
        // the demo's type item (ZIV 9900) is the title on the page
        assertTrue(text.contains("Simulation"));
        for (MeasureItem item : instrument.GetMeasureItems()) {
            // Names are compared in the form that VisibleCharsAlways gives, because that form is
            // what the extracted text holds.
            assertTrue(item.IdentName, text.contains(writer.VisibleCharsAlways(item.IdentName)));
            assertTrue(item.ValueAsString, text.contains(item.ValueAsString));
            assertTrue(item.UnitString, text.contains(item.UnitString));
        }
        // no licence key is accepted
        assertTrue(text.contains("Evaluation copy"));
        PdfDictionary resources = reader.getPageN(1).getAsDict(PdfName.RESOURCES);
        // An XObject dictionary in the page resources shows that an image, the logo, was placed on
        // the page.
        assertNotNull("logo", resources.getAsDict(PdfName.XOBJECT));
    }

    @Test
    public void russianPdfEmbedsItsFont() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(mActivity).edit().putString("PrintText1", "Котельная").commit();

        // The writer takes the language as "rus" and the simulator as "RUS".
        File file = new FileWriterPDF("rus", mActivity.getFilesDir()).saveToFile(mActivity, "report.pdf", demo("RUS"));

        PdfReader reader = new PdfReader(file.getPath());
        PdfDictionary fonts = reader.getPageN(1).getAsDict(PdfName.RESOURCES).getAsDict(PdfName.FONT);
        boolean embedded = false;
        for (PdfName name : fonts.getKeys()) {
            // Only composite Type0 fonts have DescendantFonts; a FontFile2 entry in the
            // descendant's FontDescriptor means an embedded TrueType font program, which Cyrillic
            // text needs because the standard PDF fonts lack it.
            PdfArray descendants = fonts.getAsDict(name).getAsArray(PdfName.DESCENDANTFONTS);
            embedded |= descendants != null
                    && descendants.getAsDict(0).getAsDict(PdfName.FONTDESCRIPTOR).get(PdfName.FONTFILE2) != null;
        }
        assertTrue(embedded);
        // Extracting the Cyrillic print text only works if the embedded font maps its glyphs back
        // to Unicode.
        assertTrue(new PdfTextExtractor(reader).getTextFromPage(1).contains("Котельная"));
    }

    @Test
    public void failedWriteShowsToastAndGivesNoFile() {
        // mkdirs makes report.pdf a directory, so opening it as the output file fails.
        new File(mActivity.getFilesDir(), "Testo/report.pdf").mkdirs();

        // On failure the writer returns null and shows the save-failed toast instead of throwing.
        assertNull(new FileWriterPDF("ENG", mActivity.getFilesDir()).saveToFile(mActivity, "report.pdf", demo("ENG")));
        assertEquals(mActivity.getString(R.string.save_file_failed), ShadowToast.getTextOfLatestToast());
    }
}
