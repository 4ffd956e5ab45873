/*
 * Reads identity data, fuel settings and current readings from an instrument through an
 * ITestoCommandWriter and collects them as a list of MeasureItem rows. Only one request is in
 * flight at a time: each GetX method stores the awaited answer in mState and writes a command
 * frame. HandleResponse then passes the next incoming frame to the matching HandleX parser and
 * issues the following request, so the chain advances one answer at a time. InitOnlineReader
 * clears the list and runs the whole chain, while UpdateOnlineReader reruns only the view-ident
 * stage and updates values in place. Pump toggles use the same writer and are held back until a
 * reading chain has finished.
 */
package testo.android.reader;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;

public class Testo327 implements ITestoInstrument
{
    private static final String TAG = Testo327.class.getSimpleName();

    /**
     * Sink for every outgoing frame; answers come back through HandleResponse rather than from
     * write.
     */
    private ITestoCommandWriter mCommandWriter;
    /**
     * Result list handed out by reference from GetMeasureItems. The identification steps append to
     * it, and HandleGetViewIdents inserts at the front or updates rows in place.
     */
    private ArrayList<MeasureItem> mMeasureItems;
    private String mMeasureType;
    /**
     * Set true by the handlers that add or rename rows; nothing in this class resets it after
     * construction.
     */
    private boolean mIsDirty;
    /**
     * False while a request chain runs; setOnlineReadingComplete sets it true when no ident names
     * remain unresolved.
     */
    private boolean mIsOnlineReadingComplete;
    /**
     * Holds a default model string until HandleGetDeviceType replaces it with the decoded model.
     */
    private String mDeviceType;
    private String mSerialNumber;
    /**
     * Taken from bit 0x40 of the fuel data answer; when true, HandleResponse inserts the
     * oil-derivative and smoke steps before the view idents.
     */
    private boolean mIsOil;
    private String mFuel;
    private String mErrorText;
    /**
     * Row position that the pending ident-string answer renames; it is valid only while mState is
     * StateGetIdentString.
     */
    private int mIdentNameIndex;
    /**
     * Tracks the last requested pump state, not one confirmed by the device, because TogglePump
     * flips it before writing.
     */
    private boolean mIsPumpRunning;
    /**
     * Records a toggle asked for during a reading chain; being a boolean, two such requests
     * collapse into a single toggle.
     */
    private boolean mIsPumpCommandPending;

    /**
     * Values for mState, each naming the answer HandleResponse should expect next; the gaps
     * between groups have no meaning in this code.
     */
    private static final int StateDeviceType = 1;
    private static final int StateSerialNumber = 2;
    private static final int StateFirmwareVersion = 3;
    private static final int StateGetFuel = 4;
    private static final int StateGetFuelData = 5;
    private static final int StateGetFuelText = 6;
    private static final int StateGetHCT = 11;
    private static final int StateGetOilderivate = 12;
    private static final int StateGetSmokeNo1 = 13;
    private static final int StateGetSmokeNo2 = 14;
    private static final int StateGetSmokeNo3 = 15;
    private static final int StateGetSmokeNoAvg = 16;
    private static final int StateGetViewIdents = 21;
    private static final int StateGetIdentString = 22;
    private static final int StatePump = 31;

    /**
     * Current step of the request chain; HandleResponse switches on it, and a value with no case,
     * such as StatePump, makes it ignore the answer.
     */
    private int mState;
    private CommunicationError mErrorState;
    /**
     * mFuelID comes from the fuel answer and is sent with the fuel-data request; mFuelIDS comes
     * from that answer and is sent with the fuel-text request.
     */
    private int mFuelID;
    private int mFuelIDS;
    /**
     * These package-private fields carry the fuel-data floats until HandleGetFuelText turns them
     * into rows.
     */
    float fCO2max;
    float fO2Ref;
    private LocalizeTesto330FL mLocalizer;

    /**
     * Sole byte of the serial-number request, which is sent bare rather than in the framed layout
     * used by the other commands.
     */
    private static final int TestoSerialNumber = 64;

