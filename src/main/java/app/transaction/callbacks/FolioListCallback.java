/*
 * Handles the folio-list response for Nse2TransactionActivity. onVisibilityChanged shows or hides
 * the folio loader. onSubmit parses the body into two lists: the activity's folioList, with one
 * JSONObject per folio, and a matching list of folio numbers. The finally block always passes the
 * number list to the activity's setupFolioSpinner. The spinner is therefore refreshed with
 * whatever was built, whether the request succeeded, returned an error status or failed to parse.
 */
package app.transaction.callbacks;

import android.view.View;

import app.databinding.FormBinding2;
import lorvabex.common.alltransactions.Nse2TransactionActivity;
import kotlin.jvm.internal.Intrinsics;
import app.util2.AppUtils2;
import app.util2.ResultCallback;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class FolioListCallback implements ResultCallback {
    /**
     * Activity whose binding, folioList and spinner this callback updates. Its binding must be set
     * before onVisibilityChanged runs, or an uninitialized-property exception is thrown.
     */
    public final Nse2TransactionActivity activity;

    public FolioListCallback(Nse2TransactionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onVisibilityChanged(boolean isLoading) {
        Nse2TransactionActivity nse2TransactionActivity = activity;
        FormBinding2 formBinding2 = nse2TransactionActivity.binding;
        if (formBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        final View pbLoaderOnFolio = formBinding2.pbLoaderOnFolio;
        Intrinsics.checkNotNullExpressionValue(pbLoaderOnFolio, "pbLoaderOnFolio");
        // The folio loader shows only while isLoading is true.
        pbLoaderOnFolio.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onSubmit(String response) {
        Nse2TransactionActivity nse2TransactionActivity = activity;
        // folioList is replaced before parsing, so entries from an earlier response never survive.
        // It grows in step with folioNumber, so index i of one matches index i of the other.
        nse2TransactionActivity.folioList = new ArrayList();
        ArrayList folioNumber = new ArrayList();
        try {
            JSONObject responseJson = response != null ? new JSONObject(response) : null;
            // Status 0 fills both lists and status -1 shows the server message. Any other status,
            // or a null response, leaves both lists empty.
            if (responseJson != null && responseJson.optInt("status") == 0) {
                JSONObject result = responseJson.optJSONObject("result");
                Intrinsics.checkNotNull(result);
                JSONArray folios = result.optJSONArray("data");
                Intrinsics.checkNotNull(folios);
                int length = folios.length();
                for (int i = 0; i < length; i++) {
                    // An entry that is not an object makes getJSONObject throw and ends the loop
                    // early. A missing folioNo is added as an empty string by optString.
                    JSONObject folio = folios.getJSONObject(i);
                    folioNumber.add(folio.optString("folioNo"));
                    nse2TransactionActivity.folioList.add(folio);
                }
            } else if (responseJson != null) {
                if (responseJson.optInt("status") == -1) {
                    AppUtils2.showMessage(nse2TransactionActivity, responseJson.optString("message"));
                }
            }
        } catch (Exception e) {
            // ignored, the spinner is still filled with what was read
        } finally {
            Nse2TransactionActivity.setupFolioSpinner(nse2TransactionActivity, folioNumber);
        }
    }
}
