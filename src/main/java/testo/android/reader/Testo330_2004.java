/*
 * Runs a request/response conversation with a measuring instrument through an ITestoCommandWriter
 * and turns each reply into MeasureItem entries with localized names, units and ZIV ids. Each
 * request method stores the reply it expects in mState and writes a command; HandleResponse routes
 * the next reply by that state to its parser and then sends the next request, so the replies form
 * one chain. InitOnlineReader clears the items and walks the whole chain from device type through
 * fuel, user values, view idents and measuring state, while UpdateOnlineReader re-enters at
 * date/time and refreshes only the flue-gas values. Text for unnamed values is then fetched one
 * item per reply until none is left, after which OnlineReadingFinished marks completion and sends
 * any pending pump request.
 */
package testo.android.reader;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;

public class Testo330_2004 implements ITestoInstrument {
	/**
	 * Values for mState that name the reply HandleResponse expects next; they are only compared,
	 * never sent to the instrument.
	 */
	private static final int StateDeviceType = 1;
	private static final int StateSerialNumber = 2;
	private static final int StateFirmwareVersion = 3;
	private static final int StateCountry = 4;
	private static final int StateGetFuel = 5;
	private static final int StateGetFuelIDS = 6;
	private static final int StateGetFuelText = 7;
	private static final int StateGetFuelCoeff = 8;
	private static final int StateSmokePumpNr = 9;
	private static final int StateUserVals = 10;
	private static final int StateViewIdents = 20;
	private static final int StateMeasState = 21;
	private static final int StateGetFlueGasVals = 22;
	private static final int StateGetDateTime = 23;
	private static final int StateGetIdentString = 24;
	private static final int StateStartPump = 100;
	private static final int StateStopPump = 101;
	private static final int StatePumpChanged = 102;
	
	/**
	 * Opcodes placed as the first element of a request array.
	 */
	private static final int TestoDeviceType = 0x85;
	private static final int TestoSerialNumber = 0x7f;
	private static final int TestoFirmwareVersion = 0x40;
	private static final int TestoMeasConfig = 2;
	private static final int TestoGetSmokePumpNr = 0xb7;
	private static final int TestoGetUnicodeText =	0xb1;
	private static final int TestoGetFuelID = 0xb8;
	private static final int TestoGetFuelCoeff = 0xb9;
	private static final int TestoGetUserVals = 0xa2;
	private static final int TestoGetOptionLand = 0xbc;
	private static final int TestoGetCountryVals = 0xc2;
	private static final int TestoGetFuelIDS = 0xb0;
	private static final int TestoGetFluegasVals = 0x9c;
	private static final int TestoDateTime = 0x89;
	private static final int TestoMeasState = 0x53;
	private static final int TestoSetPublish = 0x30;
	private static final int TestoGetAllVisibleViewIdents = 0xa7;
	
	private static final String TAG = "Testo330_2004";
	
	/**
	 * Shared result list: InitOnlineReader clears it, handlers append to it or update entries in
	 * place, and GetMeasureItems hands out this same list object.
	 */
	private ITestoCommandWriter mCommandWriter;
	private ArrayList<MeasureItem> mMeasureItems;
	private String mMeasureType;
	private boolean mIsSwitzerland;
	/**
	 * Set by any handler that adds or changes items and cleared by GetMeasureItems.
	 */
	private boolean mIsDirty;
	/**
	 * False while a reading chain runs and true once OnlineReadingFinished is reached; pump
	 * requests are sent at once only when it is true.
	 */
	private boolean mIsOnlineReadingComplete;
	/**
	 * Taken from the fuel coefficient reply, which the chain handles before the user values, so it
	 * is already known when HandleGetUserVals decides whether to add the smoke and oil-derivative
	 * items.
	 */
	private boolean mIsOil;
	private boolean mIsPumpRunning;
	/**
	 * Pending pump requests; they stay set until the StatePumpChanged reply clears both, and while
	 * either is set UpdateOnlineReader does nothing.
	 */
	private boolean mStartPump;
	private boolean mStopPump;
	
	private String mDeviceType;
	private String mSerialNumber;
	private String mFuel;
	private String mErrorText;
	/**
	 * Only changes the model name reported for device-type code 1.
	 */
	private boolean mIsTesto340;
	
	private CommunicationError mErrorState;
	private LocalizeTesto330FL mLocalizer;
	
