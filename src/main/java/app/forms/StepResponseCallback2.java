/*
 * Handles request results in two ways, chosen by mode. Mode 0 takes a Volley error for the note
 * fragment and shows a toast: the server's error field when the body is JSON, otherwise a
 * connection or generic message. Any other mode takes a scheme-mapping JSON response and routes on
 * result.stepNo. Steps 1, 2 and 4 write casUploadid and the step into the fragment's saved bundle
 * and ask the broker activity to open screen 77, 78 or 79 with it, step 3 shows a no-records
 * dialog and step 5 shows loading. Failed responses show the server message in a snackbar.
 */
package app.forms;

import android.os.BaseBundle;
import android.view.View;
import android.widget.Toast;

import app.R;
import app.broker.form.BrokerFragmentCallbacks;
import app.broker.form.SchemeMappingFragment;
import app.databinding.IncludeBinding;
import app.onboarding5.SessionErrorHandler;
import app.util2.BaseFragment2;
import app.util2.CommonUtils;

import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;

import lorvabex.activity.AppApplication;
import lorvabex.broker.activity.BrokerActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import org.json.JSONException;
import org.json.JSONObject;

public final class StepResponseCallback2 implements Function1 {
    public final int mode;
    public final BaseFragment2 fragment;

    public StepResponseCallback2(BaseFragment2 fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object response) {
        switch (this.mode) {
            case 0: {
                // Mode 0 needs a non-null VolleyError; checkNotNullParameter throws otherwise.
                VolleyError error = (VolleyError) response;
                Intrinsics.checkNotNullParameter(error, "it");
                AddNoteFragment noteFragment = (AddNoteFragment) this.fragment;
                NetworkResponse networkResponse = error.networkResponse;
                // Without a response body, NoConnectionError shows the unreachable-server text and
                // other errors the app's generic error text.
                if (networkResponse == null || networkResponse.data == null) {
                    // Both toasts require the fragment to be attached, since the activity and
                    // string lookups depend on it; a detached fragment shows nothing.
                    if (error instanceof NoConnectionError && noteFragment.isAdded()) {
                        Toast.makeText(noteFragment.getActivity(), noteFragment.getResources().getString(R.string.server_could_not_be_reached), 1).show();
                    } else if (noteFragment.isAdded()) {
                        Toast.makeText(noteFragment.getActivity(), noteFragment.getString(R.string.something_wrong), 1).show();
                    }
                } else {
                    // The body is decoded as UTF-8 and parsed as JSON. For example,
                    // {"error":"Label exists"} shows Label exists, a body without error shows an
                    // empty toast, and a non-JSON body shows nothing.
                    VolleyError volleyError = new VolleyError(new String(networkResponse.data, Charsets.UTF_8));
                    try {
                        String message = volleyError.getMessage();
                        JSONObject errorJson = message != null ? new JSONObject(message) : null;
                        Toast.makeText(noteFragment.getActivity(), errorJson != null ? errorJson.optString("error") : null, 1).show();
                    } catch (JSONException unused) {
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                JSONObject jSONObject = (JSONObject) response;
                Intrinsics.checkNotNullParameter(jSONObject, "response");
                // A missing status reads as 0 and is treated as success.
                int status = jSONObject.optInt("status");
                SchemeMappingFragment schemeMappingFragment = (SchemeMappingFragment) this.fragment;
                // Exceptions from the routing below are swallowed. The fragment cast above sits
                // outside this try, so a mismatched fragment still throws.
                try {
                    if (status == 0) {
                        JSONObject optJSONObject = jSONObject.optJSONObject("result");
                        if (optJSONObject != null) {
                            // A missing stepNo reads as -1 and, like any value outside 1 to 5,
                            // does nothing.
                            int optInt = optJSONObject.optInt("stepNo", -1);
                            if (optInt == 1) {
                                String optString = optJSONObject.optString("casUploadid");
                                Intrinsics.checkNotNull(optString);
                                // Step 1 keeps the upload id on the fragment as well as in the
                                // bundle.
                                schemeMappingFragment.casUploadId = optString;
                                String str;
                                // The exchange code is the app-wide exchange when the session uses
                                // it. Otherwise it is 1 when isNse, 2 when isBse, 3 when isMfu, 4
                                // when isExchangeFour, else the session default. For example, a
                                // session where isBse holds and the app exchange is not used gives
                                // 2.
                                if (schemeMappingFragment.getSession().usesAppExchange()) {
                                    str = AppApplication.appExchange;
                                } else if (schemeMappingFragment.getSession().isNse()) {
                                    str = "1";
                                } else if (schemeMappingFragment.getSession().isBse()) {
                                    str = "2";
                                } else if (schemeMappingFragment.getSession().isMfu()) {
                                    str = "3";
                                } else if (schemeMappingFragment.getSession().isExchangeFour()) {
                                    str = "4";
                                } else {
                                    str = schemeMappingFragment.getSession().getDefaultExchange();
                                }
                                // An empty code falls back to the session default; a null app
                                // exchange passes through, since "".equals(null) is false.
                                if ("".equals(str)) {
                                    str = schemeMappingFragment.getSession().getDefaultExchange();
                                }
                                BaseBundle bundle = schemeMappingFragment.savedState;
                                // With no saved bundle nothing is stored, yet the screen is still
                                // opened with a null bundle.
                                if (bundle != null) {
                                    bundle.putString("casUploadid", schemeMappingFragment.casUploadId);
                                    bundle.putInt("stepNo", 1);
                                    bundle.putString("exchange", str);
                                }
                                BrokerActivity brokerActivity = schemeMappingFragment.activity;
                                if (brokerActivity != null) {
                                    brokerActivity.openFragment(77, schemeMappingFragment.savedState);
                                }
                            } else if (optInt == 2) {
                                // Steps 2 and 4 take casUploadid with an empty default and store
                                // neither the exchange nor the fragment's upload id.
                                BaseBundle bundle2 = schemeMappingFragment.savedState;
                                if (bundle2 != null) {
                                    bundle2.putString("casUploadid", optJSONObject.optString("casUploadid", ""));
                                    bundle2.putInt("stepNo", optInt);
                                }
                                BrokerActivity brokerActivity2 = schemeMappingFragment.activity;
                                if (brokerActivity2 != null) {
                                    brokerActivity2.openFragment(78, schemeMappingFragment.savedState);
                                }
                            } else if (optInt == 3) {
                                if (schemeMappingFragment.activity != null) {
                                    // The dialog is shown only while the fragment has a broker
                                    // activity, and its handler is built with a
                                    // BrokerFragmentCallbacks wrapping this fragment.
                                    SessionErrorHandler sessionErrorHandler = new SessionErrorHandler(2, new BrokerFragmentCallbacks(schemeMappingFragment));
                                    sessionErrorHandler.showDialog(schemeMappingFragment.getActivity(), schemeMappingFragment.getString(R.string.no_records_found_msg), schemeMappingFragment.getString(R.string.no_data_found), schemeMappingFragment.getString(R.string.add_invesstor), schemeMappingFragment.getString(R.string.ok), true, false);
                                }
                            } else if (optInt == 4) {
                                BaseBundle bundle3 = schemeMappingFragment.savedState;
                                if (bundle3 != null) {
                                    bundle3.putString("casUploadid", optJSONObject.optString("casUploadid", ""));
                                    bundle3.putInt("stepNo", optInt);
                                }
                                BrokerActivity brokerActivity3 = schemeMappingFragment.activity;
                                if (brokerActivity3 != null) {
                                    brokerActivity3.openFragment(79, schemeMappingFragment.savedState);
                                }
                            } else if (optInt == 5) {
                                // Step 5 only shows loading and opens no screen.
                                schemeMappingFragment.showLoading();
                            }
                        } else {
                            // Status 0 without a result object shows the message in a snackbar on
                            // the main layout's root view; a missing message gives an empty text.
                            IncludeBinding includeBinding = (IncludeBinding) schemeMappingFragment.getBinding();
                            View rootView = includeBinding.mainLayout.getRootView();
                            Intrinsics.checkNotNullExpressionValue(rootView, "getRootView(...)");
                            CommonUtils.showSnackbar(schemeMappingFragment, rootView, String.valueOf(jSONObject.optString("message")));
                        }
                    } else {
                        // A non-zero status shows the message, or Unknown error when it is absent.
                        IncludeBinding includeBinding2 = (IncludeBinding) schemeMappingFragment.getBinding();
                        View rootView2 = includeBinding2.mainLayout.getRootView();
                        Intrinsics.checkNotNullExpressionValue(rootView2, "getRootView(...)");
                        CommonUtils.showSnackbar(schemeMappingFragment, rootView2, String.valueOf(jSONObject.optString("message", "Unknown error")));
                    }
                } catch (Exception ignored) { }
                return Unit.INSTANCE;
            }
        }
    }
}
