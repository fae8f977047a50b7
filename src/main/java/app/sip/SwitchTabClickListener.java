/*
 * Click handler for the SWP tab that moves the fragment's pager to page 2, the SWP history page,
 * whose scroll callback then repaints the tabs.
 */
package app.sip;

import android.view.View;

import app.databinding.ViewPagerBinding;

public final class SwitchTabClickListener implements View.OnClickListener {
    public final SipTabsFragment fragment;

    public SwitchTabClickListener(SipTabsFragment sipTabsFragment) {
        this.fragment = sipTabsFragment;
    }
    @Override
    public final void onClick(View view) {
        ((ViewPagerBinding) this.fragment.getBinding()).pager.setCurrentItem(2);
    }
}
