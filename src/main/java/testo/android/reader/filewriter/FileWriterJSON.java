/*
 * Turns an instrument's measurement items into an indented JSON document and can write that text
 * to a file under a base directory. writeJSON does all the building. It makes each reportable item
 * a channel with a type, a unit and one timestamped value. It then adds the device name and
 * serial, gathers the O2ref and CO2max readings into a single Fuel property, and ends with a fixed
 * schema version, a timestamp and the measure type. saveToFile and getAsString pass the
 * instrument's own items to writeJSON, while saveToString passes a list supplied by the caller.
 * The only state is the base directory fixed at construction.
 */
package testo.android.reader.filewriter;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.widget.Toast;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import testo.android.reader.ITestoInstrument;
import testo.android.reader.MeasureItem;
import testo.android.reader.R;
import testo.android.reader.TestoDroidPreferencesFragment;

/**
 * Besides the IFileWriter methods, getAsString is a further entry point that reads the items from
 * the instrument itself.
 */
public class FileWriterJSON extends BaseFileWriter implements IFileWriter {

    /**
     * Root directory under which the configured save folder is created; saveToFile builds its
     * target path from it.
     */
    private File mBasePath;

    public FileWriterJSON(File baseDir){
        super();
        this.mBasePath = baseDir;
    }

