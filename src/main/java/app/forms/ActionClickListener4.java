/*
 * Handles clicks for three screens, picked by the mode fixed at construction: mode 0 starts a
 * bulleted list in the note editor, mode 1 saves an onboarding fragment's bank accounts, and any
 * other mode opens the profile screen for the session's default exchange. Each branch casts the
 * stored fragment to the type it needs, so fragment and mode must be paired correctly. The save
 * turns the account list into a JSON payload and takes the session, domain and progress dialog
 * from the onboarding activity. It then queues a Volley request on one queue shared by every
 * instance.
 */
package app.forms;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.R;
import app.databinding.AddLabelLayoutBinding;
import app.onboarding4.BankDetailsFragment;
import app.onboarding4.OnboardingSessionRetryHandler;
import app.onboarding4.IinCreateCallback;
import app.onboarding4.MfuOnboardingResponseRequest;
import app.portfolio.ClientHomeFragment;
import app.profile.ProfileErrorListener;
import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.AppUtils2;
import app.util2.SessionUtils;
import app.util2.UserSession;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.Volley;

import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity;
import lorvabex.common.allprofiles.BseProfileActivity;
import lorvabex.common.allprofiles.MfuProfileActivity;
import lorvabex.common.allprofiles.NseProfileActivity;
import lorvabex.utils.BaseFragment;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ActionClickListener4 implements View.OnClickListener {
    public final BaseFragment fragment;
    public final int mode;

    /**
     * Created on the first save and then reused by every instance; it stays null until
     * getRequestQueue runs.
     */
    private static RequestQueue requestQueue;

    /**
     * Synchronized so two concurrent first calls cannot build two queues. The application context
     * keeps the queue from holding the calling activity, and a null stack lets Volley choose its
     * default HTTP stack.
     */
    private static synchronized RequestQueue getRequestQueue(Context context) {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context.getApplicationContext(), (BaseHttpStack) null);
        }
        return requestQueue;
    }

    /**
     * A fragment whose type does not match the mode's branch fails with ClassCastException on
     * click, not here.
     */
    public ActionClickListener4(BaseFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        try {
            switch (mode) {
                case 0: {
                    // AddNoteFragment: bulleted list
                    AddLabelLayoutBinding binder = (AddLabelLayoutBinding) ((AddNoteFragment) fragment).getBinding();
                    binder.richEditor.setBullets();
                    return;
                }
                case 1: {
                    // BankDetailsFragment: save the bank accounts
                    BankDetailsFragment f = (BankDetailsFragment) fragment;
                    // With no accounts, only the no-details toast is shown and no request is sent.
                    if (f.accountList.size() == 0) {
                        AppUtils2.showToastIfAttached(f, f.getString(R.string.no_details_to_save));
                    } else {
                        // --- build payload ---
                        JSONArray banks = new JSONArray();
                        ArrayList accounts = f.accountList;
                        int size = accounts.size();
                        for (int index = 0; index < size; index++) {
                            // Each entry is used as-is, so removing the UI-only keys updateObject
                            // and highlight also strips them from the fragment's own list.
                            JSONObject obj = (JSONObject) accounts.get(index);
                            obj.remove("updateObject");
                            obj.remove("highlight");
                            banks.put(obj);
                        }
                        JSONObject payload = new JSONObject();
                        payload.put("stepNo", 4);
                        payload.put("canid", f.canId);
                        payload.put("banks", banks);
                        // When activity.isBroker is also false, the selectedUser set here from the
                        // fragment's user is replaced below by the activity session's value, since
                        // put overwrites an existing key.
                        if (!f.isBroker) {
                            payload.put("selectedUser", SessionUtils.getSelectedUser(f.user));
                        }
                        // --- call activity ---
                        MfuOnboardingActivity activity = f.onboardingActivity;
                        // Without an onboarding activity, the payload is built but never sent.
                        if (activity != null) {
                            UserSession session = activity.session;
                            Intrinsics.checkNotNull(session);
                            // The session must be non-null or checkNotNull throws. An invalid
                            // session stops the save before the progress dialog appears.
                            if (!AppUtils.isSessionInvalid(activity, session)) {
                                activity.progressDialog.show(R.drawable.anim_loader, activity, "Saving your Bank details...");
                                if (!activity.isBroker) {
                                    payload.put("investorUid", SessionUtils.getInvestorUid(activity.session));
                                    payload.put("selectedUser", SessionUtils.getSelectedUser(activity.session));
                                }
                                // Anything thrown while building or queueing the request, such as
                                // a JSONException from put, is dropped here and never reaches the
                                // outer rethrow.
                                try {
                                    String url;
                                    // The URL is https plus the activity's domain, the session's
                                    // API path and the broker or investor bank endpoint, chosen by
                                    // the activity's broker flag.
                                    if (activity.isBroker) {
                                        UserSession urlSession = activity.session;
                                        Intrinsics.checkNotNull(urlSession);
                                        url = "https://" + activity.domainName + urlSession.getApiPath() + ApiUrls.BROKER_BANK_DETAILS;
                                    } else {
                                        UserSession urlSession = activity.session;
                                        Intrinsics.checkNotNull(urlSession);
                                        url = "https://" + activity.domainName + urlSession.getApiPath() + ApiUrls.INVESTOR_BANK_DETAILS;
                                    }
                                    // The success callback receives the same URL and payload as
                                    // the request itself.
                                    IinCreateCallback listener = new IinCreateCallback(activity, url, payload);
                                    ProfileErrorListener errorListener = new ProfileErrorListener(activity, 1);
                                    Request<?> request = new MfuOnboardingResponseRequest(url, payload, activity, listener, errorListener);
                                    request.setRetryPolicy(new OnboardingSessionRetryHandler(0, activity));
                                    // One Volley request queue is shared by all saves.
                                    getRequestQueue(activity).add(request);
                                } catch (Exception ignored) { }
                            }
                        }
                    }
                    return;
                }
                default: {
                    // ClientHomeFragment: open the profile of the default exchange
                    ClientHomeFragment self = (ClientHomeFragment) fragment;
                    // Code 1 opens NseProfileActivity, 2 opens BseProfileActivity and 3 opens
                    // MfuProfileActivity, each with type showProfile and transactionRoute
                    // clientHome. Any other code does nothing, and a null code throws
                    // NullPointerException from the string switch.
                    switch (self.session.getDefaultExchange()) {
                        case "1": {
                            Intent intent = new Intent(self.getActivity(), NseProfileActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("type", "showProfile");
                            bundle.putString("transactionRoute", "clientHome");
                            intent.putExtras(bundle);
                            self.startActivity(intent);
                            break;
                        }
                        case "2": {
                            Intent intent = new Intent(self.getActivity(), BseProfileActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("type", "showProfile");
                            bundle.putString("transactionRoute", "clientHome");
                            intent.putExtras(bundle);
                            self.startActivity(intent);
                            break;
                        }
                        case "3": {
                            Intent intent = new Intent(self.getActivity(), MfuProfileActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("type", "showProfile");
                            bundle.putString("transactionRoute", "clientHome");
                            intent.putExtras(bundle);
                            self.startActivity(intent);
                            break;
                        }
                        default:
                            break;
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Every throwable from any mode, including ClassCastException from a mismatched
            // fragment, leaves through sneakyThrow unchanged. sneakyThrow never returns, so the
            // throw here only satisfies Java's flow rules.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. JSONException) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original object is thrown with its own type
        // and stack trace.
        throw (T) thrown;
    }
}
