/*
 * Focus listener for the profile screen's search field that swaps the title and the search view.
 * On losing focus with an empty query, it shows titleText and hides searchView. In every other
 * case, whether gaining focus or losing it with text still typed, it only hides titleText.
 */
package app.onboarding;

import android.view.View;

import app.databinding.BrokerProfileBinding;

import lorvabex.broker.bseOnboarding.BrokerBse_ProfileBrokerActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileFocusListener implements View.OnFocusChangeListener {
    public final BrokerBse_ProfileBrokerActivity activity;

    public ProfileFocusListener(BrokerBse_ProfileBrokerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        BrokerBse_ProfileBrokerActivity brokerBse_ProfileBrokerActivity = this.activity;
        BrokerProfileBinding brokerProfileBinding = brokerBse_ProfileBrokerActivity.binding;
        // The test reads view.hasFocus() rather than the hasFocus argument, so the view's focus
        // state at this moment decides.
        if (!view.hasFocus()) {
            if (brokerProfileBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            CharSequence getQuery = brokerProfileBinding.searchView.getQuery();
            Intrinsics.checkNotNullExpressionValue(getQuery, "getQuery(...)");
            // A query of "abc" on blur skips this block and reaches the final line, so the title
            // stays hidden and the search view stays visible.
            if (getQuery.length() <= 0) {
                if (brokerProfileBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                brokerProfileBinding.titleText.setVisibility(View.VISIBLE);
                if (brokerProfileBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                brokerProfileBinding.searchView.setVisibility(View.GONE);
                return;
            }
        }
        if (brokerProfileBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        brokerProfileBinding.titleText.setVisibility(View.GONE);
    }
}
