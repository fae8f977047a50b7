package app.broker.form;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.TimerTask;

/**
 * The debounced search of BrokerTabFragment: runs once the typed query has been left alone for the
 * debounce delay, keeps it as the screen's search text and hands it to the scheme tab
 * (SchemeSearchFragment, tab 1), on the main thread.
 */
public final class DownloadListener2 extends TimerTask {
    public final BrokerTabFragment fragment;
    public final String query;

    public DownloadListener2(BrokerTabFragment fragment, String query) {
        this.fragment = fragment;
        this.query = query;
    }

    @Override
    public void run() {
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            if (!fragment.isAdded() || fragment.pagerAdapter == null) {
                return;
            }
            fragment.searchText = query;
            for (Fragment page : fragment.getChildFragmentManager().getFragments()) {
                if (page instanceof SchemeSearchFragment) {
                    ((SchemeSearchFragment) page).search(query);
                }
            }
        });
    }
}
