/*
 * Runs one Function1 with four behaviours, chosen by kind. Kind 0 reads a JSON import-step
 * response for a ClientOnboardingFragment: on status 0, the result's stepNo selects a navigateTo
 * call, a dialog, a loading animation or a message. Upload details are written into the fragment's
 * savedState bundle before each navigation. Kind 1 passes a Volley error to
 * AppUtils.handleVolleyError for a TransferHoldingActivity. Kind 2 and the default kind show or
 * hide the progress indicator for a PortfolioFragment or a SwitchFundFragment. Kinds 0 and 1
 * return Unit, and the others return null.
 */
package app.broker.form;

import android.content.Context;
import android.os.BaseBundle;
import android.view.View;

import app.databinding.CasImportBaseBinding;

import app.onboarding5.SessionErrorHandler;

import app.portfolio.PortfolioFragment;

import app.progress.ProgressHelper;

import app.util2.AppUtils;

import com.android.volley.VolleyError;

import app.network3.SwitchFundFragment;

import lorvabex.activity.AppApplication;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.client.activity.TransferHoldingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;
import kotlin.text.StringsKt;

/** Handles the import step response, request errors and progress updates. */
public final /* synthetic */ class ResultCallback
        implements Function1 {
    /**
     * Selects the branch and fixes the type of target and of the invoke argument. A mismatch fails
     * with ClassCastException.
     */
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object target;

    public /* synthetic */ ResultCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:{
                JSONObject response = (JSONObject) obj;
                int status;
                // optInt gives 0 for a missing key. A null response makes this call throw, and the
                // callback then returns without touching the screen.
                try {
                    status = response.optInt("status");
                } catch (Exception e2) {
                    return unit;
                }
                ClientOnboardingFragment screen = (ClientOnboardingFragment) target;
                try {
                    if (status == 0) {
                        JSONObject result = response.optJSONObject("result");
                        // A missing result object makes stepNo null. Null fails every equality
                        // test below and ends at the message snackbar.
                        Integer stepNo = result != null ? result.optInt("stepNo") : null;

                        // The nested checks map stepNo as follows. 0 leads to navigateTo with 75
                        // or 93, and 1 to navigateTo with 77. 2 and 4 lead to 78 and 79 (broker
                        // only), 3 to a broker dialog, and 5 to startLoadingAnimation. Any other
                        // value shows the response message.
                        if (stepNo == null || stepNo.intValue() != 0) {
                            if (stepNo == null || stepNo.intValue() != 1) {
                                if (stepNo == null || stepNo.intValue() != 2) {
                                    if (stepNo == null || stepNo.intValue() != 3) {
                                        if (stepNo == null || stepNo.intValue() != 4) {
                                            if (stepNo == null || stepNo.intValue() != 5) {
                                                String message = String.valueOf(response.optString("message"));
                                                View view = ((CasImportBaseBinding) screen.getBinding()).root;
                                                AppUtils.showTimedSnackbar(view, message, 2000L);
                                            } else {
                                                screen.startLoadingAnimation();
                                            }
                                        } else {
                                            // Step 4 is handled only when a broker activity is
                                            // present, and a client-only screen ignores it. A
                                            // missing upload id is stored as an empty string.
                                            if (screen.brokerActivity != null) {
                                                BaseBundle bundle = screen.savedState;
                                                if (bundle != null) {
                                                    bundle.putString("casUploadid", result.optString("casUploadid", ""));
                                                    bundle.putInt("stepNo", stepNo.intValue());
                                                }
                                                BrokerActivity brokerActivity = screen.brokerActivity;
                                                if (brokerActivity != null) {
                                                    brokerActivity.navigateTo(79, screen.savedState);
                                                }
                                            }
                                        }
                                    } else {
                                        if (screen.brokerActivity != null) {
                                            // Step 3 opens a dialog with a cancel label, only for
                                            // a broker activity. Its handling is passed in through
                                            // ClientFragmentCallbacks wrapping this screen.
                                            SessionErrorHandler sessionErrorHandler = new SessionErrorHandler(2, new ClientFragmentCallbacks(screen));
                                            Context context = screen.getActivity();
                                            String message = screen.getString(2131954237);
                                            String title = screen.getString(2131954478);
                                            String positive = screen.getString(2131954426);
                                            sessionErrorHandler.showDialog(context, message, title, positive, screen.getString(R.string.dialog_cancel), true, false);
                                        }
                                    }
                                } else {
                                    // Step 2 stores the upload id and step, then calls navigateTo
                                    // with 78, only when a broker activity is present.
                                    if (screen.brokerActivity != null) {
                                        BaseBundle bundle = screen.savedState;
                                        if (bundle != null) {
                                            bundle.putString("casUploadid", result.optString("casUploadid", ""));
                                            bundle.putInt("stepNo", stepNo.intValue());
                                        }
                                        BrokerActivity brokerActivity = screen.brokerActivity;
                                        if (brokerActivity != null) {
                                            brokerActivity.navigateTo(78, screen.savedState);
                                        }
                                    }
                                }
                            } else {
                                // Unlike steps 2 and 4, step 1 also fills the bundle on client
                                // screens, but navigateTo runs only with a broker activity. Here a
                                // missing upload id is stored as null.
                                String uploadId = result != null ? result.optString("casUploadid") : null;
                                String exchange;
                                // The first matching session flag wins: first the app-wide
                                // exchange, then the fixed codes 1 to 4, and otherwise the session
                                // default. For example, with useAppExchange false and
                                // isExchangeTwo true, the bundle gets "2".
                                if (screen.getSession().useAppExchange()) {
                                    exchange = AppApplication.exchange;
                                } else if (screen.getSession().isExchangeOne()) {
                                    exchange = "1";
                                } else if (screen.getSession().isExchangeTwo()) {
                                    exchange = "2";
                                } else if (screen.getSession().isExchangeThree()) {
                                    exchange = "3";
                                } else if (screen.getSession().isExchangeFour()) {
                                    exchange = "4";
                                } else {
                                    exchange = screen.getSession().getDefaultExchange();
                                }
                                // An empty app-wide exchange also falls back to the session
                                // default.
                                if ("".equals(exchange)) {
                                    exchange = screen.getSession().getDefaultExchange();
                                }
                                BaseBundle bundle = screen.savedState;
                                if (bundle != null) {
                                    bundle.putString("casUploadid", uploadId);
                                    // stepNo is written as the literal 1, which is this branch's
                                    // own step.
                                    bundle.putInt("stepNo", 1);
                                    bundle.putString("exchange", exchange);
                                }
                                BrokerActivity brokerActivity = screen.brokerActivity;
                                if (brokerActivity != null) {
                                    brokerActivity.navigateTo(77, screen.savedState);
                                }
                            }
                        } else {
                            // Step 0 saves what the lookup used: PAN, app id, the mobile flag, the
                            // upload id, and the text of whichever of the mobile or email fields
                            // was in use.
                            String uploadId = result != null ? result.optString("casUploadid") : null;
                            BaseBundle bundle = screen.savedState;
                            if (bundle != null) {
                                bundle.putString("pan", screen.pan);
                                bundle.putString("setpNo", "0");
                                bundle.putString("casUploadid", uploadId);
                                bundle.putString("appid", screen.appId);
                                bundle.putBoolean("ismobile", screen.mobileSelected);
                                if (screen.mobileSelected) {
                                    bundle.putString("mobile", String.valueOf(((CasImportBaseBinding) screen.getBinding()).etMobile.getText()));
                                } else {
                                    bundle.putString("email", String.valueOf(((CasImportBaseBinding) screen.getBinding()).etEmail.getText()));
                                }
                            }

                            // A broker user (compared ignoring case) with no selected client id
                            // continues through the broker activity. Any other user goes through
                            // the client activity when one is present.
                            if (StringsKt.equals(screen.getSession().getUserType(), "broker", true) && AppUtils.getSelectedClientId(screen.getSession()).length() == 0) {
                                BrokerActivity brokerActivity = screen.brokerActivity;
                                brokerActivity.navigateTo(75, screen.savedState);
                            } else {
                                ClientActivity clientActivity = screen.clientActivity;
                                if (clientActivity != null) {
                                    clientActivity.navigateTo(93, screen.savedState);
                                }
                            }
                        }
                    } else {
                        // A non-zero status shows the server message as it is.
                        String message = response.optString("message");
                        View view = ((CasImportBaseBinding) screen.getBinding()).root;
                        AppUtils.showTimedSnackbar(view, message, 2000L);
                    }
                } catch (Exception e) {
                    // Any exception in the step handling becomes a generic snackbar, shown only
                    // while the binding still exists.
                    CasImportBaseBinding binding = (CasImportBaseBinding) screen.getBinding();
                    if (binding != null) {
                        AppUtils.showTimedSnackbar(binding.root, screen.getString(R.string.something_wrong), 2000L);
                    }
                }
                return unit;
            }
            case 1:{
                VolleyError volleyError = (VolleyError) obj;
                TransferHoldingActivity transferHoldingActivity = (TransferHoldingActivity) target;
                // Showing the error is left entirely to AppUtils.handleVolleyError, given the
                // activity's own session.
                AppUtils.handleVolleyError(volleyError, transferHoldingActivity.getSession(), transferHoldingActivity, "");
                return unit;
            }
            case 2:{
                Boolean bool = (Boolean) obj;
                PortfolioFragment portfolioFragment = (PortfolioFragment) target;
                // true shows the progress indicator on the fragment's context and false hides it.
                // requireContext throws if the fragment is detached when showing.
                if (bool.booleanValue()) {
                    ProgressHelper.show(portfolioFragment.requireContext());
                    return null;
                }
                ProgressHelper.hide();
                return null;
            }
            default:{
                Boolean bool2 = (Boolean) obj;
                SwitchFundFragment switchFundFragment = (SwitchFundFragment) target;
                // The same progress toggle as kind 2, for SwitchFundFragment.
                if (bool2.booleanValue()) {
                    ProgressHelper.show(switchFundFragment.requireContext());
                    return null;
                }
                ProgressHelper.hide();
                return null;
            }
        }
    }
}
