/*
 * Runs the main screen that reads a measuring instrument over Bluetooth, shows its readings as a
 * table or chart, and exports, prints, copies or serves them over HTTP. onStart calls
 * setupBluetooth, which creates a BluetoothHelper, starts a 100 ms LightWeightTimer that calls
 * run(), and then either reconnects to the stored address or opens DeviceListActivity. Replies
 * arrive in mHandler, which turns the first reply after GetIdent into an ITestoInstrument and
 * passes later replies to that object. run() polls the instrument on each tick to refresh the
 * views, chart, clipboard text and server responses. mIsPrinting and mIsInTimer coordinate the
 * handler, the timer and print(), and onActivityResult completes the device, settings and save
 * flows started here.
 */
package testo.android.reader;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.ParcelFileDescriptor;
import android.os.PowerManager;
import android.provider.DocumentsContract;
import android.util.Base64;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.preference.PreferenceManager;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;

import testo.android.help.HelpActivity;
import testo.android.reader.filewriter.FileWriter2005;
import testo.android.reader.filewriter.FileWriter2013;
import testo.android.reader.filewriter.FileWriterJSON;
import testo.android.reader.filewriter.FileWriterPDF;
import testo.android.reader.filewriter.IFileWriter;
import testo.android.reader.http.HttpServer;

/**
 * Implements OnClickListener for every button wired in InitUI, and Runnable so that the
 * LightWeightTimer created in setupBluetooth can call run() on each tick.
 */
