/*
 * Serves a fixed list of help fragments to a ViewPager, one page per list entry in list order, and
 * titles each page with the header stored in that fragment's arguments.
 */
package testo.android.help;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager adapter over the help fragments, a page's title is the fragment's header
 */
public class HelpPageAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;

    public HelpPageAdapter(FragmentManager fm, List<Fragment> fragments) {
        // Only the page on screen is resumed; pages kept beside it stay started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Each fragment must carry arguments holding EXTRA_HEADER.
        return fragments.get(position).getArguments().getString(HelpFragment.EXTRA_HEADER);
    }
}
