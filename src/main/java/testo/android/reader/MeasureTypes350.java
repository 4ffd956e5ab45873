/*
 * Maps numeric measure-type and associate codes to display texts in one of 25 languages for the
 * IMeasureTypes interface. Two flat string arrays hold the data as rows of 26 cells, a three-digit
 * code followed by 25 language texts, with an "END" entry after the last row. Each lookup method
 * zero-pads the requested number to three digits, scans the row starts in steps of 26, and returns
 * the text at the language offset, falling back to the row's second text when that cell is empty.
 * A code missing from a table yields a prefixed code string ("M" or "A") rather than null. Nothing
 * changes the tables after construction, so the lookups can be called in any order.
 */
package testo.android.reader;

// Measure-/ Associate type texts: one row per code, followed by 25 language variants

public class MeasureTypes350 implements IMeasureTypes
{

    // Measure types table

    String[] szMeasureTypes = {
    "001", "Abgas", "Flue Gas", "Combustion", "Combustion", "PdC", "PdC", "Analisi gas", "Rookgas", "Rookgas", "R\u00f6kgas", "M\u011b\u0159en\u00ed spalin", "F\u00fcstg\u00e1z", "R\u00f8ggas", "Baca gaz\u0131", "\u039a\u03b1\u03c5\u03c3\u03b1\u03ad\u03c1\u03b9\u03bf ", "Dimni plin", "Spaliny", "\u0414\u0438\u043c. \u0433\u0430\u0437", "Analiz\u0103 gaze", "dimni plin", "\u0414\u044b\u043c\u043e\u0432\u044b\u0435 \u0413\u0430\u0437\u044b", "\uff8a\uff72\uff76\uff9e\uff7d", "\u70df\u6c14", "\uc5f0\uc18c \uac00\uc2a4", "\u0e1f\u0e25\u0e39\u0e01\u0e4a\u0e32\u0e0b",
    "002", "\u0394p", "D P", "Pdyn", "Pdyn", "\u0394p", "\u0394p", "\u0394p", "\u0394p", "\u0394p", "\u0394p", "\u0394p", "\u0394P", "\u0394p", "\u0394p", "\u0394p", "\u0394p", "\u0394p", "\u0394p", "\u0394p", "\u0394p", "\u0394p", "\uff7b\uff71\uff82", "\u5dee\u538b", "\u0394p", "\u0e41\u0e23\u0e07\u0e14\u0e31\u0e19\u0e15\u0e48\u0e32\u0e07",
    "003", "Zug-Messung", "Draught-Measurement", "Tirage", "Tirage", "Medici\u00f3n tiro", "Medi\u00e7\u00e3o de tiragem", "Misura tiraggio", "Trek meting", "Trekmeting", "Dragm\u00e4tning", "M\u011b\u0159en\u00ed tahu", "Huzat m\u00e9r\u00e9s", "Tr\u00e6km\u00e5ling", "\u00c7eki\u015f-\u00d6l\u00e7\u00fcm\u00fc", "\u039c\u03ad\u03c4\u03c1\u03b7\u03c3\u03b7 \u03b5\u03bb\u03ba\u03c5\u03c3\u03bc\u03bf\u03cd ", "Mjerenje cuga/podtlaka", "Pomiar ci\u0105gu", "\u0418\u0437\u043c\u0435\u0440\u0432. \u0442\u044f\u0433\u0430", "M\u0103surare tiraj", "merjenje vleka", "\u0418\u0437\u043c\u0435\u0440\u0435\u043d\u0438\u044f \u0442\u044f\u0433\u0438", "\uff84\uff9e\uff97\uff8c\uff84 \uff7f\uff78\uff83\uff72", "\u62bd\u529b\u6d4b\u91cf", "\ub178\uc555\ub825 \uce21\uc815", "\u0e01\u0e32\u0e23\u0e27\u0e31\u0e14 - Draught",
    "004", "Abgas (vor + nach Kat)", "Flue Gas (before + after cat)", "Combustion (avant + apr\u00e8s catal.)", "Combustion (avant + apr\u00e8s catal.)", "PdC (antes/desp. cataliz.)", "PdC (antes + depois cat)", "Analisi (prima + dopo catal.)", "Rookgas (voor en na kat.)", "Rookgas (voor + na kat)", "R\u00f6kgas (f\u00f6re + efter kat.)", "M\u011b\u0159en\u00ed spalin (p\u0159ed a po kat.)", "F\u00fcstg\u00e1z ( el\u0151tte + ut\u00e1na)", "R\u00f8ggas (f\u00f8r + efter cat)", "Baca gaz\u0131 (cat \u00f6nce + sonra)", "\u039a\u03b1\u03c5\u03c3\u03b1\u03ad\u03c1\u03b9\u03bf (\u03c0\u03c1\u03b9\u03bd + \u03bc\u03b5\u03c4\u03ac \u03ba\u03b1\u03c4)", "Dimni plin (prije + iza cat.)", "Spaliny (przed + po katal.)", "\u0414\u0438\u043c. \u0433\u0430\u0437 (\u043f\u0440\u0435\u0434\u0438 + \u0441\u043b\u0435\u0434 \u043a\u0430\u0442.)", "Analiz\u0103 gaze (\u00eenainte + dup\u0103 cat.)", "dimni plin (pred in po kat.)", "\u0414\u044b\u043c\u043e\u0432\u044b\u0435 \u0433\u0430\u0437\u044b (\u0434\u043e \u0438 \u043f\u043e\u0441\u043b\u0435 \u043a\u0430\u0442\u0430\u043b\u0438\u0437)", "\uff8a\uff72\uff76\uff9e\uff7d (\uff7c\uff6e\uff78\uff8a\uff9e\uff72 \uff89 \uff8f\uff74 + \uff71\uff84)", "\u70df\u6c14\uff08\u8131\u786b\u524d\u540e\uff09", "\uc5f0\uc18c\uac00\uc2a4(before + after cat)", "\u0e1f\u0e25\u0e39\u0e01\u0e4a\u0e32\u0e0b (\u0e01\u0e48\u0e2d\u0e19+\u0e2b\u0e25\u0e31\u0e07\u0e08\u0e32\u0e01 CAT)",
    "005", "Abgas + m/s", "Flue Gas + m/s", "Combustion + m/s", "Combustion + m/s", "PdC + m/s", "PdC + m/s", "Analisi + m/s", "Rookgas + m/s", "Rookgas + m/s", "R\u00f6kgas + m/s", "M\u011b\u0159en\u00ed spalin + m/s", "F\u00fcstg\u00e1z m/s", "R\u00f8ggas + m/s", "Baca gaz\u0131 + m/s", "\u039a\u03b1\u03c5\u03c3\u03b1\u03ad\u03c1\u03b9\u03bf + m/s", "Dimni plin + m/s", "Spaliny + m/s", "\u0414\u0438\u043c. \u0433\u0430\u0437 + m/s", "Analiz\u0103 gaze + m/s", "dimni plin + m/s", "\u0414\u044b\u043c\u043e\u0432\u044b\u0435 \u0413\u0430\u0437\u044b + \u043c/\u0441\u0435\u043a", "\uff8a\uff72\uff76\uff9e\uff7d + m/s", "\u70df\u6c14 + m/s", "\uc5f0\uc18c\uac00\uc2a4 + \ud48d\uc18d", "\u0e1f\u0e25\u0e39\u0e01\u0e4a\u0e32\u0e0b + \u0e04\u0e27\u0e32\u0e21\u0e40\u0e23\u0e47\u0e27\u0e25\u0e21",
    "006", "Abgas + \u0394P", "Flue Gas + \u0394P", "Combustion + \u0394P", "Combustion + \u0394P", "PdC + \u0394P", "PdC + \u0394P", "Analisi + \u0394P", "Rookgas + dP", "Rookgas + \u0394P", "R\u00f6kgas + \u0394P", "M\u011b\u0159en\u00ed spalin + \u0394P", "F\u00fcstg\u00e1z + \u0394P", "R\u00f8ggas + \u0394P", "Baca gaz\u0131 + \u0394P", "\u039a\u03b1\u03c5\u03c3\u03b1\u03ad\u03c1\u03b9\u03bf + \u0394P", "Dimni plin + \u0394P", "Spaliny +  \u0394P", "\u0414\u0438\u043c. \u0433\u0430\u0437 + \u0394P", "Analiz\u0103 gaze + \u0394P", "dimni plin + dP", "\u0414\u044b\u043c\u043e\u0432\u044b\u0435 \u0413\u0430\u0437\u044b + \u0394P", "\uff8a\uff72\uff76\uff9e\uff7d + \u0394P", "\u70df\u6c14 + \u0394P", "\uc5f0\uc18c\uac00\uc2a4 + \ucc28\uc555", "\u0e1f\u0e25\u0e39\u0e01\u0e4a\u0e32\u0e0b + \u0394P",
    "007", "Dichtheitstest", "Leakage rate test", "Test d'\u00e9tanch\u00e9it\u00e9", "Test d'\u00e9tanch\u00e9it\u00e9", "Test de fugas", "Teste de fugas", "Verifica perdite", "Dichtheidstest", "Dichtheidstest", "Test av l\u00e4ckagegrad", "Test \u00faniku", "Sziv\u00e1rg\u00e1s teszt", "L\u00e6kage test", "Ka\u00e7ak oran\u0131 testi", "\u03a4\u03b5\u03c3\u03c4 \u03c3\u03c4\u03b5\u03b3\u03b1\u03bd\u03cc\u03c4\u03b7\u03c4\u03b1\u03c2", "Test propusnosti", "Test szczelno\u015bci", "\u0422\u0435\u0441\u0442 \u0437\u0430 \u0443\u0442\u0435\u0447\u043a\u0438", "Test rat\u0103 etan\u015fare", "test tesnosti", "\u0422\u0435\u0441\u0442 \u043d\u0430 \u0441\u0442\u0435\u043f\u0435\u043d\u044c \u0443\u0442\u0435\u0447\u043a\u0438", "\uff98\uff70\uff78 \uff98\uff82 \uff83\uff7d\uff84", "\u6cc4\u6f0f\u7387\u6d4b\u8bd5", "\ub204\uc218\uc728 \ud14c\uc2a4\ud2b8", "\u0e01\u0e32\u0e23\u0e17\u0e14\u0e2a\u0e2d\u0e1a\u0e2d\u0e31\u0e15\u0e23\u0e32\u0e01\u0e32\u0e23\u0e23\u0e31\u0e48\u0e27\u0e44\u0e2b\u0e25",
    "009", "Nullung", "Zeroing", "Mise \u00e0 z\u00e9ro", "Mise \u00e0 z\u00e9ro", "Cero", "Zero", "Azzeramento", "Nullen", "Nulling", "Nollst\u00e4llning", "Nulov\u00e1n\u00ed", "Null\u00e1z\u00e1s", "Nulstiller", "S\u0131f\u0131rlama", "\u039c\u03b7\u03b4\u03b5\u03bd\u03b9\u03c3\u03bc\u03cc\u03c2", "Nuliranje senzora", "Zerowanie", "\u041d\u0443\u043b\u0438\u0440\u0430\u043d\u0435", "Calibrare", "ni\u010dlenje", "\u041e\u0431\u043d\u0443\u043b\u0435\u043d\u0438\u0435", "\uff7e\uff9e\uff9b \uff81\uff6e\uff73\uff7e\uff72", "\u5f52\u96f6", "\uc601\uc810 \uc870\uc815 \uc911", "\u0e01\u0e33\u0e25\u0e31\u0e07\u0e1b\u0e23\u0e31\u0e1a\u0e04\u0e48\u0e32\u0e28\u0e39\u0e19\u0e22\u0e4c",
    "013", "COumg", "AmbCO", "COam", "COam", "COamb", "COamb", "COamb", "COomg", "COomg", "omgCO", "COok", "COkny", "omgCO", "orCO", "CO \u03c0\u03b5", "COamb", "CO ot", "amCO", "COamb", "COok", "\u0430\u0442\u043c\u0421\u041e", "\uff7c\uff6d\uff73\uff72CO", "\u73afCO", "\ub300\uae30CO", "AmbCO",
    "015", "Kernstromsuche", "Hotspot search", "Recherche flux central", "Recherche flux central", "B\u00fasqueda punto caliente", "Pesquisa do ponto quente", "Ricerca centro flusso", "Kernstroom zoeken", "Kernstroom zoeken", "Hitta HotSpot", "Hled\u00e1n\u00ed j\u00e1dra proud\u011bn\u00ed", "Melegpont keres\u00e9s", "Hot spot s\u00f8gning", "S\u0131cak nokta tarama", "\u0391\u03bd\u03b1\u03b6\u03ae\u03c4\u03b7\u03c3\u03b7 \u03c0\u03c5\u03c1\u03ae\u03bd\u03b1 ", "Tra\u017eenje najtoplije to\u010dke", "Szukanie Hotspot", "\u0422\u044a\u0440\u0441\u0435\u043d\u0435 \u043d\u0430 \u0433\u043e\u0440\u0435\u0449\u0438 \u0442\u043e\u0447\u043a\u0438", "C\u0103utare punct cald", "iskanje sredine toka", "\u041f\u043e\u0438\u0441\u043a \u0413\u043e\u0440\u044f\u0447\u0435\u0439 \u0422\u043e\u0447\u043a\u0438", "\uff8e\uff6f\uff84\uff7d\uff8e\uff9f\uff6f\uff84 \uff79\uff9d\uff7b\uff78", "\u70ed\u70b9\u641c\u5bfb", "\uacfc\uc5f4\uc810 \uac80\uc0c9", "\u0e04\u0e49\u0e19\u0e2b\u0e32\u0e08\u0e38\u0e14\u0e23\u0e49\u0e2d\u0e19",
    "016", "Leckr", "leakage", "Fuite", "Fuite", "fuga", "fuga", "Perdita", "Lekver.", "Lek", "l\u00e4ckage", "\u00fanik", "Sziv\u00e1rg", "l\u00e6kage", "K\u00e7k", "\u03b4\u03b9\u03b1\u03c1\u03c1\u03bf\u03ae", "Propu.", "wyciek", "\u0423\u0442\u0435\u0447\u043a\u0438", "Etan\u015f.", "uhaj.", "\u0421\u043a\u0423\u0442\u0435\u0447", "\uff98\uff70\uff78 \uff98\uff82", "\u6cc4\u6f0f\u7387", "\ub204\ucd9c", "\u0e01\u0e32\u0e23\u0e23\u0e31\u0e48\u0e27\u0e44\u0e2b\u0e25",
    "018", "\u0394p2", "\u0394p2", "Pstat", "Pstat", "\u0394p2", "\u0394p2", "\u0394p2", "\u0394p2", "\u0394p2", "\u0394p2", "\u0394p2", "\u0394p2", "\u0394p2", "\u0394p2", "\u0394p2", "\u0394p2", "\u0394p2", "\u0394p2", "\u0394p2", "dp2", "\u0394p2", "\u0394p2", "\u0394p2", "\u0394p2", "\u0394p2",
    "027", "Gasdurchsatz", "Gas rating", "D\u00e9bit gaz", "D\u00e9bit gaz", "Caudal gas", "Consumo g\u00e1s", "Portata gas", "Gasdebiet", "Gasdebiet", "Gasfl\u00f6de", "Pr\u016ftok plynu", "G\u00e1z\u00e1tfoly\u00e1s", "Gas rating", "Gaz debisi", "\u03a1\u03bf\u03ae \u03b1\u03b5\u03c1\u03af\u03bf\u03c5", "Kol plina", "Przep\u0142yw gazu", "\u0413\u0430\u0437\u043e\u0432 \u0434\u0435\u0431\u0438\u0442", "Debit gaz", "plinski pretok", "\u0440\u0430\u0441\u0445\u043e\u0434 \u0433\u0430\u0437\u0430", "\uff76\uff9e\uff7d \uff7c\uff6e\uff73\uff8b\uff98\uff6e\uff73", "\u71c3\u6c14\u6d41\u91cf", "\uac00\uc2a4 \ub4f1\uae09", "Gas rating",
    "028", "\u00d6ldurchsatz", "Oil rating", "D\u00e9bit fioul", "D\u00e9bit fioul", "Potencia comb.", "Consumo Comb", "Portata olio", "Oliestroom", "Oliestroom", "Oljefl\u00f6de", "Pr\u016ftok oleje", "Olaj menny.", "Olie rating", "S\u0131v\u0131 yak\u0131t debisi", "\u03a1\u03bf\u03ae \u03c0\u03b5\u03c4\u03c1\u03b5\u03bb\u03b1\u03af\u03bf\u03c5 ", "Protok goriva", "Warto\u015b\u0107 znamionowa oleju", "\u041d\u0430\u0444\u0442\u043e\u0432 \u0434\u0435\u0431\u0438\u0442", "Debit ulei", "pretok olja", "\u0420\u0430\u0441\u0445\u043e\u0434 \u0414\u0438\u0437.\u0422.", "\uff75\uff72\uff99 \uff8c\uff9b\uff70", "\u71c3\u6cb9\u6d41\u91cf", "\uc624\uc77c \ub4f1\uae09", "Oil rating",
    "029", "Ru\u00dfzahl/WTT", "Smoke number/HCT", "Suie/TCP", "Suie/TCP", "Opacidad/Trad", "Opacidade/Trad", "Fumosit\u00e0/T.mand", "Roetgetal/Kt\u00b0C", "Roetgetal/Kt\u00b0C", "Sottal/Panntemp.", "Sazov\u00e9 \u010d\u00edslo/TTM", "Koromsz\u00e1m/HCT", "Sodtal/HTC", "Islilik no / KSS", "\u0392\u03b1\u03b8\u03bc\u03cc \u03b1\u03b9\u03b8\u03ac\u03bb\u03b7\u03c2 /HCT", "Dimni broj/T kotla", "Liczba sadz./HCT", "\u0421\u0430\u0436\u0434. \u0447\u0438\u0441\u043b\u043e/\u041d\u0421\u0422:", "Indice fum/HCT", "sajavost/WTT", "\u0421\u0430\u0436\u0435\u0432\u043e\u0435\u0427\u0438\u0441\u043b\u043e/\u0422\u0435\u043c\u0422\u041d", "\uff7d\uff93\uff70\uff78 \uff85\uff9d\uff8a\uff9e\uff70/HCT", "\u9ed1\u5ea6\u7b49\u7ea7/\u8f7d\u70ed\u6e29\u5ea6", "\uc2a4\ubaa8\ud06c/HCT", "Smoke number/HCT",
    "030", "W\u00e4rmetr\u00e4gertemperatur", "Heat carrier temperature", "Temp\u00e9rature caloportrice", "Temp\u00e9rature caloportrice", "Temperatura rad", "Temperatura de radia\u00e7\u00e3o", "Temp. di mandata", "Ketelwatertemperatuur", "Ketelwatertemperatuur", "Panntemperatur", "Teplota teplonosn\u00e9 l\u00e1tky", "V\u00edzh\u0151m\u00e9rs\u00e9klet", "Varmeb\u00e6rer temperatur", "Is\u0131 ta\u015f\u0131ma s\u0131cakl\u0131\u011f\u0131", "\u0398\u03b5\u03c1\u03bc\u03bf\u03ba\u03c1\u03b1\u03c3\u03af\u03b1 \u03bc\u03b5\u03c4\u03b1\u03c6\u03bf\u03c1\u03ad\u03c9\u03bd \u03b8\u03b5\u03c1\u03bc\u03cc\u03c4\u03b7\u03c4\u03b1\u03c2", "T kotla", "Temp. no\u015bnika energii", "\u0422\u0435\u043c\u043f\u0435\u0440\u0430\u0442\u0443\u0440\u0430 \u043d\u0430 \u0442\u043e\u043f\u043b\u043e\u043d\u043e\u0441\u0438\u0442\u0435\u043b\u044f", "Temperatur\u0103 transport (HCT)", "temp.toplotnega prenosnika", "\u0422\u0435\u043c\u043f\u0435\u0440\u0430\u0442\u0443\u0440\u0430 \u0442\u0435\u043f\u043b\u043e\u043d\u043e\u0441\u0438\u0442\u0435\u043b\u044f", "HC\uff75\uff9d\uff84\uff9e", "\u8f7d\u70ed\u6e29\u5ea6", "\uc5f4\uc804\ub2ec \uc628\ub3c4", "\u0e2d\u0e38\u0e13\u0e2b\u0e20\u0e39\u0e21\u0e34 Heat carrier :",
    "039", "CxHyu", "Ambient CxHy", "HCamb", "HCamb", "HCamb", "CxHy amb", "CxHy ambiente", "CxHyomg", "CxHy omg", "Omg. CxHy", "amHC", "CH4/C3H8", "omgHC", "orHC", "CxHyu", "ambHC", "CH ot", "\u043e\u043aHC", "CxHy ambiental", "CxHy ok", "\u0410\u0442\u043c CxHy", "\uff7c\uff6d\uff73\uff72CxHy", "\u73af\u5883HC", "\ub300", "CxHy Ambient",
    "151", "Festbrennstoff", "Solid Fuel", "Combustible solide", "Combustible solide", "Comb. S\u00f3lido", "Combust\u00edvel s\u00f3lido", "Combustibile solido", "Vaste brandstof", "Vaste brandstof", "Fast br\u00e4nsle", "Tuh\u00e9 palivo", "Szil\u00e1rd t\u00fczel\u0151anyag", "Fast br\u00e6ndsel", "Kat\u0131 yak\u0131t", "\u03a3\u03c4\u03b5\u03c1\u03b5\u03ac \u03ba\u03b1\u03cd\u03c3\u03b9\u03bc\u03b1", "Kruto gorivo", "Paliwo sta\u0142e", "\u0422\u0432\u044a\u0440\u0434\u043e \u0433\u043e\u0440\u0438\u0432\u043e", "Combustibil solid", "trdno gorivo", "\u0422\u0432\u0435\u0440\u0434\u043e\u0435 \u0442\u043e\u043f\u043b\u0438\u0432\u043e", "\uff7a\uff80\uff72 \uff88\uff9d\uff98\uff6e\uff73", "\u56fa\u4f53\u71c3\u6599", "\uace0\uccb4 \uc5f0\ub8cc", "\u0e40\u0e0a\u0e37\u0e49\u0e2d\u0e40\u0e1e\u0e25\u0e34\u0e07\u0e41\u0e02\u0e47\u0e07",
    "152", "qA BImSchV-Messung", "qA BImSchV meas.", "mesure qA BImSchV", "mesure qA BImSchV", "qA BImSchV meas.", "Medi\u00e7\u00e3o qA BImSchV", "Misura qA BImSchV", "qA BImSchV-meting", "qA BImSchV-meting", "qA BImSchV m\u00e4tn.", "qA NV m\u011b\u0159", "qA BImSchV ", "qA BImSchV m\u00e5l.", "qA BImSchV uyumlu \u00f6l\u00e7\u00fcm", "qA BImSchV \u03bc\u03ad\u03c4\u03c1.", "qA BImSchV mjer.", "qA BImSchV meas.", "qA BImSchV \u0438\u0437\u043c\u0435\u0440\u0432.", "qA BImSchV", "merjenje izgub po BImSchV", "qA BImSchV meas.", "qA BImSchV meas.", "qA BImSchV\u6d4b\u91cf", "qA BImSchV meas.", "qa BImSchV Meas",
    "155", "U.S. EPA CTM-034", "CTM 034", "U.S. EPA CTM-034", "U.S. EPA CTM-034", "CTM 034", "CTM 034", "CTM 034", "CTM 034", "U.S. EPA CTM-034", "CTM 034", "CTM 034", "CTM 034", "CTM 034", "CTM 034", "CTM 034", "U.S. EPA CTM-034", "CTM 034", "CTM 034", "U.S. EPA CTM-034", "CTM 034", "CTM 034", "CTM 034", "CTM 034", "CTM 034", "CTM 034",
    "165", "Festbrennstoff + m/s", "Solid Fuel + m/s", "Combustible solide + m/s", "Combustible solide + m/s", "Comb. S\u00f3lido + m/s", "Combust\u00edvel s\u00f3lido + m/s", "Combustibile solido + m/s", "Vaste brandstof + m/s", "Vaste brandstof + m/s", "Fast br\u00e4nsle + m/s", "Tuh\u00e9 palivo + m/s", "Szil\u00e1rd t\u00fczel\u0151anyag m/s", "Fast br\u00e6ndsel + m/s", "Kat\u0131 yak\u0131t + m/s", "\u03a3\u03c4\u03b5\u03c1\u03b5\u03ac \u03ba\u03b1\u03cd\u03c3\u03b9\u03bc\u03b1 + m/s", "Kruto gorivo + m/s", "Paliwo sta\u0142e + m/s", "\u0422\u0432\u044a\u0440\u0434\u043e \u0433\u043e\u0440\u0438\u0432\u043e + m/s", "Combustibil solid + m/s", "trdno gorivo + m/s", "\u0422\u0432\u0435\u0440\u0434\u043e\u0435 \u0442\u043e\u043f\u043b\u0438\u0432\u043e + \u043c/\u0441\u0435\u043a", "\uff7a\uff80\uff72 \uff88\uff9d\uff98\uff6e\uff73 + m/s", "\u56fa\u4f53\u71c3\u6599 + m/s", "\uace0\uccb4 \uc5f0\ub8cc + \ud48d\uc18d", "\u0e40\u0e0a\u0e37\u0e49\u0e2d\u0e40\u0e1e\u0e25\u0e34\u0e07\u0e41\u0e02\u0e47\u0e07 + \u0e04\u0e27\u0e32\u0e21\u0e40\u0e23\u0e47\u0e27\u0e25\u0e21",
    "END"};


