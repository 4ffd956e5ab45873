/*
 * Turns numeric measurement-type codes and associate codes into display text in one of 25 text
 * columns, chosen by a language index. Two flat string arrays hold the records: each record is a
 * three-character key followed by its translations, and an "END" element closes the table. Each
 * public method serves one table in the same way. It pads the numeric key to three digits and
 * walks its array 26 slots at a time. It then returns the text column picked by nLang, the second
 * column when the picked one is empty, or a prefixed code when the key is not found. The methods
 * only read the arrays and keep no other state, so they can be called in any order and any number
 * of times.
 */
package testo.android.reader;

/**
 * Each instance carries its own copy of both tables as instance fields. Neither lookup method
 * writes to them, so a result depends only on the arguments and the array contents.
 */
public class MeasureTypes324 implements IMeasureTypes {
    /**
     * Record layout: slot 0 holds the key ("001", "002", ...), and slots 1 to 25 hold the texts
     * for nLang 0 to 24. Record "001" starts at index 0, so nLang 1 reads index 2, "Flue Gas".
     * Record "002" starts at index 26. The lookup only inspects elements at multiples of 26, so a
     * record with more or fewer than 25 texts shifts every later key off that grid. Keys are
     * written in ascending order, but the scan does not rely on that. A lookup takes the first
     * record whose key matches.
     */
    String[] szMeasureTypes = {
            "001", "Abgas", "Flue Gas", "Combustion", "Combustion", "PdC", "PdC", "Analisi gas", "Rookgas", "Rookgas", "R\u00f6kgas",
                   "M\u011b\u0159en\u00ed spalin", "F\u00fcstg\u00e1z", "R\u00f8ggas", "Baca gaz\u0131", "\u039a\u03b1\u03c5\u03c3\u03b1\u03ad\u03c1\u03b9\u03bf ", "Dimni plin", "Spaliny", "\u0414\u0438\u043c. \u0433\u0430\u0437", "Analiz\u0103 gaze", "dimni plin", "\u0414\u044b\u043c\u043e\u0432\u044b\u0435 \u0413\u0430\u0437\u044b", "\uff8a\uff72\uff76\uff9e\uff7d", "\u70df\u6c14", "\uc5f0\uc18c \uac00\uc2a4", "\u0e1f\u0e25\u0e39\u0e01\u0e4a\u0e32\u0e0b",
            "002", "\u0394p", "D P", "Pdyn", "Pdyn", "\u0394p", "\u0394p", "\u0394p", "\u0394p", "\u0394p", "\u0394p",
                   "\u0394p", "\u0394P", "\u0394p", "\u0394p", "\u0394p", "\u0394p", "\u0394p", "\u0394p", "\u0394p", "\u0394p", "\u0394p", "\uff7b\uff71\uff82", "\u5dee\u538b", "\u0394p", "\u0e41\u0e23\u0e07\u0e14\u0e31\u0e19\u0e15\u0e48\u0e32\u0e07",
            "007", "Dichtheitstest", "Leakage rate test", "Test d'\u00e9tanch\u00e9it\u00e9", "Test d'\u00e9tanch\u00e9it\u00e9", "Test de fugas", "Teste de fugas", "Verifica perdite", "Dichtheidstest", "Dichtheidstest", "Test av l\u00e4ckagegrad",
                   "Test \u00faniku", "Sziv\u00e1rg\u00e1s teszt", "L\u00e6kage test", "Ka\u00e7ak oran\u0131 testi", "\u03a4\u03b5\u03c3\u03c4 \u03c3\u03c4\u03b5\u03b3\u03b1\u03bd\u03cc\u03c4\u03b7\u03c4\u03b1\u03c2", "Test propusnosti", "Test szczelno\u015bci", "\u0422\u0435\u0441\u0442 \u0437\u0430 \u0443\u0442\u0435\u0447\u043a\u0438", "Test rat\u0103 etan\u015fare", "test tesnosti", "\u0422\u0435\u0441\u0442 \u043d\u0430 \u0441\u0442\u0435\u043f\u0435\u043d\u044c \u0443\u0442\u0435\u0447\u043a\u0438", "\uff98\uff70\uff78 \uff98\uff82 \uff83\uff7d\uff84", "\u6cc4\u6f0f\u7387\u6d4b\u8bd5", "\ub204\uc218\uc728 \ud14c\uc2a4\ud2b8", "\u0e01\u0e32\u0e23\u0e17\u0e14\u0e2a\u0e2d\u0e1a\u0e2d\u0e31\u0e15\u0e23\u0e32\u0e01\u0e32\u0e23\u0e23\u0e31\u0e48\u0e27\u0e44\u0e2b\u0e25",
            "014", "Differenztemperatur", "Differential temperature", "Temp\u00e9rature diff\u00e9rentielle", "Temp\u00e9rature diff\u00e9rentielle", "Temperatura diferencial", "Temperatura diferencial", "Temperatura differenziale", "Verschiltemperatuur", "Verschiltemperatuur", "Diff temperatur",
                   "Diferen\u010dn\u00ed teplota", "H\u0151m\u00e9rs\u00e9klet k\u00fcl\u00f6nbs\u00e9g", "Differenstemperatur", "Fark s\u0131cakl\u0131\u011f\u0131", "\u0394\u03b9\u03b1\u03c6\u03bf\u03c1\u03b9\u03ba\u03ae \u03b8\u03b5\u03c1\u03bc\u03bf\u03ba\u03c1\u03b1\u03c3\u03af\u03b1", "\u0394T", "R\u00f3\u017cnica temperatur", "\u0414\u0438\u0444\u0435\u0440\u0435\u043d\u0446\u0438\u0430\u043b\u043d\u0430 \u0442\u0435\u043c\u043f\u0435\u0440\u0430\u0442\u0443\u0440\u0430", "Temperatur\u0103 diferen\u0163ial\u0103", "dif. temp.", "\u0414\u0438\u0444\u0444\u0435\u0440.\u0442\u0435\u043c\u043f\u0435\u0440\u0430\u0442\u0443\u0440\u0430", "\uff75\uff9d\uff84\uff9e\uff7b", "\u6e29\u5dee", "\ucc28\uc628", "\u0e2d\u0e38\u0e13\u0e2b\u0e20\u0e39\u0e21\u0e34\u0e17\u0e35\u0e48\u0e41\u0e15\u0e01\u0e15\u0e48\u0e32\u0e07",
            "016", "Leckr", "leakage", "Fuite", "Fuite", "fuga", "fuga", "Perdita", "Lekver.", "Lek", "l\u00e4ckage",
                   "\u00fanik", "Sziv\u00e1rg", "l\u00e6kage", "K\u00e7k", "\u03b4\u03b9\u03b1\u03c1\u03c1\u03bf\u03ae", "Propu.", "wyciek", "\u0423\u0442\u0435\u0447\u043a\u0438", "Etan\u015f.", "uhaj.", "\u0421\u043a\u0423\u0442\u0435\u0447", "\uff98\uff70\uff78 \uff98\uff82", "\u6cc4\u6f0f\u7387", "\ub204\ucd9c", "\u0e01\u0e32\u0e23\u0e23\u0e31\u0e48\u0e27\u0e44\u0e2b\u0e25",
            "018", "\u0394p2", "\u0394p2", "Pstat", "Pstat", "\u0394p2", "\u0394p2", "\u0394p2", "\u0394p2", "\u0394p2", "\u0394p2",
                   "\u0394p2", "\u0394p2", "\u0394p2", "\u0394p2", "\u0394p2", "\u0394p2", "\u0394p2", "\u0394p2", "\u0394p2", "dp2", "\u0394p2", "\u0394p2", "\u0394p2", "\u0394p2", "\u0394p2",
            "032", "E-Delta-P Einzelmess.", "Ext-Delta-P Single meas.", "Mesure E-Delta P", "Mesure E-Delta P", "Medici\u00f3n ind. E-Delta-P", "Med. indiv Delta-P-E", "\u0394P Est.-Misura singola", "E-\u0394P enkele meting", "E-Delta-P enkele meting", "Ext-Delta P m\u00e4tv\u00e4rde",
                   "E-Delta-P jednotliv\u00e9 m\u011b\u0159.", "K\u00fcls\u0151 \u2206P m\u00e9r\u00e9s ", "E Delta P enkelt m\u00e5ling", "E-Fark-P Tek \u00f6l\u00e7\u00fcm", "E-Delta-P\u03bc\u03bf\u03bd\u03bf\u03bc.\u03bc\u03ad\u03c4\u03c1. ", "E-Delta-P jedno mjer.", "PojPomDelta-P(s.zew)", "\u0412\u044a\u043d.DP 1 \u0438\u0437\u043c.", "M\u0103surare Ext-Delta-P", "E-Delta-P pos.mer.", "\u041e\u0434\u0438\u043d.\u0437\u0430\u043c\u0435\u0440 E-Delta-P", "E-\u0394P \uff80\uff9d\uff8a\uff9f\uff82 \uff7f\uff78\uff83\uff72", "\u5916\u7f6e\u5dee\u538b\u70b9\u6d4b", "\ucc28\uc555 \uc2e0\ud638 \uce21\uc815 \uc785\ub825", "Ext - Delta - P Meas \u0e40\u0e14\u0e35\u0e48\u0e22\u0e27",
            "055", "Leitungsvolumen", "Pipe volume", "Volume conduites", "Volume conduites", "Vol\u00famen tuberia", "Pipe volume", "Volume impianto", "Leidingvolume", "Leidingvolume", "Pipe volume",
                   "Objem potrub\u00ed", "Pipe volume", "Pipe volume", "Pipe volume", "Pipe volume", "Pipe volume", "Pipe volume",
                   "Pipe volume", "Pipe volume", "Pipe volume", "Pipe volume", "Pipe volume", "Pipe volume", "\uc720\ub7c9", "Pipe volume",
            "156", "Gasarmaturdichtigkeit", "Let By Test", "Pression r\u00e9elle", "Pression r\u00e9elle", "Estanq. Instalaci\u00f3n", "Pr\u00e9-teste", "Preliminare 11137", "Primaire controle", "Dichtheid gasarmaturen", "Passage test",
                   "T\u011bsnost plynov\u00e9 armatury", "T\u00f6m\u00edtetts\u00e9g teszt", "T\u00e6thedtst gasarmat.", "\u00d6nkontrol", "\u03a3\u03c4\u03b5\u03b3\u03b1\u03bd.\u03b2\u03b1\u03bb\u03b2.\u03b1\u03b5\u03c1\u03af\u03bf\u03c5 ", "Radni test", "Test szczeln. zawor\u00f3w",
                   "\u0422\u0435\u0441\u0442-\u043f\u043b\u044a\u0442\u043d.\u0433\u0430\u0437.\u0430\u0440\u043c\u0430\u0442\u0443\u0440\u0430", "Pretestare", "test armatur", "\u041f\u0440\u0435\u0442\u0435\u0441\u0442", "\uff8c\uff9f\uff9a \uff83\uff7d\uff84", "\u9884\u6d4b\u8bd5", "\ud14c\uc2a4\ud2b8 \uc2dc\uc791", "\u0e43\u0e2b\u0e49\u0e42\u0e14\u0e22\u0e01\u0e32\u0e23\u0e17\u0e14\u0e2a\u0e2d\u0e1a",
            "157", "Gebrauchsf\u00e4higkeit", "Tightness test 2", "Test d\u00e9bit fuite", "Test d\u00e9bit fuite", "Caudal de fuga", "Teste principal", "Prova UNI 11137", "Controle werking", "Controle goede werking", "T\u00e4thetstest 2",
                   "Test provozuschopnosti", "T\u00f6m\u00f6rs\u00e9g teszt 2", "Prim\u00e6rtest", "Ana kontrol", "\u03a4\u03b5\u03c3\u03c4 \u03b5\u03c5\u03c7\u03c1\u03b7\u03c3\u03c4\u03af\u03b1\u03c2 ", "Test nepropusnosti", "Test g\u0142\u00f3wny", "\u0422\u0435\u0441\u0442 \u0437\u0430 \u043f\u043b\u044a\u0442\u043d\u043e\u0441\u0442 2", "Test etan\u015fare 2", "glavni test", "\u041e\u0441\u043d\u043e\u0432\u043d\u043e\u0439 \u0442\u0435\u0441\u0442", "\uff92\uff72\uff9d \uff83\uff7d\uff84", "\u4e3b\u8981\u6d4b\u8bd5", "\ubc00\ubd09 \ud14c\uc2a4\ud2b8 2", "Tightness test 2",
            "158", "Dichtheit", "Tightness test 1", "Test \u00e9tanch. App.", "Test \u00e9tanch. App.", "Test de fugas", "Teste estanquicid 1", "Prova UNI 7129", "Dichtheidstest", "Dichtheidstest", "T\u00e4thetstest 1",
                   "T\u011bsnost", "T\u00f6m\u00f6rs\u00e9g teszt 1", "T\u00e6thedstest", "Ka\u00e7ak testi", "\u03a4\u03b5\u03c3\u03c4 \u03c3\u03c4\u03b5\u03b3\u03b1\u03bd\u03cc\u03c4\u03b7\u03c4\u03b1\u03c2", "Glavno ispitivanje", "Test szczeln. Instal.", "\u0422\u0435\u0441\u0442 \u0437\u0430 \u043f\u043b\u044a\u0442\u043d\u043e\u0441\u0442 1", "Test etan\u015fare 1", "tesnost", "\u0422\u0435\u0441\u0442 \u043d\u0430 \u0443\u0442\u0435\u0447\u043a\u0438", "\uff98\uff70\uff78 \uff98\uff82 \uff83\uff7d\uff84", "\u6cc4\u6f0f\u7387\u6d4b\u8bd5", "\ubc00\ubd09 \ud14c\uc2a4\ud2b8 1", "Tightness test 1",
            "173", "Belastungspr\u00fcfung", "Pretest", "Essai de charge", "Essai de charge", "Prueba preliminar", "Pretest", "Verifica preliminare", "Sterktebeproeving", "Sterktebeproeving", "Pretest",
                   "Zkou\u0161ka pevnosti", "Pretest", "Pretest", "Pretest", "Pretest", "Pretest", "Pretest",
                   "Pretest", "Pretest", "Pretest", "Pretest", "Pretest", "Pretest", "\uc608\ube44 \ud14c\uc2a4\ud2b8", "Pretest",
            "174", "Gebrauchsf\u00e4higkeit", "Leakage test", "Test d\u2019\u00e9tanch\u00e9it\u00e9", "Test d\u2019\u00e9tanch\u00e9it\u00e9", "Test de fugas", "Leakage test", "Prova tenuta", "Lektest", "Lektest", "Leakage test",
                   "Provozuschopnost", "Leakage test", "Leakage test", "Leakage test", "Leakage test", "Leakage test", "Leakage test",
                   "Leakage test", "Leakage test", "Leakage test", "Leakage test", "Leakage test", "Leakage test", "\ub204\uc124 \ud14c\uc2a4\ud2b8", "Leakage test",
            "175", "Dichtheitspr\u00fcfung", "Main test", "Test de fuites", "Test de fuites", "Prueba principal", "Main test", "Verifica principale", "Dichtheidstest", "Dichtheidstest", "Main test",
                   "Zkou\u0161ka t\u011bsnosti", "Main test", "Main test", "Main test", "Main test", "Main test", "Main test",
                   "Main test", "Main test", "Main test", "Main test", "Main test", "Main test", "\uba54\uc778 \ud14c\uc2a4\ud2b8", "Main test",
            "176", "Gebrauchsf\u00e4higkeit", "Leakage test", "Test d\u2019\u00e9tanch\u00e9it\u00e9", "Test d\u2019\u00e9tanch\u00e9it\u00e9", "Test de fugas", "Leakage test", "Prova tenuta", "Lektest", "Lektest", "Leakage test",
                   "Provozuschopnost", "Leakage test", "Leakage test", "Leakage test", "Leakage test", "Leakage test", "Leakage test",
                   "Leakage test", "Leakage test", "Leakage test", "Leakage test", "Leakage test", "Leakage test", "\ub204\uc124 \ud14c\uc2a4\ud2b8", "Leakage test",
            "177", "Festigkeitspr\u00fcfung (Druckpr\u00fcfung)", "Pressure test", "Essai de r\u00e9sistance (Contr\u00f4le de pression)", "Essai de r\u00e9sistance (Contr\u00f4le de pression)", "Test de presi\u00f3n", "Pressure test", "Pressure test", "Druk test", "Druk test", "Pressure test",
                   "Zkou\u0161ka pevnosti (tlakov\u00e1 zkou\u0161ka)", "Pressure test", "Pressure test", "Pressure test", "Pressure test", "Pressure test", "Pressure test",
                   "Pressure test", "Pressure test", "Pressure test", "Pressure test", "Pressure test", "Pressure test", "\uc555\ub825 \ud14c\uc2a4\ud2b8", "Pressure test",
            "178", "Gebrauchsf\u00e4higkeit", "Leakage test", "Test d\u2019\u00e9tanch\u00e9it\u00e9", "Test d\u2019\u00e9tanch\u00e9it\u00e9", "Test de fugas", "Leakage test", "Prova tenuta", "Lektest", "Lektest", "Leakage test",
                   "Provozuschopnost", "Leakage test", "Leakage test", "Leakage test", "Leakage test", "Leakage test", "Leakage test",
                   "Leakage test", "Leakage test", "Leakage test", "Leakage test", "Leakage test", "Leakage test", "\ub204\uc124 \ud14c\uc2a4\ud2b8", "Leakage test",
            "179", "Dichtheitspr\u00fcfung", "Main test", "Test de fuites", "Test de fuites", "Prueba principal", "Main test", "Verifica principale", "Dichtheidstest", "Dichtheidstest", "Main test",
                   "Zkou\u0161ka t\u011bsnosti", "Main test", "Main test", "Main test", "Main test", "Main test", "Main test",
                   "Main test", "Main test", "Main test", "Main test", "Main test", "Main test", "\uba54\uc778 \ud14c\uc2a4\ud2b8", "Main test",
            "180", "Dichtheitspr. Trinkw.", "Main test water", "Test d'\u00e9tanch\u00e9it\u00e9 eau", "Test d'\u00e9tanch\u00e9it\u00e9 eau", "Prueba principal agua", "Main test water", "Verifica principale aria", "Dichtheidstest Water", "Dichtheidstest Water", "Main test water",
                   "Zkou\u0161ka t\u011bsnosti - voda", "Main test water", "Main test water", "Main test water", "Main test water", "Main test water", "Main test water",
                   "Main test water", "Main test water", "Main test water", "Main test water", "Main test water", "Main test water", "\uba54\uc778 \uc218\ubd84 \ud14c\uc2a4\ud2b8", "Main test water",
            "181", "Belastungspr. Trinkw.", "Pretest water", "Test  de charge eau", "Test  de charge eau", "Prueba preliminar agua", "Pretest water", "Verifica preliminare aria", "Belasting controle Water", "Belasting controle Water", "Pretest water",
                   "Zkou\u0161ka pevnosti - voda", "Pretest water", "Pretest water", "Pretest water", "Pretest water", "Pretest water", "Pretest water",
                   "Pretest water", "Pretest water", "Pretest water", "Pretest water", "Pretest water", "Pretest water", "\uc608\ube44 \uc218\ubd84 \ud14c\uc2a4\ud2b8", "Pretest water",
            "182", "Trinkw.pr\u00fcfung Wasser", "Pressure test water", "Test pression eau", "Test pression eau", "Prueba de presi\u00f3n agua", "Pressure test water", "Verifica pressione acqua", "Druktest water", "Druktest water", "Pressure test water",
                   "Tlakov\u00e1 zkou\u0161ka pitn\u00e9 vody", "Pressure test water", "Pressure test water", "Pressure test water", "Pressure test water", "Pressure test water", "Pressure test water",
                   "Pressure test water", "Pressure test water", "Pressure test water", "Pressure test water", "Pressure test water", "Pressure test water", "\uc218\ubd84 \uc555\ub825 \ud14c\uc2a4\ud2b8", "Pressure test water",
            "183", "Abwasser", "Waste water", "Eau us\u00e9e", "Eau us\u00e9e", "Aguas residuales", "Waste water", "Impianti fognari", "Afvalwater", "Afvalwater", "Waste water",
                   "Odpadn\u00ed voda", "Waste water", "Waste water", "Waste water", "Waste water", "Waste water", "Waste water",
                   "Waste water", "Waste water", "Waste water", "Waste water", "Waste water", "Waste water", "\ud3d0\uc218", "Waste water",
            "184", "Reglerpr\u00fcfung", "Controller test", "V\u00e9rification r\u00e9gulateur", "V\u00e9rification r\u00e9gulateur", "Prueba del controlador", "Controller test", "Gruppi riduzione", "Test drukreduceer", "Test drukreduceer", "Controller test",
                   "Zkou\u0161ka regul\u00e1toru", "Controller test", "Controller test", "Controller test", "Controller test", "Controller test", "Controller test",
                   "Controller test", "Controller test", "Controller test", "Controller test", "Controller test", "Controller test", "\uc791\ub3d9 \ud14c\uc2a4\ud2b8", "Controller test",
            "185", "Dichtheitspr\u00fcfung", "Main test", "Test de fuites", "Test de fuites", "Prueba principal", "Main test", "Verifica principale", "Dichtheidstest", "Dichtheidstest", "Main test",
                   "Zkou\u0161ka t\u011bsnosti", "Main test", "Main test", "Main test", "Main test", "Main test", "Main test",
                   "Main test", "Main test", "Main test", "Main test", "Main test", "Main test", "\uba54\uc778 \ud14c\uc2a4\ud2b8", "Main test",
            "186", "Kombinierte  Belastungs-/Dichtheitspr\u00fcfung", "Combined Pre-/ Maintest", "Test combin\u00e9 de charge et d'\u00e9tanch\u00e9it\u00e9", "Test combin\u00e9 de charge et d'\u00e9tanch\u00e9it\u00e9", "Combinaci\u00f3n prueba preliminar/estanqueidad", "Combined Pre-/ Maintest", "Verifiche combinate", "Gecombineerde sterktebeproeving/-dichtheidstest", "Gecombineerde sterktebeproeving/dichtheidstest", "Combined Pre-/ Maintest",
                   "Kombinovan\u00e1 zkou\u0161ka pevnosti a t\u011bsnosti", "Combined Pre-/ Maintest", "Combined Pre-/ Maintest", "Combined Pre-/ Maintest", "Combined Pre-/ Maintest", "Combined Pre-/ Maintest", "Combined Pre-/ Maintest",
                   "Combined Pre-/ Maintest", "Combined Pre-/ Maintest", "Combined Pre-/ Maintest", "Combined Pre-/ Maintest", "Combined Pre-/ Maintest", "Combined Pre-/ Maintest", "\uc0ac\uc804 \ud14c\uc2a4\ud2b8", "Combined Pre-/ Maintest",
            "187", "Dichtheit D.M. 12/04/96", "Tightness D.M. 12/04/96", "Etanch\u00e9it\u00e9 D.M. 12/04/96", "Etanch\u00e9it\u00e9 D.M. 12/04/96", "Estanqueidad D.M. 12/04/96", "Tightness D.M. 12/04/96", "Verifiche D.M. 12/04/96", "Dichtheid D.M. 12/04/96", "Dichtheid D.M. 12/04/96", "Tightness D.M. 12/04/96",
                   "Tightness D.M. 12/04/96", "Tightness D.M. 12/04/96", "Tightness D.M. 12/04/96", "Tightness D.M. 12/04/96", "Tightness D.M. 12/04/96",
                   "Tightness D.M. 12/04/96", "Tightness D.M. 12/04/96", "Tightness D.M. 12/04/96", "Tightness D.M. 12/04/96", "Tightness D.M. 12/04/96",
                   "Tightness D.M. 12/04/96", "Tightness D.M. 12/04/96", "Tightness D.M. 12/04/96", "Tightness D.M. 12/04/96", "Tightness D.M. 12/04/96",
            "189", "Dichtheitspr. Heizung", "Main test heating", "Test d'\u00e9tanch\u00e9it\u00e9", "Test d'\u00e9tanch\u00e9it\u00e9", "Prueba principal", "Main test heating", "Verifica principale", "Dichtheidstest ", "Dichtheidstest ", "Main test heating",
                   "Zkou\u0161ka t\u011bsnosti - vyt\u00e1p\u011bn\u00ed", "Main test heating", "Main test heating", "Main test heating", "Main test heating", "Main test heating", "Main test heating",
                   "Main test heating", "Main test heating", "Main test heating", "Main test heating", "Main test heating", "Main test heating", "\ud788\ud305\uba54\uc778\uac80\uc0ac", "Main test heating",
            "190", "Belastungspr. Heizung.", "Pretest Heating", "Test  de charge", "Test  de charge", "Prueba preliminar", "Pretest Heating", "Verifica preliminare", "Belasting controle", "Belasting controle", "Pretest Heating",
                   "Zkou\u0161ka pevnosti - vyt\u00e1p\u011bn\u00ed", "Pretest Heating", "Pretest Heating", "Pretest Heating", "Pretest Heating", "Pretest Heating", "Pretest Heating",
                   "Pretest Heating", "Pretest Heating", "Pretest Heating", "Pretest Heating", "Pretest Heating", "Pretest Heating", "\ud788\ud305\uc608\ube44\uac80\uc0ac", "Pretest Heating",
            "END"};