    /**
     * Sets defaults only and sends nothing; no device traffic starts until InitOnlineReader or a
     * pump call.
     */
    public Testo327(ITestoCommandWriter commandWriter, String languageCode, String region, Context context) {
        mCommandWriter = commandWriter;
        mMeasureItems = new ArrayList<MeasureItem>();
        mMeasureType = "";
        mIsDirty = false;
        mIsOnlineReadingComplete = false;
        mDeviceType = "testo 327-2";
        mSerialNumber = "";
        mIsOil = false;
        mFuel = "";
        mErrorText = "";
        mIdentNameIndex = 0;
        mIsPumpRunning = false;
        mIsPumpCommandPending = false;
        mErrorState = CommunicationError.NoError;

        Log.d(TAG, "LanguageCode " + languageCode);
        mLocalizer = new LocalizeTesto330FL(languageCode, region, context);
    }

    @Override
    public CommunicationError getErrorState() { return mErrorState; }

    @Override
    public String getErrorText() { return mErrorText; }

    @Override
    public String getLocation() { return ""; }

    @Override
    public boolean IsDirty() { return mIsDirty; }

    @Override
    public String getMeasureType() { return mMeasureType; }

    @Override
    public boolean IsOnlineReadingComplete() { return mIsOnlineReadingComplete; }

    @Override
    public ArrayList<MeasureItem> GetMeasureItems() { return mMeasureItems; }

    @Override
    public String getDeviceType() { return mDeviceType; }

    @Override
    public String getSerialNumber() { return mSerialNumber; }

    /**
     * Combines the current model and serial, for example "testo 327-2 00012345"; before the
     * reading chain runs, the serial part is empty.
     */
    @Override
    public String getDeviceName() {
        return mDeviceType + " " + mSerialNumber;
    }

    @Override
    public String getFuel() { return mFuel; }

    /**
     * Flips the pump between on and off on each call, so StartPump on a running pump stops it.
     * While a reading chain is running, it only marks the toggle as pending.
     */
    private void TogglePump() {
        if (!IsOnlineReadingComplete()) {
            mIsPumpCommandPending = true;
            return;
        }

        // Uses the shared 9-byte frame layout, with one extra trailing byte carrying the requested
        // pump state.
        int[] command = new int[10];
        command[0] = 79;
        command[1] = 71;
        command[2] = 0x01;	// Address
        command[3] = 0;		// Counter Low Byte
        command[4] = 0;		// Counter Middle Byte
        command[5] = 0;		// Counter High Byte
        command[6] = 0;		// Status
        command[7] = 0xd0;	// Command
        command[8] = 0x80;	// Answer expected

        // The flag is flipped before the write, so it reflects the request whether or not the
        // device accepts it.
        if (IsPumpRunning()) {
            command[9] = 0x00;
            mIsPumpRunning = false;
        } else {
            command[9] = 0x01;
            mIsPumpRunning = true;
        }

        // The pump answer has no handler, so HandleResponse passes it over.
        mState = StatePump;
        mCommandWriter.write(command);
    }

    @Override
    public boolean StartPump() {
        // IsSwitzerland always returns false here, so this branch is never taken in this class.
        if (IsSwitzerland()) { return false; }

        TogglePump();
        return true;
    }

    @Override
    public boolean StopPump() {
        // Shares TogglePump with StartPump, so calling it on a stopped pump turns the pump on.
        TogglePump();
        return true;
    }

    @Override
    public boolean IsPumpRunning() {
        return mIsPumpRunning;
    }

    @Override
    public boolean IsSwitzerland() { return false; }

    /**
     * First request of the full chain; its answer is handled in the StateDeviceType case, which
     * goes on to request the serial number.
     */
    private void GetDeviceType() {
        mState = StateDeviceType;

        int[] command = new int[9];
        command[0] = 79;
        command[1] = 71;
        command[2] = 0x01;	// Address
        command[3] = 0;		// Counter Low Byte
        command[4] = 0;		// Counter Middle Byte
        command[5] = 0;		// Counter High Byte
        command[6] = 0;		// Status
        command[7] = 0x43;	// Command
        command[8] = 0xc0;	// Answer expected
        mCommandWriter.write(command);
    }

    private void HandleGetDeviceType(int[] response) {
        // An answer of any other length adds no row and leaves mDeviceType as it was, but
        // HandleResponse still moves on to the serial request.
        if (response.length != 5) {
            return;
        }

        MeasureItem item = new MeasureItem();
        // The model code is read from response[4]; codes 0x00 and any unknown value both fall back
        // to the plain model name.
        switch (response[4]) {
            case 0x01: item.ValueAsString = "testo 327-1"; break;
            case 0x02: item.ValueAsString = "testo 327-2"; break;
            case 0x03: item.ValueAsString = "testo 327-2 LL"; break;
            case 0x00:
            default: item.ValueAsString = "testo 327"; break;
        }
        item.UnitNumber = 0;
        item.UnitString = "";
        item.Ident = "";
        item.IdentName = mLocalizer.GetLocalizedString("DeviceType");
        item.ZIV_ID = "9000";
        mMeasureItems.add(item);
        mIsDirty = true;
        // Updating mDeviceType here changes what getDeviceType and getDeviceName return from now
        // on.
        mDeviceType = item.ValueAsString;
    }

