/*
 * Builds an XML measurement report from the instrument's measure items and writes it either to a
 * file or to a string. writeXML creates a fresh XmlSerializer in the serializer field, which the
 * private helpers WriteElementString, WriteOneValue and WriteFuel then write into. So the helpers
 * only work during a writeXML call. Both saveToFile and saveToString call CheckForLevels right
 * before writeXML, because mHasLevels decides whether every value element gets a Level attribute.
 * After writeXML returns, the callers check mWriteFailed to drop partial output. The state shared
 * through these fields means one instance must not write two documents at the same time.
 */
package testo.android.reader.filewriter;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;
import android.util.Xml;
import android.widget.Toast;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import org.xmlpull.v1.XmlSerializer;

import testo.android.reader.ITestoInstrument;
import testo.android.reader.MeasureItem;
import testo.android.reader.R;
import testo.android.reader.TestoDroidPreferencesFragment;

public class FileWriter2013 extends BaseFileWriter implements IFileWriter {

    private static final String TAG = FileWriter2013.class.getSimpleName();

    private File mBasePath;

    /**
     * This field is replaced on each writeXML call. Without it, the helper methods have nothing to
     * write into.
     */
    private XmlSerializer serializer;

    /**
     * When this is true, every value element carries a Level attribute, even items whose Level is
     * 0. For example, Levels {0, 2} give Level="0" and Level="2".
     */
    private boolean mHasLevels = false;

    /**
     * Set by writeXML when the last document could not be written completely.
     */
    private boolean mWriteFailed = false;

    public FileWriter2013(File basePath) {
        super();

        mBasePath = basePath;

    }

    /**
     * An IOException here is swallowed and writing goes on, so it does not reach writeXML's
     * handler and does not set mWriteFailed.
     */
    private void WriteElementString(String ElName, String ElValue) {
        try {
            serializer.startTag(null, ElName);
            serializer.text(ElValue);
            serializer.endTag(null, ElName);
        } catch (java.io.IOException e) {
            return;
        }
    }

    /**
     * Writes one element for every item whose ZIV_ID matches. Duplicate items produce repeated
     * elements, and no match produces nothing. ZIVUnit becomes the Unit attribute unless the
     * item's UnitNumber has its own case in the switch below.
     */
    private void WriteOneValue(String ElName, String ZIV_ID, String ZIVUnit, ArrayList<MeasureItem> measureList) {
        for (int i = 0; i < measureList.size(); i++) {
            if (ZIV_ID.equals(measureList.get(i).ZIV_ID)) {
                try {
                    // The OilDeriv entry in writeXML takes this branch. ZIVValue "1" is written as
                    // false and "2" as true. Any other value writes no element at all, and no Unit
                    // or Error attribute is ever added here.
                    if (ZIV_ID == "6320")
                    {
                        if ("1".equals(measureList.get(i).ZIVValue)) {
                            serializer.startTag(null, ElName);
                            serializer.text("false");
                            serializer.endTag(null, ElName);
                        } else if ("2".equals(measureList.get(i).ZIVValue)) {
                            serializer.startTag(null, ElName);
                            serializer.text("true");
                            serializer.endTag(null, ElName);
                        }
                    } else {
                        // Without a given element name the item's own name is used
                        String tagName = ElName;
                        if (tagName.length() == 0)
                            tagName = measureList.get(i).IdentName;
                        serializer.startTag(null, tagName);

                        // For these UnitNumber codes the item's own unit overrides the unit passed
                        // in; every other code falls back to ZIVUnit.
                        switch (measureList.get(i).UnitNumber) {
                            case 1:
                                serializer.attribute(null, "Unit", "UNIT_DEG_C");
                                break;
                            case 2:
                                serializer.attribute(null, "Unit", "UNIT_DEG_F");
                                break;
                            case 131:
                                serializer.attribute(null, "Unit", "UNIT_PPM");
                                break;
                            case 136:
                                serializer.attribute(null, "Unit", "UNIT_MG_KWH");
                                break;
                            case 168:
                                serializer.attribute(null, "Unit", "UNIT_MG_M3");
                                break;

                            default:
                                serializer.attribute(null, "Unit", ZIVUnit);
                        }
                        // The attributes are written in the order Unit, then Level, then Error.
                        // Level appears only if CheckForLevels found a Level above 0 somewhere in
                        // the list.
                        if (mHasLevels)
                            serializer.attribute(null, "Level", String.valueOf(measureList.get(i).Level));

                        String value = measureList.get(i).ValueAsString;

                        // "-" marks a missing reading. It is written as text 0 with ERR_NOT_VALID
                        // so the element still has a number. Any other value gets decimal commas
                        // turned into points, so "21,5" becomes 21.5, and ERR_NONE.
                        if ("-".equals(value)) {
                            serializer.attribute(null, "Error", "ERR_NOT_VALID");
                            serializer.text("0");
                        } else {
                            serializer.attribute(null, "Error", "ERR_NONE");
                            serializer.text(value.replace(',', '.'));
                        }

                        serializer.endTag(null, tagName);
                    }
                } catch (java.io.IOException e) {
                }
            }
        }
    }

