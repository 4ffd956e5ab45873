/*
 * Displays one help page. newInstance stores a title and a message in the argument bundle, and
 * onCreateView reads the message back, renders it as HTML and lets the text view scroll. The title
 * is stored but not read in this class.
 */
package testo.android.help;

import android.os.Bundle;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import testo.android.reader.R;

/**
 * Fragment class used to populate the HelpActivity
 */
public class HelpFragment extends Fragment{
    public static final String EXTRA_MESSAGE="EXTRA_MESSAGE";
    public static final String EXTRA_HEADER="EXTRA_HEADER";

    /**
     * Values go through setArguments rather than fields, so they survive when the framework
     * recreates the fragment.
     */
    public static final HelpFragment newInstance(String title, String message)
    {
        HelpFragment f = new HelpFragment();
        Bundle bundle = new Bundle(2);
        bundle.putString(EXTRA_HEADER, title);
        bundle.putString(EXTRA_MESSAGE, message);
        f.setArguments(bundle);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        String message = getArguments().getString(EXTRA_MESSAGE);
        View v = inflater.inflate(R.layout.helpfragment_layout, container, false);

        TextView messageTextView = v.findViewById(R.id.textView);
        messageTextView.setMovementMethod(new ScrollingMovementMethod());
        messageTextView.setText(Html.fromHtml(message), TextView.BufferType.SPANNABLE);
        return v;
    }
}