	public Testo330_2004(ITestoCommandWriter commandWriter, String languageCode, String countryCode, boolean isTesto340, Context context) {
		mCommandWriter = commandWriter;
		mMeasureItems = new ArrayList<MeasureItem>();
		mMeasureType = "";
		mIsSwitzerland = false;
		mIsDirty = false;
		mIsOnlineReadingComplete = false;
		mIsOil = false;
		mIsPumpRunning = false;
		mStartPump = false;
		mStopPump = false;
		
		// Placeholder name that is kept if the device type reply does not have exactly five ints.
		mDeviceType = "testo 330 (2004)";
		mSerialNumber = "";
		mFuel = "";
		mErrorText = "";
		mIsTesto340 = isTesto340;
		
		mErrorState = CommunicationError.NoError;
		
		Log.d(TAG, "LanguageCode " + languageCode);
		mLocalizer = new LocalizeTesto330FL(languageCode, countryCode, context);
	}
	
	public CommunicationError getErrorState() {
		return mErrorState;
	}
	
	public String getErrorText() {
		return mErrorText;
	}

	public boolean IsSwitzerland() {
		return mIsSwitzerland;
	}

	public boolean IsDirty() {
		return mIsDirty;
	}

	public String getMeasureType() {
		return mMeasureType;
	}

	public String getLocation() {
		return "";
	}

	public boolean IsOnlineReadingComplete() {
		return mIsOnlineReadingComplete;
	}

	/**
	 * Reading the items counts as consuming the changes, so the dirty flag is reset here.
	 */
	public ArrayList<MeasureItem> GetMeasureItems() {
		mIsDirty = false;
		return mMeasureItems;
	}

	/**
	 * Joins type and serial with a space, e.g. "testo 330-2" and "00012345" give "testo 330-2
	 * 00012345".
	 */
	public String getDeviceName() {
		return mDeviceType + " " + mSerialNumber;
	}
	
	public String getDeviceType() {
		return mDeviceType;
	}

	public String getSerialNumber() {
		return mSerialNumber;
	}
	
	public String getFuel() {
		return mFuel;
	}
	
	/**
	 * Refused with false when the country flag is set; otherwise the request is remembered and
	 * sent now if no reading is running, or later by OnlineReadingFinished, and true is returned
	 * in both cases.
	 */
	public boolean StartPump() {
		if (IsSwitzerland()) return false;
		
		mStartPump = true;
		if (mIsOnlineReadingComplete) StartPumpCommand();
		return true;
	}
	
	private void StartPumpCommand() {
		Log.d(TAG, "StartPumpCommand");
		
		// First step of a two-step exchange: the reply to this command reaches HandleStartPump,
		// which sends the actual start command, and that reply reaches StatePumpChanged.
		mState = StateStartPump;
		int[] command = new int[5];
		command[0] = 2;
		command[1] = 4;
		command[2] = command[3] = command[4] = 0;
		mCommandWriter.write(command);
	}
	/**
	 * The reply content is not inspected; the running flag is set once the command is written, not
	 * when the instrument confirms it.
	 */
	private void HandleStartPump() {
		mState = StatePumpChanged;
		int[] command = new int[6];
		command[0] = 0x30;
		command[1] = 2;
		command[2] = 4;
		command[3] = 2; // start pump
		command[4] = command[5] = 0;
		mCommandWriter.write(command);
		mIsPumpRunning = true;
	}
	
	/**
	 * Unlike StartPump there is no country check; the same defer-until-finished rule applies.
	 */
	public boolean StopPump() {
		mStopPump = true;
		if (mIsOnlineReadingComplete) StopPumpCommand();
		return true;
	}
	
	private void StopPumpCommand() {
		Log.d(TAG, "StopPumpCommand");
		
		mState = StateStopPump;
		int[] command = new int[5];
		command[0] = 2;
		command[1] = 4;
		command[2] = command[3] = command[4] = 0;
		mCommandWriter.write(command);
	}
	private void HandleStopPump() {
		mState = StatePumpChanged;
		int[] command = new int[6];
		command[0] = 0x30;
		command[1] = 2;
		command[2] = 4;
		command[3] = 3; // stop pump
		command[4] = command[5] = 0;
		mCommandWriter.write(command);
		mIsPumpRunning = false;
	}
	
	public boolean IsPumpRunning() {
		return mIsPumpRunning;
	}
	
	private void GetDeviceType() {
		mState = StateDeviceType;
		int[] command = new int[1];
		command[0] = TestoDeviceType;
		mCommandWriter.write(command);
	}
	/**
	 * Accepts only a five-int reply with the model code at index 4; any other length adds no item,
	 * but HandleResponse still moves on to the serial number.
	 */
	private void HandleGetDeviceType(int[] responseBuffer) {
		if (responseBuffer.length != 5) return;
		
		MeasureItem mi = new MeasureItem();
		
		switch (responseBuffer[4]) {
			case 1:
				if (mIsTesto340) {
					mi.ValueAsString = "testo 340";
				}
				else {
					mi.ValueAsString = "testo 330-1";
				}
				break;
			case 2:
				mi.ValueAsString = "testo 330-2";
				break;
			case 3:
				mi.ValueAsString = "testo 330-3";
				break;
			case 4:
				mi.ValueAsString = "testo 335";
				break;
			case 5:
				mi.ValueAsString = "testo 330-1 LL";
				break;
			case 6:
				mi.ValueAsString = "testo 330-2 LL";
				break;
			default:
				mi.ValueAsString = "testo 330";
				break;
		}
		mi.UnitNumber = 0;
		mi.UnitString = "";
		mi.Ident = "";
		mi.IdentName = mLocalizer.GetLocalizedString("DeviceType");
		mi.ZIV_ID = "9000";
		
		mMeasureItems.add(mi);
		mIsDirty = true;
		mDeviceType = mi.ValueAsString;
	}
	
