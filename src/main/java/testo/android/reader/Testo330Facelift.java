/*
 * Reads an instrument through a chain of get requests, one in flight at a time. Each Get method
 * stores a tag in mState before it sends, and HandleResponse uses that tag to pick the handler for
 * the next reply and the request that follows. Handlers decode little-endian byte arrays into
 * MeasureItem entries. They either append to mMeasureItems or update entries already in it, and
 * they raise mIsDirty. InitOnlineReader starts a full pass covering device data, sensors, smoke
 * pump, measuring place, fuel and cache. UpdateOnlineReader runs a shorter tail pass, or a full
 * pass after an error or a detected change. Every pass ends in SetOnlineReadingComplete, which
 * also sends a pump command held back while the chain ran.
 */
package testo.android.reader;

import android.content.Context;
import android.util.Log;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Holds all per-pass state in fields, so one instance drives one reading chain at a time, and each
 * reply must reach HandleResponse before the next request is issued.
 */
public class Testo330Facelift implements ITestoInstrument {

	private static final String TAG = "Testo330Facelift";

	/**
	 * Receives every outgoing frame; the matching reply is expected back through HandleResponse.
	 */
	private ITestoCommandWriter				mCommandWriter;
	/**
	 * Shared result list filled by all handlers and cleared only by InitOnlineReader. In the
	 * update pass, the measurement-type, view-value and date/time handlers overwrite matching
	 * entries instead of appending.
	 */
	private ArrayList<MeasureItem> 			mMeasureItems 				= null;
	/**
	 * Set to InvalidResponse by handlers on a malformed reply. HandleResponse reads it, not the
	 * handlers' return values, to end a pass. Only the constructor and InitOnlineReader reset it.
	 */
	private CommunicationError 				mErrorState 				= CommunicationError.NoError;
	/**
	 * Cleared by HandleGetStorageContent at each storage check and then extended with storage-code
	 * and log-entry messages in the same pass.
	 */
	private String 							mErrorText 					= "";
	/**
	 * Tag of the request awaiting a reply; it is 0 before the first request, a value
	 * HandleResponse's default branch ignores.
	 */
	private int 							mState 						= 0;
	private LocalizeTesto330FL 				mLocalizer 					= null;
	/**
	 * Set from the country reply; while true, StartPump refuses to start.
	 */
	private boolean							mIsSwitzerland				= false;
	private Testo330FL_XMLID				mXmlId;	
	/**
	 * Sensor count and the index of the next sensor to query; GetNumConnectedCells zeroes both
	 * before each walk.
	 */
	private int 							mNumSensors;
	private int 							mActualSensor;
	/**
	 * The fuel, place and folder IDs stored by the full pass; the check states of the tail pass
	 * compare fresh replies against them without updating them.
	 */
	private int 							mFuelID;
	private int                             mMeasPlaceID;
	private int                             mFolderID;
	/**
	 * Number of cache entries reported by the device and index of the next one to request.
	 */
	private int								mNumMeasCacheValues;
	private int								mActualMeasCacheValue;
	/**
	 * Last measurement type seen, compared with each new reply to raise mIsMeasTypeChanged; a new
	 * instance starts at 0.
	 */
	private int								mActualMeasType;
	/**
	 * Count from the view-count reply; HandleGetViewValues uses it to demand a reply of exactly 16
	 * bytes per value plus 4.
	 */
	private int								mNumViewValues;
	private String 							mMeasureType				= "";
	private String 							mFolder						= "";
	private String 							mLocation					= "";
	private String 							mFuel;
	private String 							mDeviceName;	
	private String 							mSerialNumber;
	private int 							mDeviceID;
	/**
	 * False while a pass is running. It holds back IsDirty and makes SendPumpCommand defer instead
	 * of sending.
	 */
	private boolean 						mIsOnlineReadingComplete 	= false;
	private boolean 						mIsDirty					= false;		
	/**
	 * Armed by InitOnlineReader so the first date/time reply of a full pass is stored even with
	 * the pump off; HandleGetDateTime disarms it.
	 */
	private boolean							mInitialDateTime			= false;	
	private boolean							mIsPumpRunning				= false;
	/**
	 * Last pump request and whether its sending was deferred until the running pass completes.
	 */
	private boolean							mIsPumpStartRequested;
	private boolean							mIsPumpCommandPending;
	/**
	 * Change flags set by the check handlers; any one of them being true makes UpdateOnlineReader
	 * restart with a full pass.
	 */
	private boolean							mIsFuelChanged;
	private boolean							mIsMeasPlaceChanged;
	private boolean							mIsMeasTypeChanged;
	
	/**
	 * The four bytes of the last sensor record whose type byte was 2 or 3, sent unchanged as the
	 * payload of the recalibration-list request.
	 */
	private int[]							mCOSensor 					= new int[4];
	/**
	 * Raised when a cache record has type byte 1; it then makes cache and new view items go to the
	 * front of the list with a name suffix.
	 */
	private boolean							mShowCompleteClipboard		=	false;
	private Context 						mCtx ;	


	/**
	 * These values are only tags compared in HandleResponse, so they must stay distinct.
	 */
	private static final int StateDeviceType 				= 1;   
	private static final int StateSerialNumber 				= 2;
	private static final int StateFirmwareVersion 			= 3;   
	private static final int StateCountry 					= 4;  
	private static final int StateLastServiceDate 			= 5;
	private static final int StateNumConnectedCells 		= 10;  
	private static final int StateSensorDataByIndex 		= 11;
	private static final int StateSensorRecalDataList 		= 12; 
	private static final int StateMeasCacheCounter 			= 30;
	private static final int StateMeasCacheValues 			= 31;
	private static final int StateSmokePumpNr				= 20; 
	private static final int StateFuelID					= 21; 
	private static final int StateFuelData					= 22;	
	private static final int StateFuelUserName				= 23;		
	private static final int StateGetActiveMeasPlace		= 44;		
	private static final int StateGetFolderName				= 45;	
	private static final int StateGetMeasPlaceName			= 46;	
	private static final int StateGetMeasStatus				= 49;
	private static final int StatePumpSetting				= 50;
	private static final int StateGetCurrentMeasurement		= 40;
	private static final int StateGetNumViewValues			= 41;
	private static final int StateGetViewValues				= 42;
	private static final int StateGetDateTime				= 43;
	private static final int StateLogEntries				= 60;
	private static final int StateStorageContent			= 61;
	private static final int StateCheckActiveMeasPlace		= 58;
	private static final int StateCheckFuelID				= 59;

	/**
	 * Two-byte parameter identifiers. The send methods write the low byte first and add 0x80 to
	 * the high byte only for a set command.
	 */
	private static final int TestoDeviceType 				= 0x1000;
	private static final int TestoSerialNumber 				= 0x2100; 
	private static final int TestoFirmwareVersion 			= 0x2101; 
	private static final int TestoCountry 					= 0x2400; 
	private static final int TestoLastServiceDate 			= 0x3101; 
	private static final int TestoMeasMode					= 0x2521;
	private static final int TestoFuelData					= 0x250B;
	private static final int TestoFuelText					= 0x2541;	
	private static final int TestoFuelID					= 0x2502;	
	private static final int TestoMeasCacheValues 			= 0x258D;
	private static final int TestoMeasCacheCounter 			= 0x258B;
	private static final int TestoAllViewValues 			= 0x2518;
	private static final int TestoNumAllViewValues 			= 0x2519;
	private static final int TestoNumViewValues 			= 0x251A;
	private static final int TestoViewValues 				= 0x251B;
	private static final int TestoNumConnectedCells 		= 0x2530;
	private static final int TestoSensorDataByIndex 		= 0x2532;
	private static final int TestoSensorRecalDataList 		= 0x2534;
	private static final int TestoDateTime					= 0x2422;
	private static final int TestoSmokePumpNr 				= 0x258A;
	private static final int TestoActiveMeasPlace 			= 0x290C;
	private static final int TestoFolder 					= 0x2906;
	private static final int TestoMeasPlace 				= 0x290A;
	private static final int TestoMeasStatus 				= 0x251D;
	private static final int TestoLogEntries 				= 0x2605;
	private static final int TestoMemoryContent 			= 0x290F;

	
	/**
	 * The language and country only reach the localizer. The context is kept and also handed to
	 * the localizer.
	 */
	public Testo330Facelift(ITestoCommandWriter cmdWriter, String language, String country, int deviceId, Context ctx) {
		
		mCommandWriter = cmdWriter;
		mMeasureItems = new ArrayList<>();
		mXmlId = new Testo330FL_XMLID();
		mDeviceID = deviceId;
		mIsDirty = false;
		mIsSwitzerland = false;
		mErrorText = "";
		mMeasureType = "";
		mFolder = "";
		mLocation = "";
		mIsOnlineReadingComplete = false;
		mInitialDateTime = false;
		mIsPumpRunning = false;
		mCOSensor = new int[4];
		mShowCompleteClipboard = false;
		
		mCtx = ctx;

	    int i;
	    
		for (i = 0; i < 4; i++) {
			mCOSensor[i] = 0;
		}

		// Only IDs 320, 324, 330 and 350 get a name here. Any other ID leaves mDeviceName null
		// until the device-type reply, so getDeviceName would show "null" before that.
		switch (mDeviceID) {
			case 320:
				mDeviceName = "testo 320";
				break;
			case 324:
				mDeviceName = "testo 324";
				break;
			case 330:
				mDeviceName = "testo 330 (2010)";
				break;
			case 350:
				mDeviceName = "testo 350";
				break;
		}

		mSerialNumber = "";
		mFuel = "";
		mIsPumpCommandPending = false;
		mErrorState = CommunicationError.NoError;

	    Log.d(TAG, "LanguageCode " + language);
		mLocalizer = new LocalizeTesto330FL(language, country, mCtx);
	}
	