    /**
     * Returns JSON text indented by two spaces, or an empty string when instrument is null or a
     * JSONException escapes the build. itemList is walked twice, once for channels and once for
     * the fuel properties. ZIV_ID, IdentNameEN, XML_ID and Unit_ID are dereferenced outside any
     * try, and only JSONException is caught, so a null there propagates as a NullPointerException.
     */
    public String writeJSON(ContextWrapper parent, ArrayList<MeasureItem> itemList, ITestoInstrument instrument) {
        if (instrument == null) return "";
        // get current date and time
        SimpleDateFormat sdfIso8601 = new SimpleDateFormat("yyy-MM-dd'T'HH:mm:ss");
        // This single instant becomes the timeStamp of every channel value, so all values in one
        // document share it. The three-letter year pattern still prints the full year, and the
        // text carries local time with no zone offset.
        Date dateNow = new Date();
        String strDateNowIso8601 = sdfIso8601.format(dateNow);

        // Both are declared outside the loops: bWriteItem is reset for each item, and i is reused
        // by both passes over itemList.
        boolean bWriteItem = true;
        int i = 0;

        try
        {
            JSONObject mainObject = new JSONObject();

            mainObject.put("additionalMeasurementInformation", new JSONArray());

            JSONArray channels = new JSONArray();

            // First pass: one channel per item whose ZIV_ID is not in the skip list, so channel
            // order follows itemList order.
            for(i = 0; i < itemList.size(); i++){
                bWriteItem = true;

                // these ids are not written as channels
                if(itemList.get(i).ZIV_ID.equalsIgnoreCase("9000")) bWriteItem = false;
                else if(itemList.get(i).ZIV_ID.equalsIgnoreCase("3703")) bWriteItem = false;			//CO2max is written as a property
                else if(itemList.get(i).ZIV_ID.equalsIgnoreCase("9100")) bWriteItem = false;
                else if(itemList.get(i).ZIV_ID.equalsIgnoreCase("9901")) bWriteItem = false;
                else if(itemList.get(i).ZIV_ID.equalsIgnoreCase("6420")) bWriteItem = false;
                else if(itemList.get(i).ZIV_ID.equalsIgnoreCase("7030")) bWriteItem = false;
                else if(itemList.get(i).ZIV_ID.equalsIgnoreCase("7130")) bWriteItem = false;
                else if(itemList.get(i).ZIV_ID.equalsIgnoreCase("7220")) bWriteItem = false;
                else if(itemList.get(i).ZIV_ID.equalsIgnoreCase("7330")) bWriteItem = false;
                else if(itemList.get(i).ZIV_ID.equalsIgnoreCase("9902")) bWriteItem = false;
                else if(itemList.get(i).ZIV_ID.equalsIgnoreCase("9900")) bWriteItem = false;
                else if(itemList.get(i).ZIV_ID.equalsIgnoreCase("2803")) bWriteItem = false;			//O2ref is written as a property
                else if(itemList.get(i).ZIV_ID.equalsIgnoreCase("6320")) bWriteItem = false;
                else if(itemList.get(i).ZIV_ID.equalsIgnoreCase("9200")) bWriteItem = false;
                else if(itemList.get(i).ZIV_ID.equalsIgnoreCase("9300")) bWriteItem = false;

                if(bWriteItem) {

                    JSONObject channelsObject = new JSONObject();

                    //Type
                    JSONObject typeObject = new JSONObject();

                    // Only an empty IdentNameEN (length zero, not whitespace) triggers the table.
                    // Ids match case-insensitively, the first matching branch wins, and unlisted
                    // ids fall back to the local IdentName. Example: ZIV_ID "2003" with an empty
                    // IdentNameEN gets the name O2.
                    if(itemList.get(i).IdentNameEN.length() == 0){
                        // no English name: fall back to a fixed name by ZIV id
                        if(itemList.get(i).ZIV_ID.equalsIgnoreCase("1001")) typeObject.put("name", "AT");
                        else if(itemList.get(i).ZIV_ID.equalsIgnoreCase("1002")) typeObject.put("name", "AT");
                        else if(itemList.get(i).ZIV_ID.equalsIgnoreCase("1501")) typeObject.put("name", "VT\u00d8");
                        else if(itemList.get(i).ZIV_ID.equalsIgnoreCase("1502")) typeObject.put("name", "VT\u00d8");
                        else if(itemList.get(i).ZIV_ID.equalsIgnoreCase("1301")) typeObject.put("name", "TempBattery");
                        else if(itemList.get(i).ZIV_ID.equalsIgnoreCase("1302")) typeObject.put("name", "TempBattery");
                        else if(itemList.get(i).ZIV_ID.equalsIgnoreCase("2604")) typeObject.put("name", "CO2");
                        else if(itemList.get(i).ZIV_ID.equalsIgnoreCase("2603")) typeObject.put("name", "CO2");
                        else if(itemList.get(i).ZIV_ID.equalsIgnoreCase("3804")) typeObject.put("name", "AmCO2");
                        else if(itemList.get(i).ZIV_ID.equalsIgnoreCase("3803")) typeObject.put("name", "AmCO2");
                        else if(itemList.get(i).ZIV_ID.equalsIgnoreCase("3703")) typeObject.put("name", "CO2 max");
                        else if(itemList.get(i).ZIV_ID.equalsIgnoreCase("3604")) typeObject.put("name", "CO RingGap");
                        else if(itemList.get(i).ZIV_ID.equalsIgnoreCase("3603")) typeObject.put("name", "CO RingGap");
                        else if(itemList.get(i).ZIV_ID.equalsIgnoreCase("2704")) typeObject.put("name", "AmbCO");
                        else if(itemList.get(i).ZIV_ID.equalsIgnoreCase("2703")) typeObject.put("name", "AmbCO");
                        else if(itemList.get(i).ZIV_ID.equalsIgnoreCase("2217")) typeObject.put("name", "COd");
                        else if(itemList.get(i).ZIV_ID.equalsIgnoreCase("2206")) typeObject.put("name", "CO");
                        else if(itemList.get(i).ZIV_ID.equalsIgnoreCase("2204")) typeObject.put("name", "CO");
                        else if(itemList.get(i).ZIV_ID.equalsIgnoreCase("3304")) typeObject.put("name", "uCOu");
                        else if(itemList.get(i).ZIV_ID.equalsIgnoreCase("2317")) typeObject.put("name", "uCO");
                        else if(itemList.get(i).ZIV_ID.equalsIgnoreCase("2306")) typeObject.put("name", "uCOu");
                        else if(itemList.get(i).ZIV_ID.equalsIgnoreCase("2304")) typeObject.put("name", "uCO");
                        else if(itemList.get(i).ZIV_ID.equalsIgnoreCase("2303")) typeObject.put("name", "uCOu");
                        else if(itemList.get(i).ZIV_ID.equalsIgnoreCase("1701")) typeObject.put("name", "Dew Pt");
                        else if(itemList.get(i).ZIV_ID.equalsIgnoreCase("1702")) typeObject.put("name", "Dew Pt");
                        else if(itemList.get(i).ZIV_ID.equalsIgnoreCase("4210")) typeObject.put("name", "PAbs");
                        else if(itemList.get(i).ZIV_ID.equalsIgnoreCase("4014")) typeObject.put("name", "Draught");
                        else if(itemList.get(i).ZIV_ID.equalsIgnoreCase("4314")) typeObject.put("name", "\u0394p");
                        else if(itemList.get(i).ZIV_ID.equalsIgnoreCase("4310")) typeObject.put("name", "\u0394p");
                        else if(itemList.get(i).ZIV_ID.equalsIgnoreCase("4313")) typeObject.put("name", "\u0394p");
                        else if(itemList.get(i).ZIV_ID.equalsIgnoreCase("4311")) typeObject.put("name", "\u0394p");
                        else if(itemList.get(i).ZIV_ID.equalsIgnoreCase("4312")) typeObject.put("name", "CO");
                        else if(itemList.get(i).ZIV_ID.equalsIgnoreCase("4010")) typeObject.put("name", "Draught");
                        else if(itemList.get(i).ZIV_ID.equalsIgnoreCase("4013")) typeObject.put("name", "Draught");
                        else if(itemList.get(i).ZIV_ID.equalsIgnoreCase("4011")) typeObject.put("name", "Draught");
                        else if(itemList.get(i).ZIV_ID.equalsIgnoreCase("4012")) typeObject.put("name", "Draught");
                        else if(itemList.get(i).ZIV_ID.equalsIgnoreCase("4110")) typeObject.put("name", "DraughtRingGap");
                        else if(itemList.get(i).ZIV_ID.equalsIgnoreCase("5221")) typeObject.put("name", "Effn");
                        else if(itemList.get(i).ZIV_ID.equalsIgnoreCase("5721")) typeObject.put("name", "eEffg");
                        else if(itemList.get(i).ZIV_ID.equalsIgnoreCase("1101")) typeObject.put("name", "FT");
                        else if(itemList.get(i).ZIV_ID.equalsIgnoreCase("1102")) typeObject.put("name", "FT");
                        else if(itemList.get(i).ZIV_ID.equalsIgnoreCase("1601")) typeObject.put("name", "AT\u00d8");
                        else if(itemList.get(i).ZIV_ID.equalsIgnoreCase("1602")) typeObject.put("name", "AT\u00d8");
                        else if(itemList.get(i).ZIV_ID.equalsIgnoreCase("5020")) typeObject.put("name", "GI");
                        else if(itemList.get(i).ZIV_ID.equalsIgnoreCase("1401")) typeObject.put("name", "HCT");
                        else if(itemList.get(i).ZIV_ID.equalsIgnoreCase("1102")) typeObject.put("name", "HCT");
                        else if(itemList.get(i).ZIV_ID.equalsIgnoreCase("1201")) typeObject.put("name", "Itemp");
                        else if(itemList.get(i).ZIV_ID.equalsIgnoreCase("1202")) typeObject.put("name", "Itemp");
                        else if(itemList.get(i).ZIV_ID.equalsIgnoreCase("5121")) typeObject.put("name", "\u03bb");
                        else if(itemList.get(i).ZIV_ID.equalsIgnoreCase("2417")) typeObject.put("name", "NO2");
                        else if(itemList.get(i).ZIV_ID.equalsIgnoreCase("2406")) typeObject.put("name", "NO2");
                        else if(itemList.get(i).ZIV_ID.equalsIgnoreCase("2404")) typeObject.put("name", "NO2");
                        else if(itemList.get(i).ZIV_ID.equalsIgnoreCase("2403")) typeObject.put("name", "NO2");
                        else if(itemList.get(i).ZIV_ID.equalsIgnoreCase("2117")) typeObject.put("name", "NO");
                        else if(itemList.get(i).ZIV_ID.equalsIgnoreCase("2106")) typeObject.put("name", "NO");
                        else if(itemList.get(i).ZIV_ID.equalsIgnoreCase("2104")) typeObject.put("name", "NO");
                        else if(itemList.get(i).ZIV_ID.equalsIgnoreCase("2103")) typeObject.put("name", "NO");
                        else if(itemList.get(i).ZIV_ID.equalsIgnoreCase("2517")) typeObject.put("name", "NOx");
                        else if(itemList.get(i).ZIV_ID.equalsIgnoreCase("2506")) typeObject.put("name", "NOx");
                        else if(itemList.get(i).ZIV_ID.equalsIgnoreCase("2504")) typeObject.put("name", "NOx");
                        else if(itemList.get(i).ZIV_ID.equalsIgnoreCase("2503")) typeObject.put("name", "NOx");
                        else if(itemList.get(i).ZIV_ID.equalsIgnoreCase("2003")) typeObject.put("name", "O2");
                        else if(itemList.get(i).ZIV_ID.equalsIgnoreCase("2903")) typeObject.put("name", "O2\u00d8");
                        else if(itemList.get(i).ZIV_ID.equalsIgnoreCase("2803")) typeObject.put("name", "O2ref");
                        else if(itemList.get(i).ZIV_ID.equalsIgnoreCase("3503")) typeObject.put("name", "O2RingGap");
                        else if(itemList.get(i).ZIV_ID.equalsIgnoreCase("5321")) typeObject.put("name", "qAnet");
                        else if(itemList.get(i).ZIV_ID.equalsIgnoreCase("5521")) typeObject.put("name", "qA25");
                        else if(itemList.get(i).ZIV_ID.equalsIgnoreCase("5821")) typeObject.put("name", "qA P");
                        else if(itemList.get(i).ZIV_ID.equalsIgnoreCase("5621")) typeObject.put("name", "qA\u00d8");
                        else if(itemList.get(i).ZIV_ID.equalsIgnoreCase("5421")) typeObject.put("name", "qR");
                        else if(itemList.get(i).ZIV_ID.equalsIgnoreCase("3917")) typeObject.put("name", "SO2");
                        else if(itemList.get(i).ZIV_ID.equalsIgnoreCase("3906")) typeObject.put("name", "SO2");
                        else if(itemList.get(i).ZIV_ID.equalsIgnoreCase("3904")) typeObject.put("name", "SO2");
                        else if(itemList.get(i).ZIV_ID.equalsIgnoreCase("3903")) typeObject.put("name", "SO2");
                        else typeObject.put("name", itemList.get(i).IdentName);
                    }else{
                        typeObject.put("name", itemList.get(i).IdentNameEN);
                    }

                    // description always carries the local IdentName, even when name holds the
                    // English or table name, so both spellings reach the output.
                    typeObject.put("description", itemList.get(i).IdentName);

                    // xmlid is added only for a non-empty id, here and for the unit below, so
                    // readers must treat type.xmlid and unit.xmlid as optional.
                    if(itemList.get(i).XML_ID.length() > 0) {
                        typeObject.put("xmlid", itemList.get(i).XML_ID);
                    }

                    channelsObject.put("type", typeObject);

                    //Unit
                    JSONObject unitObject = new JSONObject();
                    // The unit text is copied as-is, including an empty string.
                    unitObject.put("name", itemList.get(i).UnitString);
                    if(itemList.get(i).Unit_ID.length() > 0) {
                        unitObject.put("xmlid", itemList.get(i).Unit_ID);
                    }

                    channelsObject.put("unit", unitObject);

                    //Value
                    JSONArray valuesArray = new JSONArray();

                    // values is always a one-element array holding the raw display text as
                    // description plus the shared timestamp.
                    JSONObject valueObject = new JSONObject();
                    valueObject.put("description", itemList.get(i).ValueAsString);
                    valueObject.put("timeStamp", strDateNowIso8601);

                    // Display text may use a decimal comma, so it is normalised before parsing:
                    // "12,5" becomes "12.5" and is stored as 12.5. Text that does not parse, such
                    // as "---", or anything else that throws here is written as an explicit JSON
                    // null instead of dropping the channel. That includes a non-finite number,
                    // which put rejects.
                    try {
                        float value = Float.valueOf(itemList.get(i).ValueAsString.replace(',', '.'));
                        valueObject.put("value", value);
                    }catch (Exception ignored){
                        valueObject.put("value", JSONObject.NULL);
                    }

                    valuesArray.put(valueObject);
                    channelsObject.put("values", valuesArray);

                    channels.put(channelsObject);
                }
            }

            // channels is present even when every item was skipped, as an empty array.
            mainObject.put("channels", channels);

            //DEVICE
            JSONObject deviceObject = new JSONObject();

            // Name and serial are taken as the instrument returns them; put with a null value
            // removes the key, so a null getter result leaves that key out.
            deviceObject.put("name", instrument.getDeviceName());
            deviceObject.put("serial", instrument.getSerialNumber());

            mainObject.put("device", deviceObject);

            //PROPERTIES
            JSONArray propertiesArray = new JSONArray();

            // properties always holds exactly one Fuel object, with the instrument's fuel text as
            // description; its values array receives only the O2ref and CO2max entries that parse.
            JSONObject fuelObject = new JSONObject();
            fuelObject.put("description", instrument.getFuel());
            fuelObject.put("name", "Fuel");

            JSONArray valuesArray = new JSONArray();

            // An empty string means "not found". Float.valueOf throws on it, which is how the try
            // blocks below skip absent readings.
            String o2RefValue = "";
            String o2RefDescription = "";
            String co2MaxValue = "";
            String co2MaxDescription = "";


            // Second pass picks up the two ids kept out of channels. If an id occurs more than
            // once, the last occurrence wins. ValueAsString is dereferenced here outside any try,
            // so it must be non-null for these ids.
            for(i = 0; i < itemList.size(); i++){
                if(itemList.get(i).ZIV_ID.equalsIgnoreCase("2803")){	//O2ref
                    // value keeps a dot decimal for parsing, while description keeps the original
                    // text plus a percent sign: "3,5" gives value 3.5 and description "3,5 %".
                    o2RefValue = itemList.get(i).ValueAsString.replace(',', '.');
                    o2RefDescription = itemList.get(i).ValueAsString + " %";

                }else if(itemList.get(i).ZIV_ID.equalsIgnoreCase("3703")){ //CO2MaxFuel
                    co2MaxValue = itemList.get(i).ValueAsString.replace(',', '.');
                    co2MaxDescription = itemList.get(i).ValueAsString + " %";
                }
            }

            //we have to test if there are values
            try{
                // A parse failure, including the empty not-found case, skips the whole entry. So
                // values may hold zero, one or two objects, with O2ref always placed before
                // CO2max.
                float value = Float.valueOf(o2RefValue);

                JSONObject o2RefObject = new JSONObject();

                o2RefObject.put("description", o2RefDescription);
                o2RefObject.put("name", "O2ref");
                o2RefObject.put("value", value);

                valuesArray.put(o2RefObject);

            }catch (Exception ignored){}

            try{
                // Same rule as O2ref, checked independently of whether that entry was added.
                float value = Float.valueOf(co2MaxValue);

                JSONObject co2MaxObject = new JSONObject();

                co2MaxObject.put("description", co2MaxDescription);
                co2MaxObject.put("name", "CO2max");
                co2MaxObject.put("value", value);

                valuesArray.put(co2MaxObject);

            }catch (Exception ignored){}

            fuelObject.put("values", valuesArray);
            propertiesArray.put(fuelObject);

            mainObject.put("properties", propertiesArray);

            // The schema version is a fixed string. The top-level timeStamp is formatted anew, so
            // it can differ slightly from the channel timestamps taken at the start.
            mainObject.put("schemaVersion", "1.0.4");
            mainObject.put("timeStamp", sdfIso8601.format(new Date()));

            JSONObject typeObject = new JSONObject();
            // type.name is the instrument's measure type; a null result leaves name out.
            typeObject.put("name", instrument.getMeasureType());

            mainObject.put("type", typeObject);

            // toString(2) indents each nesting level by two spaces.
            return mainObject.toString(2);

        }catch(JSONException je){

        }
        // Reached only after a JSONException, so an empty string signals failure to every caller.
        return "";
    }