    private void GetSerialNumber() {
        mState = StateSerialNumber;

        // One-byte request, unlike the framed commands; the answer is still expected to be 8
        // entries long.
        int[] command = new int[1];
        command[0] = TestoSerialNumber;
        mCommandWriter.write(command);
    }

    private void HandleGetSerialNumber(int[] response) {
        if (response.length != 8) {
            return;
        }

        // Reads response[4..7] as a little-endian number. For example, bytes 0x39, 0x30, 0, 0 give
        // 57 + 48*256 = 12345.
        String serialNumber = Integer.toString(response[4] + response[5]*256 + response[6]*65536 + response[7]*16777216);
        // Left-pads with zeros to at least eight digits, so 12345 becomes "00012345"; longer
        // values are kept whole.
        while (serialNumber.length() < 8) {
            serialNumber = "0" + serialNumber;
        }

        MeasureItem item = new MeasureItem();
        item.ValueAsString = serialNumber;
        item.UnitNumber = 0;
        item.UnitString = "";
        item.Ident = "";
        item.IdentName = mLocalizer.GetLocalizedString("SerialNumber");
        item.ZIV_ID = "9200";
        mMeasureItems.add(item);
        mIsDirty = true;
        mSerialNumber = serialNumber;
    }

    private void GetFirmwareVersion() {
        mState = StateFirmwareVersion;

        int[] command = new int[9];
        command[0] = 79;
        command[1] = 71;
        command[2] = 0x01;	// Address
        command[3] = 0;		// Counter Low Byte
        command[4] = 0;		// Counter Middle Byte
        command[5] = 0;		// Counter High Byte
        command[6] = 0;		// Status
        command[7] = 0x66;	// Command
        command[8] = 0xc0;	// Answer expected
        mCommandWriter.write(command);
    }

    private void HandleGetFirmwareVersion(int[] response) {
        if (response.length < 6) {
            return;
        }

        // Builds a "major.minor" string in hex, with the major part from response[5] and the minor
        // part from response[4].
        String version = Integer.toHexString(response[5]) + ".";
        // Pads the minor part to two hex digits, so response[5]=0x01 with response[4]=0x0a gives
        // "1.0a", and response[4]=0x12 gives "1.12".
        if (response[4] < 16) {
            version += "0" + Integer.toHexString(response[4]);
        } else {
            version += Integer.toHexString(response[4]);
        }
        Log.d(TAG, "Firmware version " + version);

        MeasureItem item = new MeasureItem();
        item.ValueAsString = version;
        item.UnitNumber = 0;
        item.UnitString = "";
        item.Ident = "";
        item.IdentName = mLocalizer.GetLocalizedString("FirmwareVersion");
        item.ZIV_ID = "9100";
        mMeasureItems.add(item);
        mIsDirty = true;
    }

    private void GetFuel() {
        mState = StateGetFuel;

        int[] command = new int[9];
        command[0] = 79;
        command[1] = 71;
        command[2] = 0x01;	// Address
        command[3] = 0;		// Counter Low Byte
        command[4] = 0;		// Counter Middle Byte
        command[5] = 0;		// Counter High Byte
        command[6] = 0;		// Status
        command[7] = 0x69;	// Command
        command[8] = 0x40;	// Answer expected
        mCommandWriter.write(command);
    }

    private void HandleGetFuel(int[] response) {
        // Unlike the other handlers, the id is read from the first two entries, low byte first; a
        // shorter answer keeps the previous mFuelID.
        if (response.length < 2) {
            return;
        }

        mFuelID = response[0] + response[1]*256;
    }

