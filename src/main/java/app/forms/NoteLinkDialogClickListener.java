/*
 * A click listener with two branches, chosen by which constructor built it. The AddNoteFragment
 * branch leaves the note screen from its exit dialog. The SipListAdapter branch opens a schedule
 * form dialog for one SIP item. That form is built from a FormBinding7 and wired to listeners from
 * app.sip for the installment type, the amount input, submit and close. These listeners share the
 * binding, the fragment, the dialog and the dropdownStopped holder with this code.
 */
package app.forms;

import android.app.Dialog;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import androidx.databinding.DataBindingUtil;
import app.databinding.FormBinding7;
import app.onboarding4.DismissOrHideKeyboardClickListener;
import app.sip.AmountTextWatcher;
import app.sip.InstallmentTypeListener;
import app.sip.ScheduleDetailsFragment;
import app.sip.SipDetails;
import app.sip.SipItem;
import app.sip.SipListAdapter;
import app.sip.SipSubmitClickListener;
import app.ui.callbacks.AlertDialog2;
import app.layout.LabelFormatter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Ref;

public final class NoteLinkDialogClickListener implements View.OnClickListener {

    public final int discriminator;
    public final Object capturedParent;
    public final Object capturedChild;

    public NoteLinkDialogClickListener(AddNoteFragment fragment, AlertDialog2 dialog) {
        this.discriminator = 0;
        this.capturedParent = dialog;
        this.capturedChild = fragment;
    }

    public NoteLinkDialogClickListener(SipListAdapter adapter, int unused, SipItem item) {
        this.discriminator = 1;
        this.capturedParent = adapter;
        this.capturedChild = item;
    }

    @Override
    public final void onClick(final View view) {
        Object child = this.capturedChild;
        Object parent = this.capturedParent;
        switch (discriminator) {
            case 0: {
                // The pop is posted 100 ms later while the dialog is dismissed at once, so the
                // dialog closes before the fragment leaves the back stack.
                new Handler().postDelayed(new DelayedPopBackStackRunnable((AddNoteFragment) child), 100L);
                ((AlertDialog2) parent).dismiss();
                return;
            }
            default: {
                ScheduleDetailsFragment fragment = ((SipListAdapter) parent).listener;
                SipItem item = (SipItem) child;
                // Only a fragment whose type is "schedule" opens the form; the comparison is
                // case-sensitive, and any other type makes the click do nothing.
                if (StringsKt.equals(fragment.type, "schedule", false)) {
                    FragmentActivity activity = fragment.getActivity();
                    Dialog dialogSetup;
                    // A detached fragment gets no Dialog: the binding is still inflated and wired,
                    // but nothing is shown.
                    if (activity != null) {
                        dialogSetup = new Dialog(activity);
                    } else {
                        dialogSetup = null;
                    }
                    LayoutInflater inflater = fragment.getLayoutInflater();
                    FormBinding7 binding = (FormBinding7) DataBindingUtil.inflate(inflater, R.layout.form_schedule_sip, null, false);
                    Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                    if (dialogSetup != null) {
                        dialogSetup.setContentView(binding.root);
                    }
                    if (dialogSetup != null) {
                        Window window = dialogSetup.getWindow();
                        if (window != null) {
                            window.setBackgroundDrawableResource(R.drawable.almost_transparent_background);
                        }
                    }
                    // A mutable holder that starts empty and is passed to both the amount watcher
                    // and the submit listener, so both work on the same value.
                    Ref.ObjectRef dropdownStopped = new Ref.ObjectRef();
                    dropdownStopped.element = "";
                    String text = fragment.getString(R.string.non_seb_amount_msg);
                    TextView amountInput = binding.amountInput;
                    amountInput.setHint(text);
                    SipDetails sipDetails = item.sip;
                    String amt = sipDetails.name;
                    binding.schemeNameText.setText(amt);
                    // The amount is turned into a string and parsed again; text that does not
                    // parse as a double becomes 0.0.
                    Double installmentUnit = StringsKt.toDoubleOrNull(String.valueOf(sipDetails.amount));
                    double number;
                    if (installmentUnit != null) {
                        number = installmentUnit;
                    } else {
                        number = 0.0;
                    }
                    // The number is formatted with an "en"/"in" formatter from LabelFormatter; for
                    // a negative number, the first character of the formatted text is dropped.
                    String custNoStr = LabelFormatter.getFormatter("en", 0, 0, "in").format(number);
                    if (number < 0.0d) {
                        custNoStr = custNoStr.substring(1);
                        Intrinsics.checkNotNullExpressionValue(custNoStr, "substring(...)");
                    }
                    binding.sipAmountText.setText(String.valueOf(custNoStr));
                    // fragment.tag is set to "T" before the installment-type listener is attached.
                    fragment.tag = "T";
                    binding.installmentTypeGroup.setOnCheckedChangeListener(new InstallmentTypeListener(fragment, binding));
                    String dismissLabel = fragment.getString(R.string.daily);
                    // The frequency label starts at the daily text.
                    binding.frequencyText.setText(dismissLabel);
                    amountInput.addTextChangedListener(new AmountTextWatcher(dropdownStopped, binding, fragment));
                    binding.submitButton.setOnClickListener(new SipSubmitClickListener(fragment, binding, dialogSetup, item, dropdownStopped));
                    binding.closeButton.setOnClickListener(new DismissOrHideKeyboardClickListener(dialogSetup, 1));
                    if (dialogSetup != null) {
                        dialogSetup.show();
                    }
                    if (dialogSetup != null) {
                        // The dialog is made non-cancelable right after show, so back presses do
                        // not close it and the close button is the way out.
                        dialogSetup.setCancelable(false);
                    }
                }
                return;
            }
        }
    }
}
