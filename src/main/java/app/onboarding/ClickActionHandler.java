/*
 * Click listener whose action depends on kind: 0 picks the first option on a FatcaDetailsFragment,
 * and any other kind validates and submits the documents of a DocSubmitActivity. Checks run in
 * order: an upload bar still visible, a missing signature for exchange types "1" and "2", a
 * missing birth certificate for type "2" with tax status "02", then an empty or not fully
 * submitted cheque list. The first failure shows a message and leaves the switch. After that,
 * exchange type "1", "2" or "3" picks the endpoint, payload, request class and retry policy, shows
 * the progress dialog and adds the request to the shared queue.
 */
package app.onboarding;

import android.view.View;

import app.broker.amount.FragmentTextUtils;
import app.databinding.ActivitySubmitDocBinding;
import app.databinding.FormBindingBase;
import app.listeners.ActivityVolleyRequest;
import app.listeners.JsonRequestWithBody;
import app.listeners.VolleyRequest;
import app.onboarding5.DocSubmitErrorListener;
import app.onboarding5.DocSubmitErrorListener2;
import app.onboarding5.DocSubmitListener;
import app.onboarding5.DocSubmitResponseListener;
import app.onboarding5.DocSubmitResponseListener2;
import app.order.ImageLoadCallback;
import app.order.SessionExpiryHandler;
import app.submit.DocSubmitErrorHandler;
import app.invalidation.UrlBuilder;
import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.AppUtils2;
import app.util2.SessionUtils;
import app.util2.UserSession;

import com.android.volley.Request;