    private void GetFuelData() {
        mState = StateGetFuelData;

        int[] command = new int[11];
        command[0] = 79;
        command[1] = 71;
        command[2] = 0x01;	// Address
        command[3] = 0;		// Counter Low Byte
        command[4] = 0;		// Counter Middle Byte
        command[5] = 0;		// Counter High Byte
        command[6] = 0;		// Status
        command[7] = 0x6a;	// Command
        command[8] = 0x40;	// Answer expected
        // Sends the fuel id low byte first; for example, 0x0102 goes out as 0x02, 0x01.
        command[9] = mFuelID & 0xff;
        command[10] = (mFuelID >> 8) & 0xff;
        mCommandWriter.write(command);
    }

    private void HandleGetFuelData(int[] response) {
        if (response.length < 13) {
            return;
        }

        // The id for the fuel-text request is also taken from the first two entries of this
        // answer.
        mFuelIDS = response[0] + response[1]*256;
        // Only bit 0x40 of response[4] decides the oil flag, and that flag later chooses the
        // branch after the HCT step.
        if ((response[4] & 0x40) != 0) {
            mIsOil = true;
        } else {
            mIsOil = false;
        }
        // Builds an IEEE float from four little-endian bytes; for example, 00 00 80 3F in
        // response[5..8] gives 1.0f.
        fCO2max = Float.intBitsToFloat((response[8] << 24) | (response[7] << 16) | (response[6] << 8) | response[5]);
        fO2Ref = Float.intBitsToFloat((response[12] << 24) | (response[11] << 16) | (response[10] << 8) | response[9]);
    }

    private void GetFuelText() {
        mState = StateGetFuelText;

        int[] command = new int[11];
        command[0] = 79;
        command[1] = 71;
        command[2] = 0x01;	// Address
        command[3] = 0;		// Counter Low Byte
        command[4] = 0;		// Counter Middle Byte
        command[5] = 0;		// Counter High Byte
        command[6] = 0;		// Status
        command[7] = 0x64;	// Command
        command[8] = 0xc0;	// Answer expected
        // Uses the same 0x64 command as GetIdentString, here with mFuelIDS as the 16-bit text
        // number.
        command[9] = mFuelIDS & 0xff;
        command[10] = (mFuelIDS >> 8) & 0xff;
        mCommandWriter.write(command);
    }

    private void HandleGetFuelText(int[] response) {
        mFuel = "";
        // Decodes pairs of entries from index 4 as 16-bit characters, low byte first; for example,
        // 0x41, 0x00 becomes 'A'.
        for (int i = 4; i < response.length; i = i + 2) {
            char c = (char)(response[i] + response[i+1]*256);
            mFuel += c;
        }
        // Trims surrounding whitespace, along with any padding characters at or below a space.
        mFuel = mFuel.trim();

        MeasureItem item = new MeasureItem();
        item.ValueAsString = mFuel;
        item.UnitNumber = 0;
        item.UnitString = "";
        item.Ident = "";
        item.IdentName = mLocalizer.GetLocalizedString("Fuel");
        item.ZIV_ID = "6420";
        mMeasureItems.add(item);
        mIsDirty = true;

        item = new MeasureItem();
        // The CO2max and O2Ref rows are added here rather than in HandleGetFuelData, so they come
        // after the fuel name in the list.
        item.ValueAsString = ValueHelper.ConvertFloatToString(fCO2max, 255);
        item.UnitNumber = 130;
        item.UnitString = mLocalizer.GetUnitString(item.UnitNumber);
        item.Ident = "";
        item.IdentName = mLocalizer.GetLocalizedString("CO2max");
        item.ZIV_ID = "3703";
        mMeasureItems.add(item);

        item = new MeasureItem();
        item.ValueAsString = ValueHelper.ConvertFloatToString(fO2Ref, 255);
        item.UnitNumber = 130;
        item.UnitString = mLocalizer.GetUnitString(item.UnitNumber);
        item.Ident = "";
        item.IdentName = mLocalizer.GetLocalizedString("O2Ref");
        item.ZIV_ID = "2803";
        mMeasureItems.add(item);

        mIsDirty = true;
    }

    private void GetHCT() {
        mState = StateGetHCT;

        int[] command = new int[13];
        command[0] = 79;
        command[1] = 71;
        command[2] = 0x01;	//Adresse
        command[3] = 0;		// Counter Low Byte
        command[4] = 0;		// Counter Middle Byte
        command[5] = 0;		// Counter High Byte
        command[6] = 0;		//Status
        command[7] = 0xf1;	//Einfacher Ident Read Befehl WERT
        command[8] = 0xc0;	//answer needed
        // Bytes 9 to 12 select the value to read; the smoke steps use the same layout and differ
        // only in these bytes.
        command[9] = 8;		//Ident
        command[10] = 1;	//Ident
        command[11] = 0;	//Ident
        command[12] = 0x80;	//Ident
        mCommandWriter.write(command);
    }