    // Associates table

    String[] szAssociates = {
    "001", "-", "-", "-", "-", "-", "-", "-", "-", "-", "-", "-", "-", "-", "-", "-", "-",
    "-", "-", "-", "-", "-", "-", "-", "-", "-",
    "002", "Ja", "Yes", "Oui", "Oui", "S\u00ed", "Sim", "Si", "Ja", "Ja", "Ja", "Ano",
    "Igen", "Ja", "Evet", "\u039d\u03b1\u03b9", "Da", "Tak", "\u0414\u0430", "Da",
    "da ", "\u0414\u0430", "\uff8a\uff72", "\u662f", "\uc608", "\u0e43\u0e0a\u0e48",
    "003", "Nein", "No", "Non", "Non", "No", "N\u00e3o", "No", "Nee", "Neen", "Nej",
    "Ne", "Nem", "Nej", "Hay\u0131r", "\u038c\u03c7\u03b9", "Ne", "Nie", "\u041d\u0435", "Nu",
    "ne", "\u041d\u0435\u0442", "\uff72\uff72\uff74", "\u5426", "\uc544\ub2c8\uc624", "\u0e44\u0e21\u0e48",
    "004", "Nicht gepr\u00fcft", "Not checked", "Non v\u00e9rifi\u00e9", "Non v\u00e9rifi\u00e9", "NC",
    "N\u00e3o Verificado", "NC", "Niet getest", "NC", "Ej kontrollerat", "NC",
    "Nincs ellen\u0151rz\u00e9s", "Ikke tjekket", "Kontrol edilmedi", "\u0394\u03b5\u03bd \u03b5\u03bb\u03ad\u03b3\u03c7\u03c4\u03b7\u03ba\u03b5",
    "Nije provjereno", "Nie sprawdzone", "\u041d\u0435 \u043f\u0440\u043e\u0432\u0435\u0440\u0435\u043d\u043e", "Neverificat",
    "ni preverjeno", "\u041d\u0435 \u043f\u0440\u043e\u0432\u0435\u0440\u0435\u043d\u043e", "\uff90 \uff7c\uff79\uff9d", "\u672a\u68c0\u6d4b", "NC", "NC",
    "005", "in Ordnung", "Pass", "En ordre", "En ordre", "Aceptar", "OK",
    "Idoneo", "In orde", "In orde", "Godk\u00e4nt", "V po\u0159\u00e1dku", "Enged\u00e9ly",
    "OK", "Tamam", "OK", "OK", "OK.", "\u041e\u041a", "Validat", "OK", "\u041e\u041a", "OK",
    "\u901a\u8fc7", "\uc608", "\u0e1c\u0e48\u0e32\u0e19\u0e44\u0e1b",
    "006", "nicht in Ordnung", "Failed", "Probl\u00e8me", "Probl\u00e8me", "desordenado",
    "Falhou", "Non idoneo", "Niet in orde", "Niet in orde", "Underk\u00e4nt",
    "Nen\u00ed v po\u0159\u00e1dku", "Hiba", "Ikke i orden", "S\u0131ral\u0131 de\u011fil", "\u038c\u03c7\u03b9 \u039f\u039a", "Nije OK",
    "nieprawid\u0142owe", "\u041d\u0435\u0443\u0441\u043f\u0435\u0448\u0435\u043d", "Invalidat", "ni OK", "\u041d\u0435 \u043f\u0440\u0438\u0433\u043e\u0434\u0435\u043d", "NG",
    "\u5931\u8d25", "\uba85\ub839\uc5c6\uc74c", "\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16",
    "007", "Nicht gepr\u00fcft", "Not checked", "Non v\u00e9rifi\u00e9", "Non v\u00e9rifi\u00e9", "NC",
    "N\u00e3o Verificado", "NC", "Niet getest", "NC", "Ej kontrollerat", "NC",
    "Nincs ellen\u0151rz\u00e9s", "Ikke tjekket", "Kontrol edilmedi", "\u0394\u03b5\u03bd \u03b5\u03bb\u03ad\u03b3\u03c7\u03c4\u03b7\u03ba\u03b5",
    "Nije provjereno", "Nie sprawdzone", "\u041d\u0435 \u043f\u0440\u043e\u0432\u0435\u0440\u0435\u043d\u043e", "Neverificat", "ni preverjeno",
    "\u041d\u0435 \u043f\u0440\u043e\u0432\u0435\u0440\u0435\u043d\u043e", "\uff90 \uff7c\uff79\uff9d", "\u672a\u68c0\u6d4b", "NC", "NC",
    "008", "in Ordnung", "Pass", "En ordre", "En ordre", "Aceptar", "OK", "Idoneo",
    "In orde", "In orde", "Godk\u00e4nt", "V po\u0159\u00e1dku", "Enged\u00e9ly", "OK", "Tamam", "OK", "OK", "OK.",
    "\u041e\u041a", "Validat", "OK", "\u041e\u041a", "OK", "\u901a\u8fc7", "\uc608", "\u0e1c\u0e48\u0e32\u0e19\u0e44\u0e1b",
    "009", "Reparieren", "Failed", "Remettre en \u00e9tat", "Remettre en \u00e9tat",
    "Reparar", "Falhou", "Ripristino entro 30gg", "Herstellen", "Herstellen",
    "Underk\u00e4nt", "Opravit", "Hiba", "Reparer", "Tamir", "\u0395\u03c0\u03b9\u03c3\u03ba\u03b5\u03c5\u03ae",
    "Popraviti", "Naprawa", "\u041d\u0435\u0443\u0441\u043f\u0435\u0448\u0435\u043d", "Invalidat", "popraviti", "\u0427\u0438\u043d\u0438\u0442\u044c",
    "NG", "\u5931\u8d25", "\uc218\ub9ac", "\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16",
    "010", "Stilllegen", "Out of Service", "Mettre \u00e0 l'arr\u00eat", "Mettre \u00e0 l'arr\u00eat",
    "Fuera servicio", "Fora de servi\u00e7o", "Non idoneo", "Stopzetten",
    "Buiten dienst", "Ur funktion", "Nepou\u017e\u00edvat", "Szerviz", "Sl\u00e5et fra",
    "Devre d\u0131\u015f\u0131", "\u0392\u03ac\u03bb\u03c4\u03b5 \u03b5\u03ba\u03c4\u03cc\u03c2 \u03bb\u03b5\u03b9\u03c4\u03bf\u03c5\u03c1\u03b3\u03af\u03b1\u03c2 ", "Ne radi/Nije u funkciji",
    "Brak serwisu", "\u041d\u0435 \u043f\u043e\u0434\u043b\u0435\u0436\u0438 \u043d\u0430 \u0441\u0435\u0440\u0432\u0438\u0437\u0438\u0440\u0430\u043d\u0435", "Defect", "ni v uporabi",
    "\u041d\u0435 \u0440\u0430\u0431\u043e\u0442\u0430\u0435\u0442", "\uff7b\uff70\uff8b\uff9e\uff7d \uff8a\uff9d\uff72 \uff76\uff9e\uff72", "\u505c\u7528", "\uace0\uc7a5", "\u0e2d\u0e2d\u0e01\u0e43\u0e19\u0e01\u0e32\u0e23\u0e43\u0e2b\u0e49\u0e1a\u0e23\u0e34\u0e01\u0e32\u0e23",
    "016", "Nicht gepr\u00fcft", "Not checked", "Non v\u00e9rifi\u00e9", "Non v\u00e9rifi\u00e9", "NC",
    "N\u00e3o Verificado", "NC", "Niet getest", "NC", "Ej kontrollerat", "NC",
    "Nincs ellen\u0151rz\u00e9s", "Ikke tjekket", "Kontrol edilmedi", "\u0394\u03b5\u03bd \u03b5\u03bb\u03ad\u03b3\u03c7\u03c4\u03b7\u03ba\u03b5",
    "Nije provjereno", "Nie sprawdzone", "\u041d\u0435 \u043f\u0440\u043e\u0432\u0435\u0440\u0435\u043d\u043e", "Neverificat",
    "ni preverjeno", "\u041d\u0435 \u043f\u0440\u043e\u0432\u0435\u0440\u0435\u043d\u043e", "\uff90 \uff7c\uff79\uff9d", "\u672a\u68c0\u6d4b", "NC", "NC",
    "017", "Positiv", "Postiv", "P", "P", "P", "Positivo", "P", "P", "P", "Positiv",
    "P", "P", "Postiv", "Art\u0131", "\u0398\u03b5\u03c4\u03b9\u03ba\u03cc", "Pozitivno", "Dodatnie", "\u041f\u043e\u043b\u043e\u0436.",
    "Pozitiv", "poz.", "\u041f\u043e\u043b\u043e\u0436.", "\uff8e\uff9f\uff7c\uff9e\uff83\uff68\uff8c\uff9e", "\u6b63", "P", "P",
    "018", "Negativ", "Negative", "N", "N", "N", "Negativo", "N", "N", "N", "Negativ",
    "N", "N", "Negativ", "Eksi", "\u0391\u03c1\u03bd\u03b7\u03c4\u03b9\u03ba\u03cc", "Negativno", "Ujemne", "\u041e\u0442\u0440\u0438\u0446.",
    "Negativ", "neg.", "\u041e\u0442\u0440\u0438\u0446.", "\uff88\uff76\uff9e\uff83\uff68\uff8c\uff9e", "\u8d1f", "N", "N",
    "111", "Normal", "Normal", "Normal", "Normal", "Normal", "Normal", "Normal",
    "Normal", "Normal", "Normal", "Normal", "Normal", "Normal", "Normal", "Normal",
    "Normal", "Normal", "Normal", "Normal", "Normal", "Normal", "Normal", "Normal",
    "Normal", "Normal",
    "112", "Wartung", "Service", "Service", "Service", "Service", "Service", "Service",
    "Service", "Service", "Service", "Service", "Service", "Service", "Service",
    "Service", "Service", "Service", "Service", "Service", "Service", "Service",
    "Service", "Service", "Service", "Service",
    "113", "Fehler", "Error", "Error", "Error", "Error", "Error", "Error", "Error",
    "Error", "Error", "Error", "Error", "Error", "Error", "Error", "Error", "Error",
    "Error", "Error", "Error", "Error", "Error", "Error", "Error", "Error",
    "200", "FD HI", "FD HI", "FD HI", "FD HI", "FD HI", "FD HI", "FD HI", "FD HI",
    "FD HI", "FD HI", "FD HI", "FD HI", "FD HI", "FD HI", "FD HI", "FD HI", "FD HI",
    "FD HI", "FD HI", "FD HI", "FD HI", "FD HI", "FD HI", "FD HI", "FD HI",
    "201", "FD MED", "FD MED", "FD MED", "FD MED", "FD MED", "FD MED", "FD MED",
    "FD MED", "FD MED", "FD MED", "FD MED", "FD MED", "FD MED", "FD MED", "FD MED",
    "FD MED", "FD MED", "FD MED", "FD MED", "FD MED", "FD MED", "FD MED", "FD MED",
    "FD MED", "FD MED",
    "202", "FD LOW", "FD LOW", "FD LOW", "FD LOW", "FD LOW", "FD LOW", "FD LOW",
    "FD LOW", "FD LOW", "FD LOW", "FD LOW", "FD LOW", "FD LOW", "FD LOW", "FD LOW",
    "FD LOW", "FD LOW", "FD LOW", "FD LOW", "FD LOW", "FD LOW", "FD LOW", "FD LOW",
    "FD LOW", "FD LOW",
    "203", "LFT HI", "LFT HI", "LFT HI", "LFT HI", "LFT HI", "LFT HI", "LFT HI",
    "LFT HI", "LFT HI", "LFT HI", "LFT HI", "LFT HI", "LFT HI", "LFT HI", "LFT HI",
    "LFT HI", "LFT HI", "LFT HI", "LFT HI", "LFT HI", "LFT HI", "LFT HI", "LFT HI",
    "LFT HI", "LFT HI",
    "204", "LFT MED", "LFT MED", "LFT MED", "LFT MED", "LFT MED", "LFT MED", "LFT MED",
    "LFT MED", "LFT MED", "LFT MED", "LFT MED", "LFT MED", "LFT MED", "LFT MED",
    "LFT MED", "LFT MED", "LFT MED", "LFT MED", "LFT MED", "LFT MED", "LFT MED",
    "LFT MED", "LFT MED", "LFT MED", "LFT MED",
    "205", "LFT LOW", "LFT LOW", "LFT LOW", "LFT LOW", "LFT LOW", "LFT LOW", "LFT LOW",
    "LFT LOW", "LFT LOW", "LFT LOW", "LFT LOW", "LFT LOW", "LFT LOW", "LFT LOW",
    "LFT LOW", "LFT LOW", "LFT LOW", "LFT LOW", "LFT LOW", "LFT LOW", "LFT LOW",
    "LFT LOW", "LFT LOW", "LFT LOW", "LFT LOW",
    "END"
    };