    /**
     * Writes the Fuel element. Its FuelId and Aggregate come from the fuel name, matched in German
     * or English while ignoring case. Names it does not know get FUEL_OTHER and no Aggregate
     * child. The child order is Aggregate, Name, CO2Max, O2Ref, and the two numeric children are
     * left out when their items are absent.
     */
    private void WriteFuel(String inFuelName, ArrayList<MeasureItem> measureList)
    {
        String FuelId = "FUEL_OTHER";
        String o2Ref = "";
        String co2Max = "";
        String aggregate = "";
        // If several items share ID 2803 or 3703, the last one wins. Decimal commas become points,
        // as for the value elements.
        for (int s = 0; s < measureList.size(); s++) {
            if (measureList.get(s).ZIV_ID.equalsIgnoreCase("2803"))
                o2Ref = measureList.get(s).ValueAsString.replace(',', '.');
            else if (measureList.get(s).ZIV_ID.equalsIgnoreCase("3703"))
                co2Max = measureList.get(s).ValueAsString.replace(',', '.');
        }
        // For example, "Erdgas" or "natural gas" both give FUEL_NAT_GAS with AGGR_GAS, while
        // "Holz" gives FUEL_WOOD with AGGR_SOLID_BIO.
        if (inFuelName.equalsIgnoreCase("HEIZÖL") ||
                inFuelName.equalsIgnoreCase("HEIZÖL EL") ||
                inFuelName.equalsIgnoreCase("HEIZOEL") ||
                inFuelName.equalsIgnoreCase("HEIZOEL EL") ||
                inFuelName.equalsIgnoreCase("LIQUID OIL")) {
            FuelId = "FUEL_LIGHT_OIL";
            aggregate = "AGGR_LIQUID";
        } else if (inFuelName.equalsIgnoreCase("ERDGAS") || inFuelName.equalsIgnoreCase("NATURAL GAS")) {
            FuelId = "FUEL_NAT_GAS";
            aggregate = "AGGR_GAS";
        } else if (inFuelName.equalsIgnoreCase("STADTGAS") || inFuelName.equalsIgnoreCase("TOWN GAS")) {
            FuelId = "FUEL_CITY_GAS";
            aggregate = "AGGR_GAS";
        } else if (inFuelName.equalsIgnoreCase("KOKEREIGAS") || inFuelName.equalsIgnoreCase("COKE OVEN GAS")) {
            FuelId = "FUEL_COKE_GAS";
            aggregate = "AGGR_GAS";
        } else if (inFuelName.equalsIgnoreCase("FLÜSSIGGAS") ||
                inFuelName.equalsIgnoreCase("PROPAN") ||
                inFuelName.equalsIgnoreCase("PROPANE")) {
            FuelId = "FUEL_PROPANE";
            aggregate = "AGGR_GAS";
        } else if (inFuelName.equalsIgnoreCase("BUTAN") || inFuelName.equalsIgnoreCase("BUTANE")) {
            FuelId = "FUEL_BUTAN";
            aggregate = "AGGR_GAS";
        } else if (inFuelName.equalsIgnoreCase("WOOD") || inFuelName.equalsIgnoreCase("HOLZ 15%W") || inFuelName.equalsIgnoreCase("HOLZ")) {
            FuelId = "FUEL_WOOD";
            aggregate = "AGGR_SOLID_BIO";
        } else if (inFuelName.equalsIgnoreCase("PELLETS") || inFuelName.equalsIgnoreCase("HOLZPELLETS")) {
            FuelId = "FUEL_PELLETS";
            aggregate = "AGGR_SOLID_BIO";
        } else if (inFuelName.equalsIgnoreCase("BRIKETT") || inFuelName.equalsIgnoreCase("BRIQUETTE")) {
            FuelId = "FUEL_BRIQUETTE";
            aggregate = "AGGR_SOLID_FOSSILE";
        } else if (inFuelName.equalsIgnoreCase("BRAUNKOHLE") || inFuelName.equalsIgnoreCase("BROWn COAL")) {
            FuelId = "FUEL_BROWN_COAL";
            aggregate = "AGGR_SOLID_FOSSILE";
        } else if (inFuelName.equalsIgnoreCase("STEINKOHLE") ||
                inFuelName.equalsIgnoreCase("ANTHRACITE")) {
            FuelId = "FUEL_HARD_COAL";
            aggregate = "AGGR_SOLID_FOSSILE";
        }
        // Exceptions are dropped here, so a failed Fuel element does not set mWriteFailed either.
        try {
            serializer.startTag(null, "Fuel");
            serializer.attribute(null,"FuelId",FuelId);
            if (aggregate.length()> 0) WriteElementString("Aggregate",aggregate);

            WriteElementString("Name", inFuelName);
            if (co2Max.length()> 0) WriteElementString("CO2Max", co2Max);
            if (o2Ref.length()> 0) WriteElementString("O2Ref",o2Ref);
            serializer.endTag(null, "Fuel");
        } catch (Exception e) { }
    }