    private void HandleGetHCT(int[] response) {
        if (response.length < 13) {
            return;
        }
        
        // The value comes from response[9..12] as a little-endian float; a shorter answer adds no
        // row.
        float fval = Float.intBitsToFloat((response[12] << 24) | (response[11] << 16) | (response[10] << 8) | response[9]);
        MeasureItem item = new MeasureItem();
        // Values outside -100 to under 200 show as "-". NaN fails both comparisons, so it also
        // shows as "-".
        if (fval >= -100 && fval < 200) {
            item.ValueAsString = ValueHelper.ConvertFloatToString(fval, 0);
        } else {
            item.ValueAsString = "-";
        }
        item.UnitNumber = 1;
        item.UnitString = mLocalizer.GetUnitString(item.UnitNumber);
        item.Ident = "";
        item.IdentName = mLocalizer.GetLocalizedString("HCT");
        item.ZIV_ID = "1401";
        mMeasureItems.add(item);
    }

    private void GetOilderivate() {
        mState = StateGetOilderivate;

        int[] command = new int[13];
        command[0] = 79;
        command[1] = 71;
        command[2] = 0x01;	//Adresse
        command[3] = 0;		// Counter Low Byte
        command[4] = 0;		// Counter Middle Byte
        command[5] = 0;		// Counter High Byte
        command[6] = 0;		//Status
        command[7] = 0xf1;	//Einfacher Ident Read Befehl WERT
        command[8] = 0xc0;	//answer needed
        command[9] = 2;		//Ident
        command[10] = 27;	//Ident
        command[11] = 0;	//Ident
        command[12] = 0x80;	//Ident
        mCommandWriter.write(command);
    }

    private void HandleGetOilderivate(int[] response) {
        if (response.length < 13) {
            return;
        }

        float fval = Float.intBitsToFloat((response[12] << 24) | (response[11] << 16) | (response[10] << 8) | response[9]);
        MeasureItem item = new MeasureItem();
        // Only exactly 0 or 1 map to no or yes with a ZIVValue; any other value shows "-" and
        // leaves ZIVValue unset.
        if (fval == 0) {
            item.ValueAsString = mLocalizer.GetLocalizedString("no");
            item.ZIVValue = "1";
        } else if (fval == 1) {
            item.ValueAsString = mLocalizer.GetLocalizedString("yes");
            item.ZIVValue = "2";
        } else {
            item.ValueAsString = "-";
        }
        item.UnitNumber = 99;
        item.UnitString = "";
        item.Ident = "";
        item.IdentName = mLocalizer.GetLocalizedString("OilDer");
        item.ZIV_ID = "6320";
        mMeasureItems.add(item);
    }

    private void GetSmokeNo1() {
        mState = StateGetSmokeNo1;

        int[] command = new int[13];
        command[0] = 79;
        command[1] = 71;
        command[2] = 0x01;	//Adresse
        command[3] = 0;		// Counter Low Byte
        command[4] = 0;		// Counter Middle Byte
        command[5] = 0;		// Counter High Byte
        command[6] = 0;		//Status
        command[7] = 0xf1;	//Einfacher Ident Read Befehl WERT
        command[8] = 0xc0;	//answer needed
        command[9] = 1;		//Ident
        command[10] = 27;	//Ident
        command[11] = 0;	//Ident
        command[12] = 0x80;	//Ident
        mCommandWriter.write(command);
    }

    private void HandleGetSmokeNo1(int[] response) {
        if (response.length < 13) {
            return;
        }

        float fval = Float.intBitsToFloat((response[12] << 24) | (response[11] << 16) | (response[10] << 8) | response[9]);
        MeasureItem item = new MeasureItem();
        // Accepts values from 0 up to but not including 10, so 10.0 or NaN shows as "-"; the other
        // smoke handlers apply the same range.
        if (fval >= 0 && fval < 10) {
            item.ValueAsString = ValueHelper.ConvertFloatToString(fval, 0);
        } else {
            item.ValueAsString = "-";
        }
        item.UnitNumber = 99;
        item.UnitString = "";
        item.Ident = "";
        item.IdentName = mLocalizer.GetLocalizedString("SmokeNo1");
        item.ZIV_ID = "6020";
        mMeasureItems.add(item);
    }

