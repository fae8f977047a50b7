/*
 * Records the chosen scheme on the MFU activity when a list row is clicked, copying its id and
 * name from the matching schemeList entry.
 */
package app.transaction.callbacks;

import android.view.View;
import android.widget.AdapterView;

import lorvabex.common.alltransactions.MfuTransactionActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONObject;

public final class MfuSchemeItemClickListener implements AdapterView.OnItemClickListener {
    public final MfuTransactionActivity activity;

    public MfuSchemeItemClickListener(MfuTransactionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        MfuTransactionActivity activity1 = this.activity;
        // The clicked position is stored in dividendFrequencyIndex and also indexes schemeList, so
        // that list must be in the same order as the adapter's rows.
        activity1.dividendFrequencyIndex = position;
        Object element = activity1.schemeList.get(position);
        Intrinsics.checkNotNullExpressionValue(element, "get(...)");
        JSONObject item = (JSONObject) element;
        String optString1 = item.optString("schid");
        Intrinsics.checkNotNullExpressionValue(optString1, "optString(...)");
        activity1.schemeId = optString1;
        String optString2 = item.optString("name");
        Intrinsics.checkNotNullExpressionValue(optString2, "optString(...)");
        activity1.schemeName = optString2;
        // Only SIP, compared ignoring case, fills the date pickers for the chosen scheme;
        // optString gives empty strings for missing keys.
        if (StringsKt.equals(activity1.subType, "SIP", true)) {
            activity1.populateDatePickers(position);
        }
    }
}
