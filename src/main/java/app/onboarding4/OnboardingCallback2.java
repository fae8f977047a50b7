/*
 * A Kotlin one-argument callback that dispatches on kind, and each case casts both its argument
 * and its target to fixed types. Kind 0 reports a Volley error for a JointHoldersFragment. Kind 1
 * reads an upload-status JSON reply and moves an UploadStepFragment to the matching step. Kind 2
 * forwards a link result to a VoltSDKContainer and returns its result. Any other kind shows or
 * hides the progress indicator for a SipPurchaseFragment. Every case except kind 2 returns Unit.
 */
package app.onboarding4;

import android.os.Bundle;
import android.view.View;

import app.broker.form.BankListCallback;
import app.broker.form.UploadStepFragment;

import com.android.volley.VolleyError;
import com.melrinex.voltsdk.VoltSDKContainer;

import app.databinding.RecyclerBinding;

import app.onboarding5.SessionErrorHandler;

import lorvabex.broker.activity.BrokerActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

import app.progress.ProgressHelper;

import app.forms2.SipPurchaseFragment;

import app.util2.AppUtils;
import app.util2.CommonUtils;
import app.util2.UserSession;

public final class OnboardingCallback2 implements Function1 {
    public final int kind;
    public final Object target;

    public OnboardingCallback2(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                VolleyError volleyError = (VolleyError) obj;
                JointHoldersFragment jointHoldersFragment = (JointHoldersFragment) this.target;
                UserSession userSession = jointHoldersFragment.clientSession;
                // The error is handled only while the fragment is attached, because
                // requireActivity throws when it is not.
                if (jointHoldersFragment.isAdded()) {
                    AppUtils.handleVolleyError(volleyError, userSession, jointHoldersFragment.requireActivity(), "");
                }
                return Unit.INSTANCE;
            }
            case 1: {
                JSONObject json = (JSONObject) obj;
                int step;
                try {
                    // optInt yields 0 when status is missing or not numeric, so such a reply takes
                    // the success branch; a null reply throws here and returns Unit.
                    step = json.optInt("status");
                } catch (Exception unused) {
                    return Unit.INSTANCE;
                }
                UploadStepFragment uploadStepFragment = (UploadStepFragment) this.target;
                try {
                    // Status 0 is handled as success. Any other status shows the reply's message
                    // in a snackbar, or "Unknown error" when there is none.
                    if (step == 0) {
                        JSONObject optJSONObject = json.optJSONObject("result");
                        if (optJSONObject != null) {
                            // Route to the upload step reported by the server
                            int optInt = optJSONObject.optInt("stepNo", -1);
                            // Steps 1, 2 and 4 store casUploadid (empty when absent) and the step
                            // number in the fragment's bundle. They then open screens 77, 78 and
                            // 79. Each null check skips only its own part.
                            if (optInt == 1) {
                                Bundle bundle = uploadStepFragment.bundle;
                                if (bundle != null) {
                                    bundle.putString("casUploadid", optJSONObject.optString("casUploadid", ""));
                                    bundle.putInt("stepNo", 1);
                                }
                                BrokerActivity brokerActivity = uploadStepFragment.activity;
                                if (brokerActivity != null) {
                                    brokerActivity.showStep(77, uploadStepFragment.bundle);
                                }
                            } else if (optInt == 2) {
                                Bundle bundle2 = uploadStepFragment.bundle;
                                if (bundle2 != null) {
                                    bundle2.putString("casUploadid", optJSONObject.optString("casUploadid", ""));
                                    bundle2.putInt("stepNo", 2);
                                }
                                BrokerActivity brokerActivity2 = uploadStepFragment.activity;
                                if (brokerActivity2 != null) {
                                    brokerActivity2.showStep(78, uploadStepFragment.bundle);
                                }
                            } else if (optInt != 3) {
                                if (optInt == 4) {
                                    Bundle bundle3 = uploadStepFragment.bundle;
                                    if (bundle3 != null) {
                                        bundle3.putString("casUploadid", optJSONObject.optString("casUploadid", ""));
                                        bundle3.putInt("stepNo", 4);
                                    }
                                    BrokerActivity brokerActivity3 = uploadStepFragment.activity;
                                    if (brokerActivity3 != null) {
                                        brokerActivity3.showStep(79, uploadStepFragment.bundle);
                                    }
                                } else if (optInt == 5) {
                                    uploadStepFragment.updateViewState(false, true);
                                }
                            } else {
                                SessionErrorHandler sessionErrorHandler = new SessionErrorHandler(2, new BankListCallback(uploadStepFragment));
                                sessionErrorHandler.showDialog(uploadStepFragment.getActivity(), uploadStepFragment.getString(2131954237), uploadStepFragment.getString(2131954478), uploadStepFragment.getString(2131954426), uploadStepFragment.getString(2131951967), true, false);
                            }
                        } else {
                            // With no result object, the reply's message goes to a snackbar
                            // anchored at the root of the binding's title view.
                            View rootView = ((RecyclerBinding) uploadStepFragment.getBinding()).title.getRootView();
                            CommonUtils.showSnackbar(uploadStepFragment, rootView, String.valueOf(json.optString("message")));
                        }
                    } else {
                        View rootView2 = ((RecyclerBinding) uploadStepFragment.getBinding()).title.getRootView();
                        CommonUtils.showSnackbar(uploadStepFragment, rootView2, String.valueOf(json.optString("message", "Unknown error")));
                    }
                } catch (Exception unused) {
                }
                return Unit.INSTANCE;
            }
            case 2:
                // Returns whatever onLinkResult returns for the link string, rather than Unit.
                return VoltSDKContainer.onLinkResult((VoltSDKContainer) this.target, (String) obj);
            default:
                // The argument must be a non-null Boolean: true shows the progress indicator in
                // the fragment's context, false hides it.
                if ((Boolean) obj) {
                    ProgressHelper.show(((SipPurchaseFragment) this.target).requireContext());
                } else {
                    ProgressHelper.hide();
                }
                return Unit.INSTANCE;
        }
    }
}
