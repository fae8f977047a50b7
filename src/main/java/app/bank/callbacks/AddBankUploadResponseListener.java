package app.bank.callbacks;

import android.view.View;
import android.widget.Toast;

import lorvabex.client.bank.AddBankActivity;

import app.util2.AppUtils;

import kotlin.text.Charsets;

import lorvabex.ui.callbacks.ProgressDialogHolder;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;

/**
 * Handles the reply to the multipart file upload from AddBankActivity. Only a status of 0 with a
 * "result" object shows the returned file name. Every other reply just dismisses the dialog; a
 * body that is not JSON also shows the generic API problem text.
 */
public final class AddBankUploadResponseListener implements Response.Listener {
    public final AddBankActivity activity;
    public final ProgressDialogHolder progressDialog;

    public AddBankUploadResponseListener(AddBankActivity activity, ProgressDialogHolder progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onResponse(Object response) {
        int defaultValue = AddBankActivity.defaultValue;
        try {
            assert activity.session != null;
            AppUtils.saveRefreshKey(activity.session);
            progressDialog.getDialog().dismiss();
            // If the response or its body is missing, this yields null instead of an empty string.
            // The body is decoded as UTF-8.
            String jsonString = response == null || ((NetworkResponse) response).data == null ? null : new String(((NetworkResponse) response).data, Charsets.UTF_8);
            JSONObject jsonObject = new JSONObject(jsonString);
            // optInt returns 0 when "status" is absent, so a reply without a status counts as
            // success.
            int status = jsonObject.optInt("status");
            if (status == 0) {
                JSONObject result = jsonObject.optJSONObject("result");

                if (result != null) {
                    String filename = result.optString("filename");
                    activity.binding.uploadedFileLayout.setVisibility(View.VISIBLE);
                    activity.binding.tvFileName.setText(filename);
                } else {
                    progressDialog.getDialog().dismiss();
                }
            } else {
                progressDialog.getDialog().dismiss();
            }
        } catch (JSONException ignored) {
            Toast.makeText(activity, activity.getString(R.string.apiProblem), Toast.LENGTH_LONG).show();
        }
    }
}
