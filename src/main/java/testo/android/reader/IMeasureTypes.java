package testo.android.reader;

/**
 * Implementations turn a language index and a measure-type or associate code into a display text.
 */
public interface IMeasureTypes {

    String MeasureTypeString(int Language, int MeasType);

    String AssociateString(int Language, int Assoc);

}
