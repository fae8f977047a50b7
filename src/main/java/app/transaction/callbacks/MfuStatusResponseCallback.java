/*
 * Handles a JSON status reply for the MFU screen. Status 0 toggles the folio selection and shows
 * the saved-details toast; any other status shows the reply's message as a toast. Because optInt
 * gives 0 for a missing key, a reply without a status is handled as success.
 */
package app.transaction.callbacks;

import lorvabex.R;
import lorvabex.common.alltransactions.MfuTransactionActivity;

import org.json.JSONObject;

import app.util2.AppUtils2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class MfuStatusResponseCallback implements Function1 {

    public final MfuTransactionActivity activity;

    public MfuStatusResponseCallback(MfuTransactionActivity mfuTransactionActivity) {
        this.activity = mfuTransactionActivity;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        JSONObject jSONObj = (JSONObject) obj;

        int noSelection = MfuTransactionActivity.NO_SELECTION;
        Intrinsics.checkNotNullParameter(jSONObj, "it");
        try {
            int status = jSONObj.optInt("status");
            MfuTransactionActivity mfuTransactionActivity = this.activity;
            // Exceptions from the toggle or the toasts are swallowed, so Unit is always returned;
            // if toggleFolioSelection throws, the toast is skipped.
            try {
                if (status == 0) {
                    mfuTransactionActivity.toggleFolioSelection();
                    AppUtils2.showToast(mfuTransactionActivity, mfuTransactionActivity.getString(R.string.ok_details_saved));
                } else {
                    AppUtils2.showToast(mfuTransactionActivity, jSONObj.optString("message"));
                }
            } catch (Exception ignored) {
            }
        } catch (Exception ignored) {
        }
        return Unit.INSTANCE;
    }
}