	private void GetSerialNumber() {
		mState = StateSerialNumber;
		int[] command = new int[1];
		command[0] = TestoSerialNumber;
		mCommandWriter.write(command);
	}
	private void HandleGetSerialNumber(int[] responseBuffer) {
		if (responseBuffer.length != 8) return;
		
		// The serial is a little-endian 32-bit number in indexes 4 to 7, padded to eight digits:
		// bytes 0x39, 0x30, 0, 0 give 57 + 12288 = 12345, shown as "00012345".
		int a = responseBuffer[4];
		int b = responseBuffer[5] << 8;
		int c = responseBuffer[6] << 16;
		int d = responseBuffer[7] << 24;
		String s = Integer.toString( a+b+c+d );
		while (s.length() < 8)
			s = "0" + s;
		
		MeasureItem mi = new MeasureItem();
		mi.ValueAsString = s;
		mi.UnitNumber = 0;
		mi.UnitString = "";
		mi.Ident = "";
		mi.IdentName = mLocalizer.GetLocalizedString("SerialNumber");
		mi.ZIV_ID = "9200";
		
		mMeasureItems.add(mi);
		mIsDirty = true;
		mSerialNumber = mi.ValueAsString;
	}

	private void GetFirmwareVersion() {
		mState = StateFirmwareVersion;
		int[] command = new int[1];
		command[0] = TestoFirmwareVersion;
		mCommandWriter.write(command);
	}
	private void HandleGetFirmwareVersion(int[] responseBuffer) {
		// Major version is index 7 and minor is index 6, both printed in hex with the minor padded
		// to two digits: 0x01 and 0x05 give "1.05", 0x01 and 0x23 give "1.23".
		if (responseBuffer.length < 8) return;
		
		String s = Integer.toHexString(responseBuffer[7]) + ".";
		if (responseBuffer[6] < 0x10)
			s += "0" + Integer.toHexString(responseBuffer[6]);
		else
			s += Integer.toHexString(responseBuffer[6]);
		Log.d(TAG, "Firmware version " + s);
		
		MeasureItem mi = new MeasureItem();
		mi.ValueAsString = s;
		mi.UnitNumber = 0;
		mi.UnitString = "";
		mi.Ident = "";
		mi.IdentName = mLocalizer.GetLocalizedString("FirmwareVersion");
		mi.ZIV_ID = "9100";
		
		mMeasureItems.add(mi);
		mIsDirty = true;
	}

	private void GetCountry() {
		Log.d(TAG, "Testo330_2004 GetCountry");
		
		mState = StateCountry;
		int[] command = new int[1];
		command[0] = TestoGetOptionLand;
		mCommandWriter.write(command);
	}
	/**
	 * A short reply records InvalidResponse; HandleResponse ignores the return value and continues
	 * with the fuel request either way.
	 */
	private boolean HandleGetCountry(int[] responseBuffer) {
		Log.d(TAG, "Testo330_2004::HandleGetCountry");
		if (responseBuffer.length < 5) {
			mErrorState = CommunicationError.InvalidResponse;
			return false;
		}
		// The flag is true only when the country byte at index 4 equals 0x11; it then blocks
		// StartPump.
		mIsSwitzerland = (responseBuffer[4] == 0x11);
		return true;
	}
	
	private void GetFuel() {
		mState = StateGetFuel;
		int[] command = new int[1];
		command[0] = TestoGetFuelID;
		mCommandWriter.write(command);
	}
	/**
	 * On a short reply mFuelID keeps its previous value, which GetFuelIDS and GetFuelCoeff still
	 * send.
	 */
	private void HandleGetFuel(int[] responseBuffer) {
		if (responseBuffer.length < 5) return;
		
		mFuelID = responseBuffer[4];
	}
	
	private void GetFuelIDS() {
		mState = StateGetFuelIDS;
		int[] command = new int[2];
		command[0] = TestoGetFuelIDS;
		command[1] = mFuelID & 0xff;
		mCommandWriter.write(command);
	}
	private void HandleGetFuelIDS(int[] responseBuffer) {
		if (responseBuffer.length < 6) return;
		
		// Text id as a 16-bit little-endian value: 0x34 at index 4 and 0x12 at index 5 give
		// 0x1234.
		mFuelIDS = responseBuffer[4] + responseBuffer[5] * 256;
	}
	
