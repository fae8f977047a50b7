/*
 * Two callbacks that share one ActivityHolder, each casting it to a different screen. As an
 * activity-result callback it needs a NseProfileActivity. On an OK result for the investment
 * profile, it records the returned profile, forwards it in the activity's bundle to
 * NseTransactionActivity and launches NseProfileResultJob; any other result only shows the profile
 * list again. As a Volley error listener it needs a MfuOnboardingActivity: it dismisses the
 * progress dialog, clears a window flag and passes the error to AppUtils.handleApiError. A holder
 * of the wrong type fails with ClassCastException.
 */
package app.profile;

import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.recyclerview.widget.RecyclerView;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.GlobalScope;
import app.databinding.BaseListBinding;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import app.ui.callbacks.ActivityHolder;
import app.util2.AppUtils;
import app.util2.UserSession;

import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity;
import lorvabex.common.allprofiles.NseProfileActivity;
import lorvabex.common.alltransactions.NseTransactionActivity;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class NseProfileResultCallback implements ActivityResultCallback, Response.ErrorListener {
    public final ActivityHolder owner;

    public NseProfileResultCallback(ActivityHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(Object obj) {
        try {
            ActivityResult result = (ActivityResult) obj;
            Intrinsics.checkNotNullParameter(result, "result");
            NseProfileActivity owner = (NseProfileActivity) this.owner;
            int i2 = result.getResultCode();
            // -1 is the value of Activity.RESULT_OK. skipNextResume is set for every OK result,
            // including those that return early below without starting anything.
            if (i2 == -1) {
                owner.skipNextResume = true;
                if (Intrinsics.areEqual(owner.profileType, "investmentProfile")) {
                    Intent activityResult = result.getData();
                    String stringExtra;
                    // A missing intent or extra ends handling here without parsing.
                    // Parse failures leave through sneakyThrow below.
                    if (activityResult == null || (stringExtra = activityResult.getStringExtra("profileData")) == null) {
                        return;
                    }
                    JSONObject jSONObject = new JSONObject(stringExtra);
                    JSONObject profileData = jSONObject;
                    if (Intrinsics.areEqual(owner.profileType, "investmentProfile")) {
                        try {
                            // Any failure while updating the session, such as a null userSession,
                            // is swallowed so that the navigation below still runs.
                            UserSession userSession = owner.userSession;
                            Intrinsics.checkNotNull(userSession);
                            String clientObject = userSession.getClientObject();
                            Intrinsics.checkNotNullExpressionValue(clientObject, "getClientObject(...)");
                            // A stored client object is replaced only when it is empty: the
                            // profile, with clientDataType added, is then saved to the session. A
                            // non-empty stored object is left as it is.
                            if (clientObject.length() == 0) {
                                profileData.put("clientDataType", "directBrokerDashboard");
                                UserSession storedSession = owner.userSession;
                                Intrinsics.checkNotNull(storedSession);
                                storedSession.setClientObject(profileData.toString());
                            }
                        } catch (Exception e) {
                            System.out.getClass();
                        }
                        BaseBundle baseBundle = owner.mBundle;
                        if (baseBundle != null) {
                            // The bundle receives the original string from the result, not the
                            // session copy, so it lacks the clientDataType key added above.
                            baseBundle.putString("profileData", stringExtra);
                            BaseBundle baseBundle2 = owner.mBundle;
                            if (baseBundle2 != null) {
                                baseBundle2.putBoolean("profileSelected", true);
                                Intent clientResponse2 = new Intent(owner, NseTransactionActivity.class);
                                Bundle baseBundle3 = owner.mBundle;
                                if (baseBundle3 != null) {
                                    clientResponse2.putExtras(baseBundle3);
                                    owner.startActivity(clientResponse2);
                                    // The job runs in GlobalScope, so it is not tied to the
                                    // activity's lifecycle. It is started only after startActivity
                                    // has been called.
                                    BuildersKt.launch(GlobalScope.INSTANCE, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new NseProfileResultJob(owner, null));
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("mBundle");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("mBundle");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("mBundle");
                        throw null;
                    }
                    return;
                }
                return;
            }
            // A result other than OK, such as a closed child screen, only makes the list visible
            // again; the binding must be set.
            BaseListBinding baseListBinding = owner.binding;
            if (baseListBinding != null) {
                RecyclerView recyclerView = baseListBinding.itemList;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "rvOnBoardBseProfile");
                recyclerView.setVisibility(0);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        MfuOnboardingActivity activity = (MfuOnboardingActivity) this.owner;
        activity.progressDialog.getDialog().dismiss();
        // The progress dialog is dismissed and window flag 16 cleared before the error is handled;
        // progressDialog must be non-null.
        activity.getWindow().clearFlags(16);
        // error and session must be non-null or checkNotNull throws, by which point the dialog is
        // already dismissed.
        Intrinsics.checkNotNull(error);
        UserSession userSession = activity.session;
        Intrinsics.checkNotNull(userSession);
        Context applicationContext = activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        AppUtils.handleApiError(error, userSession, applicationContext, "");
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
