/*
 * Handles the ARN list reply for the SWP fragment. It hides the shared progress indicator and
 * rebuilds arnList together with a parallel list of arnNo strings. It then shows row two of the
 * form binding and fills its spinner only when two or more ARNs arrived, while a status of -1
 * shows the server message as a toast.
 */
package app.network3;

import android.widget.Toast;

import app.databinding.FormFieldsBinding;

import com.android.volley.Response;

import app.progress.ProgressHelper;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ArnResponseListener implements Response.Listener {
    public final SwpFragment host;

    public ArnResponseListener(SwpFragment swpFragment) {
        this.host = swpFragment;
    }

    @Override // com.android.volley.Response.Listener
    public final void onResponse(Object obj) {
        String str = (String) obj;
        ProgressHelper.hide();
        SwpFragment swpFragment = this.host;
        swpFragment.arnList = new ArrayList();
        ArrayList arrayList = new ArrayList();
        try {
            JSONObject jSONObject = new JSONObject(str);
            if (jSONObject.optInt("status") == 0) {
                JSONObject optJSONObject = jSONObject.optJSONObject("result");
                // checkNotNull throws a NullPointerException on a missing result or data. That is
                // caught below, so the finally block decides visibility from whatever rows were
                // added before the failure.
                Intrinsics.checkNotNull(optJSONObject);
                JSONArray optJSONArray = optJSONObject.optJSONArray("data");
                Intrinsics.checkNotNull(optJSONArray);
                // Each row keeps its full JSON object in arnList while arrayList gets only its
                // arnNo, so index i refers to the same ARN in both.
                int length = optJSONArray.length();
                for (int i10 = 0; i10 < length; i10++) {
                    JSONObject jSONObject2 = optJSONArray.getJSONObject(i10);
                    arrayList.add(jSONObject2.optString("arnNo"));
                    swpFragment.arnList.add(jSONObject2);
                }
            } else if (jSONObject.optInt("status") == -1) {
                Toast.makeText(swpFragment.getContext(), jSONObject.optString("message"), 0).show();
            }
        } catch (Exception unused) {
        } finally {
            // With zero or one ARN rowTwo is set to GONE (8); otherwise it is VISIBLE (0) and the
            // spinner is filled.
            if (swpFragment.arnList.size() <= 1) {
                FormFieldsBinding formFieldsBinding = swpFragment.binding;
                // If binding was never assigned, this throws from inside finally and the exception
                // leaves onResponse.
                if (formFieldsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                formFieldsBinding.rowTwo.setVisibility(8);
            } else {
                FormFieldsBinding formFieldsBinding2 = swpFragment.binding;
                if (formFieldsBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                formFieldsBinding2.rowTwo.setVisibility(0);
                swpFragment.populateArnSpinner(arrayList);
            }
        }
    }
}
