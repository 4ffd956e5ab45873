/*
 * Checks the text lookups of LocalizeTesto330FL under Robolectric, which supplies the application
 * context its constructor takes. Each test builds a lookup for a language and country pair and
 * compares what it returns for idents, units, fuels, measurement types and error codes, with 330,
 * 324 or 350 as the second argument choosing among separate tables. Unknown keys give
 * placeholders, German falls back to English where its text is missing, and the first test instead
 * reads the items a TestoSimulator reports.
 */
package testo.android.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class LocalizeTest
{
	/**
	 * A new lookup on each call, so no test shares state with another.
	 */
	private static LocalizeTesto330FL loc(String language, String country)
	{
		return new LocalizeTesto330FL(language, country, RuntimeEnvironment.getApplication());
	}

	/**
	 * Fails the test, naming the ident, instead of returning null, so a missing item is not
	 * reported later as a NullPointerException.
	 */
	private static MeasureItem item(ArrayList<MeasureItem> items, String ident)
	{
		for (MeasureItem m : items)
			if (m.Ident.equals(ident)) return m;
		throw new AssertionError("no item " + ident);
	}

	@Test
	public void demoInstrumentItemsGetNamesAndUnits()
	{
		TestoSimulator sim = new TestoSimulator("eng", "GBR", RuntimeEnvironment.getApplication());
		sim.InitOnlineReader();
		ArrayList<MeasureItem> items = sim.GetMeasureItems();

		// Each row holds an ident, the expected name and the expected unit; with English chosen,
		// IdentName and IdentNameEN must both equal the name.
		String[][] expected = {{"00000901", "O2", "%"}, {"00000902", "CO", "ppm"},
				{"00000101", "Flue gas temperature", "\u00b0C"}, {"00000301", "Draught", "hPa"}};
		for (String[] e : expected)
		{
			MeasureItem m = item(items, e[0]);
			assertEquals(e[1], m.IdentName);
			assertEquals(e[1], m.IdentNameEN);
			assertEquals(e[2], m.UnitString);
		}
		// the first fixed item, after the measured ones
		MeasureItem fuel = item(items, "");
		// A fixed item carries its text in ValueAsString, here the fuel name.
		assertEquals("Fuel", fuel.IdentName);
		assertEquals("Fuel oil", fuel.ValueAsString);
	}

	@Test
	public void unknownKeysGivePlaceholders()
	{
		LocalizeTesto330FL loc = loc("eng", "GBR");
		// An unknown ident gives "I" plus the ident for every device number; a unit pads to three
		// digits (0 gives "U000"), a fuel to five (42 gives "F00042"), and an unknown text key
		// comes back unchanged.
		assertEquals("I12345678", loc.GetIdentString("12345678", 330));
		assertEquals("I12345678", loc.GetIdentString("12345678", 324));
		assertEquals("I12345678", loc.GetIdentString("12345678", 350));
		assertEquals("U000", loc.GetUnitString(0));
		assertEquals("F00042", loc.GetFuelString(42));
		assertEquals("NoSuchText", loc.GetLocalizedString("NoSuchText"));
	}

	@Test
	public void germanFallsBackToEnglishWhereItsColumnIsEmpty()
	{
		LocalizeTesto330FL loc = loc("deu", "DEU");
		// "yes" has its own German text, while "Fuel", fuel 100, unit 1 and ident 00000101 give
		// English. In the 350 table, 01000102 has German text.
		assertEquals("Fuel", loc.GetLocalizedString("Fuel"));
		assertEquals("Ja", loc.GetLocalizedString("yes"));
		assertEquals("Fuel oil", loc.GetFuelString(100));
		assertEquals("\u00b0C", loc.GetUnitString(1));
		assertEquals("Flue gas temperature", loc.GetIdentString("00000101", 330));
		assertEquals("Flue gas temperature", loc.GetIdentString("00000101", 324));
		assertEquals("W\u00e4rmetr\u00e4gertemperatur", loc.GetIdentString("01000102", 350));
	}

	@Test
	public void ident2004GivesTheOperatorOfTheZivId()
	{
		LocalizeTesto330FL loc = loc("eng", "GBR");
		// idents come from the instrument in lower case
		assertEquals(ZIV.O2_VolPerc, ValueHelper.GetZIV_ID(loc.GetIdent2004("00000901", 330), 0x82));
		assertEquals(ZIV.eta, ValueHelper.GetZIV_ID(loc.GetIdent2004("00020b03", 330), 0x82));
		assertEquals(ZIV.lambda, ValueHelper.GetZIV_ID(loc.GetIdent2004("00021282", 350), 0x16));
		assertEquals(0, loc.GetIdent2004("0000090c", 330));
		assertEquals(0, loc.GetIdent2004("12345678", 350));
	}

	@Test
	public void measureTypesAnswerKnownAndUnknownKeys()
	{
		LocalizeTesto330FL loc = loc("eng", "GBR");
		// An unknown measurement type, 999 here, gives "M" plus the number for each device.
		assertEquals("Flue gas", loc.GetMeasTypeString(1, 330));
		assertEquals("M999", loc.GetMeasTypeString(999, 330));
		assertEquals("Leakage rate test", loc.GetMeasTypeString(7, 324));
		assertEquals("M999", loc.GetMeasTypeString(999, 324));
		assertEquals("Draught-Measurement", loc.GetMeasTypeString(3, 350));
		assertEquals("M999", loc.GetMeasTypeString(999, 350));
	}

	@Test
	public void errorTextsComeFromTheDevicesOwnTable()
	{
		LocalizeTesto330FL de = loc("deu", "DEU");
		// Code 50 has text for 324 and code 4 has text for 350, yet for 330 both give "E" plus the
		// code padded to five digits.
		assertEquals("CO-Wert \u00fcberschritten", de.GetErrorText(0, 330));
		assertEquals("Sensor ist defekt, bitte den Sensor tauschen", de.GetErrorText(50, 324));
		assertEquals("Error in the gas cooling system", loc("eng", "GBR").GetErrorText(4, 350));
		// neither code is in the 330 table
		assertEquals("E00050", de.GetErrorText(50, 330));
		assertEquals("E00004", de.GetErrorText(4, 330));
	}

	@Test
	public void errorTextsMatchTheirCodeInEveryLanguage()
	{
		// Danish, Swedish and Czech text must belong to the code given, including the four-digit
		// code 1300; for codes 10 and 9, 330 and 350 give the same text.
		LocalizeTesto330FL da = loc("dan", "DNK");
		assertEquals("Program slut. Ingen v\u00e6rdier gemt.", da.GetErrorText(97, 350));
		assertEquals("Program kan ikke aktiveres, hukommelse for lille.", da.GetErrorText(1300, 350));
		LocalizeTesto330FL sv = loc("swe", "SWE");
		assertTrue(sv.GetErrorText(10, 350).startsWith("Felaktigt O2-"));
		assertTrue(sv.GetErrorText(10, 330).startsWith("Felaktigt O2-"));
		LocalizeTesto330FL cs = loc("ces", "CZE");
		assertEquals("\u017d\u00e1dn\u00fd zku\u0161ebn\u00ed plyn nebo senzor je vy\u010derp\u00e1n", cs.GetErrorText(9, 350));
		assertEquals(cs.GetErrorText(9, 350), cs.GetErrorText(9, 330));
	}
}
