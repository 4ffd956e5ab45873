/*
 * Turns an instrument operator/unit code pair into one of the ZIV id strings, and formats floats
 * with a fixed number of decimals. Both methods are static and share no state. GetZIV_ID is a
 * single switch whose cases either return a ZIV constant or break to the final empty-string
 * return. ConvertFloatToString rounds with integer arithmetic instead of a format pattern.
 */
package testo.android.reader;

import java.text.DecimalFormatSymbols;

/**
 * Maps instrument Operator and Unit codes to ZIV ids, and formats floats with the locale's
 * decimal separator.
 */
public class ValueHelper {
	/**
	 * Returns "" when a pair has no mapping, and that includes a listed Operator with an unlisted
	 * Unit. Some operators ignore Unit entirely: lambda, GiftIndex, the qA group, the
	 * smoke numbers and OilDerivate.
	 */
	public static String GetZIV_ID(int Operator, int Unit) {
		// Operator values above 0xFFFF, such as 0x21282 or 0x20B02, are matched as plain ints.
		// Several share a case with a 16-bit code and return the same id, while 0x20B01 and
		// 0x20B04 are the only routes to qA_plus and eta_plus.
		switch (Operator) {
		case 0x0101:
			if (Unit == 0x0001)
				return ZIV.FlueGasTemp_GRADC;
			if (Unit == 0x0002)
				return ZIV.FlueGasTemp_GRADF;
			break;
		case 0x0102:
			if (Unit == 0x0001)
				return ZIV.AmbientTemp_GRADC;
			if (Unit == 0x0002)
				return ZIV.AmbientTemp_GRADF;
			break;
		case 0x0103:
			if (Unit == 0x0001)
				return ZIV.InstrumentTemp_GRADC;
			if (Unit == 0x0002)
				return ZIV.InstrumentTemp_GRADF;
			break;
		case 0x0107:
			if (Unit == 0x0001)
				return ZIV.BatteryTemp_GRADC;
			if (Unit == 0x0002)
				return ZIV.BatteryTemp_GRADF;
			break;
		case 0x0109:
			if (Unit == 0x0001)
				return ZIV.DewPointTemp_GRADC;
			if (Unit == 0x0002)
				return ZIV.DewPointTemp_GRADF;
			break;
		case 0x0113:
			if (Unit == 0x0001)
				return ZIV.FlueGasTempAvg_GRADC;
			if (Unit == 0x0002)
				return ZIV.FlueGasTempAvg_GRADF;
			break;
		case 0x0114:
			if (Unit == 0x0001)
				return ZIV.AmbientTempAvg_GRADC;
			if (Unit == 0x0002)
				return ZIV.AmbientTempAvg_GRADF;
			break;
		case 0x0301:
			// Unit 0x0017 and 0x0018 both give the hPa id.
			if (Unit == 0x0017)
				return ZIV.Draught_hPa;
			if (Unit == 0x0018)
				return ZIV.Draught_hPa;
			if (Unit == 0x0019)
				return ZIV.Draught_psi;
			if (Unit == 0x0052)
				return ZIV.Draught_mmH2O;
			if (Unit == 0x0089)
				return ZIV.Draught_Pa;
			if (Unit == 0x0085)
				return ZIV.Draught_bar;
			break;
		// Checks the same six unit codes as 0x0301 and returns the matching Draught_Diff id
		// instead.
		case 0x0302:
			if (Unit == 0x0017)
				return ZIV.Draught_Diff_hPa;
			if (Unit == 0x0018)
				return ZIV.Draught_Diff_hPa;
			if (Unit == 0x0019)
				return ZIV.Draught_Diff_psi;
			if (Unit == 0x0052)
				return ZIV.Draught_Diff_mmH2O;
			if (Unit == 0x0089)
				return ZIV.Draught_Diff_Pa;
			if (Unit == 0x0085)
				return ZIV.Draught_Diff_bar;
			break;
		case 0x0901:
			if (Unit == 0x0082)
				return ZIV.O2_VolPerc;
			break;
		case 0x0902:
			if (Unit == 0x0082)
				return ZIV.COdil_VolPerc;
			if (Unit == 0x0083)
				return ZIV.COdil_ppm;
			if (Unit == 0x00A8)
				return ZIV.COdil_mg_per_m3;
			if (Unit == 0x0088)
				return ZIV.COdil_mg_per_kWh;
			break;
		case 0x0903:
			if (Unit == 0x0082)
				return ZIV.COambient_VolPerc;
			if (Unit == 0x0083)
				return ZIV.COambient_ppm;
			break;
		case 0x0904:
			if (Unit == 0x0082)
				return ZIV.COundil_VolPerc;
			if (Unit == 0x0083)
				return ZIV.COundil_ppm;
			if (Unit == 0x00A8)
				return ZIV.COundil_mg_per_m3;
			if (Unit == 0x0088)
				return ZIV.COundil_mg_per_kWh;
			break;
		case 0x0906:
			if (Unit == 0x0082)
				return ZIV.NO_VolPerc;
			if (Unit == 0x0083)
				return ZIV.NO_ppm;
			if (Unit == 0x00A8)
				return ZIV.NO_mg_per_m3;
			if (Unit == 0x0088)
				return ZIV.NO_mg_per_kWh;
			break;
		case 0x0907:
			if (Unit == 0x0082)
				return ZIV.NO2_VolPerc;
			if (Unit == 0x0083)
				return ZIV.NO2_ppm;
			if (Unit == 0x00A8)
				return ZIV.NO2_mg_per_m3;
			if (Unit == 0x0088)
				return ZIV.NO2_mg_per_kWh;
			break;
		case 0x0908:
			if (Unit == 0x0082)
				return ZIV.SO2_VolPerc;
			if (Unit == 0x0083)
				return ZIV.SO2_ppm;
			if (Unit == 0x00A8)
				return ZIV.SO2_mg_per_m3;
			if (Unit == 0x0088)
				return ZIV.SO2_mg_per_kWh;
			break;
		case 0x0909:
			if (Unit == 0x0082)
				return ZIV.CO2_VolPerc;
			if (Unit == 0x0083)
				return ZIV.CO2_ppm;
			break;
		case 0x090C: // Lambda
		case 0x21282:
			return ZIV.lambda;
		case 0x090D:
			if (Unit == 0x0083)
				return ZIV.COundil_CO_Meas_ppm;
			break;
		// 0x090E and 0x20915 share the NOx unit checks. Unlike the unit-free groups, they still
		// return "" for a unit not listed.
		case 0x090E:
		case 0x20915:
			if (Unit == 0x0082)
				return ZIV.NOx_VolPerc;
			if (Unit == 0x0083)
				return ZIV.NOx_ppm;
			if (Unit == 0x00A8)
				return ZIV.NOx_mg_per_m3;
			if (Unit == 0x0088)
				return ZIV.NOx_mg_per_kWh;
			break;
		case 0x0916: // Gift
			return ZIV.GiftIndex;
		case 0x0919:
			if (Unit == 0x0082)
				return ZIV.CO2ambient_VolPerc;
			if (Unit == 0x0083)
				return ZIV.CO2ambient_ppm;
			break;
		case 0x091A:
			if (Unit == 0x0082)
				return ZIV.O2_air_RingGap_VolPerc;
			break;
		case 0x091F:
			if (Unit == 0x0082)
				return ZIV.O2_Avg30_VolPerc;
			break;
		case 0x0B01: // qa
		case 0x20B02:
			return ZIV.qA;
		case 0x0B02: // qAwert25
		case 0x20B05:
			return ZIV.qA25;
		case 0x0B03: // qr
		case 0x20B06:
			return ZIV.qR;
		case 0x0B07: // eta
		case 0x20B03:
			return ZIV.eta;
		case 0x0B08: // qamittel
		case 0x20B08:
			return ZIV.qAMean;
		case 0xFF01:
			if (Unit == 0x0001)
				return ZIV.HCT_GRADC;
			if (Unit == 0x0002)
				return ZIV.HCT_GRADF;
			break;
		case 0xFF02:
			return ZIV.SmokeNumber1;
		case 0xFF03:
			return ZIV.SmokeNumber2;
		case 0xFF04:
			return ZIV.SmokeNumber3;
		case 0xFF05:
			return ZIV.SmokeNumberAvg;
		case 0xFF06:
			return ZIV.OilDerivate;
		case 0x20B01:
			return ZIV.qA_plus;
		case 0x20B04:
			return ZIV.eta_plus;
		}
		// For example, Operator 0x0901 with Unit 0x0083 breaks out of the O2 case and lands here.
		return "";
	}

