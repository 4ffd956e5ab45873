/*
 * Fills a ListView with one text entry per device, "name\naddress", starting with the demo
 * instrument, then the paired devices and those the discovery scan reports through the broadcast
 * receiver. From Android 12 (SDK 31) on, listing waits until both Bluetooth permissions are
 * granted, and the permission result retries it. Tapping an entry cuts the address from its end
 * and finishes with it.
 */
package testo.android.reader;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * Lists the paired Bluetooth devices, those a discovery scan finds and the demo instrument. A
 * picked entry returns RESULT_OK with its address in EXTRA_DEVICE_ADDRESS; backing out returns
 * RESULT_CANCELED.
 */
public class DeviceListActivity extends Activity
{
	public static final String EXTRA_DEVICE_ADDRESS = "device_address";
	private static final String DEMO_ADDRESS = "00:00:00:00:00:00";
	private static final int REQUEST_SCAN_PERMISSION = 1;

	private BluetoothAdapter mBtAdapter;
	private ArrayAdapter<String> mDevices;

	// adds each device that the discovery scan finds
	private final BroadcastReceiver mReceiver = new BroadcastReceiver()
	{
		@Override
		public void onReceive(Context context, Intent intent)
		{
			BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
			if (device != null)
			{
				addDevice(device);
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Set before any pick; a tap replaces it with RESULT_OK and the address.
		setResult(Activity.RESULT_CANCELED);

		mDevices = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
		// Added first, so the demo is always at position 0 and can be picked even without
		// Bluetooth or permissions.
		mDevices.add(getString(R.string.demo_instrument) + "\n" + DEMO_ADDRESS);
		ListView listView = new ListView(this);
		listView.setAdapter(mDevices);
		listView.setOnItemClickListener((parent, view, position, id) -> {
			// the address is the last 17 characters of the entry
			String info = mDevices.getItem(position);
			Intent intent = new Intent();
			// Works because an address is 17 characters, six hex pairs and five colons; for the
			// demo entry the cut gives "00:00:00:00:00:00".
			intent.putExtra(EXTRA_DEVICE_ADDRESS, info.substring(info.length() - 17));
			setResult(Activity.RESULT_OK, intent);
			finish();
		});
		setContentView(listView);

		mBtAdapter = BluetoothAdapter.getDefaultAdapter();
		// Without an adapter neither the receiver nor the listing is set up, and onDestroy checks
		// the same so it unregisters only what was registered.
		if (mBtAdapter != null)
		{
			registerReceiver(mReceiver, new IntentFilter(BluetoothDevice.ACTION_FOUND));
			listDevices();
		}
	}

	// list the paired devices and start a scan, asking for the permissions first where needed
	private void listDevices()
	{
		if (Build.VERSION.SDK_INT >= 31
				&& (checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED
				|| checkSelfPermission(Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED))
		{
			// Returns at once; listing resumes in onRequestPermissionsResult.
			requestPermissions(new String[]{Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN}, REQUEST_SCAN_PERMISSION);
			return;
		}
		for (BluetoothDevice device : mBtAdapter.getBondedDevices())
		{
			addDevice(device);
		}
		mBtAdapter.startDiscovery();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
	{
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// A single refusal is enough to keep the list as it is.
		for (int result : grantResults)
		{
			if (result != PackageManager.PERMISSION_GRANTED)
			{
				return;   // only the demo entry can be picked
			}
		}
		listDevices();
	}

	private void addDevice(BluetoothDevice device)
	{
		String entry = device.getName() + "\n" + device.getAddress();
		// Compared by exact entry text, so a paired device the scan finds again appears once; a
		// device without a name shows as "null" followed by its address.
		if (mDevices.getPosition(entry) < 0)
		{
			mDevices.add(entry);
		}
	}

	@Override
	protected void onDestroy()
	{
		if (mBtAdapter != null)
		{
			// Cancelling discovery needs BLUETOOTH_SCAN from SDK 31 on, so it is skipped when that
			// was refused.
			if (Build.VERSION.SDK_INT < 31 || checkSelfPermission(Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED)
			{
				mBtAdapter.cancelDiscovery();
			}
			unregisterReceiver(mReceiver);
		}
		super.onDestroy();
	}
}
