/*
 * Parses the mandate list response into the fragment's pending list and pushes that list to the
 * mandate adapter. When nothing was loaded, it switches the adapter to a "NoMandate" mode with a
 * single empty placeholder.
 */
package app.forms2;

import app.clientlist.MandateAdapter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import com.android.volley.Response;
import kotlin.jvm.internal.Intrinsics;

public final class MandateListResponseListener implements Response.Listener {
    public final PurchaseFragment host;

    public MandateListResponseListener(PurchaseFragment host) {
        this.host = host;
    }

    @Override
    public final void onResponse(Object obj) {
        String response = (String) obj;
        PurchaseFragment host = this.host;
        try {
            JSONObject jSONObject = new JSONObject(response);
            // Only status 0 replaces pendingList, so any other status shows the list from before
            // again.
            if (jSONObject.optInt("status") == 0) {
                JSONObject optJSONObject = jSONObject.optJSONObject("result");
                Intrinsics.checkNotNull(optJSONObject);
                JSONArray optJSONArray = optJSONObject.optJSONArray("data");
                Intrinsics.checkNotNull(optJSONArray);
                host.pendingList = new ArrayList<>();
                int length = optJSONArray.length();
                for (int i = 0; i < length; i++) {
                    // optJSONObject adds null for entries that are not objects.
                    host.pendingList.add(optJSONArray.optJSONObject(i));
                }
            }
        } catch (Exception e) {
        } finally {
            // Runs even when parsing throws, so the adapter is refreshed with whatever was
            // collected up to the failure.
            if (host.pendingList.size() == 0) {
                // An empty list gets one empty JSONObject, so the list passed in NoMandate mode
                // always has size 1.
                host.pendingList.add(new JSONObject());
                MandateAdapter mandateAdapter3 = host.mandateAdapter;
                Intrinsics.checkNotNull(mandateAdapter3);
                mandateAdapter3.updateList("NoMandate", host.pendingList);
            } else {
                MandateAdapter mandateAdapter4 = host.mandateAdapter;
                Intrinsics.checkNotNull(mandateAdapter4);
                mandateAdapter4.updateList("Mandate", host.pendingList);
            }
        }
    }
}
