/*
 * Reacts to the user switching tabs on the NSE2 transaction form. Tab position 0 sets the
 * activity's transactionType to "NRP" and any other position sets "SIP". The method then calls
 * readIntentExtras and, for SIP, picks the order-type label. A shared reset follows: it hides the
 * warning, scheme details, folio, SIP date and mandate sections, clears schemeType, restyles the
 * three option labels and shows the amount and payment sections. Only SIP then loads SIP details
 * and wires the checkbox click listener. Reselecting or leaving a tab does nothing beyond a null
 * check.
 */
package app.transaction.callbacks;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.databinding.FormBinding2;
import app.util2.UserSession;
import lorvabex.common.alltransactions.Nse2TransactionActivity;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.tabs.TabLayout;
import kotlin.text.StringsKt;

public final class Nse2TabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final Nse2TransactionActivity activity;

    public Nse2TabSelectionListener(Nse2TransactionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        // Reselecting the current tab leaves the form untouched; only a new selection resets it.
        Intrinsics.checkNotNullParameter(tab, "tab");
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");

        // Only position 0 is NRP. With three tabs, for example, positions 1 and 2 both give "SIP".
        if (tab.getPosition() == 0) {
            activity.transactionType = "NRP";

            FormBinding2 binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.orderInfoLayout.setVisibility(View.GONE);
            binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.sipDateLayout.setVisibility(View.GONE);
            binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.sipDateLayout.setVisibility(View.GONE);
            // This runs after transactionType is assigned, so readIntentExtras already sees the
            // new type.
            activity.readIntentExtras();

        } else {
            activity.transactionType = "SIP";

            FormBinding2 binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.orderInfoLayout.setVisibility(View.GONE);
            binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.sipDateLayout.setVisibility(View.VISIBLE);

            activity.readIntentExtras();

            binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            String str = "";
            // The label is string resource 2131951660 only when the checkbox is checked and the
            // session is in the alternate flow; every other case uses 2131953453.
            if (binding.sipCheckBox.isChecked()) {
                UserSession mSession = activity.session;
                // The session is required only when the checkbox is checked; if it is unset there,
                // the Kotlin uninitialized-property exception is thrown.
                if (mSession == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSession");
                    throw null;
                } else if (mSession.isAlternateFlow()) {
                    str = activity.getString(2131951660);
                } else {
                    str = activity.getString(2131953453);
                }
            } else {
                str = activity.getString(2131953453);
            }

            binding.orderTypeText.setText(str);

        }
        // This reset runs for both tabs, after the branch-specific steps above.
        FormBinding2 binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.warningText.setVisibility(View.GONE);
        binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.schemeDetailsLayout.setVisibility(View.GONE);

        // The comparison ignores case, so the "SIP" assigned above matches "sip" and the checkbox
        // shows only on non-zero tabs.
        if (StringsKt.equals(activity.transactionType, "sip", true)) {
            binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.sipCheckBox.setVisibility(View.VISIBLE);
        } else {
            binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.sipCheckBox.setVisibility(View.GONE);
        }
        binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.folioLayout.setVisibility(View.GONE);
        binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.sipDateLayout.setVisibility(View.GONE);
        binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.mandateLayout.setVisibility(View.GONE);
        // schemeType is cleared on every tab switch. The three option labels below get color
        // resource 2131099681 and a background of 0, which is fully transparent.
        activity.schemeType = "";
        binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView = binding.growthOptionText;
        int color = ContextCompat.getColor(activity, 2131099681);
        textView.setTextColor(color);
        binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView2 = binding.payoutOptionText;
        int color2 = ContextCompat.getColor(activity, 2131099681);
        textView2.setTextColor(color2);
        binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView3 = binding.reinvestOptionText;
        int color3 = ContextCompat.getColor(activity, 2131099681);
        textView3.setTextColor(color3);
        binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.payoutOptionText.setBackgroundColor(0);
        binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.growthOptionText.setBackgroundColor(0);
        binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.reinvestOptionText.setBackgroundColor(0);
        binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The amount and payment sections are shown on both tabs, even though other sections were
        // hidden above.
        binding.amountLayout.setVisibility(View.VISIBLE);

        binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.paymentLayout.setVisibility(View.VISIBLE);

        if (StringsKt.equals(activity.transactionType, "sip", true)) {
            // SIP details load only after the reset, so the hide calls above cannot undo anything
            // loadSipDetails shows.
            activity.loadSipDetails();

            FormBinding2 binding2 = activity.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Each SIP selection attaches a new Nse2TitleClickListener; setOnClickListener
            // replaces the previous one rather than stacking it.
            binding2.sipCheckBox.setOnClickListener(new Nse2TitleClickListener(activity));
        } else {
            Intrinsics.checkNotNull(activity.getString(2131953453));
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
    }
}
