package app.bank.callbacks;

import androidx.recyclerview.widget.RecyclerView;

import lorvabex.client.bank.BankListNseActivity;

import lorvabex.ui.callbacks.ProgressDialogHolder;

import org.json.JSONException;
import org.json.JSONObject;

import app.util2.AppUtils;

import kotlin.text.Charsets;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;

/**
 * Handles the cheque upload reply for BankListNseActivity. On success the returned filename goes
 * to postCheque together with the still-open progress dialog.
 */
public final class BankListResponseListener2 implements Response.Listener {
    public final BankListNseActivity bankListActivity;
    public final ProgressDialogHolder progressDialog;

    public BankListResponseListener2(BankListNseActivity bankListActivity, ProgressDialogHolder progressDialog) {
        this.bankListActivity = bankListActivity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onResponse(Object response) {
        int defaultValue = BankListNseActivity.defaultValue;
        try {
            assert bankListActivity.session != null;
            AppUtils.saveRefreshKey(bankListActivity.session);

            String jsonString = response == null || ((NetworkResponse) response).data == null ? null : new String(((NetworkResponse) response).data, Charsets.UTF_8);

            JSONObject jsonObject = new JSONObject(jsonString == null ? "" : jsonString);
            int statusValue = jsonObject.optInt("status");
            if (statusValue == 0) {
                JSONObject resultJsonObject = jsonObject.optJSONObject("result");

                // The dialog is not dismissed on this path; postCheque receives it. A success
                // without a result object dismisses it.
                if (resultJsonObject != null) {
                    String filename = resultJsonObject.optString("filename");
                    bankListActivity.postCheque(filename, progressDialog);
                } else {
                    progressDialog.getDialog().dismiss();
                }
            } else {
                // A non-zero status shows the server message with a retry option. The dialog is
                // dismissed here.
                progressDialog.getDialog().dismiss();
                RecyclerView recyclerView = bankListActivity.binding.recyclerView;
                String message = jsonObject.optString("message");
                AppUtils.showRetrySnackbar(recyclerView,
                        message,
                        bankListActivity);
            }
        } catch (JSONException e) {
            // When the body fails to parse as JSON the dialog is dismissed and the error is shown.
            progressDialog.getDialog().dismiss();
            AppUtils.showRetrySnackbar(bankListActivity.binding.recyclerView,
                    e.getMessage(),
                    bankListActivity);
        }
    }
}
