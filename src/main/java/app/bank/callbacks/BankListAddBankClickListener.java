/*
 * Handles the add-bank tap on the bank list screen: it packs the activity's app id, NSE id and
 * bank JSON into a Bundle and launches AddBankActivity through the activity's galleryLauncher.
 */
package app.bank.callbacks;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import lorvabex.client.bank.AddBankActivity;
import lorvabex.client.bank.BankListNseActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BankListAddBankClickListener implements View.OnClickListener {
    public final BankListNseActivity activity;

    public BankListAddBankClickListener(BankListNseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int defaultValue = BankListNseActivity.defaultValue;
        Bundle bundle = new Bundle();
        BankListNseActivity activity = this.activity;
        bundle.putString("appid", activity.pendingText);
        String nseId = activity.nseId;
        // nseId is a Kotlin lateinit property, so if it was never assigned this throws
        // UninitializedPropertyAccessException and no screen opens.
        if (nseId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bundleDataNseid");
            throw null;
        }
        bundle.putString("nseid", nseId);
        // String concatenation turns a null jsonData into the text "null" rather than leaving the
        // extra out.
        bundle.putString("mainBankObject", "" + activity.jsonData);
        Intent intent = new Intent(activity, AddBankActivity.class);
        intent.putExtras(bundle);
        activity.galleryLauncher.launch(intent);
    }
}
