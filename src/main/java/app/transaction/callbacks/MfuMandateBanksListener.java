/*
 * Handles the string reply of the mandate-banks GET request. It logs the URL, reply and time for
 * analytics, then, when status is 0, fills the activity's selectionList with each element of
 * result.data. The URL comes through a shared Ref.ObjectRef, so whatever the caller stored there
 * is read when the reply lands. The finally block always hides the progress indicator and gives an
 * empty list one empty JSONObject.
 */
package app.transaction.callbacks;

import lorvabex.common.alltransactions.MfuTransactionActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util2.ApiUrls;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import com.android.volley.Response;

public final class MfuMandateBanksListener implements Response.Listener {
    /**
     * This holder's element is read as the request URL String at reply time.
     */
    public final Ref.ObjectRef request;
    public final MfuTransactionActivity activity;

    public MfuMandateBanksListener(final Ref.ObjectRef request, final MfuTransactionActivity activity) {
        this.activity = activity;
        this.request = request;
    }

    @Override
    public final void onResponse(Object response) {
        int noSelection = MfuTransactionActivity.NO_SELECTION;
        String url = (String) request.element;
        String response2 = (String) response;
        Intrinsics.checkNotNull(response2);

        // Only the time of day is logged, with a leading space and both 24-hour and AM/PM parts,
        // for example " 14:05 PM".
        String currentTimeIso = new java.text.SimpleDateFormat(" HH:mm a", java.util.Locale.ENGLISH).format(new java.util.Date(System.currentTimeMillis()));
        String nameOfApi = ApiUrls.GET_MANDATE_BANKS;
        activity.logAnalyticsEvent(url, "GET REQUEST URL", response2, currentTimeIso, nameOfApi);
        try {
            JSONObject JO = new JSONObject(response2);
            // A nonzero status leaves selectionList as it was. A missing result throws before the
            // list is replaced, and a missing data array throws just after it is replaced with an
            // empty list; the catch below handles both.
            if (JO.optInt("status") == 0) {
                JSONObject result = JO.optJSONObject("result");
                JSONArray data = result.optJSONArray("data");
                activity.selectionList = new ArrayList<>();
                int length = data.length();

                for (int i = 0; i < length; i++) {
                    ArrayList<JSONObject> arrayList = activity.selectionList;
                    // optJSONObject gives null for elements that are not objects, and those nulls
                    // are added as they are.
                    if (arrayList != null) arrayList.add(data.optJSONObject(i));
                }
            }
        } catch (Exception e) {
            // On a parse failure, an existing but empty list gets one empty JSONObject; a null
            // list stays null.
            ArrayList<JSONObject> arrayList = activity.selectionList;
            if (arrayList != null && arrayList.size() == 0) {
                ArrayList<JSONObject> arrayList2 = activity.selectionList;
                if (arrayList2 != null) arrayList2.add(new JSONObject());
            }
        } finally {
            // the payment data has arrived: the progress shown when the scheme was picked goes
            app.progress.ProgressHelper.hide();
            // never leave the list empty
            ArrayList<JSONObject> arrayList3 = activity.selectionList;
            if (arrayList3 != null && arrayList3.size() == 0) {
                ArrayList<JSONObject> arrayList4 = activity.selectionList;
                if (arrayList4 != null) arrayList4.add(new JSONObject());
            }
        }
    }
}
