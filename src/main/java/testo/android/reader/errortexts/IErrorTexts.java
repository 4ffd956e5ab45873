/*
 * Maps a language and an error code to a readable error message.
 */
package testo.android.reader.errortexts;

public interface IErrorTexts {

    String ErrorTextString(int Language, int ErrorCode);

}