public class TestoDroidActivity
        extends Activity
        implements View.OnClickListener, Runnable
{
    private static final String TAG = "TestoDroidActivity";

    /* App settings */
    public final static String PREFS_NAME = "PrefsTestoDroid";
    /**
     * Key for the printer address, written when a device is picked while mIsPrinting is set and
     * read back by print().
     */
    public final static String PREFS_BT_MAC_PRINTER = "BluetoothMACPrinter";
    /**
     * Key for the last instrument address; setupBluetooth reconnects to it only if it has 17
     * characters and starts with a digit, and it is blanked after a failed connection, a cancelled
     * device list or the demo selection.
     */
    public final static String PREFS_BT_MAC_INSTRUMENT = "BluetoothMACInstrument";
    public final static String PREFS_IDS = "MeasureChannelIDs";
    /**
     * Key in the default shared preferences, not in the PREFS_NAME store, under which run() saves
     * one "unit ident;" entry per measured channel.
     */
    public final static String PREFS_CHANNELS = "MeasureChannelNames";
    /**
     * Key in the PREFS_NAME store for the table/chart mode, read in onCreate and rewritten by
     * every SetDisplaymode call.
     */
    public final static String PREFS_DISPLAY_MODE = "DisplayMode";

    /* Message types sent from the BluetoothHelper Handler */
    public static final int MESSAGE_STATE_CHANGE = 1;
    /**
     * The reply arrives as an int[] in msg.obj, and handleMessage decodes it as the ident answer
     * while mResolveIdent is set.
     */
    public static final int MESSAGE_READ = 2;
    /**
     * Marks a sent request; handleMessage sets mTimeoutTicks to 0 so that run() starts counting
     * toward the timeout.
     */
    public static final int MESSAGE_WRITE = 3;
    /**
     * Accepted by handleMessage but causes no action.
     */
    public static final int MESSAGE_DEVICE_NAME = 4;
    /**
     * The message carries an int under TOAST, and only the value 1 shows the connection-failed
     * toast.
     */
    public static final int MESSAGE_TOAST = 5;

    /* Key names received from the BluetoothHelper Handler */
    public static final String DEVICE_NAME = "device_name";
    /**
     * Bundle key read by the MESSAGE_TOAST branch of handleMessage.
     */
    public static final String TOAST = "toast";

    /* Intent request codes */
    private static final int REQUEST_CONNECT_DEVICE = 1;
    /**
     * Its answer is handled in onActivityResult: RESULT_OK calls setupBluetooth and any other
     * result finishes the activity.
     */
    public static final int REQUEST_ENABLE_BT = 2;
    /**
     * Has the same value 1 as REQUEST_CONNECT_DEVICE, but it is compared only in
     * onRequestPermissionsResult while the other is compared only in onActivityResult.
     */
    public static final int REQUEST_PERMISSION_WRITE_EXTERNAL_STORAGE = 1;
    /**
     * Request code for BLUETOOTH_CONNECT and BLUETOOTH_SCAN, used both in onCreate and in
     * checkAndRequestBluetoothPermissions.
     */
    private static final int REQUEST_BLUETOOTH_PERMISSIONS = 7;

    /* Options menu commands */
    private static final int OPTION_PREFS_ID = Menu.FIRST;
    /**
     * The menu ids count up from Menu.FIRST, giving three distinct ids for onOptionsItemSelected.
     */
    private static final int OPTION_ABOUT_ID = Menu.FIRST + 1;
    private static final int OPTION_HELP_ID = Menu.FIRST + 2;

    /**
     * When settings return with this code, the chart is cleared so that the next data tick
     * rebuilds its lines from the new settings.
     */
    private static final int REQUEST_PREFERENCES = 3;
    /**
     * When FileFormatActivity returns RESULT_OK with this code, SaveFile runs with the chosen
     * format.
     */
    private static final int REQUEST_SAVEFILE = 4;
    private static final int REQUEST_HELP = 5;
    /**
     * Answer of ACTION_CREATE_DOCUMENT; onActivityResult copies mCreateDocumentFile into the
     * document the user picked.
     */
    private static final int REQUEST_CREATE_FILE = 6;

    /**
     * Values stored under PREFS_DISPLAY_MODE; SetDisplaymode gives the full height to the list for
     * 0 and to the chart for 1.
     */
    private static final int DISPLAYMODE_TABLE = 0;
    private static final int DISPLAYMODE_CHART = 1;

    /**
     * Created and started in onCreate; run() replaces its XML and JSON responses whenever the
     * instrument data changes, and onDestroy stops it.
     */
    public HttpServer mHttpServer;

    /* local data */
    private BluetoothAdapter mBluetoothAdapter = null;
    /**
     * Created only when the Bluetooth permissions are granted and set to null by stopBluetooth;
     * GetIdent and onActivityResult check it before writing or connecting.
     */
    private BluetoothHelper mBluetoothHelper = null;
    /**
     * Adapter over mFillMaps, replaced in run() whenever the number of measure items changes.
     */
    private SimpleAdapter mAdapter;
    /**
     * Calls run() every 100 ms once setupBluetooth has started it; onPause stops it, onResume
     * starts it again, and resetVariables drops it.
     */
    private LightWeightTimer mTimer;
    /**
     * Holds one row per measure item, with keys col_1 (value plus a trailing space), col_2 (unit)
     * and col_3 (ident), which mAdapter binds to the list item views.
     */
    private ArrayList<HashMap<String, String>> mFillMaps;
    /**
     * Right-hand text of the custom title, showing the connection state or the instrument's
     * measure type.
     */
    private TextView mTitle;

    /**
     * Snapshot of the measure items, taken by print() after the timer has left run().
     */
    private ArrayList<MeasureItem> mItemsForPrinting;

    /**
     * Current DISPLAYMODE_ value; onClick flips it between the two modes.
     */
    private int mDisplaymode;
    /**
     * Set when the helper reports a connection; only while it is set does a later listen or
     * StateNone clear the screen and toast that the connection was lost.
     */
    private boolean mConnected;
    /**
     * A new lock is created and acquired in every onStart and released in onStop or onDestroy.
     */
    private PowerManager.WakeLock wakeLock;
    /**
     * True between onStart and onStop; onStop stops Bluetooth and releases the wake lock only
     * while it is set.
     */
    private boolean mIsVisible;
    /**
     * Stays null until an ident reply or the demo selection creates it; run() refreshes the screen
     * only while it is set.
     */
    private ITestoInstrument mTestoInstrument;
    /**
     * Tells the next timer tick to send the ident request through GetIdent.
     */
    private boolean mCheckIdent;
    /**
     * Set by GetIdent so that the next MESSAGE_READ is decoded as the ident reply instead of being
     * passed to the instrument.
     */
    private boolean mResolveIdent;
    /**
     * Ticks left until the next UpdateOnlineReader call; -1 means idle, waiting for
     * IsOnlineReadingComplete.
     */
    private int mOnlineCounter;
    /**
     * Ticks since the last write while no instrument exists; -1 means no request is pending, and
     * above 500 the ident attempt is dropped.
     */
    private int mTimeoutTicks;
    /**
     * Latest export text built in run(); the copy button puts it on the clipboard, and it stays
     * empty until the first data change.
     */
    private String mClipboardText = "";

    // Flag to keep track of whether the DeviceListActivity has been launched
    private boolean mDeviceListWasStarted = false;

    // Flag to keep track of whether printing is ongoing
    volatile boolean mIsPrinting;

    // Flag to keep track of whether Timer is called
    volatile boolean mIsInTimer;

    /**
     * True when the launch intent's action ends with .VIEW; SaveFile then names the file .zivapp
     * and hands it back through ACTION_VIEW instead of sharing it.
     */
    private boolean mSaveStartAppl;
    /**
     * Query parameter from the launching URI; when it is non-empty, SaveFile returns the data to
     * the caller as a URI instead of writing a file, and the format dialog is skipped.
     */
    private String mBundleId = "";
    /**
     * File written by SaveFile that waits here until the user picks a document location and
     * onActivityResult copies it.
     */
    private File mCreateDocumentFile;


    // populate the interface
    private void InitUI()
    {
        // This must run after the requestWindowFeature call in onCreate, and the custom title can
        // be set only once the content exists.
        setContentView(R.layout.main);
        // Set up the custom title
        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.custom_title);

        View decorView = getWindow().getDecorView();
        View contentView = decorView.findViewById(android.R.id.content);
        // Applies the system bar insets as margins of the content view and consumes them, so the
        // layout stays clear of the status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(contentView, (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            // The cast requires the content view's layout params to be margin params.
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            mlp.leftMargin = insets.left;
            mlp.bottomMargin = insets.bottom;
            mlp.rightMargin = insets.right;
            mlp.topMargin = insets.top;
            v.setLayoutParams(mlp);
            return WindowInsetsCompat.CONSUMED;
        });

        // A fresh empty list makes the next dirty tick in run() see a size mismatch and rebuild
        // the adapter on the newly inflated list view, as long as the instrument reports at least
        // one item.
        mFillMaps = new ArrayList<>();
        mTitle = findViewById(R.id.title_right_text);
        // Every button routes to onClick, which finds out which one was pressed by comparing the
        // view with findViewById.
        findViewById(R.id.button1).setOnClickListener(this);
        findViewById(R.id.button2).setOnClickListener(this);
        findViewById(R.id.button3).setOnClickListener(this);
        findViewById(R.id.button4).setOnClickListener(this);
        findViewById(R.id.button5).setOnClickListener(this);
        findViewById(R.id.button_settings).setOnClickListener(this);
        findViewById(R.id.button_help).setOnClickListener(this);
        // Reapplies the saved mode to the new views, so mDisplaymode must be loaded before InitUI
        // is called.
        SetDisplaymode(mDisplaymode);
    }

    // reset the connection and timer state
    private void resetVariables()
    {
        // Returns every connection, timer and print flag to its idle value; it only drops the
        // timer reference, which is why stopBluetooth stops the timer first.
        mIsVisible = false;
        mTestoInstrument = null;
        mCheckIdent = false;
        mResolveIdent = false;
        // -1 marks both counters as idle for run().
        mOnlineCounter = -1;
        mConnected = false;
        mTimeoutTicks = -1;
        mTimer = null;
        mIsPrinting = false;
        mIsInTimer = false;
    }

    /*
     * (non-Javadoc)
     *
     * @see android.app.Activity#onCreate(android.os.Bundle)
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Log.d(TAG, currentDateTime() + " TestoDroidActivity::onCreate");
        Log.d(TAG, "MODEL        " + Build.MODEL);
        Log.d(TAG, "MANUFACTURER " + Build.MANUFACTURER);
        Log.d(TAG, "PRODUCT      " + Build.PRODUCT);
        Log.d(TAG, "RELEASE      " + Build.VERSION.RELEASE);

        // Must come before InitUI's setContentView, because window features cannot be requested
        // once content has been added.
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);

        // For example, the action android.intent.action.VIEW gives true and
        // android.intent.action.MAIN gives false.
        mSaveStartAppl = getIntent().getAction().endsWith(".VIEW");
        // Puts every flag into its idle state before any timer or handler can read it.
        resetVariables();
        mItemsForPrinting = new ArrayList<>();

        // restore the display mode from the preferences
        SharedPreferences prefs = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // Defaults to the table view on first start.
        mDisplaymode = prefs.getInt(PREFS_DISPLAY_MODE, DISPLAYMODE_TABLE);

        InitUI();

        // mBundleId is still its empty initial value on a fresh instance, so the launch URI is
        // examined here on every create.
        if (mBundleId.length() == 0)
        {
            Uri uriCapture = getIntent().getData();
            if (uriCapture != null)
            {
                // A URI with the custom scheme carries the caller's bundleid, which later makes
                // SaveFile return the data to that caller; both this scheme and file URIs switch
                // the save button to the share icon.
                if (uriCapture.getScheme().equalsIgnoreCase("testo330"))
                {
                    // A missing parameter becomes an empty string, which keeps the normal save
                    // flow.
                    mBundleId = Objects.toString(uriCapture.getQueryParameter("bundleid"), "");
                    ImageButton saveButton = findViewById(R.id.button4);
                    saveButton.setImageResource(R.drawable.share);
                }
                else if (uriCapture.getScheme().equalsIgnoreCase("file"))
                {
                    ImageButton saveButton = findViewById(R.id.button4);
                    saveButton.setImageResource(R.drawable.share);
                }
            }
        }

        // Start HTTP Server
        try
        {
            // If the constructor throws, mHttpServer stays null and run() skips publishing; if
            // start() throws, the field keeps the unstarted server and only a log line records the
            // failure.
            mHttpServer = new HttpServer();
            mHttpServer.start();
        }
        catch (Exception e)
        {
            Log.d(TAG, "Failed to start HTTP server: " + e.getMessage());
        }

        // From API 31, BLUETOOTH_CONNECT and BLUETOOTH_SCAN must be granted at runtime; the answer
        // arrives in onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT < 31) {
            Log.w(TAG, "SDK Version < S -> not requesting BT permission");
        } else {
            String[] bluetoothPermissions = new String[]{Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN};
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED) {
                // Asks for both permissions even when only one is missing.
                ActivityCompat.requestPermissions(this, bluetoothPermissions, REQUEST_BLUETOOTH_PERMISSIONS);
            }
        }
        // Get local Bluetooth adapter
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // For the storage code, the granted toast is shown whatever the grant results contain.
        if (requestCode == REQUEST_PERMISSION_WRITE_EXTERNAL_STORAGE) {
            Toast.makeText(this, getString(R.string.save_file_permission_granted), Toast.LENGTH_LONG).show();
        } else if (requestCode == REQUEST_BLUETOOTH_PERMISSIONS) {
            // Walks each answered permission: a granted one can trigger setup, and a refused one
            // falls back to the device list once.
            for (int i = 0; i < permissions.length; i++) {
                boolean bluetoothScan = Objects.equals(permissions[i], Manifest.permission.BLUETOOTH_SCAN);
                boolean bluetoothConnect = Objects.equals(permissions[i], Manifest.permission.BLUETOOTH_CONNECT);
                // Only the scan and connect entries matter; for example, if connect is granted
                // while Bluetooth is off, the app asks to enable it and leaves the loop, because
                // an OK answer to REQUEST_ENABLE_BT runs setupBluetooth.
                if ((bluetoothScan || bluetoothConnect) && grantResults[i] == PackageManager.PERMISSION_GRANTED)
                {
                    if (bluetoothConnect && mBluetoothAdapter != null && !mBluetoothAdapter.isEnabled())
                    {
                        // onStart could not ask to switch Bluetooth on without this permission
                        startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_ENABLE_BT);
                        break;
                    }
                    // The null check stops a second granted entry from creating another helper
                    // once the first call has made one.
                    if (mBluetoothHelper == null)
                    {
                        setupBluetooth();
                    }
                } else if (!mDeviceListWasStarted) {
                    // Together with the check above, this opens DeviceListActivity at most once
                    // after a refusal, until that activity returns and clears the flag.
                    mDeviceListWasStarted = true;
                    Toast.makeText(this, "Bluetooth permission is required to connect to a testo Device!", Toast.LENGTH_LONG).show();

                    // Launch the DeviceListActivity to see devices and do scan
                    Intent deviceListIntent = new Intent(this, DeviceListActivity.class);
                    startActivityForResult(deviceListIntent, REQUEST_CONNECT_DEVICE);
                }
            }
        }
    }

    // switch between table and chart view and store the mode in the preferences
    private void SetDisplaymode(int aMode)
    {
        // Hides one view by giving it height 0 and lets the other fill the layout; the button icon
        // shows the mode that the next press switches to.
        mDisplaymode = aMode;
        ListView listView = findViewById(R.id.listView1);
        TGraphView graphView = findViewById(R.id.graph1);
        ImageButton imageButton = findViewById(R.id.button2);

        // A value other than the two modes leaves the layout unchanged but is still saved.
        switch (mDisplaymode)
        {
            case DISPLAYMODE_TABLE:
                listView.setLayoutParams(new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.FILL_PARENT,
                        ViewGroup.LayoutParams.FILL_PARENT));
                graphView.setLayoutParams(new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.FILL_PARENT, 0));
                imageButton.setImageResource(R.drawable.graph);
                break;

            case DISPLAYMODE_CHART:
                listView.setLayoutParams(new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.FILL_PARENT, 0));
                graphView.setLayoutParams(new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.FILL_PARENT,
                        ViewGroup.LayoutParams.FILL_PARENT));
                imageButton.setImageResource(R.drawable.table);
                break;
        }

        SharedPreferences prefs = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(PREFS_DISPLAY_MODE, mDisplaymode);
        // commit writes before it returns, so the stored mode is current before the method ends.
        editor.commit(); // Apply changes synchronously
    }

    /*
     * (non-Javadoc)
     *
     * @see android.app.Activity#onStart()
     */
    @Override
    public void onStart()
    {
        super.onStart();
        Log.d(TAG, currentDateTime() + " TestoDroidActivity::onStart");

        // Clears the rows and the connected flag because onStop tore the connection down; the list
        // fills again on the next dirty tick.
        mFillMaps.clear();
        mConnected = false;
        // Without an adapter nothing is set up. With the adapter off on API 31 and above, the
        // enable request waits until BLUETOOTH_CONNECT is granted, and onRequestPermissionsResult
        // issues it then.
        if (mBluetoothAdapter != null)
        {
            // set up Bluetooth only if it is enabled and not yet set up
            if (mBluetoothAdapter.isEnabled() && (mBluetoothHelper == null))
            {
                setupBluetooth();
            }
            else if (!mBluetoothAdapter.isEnabled()
                    && (Build.VERSION.SDK_INT < 31 || ActivityCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED))
            {
                // ask to switch Bluetooth on, onActivityResult handles the answer
                startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_ENABLE_BT);
            }
        }

        // A screen-bright wake lock keeps the display on while the activity is visible; each
        // onStart creates a new one, and onStop releases it.
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        wakeLock = pm.newWakeLock(
                PowerManager.SCREEN_BRIGHT_WAKE_LOCK
                        | PowerManager.ON_AFTER_RELEASE, "Testo");
        wakeLock.acquire();
        // Sets the flag that onStop checks before tearing down.
        mIsVisible = true;
    }


    /*
     * (non-Javadoc)
     *
     * @see android.app.Activity#onPause()
     */
    @Override
    public void onPause()
    {
        Log.d(TAG, currentDateTime() + " TestoDroidActivity::onPause");
        // Stopping the timer keeps run() from ticking while the activity is paused; onResume
        // starts it again.
        if (mTimer != null)
        {
            mTimer.stop();
        }
        super.onPause();
    }


    /*
     * (non-Javadoc)
     *
     * @see android.app.Activity#onRestart()
     */
    @Override
    public void onRestart()
    {
        Log.d(TAG, currentDateTime() + " TestoDroidActivity::onRestart");
        super.onRestart();
    }

    /*
     * (non-Javadoc)
     *
     * @see android.app.Activity#onResume()
     */
    @Override
    public void onResume()
    {
        Log.d(TAG, currentDateTime() + " TestoDroidActivity::onResume");
        super.onResume();
        // After onStop the timer is null, so this only undoes a pause without a stop; otherwise
        // setupBluetooth in onStart creates and starts a new timer.
        if (mTimer != null)
        {
            mTimer.start();
        }
    }

    /* (non-Javadoc)
     * @see android.app.Activity#onStop()
     */
    @Override
    public void onStop()
    {
        Log.d(TAG, currentDateTime() + " TestoDroidActivity::onStop");
        // mIsVisible limits teardown to once per onStart.
        if (mIsVisible)
        {
            // stopBluetooth ends the connection and the timer, so onStart must set both up again.
            stopBluetooth();
            if (wakeLock.isHeld())
            {
                wakeLock.release();
            }
        }
        mIsVisible = false;
        super.onStop();
    }


    /* (non-Javadoc)
     * @see android.app.Activity#onCreateOptionsMenu(android.view.Menu)
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // All three items belong to group 1 and are ordered 1 to 3.
        menu.add(1, OPTION_PREFS_ID, 1, R.string.menu_preferences)
                .setIcon(android.R.drawable.ic_menu_preferences);
        menu.add(1, OPTION_ABOUT_ID, 2, R.string.menu_about)
                .setIcon(android.R.drawable.ic_menu_info_details);
        menu.add(1, OPTION_HELP_ID, 3, R.string.menu_help)
                .setIcon(android.R.drawable.ic_menu_help);
        return super.onCreateOptionsMenu(menu);
    }

    /* (non-Javadoc)
     * @see android.app.Activity#onOptionsItemSelected(android.view.MenuItem)
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Settings use REQUEST_PREFERENCES so that the chart is reset on return, while About and
        // Help use request code 0, which onActivityResult ignores.
        switch (item.getItemId())
        {
            case OPTION_PREFS_ID:
                Intent openPreferences = new Intent(this, PreferencesActivity.class);
                startActivityForResult(openPreferences, REQUEST_PREFERENCES);
                return true;

            case OPTION_ABOUT_ID:
                Intent openAbout = new Intent(this, AboutActivity.class);
                startActivityForResult(openAbout, 0);
                return true;

            case OPTION_HELP_ID:
                Intent startHelp = new Intent(this, HelpActivity.class);
                startActivityForResult(startHelp, 0);
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    // Timer event
    public void run()
    {
        // Stays set for the whole tick so that print() can wait for the tick to finish before it
        // reads the items.
        mIsInTimer = true;

        ImageButton imageButton;
        TextView textView;
        ListView listView;
        TGraphView graphView;

        // Sends the ident request once after a connection or a timeout; GetIdent clears the flag.
        if (mCheckIdent)
        {
            GetIdent();
        }

        // With an instrument, the tick refreshes status, values and chart; without one, it only
        // counts toward the ident timeout.
        if (mTestoInstrument != null)
        {
            imageButton = findViewById(R.id.button1);
            // The button shows stop while the pump runs and start otherwise, which matches what
            // onClick does on the next press.
            if (mTestoInstrument.IsPumpRunning())
            {
                imageButton.setImageResource(R.drawable.stop);
            }
            else
            {
                imageButton.setImageResource(R.drawable.start);
            }

            textView = findViewById(R.id.textDeviceName);
            // Shows the device name only while the instrument reports no error; each error state
            // replaces it with its message.
            switch (mTestoInstrument.getErrorState())
            {
                case NoError:
                    textView.setText(mTestoInstrument.getDeviceName());
                    break;
                case Timeout:
                    textView.setText(R.string.error_timeout);
                    break;
                case InvalidResponse:
                    textView.setText(R.string.error_invalid_response);
                    break;
                default:
                    textView.setText(R.string.error_unknown);
                    break;
            }

            textView = findViewById(R.id.textFuel);
            textView.setText(mTestoInstrument.getFuel());

            String sMeasureType = mTestoInstrument.getMeasureType();
            // An empty measure type keeps the previous title, such as the connected text.
            if (sMeasureType.length() > 0)
            {
                mTitle.setText(sMeasureType);
            }

            // All data updates below run only when the instrument reports new data.
            if (mTestoInstrument.IsDirty())
            {
                ArrayList<MeasureItem> items = mTestoInstrument.GetMeasureItems();

                // With the same item count, only values and idents are updated in place and the
                // unit column keeps its text; a different count means new channels, so the chart
                // is cleared and the adapter rebuilt.
                if (mFillMaps.size() == items.size())
                {
                    for (int i = 0; i < mFillMaps.size(); i++)
                    {
                        HashMap<String, String> map = mFillMaps.get(i);
                        // For example, a ValueAsString of 12.5 is stored as "12.5 " with the
                        // trailing space.
                        map.put("col_1", items.get(i).ValueAsString + " ");
                        map.put("col_3", items.get(i).IdentName);
                    }
                    if (mAdapter != null)
                    {
                        mAdapter.notifyDataSetChanged();
                    }
                }
                else
                {
                    // The old chart data belongs to the previous channel layout, so it is dropped.
                    graphView = findViewById(R.id.graph1);
                    graphView.deleteValues();

                    // set the list for the main activity
                    listView = findViewById(R.id.listView1);
                    String[] from = new String[]{"col_1", "col_2", "col_3"};
                    int[] to = new int[]{R.id.itemValue, R.id.itemUnit, R.id.itemIdent};

                    // Fill in the list view
                    mFillMaps = new ArrayList<>();
                    for (int i = 0; i < items.size(); i++)
                    {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("col_1", items.get(i).ValueAsString + " ");
                        map.put("col_2", items.get(i).UnitString);
                        map.put("col_3", items.get(i).IdentName);
                        mFillMaps.add(map);
                    }

                    // The new adapter is bound to the new list, so mFillMaps and mAdapter keep
                    // referring to the same rows.
                    mAdapter = new SimpleAdapter(this, mFillMaps, R.layout.listview_item, from, to);
                    listView.setAdapter(mAdapter);
                    Log.d(TAG, "Number of items " + Integer.toString(mFillMaps.size()));
                }

                // Builds one entry per item; for example, unit ppm with ident CO gives "ppm CO;",
                // and an empty unit gives "CO;" after trim.
                String channelNames = "";
                for (int i = 0; i < items.size(); i++)
                {
                    channelNames += (items.get(i).UnitString + " " + items.get(i).IdentName).trim() + ";";
                }
                // Stored in the default shared preferences rather than in the PREFS_NAME store.
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
                editor.putString(PREFS_CHANNELS, channelNames);
                editor.commit(); // Apply changes synchronously

                graphView = findViewById(R.id.graph1);
                Date now = new Date();
                // The chart settings come from TestoDroidPreferencesFragment's store; Line1 to
                // Line4 hold item indexes that default to 0 to 3.
                SharedPreferences prefs = TestoDroidPreferencesFragment.getApplicationSettings(this);
                // each chart line is parsed on its own, an invalid entry stays -1
                int linesIDs[] = new int[4];
                try
                {
                    // Setting -1 first means a parse failure leaves -1, which the loop below
                    // skips.
                    linesIDs[0] = -1;
                    linesIDs[0] = Integer.parseInt(prefs.getString("Line1", "0"));
                }
                catch (NumberFormatException e)
                {
                }
                try
                {
                    linesIDs[1] = -1;
                    linesIDs[1] = Integer.parseInt(prefs.getString("Line2", "1"));
                }
                catch (NumberFormatException e)
                {
                }
                try
                {
                    linesIDs[2] = -1;
                    linesIDs[2] = Integer.parseInt(prefs.getString("Line3", "2"));
                }
                catch (NumberFormatException e)
                {
                }
                try
                {
                    linesIDs[3] = -1;
                    linesIDs[3] = Integer.parseInt(prefs.getString("Line4", "3"));
                }
                catch (NumberFormatException e)
                {
                }

                // ChartDuration defaults to 60 and is passed to setDuration as parsed.
                graphView.setDuration(Integer.parseInt(prefs.getString("ChartDuration", "60")));
                int lineIndex = 0;
                for (int i = 0; i < linesIDs.length; i++)
                {
                    if (linesIDs[i] >= 0 && linesIDs[i] < items.size())
                    {
                        try
                        {
                            // The item whose ZIV_ID is 2003 is marked through setO2Line on
                            // whichever chart line it lands on.
                            if ("2003".equals(items.get(linesIDs[i]).ZIV_ID))
                            {
                                graphView.setO2Line(lineIndex);
                            }
                            graphView.setLegend(lineIndex, (items.get(linesIDs[i]).ValueAsString + " " + items.get(linesIDs[i]).UnitString + " " + items.get(linesIDs[i]).IdentName).trim());
                            // A decimal comma becomes a point, so 12,5 is plotted as 12.5; a value
                            // that still fails to parse keeps its legend but adds no point, and
                            // its line still takes its slot.
                            graphView.addMeasureValue(lineIndex, now, Float.parseFloat(items.get(linesIDs[i]).ValueAsString.replace(",", ".")));
                        }
                        catch (NumberFormatException e)
                        {
                        }
                        lineIndex++;
                    }
                }
                // display error text if it's not empty
                String sErrorText = mTestoInstrument.getErrorText();
                TextView errorTextView = findViewById(R.id.textError);
                errorTextView.setText(sErrorText);
                // The error view grows to fit its text, so 2 lines of 20 px give a height of 44,
                // and it collapses to 0 when there is no error.
                if (sErrorText.length() > 0)
                {
                    errorTextView.setHeight(errorTextView.getLineCount() * errorTextView.getLineHeight() + 4);
                }
                else
                {
                    errorTextView.setHeight(0);
                }
                // The clipboard text follows DataFormat: 2005 and json select their own writers,
                // and any other value, including PDF, uses FileWriter2013.
                IFileWriter histWriter;
                {
                    SharedPreferences app_prefs = TestoDroidPreferencesFragment.getApplicationSettings(this);
                    String dataFormat = app_prefs.getString("DataFormat", "");
                    if (dataFormat.equalsIgnoreCase("2005"))
                    {
                        histWriter = new FileWriter2005(this.getFilesDir());
                    }
                    else if (dataFormat.equalsIgnoreCase("json"))
                    {
                        histWriter = new FileWriterJSON(this.getFilesDir());
                    }
                    else
                    {
                        histWriter = new FileWriter2013(this.getFilesDir());
                    }
                }

                mClipboardText = histWriter.saveToString(this, items, mTestoInstrument);

                // The HTTP server always gets both the FileWriter2013 XML and the JSON text,
                // whatever DataFormat is set.
                if (mHttpServer != null)
                {
                    FileWriter2013 writer2013 = new FileWriter2013(this.getFilesDir());
                    StringWriter writerString = new StringWriter();
                    writer2013.writeXML(this, writerString, items, mTestoInstrument);
                    mHttpServer.setResponse(writerString.toString());

                    FileWriterJSON writerJSON = new FileWriterJSON(this.getFilesDir());
                    String strJSON = writerJSON.writeJSON(this, items, mTestoInstrument);
                    mHttpServer.setResponseJson(strJSON);
                }
            }

            // Once IsOnlineReadingComplete is true, the counter is set to 10 and decremented in
            // the same tick, so UpdateOnlineReader runs on the tenth tick counting this one; the
            // next tick moves it from 0 to -1, and the tick after that checks completion again.
            if (mOnlineCounter < 0)
            {
                if (mTestoInstrument.IsOnlineReadingComplete())
                {
                    mOnlineCounter = 10; // 10 * 100msec = 1 sec
                }
            }

            if (mOnlineCounter >= 0)
            {
                mOnlineCounter--;
                if (mOnlineCounter == 0)
                {
                    mTestoInstrument.UpdateOnlineReader();
                }
            }
        }
        else
        {
            // mTimeoutTicks is 0 after a write and counts ticks until a reply resets it to -1;
            // after 500 ticks the instrument is dropped and mCheckIdent makes the next tick ask
            // for the ident again.
            if (mTimeoutTicks >= 0)
            {
                mTimeoutTicks++;
                if (mTimeoutTicks > 500) /* 50sec */
                {
                    // timeout
                    Log.d(TAG, "Timeout");
                    ((TextView) findViewById(R.id.textDeviceName)).setText(R.string.error_timeout);
                    mTestoInstrument = null;
                    mCheckIdent = true;
                    mFillMaps.clear();
                    mTimeoutTicks = -1;
                }
            }
        }

        // Cleared last, so print() treats the tick as running until every view update is done.
        mIsInTimer = false;
    }


    // The Handler that gets information back from the BluetoothHelper
    private final Handler mHandler = new Handler()
    {
        /* (non-Javadoc)
         * @see android.os.Handler#handleMessage(android.os.Message)
         */
        @Override
        public void handleMessage(Message msg)
        {
            int toastType;

            // Handler() without a Looper binds to the Looper of the thread that constructs the
            // activity, so messages from the helper are handled on that thread's queue.
            switch (msg.what)
            {
                case MESSAGE_STATE_CHANGE:
                    Log.d(TAG, "MESSAGE_STATE_CHANGE: " + msg.arg1 + " Printing: " + mIsPrinting);
                    // While printing, state changes are only logged and leave the instrument views
                    // and connection flags alone.
                    switch (msg.arg1)
                    {
                        case BluetoothHelper.StateConnected:
                            if (!mIsPrinting)
                            {
                                mTitle.setText(R.string.title_connected_to);
                                // On connection, the next timer tick sends the ident request.
                                mCheckIdent = true;
                                mConnected = true;
                            }
                            break;

                        case BluetoothHelper.StateConnecting:
                            if (!mIsPrinting)
                            {
                                mTitle.setText(R.string.title_connecting);
                            }
                            break;

                        case BluetoothHelper.StateFailed:
                            // On failure, the stored instrument address is blanked, so
                            // setupBluetooth opens DeviceListActivity instead of retrying the same
                            // device.
                            if (!mIsPrinting)
                            {
                                // forget the instrument and select a device again
                                SharedPreferences.Editor editor = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
                                editor.putString(PREFS_BT_MAC_INSTRUMENT, "");
                                editor.commit();
                                setupBluetooth();
                            }
                            else
                            {
                                Log.d(TAG, "Printing state failed");
                            }
                            break;

                        case 2: // listen
                        case BluetoothHelper.StateNone:
                            // Only a connection that was up counts as lost; an idle or listen
                            // state before connecting is ignored.
                            if (mConnected)
                            {
                                if (!mIsPrinting)
                                {
                                    mTestoInstrument = null;
                                    mFillMaps.clear();
                                    if (mAdapter != null)
                                    {
                                        mAdapter.notifyDataSetChanged();
                                    }
                                    ((TextView) findViewById(R.id.textDeviceName)).setText("");
                                    mTitle.setText(R.string.title_not_connected);
                                    mConnected = false;
                                    Toast.makeText(getApplicationContext(),
                                            R.string.connection_lost,
                                            Toast.LENGTH_SHORT).show();
                                }
                            }
                            if (mIsPrinting)
                            {
                                Log.d(TAG, "Printing state listen/done");
                            }
                            break;
                    }
                    break;

                case MESSAGE_READ:
                    // msg.obj must be an int[].
                    int[] readBuf = (int[]) msg.obj;
                    String analyzerName;
                    Log.d(TAG, "response time " + Integer.toString(10 * mTimeoutTicks) + " msec");
                    // Any reply ends the pending timeout count.
                    mTimeoutTicks = -1;

                    // The first reply after GetIdent identifies the instrument, and any previous
                    // instrument object is discarded first.
                    if (mResolveIdent)
                    {
                        mTestoInstrument = null;
                        mResolveIdent = false;

                        // true once the ident belongs to a known instrument
                        boolean isKnownInstrument = false;

                        // For six-value replies, the first four values must be 0 and the last two
                        // form the type low value first; for example, readBuf[4]=75 and
                        // readBuf[5]=1 give 331.
                        if (readBuf.length == 6)
                        {
                            int instrumentType = readBuf[5] * 256 + readBuf[4];
                            // Types 331, 320, 314 and 350 build Testo330Facelift with the
                            // arguments 330, 320, 324 and 350, type 327 builds Testo327, and type
                            // 332 is refused and finishes the activity.
                            if (readBuf[0] == 0 && readBuf[1] == 0 && readBuf[2] == 0 && readBuf[3] == 0 && instrumentType == 331)
                            {
                                Log.d(TAG, "connected to testo 330 FL");
                                analyzerName = "testo 330 FL";
                                ((TextView) findViewById(R.id.textDeviceName)).setText(analyzerName);
                                // Each new instrument gets the ISO3 language and country of the
                                // current locale and starts its online reader immediately.
                                mTestoInstrument = new Testo330Facelift(mBluetoothHelper, getApplicationContext().getResources().getConfiguration().locale.getISO3Language(), getApplicationContext().getResources().getConfiguration().locale.getISO3Country(), 330, getApplicationContext());
                                mTestoInstrument.InitOnlineReader();
                                isKnownInstrument = true;
                            }
                            else if (readBuf[0] == 0 && readBuf[1] == 0 && readBuf[2] == 0 && readBuf[3] == 0 && instrumentType == 332)
                            {
                                // testo 330i is not handled by this app, close it
                                ((TextView) findViewById(R.id.textDeviceName)).setText("testo 330i");
                                Toast.makeText(getApplicationContext(), R.string.testo330i, Toast.LENGTH_LONG).show();
                                mTestoInstrument = null;
                                mCheckIdent = true;
                                mFillMaps.clear();
                                // force close of app
                                finish();
                                // Setting the flag keeps the unsupported-analyzer branch below
                                // from running a second time after finish().
                                isKnownInstrument = true;
                            }
                            else if (readBuf[0] == 0 && readBuf[1] == 0 && readBuf[2] == 0 && readBuf[3] == 0 && instrumentType == 320)
                            {
                                Log.d(TAG, "connected to testo 320");
                                analyzerName = "testo 320";
                                ((TextView) findViewById(R.id.textDeviceName)).setText(analyzerName);
                                mTestoInstrument = new Testo330Facelift(mBluetoothHelper, getApplicationContext().getResources().getConfiguration().locale.getISO3Language(), getApplicationContext().getResources().getConfiguration().locale.getISO3Country(), 320, getApplicationContext());
                                mTestoInstrument.InitOnlineReader();
                                isKnownInstrument = true;
                            }
                            else if (readBuf[0] == 0 && readBuf[1] == 0 && readBuf[2] == 0 && readBuf[3] == 0 && instrumentType == 314)
                            {
                                Log.d(TAG, "connected to testo 324");
                                analyzerName = "testo 324";
                                ((TextView) findViewById(R.id.textDeviceName)).setText(analyzerName);
                                mTestoInstrument = new Testo330Facelift(mBluetoothHelper, getApplicationContext().getResources().getConfiguration().locale.getISO3Language(), getApplicationContext().getResources().getConfiguration().locale.getISO3Country(), 324, getApplicationContext());
                                mTestoInstrument.InitOnlineReader();
                                isKnownInstrument = true;
                            }
                            else if (readBuf[0] == 0 && readBuf[1] == 0 && readBuf[2] == 0 && readBuf[3] == 0 && instrumentType == 327)
                            {
                                Log.d(TAG, "connected to testo 327");
                                analyzerName = "testo 327";
                                ((TextView) findViewById(R.id.textDeviceName)).setText(analyzerName);
                                mTestoInstrument = new Testo327(mBluetoothHelper, getApplicationContext().getResources().getConfiguration().locale.getISO3Language(), getApplicationContext().getResources().getConfiguration().locale.getISO3Country(), getApplicationContext());
                                mTestoInstrument.InitOnlineReader();
                                isKnownInstrument = true;
                            }
                            else if (readBuf[0] == 0 && readBuf[1] == 0 && readBuf[2] == 0 && readBuf[3] == 0 && instrumentType == 350)
                            {
                                Log.d(TAG, "connected to testo 350 (2011) box");
                                analyzerName = "testo 350 (2011)";
                                ((TextView) findViewById(R.id.textDeviceName)).setText(analyzerName);
                                mTestoInstrument = new Testo330Facelift(mBluetoothHelper, getApplicationContext().getResources().getConfiguration().locale.getISO3Language(), getApplicationContext().getResources().getConfiguration().locale.getISO3Country(), 350, getApplicationContext());
                                mTestoInstrument.InitOnlineReader();
                                isKnownInstrument = true;
                            }
                        }
                        else
                        if (readBuf.length == 9)
                        {
                            // Nine-value replies must match one of two fixed sequences at
                            // positions 4 to 8 that differ only at position 6; they select
                            // Testo330_2004 with false or with true.
                            if ((readBuf[4] == 0x54) && ((readBuf[5] == 0x33) && (readBuf[6] == 0x33) && (readBuf[7] == 0x30) && (readBuf[8] == 0)))
                            {
                                Log.d(TAG, "connected to testo 330 2004");
                                analyzerName = "testo 330 2004";
                                ((TextView) findViewById(R.id.textDeviceName)).setText(analyzerName);
                                mTestoInstrument = new Testo330_2004(mBluetoothHelper, getApplicationContext().getResources().getConfiguration().locale.getISO3Language(), getApplicationContext().getResources().getConfiguration().locale.getISO3Country(), false, getApplicationContext());
                                mTestoInstrument.InitOnlineReader();
                                isKnownInstrument = true;
                            }
                            else
                            {
                                if ((readBuf[4] == 0x54) && ((readBuf[5] == 0x33) && (readBuf[6] == 0x34) && (readBuf[7] == 0x30) && (readBuf[8] == 0)))
                                {
                                    Log.d(TAG, "connected to testo 340");
                                    analyzerName = "testo 340";
                                    ((TextView) findViewById(R.id.textDeviceName)).setText(analyzerName);
                                    mTestoInstrument = new Testo330_2004(mBluetoothHelper, getApplicationContext().getResources().getConfiguration().locale.getISO3Language(), getApplicationContext().getResources().getConfiguration().locale.getISO3Country(), true, getApplicationContext());
                                    mTestoInstrument.InitOnlineReader();
                                    isKnownInstrument = true;
                                }
                            }
                        }
                        Log.d(TAG, "Length " + Integer.toString(readBuf.length));

                        // Any other reply shows the fixed label, toasts that the analyzer is not
                        // supported and finishes the activity; return skips the rest of the
                        // handler.
                        if (isKnownInstrument == false)
                        {
                            analyzerName = "testo 330i";

                            ((TextView) findViewById(R.id.textDeviceName)).setText(analyzerName);
                            Toast.makeText(getApplicationContext(), R.string.analyzer_not_supported, Toast.LENGTH_LONG).show();
                            mTestoInstrument = null;
                            mCheckIdent = true;
                            mFillMaps.clear();
                            // force close of app
                            finish();
                            return;
                        }
                    }
                    else
                    {
                        // Outside ident resolution, replies go to the instrument, and a reply that
                        // arrives with no instrument is dropped.
                        if (mTestoInstrument != null)
                        {
                            mTestoInstrument.HandleResponse(readBuf);
                        }
                    }
                    break;

                case MESSAGE_WRITE:
                    // 0 starts the timeout count, which run() advances while no instrument exists.
                    mTimeoutTicks = 0;
                    break;

                case MESSAGE_DEVICE_NAME:
                    break;

                case MESSAGE_TOAST:
                    Bundle data = msg.getData();
                    toastType = data.getInt(TOAST);
                    // Only the value 1 produces a toast.
                    if (toastType == 1)
                    {
                        Toast.makeText(getApplicationContext(), R.string.bluetooth_connection_failed,
                                Toast.LENGTH_LONG).show();
                    }
                    data.getInt(TOAST);
                    break;
            }
        }
    };


    // check the Bluetooth permissions and request them if missing
    private boolean checkAndRequestBluetoothPermissions() {
        // Returns true below API 31 or when both permissions are granted; otherwise it requests
        // them and returns false, and the answer arrives later in onRequestPermissionsResult.
        boolean permissionsGranted = true;
        if (Build.VERSION.SDK_INT < 31) {
            Log.w(TAG, "SDK Version < S -> not requesting BT permission");
        } else {
            String[] bluetoothPermissions = new String[]{Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN};
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, bluetoothPermissions, REQUEST_BLUETOOTH_PERMISSIONS);
                permissionsGranted = false;
            }
        }
        return permissionsGranted;
    }

    // setup and connect Bluetooth
    private void setupBluetooth()
    {
        Log.d(TAG, "TestoDroidActivitiy::setupBluetooth()");

        // Without the permissions no helper is created, but the timer still starts and the device
        // list is still shown.
        boolean permissionsGranted = checkAndRequestBluetoothPermissions();

        // Initialize the BluetoothHelper to perform bluetooth connections
        if (permissionsGranted) {
            mBluetoothHelper = new BluetoothHelper();
            mBluetoothHelper.setHandler(mHandler);
        }
        // start the 100msec timer, one at a time
        if (mTimer != null)
        {
            // Stopping the previous timer first leaves only one timer calling run().
            mTimer.stop();
        }
        // 100 ms per tick, which is the unit behind the tick counts in run().
        mTimer = new LightWeightTimer(100, this);
        mTimer.start();

        /* Get the MAC address of the last used instrument */
        SharedPreferences prefs = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        String strMacInstrument = prefs.getString(PREFS_BT_MAC_INSTRUMENT, "");
        // Reconnects only to a stored address of 17 characters starting with a digit, such as
        // 12:34:56:78:9A:BC; an empty or other value opens DeviceListActivity.
        if ((strMacInstrument.length() == 17) && (strMacInstrument.substring(0, 1).matches("[0-9]")) && permissionsGranted)
        {
            Log.d(TAG, "connect to last known Bluetooth device");
            // Without an adapter, the method returns after the timer has already been started.
            if (mBluetoothAdapter == null)
            {
                return;
            }

            // Get the BluetoothDevice object
            BluetoothDevice device = mBluetoothAdapter.getRemoteDevice(strMacInstrument);
            mBluetoothHelper.connect(device);
        }
        else
        {
            Log.d(TAG, "No last known Bluetooth device, start intent with list of Bluetooth devices");
            // we have to use the DeviceListActivity
            mIsPrinting = false;
            // Keeps onRequestPermissionsResult from opening a second device list.
            mDeviceListWasStarted = true;
            Intent deviceListIntent = new Intent(this, DeviceListActivity.class);
            startActivityForResult(deviceListIntent, REQUEST_CONNECT_DEVICE);
        }
    }


    private void stopBluetooth()
    {
        // Stops the timer and the connection, empties the table and chart, and resets all state
        // through resetVariables; afterwards onStart has to call setupBluetooth again.
        if (mTimer != null)
        {
            mTimer.stop();
        }
        if (mBluetoothHelper != null)
        {
            mBluetoothHelper.stop();
            // Setting the helper to null lets onStart and onRequestPermissionsResult create a new
            // one.
            mBluetoothHelper = null;
        }
        mFillMaps.clear();
        if (mAdapter != null)
        {
            mAdapter.notifyDataSetChanged();
        }
        resetVariables();
        // reset visible controls
        ((TextView) findViewById(R.id.textDeviceName)).setText("");
        ((TextView) findViewById(R.id.textFuel)).setText("");
        TGraphView graphView = findViewById(R.id.graph1);
        graphView.deleteValues();
    }

    /* (non-Javadoc)
     * @see android.app.Activity#onActivityResult(int, int, android.content.Intent)
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        Log.d(TAG, "onActivityResult " + resultCode);

        switch (requestCode)
        {
            case REQUEST_CONNECT_DEVICE:

                // When DeviceListActivity returns with a device to connect
                mDeviceListWasStarted = false;
                SharedPreferences prefs = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                // The device list serves both instrument and printer selection, and mIsPrinting
                // decides which stored address is written.
                if (resultCode == Activity.RESULT_OK)
                {
                    String address = data.getExtras().getString(DeviceListActivity.EXTRA_DEVICE_ADDRESS);

                    if (mIsPrinting)
                    {
                        editor.putString(PREFS_BT_MAC_PRINTER, address);
                        editor.commit(); // Apply changes synchronously
                        // print() runs again and now finds the printer address.
                        print();
                    }
                    else
                    {
                        // check if demo or real device
                        if (address.equalsIgnoreCase("00:00:00:00:00:00"))
                        {
                            // The demo address creates a TestoSimulator instead of a Bluetooth
                            // connection and clears the stored instrument address, so the next
                            // start asks for a device again.
                            editor.putString(PREFS_BT_MAC_INSTRUMENT, "");
                            editor.commit(); // Apply changes synchronously
                            ((TextView) findViewById(R.id.textDeviceName)).setText("testo demo");
                            mTestoInstrument = new TestoSimulator(getApplicationContext().getResources().getConfiguration().locale.getISO3Language(), getApplicationContext().getResources().getConfiguration().locale.getISO3Country(), this.getApplicationContext());
                            mTestoInstrument.InitOnlineReader();
                        }
                        else
                        {
                            editor.putString(PREFS_BT_MAC_INSTRUMENT, address);
                            editor.commit(); // Apply changes synchronously

                            // Connects only when the permissions are granted and a helper exists;
                            // otherwise the address is only stored.
                            if (checkAndRequestBluetoothPermissions() && mBluetoothAdapter != null) {
                                BluetoothDevice device = mBluetoothAdapter.getRemoteDevice(address);
                                if (mBluetoothHelper != null) {
                                    mBluetoothHelper.connect(device);
                                }
                            }
                        }
                    }
                }
                else
                {
                    // Cancelling the instrument choice clears the address and closes the activity,
                    // while cancelling a printer choice only ends printing.
                    if (!mIsPrinting)
                    {
                        editor.putString(PREFS_BT_MAC_INSTRUMENT, "");
                        editor.commit(); // Apply changes synchronously
                        // no bluetooth was selected end the activity
                        finish();
                    }
                    else
                    {
                        mIsPrinting = false;
                    }
                }

                break;

            case REQUEST_ENABLE_BT:

                // When the request to enable Bluetooth returns
                if (resultCode == Activity.RESULT_OK)
                {
                    // Bluetooth is now enabled, so set up a session
                    Log.d(TAG, "Bluetooth enabled, setupBluetooth()");
                    setupBluetooth();
                }
                else
                {
                    Log.d(TAG, "BT not enabled");
                    // User did not enable Bluetooth or an error occurred
                    Toast.makeText(this, R.string.bt_not_enabled_leaving, Toast.LENGTH_SHORT).show();
                    // Without Bluetooth the activity cannot work, so it finishes.
                    finish();
                }
                break;

            case REQUEST_PREFERENCES:

                // When the request to pref returns
                TGraphView graphView = findViewById(R.id.graph1);
                // The chart line settings may have changed, so the values, all four legends and
                // the setO2Line marker are reset; the next dirty tick in run() fills them again.
                graphView.deleteValues();
                graphView.setLegend(0, "");
                graphView.setLegend(1, "");
                graphView.setLegend(2, "");
                graphView.setLegend(3, "");
                graphView.setO2Line(-1);
                break;

            case REQUEST_HELP:
                break;

            case REQUEST_SAVEFILE:

                // Handles the file format selector
                if (resultCode == Activity.RESULT_OK)
                {
                    SaveFile();
                }
                break;

            case REQUEST_CREATE_FILE:
                // Save the file to the selected directory
                if (resultCode == Activity.RESULT_OK)
                {
                    Log.d(TAG, "resultCode" + resultCode);

                    BufferedInputStream bis = null;
                    FileOutputStream fos = null;
                    ParcelFileDescriptor parcelFileDescriptor = null;
                    // Opens the chosen document for writing and copies the saved file into it one
                    // byte at a time until read returns -1.
                    try
                    {
                        int content;

                        parcelFileDescriptor = getContentResolver().openFileDescriptor(data.getData(), "w");
                        fos = new FileOutputStream(parcelFileDescriptor.getFileDescriptor());
                        bis = new BufferedInputStream(new FileInputStream(mCreateDocumentFile));

                        // Copy data bytes until end of input stream
                        while ((content = bis.read()) != -1)
                        {
                            fos.write(content);
                        }
                        fos.flush();
                    }
                    catch (FileNotFoundException e)
                    {
                        e.printStackTrace();
                        Toast.makeText(this, R.string.save_file_failed, Toast.LENGTH_LONG).show();
                    }
                    catch (IOException e)
                    {
                        Log.e(TAG, "Failed to save file: " + e.getMessage());
                        Toast.makeText(this, R.string.save_file_failed, Toast.LENGTH_LONG).show();
                    }
                    finally
                    {
                        // Each stream is closed separately, so a failing close does not skip the
                        // others.
                        if (bis != null)
                        {
                            try
                            {
                                bis.close();
                            }
                            catch (IOException e)
                            {
                                // Ignore
                            }
                        }
                        if (parcelFileDescriptor != null)
                        {
                            try
                            {
                                parcelFileDescriptor.close();
                            }
                            catch (IOException e)
                            {
                                // Ignore
                            }
                        }
                        if (fos != null)
                        {
                            try
                            {
                                fos.close();
                            }
                            catch (IOException e)
                            {
                                // Ignore
                            }
                        }
                    }
                }
                break;
        }
    }

    /*
     * send instrument ident request to the instrument
     */

    private void GetIdent()
    {
        Log.d(TAG, "GetIdent");
        // Without a helper, the method returns before clearing mCheckIdent, so each tick tries
        // again until a helper exists.
        if (mBluetoothHelper == null)
        {
            return;   // no bluetooth
        }
        mCheckIdent = false;

        // send instrument ident request to the instrument
        mBluetoothHelper.write(new int[]{0x42});
        // The flag makes handleMessage decode the next MESSAGE_READ as the ident reply.
        mResolveIdent = true;
    }

    /*
     * (non-Javadoc)
     *
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    public void onClick(View v)
    {
        // Each check compares v with the view found by its id, so only the branch for the pressed
        // button runs.
        if (v == findViewById(R.id.button1))
        {
            // Start/Stop ?
            if (mTestoInstrument != null)
            {
                if (mTestoInstrument.IsPumpRunning())
                {
                    mTestoInstrument.StopPump();
                }
                else
                {
                    // When StartPump returns false, the start was not allowed and the user sees a
                    // toast.
                    if (!mTestoInstrument.StartPump())
                    {
                        Toast.makeText(this, R.string.start_not_allowed, Toast.LENGTH_LONG).show();
                    }
                }
            }
        }

        if (v == findViewById(R.id.button2))
        {
            // Switches to the other mode; SetDisplaymode also saves the choice.
            switch (mDisplaymode)
            {
                case DISPLAYMODE_TABLE:
                    SetDisplaymode(DISPLAYMODE_CHART);
                    break;

                case DISPLAYMODE_CHART:
                    SetDisplaymode(DISPLAYMODE_TABLE);
                    break;

            }

        }

        if (v == findViewById(R.id.button3))
        {
            print();
        }

        if (v == findViewById(R.id.button4))
        {
            SharedPreferences prefs = TestoDroidPreferencesFragment.getApplicationSettings(this);
            // The format dialog opens when AskFormat is on (the default) and no caller bundle id
            // is set; otherwise SaveFile uses the stored DataFormat directly.
            if (prefs.getBoolean("AskFormat", true) && mBundleId.length() == 0)
            {
                // Launch the FileFormat Activity to select the file format
                Intent FormatIntent = new Intent(this, FileFormatActivity.class);
                startActivityForResult(FormatIntent, REQUEST_SAVEFILE);
            }
            else
            {
                SaveFile();
            }
        }
        if (v == findViewById(R.id.button5))
        {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            // Copies the text prepared by run(), which is empty before the first data change.
            ClipData clipData =  ClipData.newPlainText("", mClipboardText);
            clipboard.setPrimaryClip( clipData );
            // From API 33 the system shows its own clipboard confirmation, so the toast is limited
            // to older versions.
            if ( Build.VERSION.SDK_INT <= 32 ) {
                Toast.makeText(this, "Copied Content", Toast.LENGTH_SHORT).show();
            }
        }
        if (v == findViewById(R.id.button_settings))
        {
            Intent SettingsIntent = new Intent(this, PreferencesActivity.class);
            // REQUEST_PREFERENCES makes onActivityResult reset the chart on return.
            startActivityForResult(SettingsIntent, REQUEST_PREFERENCES);
        }
        if (v == findViewById(R.id.button_help))
        {
            Intent helpIntent = new Intent(this, HelpActivity.class);
            startActivityForResult(helpIntent, REQUEST_HELP);
        }
    }

    private void SaveFile()
    {
        if (mTestoInstrument == null)
        {
            return;  // no instrument instance, so we don't have data
        }
        // With a caller bundle id, the data goes back to the caller as a URI instead of a file.
        if (mBundleId.length() > 0)
        {
            // Return the data as JSON to the calling app
            try
            {
                FileWriterJSON writerJson = new FileWriterJSON(this.getFilesDir());
                String strJSON = writerJson.getAsString(this, mTestoInstrument);
                // The UTF-8 bytes are Base64-encoded, and then +, / and = become -, _ and , so
                // that ab+/= turns into ab-_, for use as the query value.
                String strEncoded = Base64.encodeToString(strJSON.getBytes("UTF-8"), Base64.DEFAULT);
                strEncoded = strEncoded.replace("+", "-").replace("/", "_").replace("=", ",");
                // The caller is addressed by a scheme built from the bundle id, and the log line
                // leaves out the data.
                Uri uri = Uri.parse("testoapp+" + mBundleId + "://data?json=" + strEncoded);
                Log.d(TAG, "Return uri:" + "testoapp+" + mBundleId + "://data?json=...");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try
                {
                    startActivity(intent);
                }
                catch (ActivityNotFoundException ex)
                {
                    Log.e(TAG, "No acitivty found for intent: " + intent);
                }
            }
            catch (UnsupportedEncodingException e)
            {

            }
        }
        else
        {
            SharedPreferences prefs = TestoDroidPreferencesFragment.getApplicationSettings(this);
            final Calendar c = Calendar.getInstance();
            // The pattern yyyy_MM_dd_HH_mm_ss gives file names that sort by time.
            @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");
            String strDate = sdf.format(c.getTime());
            String strPrefix = mTestoInstrument.getLocation();
            // A non-empty location gives the prefix "location_", and an empty one gives "Testo_".
            if (strPrefix.length() > 0)
            {
                strPrefix += "_";
            }
            else
            {
                strPrefix = "Testo_";
            }
            String format = prefs.getString("DataFormat", "");
            String strFileName = null;

            IFileWriter histWriter;
            String language = getApplicationContext().getResources().getConfiguration().locale.getISO3Language();
            // DataFormat selects the writer and extension: PDF gives .pdf, 2005 gives .csv, json
            // gives .tjf, and anything else uses FileWriter2013 with .zivapp when started by a
            // VIEW action and .xml otherwise.
            if (format.equalsIgnoreCase("PDF"))
            {
                // save to PDF file format
                histWriter = new FileWriterPDF(language, this.getFilesDir());
                strFileName = strPrefix + strDate + ".pdf";
            }
            else
            {
                if (format.equalsIgnoreCase("2005"))
                {
                    histWriter = new FileWriter2005(this.getFilesDir());
                    strFileName = strPrefix + strDate + ".csv";
                }
                else
                {
                    if (format.equalsIgnoreCase("json"))
                    {
                        histWriter = new FileWriterJSON(this.getFilesDir());
                        strFileName = strPrefix + strDate + ".tjf";
                    }
                    else
                    {
                        // default file format
                        histWriter = new FileWriter2013(this.getFilesDir());
                        if (mSaveStartAppl)
                        {
                            strFileName = strPrefix + strDate + ".zivapp";
                        }
                        else
                        {
                            strFileName = strPrefix + strDate + ".xml";
                        }
                    }
                }
            }
            File file = histWriter.saveToFile(this, strFileName, mTestoInstrument);
            // A null file means nothing was written, and nothing further happens.
            if (file != null)
            {
                boolean sendEmail = prefs.getBoolean("SendEmail", false);
                Uri u = FileProvider.getUriForFile(TestoDroidActivity.this, "testo.android.reader.fileprovider", file);
                // When started by a VIEW action, the file goes back through ACTION_VIEW with read
                // permission on its FileProvider URI.
                if (mSaveStartAppl)
                {
                    Intent outIntent = new Intent();
                    outIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    outIntent.setAction(Intent.ACTION_VIEW);
                    outIntent.setDataAndType(u, "text/xml");
                    startActivity(outIntent);
                }
                else
                {
                    // Otherwise SendEmail takes priority over ShareReports, and with neither set,
                    // the user picks a storage location.
                    if (sendEmail)
                    {
                        try
                        {
                            Intent sendIntent = new Intent(Intent.ACTION_SEND);
                            String email = prefs.getString("EmailAddress", "");
                            sendIntent.setType("plain/text");
                            sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
                            sendIntent.putExtra(Intent.EXTRA_STREAM, u);
                            sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.email_subject)+ " " + DateFormat.getDateTimeInstance().format(c.getTime()));
                            sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.email_text));
                            // Any failure while starting the chooser is logged and shown as an
                            // email error toast.
                            startActivity(Intent.createChooser(sendIntent, "Send email"));
                        }
                        catch (Exception e)
                        {
                            Log.d(TAG, "Exception during email intent: " + e.getMessage());
                            e.printStackTrace();
                            Toast.makeText(this, R.string.email_error, Toast.LENGTH_LONG).show();
                        }
                    }
                    else
                    {
                        boolean shareReports = prefs.getBoolean("ShareReports", false);
                        if (shareReports)
                        {
                            Intent sendIntent = new Intent();
                            sendIntent.setAction(Intent.ACTION_SEND);
                            Uri uri = FileProvider.getUriForFile(TestoDroidActivity.this, "testo.android.reader.fileprovider", file);
                            sendIntent.putExtra(Intent.EXTRA_STREAM, uri);
                            setIntentType(format, sendIntent);
                            startActivity(Intent.createChooser(sendIntent, null));
                        }
                        else
                        {
                            // Let the user choose where to store the file
                            mCreateDocumentFile = file;
                            // The file waits in mCreateDocumentFile until REQUEST_CREATE_FILE
                            // returns and onActivityResult copies it.
                            File documentsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);

                            Intent intent;
                            intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);

                            // Only use openable content.
                            intent.addCategory(Intent.CATEGORY_OPENABLE);

                            // JSON is offered as text/tjf here, while sharing through
                            // setIntentType uses application/json.
                            if (format.equalsIgnoreCase("json"))
                            {
                                intent.setType("text/tjf");
                            }
                            else
                            {
                                setIntentType(format, intent);
                            }

                            // Use the file name
                            intent.putExtra(Intent.EXTRA_TITLE, file.getName());

                            // Above API 26 the public documents folder is suggested as the
                            // starting location.
                            if (Build.VERSION.SDK_INT > 26)
                            {
                                // Default location on the devices storage
                                Uri documentUri = Uri.fromFile(documentsDir);
                                intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, documentUri);
                            }
                            startActivityForResult(intent, REQUEST_CREATE_FILE);
                        }
                    }
                }
            }
        }
    }

    private void setIntentType(String format, Intent sendIntent) {
        // Maps DataFormat to a MIME type using the same cases as SaveFile's writer choice; any
        // unknown format gets text/xml.
        if (format.equalsIgnoreCase("PDF"))
        {
            sendIntent.setType("application/pdf");
        }
        else if (format.equalsIgnoreCase("2005"))
        {
            sendIntent.setType("text/csv");
        }
        else if (format.equalsIgnoreCase("json"))
        {
            sendIntent.setType("application/json");
        }
        else
        {
            sendIntent.setType("text/xml");
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        Log.d(TAG, "onConfigurationChanged " + newConfig.orientation);
        // InitUI rebuilds the layout, listeners and display mode, and its empty row list makes the
        // next data tick rebuild the table.
        super.onConfigurationChanged(newConfig);

        // reinit GUI
        InitUI();
    }

    /*
     * (non-Javadoc)
     *
     * @see android.app.Activity#onDestroy()
     */
    @Override
    protected void onDestroy()
    {
        Log.d(TAG, currentDateTime() + " TestoDroidActivity::onDestroy");
        // Tears down again even if onStop already did, because stopBluetooth checks the timer and
        // helper for null.
        stopBluetooth();
        if (wakeLock.isHeld())
        {
            wakeLock.release();
        }
        mIsVisible = false;

        try
        {
            // Any exception while stopping the server, including a null server, is ignored.
            mHttpServer.stop();
        } catch (Exception ex)
        {
            // Ignore
        }
        super.onDestroy();
    }

    private void print()
    {
        Log.d(TAG, "TestoDroidActivity::print: begin");
        if (mTestoInstrument == null)
        {
            return;   // no instrument, nothing to print
        }
        // we need this flag to not reset the bluetooth connection
        mIsPrinting = true;

        // wait until timer is left
        while (mIsInTimer == true)
        {
            // Sleeps 100 ms per check until run() clears mIsInTimer, so the items are not read
            // while a tick is updating them.
            Log.d(TAG, "TestoDroidActivity::print: wait for timer");
            try
            {
                Thread.sleep(100);
            } catch (InterruptedException e)
            {
                // Ignore
            }
        }

        if (mTestoInstrument != null)
        {
            // Takes the instrument's current measure items for the printer.
            mItemsForPrinting = mTestoInstrument.GetMeasureItems();
        }

        SharedPreferences prefs = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        String strMacPrinter = prefs.getString(TestoDroidActivity.PREFS_BT_MAC_PRINTER, "");
        // A stored printer address is tried first, and a successful print clears mIsPrinting and
        // returns.
        if (strMacPrinter.length() > 0)
        {
            MeasureDataPrinter printer = new MeasureDataPrinter();
            printer.setMacAddress(strMacPrinter);

            if (printer.print(this, mItemsForPrinting))
            {
                mIsPrinting = false;
                Log.d(TAG, "TestoDroidActivity::print: end (printed)");
                return;
            }
        }
        // no printer known or printing failed, let the user select a printer
        Intent deviceListIntent = new Intent(this, DeviceListActivity.class);
        // Without a printer, or after a failed print, DeviceListActivity opens with mIsPrinting
        // still true, so onActivityResult stores the choice as the printer and calls print()
        // again.
        startActivityForResult(deviceListIntent, REQUEST_CONNECT_DEVICE);

        Log.d(TAG, "TestoDroidActivity::print: end (intent for bluetooth device started)");
    }

    // helper for debugging
    private String currentDateTime()
    {
        // Builds the timestamp prefix for the lifecycle log lines.
        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm::ss");
        return df.format(c.getTime());
    }
}
