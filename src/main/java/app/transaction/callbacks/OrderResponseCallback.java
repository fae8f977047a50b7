/*
 * Handles the order submission result on the NSE2 transaction screen and shows or hides the shared
 * progress indicator on request. onSubmit parses the body and saves the session's refresh key. It
 * then branches on the status. For status 0 it stores the result on the activity, tags it with the
 * demat flag and either opens BseOrderStatusActivity (result status "failed") or proceeds to
 * payment. Status "3" and "order already exists" messages show the activity's confirm dialog;
 * other messages show a "Failed" dialog. Errors after parsing fall back to a generic failure
 * dialog.
 */
package app.transaction.callbacks;

import android.content.Intent;
import android.os.Bundle;

import app.databinding.FormBinding2;
import app.progress.ProgressHelper;
import app.util2.AppUtils;
import app.util2.ResultCallback;
import app.util2.UserSession;
import lorvabex.activity.AppApplication;
import lorvabex.common.allorderstatus.BseOrderStatusActivity;
import lorvabex.common.alltransactions.Nse2TransactionActivity;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.text.StringsKt;

public final class OrderResponseCallback implements ResultCallback {
    public final Nse2TransactionActivity activity;

    public OrderResponseCallback(Nse2TransactionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
        if (visible) {
            ProgressHelper.show(activity);
        } else {
            ProgressHelper.hide();
        }
    }

    @Override
    public final void onSubmit(String response) {
        JSONObject responseJson;
        try {
            responseJson = new JSONObject(response);
        } catch (JSONException e) {
            // A body that is not JSON escapes onSubmit as an unchecked throw; it is outside the
            // try below, so no dialog is shown.
            throw rethrow(e);
        }
        UserSession mSession = activity.session;
        if (mSession == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSession");
            throw null;
        }
        // The refresh key is saved for every body that parses, before the status is looked at.
        AppUtils.saveRefreshKey(mSession);

        try {
            if (responseJson.optInt("status") == 0) {
                JSONObject result = responseJson.optJSONObject("result");
                // A missing "result" throws NullPointerException, which the catch-all reports as a
                // failure dialog.
                Intrinsics.checkNotNull(result);

                // The activity keeps the same object that put changes next, so the demat flag is
                // visible through activity.resultObject.
                activity.resultObject = result;
                result.put("dematAccount", activity.profileData.optString("isDematAccount"));

                // The inner result's own "status" is compared ignoring case; only "failed" goes to
                // the order status screen.
                if (StringsKt.equals(activity.resultObject.optString("status"), "failed", true)) {
                    UserSession mSession2 = activity.session;
                    if (mSession2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mSession");
                        throw null;
                    }
                    if (mSession2.isAlternateFlow()) {
                        Intrinsics.throwUninitializedPropertyAccessException("popup");
                        throw null;
                    }

                    // The bundle carries the activity's ids, payment option type, fund name and
                    // full result text to BseOrderStatusActivity.
                    Bundle bundle = new Bundle();
                    bundle.putString("nseInvestid", activity.nseInvestId);
                    bundle.putString("payNowOptionType", activity.payNowOptionType);
                    bundle.putString("resultObject", activity.resultObject.toString());
                    bundle.putString("fundName", activity.fundName);

                    FormBinding2 binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    String p0 = binding.amountEditText.getText().toString();
                    int length = p0.length() - 1;
                    int i = 0;
                    boolean z = false;
                    while (i <= length) {
                        // This trims both ends, treating any char at or below a space (32) as
                        // whitespace. For "  500 ", i moves from 0 to 2 and length drops from 5 to
                        // 4, so subSequence(2, 5) gives "500".
                        boolean z2 = Intrinsics.compare(p0.charAt(!z ? i : length), 32) <= 0;
                        if (!z) {
                            if (!z2) {
                                z = true;
                            } else {
                                i++;
                            }
                        } else if (!z2) {
                            break;
                        } else {
                            length--;
                        }
                    }
                    bundle.putString("amount", p0.subSequence(i, length + 1).toString());

                    Intent intent = new Intent(activity, BseOrderStatusActivity.class);
                    intent.putExtras(bundle);
                    activity.startActivity(intent);
                    // Returning here keeps proceedToPayment from running for a failed order.
                    return;
                }

                // Any status 0 result other than "failed" goes straight to payment.
                activity.proceedToPayment(null);
            } else if (Intrinsics.areEqual(responseJson.optString("status"), "3")) {
                Nse2TransactionActivity.showConfirmDialog(activity);
            } else {
                String message = responseJson.optString("message");
                Intrinsics.checkNotNull(message);
                // The match is case-sensitive: "Order Already Exists" does not match and shows the
                // Failed dialog instead.
                if (StringsKt.contains(message, "order already exists", false)) {
                    Nse2TransactionActivity.showConfirmDialog(activity);
                } else {
                    AppApplication appApplication = activity.appApplication;
                    Intrinsics.checkNotNull(appApplication);
                    appApplication.showMessageDialog(activity, "Failed", message, "message");
                }

            }
        } catch (Exception unused) {
            // Any exception in the branches above lands here. The dialog is skipped when the
            // application is null or the activity is finishing.
            AppApplication appApplication = activity.appApplication;
            if (appApplication != null && !activity.isFinishing()) {
                appApplication.showMessageDialog(activity, "Failed", activity.getString(R.string.something_wrong), "message");
            }
        }

    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original exception object is thrown
        // unchanged. The RuntimeException return type only lets callers write throw rethrow(e);
        // nothing is ever returned.
        throw (T) thrown;
    }
}
