/*
 * Kotlin Function1 that chooses its behaviour from kind. Kind 0 treats the argument as a Boolean
 * and shows or hides the progress indicator for the UpdateNomineeBseActivity in payload. Any other
 * kind treats the argument as a JSON response string for the UploadStepFragment in payload. On
 * success, the trimmed strings of result.arns are added to the fragment's selectedItems; otherwise
 * the server message is shown. The fragment's loader is hidden in every case, and both branches
 * return Unit.
 */
package app.profile;

import android.view.View;

import app.broker.form.UploadStepFragment;
import app.databinding.RecyclerBinding;
import app.progress.ProgressHelper;
import text.StringUtils2;
import app.util2.CommonUtils;

import lorvabex.common.allprofiles.UpdateNomineeBseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ResponseHandler implements Function1 {
    /**
     * 0 selects the progress toggle, and every other value, not only 1, takes the response branch.
     * payload must match the type that the chosen branch casts to.
     */
    public final int kind;
    public final Object payload;

    public ResponseHandler(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // A null value throws when unboxed, before the progress indicator is touched.
                if (((Boolean) value).booleanValue()) {
                    ProgressHelper.showProgress((UpdateNomineeBseActivity) this.payload);
                } else {
                    ProgressHelper.hideProgress();
                }
                return unit;
            default:
                UploadStepFragment uploadStepFragment = (UploadStepFragment) this.payload;
                String it = (String) value;
                Intrinsics.checkNotNullParameter(it, "it");
                try {
                    JSONObject jSONObject = new JSONObject(it);
                    // A missing status reads as 0 and counts as success. A missing result or arns
                    // leaves selectedItems unchanged.
                    if (jSONObject.optInt("status") == 0) {
                        JSONObject optJSONObject = jSONObject.optJSONObject("result");
                        JSONArray optJSONArray = optJSONObject != null ? optJSONObject.optJSONArray("arns") : null;
                        if (optJSONArray != null) {
                            int i = 0;
                            int length = optJSONArray.length();
                            while (i < length) {
                                // Each element is read with optString and trimmed before it is
                                // added. For example " x1 " is stored as "x1".
                                String str = optJSONArray.optString(i);
                                Intrinsics.checkNotNullExpressionValue(str, "optString(...)");
                                String obj = StringUtils2.trim(str).toString();
                                uploadStepFragment.selectedItems.add(obj);
                                i++;
                            }
                        }
                    } else if (jSONObject.optInt("status") == -1) {
                        View rootView = ((RecyclerBinding) uploadStepFragment.requireBinding()).title.getRootView();
                        Intrinsics.checkNotNullExpressionValue(rootView, "getRootView(...)");
                        String optString = jSONObject.optString("message");
                        Intrinsics.checkNotNullExpressionValue(optString, "optString(...)");
                        CommonUtils.showMessage(uploadStepFragment, rootView, optString);
                    } else {
                        View rootView2 = ((RecyclerBinding) uploadStepFragment.requireBinding()).title.getRootView();
                        Intrinsics.checkNotNullExpressionValue(rootView2, "getRootView(...)");
                        String optString2 = jSONObject.optString("message");
                        Intrinsics.checkNotNullExpressionValue(optString2, "optString(...)");
                        CommonUtils.showMessage(uploadStepFragment, rootView2, optString2);
                    }
                } catch (Exception e) {
                    // Only JSON errors on a fragment that is still attached show the generic
                    // message; other exceptions are dropped without notice.
                    if (e instanceof JSONException && uploadStepFragment.isAdded()) {
                        View rootView3 = ((RecyclerBinding) uploadStepFragment.requireBinding()).title.getRootView();
                        Intrinsics.checkNotNullExpressionValue(rootView3, "getRootView(...)");
                        CommonUtils.showMessage(uploadStepFragment, rootView3, uploadStepFragment.getString(R.string.something_wrong));
                    }
                } finally {
                    // Runs after success, after a server error and after any caught exception, so
                    // the loader never stays on after a response.
                    uploadStepFragment.hideLoader();
                }
                return unit;
        }
    }
}
