/*
 * Picks one language index from three-letter language and country codes and serves localized texts
 * from it. General words, fuels and units come from 26-column resource tables loaded in the
 * constructor. Identifier texts, measure types, associates and error texts are delegated per
 * device version (324, 330, 350), and any other version number is handled like 330. Each delegated
 * call builds a new helper object.
 */
package testo.android.reader;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import testo.android.reader.errortexts.IErrorTexts;
import testo.android.reader.errortexts.ErrorTexts324;
import testo.android.reader.errortexts.ErrorTexts330;
import testo.android.reader.errortexts.ErrorTexts350;

public class LocalizeTesto330FL
{
	private final static String TAG = LocalizeTesto330FL.class.getSimpleName();
	
	// public 
	public static final int LanguageGerman     = 0;
	public static final int LanguageEnglish    = 1;
	public static final int LanguageFrench     = 2;
	public static final int LanguageFrenchBE   = 3;
	public static final int LanguageSpanish    = 4;
	public static final int LanguagePortuguese = 5;
	public static final int LanguageItalian    = 6;
	public static final int LanguageDutch      = 7;
	public static final int LanguageDutchBE    = 8;
	public static final int LanguageSwedish    = 9;
	public static final int LanguageCzech      = 10;
	public static final int LanguageHungarian  = 11;
	public static final int LanguageDanish     = 12;
	public static final int LanguageTurkish    = 13;
	public static final int LanguageGreek      = 14;
	public static final int LanguageCroatian   = 15;
	public static final int LanguagePolish     = 16;
	public static final int LanguageBulgarian  = 17;
	public static final int LanguageRomanian  = 18;
	public static final int LanguageSlovenian  = 19;
	public static final int LanguageRussian    = 20;
	public static final int LanguageJapanese   = 21;
	public static final int LanguageChinese    = 22;
	public static final int LanguageKorean     = 23;
	public static final int LanguageThai       = 24;
	
	/**
	 * Number of language columns in each table row; the 26-entry row stride is 1 key plus these
	 * 25.
	 */
	public static final int TotalLanguages    = 25;
	
	
	// private
	private int  mActualLanguage;
	/**
	 * Rows of 26 entries: a key, then one cell per language at offset 1 + language index, with
	 * English at offset 2 as the fallback.
	 */
	private final String mFuels[];
	private final String mUnits[];
	private final String mGeneral[];
	
	private Context mCtx;
	
	public LocalizeTesto330FL(String LanguageCode, String CountryCode, Context ctx)
	{
		// LanguageCode must not be null, because GetLanguageID calls equalsIgnoreCase on it.
		mActualLanguage = GetLanguageID(LanguageCode, CountryCode);
		
		mCtx = ctx;
		
		Resources res = ctx.getResources();
		mFuels = res.getStringArray(R.array.t330fl_fuels);
		mUnits = res.getStringArray(R.array.t330fl_units);
		mGeneral = res.getStringArray(R.array.t330fl_general);
	}
	
	/**
	 * Returns aString unchanged when no row matches.
	 */
	public String GetLocalizedString(String aString)
	{
		int i = 0; 
		while (i < mGeneral.length)
		{
			if (mGeneral[i] == "END") break;
			if (mGeneral[i].equalsIgnoreCase(aString))
			{
				String a = mGeneral[i + 1 + mActualLanguage];
				if (a.length() > 0)
					return a;
				else
					return mGeneral[i + 2];
			}
			else i+=26;
		}
		
		return aString;
	}

	/**
	 * A new lookup object is made per call. For 324 and 350 this reloads the whole resource array
	 * each time.
	 */
	public String GetIdentString(String Ident, int SnusVersion)
	{
		switch (SnusVersion)
		{
		case 324:
			return new LocalizeIdents324(mCtx).GetIdentString(mActualLanguage, Ident);
		case 330:			
		default:
			return new LocalizeIdents330(mCtx).GetIdentString(mActualLanguage, Ident);
		case 350:
			return new LocalizeIdents350(mCtx).GetIdentString(mActualLanguage, Ident);
		}
	}
	