	private void GetFuelText() {
		mState = StateGetFuelText;
		int[] command = new int[3];
		command[0] = TestoGetUnicodeText;
		// The 16-bit text id is sent low byte first, matching how it was read.
		command[1] = mFuelIDS & 0xff;
		command[2] = (mFuelIDS >> 8) & 0xff;
		mCommandWriter.write(command);
	}
	/**
	 * The payload after the four header ints is read as 16-bit characters, low byte first, two
	 * ints per character; the loop reads index i+1, so the payload is expected to have an even
	 * length.
	 */
	private void HandleGetFuelText(int[] responseBuffer) {
		mFuel = "";
		for (int i = 4; i < responseBuffer.length; i += 2) {
			char c = (char)(responseBuffer[i] + 256 * responseBuffer[i+1]);
			mFuel += c;
		}
		
		MeasureItem mi = new MeasureItem();
		mi.ValueAsString = mFuel;
		mi.UnitNumber = 0;
		mi.UnitString = "";
		mi.Ident = "";
		mi.IdentName = mLocalizer.GetLocalizedString("Fuel");
		mi.ZIV_ID = "6420";
		
		mMeasureItems.add(mi);
		mIsDirty = true;
	}
	
	private void GetFuelCoeff() {
		mState = StateGetFuelCoeff;
		int[] command = new int[2];
		command[0] = TestoGetFuelCoeff;
		command[1] = mFuelID & 0xff;
		mCommandWriter.write(command);
	}
	private void HandleGetFuelCoeff(int[] responseBuffer) {
		// The reply must hold at least 69 ints because the flag at index 68 is read; the two
		// preceding values are IEEE 754 floats sent as little-endian bit patterns.
		if (responseBuffer.length < 69) return;
		int a = responseBuffer[4];
		int b = responseBuffer[5] << 8;
		int c = responseBuffer[6] << 16;
		int d = responseBuffer[7] << 24;
		int valueAsInt = a+b+c+d;
		// Reinterprets the bits instead of converting the number: bytes 0x00, 0x00, 0xA0, 0x41
		// give 0x41A00000, which is 20.0.
		float valueAsFloat = Float.intBitsToFloat(valueAsInt);
		String valueAsString = ValueHelper.ConvertFloatToString(valueAsFloat, 255);
		
		MeasureItem mi = new MeasureItem();
		mi.ValueAsString = valueAsString;
		mi.UnitNumber = 130;
		mi.UnitString = mLocalizer.GetUnitString(130);
		mi.Ident = "";
		mi.IdentName = mLocalizer.GetLocalizedString("CO2max");
		mi.ZIV_ID = "3703";
		mMeasureItems.add(mi);
		
		a = responseBuffer[8];
		b = responseBuffer[9] << 8;
		c = responseBuffer[10] << 16;
		d = responseBuffer[11] << 24;
		valueAsInt = a+b+c+d;
		valueAsFloat = Float.intBitsToFloat(valueAsInt);
		valueAsString = ValueHelper.ConvertFloatToString(valueAsFloat, 255);
		
		mi = new MeasureItem();
		mi.ValueAsString = valueAsString;
		mi.UnitNumber = 130;
		mi.UnitString = mLocalizer.GetUnitString(130);
		mi.Ident = "";
		mi.IdentName = mLocalizer.GetLocalizedString("O2Ref");
		mi.ZIV_ID = "2803";
		mMeasureItems.add(mi);
		
		// Bit 0 of index 68 decides the oil flag; higher bits are ignored.
		mIsOil = ((responseBuffer[68] & 0x1) == 1);
		mIsDirty = true;
	}

	
	private void GetSmokePumpNr() {
		Log.d(TAG, "GetSmokePumNr");
		mState = StateSmokePumpNr;
		int[] command = new int[1];
		command[0] = TestoGetSmokePumpNr;
		mCommandWriter.write(command);
	}
	/**
	 * Decoded the same way as the fuel text and trimmed of surrounding spaces.
	 */
	private void HandleGetSmokePumpNr(int[] responseBuffer) {
		String s = "";
		for (int i = 4; i < responseBuffer.length; i += 2) {
			char c = (char)(responseBuffer[i] + 256 * responseBuffer[i+1]);
			s += c;
		}
		MeasureItem mi = new MeasureItem();
		mi.ValueAsString = s.trim();
		mi.UnitNumber = 0;
		mi.UnitString = "";
		mi.Ident = "";
		mi.IdentName = mLocalizer.GetLocalizedString("SmokePump");
		mi.ZIV_ID = "9300";
		
		mMeasureItems.add(mi);
		mIsDirty = true;
	}

	
	private void GetUserVals() {
		mState = StateUserVals;
		int[] command = new int[1];
		command[0] = TestoGetUserVals;
		mCommandWriter.write(command);
	}
	/**
	 * After a four-int header the reply is split into 15-int records with ident at record offsets
	 * 0 and 1, the float at 4 to 7, unit at 8 and 9 and decimal count at 10; a trailing partial
	 * record is dropped, so 49 ints give (49 - 4) / 15 = 3 records.
	 */
	private void HandleGetUserVals(int[] responseBuffer) {
		String valueAsString;
		int unitNumber, ident;
		
		int numVals = (responseBuffer.length - 4) / 15;
		for (int i = 0; i < numVals; i++) {
			
			int a = responseBuffer[i * 15 + 8];
			int b = responseBuffer[i * 15 + 9] << 8;
			int c = responseBuffer[i * 15 + 10] << 16;
			int d = responseBuffer[i * 15 + 11] << 24;
			int valueAsInt = a | b | c | d;
			float valueAsFloat = Float.intBitsToFloat(valueAsInt);

			
			unitNumber = responseBuffer[i * 15 + 12] + responseBuffer[i * 15 + 13] * 256;
			ident = responseBuffer[i * 15 + 4] + responseBuffer[i * 15 + 5] * 256;
			int numDecimalDigits = responseBuffer[i * 15 + 14]; 

			// The all-ones pattern and the small patterns 0x80 to 0x85 are shown as "-"; other
			// values are shown only inside the open range -10000 to 10000, and NaN fails both
			// comparisons, so it also becomes "-".
			switch (valueAsInt) {
				case 0xffffffff: // invalid value (-1)
					valueAsString = "-";
					break;					
				case 0x80: // special markers without a valid value
				case 0x81:
				case 0x82:
				case 0x83:
				case 0x84:
				case 0x85:
					valueAsString = "-";
					break;					
				default:
					if ((valueAsFloat > -10000.0) && (valueAsFloat < 10000.0)) {
						valueAsString = ValueHelper.ConvertFloatToString(valueAsFloat, numDecimalDigits);
					} else {
						valueAsString = "-"; 
					}
			}

			MeasureItem mi = new MeasureItem();
			mi.ValueAsString = valueAsString;
			mi.UnitNumber = unitNumber;
			mi.UnitString = "";
			// A unit string is looked up only for positive unit numbers; unit 0 keeps an empty
			// string.
			if (unitNumber > 0) {
				mi.UnitString = mLocalizer.GetUnitString(unitNumber);
			}
			mi.Ident = Integer.toString(ident);
			mi.IdentName = "";

			// Only idents 0xff01 to 0xff06 produce items and all other records are only logged; HC
			// is always added, but it gets a ZIV id only for unit 1 or 2, and the smoke and
			// oil-derivative items appear only for oil fuel.
			switch (ident) {
				case 0xff01:	// HC
					mi.IdentName = mLocalizer.GetLocalizedString("HCT");
					if (unitNumber == 1) mi.ZIV_ID = "1401";
					if (unitNumber == 2) mi.ZIV_ID = "1402";
					mMeasureItems.add(mi);
					break;
				case 0xff02: // SMOKE no 1
					if (mIsOil) {
						mi.IdentName = mLocalizer.GetLocalizedString("SmokeNo1");
						mi.ZIV_ID = "6020";
						mMeasureItems.add(mi);
					}
					break;
				case 0xff03: // SMOKE no 2
					if (mIsOil) {
						mi.IdentName = mLocalizer.GetLocalizedString("SmokeNo2");
						mi.ZIV_ID = "6120";
						mMeasureItems.add(mi);
					}
					break;
				case 0xff04: // SMOKE no 3
					if (mIsOil) {
						mi.IdentName = mLocalizer.GetLocalizedString("SmokeNo3");
						mi.ZIV_ID = "6220";
						mMeasureItems.add(mi);
					}
					break;
				case 0xff05: // SMOKE mean
					if (mIsOil) {
						mi.IdentName = mLocalizer.GetLocalizedString("SmokeMean");
						mi.ZIV_ID = "6520";
						mMeasureItems.add(mi);
					}
					break;
				case 0xff06: // oil derivative
					if (mIsOil) {
						mi.ZIVValue = "0";
						mi.ZIV_ID = "6320";
						// The decision uses the first character of the formatted text: "0" becomes
						// no with ZIV value 1, "1" becomes yes with 2, and anything else,
						// including "-", is shown as "-" with ZIV value 0.
						if (valueAsString.startsWith("0")) {
							mi.ValueAsString = mLocalizer.GetLocalizedString("no");
							mi.ZIVValue = "1";
						} else if (valueAsString.startsWith("1")) {
							mi.ValueAsString = mLocalizer.GetLocalizedString("yes");
							mi.ZIVValue = "2";
						} else {
							mi.ValueAsString = "-";
						}
						mi.IdentName = mLocalizer.GetLocalizedString("OilDer");
						mMeasureItems.add(mi);
					}
					break;
			}
			
			Log.d(TAG, "UserIdents " + Integer.toString(i) + " ident " + Integer.toHexString(ident) + " value " + valueAsString);
		}
		mIsDirty = true;
	}

	
	/**
	 * The raw view-ident reply is kept whole so that GetIdentString can later look up text ids in
	 * it; mNumberOfViewIdents is its record count.
	 */
	private int[] mViewIdents;
	private int mNumberOfViewIdents;
	private int mFuelID;
	private int mFuelIDS;
	/**
	 * Measuring state from the last state reply; it selects which value request GetAllFlueGasVals
	 * sends.
	 */
	private int mMeasState;
	private int mState;

	
	private void GetViewIdents() {
		Log.d(TAG, "GetViewIdents");
		mState = StateViewIdents;
		int[] command = new int[5];
		command[0] = TestoGetAllVisibleViewIdents;
		command[1] = command[2] = command[3] = command[4] = 0;
		mCommandWriter.write(command);
	}
	/**
	 * The reply is split into 12-int records after a four-int header, with the channel ident at
	 * record offsets 0 and 1 and its text id at offsets 8 and 9; these fields are only logged
	 * here.
	 */
	private void HandleGetViewIdents(int[] responseBuffer) {
		Log.d(TAG, "HandleGetViewIdents, length = " + Integer.toString(responseBuffer.length));
		int channel, ids;
		
		mViewIdents = responseBuffer;
		mNumberOfViewIdents = (responseBuffer.length - 4) / 12;
		for (int i = 0; i < mNumberOfViewIdents; i++) {
			channel = responseBuffer[i * 12 + 4] + responseBuffer[i * 12 + 5] * 256;
			ids = responseBuffer[i * 12 + 12] + responseBuffer[i * 12 + 13] * 256;
			Log.d(TAG, "ViewIdents " + Integer.toString(i) + " Channel " + Integer.toHexString(channel) + " IDS " + Integer.toString(ids));
		}
	}
	
