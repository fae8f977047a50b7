/*
 * Handles the submit response: it stores the session's refresh key and ends the loading state. On
 * status 0 with a result, it opens a new RiskProfileActivity showing the returned profile and
 * validity date, then finishes the questionnaire. Status 0 without a result, status -1 and any
 * other status each show the response message in a retry snackbar on the answer list. The whole
 * body sits in a try that catches every Exception and does nothing, so a failure at any step ends
 * handling silently at that step.
 */
package riskprofile.ui;

import android.view.View;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LoadingListBinding;

import kotlin.jvm.internal.Intrinsics;

import app.util2.AppUtils;
import app.util2.UserSession;

import lorvabex.common.riskProfile.RiskProfileActivity;
import lorvabex.common.riskProfile.RiskProfileQuestionnaireClientActivity;

import org.json.JSONObject;

import com.android.volley.Response;

public final class SubmitResponseListener implements Response.Listener {
    public final RiskProfileQuestionnaireClientActivity activity;

    public SubmitResponseListener(RiskProfileQuestionnaireClientActivity questionnaireActivity) {
        this.activity = questionnaireActivity;
    }

    @Override // network.ResponseListener
    public final void onResponse(Object obj) {
        final RiskProfileQuestionnaireClientActivity questionnaireActivity = this.activity;
        // The response is the JSONObject parsed by AuthJsonRequest.
        JSONObject jSONObject = (JSONObject) obj;
        int i = RiskProfileQuestionnaireClientActivity.NONE;
        try {
            UserSession userSession = questionnaireActivity.session;
            Intrinsics.checkNotNull(userSession);
            // The refresh key is saved first, so it is kept whatever the status.
            AppUtils.saveRefreshKey(userSession);
            // If binding is not set, the throw is caught below and handling stops here, after the
            // refresh key has been saved.
            LoadingListBinding loadingListBinding = questionnaireActivity.binding;
            if (loadingListBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The loading state ends for every status, before the branch.
            loadingListBinding.loadingIndicator.stopLoading();
            LoadingListBinding loadingListBinding2 = questionnaireActivity.binding;
            if (loadingListBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            loadingListBinding2.container.setVisibility(View.GONE);
            LoadingListBinding loadingListBinding3 = questionnaireActivity.binding;
            if (loadingListBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            loadingListBinding3.text.setVisibility(View.VISIBLE);
            // A missing status reads as 0.
            int status = jSONObject.optInt("status");
            if (status == 0) {
                JSONObject optJSONObject = jSONObject.optJSONObject("result");
                if (optJSONObject != null) {
                    // A missing riskProfile gives an empty string, which is still stored and
                    // passed on.
                    String riskProfile = optJSONObject.optString("riskProfile");
                    Intrinsics.checkNotNullExpressionValue(riskProfile, "optString(...)");
                    // riskProfile is stored on the activity before it is read back for the extra.
                    questionnaireActivity.riskProfile = riskProfile;
                    // The extras are riskProfile as stored, and validUpto as
                    // riskProfilerValidityDate formatted by AppUtils.formatDateDisplay.
                    questionnaireActivity.startActivity(new Intent(questionnaireActivity, RiskProfileActivity.class).putExtra("riskProfile", questionnaireActivity.riskProfile)
                            .putExtra("validUpto", AppUtils.formatDateDisplay(optJSONObject.optString("riskProfilerValidityDate"))));
                    // Finishing removes the questionnaire from the back stack, so back from the
                    // new screen does not return to it.
                    questionnaireActivity.finish();
                } else {
                    // Status 0 with no result object shows the server message in a retry snackbar
                    // on the answer list.
                    LoadingListBinding loadingListBinding4 = questionnaireActivity.binding;
                    if (loadingListBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RecyclerView recyclerView = loadingListBinding4.recyclerView;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "rvRiskAssesAns");
                    String message = jSONObject.optString("message");
                    Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
                    AppUtils.showRetrySnackbar(recyclerView, message, questionnaireActivity);
                }
            } else {
                LoadingListBinding loadingListBinding5 = questionnaireActivity.binding;
                if (loadingListBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Repeats the loading-state reset already done above; the outcome is the same.
                loadingListBinding5.loadingIndicator.stopLoading();
                LoadingListBinding loadingListBinding6 = questionnaireActivity.binding;
                if (loadingListBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                loadingListBinding6.container.setVisibility(View.GONE);
                LoadingListBinding loadingListBinding7 = questionnaireActivity.binding;
                if (loadingListBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                loadingListBinding7.text.setVisibility(View.VISIBLE);
                // Status -1 and every other non-zero status show the same retry snackbar with the
                // response message.
                if (status == -1) {
                    LoadingListBinding loadingListBinding8 = questionnaireActivity.binding;
                    if (loadingListBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RecyclerView recyclerView2 = loadingListBinding8.recyclerView;
                    Intrinsics.checkNotNullExpressionValue(recyclerView2, "rvRiskAssesAns");
                    String message = jSONObject.optString("message");
                    Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
                    AppUtils.showRetrySnackbar(recyclerView2, message, questionnaireActivity);
                } else {
                    LoadingListBinding loadingListBinding9 = questionnaireActivity.binding;
                    if (loadingListBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RecyclerView recyclerView3 = loadingListBinding9.recyclerView;
                    Intrinsics.checkNotNullExpressionValue(recyclerView3, "rvRiskAssesAns");
                    String message = jSONObject.optString("message");
                    Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
                    AppUtils.showRetrySnackbar(recyclerView3, message, questionnaireActivity);
                }
            }
        } catch (Exception e10) {
        }
    }
}
