/*
 * Handles the reply to the mandate-banks request for NseTransactionActivity. It logs the reply
 * first. On status 0 it stores the result and the step-up flag on the activity and builds a list
 * of SIP frequency labels for setupBankAccountSpinner. Any other status, or any exception after
 * logging, returns with only the fields assigned so far changed.
 */
package app.transaction.callbacks;

import app.util2.ApiUrls;
import app.util2.AppUtils;

import com.android.volley.Response;

import lorvabex.common.alltransactions.NseTransactionActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONObject;

public final class NseMandateBanksCallback implements Response.Listener {

    public final NseTransactionActivity activity;
    /**
     * The URL is read from this reference when the reply arrives, so a value set into its element
     * after construction is the one that gets logged.
     */
    public final Ref.ObjectRef request;

    public NseMandateBanksCallback(Ref.ObjectRef request, NseTransactionActivity activity) {
        this.activity = activity;
        this.request = request;
    }

    @Override
    public final void onResponse(Object obj) {
        String response = (String) obj;
        int defaultIndex = NseTransactionActivity.DEFAULT_INDEX;
        Ref.ObjectRef urlRef = this.request;
        String url = (String) urlRef.element;
        NseTransactionActivity activity = this.activity;
        String requestUrl = url;
        Intrinsics.checkNotNull(response);
        long currentTimeMillis = System.currentTimeMillis();
        Date date = new Date(currentTimeMillis);
        SimpleDateFormat formatter = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH);
        String time = formatter.format(date);
        Intrinsics.checkNotNullExpressionValue(time, "format(...)");
        String GET_MANDATE_BANKS = ApiUrls.GET_MANDATE_BANKS;
        Intrinsics.checkNotNullExpressionValue(GET_MANDATE_BANKS, "GET_MANDATE_BANKS");
        activity.sendPurchaseEvent(requestUrl, "GET REQUEST URL", response, time, GET_MANDATE_BANKS);

        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.optInt("status") == 0) {
                JSONObject result = jsonObject.optJSONObject("result");
                Intrinsics.checkNotNull(result);
                activity.result = result;
                // The value is stored in duplicateFlag, with "N" used when it is null.
                String allowStepUpSip = activity.result.optString("allowStepUpSip");
                if (allowStepUpSip == null)
                    allowStepUpSip = "N";

                activity.duplicateFlag = allowStepUpSip;
                JSONObject sip1 = activity.result.optJSONObject("sip");
                ArrayList addDate = new ArrayList();
                Intrinsics.checkNotNull(sip1);
                // A missing "sip" object makes checkNotNull throw, and a missing or non-array
                // "frequencies" makes getJSONArray throw. Both are swallowed after result and
                // duplicateFlag are already set, and the spinner is not set up.
                JSONArray array = sip1.getJSONArray("frequencies");
                int count = array.length();

                for (int i = 0; i < count; i++) {
                    String frequency = array.getString(i);
                    // The codes "tw" and "tm" are skipped in any case; the rest are converted in
                    // order. For example, ["a","TW","b"] yields two labels, for "a" and "b".
                    if (StringsKt.equals(frequency, "tw", true) || StringsKt.equals(frequency, "tm", true)) {
                        continue;
                    }
                    Intrinsics.checkNotNull(frequency);
                    frequency = AppUtils.codeToFrequency(frequency);
                    addDate.add(frequency);
                }

                // The spinner receives the list only after the whole loop succeeds on status 0.
                activity.setupBankAccountSpinner(addDate);
                return;
            }
        } catch (Exception exception) {
        }
    }
}