	private void GetMeasState() {
		mState = StateMeasState;
		int[] command = new int[1];
		command[0] = TestoMeasState;
		mCommandWriter.write(command);
	}
	private void HandleGetMeasState(int[] responseBuffer) {
		Log.d(TAG, "HandleGetMeasState");
		// Any reply that is not exactly eight ints leaves mMeasState at its previous value.
		if (responseBuffer.length != 8) return;
		
		mMeasState = responseBuffer[4];
	}
	
	private void GetAllFlueGasVals() {
		Log.d(TAG, "GetAllFlueGasVals");
		mState = StateGetFlueGasVals;
		int[] command = new int[1];
		// State 4 requests TestoGetFluegasVals and any other state requests TestoGetCountryVals;
		// both replies are parsed by HandleGetAllFluegasVals.
		if (mMeasState == 4) {
			command[0] = TestoGetFluegasVals;
		} else {
			command[0] = TestoGetCountryVals;
		}
		mCommandWriter.write(command);
	}
	/**
	 * Uses the same 15-int record layout as the user values but applies no range check. Each value
	 * is matched to an existing item by Ident (ignoring case) and unit number; a match only gets
	 * its value replaced, while a new item is inserted from the front of the list in reply order,
	 * so on the first pass new values come before the device information.
	 */
	private void HandleGetAllFluegasVals(int[] responseBuffer) {
		Log.d(TAG, "HandleGetAllFlueGasVals");

		int unitNumber, ident, itemIndex = 0, numVals;		
		
		numVals = (responseBuffer.length - 4) / 15;		
		
		for (int i = 0; i < numVals; i++) {
			Log.d(TAG, "FlueGasVals " + Integer.toString(i));
			int a = responseBuffer[i * 15 + 8];
			int b = responseBuffer[i * 15 + 9] << 8;
			int c = responseBuffer[i * 15 + 10] << 16;
			int d = responseBuffer[i * 15 + 11] << 24;
			int valueAsInt = a | b | c | d;
			float valueAsFloat = Float.intBitsToFloat(valueAsInt);
			
			unitNumber = responseBuffer[i * 15 + 12] + responseBuffer[i * 15 + 13] * 256;
			ident = responseBuffer[i * 15 + 4] + responseBuffer[i * 15 + 5] * 256;
			int numDecimalDigits = responseBuffer[i * 15 + 14]; 
			
			MeasureItem mi = new MeasureItem();
			switch (valueAsInt) {
				case 0xffffffff: // invalid value (-1)
					mi.ValueAsString = "-";
					break;					
				case 0x80: // special markers without a valid value
				case 0x81:
				case 0x82:
				case 0x83:
				case 0x84:
				case 0x85:
					mi.ValueAsString = "-";
					break;					
				default:
					mi.ValueAsString = ValueHelper.ConvertFloatToString(valueAsFloat, numDecimalDigits);
			}
			
			mi.UnitNumber = unitNumber;
			mi.UnitString = mLocalizer.GetUnitString(unitNumber);
			mi.Ident = Integer.toString(ident);
			// The "???" name marks the item for GetIdentString to fetch its text.
			mi.IdentName = "???";
			mi.ZIV_ID = ValueHelper.GetZIV_ID(ident, unitNumber);
			
			boolean itemFound = false;
			for (int j = 0; j < mMeasureItems.size(); j++) {
				if (mMeasureItems.get(j).Ident.equalsIgnoreCase(mi.Ident) 
						&& (mMeasureItems.get(j).UnitNumber == mi.UnitNumber))
				{
					mMeasureItems.get(j).ValueAsString = mi.ValueAsString;
					itemFound = true;
					break;
				}
			}
			if (!itemFound) {
				mMeasureItems.add(itemIndex, mi);
				itemIndex++;
			}
		}
		mIsDirty = true;
	}
	
