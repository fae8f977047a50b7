/*
 * Receives the JSON reply for BankListNseActivity's request. It closes the progress dialog, saves
 * the session's refresh key, and then shows either the submitted-documents dialog or a retry
 * snackbar with the server's error text. Any exception in those steps, including an unset session
 * or binding, is swallowed, leaving nothing on screen beyond the closed progress dialog.
 */
package app.bank.callbacks;

import androidx.recyclerview.widget.RecyclerView;
import app.databinding.AppBarListBinding;
import app.onboarding5.SessionErrorHandler;
import app.util2.AppUtils;
import app.util2.UserSession;
import lorvabex.client.bank.BankListNseActivity;
import lorvabex.ui.callbacks.ProgressDialogHolder;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;
import com.android.volley.Response;

public final class BankListResponseListener implements Response.Listener {
    public final ProgressDialogHolder progressHolder;
    public final BankListNseActivity activity;

    public BankListResponseListener(BankListNseActivity bankListNseActivity, ProgressDialogHolder progressDialogHolder) {
        this.progressHolder = progressDialogHolder;
        this.activity = bankListNseActivity;
    }

    @Override
    public final void onResponse(Object obj) {
        BankListNseActivity bankListNseActivity = this.activity;
        JSONObject jSONObject = (JSONObject) obj;
        int i = BankListNseActivity.defaultValue;
        Intrinsics.checkNotNullParameter(jSONObject, "response");
        // Dismissed before anything else, so the dialog closes even when the later steps throw.
        this.progressHolder.getDialog().dismiss();
        try {
            UserSession session = bankListNseActivity.session;
            Intrinsics.checkNotNull(session);
            // The refresh key is saved before the status is checked, so it is kept for failed
            // replies too.
            AppUtils.saveRefreshKey(session);
            // Status 0 confirms the submission in a dialog whose button reloads the list; any other
            // status shows the "error" text in a retry snackbar.
            if (jSONObject.optInt("status") == 0) {
                // The dialog's action is a SessionErrorHandler of kind 2 wrapping a
                // BankListClickListener for this activity.
                new SessionErrorHandler(2, new BankListClickListener(bankListNseActivity)).showDialog(bankListNseActivity, "", bankListNseActivity.getString(R.string.i28c_documents_submitted), bankListNseActivity.getString(R.string.ok), "", true, false);
                return;
            }
            AppBarListBinding appBarListBinding2 = bankListNseActivity.binding;
            if (appBarListBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerView recyclerView = appBarListBinding2.recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "rvBankList");
            // optString yields an empty string when "error" is absent, so the snackbar can show no
            // text.
            String error = jSONObject.optString("error");
            Intrinsics.checkNotNullExpressionValue(error, "optString(...)");
            AppUtils.showRetrySnackbar(recyclerView, error, bankListNseActivity);
        } catch (Exception unused) {
        }
    }
}
