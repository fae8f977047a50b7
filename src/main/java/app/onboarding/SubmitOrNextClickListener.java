/*
 * Handles a click in one of three ways, picked by the tag given at construction. Tag 0 is the
 * final submit of the document-submit activity. It first checks that every signature and cheque
 * document is flagged isSubmitted, and that a birth certificate is present when required. For the
 * first thing missing it shows a snackbar on the submit button. Otherwise it posts the documents
 * to the BSE endpoint when bseId is non-empty, or to the NSE endpoint when it is empty. Both paths
 * write into the activity's jsonResult object and use the app-wide request queue. Tag 1 opens the
 * upload screen from a pre-cheque activity, and any other tag moves a capital gain report to the
 * next financial year.
 */
package app.onboarding;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.databinding.DocSubmitBinding;
import app.network.CapitalGainReportFragment;
import app.invalidation.UrlBuilder;
import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

import lorvabex.broker.bseOnboarding.BrokerBse_DocSubmitActivity;
import lorvabex.common.onboarding.cheque.VelleRoActivity;
import lorvabex.common.onboarding.cheque.PreChequeActivity;
import lorvabex.utils.customView.CustomButton;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SubmitOrNextClickListener implements View.OnClickListener {

    /**
     * 0 submits documents, 1 continues from the pre-cheque screen, and anything else moves the
     * report forward a year.
     */
    public final int type;

    /**
     * A BrokerBse_DocSubmitActivity, a PreChequeActivity or a CapitalGainReportFragment, matching
     * type; onClick casts accordingly.
     */
    public final Object target;


    public SubmitOrNextClickListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The flags hold 1 for "all submitted" and 0 for "something missing". An empty list leaves
        // its flag at 1, because its loop never runs.
        int signaturesSubmitted = 1;
        switch (this.type) {
            case 0:
                BrokerBse_DocSubmitActivity activity = (BrokerBse_DocSubmitActivity) this.target;
                int chequesSubmitted = 1;
                if (activity.signatureDocs.size() > 0) {
                    int size = activity.signatureDocs.size();
                    signaturesSubmitted = 1;
                    // The loop does not stop early, and any document whose isSubmitted is false or
                    // absent sets the flag to 0. For example, three signatures with the second one
                    // unflagged give 0.
                    for (int index = 0; index < size; index++) {
                        Object obj = activity.signatureDocs.get(index);
                        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                        if (!((JSONObject) obj).optBoolean("isSubmitted")) {
                            signaturesSubmitted = 0;
                        }
                    }
                }
                if (activity.chequeDocs.size() > 0) {
                    int size2 = activity.chequeDocs.size();
                    int allSubmitted = 1;
                    for (int index = 0; index < size2; index++) {
                        Object obj2 = activity.chequeDocs.get(index);
                        Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
                        if (!((JSONObject) obj2).optBoolean("isSubmitted")) {
                            allSubmitted = 0;
                        }
                    }
                    chequesSubmitted = allSubmitted;
                }
                // Checks run in the order signatures, cheques, birth certificate. Only the first
                // failure is reported, and the click returns without sending anything.
                if (signaturesSubmitted == 0) {
                    DocSubmitBinding docSubmitBinding = activity.binding;
                    if (docSubmitBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    CustomButton btnSubmit = docSubmitBinding.btnSubmit;
                    Intrinsics.checkNotNullExpressionValue(btnSubmit, "btnSubmit");
                    String string = activity.getString(R.string.pls_upload_sign_proof);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    AppUtils.showInfoSnackbar(btnSubmit, string, activity);
                    return;
                } else if (chequesSubmitted == 0) {
                    DocSubmitBinding docSubmitBinding2 = activity.binding;
                    if (docSubmitBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    CustomButton btnSubmit2 = docSubmitBinding2.btnSubmit;
                    Intrinsics.checkNotNullExpressionValue(btnSubmit2, "btnSubmit");
                    String string2 = activity.getString(R.string.pls_upload_cheque_proof);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    AppUtils.showInfoSnackbar(btnSubmit2, string2, activity);
                    return;
                } else if (activity.bseId.length() > 0 && Intrinsics.areEqual(activity.pendingText, "02") && activity.birthCertificateName.length() == 0) {
                    DocSubmitBinding docSubmitBinding3 = activity.binding;
                    if (docSubmitBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    CustomButton btnSubmit3 = docSubmitBinding3.btnSubmit;
                    Intrinsics.checkNotNullExpressionValue(btnSubmit3, "btnSubmit");
                    String string3 = activity.getString(R.string.pls_upload_birth_certificate);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    AppUtils.showInfoSnackbar(btnSubmit3, string3, activity);
                    return;
                } else {
                    // A non-empty bseId selects the BSE endpoint and its handlers. Otherwise the
                    // code below sends to the NSE endpoint with nseId.
                    if (activity.bseId.length() > 0) {
                        UserSession userSession = activity.userSession;
                        Intrinsics.checkNotNull(userSession);
                        // When checkReAuth returns true, nothing is sent and no loader is shown.
                        if (!AppUtils.checkReAuth(activity, userSession)) {
                            activity.loadingDialog.show(2131231112, activity, "Submitting your details...");
                            String domain = activity.domainName;
                            UserSession userSession2 = activity.userSession;
                            Intrinsics.checkNotNull(userSession2);
                            String url = UrlBuilder.build("https://", domain, userSession2.getBasePath(), ApiUrls.BSE_DOC_SUBMIT);
                            try {
                                // jsonResult belongs to the activity and is not reset here. Keys
                                // written by an earlier submit stay in it unless overwritten
                                // below.
                                activity.jsonResult.put("bseid", activity.bseId);
                                activity.jsonResult.put("appid", activity.appId);
                                // chequeName starts as the activity's emptyText and is replaced by
                                // the first cheque's image when any cheque exists.
                                activity.jsonResult.put("chequeName", activity.emptyText);
                                if (Intrinsics.areEqual(activity.pendingText, "02")) {
                                    activity.jsonResult.put("dobProof", activity.birthCertificateName);
                                }
                                if (activity.signatureDocs.size() > 0) {
                                    int size3 = activity.signatureDocs.size();
                                    for (int index = 0; index < size3; index++) {
                                        Object obj3 = activity.signatureDocs.get(index);
                                        Intrinsics.checkNotNullExpressionValue(obj3, "get(...)");
                                        JSONObject signatureDoc = (JSONObject) obj3;
                                        // Positions 0, 1 and 2 map to signature1Name,
                                        // signature2Name and signature3Name. A fourth or later
                                        // signature is not sent; with two documents only the first
                                        // two keys are written.
                                        if (index != 0) {
                                            if (index != 1) {
                                                if (index == 2) {
                                                    activity.jsonResult.put("signature3Name", signatureDoc.optString("image"));
                                                }
                                            } else {
                                                activity.jsonResult.put("signature2Name", signatureDoc.optString("image"));
                                            }
                                        } else {
                                            activity.jsonResult.put("signature1Name", signatureDoc.optString("image"));
                                        }
                                    }
                                }
                                if (activity.chequeDocs.size() > 0) {
                                    int size4 = activity.chequeDocs.size();
                                    for (int index = 0; index < size4; index++) {
                                        Object obj4 = activity.chequeDocs.get(index);
                                        Intrinsics.checkNotNullExpressionValue(obj4, "get(...)");
                                        JSONObject chequeDoc = (JSONObject) obj4;
                                        // The first cheque goes under the unnumbered chequeName
                                        // key and the next four under cheque2Name to cheque5Name.
                                        // A sixth cheque is not sent.
                                        if (index != 0) {
                                            if (index != 1) {
                                                if (index != 2) {
                                                    if (index != 3) {
                                                        if (index == 4) {
                                                            activity.jsonResult.put("cheque5Name", chequeDoc.optString("image"));
                                                        }
                                                    } else {
                                                        activity.jsonResult.put("cheque4Name", chequeDoc.optString("image"));
                                                    }
                                                } else {
                                                    activity.jsonResult.put("cheque3Name", chequeDoc.optString("image"));
                                                }
                                            } else {
                                                activity.jsonResult.put("cheque2Name", chequeDoc.optString("image"));
                                            }
                                        } else {
                                            activity.jsonResult.put("chequeName", chequeDoc.optString("image"));
                                        }
                                    }
                                }
                                SubmitSuccessListener responseListener = new SubmitSuccessListener(activity, url);
                                DocSubmitErrorListener errorListener = new DocSubmitErrorListener(activity);
                                Request request = new UploadRequest(url, activity, activity.jsonResult, responseListener, errorListener);
                                request.setRetryPolicy(new DocSubmitSessionCallbackAlpha(activity));
                                // The app-wide queue from AppUtils.appQueue is used, and caching
                                // is turned off so the submit always reaches the server.
                                RequestQueue queue = AppUtils.appQueue(activity);
                                request.setShouldCache(false);
                                queue.add(request);
                                return;
                            } catch (Exception unused) {
                                // Any exception while building or queuing the request ends the
                                // click with no message.
                                return;
                            }
                        }
                        return;
                    }
                    UserSession userSession3 = activity.userSession;
                    Intrinsics.checkNotNull(userSession3);
                    if (!AppUtils.checkReAuth(activity, userSession3)) {
                        activity.loadingDialog.show(2131231112, activity, "Submitting your details...");
                        String domain2 = activity.domainName;
                        UserSession userSession4 = activity.userSession;
                        Intrinsics.checkNotNull(userSession4);
                        String url2 = UrlBuilder.build("https://", domain2, userSession4.getBasePath(), ApiUrls.NSE_DOC_SUBMIT);
                        try {
                            activity.jsonResult.put("nseid", activity.nseId);
                            activity.jsonResult.put("appid", activity.appId);
                            // NSE signatures use the same three position-based keys as the BSE
                            // path.
                            if (activity.signatureDocs.size() > 0) {
                                int size5 = activity.signatureDocs.size();
                                for (int index = 0; index < size5; index++) {
                                    Object obj5 = activity.signatureDocs.get(index);
                                    Intrinsics.checkNotNullExpressionValue(obj5, "get(...)");
                                    JSONObject signatureDoc2 = (JSONObject) obj5;
                                    if (index != 0) {
                                        if (index != 1) {
                                            if (index == 2) {
                                                activity.jsonResult.put("signature3Name", signatureDoc2.optString("image"));
                                            }
                                        } else {
                                            activity.jsonResult.put("signature2Name", signatureDoc2.optString("image"));
                                        }
                                    } else {
                                        activity.jsonResult.put("signature1Name", signatureDoc2.optString("image"));
                                    }
                                }
                            }
                            // Unlike the BSE path, cheques go as one array with no count limit, in
                            // list order. Each entry carries image, accountNo, defaultBankFlag and
                            // bankCode, and optString turns any missing field into an empty
                            // string.
                            if (activity.chequeDocs.size() > 0) {
                                JSONArray cheques = new JSONArray();
                                int size6 = activity.chequeDocs.size();
                                for (int index = 0; index < size6; index++) {
                                    Object obj6 = activity.chequeDocs.get(index);
                                    Intrinsics.checkNotNullExpressionValue(obj6, "get(...)");
                                    JSONObject chequeDoc2 = (JSONObject) obj6;
                                    JSONObject cheque = new JSONObject();
                                    cheque.put("image", chequeDoc2.optString("image"));
                                    cheque.put("accountNo", chequeDoc2.optString("accountNo"));
                                    cheque.put("defaultBankFlag", chequeDoc2.optString("defaultBankFlag"));
                                    cheque.put("bankCode", chequeDoc2.optString("bankCode"));
                                    cheques.put(cheque);
                                }
                                activity.jsonResult.put("cheques", cheques);
                            }
                            // The NSE path has its own response, error and retry objects, separate
                            // from those used for BSE.
                            ArnListener nseResponseListener = new ArnListener(activity, url2);
                            DocSubmitCallback nseErrorListener = new DocSubmitCallback(activity);
                            Request nseRequest = new SubmitDocsRequest(url2, activity, activity.jsonResult, nseResponseListener, nseErrorListener);
                            nseRequest.setRetryPolicy(new DocSubmitSessionCallbackBeta(activity));
                            RequestQueue nseQueue = AppUtils.appQueue(activity);
                            nseRequest.setShouldCache(false);
                            nseQueue.add(nseRequest);
                            return;
                        } catch (Exception unused2) {
                            return;
                        }
                    }
                    return;
                }
            // The upload screen receives the domain and iinid, and then all of the pre-cheque
            // activity's extras. That bundle must be initialized, and any key in it with the same
            // name replaces the two values put just before.
            case 1:
                int preChequeDefault = PreChequeActivity.DEFAULT_VALUE;
                PreChequeActivity preChequeActivity = (PreChequeActivity) this.target;
                Intent intent = new Intent(preChequeActivity, VelleRoActivity.class);
                intent.putExtra("domain_name", preChequeActivity.domainName);
                intent.putExtra("iinid", preChequeActivity.iinId);
                Bundle bundle = preChequeActivity.extras;
                if (bundle == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBundle");
                    throw null;
                }
                intent.putExtras(bundle);
                preChequeActivity.startActivity(intent);
                return;
            // Every tag other than 0 and 1 ends up here.
            default:
                ((CapitalGainReportFragment) this.target).changeFinancialYear("next");
                return;
        }
    }
}
