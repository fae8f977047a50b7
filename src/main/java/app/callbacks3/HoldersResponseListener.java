/*
 * Fills the holder summary on the Nse2FatchaActivity screen from a holders response, and switches
 * between the loading shimmer and the summary card. onSubmit reads the self investor and up to two
 * joint holders. It tags each JSON object, appends it to the activity's selectionList and writes
 * its name and PAN into a matching form section. The PAN and name fields it sets on the activity
 * stay there for later steps. onVisibilityChanged stops the shimmer in both cases and only decides
 * whether the card is shown.
 */
package app.callbacks3;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import app.databinding.FormBindingBase;
import app.util2.AppUtils2;
import app.util2.ResultCallback;
import lorvabex.client.activity.Nse2FatchaActivity;

import org.json.JSONException;
import org.json.JSONObject;

public final class HoldersResponseListener implements ResultCallback {
    public final Nse2FatchaActivity activity;

    public HoldersResponseListener(Nse2FatchaActivity nse2FatchaActivity) {
        this.activity = nse2FatchaActivity;
    }

    @Override
    public final void onVisibilityChanged(boolean state) {
        // Both branches need the binding. An unset binding raises Kotlin's uninitialized-property
        // exception rather than a plain null error.
        Nse2FatchaActivity nse2FatchaActivity = this.activity;
        if (state) {
            FormBindingBase formBindingBase = nse2FatchaActivity.binding;
            if (formBindingBase == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            formBindingBase.summaryCard.setVisibility(View.VISIBLE);
            formBindingBase.shimmerView.stopShimmer();
            return;
        }
        FormBindingBase formBindingBase2 = nse2FatchaActivity.binding;
        if (formBindingBase2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        formBindingBase2.shimmerView.stopShimmer();
        formBindingBase2.summaryCard.setVisibility(View.GONE);
    }

    @Override
    public final void onSubmit(String responseString) {
        try {
            // String.valueOf turns a null response into the text "null". That text fails to parse,
            // so the catch below shows the app's failure text.
            JSONObject jsonObj = new JSONObject(String.valueOf(responseString));
            int optInt = jsonObj.optInt("status");
            Nse2FatchaActivity nse2FatchaActivity = this.activity;
            // A missing status reads as 0. Any other value shows the server message and leaves the
            // activity's fields untouched.
            if (optInt != 0) {
                AppUtils2.showToast(nse2FatchaActivity, jsonObj.optString("message"));
                return;
            }
            JSONObject optJSONObject = jsonObj.optJSONObject("result");
            JSONObject optJSONObject2 = optJSONObject.optJSONObject("holders");
            if (optJSONObject2.has("investor")) {
                JSONObject optJSONObject3 = optJSONObject2.optJSONObject("investor");
                // Each holder object is changed in place before it is stored, so the list holds
                // the response objects themselves with holderType and isFactaCreatedRequired
                // added.
                optJSONObject3.put("holderType", "self");
                optJSONObject3.put("isFactaCreatedRequired", true);
                nse2FatchaActivity.selfPan = String.valueOf(optJSONObject3.optString("pan"));
                String fullName = String.valueOf(optJSONObject3.optString("name"));
                nse2FatchaActivity.selfName = fullName;
                // The self PAN is also copied into pan and panValue, so those two fields follow
                // the latest investor returned.
                nse2FatchaActivity.pan = nse2FatchaActivity.panValue = nse2FatchaActivity.selfPan;
                FormBindingBase formBindingBase = nse2FatchaActivity.binding;
                if (formBindingBase == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                formBindingBase.addressSection.nameText.setText(fullName);
                formBindingBase.addressSection.panValueText.setText(nse2FatchaActivity.selfPan);
                // Holders are appended in the order self, JH1, JH2, skipping any the response
                // lacks.
                nse2FatchaActivity.selectionList.add(optJSONObject3);
            }
            if (optJSONObject2.has("JH1")) {
                JSONObject optJSONObject4 = optJSONObject2.optJSONObject("JH1");
                optJSONObject4.put("holderType", "JH1");
                optJSONObject4.put("isFactaCreatedRequired", true);
                nse2FatchaActivity.selectionList.add(optJSONObject4);
                nse2FatchaActivity.holder1Pan = String.valueOf(optJSONObject4.optString("pan"));
                String jh1Name = String.valueOf(optJSONObject4.optString("name"));
                nse2FatchaActivity.jointHolder1Name = jh1Name;
                FormBindingBase formBindingBase2 = nse2FatchaActivity.binding;
                if (formBindingBase2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                formBindingBase2.bankSection.nameText.setText(jh1Name);
                formBindingBase2.bankSection.panText.setText(nse2FatchaActivity.holder1Pan);
            }
            if (optJSONObject2.has("JH2")) {
                JSONObject optJSONObject5 = optJSONObject2.optJSONObject("JH2");
                optJSONObject5.put("holderType", "JH2");
                optJSONObject5.put("isFactaCreatedRequired", true);
                nse2FatchaActivity.selectionList.add(optJSONObject5);
                nse2FatchaActivity.holder2Pan = String.valueOf(optJSONObject5.optString("pan"));
                nse2FatchaActivity.jointHolder2Name = String.valueOf(optJSONObject5.optString("name"));
                FormBindingBase formBindingBase3 = nse2FatchaActivity.binding;
                if (formBindingBase3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                formBindingBase3.nomineeSection.nameText.setText(nse2FatchaActivity.jointHolder2Name);
                formBindingBase3.nomineeSection.panText.setText(nse2FatchaActivity.holder2Pan);
            }
            // The save button appears only for a second joint holder with a real PAN; an empty
            // value or the text "null" returns here first. holder2Pan is a field, so a value kept
            // from an earlier call also counts when this response has no JH2. Example: a response
            // with only investor and JH1, and holder2Pan still empty, stops here.
            if (nse2FatchaActivity.holder2Pan.length() <= 0 || Intrinsics.areEqual(nse2FatchaActivity.holder2Pan, "null")) {
                return;
            }
            FormBindingBase formBindingBase4 = nse2FatchaActivity.binding;
            if (formBindingBase4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Showing save hides cancel, so only one of the two is offered.
            formBindingBase4.saveButton.setVisibility(View.VISIBLE);
            formBindingBase4.cancelButton.setVisibility(View.GONE);

        } catch (JSONException e) {
            // Only a JSONException is caught here, whether it comes from parsing or from put.
            AppUtils2.showToast(this.activity, this.activity.getString(R.string.something_wrong));
        }
    }
}
