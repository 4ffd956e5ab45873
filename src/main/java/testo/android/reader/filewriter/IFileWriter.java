/*
 * Contract for writers: save an instrument's data to a named file, or render a given item list as
 * text.
 */
package testo.android.reader.filewriter;

import android.app.Activity;

import java.io.File;
import java.util.ArrayList;

import testo.android.reader.ITestoInstrument;
import testo.android.reader.MeasureItem;

public interface IFileWriter {
    File saveToFile(Activity parent, String strName, ITestoInstrument instrument);

    String saveToString(Activity parent, ArrayList<MeasureItem> measureItemList, ITestoInstrument instrument);
}