	@Override
	public CommunicationError getErrorState()
	{
		return mErrorState;
	}

	@Override
	public String getErrorText()
	{
		return mErrorText;
	}
	
	/**
	 * Reports new data only after a pass has finished, so a list still being filled by a running
	 * pass is not announced.
	 */
	@Override
	public boolean IsDirty()
	{
		return ((mIsDirty) && (mIsOnlineReadingComplete));
	}
	
	@Override
	public boolean IsSwitzerland()
	{
		return mIsSwitzerland;
	}

	@Override
	public String getMeasureType()
	{
		return mMeasureType;
	}

	/**
	 * Both names must be non-empty; folder "A" and place "B" give "A_B", and an empty place gives
	 * "".
	 */
	@Override
	public String getLocation()
	{
		if ((mLocation.length() == 0) || (mFolder.length() == 0))
			return "";

		return mFolder + "_" + mLocation;
	}

	@Override
	public boolean IsOnlineReadingComplete()
	{
		return mIsOnlineReadingComplete;
	}
	
	/**
	 * Returns the live list, not a copy, and clears the dirty flag; later replies keep changing
	 * the same list.
	 */
	@Override
	public ArrayList<MeasureItem> GetMeasureItems()
	{
		mIsDirty = false;
		return mMeasureItems;
	}

	/**
	 * Frame layout: byte 0 is 0x4f, bytes 1 to 6 are zero, bytes 7 and 8 hold the ident with 0x80
	 * added to the high byte, and the payload starts at byte 9. For example, ident 0x251D gives
	 * bytes 0x1D and 0xA5.
	 */
	private void SendSetCommand(int ident, int[] values) {
		int[] cmd = new int[(9 + values.length)];
		int i;
		for (i = 0; i < 9; i++) {
			cmd[i] = 0;
		}

		int offset = 0;

		cmd[offset++] = 0x4f;  // cmd

		offset += 6;

		cmd[offset++] = ident & 0xff;				//LSB
		cmd[offset++] = ((ident >> 8) & 0xff) + 0x80;	//MSB (0x80 -> set)

		for (i = 0; i < values.length; i++) {
			cmd[offset + i] = values[i];
		}

		mCommandWriter.write(cmd);
	}

	/**
	 * Same header as a set frame, but the high byte is left as is. With a null payload the frame
	 * is just the 9-byte header.
	 */
	private void SendGetCommand(int ident, int[] values) {
		int i;
		if (values == null) {
			int[] cmd = new int[(9)];
			for (i = 0; i < 9; i++) {
				cmd[i] = 0;
			}

			int offset = 0;

			cmd[offset++] = 0x4f;  // cmd

			offset += 6;

			cmd[offset++] = ident & 0xff;				//LSB
			cmd[offset++] = ((ident >> 8) & 0xff);		//MSB (0 -> get)

			mCommandWriter.write(cmd);
		} else {
			int[] cmd = new int[(9 + values.length)];
			for (i = 0; i < 9; i++) {
				cmd[i] = 0;
			}

			int offset = 0;

			cmd[offset++] = 0x4f;  // cmd

			offset += 6;

			cmd[offset++] = ident & 0xff;				//LSB
			cmd[offset++] = ((ident >> 8) & 0xff);		//MSB (0 -> get)

			// The decrement and the +1 in the copy cancel, so the payload also starts at index 9.
			// For example, ident 0x2532 with {2} gives {0x4f,0,0,0,0,0,0,0x32,0x25,2}.
			offset--;
		
			for (i = 0; i < values.length; i++) {
				cmd[offset + 1 + i] = values[i];
			}

			mCommandWriter.write(cmd);
		}
	}
	
	@Override
	public String getDeviceType()
	{
		return mDeviceName;
	}
	
	@Override
	public String getSerialNumber()
	{
		return mSerialNumber;
	}

	@Override
	public String getDeviceName()
	{
		return mDeviceName + " " + mSerialNumber;
	}

	@Override
	public String getFuel()
	{
		return mFuel;
	}

	/**
	 * Commands sent while a reading cycle is running are held in mIsPumpCommandPending and
	 * replayed by SetOnlineReadingComplete. This keeps the set reply from mixing into the get
	 * chain. Byte 8 of the 14-byte payload is 0x01 to stop and 0x00 to start. mIsPumpRunning is
	 * set to the requested state before the device confirms, and the next HandleGetMeasStatus
	 * overwrites it.
	 */
	private void SendPumpCommand() {
		if (!mIsOnlineReadingComplete) {
			mIsPumpCommandPending = true;
			return;
		}

		
		int[] values = new int[14];
		
		int j;
		for (j = 0; j < 14; j++) values[j] = 0;
		
		// The tag is set before sending so the set reply lands in the StatePumpSetting branch, and
		// UpdateOnlineReader does nothing while that tag stands.
		mState = StatePumpSetting;
		
		if (!mIsPumpStartRequested) {
			values[8] = 0x01;
			mIsPumpRunning = false;
		}
		else {
			values[8] = 0x00;
			mIsPumpRunning = true;
		}
		
		SendSetCommand(TestoMeasStatus, values);
		mIsPumpCommandPending = false;
	}

	/**
	 * Returns false without recording a request when the country flag is set. Otherwise it returns
	 * true even if the command was only deferred.
	 */
	@Override
	public boolean StartPump() {
		if (IsSwitzerland()) return false;

		mIsPumpStartRequested = true;
		SendPumpCommand();

		return true;
	}

	/**
	 * Always allowed; the stop request follows the same defer-or-send path as a start.
	 */
	@Override
	public boolean StopPump() {
		
		mIsPumpStartRequested = false;
		SendPumpCommand();
		return true;
	}

	@Override
	public boolean IsPumpRunning() {
		return mIsPumpRunning;
	}

	/**
	 * Sends a request with no payload and stores the reply tag; the log text is the same for every
	 * ident.
	 */
	private void SimpleGetCommand(int ident, int state) {
		Log.d(TAG, "Testo330Facelift GetDeviceType");
		mState = state;
		
		SendGetCommand(ident, null);
	}

	/**
	 * Expects exactly one byte. The model text depends on the constructor's device ID and, for ID
	 * 330, on that byte: 1 to 4 pick a variant and any other value gives the plain name. Every
	 * byte gives the same name for 350. The result also replaces mDeviceName.
	 */
	private boolean HandleGetDeviceType(int[] rcv){
		if(rcv.length != 1) {
			mErrorState = CommunicationError.InvalidResponse;
			return false;
		}

		MeasureItem item1 = new MeasureItem();

		switch (mDeviceID) {
			case 320:
				item1.ValueAsString = "testo 320";
				break;
			case 324:
				item1.ValueAsString = "testo 324";
				break;
			case 330:
				switch (rcv[0]) {
					case 1:
						item1.ValueAsString = "testo 330LL-1";
						break;
					case 2:
						item1.ValueAsString = "testo 330LL-2";
						break;
					case 3:
						item1.ValueAsString = "testo 330LX-1";
						break;
					case 4:
						item1.ValueAsString = "testo 330LX-2";
						break;
					default:
						item1.ValueAsString = "testo 330";
						break;
				}
				break;
			case 350:
				switch (rcv[0]) {
					case 1:
					default:
						item1.ValueAsString = "testo 350";
						break;
				}
				break;
		}

		item1.UnitNumber = 0;
		item1.UnitString = "";
		item1.Ident = "";
		item1.IdentName = mLocalizer.GetLocalizedString("DeviceType");
		item1.ZIV_ID = "9000";
		mDeviceName = item1.ValueAsString;
		mMeasureItems.add(item1);
		mIsDirty = true;
		
		return true;
	}