	/**
	 * Same dispatch as GetIdentString, but always reads the English column.
	 */
	public String GetIdentStringEN(String Ident, int SnusVersion)
	{
		switch (SnusVersion)
		{
		case 324:
			return new LocalizeIdents324(mCtx).GetIdentString(LanguageEnglish, Ident);
		case 330:
		default:
			return new LocalizeIdents330(mCtx).GetIdentString(LanguageEnglish, Ident);
		case 350:
			return new LocalizeIdents350(mCtx).GetIdentString(LanguageEnglish, Ident);
		}
	}
	
	/**
	 * The version chooses the measure-type table; unknown versions use 330.
	 */
	public String GetMeasTypeString(int MeasType, int SnusVersion)
	{
		IMeasureTypes MT = null;
		switch (SnusVersion)
		{
		case 324:
			MT = new MeasureTypes324();
			break;
		case 330:
		default:
			MT = new MeasureTypes330();
			break;
		case 350:
			MT = new MeasureTypes350();
			break;
		}
		return MT.MeasureTypeString(mActualLanguage, MeasType);
	}
	
	public String GetAssociateString(int Assc, int SnusVersion)
	{
		IMeasureTypes MT = null;
		switch (SnusVersion)
		{
		case 324:
			MT = new MeasureTypes324();
			break;
		case 330:
		default:
			MT = new MeasureTypes330();
			break;
		case 350:
			MT = new MeasureTypes350();
			break;
		}
		return MT.AssociateString(mActualLanguage, Assc);
	}

	/**
	 * Versions other than 324 and 350 use the 330 error texts.
	 */
	public String GetErrorText(int ErrorCode, int SnusVersion)
	{
		IErrorTexts AE = null;
		switch (SnusVersion)
		{
		case 324:
			AE = new ErrorTexts324();
			break;
		case 330:	
		default:
			AE = new ErrorTexts330();
			break;
		case 350:
			AE = new ErrorTexts350();
			break;
		}
		return AE.ErrorTextString(mActualLanguage, ErrorCode);
	}

	/**
	 * Version 324 has no case here, so it falls to the 330 table together with every other
	 * version.
	 */
	public int GetIdent2004(String Ident, int SnusVersion)
	{
		switch (SnusVersion)
		{
		case 350:
			return new LocalizeIdents350(mCtx).GetIdent2004(Ident);
		case 330:
		default:
			return new LocalizeIdents330(mCtx).GetIdent2004(Ident);
		}
	}

	/**
	 * The ID is zero-padded to five digits to match the table keys: 42 becomes "00042". A miss
	 * returns "F00042".
	 */
	public String GetFuelString(int FuelID)
	{
		String a = Integer.toString(FuelID);
		while (a.length() < 5) a = "0" + a;
		int i = 0;
		while (i < mFuels.length)
		{
			if (mFuels[i] == "END") return "F" + a;
			if (mFuels[i].equalsIgnoreCase(a))
			{
				String b = mFuels[i + 1 + mActualLanguage];
				if (b.length() > 0)
					return b;
				else
					return mFuels[i + 2];
			}
			else i+=26;
		}
		return "F" + a;
	}
	
	/**
	 * The ID is padded to three digits: 7 becomes "007". A miss returns "U007".
	 */
	public String GetUnitString(int UnitID)
	{		
		String a = Integer.toString(UnitID);
		
		while (a.length() < 3) a = "0" + a;
		Log.d(TAG, "GetUnitString, Unit = " + UnitID);
		int i = 0;
		while (i < mUnits.length)
		{
			if (mUnits[i] == "END") return "U" + a;
			if (mUnits[i].equalsIgnoreCase(a))
			{
				String b = mUnits[i + 1 + mActualLanguage];
				if (b.length() > 0)
					return b;
				else
					return mUnits[i + 2];
			}
			else i+=26;
		} 
		return "U" + a;
	}

