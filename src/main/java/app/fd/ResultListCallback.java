/*
 * Handles the successful response of an investor lookup for the FD form, where "result" is itself
 * the array. It hides the progress bar, then either toasts the server message or appends each
 * result object to the supplied list and passes it to setInvestorList.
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

public final class ResultListCallback implements Function1 {
    public final FdFormFragment fragment;
    /**
     * Caller-owned list that only grows here. Entries from an earlier call stay unless the caller
     * passes a new list.
     */
    public final ArrayList results;

    public ResultListCallback(FdFormFragment fdFormFragment, ArrayList arrayList) {
        this.fragment = fdFormFragment;
        this.results = arrayList;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String response = (String) obj;
        Intrinsics.checkNotNullParameter(response, "it");
        FdFormFragment fragment = this.fragment;
        try {
            ((BaseFormBinding3) fragment.getBinding()).thirdProgress.setVisibility(View.GONE);
            JSONObject json = new JSONObject(response);
            // Any non-zero status is an error; its "message" is toasted and the list is not
            // changed.
            if (json.optInt("status") != 0) {
                Toast.makeText(fragment.requireContext(), json.optString("message"), Toast.LENGTH_SHORT).show();
            } else {
                JSONArray resultArray = json.optJSONArray("result");
                // An absent or empty array leaves fieldLayout11 disabled, as
                // FormSubmitStartCallback set it.
                if (resultArray != null && resultArray.length() != 0) {
                    int length = resultArray.length();
                    for (int i = 0; i < length; i++) {
                        JSONObject item = resultArray.optJSONObject(i);
                        // A null element makes this throw; the catch then abandons the rest of the
                        // response.
                        Intrinsics.checkNotNull(item);
                        this.results.add(item);
                    }
                    ((BaseFormBinding3) fragment.getBinding()).fieldLayout11.setEnabled(true);
                    fragment.setInvestorList(this.results);
                }
            }
            return Unit.INSTANCE;
        } catch (Exception e) {
            // Exceptions are dropped silently with no toast.
            return Unit.INSTANCE;
        }
    }
}
