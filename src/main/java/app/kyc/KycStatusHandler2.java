/*
 * Reads an application status response for a DoKycForm. With status 0, it stores the appStatus of
 * the data items in form.appStatus and checks either the new-status or the other-status button.
 * With any other status, it shows the message field. Any exception, including the
 * NullPointerException from checkNotNull, is caught and ignored.
 */
package app.kyc;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util2.AppUtils2;

import lorvabex.common.checkkyc.DoKycForm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class KycStatusHandler2 implements Function1 {
    public final DoKycForm form;

    public KycStatusHandler2(DoKycForm doKycForm) {
        this.form = doKycForm;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        JSONObject response = (JSONObject) obj;
        DoKycForm form = this.form;
        try {
            int status = response.optInt("status");
            if (status == 0) {
                JSONObject result = response.optJSONObject("result");
                JSONArray data;
                if (result != null) {
                    data = result.optJSONArray("data");
                } else {
                    data = null;
                }
                Intrinsics.checkNotNull(data);
                int length = data.length();
                // Each item overwrites form.appStatus, so the last one wins:
                // [{appStatus:new},{appStatus:done}] leaves done and checks the other button.
                for (int i = 0; i < length; i++) {
                    JSONObject item = data.optJSONObject(i);
                    String appStatus;
                    if (item != null) {
                        appStatus = item.optString("appStatus");
                    } else {
                        appStatus = null;
                    }
                    // A null item throws here, after the items before it have been stored, and no
                    // button is changed.
                    Intrinsics.checkNotNull(appStatus);
                    form.appStatus = appStatus;
                }
                // The match is case-sensitive and on any substring, so renewed selects the new
                // button and NEW does not; an empty data array keeps the earlier appStatus.
                if (StringsKt.contains(form.appStatus, "new", false)) {
                    form.getBinding().newStatusButton.setChecked(true);
                    form.getBinding().otherStatusButton.setChecked(false);
                } else {
                    form.getBinding().newStatusButton.setChecked(false);
                    form.getBinding().otherStatusButton.setChecked(true);
                }
            } else {
                AppUtils2.showMessage(form, response.optString("message"));
            }
        } catch (Exception ignored) {
        }
        return Unit.INSTANCE;
    }
}
