package app.bank.callbacks;

import android.view.View;

import lorvabex.client.bank.BankListNseActivity;

import app.network3.SwpFragment2;

import f.b_2;

import f.c_2;

import lorvabex.ui.callbacks.ViewSelectionCallback;

import kotlin.jvm.internal.Intrinsics;

/**
 * One callback for two targets: b casts the target to BankListNseActivity and onViewSelected casts
 * it to SwpFragment2. Any other target type throws ClassCastException when the cast runs.
 */
public final class BankNseMultiCallback implements c_2, ViewSelectionCallback {
    public final Object target;

    public BankNseMultiCallback(Object target) {
        this.target = target;
    }

    @Override
    public final void b(Object obj) {
        b_2 activityResult = (b_2) obj;
        int defaultValue = BankListNseActivity.defaultValue;
        Intrinsics.checkNotNullParameter(activityResult, "result");
        // The bank list reloads only when d is -1. Any other value is ignored.
        if (activityResult.d == -1) {
            ((BankListNseActivity) this.target).loadBankList();
        }
    }

    @Override
    public final void onViewSelected(View view) {
        if (view.getId() == 2131361997) {
            ((SwpFragment2) this.target).submitSwp(true);
        }
    }
}