	/**
	 * The four bytes are read little-endian and zero-padded to eight digits; {0x39,0x30,0,0} gives
	 * 12345, shown as "00012345".
	 */
	private boolean HandleGetSerialNumber(int[] rcv) {
		if(rcv.length != 4) {
			mErrorState = CommunicationError.InvalidResponse;
			return false;
		}
		
		String help = Integer.toString(rcv[0] + rcv[1] * 256 + rcv[2] * 256 * 256 + rcv[3] * 256 * 256 * 256);
		while (help.length() < 8) {
			help = "0" + help;
		}
		
		MeasureItem item1 = new MeasureItem();
		item1.ValueAsString = help;
		item1.UnitNumber = 0;
		item1.UnitString = "";
		item1.Ident = "";
		item1.IdentName = mLocalizer.GetLocalizedString("SerialNumber");
		item1.ZIV_ID = "9200";
		mSerialNumber = help;
		mMeasureItems.add(item1);
		mIsDirty = true;
		return true;
	}

	/**
	 * Exactly two bytes. The second byte is printed in hex before the dot and the first after it,
	 * padded to two hex digits; {0x05,0x01} gives "1.05".
	 */
	private boolean HandleGetFirmwareVersion(int[] rcv){
		Log.d(TAG, "Testo330Facelift::HandleGetFirmwareVersion");
		if(rcv.length != 2) {
			mErrorState = CommunicationError.InvalidResponse;
			return false;
		}
		
		String help = Integer.toHexString(rcv[1]) + ".";
		if (rcv[0] < 0x10) help += "0" + Integer.toHexString(rcv[0]);
		else help += Integer.toHexString(rcv[0]);

		Log.d(TAG, "Firmware version " + help);


		
		MeasureItem item1 = new MeasureItem();
		item1.ValueAsString = help;
		item1.UnitNumber = 0;
		item1.UnitString = "";
		item1.Ident = "";
		item1.IdentName = mLocalizer.GetLocalizedString("FirmwareVersion");
		item1.ZIV_ID = "9100";
		mMeasureItems.add(item1);
		mIsDirty = true;
		
		return true;
	}

	/**
	 * Needs at least two bytes but reads only the first one. The reply adds no item and only sets
	 * the country flag.
	 */
	private boolean HandleGetCountry(int[] rcv){
		Log.d(TAG, "Testo330Facelift::HandleGetCountry");
		if(rcv.length < 2) {
			mErrorState = CommunicationError.InvalidResponse;
			return false;
		}
		
		mIsSwitzerland = (rcv[0] == 0x11);
		
		return true;
	}

	/**
	 * Year is little-endian in bytes 0 and 1, followed by month and day. The deprecated Date
	 * constructor needs the year minus 1900 and a zero-based month.
	 */
	private boolean HandleGetLastServiceDate(int[] rcv) {
		Log.d(TAG, "Testo330Facelift::HandleGetLastServiceDate");
		if(rcv.length < 4) {
			mErrorState = CommunicationError.InvalidResponse;
			return false;
		}

		int year = rcv[0] + 256 * rcv[1];
		int month = rcv[2];
		int day = rcv[3];
		
		@SuppressWarnings("deprecation")
		Date d = new Date(year - 1900, month - 1, day, 0, 0, 0);

		
		
		MeasureItem item1 = new MeasureItem();
		item1.ValueAsString = DateFormat.getDateInstance().format(d);
		item1.UnitNumber = 0;
		item1.UnitString = "";
		item1.Ident = "FFFF4713";
		item1.IdentName = mLocalizer.GetLocalizedString("LastServiceDate");
		item1.ZIV_ID = "7130";
		mMeasureItems.add(item1);
		mIsDirty = true;
		
		return true;
	}

	private void GetNumConnectedCells() {
		Log.d(TAG, "Testo330Facelift GetNumConnectedCells");
		mState = StateNumConnectedCells;
		mNumSensors = 0;
		mActualSensor = 0;
		
		SendGetCommand(TestoNumConnectedCells, null);
	}

	/**
	 * The first byte is the number of sensors the walk in HandleResponse will query.
	 */
	private boolean HandleGetNumConnectedCells(int[] rcv)
	{    
		if(rcv.length < 1) {
			mErrorState = CommunicationError.InvalidResponse;
			return false;
		}
		
		mNumSensors = rcv[0];
		
		Log.d(TAG, "Testo330Facelift::HandleGetNumConnectedCells Number of sensor:" +  mNumSensors);

		return true;
	}

	/**
	 * Sends the current sensor index as a one-byte payload; HandleGetSensorDataByIndex advances
	 * it.
	 */
	private void GetSensorDataByIndex() {
		Log.d(TAG, "Testo330Facelift::GetSensorDataByIndex");
		mState = StateSensorDataByIndex;
		
		int[] values = new int[1];
		values[0] = mActualSensor;
		
		SendGetCommand(TestoSensorDataByIndex, values);
	}
	
	/**
	 * Needs at least four bytes, with the type in byte 2. Failure is reported only through
	 * mErrorState. The index advances for every sensor type, so the walk moves on even when
	 * nothing is stored.
	 */
	private void HandleGetSensorDataByIndex(int[] rcv) {
		if (rcv.length < 4) {
			mErrorState = CommunicationError.InvalidResponse;
			return;
		}

		int sensorType = rcv[2];
		
		Log.d(TAG, "Testo330Facelift::HandleGetSensorDataByIndex. Sensor Type: " +  sensorType);

		// CO Sensor
		if ((sensorType == 2) || (sensorType == 3))	{
			mCOSensor[0] = rcv[0];
			mCOSensor[1] = rcv[1];
			mCOSensor[2] = rcv[2];
			mCOSensor[3] = rcv[3];
		}

		mActualSensor++;
	}

	/**
	 * The stored sensor record is the request payload, so this must follow a sensor reply that
	 * filled mCOSensor.
	 */
	private void GetSensorRecalDataList() {
		Log.d(TAG, "Testo330Facelift GetSensorRecalDataList");
		mState = StateSensorRecalDataList;
		
		SendGetCommand(TestoSensorRecalDataList, mCOSensor);
	}

	/**
	 * The count is little-endian in bytes 0 and 1, and each entry is 12 bytes starting at byte 2.
	 * The length check only guarantees that entry i's day byte at 5 + 12i exists. A count of zero
	 * adds no item.
	 */
	private boolean HandleGetSensorRecalDataList(int[] rcv) {
		int numCalibrations = 0;

		Log.d(TAG, "Testo330Facelift HandleGetSensorRecalDataList");
		
		if (rcv.length < 2) {
			mErrorState = CommunicationError.InvalidResponse;
			return false;
		}

		numCalibrations = rcv[0] + 256 * rcv[1];
		Log.d(TAG, "Num Calibrations:" + numCalibrations);

		if (numCalibrations < 1) {
			return true;
		}

		@SuppressWarnings("deprecation")
		Date latestCalibration = new Date();
		int latestDate = 0;
		
		String resYear = "", resMonth = "", resDay = "";
		int year, month, day;
		for (int i = 0; i < numCalibrations; i ++) {
			if (rcv.length <= 5 + i * 12) {
				mErrorState = CommunicationError.InvalidResponse;
				return false;
			}
			year = rcv[2 + i * 12] + 256 * rcv[3 + i * 12];
			month = rcv[4 + i * 12];
			day = rcv[5 + i * 12];

			Log.d(TAG, "Date: " + day + "." + month + "." + year);
			// The sort key is year*600 + month*32 + day. The month and day part reaches at most
			// 12*32+31 = 415, which is below 600, so a later year always wins.
			int actualDate = year * 12 * 50 + month * 32 + day;

			if (actualDate > latestDate)
			{
				resYear = Integer.toString(year);

				resMonth = Integer.toString(month);
				if (resMonth.length() == 1) {
					resMonth = "0" + resMonth;
				}

				resDay = Integer.toString(day);
				if (resDay.length() == 1) {
					resDay = "0" + resDay;
				}

				latestDate = actualDate;
				// Only the latest entry is kept. It yields a localized date for display and a
				// zero-padded year-month-day string for ZIVValue.
				latestCalibration = new Date(year - 1900, month - 1, day);
			}
		}
		
		MeasureItem item1 = new MeasureItem();
		item1.ValueAsString = DateFormat.getDateInstance().format(latestCalibration);
		item1.ZIVValue = resYear + "-" + resMonth + "-" + resDay;
		item1.UnitNumber = 0;
		item1.UnitString = "";
		item1.Ident = "FFFF4712";
		item1.IdentName = mLocalizer.GetLocalizedString("CORecalDate");
		item1.ZIV_ID = "7330";
		mMeasureItems.add(item1);
		mIsDirty = true;
		
		return true;
	}
	
