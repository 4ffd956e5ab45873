/*
 * Connection contract the printer classes write through: send takes raw bytes, and setWaitBlock
 * with isWaitBlock forms a flag that AdvancedPrinterII sets before a pause and polls until it
 * clears. The STATE_ values number connection states from none to failed disconnect.
 */
package testo.android.reader.printer;

import android.os.Handler;

public interface PrinterHelper {
	static final int STATE_NONE = 0;
	static final int STATE_LISTEN = 1;
	static final int STATE_CONNECTING = 2;
	static final int STATE_CONNECTED = 3;
	static final int STATE_RECONNECTING = 4;
	static final int STATE_DISCONNECTED = 5;
	static final int STATE_CANNOT_CONNECT = 6;
	static final int STATE_CANNOT_DISCONNECT = 7;

	boolean connectTo(String address);
	
	void disconnect();
	
	boolean send(byte[] bytes);
	
	boolean isConnected();
	
	boolean isReady();
	
	boolean isWaitBlock();
	
	String getName();
	
	void setHandler(Handler messageHandler);

	void setWaitBlock();
	
	boolean wasReseted();

    String[] getConnectionError();
}