	/**
	 * Index of the item whose text request is outstanding; GetIdentString sets it and
	 * HandleGetIdentString reads it, and nothing changes the list between the two calls.
	 */
	private int mIdentNameIndex;
	private void GetDateTime() {
		mState = StateGetDateTime;
		int[] command = new int[1];
		command[0] = TestoDateTime;
		mCommandWriter.write(command);
	}
	/**
	 * Reads the hour, minute and second at indexes 4 to 6, a 16-bit little-endian year at 8 and 9,
	 * the month at 10 and the day at 11, and formats them as year-month-day hour:minute:second
	 * with single digits padded, so 7 becomes "07".
	 */
	private void HandleGetDateTime(int[] responseBuffer) {
		Log.d(TAG, "Testo330_2004 GetDateTime");
		if (responseBuffer.length < 12) return;
		
		int hh = responseBuffer[4];
		int mm = responseBuffer[5];
		int ss = responseBuffer[6];
		int DD = responseBuffer[11];
		int MM = responseBuffer[10];
		String YY = Integer.toString(responseBuffer[8] + responseBuffer[9] * 256);
		String sMM = Integer.toString(MM);
		if (sMM.length() == 1) sMM = "0" + sMM;
		String sDD = Integer.toString(DD);
		if (sDD.length() == 1) sDD = "0" + sDD;
		String shh = Integer.toString(hh);
		if (shh.length() == 1) shh = "0" + shh;
		String smm = Integer.toString(mm);
		if (smm.length() == 1) smm = "0" + smm;
		String sss = Integer.toString(ss);
		if (sss.length() == 1) sss = "0" + sss;

		MeasureItem mi = new MeasureItem();
		mi.ValueAsString = YY + "-" + sMM + "-" + sDD 
				+ " " + shh + ":" + smm + ":" + sss;
		mi.UnitNumber = 0;
		mi.UnitString = "";
		// A fixed Ident lets later refreshes find and update this one item instead of adding
		// another; the flue-gas reply that follows sets the dirty flag.
		mi.Ident = "FFFF4711";
		mi.IdentName = mLocalizer.GetLocalizedString("DateTime");
		mi.ZIV_ID = "7030";
		
		for (int i = 0; i < mMeasureItems.size(); i++) {
			if (mMeasureItems.get(i).Ident.equalsIgnoreCase(mi.Ident) 
					&& (mMeasureItems.get(i).UnitNumber == mi.UnitNumber))
			{
				mMeasureItems.get(i).ValueAsString = mi.ValueAsString;
				return;
			}
		}
		mMeasureItems.add(mi);
	}

