/*
 * Back-navigation click handler for two fragment types, picked by an action code that is passed
 * after the fragment.
 */
package app.help;

import android.view.View;

import lorvabex.reports.ActivityFragment;

import lorvabex.utils.BaseFragment;

public final class NavigationClickListener implements View.OnClickListener {

    public final int action;
    public final BaseFragment fragment;

    public NavigationClickListener(final BaseFragment fragment, final int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View v) {
        // Action 0 casts to SocialLinksFragment and pops its activity's back stack. Any other
        // value casts to ActivityFragment and calls handleBackAction, so a mismatched fragment
        // throws ClassCastException.
        switch (action) {
            case 0: {
                ((SocialLinksFragment) this.fragment).requireActivity().getSupportFragmentManager().popBackStack();
                return;
            }
            default: {
                ((ActivityFragment) this.fragment).handleBackAction();
                return;
            }
        }
    }
}
