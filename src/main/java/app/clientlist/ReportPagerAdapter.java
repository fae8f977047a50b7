package app.clientlist;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

/**
 * The pages of a tabbed screen, one fragment a page, in the order given. Only the current page
 * is resumed.
 */
public final class ReportPagerAdapter extends FragmentStatePagerAdapter {
    public final ArrayList fragments;

    public ReportPagerAdapter(FragmentManager fragmentManager, ArrayList fragments) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @Override
    public final Fragment getItem(int position) {
        return (Fragment) fragments.get(position);
    }

    @Override
    public final int getCount() {
        return fragments.size();
    }
}
