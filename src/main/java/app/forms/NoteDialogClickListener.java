/*
 * A click listener whose action is chosen by the discriminator. Discriminator 0 dismisses a
 * captured AlertDialog2, 1 shows a platform AlertDialog with the login condition text and an OK
 * button, and any other value pops the back stack of a TransactionTabsFragment's activity.
 * capturedParent holds the object the chosen branch casts to, so the two must match or the click
 * throws ClassCastException.
 */
package app.forms;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.onboarding5.DismissDialogListener;
import app.scheme.ui2.PortfolioGainHolder;
import app.sip.TransactionTabsFragment;
import app.ui.callbacks.AlertDialog2;

import kotlin.jvm.internal.Intrinsics;

public final class NoteDialogClickListener implements View.OnClickListener {

    public final int discriminator;
    public final Object capturedParent;

    public NoteDialogClickListener(int discriminator, Object capturedParent) {
        this.discriminator = discriminator;
        this.capturedParent = capturedParent;
    }

    /**
     * This constructor sets discriminator 1 and captures the context that the login-condition
     * dialog is built with.
     */
    public NoteDialogClickListener(PortfolioGainHolder holder, Context context) {
        this.discriminator = 1;
        this.capturedParent = context;
    }

    @Override
    public final void onClick(final View view) {
        switch (discriminator) {
            case 0: {
                AlertDialog2 dialog = (AlertDialog2) this.capturedParent;
                dialog.dismiss();
                return;
            }
            case 1: {
                Context context = (Context) this.capturedParent;
                String loginCondition = context.getString(R.string.login_condition_text);
                Intrinsics.checkNotNullExpressionValue(loginCondition, "getString(...)");
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage(loginCondition);
                // The OK button is wired to DismissDialogListener.
                builder.setPositiveButton("OK", new DismissDialogListener());
                AlertDialog dialog = builder.create();
                dialog.show();
                return;
            }
            default: {
                TransactionTabsFragment fragment = (TransactionTabsFragment) this.capturedParent;
                FragmentActivity activity = fragment.getActivity();
                // Nothing happens if the fragment is no longer attached to an activity.
                if (activity != null) {
                    FragmentManager fm = activity.getSupportFragmentManager();
                    if (fm != null) {
                        fm.popBackStack();
                    }
                }
                return;
            }
        }
    }
}