	/**
	 * Finds the first item still named "???" whose ident appears in the saved view-ident records
	 * and requests its text, returning true; items with no matching record are skipped and keep
	 * "???". Only the flue-gas handler sets that placeholder, and its Ident is always a decimal
	 * string, so parseInt can read it. Returns false when nothing can be requested, which ends the
	 * reading.
	 */
	private boolean GetIdentString() {
		for (int i = 0; i < mMeasureItems.size(); i++) {
			if (mMeasureItems.get(i).IdentName.equalsIgnoreCase("???")) {
				Log.d(TAG, "GetUnicodeText");
				int ident = Integer.parseInt(mMeasureItems.get(i).Ident);
				int textId = -1;
				int c = 0;
				// A linear search in which the first matching record wins.
				while ((c < mNumberOfViewIdents) && (textId == -1)){
					int viewIdent = mViewIdents[c * 12 + 4] + mViewIdents[c * 12 + 5] * 256;
					if (ident == viewIdent) 
						textId = mViewIdents[c * 12 + 12] + mViewIdents[c * 12 + 13] * 256;
					c++;
				}
				
				if (textId != -1) {
					mIdentNameIndex = i;
					mState = StateGetIdentString;
					int[] command = new int[3];
					command[0] = TestoGetUnicodeText;
					command[1] = textId & 0xff;
					command[2] = (textId >> 8) & 0xff;
					mCommandWriter.write(command);
					Log.d(TAG, "GetIdent " + mMeasureItems.get(i).Ident + " " + Integer.toString(textId));
					return true;
				}
			}
		}
		return false;
	}
	