    /**
     * Writes the JSON for the instrument's own items to base/SavePath/strName. SavePath comes from
     * the application settings and defaults to Testo. A null instrument returns null before any
     * file system access.
     */
    @Override
    public File saveToFile(Activity parent, String strName, ITestoInstrument instrument) {
        if (instrument == null) {
            return null;
        }
        SharedPreferences settings = TestoDroidPreferencesFragment.getApplicationSettings(parent);
        String strSavePath = settings.getString("SavePath", "Testo");
        File dir = new File(mBasePath + "/" + strSavePath);
        // Missing folders, including intermediate ones, are created first so that FileWriter can
        // open the file below.
        if(!dir.exists()) {
            dir.mkdirs();
        }
        // FileWriter truncates an existing file of the same name. The try-with-resources closes
        // the BufferedWriter, flushing it, before the file is returned.
        File file = new File (mBasePath + "/" + strSavePath + "/" + strName);
        try (FileWriter fstream = new FileWriter(file);
             BufferedWriter out = new BufferedWriter(fstream))
        {
            // write file
            out.write(writeJSON(parent, instrument.GetMeasureItems(), instrument));
        }catch(IOException ioe){
            // Any IOException on open, write or close shows a toast and returns null. An empty
            // result from writeJSON is not an error here; it is written as an empty file, and the
            // file is returned.
            Toast.makeText(parent, parent.getString(R.string.save_file_failed), Toast.LENGTH_LONG).show();
            return null;
        }
        return file;
    }

    /**
     * Builds the same JSON as saveToFile without touching storage. Unlike saveToString, it returns
     * null rather than an empty string for a null instrument.
     */
    public String getAsString(Activity parent, ITestoInstrument instrument) {
        if (instrument == null) {
            return null;
        }
        return writeJSON(parent, instrument.GetMeasureItems(), instrument);
    }


    /**
     * Uses the caller's itemList instead of the instrument's items, while device, fuel and type
     * still come from the instrument, so the two are combined as given.
     */
    @Override
    public String saveToString(Activity parent, ArrayList<MeasureItem> itemList, ITestoInstrument instrument) {
        if (instrument == null)
            return "";

        return writeJSON(parent, itemList, instrument);
    }
}
