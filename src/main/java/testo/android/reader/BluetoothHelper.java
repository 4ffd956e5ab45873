/*
 * Keeps one Bluetooth serial-port connection at a time. connect() ends any earlier link and starts
 * a thread that opens the RFCOMM socket, then reads replies and feeds them to the Transmitter;
 * write() frames commands through the same Transmitter. Each state change, whole reply, sent
 * command and failure goes to the handler as a message, so setHandler must be called before
 * connect. A thread learns that it was replaced or stopped by comparing itself with mThread under
 * the object's lock.
 */
package testo.android.reader;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

/**
 * Serial port link to the instrument. A thread of its own connects and reads; commands are framed
 * and replies put back together by one Transmitter, and all is reported to the main screen's
 * handler.
 */
public class BluetoothHelper implements ITestoCommandWriter {
	private static final String TAG = BluetoothHelper.class.getSimpleName();
	private static final UUID SerialPortUUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
	// states as TestoDroidActivity reads them in MESSAGE_STATE_CHANGE
	static final int StateNone = 0;
	static final int StateFailed = 1;
	static final int StateConnecting = 3;
	static final int StateConnected = 4;

	private final Transmitter mTransmitter = new Transmitter();
	private Handler mHandler;
	private BluetoothSocket mSocket;
	private OutputStream mOutputStream;
	// the thread of the current connection; a stopped one reports nothing more
	private Thread mThread;

	public void setHandler(Handler handler) {
		mHandler = handler;
	}

	public synchronized void connect(BluetoothDevice device) {
		stop();
		// Connecting is announced on the caller's thread, before the connection thread starts.
		mHandler.obtainMessage(TestoDroidActivity.MESSAGE_STATE_CHANGE, StateConnecting, -1).sendToTarget();
		mThread = new Thread(() -> run(device));
		mThread.start();
	}

	public synchronized void stop() {
		// Clearing mThread makes the running thread's next check fail, so it ends without
		// reporting anything.
		mThread = null;
		mOutputStream = null;
		if (mSocket != null) {
			try {
				mSocket.close();
			} catch (IOException ex) {
				Log.d(TAG, "close failed", ex);
			}
			mSocket = null;
		}
	}

	public synchronized void write(int[] command) {
		// A command given while not connected is dropped without any message.
		if (mOutputStream == null)
			return;
		mTransmitter.Write(mOutputStream, command);
		mHandler.obtainMessage(TestoDroidActivity.MESSAGE_WRITE, -1, -1, command).sendToTarget();
	}

	@SuppressLint("MissingPermission")
	private void run(BluetoothDevice device) {
		InputStream is;
		try {
			BluetoothSocket socket = device.createRfcommSocketToServiceRecord(SerialPortUUID);
			synchronized (this) {
				if (mThread != Thread.currentThread())
					return;
				// Stored before the blocking connect() so that stop() from another thread can
				// close it and make connect() fail.
				mSocket = socket;
			}
			socket.connect();
			is = socket.getInputStream();
			synchronized (this) {
				if (mThread != Thread.currentThread())
					return;
				mOutputStream = socket.getOutputStream();
				mHandler.obtainMessage(TestoDroidActivity.MESSAGE_STATE_CHANGE, StateConnected, -1).sendToTarget();
			}
		} catch (IOException ex) {
			Log.d(TAG, "connect failed", ex);
			synchronized (this) {
				if (mThread != Thread.currentThread())
					return;
				// A failure posts a toast message with TOAST set to 1, then StateFailed.
				stop();
				Message msg = mHandler.obtainMessage(TestoDroidActivity.MESSAGE_TOAST);
				Bundle bundle = new Bundle();
				bundle.putInt(TestoDroidActivity.TOAST, 1);
				msg.setData(bundle);
				msg.sendToTarget();
				mHandler.obtainMessage(TestoDroidActivity.MESSAGE_STATE_CHANGE, StateFailed, -1).sendToTarget();
			}
			return;
		}

		// Transmitter takes at most 256 bytes at a time
		byte[] buffer = new byte[256];
		while (true) {
			int n;
			try {
				n = is.read(buffer);
			} catch (IOException ex) {
				n = -1;
			}
			synchronized (this) {
				if (mThread != Thread.currentThread())
					return;
				// A read error counts the same as end of stream: the link ends with StateNone.
				if (n < 0) {
					stop();
					mHandler.obtainMessage(TestoDroidActivity.MESSAGE_STATE_CHANGE, StateNone, -1).sendToTarget();
					return;
				}
				try {
					// Only a non-null result is posted as MESSAGE_READ; an exception here is
					// logged and the loop keeps reading.
					int[] reply = mTransmitter.ReceivedData(buffer, n);
					if (reply != null)
						mHandler.obtainMessage(TestoDroidActivity.MESSAGE_READ, -1, -1, reply).sendToTarget();
				} catch (Exception ex) {
					Log.d(TAG, "reply dropped", ex);
				}
			}
		}
	}
}