    /**
     * The tables are filled by their field initializers before this body runs, so no setup is
     * needed here; each instance builds its own pair of arrays.
     */
    public MeasureTypes350 ()
    {
    }


    /**
     * Returns the display text for a measure type code in the given language by a linear scan of
     * szMeasureTypes. Language is an offset into the row: 0 selects the first text after the code,
     * 1 the second, and so on. It must lie in 0–24 to stay inside the matched row, because it is
     * added to the row index without a check. A code with no row gives "M" plus the padded code,
     * so callers get printable text rather than null.
     */
    @Override
    public String MeasureTypeString (int Language, int Type)
    {

        // Table keys are three-character strings, so the int is first turned into decimal text and
        // padded below; Type 1 becomes "1" here and "001" after padding.
        String szType = Integer.toString (Type);

        // Left-pads with zeros to three characters so the value matches keys such as "009" and
        // "013". Values of three or more digits are left alone: 165 stays "165", while 1000
        // becomes "1000" and can never match. A negative value such as -5 gives "-5", which pads
        // to "0-5", also misses, and ends in the "M" result.
        while (szType.length() < 3)
            szType = "0" + szType;

        // Index of the current row's code cell. It only ever points at row starts (0, 26, 52, ...)
        // because each pass advances it by one full row.
        int iCounter = 0;

        // Holds either the chosen text or the fallback string built once the scan ends.
        String szRV;

        // The scan ends at the "END" entry after the last row or at the array's end, whichever
        // comes first; the length test keeps the index inside the array if it steps past the
        // sentinel.
        while (iCounter < szMeasureTypes.length && szMeasureTypes [iCounter] != "END")
        {
            // Codes are all digits, so the case-insensitive compare acts as plain equality. It is
            // only tried at row starts, so a translated text is never mistaken for a key.
            if (szMeasureTypes [iCounter].equalsIgnoreCase (szType))
            {
                // The wanted text sits 1 + Language cells after the code. Worked case:
                // MeasureTypeString(1, 3) pads to "003", skips the rows at 0 ("001") and 26
                // ("002"), matches at 52, and reads index 54, "Draught-Measurement"; Language 0
                // would read index 53, "Zug-Messung".
                szRV = szMeasureTypes [iCounter + 1 + Language];

                // Only a non-empty text is returned directly; an empty translation cell falls
                // through to the fallback on the next statement.
                if (szRV.length () > 0)
                    return szRV;

                // The fallback is the cell at offset 2, the row's second text, which is the
                // Language 1 column ("Flue Gas" for code "001"). It is used whatever Language was
                // asked for.
                return szMeasureTypes [iCounter + 2];
            }

            // Steps past the code cell. Together with the 25 steps of the loop below, this moves
            // the index exactly 26 cells, to the next row's code.
            iCounter ++;

            // Skips the 25 language texts. Because the stride is fixed, every row must hold
            // exactly 25 texts: a row with one text too many or too few shifts every later row
            // start onto a text cell, and no later code would match.
            for (int i=1; i<26; i++)
                iCounter ++;
        }

        // Reached only when no row matched. For example, Type 8 gives "M008", since the table has
        // rows for "007" and "009" but none for "008".
        szRV = "M" + szType;

        return szRV;
    }