    /**
     * Writes the whole document to mWriter and flushes it, without closing it. Any exception stops
     * the writing, leaves partial output and sets mWriteFailed. CheckForLevels has to run first so that
     * mHasLevels matches measureList.
     */
    public void writeXML(ContextWrapper ctw, Writer mWriter, ArrayList<MeasureItem> measureList, ITestoInstrument mTestoInstrument) {

        if (mTestoInstrument == null) {
            return;
        }

        mWriteFailed = false;
        try {
            // A new serializer for each call means a document never continues from a previous,
            // possibly aborted one.
            serializer = Xml.newSerializer();
            serializer.setOutput(mWriter);
            serializer.startDocument(null, true);
            serializer.setFeature("http://xmlpull.org/v1/doc/features.html#indent-output", true);

            // The structure is SingleResult, then Version and a version comment, then Instrument,
            // then Fireplace (holding Fuel and OilGasMeasurement), and finally TransmissionState.
            // The end tags below have to close in the reverse order.
            serializer.startTag(null, "SingleResult");

            serializer.attribute("http://www.w3.org/2001/XMLSchema-instance", "schemaLocation",
                    "urn:ZIV-Messgeraeteschnittstelle-Schema_V2_2017-02-13.xsd");
            serializer.attribute(null, "TransmissionId", "0");
            serializer.attribute(null, "xmlns", "urn:ZIV-schema");

            WriteElementString("Version", "2.00");
            serializer.comment("Testo Combustion App Version " + getVersionNumber(ctw));

            serializer.startTag(null, "Instrument");

            WriteElementString("Manufacturer", "Testo SE & Co. KGaA");
            WriteElementString("Type", mTestoInstrument.getDeviceType());
            WriteElementString("SerialNumber", mTestoInstrument.getSerialNumber());
            serializer.endTag(null, "Instrument");

            serializer.startTag(null, "Fireplace");
            serializer.attribute(null,"FireplaceNumber","0");

            WriteFuel(mTestoInstrument.getFuel(), measureList);

            serializer.startTag(null, "OilGasMeasurement");
            // Date and time both come from the same Calendar instance, so they describe one moment
            // even if the clock passes midnight between the two calls.
            Calendar cal = Calendar.getInstance();
            SimpleDateFormat sdfd = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat sdft = new SimpleDateFormat("HH:mm:ss");
            WriteElementString("Date", sdfd.format(cal.getTime()));
            WriteElementString("Time", sdft.format(cal.getTime()));
            // Each call writes one element per list item with that ID, in the order of the calls
            // here. IDs missing from the list add nothing, so the document holds only what the
            // instrument reported.
            WriteOneValue("O2", "2003", "UNIT_VOL_PERCENT", measureList);
            WriteOneValue("Lambda", "5121", "UNIT_NONE", measureList);

            WriteOneValue("CO2", "2603", "UNIT_VOL_PERCENT", measureList);
            // Several IDs share one element name. If both 2603 and 2604 are present, two CO2
            // elements appear, told apart only by their Unit attribute.
            WriteOneValue("CO2", "2604", "UNIT_PPM", measureList);

            WriteOneValue("CO_Dil", "2204", "UNIT_PPM", measureList);
            WriteOneValue("CO_Dil", "2206", "UNIT_MG_M3", measureList);
            WriteOneValue("CO_Norm", "2304", "UNIT_PPM", measureList);
            WriteOneValue("CO_Norm", "2306", "UNIT_MG_M3", measureList);
            WriteOneValue("CO_Norm_Mgkwh", "2317", "UNIT_MG_KWH", measureList);
            WriteOneValue("CO_Norm_Exh", "3304", "UNIT_PPM", measureList);
            WriteOneValue("CO_Amb", "2704", "UNIT_PPM", measureList);
            WriteOneValue("NO_Dil", "2103", "UNIT_VOL_PERCENT", measureList);
            WriteOneValue("NO_Dil", "2104", "UNIT_PPM", measureList);
            WriteOneValue("NO_Dil", "2106", "UNIT_MG_M3", measureList);
            WriteOneValue("NO_Dil", "2117", "UNIT_MG_KWH", measureList);
            WriteOneValue("NO2_Dil", "2404", "UNIT_PPM", measureList);
            WriteOneValue("NO2_Dil", "2406", "UNIT_MG_M3", measureList);
            WriteOneValue("NO2_Dil", "2417", "UNIT_MG_KWH", measureList);
            WriteOneValue("SO2_Dil", "3904", "UNIT_PPM", measureList);
            WriteOneValue("SO2_Dil", "3903", "UNIT_VOL_PERCENT", measureList);
            WriteOneValue("SO2_Dil", "3906", "UNIT_MG_M3", measureList);
            WriteOneValue("SO2_Dil", "3917", "UNIT_MG_KWH", measureList);
            WriteOneValue("NOx_Dil", "2503", "UNIT_VOL_PERCENT", measureList);
            WriteOneValue("NOx_Dil", "2504", "UNIT_PPM", measureList);
            WriteOneValue("NOx_Dil", "2506", "UNIT_MG_M3", measureList);
            WriteOneValue("NOx_Dil", "2517", "UNIT_MG_KWH", measureList);
            WriteOneValue("T_Flue", "1101", "UNIT_DEG_C", measureList);
            WriteOneValue("T_Flue", "1102", "UNIT_DEG_F", measureList);
            WriteOneValue("T_Air", "1001", "UNIT_DEG_C", measureList);
            WriteOneValue("T_Air", "1002", "UNIT_DEG_F", measureList);
            WriteOneValue("T_Dew", "1701", "UNIT_DEG_C", measureList);
            WriteOneValue("T_Dew", "1702", "UNIT_DEG_F", measureList);
            WriteOneValue("Q_Flue", "5321", "UNIT_PERCENT", measureList);
            WriteOneValue("Efficiency", "5221", "UNIT_PERCENT", measureList);
            WriteOneValue("Efficiency_Plus", "5721", "UNIT_PERCENT", measureList);
            WriteOneValue("P_Draft", "4010", "UNIT_HPA", measureList);
            WriteOneValue("P_Draft", "4011", "UNIT_PA", measureList);
            WriteOneValue("P_Draft", "4012", "UNIT_PSI", measureList);
            WriteOneValue("P_Diff", "4310", "UNIT_HPA", measureList);
            WriteOneValue("P_Diff", "4311", "UNIT_PA", measureList);
            WriteOneValue("P_Diff", "4312", "UNIT_PSI", measureList);
            WriteOneValue("Soot_1", "6020", "UNIT_NONE", measureList);
            WriteOneValue("Soot_2", "6120", "UNIT_NONE", measureList);
            WriteOneValue("Soot_3", "6220", "UNIT_NONE", measureList);
            WriteOneValue("SootAvg", "6520", "UNIT_NONE", measureList);
            WriteOneValue("OilDeriv", "6320", "UNIT_NONE", measureList);
            WriteOneValue("T_Boiler", "1401", "UNIT_DEG_C", measureList);
            WriteOneValue("T_Boiler", "1402", "UNIT_DEG_F", measureList);
            serializer.endTag(null, "OilGasMeasurement");

            serializer.endTag(null, "Fireplace");
            WriteElementString("TransmissionState", "STATE_OK");
            serializer.endTag(null, "SingleResult");
            serializer.endDocument();
            // The writer is flushed but not closed, so the caller still owns it and has to close
            // it.
            serializer.flush();
        } catch (Exception e) {
            // Output written up to this point stays in the writer. The callers use this flag to
            // delete the file or return an empty string.
            mWriteFailed = true;
            Log.e(TAG, "FileWriter2013 writeXML failed", e);
        }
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

        // The target is basePath/SavePath/filename, and an existing file with that name is
        // overwritten.
        File file = new File(mBasePath + "/" + strSavePath + "/" + filename);

        try {
            OutputStream output;
            try {
                // A failure to open, write or close the file returns null.
                output = new BufferedOutputStream(new FileOutputStream(file));
            } catch (FileNotFoundException e) {
                Log.d(TAG, "FileWriter2013 FileNotFoundException)");
                return null;
            }

            // The items are read from the instrument on every save, and the level check has to use
            // this same list that is then written.
            ArrayList<MeasureItem> measureList = mTestoInstrument.GetMeasureItems();
            CheckForLevels(measureList);
            writeXML(activity, new OutputStreamWriter(output), measureList, mTestoInstrument);
            // Closing the buffered stream pushes the serializer's flushed bytes to disk. An
            // IOException from it goes to the outer catch.
            output.close();
            if (mWriteFailed) {
                // Deleting the file keeps an incomplete document off the disk after the toast.
                file.delete();
                Toast.makeText(activity, activity.getString(R.string.save_file_failed), Toast.LENGTH_LONG).show();
                return null;
            }
            return file;
        } catch (
                IOException e) {
            Toast.makeText(activity, activity.getString(R.string.save_file_failed), Toast.LENGTH_LONG).show();
        }

        return null;
    }