	/**
	 * Scales the magnitude by 10^n, adds 0.5 and truncates to round, then prints the quotient and
	 * the zero-padded remainder around the separator. The sign is handled apart, so the remainder
	 * is never negative.
	 */
	public static String ConvertFloatToString(float fFloatValue,
			int nDecimalPlace) {
		// DecimalFormatSymbols() uses the default locale, so the separator follows the device
		// settings, such as '.' or ','.
		DecimalFormatSymbols dfs = new DecimalFormatSymbols();
		char chDecSep = dfs.getDecimalSeparator();
		int nVal;
		String strVal;

		// 1..5 and 255..251 select one to five decimal places,
		// anything else rounds to an integer
		switch (nDecimalPlace) {
		case 5:
		case 251:
			if (fFloatValue < 0) {
				// Example with five places: -1.5 gives 0.5 + 150000 = 150000.5, truncated to
				// 150000, printed as "-1", the separator, then "50000".
				nVal = (int) (+0.5 - fFloatValue * 100000);
				strVal = Integer.toString(nVal % 100000);
				while (strVal.length() < 5)
					strVal = "0" + strVal;

				return "-" + Integer.toString(nVal / 100000)
						+ chDecSep + strVal;
			} else {
				// The float-to-int cast saturates at Integer.MAX_VALUE, so at five places the
				// magnitude must stay below about 21474 for the digits to come out right.
				nVal = (int) (+0.5 + fFloatValue * 100000);
				strVal = Integer.toString(nVal % 100000);
				// Padding keeps the fraction's leading zeros: 1.00042 gives 100042, remainder 42,
				// padded to "00042".
				while (strVal.length() < 5)
					strVal = "0" + strVal;

				return Integer.toString(nVal / 100000)
						+ chDecSep + strVal;
			}
		case 4:
		case 252:
			if (fFloatValue < 0) {
				nVal = (int) (+0.5 - fFloatValue * 10000);
				strVal = Integer.toString(nVal % 10000);
				while (strVal.length() < 4)
					strVal = "0" + strVal;

				return "-" + Integer.toString(nVal / 10000)
						+ chDecSep + strVal;
			} else {
				nVal = (int) (+0.5 + fFloatValue * 10000);
				strVal = Integer.toString(nVal % 10000);
				while (strVal.length() < 4)
					strVal = "0" + strVal;

				return Integer.toString(nVal / 10000)
						+ chDecSep + strVal;
			}
		case 3:
		case 253:
			if (fFloatValue < 0) {
				nVal = (int) (+0.5 - 1000 * fFloatValue);
				strVal = Integer.toString(nVal % 1000);
				while (strVal.length() < 3)
					strVal = "0" + strVal;

				return "-" + Integer.toString(nVal / 1000)
						+ chDecSep + strVal;
			} else {
				// Example: 2.0456 at three places gives 2045.6 + 0.5, truncated to 2046, printed
				// as "2", the separator, then "046".
				nVal = (int) (+0.5 + 1000 * fFloatValue);
				strVal = Integer.toString(nVal % 1000);
				while (strVal.length() < 3)
					strVal = "0" + strVal;

				return Integer.toString(nVal / 1000)
						+ chDecSep + strVal;
			}
		case 2:
		case 254:
			if (fFloatValue < 0) {
				// A negative value that rounds to zero keeps its minus sign: -0.001 at two places
				// gives 0.5 + 0.1, truncated to 0, printed as "-0", the separator, then "00".
				nVal = (int) (+0.5 - fFloatValue * 100);
				strVal = Integer.toString(nVal % 100);
				while (strVal.length() < 2)
					strVal = "0" + strVal;

				return "-" + Integer.toString(nVal / 100)
						+ chDecSep + strVal;
			} else {
				nVal = (int) (+0.5 + fFloatValue * 100);
				strVal = Integer.toString(nVal % 100);
				while (strVal.length() < 2)
					strVal = "0" + strVal;

				return Integer.toString(nVal / 100)
						+ chDecSep + strVal;
			}
		case 1:
		case 255:
			if (fFloatValue < 0) {
				nVal = (int) (+0.5 - fFloatValue * 10);
				// With one place the remainder is a single digit, so no padding loop is needed.
				strVal = Integer.toString(nVal % 10);
				return "-"
						+ Integer.toString(nVal / 10) + chDecSep
						+ strVal;
			} else {
				nVal = (int) (+0.5 + fFloatValue * 10);
				strVal = Integer.toString(nVal % 10);
				return Integer.toString(nVal / 10)
						+ chDecSep + strVal;
			}
		default:
			// This covers 0 and every other code, and halves round away from zero: -2.5 gives
			// (int)(2.5 + 0.5) = 3, printed as "-3".
			if (fFloatValue < 0)
				return "-" + Integer.toString((int) (-fFloatValue + 0.5));
			else
				return Integer.toString((int) (fFloatValue + 0.5));
		}
	}

}
