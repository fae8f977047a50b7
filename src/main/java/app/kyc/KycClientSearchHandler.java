package app.kyc;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util2.AppUtils2;

import lorvabex.common.checkkyc.DoKycForm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Fills parallel lists of client JSON objects and "name/ pan" labels from the search response,
 * then shows them.
 */
public final class KycClientSearchHandler implements Function1 {
    public final DoKycForm form;

    public KycClientSearchHandler(DoKycForm doKycForm) {
        this.form = doKycForm;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        DoKycForm form = this.form;
        String response = (String) obj;
        try {
            // Both lists are cleared together so index i refers to the same client in each.
            form.clientJsonList.clear();
            form.clientNameList.clear();
            JSONObject json = new JSONObject(response);
            if (json.optInt("status") == 0) {
                JSONObject result = json.optJSONObject("result");
                JSONArray data;
                if (result != null) {
                    data = result.optJSONArray("data");
                } else {
                    data = null;
                }
                int length = data != null ? data.length() : 0;
                for (int i = 0; i < length; i++) {
                    JSONObject client = data.optJSONObject(i);
                    form.clientJsonList.add(client);
                    // For example, name "X" and pan "Y" give the label "X/ Y".
                    form.clientNameList.add(client.optString("name") + "/ " + client.optString("pan"));
                }
            }
        } catch (JSONException ignored) {
            // The collected list is still shown below.
        } finally {
            // Runs after success, after a JSON error, and for a non-zero status. The lists are
            // cleared before parsing, so only clients from this response are shown. A missing
            // data array leaves the lists empty.
            if (form.clientNameList.size() > 0) {
                form.showClientList(form.clientNameList);
            } else {
                AppUtils2.showMessage(form, "Client not found");
            }
        }
        return Unit.INSTANCE;
    }
}