    /**
     * Same record layout as the measure-type table, but the keys are a separate set. A key number
     * can mean different things in the two tables. For 173 with nLang 1, the measure-type lookup
     * gives "Pretest" and this table gives "Natural gas". Keys here are not contiguous: 011, 012,
     * 016 and others are absent, so asking for them yields the "A" fallback code, such as "A011".
     * Some texts carry leading or trailing spaces (" --- ", " multi-layer composite"), and these
     * are returned exactly as stored.
     */
    String[] szAssociates = {
            "001", "-", "-", "-", "-", "-", "-", "-", "-", "-", "-", "-", "-", "-", "-", "-", "-", "-", "-", "-", "-", "-", "-", "-", "-", "-",
            "002", "Ja", "Yes", "Oui", "Oui", "S\u00ed", "Sim", "Si", "Ja", "Ja", "Ja", "Ano", "Igen", "Ja", "Evet", "\u039d\u03b1\u03b9", "Da", "Tak", "\u0414\u0430", "Da", "da ", "\u0414\u0430", "\uff8a\uff72", "\u662f", "\uc608", "\u0e43\u0e0a\u0e48",
            "003", "Nein", "No", "Non", "Non", "No", "N\u00e3o", "No", "Nee", "Neen", "Nej", "Ne", "Nem", "Nej", "Hay\u0131r", "\u038c\u03c7\u03b9", "Ne", "Nie", "\u041d\u0435", "Nu", "ne", "\u041d\u0435\u0442", "\uff72\uff72\uff74", "\u5426", "\uc544\ub2c8\uc624", "\u0e44\u0e21\u0e48",
            "004", "Nicht gepr\u00fcft", "Not checked", "Non v\u00e9rifi\u00e9", "Non v\u00e9rifi\u00e9", "NC", "N\u00e3o Verificado", "NC", "Niet getest", "NC", "Ej kontrollerat", "NC", "Nincs ellen\u0151rz\u00e9s", "Ikke tjekket", "Kontrol edilmedi", "\u0394\u03b5\u03bd \u03b5\u03bb\u03ad\u03b3\u03c7\u03c4\u03b7\u03ba\u03b5", "Nije provjereno", "Nie sprawdzone", "\u041d\u0435 \u043f\u0440\u043e\u0432\u0435\u0440\u0435\u043d\u043e", "Neverificat", "ni preverjeno", "\u041d\u0435 \u043f\u0440\u043e\u0432\u0435\u0440\u0435\u043d\u043e", "\uff90 \uff7c\uff79\uff9d", "\u672a\u68c0\u6d4b", "NC", "NC",
            "005", "in Ordnung", "Pass", "En ordre", "En ordre", "Aceptar", "OK", "Idoneo", "In orde", "In orde", "Godk\u00e4nt", "V po\u0159\u00e1dku", "Enged\u00e9ly", "OK", "Tamam", "OK", "OK", "OK.", "\u041e\u041a", "Validat", "OK", "\u041e\u041a", "OK", "\u901a\u8fc7", "\uc608", "\u0e1c\u0e48\u0e32\u0e19\u0e44\u0e1b",
            "006", "nicht in Ordnung", "Failed", "Probl\u00e8me", "Probl\u00e8me", "desordenado", "Falhou", "Non idoneo", "Niet in orde", "Niet in orde", "Underk\u00e4nt", "Nen\u00ed v po\u0159\u00e1dku", "Hiba", "Ikke i orden", "S\u0131ral\u0131 de\u011fil", "\u038c\u03c7\u03b9 \u039f\u039a", "Nije OK", "nieprawid\u0142owe", "\u041d\u0435\u0443\u0441\u043f\u0435\u0448\u0435\u043d", "Invalidat", "ni OK", "\u041d\u0435 \u043f\u0440\u0438\u0433\u043e\u0434\u0435\u043d", "NG", "\u5931\u8d25", "\uba85\ub839\uc5c6\uc74c", "\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16",
            "007", "Nicht gepr\u00fcft", "Not checked", "Non v\u00e9rifi\u00e9", "Non v\u00e9rifi\u00e9", "NC", "N\u00e3o Verificado", "NC", "Niet getest", "NC", "Ej kontrollerat", "NC", "Nincs ellen\u0151rz\u00e9s", "Ikke tjekket", "Kontrol edilmedi", "\u0394\u03b5\u03bd \u03b5\u03bb\u03ad\u03b3\u03c7\u03c4\u03b7\u03ba\u03b5", "Nije provjereno", "Nie sprawdzone", "\u041d\u0435 \u043f\u0440\u043e\u0432\u0435\u0440\u0435\u043d\u043e", "Neverificat", "ni preverjeno", "\u041d\u0435 \u043f\u0440\u043e\u0432\u0435\u0440\u0435\u043d\u043e", "\uff90 \uff7c\uff79\uff9d", "\u672a\u68c0\u6d4b", "NC", "NC",
            "008", "in Ordnung", "Pass", "En ordre", "En ordre", "Aceptar", "OK", "Idoneo", "In orde", "In orde", "Godk\u00e4nt", "V po\u0159\u00e1dku", "Enged\u00e9ly", "OK", "Tamam", "OK", "OK", "OK.", "\u041e\u041a", "Validat", "OK", "\u041e\u041a", "OK", "\u901a\u8fc7", "\uc608", "\u0e1c\u0e48\u0e32\u0e19\u0e44\u0e1b",
            "009", "Reparieren", "Failed", "Remettre en \u00e9tat", "Remettre en \u00e9tat", "Reparar", "Falhou", "Ripristino entro 30gg", "Herstellen", "Herstellen", "Underk\u00e4nt", "Opravit", "Hiba", "Reparer", "Tamir", "\u0395\u03c0\u03b9\u03c3\u03ba\u03b5\u03c5\u03ae", "Popraviti", "Naprawa", "\u041d\u0435\u0443\u0441\u043f\u0435\u0448\u0435\u043d", "Invalidat", "popraviti", "\u0427\u0438\u043d\u0438\u0442\u044c", "NG", "\u5931\u8d25", "\uc218\ub9ac", "\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16",
            "010", "Stilllegen", "Out of Service", "Mettre \u00e0 l'arr\u00eat", "Mettre \u00e0 l'arr\u00eat", "Fuera servicio", "Fora de servi\u00e7o", "Non idoneo", "Stopzetten", "Buiten dienst", "Ur funktion", "Nepou\u017e\u00edvat", "Szerviz", "Sl\u00e5et fra", "Devre d\u0131\u015f\u0131", "\u0392\u03ac\u03bb\u03c4\u03b5 \u03b5\u03ba\u03c4\u03cc\u03c2 \u03bb\u03b5\u03b9\u03c4\u03bf\u03c5\u03c1\u03b3\u03af\u03b1\u03c2 ", "Ne radi/Nije u funkciji", "Brak serwisu", "\u041d\u0435 \u043f\u043e\u0434\u043b\u0435\u0436\u0438 \u043d\u0430 \u0441\u0435\u0440\u0432\u0438\u0437\u0438\u0440\u0430\u043d\u0435", "Defect", "ni v uporabi", "\u041d\u0435 \u0440\u0430\u0431\u043e\u0442\u0430\u0435\u0442", "\uff7b\uff70\uff8b\uff9e\uff7d \uff8a\uff9d\uff72 \uff76\uff9e\uff72", "\u505c\u7528", "\uace0\uc7a5", "\u0e2d\u0e2d\u0e01\u0e43\u0e19\u0e01\u0e32\u0e23\u0e43\u0e2b\u0e49\u0e1a\u0e23\u0e34\u0e01\u0e32\u0e23",
            "013", "Luft", "Air", "Air", "Air", "Aire", "Ar", "Aria", "Lucht", "Lucht", "Luft", "Vzduch", "Leveg\u0151", "Luft", "Hava", "\u0391\u03ad\u03c1\u03b1\u03c2", "Zrak", "Powietrz.", "\u0412\u044a\u0437\u0434\u0443\u0445 ", "Aer", "zrak", "\u0412\u043e\u0437\u0434\u0443\u0445\u0430", "\uff74\uff71", "\u7a7a\u6c14", "\uacf5\uae30", "Air",
            "014", "Erdgas H (G20)", "Natural gas (G20)", "Gaz naturel (G20)", "Gaz naturel (G20)", "Gas Nat. (G20)", "GasNatural", "Gas Nat. (G20)", "Aardgas (G20)", "Aardgas (G20)", "Naturgas", "Zemn\u00ed plyn H (G20)", "F\u00f6ldg\u00e1z", "N-gas", "Do\u011falgaz", "\u03a6\u03c5\u03c3\u03b9\u03ba\u03cc \u03b1\u03ad\u03c1\u03b9\u03bf", "Zemni plin", "Erdgas", "\u041f\u0440\u0438\u0440\u043e\u0434\u0435\u043d \u0433\u0430\u0437", "Gaz natural", "zemeljski plin", "\u041f\u0440\u0438\u0440\u043e\u0434\u043d\u044b\u0439 \u0413\u0430\u0437", "\uff83\uff9d\uff88\uff9d \uff76\uff9e\uff7d", "\u5929\u7136\u6c14", "\ub0b4\uce04\ub7f4 \uac00\uc2a4", "Erdgas",
            "015", "Propan (G31)", "Propane (G31)", "Propane (G31)", "Propane (G31)", "Propano (G31)", "Propano", "GPL (G31)", "Propaan (G31)", "Propaan (G31)", "Propan", "Propan (G31)", "Prop\u00e1n", "Flaskegas", "Propane", "\u03a0\u03c1\u03bf\u03c0\u03ac\u03bd\u03b9\u03bf", "Propan", "Gaz plynny", "\u041f\u0440\u043e\u043f\u0430\u043d", "Propan", "propan", "\u041f\u0440\u043e\u043f\u0430\u043d", "\uff8c\uff9f\uff9b\uff8a\uff9f\uff9d", "\u4e19\u70f7", "\ud504\ub85c\ud310", "Propane",
            "017", "Positiv", "Postiv", "P", "P", "P", "Positivo", "P", "P", "P", "Positiv", "P", "P", "Postiv", "Art\u0131", "\u0398\u03b5\u03c4\u03b9\u03ba\u03cc", "Pozitivno", "Dodatnie", "\u041f\u043e\u043b\u043e\u0436.", "Pozitiv", "poz.", "\u041f\u043e\u043b\u043e\u0436.", "\uff8e\uff9f\uff7c\uff9e\uff83\uff68\uff8c\uff9e", "\u6b63", "P", "P",
            "024", "Referenzdruck", "Reference pressure", "Pression de r\u00e9f\u00e9rence", "Pression de r\u00e9f\u00e9rence", "Presi\u00f3n de referencia", "Reference pressure", "Pressione riferimento", "Referentiedruk", "Referentiedruk", "Reference pressure", "Referen\u010dn\u00ed tlak",
                   "Reference pressure", "Reference pressure", "Reference pressure", "Reference pressure", "Reference pressure", "Reference pressure",
                   "Reference pressure", "Reference pressure", "Reference pressure", "Reference pressure", "Reference pressure", "Reference pressure", "\ucc38\uc870 \uc555\ub825", "Reference pressure",
            "025", "Betriebsdruck", "Operating pressure", "Pression d'utilisation", "Pression d'utilisation", "Presi\u00f3n de trabajo", "Operating pressure", "Pressione operativa", "Bedrijfsdruk", "Bedrijfsdruk", "Operating pressure", "Provozn\u00ed tlak",
                   "Operating pressure", "Operating pressure", "Operating pressure", "Operating pressure", "Operating pressure", "Operating pressure",
                   "Operating pressure", "Operating pressure", "Operating pressure", "Operating pressure", "Operating pressure", "Operating pressure", "\uc791\ub3d9 \uc555\ub825", "Operating pressure",
            "026", "Verteilungs-", "Distribution line", "Conduite distribution", "Conduite distribution", "Distribuci\u00f3n", "Distribution line", "Linea distribuzione", "Distributielijn", "Distributielijn", "Distribution line", "Distribu\u010dn\u00ed",
                   "Distribution line", "Distribution line", "Distribution line", "Distribution line", "Distribution line", "Distribution line",
                   "Distribution line", "Distribution line", "Distribution line", "Distribution line", "Distribution line", "Distribution line", "\ubd84\ubc30\ub77c\uc778", "Distribution line",
            "027", "Verbrauchs-", "Consumer line", "Conduite consommation", "Conduite consommation", "Consumo", "Consumer line", "Linea utilizzazione", "Gebruikslijn", "Gebruikslijn", "Consumer line", "Spot\u0159ebn\u00ed",
                   "Consumer line", "Consumer line", "Consumer line", "Consumer line", "Consumer line", "Consumer line",
                   "Consumer line", "Consumer line", "Consumer line", "Consumer line", "Consumer line", "Consumer line", "\uc18c\ube44\ub77c\uc778", "Consumer line",
            "028", "ges. Anlage", "complete system", "Installation compl\u00e8te", "Installation compl\u00e8te", "Sistema completo", "complete system", "Impianto completo", "Compleet systeem", "Compleet systeem", "complete system", "kompletn\u00ed syst\u00e9m",
                   "complete system", "complete system", "complete system", "complete system", "complete system", "complete system",
                   "complete system", "complete system", "complete system", "complete system", "complete system", "complete system", "\uc804\uccb4 \uc2dc\uc2a4\ud15c", "complete system",
            "029", "DN 50", "DN 50", "DN 50", "DN 50", "DN 50", "DN 50", "DN 50", "DN 50", "DN 50", "DN 50", "DN 50", "DN 50", "DN 50", "DN 50", "DN 50", "DN 50", "DN 50", "DN 50", "DN 50", "DN 50", "DN 50", "DN 50", "DN 50", "DN 50", "DN 50",
            "030", "DN 100", "DN 100", "DN 100", "DN 100", "DN 100", "DN 100", "DN 100", "DN 100", "DN 100", "DN 100", "DN 100", "DN 100", "DN 100", "DN 100", "DN 100", "DN 100", "DN 100", "DN 100", "DN 100", "DN 100", "DN 100", "DN 100", "DN 100", "DN 100", "DN 100",
            "031", "DN 200", "DN 200", "DN 200", "DN 200", "DN 200", "DN 200", "DN 200", "DN 200", "DN 200", "DN 200", "DN 200", "DN 200", "DN 200", "DN 200", "DN 200", "DN 200", "DN 200", "DN 200", "DN 200", "DN 200", "DN 200", "DN 200", "DN 200", "DN 200", "DN 200",
            "032", "DN 300", "DN 300", "DN 300", "DN 300", "DN 300", "DN 300", "DN 300", "DN 300", "DN 300", "DN 300", "DN 300", "DN 300", "DN 300", "DN 300", "DN 300", "DN 300", "DN 300", "DN 300", "DN 300", "DN 300", "DN 300", "DN 300", "DN 300", "DN 300", "DN 300",
            "033", "DN 400", "DN 400", "DN 400", "DN 400", "DN 400", "DN 400", "DN 400", "DN 400", "DN 400", "DN 400", "DN 400", "DN 400", "DN 400", "DN 400", "DN 400", "DN 400", "DN 400", "DN 400", "DN 400", "DN 400", "DN 400", "DN 400", "DN 400", "DN 400", "DN 400",
            "034", "DN 600", "DN 600", "DN 600", "DN 600", "DN 600", "DN 600", "DN 600", "DN 600", "DN 600", "DN 600", "DN 600", "DN 600", "DN 600", "DN 600", "DN 600", "DN 600", "DN 600", "DN 600", "DN 600", "DN 600", "DN 600", "DN 600", "DN 600", "DN 600", "DN 600",
            "035", "DN 800", "DN 800", "DN 800", "DN 800", "DN 800", "DN 800", "DN 800", "DN 800", "DN 800", "DN 800", "DN 800", "DN 800", "DN 800", "DN 800", "DN 800", "DN 800", "DN 800", "DN 800", "DN 800", "DN 800", "DN 800", "DN 800", "DN 800", "DN 800", "DN 800",
            "036", "DN 1000", "DN 1000", "DN 1000", "DN 1000", "DN 1000", "DN 1000", "DN 1000", "DN 1000", "DN 1000", "DN 1000", "DN 1000", "DN 1000", "DN 1000", "DN 1000", "DN 1000", "DN 1000", "DN 1000", "DN 1000", "DN 1000", "DN 1000", "DN 1000", "DN 1000", "DN 1000", "DN 1000", "DN 1000",
            "037", "trockene Betonrohre", "dry cement pipes", "Tuyau b\u00e9ton sec", "Tuyau b\u00e9ton sec", "Tuber\u00eda de cemento seco", "dry cement pipes", "Tubi cemento secco", "Leiding van droge cement", "Leiding van droge cement", "dry cement pipes", "Vlhk\u00e9 cementov\u00e9 potrub\u00ed",
                   "dry cement pipes", "dry cement pipes", "dry cement pipes", "dry cement pipes", "dry cement pipes", "dry cement pipes",
                   "dry cement pipes", "dry cement pipes", "dry cement pipes", "dry cement pipes", "dry cement pipes", "dry cement pipes", "\uac74\uc870 \uc2dc\uba58\ud2b8 \ud30c\uc774\ud504", "dry cement pipes",
            "038", "feuchte Betonrohre", "damp cement pipes", "Tuyau b\u00e9ton humide", "Tuyau b\u00e9ton humide", "Tuber\u00eda de cemento h\u00fameda", "damp cement pipes", "Tubi cemento umido", "Leiding van natte cement", "Leiding van natte cement", "damp cement pipes", "Vlhk\u00e9 cementov\u00e9 potrub\u00ed",
                   "damp cement pipes", "damp cement pipes", "damp cement pipes", "damp cement pipes", "damp cement pipes", "damp cement pipes",
                   "damp cement pipes", "damp cement pipes", "damp cement pipes", "damp cement pipes", "damp cement pipes", "damp cement pipes", "\uc2b5\ud55c \uc2dc\uba58\ud2b8 \ud30c\uc774\ud504", "damp cement pipes",
            "039", "andere Rohre", "other pipes", "Autre tuyau", "Autre tuyau", "Otras tuber\u00edas", "other pipes", "Altre tubazioni", "Andere leidingen", "Andere leidingen", "other pipes", "dal\u0161\u00ed potrub\u00ed",
                   "other pipes", "other pipes", "other pipes", "other pipes", "other pipes", "other pipes",
                   "other pipes", "other pipes", "other pipes", "other pipes", "other pipes", "other pipes", "\uadf8\uc678 \ud30c\uc774\ud504", "other pipes",
            "040", "LA", "LA", "LA", "LA", "LA", "LA", "LA", "LA", "LA", "LA", "LA", "LA", "LA", "LA", "LA", "LA", "LA", "LA", "LA", "LA", "LA", "LA", "LA", "LA", "LA",
            "041", "LB", "LB", "LB", "LB", "LB", "LB", "LB", "LB", "LB", "LB", "LB", "LB", "LB", "LB", "LB", "LB", "LB", "LB", "LB", "LB", "LB", "LB", "LB", "LB", "LB",
            "042", "LC", "LC", "LC", "LC", "LC", "LC", "LC", "LC", "LC", "LC", "LC", "LC", "LC", "LC", "LC", "LC", "LC", "LC", "LC", "LC", "LC", "LC", "LC", "LC", "LC",
            "043", "LD", "LD", "LD", "LD", "LD", "LD", "LD", "LD", "LD", "LD", "LD", "LD", "LD", "LD", "LD", "LD", "LD", "LD", "LD", "LD", "LD", "LD", "LD", "LD", "LD",
            "044", "PVC", "PVC", "PVC", "PVC", "PVC", "PVC", "PVC", "PVC", "PVC", "PVC", "PVC", "PVC", "PVC", "PVC", "PVC", "PVC", "PVC", "PVC", "PVC", "PVC", "PVC", "PVC", "PVC", "PVC", "PVC",
            "045", "Mehrschichtverbund", " multi-layer composite", "Multi-couche", "Multi-couche", "Compuesto de multicapa", " multi-layer composite", "Multistrato composito", "Meerlagen composiet", "Meerlagen composiet", " multi-layer composite", "V\u00edcevrstv\u00e9",
                   " multi-layer composite", " multi-layer composite", " multi-layer composite", " multi-layer composite", " multi-layer composite", " multi-layer composite",
                   " multi-layer composite", " multi-layer composite", " multi-layer composite", " multi-layer composite", " multi-layer composite", " multi-layer composite", "\ud569\uc131", " multi-layer composite",
            "046", "Metall", "metal", "M\u00e9tal", "M\u00e9tal", "Metal", "metal", "Metallo", "Metaal", "Metaal", "metal", "Kov",
                   "metal", "metal", "metal", "metal", "metal", "metal",
                   "metal", "metal", "metal", "metal", "metal", "metal", "\uae08\uc18d", "metal",
            "047", "Metall/Mehrschicht", "metal / metal layer", "M\u00e9tal / Multi-couche", "M\u00e9tal / Multi-couche", "Metal / multicapa", "metal / metal layer", "Metallo / metallo stratificato", "Metaal / meerlagen", "Metaal / meerlagen", "metal / metal layer", "Kov / v\u00edcevrstv\u00fd",
                   "metal / metal layer", "metal / metal layer", "metal / metal layer", "metal / metal layer", "metal / metal layer", "metal / metal layer",
                   "metal / metal layer", "metal / metal layer", "metal / metal layer", "metal / metal layer", "metal / metal layer", "metal / metal layer", "\uae08\uc18d/\uae08\uc18d\uce35", "metal / metal layer",
            "048", "PP,PE,PEX,PB", "PP,PE,PEX,PB", "PP,PE,PEX,PB", "PP,PE,PEX,PB", "PP,PE,PEX,PB", "PP,PE,PEX,PB", "PP,PE,PEX,PB", "PP,PE,PEX,PB", "PP,PE,PEX,PB", "PP,PE,PEX,PB",
                   "PP,PE,PEX,PB", "PP,PE,PEX,PB", "PP,PE,PEX,PB", "PP,PE,PEX,PB", "PP,PE,PEX,PB", "PP,PE,PEX,PB", "PP,PE,PEX,PB", "PP,PE,PEX,PB", "PP,PE,PEX,PB", "PP,PE,PEX,PB",
                   "PP,PE,PEX,PB", "PP,PE,PEX,PB", "PP,PE,PEX,PB", "PP,PE,PEX,PB", "PP,PE,PEX,PB",
            "049", "Pressverbindung", "crimp connection", "Raccord serti", "Raccord serti", "Conexi\u00f3n de prensa", "crimp connection", "Connessioni a pressare", "Persaansluiting", "Persaansluiting", "crimp connection", "Tlakov\u00e1 p\u0159\u00edpojka",
                   "crimp connection", "crimp connection", "crimp connection", "crimp connection", "crimp connection", "crimp connection",
                   "crimp connection", "crimp connection", "crimp connection", "crimp connection", "crimp connection", "crimp connection", "\uc555\ucc29 \uc5f0\uacb0", "crimp connection",
            "050", "11 Bar-Pr\u00fcfung", "11 bar-test", "Test 11 Bar", "Test 11 Bar", "Prueba de 11 bar", "11 bar-test", "test 11bar", "11 Bar test", "11 Bar test", "11 bar-test", "11 bar test",
                   "11 bar-test", "11 bar-test", "11 bar-test", "11 bar-test", "11 bar-test", "11 bar-test",
                   "11 bar-test", "11 bar-test", "11 bar-test", "11 bar-test", "11 bar-test", "11 bar-test", "11bar \ud14c\uc2a4\ud2b8", "11 bar-test",
            "051", "5,5 Bar-Pr\u00fcfung", "5,5 bar-test", "Test 5,5 Bar", "Test 5,5 Bar", "Prueba de 5,5 bar", "5,5 bar-test", "test 5,5 bar", "5,5 Bar test", "5,5 Bar test", "5,5 bar-test", "5,5 bar test",
                   "5,5 bar-test", "5,5 bar-test", "5,5 bar-test", "5,5 bar-test", "5,5 bar-test", "5,5 bar-test",
                   "5,5 bar-test", "5,5 bar-test", "5,5 bar-test", "5,5 bar-test", "5,5 bar-test", "5,5 bar-test", "5bar \ud14c\uc2a4\ud2b8", "5,5 bar-test",
            "052", "6 (>40mbar)", "6 (>40mbar)", "6 (>40mbar)", "6 (>40mbar)", "6 (>40mbar)", "6 (>40mbar)", "6 (>40mbar)", "6 (>40mbar)", "6 (>40mbar)", "6 (>40mbar)",
                   "6 (>40mbar)", "6 (>40mbar)", "6 (>40mbar)", "6 (>40mbar)", "6 (>40mbar)", "6 (>40mbar)", "6 (>40mbar)", "6 (>40mbar)", "6 (>40mbar)", "6 (>40mbar)",
                   "6 (>40mbar)", "6 (>40mbar)", "6 (>40mbar)", "6 (>40mbar)", "6 (>40mbar)",
            "053", "7(<40mBar)", "7(<40mBar)", "7(<40mBar)", "7(<40mBar)", "7(<40mBar)", "7(<40mBar)", "7 (<40mBar)", "7(<40mBar)", "7(<40mBar)", "7(<40mBar)",
                   "7(<40mBar)", "7(<40mBar)", "7(<40mBar)", "7(<40mBar)", "7(<40mBar)", "7(<40mBar)", "7(<40mBar)", "7(<40mBar)", "7(<40mBar)", "7(<40mBar)",
                   "7(<40mBar)", "7(<40mBar)", "7(<40mBar)", "7(<40mBar)", "7(<40mBar)",
            "054", "\u00fcberirdisch", "Over Ground", "a\u00e9rien", "a\u00e9rien", "Terrestre", "Over Ground", "Non interrato", "Bovengronds", "Bovengronds", "Over Ground", "nadzemn\u00ed",
                   "Over Ground", "Over Ground", "Over Ground", "Over Ground", "Over Ground", "Over Ground",
                   "Over Ground", "Over Ground", "Over Ground", "Over Ground", "Over Ground", "Over Ground", "\uc0c1\ud5a5\ud30c\uc774\ud504", "Over Ground",
            "055", "unterirdisch", "Under Ground", "enterr\u00e9", "enterr\u00e9", "Bajo tierra", "Under Ground", "Interrato", "Ondergronds", "Ondergronds", "Under Ground", "Podzemn\u00ed",
                   "Under Ground", "Under Ground", "Under Ground", "Under Ground", "Under Ground", "Under Ground",
                   "Under Ground", "Under Ground", "Under Ground", "Under Ground", "Under Ground", "Under Ground", "\ud558\ud5a5\ud30c\uc774\ud504", "Under Ground",
            "056", "< 35Kw", "< 35Kw", "< 35Kw", "< 35Kw", "< 35Kw", "< 35Kw", "< 35Kw", "< 35Kw", "< 35Kw", "< 35Kw", "< 35Kw", "< 35Kw", "< 35Kw", "< 35Kw", "< 35Kw", "< 35Kw", "< 35Kw", "< 35Kw", "< 35Kw", "< 35Kw", "< 35Kw", "< 35Kw", "< 35Kw", "< 35Kw", "< 35Kw",
            "057", "> 35Kw", "> 35Kw", "> 35Kw", "> 35Kw", "> 35Kw", "> 35Kw", "> 35Kw", "> 35Kw", "> 35Kw", "> 35Kw", "> 35Kw", "> 35Kw", "> 35Kw", "> 35Kw", "> 35Kw", "> 35Kw", "> 35Kw", "> 35Kw", "> 35Kw", "> 35Kw", "> 35Kw", "> 35Kw", "> 35Kw", "> 35Kw", "> 35Kw",
            "058", "11", "11", "11", "11", "11", "11", "11", "11", "11", "11", "11", "11", "11", "11", "11", "11", "11", "11", "11", "11", "11", "11", "11", "11", "11",
            "059", "17,6", "17,6", "17,6", "17,6", "17,6", "17,6", "17,6", "17,6", "17,6", "17,6", "17,6", "17,6", "17,6", "17,6", "17,6", "17,6", "17,6", "17,6", "17,6", "17,6", "17,6", "17,6", "17,6", "17,6", "17,6",
            "060", "Stahl", "Steel", "Acier", "Acier", "Acero", "Steel", "Acciaio", "Staal", "Staal",
                   "Steel", "Steel", "Steel", "Steel", "Steel", "Steel", "Steel", "Steel",
                   "Steel", "Steel", "Steel", "Steel", "Steel", "Steel", "Steel", "Steel",
            "061", " --- ", " --- ", " --- ", " --- ", " --- ", " --- ", " --- ", " --- ", " --- ", " --- ", " --- ", " --- ", " --- ", " --- ", " --- ", " --- ", " --- ", " --- ", " --- ", " --- ", " --- ", " --- ", " --- ", " --- ", " --- ",
            "062", "DN 32", "DN 32", "DN 32", "DN 32", "DN 32", "DN 32", "DN 32", "DN 32", "DN 32", "DN 32", "DN 32", "DN 32", "DN 32", "DN 32", "DN 32", "DN 32", "DN 32", "DN 32", "DN 32", "DN 32", "DN 32", "DN 32", "DN 32", "DN 32", "DN 32",
            "063", "DN 40", "DN 40", "DN 40", "DN 40", "DN 40", "DN 40", "DN 40", "DN 40", "DN 40", "DN 40", "DN 40", "DN 40", "DN 40", "DN 40", "DN 40", "DN 40", "DN 40", "DN 40", "DN 40", "DN 40", "DN 40", "DN 40", "DN 40", "DN 40", "DN 40",
            "064", "DN 63", "DN 63", "DN 63", "DN 63", "DN 63", "DN 63", "DN 63", "DN 63", "DN 63", "DN 63", "DN 63", "DN 63", "DN 63", "DN 63", "DN 63", "DN 63", "DN 63", "DN 63", "DN 63", "DN 63", "DN 63", "DN 63", "DN 63", "DN 63", "DN 63",
            "065", "DN 90", "DN 90", "DN 90", "DN 90", "DN 90", "DN 90", "DN 90", "DN 90", "DN 90", "DN 90", "DN 90", "DN 90", "DN 90", "DN 90", "DN 90", "DN 90", "DN 90", "DN 90", "DN 90", "DN 90", "DN 90", "DN 90", "DN 90", "DN 90", "DN 90",
            "066", "DN 110", "DN 110", "DN 110", "DN 110", "DN 110", "DN 110", "DN 110", "DN 110", "DN 110", "DN 110", "DN 110", "DN 110", "DN 110", "DN 110", "DN 110", "DN 110", "DN 110", "DN 110", "DN 110", "DN 110", "DN 110", "DN 110", "DN 110", "DN 110", "DN 110",
            "067", "DN 160", "DN 160", "DN 160", "DN 160", "DN 160", "DN 160", "DN 160", "DN 160", "DN 160", "DN 160", "DN 160", "DN 160", "DN 160", "DN 160", "DN 160", "DN 160", "DN 160", "DN 160", "DN 160", "DN 160", "DN 160", "DN 160", "DN 160", "DN 160", "DN 160",
            "068", "DN 200", "DN 200", "DN 200", "DN 200", "DN 200", "DN 200", "DN 200", "DN 200", "DN 200", "DN 200", "DN 200", "DN 200", "DN 200", "DN 200", "DN 200", "DN 200", "DN 200", "DN 200", "DN 200", "DN 200", "DN 200", "DN 200", "DN 200", "DN 200", "DN 200",
            "069", "DN 250", "DN 250", "DN 250", "DN 250", "DN 250", "DN 250", "DN 250", "DN 250", "DN 250", "DN 250", "DN 250", "DN 250", "DN 250", "DN 250", "DN 250", "DN 250", "DN 250", "DN 250", "DN 250", "DN 250", "DN 250", "DN 250", "DN 250", "DN 250", "DN 250",
            "070", "DN 315", "DN 315", "DN 315", "DN 315", "DN 315", "DN 315", "DN 315", "DN 315", "DN 315", "DN 315", "DN 315", "DN 315", "DN 315", "DN 315", "DN 315", "DN 315", "DN 315", "DN 315", "DN 315", "DN 315", "DN 315", "DN 315", "DN 315", "DN 315", "DN 315",
            "071", "DN 1\"", "DN 1\"", "DN 1\"", "DN 1\"", "DN 1\"", "DN 1\"", "DN 1\"", "DN 1\"", "DN 1\"", "DN 1\"", "DN 1\"", "DN 1\"", "DN 1\"", "DN 1\"", "DN 1\"", "DN 1\"", "DN 1\"", "DN 1\"", "DN 1\"", "DN 1\"", "DN 1\"", "DN 1\"", "DN 1\"", "DN 1\"", "DN 1\"",
            "072", "DN 1\u00bc\"", "DN 1\u00bc\"", "DN 1\u00bc\"", "DN 1\u00bc\"", "DN 1\u00bc\"", "DN 1\u00bc\"", "DN 1\u00bc\"", "DN 1\u00bc\"", "DN 1\u00bc\"", "DN 1\u00bc\"",
                   "DN 1\u00bc\"", "DN 1\u00bc\"", "DN 1\u00bc\"", "DN 1\u00bc\"", "DN 1\u00bc\"", "DN 1\u00bc\"", "DN 1\u00bc\"", "DN 1\u00bc\"", "DN 1\u00bc\"", "DN 1\u00bc\"",
                   "DN 1\u00bc\"", "DN 1\u00bc\"", "DN 1\u00bc\"", "DN 1\u00bc\"", "DN 1\u00bc\"",
            "073", "DN 1\u00bd\"", "DN 1\u00bd\"", "DN 1\u00bd\"", "DN 1\u00bd\"", "DN 1\u00bd\"", "DN 1\u00bd\"", "DN 1\u00bd\"", "DN 1\u00bd\"", "DN 1\u00bd\"", "DN 1\u00bd\"",
                   "DN 1\u00bd\"", "DN 1\u00bd\"", "DN 1\u00bd\"", "DN 1\u00bd\"", "DN 1\u00bd\"", "DN 1\u00bd\"", "DN 1\u00bd\"", "DN 1\u00bd\"", "DN 1\u00bd\"", "DN 1\u00bd\"",
                   "DN 1\u00bd\"", "DN 1\u00bd\"", "DN 1\u00bd\"", "DN 1\u00bd\"", "DN 1\u00bd\"",
            "074", "DN 2\"", "DN 2\"", "DN 2\"", "DN 2\"", "DN 2\"", "DN 2\"", "DN 2\"", "DN 2\"", "DN 2\"", "DN 2\"", "DN 2\"", "DN 2\"", "DN 2\"", "DN 2\"", "DN 2\"", "DN 2\"", "DN 2\"", "DN 2\"", "DN 2\"", "DN 2\"", "DN 2\"", "DN 2\"", "DN 2\"", "DN 2\"", "DN 2\"",
            "075", "DN 2\u00bd\"", "DN 2\u00bd\"", "DN 2\u00bd\"", "DN 2\u00bd\"", "DN 2\u00bd\"", "DN 2\u00bd\"", "DN 2\u00bd\"", "DN 2\u00bd\"", "DN 2\u00bd\"", "DN 2\u00bd\"",
                   "DN 2\u00bd\"", "DN 2\u00bd\"", "DN 2\u00bd\"", "DN 2\u00bd\"", "DN 2\u00bd\"", "DN 2\u00bd\"", "DN 2\u00bd\"", "DN 2\u00bd\"", "DN 2\u00bd\"", "DN 2\u00bd\"",
                   "DN 2\u00bd\"", "DN 2\u00bd\"", "DN 2\u00bd\"", "DN 2\u00bd\"", "DN 2\u00bd\"",
            "076", "DN 3\"", "DN 3\"", "DN 3\"", "DN 3\"", "DN 3\"", "DN 3\"", "DN 3\"", "DN 3\"", "DN 3\"", "DN 3\"", "DN 3\"", "DN 3\"", "DN 3\"", "DN 3\"", "DN 3\"", "DN 3\"", "DN 3\"", "DN 3\"", "DN 3\"", "DN 3\"", "DN 3\"", "DN 3\"", "DN 3\"", "DN 3\"", "DN 3\"",
            "077", "DN 3\u00bd\"", "DN 3\u00bd\"", "DN 3\u00bd\"", "DN 3\u00bd\"", "DN 3\u00bd\"", "DN 3\u00bd\"", "DN 3\u00bd\"", "DN 3\u00bd\"", "DN 3\u00bd\"", "DN 3\u00bd\"",
                   "DN 3\u00bd\"", "DN 3\u00bd\"", "DN 3\u00bd\"", "DN 3\u00bd\"", "DN 3\u00bd\"", "DN 3\u00bd\"", "DN 3\u00bd\"", "DN 3\u00bd\"", "DN 3\u00bd\"", "DN 3\u00bd\"",
                   "DN 3\u00bd\"", "DN 3\u00bd\"", "DN 3\u00bd\"", "DN 3\u00bd\"", "DN 3\u00bd\"",
            "078", "DN 4\"", "DN 4\"", "DN 4\"", "DN 4\"", "DN 4\"", "DN 4\"", "DN 4\"", "DN 4\"", "DN 4\"", "DN 4\"", "DN 4\"", "DN 4\"", "DN 4\"", "DN 4\"", "DN 4\"", "DN 4\"", "DN 4\"", "DN 4\"", "DN 4\"", "DN 4\"", "DN 4\"", "DN 4\"", "DN 4\"", "DN 4\"", "DN 4\"",
            "079", "DN 5\"", "DN 5\"", "DN 5\"", "DN 5\"", "DN 5\"", "DN 5\"", "DN 5\"", "DN 5\"", "DN 5\"", "DN 5\"", "DN 5\"", "DN 5\"", "DN 5\"", "DN 5\"", "DN 5\"", "DN 5\"", "DN 5\"", "DN 5\"", "DN 5\"", "DN 5\"", "DN 5\"", "DN 5\"", "DN 5\"", "DN 5\"", "DN 5\"",
            "080", "DN 6\"", "DN 6\"", "DN 6\"", "DN 6\"", "DN 6\"", "DN 6\"", "DN 6\"", "DN 6\"", "DN 6\"", "DN 6\"", "DN 6\"", "DN 6\"", "DN 6\"", "DN 6\"", "DN 6\"", "DN 6\"", "DN 6\"", "DN 6\"", "DN 6\"", "DN 6\"", "DN 6\"", "DN 6\"", "DN 6\"", "DN 6\"", "DN 6\"",
            "081", "DN 7\"", "DN 7\"", "DN 7\"", "DN 7\"", "DN 7\"", "DN 7\"", "DN 7\"", "DN 7\"", "DN 7\"", "DN 7\"", "DN 7\"", "DN 7\"", "DN 7\"", "DN 7\"", "DN 7\"", "DN 7\"", "DN 7\"", "DN 7\"", "DN 7\"", "DN 7\"", "DN 7\"", "DN 7\"", "DN 7\"", "DN 7\"", "DN 7\"",
            "082", "DN 8\"", "DN 8\"", "DN 8\"", "DN 8\"", "DN 8\"", "DN 8\"", "DN 8\"", "DN 8\"", "DN 8\"", "DN 8\"", "DN 8\"", "DN 8\"", "DN 8\"", "DN 8\"", "DN 8\"", "DN 8\"", "DN 8\"", "DN 8\"", "DN 8\"", "DN 8\"", "DN 8\"", "DN 8\"", "DN 8\"", "DN 8\"", "DN 8\"",
            "083", "DN 9\"", "DN 9\"", "DN 9\"", "DN 9\"", "DN 9\"", "DN 9\"", "DN 9\"", "DN 9\"", "DN 9\"", "DN 9\"", "DN 9\"", "DN 9\"", "DN 9\"", "DN 9\"", "DN 9\"", "DN 9\"", "DN 9\"", "DN 9\"", "DN 9\"", "DN 9\"", "DN 9\"", "DN 9\"", "DN 9\"", "DN 9\"", "DN 9\"",
            "084", "DN 10\"", "DN 10\"", "DN 10\"", "DN 10\"", "DN 10\"", "DN 10\"", "DN 10\"", "DN 10\"", "DN 10\"", "DN 10\"", "DN 10\"", "DN 10\"", "DN 10\"", "DN 10\"", "DN 10\"", "DN 10\"", "DN 10\"", "DN 10\"", "DN 10\"", "DN 10\"", "DN 10\"", "DN 10\"", "DN 10\"", "DN 10\"", "DN 10\"",
            "085", "DN 12\"", "DN 12\"", "DN 12\"", "DN 12\"", "DN 12\"", "DN 12\"", "DN 12\"", "DN 12\"", "DN 12\"", "DN 12\"", "DN 12\"", "DN 12\"", "DN 12\"", "DN 12\"", "DN 12\"", "DN 12\"", "DN 12\"", "DN 12\"", "DN 12\"", "DN 12\"", "DN 12\"", "DN 12\"", "DN 12\"", "DN 12\"", "DN 12\"",
            "086", "DN 14\"", "DN 14\"", "DN 14\"", "DN 14\"", "DN 14\"", "DN 14\"", "DN 14\"", "DN 14\"", "DN 14\"", "DN 14\"", "DN 14\"", "DN 14\"", "DN 14\"", "DN 14\"", "DN 14\"", "DN 14\"", "DN 14\"", "DN 14\"", "DN 14\"", "DN 14\"", "DN 14\"", "DN 14\"", "DN 14\"", "DN 14\"", "DN 14\"",
            "087", "DN 16\"", "DN 16\"", "DN 16\"", "DN 16\"", "DN 16\"", "DN 16\"", "DN 16\"", "DN 16\"", "DN 16\"", "DN 16\"", "DN 16\"", "DN 16\"", "DN 16\"", "DN 16\"", "DN 16\"", "DN 16\"", "DN 16\"", "DN 16\"", "DN 16\"", "DN 16\"", "DN 16\"", "DN 16\"", "DN 16\"", "DN 16\"", "DN 16\"",
            "088", "DN 18\"", "DN 18\"", "DN 18\"", "DN 18\"", "DN 18\"", "DN 18\"", "DN 18\"", "DN 18\"", "DN 18\"", "DN 18\"", "DN 18\"", "DN 18\"", "DN 18\"", "DN 18\"", "DN 18\"", "DN 18\"", "DN 18\"", "DN 18\"", "DN 18\"", "DN 18\"", "DN 18\"", "DN 18\"", "DN 18\"", "DN 18\"", "DN 18\"",
            "089", "DN 20\"", "DN 20\"", "DN 20\"", "DN 20\"", "DN 20\"", "DN 20\"", "DN 20\"", "DN 20\"", "DN 20\"", "DN 20\"", "DN 20\"", "DN 20\"", "DN 20\"", "DN 20\"", "DN 20\"", "DN 20\"", "DN 20\"", "DN 20\"", "DN 20\"", "DN 20\"", "DN 20\"", "DN 20\"", "DN 20\"", "DN 20\"", "DN 20\"",
            "090", "1,1 bar", "1,1 bar", "1,1 bar", "1,1 bar", "1,1 bar", "1,1 bar", "1,1 bar", "1,1 bar", "1,1 bar", "1,1 bar", "1,1 bar", "1,1 bar", "1,1 bar", "1,1 bar", "1,1 bar", "1,1 bar", "1,1 bar", "1,1 bar", "1,1 bar", "1,1 bar", "1,1 bar", "1,1 bar", "1,1 bar", "1,1 bar", "1,1 bar",
            "091", "7,1 bar", "7,1 bar", "7,1 bar", "7,1 bar", "7,1 bar", "7,1 bar", "7,1 bar", "7,1 bar", "7,1 bar", "7,1 bar", "7,1 bar", "7,1 bar", "7,1 bar", "7,1 bar", "7,1 bar", "7,1 bar", "7,1 bar", "7,1 bar", "7,1 bar", "7,1 bar", "7,1 bar", "7,1 bar", "7,1 bar", "7,1 bar", "7,1 bar",
            "092", "13,1 bar", "13,1 bar", "13,1 bar", "13,1 bar", "13,1 bar", "13,1 bar", "13,1 bar", "13,1 bar", "13,1 bar", "13,1 bar", "13,1 bar", "13,1 bar", "13,1 bar", "13,1 bar", "13,1 bar", "13,1 bar", "13,1 bar", "13,1 bar", "13,1 bar", "13,1 bar", "13,1 bar", "13,1 bar", "13,1 bar", "13,1 bar", "13,1 bar",
            "093", "21 bar", "21 bar", "21 bar", "21 bar", "21 bar", "21 bar", "21 bar", "21 bar", "21 bar", "21 bar", "21 bar", "21 bar", "21 bar", "21 bar", "21 bar", "21 bar", "21 bar", "21 bar", "21 bar", "21 bar", "21 bar", "21 bar", "21 bar", "21 bar", "21 bar",
            "094", "erf\u00fcllt", "fulfilled", "rempli", "rempli", "Cumplimiento", "fulfilled", "Riempito", "Voltooid", "Voltooid", "fulfilled", "spln\u011bno",
                   "fulfilled", "fulfilled", "fulfilled", "fulfilled", "fulfilled", "fulfilled",
                   "fulfilled", "fulfilled", "fulfilled", "fulfilled", "fulfilled", "fulfilled", "\ucda9\uc871 \ub428", "fulfilled",
            "095", "nicht erf\u00fcllt", "not fulfilled", "non rempli", "non rempli", "No cumplimiento", "not fulfilled", "Non riempito", "Niet voltooid", "Niet voltooid", "not fulfilled", "nespln\u011bno",
                   "not fulfilled", "not fulfilled", "not fulfilled", "not fulfilled", "not fulfilled", "not fulfilled",
                   "not fulfilled", "not fulfilled", "not fulfilled", "not fulfilled", "not fulfilled", "not fulfilled", "\ucda9\uc871 \ub418\uc9c0 \uc54a\uc74c", "not fulfilled",
            "096", "Flie\u00dfdruck", "Flow pressure", "Pression dynamique", "Pression dynamique", "Presi\u00f3n de flujo", "Flow pressure", "Pressione dinamica", "Dynamische druk", "Dynamische druk", "Flow pressure", "Dynamick\u00fd tlak",
                   "Flow pressure", "Flow pressure", "Flow pressure", "Flow pressure", "Flow pressure", "Flow pressure",
                   "Flow pressure", "Flow pressure", "Flow pressure", "Flow pressure", "Flow pressure", "Flow pressure", "\uc720\ub3d9 \uc555\ub825", "Flow pressure",
            "097", "Ruhedruck", "Static pressure", "Pression statique", "Pression statique", "Presi\u00f3n est\u00e1tica", "Static pressure", "Pressione statica", "Statische druk", "Statische druk", "Static pressure", "Statick\u00fd tlak",
                   "Static pressure", "Static pressure", "Static pressure", "Static pressure", "Static pressure", "Static pressure",
                   "Static pressure", "Static pressure", "Static pressure", "Static pressure", "Static pressure", "Static pressure", "\uc815\uc555", "Static pressure",
            "098", "SAV_Ausl\u00f6sedruck", " SAV_triggering pressure", "Pression d\u00e9clenchement SAV", "Pression d\u00e9clenchement SAV", "SAV_Liberaci\u00f3n de presi\u00f3n", " SAV_triggering pressure", "pressione intervento SAV", "Veiligheidsafsluiter drukinst.", "Veiligheidsafsluiter drukinst.", " SAV_triggering pressure", "SAV_spou\u0161t\u011bc\u00ed tlak",
                   " SAV_triggering pressure", " SAV_triggering pressure", " SAV_triggering pressure", " SAV_triggering pressure", " SAV_triggering pressure", " SAV_triggering pressure",
                   " SAV_triggering pressure", " SAV_triggering pressure", " SAV_triggering pressure", " SAV_triggering pressure", " SAV_triggering pressure", " SAV_triggering pressure", "SAV_\ud2b8\ub9ac\uac70 \uc555\ub825", " SAV_triggering pressure",
            "099", "SBV_Ausl\u00f6sedruck", " SBV_triggering pressure", "Pression d\u00e9clenchement SBV", "Pression d\u00e9clenchement SBV", "SBV_Liberaci\u00f3n de presi\u00f3n", " SBV_triggering pressure", "pressione intervento SBV", "Afblaasventiel drukinst.", "Afblaasventiel drukinst.", " SBV_triggering pressure", "SBV_spou\u0161t\u011bc\u00ed tlak",
                   " SBV_triggering pressure", " SBV_triggering pressure", " SBV_triggering pressure", " SBV_triggering pressure", " SBV_triggering pressure", " SBV_triggering pressure",
                   " SBV_triggering pressure", " SBV_triggering pressure", " SBV_triggering pressure", " SBV_triggering pressure", " SBV_triggering pressure", " SBV_triggering pressure", "SBV_\ud2b8\ub9ac\uac70 \uc555\ub825", " SBV_triggering pressure",
            "100", "ung\u00fcltig", "invalid", "non valide", "non valide", "Inv\u00e1lido", "invalid", "Non valido", "Ongeldig", "Ongeldig", "invalid", "neplatn\u00fd",
                   "invalid", "invalid", "invalid", "invalid", "invalid", "invalid",
                   "invalid", "invalid", "invalid", "invalid", "invalid", "invalid", "\uc778\uc2dd \ubd88\uac00", "invalid",
            "101", "Propen (G32)", "Propen (G32)", "Prop\u00e8ne (G32)", "Prop\u00e8ne (G32)", "Propeno (G32)", "G32", "Propene (G32)", "Propen (G32)", "Propen (G32)", "G32", "Propen (G32)",
                   "G32", "G32", "G32", "G32", "G32", "G32", "G32",
                   "G32", "G32", "G32", "G32", "G32", "G32", "Propen (G32)",
            "102", "Erdgas L (G25)", "Natural gas (G25)", "Gaz naturel (G25)", "Gaz naturel (G25)", "Gas Nat. (G25)", "GasNatural", "Gas Nat. (G25)", "Aardgas (G25)", "Aardgas (G25)", "Naturgas (G25)", "Zemn\u00ed plyn L (G25)", "F\u00f6ldg\u00e1z", "N-gas (G25)", "Do\u011falgaz", "\u03a6\u03c5\u03c3\u03b9\u03ba\u03cc \u03b1\u03ad\u03c1\u03b9\u03bf", "Zemni plin", "Erdgas", "\u041f\u0440\u0438\u0440\u043e\u0434\u0435\u043d \u0433\u0430\u0437", "Gaz natural", "zemeljski plin", "\u041f\u0440\u0438\u0440\u043e\u0434\u043d\u044b\u0439 \u0413\u0430\u0437", "\uff83\uff9d\uff88\uff9d \uff76\uff9e\uff7d", "\u5929\u7136\u6c14", "\ub0b4\uce04\ub7f4 \uac00\uc2a4", "Erdgas",
            "103", "G21", "G21", "G21", "G21", "G21", "G21", "Metano (G21)", "G21", "G21", "G21",
                   "G21", "G21", "G21", "G21", "G21", "G21", "G21", "G21", "G21", "G21",
                   "G21", "G21", "G21", "G21", "G21",
            "104", "Butan (G30)", "Butane (G30)", "G30", "G30", "G30", "G30", "G30", "G30", "Butaan (G30) ",
                   "G30", "G30", "G30", "G30", "G30", "G30", "G30", "G30",
                   "G30", "G30", "G30", "G30", "G30", "G30", "G30", "Butane (G30)",
            "105", "CO2", "CO2", "CO2", "CO2", "CO2", "CO2", "CO2", "CO2", "CO2", "CO2", "CO2", "CO2", "CO2", "CO2", "CO2", "CO2", "CO2", "CO2", "CO2", "CO2", "CO2", "CO2", "CO2", "CO2", "CO2",
            "106", "Leitung dicht", "Pipe tight", "Conduite \u00e9tanche", "Conduite \u00e9tanche", "Tuber\u00eda estrecha", "Pipe tight", "Tubo a tenuta", "Leiding dicht", "Leiding dicht", "Pipe tight", "Potrub\u00ed t\u011bsn\u00e9",
                   "Pipe tight", "Pipe tight", "Pipe tight", "Pipe tight", "Pipe tight", "Pipe tight",
                   "Pipe tight", "Pipe tight", "Pipe tight", "Pipe tight", "Pipe tight", "Pipe tight", "\ud30c\uc774\ud504\uae30\ubc00", "Pipe tight",
            "107", "Leitung undicht", "Pipe untight", "Conduite non-\u00e9tanche", "Conduite non-\u00e9tanche", "Tuber\u00eda no estrecha", "Pipe untight", "Tubo non a tenuta", "Leiding niet dicht", "Leiding niet dicht", "Pipe untight", "Potrub\u00ed net\u011bsn\u00e9",
                   "Pipe untight", "Pipe untight", "Pipe untight", "Pipe untight", "Pipe untight", "Pipe untight",
                   "Pipe untight", "Pipe untight", "Pipe untight", "Pipe untight", "Pipe untight", "Pipe untight", "\ud30c\uc774\ud504\uae30\ubc00\uc2e4\ud328", "Pipe untight",
            "108", "Einspeisung mit Gas", "Feeding with gas", "Injection de gaz", "Injection de gaz", "Suministro de gas", "Feeding with gas", "Diretta in parallelo con gas", "Vullen met gas", "Vullen met gas", "Feeding with gas", "Pln\u011bn\u00ed plynem",
                   "Feeding with gas", "Feeding with gas", "Feeding with gas", "Feeding with gas", "Feeding with gas", "Feeding with gas",
                   "Feeding with gas", "Feeding with gas", "Feeding with gas", "Feeding with gas", "Feeding with gas", "Feeding with gas", "\uac00\uc2a4 \uacf5\uae09", "Feeding with gas",
            "109", "Einspeisung mit Luft", "Feeding with air", "Injection d'air", "Injection d'air", "Suministro de aire", "Feeding with air", "indiretta con aria", "Vullen met lucht", "Vullen met lucht", "Feeding with air", "Pln\u011bn\u00ed vzduchem",
                   "Feeding with air", "Feeding with air", "Feeding with air", "Feeding with air", "Feeding with air", "Feeding with air",
                   "Feeding with air", "Feeding with air", "Feeding with air", "Feeding with air", "Feeding with air", "Feeding with air", "\uacf5\uae30 \uacf5\uae09", "Feeding with air",
            "110", "als Z\u00e4hlerersatz", "as gas meter replacement", "en remplacement du compteur gaz", "en remplacement du compteur gaz", "como repuesto del medidor de gas", "as gas meter replacement", "Diretta serie con gas", "als vervanging van gasmeter", "als vervanging van gasmeter", "as gas meter replacement", "jako n\u00e1hrada plynom\u011bru",
                   "as gas meter replacement", "as gas meter replacement", "as gas meter replacement", "as gas meter replacement", "as gas meter replacement", "as gas meter replacement",
                   "as gas meter replacement", "as gas meter replacement", "as gas meter replacement", "as gas meter replacement", "as gas meter replacement", "as gas meter replacement", "\uac00\uc2a4 \uacc4\ub7c9\uae30 \uad50\uccb4", "as gas meter replacement",
            "173", "Erdgas", "Natural gas", "Gaz naturel", "Gaz naturel", "Gas Nat.", "GasNatural", "Metano", "Aardgas", "Aardgas", "Naturgas", "Zemn\u00ed plyn", "F\u00f6ldg\u00e1z", "N-gas", "Do\u011falgaz", "\u03a6\u03c5\u03c3\u03b9\u03ba\u03cc \u03b1\u03ad\u03c1\u03b9\u03bf", "Zemni plin", "Erdgas", "\u041f\u0440\u0438\u0440\u043e\u0434\u0435\u043d \u0433\u0430\u0437", "Gaz natural", "zemeljski plin", "\u041f\u0440\u0438\u0440\u043e\u0434\u043d\u044b\u0439 \u0413\u0430\u0437", "\uff83\uff9d\uff88\uff9d \uff76\uff9e\uff7d", "\u5929\u7136\u6c14", "\ub0b4\uce04\ub7f4 \uac00\uc2a4", "Erdgas",
            "174", "Fl\u00fcssiggas", "LPG", "Gaz liqu\u00e9fi\u00e9", "Gaz liqu\u00e9fi\u00e9", "Gas l\u00edquido", "GPL", "GPL", "Vloeibaargas", "Vloeib.gas", "LPG", "Zkapaln\u011bn\u00fd plyn", "LPG", "Flydende gas", "LPG", "\u03a5\u03b3\u03c1\u03b1\u03ad\u03c1\u03b9\u03bf", "Ukapljeni plin", "Fl\u00fcssiggas", "\u0412\u0442\u0435\u0447\u043d\u0435\u043d \u0433\u0430\u0437", "GPL", "teko\u010di plin", "\u0421\u0436\u0438\u0436\u0435\u043d\u043d\u044b\u0439 \u0433\u0430\u0437", "LPG", "LPG", "\uc561\uccb4 \uac00\uc2a4", "Fl\u00fcssiggas",
            "175", "befr. 12 Monate", "lim. 12 months", "12 mois", "12 mois", "lim, 12 meses", "lim. 12 months", "12 mesi", "lim. 12 maanden", "lim. 12 maanden", "lim. 12 months", "lim. 12 m\u011bs\u00edc\u016f",
                   "lim. 12 months", "lim. 12 months", "lim. 12 months", "lim. 12 months", "lim. 12 months", "lim. 12 months",
                   "lim. 12 months", "lim. 12 months", "lim. 12 months", "lim. 12 months", "lim. 12 months", "lim. 12 months", "12\ub2ec", "lim. 12 months",
            "177", "befr. 4 Wochen", "lim. 4 weeks", "4 semaines", "4 semaines", "lim. 4 semanas", "lim. 4 weeks", "4 settimane", "lim. 4 weken", "lim. 4 weken", "lim. 4 weeks", "lim. 4 t\u00fddny",
                   "lim. 4 weeks", "lim. 4 weeks", "lim. 4 weeks", "lim. 4 weeks", "lim. 4 weeks", "lim. 4 weeks",
                   "lim. 4 weeks", "lim. 4 weeks", "lim. 4 weeks", "lim. 4 weeks", "lim. 4 weeks", "lim. 4 weeks", "4\uc8fc", "lim. 4 weeks",
            "179", "Benutzerdefiniert", "Customized", "Personnalis\u00e9", "Personnalis\u00e9", "Personalizado", "Personalizado", "Personalizzato", "Gebruiker gedef.", "Gebruikersspecif.", "Anpassad", "U\u017eivatelsky definovan\u00e9", "Egyedi", "Specialfremstillet", "Uyarlanm\u0131\u015f", "\u03a0\u03c1\u03bf\u03c3\u03b1\u03c1\u03bc\u03bf\u03c3\u03bc\u03ad\u03bd\u03bf\u03c2", "Prilago\u0111eno", "Zdefiniowany", "\u0414\u0440\u0443\u0433 \u0438\u0437\u043c. \u043e\u0431\u0435\u043a\u0442", "Personalizat", "definira uporabnik", "\u0414\u0440\u0443\u0433\u043e\u0435", "\uff76\uff7d\uff80\uff8f\uff72\uff7d\uff9e", "\u81ea\u5b9a\u4e49", "\uc0ac\uc6a9\uc790 \uc124\uc815", "\u0e01\u0e33\u0e2b\u0e19\u0e14\u0e40\u0e2d\u0e07",
            "180", "\u2264 DN 50", "\u2264 DN 50", "\u2264 DN 50", "\u2264 DN 50", "\u2264 DN 50", "\u2264 DN 50", "\u2264 DN 50", "\u2264 DN 50", "\u2264 DN 50", "\u2264 DN 50",
                   "\u2264 DN 50", "\u2264 DN 50", "\u2264 DN 50", "\u2264 DN 50", "\u2264 DN 50", "\u2264 DN 50", "\u2264 DN 50", "\u2264 DN 50", "\u2264 DN 50", "\u2264 DN 50",
                   "\u2264 DN 50", "\u2264 DN 50", "\u2264 DN 50", "\u2264 DN 50", "\u2264 DN 50",
            "181", "> DN 50", "> DN 50", "> DN 50", "> DN 50", "> DN 50", "> DN 50", "> DN 50", "> DN 50", "> DN 50", "> DN 50",
                   "> DN 50", "> DN 50", "> DN 50", "> DN 50", "> DN 50", "> DN 50", "> DN 50", "> DN 50", "> DN 50", "> DN 50",
                   "> DN 50", "> DN 50", "> DN 50", "> DN 50", "> DN 50",
            "END"

    };

