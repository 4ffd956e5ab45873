/*
 * Runs TestoDroidActivity under Robolectric, with the Bluetooth permissions granted and the
 * adapter enabled before each test. Each launch uses the package's launch intent, after which the
 * activity has opened DeviceListActivity for a result. pickDevice answers that request and
 * advances the main looper. Address 00:00:00:00:00:00 brings up the demo simulator, whose readings
 * fill the list. The tests then click toolbar buttons and advance simulated time to watch readings
 * and the chart. The last two tests turn Bluetooth off and check the enable request and its need
 * for the connect permission.
 */
package testo.android.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest
{
	private Application app;

	@Before
	public void grantBluetooth()
	{
		app = RuntimeEnvironment.getApplication();
		// With both permissions granted, launch goes to the device list rather than a permission
		// request; the last test undoes this.
		shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
		// An enabled adapter means launch skips the enable request; tests that need that request
		// turn the adapter off again before launching.
		shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
	}

	private static void idle(int seconds)
	{
		// The paused main looper runs only the work that falls due within this much simulated
		// time, so timed updates move on without any real waiting.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
	}

	private ActivityController<TestoDroidActivity> launch()
	{
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// setup() takes the activity through create, start and resume, so it has already asked for
		// the device list by the time this returns.
		return Robolectric.buildActivity(TestoDroidActivity.class, launch).setup();
	}

	// answer the device list that the main screen opened
	private static void pickDevice(TestoDroidActivity main, int resultCode, String address)
	{
		// The pending for-result start must be the device list; receiveResult then delivers the
		// address as if that screen had returned.
		Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
		assertEquals(DeviceListActivity.class.getName(), pick.getComponent().getClassName());
		Intent data = new Intent().putExtra(DeviceListActivity.EXTRA_DEVICE_ADDRESS, address);
		shadowOf(main).receiveResult(pick, resultCode, data);
		// Work posted after the result gets two seconds to run before the caller asserts.
		idle(2);
	}

	private static String cell(TestoDroidActivity main, int row, String column)
	{
		// Each adapter row is a map: col_1 holds the value, col_2 the unit and col_3 the name, as
		// the assertions read them.
		ListAdapter rows = ((ListView) main.findViewById(R.id.listView1)).getAdapter();
		return (String) ((Map<?, ?>) rows.getItem(row)).get(column);
	}

	@Test
	public void demoEntryFillsTheScreenAndThePumpDrivesTheReadings()
	{
		TestoDroidActivity main = launch().get();
		pickDevice(main, Activity.RESULT_OK, "00:00:00:00:00:00");

		assertEquals("testo Demo Simulator 12345678", ((TextView) main.findViewById(R.id.textDeviceName)).getText().toString());
		assertEquals("Simulation", ((TextView) main.findViewById(R.id.title_right_text)).getText().toString());
		assertEquals(14, ((ListView) main.findViewById(R.id.listView1)).getAdapter().getCount());
		assertEquals("O2", cell(main, 0, "col_3"));
		assertEquals("%", cell(main, 0, "col_2"));

		// without the pump the readings stay
		String o2 = cell(main, 0, "col_1");
		String temperature = cell(main, 2, "col_1");
		idle(3);
		assertEquals(o2, cell(main, 0, "col_1"));

		// button1 toggles the pump. The first click lets values change within five seconds; the
		// second stops them, and after two seconds to settle the value holds.
		main.findViewById(R.id.button1).performClick();
		idle(5);
		assertTrue(!o2.equals(cell(main, 0, "col_1")) || !temperature.equals(cell(main, 2, "col_1")));

		main.findViewById(R.id.button1).performClick();
		idle(2);
		o2 = cell(main, 0, "col_1");
		idle(3);
		assertEquals(o2, cell(main, 0, "col_1"));
	}

	@Test
	public void chartShowsTheChosenLinesAndTheModeSurvivesARestart() throws Exception
	{
		ActivityController<TestoDroidActivity> controller = launch();
		TestoDroidActivity main = controller.get();
		pickDevice(main, Activity.RESULT_OK, "00:00:00:00:00:00");
		View list = main.findViewById(R.id.listView1);
		TGraphView graph = main.findViewById(R.id.graph1);

		// Chart mode zeroes the list's height and gives the graph a nonzero one.
		main.findViewById(R.id.button2).performClick();
		assertEquals(0, list.getLayoutParams().height);
		assertNotEquals(0, graph.getLayoutParams().height);
		idle(2);
		// legends is private, so reflection reads the captions; the first two must end with the
		// unit and name of O2 and of CO.
		Field legends = TGraphView.class.getDeclaredField("legends");
		legends.setAccessible(true);
		String[] shown = (String[]) legends.get(graph);
		assertTrue(shown[0], shown[0].endsWith("% O2"));
		assertTrue(shown[1], shown[1].endsWith("ppm CO"));
		// The relaunched activity still has a list height of 0, so the mode outlives the destroyed
		// instance.
		controller.pause().stop().destroy();

		TestoDroidActivity again = launch().get();
		assertEquals(0, again.findViewById(R.id.listView1).getLayoutParams().height);
	}

	@Test
	public void cancellingTheDeviceListClosesTheScreen()
	{
		TestoDroidActivity main = launch().get();
		// A cancelled pick with no address makes the main screen finish.
		pickDevice(main, Activity.RESULT_CANCELED, null);
		assertTrue(main.isFinishing());
	}

	@Test
	public void bluetoothOffAsksToSwitchItOn()
	{
		shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
		TestoDroidActivity main = launch().get();
		// With Bluetooth off, the first for-result start is the system enable request, not the
		// device list, and the screen stays open.
		Intent asked = shadowOf(main).getNextStartedActivityForResult().intent;
		assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, asked.getAction());
		assertFalse(main.isFinishing());
	}

	@Test
	public void bluetoothOffIsSwitchedOnOnlyWithTheConnectPermission()
	{
		shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
		// With both permissions denied, launch starts only the permission request. The enable
		// request follows once onRequestPermissionsResult reports them granted, 0 being
		// PackageManager.PERMISSION_GRANTED.
		shadowOf(app).denyPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
		TestoDroidActivity main = launch().get();
		ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
		assertNull(shadowOf(main).getNextStartedActivityForResult());

		String[] permissions = {Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN};
		// The grant is made on the application before the handler is called, so any permission
		// check it makes passes.
		shadowOf(app).grantPermissions(permissions);
		main.onRequestPermissionsResult(request.requestCode, permissions, new int[]{0, 0});
		assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, shadowOf(main).getNextStartedActivityForResult().intent.getAction());
	}
}
