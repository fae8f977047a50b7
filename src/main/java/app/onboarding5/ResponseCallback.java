/*
 * Volley success listener for two requests, chosen by kind, each answering with a JSON string.
 * Kind 0 checks whether the scheme allows the fragment's investment type. If the result's
 * allowedInvestmentTypes contains it, SchemeInvestFragment.startTransaction continues with the
 * same progress dialog. Otherwise the dialog is dismissed and a not-allowed message naming the
 * exchange is shown. The other kind saves the session's refresh key, dismisses the dialog and, on
 * status 0, starts BroadcastService.
 */
package app.onboarding5;

import android.app.ProgressDialog;
import android.content.Intent;

import app.util2.AppUtils;
import app.util2.SessionUtils;

import lorvabex.activity.AppApplication;
import lorvabex.activity.TwoFactorOTPVerifyActivity;
import lorvabex.utils.BroadcastService;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import com.android.volley.Response;

/**
 * Kind 0 expects a SchemeInvestFragment target and any other kind a TwoFactorOTPVerifyActivity. Both read
 * the response as a JSON string.
 */
public final class ResponseCallback implements Response.Listener {
    public final int kind;
    public final Object target;
    /**
     * Shared with the caller; every path below dismisses it except the one that passes it on to
     * startTransaction.
     */
    public final ProgressDialog progressDialog;

