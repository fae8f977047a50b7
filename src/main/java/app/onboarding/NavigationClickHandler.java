/*
 * Click listener whose action depends on kind: 0 picks the second option on a
 * FatcaDetailsFragment, 1 calls onBackPressed on an NseTransactionActivity, and any other value
 * calls onBackPressed on a MarketUpdateActivity. target is cast only in the chosen branch, so it
 * must match its kind or the click throws ClassCastException.
 */
package app.onboarding;

import android.view.View;

import app.databinding.FormBindingBase;

import lorvabex.common.alltransactions.NseTransactionActivity;
import lorvabex.common.onboarding.marketupdate.MarketUpdateActivity;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationClickHandler implements View.OnClickListener {
    public final Object target;
    /**
     * Values other than 0 and 1 all take the default branch.
     */
    public final int kind;

    public NavigationClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        FatcaDetailsFragment fragment;
        FormBindingBase binding;
        NseTransactionActivity trans;
        switch (kind) {
            // Writes secondOptionText into the selected-value text, shows the selected row and
            // hides the option list, reading binding again before each step; ClickActionHandler
            // kind 0 does the same with firstOptionText.
            case 0: {
                fragment = (FatcaDetailsFragment) target;
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.selectedText.setText(fragment.secondOptionText);
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.selectedLayout.setVisibility(View.VISIBLE);
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.optionsLayout.setVisibility(View.GONE);
                break;
            }
            case 1: {
                trans = (NseTransactionActivity) target;
                trans.onBackPressed();
                break;
            }
            default: {
                MarketUpdateActivity marketUpdateActivity = (MarketUpdateActivity) target;
                marketUpdateActivity.onBackPressed();

                break;
            }
        }
    }
}