import lorvabex.common.onboarding.DocSubmitActivity;
import lorvabex.ui.callbacks.ProgressDialogHolder;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class ClickActionHandler implements View.OnClickListener {
    /**
     * Cast in onClick to FatcaDetailsFragment when kind is 0 and to DocSubmitActivity for any
     * other kind, so the two must agree or the click throws ClassCastException.
     */
    public final Object target;
    public final int kind;

    public ClickActionHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        FatcaDetailsFragment fragment;
        FormBindingBase binding;
        switch (kind) {
            // Copies firstOptionText into the selected-value text, reveals the selected row and
            // hides the option list, reading binding again before each step;
            // NavigationClickHandler kind 0 does the same with secondOptionText.
            case 0: {
                fragment = (FatcaDetailsFragment) target;
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.selectedText.setText(fragment.firstOptionText);
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.selectedLayout.setVisibility(View.VISIBLE);
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.optionsLayout.setVisibility(View.GONE);
                break;
            }
            default: {
                DocSubmitActivity docSubmitActivity = (DocSubmitActivity) target;
                ActivitySubmitDocBinding docBinding = docSubmitActivity.binding;
                if (docBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View pbCheque = docBinding.pbCheque;
                Intrinsics.checkNotNullExpressionValue(pbCheque, "pbCheque");
                // an upload is still in progress
                if (pbCheque.getVisibility() == View.VISIBLE) {
                    // Types "1" and "2" share one message and every other type, including "3",
                    // gets the other; in both cases nothing is sent while the bar shows.
                    if (!Intrinsics.areEqual(SessionUtils.getExchangeType(docSubmitActivity.userSession), "1") && !Intrinsics.areEqual(SessionUtils.getExchangeType(docSubmitActivity.userSession), "2")) {
                        AppUtils2.showMessage(docSubmitActivity, docSubmitActivity.getString(2131952803));
                    } else {
                        AppUtils2.showMessage(docSubmitActivity, docSubmitActivity.getString(2131952802));
                    }
                    break;
                }
                // Only types "1" and "2" require signFile; type "3" with an empty signFile passes
                // this check and goes on to the cheque checks.
                if ((Intrinsics.areEqual(SessionUtils.getExchangeType(docSubmitActivity.userSession), "1") || Intrinsics.areEqual(SessionUtils.getExchangeType(docSubmitActivity.userSession), "2")) && docSubmitActivity.signFile.length() == 0) {
                    AppUtils2.showMessage(docSubmitActivity, docSubmitActivity.getString(R.string.ancselect));
                    break;
                }
                // This passes unless all three hold: type "2", tax status "02" and an empty
                // birthCertificateName; that one combination drops to the final else, which asks
                // for the certificate.
                if (!Intrinsics.areEqual(SessionUtils.getExchangeType(docSubmitActivity.userSession), "2")
                        || !Intrinsics.areEqual(docSubmitActivity.taxStatusCode, "02")
                        || docSubmitActivity.birthCertificateName.length() != 0) {
                    // A null chequeList skips both cheque checks and goes straight to the submit;
                    // a list that exists must be non-empty and fully submitted.
                    ArrayList documents = docSubmitActivity.chequeList;
                    if (documents != null) {
                        if (!(!documents.isEmpty())) {
                            AppUtils2.showMessage(docSubmitActivity, docSubmitActivity.getString(R.string.slchqpg));
                            break;
                        }
                        boolean allSubmitted = true;
                        // The loop stops at the first entry whose isSubmitted is false, and
                        // optBoolean also yields false when the key is absent, so an entry without
                        // it blocks the submit; entries true, false, true stop at the second.
                        for (Iterator iterator = documents.iterator(); iterator.hasNext(); ) {
                            if (!((JSONObject) iterator.next()).optBoolean("isSubmitted")) {
                                allSubmitted = false;
                                break;
                            }
                        }
                        if (!allSubmitted) {
                            // Type "3" gets the nphy message and every other type gets nppledge.
                            boolean isFlow3 = Intrinsics.areEqual(SessionUtils.getExchangeType(docSubmitActivity.userSession), "3");
                            if (isFlow3) {
                                AppUtils2.showMessage(docSubmitActivity, docSubmitActivity.getString(R.string.nphy));
                            } else {
                                AppUtils2.showMessage(docSubmitActivity, docSubmitActivity.getString(R.string.nppledge));
                            }
                            break;
                        }
                    }
                    // The exchange type is read again for each branch, and the first of "1", "2",
                    // "3" that matches decides which request is built.
                    boolean isFlow1 = Intrinsics.areEqual(SessionUtils.getExchangeType(docSubmitActivity.userSession), "1");
                    String url;

                    if (isFlow1) {
                        UserSession userSession = docSubmitActivity.userSession;
                        Intrinsics.checkNotNull(userSession);
                        // A true result from checkReAuth ends the click with no progress dialog
                        // and no request, through the break after this block.
                        if (!AppUtils.checkReAuth(docSubmitActivity, userSession)) {
                            UserSession userSession2;
                            String endpoint;
                            // The broker endpoint is used only when the user is logged in, matches
                            // the "broker" field and has a client field length of 0. Every other
                            // case takes the plain endpoint and first stops if the restriction
                            // flag is "1", so the flag is never checked on the broker path.
                            if (!docSubmitActivity.userSession.isLoggedIn() ||
                                    !FragmentTextUtils.matchesUserField("broker", docSubmitActivity.userSession) ||
                                    UserFieldUtils.getFieldLength("getClientObject(...)", docSubmitActivity.userSession) != 0) {
                                if (Intrinsics.areEqual(SessionUtils.getRestrictionFlag(docSubmitActivity.userSession), "1")) {
                                    break;
                                }
                                userSession2 = docSubmitActivity.userSession;
                                Intrinsics.checkNotNull(userSession2);
                                String urlPrefix = userSession2.getUrlPrefix();
                                endpoint = ApiUrls.NSE_DOC_SUBMIT_API;
                                // UrlBuilder.build receives the scheme, the activity's domain, the
                                // session's URL prefix and the endpoint constant, in that order.
                                String urlString = UrlBuilder.build("https://", docSubmitActivity.domain, urlPrefix, endpoint);
                                url = urlString;
                            } else {
                                userSession2 = docSubmitActivity.userSession;
                                Intrinsics.checkNotNull(userSession2);
                                String urlPrefix = userSession2.getUrlPrefix();
                                endpoint = ApiUrls.NSE_BROKER_DOC_SUBMIT_API;
                                String urlString = UrlBuilder.build("https://", docSubmitActivity.domain, urlPrefix, endpoint);
                                url = urlString;
                            }
                            ProgressDialogHolder progressHolder = docSubmitActivity.progressHolder;
                            String submitting = "Submitting your details...";
                            // The progress dialog opens only after every check has passed and the
                            // URL is chosen.
                            progressHolder.showProgress(R.drawable.pad_roj, docSubmitActivity, submitting);
                            try {
                                // These puts write into the activity's shared requestJson,
                                // replacing any earlier value under the same key, so a repeated
                                // click overwrites these fields instead of adding new ones.
                                docSubmitActivity.requestJson.put("nseid", docSubmitActivity.registrationId);
                                docSubmitActivity.requestJson.put("signature1Name", docSubmitActivity.signFile);
                                docSubmitActivity.requestJson.put("appid", docSubmitActivity.appId);
                                docSubmitActivity.requestJson.put("selectedUser", SessionUtils.getSelectedUser(docSubmitActivity.userSession));

                                DocSubmitListener doc = new DocSubmitListener(docSubmitActivity, url);
                                DocSubmitErrorListener docSubmitErrorListener = new DocSubmitErrorListener(docSubmitActivity);

                                // DocSubmitListener receives the URL along with the activity, and
                                // failures go to DocSubmitErrorListener.
                                Request<?> request = new VolleyRequest(url, docSubmitActivity, docSubmitActivity.requestJson, doc, docSubmitErrorListener);

                                // The retry policy here is an ImageLoadCallback built with 1 and
                                // the activity; the type "2" request uses SessionExpiryHandler and
                                // type "3" uses ComponentSessionHandler.
                                request.setRetryPolicy(new ImageLoadCallback(1, docSubmitActivity));
                                // Each submit uses the shared request queue.
                                AppUtils.appQueue(docSubmitActivity).add(request);
                            } catch (Exception e) {

                            }
                            break;
                        }
                        // Reached only when checkReAuth returned true.
                        break;
                    } else if (Intrinsics.areEqual(SessionUtils.getExchangeType(docSubmitActivity.userSession), "2")) {
                        // Type "2" follows the same steps as type "1" with the bse endpoints; the
                        // plain path also adds selectedUser before the dialog, and the broker path
                        // sends no selectedUser.
                        UserSession userSession = docSubmitActivity.userSession;
                        Intrinsics.checkNotNull(userSession);
                        if (!AppUtils.checkReAuth(docSubmitActivity, userSession)) {
                            UserSession userSession2;
                            String endpoint;
                            if (!docSubmitActivity.userSession.isLoggedIn() ||
                                    !FragmentTextUtils.matchesUserField("broker", docSubmitActivity.userSession) ||
                                    UserFieldUtils.getFieldLength("getClientObject(...)", docSubmitActivity.userSession) != 0) {
                                if (Intrinsics.areEqual(SessionUtils.getRestrictionFlag(docSubmitActivity.userSession), "1")) {
                                    break;
                                }
                                userSession2 = docSubmitActivity.userSession;
                                Intrinsics.checkNotNull(userSession2);
                                String urlPrefix = userSession2.getUrlPrefix();
                                endpoint = ApiUrls.BSE_DOC_SUBMIT_API;
                                url = UrlBuilder.build("https://", docSubmitActivity.domain, urlPrefix, endpoint);
                                try {
                                    docSubmitActivity.requestJson.put("selectedUser", SessionUtils.getSelectedUser(docSubmitActivity.userSession));
                                } catch (JSONException ex) {
                                    // rethrow throws the JSONException itself, unwrapped, so it
                                    // propagates out of onClick instead of reaching a catch.
                                    throw rethrow(ex);
                                }
                            } else {
                                userSession2 = docSubmitActivity.userSession;
                                Intrinsics.checkNotNull(userSession2);
                                String urlPrefix = userSession2.getUrlPrefix();
                                endpoint = ApiUrls.BSE_BROKER_DOC_SUBMIT_API;
                                url = UrlBuilder.build("https://", docSubmitActivity.domain, urlPrefix, endpoint);
                            }
                            ProgressDialogHolder progressHolder = docSubmitActivity.progressHolder;
                            String submitting = "Submitting your details...";
                            progressHolder.showProgress(R.drawable.pad_roj, docSubmitActivity, submitting);
                            try {
                                // Type "2" sends bseid, signature1Name, appid and chequeName taken
                                // from imageUrl; dobProof is added only for tax status "02", where
                                // the earlier check already guarantees birthCertificateName is not
                                // empty.
                                docSubmitActivity.requestJson.put("bseid", docSubmitActivity.registrationId);
                                docSubmitActivity.requestJson.put("signature1Name", docSubmitActivity.signFile);
                                docSubmitActivity.requestJson.put("appid", docSubmitActivity.appId);
                                docSubmitActivity.requestJson.put("chequeName", docSubmitActivity.imageUrl);

                                if (Intrinsics.areEqual(docSubmitActivity.taxStatusCode, "02")) {
                                    docSubmitActivity.requestJson.put("dobProof", docSubmitActivity.birthCertificateName);
                                }
                                // DocSubmitResponseListener also receives the URL, and
                                // DocSubmitErrorHandler handles failures of this request.
                                DocSubmitResponseListener oldSubmitListener = new DocSubmitResponseListener(docSubmitActivity, url);
                                DocSubmitErrorHandler submitErrorListener = new DocSubmitErrorHandler(docSubmitActivity);
                                Request<?> submitRequest = new ActivityVolleyRequest(url, docSubmitActivity, docSubmitActivity.requestJson, oldSubmitListener, submitErrorListener);

                                submitRequest.setRetryPolicy(new SessionExpiryHandler(docSubmitActivity, 1));
                                AppUtils.appQueue(docSubmitActivity).add(submitRequest);
                            } catch (Exception ex) {

                            }
                            break;
                        }
                        break;
                    } else if (Intrinsics.areEqual(SessionUtils.getExchangeType(docSubmitActivity.userSession), "3")) {
                        // Type "3" checks reauth and the restriction flag before choosing any
                        // endpoint, so the flag applies to both broker and plain paths, and its
                        // broker test leaves out the logged-in condition used by types "1" and
                        // "2".
                        UserSession userSession = docSubmitActivity.userSession;
                        Intrinsics.checkNotNull(userSession);
                        if (AppUtils.checkReAuth(docSubmitActivity, userSession)) {
                            break;
                        }
                        if (Intrinsics.areEqual(SessionUtils.getRestrictionFlag(docSubmitActivity.userSession), "1")) {
                            break;
                        }
                        ProgressDialogHolder progressHolder = docSubmitActivity.progressHolder;
                        String submitting = "Submitting your details...";
                        progressHolder.showProgress(R.drawable.pad_roj, docSubmitActivity, submitting);
                        // A logged-out session that matches "broker" with a client field length of
                        // 0 takes MFU_BROKER_DOC_SUBMIT_API here, whereas types "1" and "2" would
                        // send it to the plain endpoint.
                        boolean shouldUseCreateMFU = FragmentTextUtils.matchesUserField("broker", docSubmitActivity.userSession) && UserFieldUtils.getFieldLength("getClientObject(...)", docSubmitActivity.userSession) == 0;
                        String domainName;
                        String endpoint;
                        if (shouldUseCreateMFU) {
                            domainName = docSubmitActivity.domain;
                            UserSession userSession2 = docSubmitActivity.userSession;
                            Intrinsics.checkNotNull(userSession2);
                            String userCode = userSession2.getUrlPrefix();
                            endpoint = ApiUrls.MFU_BROKER_DOC_SUBMIT_API;
                            url = UrlBuilder.build("https://", domainName, userCode, endpoint);
                        } else {
                            domainName = docSubmitActivity.domain;
                            UserSession userSession2 = docSubmitActivity.userSession;
                            Intrinsics.checkNotNull(userSession2);
                            String userCode = userSession2.getUrlPrefix();
                            endpoint = ApiUrls.MFU_DOC_SUBMIT_API;
                            url = UrlBuilder.build("https://", domainName, userCode, endpoint);
                        }
                        try {
                            // Unlike types "1" and "2", the body is a new JSONObject rather than
                            // requestJson: it holds stepNo 6 and mfuid, plus selectedUser only on
                            // the plain path.
                            JSONObject createPayload = new JSONObject();
                            createPayload.put("stepNo", 6);
                            createPayload.put("mfuid", docSubmitActivity.registrationId);
                            if (!shouldUseCreateMFU) {
                                createPayload.put("selectedUser", SessionUtils.getSelectedUser(docSubmitActivity.userSession));
                            }
                            // DocSubmitResponseListener2 takes only the activity, not the URL.
                            DocSubmitResponseListener2 oldSubmitListener = new DocSubmitResponseListener2(docSubmitActivity);
                            DocSubmitErrorListener2 submitErrorListener = new DocSubmitErrorListener2(docSubmitActivity);
                            Request<?> submitRequest = new JsonRequestWithBody(url, createPayload, docSubmitActivity, oldSubmitListener, submitErrorListener);
                            submitRequest.setRetryPolicy(new ComponentSessionHandler(docSubmitActivity, 3));
                            AppUtils.appQueue(docSubmitActivity).add(submitRequest);
                        } catch (Exception ex) {

                        }
                        break;
                    } else {
                        // An exchange type other than "1", "2" or "3" passes validation but sends
                        // nothing and shows no dialog.
                        break;
                    }

                } else {
                    AppUtils2.showMessage(docSubmitActivity, docSubmitActivity.getString(R.string.dobcert));
                    break;
                }
            }
        }
    }

    // rethrows a checked exception without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site and the cast is erased at run time,
        // so the original exception object is thrown unchanged; the RuntimeException return type
        // exists only so callers can write throw rethrow(ex).
        throw (T) thrown;
    }
}
