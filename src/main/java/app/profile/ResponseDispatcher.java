/*
 * Handles a result for a target chosen by the type code: 0 processes a nominee-update JSON
 * response, 1 reports a Volley error for an onboarding form fragment, and any other value shows or
 * hides a filter sheet's progress indicator. Argument and target are cast per branch, so each code
 * needs matching types; the last branch returns null instead of Unit.
 */
package app.profile;

import android.content.Intent;
import android.os.Bundle;

import com.android.volley.VolleyError;

import app.portfolio.FilterSheet;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.onboarding4.OnboardingFormFragment;
import app.progress.ProgressHelper;
import app.util2.AppUtils;
import app.util2.AppUtils2;
import app.util2.UserSession;

import lorvabex.common.allprofiles.UpdateNomineeBseActivity;
import lorvabex.common.checkkyc.CommonCheckKycActivity;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResponseDispatcher implements Function1 {
    public final int type;
    public final Object target;

    public ResponseDispatcher(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.target;
        switch (this.type) {
            case 0:
                JSONObject response = (JSONObject) obj;
                int i = UpdateNomineeBseActivity.NONE;
                Intrinsics.checkNotNullParameter(response, "response");
                try {
                    // optInt yields 0 when status is missing or not numeric, so such responses
                    // also take the success path.
                    int status = response.optInt("status");
                    UpdateNomineeBseActivity updateNomineeBseActivity = (UpdateNomineeBseActivity) obj2;
                    if (status == 0) {
                        Intent intent = new Intent(updateNomineeBseActivity, CommonCheckKycActivity.class);
                        // The KYC screen receives this flag plus a copy of the activity's own
                        // intent extras, which must be non-null.
                        intent.putExtra("comeFromUpdate", true);
                        Bundle bundle = updateNomineeBseActivity.intentExtras;
                        Intrinsics.checkNotNull(bundle);
                        intent.putExtras(bundle);
                        updateNomineeBseActivity.checkKycLauncher.launch(intent);
                    } else {
                        AppUtils2.showMessage(updateNomineeBseActivity, AppUtils2.optString(response, "error"));
                    }
                } catch (Exception unused) {
                    // Any exception while handling the response is dropped and the callback still
                    // returns Unit.
                    return unit;
                }
                return unit;
            case 1:
                VolleyError volleyError = (VolleyError) obj;
                Intrinsics.checkNotNullParameter(volleyError, "volleyError");
                OnboardingFormFragment onboardingFormFragment = (OnboardingFormFragment) obj2;
                UserSession userSession = onboardingFormFragment.user;
                // The session is checked before isAdded, so a null session throws even for a
                // detached fragment; requireActivity is only reached while the fragment is
                // attached.
                Intrinsics.checkNotNull(userSession);
                if (onboardingFormFragment.isAdded()) {
                    AppUtils.handleVolleyError(volleyError, userSession, onboardingFormFragment.requireActivity(), "");
                }
                return unit;
            default:
                Boolean bool = (Boolean) obj;
                FilterSheet filterSheet = (FilterSheet) obj2;
                // getClass throws NullPointerException if the target is null, before the flag is
                // read.
                filterSheet.getClass();
                if (bool.booleanValue()) {
                    ProgressHelper.show(filterSheet.requireContext());
                    return null;
                }
                ProgressHelper.hide();
                return null;
        }
    }
}
