/*
 * Acts as a Kotlin one-argument callback chosen by kind. Kind 0 takes a Boolean and, when it is
 * true, resets the second joint holder's errors on a JointHoldersFragment. Any other kind parses a
 * JSON reply for an UploadStepFragment: it adds ARN numbers to the fragment's items on status 0
 * and shows the reply's message in a snackbar otherwise. In every case that parsing branch then
 * calls fetchUploadStep.
 */
package app.onboarding4;

import android.util.Log;
import android.view.View;

import app.broker.form.UploadStepFragment;
import app.databinding.RecyclerBinding;
import app.util2.BaseFragment2;
import app.util2.CommonUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ResponseCallback implements Function1 {
    public final int kind;
    public final BaseFragment2 target;

    public ResponseCallback(BaseFragment2 baseFragment2, int i) {
        this.kind = i;
        this.target = baseFragment2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                JointHoldersFragment jointHoldersFragment = (JointHoldersFragment) this.target;
                // false leaves the current errors as they are.
                if (booleanValue) {
                    jointHoldersFragment.resetJoint2Errors();
                }
                return Unit.INSTANCE;
            default:
                UploadStepFragment uploadStepFragment = (UploadStepFragment) this.target;
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                // The outer try exists for its finally: fetchUploadStep runs on every path through
                // it, including an Error that the inner catch does not handle.
                try {
                    try {
                        JSONObject jSONObject = new JSONObject(str);
                        // Status 0 counts as success, and a reply with no status also counts as 0,
                        // because optInt defaults to 0.
                        if (jSONObject.optInt("status") == 0) {
                            // A missing result or data object makes this throw, and the catch
                            // below logs it.
                            JSONArray optJSONArray = jSONObject.optJSONObject("result").optJSONArray("data");
                            int length = optJSONArray.length();
                            // items is appended to and never cleared here, so two successful
                            // replies list each ARN number twice.
                            for (int i = 0; i < length; i++) {
                                uploadStepFragment.items.add(optJSONArray.getJSONObject(i).optString("arnNo"));
                            }
                        } else if (jSONObject.optInt("status") == -1) {
                            View rootView = ((RecyclerBinding) uploadStepFragment.getBinding()).title.getRootView();
                            Intrinsics.checkNotNullExpressionValue(rootView, "getRootView(...)");
                            String optString = jSONObject.optString("message");
                            Intrinsics.checkNotNullExpressionValue(optString, "optString(...)");
                            CommonUtils.showSnackbar(uploadStepFragment, rootView, optString);
                        } else {
                            View rootView2 = ((RecyclerBinding) uploadStepFragment.getBinding()).title.getRootView();
                            Intrinsics.checkNotNullExpressionValue(rootView2, "getRootView(...)");
                            String optString2 = jSONObject.optString("message");
                            Intrinsics.checkNotNullExpressionValue(optString2, "optString(...)");
                            CommonUtils.showSnackbar(uploadStepFragment, rootView2, optString2);
                        }
                    } catch (Exception unused) {
                        // Malformed JSON, a missing result or data, or an array entry that is not
                        // an object ends up here, keeping any ARN numbers already added.
                        Log.e("ResponseCallback", "Failed to parse ARN list response", unused);
                    }
                    return Unit.INSTANCE;
                } finally {
                    uploadStepFragment.fetchUploadStep();
                }
        }
    }
}
