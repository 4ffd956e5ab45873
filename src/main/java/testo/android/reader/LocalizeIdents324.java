/*
 * Looks up the translation of an identifier in a string-array resource that is loaded once. The
 * array is read as 27-entry records, each starting with the identifier.
 */
package testo.android.reader;

import android.content.Context;
import android.content.res.Resources;

public class LocalizeIdents324
{
	private final String mIdents324[];
	
	public LocalizeIdents324(Context ctx)
	{
		Resources res = ctx.getResources();
		mIdents324 = res.getStringArray(R.array.t324_idents);
	}
	
	public String GetIdentString(int LanguageID, String Ident)
	{
		int i = 0; 
		while (i < mIdents324.length)
		{
			if (mIdents324[i] == "END") 
				return "I" + Ident;
			if (mIdents324[i].equalsIgnoreCase(Ident))
			{
				// The translation sits at offset 2 + LanguageID. An empty cell falls back to
				// offset 3, the English column (LanguageEnglish is 1). An unknown identifier
				// returns "I" plus the identifier.
				String a = mIdents324[i + 2 + LanguageID];
				if (a.length() > 0)
					return a;
				else
					return mIdents324[i + 3];
			}
			else 
				i = i + 27;
		} 
		return "I" + Ident;
	}
}