    private void GetSmokeNo2() {
        mState = StateGetSmokeNo2;

        int[] command = new int[13];
        command[0] = 79;
        command[1] = 71;
        command[2] = 0x01;	//Adresse
        command[3] = 0;		// Counter Low Byte
        command[4] = 0;		// Counter Middle Byte
        command[5] = 0;		// Counter High Byte
        command[6] = 0;		//Status
        command[7] = 0xf1;	//Einfacher Ident Read Befehl WERT
        command[8] = 0xc0;	//answer needed
        command[9] = 1;		//Ident
        command[10] = 27;	//Ident
        command[11] = 0;	//Ident
        command[12] = 0x81;	//Ident
        mCommandWriter.write(command);
    }

    private void HandleGetSmokeNo2(int[] response) {
        if (response.length < 13) {
            return;
        }

        float fval = Float.intBitsToFloat((response[12] << 24) | (response[11] << 16) | (response[10] << 8) | response[9]);
        MeasureItem item = new MeasureItem();
        if (fval >= 0 && fval < 10) {
            item.ValueAsString = ValueHelper.ConvertFloatToString(fval, 0);
        } else {
            item.ValueAsString = "-";
        }
        item.UnitNumber = 99;
        item.UnitString = "";
        item.Ident = "";
        item.IdentName = mLocalizer.GetLocalizedString("SmokeNo2");
        item.ZIV_ID = "6120";
        mMeasureItems.add(item);
    }

    private void GetSmokeNo3() {
        mState = StateGetSmokeNo3;

        int[] command = new int[13];
        command[0] = 79;
        command[1] = 71;
        command[2] = 0x01;	//Adresse
        command[3] = 0;		// Counter Low Byte
        command[4] = 0;		// Counter Middle Byte
        command[5] = 0;		// Counter High Byte
        command[6] = 0;		//Status
        command[7] = 0xf1;	//Einfacher Ident Read Befehl WERT
        command[8] = 0xc0;	//answer needed
        command[9] = 1;		//Ident
        command[10] = 27;	//Ident
        command[11] = 0;	//Ident
        command[12] = 0x82;	//Ident
        mCommandWriter.write(command);
    }

    private void HandleGetSmokeNo3(int[] response) {
        if (response.length < 13) {
            return;
        }

        float fval = Float.intBitsToFloat((response[12] << 24) | (response[11] << 16) | (response[10] << 8) | response[9]);
        MeasureItem item = new MeasureItem();
        if (fval >= 0 && fval < 10) {
            item.ValueAsString = ValueHelper.ConvertFloatToString(fval, 0);
        } else {
            item.ValueAsString = "-";
        }
        item.UnitNumber = 99;
        item.UnitString = "";
        item.Ident = "";
        item.IdentName = mLocalizer.GetLocalizedString("SmokeNo3");
        item.ZIV_ID = "6220";
        mMeasureItems.add(item);
    }

    private void GetSmokeNoAvg() {
        mState = StateGetSmokeNoAvg;

        int[] command = new int[13];
        command[0] = 79;
        command[1] = 71;
        command[2] = 0x01;	//Adresse
        command[3] = 0;		// Counter Low Byte
        command[4] = 0;		// Counter Middle Byte
        command[5] = 0;		// Counter High Byte
        command[6] = 0;		//Status
        command[7] = 0xf1;	//Einfacher Ident Read Befehl WERT
        command[8] = 0xc0;	//answer needed
        command[9] = 1;		//Ident
        command[10] = 27;	//Ident
        command[11] = 0;	//Ident
        command[12] = 0x83;	//Ident
        mCommandWriter.write(command);
    }

    private void HandleGetSmokeNoAvg(int[] response) {
        if (response.length < 13) {
            return;
        }

        float fval = Float.intBitsToFloat((response[12] << 24) | (response[11] << 16) | (response[10] << 8) | response[9]);
        MeasureItem item = new MeasureItem();
        if (fval >= 0 && fval < 10) {
            item.ValueAsString = ValueHelper.ConvertFloatToString(fval, 0);
        } else {
            item.ValueAsString = "-";
        }
        item.UnitNumber = 99;
        item.UnitString = "";
        item.Ident = "";
        item.IdentName = mLocalizer.GetLocalizedString("SmokeMean");
        item.ZIV_ID = "6520";
        mMeasureItems.add(item);
    }

