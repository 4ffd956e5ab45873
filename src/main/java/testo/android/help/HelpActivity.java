/*
 * Shows the app's help as swipeable pages. onCreate builds a list of help fragments, hands it to a
 * HelpPageAdapter on the ViewPager, and links a TitlePageIndicator to that pager so the page
 * titles follow swipes. getFragments runs before the adapter is built because the adapter receives
 * the finished list. Each page pairs a title string with a message made by joining numbered string
 * resources. The content view also takes margins equal to the system bar insets.
 */
package testo.android.help;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.viewpagerindicator.TitlePageIndicator;

import java.util.ArrayList;
import java.util.List;

import testo.android.reader.R;
import testo.android.reader.TestoColor;

/**
 * Activity containing the main app information
 */
public class HelpActivity extends FragmentActivity {
    /**
     * Kept as a field so the adapter outlives onCreate; it is set once per onCreate and is not
     * read anywhere else in this class.
     */
    HelpPageAdapter pageAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This must come before the findViewById calls below, which only find the pager and
        // indicator once the helpview layout is inflated.
        super.setContentView(R.layout.helpview);

        //create fragments
        List<Fragment> fragments = getFragments();
        pageAdapter = new HelpPageAdapter(getSupportFragmentManager(), fragments);

        ViewPager pager = findViewById(R.id.viewpager);
        pager.setAdapter(pageAdapter);
        TitlePageIndicator indicator = findViewById(R.id.indicator);
        // setViewPager is called after setAdapter so the indicator finds its page titles through
        // an adapter that is already attached.
        indicator.setViewPager(pager);

        // Applies the system bar insets as margins on the content root, so the pager and indicator
        // stay inside the bars; for example, a 24px status bar gives a 24px top margin. Returning
        // CONSUMED stops the insets from being passed on to child views.
        ViewCompat.setOnApplyWindowInsetsListener(this.getWindow().getDecorView().findViewById(android.R.id.content), (v, insets) -> {
            Insets barInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            mlp.leftMargin = barInsets.left;
            mlp.bottomMargin = barInsets.bottom;
            mlp.rightMargin = barInsets.right;
            mlp.topMargin = barInsets.top;
            v.setLayoutParams(mlp);
            return WindowInsetsCompat.CONSUMED;
        });

        //Style the indicator
        final float density = getResources().getDisplayMetrics().density;
        indicator.setBackgroundColor(TestoColor.Gray_1);
        indicator.setFooterColor(TestoColor.Orange);
        // density converts dp to px: at a density of 3.0 the footer line is 6px and the underline
        // below it is 12px.
        indicator.setFooterLineHeight(2 * density); //2dp
        indicator.setFooterIndicatorHeight(4 * density); //4dp
        indicator.setFooterIndicatorStyle(TitlePageIndicator.IndicatorStyle.Underline);
        indicator.setTextColor(TestoColor.Black);
        indicator.setSelectedColor(TestoColor.Black);
        indicator.setSelectedBold(true);
    }

    private List<Fragment> getFragments(){
        List<Fragment> fList = new ArrayList<>();
        String version;
        try {
            // versionName only fills the # placeholders in the last functions string; if the
            // package lookup fails, "?" is shown instead.
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = "?";
        }

        String newInfo = getString(R.string.help_func_0);
        // replaceAll replaces every # in help_func_9, not just the first; with version 2.1, a text
        // such as "Version #" becomes "Version 2.1".
        String newMessage = getString(R.string.help_func_1) + getString(R.string.help_func_2) + getString(R.string.help_func_3) + getString(R.string.help_func_4) + getString(R.string.help_func_5) + getString(R.string.help_func_6) + getString(R.string.help_func_7)
                + getString(R.string.help_func_8) + getString(R.string.help_func_9).replaceAll("#", version);
        // The order of fList is the order of the pages: functions, requirements, connection,
        // measuring, chart, saving, email, printing, then license.
        fList.add(HelpFragment.newInstance(newInfo, newMessage));

        newInfo = getString(R.string.help_req_0);
        newMessage = getString(R.string.help_req_1) + getString(R.string.help_req_2) + getString(R.string.help_req_3) + getString(R.string.help_req_4) + getString(R.string.help_req_5)+ getString(R.string.help_req_6)+ getString(R.string.help_req_7)+ getString(R.string.help_req_8)+ getString(R.string.help_req_9);
        fList.add(HelpFragment.newInstance(newInfo, newMessage));

        newInfo = getString(R.string.help_connect_0);
        newMessage = getString(R.string.help_connect_1) + getString(R.string.help_connect_2) + getString(R.string.help_connect_3) + getString(R.string.help_connect_4) + getString(R.string.help_connect_5)+ getString(R.string.help_connect_6)+ getString(R.string.help_connect_7)+ getString(R.string.help_connect_8)+ getString(R.string.help_connect_9);
        fList.add(HelpFragment.newInstance(newInfo, newMessage));

        newInfo = getString(R.string.help_measure_0);
        newMessage = getString(R.string.help_measure_1) + getString(R.string.help_measure_2) + getString(R.string.help_measure_3) + getString(R.string.help_measure_4) + getString(R.string.help_measure_5)+ getString(R.string.help_measure_6)+ getString(R.string.help_measure_7)+ getString(R.string.help_measure_8)+ getString(R.string.help_measure_9);
        fList.add(HelpFragment.newInstance(newInfo, newMessage));

        newInfo = getString(R.string.help_chart_0);
        newMessage = getString(R.string.help_chart_1) + getString(R.string.help_chart_2) + getString(R.string.help_chart_3) + getString(R.string.help_chart_4) + getString(R.string.help_chart_5)+ getString(R.string.help_chart_6)+ getString(R.string.help_chart_7)+ getString(R.string.help_chart_8)+ getString(R.string.help_chart_9);
        fList.add(HelpFragment.newInstance(newInfo, newMessage));

        newInfo = getString(R.string.help_save_0);
        newMessage = getString(R.string.help_save_1) + getString(R.string.help_save_2) + getString(R.string.help_save_3) + getString(R.string.help_save_4) + getString(R.string.help_save_5)+ getString(R.string.help_save_6)+ getString(R.string.help_save_7)+ getString(R.string.help_save_8)+ getString(R.string.help_save_9);
        fList.add(HelpFragment.newInstance(newInfo, newMessage));

        newInfo = getString(R.string.help_email_0);
        newMessage = getString(R.string.help_email_1) + getString(R.string.help_email_2) + getString(R.string.help_email_3) + getString(R.string.help_email_4) + getString(R.string.help_email_5)+ getString(R.string.help_email_6)+ getString(R.string.help_email_7)+ getString(R.string.help_email_8)+ getString(R.string.help_email_9);
        fList.add(HelpFragment.newInstance(newInfo, newMessage));

        newInfo = getString(R.string.help_print_0);
        newMessage = getString(R.string.help_print_1) + getString(R.string.help_print_2) + getString(R.string.help_print_3) + getString(R.string.help_print_4) + getString(R.string.help_print_5)+ getString(R.string.help_print_6)+ getString(R.string.help_print_7)+ getString(R.string.help_print_8)+ getString(R.string.help_print_9);
        fList.add(HelpFragment.newInstance(newInfo, newMessage));

        // The license page is built differently from the others: its message is only the nanohttpd
        // name and text strings, not nine numbered parts.
        newInfo = getString(R.string.help_license_0);
        newMessage = getString(R.string.help_license_nanohttpd) + getString(R.string.help_license_nanohttpd_text);
        fList.add(HelpFragment.newInstance(newInfo, newMessage));

        return fList;
    }

}