    /**
     * Same lookup as MeasureTypeString, but over szAssociates and with "A" as the prefix for an
     * unknown index. Several indices share wording: "004", "007" and "016" all read "Not checked"
     * in the Language 1 column, and "005" and "008" both read "Pass". Different indices can
     * therefore return equal strings. Language must again lie in 0–24.
     */
    @Override
    public String AssociateString (int Language, int AssocIndex)
    {
        // Pads the index as MeasureTypeString does: 2 becomes "002" and 10 becomes "010". An index
        // of four or more digits is never padded and never found.
        String szIndex = Integer.toString (AssocIndex);

        while (szIndex.length() < 3)
            szIndex = "0" + szIndex;

        // Row-start index, advanced in steps of 26 as in the measure table.
        int iCounter = 0;

        String szRV;

        // The scan ends at the "END" entry or at the array's end.
        while (iCounter < szAssociates.length && szAssociates [iCounter] != "END")
        {
            // Example: AssociateString(1, 2) skips the "001" row at index 0 and matches "002" at
            // index 26.
            if (szAssociates [iCounter].equalsIgnoreCase (szIndex))
            {
                // The text is at offset 1 + Language from the code cell. In the example above,
                // index 28 gives "Yes"; Language 0 reads index 27, "Ja".
                szRV = szAssociates [iCounter + 1 + Language];

                // An empty cell is not returned; it goes to the fallback below.
                if (szRV.length () > 0)
                    return szRV;

                // Falls back to the Language 1 column. In row "001" every cell is "-", so every
                // language gives "-" there.
                return szAssociates [iCounter + 2];
            }
            // Steps over the code cell; with the loop below, this makes a total advance of 26
            // cells per row.
            iCounter ++;
            // Skips the 25 texts. The associate rows are spread over several source lines each,
            // but only the element count matters: each row must still be one code followed by
            // exactly 25 texts.
            for (int i=1; i<26; i++)
                iCounter ++;
        }

        // An index with no row returns "A" plus the padded index. For example, 11 gives "A011",
        // since the row for "010" is followed directly by the row for "016".
        szRV = "A" + szIndex;
        return szRV;
    }
}