	private void HandleGetIdentString(int[] responseBuffer) {
		String s = "";
		for (int i = 4; i < responseBuffer.length; i += 2) {
			char c = (char)(responseBuffer[i] + 256 * responseBuffer[i+1]);
			s += c;
		}
		Log.d(TAG, "GetIdentString " + s);
		// Each answered text replaces one "???" name, so later scans move on to the next item and
		// the loop ends.
		mMeasureItems.get(mIdentNameIndex).IdentName = s;
		mIsDirty = true;
	}

	
	/**
	 * Clears the list so that the full chain rebuilds every item, starting with the device type.
	 */
	public void InitOnlineReader() {
		mIsOnlineReadingComplete = false;
		mMeasureItems.clear();
		GetDeviceType();
	}
	
	/**
	 * Skipped while a pump request is pending; otherwise it re-runs only date/time, flue-gas
	 * values and any missing texts, updating the existing items in place.
	 */
	public void UpdateOnlineReader() {
		if (mStartPump || mStopPump) return;
		Log.d(TAG, "update online values");
		mIsOnlineReadingComplete = false;
		GetDateTime();		
	}
	
	private void OnlineReadingFinished() {
		mIsOnlineReadingComplete = true;
		Log.d(TAG, "update online values finished");
		// Start is checked before stop, so when both are pending only the start sequence is sent,
		// and its final acknowledgement clears both flags.
		if (mStartPump) { StartPumpCommand(); return; }
		if (mStopPump) { StopPumpCommand(); return; }
	}
	
	/**
	 * Each case parses the reply for the current state and then sends the next request; handlers
	 * that reject a reply still let the chain continue. The pump acknowledgement sends nothing
	 * further, and a state not listed here is ignored.
	 */
	public void HandleResponse(int[] responseBuffer) {
		
		Log.d(TAG, "Testo330_2004::HandleResponse: Response length: " + Integer.toString(responseBuffer.length) 
				+ " Current state " + Integer.toString(mState));
		
		switch (mState) {
			case StateDeviceType:
				HandleGetDeviceType(responseBuffer);
				GetSerialNumber();
				break;
			case StateSerialNumber:
				HandleGetSerialNumber(responseBuffer);
				GetFirmwareVersion();
				break;
			case StateFirmwareVersion:
				HandleGetFirmwareVersion(responseBuffer);
				GetCountry();
				break;
			case StateCountry:
				HandleGetCountry(responseBuffer);
				GetFuel();
				break;
			case StateGetFuel:
				HandleGetFuel(responseBuffer);
				GetFuelIDS();
				break;
			case StateGetFuelIDS:
				HandleGetFuelIDS(responseBuffer);
				GetFuelText();
				break;
			case StateGetFuelText:
				HandleGetFuelText(responseBuffer);
				GetFuelCoeff();
				break;
			case StateGetFuelCoeff:
				HandleGetFuelCoeff(responseBuffer);
				GetSmokePumpNr();
				break;
			case StateSmokePumpNr:
				HandleGetSmokePumpNr(responseBuffer);
				GetUserVals();
				break;
			case StateUserVals:
				HandleGetUserVals(responseBuffer);
				GetViewIdents();
				break;
			case StateViewIdents:
				HandleGetViewIdents(responseBuffer);
				GetMeasState();
				break;
			case StateMeasState:
				HandleGetMeasState(responseBuffer);
				GetDateTime();
				break;
			case StateGetFlueGasVals:
				HandleGetAllFluegasVals(responseBuffer);
				// After the flue-gas values, the text requests follow until GetIdentString has
				// nothing left to ask for.
				if (!GetIdentString()) OnlineReadingFinished();
				break;
			// UpdateOnlineReader enters the chain here, so a refresh always reads the date/time
			// before the flue-gas values.
			case StateGetDateTime:
				HandleGetDateTime(responseBuffer);
				GetAllFlueGasVals();
				break;
			case StateGetIdentString:
				HandleGetIdentString(responseBuffer);
				if (!GetIdentString()) OnlineReadingFinished();
				break;
			case StateStartPump:
				HandleStartPump();
				break;
			case StateStopPump:
				HandleStopPump();
				break;
			case StatePumpChanged:
				Log.d(TAG, "PumpCommand finished");
				mStartPump = false;
				mStopPump = false;
				break;
				
		}
	}

}