	/**
	 * Byte 0 is the name length in characters. Each character is a little-endian 16-bit pair
	 * starting at byte 4, so a length of 3 needs at least 10 bytes.
	 */
	private boolean HandleGetSmokePumpNr(int[] rcv) {
		Log.d(TAG, "Testo330Facelift::HandleGetSmokePumpNr");
		
		if(rcv.length < 1) {
			mErrorState = CommunicationError.InvalidResponse;
			return false;
		}

		String name = "";
		int help, j;
		int length = rcv[0];

		if (rcv.length < 4 + 2 * length) {
			mErrorState = CommunicationError.InvalidResponse;
			return false;
		}

		for (j = 0; j < length; j++) {
			help = rcv[4 + 2 * j] + rcv[5 + 2 * j] * 256;
			// The first character at or above 256 ends the handler without an item. An empty name
			// also adds nothing.
			if (help < 256)	name += (char)help;
			else return true;
		}

		if (name.length() == 0)	return true;
		
		MeasureItem item1 = new MeasureItem();
		item1.ValueAsString = name.trim();
		item1.UnitNumber = 0;
		item1.UnitString = "";
		item1.Ident = "";
		item1.IdentName = mLocalizer.GetLocalizedString("SmokePump");
		item1.ZIV_ID = "9300";
		mMeasureItems.add(item1);
		mIsDirty = true;
		
		return true;
	}	
	
	/**
	 * The state parameter lets one request serve both the full pass, which stores the IDs, and the
	 * tail pass, which only compares them.
	 */
	private void GetActiveMeasPlace(int state) {
		Log.d(TAG, "Testo330Facelift GetActiveMeasPlace");
		mState = state;

		SendGetCommand(TestoActiveMeasPlace, null);
	}

	/**
	 * Exactly eight bytes: the place ID little-endian in bytes 0 to 3 and the folder ID in bytes 4
	 * to 7. The return value is true even on error, so only mErrorState ends the pass.
	 */
	private boolean HandleGetActiveMeasPlace(int[] rcv) {
		Log.d(TAG, "Testo330Facelift::HandleGetActiveMeasPlace");

		if(rcv.length != 8) {
			mErrorState = CommunicationError.InvalidResponse;
			return true;
		}

		mIsMeasPlaceChanged = false;
	
		mMeasPlaceID = rcv[0] | rcv[1] << 8 | (rcv[2] << 16) | (rcv[3] << 24);

		mFolderID = rcv[4] | rcv[5] << 8 | (rcv[6] << 16) | (rcv[7] << 24);
	    
		return true;
	}

	/**
	 * Same layout as the stored reply. The flag goes up when either ID differs, and the stored IDs
	 * stay unchanged until a full pass runs.
	 */
	private boolean HandleCheckActiveMeasPlace(int[] rcv) {
		Log.d(TAG, "Testo330Facelift::HandleGetActiveMeasPlace");

		if(rcv.length != 8) {
			mErrorState = CommunicationError.InvalidResponse;
			return true;
		}

		mIsMeasPlaceChanged = false;
	
		int measPlaceID = rcv[0] | rcv[1] << 8 | (rcv[2] << 16) | (rcv[3] << 24);

		int folderId = rcv[4] | rcv[5] << 8 | (rcv[6] << 16) | (rcv[7] << 24);
	    
		if ((mMeasPlaceID != measPlaceID) || ((mFolderID != folderId))) {
			mIsMeasPlaceChanged = true;
		}

		return true;
	}
	
	/**
	 * The folder ID is sent as four little-endian bytes.
	 */
	private void GetFolderName() {
		Log.d(TAG, "Testo330Facelift GetFolderName");
		mState = StateGetFolderName;
		
		int[] values = new int[4];
		values[0] = (byte) (mFolderID & 0xff);
		values[1] = (byte) ((mFolderID >> 8) & 0xff);
		values[2] = (byte) ((mFolderID >> 16) & 0xff);
		values[3] = (byte) ((mFolderID >> 24) & 0xff);

		SendGetCommand(TestoFolder, values);
	}

	/**
	 * The minimum of 44 bytes is 4 + 2*20: up to 20 little-endian 16-bit characters from byte 4,
	 * stopping at the first zero character.
	 */
	private boolean HandleGetFolderName(int[] rcv) {
		Log.d(TAG, "Testo330Facelift::HandleGetFolderName");
		
		if(rcv.length < 44) {
			mErrorState = CommunicationError.InvalidResponse;
			return true;
		}
		
		String folder = "";
		int help, j;
		int length = 20;

		for (j = 0; j < length; j++) {
			help = rcv[4 + 2 * j] + rcv[5 + 2 * j] * 256;
			if (help != 0) {
				folder += (char) help;
			}
			else break;
		}
		
		folder = folder.trim();
		Log.d(TAG, folder);
		mFolder = folder;

		MeasureItem item1 = new MeasureItem();
		item1.ValueAsString = folder;
		item1.UnitNumber = 0;
		item1.UnitString = "";
		item1.Ident = "";
		item1.IdentName = mLocalizer.GetLocalizedString("Folder");
		item1.ZIV_ID = "9901";
		mMeasureItems.add(item1);
		mIsDirty = true;
		
		return true;
	}

	/**
	 * Folder ID then place ID, four little-endian bytes each, address the name being requested.
	 */
	private void GetMeasPlaceName() {
		Log.d(TAG, "Testo330Facelift GetMeasPlaceName");
		mState = StateGetMeasPlaceName;
		
		int[] values = new int[8];
		values[0] = (byte) (mFolderID & 0xff);
		values[1] = (byte) ((mFolderID >> 8) & 0xff);
		values[2] = (byte) ((mFolderID >> 16) & 0xff);
		values[3] = (byte) ((mFolderID >> 24) & 0xff);
		values[4] = (byte) (mMeasPlaceID & 0xff);
		values[5] = (byte) ((mMeasPlaceID >> 8) & 0xff);
		values[6] = (byte) ((mMeasPlaceID >> 16) & 0xff);
		values[7] = (byte) ((mMeasPlaceID >> 24) & 0xff);
		
		SendGetCommand(TestoMeasPlace, values);
	}
	
	/**
	 * The minimum of 48 bytes is 8 + 2*20, because the name starts at byte 8 here. It is decoded
	 * the same way as the folder name.
	 */
	private boolean HandleGetMeasPlaceName(int[] rcv){
		Log.d(TAG, "Testo330Facelift::HandleGetMeasPlaceName");
		
		if(rcv.length < 48) {
			mErrorState = CommunicationError.InvalidResponse;
			return true;
		}
		
		String location = "";
		int help, j;
		int length = 20;

		for (j = 0; j < length; j++) {
			help = rcv[8 + 2 * j] + rcv[9 + 2 * j] * 256;
			if (help != 0) {
				location += (char) help;
			}
			else break;
		}

		location = location.trim();
		Log.d(TAG, location);
		mLocation = location;
		
		MeasureItem item1 = new MeasureItem();
		item1.ValueAsString = location;
		item1.UnitNumber = 0;
		item1.UnitString = "";
		item1.Ident = "";
		item1.IdentName = mLocalizer.GetLocalizedString("MeasPlace");
		item1.ZIV_ID = "9902";
		mMeasureItems.add(item1);
		mIsDirty = true;
		
		return true;
	}
	
	/**
	 * Sends a single zero byte as the payload; the state parameter separates the full-pass read
	 * from the tail-pass check.
	 */
	private void GetFuelID(int state) {
		Log.d(TAG, "Testo330Facelift GetFuelID");
		    
    	int[] values = new int[1];
    	values[0] = 0x00;
       	mState = state;

    	SendGetCommand(TestoFuelID, values);
	}

	/**
	 * Exactly two bytes forming a little-endian ID, and an ID of 0 is an error. The return value
	 * matters only when mErrorState stays NoError. True means the localizer named the fuel, which
	 * happens for IDs of 90 and above. False means HandleResponse must ask for the fuel's user
	 * text.
	 */
	private boolean HandleGetFuelID(int [] rcv) {
		Log.d(TAG, "Testo330Facelift::HandleGetFuelID");
		if(rcv.length != 2) {
			mErrorState = CommunicationError.InvalidResponse;
			return true;
		}

		mIsFuelChanged = false;
		
		mFuelID = rcv[0] + rcv[1] * 256;

		if (mFuelID <= 0) {
			mErrorState = CommunicationError.InvalidResponse;
			return true;
		}
		
		if (mFuelID < 90) {
			return false;
		}
		
		MeasureItem item1 = new MeasureItem();
		item1.ValueAsString = mLocalizer.GetFuelString(mFuelID);
		mFuel = item1.ValueAsString;
		item1.UnitNumber = 0;
		item1.UnitString = "";
		item1.Ident = "";
		item1.IdentName = mLocalizer.GetLocalizedString("Fuel");
		item1.ZIV_ID = "6420";
		mMeasureItems.add(item1);
		mIsDirty = true;
		
		return true;
	}

	/**
	 * Sets the change flag when the ID differs, but does not store the new ID.
	 */
	private void HandleCheckFuelID(int [] rcv) {
		Log.d(TAG, "Testo330Facelift::HandleGetFuelID");
		if(rcv.length != 2) {
			mErrorState = CommunicationError.InvalidResponse;
			return;
		}
		
		int fuelID = rcv[0] + rcv[1] * 256;

		
		if (fuelID != mFuelID) {
			mIsFuelChanged = true;
		}
	}

