/*
 * Submits the answered questionnaire unless the session needs re-authentication. It shows the
 * loading state, builds a body from the session's selected user and uid plus the answersJson
 * array, and queues a non-cached POST through AuthJsonRequest. The result arrives in
 * SubmitResponseListener or SubmitErrorListener, and both end the loading state this method
 * starts.
 */
package riskprofile.ui;

import android.text.TextUtils;
import android.view.View;

import app.databinding.LoadingListBinding;
import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.SessionUtils;
import app.util2.UserSession;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.invalidation.UrlBuilder;

import lorvabex.common.riskProfile.RiskProfileQuestionnaireClientActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SubmitClickListener implements View.OnClickListener {
    public final RiskProfileQuestionnaireClientActivity activity;

    public SubmitClickListener(RiskProfileQuestionnaireClientActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            RiskProfileQuestionnaireClientActivity questionnaireActivity = this.activity;
            // answersJson carries the selected flags set by option taps, so it is sent as is.
            JSONArray jSONArray = questionnaireActivity.answersJson;
            UserSession userSession = questionnaireActivity.session;
            Intrinsics.checkNotNull(userSession);
            // When re-authentication is needed, nothing changes on screen and no request is
            // queued.
            if (AppUtils.checkReAuth(questionnaireActivity, userSession)) {
                return;
            }
            LoadingListBinding loadingListBinding = questionnaireActivity.binding;
            if (loadingListBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The container and loading indicator show, and the text view hides, until one of the
            // listeners reverses them.
            loadingListBinding.container.setVisibility(View.VISIBLE);
            LoadingListBinding loadingListBinding2 = questionnaireActivity.binding;
            if (loadingListBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            loadingListBinding2.loadingIndicator.startLoading();
            LoadingListBinding loadingListBinding3 = questionnaireActivity.binding;
            if (loadingListBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            loadingListBinding3.text.setVisibility(View.GONE);
            JSONObject jSONObject = new JSONObject();
            JSONObject jSONObject2 = new JSONObject();
            jSONObject2.put("uid", SessionUtils.getUid(questionnaireActivity.session));
            jSONObject2.put("levelNo", SessionUtils.getLevelNo(questionnaireActivity.session));
            // The body holds three keys: selectedUser, investorUid taken from the session uid, and
            // questionnaire.
            jSONObject.put("selectedUser", SessionUtils.getSelectedUser(questionnaireActivity.session));
            jSONObject.put("investorUid", SessionUtils.getUid(questionnaireActivity.session));
            jSONObject.put("questionnaire", jSONArray);
            // AuthJsonRequest takes the URL through an ObjectRef, which holds an empty string
            // unless the session has a host.
            Ref.ObjectRef urlRef = new Ref.ObjectRef();
            urlRef.element = "";
            UserSession userSession2 = questionnaireActivity.session;
            if (!TextUtils.isEmpty(userSession2 != null ? userSession2.getHost() : null)) {
                UserSession userSession3 = questionnaireActivity.session;
                String host = userSession3 != null ? userSession3.getHost() : null;
                UserSession userSession4 = questionnaireActivity.session;
                // The URL comes from the scheme, host, session path and QUESTIONNAIRE_PATH, passed
                // in that order to UrlBuilder.concat.
                urlRef.element = UrlBuilder.concat("https://", host, userSession4 != null ? userSession4.getPath() : null, ApiUrls.QUESTIONNAIRE_PATH);
            }
            SubmitResponseListener submitResponseListener = new SubmitResponseListener(questionnaireActivity);
            SubmitErrorListener submitErrorListener = new SubmitErrorListener(questionnaireActivity);
            AuthJsonRequest authJsonRequest = new AuthJsonRequest(urlRef, jSONObject, questionnaireActivity, submitResponseListener, submitErrorListener);
            // Retries follow SubmitRetryPolicy, which is bound to this activity.
            authJsonRequest.setRetryPolicy(new vellero.SubmitRetryPolicy(0, questionnaireActivity));
            // Caching is off, so every submit reaches the server.
            authJsonRequest.setShouldCache(false);
            // The request goes on the activity's shared queue, and its listeners run once Volley
            // delivers the result.
            questionnaireActivity.sharedQueue().add(authJsonRequest);
        } catch (JSONException e) {
            // A JSONException from put leaves as an unchecked exception.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
