/*
 * Robolectric tests of the help and about screens opened from the main screen. Each test builds a
 * fresh main activity, drives it by a click or menu calls, takes the intent it started and builds
 * that activity to read what it shows. Page titles are read back by drawing the title indicator
 * onto a Canvas that records text.
 */
package testo.android.help;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Html;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.viewpagerindicator.TitlePageIndicator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;

import testo.android.reader.AboutActivity;
import testo.android.reader.R;
import testo.android.reader.TestoDroidActivity;

@RunWith(RobolectricTestRunner.class)
public class HelpActivityTest {
    private ActivityController<TestoDroidActivity> main;

    @Before
    public void setUp() {
        main = Robolectric.buildActivity(TestoDroidActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        // Cleared so that getNextStartedActivity returns the activity the test itself starts, not
        // one started during setup.
        shadowOf(main.get()).clearNextStartedActivities();
    }

    @After
    public void tearDown() {
        // frees the port of the main screen's HTTP server
        main.pause().stop().destroy();
    }

    // the title the indicator draws in its middle
    private static String selectedTitle(TitlePageIndicator indicator) {
        StringBuilder selected = new StringBuilder();
        indicator.draw(new Canvas() {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                // A title counts as selected when its centre lies within 1 pixel of the
                // indicator's centre: with a width of 400, a 60-pixel text drawn at x 170 is
                // centred at 200.
                if (Math.abs(x + paint.measureText(text) / 2 - indicator.getWidth() / 2f) < 1) {
                    selected.append(text);
                }
            }
        });
        return selected.toString();
    }

    @Test
    public void helpPagesShowTheirHeadersAndMessages() {
        main.get().findViewById(R.id.button_help).performClick();
        // The help button must start HelpActivity; the intent it sent builds that activity.
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class, shadowOf(main.get()).getNextStartedActivity()).setup().get();
        ViewPager pager = help.findViewById(R.id.viewpager);
        TitlePageIndicator indicator = help.findViewById(R.id.indicator);

        int[] headers = {R.string.help_func_0, R.string.help_req_0, R.string.help_connect_0, R.string.help_measure_0,
                R.string.help_chart_0, R.string.help_save_0, R.string.help_email_0, R.string.help_print_0, R.string.help_license_0};
        // Nine pages, in the order of the headers.
        assertEquals(headers.length, pager.getAdapter().getCount());
        for (int i = 0; i < headers.length; i++) {
            // Without smooth scrolling, so the indicator shows the new page when drawn.
            pager.setCurrentItem(i, false);
            assertEquals(help.getString(headers[i]), selectedTitle(indicator));
        }

        // The loop ended on page 8, so that fragment is current and its view exists.
        TextView message = help.pageAdapter.getItem(8).getView().findViewById(R.id.textView);
        assertEquals(Html.fromHtml(help.getString(R.string.help_license_nanohttpd) + help.getString(R.string.help_license_nanohttpd_text)).toString(),
                message.getText().toString());
    }

    @Test
    public void aboutShowsTheManifestVersion() {
        RoboMenu menu = new RoboMenu(main.get());
        main.get().onCreateOptionsMenu(menu);
        // The about entry is expected second in the options menu.
        MenuItem about = menu.getItem(1);
        assertEquals(main.get().getString(R.string.menu_about), about.getTitle().toString());
        main.get().onOptionsItemSelected(about);

        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class, intent).setup().get();
        TextView text = (TextView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // The version is the manifest's versionName, expected to be 1.0.
        assertEquals(activity.getString(R.string.app_name) + " 1.0", text.getText().toString());
    }
}