	/**
	 * The fuel ID is sent as two little-endian bytes.
	 */
	private void GetUserFuelName() {
		Log.d(TAG, "Testo330Facelift GetFuelText");
		int[] values = new int[2];

		values[0] = (mFuelID) & 0xff;
		values[1] = (mFuelID >> 8) & 0xff;

		mState = StateFuelUserName;

		SendGetCommand(TestoFuelText, values);

	}

	/**
	 * Same length and character layout as the smoke-pump name, but every character is kept and an
	 * empty name still adds an item.
	 */
	private boolean HandleGetUserFuelName(int[] rcv)
	{
		Log.d(TAG, "HandleGetUserFuelName");

		if (rcv.length < 1) {
			mErrorState = CommunicationError.InvalidResponse;
			return false;
		}

		MeasureItem item = new MeasureItem();
		String help = "";
		int j;
		int l = rcv[0];
		if (rcv.length < 4 + 2 * l) {
			mErrorState = CommunicationError.InvalidResponse;
			return false;
		}
		for (j = 0; j < l; j++) {
			help += (char)((rcv[4 + 2 * j] + rcv[5 + 2 * j] * 256));
		}

		item.ValueAsString = help.trim();
		mFuel = item.ValueAsString;
		item.UnitNumber = 0;
		item.UnitString = "";
		item.Ident = "";
		item.IdentName = mLocalizer.GetLocalizedString("Fuel");
		item.ZIV_ID = "6420";
		mMeasureItems.add(item);
		mIsDirty = true;

		return true;
	}

	/**
	 * Reached after either fuel-name path, so it always follows a fuel ID stored in mFuelID.
	 */
	private void GetFuelData() {
		Log.d(TAG, "Testo330Facelift GetFuelData");
		int[] values = new int[2];

		values[0] = (mFuelID) & 0xff;
		values[1] = (mFuelID >> 8) & 0xff;

		mState = StateFuelData;

		SendGetCommand(TestoFuelData, values);

	}

	/**
	 * Needs at least 20 bytes. Two floats are rebuilt from their little-endian bit patterns at
	 * bytes 11 to 14 and 15 to 18, and both are tagged with unit code 0x82.
	 */
	private boolean HandleGetFuelData(int[] rcv) {
		Log.d(TAG, "Testo330Facelift::HandleGetFuelData");
		if(rcv.length < 20) {
			mErrorState = CommunicationError.InvalidResponse;
			return false;
		}

		int help = rcv[11] | (rcv[12] << 8) | (rcv[13] << 16) | (rcv[14] << 24);
		float co2max = Float.intBitsToFloat(help);
		MeasureItem item1 = new MeasureItem();
		item1.ValueAsString = ValueHelper.ConvertFloatToString(co2max, 255);
		item1.UnitNumber = 0x82;
		item1.UnitString = mLocalizer.GetUnitString(0x82);
		item1.Ident = "";
		item1.IdentName = mLocalizer.GetLocalizedString("CO2max");
		item1.ZIV_ID = "3703";
		item1.XML_ID = "CO2max";
		item1.Unit_ID = "UNIT_PERCENT";
		mMeasureItems.add(item1);

		help = rcv[15] | (rcv[16] << 8) | (rcv[17] << 16) | (rcv[18] << 24);
		float o2s = Float.intBitsToFloat(help);
		MeasureItem item2 = new MeasureItem();
		item2.ValueAsString = ValueHelper.ConvertFloatToString(o2s, 255);
		item2.UnitNumber = 0x82;
		item2.UnitString = mLocalizer.GetUnitString(0x82);
		item2.Ident = "";
		item2.IdentName = mLocalizer.GetLocalizedString("O2Ref");
		item2.ZIV_ID = "2803";
		item2.XML_ID = "O2Supply";
		item2.Unit_ID = "UNIT_PERCENT";
		mMeasureItems.add(item2);
		mIsDirty = true;

		return true;
	}
	
	/**
	 * Resets the cache index and the front-insert flag before each cache readout.
	 */
	private void GetMeasCacheCounter() {
		Log.d(TAG, "Testo330Facelift GetMeasCacheCounter");
		mState = StateMeasCacheCounter;
		mActualMeasCacheValue = 0;
		mShowCompleteClipboard = false;
		SendGetCommand(TestoMeasCacheCounter, null);
	}
   
	/**
	 * A single byte gives the number of cache entries to fetch.
	 */
	private boolean HandleGetMeasCacheCounter(int[] rcv) {
		Log.d(TAG, "Testo330Facelift::HandleGetMeasCacheCounter");

		if(rcv.length != 1) {
			mErrorState = CommunicationError.InvalidResponse;
			return false;
		}
		
		mNumMeasCacheValues = rcv[0];

		return true;
	}

	/**
	 * Returns false once every index has been requested. For example, with a count of 2 it sends
	 * 0, then 1, then returns false, and the chain moves on to the measurement type. The index
	 * advances before the reply arrives.
	 */
	private boolean GetMeasCacheValues() {
		Log.d(TAG, "GetMeasCacheValues " + mActualMeasCacheValue + " " + mNumMeasCacheValues);
	    
	    if (mActualMeasCacheValue >= mNumMeasCacheValues) return false;
	    
	    mState = StateMeasCacheValues;
	    
	    int[] data = new int[1];
	    data[0] = mActualMeasCacheValue;

	    mActualMeasCacheValue++;

	    SendGetCommand(TestoMeasCacheValues, data);

	    return true;
	}

	private void HandleGetMeasCacheValues(int[] rcv) {
		Log.d(TAG, "HandleGetMeasCacheValues length " + rcv.length);

		// After a 24-byte header, each record is 16 bytes; a 56-byte reply holds (56 - 24) / 16 =
		// 2 records.
		int numValues = ((rcv.length - 24) / 16);
		if (rcv.length < 1) {
			mErrorState = CommunicationError.InvalidResponse;
			return;
		}

		int measType = rcv[0];
		
		// Once a type-1 record is seen, the flag stays raised for later records and for view
		// values until GetMeasCacheCounter runs again.
		if (measType == 0x01) mShowCompleteClipboard = true;
		
		String ident = "";
		int unit;
		float value;
		int precision;

		Log.d(TAG, "MeasType " + measType);

		int clipboardIndex = 0;
		
		for (int i = 0; i < numValues; i++) {
			// Record fields sit at offsets 25 to 35: ident halves, float bits, unit and a
			// precision byte.
			unit = rcv[33 + i * 16] + rcv[34 + i * 16] * 256;

			int ident1 = (rcv[25 + i * 16] + rcv[26 + i * 16] * 256);
			int ident2 = (rcv[27 + i * 16] + rcv[28 + i * 16] * 256);
			
			precision = rcv[35 + i * 16];
			
			int rawValue = rcv[29 + i * 16] | (rcv[30 + i * 16] << 8) | (rcv[31 + i * 16] << 16) | (rcv[32 + i * 16] << 24);
			value = Float.intBitsToFloat(rawValue);

			MeasureItem item = new MeasureItem();
			
			// The bit patterns 0xffffffff and 0x80 to 0x85 show "-". Precision 3 rounds by adding
			// 0.5 and asks the localizer for associated text instead of a number.
			if (rawValue != 0xffffffff) {
				switch (rawValue) {
					case 0x80:
					case 0x81:
					case 0x82:
					case 0x83:
					case 0x84:
					case 0x85:
						item.ValueAsString = "-";
						break;
					default:
						if (precision == 3) {
							item.ValueAsString = mLocalizer.GetAssociateString((int)(value + 0.5), mDeviceID);
						}
						else {
							item.ValueAsString = ValueHelper.ConvertFloatToString(value, precision);
						}
						break;
				}
			}
			else {
				item.ValueAsString = "-";
			}
			
			// Both halves are zero-padded to four hex digits, with the second half first; ident1
			// 0x904 and ident2 0 give "00000904".
			String ident1s = Integer.toHexString(ident1);
			while (ident1s.length() != 4) {
				ident1s = "0" + ident1s;
			}
			
			String ident2s = Integer.toHexString(ident2);
			while (ident2s.length() != 4) {
				ident2s = "0" + ident2s;
			}
			ident = ident2s + ident1s;
			
			item.Ident = ident;
			item.XML_ID = mXmlId.GetXMLID(ident);
			item.Unit_ID = mXmlId.GetUnitID(unit);

			// This one combination of ident, measurement type 11 and unit 0x83 gets a fixed ZIV
			// ID. Every other item takes its ZIV ID from the localizer and unit.
			if ((item.Ident.equalsIgnoreCase("00000904")) &&
			    (measType == 11) && (unit == 0x83)) {
				item.ZIV_ID = "3304";
			}
			else {
				item.ZIV_ID = ValueHelper.GetZIV_ID(mLocalizer.GetIdent2004(ident, mDeviceID), unit);
			}

			Log.d(TAG, "HandleGetMeasCacheValues ZIV_ID  " + item.ZIV_ID +
			  " Ident " + ident +
			  " E_MEAS_TYPE " + Integer.toString(measType));

			// For this ZIV ID the formatted value is recoded by its first digit: 1 becomes "-", 2
			// becomes yes with ZIVValue "2", and 3 becomes no with ZIVValue "1".
			if (item.ZIV_ID.equalsIgnoreCase("6320")) {
				Log.d(TAG, "OilDerivate " + item.ValueAsString);
				if (item.ValueAsString.startsWith("1")) {
					item.ValueAsString = "-";
				}
				else {
					if (item.ValueAsString.startsWith("2")) {
						item.ValueAsString = mLocalizer.GetLocalizedString("yes");
						item.ZIVValue = "2";
					}
					else {
						if (item.ValueAsString.startsWith("3")) {
							item.ValueAsString = mLocalizer.GetLocalizedString("no");
							item.ZIVValue = "1";
						}
					}
				}
				Log.d(TAG, "... converted to " + item.ValueAsString + " " + item.ZIVValue);
			}

			item.UnitNumber = unit;
			item.UnitString = mLocalizer.GetUnitString(unit);
			item.Level = 1;
			
			// Items with ident "80000000" are dropped. With the flag raised, items are inserted at
			// the front in arrival order; otherwise they are appended.
			if (!item.Ident.equalsIgnoreCase("80000000")) {
				if (mShowCompleteClipboard) {
					item.IdentName = mLocalizer.GetIdentString(ident, mDeviceID) + "[PMin]";
					item.IdentNameEN = mLocalizer.GetIdentStringEN(ident, mDeviceID) + "[PMin]";
					mMeasureItems.add(clipboardIndex, item);
				}
				else {	
					item.IdentName = mLocalizer.GetIdentString(ident, mDeviceID);
					item.IdentNameEN = mLocalizer.GetIdentStringEN(ident, mDeviceID);
					mMeasureItems.add(item);
				}

				clipboardIndex++;
				
			}
		}
	}
   
