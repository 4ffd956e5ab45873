/*
 * Stands in for a measuring instrument with no hardware, producing a fixed device identity and
 * changing flue-gas readings. InitOnlineReader seeds the readings, clears the item list, adds the
 * measured items via UpdateOnlineReader, then appends fixed info items such as fuel, CO2max and
 * serial number. Each later UpdateOnlineReader call moves the readings by bounded random steps
 * only while the pump flag is set, and rewrites the matching items in place. Updates set the dirty
 * flag, and GetMeasureItems clears it, so callers can poll for changes. Incoming device data is
 * ignored.
 */
package testo.android.reader;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Random;

public class TestoSimulator implements ITestoInstrument {
    private static final String TAG= "TestoSimulator";
    /**
     * Holds the measured items followed by the fixed info items, in the order InitOnlineReader
     * adds them. Callers receive this same list object.
     */
    private ArrayList<MeasureItem> mMeasureItems = new ArrayList<MeasureItem>();
    private Testo330FL_XMLID mXmlId = new Testo330FL_XMLID();
    private LocalizeTesto330FL mLocalizer;

    private Random mRandom= new Random();

    private String mMeasureType = "Simulation";
    /**
     * Set by every init or update, and cleared only when the items are fetched.
     */
    private boolean mIsDirty=false;
    private boolean mIsOnlineReadingComplete=false;

    private boolean mIsPumpRunning=false;

    private String mDeviceType="testo Demo Simulator";
    private String mSerialNumber="12345678";
    private String mFuel="";
    private String mErrorText="";
    private CommunicationError mErrorState=CommunicationError.NoError;

    public TestoSimulator(String LangCode, String CountryCode, Context context) {
        Log.d(TAG,"LanguageCode "+LangCode);
        mLocalizer=new LocalizeTesto330FL(LangCode,CountryCode, context);
    }

    @Override
    public boolean IsSwitzerland() {return false;}

    @Override
    public CommunicationError getErrorState() { return mErrorState;}
    @Override
    public String getErrorText() {return mErrorText;}
    @Override
    public boolean IsDirty() {return mIsDirty;}
    @Override
    public String getMeasureType() {return mMeasureType;}
    @Override
    public String getLocation() { return "";}
    @Override
    public boolean IsOnlineReadingComplete() {return mIsOnlineReadingComplete;}
    /**
     * Fetching counts as consuming the change, so a second call without an update in between sees
     * IsDirty() false.
     */
    @Override
    public ArrayList<MeasureItem> GetMeasureItems() {mIsDirty=false; return mMeasureItems;}

    @Override
    public String getDeviceType() { return mDeviceType; }
    @Override
    public String getSerialNumber() {return mSerialNumber;}
    @Override
    public String getDeviceName() { return mDeviceType+" "+mSerialNumber; }
    @Override
    public String getFuel() {return mFuel;}
    @Override
    public boolean StartPump() {
        mIsPumpRunning=true;
        return true;
    }
    @Override
    public boolean StopPump() {
        mIsPumpRunning=false;
        return true;
    }
    @Override
    public boolean IsPumpRunning() {return mIsPumpRunning;}


    // Current simulated readings
    private float fO2;
    private float fCO;

    private float fAT;
    private float fVT;
    private float fqA;
    private float fDraught;
    private float fPAbs;

    @Override
    public void InitOnlineReader() {

        // Starting values, each inside the range UpdateOnlineReader later keeps it in.
        fO2=4.234f;
        fCO=34.5f;
        fAT=127.3f;
        fVT=21.5f;
        fqA=6.6f;
        fDraught=0.04f;
        fPAbs=1013.0f;

        mIsOnlineReadingComplete=true;
        // Clearing before the first update makes the measured items come first, each created fresh
        // by updateItem.
        mMeasureItems.clear();
        UpdateOnlineReader();

        // Fuel code 100 is passed to the localizer; the same resolved text is stored both as the
        // fuel field and as an item.
        mFuel=mLocalizer.GetFuelString(100);
        MeasureItem fuel=new MeasureItem();
        fuel.ValueAsString=mFuel;
        fuel.UnitNumber=0;
        fuel.UnitString="";
        fuel.Ident="";
        fuel.IdentName=mLocalizer.GetLocalizedString("Fuel");
        fuel.ZIV_ID="6420";
        mMeasureItems.add(fuel);

        MeasureItem co2max=new MeasureItem();
        co2max.ValueAsString=ValueHelper.ConvertFloatToString(15.4f,255);
        co2max.UnitNumber=130;
        co2max.UnitString=mLocalizer.GetUnitString(130);
        co2max.Ident="";
        co2max.IdentName=mLocalizer.GetLocalizedString("CO2max");
        co2max.ZIV_ID="3703";
        co2max.XML_ID="CO2max";
        co2max.Unit_ID="UNIT_PERCENT";
        mMeasureItems.add(co2max);

        MeasureItem o2ref=new MeasureItem();
        o2ref.ValueAsString=ValueHelper.ConvertFloatToString(3.0f,255);
        o2ref.UnitNumber=130;
        o2ref.UnitString=mLocalizer.GetUnitString(130);
        o2ref.Ident="";
        o2ref.IdentName=mLocalizer.GetLocalizedString("O2Ref");
        o2ref.ZIV_ID="2803";
        o2ref.Unit_ID="UNIT_PERCENT";
        o2ref.XML_ID="O2Supply";
        mMeasureItems.add(o2ref);

        MeasureItem serial=new MeasureItem();
        serial.ValueAsString="12345678";
        serial.UnitNumber=0;
        serial.UnitString="";
        serial.Ident="";
        serial.IdentName=mLocalizer.GetLocalizedString("SerialNumber");
        serial.ZIV_ID="9200";
        mMeasureItems.add(serial);

        MeasureItem firmware=new MeasureItem();
        firmware.ValueAsString="1.00";
        firmware.UnitNumber=0;
        firmware.UnitString="";
        firmware.Ident="";
        firmware.IdentName=mLocalizer.GetLocalizedString("FirmwareVersion");
        firmware.ZIV_ID="9100";
        mMeasureItems.add(firmware);

        MeasureItem meastype=new MeasureItem();
        meastype.ValueAsString="Simulation";
        meastype.UnitNumber=0;
        meastype.UnitString="";
        meastype.Ident="";
        meastype.IdentName=mLocalizer.GetLocalizedString("MeasType");
        meastype.ZIV_ID="9900";
        mMeasureItems.add(meastype);

        mIsDirty=true;
    }