    /**
     * Result for nKey 2, nLang 1: the key becomes "002", the record found at index 26 is used, and
     * index 26+1+1 = 28 gives "D P". For nKey 5, no record "005" exists, so the scan reaches "END"
     * and returns "M005". nLang is expected to be 0 to 24. Any other value indexes outside the
     * record's own texts.
     */
    @Override
    public String MeasureTypeString(int nLang, int nKey) {
        // The key as text, padded with leading zeros to three characters so it compares equal to
        // the table's keys. A key of 7 becomes "007". A key of 1234 stays "1234" and therefore
        // matches no three-character key.
        String szKey;
        // The text taken from the requested column. It is only set once a matching record has been
        // found.
        String szVal;
        // Starts as the "M" code so that every exit from the scan without a match still returns a
        // usable string.
        String szResult;
        // Always the start index of a record, advancing by one key plus 25 texts per step.
        int nIndex;

        // Fill with "0" to 3 digits
        szKey=Integer.toString(nKey);
        while(szKey.length()<3)szKey="0"+szKey;
        // Unknown keys are returned as "M" plus the padded key
        szResult="M"+szKey;
        // Each entry is the key followed by 25 language strings
        for(nIndex=0;nIndex<szMeasureTypes.length;nIndex+=26) {
            // The sentinel is compared by reference. The "END" array element and this literal are
            // both compile-time string constants, which Java interns to the same object, so the
            // test holds when the scan reaches the sentinel.
            if(szMeasureTypes[nIndex]==("END")) {
                // Reassigns the same "M" code already set before the loop, so reaching the
                // sentinel returns, for example, "M005" for nKey 5.
                szResult="M"+szKey;
                // Stops the scan at the sentinel. When "END" is the last element, the loop bound
                // would also end it on the next step.
                break;
            }
            // Compares the padded text key with the record key. The keys are digits only, so
            // ignoring case makes no difference. The padding lets nKey 158 and nKey 7 match "158"
            // and "007" alike.
            if(szMeasureTypes[nIndex].equalsIgnoreCase(szKey)) {
                // The column index is the record start plus 1 (skipping the key) plus nLang. For
                // key "158" with nLang 0, this gives the first text after the key. nLang 24 reads
                // the record's last text. nLang 25 would read the next record's key. A negative or
                // oversized value that leaves the array raises ArrayIndexOutOfBoundsException.
                szVal=szMeasureTypes[nIndex+1+nLang];
                // Only a non-empty text is taken from the requested column. Every array element is
                // a string literal, so the length call never meets a null.
                if(szVal.length()>0) {
                    // Non-empty text is returned exactly as stored, with no trimming, so a
                    // trailing space such as the one in a key "189" translation reaches the
                    // caller.
                    szResult=szVal;
                    // Ending at the first matching record means that if a key ever appeared twice,
                    // only the earlier record would be used.
                    break;
                }
                else{
                    // Fallback for an empty column is always element nIndex+2, the second
                    // language column (nLang 1). For entry "001" that is "Flue Gas". The fallback
                    // is not itself checked for emptiness, so an empty string there is returned as
                    // is. When nLang is 1, this reads the same column that was just found empty.
                    szResult=szMeasureTypes[nIndex+2];
                    // Breaking here means a matched key never falls back to the "M" code, even
                    // when the second column is empty too.
                    break;
                }
            }
        }
        // The result is one of three things: the requested column's text, the second column's
        // text, or "M" followed by the padded key. Every array element is a non-null literal, so
        // the result is never null.
        return szResult;
    }

