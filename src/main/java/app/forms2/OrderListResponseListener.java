/*
 * Loads the ARN list for the purchase fragment. It hides the progress indicator, rebuilds arnList
 * from each returned object along with a parallel list of their arnNo strings, and shows the ARN
 * selector only when more than one entry arrived. Status -1 shows the server message as a short
 * toast.
 */
package app.forms2;

import android.widget.Toast;

import app.databinding.BankBinding;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import com.android.volley.Response;
import app.progress.ProgressHelper;
import kotlin.jvm.internal.Intrinsics;

public final class OrderListResponseListener implements Response.Listener {
    public final PurchaseFragment host;

    public OrderListResponseListener(PurchaseFragment host) {
        this.host = host;
    }

    @Override
    public final void onResponse(Object obj) {
        String response = (String) obj;
        PurchaseFragment host = this.host;
        ProgressHelper.hide();
        // arnList is reset before parsing, so a failed response or a non-zero status leaves it
        // empty and the selector hidden.
        host.arnList = new ArrayList();
        final ArrayList arrayList = new ArrayList();
        try {
            JSONObject jSONObject = new JSONObject(response);
            if (jSONObject.optInt("status") == 0) {
                JSONObject optJSONObject = jSONObject.optJSONObject("result");
                Intrinsics.checkNotNull(optJSONObject);
                JSONArray optJSONArray = optJSONObject.optJSONArray("data");
                Intrinsics.checkNotNull(optJSONArray);
                int length = optJSONArray.length();
                for (int i = 0; i < length; i++) {
                    // getJSONObject throws on a non-object entry, and the catch then keeps the
                    // entries read so far. The two lists stay the same length because both adds
                    // come after this call.
                    JSONObject jSONObject2 = optJSONArray.getJSONObject(i);
                    arrayList.add(jSONObject2.optString("arnNo"));
                    host.arnList.add(jSONObject2);
                }
            } else if (jSONObject.optInt("status") == -1) {
                Toast.makeText(host.getActivity(), jSONObject.optString("message"), 0).show();
            }
        } catch (Exception unused) {
        } finally {
            // Zero or one entry hides the layout (8 is View.GONE). Two or more show it (0 is
            // View.VISIBLE) and fill the spinner with the arnNo strings, in the same order as
            // arnList.
            if (host.arnList.size() <= 1) {
                BankBinding bankBinding5 = host.binding;
                if (bankBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                bankBinding5.arnLayout.setVisibility(8);
            } else {
                BankBinding bankBinding6 = host.binding;
                if (bankBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                bankBinding6.arnLayout.setVisibility(0);
                host.populateArnSpinner(arrayList);
            }
        }
    }
}
