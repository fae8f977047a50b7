/*
 * Handles the close action of the note form. It first sets the shared view model's state to false,
 * then asks the fragment whether there are unsaved changes. If there are, it shows a
 * discard-changes dialog; otherwise it posts a refresh runnable to run 100 ms later. The view
 * model must be initialized, or an uninitialized-property exception is thrown and nothing else
 * happens.
 */
package app.forms;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageButton;

import app.broker.kyc.KycFormClickListener;

import clientsearch.FilterViewModel;

import com.google.android.material.button.MaterialButton;

import kotlin.jvm.internal.Intrinsics;

public final class ShowDialogClickListener implements View.OnClickListener {

    public final AddNoteFragment fragment;

    public ShowDialogClickListener(AddNoteFragment fragment) {
        this.fragment = fragment;
    }

    // Asks for confirmation when there are unsaved changes, otherwise continues after a short delay.
    @Override
    public final void onClick(View view) {
        // Reset the state flag in the shared view model.
        FilterViewModel viewModel = fragment.noteViewModel;
        if (viewModel != null) {
            // The state is written before the unsaved-changes check, so it is reset on both paths.
            viewModel.stateData.setValue(Boolean.FALSE);
            boolean addedLabel = fragment.hasUnsavedChanges();
            AddNoteFragment addNoteFragment = fragment;
            if (addedLabel) {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(addNoteFragment.requireContext());
                AlertDialog dialog = alertDialogBuilder.create();

                View inflate = LayoutInflater.from(addNoteFragment.requireContext()).inflate(R.layout.discard_changes, null);
                dialog.setView(inflate);
                // Only the three buttons can end the dialog: no and close get listeners holding
                // the dialog, and yes gets one holding both the fragment and the dialog.
                dialog.setCanceledOnTouchOutside(false);

                MaterialButton noBtn = inflate.findViewById(R.id.noBtn);
                MaterialButton yesBtn = inflate.findViewById(R.id.yesBtn);
                AppCompatImageButton closeIconBtn = inflate.findViewById(R.id.closeIconBtn);

                noBtn.setOnClickListener(new DialogDismissClickListener(dialog));
                closeIconBtn.setOnClickListener(new KycFormClickListener(1, dialog));
                yesBtn.setOnClickListener(new DismissAndPopClickListener(addNoteFragment, dialog));
                dialog.show();
            } else {
                // new Handler() binds to the looper of the current thread, which is the main
                // thread for a click, so the runnable runs there after 100 ms.
                new Handler().postDelayed(new SharedViewModelRefreshRunnable(addNoteFragment), 100L);
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("sharedViewModel");
            throw null;
        }
    }
}