	/**
	 * Clears the type-change flag before asking, so only this reply can raise it.
	 */
	private void GetCurrentMeasurement() {
		mIsMeasTypeChanged = false;
		mState = StateGetCurrentMeasurement;
		SendGetCommand(TestoMeasMode, null);
	}
	
	/**
	 * Exactly one byte. A new instance holds type 0, so a nonzero first reply raises the change
	 * flag and the next UpdateOnlineReader runs a full pass.
	 */
	private boolean HandleGetCurrentMeasurement(int[] rcv){
		Log.d(TAG, "Testo330Facelift::HandleGetCurrentMeasurement length " + rcv.length);
		if(rcv.length != 1) {
			mErrorState = CommunicationError.InvalidResponse;
			return false;
		}

		if (mActualMeasType != rcv[0]) {
			mIsMeasTypeChanged = true;
			Log.d(TAG, "Testo330Facelift::HandleGetCurrentMeasurement measure type changed");
		}

		mActualMeasType = rcv[0];
		Log.d(TAG, "HandleGetCurrentMeasurement E_MEAS_TYPE  " + Integer.toString(mActualMeasType) + " " + mIsMeasTypeChanged);

		MeasureItem item1 = new MeasureItem();
		mMeasureType = mLocalizer.GetMeasTypeString(mActualMeasType, mDeviceID);
		item1.ValueAsString = mMeasureType;
		item1.UnitNumber = 0;
		item1.UnitString = "";
		item1.Ident = "";
		item1.IdentName = mLocalizer.GetLocalizedString("MeasType");
		item1.ZIV_ID = "9900";
		
		// Reuses the entry with ZIV ID "9900" when one exists, so repeated tail passes keep one
		// measurement-type item.
		for (int i = 0; i < mMeasureItems.size(); i++) {
			if (mMeasureItems.get(i).ZIV_ID.equalsIgnoreCase(item1.ZIV_ID)) {
				mMeasureItems.get(i).ValueAsString = mMeasureType;
				item1 = null;
				break;
			}
		}
		
		if (item1 != null) mMeasureItems.add(item1);
		mIsDirty = true;
		
		return true;
	}

	private void GetNumViewValues() {
		mState = StateGetNumViewValues;

		int values[] = new int[1];
		values[0] = 0;
		SendGetCommand(TestoNumViewValues, values);
	}

	/**
	 * Two bytes form the little-endian count that HandleGetViewValues checks the length against.
	 */
	private boolean HandleGetNumViewValues(int[] rcv){
		Log.d(TAG, "Testo330Facelift::HandleGetNumViewValues length " + rcv.length);
		if(rcv.length != 2) {
			mErrorState = CommunicationError.InvalidResponse;
			return false;
		}

		mNumViewValues = rcv[0] + rcv[1] * 256;

		return true;
	}
	
	/**
	 * Sends one zero byte; the reply carries all mNumViewValues records at once.
	 */
	private void GetViewValues() {
		mState = StateGetViewValues;

		int[] values = new int[1];
		values[0] = 0;
	    SendGetCommand(TestoViewValues, values);
	}


	private boolean HandleGetViewValues(int[] rcv) {
		Log.d(TAG, "Testo330Facelift::HandleGetViewValues length " + rcv.length);

		// With three values the reply must be exactly 52 bytes. In each 16-byte record, bytes 5
		// and 6 give the lower half of the ident string, bytes 7 and 8 the upper half, then come
		// the float bits, unit and precision.
		if(rcv.length != 16 * mNumViewValues + 4) {
			mErrorState = CommunicationError.InvalidResponse;
			return false;
		}

		String ident = "";
		int unit;
		float value;
		int precision;

		int clipboardIndex = 0;
		
		for (int i = 0; i < mNumViewValues; i ++) {
			unit = rcv[13 + i * 16] + rcv[14 + i * 16] * 256;
			
			int ident2 = rcv[5 + i * 16] + rcv[6 + i * 16] * 256;
			int ident1 = rcv[7 + i * 16] + rcv[8 + i * 16] * 256;
			
			precision = rcv[15 + i * 16];
			
			int rawValue = rcv[9 + i * 16] | (rcv[10 + i * 16] << 8) | (rcv[11 + i * 16] << 16) | (rcv[12 + i * 16] << 24);
			
		
			value = Float.intBitsToFloat(rawValue);


			MeasureItem item = new MeasureItem();
			
			if (rawValue != 0xffffffff) {
				switch (rawValue) {
					case 0x80:
					case 0x81:
					case 0x82:
					case 0x83:
					case 0x84:
					case 0x85:
						item.ValueAsString = "-";
						break;
					default:
						if (precision == 3) {
							item.ValueAsString = mLocalizer.GetAssociateString((int)(value + 0.5), mDeviceID);
						}
						else {
							item.ValueAsString = ValueHelper.ConvertFloatToString(value, precision);
						}
						break;
				}
			}
			else {
				item.ValueAsString = "-";
			}
			
			String ident1s = Integer.toHexString(ident1);
			while (ident1s.length() != 4) {
				ident1s = "0" + ident1s;
			}
			
			String ident2s = Integer.toHexString(ident2);
			while (ident2s.length() != 4) {
				ident2s = "0" + ident2s;
			}
			// Unlike the cache records, the pair at bytes 7 and 8 comes first in the ident string.
			ident = ident1s + ident2s;
			item.UnitNumber = unit;
			item.UnitString = mLocalizer.GetUnitString(unit);
			item.Ident = ident;
			item.IdentName = mLocalizer.GetIdentString(ident, mDeviceID);
			item.IdentNameEN = mLocalizer.GetIdentStringEN(ident, mDeviceID);
			item.XML_ID = mXmlId.GetXMLID(ident);
			item.Unit_ID = mXmlId.GetUnitID(unit);
		
			Log.d(TAG, item.IdentName + " " + ident + " " + item.UnitString +
			  " " + item.ValueAsString +
			  " " + Integer.toString(mActualMeasType) +
			  " Precision: " + Integer.toString(precision));

			if ((item.Ident.equalsIgnoreCase("00000904")) &&
			    (mActualMeasType == 11) && (unit == 0x83)) {
				item.ZIV_ID = "3304";
			}
			else {
				item.ZIV_ID = ValueHelper.GetZIV_ID(mLocalizer.GetIdent2004(ident, mDeviceID), unit);
			}

			// An existing entry with the same ident, unit and Level only gets its value refreshed.
			// New items are inserted at the front in order, with a name suffix when the
			// front-insert flag is raised.
			if (!item.Ident.equalsIgnoreCase("80000000")) {
				int j = 0;
				for (j = 0; j < mMeasureItems.size(); j++) {
					if ((mMeasureItems.get(j).Ident.equalsIgnoreCase(item.Ident)) &&
						(mMeasureItems.get(j).UnitNumber == item.UnitNumber) &&
						(mMeasureItems.get(j).Level == item.Level)) {
						mMeasureItems.get(j).ValueAsString = item.ValueAsString;
						item = null;
						break;
					}
				}
				
				if (item != null) {
					if (mShowCompleteClipboard) {
						item.IdentName = mLocalizer.GetIdentString(ident, mDeviceID) + "[PMax]";
					}
					else {
						item.IdentName = mLocalizer.GetIdentString(ident, mDeviceID);
					}
					mMeasureItems.add(clipboardIndex, item);
					clipboardIndex++;
				}
			}
		}

		// Raised even when every value matched an existing entry.
		mIsDirty = true;
		
		return true;
	}

