/*
 * Looks up the message shown for a numeric device error code in one of 25 languages, and falls
 * back to a generated code string when there is no entry. All data sits in one flat String array:
 * a five-digit code, then its 25 texts in language order 0 to 24, repeated for each code, with a
 * final "END" marker. ErrorTextString pads the requested number to five digits and walks the array
 * in steps of 26, one step per entry. For a matching code it returns the text at the language
 * offset, or the index 1 (English) text when that text is empty. For an unknown code it returns
 * "E" followed by the padded number. Nothing in the class is written to after construction, so a
 * lookup has no side effects and needs no setup call.
 */
package testo.android.reader.errortexts;

/**
 * The lookup depends on every entry having exactly 26 strings (one code plus 25 texts) in the
 * array, with "END" last. An entry with one string too many or too few shifts every later code off
 * the 26-step grid. Lookups for those codes then compare against text strings, never match, and
 * end in the "E" fallback. So adding a code means adding all 25 texts, even if some are empty
 * strings that rely on the English fallback. Entries are matched by their code string, not by
 * position, so new codes can go anywhere before "END".
 */
public class ErrorTexts350 implements IErrorTexts {
	// Each entry: error code followed by 25 language texts, the list ends with "END"
	String szErrorTexts[] = {
		"00000", //Code
		"CO-Wert \u00fcberschritten", //0
		"Value for CO is exceeded", //1
		"Valeur CO d\u00e9pass\u00e9e", //2
		"Valeur CO d\u00e9pass\u00e9e", //3
		"Valor CO excedido", //4
		"Valor CO excedido", //5
		"Il valore di CO \u00e8 stato superato", //6
		"CO-waarde overschreden", //7
		"CO-waarde overschreden", //8
		"CO-v\u00e4rde \u00f6verskridet", //9
		"Hodnota CO je p\u0159ekro\u010dena", //10
		"CO hat\u00e1r\u00e9rt\u00e9k t\u00fall\u00e9p\u00e9s", //11
		"CO v\u00e6rdi overskredet", //12
		"CO de\u011feri a\u015f\u0131ld\u0131", //13
		"CO \u03c5\u03c0\u03ad\u03c1\u03b2\u03b1\u03c3\u03b7 \u03bf\u03c1\u03af\u03bf\u03c5 ", //14
		"Vrijednost za CO prekora\u010dena", //15
		"Warto\u015b\u0107 dla CO przekroczona", //16
		"\u0421\u0442\u043e\u0439\u043d\u043e\u0441\u0442\u0442\u0430 \u0437\u0430 \u0421\u041e \u0435 \u043f\u0440\u0435\u0432\u0438\u0448\u0435\u043d\u0430", //17
		"Valoare CO dep\u0103\u015fit\u0103", //18
		"CO vrednost prekora\u010dena", //19
		"\u0417\u043d\u0430\u0447\u0435\u043d\u0438\u0435 \u0434\u043b\u044f \u0421\u041e \u043f\u0440\u0435\u0432\u044b\u0448\u0435\u043d\u043e", //20
		"CO \uff89\uff73\uff84\uff9e \uff81\uff6e\uff73\uff76", //21
		"CO\u503c\u8d85\u9650", //22
		"CO\uac12 \ucd08\uacfc", //23
		"\u0e04\u0e38\u0e49\u0e21\u0e04\u0e48\u0e32 CO \u0e40\u0e01\u0e34\u0e19", //24

		"00001", //Code
		"CO2-Wert \u00fcberschritten", //0
		"Value for CO2 is exceeded", //1
		"Valeur CO2 d\u00e9pass\u00e9e", //2
		"Valeur CO2 d\u00e9pass\u00e9e", //3
		"Valor CO2 excedido", //4
		"Valor CO2 excedido", //5
		"Il valore di CO2 \u00e8 stato superato", //6
		"CO2-waarde overschreden", //7
		"CO2-waarde overschreden", //8
		"CO2-v\u00e4rde \u00f6verskridet", //9
		"Hodnota CO2 je p\u0159ekro\u010dena", //10
		"CO2 hat\u00e1r\u00e9rt\u00e9k t\u00fall\u00e9p\u00e9s", //11
		"CO2 v\u00e6rdi overskredet", //12
		"CO2 de\u011feri a\u015f\u0131ld\u0131", //13
		"CO2 - \u03c5\u03c0\u03ad\u03c1\u03b2\u03b1\u03c3\u03b7 \u03bf\u03c1\u03af\u03bf\u03c5 ", //14
		"Vrijednost za CO2 prekora\u010dena", //15
		"Warto\u015b\u0107 dla CO2 przekroczona", //16
		"\u0421\u0442\u043e\u0439\u043d\u043e\u0441\u0442\u0442\u0430 \u0437\u0430 \u0421\u041e2 \u0435 \u043f\u0440\u0435\u0432\u0438\u0448\u0435\u043d\u0430", //17
		"Valoare CO2 dep\u0103\u015fit\u0103", //18
		"CO2 vrednost prekora\u010dena", //19
		"\u0417\u043d\u0430\u0447\u0435\u043d\u0438\u0435 \u0434\u043b\u044f \u0421\u041e2 \u043f\u0440\u0435\u0432\u044b\u0448\u0435\u043d\u043e", //20
		"CO2 \uff89\uff73\uff84\uff9e \uff81\uff6e\uff73\uff76", //21
		"\u4e8c\u6c27\u5316\u78b3\u503c\u8d85\u9650", //22
		"CO2\uac12 \ucd08\uacfc", //23
		"\u0e04\u0e38\u0e49\u0e21\u0e04\u0e48\u0e32 CO2 \u0e40\u0e01\u0e34\u0e19", //24

		"00002", //Code
		"Die Kondensatfalle ist fast voll, bitte leeren Sie diese.", //0
		"Condensate trap should be emptied", //1
		"Le pot de condensation devrait \u00eatre vidang\u00e9.", //2
		"Le pot de condensation devrait \u00eatre vidang\u00e9.", //3
		"Vaciar trampa de condensados", //4
		"A armadilha de condensados deve ser esvaziada", //5
		"Il raccoglitore condensa deve essere svuotato", //6
		"Het condensvat is bijna vol, deze legen.", //7
		"Condensvat leegmaken aub", //8
		"Kondensf\u00e4llan m\u00e5ste t\u00f6mmas", //9
		"J\u00edmka kondenz\u00e1tu by m\u011bla b\u00fdt vypr\u00e1zdn\u011bna", //10
		"Kondenzcsapd\u00e1t \u00fcriteni kell", //11
		"Kondensbeholder skal t\u00f8mmes", //12
		"Kondensat tutucu bo\u015falt\u0131lmal\u0131", //13
		"\u0391\u03b4\u03b5\u03b9\u03ac\u03c3\u03b5\u03c4\u03b5 \u03c4\u03b7\u03bd \u03c5\u03b4\u03b1\u03c4\u03bf\u03c0\u03b1\u03b3\u03af\u03b4\u03b1 ", //14
		"Isprazniti kondenzacijsku posudu", //15
		"Zbiornik kondensatu powinien zosta\u0107 opr\u00f3\u017cniony", //16
		"\u0418\u0437\u043f\u0440\u0430\u0437\u043d\u0435\u0442\u0435 \u043a\u043e\u043d\u0434\u0435\u043d\u0437\u0430\u0442\u043d\u0438\u044f \u0441\u044a\u0434", //17
		"Goli\u0163i capcana de condens", //18
		"kondenzni lon\u010dek je skoraj poln, izpraznite", //19
		"\u041d\u0435\u043e\u0431\u0445\u043e\u0434\u0438\u043c\u043e \u043e\u043f\u043e\u0440\u043e\u0436\u043d\u0438\u0442\u044c \u043a\u043e\u043d\u0434\u0435\u0441\u0430\u0442\u043e\u0441\u0431\u043e\u0440\u043d\u0438\u043a", //20
		"\uff84\uff9e\uff9a\uff9d \uff80\uff9d\uff78 \uff66 \uff76\uff97 \uff86 \uff7c\uff83\uff78\uff80\uff9e\uff7b\uff72", //21
		"\u51dd\u7ed3\u6c34\u69fd\u6392\u7a7a", //22
		"\uc751\ucd95\ud2b8\ub7a9\uc744 \ube44\uc6cc\uc8fc\uc138\uc694", //23
		"\u0e01\u0e31\u0e1a\u0e14\u0e31\u0e01\u0e04\u0e2d\u0e19\u0e40\u0e14\u0e19\u0e40\u0e2a\u0e17\u0e04\u0e27\u0e23\u0e08\u0e30\u0e27\u0e48\u0e32\u0e07\u0e40\u0e1b\u0e25\u0e48\u0e32", //24

		"00003", //Code
		"Die Kondensatfalle ist voll, die Pumpe wird gestoppt.", //0
		"Condensate trap full, pump will be stopped", //1
		"Le pot de condensation est plein, la pompe est arr\u00eat\u00e9e.", //2
		"Le pot de condensation est plein, la pompe est arr\u00eat\u00e9e.", //3
		"Trampa de condensados llena, la bomba se detendr\u00e1", //4
		"Armadilha de condesados cheia, a bomba ser\u00e1 parada", //5
		"Il raccoglitore condensa \u00e8 pieno, la pompa verr\u00e0 fermata", //6
		"Het condensvat is vol, de pomp is gestopt.", //7
		"De pomp wordt gestopt omdat het condensvat vol is", //8
		"Kondensf\u00e4llan full, pumpen stoppas", //9
		"J\u00edmka kondenz\u00e1tu je pln\u00e1, pumpa bude zastavena", //10
		"Kondenzcsapda megtelt. A szivatty\u00fa le\u00e1ll.", //11
		"Kondensbeholder fuld, pumpe stoppes", //12
		"Kondensat tutucu dolu, pompa durdurulacak", //13
		"\u03a5\u03b4\u03b1\u03c4\u03bf\u03c0\u03b1\u03b3\u03af\u03b4\u03b1 \u03b5\u03af\u03bd\u03b1\u03b9 \u03b3\u03b5\u03bc\u03ac\u03c4\u03b7, \u03b7 \u03b1\u03bd\u03c4\u03bb\u03af\u03b1 \u03b8\u03b1 \u03c3\u03c4\u03b1\u03bc\u03b1\u03c4\u03ae\u03c3\u03b5\u03b9 ", //14
		"Kondenzacijska posuda puna, pumpa zaustavljena", //15
		"Zbiornik kondensatu pe\u0142ny, pompa zostanie zatrzymana", //16
		"\u041a\u043e\u043d\u0434\u0435\u043d\u0437\u0430\u0442\u043d\u0438\u044f\u0442 \u0441\u044a\u0434 \u0435 \u043f\u044a\u043b\u0435\u043d, \u043f\u043e\u043c\u043f\u0430\u0442\u0430 \u0449\u0435 \u0441\u043f\u0440\u0435!", //17
		"Capcan\u0103 de condens plin\u0103, pompa se va opri", //18
		"kondenzni lon\u010dek je poln, \u010drpalka se ustavi", //19
		"\u041a\u043e\u043d\u0434\u0435\u043d\u0441\u0430\u0442\u043e\u0441\u0431\u043e\u0440\u043d\u0438\u043a \u043f\u043e\u043b\u043e\u043d, \u043d\u0430\u0441\u043e\u0441 \u0431\u0443\u0434\u0435\u0442 \u043e\u0441\u0442\u0430\u043d\u043e\u0432\u043b\u0435\u043d", //20
		"\uff84\uff9e\uff9a\uff9d \uff80\uff9d\uff78 \uff76\uff9e \uff8f\uff9d\uff8a\uff9f\uff72 \uff83\uff9e\uff7d. \uff8f\uff93\uff85\uff78 \uff8e\uff9f\uff9d\uff8c\uff9f \uff76\uff9e \uff83\uff72\uff7c \uff7c\uff8f\uff7d.", //21
		"\u51dd\u7ed3\u6c34\u69fd\u5df2\u6ee1\uff0c\u6cf5\u5c06\u505c\u6b62", //22
		"\uc751\ucd95\ud2b8\ub7a9\uc774 \uc6a9\ub7c9\uc744 \ucd08\uacfc\ud558\uc600\uc2b5\ub2c8\ub2e4. \ud38c\ud504 \uc815\uc9c0 \ud569\ub2c8\ub2e4.", //23
		"\u0e04\u0e2d\u0e19\u0e40\u0e14\u0e19\u0e40\u0e2a\u0e17\u0e01\u0e31\u0e1a\u0e14\u0e31\u0e01\u0e1b\u0e31\u0e4a\u0e21\u0e40\u0e15\u0e47\u0e21\u0e08\u0e30\u0e2b\u0e22\u0e38\u0e14", //24

		"00004", //Code
		"Fehler im Gas-K\u00fchlsystem, bringen Sie das Ger\u00e4t zur \u00dcberpr\u00fcfung in den Service.", //0
		"Error in the gas cooling system", //1
		"Erreur sur le syst\u00e8me de refroidissement.", //2
		"Erreur sur le syst\u00e8me de refroidissement.", //3
		"Error en el sistema de refrigeraci\u00f3n del gas", //4
		"Erro no sistema de arrefecimento de g\u00e1s", //5
		"Errore nel sistema di raffreddamento gas", //6
		"Fout in de peltierkoeler, stuur uw meetinstrument voor controle naar onze service afdeling.", //7
		"Fout in het gaskoelsysteem, gelieve het meetapparaat ter controle terug te sturen", //8
		"Fel i gasberedningen", //9
		"Chyba \u00fapravny plynu. P\u0159edejte p\u0159\u00edstroj do servisu.", //10
		"G\u00e1zel\u0151k\u00e9sz\u00edt\u0151 hiba", //11
		"Fejl i gasafk\u00f8lings systemet", //12
		"Gaz haz\u0131rlama sisteminde hata", //13
		"\u03a3\u03c6\u03ac\u03bb\u03bc\u03b1 \u03c3\u03c4\u03bf \u03c3\u03cd\u03c3\u03c4\u03b7\u03bc\u03b1 \u03c8\u03cd\u03be\u03b7\u03c2 \u03c6\u03c5\u03c3\u03b9\u03ba\u03bf\u03cd \u03b1\u03b5\u03c1\u03af\u03bf\u03c5", //14
		"Gre\u0161ka u sistemu hla\u0111enja plina", //15
		"B\u0142\u0105d w systemie ch\u0142odzenia gazu", //16
		"\u0413\u0440\u0435\u0448\u043a\u0430 \u0432 \u0441\u0438\u0441\u0442\u0435\u043c\u0430\u0442\u0430 \u0437\u0430 \u043e\u0445\u043b\u0430\u0436\u0434\u0430\u043d\u0435 \u043d\u0430 \u0433\u0430\u0437\u0430", //17
		"Eroare sistem r\u0103cire gaz", //18
		"napaka v hladilnem sistemu, merilnik na servis", //19
		"\u041e\u0448\u0438\u0431\u043a\u0430 \u0432 \u0441\u0438\u0441\u0442\u0435\u043c\u0435 \u043e\u0445\u043b\u0430\u0436\u0434\u0435\u043d\u0438\u044f \u0433\u0430\u0437\u0430", //20
		"\uff76\uff9e\uff7d \uff9a\uff72\uff77\uff6c\uff78 \uff7c\uff7d\uff83\uff91 \uff89 \uff74\uff97\uff70", //21
		"\u9519\u8bef\u7684\u6c14\u4f53\u51b7\u5374\u7cfb\u7edf", //22
		"\ub0c9\uac01\uac00\uc2a4 \uc2dc\uc2a4\ud15c \uc5d0\ub7ec", //23
		"\u0e40\u0e01\u0e34\u0e14\u0e02\u0e49\u0e2d\u0e1c\u0e34\u0e14\u0e1e\u0e25\u0e32\u0e14\u0e43\u0e19\u0e01\u0e4a\u0e32\u0e0b\u0e23\u0e30\u0e1a\u0e1a\u0e17\u0e33\u0e04\u0e27\u0e32\u0e21\u0e40\u0e22\u0e47\u0e19", //24

		"00005", //Code
		"CxHy-Wert ist negativ, bitte f\u00fchren Sie eine Nullung durch.", //0
		"CxHy is negative, zeroing required", //1
		"CxHy est n\u00e9gatif, mise \u00e0 z\u00e9ro n\u00e9cessaire.", //2
		"CxHy est n\u00e9gatif, mise \u00e0 z\u00e9ro n\u00e9cessaire.", //3
		"CxHy negativo, cero necesario", //4
		"CxHy \u00e9 negativo, \u00e9 necess\u00e1rio o zero", //5
		"CxHy \u00e8 negativo, \u00e8 necessario un azzeramento", //6
		"CxHy meetwaarde is negatief, nulling is noodzakelijk", //7
		"CxHy is negatief, nulling is noodzakelijk", //8
		"Negativ CxHy, nollst\u00e4llning kr\u00e4vs", //9
		"CxHy negativn\u00ed, vy\u017eadov\u00e1no nulov\u00e1n\u00ed", //10
		"CxHy negat\u00edv, null\u00e1z\u00e1s sz\u00fcks\u00e9ges", //11
		"CxHy er negativ, nulstil", //12
		"CxHy eksi, s\u0131f\u0131rlama gerekli", //13
		"CxHy \u03b1\u03be\u03af\u03b1 \u03b5\u03af\u03bd\u03b1\u03b9 \u03b1\u03c1\u03bd\u03b7\u03c4\u03b9\u03ba\u03ae, \u03c0\u03b1\u03c1\u03b1\u03ba\u03b1\u03bb\u03ce \u03ba\u03ac\u03bd\u03b5\u03c4\u03b5 \u03ad\u03bd\u03b1\u03bd \u03bc\u03b7\u03b4\u03b5\u03bd\u03b9\u03c3\u03bc\u03cc", //14
		"CxHy negativan, potrebno nuliranje", //15
		"CxHy jest ujemne, wymagane zerowanie", //16
		"CxHy \u0435 \u043d\u0435\u0433\u0430\u0442\u0438\u0432\u043d\u043e, \u043d\u0435\u043e\u0431\u0445\u043e\u0434\u0438\u043c\u043e \u0435 \u043d\u0443\u043b\u0438\u0440\u0430\u043d\u0435.", //17
		"CxHy este negativ\u0103, calibrare necesar\u0103", //18
		"CxHy-vrednost je negativna, izvedite ni\u010dlenje", //19
		"\u0417\u043d\u0430\u0447\u0435\u043d\u0438\u0435 CxHy \u043e\u0442\u0440\u0438\u0446\u0430\u0442\u0435\u043b\u044c\u043d\u043e\u0435, \u0442\u0440\u0435\u0431\u0443\u0435\u0442\u0441\u044f \u043e\u0431\u043d\u0443\u043b\u0435\u043d\u0438\u0435", //20
		"CxHy \uff76\uff9e \uff8f\uff72\uff85\uff7d \uff83\uff9e\uff7d. \uff7e\uff9e\uff9b \uff83\uff9d \uff81\uff6e\uff73\uff7e\uff72 \uff7c\uff83\uff78\uff80\uff9e\uff7b\uff72", //21
		"CxHy\u8d1f\u503c\uff0c\u8bf7\u96f6\u6821\u51c6", //22
		"CxHy \uc601\uc810 \ud544\uc694", //23
		"CxHy \u0e40\u0e1b\u0e47\u0e19\u0e25\u0e1a zeroing \u0e15\u0e49\u0e2d\u0e07", //24

		"00006", //Code
		"Longlife-Sensor ist nicht freigegeben.", //0
		"Longlife sensor not enabled", //1
		"Cellule LL non activ\u00e9e.", //2
		"Cellule LL non activ\u00e9e.", //3
		"Sensor LongLife no activado", //4
		"Sensor Longlife n\u00e3o dispon\u00edvel", //5
		"Celle Long Life non abilitate", //6
		"Longlife-sensor is niet vrijgegeven.", //7
		"Longlife-sensor niet geactiveerd", //8
		"Longlife-m\u00e4tcell ej inkopplad", //9
		"Longlife senzor nen\u00ed mo\u017en\u00fd", //10
		"Longlife cella nem enged\u00e9lyezett", //11
		"Longlife sensor er ikke aktiveret", //12
		"Uzun\u00f6m\u00fcrl\u00fc sens\u00f6r etkin de\u011fil", //13
		"\u039c\u03b1\u03ba\u03c1\u03ac\u03c2 \u03b4\u03b9\u03b1\u03c1\u03ba\u03b5\u03af\u03b1\u03c2 \u03b1\u03b9\u03c3\u03b8\u03b7\u03c4\u03ae\u03c1\u03b1\u03c2 \u03b4\u03b5\u03bd \u03ad\u03c7\u03b5\u03b9 \u03b1\u03c0\u03bf\u03b4\u03b5\u03c3\u03bc\u03b5\u03c5\u03c4\u03b5\u03af.", //14
		"Longlife senzor nije uklju\u010den", //15
		"Sensor Longlife nie uruchomiony", //16
		"\u041d\u0435 \u0441\u0435 \u0440\u0430\u0437\u043f\u043e\u0437\u043d\u0430\u0432\u0430 \u043a\u043b\u0435\u0442\u043a\u0430\u0442\u0430 \u0441 \u0443\u0434\u044a\u043b\u0436\u0435\u043d \u0436\u0438\u0432\u043e\u0442", //17
		"Senzor long life nevalidat", //18
		"LL senzor ni vklopljen", //19
		"\u0421\u0435\u043d\u0441\u043e\u0440 LongLife \u043d\u0435 \u0432\u043e\u0437\u043c\u043e\u0436\u0435\u043d", //20
		"\uff9b\uff9d\uff78\uff9e \uff97\uff72\uff8c \uff7e\uff9d\uff7b \uff8a \uff7c\uff96\uff73 \uff83\uff9e\uff77\uff8f\uff7e\uff9d", //21
		"\u957f\u5bff\u4f20\u611f\u5668\u672a\u542f\u7528", //22
		"\ub871\ub77c\uc774\ud504 \uc13c\uc11c \ubd88\uac00\ub2a5", //23
		"Longlife \u0e40\u0e0b\u0e47\u0e19\u0e40\u0e0b\u0e2d\u0e23\u0e4c\u0e44\u0e21\u0e48\u0e44\u0e14\u0e49\u0e40\u0e1b\u0e34\u0e14\u0e43\u0e0a\u0e49", //24

		"00007", //Code
		"Messgenauigkeit hat sich verschlechtert, bitte gleichen Sie die Sensoren ab.", //0
		"Meas. accuracy deteriorating, adjustment recommended", //1
		"La pr\u00e9cision de mesure est d\u00e9grad\u00e9e, une calibration est recommand\u00e9e.", //2
		"La pr\u00e9cision de mesure est d\u00e9grad\u00e9e, une calibration est recommand\u00e9e.", //3
		"Desvio en exactitud, se recomienda calibrar", //4
		"Deteriora\u00e7\u00e3o da exactid\u00e3o de medi\u00e7\u00e3o, calibra\u00e7\u00e3o recomendada", //5
		"Precisione di misura compromessa, si raccomanda la calibrazione", //6
		"Meetnauwkeurigheid vermindert, een kalibratie wordt aanbevolen", //7
		"Meetnauwkeurigheid vermindert, een kalibratie wordt aanbevolen", //8
		"M\u00e4tnoggr. f\u00f6rs\u00e4mras, justering rekommenderas", //9
		"Zhor\u0161uje se p\u0159esnost, doporu\u010duji kalibraci", //10
		"M\u00e9r\u00e9si pontoss\u00e1g nem megfelel\u0151, kalibr\u00e1l\u00e1s javasolt", //11
		"M\u00e5len\u00f8jagtighed forv\u00e6rret, kalibrering anbefales", //12
		"\u00d6l\u00e7\u00fcm do\u011frulu\u011fu k\u00f6t\u00fcle\u015fiyor, kalibrasyon \u00f6nerilir", //13
		"\u0391\u03ba\u03c1\u03af\u03b2\u03b5\u03b9\u03b1 \u03bc\u03ad\u03c4\u03c1\u03b7\u03c3\u03b7\u03c2 \u03b5\u03c0\u03b9\u03b4\u03b5\u03b9\u03bd\u03ce\u03bd\u03b5\u03c4\u03b1\u03b9, \u03c3\u03c5\u03bd\u03b9\u03c3\u03c4\u03ac\u03c4\u03b1\u03b9 \u03b2\u03b1\u03b8\u03bc\u03bf\u03bd\u03cc\u03bc\u03b7\u03c3\u03b7 \u03b1\u03b9\u03c3\u03b8\u03b7\u03c4\u03ae\u03c1\u03c9\u03bd", //14
		"To\u010dnost nevalja, preporu\u010da se kalibracija", //15
		"Dok\u0142adno\u015b\u0107 pomiarowa pogarsza si\u0119; rekomendowana kalibracja", //16
		"\u0422\u043e\u0447\u043d\u043e\u0441\u0442\u0442\u0430 \u043f\u0440\u0438 \u0438\u0437\u043c\u0435\u0440\u0432\u0430\u043d\u0435 \u0435 \u0432\u043b\u043e\u0448\u0435\u043d\u0430, \u043f\u0440\u0435\u043f\u043e\u0440\u044a\u0447\u0432\u0430 \u0441\u0435 \u043a\u0430\u043b\u0438\u0431\u0440\u0438\u0440\u0430\u043d\u0435.", //17
		"Precizie m\u0103surare deteriorat\u0103, necesit\u0103 calibrare", //18
		"merilna natan\u010dnost se je poslab\u0161ala, kalibrirajte senzorje", //19
		"\u041f\u043e\u0433\u0440\u0435\u0448\u043d\u043e\u0441\u0442\u044c \u0438\u0437\u043c\u0435\u0440\u0435\u043d\u0438\u0439 \u0443\u0445\u0443\u0434\u0448\u0438\u043b\u0430\u0441\u044c, \u0440\u0435\u043a\u043e\u043c\u0435\u043d\u0434\u0443\u0435\u0442\u0441\u044f \u043a\u0430\u043b\u0438\u0431\u0440\u043e\u0432\u043a\u0430", //20
		"\uff7f\uff78\uff83\uff72 \uff7e\uff72\uff84\uff9e \uff76\uff9e \uff9a\uff6f\uff76 \uff7c\uff83\uff72\uff8f\uff7d. \uff7a\uff73\uff7e\uff72 \uff89 \uff7c\uff9e\uff6f\uff7c \uff66 \uff75\uff7d\uff7d\uff92 \uff7c\uff8f\uff7d.", //21
		"\u6d4b\u91cf\u7cbe\u5ea6\u4e0b\u964d\uff0c\u5efa\u8bae\u6821\u51c6", //22
		"\uce21\uc815 \uc815\ud655\uc131 \ubd88\uc548\uc815\ud569\ub2c8\ub2e4. \uad50\uc815\uc774 \ud544\uc694\ud569\ub2c8\ub2e4.", //23
		"Meas \u0e04\u0e27\u0e32\u0e21\u0e16\u0e39\u0e01\u0e15\u0e49\u0e2d\u0e07\u0e17\u0e35\u0e48\u0e40\u0e2a\u0e37\u0e48\u0e2d\u0e21\u0e2a\u0e20\u0e32\u0e1e\u0e01\u0e32\u0e23\u0e2a\u0e2d\u0e1a\u0e40\u0e17\u0e35\u0e22\u0e1a\u0e17\u0e35\u0e48\u0e41\u0e19\u0e30\u0e19\u0e33", //24

		"00008", //Code
		"Die NO-Messzelle ist nach einer Spannungsunterbrechung instabil. Regenerationszeit kann bis zu 2 Stunden dauern.", //0
		"NO-Sensor after power down unstable, regeneration time up to 2 hours possible", //1
		"Le signal NO est instable, la r\u00e9g\u00e9n\u00e9ration peut n\u00e9cessiter jusqu'\u00e0 2 heures.", //2
		"Le signal NO est instable, la r\u00e9g\u00e9n\u00e9ration peut n\u00e9cessiter jusqu'\u00e0 2 heures.", //3
		"Sensor de NO inestable tras desconexi\u00f3n, posible regeneraci\u00f3n hasta 2 horas ", //4
		"Sensor NO inst\u00e1vel depois de corte de energia, tempo de regenera\u00e7\u00e3o at\u00e9 2 h ", //5
		"Cella NO instabile. Prima dell'utilizzo \u00e8 necessario ricaricare lo strumento per almeno 2 ore.", //6
		"NO-sensor is na een spanningsonderbreking instabiel, de stabilisatietijd kan tot 2 uur duren", //7
		"NO-sensor is na het dalen onstabiel, de regeneratietijd kan tot 2 uur duren", //8
		"NO-m\u00e4tcell instabil efter driftstopp, regenerering kan ta 2 timmar", //9
		"NO senzor je po p\u0159eru\u0161en\u00ed nap\u00e1jen\u00ed nestabiln\u00ed, regenerace m\u016f\u017ee trvat a\u017e 2 hodiny", //10
		"NO m\u00e9r\u0151cella instabil. Regener\u00e1l\u00f3d\u00e1si id\u0151 kb.2 \u00f3ra.", //11
		"NO sensor er ustabil efter slukket tilstand. Restabiliseringsperiode kan tage op til 2 timer.", //12
		"NO-Sens\u00f6r\u00fc enerjisiz kald\u0131\u011f\u0131 i\u00e7in dengesiz konumdad\u0131r, dengelenme yakla\u015f\u0131k 2 saat sonra m\u00fcmk\u00fcnd\u00fcr", //13
		"\u039f \u03b1\u03c3\u03b8\u03b7\u03c4\u03ae\u03c1\u03b1\u03c2 \u039d\u039f \u03b5\u03af\u03bd\u03b1\u03b9 \u03b1\u03c3\u03c4\u03b1\u03b8\u03ae\u03c2 \u03bc\u03b5\u03c4\u03ac \u03b1\u03c0\u03cc \u03bc\u03b9\u03b1 \u03b4\u03b9\u03b1\u03ba\u03bf\u03c0\u03ae \u03c1\u03b5\u03cd\u03bc\u03b1\u03c4\u03bf\u03c2. \u039f \u03c7\u03c1\u03cc\u03bd\u03bf\u03c2 \u03b1\u03c0\u03bf\u03ba\u03b1\u03c4\u03ac\u03c3\u03c4\u03b1\u03c3\u03b7\u03c2 \u03bc\u03c0\u03bf\u03c1\u03b5\u03af \u03bd\u03b1 \u03c0\u03ac\u03c1\u03b5\u03b9 \u03ad\u03c9\u03c2 \u03ba\u03b1\u03b9 2 \u03ce\u03c1\u03b5\u03c2.", //14
		"Nakon isklju\u010divanja NO-senzor nestabilan,mogu\u0107a regeneracija 2h", //15
		"W wyniku spadku zasilania, sensor NO jest niestabilny. Czas regeneracji 2 godziny.", //16
		"NO-\u043a\u043b\u0435\u0442\u043a\u0430\u0442\u0430 \u0435 \u043d\u0435\u0441\u0442\u0430\u0431\u0438\u043b\u043d\u0430 \u043f\u0440\u0438 \u043b\u0438\u043f\u0441\u0430 \u043d\u0430 \u0437\u0430\u0445\u0440\u0430\u043d\u0432\u0430\u043d\u0435, \u0438\u0437\u0447\u0430\u043a\u0430\u0439\u0442\u0435 2 \u0447\u0430\u0441\u0430 \u043f\u0440\u0435\u0434\u0438 \u0438\u0437\u043c\u0435\u0440\u0432\u0430\u043d\u0435!", //17
		"Celul\u0103 NO instabil\u0103. Este necesar\u0103 re\u00eenc\u0103rcarea timp de 2 ore \u00eenainte de utilizare.", //18
		"NO merilna celica je po prekinitvi napajanja nestabilna, regeneracija traja do 2 uri", //19
		"NO-c\u0435\u043d\u0441\u043e\u0440 \u043f\u043e\u0441\u043b\u0435 \u043f\u0430\u0434\u0435\u043d\u0438\u044f \u043f\u0438\u0442\u0430\u043d\u0438\u044f \u043d\u0435\u0441\u0442\u0430\u0431\u0438\u043b\u0435\u043d, \u0432\u043e\u0437\u043c\u043e\u0436\u043d\u043e \u0432\u0440\u0435\u043c\u044f \u0440\u0435\u0433\u0435\u043d\u0435\u0440\u0430\u0446\u0438\u0438 \u0434\u043e 2 \u0447\u0430\u0441\u043e\u0432", //20
		"\uff83\uff9e\uff9d\uff79\uff9e\uff9d \uff76\uff9e \uff75\uff81\uff99\uff84 NO \uff7e\uff9d\uff7b \uff76\uff9e \uff8c\uff71\uff9d\uff83\uff72 \uff86 \uff85\uff98\uff8f\uff7d. \uff8c\uff6f\uff77 \uff7d\uff99\uff8f\uff83\uff9e 2\uff7c\uff9e\uff76\uff9d \uff8b\uff82\uff96\uff73 \uff83\uff9e\uff7d.", //21
		"NO\u4f20\u611f\u5668\u65ad\u7535\u540e\u4e0d\u7a33\u5b9a\uff0c\u97002\u4e2a\u5c0f\u65f6\u7a33\u5b9a\u65f6\u95f4", //22
		"NO\uc13c\uc11c\ub294 2\uc2dc\uac04 \uc774\uc0c1 \uc0ac\uc6a9\uc2dc \ubd88\uc548\uc815 \ud569\ub2c8\ub2e4.", //23
		"NO - Sensor \u0e2b\u0e25\u0e31\u0e07\u0e2d\u0e33\u0e19\u0e32\u0e08\u0e44\u0e21\u0e48\u0e21\u0e31\u0e48\u0e19\u0e04\u0e07\u0e25\u0e07\u0e40\u0e27\u0e25\u0e32\u0e01\u0e32\u0e23\u0e07\u0e2d\u0e01\u0e43\u0e2b\u0e21\u0e48\u0e44\u0e14\u0e49\u0e16\u0e36\u0e07 2 \u0e0a\u0e31\u0e48\u0e27\u0e42\u0e21\u0e07\u0e40\u0e1b\u0e47\u0e19\u0e44\u0e1b\u0e44\u0e14\u0e49", //24

		"00009", //Code
		"Kein Testgas oder der Sensor ist verbraucht", //0
		"No test gas, or the sensor is exhausted", //1
		"Aucun gaz \u00e9talon ou la cellule est usag\u00e9e", //2
		"Aucun gaz \u00e9talon ou la cellule est usag\u00e9e", //3
		"Sin gas patr\u00f3n, o el sensor est\u00e1 agotado", //4
		"Sem g\u00e1s padr\u00e3o, ou o sensor est\u00e1 gasto", //5
		"Nessun gas di prova o cella esaurita", //6
		"Geen testgas of de sensor is verbruikt", //7
		"Geen testgas of de sensor is verbruikt", //8
		"Ingen testgas eller uttj\u00e4nt m\u00e4tcell", //9
		"\u017d\u00e1dn\u00fd zku\u0161ebn\u00ed plyn nebo senzor je vy\u010derp\u00e1n", //10
		"Nincs tesztg\u00e1z, vagy a m\u00e9r\u0151cella elhaszn\u00e1l\u00f3dott.", //11
		"Ingen test gas, eller sensoren kan v\u00e6re opbrugt", //12
		"Test gaz\u0131 yok, veya sens\u00f6r bitik", //13
		"\u0394\u03b5\u03bd \u03c5\u03c0\u03ac\u03c1\u03c7\u03b5\u03b9 \u03b1\u03ad\u03c1\u03b9\u03bf \u03b4\u03bf\u03ba\u03b9\u03bc\u03ae\u03c2, \u03ae \u03bf \u03b1\u03b9\u03c3\u03b8\u03b7\u03c4\u03ae\u03c1\u03b1\u03c2 \u03ad\u03c7\u03b5\u03b9 \u03b5\u03be\u03b1\u03bd\u03c4\u03bb\u03b7\u03b8\u03b5\u03af", //14
		"Nema plina ili je senzor istro\u0161en.", //15
		"Brak gazu wzorcowego lub cela pomiarowa wyczerpana.", //16
		"\u041b\u0438\u043f\u0441\u0432\u0430 \u0435\u0442\u0430\u043b\u043e\u043d\u0435\u043d \u0433\u0430\u0437 \u0438\u043b\u0438 \u043a\u043b\u0435\u0442\u043a\u0430\u0442\u0430 \u0435 \u0438\u0437\u0445\u0430\u0431\u0435\u043d\u0430", //17
		"Gaz de test indisponibil sau senzor epuizat", //18
		"ni testnega plina oz. senzor je izrabljen", //19
		"\u041d\u0435\u0442 \u043f\u043e\u0432\u0435\u0440\u043e\u0447\u043d\u043e\u0433\u043e \u0433\u0430\u0437\u0430, \u0438\u043b\u0438 \u0441\u0435\u043d\u0441\u043e\u0440 \u043e\u0442\u0440\u0430\u0431\u043e\u0442\u0430\u043b \u0441\u0432\u043e\u0439 \u0440\u0435\u0441\u0443\u0440\u0441", //20
		"\uff83\uff7d\uff84 \uff76\uff9e\uff7d \uff76\uff9e \uff85\uff76\uff9e\uff9a\uff83\uff72\uff85\uff72. \uff8f\uff80\uff8a \uff7e\uff9d\uff7b \uff76\uff9e \uff7c\uff9e\uff6d\uff90\uff6e\uff73 \uff83\uff9e\uff7d", //21
		"\u6ca1\u6709\u6d4b\u8bd5\u6c14\u4f53\uff0c\u6216\u4f20\u611f\u5668\u8017\u5c3d", //22
		"\ud14c\uc2a4\ud2b8 \uac00\uc2a4 \ub610\ub294 \uad50\uccb4\ud560 \uc13c\uc11c", //23
		"\u0e01\u0e4a\u0e32\u0e0b\u0e01\u0e32\u0e23\u0e17\u0e14\u0e2a\u0e2d\u0e1a\u0e44\u0e21\u0e48\u0e43\u0e0a\u0e48\u0e2b\u0e23\u0e37\u0e2d\u0e40\u0e0b\u0e47\u0e19\u0e40\u0e0b\u0e2d\u0e23\u0e4c\u0e2b\u0e21\u0e14", //24

		"00010", //Code
		"O2-Wert ist nicht korrekt, bitte das Ger\u00e4t neu starten oder den Sensor tauschen.", //0
		"Value for O2 is incorrect, reboot device or change the sensor", //1
		"La valeur O2 n'est pas correcte, red\u00e9marrer l'appareil ou changer la cellule.", //2
		"La valeur O2 n'est pas correcte, red\u00e9marrer l'appareil ou changer la cellule.", //3
		"Valor O2 incorrecto, reiniciar instrumento o cambiar el sensor", //4
		"Valor para O2 est\u00e1 incorrecto, reiniciar o instrumento ou substituir o sensor", //5
		"Il valore di O2 non \u00e8 corretto. Riavviare lo strumento o sostituire la cella", //6
		"O2-waarde is niet correct, het instrument opnieuw starten of de sensor vervangen aub.", //7
		"O2-waarde is niet correct, het apparaat opnieuw starten of de sensor vervangen aub.", //8
		"Felaktigt O2-v\u00e4rde, starta om instrumentet eller byt m\u00e4tcell", //9
		"Hodnota pro O2 je chybn\u00e1, restartujte p\u0159\u00edstroj nebo vym\u011b\u0148te senzor", //10
		"O2 \u00e9rt\u00e9k hib\u00e1s. Ind\u00edtsa \u00fajra a m\u0171szert, vagy cser\u00e9lje ki a m\u00e9r\u0151cell\u00e1t.", //11
		"O2 v\u00e6rdien er ukorrekt. Genstart instrumentet eller udskift sensoren.", //12
		"O2 i\u00e7in de\u011fer do\u011fru de\u011fil, cihaz\u0131 yeniden ba\u015flat\u0131n veya sens\u00f6r\u00fc de\u011fi\u015ftirin", //13
		"\u0397 \u03b1\u03be\u03af\u03b1 \u039f2 \u03b5\u03af\u03bd\u03b1\u03b9 \u03b1\u03bd\u03b1\u03ba\u03c1\u03b9\u03b2\u03ae\u03c2, \u03ba\u03ac\u03bd\u03b5\u03c4\u03b5 \u03b5\u03c0\u03b1\u03bd\u03b5\u03ba\u03ba\u03af\u03bd\u03b7\u03c3\u03b7 \u03c4\u03bf\u03c5 \u03bf\u03c1\u03b3\u03ac\u03bd\u03bf\u03c5 \u03ae \u03b1\u03bb\u03bb\u03ac\u03be\u03b5\u03c4\u03b5 \u03c4\u03bf\u03bd \u03b1\u03b9\u03c3\u03b8\u03b7\u03c4\u03ae\u03c1\u03b1", //14
		"Vrijednost za O2 neispravna, restartaj ili promijeni senzor", //15
		"Warto\u015b\u0107 O2 nieprawid\u0142owa, uruchom ponownie urz\u0105dzenie lub wymien sensor.", //16
		"\u0421\u0442\u043e\u0439\u043d\u043e\u0441\u0442\u0442\u0430 \u0437\u0430 O2 \u0435 \u043d\u0435\u0442\u043e\u0447\u043d\u0430, \u0438\u0437\u043a\u043b\u044e\u0447\u0435\u0442\u0435 \u0443\u0440\u0435\u0434\u0430 \u0438\u043b\u0438 \u0441\u043c\u0435\u043d\u0435\u0442\u0435 \u043a\u043b\u0435\u0442\u043a\u0430\u0442\u0430", //17
		"Valoare O2 incorect\u0103, reporni\u0163i instrumentul sau \u00eenlocui\u0163i senzorul", //18
		"O2 vrednost ni pravilna, ponovno vklopite merilnik ali zamenjajte senzor", //19
		"\u0417\u043d\u0430\u0447\u0435\u043d\u0438\u0435 \u041e2 \u043d\u0435\u043a\u043e\u0440\u0440\u0435\u043a\u0442\u043d\u043e, \u043f\u0435\u0440\u0435\u0437\u0430\u0433\u0440\u0443\u0437\u0438\u0442\u0435 \u043f\u0440\u0438\u0431\u043e\u0440 \u0438\u043b\u0438 \u0437\u0430\u043c\u0435\u043d\u0438\u0442\u0435 \u0441\u0435\u043d\u0441\u043e\u0440", //20
		"O2 \uff7f\uff78\uff83\uff72\uff81 \uff76\uff9e \uff8c\uff7e\uff72\uff76\uff78 \uff83\uff9e\uff7d. \uff7e\uff9d\uff7b \uff66 \uff7a\uff73\uff76\uff9d \uff7c\uff83 \uff7b\uff72\uff77\uff84\uff9e\uff73 \uff7c\uff83\uff78\uff80\uff9e\uff7b\uff72", //21
		"\u9519\u8bef\u7684O2\u8bfb\u6570\uff0c\u91cd\u65b0\u542f\u52a8\u8bbe\u5907\u6216\u66f4\u6362\u4f20\u611f\u5668", //22
		"O2\uc758 \uc815\ud655\ud55c \uac12\uc744 \uc704\ud574\uc11c \uc7ac\uc2dc\uc791 \ubc0f \uc13c\uc11c \uad50\uccb4\uac00 \ud544\uc694\ud558\ub2e4.", //23
		"\u0e04\u0e38\u0e49\u0e21\u0e04\u0e48\u0e32 O2 \u0e44\u0e21\u0e48\u0e16\u0e39\u0e01\u0e15\u0e49\u0e2d\u0e07\u0e23\u0e35\u0e1a\u0e39\u0e15\u0e40\u0e04\u0e23\u0e37\u0e48\u0e2d\u0e07\u0e2b\u0e23\u0e37\u0e2d\u0e40\u0e1b\u0e25\u0e35\u0e48\u0e22\u0e19\u0e01\u0e32\u0e23\u0e40\u0e0b\u0e47\u0e19\u0e40\u0e0b\u0e2d\u0e23\u0e4c", //24

		"00011", //Code
		"O2-Sensor sollte getauscht werden", //0
		"O2 sensor should be changed", //1
		"La cellule O2 doit \u00eatre chang\u00e9e", //2
		"La cellule O2 doit \u00eatre chang\u00e9e", //3
		"Necesario reemplazar el sensor de O2", //4
		"Sensor O2 deve ser substitu\u00eddo", //5
		"La cella O2 \u00e8 esaurita. Sostituirla.", //6
		"O2-sensor dient vervangen te worden", //7
		"O2-sensor dient vervangen te worden", //8
		"O2-m\u00e4tcellen b\u00f6r bytas", //9
		"O2 senzor by m\u011bl b\u00fdt vym\u011bn\u011bn", //10
		"O2 m\u00e9r\u0151cell\u00e1t cser\u00e9lni kell", //11
		"O2 sensoren b\u00f8r udskiftes", //12
		"O2 sens\u00f6r\u00fc de\u011fi\u015ftirilmeli", //13
		"\u0391\u03bd\u03c4\u03b9\u03ba\u03b1\u03c4\u03ac\u03c3\u03c4\u03b1\u03c3\u03b7 \u03c4\u03b7\u03c2 \u03ba\u03c5\u03c8\u03ad\u03bb\u03b7\u03c2 \u039f2", //14
		"O2 senzor promijeniti", //15
		"Cela O2 powinna by\u0107 wymieniona.", //16
		"\u041e2 \u043a\u043b\u0435\u0442\u043a\u0430\u0442\u0430 \u0442\u0440\u044f\u0431\u0432\u0430 \u0434\u0430 \u0441\u0435 \u0441\u043c\u0435\u043d\u0438", //17
		"Senzorul O2 trebuie \u00eenlocuit", //18
		"O2 senzor je potrebno zamenjati", //19
		"\u0421\u0435\u043d\u0441\u043e\u0440 \u041e2 \u0434\u043e\u043b\u0436\u0435\u043d \u0431\u044b\u0442\u044c \u0437\u0430\u043c\u0435\u043d\u0435\u043d", //20
		"O2 \uff7e\uff9d\uff7b \uff66 \uff7a\uff73\uff76\uff9d \uff7c\uff83\uff78\uff80\uff9e\uff7b\uff72", //21
		"\u6c27\u4f20\u611f\u5668\u5e94\u8be5\u66f4\u6362", //22
		"O2\uc13c\uc11c \ubcc0\uacbd", //23
		"O2 \u0e40\u0e0b\u0e47\u0e19\u0e40\u0e0b\u0e2d\u0e23\u0e4c\u0e04\u0e27\u0e23\u0e08\u0e30\u0e21\u0e35\u0e01\u0e32\u0e23\u0e40\u0e1b\u0e25\u0e35\u0e48\u0e22\u0e19\u0e41\u0e1b\u0e25\u0e07", //24

		"00012", //Code
		"Druck an der Drucksonde ist zu hoch", //0
		"Overpressure at probe port is too high", //1
		"La pression sur le capteur pression est trop \u00e9lev\u00e9e", //2
		"La pression sur le capteur pression est trop \u00e9lev\u00e9e", //3
		"Demasiada sobrepresi\u00f3n en conexi\u00f3n sonda", //4
		"Sobrepress\u00e3o na entrada da sonda \u00e9 muito elevada", //5
		"La sovrapressione sulla sonda \u00e8 troppo alta", //6
		"De druk op de druksonde is te hoog", //7
		"De druk op de druksonde is te hoog", //8
		"F\u00f6r h\u00f6gt \u00f6vertryck vid givaring\u00e5ng", //9
		"Tlak na tlakov\u00e9 sond\u011b je p\u0159\u00edli\u0161 velk\u00fd", //10
		"T\u00falnyom\u00e1s! A nyom\u00e1s meghaladja csatlakoztatott \u00e9rz\u00e9kel\u0151 m\u00e9r\u00e9shat\u00e1r\u00e1t", //11
		"Overtryk ved tryksonden er for h\u00f8j", //12
		"Prob deli\u011findeki bas\u0131n\u00e7 a\u015f\u0131r\u0131 y\u00fcksek", //13
		"\u03a5\u03c0\u03b5\u03c1\u03c0\u03af\u03b5\u03c3\u03b7 \u03c3\u03c4\u03bf\u03bd \u03b1\u03b9\u03c3\u03b8\u03b7\u03c4\u03ae\u03c1\u03b1 \u03c0\u03af\u03b5\u03c3\u03b7\u03c2 ", //14
		"Previsok tlak na sondu", //15
		"Za wysokie nadci\u015bnienie w sondzie.", //16
		"\u041d\u0430\u0434\u043d\u0430\u043b\u044f\u0433\u0430\u043d\u0435\u0442\u043e \u043f\u0440\u0438 \u0432\u0445\u043e\u0434\u0430 \u043d\u0430 \u0441\u043e\u043d\u0434\u0430\u0442\u0430 \u0435 \u043c\u043d\u043e\u0433\u043e \u0432\u0438\u0441\u043e\u043a\u043e", //17
		"Presiunea la v\u00e2rful sondei este prea mare", //18
		"tlak na tla\u010dni sondi je previsok", //19
		"\u0418\u0437\u0431\u044b\u0442\u043e\u0447\u043d\u043e\u0435 \u0434\u0430\u0432\u043b\u0435\u043d\u0438\u0435 \u043d\u0430 \u043f\u043e\u0440\u0442 \u0437\u043e\u043d\u0434\u0430 \u0441\u043b\u0438\u0448\u043a\u043e\u043c \u0432\u044b\u0441\u043e\u043a\u043e\u0435", //20
		"\uff8c\uff9f\uff9b\uff70\uff8c\uff9e \uff8e\uff9f\uff70\uff84 \uff89 \uff96\uff73\uff71\uff82 \uff76\uff9e \uff75\uff75\uff77\uff7d\uff77\uff9e\uff8f\uff7d", //21
		"\u5728\u63a2\u5934\u53e3\u538b\u8fc7\u9ad8", //22
		"\ud504\ub85c\ube0c \ud3ec\ud2b8\uc5d0 \uacfc\ubd80\ud654 \uac78\ub9bc", //23
		"\u0e41\u0e23\u0e07\u0e14\u0e31\u0e19\u0e40\u0e01\u0e34\u0e19\u0e17\u0e35\u0e48\u0e17\u0e48\u0e32\u0e40\u0e23\u0e37\u0e2d probe \u0e2a\u0e39\u0e07\u0e40\u0e01\u0e34\u0e19\u0e44\u0e1b", //24

		"00013", //Code
		"Die Sonde ist defekt, bringen Sie den Sensor zur \u00dcberpr\u00fcfung in den Service.", //0
		"Probe should be checked.", //1
		"Retourner la sonde au SAV", //2
		"Retourner la sonde au SAV", //3
		"Necesario enviar sonda al servicio t\u00e9cnico", //4
		"A sonda deve ser enviada para revis\u00e3o", //5
		"La sonda deve essere inviata al Centro Assistenza", //6
		"De sonde is defect, stuurt u de sensor voor controle naar onze service afdeling.", //7
		"De sonde is defect, gelieve de sensor voor nazicht terug te sturen naar de testo-service", //8
		"Givaren b\u00f6r kontrolleras.", //9
		"Sonda by m\u011bla b\u00fdt posl\u00e1no do servisu", //10
		"\u00c9rz\u00e9kel\u0151t ellen\u0151rizni kell.", //11
		"F\u00f8leren b\u00f8r sendes til service", //12
		"Prob servise g\u00f6nderilmeli", //13
		"\u03a4\u03bf \u03b1\u03ba\u03c1\u03bf\u03c6\u03cd\u03c3\u03b9\u03bf \u03b5\u03af\u03bd\u03b1\u03b9 \u03b5\u03bb\u03b1\u03c4\u03c4\u03c9\u03bc\u03b1\u03c4\u03b9\u03ba\u03cc, \u03c7\u03c1\u03b5\u03b9\u03ac\u03b6\u03b5\u03c4\u03b1\u03b9 \u03c3\u03ad\u03c1\u03b2\u03b9\u03c2", //14
		"Sondu poslati na servis", //15
		"Sonda powinna by\u0107 odes\u0142ana do serwisu.", //16
		"\u041f\u0440\u043e\u0432\u0435\u0440\u0435\u0442\u0435 \u0441\u043e\u043d\u0434\u0430\u0442\u0430", //17
		"Verifica\u0163i sonda", //18
		"sonda je defektna, prinesite jo v servis", //19
		"\u0417\u043e\u043d\u0434 \u0434\u043e\u043b\u0436\u0435\u043d \u0431\u044b\u0442\u044c \u043e\u0442\u043f\u0440\u0430\u0432\u043b\u0435\u043d \u0432 \u0441\u0435\u0440\u0432\u0438\u0441", //20
		"\uff8c\uff9f\uff9b\uff70\uff8c\uff9e \uff66 \uff7c\uff6d\uff73\uff98 \uff7c\uff83\uff78\uff80\uff9e\uff7b\uff72", //21
		"\u63a2\u9488\u5e94\u9001\u4fee", //22
		"\ud504\ub85c\ud504\ub97c \uc11c\ube44\uc2a4 \ubc1b\uc73c\uc2dc\uc624.", //23
		"\u0e15\u0e23\u0e27\u0e08\u0e2a\u0e2d\u0e1a\u0e17\u0e35\u0e48\u0e04\u0e27\u0e23\u0e21\u0e35\u0e01\u0e32\u0e23\u0e15\u0e23\u0e27\u0e08\u0e2a\u0e2d\u0e1a", //24

		"00014", //Code
		"Sonde ist nicht angeschlossen", //0
		"Probe is not connected", //1
		"La sonde n'est pas raccord\u00e9e", //2
		"La sonde n'est pas raccord\u00e9e", //3
		"Sonda no conectada", //4
		"A sonda n\u00e3o est\u00e1 conectada", //5
		"Sonda non connessa", //6
		"Sonde is niet aangesloten", //7
		"Sonde is niet aangesloten", //8
		"Givaren \u00e4r inte ansluten.", //9
		"Sonda nen\u00ed p\u0159ipojena", //10
		"Nincs csatlakoztatva \u00e9rz\u00e9kel\u0151", //11
		"F\u00f8ler er ikke tilsluttet", //12
		"Prob tak\u0131l\u0131 de\u011fil", //13
		"\u0391\u03ba\u03c1\u03bf\u03c6\u03cd\u03c3\u03b9\u03bf \u03b4\u03b5\u03bd \u03b5\u03af\u03bd\u03b1\u03b9 \u03c3\u03c5\u03bd\u03b4\u03b5\u03b4\u03b5\u03bc\u03ad\u03bd\u03bf", //14
		"Sonda nije spojena", //15
		"Sonda nie jest pod\u0142\u0105czona", //16
		"\u041d\u0435 \u0435 \u0441\u0432\u044a\u0440\u0437\u0430\u043d\u0430 \u0441\u043e\u043d\u0434\u0430", //17
		"Sonda nu este conectat\u0103", //18
		"sonda ni priklopljena", //19
		"\u0417\u043e\u043d\u0434 \u043d\u0435 \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d", //20
		"\uff8c\uff9f\uff9b\uff70\uff8c\uff9e \uff76\uff9e \uff90\uff7e\uff82\uff7f\uff9e\uff78", //21
		"\u63a2\u5934\u672a\u8fde\u63a5", //22
		"\ud504\ub85c\ube0c\uac00 \uc5f0\uacb0\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4.", //23
		"\u0e15\u0e23\u0e27\u0e08\u0e2a\u0e2d\u0e1a\u0e17\u0e35\u0e48\u0e44\u0e21\u0e48\u0e44\u0e14\u0e49\u0e40\u0e0a\u0e37\u0e48\u0e2d\u0e21\u0e15\u0e48\u0e2d", //24

		"00015", //Code
		"Die Sonde hat sich ge\u00e4ndert.", //0
		"Probe is connected", //1
		"La sonde a \u00e9t\u00e9 chang\u00e9e", //2
		"La sonde a \u00e9t\u00e9 chang\u00e9e", //3
		"Sonda conectada", //4
		"Sonda conectada", //5
		"La sonda \u00e8 stata cambiata", //6
		"De sonde is aangepast.", //7
		"De sonde is aangesloten", //8
		"Givare \u00e4r ansluten", //9
		"Sonda je p\u0159ipojena", //10
		"Probe has connected", //11
		"F\u00f8ler er tilsluttet", //12
		"Prob ba\u011fland\u0131", //13
		"\u0391\u03ba\u03c1\u03bf\u03c6\u03cd\u03c3\u03b9\u03bf \u03c3\u03c5\u03bd\u03b4\u03ad\u03b8\u03b7\u03ba\u03b5", //14
		"Sonda se spojila", //15
		"Sonda zosta\u0142a pod\u0142\u0105czona", //16
		"\u0421\u0432\u044a\u0440\u0437\u0430\u043d\u0430 \u0435 \u0441\u043e\u043d\u0434\u0430", //17
		"Sond\u0103 conectat\u0103", //18
		"sprememba sonde", //19
		"\u0417\u043e\u043d\u0434 \u043f\u043e\u0434\u0441\u043e\u0435\u0434\u0438\u043d\u0435\u043d", //20
		"\uff8c\uff9f\uff9b\uff70\uff8c\uff9e \uff76\uff9e \uff7e\uff82\uff7f\uff9e\uff78\uff7b\uff9a\uff8f\uff7c\uff80", //21
		"\u63a2\u5934\u5df2\u8fde\u63a5", //22
		"\ud504\ub85c\ube0c\uac00\uc5f0\uacb0\ub418\uc5b4\uc788\uc74c", //23
		"\u0e42\u0e1e\u0e23\u0e1a\u0e44\u0e14\u0e49\u0e17\u0e33\u0e01\u0e32\u0e23\u0e40\u0e0a\u0e37\u0e48\u0e2d\u0e21\u0e15\u0e48\u0e2d\u0e41\u0e25\u0e49\u0e27", //24

		"00016", //Code
		"Der Pumpenfluss der Hauptpumpe ist zu gering", //0
		"Main pump flow is too low", //1
		"Le d\u00e9bit de la pompe principale est trop faible", //2
		"Le d\u00e9bit de la pompe principale est trop faible", //3
		"Caudal en bomba principal bajo", //4
		"Caudal em bomba principal baixo", //5
		"Portata pompa troppo bassa", //6
		"Het pompdebiet van de hoofdpomp is te laag", //7
		"Het pompdebiet van de hoofdpomp is te laag", //8
		"Huvudpumpfl\u00f6de f\u00f6r l\u00e5gt", //9
		"Pr\u016ftok hlavn\u00ed pumpou je p\u0159\u00edli\u0161 mal\u00fd", //10
		"Szivatty\u00fa teljes\u00edtm\u00e9ny t\u00fal alacsony", //11
		"Hoved pumpe flow for lavt", //12
		"Ana pompa debisi \u00e7ok hafif", //13
		"\u03a1\u03bf\u03ae \u03c4\u03b7\u03c2 \u03ba\u03cd\u03c1\u03b9\u03b1\u03c2 \u03b1\u03bd\u03c4\u03bb\u03af\u03b1\u03c2 \u03b5\u03af\u03bd\u03b1\u03b9 \u03c0\u03bf\u03bb\u03cd \u03c7\u03b1\u03bc\u03b7\u03bb\u03ae ", //14
		"Protok glavne pumpe premali", //15
		"Przep\u0142yw pompy g\u0142\u00f3wnej zbyt niski", //16
		"\u041e\u0441\u043d. \u0434\u0435\u0431\u0438\u0442 \u043d\u0430 \u043f\u043e\u043c\u043f\u0430\u0442\u0430 \u0435 \u0442\u0432\u044a\u0440\u0434\u0435 \u043d\u0438\u0441\u044a\u043a", //17
		"Debit pomp\u0103 central\u0103 prea mic", //18
		"pretok glavne \u010drpalke prenizek", //19
		"\u041c\u043e\u0449\u043d\u043e\u0441\u0442\u044c \u043d\u0430\u0441\u043e\u0441\u0430 \u0441\u043b\u0438\u0448\u043a\u043e\u043c \u043d\u0438\u0437\u043a\u0430\u044f", //20
		"\uff92\uff72\uff9d \uff8e\uff9f\uff9d\uff8c\uff9f \uff98\uff6d\uff73\uff98\uff6e\uff73 \uff76\uff9e \uff8b\uff78\uff7d\uff77\uff9e \uff8f\uff7d", //21
		"\u4e3b\u6c14\u6cf5\u6d41\u91cf\u8fc7\u4f4e", //22
		"\uba54\uc778 \ud38c\ud504 \ud750\ub984\uc774 \ub0ae\uc2b5\ub2c8\ub2e4.", //23
		"\u0e01\u0e32\u0e23\u0e44\u0e2b\u0e25\u0e02\u0e2d\u0e07\u0e1b\u0e31\u0e4a\u0e21\u0e2b\u0e25\u0e31\u0e01\u0e15\u0e48\u0e33\u0e40\u0e01\u0e34\u0e19\u0e44\u0e1b", //24

		"00017", //Code
		"Der Pumpenfluss der Hauptpumpe ist zu hoch", //0
		"Main pump flow is too high", //1
		"Le d\u00e9bit de la pompe principale est trop important", //2
		"Le d\u00e9bit de la pompe principale est trop important", //3
		"Caudal en bomba principal elevado", //4
		"Caudal em bomba principal elevado", //5
		"Portata pompa troppo alta", //6
		"Het pompdebiet van de hoofdpomp is te hoog", //7
		"Het pompdebiet van de hoofdpomp is te hoog", //8
		"Huvudpumpfl\u00f6de f\u00f6r h\u00f6gt", //9
		"Pr\u016ftok hlavn\u00ed pumpou je p\u0159\u00edli\u0161 velk\u00fd", //10
		"Szivatty\u00fa teljes\u00edtm\u00e9ny t\u00fal magas", //11
		"Hoved pumpe flow for h\u00f8jt", //12
		"Ana pompa debisi \u00e7ok y\u00fcksek", //13
		"\u03a1\u03bf\u03ae \u03c4\u03b7\u03c2 \u03ba\u03cd\u03c1\u03b9\u03b1\u03c2 \u03b1\u03bd\u03c4\u03bb\u03af\u03b1\u03c2 \u03b5\u03af\u03bd\u03b1\u03b9 \u03c0\u03bf\u03bb\u03cd \u03c5\u03c8\u03b7\u03bb\u03ae Anh\u00f6ren", //14
		"Protok glavne pumpe prevelik", //15
		"Przep\u0142yw pompy g\u0142\u00f3wnej zbyt wysoki", //16
		"\u041e\u0441\u043d. \u0434\u0435\u0431\u0438\u0442 \u043d\u0430 \u043f\u043e\u043c\u043f\u0430\u0442\u0430 \u0435 \u043f\u0440\u0435\u043a\u0430\u043b\u0435\u043d\u043e \u0432\u0438\u0441\u043e\u043a", //17
		"Debit pomp\u0103 central\u0103 prea mare", //18
		"pretok glavne \u010drpalke previsok", //19
		"\u041c\u043e\u0449\u043d\u043e\u0441\u0442\u044c \u043d\u0430\u0441\u043e\u0441\u0430 \u0441\u043b\u0438\u0448\u043a\u043e\u043c \u0432\u044b\u0441\u043e\u043a\u0430\u044f", //20
		"\uff92\uff72\uff9d \uff8e\uff9f\uff9d\uff8c\uff9f \uff98\uff6d\uff73\uff98\uff6e\uff73 \uff76\uff9e \uff80\uff76\uff7d\uff77\uff9e \uff8f\uff7d", //21
		"\u4e3b\u6c14\u6cf5\u6d41\u91cf\u8fc7\u9ad8", //22
		"\uba54\uc778 \ud38c\ud504 \ud750\ub984\uc774 \ub192\uc2b5\ub2c8\ub2e4.", //23
		"\u0e01\u0e32\u0e23\u0e44\u0e2b\u0e25\u0e02\u0e2d\u0e07\u0e1b\u0e31\u0e4a\u0e21\u0e2b\u0e25\u0e31\u0e01\u0e2a\u0e39\u0e07\u0e40\u0e01\u0e34\u0e19\u0e44\u0e1b", //24

		"00018", //Code
		"Die Sp\u00fclpumpe ist defekt", //0
		"The rinse pump is defect", //1
		"La pompe de purge est d\u00e9fectueuse", //2
		"La pompe de purge est d\u00e9fectueuse", //3
		"Bomba defectuosa", //4
		"A bomba de limpeza est\u00e1 defeituosa", //5
		"La pompa di rinfresco \u00e8 difettosa", //6
		"De spoelpomp is defect", //7
		"De spoelpomp is defect", //8
		"Spolpumpen \u00e4r felaktig", //9
		"Proplachovac\u00ed \u010derpadlo je vadn\u00e9", //10
		"\u00d6bl\u00edt\u0151 szivatty\u00fa hiba", //11
		"Skyllepumpen er defekt", //12
		"Temizleme pompas\u0131 ar\u0131zal\u0131", //13
		"\u0392\u03bb\u03ac\u03b2\u03b7 \u03c3\u03c4\u03b7\u03bd \u03b1\u03bd\u03c4\u03bb\u03af\u03b1 \u03ba\u03b1\u03b8\u03b1\u03c1\u03b9\u03c3\u03bc\u03bf\u03cd ", //14
		"Pumpa za ispiranje neispravna", //15
		"Pompa przep\u0142ukiwania uszkodzona.", //16
		"\u041f\u043e\u043c\u043f\u0430\u0442\u0430 \u0437\u0430 \u043f\u0440\u043e\u0434\u0443\u0445\u0432\u0430\u043d\u0435 \u0435 \u0434\u0435\u0444\u0435\u043a\u0442\u043d\u0430", //17
		"Pompa de refri\u015fare este defect\u0103", //18
		"\u010drpalka za spiranje je pokvarjena", //19
		"\u041d\u0430\u0441\u043e\u0441 \u043f\u0440\u043e\u0434\u0443\u0432\u043a\u0438 \u0441\u043b\u043e\u043c\u0430\u043d", //20
		"\uff98\uff9d\uff7d \uff8e\uff9f\uff9d\uff8c\uff9f \uff76\uff9e \uff72\uff7c\uff9e\uff6e\uff73", //21
		"\u65b0\u9c9c\u7a7a\u6c14\u6cf5\u635f\u574f", //22
		"\ud38c\ud504 \uacb0\ud568", //23
		"\u0e1b\u0e31\u0e4a\u0e21\u0e25\u0e49\u0e32\u0e07\u0e40\u0e1b\u0e47\u0e19\u0e02\u0e49\u0e2d\u0e1a\u0e01\u0e1e\u0e23\u0e48\u0e2d\u0e07", //24

		"00019", //Code
		"Sensor sollte getauscht werden", //0
		"Sensor should be changed", //1
		"Le capteur doit \u00eatre chang\u00e9", //2
		"Le capteur doit \u00eatre chang\u00e9", //3
		"Necesario reemplazar el sensor", //4
		"O sensor deve ser substitu\u00eddo", //5
		"La cella \u00e8 esaurita. Sostituirla.", //6
		"Meetcel dient vervangen te worden", //7
		"Sensor moet vervangen worden", //8
		"M\u00e4tcellen b\u00f6r bytas", //9
		"Senzor by m\u011bl b\u00fdt vym\u011bn\u011bn", //10
		"M\u00e9r\u0151cell\u00e1t cser\u00e9lni kell", //11
		"Sensoren b\u00f8r udskiftes", //12
		"Sens\u00f6r de\u011fi\u015ftirilmeli", //13
		"\u0391\u03bd\u03c4\u03b9\u03ba\u03b1\u03c4\u03ac\u03c3\u03c4\u03b1\u03c3\u03b7 \u03b1\u03b9\u03c3\u03b8\u03b7\u03c4\u03ae\u03c1\u03b1 ", //14
		"Promijeniti senzor", //15
		"Sensor powinien by\u0107 wymieniony", //16
		"\u0421\u043c\u0435\u043d\u0435\u0442\u0435 \u043a\u043b\u0435\u0442\u043a\u0430\u0442\u0430", //17
		"Senzorul trebuie \u00eenlocuit", //18
		"senzor je potrebno zamenjati", //19
		"\u0421\u0435\u043d\u0441\u043e\u0440 \u0434\u043e\u043b\u0436\u0435\u043d \u0431\u044b\u0442\u044c \u0437\u0430\u043c\u0435\u043d\u0435\u043d", //20
		"\uff7e\uff9d\uff7b \uff7a\uff73\uff76\uff9d \uff76\uff9e \uff8b\uff82\uff96\uff73", //21
		"\u4f20\u611f\u5668\u9700\u66f4\u6362", //22
		"\uc13c\uc11c \ubcc0\uacbd \uc694\ub9dd", //23
		"Sensor \u0e04\u0e27\u0e23\u0e08\u0e30\u0e21\u0e35\u0e01\u0e32\u0e23\u0e40\u0e1b\u0e25\u0e35\u0e48\u0e22\u0e19\u0e41\u0e1b\u0e25\u0e07", //24

		"00020", //Code
		"Sensor ist defekt, bitte den Sensor tauschen", //0
		"Sensor defect", //1
		"Cellule d\u00e9fectueuse,SVP changer la cellule", //2
		"Cellule d\u00e9fectueuse,SVP changer la cellule", //3
		"Defecto en sensor", //4
		"Sensor com defeito", //5
		"Errore sensore", //6
		"Sensor verbruikt, vervang de sensor", //7
		"Sensor is defect, vervangen aub", //8
		"M\u00e4tcell defekt", //9
		"Defekt senzoru", //10
		"Szenzor hiba", //11
		"Defekt sensor", //12
		"Sens\u00f6r hatal\u0131", //13
		"\u0391\u03b9\u03c3\u03b8\u03b7\u03c4\u03ae\u03c1\u03b1\u03c2 \u03b5\u03bb\u03b1\u03c4\u03c4\u03c9\u03bc\u03b1\u03c4\u03b9\u03ba\u03cc\u03c2", //14
		"Senzor defekt", //15
		"Uszkodzenie sensora", //16
		"\u0414\u0435\u0444\u0435\u043a\u0442\u043d\u0430 \u043a\u043b\u0435\u0442\u043a\u0430", //17
		"Senzor defect", //18
		"senzor je defekten, zamenjajte ga", //19
		"\u0421\u0435\u043d\u0441\u043e\u0440 \u043d\u0435\u0438\u0441\u043f\u0440\u0430\u0432\u0435\u043d", //20
		"\uff7e\uff9d\uff7b \uff7a\uff7c\uff6e\uff73", //21
		"\u4f20\u611f\u5668\u5931\u6548", //22
		"\uc13c\uc11c \uc774\uc0c1", //23
		"\u0e02\u0e49\u0e2d\u0e1a\u0e01\u0e1e\u0e23\u0e48\u0e2d\u0e07 Sensor", //24

		"00021", //Code
		"Zwei identische Sensoren gesteckt", //0
		"Two identical sensors plugged in", //1
		"Pr\u00e9sence de 2 cellules identiques ", //2
		"Pr\u00e9sence de 2 cellules identiques ", //3
		"Dos sensores id\u00e9nticos detectados", //4
		"Dois sensores id\u00eanticos conectados", //5
		"Sono state inserite due celle uguali", //6
		"Twee identieke meetcellen geplaatst", //7
		"Twee identieke sensoren geplaatst", //8
		"Tv\u00e5 identiska m\u00e4tceller anslutna", //9
		"Instalov\u00e1ny dva identick\u00e9 senzory", //10
		"K\u00e9t azonos m\u00e9r\u0151cella van csatlakoztatva", //11
		"To identiske sensore er isat", //12
		"Ayn\u0131 tip iki sens\u00f6r tak\u0131l\u0131", //13
		"\u0394\u03cd\u03bf \u03af\u03b4\u03b9\u03bf\u03b9 \u03b1\u03b9\u03c3\u03b8\u03b7\u03c4\u03ae\u03c1\u03b5\u03c2 \u03c4\u03bf\u03c0\u03bf\u03b8\u03b5\u03c4\u03b7\u03bc\u03ad\u03bd\u03b7 ", //14
		"Dva identi\u010dna senzora spojena", //15
		"Dwa identyczne sensory zosta\u0142y pod\u0142\u0105czone", //16
		"\u041f\u043e\u0441\u0442\u0430\u0432\u0435\u043d\u0438 \u0441\u0430 \u0434\u0432\u0435 \u0435\u0434\u043d\u0430\u043a\u0432\u0438 \u043a\u043b\u0435\u0442\u043a\u0438", //17
		"Sunt monta\u0163i doi senzori identici", //18
		"priklopljena sta dva enaka senzorja", //19
		"\u0414\u0432\u0430 \u043e\u0434\u0438\u043d\u0430\u043a\u043e\u0432\u044b\u0445 \u0441\u0435\u043d\u0441\u043e\u0440\u0430 \u0443\u0441\u0442\u0430\u043d\u043e\u0432\u043b\u0435\u043d\u044b", //20
		"\uff75\uff85\uff7c\uff9e \uff7e\uff9d\uff7b \uff76\uff9e 2\uff7a \uff84\uff73\uff7b\uff72 \uff7b\uff9a\uff83 \uff72\uff8f\uff7d.", //21
		"\u63d2\u5165\u4e86\u4e24\u4e2a\u76f8\u540c\u7684\u4f20\u611f\u5668", //22
		"\ub450\uac1c\uc758 \uc13c\uc11c\uc5f0\uacb0 ", //23
		"\u0e40\u0e0b\u0e47\u0e19\u0e40\u0e0b\u0e2d\u0e23\u0e4c\u0e2a\u0e2d\u0e07\u0e40\u0e2b\u0e21\u0e37\u0e2d\u0e19\u0e01\u0e31\u0e19\u0e40\u0e2a\u0e35\u0e22\u0e1a", //24

		"00022", //Code
		"Sensor ist auf einem falschen Steckplatz gesteckt", //0
		"Sensor is plugged to the wrong slot", //1
		"La cellule est mont\u00e9e sur un mauvais emplacement", //2
		"La cellule est mont\u00e9e sur un mauvais emplacement", //3
		"Sensor conectado al z\u00f3calo incorrecto", //4
		"O sensor est\u00e1 conectado na slot errada", //5
		"Cella inserita nella posizione sbagliata", //6
		"De meetcel is in een verkeerd slot geplaatst", //7
		"De sensor is in een verkeerd slot geplaatst", //8
		"M\u00e4tcellen ansluten p\u00e5 fel plats", //9
		"Senzor je vlo\u017een do \u0161patn\u00e9ho slotu", //10
		"M\u00e9r\u0151cella nem megfelel\u0151 helyre van csatlakoztatva.", //11
		"Sensor er sat i den forkerte port", //12
		"Sens\u00f6r yanl\u0131\u015f yuvaya tak\u0131l\u0131", //13
		"\u0391\u03b9\u03c3\u03b8\u03b7\u03c4\u03ae\u03c1\u03b1\u03c2 \u03b5\u03af\u03bd\u03b1\u03b9 \u03c3\u03c5\u03bd\u03b4\u03b5\u03b4\u03b5\u03bc\u03ad\u03bd\u03bf\u03c2 \u03c3\u03b5 \u03bb\u03ac\u03b8\u03bf\u03c2 \u03c5\u03c0\u03bf\u03b4\u03bf\u03c7\u03ae", //14
		"Senzor spojen na krivi ulaz", //15
		"Sensor pod\u0142\u0105czony do nieprawid\u0142owego slotu.", //16
		"\u041a\u043b\u0435\u0442\u043a\u0430\u0442\u0430 \u0435 \u043f\u043e\u0441\u0442\u0430\u0432\u0435\u043d\u0430 \u043d\u0430 \u043d\u0435\u043f\u0440\u0430\u0432\u0438\u043b\u043d\u043e\u0442\u043e \u043c\u044f\u0441\u0442\u043e", //17
		"Senzorul este montat \u00een alt slot", //18
		"senzor ni na pravem mestu", //19
		"\u0421\u0435\u043d\u0441\u043e\u0440 \u0443\u0441\u0442\u0430\u043d\u043e\u0432\u043b\u0435\u043d \u0432 \u043d\u0435\u043f\u0440\u0430\u0432\u0438\u043b\u044c\u043d\u044b\u0439 \u0441\u043b\u043e\u0442", //20
		"\uff7e\uff9d\uff7b \uff76\uff9e \uff8f\uff81\uff76\uff9e\uff6f\uff80 \uff7d\uff9b\uff6f\uff84 \uff86 \uff71\uff98\uff8f\uff7d", //21
		"\u4f20\u611f\u5668\u63d2\u5165\u4e86\u9519\u8bef\u7684\u63d2\u69fd", //22
		"\uc13c\uc11c \uc2ac\ub86f\uc774 \uc798 \ubabb\ub418\uc5c8\uc2b5\ub2c8\ub2e4.", //23
		"Sensor \u0e08\u0e30\u0e40\u0e0a\u0e37\u0e48\u0e2d\u0e21\u0e44\u0e1b\u0e22\u0e31\u0e07\u0e0a\u0e48\u0e2d\u0e07\u0e17\u0e35\u0e48\u0e44\u0e21\u0e48\u0e16\u0e39\u0e01\u0e15\u0e49\u0e2d\u0e07", //24

		"00023", //Code
		"Sensor ist fast verbraucht, bitte einen neuen bestellen!", // 0
		"Sensor is almost exhausted, Order new one", //1
		"Cellule usag\u00e9e, commander une nouvelle cellule!", //2
		"Cellule usag\u00e9e, commander une nouvelle cellule!", //3
		"Sensor casi agotado. Solicitar nuevo sensor", //4
		"O sensor est\u00e1 quase gasto, Encomende um novo", //5
		"La cella \u00e8 in via di esaurimento. Si suggerisce la sostituzione.", //6
		"De meetcel is bijna verbruikt, bestelt u alvast een nieuwe!", //7
		"De sensor is bijna verbruikt, gelieve een nieuwe te bestellen!", //8
		"M\u00e4tcellen \u00e4r n\u00e4stan uttj\u00e4nt, best\u00e4ll en ny", //9
		"Senzor je skoro vy\u010derpan\u00fd, objednejte nov\u00fd", //10
		"M\u00e9r\u0151cell\u00e1t hamarosan cser\u00e9lni kell. Rendeljen \u00fajat.", //11
		"Sensor er n\u00e6sten opbrugt, bestil en ny", //12
		"Sens\u00f6r bitmek \u00fczere, yenisini sipari\u015f edin", //13
		"\u039f \u03b1\u03b9\u03c3\u03b8\u03b7\u03c4\u03ae\u03c1\u03b1\u03c2 \u03b5\u03af\u03bd\u03b1\u03b9 \u03c3\u03c7\u03b5\u03b4\u03cc\u03bd \u03b5\u03be\u03b1\u03bd\u03c4\u03bb\u03b7\u03bc\u03ad\u03bd\u03bf\u03c2, \u03c0\u03b1\u03c1\u03b1\u03b3\u03b3\u03b5\u03af\u03bb\u03b5\u03c4\u03b5 \u03bd\u03ad\u03b1", //14
		"Senzor skoro istro\u0161em, naru\u010diti novi", //15
		"Sensor prawie wyeksploatowany. Prosz\u0119 zam\u00f3wi\u0107 nowy", //16
		"\u041a\u043b\u0435\u0442\u043a\u0430\u0442\u0430 \u0435 \u043f\u043e\u0447\u0442\u0438 \u0438\u0437\u0445\u0430\u0431\u0435\u043d\u0430. \u041f\u043e\u0440\u044a\u0447\u0430\u0439\u0442\u0435 \u043d\u043e\u0432\u0430.", //17
		"Senzor aproape epuizat. Comanda\u0163i unul nou!", //18
		"senzor je skoraj izrabljen, naro\u010dite novega", //19
		"\u0421\u0435\u043d\u0441\u043e\u0440 \u043f\u043e\u0447\u0442\u0438 \u0438\u0437\u0440\u0430\u0441\u0445\u043e\u0434\u043e\u0432\u0430\u043b \u0440\u0435\u0441\u0443\u0440\u0441, \u0417\u0430\u043a\u0430\u0436\u0438\u0442\u0435 \u043d\u043e\u0432\u044b\u0439", //20
		"\uff7e\uff9d\uff7b \uff89 \uff7c\uff9e\uff6d\uff90\uff6e\uff73 \uff76\uff9e \uff81\uff76\uff82\uff9e\uff72\uff83 \uff72\uff8f\uff7d. \uff71\uff80\uff97\uff7c\uff72 \uff7e\uff9d\uff7b \uff66 \uff7c\uff9e\uff6d\uff9d\uff8b\uff9e \uff78\uff80\uff9e\uff7b\uff72", //21
		"\u4f20\u611f\u5668\u51e0\u4e4e\u7528\u5c3d\uff0c\u5efa\u8bae\u8ba2\u8d2d\u65b0\u7684\u4f20\u611f\u5668", //22
		"\uc13c\uc11c\uac00 \uc18c\ubaa8 \ub418\uc5c8\uc2b5\ub2c8\ub2e4. ", //23
		"\u0e40\u0e0b\u0e47\u0e19\u0e40\u0e0b\u0e2d\u0e23\u0e4c\u0e2b\u0e21\u0e14\u0e40\u0e01\u0e37\u0e2d\u0e1a\u0e08\u0e30\u0e2a\u0e31\u0e48\u0e07\u0e0b\u0e37\u0e49\u0e2d\u0e43\u0e2b\u0e21\u0e48", //24

		"00024", //Code
		"Keine Freigabe f\u00fcr den Sensor vorhanden", //0
		"Sensor not enabled", //1
		"Cellule non activ\u00e9e", //2
		"Cellule non activ\u00e9e", //3
		"Sensor no activado", //4
		"Sensor n\u00e3o dispon\u00edvel", //5
		"Cella non abilitata", //6
		"De meetcel is niet geactiveerd", //7
		"Geen vrijgave voor de sensor beschikbaar", //8
		"M\u00e4tcellen \u00e4r inte inkopplad", //9
		"Senzor nen\u00ed mo\u017en\u00fd", //10
		"M\u00e9r\u0151cella nem enged\u00e9lyezett", //11
		"Sensor er ikke aktiveret", //12
		"Sens\u00f6r etkin de\u011fil", //13
		"\u039c\u03b7 \u03b5\u03be\u03bf\u03c5\u03c3\u03b9\u03bf\u03b4\u03bf\u03c4\u03b7\u03bc\u03ad\u03bd\u03bf\u03c2\u03b1\u03b9\u03c3\u03b8\u03b7\u03c4\u03ae\u03c1\u03b1\u03c2", //14
		"Senzor nije ukljucen", //15
		"Sensor nie uruchomiony", //16
		"\u041a\u043b\u0435\u0442\u043a\u0430\u0442\u0430 \u043d\u0435 \u0435 \u0440\u0430\u0437\u043f\u043e\u0437\u043d\u0430\u0442\u0430", //17
		"Senzor nevalidat", //18
		"senzorja ne morete vklopiti", //19
		"\u0421\u0435\u043d\u0441\u043e\u0440 \u043d\u0435 \u0430\u043a\u0442\u0438\u0432\u0438\u0440\u043e\u0432\u0430\u043d", //20
		"\uff7e\uff9d\uff7b \uff76\uff9e \uff7a\uff9c\uff9a\uff83\uff72\uff8f\uff7d", //21
		"\u4f20\u611f\u5668\u672a\u542f\u7528", //22
		"\uc13c\uc11c\uac00 \ud65c\uc131\ud654 \ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4.", //23
		"Sensor \u0e44\u0e21\u0e48\u0e44\u0e14\u0e49\u0e40\u0e1b\u0e34\u0e14\u0e43\u0e0a\u0e49", //24

		"00025", //Code
		"Sensor-Freigabeliste ist voll.", //0
		"Sensor table complete", //1
		"Tableau cellule complet", //2
		"Tableau cellule complet", //3
		"Tabla sensor completa", //4
		"Tabela completa do sensor", //5
		"Tabella celle completa", //6
		"De sensor vrijgave statuslijst is vol.", //7
		"Sensortabel compleet", //8
		"M\u00e4tcellstabell klar", //9
		"P\u0159ehled senzoru je kompletn\u00ed", //10
		"M\u00e9r\u0151cella t\u00e1bla teljes", //11
		"Sensor tabel er fuld", //12
		"Sens\u00f6r haznesi dolu", //13
		"\u03a0\u03af\u03bd\u03b1\u03ba\u03b1\u03c2 \u03b1\u03b9\u03c3\u03b8\u03b7\u03c4\u03ae\u03c1\u03c9\u03bd \u03c0\u03bb\u03ae\u03c1\u03b7\u03c2", //14
		"Senzor lista kompletna", //15
		"Tabela sensora gotowa", //16
		"\u041c\u0435\u0441\u0442\u0430\u0442\u0430 \u0437\u0430 \u043a\u043b\u0435\u0442\u043a\u0438 \u0441\u0430 \u0437\u0430\u043f\u044a\u043b\u043d\u0435\u043d\u0438", //17
		"Nr. complet senzori", //18
		"lista senzorjev je polna", //19
		"\u0422\u0430\u0431\u043b\u0438\u0446\u0430 \u0441\u0435\u043d\u0441\u043e\u0440\u043e\u0432 \u0437\u0430\u043f\u043e\u043b\u043d\u0435\u043d\u0430", //20
		"\uff7e\uff9d\uff7b \uff83\uff70\uff8c\uff9e\uff99 \uff76\uff9e \uff8f\uff9d\uff8a\uff9f\uff72 \uff83\uff9e\uff7d", //21
		"\u4f20\u611f\u5668\u542f\u7528\u5df2\u6ee1", //22
		"\uc13c\uc11c \uc644\ub8cc", //23
		"\u0e15\u0e32\u0e23\u0e32\u0e07 Sensor \u0e2a\u0e21\u0e1a\u0e39\u0e23\u0e13\u0e4c", //24

		"00026", //Code
		"Signal ist zu hoch, Regenerationszeit abwarten", //0
		"Signal is too high, wait for regeneration", //1
		"Signal trop fort, attendre le temps de r\u00e9g\u00e9n\u00e9ration", //2
		"Signal trop fort, attendre le temps de r\u00e9g\u00e9n\u00e9ration", //3
		"Se\u00f1al demasiado alta, esperar regeneraci\u00f3n", //4
		"O sinal \u00e9 muito alto, esperar por regenera\u00e7\u00e3o", //5
		"Segnale troppo alto, attendere per la rigenerazione", //6
		"Signaal is te hoog, regeneratietijd afwachten", //7
		"Signaal is te hoog, regeneratietijd afwachten", //8
		"F\u00f6r kraftig signal, v\u00e4nta p\u00e5 regenerering", //9
		"Sign\u00e1l je p\u0159\u00edli\u0161 vysok\u00fd, po\u010dkejte na zlep\u0161en\u00ed", //10
		"Jel t\u00fal magas, V\u00e1rjon a regener\u00e1l\u00f3d\u00e1sra", //11
		"Signalet er for h\u00f8jt, vent for regenerering", //12
		"Sinyal \u00e7ok y\u00fcksek, rejenerasyon i\u00e7in bekleyin", //13
		"\u03a3\u03ae\u03bc\u03b1 \u03b5\u03af\u03bd\u03b1\u03b9 \u03c0\u03bf\u03bb\u03cd \u03c5\u03c8\u03b7\u03bb\u03cc, \u03c0\u03b5\u03c1\u03b9\u03bc\u03ad\u03bd\u03b5\u03c4\u03b5 \u03b3\u03b9\u03b1 \u03b1\u03c0\u03bf\u03ba\u03b1\u03c4\u03ac\u03c3\u03c4\u03b1\u03c3\u03b7", //14
		"Signal prejak, \u010dekaj regeneraciju", //15
		"Sygna\u0142 jest zbyt wysoki, czekaj na regeneracj\u0119", //16
		"\u0421\u0438\u0433\u043d\u0430\u043b\u044a\u0442 \u0435 \u043f\u0440\u0435\u043a\u0430\u043b\u0435\u043d\u043e \u0432\u0438\u0441\u043e\u043a, \u0438\u0437\u0447\u0430\u043a\u0430\u0439\u0442\u0435 \u0432\u044a\u0437\u0441\u0442\u0430\u043d\u043e\u0432\u044f\u0432\u0430\u043d\u0435", //17
		"Semnal prea mare, a\u015ftepta\u0163i regenerarea", //18
		"signal je previsok, po\u010dakajte regeneracijski \u010das", //19
		"\u0421\u0438\u0433\u043d\u0430\u043b \u0441\u043b\u0438\u0448\u043a\u043e\u043c \u0441\u0438\u043b\u044c\u043d\u044b\u0439, \u0434\u043e\u0436\u0434\u0438\u0442\u0435\u0441\u044c \u0440\u0435\u0433\u0435\u043d\u0435\u0440\u0430\u0446\u0438\u0438", //20
		"\uff7c\uff9d\uff7a\uff9e\uff73 \uff76\uff9e \uff80\uff76\uff7d\uff77\uff9e \uff8f\uff7d. \uff76\uff72\uff8c\uff78 \uff8f\uff83\uff9e \uff75\uff8f\uff81\uff78\uff80\uff9e\uff7b\uff72", //21
		"\u4fe1\u53f7\u592a\u9ad8\uff0c\u7b49\u5f85\u91cd\u65b0\u7a33\u5b9a", //22
		"\uc2e0\ud638\uac00 \ub192\uc2b5\ub2c8\ub2e4. \uc815\uc0c1\ud654\ub97c \uc704\ud558\uc5ec \uae30\ub2e4\ub824 \uc8fc\uc2ed\uc2dc\uc624.", //23
		"\u0e2a\u0e31\u0e0d\u0e0d\u0e32\u0e13\u0e2a\u0e39\u0e07\u0e40\u0e01\u0e34\u0e19\u0e44\u0e1b\u0e23\u0e2d\u0e43\u0e2b\u0e49\u0e21\u0e35\u0e0a\u0e35\u0e27\u0e34\u0e15\u0e43\u0e2b\u0e21\u0e48", //24

		"00027", //Code
		"Die Ger\u00e4tetemperatur ist \u00fcber 95\u00b0C, schalten Sie das Ger\u00e4t aus!", //0
		"The board temperature is over 95\u00b0C", //1
		"La temp\u00e9rature de l'appareil est sup\u00e9rieure \u00e0 95\u00b0C", //2
		"La temp\u00e9rature de l'appareil est sup\u00e9rieure \u00e0 95\u00b0C", //3
		"Temperatura placa superior a 95 \u00baC", //4
		"A temperatura da placa \u00e9 superior a 95\u00baC", //5
		"La temperatura della scheda \u00e8 superiore a 95\u00b0C", //6
		"De instrumenttemperatuur is hoger dan 95\u00b0C, schakel het instrument uit!", //7
		"De apparaattemperatuur is hoger dan 95\u00b0C", //8
		"Kretskortstemperaturen \u00f6verstiger 95\u00b0C", //9
		"Teplota desky je p\u0159es 95\u00b0C", //10
		"Fel\u00fcleti h\u0151m\u00e9rs\u00e9klet t\u00f6bb, mint 95 C", //11
		"Instrumenttemperaturen er over 95\u00b0C, sluk for instrumentet", //12
		"Kart s\u0131cakl\u0131\u011f\u0131 95\u00b0C'nin \u00fczerinde", //13
		"\u0397 \u03b8\u03b5\u03c1\u03bc\u03bf\u03ba\u03c1\u03b1\u03c3\u03af\u03b1 \u03c4\u03b7\u03c2 \u03c3\u03c5\u03c3\u03ba\u03b5\u03c5\u03ae\u03c2 \u03b5\u03af\u03bd\u03b1\u03b9 \u03c0\u03ac\u03bd\u03c9 \u03b1\u03c0\u03cc 95 \u00b0 C, \u03b1\u03c0\u03b5\u03bd\u03b5\u03c1\u03b3\u03bf\u03c0\u03bf\u03b9\u03ae\u03c3\u03c4\u03b5 \u03c4\u03b7 \u03c3\u03c5\u03c3\u03ba\u03b5\u03c5\u03ae!", //14
		"Temp. plo\u010de iznad 95\u00b0C", //15
		"Temperatura p\u0142yty g\u0142\u00f3wnej przekracza 95\u00b0C", //16
		"\u0422\u0435\u043c\u043f\u0435\u0440\u0430\u0442\u0443\u0440\u0430\u0442\u0430 \u043d\u0430 \u043f\u043b\u0430\u0442\u043a\u0430\u0442\u0430 \u0435 \u043d\u0430\u0434 95\u00b0C", //17
		"Temperatura cablajului dep\u0103\u015fe\u015fte 95\u00b0C", //18
		"temperatura merilnika je preko 95 \u00baC, izklopite ga", //19
		"\u0422\u0435\u043c\u043f\u0435\u0440\u0430\u0442\u0443\u0440\u0430 \u043f\u043b\u0430\u0442\u044b \u0432\u044b\u0448\u0435 95\u00b0C", //20
		"\uff77\uff8a\uff9e\uff9d \uff75\uff9d\uff84\uff9e \uff76\uff9e 95\u00b0C \uff66 \uff7a\uff74\uff8f\uff7c\uff80", //21
		"\u4e3b\u677f\u6e29\u5ea6\u8d85\u8fc795\u00b0C", //22
		"\uc628\ub3c4\uac00 95\u00b0C\uc785\ub2c8\ub2e4.", //23
		"\u0e2d\u0e38\u0e13\u0e2b\u0e20\u0e39\u0e21\u0e34\u0e1a\u0e2d\u0e23\u0e4c\u0e14\u0e2d\u0e22\u0e39\u0e48\u0e17\u0e35\u0e48 95 \u0e2d\u0e07\u0e28\u0e32\u0e40\u0e0b\u0e25\u0e40\u0e0b\u0e35\u0e22\u0e2a", //24

		"00028", //Code
		"Stopp-Schwelle \u00fcberschritten", //0
		"The stop threshold is exceeded", //1
		"Seuil d'arr\u00eat d\u00e9pass\u00e9", //2
		"Seuil d'arr\u00eat d\u00e9pass\u00e9", //3
		"Umbral de parada sobrepasado", //4
		"O limite de stop foi excedido", //5
		"La soglia di arresto \u00e8 stata superata", //6
		"Afschakelgrens overschreden", //7
		"Stop-grens overschreden", //8
		"Stoppgr\u00e4nsv\u00e4rdet har \u00f6verskridits", //9
		"P\u0159ekro\u010den\u00ed mezn\u00ed hodnoty", //10
		"Stop. Hat\u00e1r\u00e9rt\u00e9k t\u00fall\u00e9p\u00e9s.", //11
		"Stop gr\u00e6nsev\u00e6rdi er overskredet", //12
		"Durma e\u015fi\u011fi a\u015f\u0131ld\u0131", //13
		"\u03a5\u03c0\u03ad\u03c1\u03b2\u03b1\u03c3\u03b7 \u03bf\u03c1\u03af\u03bf\u03c5 \u03b4\u03b9\u03b1\u03ba\u03bf\u03c0\u03ae\u03c2", //14
		"Prag stopa prekora\u010den", //15
		"Pr\u00f3g zatrzymania przekroczony", //16
		"\u0421\u0442\u043e\u043f \u043f\u0440\u0430\u0433\u044a\u0442 \u0435 \u043f\u0440\u0435\u0432\u0438\u0448\u0435\u043d", //17
		"Pragul de protec\u0163ie este dep\u0103\u015fit", //18
		"prekora\u010dena je stop-meja", //19
		"\u041f\u0440\u0435\u0434\u0435\u043b \u0434\u043b\u044f \u043e\u0442\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u044f \u043f\u0440\u0435\u0432\u044b\u0448\u0435\u043d", //20
		"\uff83\uff72\uff7c \uff7e\uff6f\uff83\uff9d \uff66 \uff81\uff6e\uff73\uff76", //21
		"\u8d85\u8fc7\u5173\u65ad\u9650\u503c", //22
		"\uc815\uc9c0 \ud55c\uacc4\uac12 \ucd08\uacfc", //23
		"\u0e40\u0e01\u0e13\u0e11\u0e4c\u0e01\u0e32\u0e23\u0e2b\u0e22\u0e38\u0e14\u0e40\u0e01\u0e34\u0e19", //24

		"00029", //Code
		"Alarmschwelle \u00fcberschritten", //0
		"The alarm threshold is exceeded",  //1
		"Seuil d'alarme d\u00e9pass\u00e9", //2
		"Seuil d'alarme d\u00e9pass\u00e9", //3
		"Umbral de alarma sobrepasado", //4
		"O limite de alarme foi excedido", //5
		"La soglia di allarme \u00e8 stata superata", //6
		"Alarmgrens overschreden", //7
		"Alarmgrens overschreden", //8
		"Larmgr\u00e4nsv\u00e4rdet har \u00f6verskridits", //9
		"P\u0159ekro\u010den\u00ed alarmov\u00e9 hodnoty", //10
		"Riaszt\u00e1s. Hat\u00e1r\u00e9rt\u00e9k t\u00fall\u00e9p\u00e9s.", //11
		"Alarmgr\u00e6nsen er overskredet", //12
		"Alarm e\u015fi\u011fi a\u015f\u0131ld\u0131", //13
		"\u03a5\u03c0\u03ad\u03c1\u03b2\u03b1\u03c3\u03b7 \u03cc\u03c1\u03b9\u03bf \u03c3\u03c5\u03bd\u03b1\u03b3\u03b5\u03c1\u03bc\u03bf\u03cd ", //14
		"Prag alarma prekora\u010den", //15
		"Pr\u00f3g alarmowy zatrzymany", //16
		"\u0410\u043b\u0430\u0440\u043c\u0435\u043d\u0438\u044f\u0442 \u043f\u0440\u0430\u0433 \u0435 \u043f\u0440\u0435\u0432\u0438\u0448\u0435\u043d", //17
		"Pragul de alarmare este dep\u0103\u015fit", //18
		"prekora\u010dena je meja alarma", //19
		"\u0421\u0438\u0433\u043d\u0430\u043b\u044c\u043d\u044b\u0439 \u043f\u0440\u0435\u0434\u0435\u043b \u043f\u0440\u0435\u0432\u044b\u0448\u0435\u043d", //20
		"\uff71\uff97\uff70\uff91 \uff7e\uff6f\uff83\uff9d \uff66 \uff81\uff6e\uff73\uff76", //21
		"\u8d85\u8fc7\u62a5\u8b66\u9650\u503c", //22
		"\uc54c\ub78c \ud55c\uacc4\uac12 \ucd08\uacfc", //23
		"\u0e40\u0e01\u0e13\u0e11\u0e4c\u0e01\u0e32\u0e23\u0e1b\u0e25\u0e38\u0e01\u0e40\u0e01\u0e34\u0e19", //24

		"00030", //Code
		"Die Sicherheitschwelle des Sensors ist \u00fcberschritten", //0
		"The sensor safety threshold is exceeded", //1
		"Le seuil de s\u00e9curit\u00e9 de la cellule est d\u00e9pass\u00e9", //2
		"Le seuil de s\u00e9curit\u00e9 de la cellule est d\u00e9pass\u00e9", //3
		"Umbral seguridad sensor sobrepasado", //4
		"O limite de seguran\u00e7a do sensor foi excedido", //5
		"La soglia di sicurezza della cella \u00e8 stata superata", //6
		"De veiligheidsgrens van de meetcel is overschreden", //7
		"De veiligheidsgrens van de sensor is overschreden", //8
		"M\u00e4tcellens skyddsgr\u00e4nsv\u00e4rde har \u00f6verskridits", //9
		"Bezpe\u010dnostn\u00ed mez senzoru je p\u0159ekro\u010dena", //10
		"M\u00e9r\u0151cella biztons\u00e1gi hat\u00e1r\u00e9rt\u00e9k t\u00fall\u00e9p\u00e9s", //11
		"Sensorbeskyttelses gr\u00e6nsen er overskredet", //12
		"Sens\u00f6r g\u00fcvenlik e\u015fi\u011fi a\u015f\u0131ld\u0131", //13
		"\u03a5\u03c0\u03ad\u03c1\u03b2\u03b1\u03c3\u03b7 \u03c4\u03bf\u03c5 \u03bf\u03c1\u03af\u03bf\u03c5 \u03c0\u03c1\u03bf\u03c3\u03c4\u03b1\u03c3\u03af\u03b1\u03c2 \u03b1\u03b9\u03c3\u03b8\u03b7\u03c4\u03ae\u03c1\u03b9\u03c9\u03bd", //14
		"Sigurnosni preg senzora prekora\u010den", //15
		"Pr\u00f3g bezpieczenstwa sensora przekroczony", //16
		"\u041f\u0440\u0430\u0433\u044a\u0442 \u0437\u0430 \u0441\u0438\u0433\u0443\u0440\u043d\u043e\u0441\u0442 \u043d\u0430 \u043a\u043b\u0435\u0442\u043a\u0430\u0442\u0430 \u0435 \u043f\u0440\u0435\u0432\u0438\u0448\u0435\u043d", //17
		"Pragul de siguran\u0163\u0103 este dep\u0103\u015fit", //18
		"prekora\u010dena je varnostna meja za senzor", //19
		"\u041f\u0440\u0435\u0434\u0435\u043b \u0431\u0435\u0437\u043e\u043f\u0430\u0441\u043d\u043e\u0441\u0442\u0438 \u0441\u0435\u043d\u0441\u043e\u0440\u0430 \u043f\u0440\u0435\u0432\u044b\u0448\u0435\u043d", //20
		"\uff7e\uff9d\uff7b \uff8e\uff7a\uff9e \uff7e\uff6f\uff83\uff9d \uff66 \uff81\uff6e\uff73\uff76", //21
		"\u8d85\u8fc7\u4f20\u611f\u5668\u5b89\u5168\u9650\u503c", //22
		"\uc13c\uc11c \ubcf4\ud638 \ud55c\uacc4\uac12 \ucd08\uacfc", //23
		"\u0e40\u0e01\u0e13\u0e11\u0e4c\u0e04\u0e27\u0e32\u0e21\u0e1b\u0e25\u0e2d\u0e14\u0e20\u0e31\u0e22\u0e40\u0e0b\u0e47\u0e19\u0e40\u0e0b\u0e2d\u0e23\u0e4c\u0e40\u0e01\u0e34\u0e19", //24

		"00031", //Code
		"Schutzschwelle \u00fcberschritten. Weitere Gasbeaufschlagung kann den Sensor besch\u00e4digen!", //0
		"Protection threshold exceeded. Further gas admission can damage the sensor", //1
		"Attention, seuil de protection atteint. Une valeur aussi haute peut d\u00e9truire la cellule. ", //2
		"Attention, seuil de protection atteint. Une valeur aussi haute peut d\u00e9truire la cellule. ", //3
		"L\u00edmite proteccion sobrepasado. Mas concentraci\u00f3n de gas podr\u00eda da\u00f1ar el sensor.", //4
		"In\u00edcio da protec\u00e7\u00e3o cruzada. Mais entrada de g\u00e1s pode danificar o sensor", //5
		"E' stata superata la soglia di protezione. Un ulteriore aspirazione pu\u00f2 danneggiare la cella", //6
		"Sensorbeschermingsgrens overschreden. Verder meten kan de cel beschadigen!", //7
		"Sensorbeschermingsgrens overschreden. Nog meer gas kan de sensor beschadigen!", //8
		"Skyddsgr\u00e4nsv\u00e4rde \u00f6verskridet.  H\u00f6gre gasintag kan skada m\u00e4tcellen.", //9
		"Byla p\u0159ekro\u010dena ochrann\u00e1 hranice. Dal\u0161\u00ed kontakt s plynem m\u016f\u017ee po\u0161kodit senzor! ", //10
		"Lekapcsol\u00e1si hat\u00e1r \u00e1tl\u00e9pve, tov\u00e1bbi m\u00e9r\u00e9s k\u00e1ros\u00edthatja a cell\u00e1t.", //11
		"Beskyttelsesgr\u00e6nse overskredet. Yderligere gastilf\u00f8rsel kan beskadige sensoren", //12
		"Koruma e\u015fi\u011fi a\u015f\u0131ld\u0131. Daha fazla \u00f6l\u00e7\u00fcm sens\u00f6re zarar verebilir", //13
		"\u03a5\u03c0\u03ad\u03c1\u03b2\u03b1\u03c3\u03b7 \u03bf\u03c1\u03af\u03bf\u03c5 \u03c0\u03c1\u03bf\u03c3\u03c4\u03b1\u03c3\u03af\u03b1\u03c2. \u03a0\u03b5\u03c1\u03b1\u03b9\u03c4\u03ad\u03c1\u03c9 \u03b1\u03c0\u03bf\u03b4\u03bf\u03c7\u03ae \u03b1\u03b5\u03c1\u03af\u03bf\u03c5 \u03c0\u03c1\u03bf\u03ba\u03b1\u03bb\u03b5\u03af \u03b2\u03bb\u03ac\u03b2\u03b7 \u03c3\u03c4\u03bf\u03bd \u03b1\u03b9\u03c3\u03b8\u03b7\u03c4\u03ae\u03c1\u03b1!", //14
		"Prekora\u010dena granicna vrijednost. Daljnja izlo\u017eenost plinu mo\u017ee ostetiti senzor", //15
		"Przekroczenie warto\u015bci dopuszczalnych.Dalszy dop\u0142yw spalin uszkodzi sensor.", //16
		"\u041d\u0430\u0434\u0445\u0432\u044a\u0440\u043b\u0435\u043d\u0430 \u0435 \u0433\u0440\u0430\u043d\u0438\u0446\u0430\u0442\u0430. \u041f\u043e-\u043d\u0430\u0442\u0430\u0442\u044a\u0448\u043d\u043e\u0442\u043e \u043f\u043e\u0434\u0430\u0432\u0430\u043d\u0435 \u043d\u0430 \u0433\u0430\u0437 \u0449\u0435 \u043f\u043e\u0432\u0440\u0435\u0434\u0438 \u0441\u0435\u043d\u0437\u043e\u0440\u0430. ", //17
		"Pragul de protec\u0163ie a fost dep\u0103\u015fit. Continuarea m\u0103sur\u0103rii poate distruge senzorul.", //18
		"za\u0161\u010ditna meja prekora\u010dena, dodatni plin lahko po\u0161koduje celice", //19
		"\u0417\u0430\u0449\u0438\u0442\u043d\u044b\u0435 \u043f\u0440\u0435\u0434\u0435\u043b\u044b \u043f\u0440\u0435\u0432\u044b\u0448\u0435\u043d\u044b. \u0414\u0430\u043b\u044c\u043d\u0435\u0439\u0448\u0430\u044f \u043f\u043e\u0434\u0430\u0447\u0430 \u0433\u0430\u0437\u0430 \u043c\u043e\u0436\u0435\u0442 \u043f\u043e\u0432\u0440\u0435\u0434\u0438\u0442\u044c \u0441\u0435\u043d\u0441\u043e\u0440", //20
		"\uff8e\uff7a\uff9e \uff7e\uff6f\uff83\uff72\uff81 \uff66 \uff81\uff6e\uff73\uff76 \uff7c\uff8f\uff7c\uff80. \uff7e\uff9d\uff7b \uff76\uff9e \uff80\uff9e\uff92\uff70\uff7c\uff9e \uff66\u3000\uff73\uff79\uff99 \uff76\uff89\uff73\uff7e\uff72 \uff76\uff9e \uff71\uff98\uff8f\uff7d.", //21
		"\u5df2\u8d85\u8fc7\u4f20\u611f\u5668\u5173\u65ad\u9650\u503c\u3002\u7ee7\u7eed\u4f9b\u5165\u6b64\u70df\u6c14\u4f1a\u635f\u574f\u4f20\u611f\u5668\u3002", //22
		"\ubcf4\ud638 \uc218\uce58\ub97c \ucd08\uacfc\ud558\uc600\uc2b5\ub2c8\ub2e4. \uc13c\uc11c\uac00 \uc190\uc0c1 \ub420 \uc218 \uc788\uc2b5\ub2c8\ub2e4.", //23
		"\u0e40\u0e01\u0e13\u0e11\u0e4c\u0e01\u0e32\u0e23\u0e1b\u0e49\u0e2d\u0e07\u0e01\u0e31\u0e19\u0e40\u0e01\u0e34\u0e19 \u0e40\u0e02\u0e49\u0e32\u0e01\u0e4a\u0e32\u0e0b\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e40\u0e15\u0e34\u0e21\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e2a\u0e23\u0e49\u0e32\u0e07\u0e04\u0e27\u0e32\u0e21\u0e40\u0e2a\u0e35\u0e22\u0e2b\u0e32\u0e22\u0e40\u0e0b\u0e47\u0e19\u0e40\u0e0b\u0e2d\u0e23\u0e4c", //24

		"00036", //Code
		"Der Pumpenfluss der Verd\u00fcnnungspumpe ist zu hoch", //0
		"dilution pump flow is too high", //1
		"Le d\u00e9bit de la pompe de dilution est trop important", //2
		"Le d\u00e9bit de la pompe de dilution est trop important", //3
		"caudal en bomba diluci\u00f3n elevado", //4
		"caudal em bomba dilui\u00e7\u00e3o elevado", //5
		"Portata pompa diluizione troppo alta", //6
		"Het pompdebiet van de verdunningspomp is te hoog", //7
		"Het pompdebiet van de verdunningspomp is te hoog", //8
		"sp\u00e4dningspumpfl\u00f6de f\u00f6r h\u00f6gt", //9
		"Pr\u016ftok \u0159ed\u00edc\u00ed pumpou je p\u0159\u00edli\u0161 velk\u00fd", //10
		"Hig\u00edt\u00f3pumpa teljes\u00edtm\u00e9ny t\u00fal magas", //11
		"fortynding pumpe flow for h\u00f8jt", //12
		"Seyreltme pompas\u0131 debisi \u00e7ok y\u00fcksek", //13
		"\u03a1\u03bf\u03ae \u03c4\u03b7\u03c2 \u03b1\u03bd\u03c4\u03bb\u03af\u03b1\u03c2 \u03b1\u03c1\u03b1\u03af\u03c9\u03c3\u03b7\u03c2 \u03b5\u03af\u03bd\u03b1\u03b9 \u03c0\u03bf\u03bb\u03cd \u03c5\u03c8\u03b7\u03bb\u03ae", //14
		"Protok pumpe za razrje\u0111ivanje prevelik", //15
		"Rozcienczanie przep\u0142ywu pompy g\u0142\u00f3wnej zbyt wysokie", //16
		"\u0440\u0430\u0437\u0440\u0435\u0436\u0434\u0430\u043d\u0435\u0442\u043e \u0435 \u043f\u0440\u0435\u043a\u0430\u043b\u0435\u043d\u043e \u0433\u043e\u043b\u044f\u043c\u043e", //17
		"Debit pomp\u0103 dilu\u0163ie prea mare", //18
		"pretok \u010drpalke red\u010denja previsok", //19
		"\u041c\u043e\u0449.\u043d\u0430\u0441\u043e\u0441\u0430 \u0440\u0430\u0437\u0431\u0430\u0432\u043b\u0435\u043d\u0438\u044f \u0441\u043b\u0438\u0448\u043a\u043e\u043c \u0432\u044b\u0441\u043e\u043a\u0430\u044f", //20
		"\uff77\uff7c\uff6c\uff78 \uff8e\uff9f\uff9d\uff8c\uff9f \uff98\uff6d\uff73\uff98\uff6e\uff73 \uff76\uff9e \uff80\uff76\uff7d\uff77\uff9e \uff8f\uff7d", //21
		"\u7a00\u91ca\u6cf5\u6d41\u91cf\u8fc7\u9ad8", //22
		"\ud76c\uc11d \ud38c\ud504 \ud750\ub984\uc774 \ub192\uc2b5\ub2c8\ub2e4.", //23
		"\u0e01\u0e32\u0e23\u0e44\u0e2b\u0e25\u0e02\u0e2d\u0e07\u0e1b\u0e31\u0e4a\u0e21\u0e25\u0e14\u0e2a\u0e31\u0e14\u0e2a\u0e48\u0e27\u0e19\u0e2a\u0e39\u0e07\u0e40\u0e01\u0e34\u0e19\u0e44\u0e1b", //24

		"00037", //Code
		"Der Pumpenfluss der Verd\u00fcnnungspumpe ist zu gering", //0
		"dilution pump flow is too low ", //1
		"Le d\u00e9bit de la pompe de dilution est trop faible", //2
		"Le d\u00e9bit de la pompe de dilution est trop faible", //3
		"caudal en bomba diluci\u00f3n bajo", //4
		"caudal em bomba dilui\u00e7\u00e3o baixo", //5
		"Portata pompa diluizione troppo bassa", //6
		"Het pompdebiet van de verdunningspomp is te laag", //7
		"Het pompdebiet van de verdunningspomp is te laag", //8
		"sp\u00e4dningspumpfl\u00f6de f\u00f6r l\u00e5gt ", //9
		"Pr\u016ftok \u0159ed\u00edc\u00ed pumpou je p\u0159\u00edli\u0161 mal\u00fd", //10
		"Hig\u00edt\u00f3pumpa teljes\u00edtm\u00e9ny t\u00fal alacsony", //11
		"fortynding pumpe flow for lavt", //12
		"Seyreltme pompas\u0131 debisi \u00e7ok hafif", //13
		"\u03a1\u03bf\u03ae \u03c4\u03b7\u03c2 \u03b1\u03bd\u03c4\u03bb\u03af\u03b1\u03c2 \u03b1\u03c1\u03b1\u03af\u03c9\u03c3\u03b7\u03c2 \u03b5\u03af\u03bd\u03b1\u03b9 \u03c0\u03bf\u03bb\u03cd \u03c7\u03b1\u03bc\u03b7\u03bb\u03ae ", //14
		"Protok pumpe za razrje\u0111ivanje premali", //15
		"Rozcienczanie przep\u0142ywu pompy g\u0142\u00f3wnej zbyt niskie", //16
		"\u0440\u0430\u0437\u0440\u0435\u0436\u0434\u0430\u043d\u0435\u0442\u043e \u0435 \u043d\u0435\u0434\u043e\u0441\u0442\u0430\u0442\u044a\u0447\u043d\u043e", //17
		"Debit pomp\u0103 dilu\u0163ie prea mic", //18
		"pretok \u010drpalke red\u010denja prenizek", //19
		"\u041c\u043e\u0449.\u043d\u0430\u0441\u043e\u0441\u0430 \u0440\u0430\u0437\u0431\u0430\u0432\u043b\u0435\u043d\u0438\u044f \u0441\u043b\u0438\u0448\u043a\u043e\u043c \u043d\u0438\u0437\u043a\u0430\u044f", //20
		"\uff77\uff7c\uff6c\uff78 \uff8e\uff9f\uff9d\uff8c\uff9f \uff98\uff6d\uff73\uff98\uff6e\uff73 \uff76\uff9e \uff8b\uff78\uff7d\uff77\uff9e \uff8f\uff7d", //21
		"\u7a00\u91ca\u6cf5\u6d41\u91cf\u8fc7\u4f4e", //22
		"\ud76d\uc11d \ud38c\ud504 \ud750\ub984\uc774 \ub0ae\uc2b5\ub2c8\ub2e4.", //23
		"\u0e01\u0e32\u0e23\u0e25\u0e14\u0e2a\u0e31\u0e14\u0e2a\u0e48\u0e27\u0e19\u0e01\u0e32\u0e23\u0e44\u0e2b\u0e25\u0e02\u0e2d\u0e07\u0e1b\u0e31\u0e4a\u0e21\u0e15\u0e48\u0e33\u0e40\u0e01\u0e34\u0e19\u0e44\u0e1b", //24

		"00038", //Code
		"Ger\u00e4t ist nicht elektrisch abgeglichen", //0
		"Error in device adjustment, Servicing recommended", //1
		"Erreur \u00e9talonnage de l\u00b4appareil", //2
		"Erreur \u00e9talonnage de l\u00b4appareil", //3
		"Error en calibraci\u00f3n. Enviar a SAT", //4
		"Erro na calibra\u00e7\u00e3o, Revis\u00e3o recomendada", //5
		"Errore nella calibrazione dello strumento, si raccomanda l'invio al Centro Assistenza", //6
		"Instrument is niet electrisch geijkt", //7
		"Apparaat niet elektrisch gekalibreerd", //8
		"Fel i instrumentjustering. Service rekommenderas.", //9
		"Chyba p\u0159i kalibraci senzoru, doporu\u010den\u00fd servis", //10
		"Hiba a m\u0171szer kalibr\u00e1l\u00e1sakor. Forduljon a szerv\u00edzhez.", //11
		"Fejl ved kalibrering, service anbefales", //12
		"Cihaz kalibrasyonunda hata, servis ile ileti\u015fime ge\u00e7meniz \u00f6nerilir", //13
		"\u03a3\u03c6\u03ac\u03bb\u03bc\u03b1 \u03c3\u03c4\u03b7 \u03b2\u03b1\u03b8\u03bc\u03bf\u03bd\u03cc\u03bc\u03b7\u03c3\u03b7 \u03c4\u03b7\u03c2 \u03c3\u03c5\u03c3\u03ba\u03b5\u03c5\u03ae\u03c2, \u03c3\u03c5\u03bd\u03b9\u03c3\u03c4\u03ac\u03c4\u03b1\u03b9 \u03c3\u03ad\u03c1\u03b2\u03b9\u03c2 ", //14
		"Gre\u0161ka u kalibraciji, preporuka servis", //15
		"B\u0142\u0105d przy kalibracji urz\u0105dzenia, rekomendowany kontakt z Serwisem.", //16
		"\u0413\u0440\u0435\u0448\u043a\u0430 \u043f\u0440\u0438 \u043a\u0430\u043b\u0438\u0431\u0440\u0438\u0440\u0430\u043d\u0435. \u041f\u0440\u0435\u043f\u043e\u0440\u044a\u0447\u0432\u0430 \u0441\u0435 \u0441\u0435\u0440\u0432\u0438\u0437\u0438\u0440\u0430\u043d\u0435.", //17
		"Eroare la calibrarea instrumentului. Contacta\u0163i unitatea service.", //18
		"merilnik ni elektri\u010dno naravnan", //19
		"\u041e\u0448\u0438\u0431\u043a\u0430 \u043a\u0430\u043b\u0438\u0431\u0440\u043e\u0432\u043a\u0438. \u0420\u0435\u043a\u043e\u043c\u0435\u043d\u0434\u0443\u0435\u0442\u0441\u044f \u043f\u0440\u043e\u0432\u0435\u0441\u0442\u0438 \u0441\u0435\u0440\u0432\u0438\u0441", //20
		"\uff7a\uff73\uff7e\uff72 \uff74\uff97\uff70/\uff7b\uff72\uff7a\uff73\uff7e\uff72 \uff7c\uff83\uff78\uff80\uff9e\uff7b\uff72", //21
		"\u6807\u5b9a\u65f6\u51fa\u9519\uff0c\u5efa\u8bae\u8fd4\u4fee", //22
		"\uacc4\uae30 \uad50\uc815\uc5d0 \uc774\uc0c1\uc774 \uc788\uc2b5\ub2c8\ub2e4. \uc11c\ube44\uc2a4\uc13c\ud130\ub97c \uc774\uc6a9\ud558\uc138\uc694", //23
		"\u0e40\u0e01\u0e34\u0e14\u0e02\u0e49\u0e2d\u0e1c\u0e34\u0e14\u0e1e\u0e25\u0e32\u0e14\u0e43\u0e19\u0e01\u0e32\u0e23\u0e2a\u0e2d\u0e1a\u0e40\u0e17\u0e35\u0e22\u0e1a\u0e2d\u0e38\u0e1b\u0e01\u0e23\u0e13\u0e4c, \u0e1a\u0e23\u0e34\u0e01\u0e32\u0e23\u0e41\u0e19\u0e30\u0e19\u0e33", //24

		"00042", //Code
		"Ger\u00e4tetemperatur au\u00dferhalb des spezifizierten Bereichs.", //0
		"Instrument temperature outside specified range.", //1
		"La temp\u00e9rature de l\u00b4appareil n\u00b4est pas dans la plage autoris\u00e9e", //2
		"La temp\u00e9rature de l\u00b4appareil n\u00b4est pas dans la plage autoris\u00e9e", //3
		"Temperatura instrumento fuera de rango", //4
		"Temperatura do instrumento fora da gama permitida", //5
		"Temperatura di lavoro dello strumento fuori dai limiti.", //6
		"Instr.temp.is buiten de specificaties", //7
		"App.temp.is buiten de spec.meten is niet mogelijk.", //8
		"Instrumenttemperatur utanf\u00f6r angivet omr\u00e5de.", //9
		"Teplota p\u0159\u00edstroje je mimo povolen\u00fd rozsah.", //10
		"M\u0171szerh\u0151m\u00e9rs\u00e9klet a megengedett felett", //11
		"Instrumenttemperatur udenfor tilladt omr\u00e5de", //12
		"Cihaz sicakligi belirlenmis araligin disinda.", //13
		"\u03b8\u03b5\u03c1\u03bc\u03bf\u03ba\u03c1\u03b1\u03c3\u03af\u03b1 \u03c3\u03c5\u03c3\u03ba\u03b5\u03c5\u03ae\u03c2 \u03b5\u03ba\u03c4\u03cc\u03c2 \u03c4\u03bf\u03c5 \u03ba\u03b1\u03b8\u03bf\u03c1\u03b9\u03c3\u03bc\u03ad\u03bd\u03bf\u03c5 \u03b5\u03cd\u03c1\u03bf\u03c5\u03c2.", //14
		"Prekomjerna temperatura instrumenta", //15
		"Temperatura miernika poza zakresem", //16
		"\u0422\u0435\u043c\u043f\u0435\u0440\u0430\u0442\u0443\u0440\u0430\u0442\u0430 \u043d\u0430 \u0443\u0440\u0435\u0434\u0430 \u0435 \u0438\u0437\u0432\u044a\u043d \u0437\u0430\u0434\u0430\u0434\u0435\u043d\u0438\u044f \u043e\u0431\u0445\u0432\u0430\u0442.", //17
		"Temperatura instrumentului este \u00een afara limitelor.", //18
		"temp.merilnika je izven dovoljenega", //19
		"\u0422\u0435\u043c\u043f\u0435\u0440\u0430\u0442\u0443\u0440\u0430 \u043f\u0440\u0438\u0431\u043e\u0440\u0430 \u0432\u044b\u0448\u0435 \u0434\u043e\u043f\u0443\u0441\u0442\u0438\u043c\u043e\u0439", //20
		"\uff7f\uff78\uff83\uff72\uff77\uff89 \uff75\uff9d\uff84\uff9e\uff76\uff9e \uff79\uff9e\uff9d\uff84\uff9e\uff66 \uff7a\uff74\uff83\uff72\uff8f\uff7d", //21
		"\u4eea\u5668\u6e29\u5ea6\u8d85\u8fc7\u5141\u8bb8\u8303\u56f4", //22
		"\uacc4\uae30 \uc678\ubd80 \uc628\ub3c4 \ubc94\uc704", //23
		"Instrument temperature outside specified range. Measuring not possible.",//24

		"00045", //Code
		"Es ist kein VT-F\u00fchler gesteckt. Der gemessene AT-Wert wird als VT gespeichert!", //0
		"AT probe is not connected. The measured FT value is saved as AT.", //1
		"Aucune sonde de TA n'est raccord\u00e9e. La mesure TF sera m\u00e9moris\u00e9e sur TA.", //2
		"Aucune sonde de TA n'est raccord\u00e9e. La mesure TF sera m\u00e9moris\u00e9e sur TA.", //3
		"TA sonda no conectada. La medici\u00f3n de TH se guarda como TA", //4
		"A sonda de TA n\u00e3o est\u00e1 conectada. O valor da med. com a sonda de TF ser\u00e1 guardado como TA.", //5
		"Non \u00e8 connessa alcuna sonda aria comburente. Il valore TA verra' misurato con la sonda fumi.", //6
		"Er is geen Tv voeler aangesloten. De gemeten Tr waarde wordt als Tv opgeslagen.", //7
		"Geen VT-voeler aangesloten. De gemeten RT wordt als VT opgeslagen!", //8
		"VT-givare ej ansluten. Uppm\u00e4tt AT-v\u00e4rde sparas som VT.", //9
		"Nen\u00ed p\u0159ipojena sonda teploty nas\u00e1van\u00e9ho vzduchu. Nam\u011b\u0159en\u00e1 teplota okoln\u00edho vzduchu (TV) bude pou\u017eita jako teplota s\u00e1n\u00ed (TS)!", //10
		"\u00c9g\u00e9sleveg\u0151 h\u0151m. \u00e9rz\u00e9kel\u0151 nincs. M\u00e9rt f\u00fcstg\u00e1z h\u0151m\u00e9rs\u00e9klet t\u00e1rolva mint \u00e9g\u00e9sleveg\u0151 h\u0151m.", //11
		"OmgivelseTemp. f\u00f8ler ikke tilsluttet. Gemmer m\u00e5lt RT temperatur som OT", //12
		"To probu bagli degil. Olculmus Tb, To olarak kaydedildi.", //13
		"\u03b4\u03b5\u03bd \u03c5\u03c0\u03ac\u03c1. \u03b1\u03b9\u03c3\u03b8\u03b7\u03c4\u03ae\u03c1\u03b9\u03bf \u03b8\u03b5\u03c1\u03bc. \u03b1\u03ad\u03c1\u03b1 \u03ba\u03b1\u03cd\u03c3\u03b7\u03c2. \u0397 \u03bc\u03b5\u03c4\u03c1. \u0398\u03b5\u03c1\u03bc. \u03c3\u03c4\u03bf \u03b1\u03ba\u03c1\u03bf\u03c6\u03cd\u03c3\u03b9\u03bf \u03bc\u03bd\u03b7\u03bc \u03c3\u03b1\u03bd \u03b1\u03ad\u03c1\u03b1\u03c2 \u03ba\u03b1\u03cd\u03c3\u03b7\u03c2", //14
		"AT sonda nije priklju\u010dena. Izmjerena TDP vrijednost je sa\u010duvana kao AT.", //15
		"Brak sondy temperatury otoczenia. Temperatura TS zostanie zapami\u0119tana jako TP.", //16
		"\u0421\u043e\u043d\u0434\u0430\u0442\u0430 \u0437\u0430 \u043e\u043a\u043e\u043b\u043d\u0430 \u0442\u0435\u043c\u043f. \u043d\u0435 \u0435 \u0441\u0432\u044a\u0440\u0437\u0430\u043d\u0430. \u0418\u0437\u043c\u0435\u0440\u0435\u043d\u0430\u0442\u0430 \u0442\u0435\u043c\u043f. \u043d\u0430 \u0434\u0438\u043c. \u0433\u0430\u0437 \u0435 \u0437\u0430\u043f\u0430\u043c\u0435\u0442\u0435\u043d\u0430 \u043a\u0430\u0442\u043e \u043e\u043a\u043e\u043b\u043d\u0430 \u0442\u0435\u043c\u043f\u0435\u0440\u0430\u0442\u0443\u0440\u0430 ", //17
		"Sonda TA nu este conectat\u0103. Valoarea TG este salvat\u0103 ca TA.", //18
		"ni priklju\u010deno zra\u010dno tipalo; temp.d.pl gre v spomin kot temp.zraka", //19
		"\u041d\u0435\u0442 \u0437\u043e\u043d\u0434\u0430 \u0442\u0435\u043c\u043f\u0435\u0440\u0430\u0442\u0443\u0440\u044b \u043e\u043a\u0440\u0443\u0436. \u0432\u043e\u0437\u0434\u0443\u0445\u0430. \u0421\u043e\u0445\u0440\u0430\u043d\u0438\u0442\u044c \u0438\u0437\u043c\u0435\u0440\u0435\u043d\u043d\u0443\u044e \u0442\u0435\u043c\u043f\u0435\u0440\u0430\u0442\u0443\u0440\u0443 \u043a\u0430\u043a \u0442\u0435\u043c\u043f\u0435\u0440\u0430\u0442\u0443\u0440\u0443 \u0432\u043e\u0437\u0434\u0443\u0445\u0430?", //20
		"\uff7c\uff6d\uff73\uff72 \uff75\uff9d\uff84\uff9e(AT) \uff8c\uff9f\uff9b\uff70\uff8c\uff9e \uff76\uff9e \uff7e\uff82\uff7f\uff9e\uff78 \uff7b\uff9a\uff83 \uff72\uff8f\uff7e\uff9d. \uff79\uff9e\uff9d\uff7b\uff9e\uff72 \uff89 FT\uff75\uff9d\uff84\uff9e \uff66 AT \uff84\uff7c\uff83 \uff7c\uff96\uff73 \uff7c\uff8f\uff7d.", //21
		"\u73af\u6e29\u63a2\u5934\u6ca1\u6709\u8fde\u63a5\uff0c\u6d4b\u91cf\u7684\u70df\u6c14\u6e29\u5ea6\u5c06\u89c6\u4e3a\u73af\u6e29", //22
		"\uc5f0\uc18c\uc628\ub3c4\ub97c \ub300\uae30\uc628\ub3c4\ub85c \uc800\uc7a5", //23
		"\u0e44\u0e21\u0e48\u0e44\u0e14\u0e49\u0e15\u0e48\u0e2d\u0e2b\u0e31\u0e27\u0e27\u0e31\u0e14 AT \u0e43\u0e0a\u0e49 FT \u0e41\u0e17\u0e19 AT",//24

		"00050", //Code
		"Sensor ist defekt, bitte den Sensor tauschen", //0
		"Sensor defect", //1
		"Cellule d\u00e9fectueuse,SVP changer la cellule", //2
		"Cellule d\u00e9fectueuse,SVP changer la cellule", //3
		"Defecto en sensor", //4
		"Sensor com defeito", //5
		"Errore sensore", //6
		"Sensor verbruikt, vervang de sensor", //7
		"Sensor is defect, vervangen aub", //8
		"M\u00e4tcell defekt", //9
		"Defekt senzoru", //10
		"Szenzor hiba", //11
		"Defekt sensor", //12
		"Sens\u00f6r hatal\u0131", //13
		"\u0391\u03b9\u03c3\u03b8\u03b7\u03c4\u03ae\u03c1\u03b1\u03c2 \u03b5\u03bb\u03b1\u03c4\u03c4\u03c9\u03bc\u03b1\u03c4\u03b9\u03ba\u03cc\u03c2", //14
		"Senzor defekt", //15
		"Uszkodzenie sensora", //16
		"\u0414\u0435\u0444\u0435\u043a\u0442\u043d\u0430 \u043a\u043b\u0435\u0442\u043a\u0430", //17
		"Senzor defect", //18
		"senzor je defekten, zamenjajte ga", //19
		"\u0421\u0435\u043d\u0441\u043e\u0440 \u043d\u0435\u0438\u0441\u043f\u0440\u0430\u0432\u0435\u043d", //20
		"\uff7e\uff9d\uff7b \uff7a\uff7c\uff6e\uff73", //21
		"\u4f20\u611f\u5668\u5931\u6548", //22
		"\uc13c\uc11c \uc774\uc0c1", //23
		"\u0e02\u0e49\u0e2d\u0e1a\u0e01\u0e1e\u0e23\u0e48\u0e2d\u0e07 Sensor", //24

		"00097", //Code
		"Programm beendet. Es wurden keine Werte gespeichert.", //0
		"Program is finished. No values have been stored.", //1
		" Programme termin\u00e9. Aucune mesure m\u00e9moris\u00e9e.", //2
		" Programme termin\u00e9. Aucune mesure m\u00e9moris\u00e9e.", //3
		"El programa ha terminado. Ning\u00fan valor ha sido guardado.", //4
		"Programa est\u00e1  terminado. Nenhum valor foi armazenado.", //5
		"Programma terminato. I valori non sono stati memorizzati.", //6
		"Programma is afgerond. Er zijn geen waarden opgeslagen.", //7
		"Programma is afgerond. Er zijn geen waarden opgeslagen.", //8
		"Programmet har stannat; inga v\u00e4rden har sparats.", //9
		"Program je ukon\u010den. Hodnoty nebyli ulo\u017eeny.", //10
		"Program befejez\u0151d\u00f6tt. M\u00e9r\u00e9si \u00e9rt\u00e9kek nem lettek elt\u00e1rolva.", //11
		"Program slut. Ingen v\u00e6rdier gemt.", //12
		"Program sonland\u0131.\u00d6l\u00e7\u00fcm de\u011ferleri kaydedilmedi.", //13
		"\u03a4\u03bf \u03c0\u03c1\u03cc\u03b3\u03c1\u03b1\u03bc\u03bc\u03b1 \u03ad\u03bb\u03b7\u03be\u03b5. \u0394\u03b5\u03bd  \u03ad\u03c7\u03bf\u03c5\u03bd \u03b1\u03c0\u03bf\u03b8\u03b7\u03ba\u03b5\u03c5\u03c4\u03b5\u03af \u03c4\u03b9\u03bc\u03ad\u03c2.", //14
		"Program je zavr\u0161io. Nikakve vrijednosti nisu spremljene.", //15
		"Program pomiarowy zosta\u0142 zako\u0144czony. Warto\u015bci pomiarowe nie zosta\u0142y zapisane.", //16
		"\u041a\u0440\u0430\u0439 \u043d\u0430 \u043f\u0440\u043e\u0433\u0440\u0430\u043c\u0430\u0442\u0430. \u041d\u0435 \u0441\u0430 \u0437\u0430\u043f\u0430\u043c\u0435\u0442\u0435\u043d\u0438 \u043d\u0438\u043a\u0430\u043a\u0432\u0438 \u0441\u0442\u043e\u0439\u043d\u043e\u0441\u0442\u0438.", //17
		"Program \u00eencheiat. Nu au fost salvate valori.", //18
		"Program kon\u010dan, ni\u010d v spomin.", //19
		" \u041f\u0440\u0435\u0440\u0432\u0430\u043d\u043e \u0434\u0435\u0439\u0441\u0442\u0432\u0438\u0435 \u043f\u0440\u043e\u0433\u0440\u0430\u043c\u043c\u044b. \u0414\u0430\u043d\u043d\u044b\u0435 \u043d\u0435 \u0431\u044b\u043b\u0438 \u0441\u043e\u0445\u0440\u0430\u043d\u0435\u043d\u044b.", //20
		"\uff8c\uff9f\uff9b\uff78\uff9e\uff97\uff91\uff8a\uff7c\uff6d\uff73\uff98\uff6e\uff73\uff7c\uff8f\uff7c\uff80.\uff83\uff9e\uff70\uff80\uff8a\uff7e\uff70\uff8c\uff9e\uff7b\uff9a\uff83\uff72\uff8f\uff7e\uff9d.", //21
		"\u7a0b\u5e8f\u7ed3\u675f\u3002\u6570\u636e\u672a\u5b58\u50a8", //22
		" \ud504\ub85c\uadf8\ub7a8 \uc885\ub8cc. \uce21\uc815\uac12 \uc800\uc7a5 \uc548\ub428.", //23
		"\u0e42\u0e1b\u0e23\u0e41\u0e01\u0e23\u0e21\u0e22\u0e31\u0e07\u0e17\u0e33\u0e07\u0e32\u0e19\u0e44\u0e21\u0e48\u0e40\u0e2a\u0e23\u0e47\u0e08\u0e2a\u0e34\u0e49\u0e19 \u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e22\u0e31\u0e07\u0e44\u0e21\u0e48\u0e16\u0e39\u0e01\u0e1a\u0e31\u0e19\u0e17\u0e36\u0e01", //24

		"00256", //Code
		"Bringen Sie das Ger\u00e4t zur \u00dcberpr\u00fcfung in den Service.", //0
		"Device should be serviced.", //1
		"Renvoyer l'appareil au SAV", //2
		"Renvoyer l'appareil au SAV", //3
		"Enviar instrumento al servicio t\u00e9cnico", //4
		"O equipamento deve ser revisto", //5
		"Lo strumento deve essere inviato al Centro Assistenza.", //6
		"Stuurt u het instrument voor controle naar onze service afdeling.", //7
		"Gelieve het apparaat voor nazicht terug te sturen naar de testo-service", //8
		"Instrumentet beh\u00f6ver service.", //9
		"P\u0159\u00edstroj by m\u011bl b\u00fdt opraven", //10
		"M\u0171szert javitani kell", //11
		"Enheden b\u00f8r serviceres", //12
		"Cihaz, servise g\u00f6nderilmeli", //13
		"\u03a3\u03c5\u03c3\u03ba\u03b5\u03c5\u03ae \u03c0\u03c1\u03ad\u03c0\u03b5\u03b9 \u03bd\u03b1 \u03c0\u03ac\u03b5\u03b9 \u03b3\u03b9\u03b1 \u03c3\u03ad\u03c1\u03b2\u03b9\u03c2 ", //14
		"Ure\u0111aj treba servisirati", //15
		"Urz\u0105dzenie powinno by\u0107 oddane do serwisu", //16
		"\u0423\u0440\u0435\u0434\u0430 \u043f\u043e\u0434\u043b\u0435\u0436\u0438 \u043d\u0430 \u0441\u0435\u0440\u0432\u0438\u0437\u043d\u043e \u043e\u0431\u0441\u043b\u0443\u0436\u0432\u0430\u043d\u0435", //17
		"Instrumentul necesit\u0103 service", //18
		"merilnik je potreben servisa", //19
		"\u041f\u0440\u0438\u0431\u043e\u0440 \u0434\u043e\u043b\u0436\u0435\u043d \u0431\u044b\u0442\u044c \u043e\u0442\u043f\u0440\u0430\u0432\u043b\u0435\u043d \u0432 \u0441\u0435\u0440\u0432\u0438\u0441", //20
		"\uff83\uff9e\uff8a\uff9e\uff72\uff7d \uff66 testo \uff7b\uff70\uff8b\uff9e\uff7d \uff8c\uff9e\uff93\uff9d \uff86 \uff7f\uff73\uff8c \uff7c\uff83 \uff78\uff80\uff9e\uff7b\uff72", //21
		"\u4eea\u5668\u9700\u8981\u9001\u4fee", //22
		"\uacc4\uae30\ub97c \uc11c\ube44\uc2a4 \ubc1b\uc73c\uc2ed\uc2dc\uc624.", //23
		"\u0e2d\u0e38\u0e1b\u0e01\u0e23\u0e13\u0e4c\u0e04\u0e27\u0e23\u0e08\u0e30\u0e1a\u0e23\u0e34\u0e01\u0e32\u0e23",//24

		"00257", //Code
		"Bringen Sie das Ger\u00e4t zur \u00dcberpr\u00fcfung in den Service.", //0
		"Device should be serviced.", //1
		"Renvoyer l'appareil au SAV", //2
		"Renvoyer l'appareil au SAV", //3
		"Enviar instrumento al servicio t\u00e9cnico", //4
		"O equipamento deve ser revisto", //5
		"Lo strumento deve essere inviato al Centro Assistenza.", //6
		"Stuurt u het instrument voor controle naar onze service afdeling.", //7
		"Gelieve het apparaat voor nazicht terug te sturen naar de testo-service", //8
		"Instrumentet beh\u00f6ver service.", //9
		"P\u0159\u00edstroj by m\u011bl b\u00fdt opraven", //10
		"M\u0171szert javitani kell", //11
		"Enheden b\u00f8r serviceres", //12
		"Cihaz, servise g\u00f6nderilmeli", //13
		"\u03a3\u03c5\u03c3\u03ba\u03b5\u03c5\u03ae \u03c0\u03c1\u03ad\u03c0\u03b5\u03b9 \u03bd\u03b1 \u03c0\u03ac\u03b5\u03b9 \u03b3\u03b9\u03b1 \u03c3\u03ad\u03c1\u03b2\u03b9\u03c2 ", //14
		"Ure\u0111aj treba servisirati", //15
		"Urz\u0105dzenie powinno by\u0107 oddane do serwisu", //16
		"\u0423\u0440\u0435\u0434\u0430 \u043f\u043e\u0434\u043b\u0435\u0436\u0438 \u043d\u0430 \u0441\u0435\u0440\u0432\u0438\u0437\u043d\u043e \u043e\u0431\u0441\u043b\u0443\u0436\u0432\u0430\u043d\u0435", //17
		"Instrumentul necesit\u0103 service", //18
		"merilnik je potreben servisa", //19
		"\u041f\u0440\u0438\u0431\u043e\u0440 \u0434\u043e\u043b\u0436\u0435\u043d \u0431\u044b\u0442\u044c \u043e\u0442\u043f\u0440\u0430\u0432\u043b\u0435\u043d \u0432 \u0441\u0435\u0440\u0432\u0438\u0441", //20
		"\uff83\uff9e\uff8a\uff9e\uff72\uff7d \uff66 testo \uff7b\uff70\uff8b\uff9e\uff7d \uff8c\uff9e\uff93\uff9d \uff86 \uff7f\uff73\uff8c \uff7c\uff83 \uff78\uff80\uff9e\uff7b\uff72", //21
		"\u4eea\u5668\u9700\u8981\u9001\u4fee", //22
		"\uacc4\uae30\ub97c \uc11c\ube44\uc2a4 \ubc1b\uc73c\uc2ed\uc2dc\uc624.", //23
		"\u0e2d\u0e38\u0e1b\u0e01\u0e23\u0e13\u0e4c\u0e04\u0e27\u0e23\u0e08\u0e30\u0e1a\u0e23\u0e34\u0e01\u0e32\u0e23",//24

		"00258", //Code
		"Bringen Sie das Ger\u00e4t zur \u00dcberpr\u00fcfung in den Service.", //0
		"Device should be serviced.", //1
		"Renvoyer l'appareil au SAV", //2
		"Renvoyer l'appareil au SAV", //3
		"Enviar instrumento al servicio t\u00e9cnico", //4
		"O equipamento deve ser revisto", //5
		"Lo strumento deve essere inviato al Centro Assistenza.", //6
		"Stuurt u het instrument voor controle naar onze service afdeling.", //7
		"Gelieve het apparaat voor nazicht terug te sturen naar de testo-service", //8
		"Instrumentet beh\u00f6ver service.", //9
		"P\u0159\u00edstroj by m\u011bl b\u00fdt opraven", //10
		"M\u0171szert javitani kell", //11
		"Enheden b\u00f8r serviceres", //12
		"Cihaz, servise g\u00f6nderilmeli", //13
		"\u03a3\u03c5\u03c3\u03ba\u03b5\u03c5\u03ae \u03c0\u03c1\u03ad\u03c0\u03b5\u03b9 \u03bd\u03b1 \u03c0\u03ac\u03b5\u03b9 \u03b3\u03b9\u03b1 \u03c3\u03ad\u03c1\u03b2\u03b9\u03c2 ", //14
		"Ure\u0111aj treba servisirati", //15
		"Urz\u0105dzenie powinno by\u0107 oddane do serwisu", //16
		"\u0423\u0440\u0435\u0434\u0430 \u043f\u043e\u0434\u043b\u0435\u0436\u0438 \u043d\u0430 \u0441\u0435\u0440\u0432\u0438\u0437\u043d\u043e \u043e\u0431\u0441\u043b\u0443\u0436\u0432\u0430\u043d\u0435", //17
		"Instrumentul necesit\u0103 service", //18
		"merilnik je potreben servisa", //19
		"\u041f\u0440\u0438\u0431\u043e\u0440 \u0434\u043e\u043b\u0436\u0435\u043d \u0431\u044b\u0442\u044c \u043e\u0442\u043f\u0440\u0430\u0432\u043b\u0435\u043d \u0432 \u0441\u0435\u0440\u0432\u0438\u0441", //20
		"\uff83\uff9e\uff8a\uff9e\uff72\uff7d \uff66 testo \uff7b\uff70\uff8b\uff9e\uff7d \uff8c\uff9e\uff93\uff9d \uff86 \uff7f\uff73\uff8c \uff7c\uff83 \uff78\uff80\uff9e\uff7b\uff72", //21
		"\u4eea\u5668\u9700\u8981\u9001\u4fee", //22
		"\uacc4\uae30\ub97c \uc11c\ube44\uc2a4 \ubc1b\uc73c\uc2ed\uc2dc\uc624.", //23
		"\u0e2d\u0e38\u0e1b\u0e01\u0e23\u0e13\u0e4c\u0e04\u0e27\u0e23\u0e08\u0e30\u0e1a\u0e23\u0e34\u0e01\u0e32\u0e23",//24

		"00259", //Code
		"Bringen Sie das Ger\u00e4t zur \u00dcberpr\u00fcfung in den Service.", //0
		"Device should be serviced.", //1
		"Renvoyer l'appareil au SAV", //2
		"Renvoyer l'appareil au SAV", //3
		"Enviar instrumento al servicio t\u00e9cnico", //4
		"O equipamento deve ser revisto", //5
		"Lo strumento deve essere inviato al Centro Assistenza.", //6
		"Stuurt u het instrument voor controle naar onze service afdeling.", //7
		"Gelieve het apparaat voor nazicht terug te sturen naar de testo-service", //8
		"Instrumentet beh\u00f6ver service.", //9
		"P\u0159\u00edstroj by m\u011bl b\u00fdt opraven", //10
		"M\u0171szert javitani kell", //11
		"Enheden b\u00f8r serviceres", //12
		"Cihaz, servise g\u00f6nderilmeli", //13
		"\u03a3\u03c5\u03c3\u03ba\u03b5\u03c5\u03ae \u03c0\u03c1\u03ad\u03c0\u03b5\u03b9 \u03bd\u03b1 \u03c0\u03ac\u03b5\u03b9 \u03b3\u03b9\u03b1 \u03c3\u03ad\u03c1\u03b2\u03b9\u03c2 ", //14
		"Ure\u0111aj treba servisirati", //15
		"Urz\u0105dzenie powinno by\u0107 oddane do serwisu", //16
		"\u0423\u0440\u0435\u0434\u0430 \u043f\u043e\u0434\u043b\u0435\u0436\u0438 \u043d\u0430 \u0441\u0435\u0440\u0432\u0438\u0437\u043d\u043e \u043e\u0431\u0441\u043b\u0443\u0436\u0432\u0430\u043d\u0435", //17
		"Instrumentul necesit\u0103 service", //18
		"merilnik je potreben servisa", //19
		"\u041f\u0440\u0438\u0431\u043e\u0440 \u0434\u043e\u043b\u0436\u0435\u043d \u0431\u044b\u0442\u044c \u043e\u0442\u043f\u0440\u0430\u0432\u043b\u0435\u043d \u0432 \u0441\u0435\u0440\u0432\u0438\u0441", //20
		"\uff83\uff9e\uff8a\uff9e\uff72\uff7d \uff66 testo \uff7b\uff70\uff8b\uff9e\uff7d \uff8c\uff9e\uff93\uff9d \uff86 \uff7f\uff73\uff8c \uff7c\uff83 \uff78\uff80\uff9e\uff7b\uff72", //21
		"\u4eea\u5668\u9700\u8981\u9001\u4fee", //22
		"\uacc4\uae30\ub97c \uc11c\ube44\uc2a4 \ubc1b\uc73c\uc2ed\uc2dc\uc624.", //23
		"\u0e2d\u0e38\u0e1b\u0e01\u0e23\u0e13\u0e4c\u0e04\u0e27\u0e23\u0e08\u0e30\u0e1a\u0e23\u0e34\u0e01\u0e32\u0e23",//24

		"00260", //Code
		"Bringen Sie das Ger\u00e4t zur \u00dcberpr\u00fcfung in den Service.", //0
		"Device should be serviced.", //1
		"Renvoyer l'appareil au SAV", //2
		"Renvoyer l'appareil au SAV", //3
		"Enviar instrumento al servicio t\u00e9cnico", //4
		"O equipamento deve ser revisto", //5
		"Lo strumento deve essere inviato al Centro Assistenza.", //6
		"Stuurt u het instrument voor controle naar onze service afdeling.", //7
		"Gelieve het apparaat voor nazicht terug te sturen naar de testo-service", //8
		"Instrumentet beh\u00f6ver service.", //9
		"P\u0159\u00edstroj by m\u011bl b\u00fdt opraven", //10
		"M\u0171szert javitani kell", //11
		"Enheden b\u00f8r serviceres", //12
		"Cihaz, servise g\u00f6nderilmeli", //13
		"\u03a3\u03c5\u03c3\u03ba\u03b5\u03c5\u03ae \u03c0\u03c1\u03ad\u03c0\u03b5\u03b9 \u03bd\u03b1 \u03c0\u03ac\u03b5\u03b9 \u03b3\u03b9\u03b1 \u03c3\u03ad\u03c1\u03b2\u03b9\u03c2 ", //14
		"Ure\u0111aj treba servisirati", //15
		"Urz\u0105dzenie powinno by\u0107 oddane do serwisu", //16
		"\u0423\u0440\u0435\u0434\u0430 \u043f\u043e\u0434\u043b\u0435\u0436\u0438 \u043d\u0430 \u0441\u0435\u0440\u0432\u0438\u0437\u043d\u043e \u043e\u0431\u0441\u043b\u0443\u0436\u0432\u0430\u043d\u0435", //17
		"Instrumentul necesit\u0103 service", //18
		"merilnik je potreben servisa", //19
		"\u041f\u0440\u0438\u0431\u043e\u0440 \u0434\u043e\u043b\u0436\u0435\u043d \u0431\u044b\u0442\u044c \u043e\u0442\u043f\u0440\u0430\u0432\u043b\u0435\u043d \u0432 \u0441\u0435\u0440\u0432\u0438\u0441", //20
		"\uff83\uff9e\uff8a\uff9e\uff72\uff7d \uff66 testo \uff7b\uff70\uff8b\uff9e\uff7d \uff8c\uff9e\uff93\uff9d \uff86 \uff7f\uff73\uff8c \uff7c\uff83 \uff78\uff80\uff9e\uff7b\uff72", //21
		"\u4eea\u5668\u9700\u8981\u9001\u4fee", //22
		"\uacc4\uae30\ub97c \uc11c\ube44\uc2a4 \ubc1b\uc73c\uc2ed\uc2dc\uc624.", //23
		"\u0e2d\u0e38\u0e1b\u0e01\u0e23\u0e13\u0e4c\u0e04\u0e27\u0e23\u0e08\u0e30\u0e1a\u0e23\u0e34\u0e01\u0e32\u0e23",//24

		"00261", //Code
		"Bringen Sie das Ger\u00e4t zur \u00dcberpr\u00fcfung in den Service.", //0
		"Device should be serviced.", //1
		"Renvoyer l'appareil au SAV", //2
		"Renvoyer l'appareil au SAV", //3
		"Enviar instrumento al servicio t\u00e9cnico", //4
		"O equipamento deve ser revisto", //5
		"Lo strumento deve essere inviato al Centro Assistenza.", //6
		"Stuurt u het instrument voor controle naar onze service afdeling.", //7
		"Gelieve het apparaat voor nazicht terug te sturen naar de testo-service", //8
		"Instrumentet beh\u00f6ver service.", //9
		"P\u0159\u00edstroj by m\u011bl b\u00fdt opraven", //10
		"M\u0171szert javitani kell", //11
		"Enheden b\u00f8r serviceres", //12
		"Cihaz, servise g\u00f6nderilmeli", //13
		"\u03a3\u03c5\u03c3\u03ba\u03b5\u03c5\u03ae \u03c0\u03c1\u03ad\u03c0\u03b5\u03b9 \u03bd\u03b1 \u03c0\u03ac\u03b5\u03b9 \u03b3\u03b9\u03b1 \u03c3\u03ad\u03c1\u03b2\u03b9\u03c2 ", //14
		"Ure\u0111aj treba servisirati", //15
		"Urz\u0105dzenie powinno by\u0107 oddane do serwisu", //16
		"\u0423\u0440\u0435\u0434\u0430 \u043f\u043e\u0434\u043b\u0435\u0436\u0438 \u043d\u0430 \u0441\u0435\u0440\u0432\u0438\u0437\u043d\u043e \u043e\u0431\u0441\u043b\u0443\u0436\u0432\u0430\u043d\u0435", //17
		"Instrumentul necesit\u0103 service", //18
		"merilnik je potreben servisa", //19
		"\u041f\u0440\u0438\u0431\u043e\u0440 \u0434\u043e\u043b\u0436\u0435\u043d \u0431\u044b\u0442\u044c \u043e\u0442\u043f\u0440\u0430\u0432\u043b\u0435\u043d \u0432 \u0441\u0435\u0440\u0432\u0438\u0441", //20
		"\uff83\uff9e\uff8a\uff9e\uff72\uff7d \uff66 testo \uff7b\uff70\uff8b\uff9e\uff7d \uff8c\uff9e\uff93\uff9d \uff86 \uff7f\uff73\uff8c \uff7c\uff83 \uff78\uff80\uff9e\uff7b\uff72", //21
		"\u4eea\u5668\u9700\u8981\u9001\u4fee", //22
		"\uacc4\uae30\ub97c \uc11c\ube44\uc2a4 \ubc1b\uc73c\uc2ed\uc2dc\uc624.", //23
		"\u0e2d\u0e38\u0e1b\u0e01\u0e23\u0e13\u0e4c\u0e04\u0e27\u0e23\u0e08\u0e30\u0e1a\u0e23\u0e34\u0e01\u0e32\u0e23",//24

		"00262", //Code
		"Bringen Sie das Ger\u00e4t zur \u00dcberpr\u00fcfung in den Service.", //0
		"Device should be serviced.", //1
		"Renvoyer l'appareil au SAV", //2
		"Renvoyer l'appareil au SAV", //3
		"Enviar instrumento al servicio t\u00e9cnico", //4
		"O equipamento deve ser revisto", //5
		"Lo strumento deve essere inviato al Centro Assistenza.", //6
		"Stuurt u het instrument voor controle naar onze service afdeling.", //7
		"Gelieve het apparaat voor nazicht terug te sturen naar de testo-service", //8
		"Instrumentet beh\u00f6ver service.", //9
		"P\u0159\u00edstroj by m\u011bl b\u00fdt opraven", //10
		"M\u0171szert javitani kell", //11
		"Enheden b\u00f8r serviceres", //12
		"Cihaz, servise g\u00f6nderilmeli", //13
		"\u03a3\u03c5\u03c3\u03ba\u03b5\u03c5\u03ae \u03c0\u03c1\u03ad\u03c0\u03b5\u03b9 \u03bd\u03b1 \u03c0\u03ac\u03b5\u03b9 \u03b3\u03b9\u03b1 \u03c3\u03ad\u03c1\u03b2\u03b9\u03c2 ", //14
		"Ure\u0111aj treba servisirati", //15
		"Urz\u0105dzenie powinno by\u0107 oddane do serwisu", //16
		"\u0423\u0440\u0435\u0434\u0430 \u043f\u043e\u0434\u043b\u0435\u0436\u0438 \u043d\u0430 \u0441\u0435\u0440\u0432\u0438\u0437\u043d\u043e \u043e\u0431\u0441\u043b\u0443\u0436\u0432\u0430\u043d\u0435", //17
		"Instrumentul necesit\u0103 service", //18
		"merilnik je potreben servisa", //19
		"\u041f\u0440\u0438\u0431\u043e\u0440 \u0434\u043e\u043b\u0436\u0435\u043d \u0431\u044b\u0442\u044c \u043e\u0442\u043f\u0440\u0430\u0432\u043b\u0435\u043d \u0432 \u0441\u0435\u0440\u0432\u0438\u0441", //20
		"\uff83\uff9e\uff8a\uff9e\uff72\uff7d \uff66 testo \uff7b\uff70\uff8b\uff9e\uff7d \uff8c\uff9e\uff93\uff9d \uff86 \uff7f\uff73\uff8c \uff7c\uff83 \uff78\uff80\uff9e\uff7b\uff72", //21
		"\u4eea\u5668\u9700\u8981\u9001\u4fee", //22
		"\uacc4\uae30\ub97c \uc11c\ube44\uc2a4 \ubc1b\uc73c\uc2ed\uc2dc\uc624.", //23
		"\u0e2d\u0e38\u0e1b\u0e01\u0e23\u0e13\u0e4c\u0e04\u0e27\u0e23\u0e08\u0e30\u0e1a\u0e23\u0e34\u0e01\u0e32\u0e23",//24

		"00263", //Code
		"Bringen Sie das Ger\u00e4t zur \u00dcberpr\u00fcfung in den Service.", //0
		"Device should be serviced.", //1
		"Renvoyer l'appareil au SAV", //2
		"Renvoyer l'appareil au SAV", //3
		"Enviar instrumento al servicio t\u00e9cnico", //4
		"O equipamento deve ser revisto", //5
		"Lo strumento deve essere inviato al Centro Assistenza.", //6
		"Stuurt u het instrument voor controle naar onze service afdeling.", //7
		"Gelieve het apparaat voor nazicht terug te sturen naar de testo-service", //8
		"Instrumentet beh\u00f6ver service.", //9
		"P\u0159\u00edstroj by m\u011bl b\u00fdt opraven", //10
		"M\u0171szert javitani kell", //11
		"Enheden b\u00f8r serviceres", //12
		"Cihaz, servise g\u00f6nderilmeli", //13
		"\u03a3\u03c5\u03c3\u03ba\u03b5\u03c5\u03ae \u03c0\u03c1\u03ad\u03c0\u03b5\u03b9 \u03bd\u03b1 \u03c0\u03ac\u03b5\u03b9 \u03b3\u03b9\u03b1 \u03c3\u03ad\u03c1\u03b2\u03b9\u03c2 ", //14
		"Ure\u0111aj treba servisirati", //15
		"Urz\u0105dzenie powinno by\u0107 oddane do serwisu", //16
		"\u0423\u0440\u0435\u0434\u0430 \u043f\u043e\u0434\u043b\u0435\u0436\u0438 \u043d\u0430 \u0441\u0435\u0440\u0432\u0438\u0437\u043d\u043e \u043e\u0431\u0441\u043b\u0443\u0436\u0432\u0430\u043d\u0435", //17
		"Instrumentul necesit\u0103 service", //18
		"merilnik je potreben servisa", //19
		"\u041f\u0440\u0438\u0431\u043e\u0440 \u0434\u043e\u043b\u0436\u0435\u043d \u0431\u044b\u0442\u044c \u043e\u0442\u043f\u0440\u0430\u0432\u043b\u0435\u043d \u0432 \u0441\u0435\u0440\u0432\u0438\u0441", //20
		"\uff83\uff9e\uff8a\uff9e\uff72\uff7d \uff66 testo \uff7b\uff70\uff8b\uff9e\uff7d \uff8c\uff9e\uff93\uff9d \uff86 \uff7f\uff73\uff8c \uff7c\uff83 \uff78\uff80\uff9e\uff7b\uff72", //21
		"\u4eea\u5668\u9700\u8981\u9001\u4fee", //22
		"\uacc4\uae30\ub97c \uc11c\ube44\uc2a4 \ubc1b\uc73c\uc2ed\uc2dc\uc624.", //23
		"\u0e2d\u0e38\u0e1b\u0e01\u0e23\u0e13\u0e4c\u0e04\u0e27\u0e23\u0e08\u0e30\u0e1a\u0e23\u0e34\u0e01\u0e32\u0e23",//24

		"00512", //Code
		"Bringen Sie das Ger\u00e4t zur \u00dcberpr\u00fcfung in den Service.", //0
		"Device should be serviced.", //1
		"Renvoyer l'appareil au SAV", //2
		"Renvoyer l'appareil au SAV", //3
		"Enviar instrumento al servicio t\u00e9cnico", //4
		"O equipamento deve ser revisto", //5
		"Lo strumento deve essere inviato al Centro Assistenza.", //6
		"Stuurt u het instrument voor controle naar onze service afdeling.", //7
		"Gelieve het apparaat voor nazicht terug te sturen naar de testo-service", //8
		"Instrumentet beh\u00f6ver service.", //9
		"P\u0159\u00edstroj by m\u011bl b\u00fdt opraven", //10
		"M\u0171szert javitani kell", //11
		"Enheden b\u00f8r serviceres", //12
		"Cihaz, servise g\u00f6nderilmeli", //13
		"\u03a3\u03c5\u03c3\u03ba\u03b5\u03c5\u03ae \u03c0\u03c1\u03ad\u03c0\u03b5\u03b9 \u03bd\u03b1 \u03c0\u03ac\u03b5\u03b9 \u03b3\u03b9\u03b1 \u03c3\u03ad\u03c1\u03b2\u03b9\u03c2 ", //14
		"Ure\u0111aj treba servisirati", //15
		"Urz\u0105dzenie powinno by\u0107 oddane do serwisu", //16
		"\u0423\u0440\u0435\u0434\u0430 \u043f\u043e\u0434\u043b\u0435\u0436\u0438 \u043d\u0430 \u0441\u0435\u0440\u0432\u0438\u0437\u043d\u043e \u043e\u0431\u0441\u043b\u0443\u0436\u0432\u0430\u043d\u0435", //17
		"Instrumentul necesit\u0103 service", //18
		"merilnik je potreben servisa", //19
		"\u041f\u0440\u0438\u0431\u043e\u0440 \u0434\u043e\u043b\u0436\u0435\u043d \u0431\u044b\u0442\u044c \u043e\u0442\u043f\u0440\u0430\u0432\u043b\u0435\u043d \u0432 \u0441\u0435\u0440\u0432\u0438\u0441", //20
		"\uff83\uff9e\uff8a\uff9e\uff72\uff7d \uff66 testo \uff7b\uff70\uff8b\uff9e\uff7d \uff8c\uff9e\uff93\uff9d \uff86 \uff7f\uff73\uff8c \uff7c\uff83 \uff78\uff80\uff9e\uff7b\uff72", //21
		"\u4eea\u5668\u9700\u8981\u9001\u4fee", //22
		"\uacc4\uae30\ub97c \uc11c\ube44\uc2a4 \ubc1b\uc73c\uc2ed\uc2dc\uc624.", //23
		"\u0e2d\u0e38\u0e1b\u0e01\u0e23\u0e13\u0e4c\u0e04\u0e27\u0e23\u0e08\u0e30\u0e1a\u0e23\u0e34\u0e01\u0e32\u0e23",//24

		"00768", //Code
		"Bringen Sie das Ger\u00e4t zur \u00dcberpr\u00fcfung in den Service.", //0
		"Device should be serviced.", //1
		"Renvoyer l'appareil au SAV", //2
		"Renvoyer l'appareil au SAV", //3
		"Enviar instrumento al servicio t\u00e9cnico", //4
		"O equipamento deve ser revisto", //5
		"Lo strumento deve essere inviato al Centro Assistenza.", //6
		"Stuurt u het instrument voor controle naar onze service afdeling.", //7
		"Gelieve het apparaat voor nazicht terug te sturen naar de testo-service", //8
		"Instrumentet beh\u00f6ver service.", //9
		"P\u0159\u00edstroj by m\u011bl b\u00fdt opraven", //10
		"M\u0171szert javitani kell", //11
		"Enheden b\u00f8r serviceres", //12
		"Cihaz, servise g\u00f6nderilmeli", //13
		"\u03a3\u03c5\u03c3\u03ba\u03b5\u03c5\u03ae \u03c0\u03c1\u03ad\u03c0\u03b5\u03b9 \u03bd\u03b1 \u03c0\u03ac\u03b5\u03b9 \u03b3\u03b9\u03b1 \u03c3\u03ad\u03c1\u03b2\u03b9\u03c2 ", //14
		"Ure\u0111aj treba servisirati", //15
		"Urz\u0105dzenie powinno by\u0107 oddane do serwisu", //16
		"\u0423\u0440\u0435\u0434\u0430 \u043f\u043e\u0434\u043b\u0435\u0436\u0438 \u043d\u0430 \u0441\u0435\u0440\u0432\u0438\u0437\u043d\u043e \u043e\u0431\u0441\u043b\u0443\u0436\u0432\u0430\u043d\u0435", //17
		"Instrumentul necesit\u0103 service", //18
		"merilnik je potreben servisa", //19
		"\u041f\u0440\u0438\u0431\u043e\u0440 \u0434\u043e\u043b\u0436\u0435\u043d \u0431\u044b\u0442\u044c \u043e\u0442\u043f\u0440\u0430\u0432\u043b\u0435\u043d \u0432 \u0441\u0435\u0440\u0432\u0438\u0441", //20
		"\uff83\uff9e\uff8a\uff9e\uff72\uff7d \uff66 testo \uff7b\uff70\uff8b\uff9e\uff7d \uff8c\uff9e\uff93\uff9d \uff86 \uff7f\uff73\uff8c \uff7c\uff83 \uff78\uff80\uff9e\uff7b\uff72", //21
		"\u4eea\u5668\u9700\u8981\u9001\u4fee", //22
		"\uacc4\uae30\ub97c \uc11c\ube44\uc2a4 \ubc1b\uc73c\uc2ed\uc2dc\uc624.", //23
		"\u0e2d\u0e38\u0e1b\u0e01\u0e23\u0e13\u0e4c\u0e04\u0e27\u0e23\u0e08\u0e30\u0e1a\u0e23\u0e34\u0e01\u0e32\u0e23",//24

		"00769", //Code
		"Bringen Sie das Ger\u00e4t zur \u00dcberpr\u00fcfung in den Service.", //0
		"Device should be serviced.", //1
		"Renvoyer l'appareil au SAV", //2
		"Renvoyer l'appareil au SAV", //3
		"Enviar instrumento al servicio t\u00e9cnico", //4
		"O equipamento deve ser revisto", //5
		"Lo strumento deve essere inviato al Centro Assistenza.", //6
		"Stuurt u het instrument voor controle naar onze service afdeling.", //7
		"Gelieve het apparaat voor nazicht terug te sturen naar de testo-service", //8
		"Instrumentet beh\u00f6ver service.", //9
		"P\u0159\u00edstroj by m\u011bl b\u00fdt opraven", //10
		"M\u0171szert javitani kell", //11
		"Enheden b\u00f8r serviceres", //12
		"Cihaz, servise g\u00f6nderilmeli", //13
		"\u03a3\u03c5\u03c3\u03ba\u03b5\u03c5\u03ae \u03c0\u03c1\u03ad\u03c0\u03b5\u03b9 \u03bd\u03b1 \u03c0\u03ac\u03b5\u03b9 \u03b3\u03b9\u03b1 \u03c3\u03ad\u03c1\u03b2\u03b9\u03c2 ", //14
		"Ure\u0111aj treba servisirati", //15
		"Urz\u0105dzenie powinno by\u0107 oddane do serwisu", //16
		"\u0423\u0440\u0435\u0434\u0430 \u043f\u043e\u0434\u043b\u0435\u0436\u0438 \u043d\u0430 \u0441\u0435\u0440\u0432\u0438\u0437\u043d\u043e \u043e\u0431\u0441\u043b\u0443\u0436\u0432\u0430\u043d\u0435", //17
		"Instrumentul necesit\u0103 service", //18
		"merilnik je potreben servisa", //19
		"\u041f\u0440\u0438\u0431\u043e\u0440 \u0434\u043e\u043b\u0436\u0435\u043d \u0431\u044b\u0442\u044c \u043e\u0442\u043f\u0440\u0430\u0432\u043b\u0435\u043d \u0432 \u0441\u0435\u0440\u0432\u0438\u0441", //20
		"\uff83\uff9e\uff8a\uff9e\uff72\uff7d \uff66 testo \uff7b\uff70\uff8b\uff9e\uff7d \uff8c\uff9e\uff93\uff9d \uff86 \uff7f\uff73\uff8c \uff7c\uff83 \uff78\uff80\uff9e\uff7b\uff72", //21
		"\u4eea\u5668\u9700\u8981\u9001\u4fee", //22
		"\uacc4\uae30\ub97c \uc11c\ube44\uc2a4 \ubc1b\uc73c\uc2ed\uc2dc\uc624.", //23
		"\u0e2d\u0e38\u0e1b\u0e01\u0e23\u0e13\u0e4c\u0e04\u0e27\u0e23\u0e08\u0e30\u0e1a\u0e23\u0e34\u0e01\u0e32\u0e23",//24

		"01280", //Code
		"Speicher ist defekt", //0
		"Memory defect", //1
		"M\u00e9moire d\u00e9fectueuse", //2
		"M\u00e9moire d\u00e9fectueuse", //3
		"Memoria defectuosa", //4
		"Mem\u00f3ria com defeito", //5
		"Memoria difettosa", //6
		"Geheugen defect", //7
		"Geheugen defect", //8
		"Felaktigt minne", //9
		"Chyba pam\u011bti", //10
		"Mem\u00f3ria hiba", //11
		"Defekt hukommelse", //12
		"Bellek ar\u0131zas\u0131", //13
		"\u0392\u03bb\u03ac\u03b2\u03b7 \u03bc\u03bd\u03ae\u03bc\u03b7\u03c2 ", //14
		"Memorija o\u0161te\u0107ena", //15
		"B\u0142\u0105d pami\u0119ci", //16
		"\u0414\u0435\u0444\u0435\u043a\u0442\u043d\u0430 \u043f\u0430\u043c\u0435\u0442", //17
		"Memorie defect\u0103", //18
		"spomin defekten", //19
		"\u0414\u0435\u0444\u0435\u043a\u0442 \u043f\u0430\u043c\u044f\u0442\u0438", //20
		"\uff92\uff93\uff98 \uff8c\uff7f\uff78", //21
		"\u5185\u5b58\u635f\u574f", //22
		"\uba54\ubaa8\ub9ac \uacb0\ud568", //23
		"\u0e2b\u0e19\u0e48\u0e27\u0e22\u0e04\u0e27\u0e32\u0e21\u0e08\u0e33\u0e1a\u0e01\u0e1e\u0e23\u0e48\u0e2d\u0e07", //24

		"01281", //Code
		"Speicher ist voll.", //0
		"Memory is full", //1
		"M\u00e9moire pleine", //2
		"M\u00e9moire pleine", //3
		"Memoria llena", //4
		"Mem\u00f3ria completa", //5
		"Memoria piena", //6
		"Geheugen vol", //7
		"Geheugen vol", //8
		"Minnet fullt", //9
		"Pam\u011b\u0165 je pln\u00e1", //10
		"Mem\u00f3ria megtelt", //11
		"Hukommelse er fuld", //12
		"Haf\u0131za dolu", //13
		"\u039c\u03bd\u03ae\u03bc\u03b7 \u03c0\u03bb\u03ae\u03c1\u03b7\u03c2", //14
		"Memorija puna", //15
		"Pami\u0119\u0107 pe\u0142na", //16
		"\u041f\u0430\u043c\u0435\u0442\u0442\u0430 \u0435 \u043f\u044a\u043b\u043d\u0430", //17
		"Memorie plin\u0103", //18
		"spomin poln", //19
		"\u041f\u0430\u043c\u044f\u0442\u044c \u0437\u0430\u043f\u043e\u043b\u043d\u0435\u043d\u0430", //20
		"\uff92\uff93\uff98 \uff76\uff9e \uff8f\uff9d\uff8a\uff9f\uff72 \uff83\uff9e\uff7d", //21
		"\u5185\u5b58\u5df2\u6ee1", //22
		"\uba54\ubaa8\ub9ac\uac00 \uac00\ub4dd \ucc3c\uc2b5\ub2c8\ub2e4.", //23
		"\u0e2b\u0e19\u0e48\u0e27\u0e22\u0e04\u0e27\u0e32\u0e21\u0e08\u0e33\u0e40\u0e15\u0e47\u0e21", //24

		"01282", //Code
		"Das Protokoll konnte nicht gespeichert werden.", //0
		"Protocol defective", //1
		"Erreur protocole", //2
		"Erreur protocole", //3
		"Protocolo corrompido", //4
		"Registo com defeito", //5
		"Protocollo difettoso", //6
		"Protocolfout", //7
		"Protocolfout", //8
		"M\u00e4tblock felaktigt", //9
		"Protokol nemohl b\u00fdt ulo\u017een.", //10
		"Jegyz\u0151k\u00f6nyv hiba", //11
		"Fejl i protokol", //12
		"Protokol ar\u0131zas\u0131", //13
		"\u0394\u03b5\u03bd \u03b1\u03c0\u03bf\u03b8\u03b7\u03ba\u03b5\u03cd\u03c4\u03b7\u03ba\u03b5 \u03c4\u03bf \u03c0\u03c1\u03c9\u03c4\u03cc\u03ba\u03bf\u03bb\u03bb\u03bf ", //14
		"Protokol o\u0161te\u0107en", //15
		"Protok\u00f3\u0142 uszkodzony", //16
		"\u0413\u0440\u0435\u0448\u0435\u043d \u043f\u0440\u043e\u0442\u043e\u043a\u043e\u043b", //17
		"Protocol defect", //18
		"protokola ni mogo\u010de shraniti", //19
		"\u0414\u0435\u0444\u0435\u043a\u0442\u043d\u044b\u0439 \u043f\u0440\u043e\u0442\u043e\u043a\u043e\u043b", //20
		"\uff83\uff9e\uff8a\uff9e\uff72\uff7d \uff83\uff9e\uff70\uff80", //21
		"\u5b58\u50a8\u6570\u636e\u635f\u574f", //22
		"\ud504\ub85c\ud1a0\ucf5c \uacb0\ud568", //23
		"Protocol \u0e21\u0e35\u0e02\u0e49\u0e2d\u0e1a\u0e01\u0e1e\u0e23\u0e48\u0e2d\u0e07", //24

		"01284", //Code
		"Messort", //0
		"Measplace", //1
		"Installation", //2
		"Installation", //3
		"Lugar medici\u00f3n", //4
		"Local de medi\u00e7\u00e3o", //5
		"Punto di misura", //6
		"Meetlocatie", //7
		"Meetlocatie", //8
		"M\u00e4tplats", //9
		"M\u011b\u0159\u00edc\u00ed m\u00edsto 2", //10
		"M\u00e9r\u00e9si hely", //11
		"M\u00e5lelokation", //12
		"\u00d6l\u00e7\u00fcmyeri", //13
		"\u03a4\u03bf\u03c0\u03bf\u03b8\u03b5\u03c3\u03af\u03b1 \u03bc\u03ad\u03c4\u03c1\u03b7\u03c3\u03b7\u03c2", //14
		"Mjerna lokacija", //15
		"Lokalizacja pomiarowa", //16
		"\u0418\u0437\u043c\u0435\u0440\u0432. \u043c\u0435\u0441\u0442\u043e\u043f\u043e\u043b\u043e\u0436\u0435\u043d\u0438\u0435", //17
		"Loc m\u0103surare", //18
		"merilno mesto", //19
		"\u041c\u0435\u0441\u0442\u043e \u0437\u0430\u043c\u0435\u0440\u0430", //20
		"\uff7f\uff78\uff83\uff72 \uff8a\uff9e\uff7c\uff6e", //21
		"\u6d4b\u91cf\u5730\u70b9", //22
		"\uce21\uc815 \uc7a5\uc18c", //23
		"\u0e2a\u0e16\u0e32\u0e19\u0e17\u0e35\u0e48\u0e27\u0e31\u0e14", //24

		"01285", //Code
		"Protokoll", //0
		"Record", //1
		"Protocole", //2
		"Protocole", //3
		"Protocolo", //4
		"Registos", //5
		"Protocollo", //6
		"Protocol", //7
		"protocol", //8
		"M\u00e4tblock", //9
		"Protokol", //10
		"T\u00e1rol\u00e1s", //11
		"Optag", //12
		"kay\u0131t", //13
		"\u0391\u03c1\u03c7\u03b5\u03af\u03bf", //14
		"Protokol", //15
		"Protok\u00f3\u0142", //16
		"\u0417\u0430\u043f\u0438\u0441", //17
		"\u00cenregistrare", //18
		"protokol", //19
		"\u041f\u0440\u043e\u0442\u043e\u043a\u043e\u043b", //20
		"\uff83\uff9e\uff70\uff80", //21
		"\u5185\u5b58", //22
		"\uae30\ub85d", //23
		"\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e17\u0e35\u0e48\u0e1a\u0e31\u0e19\u0e17\u0e36\u0e01", //24

		"01286", //Code
		"Protokoll", //0
		"Record", //1
		"Protocole", //2
		"Protocole", //3
		"Protocolo", //4
		"Registos", //5
		"Protocollo", //6
		"Protocol", //7
		"protocol", //8
		"M\u00e4tblock", //9
		"Protokol", //10
		"T\u00e1rol\u00e1s", //11
		"Optag", //12
		"kay\u0131t", //13
		"\u0391\u03c1\u03c7\u03b5\u03af\u03bf", //14
		"Protokol", //15
		"Protok\u00f3\u0142", //16
		"\u0417\u0430\u043f\u0438\u0441", //17
		"\u00cenregistrare", //18
		"protokol", //19
		"\u041f\u0440\u043e\u0442\u043e\u043a\u043e\u043b", //20
		"\uff83\uff9e\uff70\uff80", //21
		"\u5185\u5b58", //22
		"\uae30\ub85d", //23
		"\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e17\u0e35\u0e48\u0e1a\u0e31\u0e19\u0e17\u0e36\u0e01", //24

		"01287", //Code
		"Protokoll", //0
		"Record", //1
		"Protocole", //2
		"Protocole", //3
		"Protocolo", //4
		"Registos", //5
		"Protocollo", //6
		"Protocol", //7
		"protocol", //8
		"M\u00e4tblock", //9
		"Protokol", //10
		"T\u00e1rol\u00e1s", //11
		"Optag", //12
		"kay\u0131t", //13
		"\u0391\u03c1\u03c7\u03b5\u03af\u03bf", //14
		"Protokol", //15
		"Protok\u00f3\u0142", //16
		"\u0417\u0430\u043f\u0438\u0441", //17
		"\u00cenregistrare", //18
		"protokol", //19
		"\u041f\u0440\u043e\u0442\u043e\u043a\u043e\u043b", //20
		"\uff83\uff9e\uff70\uff80", //21
		"\u5185\u5b58", //22
		"\uae30\ub85d", //23
		"\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e17\u0e35\u0e48\u0e1a\u0e31\u0e19\u0e17\u0e36\u0e01", //24

		"01293", //Code
		"Messort", //0
		"Measplace", //1
		"Installation", //2
		"Installation", //3
		"Lugar medici\u00f3n", //4
		"Local de medi\u00e7\u00e3o", //5
		"Punto di misura", //6
		"Meetlocatie", //7
		"Meetlocatie", //8
		"M\u00e4tplats", //9
		"M\u011b\u0159\u00edc\u00ed m\u00edsto 2", //10
		"M\u00e9r\u00e9si hely", //11
		"M\u00e5lelokation", //12
		"\u00d6l\u00e7\u00fcmyeri", //13
		"\u03a4\u03bf\u03c0\u03bf\u03b8\u03b5\u03c3\u03af\u03b1 \u03bc\u03ad\u03c4\u03c1\u03b7\u03c3\u03b7\u03c2", //14
		"Mjerna lokacija", //15
		"Lokalizacja pomiarowa", //16
		"\u0418\u0437\u043c\u0435\u0440\u0432. \u043c\u0435\u0441\u0442\u043e\u043f\u043e\u043b\u043e\u0436\u0435\u043d\u0438\u0435", //17
		"Loc m\u0103surare", //18
		"merilno mesto", //19
		"\u041c\u0435\u0441\u0442\u043e \u0437\u0430\u043c\u0435\u0440\u0430", //20
		"\uff7f\uff78\uff83\uff72 \uff8a\uff9e\uff7c\uff6e", //21
		"\u6d4b\u91cf\u5730\u70b9", //22
		"\uce21\uc815 \uc7a5\uc18c", //23
		"\u0e2a\u0e16\u0e32\u0e19\u0e17\u0e35\u0e48\u0e27\u0e31\u0e14", //24

		"01294", //Code
		"Messort", //0
		"Measplace", //1
		"Installation", //2
		"Installation", //3
		"Lugar medici\u00f3n", //4
		"Local de medi\u00e7\u00e3o", //5
		"Punto di misura", //6
		"Meetlocatie", //7
		"Meetlocatie", //8
		"M\u00e4tplats", //9
		"M\u011b\u0159\u00edc\u00ed m\u00edsto 2", //10
		"M\u00e9r\u00e9si hely", //11
		"M\u00e5lelokation", //12
		"\u00d6l\u00e7\u00fcmyeri", //13
		"\u03a4\u03bf\u03c0\u03bf\u03b8\u03b5\u03c3\u03af\u03b1 \u03bc\u03ad\u03c4\u03c1\u03b7\u03c3\u03b7\u03c2", //14
		"Mjerna lokacija", //15
		"Lokalizacja pomiarowa", //16
		"\u0418\u0437\u043c\u0435\u0440\u0432. \u043c\u0435\u0441\u0442\u043e\u043f\u043e\u043b\u043e\u0436\u0435\u043d\u0438\u0435", //17
		"Loc m\u0103surare", //18
		"merilno mesto", //19
		"\u041c\u0435\u0441\u0442\u043e \u0437\u0430\u043c\u0435\u0440\u0430", //20
		"\uff7f\uff78\uff83\uff72 \uff8a\uff9e\uff7c\uff6e", //21
		"\u6d4b\u91cf\u5730\u70b9", //22
		"\uce21\uc815 \uc7a5\uc18c", //23
		"\u0e2a\u0e16\u0e32\u0e19\u0e17\u0e35\u0e48\u0e27\u0e31\u0e14", //24

		"01295", //Code
		"Messort", //0
		"Measplace", //1
		"Installation", //2
		"Installation", //3
		"Lugar medici\u00f3n", //4
		"Local de medi\u00e7\u00e3o", //5
		"Punto di misura", //6
		"Meetlocatie", //7
		"Meetlocatie", //8
		"M\u00e4tplats", //9
		"M\u011b\u0159\u00edc\u00ed m\u00edsto 2", //10
		"M\u00e9r\u00e9si hely", //11
		"M\u00e5lelokation", //12
		"\u00d6l\u00e7\u00fcmyeri", //13
		"\u03a4\u03bf\u03c0\u03bf\u03b8\u03b5\u03c3\u03af\u03b1 \u03bc\u03ad\u03c4\u03c1\u03b7\u03c3\u03b7\u03c2", //14
		"Mjerna lokacija", //15
		"Lokalizacja pomiarowa", //16
		"\u0418\u0437\u043c\u0435\u0440\u0432. \u043c\u0435\u0441\u0442\u043e\u043f\u043e\u043b\u043e\u0436\u0435\u043d\u0438\u0435", //17
		"Loc m\u0103surare", //18
		"merilno mesto", //19
		"\u041c\u0435\u0441\u0442\u043e \u0437\u0430\u043c\u0435\u0440\u0430", //20
		"\uff7f\uff78\uff83\uff72 \uff8a\uff9e\uff7c\uff6e", //21
		"\u6d4b\u91cf\u5730\u70b9", //22
		"\uce21\uc815 \uc7a5\uc18c", //23
		"\u0e2a\u0e16\u0e32\u0e19\u0e17\u0e35\u0e48\u0e27\u0e31\u0e14", //24

		"01296", //Code
		"Messort", //0
		"Measplace", //1
		"Installation", //2
		"Installation", //3
		"Lugar medici\u00f3n", //4
		"Local de medi\u00e7\u00e3o", //5
		"Punto di misura", //6
		"Meetlocatie", //7
		"Meetlocatie", //8
		"M\u00e4tplats", //9
		"M\u011b\u0159\u00edc\u00ed m\u00edsto 2", //10
		"M\u00e9r\u00e9si hely", //11
		"M\u00e5lelokation", //12
		"\u00d6l\u00e7\u00fcmyeri", //13
		"\u03a4\u03bf\u03c0\u03bf\u03b8\u03b5\u03c3\u03af\u03b1 \u03bc\u03ad\u03c4\u03c1\u03b7\u03c3\u03b7\u03c2", //14
		"Mjerna lokacija", //15
		"Lokalizacja pomiarowa", //16
		"\u0418\u0437\u043c\u0435\u0440\u0432. \u043c\u0435\u0441\u0442\u043e\u043f\u043e\u043b\u043e\u0436\u0435\u043d\u0438\u0435", //17
		"Loc m\u0103surare", //18
		"merilno mesto", //19
		"\u041c\u0435\u0441\u0442\u043e \u0437\u0430\u043c\u0435\u0440\u0430", //20
		"\uff7f\uff78\uff83\uff72 \uff8a\uff9e\uff7c\uff6e", //21
		"\u6d4b\u91cf\u5730\u70b9", //22
		"\uce21\uc815 \uc7a5\uc18c", //23
		"\u0e2a\u0e16\u0e32\u0e19\u0e17\u0e35\u0e48\u0e27\u0e31\u0e14", //24

		"01297", //Code
		"Messort", //0
		"Measplace", //1
		"Installation", //2
		"Installation", //3
		"Lugar medici\u00f3n", //4
		"Local de medi\u00e7\u00e3o", //5
		"Punto di misura", //6
		"Meetlocatie", //7
		"Meetlocatie", //8
		"M\u00e4tplats", //9
		"M\u011b\u0159\u00edc\u00ed m\u00edsto 2", //10
		"M\u00e9r\u00e9si hely", //11
		"M\u00e5lelokation", //12
		"\u00d6l\u00e7\u00fcmyeri", //13
		"\u03a4\u03bf\u03c0\u03bf\u03b8\u03b5\u03c3\u03af\u03b1 \u03bc\u03ad\u03c4\u03c1\u03b7\u03c3\u03b7\u03c2", //14
		"Mjerna lokacija", //15
		"Lokalizacja pomiarowa", //16
		"\u0418\u0437\u043c\u0435\u0440\u0432. \u043c\u0435\u0441\u0442\u043e\u043f\u043e\u043b\u043e\u0436\u0435\u043d\u0438\u0435", //17
		"Loc m\u0103surare", //18
		"merilno mesto", //19
		"\u041c\u0435\u0441\u0442\u043e \u0437\u0430\u043c\u0435\u0440\u0430", //20
		"\uff7f\uff78\uff83\uff72 \uff8a\uff9e\uff7c\uff6e", //21
		"\u6d4b\u91cf\u5730\u70b9", //22
		"\uce21\uc815 \uc7a5\uc18c", //23
		"\u0e2a\u0e16\u0e32\u0e19\u0e17\u0e35\u0e48\u0e27\u0e31\u0e14", //24

		"01298", //Code
		"Messort", //0
		"Measplace", //1
		"Installation", //2
		"Installation", //3
		"Lugar medici\u00f3n", //4
		"Local de medi\u00e7\u00e3o", //5
		"Punto di misura", //6
		"Meetlocatie", //7
		"Meetlocatie", //8
		"M\u00e4tplats", //9
		"M\u011b\u0159\u00edc\u00ed m\u00edsto 2", //10
		"M\u00e9r\u00e9si hely", //11
		"M\u00e5lelokation", //12
		"\u00d6l\u00e7\u00fcmyeri", //13
		"\u03a4\u03bf\u03c0\u03bf\u03b8\u03b5\u03c3\u03af\u03b1 \u03bc\u03ad\u03c4\u03c1\u03b7\u03c3\u03b7\u03c2", //14
		"Mjerna lokacija", //15
		"Lokalizacja pomiarowa", //16
		"\u0418\u0437\u043c\u0435\u0440\u0432. \u043c\u0435\u0441\u0442\u043e\u043f\u043e\u043b\u043e\u0436\u0435\u043d\u0438\u0435", //17
		"Loc m\u0103surare", //18
		"merilno mesto", //19
		"\u041c\u0435\u0441\u0442\u043e \u0437\u0430\u043c\u0435\u0440\u0430", //20
		"\uff7f\uff78\uff83\uff72 \uff8a\uff9e\uff7c\uff6e", //21
		"\u6d4b\u91cf\u5730\u70b9", //22
		"\uce21\uc815 \uc7a5\uc18c", //23
		"\u0e2a\u0e16\u0e32\u0e19\u0e17\u0e35\u0e48\u0e27\u0e31\u0e14", //24

		"01300", //Code
		"Programm kann nicht aktiviert werden. Nicht gen\u00fcgend Speicher vorhanden", //0
		"Program cannot be activated. Not enough memory available.", //1
		" M\u00e9moire insuffisante pour activer un programme.", //2
		" M\u00e9moire insuffisante pour activer un programme.", //3
		"El programa no se puede activar. Memoria insuficiente.", //4
		"Programa n\u00e3o pode ser ativado. Mem\u00f3ria dispon\u00edvel n\u00e3o suficiente.", //5
		"Il programma non pu\u00f2 essere seguito. Memoria insufficiente.", //6
		"Programma kan niet geactiveerd worden. Er is niet genoeg geheugen aanwezig.", //7
		"Programma kan niet geactiveerd worden. Er is niet genoeg geheugen aanwezig.", //8
		"Programmet kan inte aktiveras; inte tillr\u00e4ckligt med minne ledigt.", //9
		"Program nelze aktivovat. Nen\u00ed k dispozici dostatek pam\u011bti.                ", //10
		"Program nem akt\u00edv. Nincs el\u00e9g mem\u00f3ria.", //11
		"Program kan ikke aktiveres, hukommelse for lille.", //12
		"Program aktif de\u011fil.Yeterli haf\u0131za bulunmamakt\u0131r.", //13
		"\u03a4\u03bf \u03c0\u03c1\u03cc\u03b3\u03c1\u03b1\u03bc\u03bc\u03b1 \u03b4\u03b5\u03bd \u03b5\u03bd\u03b5\u03c1\u03b3\u03bf\u03c0\u03bf\u03b9\u03b5\u03af\u03c4\u03b1\u03b9. \u0391\u03bd\u03b5\u03c0\u03b1\u03c1\u03ba\u03ae\u03c2 \u03bc\u03bd\u03ae\u03bc\u03b7.", //14
		"Program se ne mo\u017ee pokrenuti. Nedovoljno memorije.", //15
		"Program pomiarowy nie mo\u017ce by\u0107 aktywowany. Brak wystarczaj\u0105cej pami\u0119ci.", //16
		"\u041f\u0440\u043e\u0433\u0440\u0430\u043c\u0430\u0442\u0430 \u043d\u0435 \u043c\u043e\u0436\u0435 \u0434\u0430 \u0441\u0435 \u0430\u043a\u0442\u0438\u0432\u0438\u0440\u0430. \u041d\u044f\u043c\u0430 \u0434\u043e\u0441\u0442\u0430\u0442\u044a\u0447\u043d\u043e \u043f\u0430\u043c\u0435\u0442.", //17
		"Programul nu poate fi activat. Memorie liber\u0103 insuficient\u0103.", //18
		"Ni dovolj spomina za aktiviranje programa.", //19
		"\u041d\u0435 \u0432\u043e\u0437\u043c\u043e\u0436\u043d\u043e \u0430\u043a\u0442\u0438\u0432\u0438\u0440\u043e\u0432\u0430\u0442\u044c \u043f\u0440\u043e\u0433\u0440\u0430\u043c\u043c\u0443. \u041d\u0435 \u0434\u043e\u0441\u0442\u0430\u0442\u043e\u0447\u043d\u043e \u043f\u0430\u043c\u044f\u0442\u0438.", //20
		"\uff8c\uff9f\uff9b\uff78\uff9e\uff97\uff91\uff66\uff76\uff9d\uff98\uff6e\uff73\uff83\uff9e\uff77\uff8f\uff7e\uff9d.\uff92\uff93\uff98\uff70\uff8c\uff9e\uff7f\uff78\uff83\uff9e\uff7d.", //21
		"\u7a0b\u5e8f\u672a\u6fc0\u6d3b\u3002\u6ca1\u8db3\u591f\u7684\u5185\u5b58", //22
		"\ud504\ub85c\uadf8\ub7a8 \uc2e4\ud589\ubd88\uac00. \uba54\ubaa8\ub9ac \ubd80\uc871\uc0c1\ud0dc.", //23
		"\u0e2b\u0e19\u0e48\u0e27\u0e22\u0e04\u0e27\u0e32\u0e21\u0e08\u0e33\u0e44\u0e21\u0e48\u0e40\u0e1e\u0e35\u0e22\u0e07\u0e1e\u0e2d \u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e40\u0e23\u0e34\u0e48\u0e21\u0e42\u0e1b\u0e23\u0e41\u0e01\u0e23\u0e21\u0e44\u0e14\u0e49 ",//24

		"01536",
		"Die Akkuladung liegt unter 10%. Bitte laden Sie den Akku auf.", //0
		"Battery charge below 10%", //1
		"Capacit\u00e9 accus sous les 10%", //2
		"Capacit\u00e9 accus sous les 10%", //3
		"Bater\u00eda inferior al 10%", //4
		"Carga da bateria abaixo dos 10%", //5
		"Capacit\u00e0 batterie inferiore al 10%", //6
		"Accucapaciteit onder 10%, de accu opladen aub", //7
		"De accucapaciteit is <10%, gelieve het apparaat op te laden!", //8
		"Batteriladdning under 10%", //9
		"Nabit\u00ed aku pod 10%", //10
		"Marad\u00e9k akkufesz\u00fclts\u00e9g 10%", //11
		"Batteriniveau under 10%, skal oplades", //12
		"Pil kapasitesi %10'un alt\u0131nda", //13
		"\u03a6\u03cc\u03c1\u03c4\u03b9\u03c3\u03b7 \u03bc\u03c0\u03b1\u03c4\u03b1\u03c1\u03af\u03b1\u03c2 \u03ba\u03b1\u03c4\u03ce\u03c4\u03b5\u03c1\u03bf 10%.", //14
		"Baterija ispod 10%", //15
		"Napi\u0119cie akumulatora poni\u017cej 10%", //16
		"\u041a\u0430\u043f\u0430\u0446\u0438\u0442\u0435\u0442\u044a\u0442 \u043d\u0430 \u0431\u0430\u0442\u0435\u0440\u0438\u044f\u0442\u0430 \u0435 \u043f\u043e\u0434 10%", //17
		"Capacitate acu. sub 10%", //18
		"stanje aku je pod 10 %, napolnite ga", //19
		"\u0417\u0430\u0440\u044f\u0434 \u0431\u0430\u0442\u0430\u0440\u0435\u0438 \u043d\u0438\u0436\u0435 10%", //20
		"\uff8a\uff9e\uff6f\uff83\uff98 \uff96\uff73\uff98\uff6e\uff73: 10% \uff72\uff76", //21
		"\u7535\u6c60\u7535\u91cf\u4f4e\u4e8e10%", //22
		"\ubc30\ud130\ub9ac \uc6a9\ub7c9\uc774 10% \ub0a8\uc558\uc2b5\ub2c8\ub2e4.", //23
		"chargebelow \u0e41\u0e1a\u0e15\u0e40\u0e15\u0e2d\u0e23\u0e35\u0e48 10%", //24

		"01537",
		"Akkuladung liegt unter 20%, bitte laden Sie den Akku auf!", //0
		"Battery chargebelow 20%", //1
		"Capacit\u00e9 accus sous les 20%, charger les accus!", //2
		"Capacit\u00e9 accus sous les 20%, charger les accus!", //3
		"Carga bater\u00eda inferior al 20%", //4
		"Carga da bateria abaixo dos 20%", //5
		"Capacit\u00e0 batterie inferiore al 20%", //6
		"Accucapaciteit onder 20%, laad de accu op!", //7
		"Accucapaciteit onder 20%", //8
		"Batteriladdning under 20%", //9
		"Nabit\u00ed aku pod 20%", //10
		"Marad\u00e9k akkukapacit\u00e1s 20%", //11
		"Batteriniveau under 20%", //12
		"Pil kapasitesi %20nin alt\u0131nda", //13
		"\u03a6\u03cc\u03c1\u03c4\u03b9\u03c3\u03b7 \u03bc\u03c0\u03b1\u03c4\u03b1\u03c1\u03af\u03b1\u03c2 \u03ba\u03b1\u03c4\u03ce\u03c4\u03b5\u03c1\u03bf 20%.", //14
		"Baterija ispod 20%", //15
		"Na\u0142adowanie akumulatora poni\u017cej 20%", //16
		"\u041a\u0430\u043f\u0430\u0446\u0438\u0442\u0435\u0442\u044a\u0442 \u043d\u0430 \u0431\u0430\u0442\u0435\u0440\u0438\u044f\u0442\u0430 \u0435 \u043f\u043e\u0434 20%", //17
		"Capacitate acu. sub 20%", //18
		"aku je pod 20 %, napolnite ga", //19
		"\u0417\u0430\u0440\u044f\u0434 \u0431\u0430\u0442\u0430\u0440\u0435\u0438 \u043d\u0438\u0436\u0435 20%", //20
		"\uff8a\uff9e\uff6f\uff83\uff98 \uff7b\uff9e\uff9d\uff98\uff6e\uff73 20%\uff72\uff76", //21
		"\u7535\u6c60\u7535\u91cf\u4f4e\u4e8e20%", //22
		"\ubc30\ud130\ub9ac \uc591\uc774 20%\uc774\ud558", //23
		"\u0e23\u0e30\u0e14\u0e31\u0e1a\u0e41\u0e1a\u0e15\u0e40\u0e15\u0e2d\u0e23\u0e35\u0e48\u0e15\u0e48\u0e33\u0e01\u0e27\u0e48\u0e32 20%", //24

		"01538",
		"Die Akkuladung liegt unter 30%.", //0
		"Battery charge below 30%", //1
		"Capacit\u00e9 accus sous les 30%", //2
		"Capacit\u00e9 accus sous les 30%", //3
		"Bater\u00eda inferior al 30%", //4
		"Carga da bateria abaixo dos 30%", //5
		"Capacit\u00e0 batterie inferiore al 30%", //6
		"Accucapaciteit onder 30%", //7
		"De accucapaciteit is <30%, gelieve het apparaat op te laden!", //8
		"Batteriladdning under 30%", //9
		"Nabit\u00ed aku pod 30%", //10
		"Marad\u00e9k akkufesz\u00fclts\u00e9g 30%", //11
		"Batteriniveau under 30%", //12
		"Pil kapasitesi %30'un alt\u0131nda", //13
		"\u03a6\u03cc\u03c1\u03c4\u03b9\u03c3\u03b7 \u03bc\u03c0\u03b1\u03c4\u03b1\u03c1\u03af\u03b1\u03c2 \u03ba\u03b1\u03c4\u03ce\u03c4\u03b5\u03c1\u03bf 30%.", //14
		"Baterija ispod 30%", //15
		"Napi\u0119cie akumulatora poni\u017cej 30%", //16
		"\u041a\u0430\u043f\u0430\u0446\u0438\u0442\u0435\u0442\u044a\u0442 \u043d\u0430 \u0431\u0430\u0442\u0435\u0440\u0438\u044f\u0442\u0430 \u0435 \u043f\u043e\u0434 30%", //17
		"Capacitate acu. sub 30%", //18
		"stanje aku je pod 30 %", //19
		"\u0417\u0430\u0440\u044f\u0434 \u0431\u0430\u0442\u0430\u0440\u0435\u0438 \u043d\u0438\u0436\u0435 30%", //20
		"\uff8a\uff9e\uff6f\uff83\uff98 \uff96\uff73\uff98\uff6e\uff73: 30% \uff72\uff76", //21
		"\u7535\u6c60\u7535\u91cf\u4f4e\u4e8e30%", //22
		"\ubc30\ud130\ub9ac \uc6a9\ub7c9\uc774 30% \ub0a8\uc558\uc2b5\ub2c8\ub2e4.", //23
		"\u0e1b\u0e23\u0e30\u0e08\u0e38\u0e41\u0e1a\u0e15\u0e40\u0e15\u0e2d\u0e23\u0e35\u0e48\u0e15\u0e48\u0e33\u0e01\u0e27\u0e48\u0e32 30%", //24

		"01539",
		"Der Akku ist fast entladen, bitte laden Sie ihn umgehend auf.", //0
		"Battery level low", //1
		"Capacit\u00e9 accus faible", //2
		"Capacit\u00e9 accus faible", //3
		"Bater\u00eda baja", //4
		"N\u00edvel da bateria baixo", //5
		"Carica batterie insufficiente", //6
		"De accu is bijna leeg, deze opladen aub", //7
		"De accucapaciteit is bijna leeg, gelieve het apparaat op te laden!", //8
		"L\u00e5g batteriladdning", //9
		"N\u00edzk\u00e1 \u00farove\u0148 aku", //10
		"Akku t\u00f6lt\u00f6tts\u00e9gi szint alacsony", //11
		"Lavt batteriniveau", //12
		"Pil kapasitesi d\u00fc\u015f\u00fck", //13
		"\u0395\u03c0\u03af\u03c0\u03b5\u03b4\u03bf \u03bc\u03c0\u03b1\u03c4\u03b1\u03c1\u03af\u03b1\u03c2 \u03c7\u03b1\u03bc\u03b7\u03bb\u03ae", //14
		"Kapacitet baterije nizak", //15
		"Niski stan na\u0142adowania akumulatora", //16
		"\u041d\u0438\u0441\u043a\u043e \u043d\u0438\u0432\u043e \u043d\u0430 \u0431\u0430\u0442\u0435\u0440\u0438\u044f\u0442\u0430", //17
		"Acumulator desc\u0103rcat", //18
		"aku je skoraj prazen, napolnite ga", //19
		"\u041d\u0438\u0437\u043a\u0438\u0439 \u0437\u0430\u0440\u044f\u0434 \u0431\u0430\u0442\u0430\u0440\u0435\u0438", //20
		"\uff8a\uff9e\uff6f\uff83\uff98 \uff96\uff73\uff98\uff6e\uff73 \uff76\uff9e \uff7d\uff78\uff85\uff72", //21
		"\u7535\u6c60\u7535\u91cf\u4f4e", //22
		"\ubc30\ud130\ub9ac\uac00 \ubd80\uc871\ud569\ub2c8\ub2e4.", //23
		"\u0e23\u0e30\u0e14\u0e31\u0e1a\u0e41\u0e1a\u0e15\u0e40\u0e15\u0e2d\u0e23\u0e35\u0e48\u0e15\u0e48\u0e33", //24

		"01540",
		"Der Akku ist entladen, das Ger\u00e4t schaltet sich nun aus!", //0
		"Battery level very low", //1
		"Capacit\u00e9 accus tr\u00e8s faible", //2
		"Capacit\u00e9 accus tr\u00e8s faible", //3
		"Bater\u00eda muy baja", //4
		"N\u00edvel da bateria \u00e9 muito baixo", //5
		"Batterie scariche", //6
		"De accu is leeg, het instrument schakelt uit.", //7
		"De accucapaciteit is zeer laag. Het apparaat wordt bijna uitgeschakeld!", //8
		"Mycket l\u00e5g batteriladdning", //9
		"Velice n\u00edzk\u00e1 \u00farove\u0148 aku", //10
		"Akku t\u00f6lt\u00f6tts\u00e9g nagyon alacsony", //11
		"Kritisk lavt batteriniveau", //12
		"Pil kapasitesi \u00e7ok d\u00fc\u015f\u00fck", //13
		"\u0395\u03c0\u03af\u03c0\u03b5\u03b4\u03bf \u03bc\u03c0\u03b1\u03c4\u03b1\u03c1\u03af\u03b1\u03c2 \u03c0\u03bf\u03bb\u03cd \u03c7\u03b1\u03bc\u03b7\u03bb\u03ae", //14
		"Kapacitet baterije jako nizak", //15
		"Bardzo niski stan na\u0142adowania akumulatora", //16
		"\u041c\u043d\u043e\u0433\u043e \u043d\u0438\u0441\u043a\u043e \u043d\u0438\u0432\u043e \u043d\u0430 \u0431\u0430\u0442\u0435\u0440\u0438\u044f\u0442\u0430", //17
		"Acumulator complet desc\u0103rcat", //18
		"aku je prazen, merilnik se izklopi", //19
		"\u041e\u0447\u0435\u043d\u044c \u043d\u0438\u0437\u043a\u0438\u0439 \u0437\u0430\u0440\u044f\u0434 \u0431\u0430\u0442\u0430\u0440\u0435\u0438", //20
		"\uff8a\uff9e\uff6f\uff83\uff98 \uff96\uff73\uff98\uff6e\uff73 \uff76\uff9e \uff7d\uff78\uff85\uff7d\uff77\uff9e\uff8f\uff7d", //21
		"\u7535\u6c60\u7535\u91cf\u8fc7\u4f4e", //22
		"\ubc30\ud130\ub9ac\uac00 \ubd80\uc871\ud558\uc5ec \uc804\uc6d0\uc774 \uaebc\uc9c8 \uc218 \ub3c4 \uc788\uc2b5\ub2c8\ub2e4.", //23
		"\u0e23\u0e30\u0e14\u0e31\u0e1a\u0e41\u0e1a\u0e15\u0e40\u0e15\u0e2d\u0e23\u0e35\u0e48\u0e15\u0e48\u0e33\u0e21\u0e32\u0e01", //24

		"01541",
		"Fehler im Leckage-Sensor @todo!!!!", //0
		"Error in the leakage sensor", //1
		"Erreur sur capteur de fuites", //2
		"Erreur sur capteur de fuites", //3
		"Error en el detector de fugas", //4
		"Erro no sensor de fuga", //5
		"Errore sensore di perdita ", //6
		"Fout in de lekkagesensor !!!!!", //7
		"Fout in de lekkagesensor", //8
		"Fel i l\u00e4cksensor", //9
		"Chyba senzoru \u00faniku", //10
		"Sziv\u00e1rg\u00e1s \u00e9rz\u00e9kel\u0151 hiba", //11
		"Fejl i l\u00e6kagesensoren", //12
		"Ka\u00e7a sens\u00f6r\u00fcnde hata", //13
		"\u03a3\u03c6\u03ac\u03bb\u03bc\u03b1 \u03c3\u03c4\u03bf\u03bd \u03b1\u03bd\u03b9\u03c7\u03bd\u03b5\u03c5\u03c4\u03ae \u03b4\u03b9\u03b1\u03c1\u03c1\u03bf\u03ce\u03bd", //14
		"Gre\u0161ka u senzoru propusnosti", //15
		"B\u0142\u0105d czujnika nieszczelno\u015bci gazowych", //16
		"\u0413\u0440\u0435\u0448\u043a\u0430 \u0432 \u0441\u043e\u043d\u0434\u0430\u0442\u0430 \u0437\u0430 \u0443\u0442\u0435\u0447\u043a\u0438", //17
		"Eroare de etan\u015fare senzor", //18
		"napaka senzorja pu\u0161\u010danja", //19
		"\u041e\u0448\u0438\u0431\u043a\u0430 \u0441\u0435\u043d\u0441\u043e\u0440\u0430 \u0443\u0442\u0435\u0447\u043a\u0438", //20
		"\uff7e\uff9d\uff7b \uff89 \uff98\uff70\uff78 \uff74\uff97\uff70", //21
		"\u68c0\u6f0f\u4f20\u611f\u5668\u51fa\u9519", //22
		"\uc13c\uc11c \uc5d0\ub7ec", //23
		"\u0e40\u0e01\u0e34\u0e14\u0e02\u0e49\u0e2d\u0e1c\u0e34\u0e14\u0e1e\u0e25\u0e32\u0e14\u0e43\u0e19\u0e01\u0e32\u0e23\u0e23\u0e31\u0e48\u0e27\u0e44\u0e2b\u0e25\u0e02\u0e2d\u0e07\u0e40\u0e0b\u0e47\u0e19\u0e40\u0e0b\u0e2d\u0e23\u0e4c",//24

		"01542",
		"1000 Betriebsstunden wurden erreicht, bitte lassen Sie Ihr Ger\u00e4t im Service \u00fcberpr\u00fcfen.", //0
		"1000 oparating hours achieved, servicing recommended", //1
		"1000 h de fonctionnement d\u00e9pass\u00e9es, maintenance recommand\u00e9e.", //2
		"1000 h de fonctionnement d\u00e9pass\u00e9es, maintenance recommand\u00e9e.", //3
		"1000 horas de funcionamiento, mantenimiento recomendado", //4
		"1000 horas de funcionamento atingidas, revis\u00e3o recomendada", //5
		"Sono state raggiunte 1000 ore di lavoro, si raccomanda la manutenzione dello strumento", //6
		"1000 bedrijfsuren bereikt, het is aan te bevelen het instrument voor controle naar onze service te sturen.", //7
		"U heeft 1000 bedrijfsuren bereikt, gelieve het apparaat voor nazicht terug te sturen naar de testo-service", //8
		"1000 g\u00e5ngtimmar har n\u00e5tts, service rekommenderas", //9
		"Dosa\u017eeno 1000 opera\u010dn\u00edch hodin, doporu\u010duji servis", //10
		"A k\u00e9sz\u00fcl\u00e9k 1000 \u00fczem\u00f3r\u00e1t m\u0171k\u00f6d\u00f6tt. Szervizel\u00e9s javasolt.", //11
		"1000 arbejdstimer er udf\u00f8rt. Servicetjek anbefales", //12
		"Kullan\u0131m saati, 1000 saati ge\u00e7mi\u015ftir, cihaz\u0131n servise g\u00f6nderilmesi \u00f6nerilir", //13
		"1000 \u03ce\u03c1\u03b5\u03c2 \u03bb\u03b5\u03b9\u03c4\u03bf\u03c5\u03c1\u03b3\u03af\u03b1\u03c2 \u03ad\u03c7\u03bf\u03c5\u03bd \u03b5\u03c0\u03b9\u03c4\u03b5\u03c5\u03c7\u03b8\u03b5\u03af, \u03c3\u03c5\u03bd\u03b9\u03c3\u03c4\u03ac\u03c4\u03b5 \u03bd\u03b1 \u03c3\u03c4\u03b5\u03af\u03bb\u03b5\u03c4\u03b5 \u03c4\u03bf \u03cc\u03c1\u03b3\u03b1\u03bd\u03bf \u03c3\u03b1\u03c2 \u03b3\u03b9\u03b1 \u03c3\u03ad\u03c1\u03b2\u03b9\u03c2 ", //14
		"1000 radnih sati, preporuka servis", //15
		"Osi\u0119gni\u0119to 1000 godzin pracy, rekomendowana wysy\u0142ka do serwisu", //16
		"\u0414\u043e\u0441\u0442\u0438\u0433\u043d\u0430\u0442\u0438 \u0441\u0430 100 \u0440\u0430\u0431\u043e\u0442\u043d\u0438 \u0447\u0430\u0441\u0430, \u043f\u0440\u0435\u043f\u043e\u0440\u044a\u0447\u0432\u0430 \u0441\u0435 \u0441\u0435\u0440\u0432\u0438\u0437\u043d\u043e \u043e\u0431\u0441\u043b\u0443\u0436\u0432\u0430\u043d\u0435", //17
		"S-au atins 1000 ore de func\u0163ionare. Se recomand\u0103 verificare \u0219i service.", //18
		"dose\u017eenih je 1000 obratovalnih ur, potreben je servis", //19
		"\u041f\u0440\u0438\u0431\u043e\u0440 \u043e\u0442\u0440\u0430\u0431\u043e\u0442\u0430\u043b 1000 \u0447\u0430\u0441\u043e\u0432, \u0440\u0435\u043a\u043e\u043c\u0435\u043d\u0434\u0443\u0435\u0442\u0441\u044f \u043f\u0440\u043e\u0432\u0435\u0441\u0442\u0438 \u0441\u0435\u0440\u0432\u0438\u0441", //20
		"\uff76\uff84\uff9e\uff73 \uff7c\uff9e\uff76\uff9d \uff76\uff9e 1000 \uff7c\uff9e\uff76\uff9d \uff66 \uff7a\uff74\uff8f\uff7c\uff80. \uff83\uff9d\uff79\uff9d \uff66 \uff73\uff79\uff99 \uff7a\uff84 \uff66 \uff75\uff7d\uff7d\uff92 \uff7c\uff8f\uff7d.", //21
		"\u5de5\u4f5c\u65f6\u95f4\u603b\u6570\u8fbe\u52301000\u5c0f\u65f6\uff0c\u5efa\u8bae\u9001\u4fee", //22
		"100\uc2dc\uac04\ub9c8\ub2e4 \uae30\uae30 \uccb4\ud06c", //23
		"1,000 \u0e0a\u0e31\u0e48\u0e27\u0e42\u0e21\u0e07 oparating \u0e1a\u0e23\u0e23\u0e25\u0e38, \u0e1a\u0e23\u0e34\u0e01\u0e32\u0e23\u0e41\u0e19\u0e30\u0e19\u0e33",//24
		"END" //For the last position
};

/**
 * Returns the text for error number iErrorNumber in language iLanguage. The result is the stored
 * translation, or the index 1 text if that translation is empty, or "E" plus the five-digit padded
 * number if the code is not in the table. iLanguage must lie in 0..24, the positions of the 25
 * texts within an entry. The method never returns null for any input that stays within the array.
 */
@Override
public String ErrorTextString(int iLanguage, int iErrorNumber) {
	// Integer.toString gives the plain decimal form with no leading zeros and a minus sign for
	// negatives. For example, 1536 becomes "1536", 12 becomes "12" and -3 becomes "-3".
	String szErrorNumber = Integer.toString(iErrorNumber);
	// Table codes are fixed at five characters with leading zeros, so the number is padded before
	// comparing. For example, "12" becomes "00012" after three passes, and "1536" becomes "01536"
	// after one. Numbers with more than five digits are left unchanged, cannot equal any
	// five-character code, and end in the "E" fallback, such as "E123456". A negative such as -3
	// is padded to "000-3", which matches nothing, so the result is "E000-3".
	while (szErrorNumber.length() < 5) {
		// Adding a char to a String concatenates text rather than adding numbers, so each pass
		// puts one '0' character in front and lengthens the string by one.
		szErrorNumber = '0' + szErrorNumber;
	}
	// i visits only the code positions 0, 26, 52 and so on, because each entry takes one slot for
	// the code plus 25 for the texts. The search is linear from the start, so if a code ever
	// appeared twice, the first entry would win. Codes do not need to be in numeric order. For
	// example, "00001" is found at i = 26, the second entry.
	for (int i = 0; i < szErrorTexts.length; i += 26) {
		// The "END" test runs before the code comparison, so the marker is never read as a code
		// and the loop stops before reading past it. The == compares object references. Both "END"
		// here and "END" in the array are compile-time string literals, which Java interns to one
		// shared object, so the marker is recognised. Reaching it means the code is absent. For
		// example, 32 has no entry and yields "E00032".
		if (szErrorTexts[i] == "END") {
			return "E" + szErrorNumber;
		} else if (szErrorTexts[i].equalsIgnoreCase(szErrorNumber)) {
			// The text index is the code position plus one plus the language number. For example,
			// with code "00001" at i = 26 and iLanguage 1, the index is 28, which holds "Value for
			// CO2 is exceeded". With iLanguage 0 it is 27, the German text. An iLanguage of 25
			// lands on the next entry's code. An iLanguage of -1 lands on this entry's own code.
			// For the last entry, 25 reaches the "END" slot. Larger offsets past the array end
			// throw ArrayIndexOutOfBoundsException. Only a zero-length text triggers the index 1
			// fallback below. A text made of spaces is returned as it is.
			if (szErrorTexts[i + 1 + iLanguage].length() > 0) {
				// The text is returned unchanged. The unicode escapes in the table are turned into
				// characters when the source is compiled, and leading or trailing spaces that some
				// entries carry, such as language 2 of code 00097, reach the caller.
				return szErrorTexts[i + 1 + iLanguage]; //i+1=first language, i+2= second language and so on...
			} else {
				// empty translation: fall back to the English text
				return szErrorTexts[i + 2];
			}
		}
	}
	// This is reached only if the loop runs past the array without landing on "END" at a 26-step
	// position, which happens when an entry's string count breaks the 26-slot layout. It returns
	// the same "E" plus padded number form as the marker case, so callers see one fallback format
	// either way.
	return "E" + szErrorNumber;
}
}
