package testo.android.reader;

/**
 * State of the link to the instrument, shown in place of the device name when it is not NoError.
 */
public enum CommunicationError
{
	NoError,
	Timeout,
	InvalidResponse
}