	/**
	 * Matches three-letter ISO 639-2 codes, accepting both the bibliographic and terminology forms
	 * (GER/DEU, FRE/FRA and so on). The country code "BEL" selects the Belgian column, but only
	 * for French and Dutch, so CountryCode is read only in those two cases. Unrecognised codes
	 * default to English.
	 */
	private int GetLanguageID(String LanguageCode, String CountryCode)
	{
		int a = LanguageEnglish;

		if (LanguageCode.equalsIgnoreCase("DEU")|| LanguageCode.equalsIgnoreCase("GER"))
			a = LanguageGerman;
		else
		if (LanguageCode.equalsIgnoreCase("FRA") || LanguageCode.equalsIgnoreCase("FRE"))
			if (CountryCode.equalsIgnoreCase("BEL"))
				a = LanguageFrenchBE;
			else
				a = LanguageFrench;
		else
		if (LanguageCode.equalsIgnoreCase("ENG"))
			a = LanguageEnglish;
		else
		if (LanguageCode.equalsIgnoreCase("SPA"))
			a = LanguageSpanish;
		else
		if (LanguageCode.equalsIgnoreCase("ITA"))
			a = LanguageItalian;
		else
		if (LanguageCode.equalsIgnoreCase("NLD") || LanguageCode.equalsIgnoreCase("DUT"))
			if (CountryCode.equalsIgnoreCase("BEL"))
				a = LanguageDutchBE;
			else
				a = LanguageDutch;
		else
		if (LanguageCode.equalsIgnoreCase("DAN"))
			a = LanguageDanish;
		else
		if (LanguageCode.equalsIgnoreCase("SWE"))
			a = LanguageSwedish;
		else
		if (LanguageCode.equalsIgnoreCase("CZE") || LanguageCode.equalsIgnoreCase("CES"))
			a = LanguageCzech;
		else
		if (LanguageCode.equalsIgnoreCase("HUN"))
			a = LanguageHungarian;
		else
		if (LanguageCode.equalsIgnoreCase("POR"))
			a = LanguagePortuguese;
		else
		if (LanguageCode.equalsIgnoreCase("RUS"))
			a = LanguageRussian;
		else
		if (LanguageCode.equalsIgnoreCase("POL"))
			a = LanguagePolish;
		else
		if (LanguageCode.equalsIgnoreCase("HRV"))
			a = LanguageCroatian;
		else
		if (LanguageCode.equalsIgnoreCase("SLV"))
			a = LanguageSlovenian;
		else
		if (LanguageCode.equalsIgnoreCase("GRE") || LanguageCode.equalsIgnoreCase("ELL"))
			a = LanguageGreek;
		else
		if (LanguageCode.equalsIgnoreCase("TUR"))
			a = LanguageTurkish;
		else
		if (LanguageCode.equalsIgnoreCase("BUL"))
			a = LanguageBulgarian;
		else
		if (LanguageCode.equalsIgnoreCase("RON") || LanguageCode.equalsIgnoreCase("RUM"))
			a = LanguageRomanian;
		else
		if (LanguageCode.equalsIgnoreCase("CHI") || LanguageCode.equalsIgnoreCase("ZHO"))
			a = LanguageChinese;
		else
		if (LanguageCode.equalsIgnoreCase("JPN"))
			a = LanguageJapanese;
		else
		if (LanguageCode.equalsIgnoreCase("KOR"))
			a = LanguageKorean;
		else
		if (LanguageCode.equalsIgnoreCase("THA"))
			a = LanguageThai;

		// The chosen codes and index are logged at error level on every construction.
		Log.e(TAG, "Language, LanguageCode = " + LanguageCode);
		Log.e(TAG, "Language, CountryCode  = " + CountryCode);
		Log.e(TAG, "Language, Language     = " + String.valueOf(a));

		return a;
	}
}
