/*
 * Click handler that closes the fragment's dialog; fragment.dialog must already be set when the
 * click arrives.
 */
package app.fund.ui;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final FundListFragment fragment;

    /**
     * @param fragment attached FundListFragment
     */
    public DismissClickListener(FundListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.dialog.dismiss();
    }
}
