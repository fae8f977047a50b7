package app.mandate;

import app.databinding.SignatureFormBinding;
import lorvabex.ui.callbacks.ProgressDialogHolder;
import app.util2.AppUtils;
import app.util2.UserSession;

import lorvabex.client.fragments.mandate.NseUploadMandateActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the NSE upload reply. On status 0 with a result, the returned file name drives the next
 * step, chosen by the session's upload mode.
 */
public final class NseUploadResponseListener implements v2.u_2 {
    public final NseUploadMandateActivity activity;

    public NseUploadResponseListener(NseUploadMandateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void d(Object obj) {
        NseUploadMandateActivity activity = this.activity;
        v2.l_2 response = (v2.l_2) obj;

        try {
            UserSession session = activity.session;
            ProgressDialogHolder loader = activity.loader;
            E8.n_2.b(session);
            // The refresh key is saved and the loader dismissed before parsing, so both happen
            // even when the body is not valid JSON.
            AppUtils.saveRefreshKey(session);
            loader.getDialog().dismiss();
            String responseData;
            if (response != null && response.b != null) {
                responseData = new String(response.b, M8.b_2.a);
            } else {
                responseData = null;
            }
            JSONObject jsonObject = new JSONObject(responseData);

            SignatureFormBinding binding = activity.binding;
            if (binding == null) {
                E8.n_2.i("binding");
                throw null;
            }
            AppUtils.showErrorSnackbar(binding.previewImage, jsonObject.getString("message"), activity);
            // A non-zero status ends the handler here with a retry snackbar that carries the
            // server message.
            if (jsonObject.optInt("status") != 0) {
                loader.getDialog().dismiss();

                SignatureFormBinding binding2 = activity.binding;
                if (binding2 == null) {
                    E8.n_2.i("binding");
                    throw null;
                }
                AppUtils.showRetrySnackbar(binding2.previewImage, jsonObject.getString("message"), activity);
                return;
            }
            JSONObject result = jsonObject.optJSONObject("result");
            if (result != null) {
                // optString yields an empty string when "filename" is absent.
                String fileName = result.optString("filename");

                UserSession session2 = activity.session;
                // Upload mode "1" creates the mandate from the uploaded file and mode "2" fetches
                // the mandate list with it. Any other mode, or no session, does nothing further.
                if (M8.B_2.x(session2 != null ? session2.getUploadMode() : null, "1", false)) {
                    E8.n_2.b(fileName);
                    activity.createMandate(fileName);
                    return;
                }
                UserSession session3 = activity.session;
                if (M8.B_2.x(session3 != null ? session3.getUploadMode() : null, "2", false)) {
                    E8.n_2.b(fileName);
                    activity.fetchMandateList(fileName);
                    return;
                }
                return;
            }

            // Reached only when the status is 0 but "result" is absent or is not an object.
            SignatureFormBinding binding3 = activity.binding;
            if (binding3 == null) {
                E8.n_2.i("binding");
                throw null;
            }
            AppUtils.showErrorSnackbar(binding3.previewImage, jsonObject.getString("message"), activity);
            loader.getDialog().dismiss();
        } catch (JSONException exception) {
            // quiet fail
        }
    }
}
