/*
 * Ends the submit loading state after a failed request. It stops the indicator, hides the
 * container, shows the text view again and clears window flag 16. It then passes the error, the
 * session and the application context to AppUtils.handleVolleyError. The UI steps run first, so
 * they take effect even if that call throws.
 */
package riskprofile.ui;

import android.content.Context;

import app.databinding.LoadingListBinding;

import kotlin.jvm.internal.Intrinsics;

import lorvabex.common.riskProfile.RiskProfileQuestionnaireClientActivity;

import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class SubmitErrorListener implements Response.ErrorListener {
    public final RiskProfileQuestionnaireClientActivity activity;

    public SubmitErrorListener(RiskProfileQuestionnaireClientActivity questionnaireActivity) {
        this.activity = questionnaireActivity;
    }

    @Override // network.ErrorListener
    public final void onErrorResponse(VolleyError volleyError) {
        RiskProfileQuestionnaireClientActivity questionnaireActivity = this.activity;
        LoadingListBinding loadingListBinding = questionnaireActivity.binding;
        if (loadingListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // binding must be set; each access throws if it is not.
        loadingListBinding.loadingIndicator.stopLoading();
        LoadingListBinding loadingListBinding2 = questionnaireActivity.binding;
        if (loadingListBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        loadingListBinding2.container.setVisibility(8);
        LoadingListBinding loadingListBinding3 = questionnaireActivity.binding;
        if (loadingListBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        loadingListBinding3.text.setVisibility(0);
        questionnaireActivity.getWindow().clearFlags(16);
        Intrinsics.checkNotNull(volleyError);
        UserSession userSession = questionnaireActivity.session;
        // The session must be non-null, or checkNotNull throws after the UI has been restored.
        Intrinsics.checkNotNull(userSession);
        Context applicationContext = questionnaireActivity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        AppUtils.handleVolleyError(volleyError, userSession, applicationContext, "");
    }
}
