package testo.android.reader;

import java.util.ArrayList;

/**
 * An analyser as the main screen, the file writers and the printer see it: the demo simulator or
 * a real instrument read over Bluetooth.
 */
public interface ITestoInstrument
{
	void InitOnlineReader();

	void UpdateOnlineReader();

	void HandleResponse(int[] response);

	boolean IsOnlineReadingComplete();

	boolean IsDirty();

	ArrayList<MeasureItem> GetMeasureItems();

	CommunicationError getErrorState();

	String getErrorText();

	String getMeasureType();

	String getLocation();

	String getDeviceName();

	String getDeviceType();

	String getSerialNumber();

	String getFuel();

	boolean IsSwitzerland();

	boolean StartPump();

	boolean StopPump();

	boolean IsPumpRunning();
}
