/*
 * Handles clicks for two screens, picked by kind. With kind 0 the target is an
 * UpdateNomineeBseActivity, and the click shows or hides the nominee date-of-birth field and the
 * content area to match the enabledSwitch state. Any other kind treats target as an AlertDialog
 * and dismisses it. Each read of popUpBinding or dobEditText throws
 * UninitializedPropertyAccessException if that field has not been set.
 */
package app.profile;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.databinding.PopUpNomineeBinding;

import kotlin.jvm.internal.Intrinsics;

import lorvabex.common.allprofiles.UpdateNomineeBseActivity;

public final class NomineeClickListener implements View.OnClickListener {
    public final int kind;
    public final java.lang.Object target;

    public NomineeClickListener(int kind, java.lang.Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                {
                    UpdateNomineeBseActivity activity = (UpdateNomineeBseActivity) this.target;
                    {
                        PopUpNomineeBinding popUpBinding = activity.popUpBinding;
                        if (popUpBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                            throw null;
                        }
                        // A checked switch makes both the DOB field and the content layout
                        // visible. An unchecked switch sets both to GONE, so they take no layout
                        // space.
                        if (popUpBinding.enabledSwitch.isChecked()) {
                            PopUpNomineeBinding popUpBinding2 = activity.popUpBinding;
                            if (popUpBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                throw null;
                            }
                            popUpBinding2.tilNomineeDob.setVisibility(View.VISIBLE);
                            PopUpNomineeBinding popUpBinding3 = activity.popUpBinding;
                            if (popUpBinding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                throw null;
                            }
                            popUpBinding3.contentLayout.setVisibility(View.VISIBLE);
                            // The DOB text is read through the activity's dobEditText field, not
                            // through the binding. It is cleared each time the section is shown,
                            // so an earlier date does not carry over.
                            EditText editText = activity.dobEditText;
                            if (editText == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("etNomineeDob");
                                throw null;
                            }
                            // setText runs only when there is text to clear; an empty field is
                            // left untouched.
                            if (editText.getText().toString().length() > 0) {
                                TextView textView = activity.dobEditText;
                                if (textView == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("etNomineeDob");
                                    throw null;
                                }
                                textView.setText("");
                            }
                        } else {
                            PopUpNomineeBinding popUpBinding4 = activity.popUpBinding;
                            if (popUpBinding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                throw null;
                            }
                            // Hiding leaves the DOB text as it is; only showing the section again
                            // clears it.
                            popUpBinding4.contentLayout.setVisibility(View.GONE);
                            PopUpNomineeBinding popUpBinding5 = activity.popUpBinding;
                            if (popUpBinding5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                throw null;
                            }
                            popUpBinding5.tilNomineeDob.setVisibility(View.GONE);
                        }
                        return;
                    }
                }
            default:
                {
                    // Kinds other than 0 need an AlertDialog as target, or this cast throws
                    // ClassCastException.
                    AlertDialog alertDialog = (AlertDialog) this.target;
                    {
                        alertDialog.dismiss();
                    }
                }
        }
    }
}
