/*
 * Callback for two fragments, selected by kind. Kind 0 reports a Volley request error for
 * AddNoteFragment as a long toast. Any other kind takes a Boolean for GoalFormFragment and shows
 * or dismisses its "Saving Goal" progress dialog.
 */
package app.forms;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.widget.Toast;

import app.goal.GoalFormFragment;

import app.progress.ProgressHelper;

import app.util2.BaseFragment2;

import com.android.volley.VolleyError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.NoConnectionError;

public final class ErrorAndProgressHandler implements Function1 {
    public final int kind;
    public final BaseFragment2 target;

    /**
     * The fragment comes first here, unlike the other handlers in this package, which take kind
     * first.
     */
    public ErrorAndProgressHandler(BaseFragment2 baseFragment2, int kind) {
        this.kind = kind;
        this.target = baseFragment2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                VolleyError volleyError = (VolleyError) obj;
                Intrinsics.checkNotNullParameter(volleyError, "volleyError");
                // The global progress indicator is hidden before any message, so a failed request
                // never leaves it spinning.
                ProgressHelper.hide();
                AddNoteFragment addNoteFragment = (AddNoteFragment) this.target;
                JSONObject jSONObject = null;
                // If a body is present, it is read as UTF-8 JSON and its "error" field is toasted;
                // a non-JSON body shows nothing. If there is no body, NoConnectionError errors get a fixed
                // string and all others get the localized message.
                if (!(volleyError.networkResponse == null || volleyError.networkResponse.data == null)) {
                    try {
                        // Wrapping the body in a VolleyError just returns the decoded body text as
                        // the message.
                        String message = new VolleyError(new String(volleyError.networkResponse.data, Charsets.UTF_8)).getMessage();
                        if (message != null) {
                            jSONObject = new JSONObject(message);
                        }
                        // A JSON body without an "error" field gives an empty toast, because
                        // optString returns "" for a missing key.
                        Toast.makeText(addNoteFragment.getActivity(), jSONObject != null ? jSONObject.optString("error") : null, Toast.LENGTH_LONG).show();
                    } catch (JSONException unused) {
                    }
                } else if (volleyError instanceof NoConnectionError) {
                    Toast.makeText(addNoteFragment.getActivity(), addNoteFragment.getResources().getString(2131953208), Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(addNoteFragment.getActivity(), volleyError.getLocalizedMessage(), Toast.LENGTH_LONG).show();
                }
                return Unit.INSTANCE;
            // The target is cast to GoalFormFragment here, so kind 0 must only be used with an
            // AddNoteFragment target.
            default:
                // true sets the message and makes the dialog non-cancelable before showing it, and
                // each step is skipped if no dialog exists yet.
                if (((Boolean) obj).booleanValue()) {
                    Dialog dialog = ((GoalFormFragment) this.target).progressDialog;
                    if (dialog != null) {
                        ((ProgressDialog) dialog).setMessage("Saving Goal");
                    }
                    Dialog dialog2 = ((GoalFormFragment) this.target).progressDialog;
                    if (dialog2 != null) {
                        dialog2.setCancelable(false);
                    }
                    Dialog dialog3 = ((GoalFormFragment) this.target).progressDialog;
                    if (dialog3 != null) {
                        dialog3.show();
                    }
                } else {
                    Dialog dialog4 = ((GoalFormFragment) this.target).progressDialog;
                    // Dismissal requires the dialog to exist, and a NullPointerException is thrown
                    // otherwise. It dismisses only a dialog that is showing.
                    Intrinsics.checkNotNull(dialog4);
                    if (dialog4.isShowing()) {
                        Dialog dialog5 = ((GoalFormFragment) this.target).progressDialog;
                        if (dialog5 != null) {
                            dialog5.dismiss();
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
