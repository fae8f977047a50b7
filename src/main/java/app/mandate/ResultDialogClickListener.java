/*
 * Click handler for the result dialog of BseMandateFormActivity. It chooses its action from the
 * text currently in statusView and dismisses the dialog afterwards.
 */
package app.mandate;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import lorvabex.activity.WebActivity;
import lorvabex.client.fragments.mandate.BseMandateFormActivity;
import lorvabex.client.fragments.mandate.MandateListActivity;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener for the result dialog. When the label reads "Ok", opens the mandate list
 * and finishes the form; otherwise opens {@link WebActivity} with the mandate activation URL.
 * Dismisses the dialog in both cases.
 */
public final class ResultDialogClickListener implements View.OnClickListener {

    public final TextView statusView;
    public final BseMandateFormActivity activity;
    public final AlertDialog dialog;

    public ResultDialogClickListener(TextView statusView, BseMandateFormActivity activity, AlertDialog dialog) {
        this.statusView = statusView;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The match is exact and case-sensitive: "Ok" opens the mandate list, while any other
        // text, such as "OK", opens the activation page.
        if (this.statusView.getText().toString().equals("Ok")) {
            Intent intent = new Intent(this.activity, MandateListActivity.class);
            // resultObject must be set; otherwise UninitializedPropertyAccessException is thrown
            // and the dialog stays open. Finishing the form keeps Back from returning to it.
            JSONObject jsonObject = this.activity.resultObject;
            if (jsonObject == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                throw null;
            }
            intent.putExtra("result", jsonObject.toString());
            intent.putExtra("fromNavigationPoint", "profile");
            this.activity.startActivity(intent);
            this.activity.finish();
        } else {
            BseMandateFormActivity activity = this.activity;
            activity.getClass();
            // Opens the activation page again with the URL last stored in activity.mandateCode,
            // with the loader shown. The form stays open underneath.
            Intent intent2 = new Intent(activity, WebActivity.class);
            intent2.putExtra("title", "Mandate Activation");
            intent2.putExtra("url", activity.mandateCode);
            intent2.putExtra("isShowLoader", true);
            activity.startActivity(intent2);
        }
        this.dialog.dismiss();
    }
}