    private void GetViewIdents()
    {
        mState = StateGetViewIdents;

        int[] command = new int[9];
        command[0] = 79;
        command[1] = 71;
        command[2] = 0x01;	//Adresse
        command[3] = 0;		// Counter Low Byte
        command[4] = 0;		// Counter Middle Byte
        command[5] = 0;		// Counter High Byte
        command[6] = 0;		//Status
        command[7] = 0x07;	//Ident Liste des ausgewählten INSTRUMENT_VIEW lesen
        command[8] = 0xc0;	//answer needed
        mCommandWriter.write(command);
    }

    private void HandleGetViewIdents(int[] response) {
        // Treats the answer as records 30 entries apart and rounds the count to the nearest whole
        // record; for example, 62 entries give (62+15)/30 = 2 records, at offsets 0 and 30.
        int count = ((response.length + 15) / 30);
        int insertAt = 0;

        for (int i = 0; i < count; i++) {
            int index = i*30;
            // Only records with a 1 at offset 6 become rows; the rest are skipped without shifting
            // insertAt.
            if (response[index + 6] == 1) {
                // Record layout: ident as 32 bits at offsets 7 to 10, value bits at 11 to 14, unit
                // at 15 to 16 and digits at 17, all little-endian.
                int ident = response[index + 7] + (response[index + 8] << 8) + (response[index + 9] << 16)	+ (response[index + 10] << 24);
                int unitNo = response[index + 15] + (response[index + 16] << 8);
                int digits = response[index + 17];
                // The name number is read from offsets 30 and 31, which are the first two entries
                // of the next record slot.
                int nameNumber = response[index + 30] + (response[index + 31] << 8);
                int t = (response[index + 14] << 24) | (response[index + 13] << 16)	| (response[index + 12] << 8) | response[index + 11];
                float fval = Float.intBitsToFloat(t);

                MeasureItem item = new MeasureItem();
                // An all-ones bit pattern is tested on the raw int t, because the resulting float
                // is NaN and cannot be compared with itself.
                if (t == -1) // Passt sonst fval != fval
                {
                    item.ValueAsString = "-";
                } else {
                    switch (t) {
                        case 0x80: // Spezialwert: negativ UNTER Messbereich.
                        case 0x81: // Spezialwert: positiv UEBER Messbereich.
                        case 0x82: // Spezialwert: ---
                        case 0x83: // Spezialwert: Sensor fehlt
                        case 0x84: // Spezialwert: LowBatt
                        case 0x85: // Spezialwert: Fehler / Error
                            item.ValueAsString = "-";
                            break;
                        default:
                            item.ValueAsString = ValueHelper.ConvertFloatToString(fval, digits);
                            break;
                    }
                }

                item.UnitNumber = unitNo;
                item.UnitString = mLocalizer.GetUnitString(item.UnitNumber);
                item.Ident = Integer.toString(ident);
                // A placeholder name of the form "???,<number>" marks the row for GetIdentString,
                // which parses the number after the comma and later replaces the name.
                item.IdentName = "???," + Integer.toString(nameNumber);
                item.ZIV_ID = ValueHelper.GetZIV_ID(ident, unitNo);

                // Matches existing rows by ident (ignoring case) plus unit. Rows from the
                // identification steps have an empty Ident, so a record's ident never matches
                // them.
                boolean found = false;
                for (int j = 0; j < mMeasureItems.size(); j++) {
                    if ((mMeasureItems.get(j).Ident.equalsIgnoreCase(item.Ident)) && (mMeasureItems.get(j).UnitNumber == item.UnitNumber)) {
                        found = true;
                        mMeasureItems.get(j).ValueAsString = item.ValueAsString;
                        break;
                    }
                }

                if (!found) {
                    // Adds new rows at the front in record order, ahead of the identification
                    // rows; on an update run, matched rows only get a new value and keep their
                    // resolved name.
                    mMeasureItems.add(insertAt++, item);
                }
            }
        }
    }

