/*
 * Shows or hides the footer search hint as focus changes on the MfuProfileActivity search view.
 * While focused, the hint is hidden. On losing focus, an empty query restores the hint and hides
 * the search view, while a non-empty query keeps the hint hidden.
 */
package app.profile;

import android.view.View;

import androidx.annotation.NonNull;

import lorvabex.common.allprofiles.MfuProfileActivity;

public final class SearchFocusListener2 implements View.OnFocusChangeListener {

    @NonNull
    public final MfuProfileActivity activity;

    public SearchFocusListener2(@NonNull MfuProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {

        int sentinel = MfuProfileActivity.sentinelZero;
        // The branch checks the view's own current focus state rather than the hasFocus argument.
        if (v.hasFocus()) {
            activity.binding.footer.searchHint.setVisibility(View.GONE);
        } else {
            CharSequence text = activity.binding.footer.searchView.getQuery();
            // An empty query collapses the footer back to the hint. Otherwise the typed query
            // stays visible without the hint over it.
            if (text.length() <= 0) {
                activity.binding.footer.searchHint.setVisibility(View.VISIBLE);
                activity.binding.footer.searchView.setVisibility(View.GONE);
                return;
            }
            activity.binding.footer.searchHint.setVisibility(View.GONE);
        }
    }
}
