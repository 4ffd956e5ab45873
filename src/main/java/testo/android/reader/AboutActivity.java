/*
 * Builds a single TextView at creation showing the app name, a space and the package manager's
 * versionName, and makes it the whole content.
 */
package testo.android.reader;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Shows the name and version of the application
 */
public class AboutActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        String version;
        try
        {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        }
        catch (PackageManager.NameNotFoundException e)
        {
            // If looking up its own package fails, the version reads "?".
            version = "?";
        }

        TextView textView = new TextView(this);
        textView.setText(getString(R.string.app_name) + " " + version);
        setContentView(textView);
    }
}
