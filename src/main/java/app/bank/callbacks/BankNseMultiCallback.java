/*
 * Shared callback whose target is cast according to use. On an activity result it refreshes a
 * BankListNseActivity, and on a view selection it submits a SwpFragment2 when the selected view
 * has one specific id. Registering it with the wrong target type makes the cast throw
 * ClassCastException.
 */
package app.bank.callbacks;

import android.view.View;

import lorvabex.client.bank.BankListNseActivity;

import app.network3.SwpFragment2;

import androidx.activity.result.ActivityResult;

import androidx.activity.result.ActivityResultCallback;

import lorvabex.ui.callbacks.ViewSelectionCallback;

import kotlin.jvm.internal.Intrinsics;

public final class BankNseMultiCallback implements ActivityResultCallback, ViewSelectionCallback {
    public final Object target;

    public BankNseMultiCallback(Object target) {
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        int defaultValue = BankListNseActivity.defaultValue;
        Intrinsics.checkNotNullParameter(activityResult, "result");
        // The bank list reloads only when the result code is -1 (RESULT_OK). Any other is ignored.
        if (activityResult.getResultCode() == -1) {
            ((BankListNseActivity) this.target).loadBankList();
        }
    }

    @Override
    public final void onViewSelected(View view) {
        // Selections of any other view do nothing.
        if (view.getId() == 2131361997) {
            ((SwpFragment2) this.target).submitSwp(true);
        }
    }
}