	/**
	 * Exactly eight bytes: hour, minute and second in bytes 0 to 2, the year little-endian in
	 * bytes 4 and 5, then month and day. Byte 3 is not read.
	 */
	private boolean HandleGetDateTime(int[] rcv) {
		if(rcv.length != 8) {
			mErrorState = CommunicationError.InvalidResponse;
			return false;
		}
		
		// Skipped unless the pump runs or this is the first date/time reply since
		// InitOnlineReader.
		if (!mIsPumpRunning && !mInitialDateTime) {
			return true;
		}

		mInitialDateTime = false;

		int hour = rcv[0];
		int minute = rcv[1];
		int second = rcv[2];
		
		int day = rcv[7];
		int month = rcv[6];
		int year = rcv[4] + 256 * rcv[5];

		String resYear = Integer.toString(year);
		String resMonth = Integer.toString(month);
		if (resMonth.length() == 1) {
			resMonth = "0" + resMonth; 
		}

		String resDay = Integer.toString(day);
		if (resDay.length() == 1) {
			resDay = "0" + resDay;
		}

		String resHour = Integer.toString(hour);
		if (resHour.length() == 1) {
			resHour = "0" + resHour; 
		}

		String resMinute = Integer.toString(minute);
		if (resMinute.length() == 1) {
			resMinute = "0" + resMinute;
		}
		
		String resSecond = Integer.toString(second);
		if (resSecond.length() == 1) {
			resSecond = "0" + resSecond;
		}

		@SuppressWarnings("deprecation")
		Date d = new Date(year - 1900, month - 1, day, hour, minute, second);

		MeasureItem item1 = new MeasureItem();
		item1.ValueAsString = DateFormat.getDateTimeInstance().format(d);
		// ZIVValue has the form year-month-day hour:minute:second, with every field but the year
		// padded to two digits.
		item1.ZIVValue = resYear + "-" + resMonth + "-" + resDay + " " + resHour + ":" + resMinute + ":" + resSecond;
		item1.UnitNumber = 0;
		item1.UnitString = "";
		item1.Ident = "FFFF4711";
		item1.IdentName = mLocalizer.GetLocalizedString("DateTime");
		item1.ZIV_ID = "7030";

		Log.d(TAG, "Testo330Facelift::HandleGetDateTime:  " + item1.ValueAsString);
		
		// An existing entry with the same ident and unit only has ValueAsString replaced.
		int j = 0;
		for (j = 0; j < mMeasureItems.size(); j++) {
			if ((mMeasureItems.get(j).Ident.equalsIgnoreCase(item1.Ident)) &&
					(mMeasureItems.get(j).UnitNumber == item1.UnitNumber)) {
				mMeasureItems.get(j).ValueAsString = item1.ValueAsString;
				item1 = null;
				break;
			}
		}
		
		if(item1 != null) mMeasureItems.add(item1);
		mIsDirty = true;
		
		return true;
	}

	private void GetMeasStatus() {
		mState = StateGetMeasStatus;
		SendGetCommand(TestoMeasStatus, null);
	}

	/**
	 * Needs at least nine bytes. Byte 8 equal to 0x02 means the pump is running, and this reading
	 * overwrites the state SendPumpCommand assumed.
	 */
	private boolean HandleGetMeasStatus(int[] rcv) {
		if(rcv.length < 9) {
			mErrorState = CommunicationError.InvalidResponse;
			return false;
		}
		
		if (rcv[8] == 0x02) {
			mIsPumpRunning = true;
		}
		else {
			mIsPumpRunning = false;
		}

		Log.d(TAG, "Testo330Facelift::HandleGetMeasStatus: Pump running " + Boolean.toString(mIsPumpRunning));
		
		return true;
	}
	
	/**
	 * Sends a single zero byte as the payload.
	 */
	private void GetLogEntries() {
		Log.d(TAG, "Testo330Facelift::GetLogEntries");
		mState = StateLogEntries;
	    SendGetCommand(TestoLogEntries, new int[] {0});
	}

	private boolean HandleGetLogEntries(int[] rcv)
	{
		Log.d(TAG, "Testo330Facelift::HandleGetLogEntries");
		
		if (rcv.length < 1) {
			mErrorState = CommunicationError.InvalidResponse;
			return false;
		}

		// Byte 0 is the entry count, and entries are 20 bytes apart starting at byte 1. The check
		// only guarantees the three bytes read per entry.
		int numErrorLogs = rcv[0];
		int j, help;

		Log.d(TAG, "**** number of errors: " + Integer.toString(numErrorLogs));

		for (j = 0; j < numErrorLogs; j++) {
			if (rcv.length <= 3 + j * 20) {
				mErrorState = CommunicationError.InvalidResponse;
				return false;
			}

			String date = Integer.toHexString(rcv[1 + j * 20]) + " " + Integer.toHexString(rcv[2 + j * 20]) + " " + Integer.toHexString(rcv[3 + j * 20]);

			// The message code is the low three bits of the first byte times 256 plus the second
			// byte; 0x0A and 0x05 give 2*256+5 = 517.
			help = (rcv[1 + j * 20] & 0x7) * 256 + rcv[2 + j * 20];
			mErrorText += mLocalizer.GetLocalizedString("Message") + " " + date + ": " + mLocalizer.GetErrorText(help, mDeviceID) + " ";
		}

		return true;
	}

	private void GetStorageContent() {
		Log.d(TAG, "Testo330Facelift::GetStorageContent");
		mState = StateStorageContent;

	    // The payload is a fixed ten-byte request and does not depend on any field.
	    SendGetCommand(TestoMemoryContent, new int[]{0,0,0xd1,0,0,0,2,0,0,0});
	}
	
	/**
	 * Never sets mErrorState and always returns true. It only checks device 330 replies of exactly
	 * six bytes; any other length is accepted silently.
	 */
	private boolean HandleGetStorageContent(int[] rcv) {
		Log.d(TAG, "Testo330Facelift::HandleGetStorageContent. Length = " + String.valueOf(rcv.length));
		
		mErrorText = "";
		
		if (mDeviceID != 330) return true;
		
		if (rcv.length == 6) {
			// Byte 4 must be one of 0x00, 0x01 or 0x20 to 0x22, and byte 5 must be in 0x00 to
			// 0x21; other values only add text to mErrorText.
			switch (rcv[4]) {
				case 0x00:
				case 0x01:
				case 0x20:
				case 0x21:
				case 0x22:
					break;
				default:
					mErrorText += "Invalid area code " + String.valueOf(rcv[4]); 
					break;
			}
			
			switch (rcv[5]) {
				case 0x00:
				case 0x01:
				case 0x02:
				case 0x03:
				case 0x04:
				case 0x05:
				case 0x06:
				case 0x07:
				case 0x08:
				case 0x09:
				case 0x0a:
				case 0x0b:
				case 0x0c:
				case 0x0d:
				case 0x0e:
				case 0x0f:
				case 0x10:
				case 0x11:
				case 0x12:
				case 0x13:
				case 0x14:
				case 0x15:
				case 0x16:
				case 0x17:
				case 0x18:
				case 0x19:
				case 0x1a:
				case 0x1b:
				case 0x1c:
				case 0x1d:
				case 0x1e:
				case 0x1f:
				case 0x20:
				case 0x21:
					break;
				default:
					mErrorText += "Invalid country code " + String.valueOf(rcv[5]);
					break;
			}
		}
		
		return true;
	}
	
	/**
	 * Restarts from scratch: clears errors and results, arms the date/time capture, and begins the
	 * full pass with the device-type request.
	 */
	@Override
	public void InitOnlineReader() {
  		mErrorState = CommunicationError.NoError;
  		mIsOnlineReadingComplete = false;
  		mInitialDateTime = true;
  		mMeasureItems.clear();
	    SimpleGetCommand(TestoDeviceType, StateDeviceType);
	}

