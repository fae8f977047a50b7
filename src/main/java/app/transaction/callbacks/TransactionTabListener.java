/*
 * Reacts to tab selection in BseTransactionActivity's form. It switches the purchase type between
 * "NRP" (first tab) and "SIP" (any other tab) and resets the form for the new type. After the
 * tab-specific steps, both tabs go through the same reset: banners, spinner and input layout
 * hidden, investmentType cleared, the three type labels set to one color with transparent
 * backgrounds, and constraintLayout and linearLayout2 shown. Only the SIP tab then calls
 * fetchBseIdDetails with the activity's bseId, fetches the mandate list and attaches the switch
 * click handler. Each binding access throws UninitializedPropertyAccessException if the activity's
 * binding has not been set.
 */
package app.transaction.callbacks;

import lorvabex.common.alltransactions.BseTransactionActivity;

import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout;

import app.databinding.FormBinding2;
import app.onboarding.ClickDispatcher;
import app.util2.UserSession;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TransactionTabListener implements TabLayout.OnTabSelectedListener {
    public final BseTransactionActivity activity;

    public TransactionTabListener(BseTransactionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        // Position 0 is the first tab; every other position, not just 1, is treated as SIP.
        if (tab.getPosition() == 0) {
            this.activity.purchaseType = "NRP";
            FormBinding2 binding = this.activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.detailsLayout.setVisibility(8);
            FormBinding2 binding2 = this.activity.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding2.textInputLayout.setVisibility(8);
            FormBinding2 binding3 = this.activity.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding3.textInputLayout.setVisibility(8);
            // loadProfileData runs on both tabs, and always after purchaseType has been set to the
            // new value.
            this.activity.loadProfileData();
        } else {
            this.activity.purchaseType = "SIP";
            FormBinding2 binding4 = this.activity.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding4.detailsLayout.setVisibility(8);
            FormBinding2 binding5 = this.activity.binding;
            if (binding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding5.textInputLayout.setVisibility(0);
            this.activity.loadProfileData();
            FormBinding2 binding6 = this.activity.binding;
            if (binding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            String labelText;
            // Switch checked and session logged in give one label string; if either is false, the
            // other string is used. mSession is read only when the switch is checked, so only then
            // must it be set.
            if (binding6.isBankTermsAbcsSwitch.isChecked()) {
                UserSession session = this.activity.mSession;
                if (session == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSession");
                    throw null;
                }
                if (session.isLoggedIn()) {
                    labelText = this.activity.getString(2131951660);
                } else {
                    labelText = this.activity.getString(2131953453);
                }
            } else {
                labelText = this.activity.getString(2131953453);
            }
            binding6.switchLabelText.setText(labelText);
        }
        FormBinding2 binding7 = this.activity.binding;
        if (binding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // From here on, every step runs for both tabs, so the form starts from the same state
        // whatever was chosen before.
        binding7.linearLayout.setVisibility(8);
        FormBinding2 binding8 = this.activity.binding;
        if (binding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding8.aReadyLinkedBanner.setVisibility(8);
        // The match ignores case, so the "SIP" set above counts as "sip".
        if (StringsKt.equals(this.activity.purchaseType, "sip", true)) {
            FormBinding2 binding9 = this.activity.binding;
            if (binding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding9.isBankTermsAbcsSwitch.setVisibility(0);
        } else {
            FormBinding2 binding10 = this.activity.binding;
            if (binding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding10.isBankTermsAbcsSwitch.setVisibility(8);
        }
        FormBinding2 binding11 = this.activity.binding;
        if (binding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding11.banner.setVisibility(8);
        FormBinding2 binding12 = this.activity.binding;
        if (binding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding12.textInputLayout.setVisibility(8);
        FormBinding2 binding13 = this.activity.binding;
        if (binding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding13.spinner.setVisibility(8);
        // investmentType is reset to "" along with the label styling, so a type chosen on the
        // previous tab is not carried over.
        this.activity.investmentType = "";
        FormBinding2 binding14 = this.activity.binding;
        if (binding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding14.firstTypeText.setTextColor(ContextCompat.getColor(this.activity, 2131099681));
        FormBinding2 binding15 = this.activity.binding;
        if (binding15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding15.thirdTypeText.setTextColor(ContextCompat.getColor(this.activity, 2131099681));
        FormBinding2 binding16 = this.activity.binding;
        if (binding16 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding16.secondTypeText.setTextColor(ContextCompat.getColor(this.activity, 2131099681));
        FormBinding2 binding17 = this.activity.binding;
        if (binding17 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // 0 is a fully transparent color, which clears any background color set on the label.
        binding17.thirdTypeText.setBackgroundColor(0);
        FormBinding2 binding18 = this.activity.binding;
        if (binding18 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding18.firstTypeText.setBackgroundColor(0);
        FormBinding2 binding19 = this.activity.binding;
        if (binding19 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding19.secondTypeText.setBackgroundColor(0);
        FormBinding2 binding20 = this.activity.binding;
        if (binding20 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding20.constraintLayout.setVisibility(0);
        FormBinding2 binding21 = this.activity.binding;
        if (binding21 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding21.linearLayout2.setVisibility(0);
        // Only the SIP tab fetches details and mandates, and it does so after the shared reset
        // above.
        if (StringsKt.equals(this.activity.purchaseType, "sip", true)) {
            this.activity.fetchBseIdDetails(this.activity.bseId);
            this.activity.fetchMandateList();
            FormBinding2 binding22 = this.activity.binding;
            if (binding22 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // A new ClickDispatcher of type 2 is attached each time the SIP tab is selected;
            // setOnClickListener replaces the previous listener.
            binding22.isBankTermsAbcsSwitch.setOnClickListener(new ClickDispatcher(2, this.activity));
            return;
        }
        // The NRP tab ends here, with no detail or mandate fetch.
        Intrinsics.checkNotNull(this.activity.getString(2131953453));
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
    }
}