    /**
     * Asks for the first row still holding a "???" placeholder and returns true; returns false
     * once none remain, which ends the chain.
     */
    private boolean GetIdentString() {
        for (int i = 0; i < mMeasureItems.size(); i++) {
            if (mMeasureItems.get(i).IdentName.startsWith("???")) {
                mState = StateGetIdentString;

                int[] command = new int[11];
                command[0] = 79;
                command[1] = 71;
                command[2] = 0x01;	//Adresse
                command[3] = 0;		// Counter Low Byte
                command[4] = 0;		// Counter Middle Byte
                command[5] = 0;		// Counter High Byte
                command[6] = 0;		//Status
                command[7] = 0x64;	//getIdentString
                command[8] = 0xc0;	//answer needed

                // Takes the name number after the comma; for example, "???,300" gives 300, which
                // is sent as 0x2C, 0x01.
                int t = Integer.parseInt(mMeasureItems.get(i).IdentName.split(",")[1]);
                mIdentNameIndex = i;
                // The number is sent low byte first.
                command[9] = t & 0xff;
                command[10] = (t >> 8) & 0xff;
                mCommandWriter.write(command);
                return true;
            }
        }
        return false;
    }

    private void HandleGetIdentString(int[] response) {
        Log.d(TAG, "GetIdentString");

        String s = "";
        for (int i = 4; i < response.length; i = i + 2) {
            char c = (char)(response[i] + response[i+1]*256);
            s += c;
        }
        // The answer is decoded like the fuel text, but not trimmed. Overwriting the placeholder
        // lets the next GetIdentString scan move on to the following unresolved row; this depends
        // on the list not changing between request and answer.
        mMeasureItems.get(mIdentNameIndex).IdentName = s;
        mIsDirty = true;
    }

    @Override
    public void InitOnlineReader() {
        // start online reader

        mIsOnlineReadingComplete = false;

        // Clearing the list means the next view-ident pass adds all its rows as new, with
        // placeholder names to resolve.
        mMeasureItems.clear();

        // Only the first request is sent here; every later step is sent from HandleResponse as
        // each answer arrives.
        GetDeviceType();
    }

    @Override
    public void UpdateOnlineReader() {
        mIsOnlineReadingComplete = false;
        // Skips the identification and fuel steps. Existing rows get new values, while rows for
        // new idents are added and their names fetched.
        GetViewIdents();
    }

    /**
     * Runs the deferred pump toggle only after the completion flag is set, since TogglePump would
     * otherwise defer it again.
     */
    private void setOnlineReadingComplete() {
        mIsOnlineReadingComplete = true;

        if (mIsPumpCommandPending) {
            mIsPumpCommandPending = false;
            TogglePump();
        }
    }

    @Override
    public void HandleResponse(int[] response) {
        Log.d(TAG, "handleResponse " + Integer.toString(response.length));

        // Every handled case sends the next request even when its parser rejected the answer, so a
        // short or failed answer loses that row but does not stop the chain.
        switch (mState) {
            case StateDeviceType:
                HandleGetDeviceType(response);
                GetSerialNumber();
                break;
            case StateSerialNumber:
                HandleGetSerialNumber(response);
                GetFirmwareVersion();
                break;
            case StateFirmwareVersion:
                HandleGetFirmwareVersion(response);
                GetFuel();
                break;
            case StateGetFuel:
                HandleGetFuel(response);
                GetFuelData();
                break;
            case StateGetFuelData:
                HandleGetFuelData(response);
                GetFuelText();
                break;
            case StateGetFuelText:
                HandleGetFuelText(response);
                GetHCT();
                break;
            case StateGetHCT:
                HandleGetHCT(response);
                // The oil branch adds five steps (oil derivative, three smoke numbers and their
                // mean) before both branches reach GetViewIdents.
                if (mIsOil) {
                    GetOilderivate();
                } else {
                    GetViewIdents();
                }
                break;
            case StateGetOilderivate:
                HandleGetOilderivate(response);
                GetSmokeNo1();
                break;
            case StateGetSmokeNo1:
                HandleGetSmokeNo1(response);
                GetSmokeNo2();
                break;
            case StateGetSmokeNo2:
                HandleGetSmokeNo2(response);
                GetSmokeNo3();
                break;
            case StateGetSmokeNo3:
                HandleGetSmokeNo3(response);
                GetSmokeNoAvg();
                break;
            case StateGetSmokeNoAvg:
                HandleGetSmokeNoAvg(response);
                GetViewIdents();
                break;
            case StateGetViewIdents:
                HandleGetViewIdents(response);
                // While unresolved names remain, each answer leads to another ident-string
                // request; completion, and any pending pump toggle, follow the last one.
                if (!GetIdentString()) {
                    setOnlineReadingComplete();
                }
                break;
            case StateGetIdentString:
                HandleGetIdentString(response);
                if (!GetIdentString()) {
                    setOnlineReadingComplete();
                }
                break;
        }
    }
}
