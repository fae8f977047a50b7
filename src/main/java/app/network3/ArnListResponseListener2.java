/*
 * Handles the reply listing ARN entries for SystematicPlanFragment. It rebuilds the fragment's
 * arnList of JSON entries and a parallel list of "arnNo" strings, then shows the ARN spinner only
 * when more than one entry came back. The fragment holds the shared state: the listener dismisses
 * the progress, writes arnList and the binding, and calls setArnSpinner.
 */
package app.network3;

import android.widget.Toast;

import app.databinding.FragmentSwpBinding;
import app.progress.ProgressHelper;

import com.android.volley.Response;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ArnListResponseListener2 implements Response.Listener {
    public final SystematicPlanFragment fragment;

    public ArnListResponseListener2(SystematicPlanFragment swp) {
        this.fragment = swp;
    }

    @Override
    public final void onResponse(Object obj) {
        String response = (String) obj;
        ProgressHelper.dismiss();
        ArrayList array = new ArrayList();
        // arnList is replaced before parsing, so an earlier list never survives. After a failure
        // it holds only the entries read before the exception.
        this.fragment.arnList = array;
        ArrayList arrayList = new ArrayList();
        try {
            JSONObject jSONObject = new JSONObject(response);
            // optInt returns 0 when "status" is missing, so such a reply takes this branch.
            // Statuses other than 0 and -1 leave both lists empty.
            if (jSONObject.optInt("status") == 0) {
                JSONObject optJSONObject = jSONObject.optJSONObject("result");
                Intrinsics.checkNotNull(optJSONObject);
                JSONArray optJSONArray = optJSONObject.optJSONArray("data");
                Intrinsics.checkNotNull(optJSONArray);
                int length = optJSONArray.length();
                for (int i = 0; i < length; i++) {
                    JSONObject jSONObject2 = optJSONArray.getJSONObject(i);
                    // Both lists are filled in the same order, so index i of the "arnNo" strings
                    // matches index i of arnList.
                    arrayList.add(jSONObject2.optString("arnNo"));
                    this.fragment.arnList.add(jSONObject2);
                }
            } else if (jSONObject.optInt("status") == -1) {
                Toast.makeText(this.fragment.getActivity(), jSONObject.optString("message"), 0).show();
            }
        } catch (Exception e) {
            // Ignored
        } finally {
            // The finally block runs on success, error status and failure alike. Two entries show
            // the layout (visibility 0) with a two-item spinner; 0 or 1 entries hide it
            // (visibility 8).
            if (this.fragment.arnList.size() > 1) {
                FragmentSwpBinding binding = this.fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.arnLayout.setVisibility(0);
                this.fragment.setArnSpinner(arrayList);
            } else {
                FragmentSwpBinding binding = this.fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.arnLayout.setVisibility(8);
            }
        }
    }
}
