package app.bank.callbacks;

import android.widget.Toast;
import lorvabex.client.bank.AddBankActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONException;
import org.json.JSONObject;
import progress.ProgressHelper;

public final class AddBankErrorHandler implements Function1 {
    public final AddBankActivity activity;

    public AddBankErrorHandler(AddBankActivity addBankActivity) {
        this.activity = addBankActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        v2.z volleyError = (v2.z) obj;
        int i = AddBankActivity.defaultValue;
        Intrinsics.checkNotNullParameter(volleyError, "it");
        // Progress is dismissed first for every error.
        ProgressHelper.dismiss();
        AddBankActivity addBankActivity = this.activity;
        v2.l_2 networkResponse = volleyError.d;
        byte[] bArr;
        if (networkResponse != null && (bArr = networkResponse.b) != null) {
            // The body text becomes the new error's message and is parsed as JSON. Only its
            // "error" field is shown, and a body that is not JSON shows nothing.
            v2.z volleyError2 = new v2.z(new String(bArr, M8.b_2.a));
            try {
                String message = volleyError2.getMessage();
                JSONObject jSONObject = message != null ? new JSONObject(message) : null;
                Toast.makeText(addBankActivity, jSONObject != null ? jSONObject.optString("error") : null, 1).show();
            } catch (JSONException e) {
            }
        } else if (volleyError instanceof v2.m_2) {
            // Without a response body, only v2.m_2 errors get a toast; all others show nothing.
            Toast.makeText(addBankActivity, addBankActivity.getResources().getString(R.string.apiProblem), 1).show();
        } else {
            volleyError.getLocalizedMessage();
        }
        return Unit.INSTANCE;
    }
}