    /**
     * Same algorithm as MeasureTypeString, applied to szAssociates, with "A" as the prefix for
     * unknown keys. The two methods repeat the same stepping and index arithmetic, so a change to
     * the record width must be made in both. For nKey 13 with nLang 1, the key "013" selects the
     * record whose second column is "Air". For nKey 11, no record exists and "A011" is returned.
     */
    @Override
    public String AssociateString(int nLang, int nKey) {
        // The padded three-character form of nKey. A key of 45 becomes "045".
        String szKey;
        // The text read from the requested column of a matching record.
        String szVal;
        // Preset to the "A" code, so a scan that finds no match returns that code without further
        // assignment.
        String szResult;
        // Start index of the record under test, moving in steps of one key plus 25 texts.
        int nIndex;

// Fill with "0" to 3 digits
        szKey=Integer.toString(nKey);
        while(szKey.length()<3)szKey="0"+szKey;
        // Unknown keys are returned as "A" plus the padded key
        szResult="A"+szKey;
        // Each entry is the key followed by 25 language strings
        for(nIndex=0;nIndex<szAssociates.length;nIndex+=26) {
            // Both "END" strings are compile-time constants and are interned, so this reference
            // comparison is true at the sentinel element.
            if(szAssociates[nIndex]==("END")) {
                // Keeps the "A" code already assigned before the loop. For nKey 12, the scan finds
                // no "012" record and returns "A012".
                szResult="A"+szKey;
                // Ends the scan at the sentinel, which is the last element of szAssociates. Past
                // it, the loop bound would stop the next step anyway.
                break;
            }
            // Text comparison of the padded key with the record key. nKey 61 matches "061", whose
            // columns all hold " --- ".
            if(szAssociates[nIndex].equalsIgnoreCase(szKey)) {
                // Record start plus 1 plus nLang picks the column. For key "045" with nLang 1,
                // this returns " multi-layer composite" with its leading space. nLang outside 0 to
                // 24 reads into the neighbouring record or past the array end.
                szVal=szAssociates[nIndex+1+nLang];
                // Only non-empty text from the requested column is accepted. All elements are
                // literals, so none is null.
                if(szVal.length()>0) {
                    // The chosen text is handed back unchanged, with no trimming.
                    szResult=szVal;
                    // The first matching record wins, so the scan does not look further down the
                    // table.
                    break;
                }
                else{
                    // Same fallback as in MeasureTypeString: the second text column, unchecked.
                    // For key "002" that is "Yes". With nLang 1, it rereads the column that was
                    // just found empty.
                    szResult=szAssociates[nIndex+2];
                    // Leaving the loop here means a matched key never returns the "A" code,
                    // whatever the fallback column holds.
                    break;
                }
            }
        }
        // Returns the column text, the second-column fallback, or "A" plus the padded key. All
        // three are non-null for the shown table.
        return szResult;

    }

}
