/*
 * Holds two response handlers, chosen by kind. Kind 0 takes an HTTP status code for the add-note
 * screen, dismisses progress and shows a session-expired alert for 401. Any other kind reads a
 * JSON reply for the transaction mapping screen. In a success reply, the step number decides which
 * follow-up screen opens, and the upload id, the step and, for step 1, an exchange code are first
 * written into the fragment's saved bundle. Failures show the server message in a snackbar, and
 * any exception while handling the reply is swallowed.
 */
package app.forms;

import android.os.BaseBundle;
import android.view.View;

import app.broker.form.BackClickListener2;
import app.broker.form.TxnTypeMappingFragment;
import app.databinding.IncludeBinding;
import app.onboarding5.SessionErrorHandler;
import app.progress.ProgressHelper;
import app.util2.BaseFragment2;
import app.util2.CommonUtils;

import lorvabex.activity.AppApplication;
import lorvabex.broker.activity.BrokerActivity;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StepResponseCallback implements Function1 {

    public final int kind;
    public final BaseFragment2 target;

    public StepResponseCallback(BaseFragment2 baseFragment2, int kind) {
        this.kind = kind;
        this.target = baseFragment2;
    }

    @Override
    public final Object invoke(Object obj) {
        Object unit = Unit.INSTANCE;

        int statusCode;
        switch (this.kind) {
            case 0:
                statusCode = ((Integer) obj).intValue();
                // Progress is dismissed for every status code, before the 401 test.
                ProgressHelper.dismiss();
                BaseFragment2 baseFragment2 = this.target;
                if (statusCode == 401) {
                    AddNoteFragment addNoteFragment = (AddNoteFragment) baseFragment2;
                    AppApplication appApplication = addNoteFragment.appApplication;
                    Intrinsics.checkNotNull(appApplication);
                    appApplication.showAlert(addNoteFragment.requireContext(), addNoteFragment.requireContext().getResources().getString(R.string.session_expired_login_again), addNoteFragment.requireContext().getResources().getString(R.string.session), "sessionExpired");
                }
                return unit;

            default:
                JSONObject response = (JSONObject) obj;
                Intrinsics.checkNotNullParameter(response, "response");
                try {
                    // optInt returns 0 for a missing or non-numeric status, so such a reply is
                    // handled as a success.
                    statusCode = response.optInt("status");
                } catch (Exception ignored) {
                    return unit;
                }
                TxnTypeMappingFragment txnTypeMappingFragment = (TxnTypeMappingFragment) this.target;
                try {
                    if (statusCode == 0) {
                        JSONObject result = response.optJSONObject("result");
                        if (result != null) {
                            // stepNo defaults to -1 when absent. Step 1 opens screen 77, step 2
                            // opens 78, step 3 shows an import error dialog, step 4 opens 79 and
                            // step 5 calls showLoading; -1 and any other value do nothing.
                            int stepNo = result.optInt("stepNo", -1);
                            if (stepNo == 1) {
                                String casUploadId = result.optString("casUploadid");
                                Intrinsics.checkNotNull(casUploadId);
                                // Only step 1 also stores the upload id in the fragment's field.
                                // optString without a default gives an empty string, not null,
                                // when the key is missing, so the null check passes.
                                txnTypeMappingFragment.casUploadId = casUploadId;
                                String str;
                                // The session flags are tested in order and the first true one
                                // decides. For example, with the app-exchange and exchange-1 flags
                                // false and exchange-2 true, the code is 2.
                                if (txnTypeMappingFragment.getSession().usesAppExchange()) {
                                    str = AppApplication.exchangeCode;
                                } else if (txnTypeMappingFragment.getSession().usesExchange1()) {
                                    str = "1";
                                } else if (txnTypeMappingFragment.getSession().usesExchange2()) {
                                    str = "2";
                                } else if (txnTypeMappingFragment.getSession().usesExchange3()) {
                                    str = "3";
                                } else if (txnTypeMappingFragment.getSession().usesExchange4()) {
                                    str = "4";
                                } else {
                                    str = txnTypeMappingFragment.getSession().getExchange();
                                }
                                // An empty code, which can come from AppApplication.exchangeCode,
                                // falls back to the session's own exchange value. A null code is
                                // left unchanged.
                                if ("".equals(str)) {
                                    str = txnTypeMappingFragment.getSession().getExchange();
                                }
                                BaseBundle data = txnTypeMappingFragment.savedState;
                                // A null saved bundle skips these writes, but the screen below is
                                // still opened, with that null bundle.
                                if (data != null) {
                                    data.putString("casUploadid", txnTypeMappingFragment.casUploadId);
                                    data.putInt("stepNo", 1);
                                    data.putString("exchange", str);
                                }
                                BrokerActivity brokerActivity = txnTypeMappingFragment.activity;
                                // Navigation happens only while the activity reference is set.
                                if (brokerActivity != null) {
                                    brokerActivity.openScreen(77, txnTypeMappingFragment.savedState);
                                }
                            } else if (stepNo != 2) {
                                if (stepNo != 3) {
                                    if (stepNo != 4) {
                                        if (stepNo == 5) {
                                            txnTypeMappingFragment.showLoading();
                                        }
                                    } else {
                                        BaseBundle data2 = txnTypeMappingFragment.savedState;
                                        if (data2 != null) {
                                            data2.putString("casUploadid", result.optString("casUploadid", ""));
                                            data2.putInt("stepNo", stepNo);
                                        }
                                        BrokerActivity brokerActivity2 = txnTypeMappingFragment.activity;
                                        if (brokerActivity2 != null) {
                                            brokerActivity2.openScreen(79, txnTypeMappingFragment.savedState);
                                        }
                                    }
                                } else if (txnTypeMappingFragment.activity != null) {
                                    // The dialog uses BackClickListener2 for the fragment, with
                                    // the two trailing flags true and false. It is skipped when
                                    // the activity field is null.
                                    new SessionErrorHandler(2, new BackClickListener2(txnTypeMappingFragment)).showDialog(txnTypeMappingFragment.getActivity(), txnTypeMappingFragment.getString(R.string.alert), txnTypeMappingFragment.getString(R.string.donexcel_import_error), txnTypeMappingFragment.getString(R.string.view_error), txnTypeMappingFragment.getString(R.string.importoverwrite_ok), true, false);
                                }
                            } else {
                                // Steps 2 and 4 write the same two bundle entries, using an empty
                                // upload id when the key is missing, and differ only in the screen
                                // number they open.
                                BaseBundle data3 = txnTypeMappingFragment.savedState;
                                if (data3 != null) {
                                    data3.putString("casUploadid", result.optString("casUploadid", ""));
                                    data3.putInt("stepNo", stepNo);
                                }
                                BrokerActivity brokerActivity3 = txnTypeMappingFragment.activity;
                                if (brokerActivity3 != null) {
                                    brokerActivity3.openScreen(78, txnTypeMappingFragment.savedState);
                                }
                            }
                        } else {
                            // A success reply without a result object is reported as a snackbar of
                            // its message, which is an empty string when message is missing.
                            View rootView = ((IncludeBinding) txnTypeMappingFragment.getBinding()).rootLayout.getRootView();
                            Intrinsics.checkNotNullExpressionValue(rootView, "getRootView(...)");
                            CommonUtils.showSnackbar(txnTypeMappingFragment, rootView, String.valueOf(response.optString("message")));
                        }
                    } else {
                        View rootView2 = ((IncludeBinding) txnTypeMappingFragment.getBinding()).rootLayout.getRootView();
                        Intrinsics.checkNotNullExpressionValue(rootView2, "getRootView(...)");
                        // A non-zero status shows the message, or Unknown error when the key is
                        // absent.
                        CommonUtils.showSnackbar(txnTypeMappingFragment, rootView2, String.valueOf(response.optString("message", "Unknown error")));
                    }
                } catch (Exception ignored) {
                }
                return unit;
        }
    }
}
