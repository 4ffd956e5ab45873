package testo.android.reader;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.preference.PreferenceManager;

/**
 * Asks for the file format before saving. The choice is stored as "DataFormat" in the default
 * preferences, which SaveFile reads, and the activity returns RESULT_OK; backing out saves nothing.
 */
public class FileFormatActivity extends Activity
{
	private static final String[] FORMATS = new String[]{"pdf", "2005", "2013", "json"};

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		ListView listView = new ListView(this);
		listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new String[]{
				getString(R.string.format_pdf), getString(R.string.format_2005),
				getString(R.string.format_2013), getString(R.string.format_json)}));
		listView.setOnItemClickListener((parent, view, position, id) -> {
			PreferenceManager.getDefaultSharedPreferences(this).edit()
					.putString("DataFormat", FORMATS[position]).commit();
			setResult(RESULT_OK);
			finish();
		});
		setContentView(listView);
	}
}
