/*
 * Handles the FD form's lookup response where the items sit under result.data. It hides the
 * progress bar, toasts the server message on a non-zero status, or else appends each item to the
 * supplied list, re-enables fieldLayout11, and passes the list to setInvestorList.
 */
package app.fd;

import android.view.View;
import android.widget.Toast;

import app.databinding.BaseFormBinding3;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ScripDataListCallback implements Function1 {
    public final FdFormFragment fragment;
    /**
     * Caller-owned and only appended to, so repeated calls with the same list collect duplicates.
     */
    public final ArrayList items;

    public ScripDataListCallback(FdFormFragment fdFormFragment, ArrayList arrayList) {
        this.fragment = fdFormFragment;
        this.items = arrayList;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String response = (String) obj;
        Intrinsics.checkNotNullParameter(response, "it");
        FdFormFragment fragment = this.fragment;
        try {
            ((BaseFormBinding3) fragment.getBinding()).thirdProgress.setVisibility(View.GONE);
            JSONObject json = new JSONObject(response);
            if (json.optInt("status") != 0) {
                Toast.makeText(fragment.requireContext(), json.optString("message"), Toast.LENGTH_SHORT).show();
            } else {
                JSONObject result = json.optJSONObject("result");
                // A missing "result" object and a missing "data" array both end here as null and
                // skip the update.
                JSONArray dataArray = result != null ? result.optJSONArray("data") : null;
                if (dataArray != null && dataArray.length() != 0) {
                    int length = dataArray.length();
                    for (int i = 0; i < length; i++) {
                        JSONObject item = dataArray.optJSONObject(i);
                        // Throws on a non-object element; the catch below then stops processing
                        // with the list only partly filled.
                        Intrinsics.checkNotNull(item);
                        this.items.add(item);
                    }
                    ((BaseFormBinding3) fragment.getBinding()).fieldLayout11.setEnabled(true);
                    fragment.setInvestorList(this.items);
                }
            }
            return Unit.INSTANCE;
        } catch (Exception e) {
            // Failures are swallowed; the form keeps its previous state with the field still
            // disabled.
            return Unit.INSTANCE;
        }
    }
}
