/*
 * Works like the 330 lookup over the same 27-entry record layout, but loads its array once in the
 * constructor. It returns either a translated text or the hex code in column 1 as an int.
 */
package testo.android.reader;

import android.content.Context;
import android.content.res.Resources;

public class LocalizeIdents350
{
	@SuppressWarnings("unused")
	private static final String TAG = "Testo";
	private static final boolean D = false;
	
	private final String sIdents[];
	
	public LocalizeIdents350(Context ctx)
	{
		Resources res = ctx.getResources();
		sIdents = res.getStringArray(R.array.t350_idents);
	}
	
	public String GetIdentString(int LanguageID, String Ident)
	{
		int i = 0; 
		while (i < sIdents.length)
		{
			if (sIdents[i] == "END") 
				return "I" + Ident;
			if (sIdents[i].equalsIgnoreCase(Ident))
			{
				String a = sIdents[i + 2 + LanguageID];
				if (a.length() > 0)
					return a;
				else
					return sIdents[i + 3];
			}
			else i+=27;
		} 
		return "I" + Ident;
	}
	
	public int GetIdent2004(String Ident)
	{
		int i = 0;
		while (i < sIdents.length)
		{
			if (sIdents[i] == "END") return 0;
			if (sIdents[i].equalsIgnoreCase(Ident))
			{
				// Only the 0x8 prefix is remapped here. For example, "0x8A00" becomes "1A00",
				// which is 6656.
				String a = sIdents[i + 1].replace("0x8", "0x1");
				a = a.replace("0x", "");
				return Integer.parseInt(a, 16);
			}
			else i+=27;
		} 
		return 0;
	}
}