    /**
     * Updates the first item whose Ident (case-insensitive) and unit both match, or else appends a
     * new, fully localized item. The fixed info items have an empty Ident, so they never match the
     * non-empty IDs passed here.
     */
    private void updateItem(final String TestoID, final int UnitID, final String ZIV_ID, final float value, final int fixeddecimaldigits) {
        for (int i=0;i<mMeasureItems.size();i++) {
            if (mMeasureItems.get(i).Ident.equalsIgnoreCase(TestoID) && mMeasureItems.get(i).UnitNumber == UnitID) {
                mMeasureItems.get(i).ValueAsString=ValueHelper.ConvertFloatToString(value,fixeddecimaldigits);
                return;
            }
        }

        // Only created on the first update for a given ID/unit pair; later updates change just
        // ValueAsString.
        MeasureItem m=new MeasureItem();
        m.ValueAsString=ValueHelper.ConvertFloatToString(value,fixeddecimaldigits);
        m.UnitNumber=UnitID;
        m.UnitString=mLocalizer.GetUnitString(m.UnitNumber);
        m.Ident=TestoID;
        m.IdentName=mLocalizer.GetIdentString(m.Ident,330);
        m.IdentNameEN=mLocalizer.GetIdentStringEN(m.Ident,330);
        m.XML_ID=mXmlId.GetXMLID(m.Ident);
        m.Unit_ID=mXmlId.GetUnitID(UnitID);
        m.ZIV_ID=ZIV_ID;
        mMeasureItems.add(m);
    }

    /**
     * Random walk step: delta lies in [-maxchange/2, +maxchange/2). Example: fO2 4.234 with
     * maxchange 0.3 lands in [4.084, 4.384).
     */
    private float UpdateValue(final float currentvalue,final float maxchange,
                             final float minimum, final float maximum) {
        float result=currentvalue;
        boolean dontfit=true;
        while (dontfit) {
            // 0 <= nextFloat < 1
            // -0.5 <= nextFloat-0.5 < +0.5
            final float delta = (mRandom.nextFloat() - 0.5f) * maxchange;
            result = result + delta;

            // A step that leaves [minimum, maximum] is kept and another step is drawn from there,
            // so the loop continues until the accumulated value is back in range. A starting value
            // far outside the range can take many iterations.
            dontfit = (result < minimum) || (result > maximum);
        }
       return result;
    }

    @Override
    public void UpdateOnlineReader() {
        // With the pump stopped, the stored readings are re-sent unchanged but still mark the
        // items dirty.
        if (mIsPumpRunning == true) {
        // here we will increase or decrease the readings
              fO2 = UpdateValue(fO2,0.3f,3.0f,13.0f);
              fCO = UpdateValue(fCO,1.5f,0.0f,200.0f);

              fAT = UpdateValue(fAT,2.0f,60.0f,210.0f);
              fVT = UpdateValue(fVT,1.0f,15.0f,35.0f);
              fqA = UpdateValue(fqA,0.2f,3.0f,10.0f);
              fDraught = UpdateValue(fDraught,0.05f,0.01f,1.0f);
              fPAbs = UpdateValue(fPAbs,0.1f,1003.0f,1023.0f);
        }


        updateItem("00000901",130,"2003",fO2,255);
        // CO is formatted with 0 as the digit argument, unlike the other readings.
        updateItem("00000902",131,"2204",fCO,0);

        updateItem("00000101",1,"1101",fAT,255);
        updateItem("00000102",1,"1001",fVT,255);
        updateItem("00000301",23,"4310",fDraught,254);
        updateItem("00000303",23,"",fPAbs,255);

        // the second percentage item is the complement of qA
        final float qLInhalt=100.0f-fqA;
        updateItem("00020B01",130,"5321",fqA,255);
        updateItem("00020B03",130,"5221",qLInhalt,255);

        mIsDirty=true;
    }

    @Override
    public void HandleResponse(int[] data) {}
}
