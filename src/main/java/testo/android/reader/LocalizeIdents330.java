/*
 * Looks up texts and numeric codes for identifiers in a string-array resource made of 27-entry
 * records. The resource is read again on every call through the stored Context. Offset 1 of a
 * record holds a hex code, and offset 2 + LanguageID holds the translation.
 */
package testo.android.reader;

import android.content.Context;
import android.content.res.Resources;

public class LocalizeIdents330
{
	private static final String TAG = "Testo";
	private static final boolean D = false;
	
	private Context mCtx;
	
	public LocalizeIdents330(Context ctx)
	{
		mCtx = ctx;
	}
	
	public String GetIdentString(int LanguageID, String Ident)
	{
		Resources res = mCtx.getResources();
		// The array is fetched on each call, so a lookup costs one resource load.
		String identtexts[] = res.getStringArray(R.array.t330_idents);
		
		int i = 0; 
		while (i < identtexts.length)
		{
			if (identtexts[i] == "END") 
				return "I" + Ident;
			if (identtexts[i].equalsIgnoreCase(Ident))
			{
				String a = identtexts[i + 2 + LanguageID];
				if (a.length() > 0)
					return a;
				else
					return identtexts[i + 3];
			}
			else i+=27;
		} 
		return "I" + Ident;
	}
	
	public int GetIdent2004(String Ident)
	{
		Resources res = mCtx.getResources();
		String identtexts[] = res.getStringArray(R.array.t330_idents);
		
		int i = 0; 
		while (i < identtexts.length)
		{
			if (identtexts[i] == "END") return 0;
			if (identtexts[i].equalsIgnoreCase(Ident))
			{
				// Codes starting 0x8 to 0xB are remapped to 0x1 to 0x4, then "0x" is stripped and
				// the rest is parsed as hex. For example, "0x9100" becomes "2100", which is 8448.
				// A cell that is not valid hex throws NumberFormatException; an unknown identifier
				// returns 0.
				String a = identtexts[i + 1].replace("0x8", "0x1");
				a = a.replace("0x9", "0x2");
				a = a.replace("0xA", "0x3");
				a = a.replace("0xB", "0x4");
				a = a.replace("0x", "");
				return Integer.parseInt(a, 16);
			}
			else i+=27;
		} 
		return 0;
	}
}
