/*
 * Drives the save step of Nse2FatchaActivity's multi-holder form. onVisibilityChanged shows a
 * progress dialog before the request, and when the request ends it stores a refresh key on the
 * session and dismisses the dialog. onSubmit reads the server status. On success it either
 * finishes through completeFatca or, when there are two or three holders, advances currentHolder
 * from "self" to "jh1" to "jh2", revealing that holder's layout and clearing the shared inputs for
 * the next entry. Failures appear in a snackbar built from the reply's message and, when present,
 * its error field.
 */
package app.callbacks3;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import app.util2.AppUtils;
import app.util2.ResultCallback;
import app.util2.SessionUtils;
import app.util2.UserSession;
import app.databinding.FormBindingBase;
import lorvabex.client.activity.Nse2FatchaActivity;

import java.util.Locale;

import org.json.JSONObject;

public final class FatcaSaveCallback implements ResultCallback {
    public final Nse2FatchaActivity activity;

    public FatcaSaveCallback(Nse2FatchaActivity nse2FatchaActivity) {
        this.activity = nse2FatchaActivity;
    }

    @Override // app.util2.ResultCallback
    public final void onVisibilityChanged(boolean isVisible) {
        Nse2FatchaActivity nse2FatchaActivity = this.activity;
        if (isVisible) {
            // The numeric argument is passed to the helper unchanged, together with the fixed
            // saving message.
            nse2FatchaActivity.progressHelper.show(2131231112, nse2FatchaActivity, "Saving your FATCA details...");
            return;
        }
        // The refresh key is saved before the dialog is dismissed, so a missing client session
        // throws here and leaves the dialog open.
        UserSession userSession = nse2FatchaActivity.client;
        Intrinsics.checkNotNull(userSession);
        AppUtils.saveRefreshKey(userSession);
        nse2FatchaActivity.progressHelper.getDialog().dismiss();
    }

    @Override // app.util2.ResultCallback
    public final void onSubmit(String result) {
        JSONObject jSONObject;
        int status;
        try {
            jSONObject = new JSONObject(String.valueOf(result));
            // A null reply, or one that is not a JSON object, ends the call here with no message;
            // a missing status reads as 0 and counts as success.
            status = jSONObject.optInt("status");
        } catch (Exception unused) {
            return;
        }
        Nse2FatchaActivity nse2FatchaActivity = this.activity;
        // Any exception while updating the form, including an unset binding, is caught below and
        // dropped, so the user sees no feedback in that case.
        try {
            if (status == 0) {
                // Any holder count other than 2 or 3, including 0 or 1, completes at once. With 3
                // holders, successive replies go from self to jh1, from jh1 to jh2, then complete.
                // With 2 holders the second reply completes, because the jh1 step needs more than
                // 2 holders.
                if (nse2FatchaActivity.holders.size() != 2 && nse2FatchaActivity.holders.size() != 3) {
                    nse2FatchaActivity.completeFatca(nse2FatchaActivity.fatcaData);
                } else if (nse2FatchaActivity.currentHolder.equals("self") && nse2FatchaActivity.holders.size() > 1) {
                    // move on to the first joint holder
                    nse2FatchaActivity.currentHolder = "jh1";
                    // Only the next holder's container is made visible and earlier layouts are
                    // left as they are; each binding read throws if the binding is unset.
                    FormBindingBase formBindingBase = nse2FatchaActivity.binding;
                    if (formBindingBase == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    formBindingBase.jointHolderOneLayout.container.setVisibility(0);
                    FormBindingBase formBindingBase2 = nse2FatchaActivity.binding;
                    if (formBindingBase2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    formBindingBase2.investorEmail.setText("");
                    FormBindingBase formBindingBase3 = nse2FatchaActivity.binding;
                    if (formBindingBase3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    formBindingBase3.primaryInput.setText("");
                    FormBindingBase formBindingBase4 = nse2FatchaActivity.binding;
                    if (formBindingBase4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    formBindingBase4.secondaryInput.setText("");
                    FormBindingBase formBindingBase5 = nse2FatchaActivity.binding;
                    if (formBindingBase5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    formBindingBase5.tertiaryInput.setText("");
                    // After the four text fields, the tax fields and dropdowns are reset and the
                    // holder title is refreshed, so the form is blank for the next holder.
                    nse2FatchaActivity.clearTaxFields();
                    nse2FatchaActivity.clearDropdowns();
                    nse2FatchaActivity.showHolderTitle();
                } else if (nse2FatchaActivity.currentHolder.equals("jh1") && nse2FatchaActivity.holders.size() > 2) {
                    // move on to the second joint holder
                    nse2FatchaActivity.currentHolder = "jh2";
                    FormBindingBase formBindingBase = nse2FatchaActivity.binding;
                    if (formBindingBase == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    formBindingBase.jointHolderTwoLayout.container.setVisibility(0);
                    FormBindingBase formBindingBase2 = nse2FatchaActivity.binding;
                    if (formBindingBase2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    formBindingBase2.investorEmail.setText("");
                    FormBindingBase formBindingBase3 = nse2FatchaActivity.binding;
                    if (formBindingBase3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    formBindingBase3.primaryInput.setText("");
                    FormBindingBase formBindingBase4 = nse2FatchaActivity.binding;
                    if (formBindingBase4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    formBindingBase4.secondaryInput.setText("");
                    FormBindingBase formBindingBase5 = nse2FatchaActivity.binding;
                    if (formBindingBase5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    formBindingBase5.tertiaryInput.setText("");
                    nse2FatchaActivity.clearTaxFields();
                    nse2FatchaActivity.clearDropdowns();
                    nse2FatchaActivity.showHolderTitle();
                } else {
                    // Reached when currentHolder is "jh2", when it is "jh1" with only two holders,
                    // or when it holds any other value.
                    nse2FatchaActivity.completeFatca(nse2FatchaActivity.fatcaData);
                }
            } else if (jSONObject.has("message") && jSONObject.has("error")) {
                // Locale.ROOT keeps the upper-casing independent of the device language. For
                // example, message "failed" becomes "FAILED", followed by a blank line and the
                // formatted error text.
                String message = jSONObject.optString("message").toString().toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(message, "toUpperCase(...)");
                String text = message + "\n\n" + SessionUtils.formatErrorText(jSONObject.optString("error"));
                FormBindingBase formBindingBase = nse2FatchaActivity.binding;
                if (formBindingBase == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The snackbar is anchored to the form's snackbar layout; the "getRoot" label in
                // the check is only the text reported if that view is null.
                View root = formBindingBase.snackbarLayout;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                AppUtils.showSnackbar(root, text, nse2FatchaActivity);
            } else {
                FormBindingBase formBindingBase = nse2FatchaActivity.binding;
                if (formBindingBase == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View root = formBindingBase.snackbarLayout;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                // Without both "message" and "error", only the message is shown, and an absent
                // message gives an empty snackbar.
                String message = jSONObject.optString("message");
                Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
                AppUtils.showSnackbar(root, message, nse2FatchaActivity);
            }
        } catch (Exception unused) {
        }
    }
}
