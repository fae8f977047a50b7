/*
 * Click handler that acts on a fragment chosen by type. Type 0 casts it to KycDetailsFragment and
 * hides the first date error. If a broker activity is attached, it then opens a DatePickerDialog
 * preset to the fragment's calendar and reporting to firstDateListener. Any other type casts it to
 * ShareBondFragment and clears the error on its tilSelectInvestor input. The constructor takes the
 * fragment first and the type second.
 */
package app.listeners;

import android.app.DatePickerDialog;
import android.view.View;

import app.databinding.FormBaseBinding;
import app.databinding.FormBinding9;
import app.fd.ShareBondFragment;
import kotlin.jvm.internal.Intrinsics;
import app.util2.AppUtils2;
import com.google.android.material.textfield.TextInputLayout;
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;
import lorvabex.utils.BaseFragment;

import java.util.Calendar;

public final class FormClickListener implements View.OnClickListener {
    public final int type;
    public final BaseFragment fragment;

    public FormClickListener(BaseFragment baseFragment, int i) {
        this.type = i;
        this.fragment = baseFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                KycDetailsFragment kycDetailsFragment = (KycDetailsFragment) this.fragment;
                FormBaseBinding formBaseBinding = kycDetailsFragment.binding;
                if (formBaseBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // 8 is View.GONE. The error is hidden on every click, even when no picker follows
                // because brokerActivity is null.
                formBaseBinding.firstDateError.setVisibility(8);
                if (kycDetailsFragment.brokerActivity != null) {
                    BrokerNseOnBoardingActivity activity = kycDetailsFragment.brokerActivity;
                    Intrinsics.checkNotNull(activity);
                    Calendar calendar = kycDetailsFragment.calendar;
                    // Fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. The month stays
                    // zero-based, which is how DatePickerDialog takes it.
                    int year = calendar.get(1);
                    int month = calendar.get(2);
                    int day = calendar.get(5);
                    Jh1DobDateListener firstDateListener = kycDetailsFragment.firstDateListener;
                    new DatePickerDialog(activity, firstDateListener, year, month, day).show();
                }
                return;
            }
            default: {
                // getBinding is cast to FormBinding9, so this branch needs a ShareBondFragment
                // whose binding is of that type.
                TextInputLayout textInputLayout = ((FormBinding9) ((ShareBondFragment) this.fragment).getBinding()).tilSelectInvestor;
                Intrinsics.checkNotNullExpressionValue(textInputLayout, "tilSelectInvestor");
                AppUtils2.clearError(textInputLayout);
                return;
            }
        }
    }
}
