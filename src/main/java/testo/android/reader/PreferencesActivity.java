/*
 * Shows the settings fragment as the whole content.
 */
package testo.android.reader;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Settings screen: hosts TestoDroidPreferencesFragment.
 */
public class PreferencesActivity extends AppCompatActivity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// On recreation the fragment manager restores the fragment itself; adding it again would
		// stack a second one.
		if (savedInstanceState == null)
		{
			getSupportFragmentManager().beginTransaction()
					.replace(android.R.id.content, new TestoDroidPreferencesFragment())
					.commit();
		}
	}
}
