/*
 * Handles the successful response of an investor lookup for the share/bond form. It hides the
 * progress bar, then either toasts the server message or appends each object under result.data to
 * the caller's list and hands that list to the fragment.
 */
package app.fd;

import android.view.View;
import android.widget.Toast;

import app.databinding.FormBinding9;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ResultDataListCallback implements Function1 {
    public final ShareBondFragment fragment;
    /**
     * List supplied by the caller and appended to here, never cleared; a fresh list per request
     * avoids duplicate investors.
     */
    public final ArrayList items;

    public ResultDataListCallback(ShareBondFragment shareBondFragment, ArrayList arrayList) {
        this.fragment = shareBondFragment;
        this.items = arrayList;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String response = (String) obj;
        Intrinsics.checkNotNullParameter(response, "it");
        ShareBondFragment fragment = this.fragment;
        try {
            ((FormBinding9) fragment.getBinding()).progressBar.setVisibility(View.GONE);
            JSONObject json = new JSONObject(response);
            // A status other than 0 counts as failure. The server "message" is shown and the list
            // is left untouched.
            if (json.optInt("status") != 0) {
                Toast.makeText(fragment.requireContext(), json.optString("message"), Toast.LENGTH_SHORT).show();
            } else {
                JSONObject result = json.optJSONObject("result");
                JSONArray dataArray = result != null ? result.optJSONArray("data") : null;
                // A missing or empty data array leaves layoutThree disabled from
                // SubmitStartCallback, with no message to the user.
                if (dataArray != null && dataArray.length() != 0) {
                    int length = dataArray.length();
                    for (int i = 0; i < length; i++) {
                        JSONObject item = dataArray.optJSONObject(i);
                        // A non-object element makes optJSONObject return null, this check throws,
                        // and the catch below drops the rest of the response.
                        Intrinsics.checkNotNull(item);
                        this.items.add(item);
                    }
                    ((FormBinding9) fragment.getBinding()).layoutThree.setEnabled(true);
                    fragment.populateInvestors(this.items);
                }
            }
            return Unit.INSTANCE;
        } catch (Exception e) {
            return Unit.INSTANCE;
        }
    }
}