    public ResponseCallback(Object target, ProgressDialog progressDialog, int kind) {
        this.kind = kind;
        this.target = target;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onResponse(Object response) {
        switch (kind) {
            case 0:
                JSONObject rootObject;
                // The cast sits outside the try, so a non-String response throws
                // ClassCastException out of onResponse instead of reaching the failure message.
                String stringEGR = (String) response;
                try {
                    // Any exception here dismisses the progress dialog and shows a generic failure
                    // message.
                    rootObject = new JSONObject(stringEGR);
                    // optInt returns 0 for an absent key, so a body without status is handled as
                    // success.
                    int status = rootObject.optInt("status");
                    ProgressDialog progressDialog = this.progressDialog;
                    SchemeInvestFragment apiService = (SchemeInvestFragment) this.target;

                    // Status 0 and -1 are handled here. Any other status dismisses the dialog and
                    // shows the server's message.
                    if (status == 0) {
                        // optJSONObject returns null when result is missing or not an object; the
                        // toString call then throws and the catch shows the generic failure.
                        apiService.resultObject = rootObject.optJSONObject("result");
                        apiService.bundle.putString("tranJsonObject", apiService.resultObject.toString());

                        // getJSONArray throws JSONException when the key is missing or not an
                        // array, which also ends in the generic failure message.
                        JSONArray allowedInvestmentTypes = apiService.resultObject.getJSONArray("allowedInvestmentTypes");

                        if (allowedInvestmentTypes.length() > 0) {
                            List<String> list = new ArrayList<>();
                            for (int i = 0; i < allowedInvestmentTypes.length(); i++)
                                list.add(allowedInvestmentTypes.getString(i));

                            // List.contains compares with equals, so investmentType must match an
                            // entry exactly, including case.
                            if (list.contains(apiService.investmentType)) {
                                SchemeInvestFragment.startTransaction(apiService, progressDialog);
                            } else {
                                progressDialog.dismiss();
                                // Exchange codes 1 and 4 both name NSE, 2 names BSE and 3 names
                                // MFU; any other code dismisses the dialog and shows nothing. With
                                // exchange 2 and a scheme named Alpha Fund, the text is the
                                // display type followed by not allowed by BSE for Alpha Fund.
                                if (AppApplication.exchange.equals("1")) {
                                    apiService.application.showMessage(apiService.context, "Failed", SessionUtils.getDisplayType(apiService.investmentType) + " not allowed by NSE for " + apiService.schemeJson.optString("schemeName"), "message");
                                } else if (AppApplication.exchange.equals("2")) {
                                    apiService.application.showMessage(apiService.context, "Failed", SessionUtils.getDisplayType(apiService.investmentType) + " not allowed by BSE for " + apiService.schemeJson.optString("schemeName"), "message");
                                } else if (AppApplication.exchange.equals("3")) {
                                    apiService.application.showMessage(apiService.context, "Failed", SessionUtils.getDisplayType(apiService.investmentType) + " not allowed by MFU for " + apiService.schemeJson.optString("schemeName"), "message");
                                } else if (AppApplication.exchange.equals("4")) {
                                    apiService.application.showMessage(apiService.context, "Failed", SessionUtils.getDisplayType(apiService.investmentType) + " not allowed by NSE for " + apiService.schemeJson.optString("schemeName"), "message");
                                }
                            }
                        } else {
                            // An empty allowedInvestmentTypes array is treated like a type that is
                            // not listed.
                            progressDialog.dismiss();
                            if (AppApplication.exchange.equals("1")) {
                                apiService.application.showMessage(apiService.context, "Failed", SessionUtils.getDisplayType(apiService.investmentType) + " not allowed by NSE for " + apiService.schemeJson.optString("schemeName"), "message");
                            } else if (AppApplication.exchange.equals("2")) {
                                apiService.application.showMessage(apiService.context, "Failed", SessionUtils.getDisplayType(apiService.investmentType) + " not allowed by BSE for " + apiService.schemeJson.optString("schemeName"), "message");
                            } else if (AppApplication.exchange.equals("3")) {
                                apiService.application.showMessage(apiService.context, "Failed", SessionUtils.getDisplayType(apiService.investmentType) + " not allowed by MFU for " + apiService.schemeJson.optString("schemeName"), "message");
                            } else if (AppApplication.exchange.equals("4")) {
                                apiService.application.showMessage(apiService.context, "Failed", SessionUtils.getDisplayType(apiService.investmentType) + " not allowed by NSE for " + apiService.schemeJson.optString("schemeName"), "message");
                            }
                        }
                    } else if (rootObject.optInt("status") == -1) {
                        // Status -1 skips the allowed-types check and gives the same
                        // exchange-specific message.
                        progressDialog.dismiss();

                        if (AppApplication.exchange.equals("1")) {
                            apiService.application.showMessage(apiService.context, "Failed", SessionUtils.getDisplayType(apiService.investmentType) + " not allowed by NSE for " + apiService.schemeJson.optString("schemeName"), "message");
                        } else if (AppApplication.exchange.equals("2")) {
                            apiService.application.showMessage(apiService.context, "Failed", SessionUtils.getDisplayType(apiService.investmentType) + " not allowed by BSE for " + apiService.schemeJson.optString("schemeName"), "message");
                        } else if (AppApplication.exchange.equals("3")) {
                            apiService.application.showMessage(apiService.context, "Failed", SessionUtils.getDisplayType(apiService.investmentType) + " not allowed by MFU for " + apiService.schemeJson.optString("schemeName"), "message");
                        } else if (AppApplication.exchange.equals("4")) {
                            apiService.application.showMessage(apiService.context, "Failed", SessionUtils.getDisplayType(apiService.investmentType) + " not allowed by NSE for " + apiService.schemeJson.optString("schemeName"), "message");
                        }
                    } else {
                        // Any other status shows the server's message text under the Failed title.
                        progressDialog.dismiss();
                        apiService.application.showMessage(apiService.context, "Failed", rootObject.optString("message"), "message");
                    }
                } catch (Exception ignored) {
                    this.progressDialog.dismiss();
                    SchemeInvestFragment fragment = (SchemeInvestFragment) this.target;
                    // The generic message is skipped when the fragment is no longer added, since
                    // getString needs an attached fragment; the dialog is dismissed either way.
                    if (fragment.isAdded()) {
                        fragment.application.showMessage(fragment.context, "Failed", fragment.getString(R.string.something_wrong), "message");
                    }
                }
                break;

            default:

                String str = (String) response;
                TwoFactorOTPVerifyActivity activity = (TwoFactorOTPVerifyActivity) this.target;
                // The refresh key is saved and the dialog dismissed before parsing, so both happen
                // even when the body is not valid JSON.
                AppUtils.saveRefreshKey(activity.userSession);
                this.progressDialog.dismiss();
                try {
                    // Parse errors are caught and ignored, so a malformed body ends with the
                    // dialog already gone and nothing shown.
                    JSONObject rootObject2 = new JSONObject(str);
                    AppApplication application = (AppApplication) activity.getApplication();
                    // Status 0, including a missing status, starts BroadcastService with an
                    // explicit intent, status -1 shows the server's message, and any other status
                    // produces no feedback.
                    if (rootObject2.optInt("status") == 0) {
                        Intent intent = new Intent(activity, BroadcastService.class);
                        activity.startService(intent);
                    } else if (rootObject2.optInt("status") == -1) {
                        application.showMessage(activity, "Failed", rootObject2.optString("message"), "message");
                    }
                } catch (Exception ignored) {
                }
                break;
        }
    }

}
