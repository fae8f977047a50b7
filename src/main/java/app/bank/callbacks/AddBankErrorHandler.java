package app.bank.callbacks;

import android.widget.Toast;
import lorvabex.client.bank.AddBankActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONException;
import org.json.JSONObject;
import app.progress.ProgressHelper;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;
import kotlin.text.Charsets;

public final class AddBankErrorHandler implements Function1 {
    public final AddBankActivity activity;

    public AddBankErrorHandler(AddBankActivity addBankActivity) {
        this.activity = addBankActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        VolleyError volleyError = (VolleyError) obj;
        int i = AddBankActivity.defaultValue;
        Intrinsics.checkNotNullParameter(volleyError, "it");
        // Progress is dismissed first for every error.
        ProgressHelper.dismiss();
        AddBankActivity addBankActivity = this.activity;
        NetworkResponse networkResponse = volleyError.networkResponse;
        byte[] bArr;
        if (networkResponse != null && (bArr = networkResponse.data) != null) {
            // The body text becomes the new error's message and is parsed as JSON. Only its
            // "error" field is shown, and a body that is not JSON shows the generic API problem text.
            VolleyError volleyError2 = new VolleyError(new String(bArr, Charsets.UTF_8));
            try {
                String message = volleyError2.getMessage();
                JSONObject jSONObject = message != null ? new JSONObject(message) : null;
                Toast.makeText(addBankActivity, jSONObject != null ? jSONObject.optString("error") : null, 1).show();
            } catch (JSONException e) {
                Toast.makeText(addBankActivity, addBankActivity.getResources().getString(R.string.apiProblem), 1).show();
            }
        } else if (volleyError instanceof NoConnectionError) {
            // Without a response body, a NoConnectionError and any other error get the same toast.
            Toast.makeText(addBankActivity, addBankActivity.getResources().getString(R.string.apiProblem), 1).show();
        } else if (!addBankActivity.isFinishing()) {
            Toast.makeText(addBankActivity, addBankActivity.getResources().getString(R.string.apiProblem), 1).show();
        }
        return Unit.INSTANCE;
    }
}