	@Override
	public void UpdateOnlineReader() {
		
		// A pump set reply is still pending, so no read starts; the StatePumpSetting branch clears
		// this tag.
		if (mState == StatePumpSetting) return;
	
		// After an error or any detected change of fuel, place or measurement type, the stored
		// data is stale, so a full pass rebuilds the list.
		if ((mErrorState != CommunicationError.NoError) ||
			  (mIsFuelChanged) ||
			  (mIsMeasPlaceChanged) ||
			  (mIsMeasTypeChanged)) {
			InitOnlineReader();
		}
		else {
			mIsOnlineReadingComplete = false;
			GetCurrentMeasurement();
		}
	}
	
	/**
	 * Every path that ends a cycle, on success or error, comes through here, so a deferred
	 * pump command is sent exactly once afterwards.
	 */
	private void SetOnlineReadingComplete() {
		mIsOnlineReadingComplete = true;

		if (mIsPumpCommandPending) {
			SendPumpCommand();
		}
	}

	@Override
	public void HandleResponse(int[] response) {
		Log.d(TAG, "Testo330Facelift::HandleResponse: Response length: " + Integer.toString(response.length) +
			  " Current state " + Integer.toString(mState));

		// Full pass order: device type, serial, firmware, country, service date, sensor walk,
		// smoke pump, place, folder, place name, fuel, cache. The tail then reads measurement
		// type, view count, date/time, view values, pump status, place check, fuel check, storage
		// content and log entries.
		switch (mState) {
			case StateDeviceType:
				HandleGetDeviceType(response);
				if (mErrorState != CommunicationError.NoError)
				{
					SetOnlineReadingComplete();
					return;
				}
				SimpleGetCommand(TestoSerialNumber, StateSerialNumber);
				break;
				
			case StateSerialNumber:
				HandleGetSerialNumber(response);
				if (mErrorState != CommunicationError.NoError)
				{
					SetOnlineReadingComplete();
					return;
				}
				SimpleGetCommand(TestoFirmwareVersion, StateFirmwareVersion);
				break;
				
			case StateFirmwareVersion:
				HandleGetFirmwareVersion(response);
				if (mErrorState != CommunicationError.NoError)
				{
					SetOnlineReadingComplete();
					return;
				}
				// Device 324 skips country, service date, the sensor walk and the smoke pump, and
				// goes straight to the measuring place.
				if (mDeviceID == 324)
					GetActiveMeasPlace(StateGetActiveMeasPlace);
				else
					SimpleGetCommand(TestoCountry, StateCountry);
				break;
				
			case StateCountry:
				HandleGetCountry(response);
				if (mErrorState != CommunicationError.NoError)
				{
					SetOnlineReadingComplete();
					return;
				}
				SimpleGetCommand(TestoLastServiceDate, StateLastServiceDate);
				break;
				
			case StateLastServiceDate:
				HandleGetLastServiceDate(response);
				if (mErrorState != CommunicationError.NoError)
				{
					SetOnlineReadingComplete();
					return;
				}
				GetNumConnectedCells();
				break;
				
			case StateNumConnectedCells:
				HandleGetNumConnectedCells(response);
				if (mErrorState != CommunicationError.NoError)
				{
					SetOnlineReadingComplete();
					return;
				}
				GetSensorDataByIndex();
				break;
				
			case StateSensorDataByIndex:
				HandleGetSensorDataByIndex(response);
				if (mErrorState != CommunicationError.NoError)
				{
					SetOnlineReadingComplete();
					return;
				}
		
				// A filled first byte of mCOSensor ends the walk with the recalibration request.
				// Otherwise the next index is queried until mNumSensors is reached; with 3 sensors
				// and none stored, indexes 0, 1 and 2 are asked, then the smoke pump.
				if (mCOSensor[0] != 0) {
					GetSensorRecalDataList();
				}
				else {
					if (mActualSensor < mNumSensors) {
						GetSensorDataByIndex();
					}
					else {
						SimpleGetCommand(TestoSmokePumpNr, StateSmokePumpNr);
					}
					}
				break;
				
			case StateSensorRecalDataList:
				HandleGetSensorRecalDataList(response);
				if (mErrorState != CommunicationError.NoError)
				{
					SetOnlineReadingComplete();
					return;
				}
				SimpleGetCommand(TestoSmokePumpNr, StateSmokePumpNr);
				break;
				
			case StateSmokePumpNr:
				HandleGetSmokePumpNr(response);
				if (mErrorState != CommunicationError.NoError)
				{
					SetOnlineReadingComplete();
					return;
				}
				GetActiveMeasPlace(StateGetActiveMeasPlace);
				break;
				
			case StateGetActiveMeasPlace:
				HandleGetActiveMeasPlace(response);
				if (mErrorState != CommunicationError.NoError)
				{
					SetOnlineReadingComplete();
					return;
				}
				GetFolderName();
				break;
				
			case StateGetFolderName:
				HandleGetFolderName(response);
				if (mErrorState != CommunicationError.NoError)
				{
					SetOnlineReadingComplete();
					return;
				}
				GetMeasPlaceName();
				break;
				
			case StateGetMeasPlaceName:
				HandleGetMeasPlaceName(response);
				if (mErrorState != CommunicationError.NoError)
				{
					SetOnlineReadingComplete();
					return;
				}
				// Device 324 also skips the fuel and cache steps and continues with the
				// measurement type.
				if (mDeviceID == 324) {
					GetCurrentMeasurement();
				}
				else {
					GetFuelID(StateFuelID);
				}
				break;
				
			case StateFuelID:
				boolean assocOk = HandleGetFuelID(response);
				if (mErrorState != CommunicationError.NoError)
				{
					SetOnlineReadingComplete();
					return;
				}
				// The return value is read only after the error check, when it is meaningful.
				if (assocOk) {
					GetFuelData();
				}
				else {
					GetUserFuelName();
				}
				break;
				
			case StateFuelData:
				HandleGetFuelData(response);
				// Device 350 skips the cache readout after the fuel data.
				if (mDeviceID == 350) {
					GetCurrentMeasurement();
				}
				else {
					GetMeasCacheCounter();
				}
				break;
				
			case StateFuelUserName:
				HandleGetUserFuelName(response);
				if (mErrorState != CommunicationError.NoError)
				{
					SetOnlineReadingComplete();
					return;
				}
				GetFuelData();
				break;
				
			case StateMeasCacheCounter:
				HandleGetMeasCacheCounter(response);
				// A cache count of zero moves straight on to the measurement type.
				if (!GetMeasCacheValues()) {
					GetCurrentMeasurement();
				}
				break;
				
			case StateMeasCacheValues:
				HandleGetMeasCacheValues(response);
				if (!GetMeasCacheValues()) {
					GetCurrentMeasurement();
				}
				break;
				
			case StateGetMeasStatus:
				HandleGetMeasStatus(response);
				if (mErrorState != CommunicationError.NoError)
				{
					SetOnlineReadingComplete();
					return;
				}
				GetActiveMeasPlace(StateCheckActiveMeasPlace);
				break;
				
			// The set reply is not decoded. Switching to a full-pass tag lets UpdateOnlineReader
			// run again, and no request follows here.
			case StatePumpSetting:
				mState = StateDeviceType;
				break;
				
			case StateGetCurrentMeasurement:
				HandleGetCurrentMeasurement(response);
				if (mErrorState != CommunicationError.NoError)
				{
					SetOnlineReadingComplete();
					return;
				}
				GetNumViewValues();
				break;
				
			case StateGetNumViewValues:
				HandleGetNumViewValues(response);
				if (mErrorState != CommunicationError.NoError)
				{
					SetOnlineReadingComplete();
					return;
				}
				SimpleGetCommand(TestoDateTime, StateGetDateTime);
				break;
				
			case StateGetDateTime:
				HandleGetDateTime(response);
				if (mErrorState != CommunicationError.NoError)
				{
					SetOnlineReadingComplete();
					return;
				}
				GetViewValues();
				break;
				
			case StateGetViewValues:
				HandleGetViewValues(response);
				if (mErrorState != CommunicationError.NoError)
				{
					SetOnlineReadingComplete();
					return;
				}
				GetMeasStatus();
				break;
				
			case StateCheckActiveMeasPlace:
				HandleCheckActiveMeasPlace(response);
				if (mErrorState != CommunicationError.NoError)
				{
					SetOnlineReadingComplete();
					return;
				}
				GetFuelID(StateCheckFuelID);
				break;
				
			case StateCheckFuelID:
				HandleCheckFuelID(response);
				if (mErrorState != CommunicationError.NoError)
				{
					SetOnlineReadingComplete();
					return;
				}
				GetStorageContent();
				break;
				
			case StateLogEntries:
				HandleGetLogEntries(response);
				if (mErrorState != CommunicationError.NoError) { 
					SetOnlineReadingComplete();
					return;
				}
				// The log entries are the last step of both passes.
				SetOnlineReadingComplete();
				break;
				
			case StateStorageContent:
				HandleGetStorageContent(response);
				if (mErrorState != CommunicationError.NoError) { 
					SetOnlineReadingComplete();
					return;
				}
				GetLogEntries();
				break;
				
			default:
				break;
		}
	}
	
}
