/*
 * Switches between defaultTitle and the search view as the watched view gains or loses focus.
 * Losing focus with an empty query restores the title and hides the search view. Losing focus with
 * text in the query keeps the title hidden, so the query stays on screen.
 */
package app.listeners;

import android.view.View;

import lorvabex.broker.nseOnborading.BrokerNsePendingOnboardListActivity;

public class SearchFocusListener implements View.OnFocusChangeListener {
    public final BrokerNsePendingOnboardListActivity activity;

    public SearchFocusListener(BrokerNsePendingOnboardListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        int i = BrokerNsePendingOnboardListActivity.initialCode;
        // Reads focus from the view itself rather than from the hasFocus argument.
        if (view.hasFocus()) {
            activity.binding.defaultTitle.setVisibility(View.GONE);
        } else if (activity.binding.searchView.getQuery().length() <= 0) {
            activity.binding.defaultTitle.setVisibility(View.VISIBLE);
            activity.binding.searchView.setVisibility(View.GONE);
        } else {
            activity.binding.defaultTitle.setVisibility(View.GONE);
        }
    }
}
