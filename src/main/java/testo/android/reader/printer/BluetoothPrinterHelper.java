/*
 * Connects to a printer by address over the serial-port profile on the caller's thread, then
 * starts a reader thread on the socket's input. Each state change goes to the handler as
 * MESSAGE_STATE_CHANGE when one is set. The wait block is raised by setWaitBlock and lowered by
 * the reader when bytes arrive; isReady needs a connection and no raised block. State and wait
 * block are volatile because the reader thread and the caller both touch them.
 */
package testo.android.reader.printer;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.os.Handler;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

import testo.android.reader.TestoDroidActivity;

/**
 * Talks to a Bluetooth printer over an RFCOMM socket of the serial port profile. Connecting
 * blocks the caller; a reader thread takes the bytes the printer sends back, and any of them
 * clears the wait block.
 */
public class BluetoothPrinterHelper implements PrinterHelper {
	private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

	private Handler mHandler;
	private BluetoothDevice mDevice;
	private BluetoothSocket mSocket;
	private OutputStream mOutputStream;
	private volatile int mState = STATE_NONE;
	private volatile boolean mWaitBlock = false;
	/**
	 * Empty until a connect fails; then it holds the address and the exception's message.
	 */
	private String[] mConnectionError = new String[0];

	@Override
	public boolean connectTo(String address) {
		setState(STATE_CONNECTING);
		BluetoothSocket socket = null;
		try {
			mDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
			socket = mDevice.createRfcommSocketToServiceRecord(SPP_UUID);
			mSocket = socket;
			mSocket.connect();
			mOutputStream = mSocket.getOutputStream();
			new ReaderThread(mSocket.getInputStream()).start();
		} catch (IOException e) {
			// Only a socket that was created needs closing; an exception before creation leaves it
			// null.
			if (socket != null) {
				try {
					socket.close();
				} catch (IOException closeError) {
					// nothing more to release
				}
			}
			mConnectionError = new String[] { address, e.getMessage() };
			setState(STATE_CANNOT_CONNECT);
			return false;
		}
		setState(STATE_CONNECTED);
		return true;
	}

	@Override
	public void disconnect() {
		// Needs the socket from an earlier connectTo.
		try {
			mSocket.close();
			setState(STATE_DISCONNECTED);
		} catch (IOException e) {
			setState(STATE_CANNOT_DISCONNECT);
		}
	}

	@Override
	public boolean send(byte[] bytes) {
		try {
			mOutputStream.write(bytes);
		} catch (IOException e) {
			return false;
		}
		return true;
	}

	@Override
	public boolean isConnected() {
		return mState == STATE_CONNECTED;
	}

	@Override
	public boolean isReady() {
		return isConnected() && !mWaitBlock;
	}

	@Override
	public boolean isWaitBlock() {
		return mWaitBlock;
	}

	@Override
	public String getName() {
		// Needs an earlier connectTo to have set mDevice.
		return mDevice.getName();
	}

	@Override
	public void setHandler(Handler messageHandler) {
		mHandler = messageHandler;
	}

	@Override
	public void setWaitBlock() {
		mWaitBlock = true;
	}

	@Override
	public boolean wasReseted() {
		return false;
	}

	@Override
	public String[] getConnectionError() {
		return mConnectionError;
	}

	private void setState(int state) {
		mState = state;
		if (mHandler != null) {
			mHandler.obtainMessage(TestoDroidActivity.MESSAGE_STATE_CHANGE, state, -1).sendToTarget();
		}
	}

	private class ReaderThread extends Thread {
		private InputStream inputStream;

		public ReaderThread(InputStream inputStream) {
			this.inputStream = inputStream;
		}

		@Override
		public void run() {
			byte[] buffer = new byte[256];
			try {
				// any answer from the printer means it has taken the last packet
				while (inputStream.read(buffer) > 0) {
					mWaitBlock = false;
				}
			} catch (IOException e) {
				// the socket was closed
			}
			// Only a link still marked connected is reported as lost; any other state stays as it
			// is.
			if (mState == STATE_CONNECTED) {
				setState(STATE_DISCONNECTED);
			}
		}
	}
}