    /**
     * Returns the app's versionName for the XML comment, or "?" if the package lookup fails.
     */
    private String getVersionNumber(ContextWrapper ctw) {
        String version = "?";
        try {
            PackageInfo packageInfo = ctw.getPackageManager().getPackageInfo(ctw.getPackageName(), 0);
            version = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Log.d(TAG, "FileWriter2013 Package name not found", e);
        }
        return version;
    }

    @Override
    public String saveToString(Activity activity, ArrayList<MeasureItem> measureList, ITestoInstrument mTestoInstrument) {

        if (mTestoInstrument == null) {
            return "";
        }

        // A StringWriter cannot fail on I/O, so "" here means writeXML caught an exception, or the
        // instrument was null.
        StringWriter mWriter = new StringWriter();
        CheckForLevels(measureList);
        writeXML(activity, mWriter, measureList, mTestoInstrument);
        if (mWriteFailed) {
            return "";
        }
        return mWriter.toString();
    }

    /**
     * This stops at the first Level above 0. An empty list, or one with all Levels 0 or below,
     * leaves mHasLevels false.
     */
    private void CheckForLevels(ArrayList<MeasureItem> measureList) {
        mHasLevels = false;
        for (int i = 0; i < measureList.size(); i++) {
            if (measureList.get(i).Level > 0) {
                mHasLevels = true;
                return;
            }
        }
    }
}
