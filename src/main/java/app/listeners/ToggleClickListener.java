/*
 * A click handler shared by two screens and chosen by kind. Kind 0 toggles the pending-onboard
 * list's search view and title and then calls setupSearch. Any other kind validates
 * OnlinePurchaseFragment's inputs. It then either swaps its bank sections or calls
 * submitPurchase(false), depending on whether statusField reads as the pending string. target must
 * be the type its kind casts to, or the cast throws ClassCastException.
 */
package app.listeners;

import android.view.View;

import app.R;
import app.databinding.AllowedTypesBinding;
import app.databinding.BaseSearchTabsBinding;
import app.investment.OnlinePurchaseFragment;
import app.util2.SessionUtils;

import lorvabex.broker.nseOnborading.BrokerNsePendingOnboardListActivity;
import kotlin.text.StringsKt;

public class ToggleClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target; // BrokerNsePendingOnboardListActivity or OnlinePurchaseFragment

    public ToggleClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {

            case 0:
                BrokerNsePendingOnboardListActivity activity = (BrokerNsePendingOnboardListActivity) target;
                BaseSearchTabsBinding binding = activity.binding;

                // Each view's visibility flips on its own: starting with search hidden and title
                // shown, one click shows search and hides the title. If both start in the same
                // state, they stay matched instead of swapping.
                binding.searchView.setVisibility(
                        (binding.searchView.getVisibility() == View.VISIBLE) ? View.GONE : View.VISIBLE
                );

                binding.defaultTitle.setVisibility(
                        (binding.defaultTitle.getVisibility() == View.VISIBLE) ? View.GONE : View.VISIBLE
                );

                // setupSearch runs on every click, whether the search view was just shown or
                // hidden.
                activity.setupSearch();
                break;

            default:
                OnlinePurchaseFragment fragment = (OnlinePurchaseFragment) target;
                // When validateInputs returns false, the click does nothing further.
                if (fragment.validateInputs()) {
                    // statusField text equal to the pending string, ignoring case, leads to the
                    // section swap; any other text submits.
                    if (StringsKt.equals(
                            ((AllowedTypesBinding) fragment.getBinding()).statusField.getText().toString(),
                            fragment.getString(R.string.pending), true)) {

                        SessionUtils.hideKeyboard(fragment.requireActivity());

                        // With statusField still equal to pending, this branch hides bankSection,
                        // shows bankDetailsSection and sets the text to selectAccountStatus. A
                        // later click then submits, unless that string also equals pending.
                        if (StringsKt.equals(
                                ((AllowedTypesBinding) fragment.getBinding()).statusField.getText().toString(),
                                fragment.getString(R.string.pending), true)) {

                            ((AllowedTypesBinding) fragment.getBinding()).bankSection.setVisibility(View.GONE);
                            ((AllowedTypesBinding) fragment.getBinding()).bankDetailsSection.setVisibility(View.VISIBLE);
                            ((AllowedTypesBinding) fragment.getBinding()).statusField.setText(
                                    fragment.getString(R.string.selectAccountStatus)
                            );
                        } else if (fragment.addFeatureEnabled) {
                            ((AllowedTypesBinding) fragment.getBinding()).bankSection.setVisibility(View.VISIBLE);
                            ((AllowedTypesBinding) fragment.getBinding()).bankDetailsSection.setVisibility(View.GONE);
                            ((AllowedTypesBinding) fragment.getBinding()).statusField.setText(
                                    fragment.getString(R.string.pending)
                            );
                        }

                    } else {
                        // Reached only when the inputs are valid and statusField does not read as
                        // pending; the call passes false.
                        fragment.submitPurchase(false);
                    }
                }
                break;
        }
    }
}
