/*
 * Holds the four-digit string ids that ValueHelper.GetZIV_ID returns, plus further ids it has no
 * case for. They are public constants with no behaviour. No two constants share a value, so an id
 * string names exactly one constant.
 */
package testo.android.reader;

public class ZIV
{
	/**
	 * GetZIV_ID returns none of the ids from MeasureType through LastRecalDateCO.
	 */
	public static final String MeasureType = "9900";
	public static final String Folder = "9901"; // Ordnername
	public static final String MeasPlace = "9902"; // Messstellenname

	public static final String InstrumentName = "9000";
	public static final String SerialNumber = "9200";
	public static final String FirmwareVersion = "9100";
	public static final String SmokePumpName = "9300";
	public static final String InstrumentDateTime = "7030";
	public static final String InstrumentOperatingHours = "7220";
	public static final String InstrumentLastService = "7130";
	public static final String LastRecalDateCO = "7330";

	/**
	 * Temperatures come in pairs: last digit 1 for GRADC, 2 for GRADF. GetZIV_ID picks between
	 * them by unit 0x0001 and 0x0002.
	 */
	public static final String HCT_GRADC = "1401";
	public static final String HCT_GRADF = "1402";
	public static final String AmbientTemp_GRADC = "1001";
	public static final String AmbientTemp_GRADF = "1002";
	public static final String InstrumentTemp_GRADC = "1201";
	public static final String InstrumentTemp_GRADF = "1202";
	public static final String BatteryTemp_GRADC = "1301";
	public static final String BatteryTemp_GRADF = "1302";
	public static final String DewPointTemp_GRADC = "1701"; // Taupunkt
	public static final String DewPointTemp_GRADF = "1702";
	public static final String AmbientTempAvg_GRADC = "1501";
	public static final String AmbientTempAvg_GRADF = "1502";
	public static final String FlueGasTemp_GRADC = "1101";
	public static final String FlueGasTemp_GRADF = "1102";
	public static final String FlueGasTempAvg_GRADC = "1601";
	public static final String FlueGasTempAvg_GRADF = "1602";
	/**
	 * O2ref, both CO_RingGap ids, and later CO2max_VolPerc, Draught_RingGap_hPa and
	 * Draught_Abs_hPa are also never returned by GetZIV_ID.
	 */
	public static final String O2ref = "2803";
	public static final String CO_RingGap_VolPerc = "3603";
	public static final String CO_RingGap_ppm = "3604";

	/**
	 * The O2 ids end in 03 like the VolPerc gas ids. GetZIV_ID returns each one only for unit
	 * 0x0082.
	 */
	public static final String O2_Avg30_VolPerc = "2903";
	public static final String O2_VolPerc = "2003";
	public static final String O2_air_RingGap_VolPerc = "3503";

	/**
	 * Pressure ids end in 10 for hPa, 11 for Pa, 12 for psi, 13 for mmH2O and 14 for bar. These
	 * match GetZIV_ID's units 0x0017 or 0x0018, 0x0089, 0x0019, 0x0052 and 0x0085.
	 */
	public static final String Draught_hPa = "4010";
	public static final String Draught_RingGap_hPa = "4110";
	public static final String Draught_Pa = "4011";
	public static final String Draught_psi = "4012";
	public static final String Draught_mmH2O = "4013";
	public static final String Draught_bar = "4014";
	/**
	 * The Diff ids reuse the same five endings under prefix 43, while the RingGap and Abs ids use
	 * prefixes 41 and 42.
	 */
	public static final String Draught_Diff_hPa = "4310";
	public static final String Draught_Diff_Pa = "4311";
	public static final String Draught_Diff_psi = "4312";
	public static final String Draught_Diff_mmH2O = "4313";
	public static final String Draught_Diff_bar = "4314";
	public static final String Draught_Abs_hPa = "4210";

	/**
	 * Gas ids end in 03 for VolPerc, 04 for ppm, 06 for mg_per_m3 and 17 for mg_per_kWh. GetZIV_ID
	 * selects these by unit 0x0082, 0x0083, 0x00A8 and 0x0088.
	 */
	public static final String CO2_VolPerc = "2603";
	public static final String CO2_ppm = "2604";
	public static final String CO2ambient_VolPerc = "3803";
	public static final String CO2ambient_ppm = "3804";
	public static final String CO2max_VolPerc = "3703";

	/**
	 * NO, NO2, NOx, SO2, COdil and COundil each have all four unit forms. CO2, CO2ambient and
	 * COambient have only VolPerc and ppm.
	 */
	public static final String NO_VolPerc = "2103";
	public static final String NO_ppm = "2104";
	public static final String NO_mg_per_m3 = "2106";
	public static final String NO_mg_per_kWh = "2117";

	public static final String NO2_VolPerc = "2403";
	public static final String NO2_ppm = "2404";
	public static final String NO2_mg_per_m3 = "2406";
	public static final String NO2_mg_per_kWh = "2417";
	public static final String NOx_VolPerc = "2503";
	public static final String NOx_ppm = "2504";
	public static final String NOx_mg_per_m3 = "2506";
	public static final String NOx_mg_per_kWh = "2517";
	public static final String SO2_VolPerc = "3903";
	public static final String SO2_ppm = "3904";
	public static final String SO2_mg_per_m3 = "3906";
	public static final String SO2_mg_per_kWh = "3917";

	public static final String COambient_VolPerc = "2703";
	public static final String COambient_ppm = "2704";
	public static final String COdil_VolPerc = "2203";
	public static final String COdil_ppm = "2204";
	public static final String COdil_mg_per_m3 = "2206";
	public static final String COdil_mg_per_kWh = "2217";
	public static final String COundil_VolPerc = "2303"; // CO undiluted
	public static final String COundil_ppm = "2304"; // CO undiluted
	/**
	 * Sits outside the 23xx COundil run and is returned only for operator 0x090D with unit 0x0083.
	 */
	public static final String COundil_CO_Meas_ppm = "3304";
	public static final String COundil_mg_per_m3 = "2306";
	public static final String COundil_mg_per_kWh = "2317";

	/**
	 * These ids all end in 21, and GetZIV_ID returns them whatever the unit.
	 */
	public static final String lambda = "5121";
	public static final String eta = "5221";
	public static final String eta_plus = "5721";
	public static final String qA = "5321";
	public static final String qA_plus = "5821";
	public static final String qR = "5421";
	public static final String qA25 = "5521";
	public static final String qAMean = "5621";

	/**
	 * The ids ending in 20 are also returned without a unit check; GetZIV_ID returns each of them
	 * except Fuel.
	 */
	public static final String Fuel = "6420";
	public static final String OilDerivate = "6320";

	public static final String GiftIndex = "5020";
	public static final String SmokeNumber1 = "6020";
	public static final String SmokeNumber2 = "6120";
	public static final String SmokeNumber3 = "6220";
	public static final String SmokeNumberAvg = "6520";
}
