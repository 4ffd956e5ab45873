package testo.android.reader;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Map;

/**
 * Starts the app in its host, Robolectric, as a user would: the launcher opens the main screen,
 * the Bluetooth permissions are granted, the demo entry is picked in the device list, the pump is
 * started, and what the main screen then shows is printed. Run it as the README says.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp
{
	@Test
	public void start()
	{
		Application app = RuntimeEnvironment.getApplication();
		shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
		shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);

		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		TestoDroidActivity main = Robolectric.buildActivity(TestoDroidActivity.class, launch).setup().get();

		// the main screen opens the device list: pick the demo entry there
		Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
		DeviceListActivity list = Robolectric.buildActivity(DeviceListActivity.class, pick).setup().get();
		ListView devices = (ListView) ((ViewGroup) list.findViewById(android.R.id.content)).getChildAt(0);
		shadowOf(devices).performItemClick(0);
		shadowOf(main).receiveResult(pick, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());

		// let the timer tick, start the pump, let it run
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		main.findViewById(R.id.button1).performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

		System.out.println("Device: " + ((TextView) main.findViewById(R.id.textDeviceName)).getText());
		System.out.println("Title:  " + ((TextView) main.findViewById(R.id.title_right_text)).getText());
		ListAdapter rows = ((ListView) main.findViewById(R.id.listView1)).getAdapter();
		for (int i = 0; i < rows.getCount(); i++)
		{
			Map<?, ?> row = (Map<?, ?>) rows.getItem(i);
			System.out.println("  " + row.get("col_1") + row.get("col_2") + "  " + row.get("col_3"));
		}
	}
}
