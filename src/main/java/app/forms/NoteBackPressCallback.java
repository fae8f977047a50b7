/*
 * Intercepts back presses on the add-note screen, enabled from construction, and takes one of
 * three paths. It closes the expanded description editor if it is showing, asks before leaving if
 * there are unsaved changes, and otherwise leaves after a short delay. Closing the editor copies
 * its HTML into the read-only description view and refreshes the character counter against a limit
 * of 1000.
 */
package app.forms;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.internal.view.SupportMenu;
import androidx.core.view.ViewCompat;

import com.google.android.material.button.MaterialButton;

import app.databinding.AddLabelLayoutBinding;
import androidx.activity.OnBackPressedCallback;
import app.ui.callbacks.AlertDialog2;
import app.ui.callbacks.AlertDialogBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class NoteBackPressCallback extends OnBackPressedCallback {
    public final AddNoteFragment fragment;

    public NoteBackPressCallback(final AddNoteFragment fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        // 0 is View.VISIBLE, and the editor is collapsed with 8, View.GONE.
        if (((AddLabelLayoutBinding) this.fragment.getBinding()).cvDescriptionExpand.getVisibility() == 0) {
            ((AddLabelLayoutBinding) this.fragment.getBinding()).cvDescriptionExpand.setVisibility(8);
            ((AddLabelLayoutBinding) this.fragment.getBinding()).descriptionView.setHtml(((AddLabelLayoutBinding) this.fragment.getBinding()).descriptionInput.getHtml());
            this.fragment.hideKeyboard();
            // The counter turns red (CATEGORY_MASK used as a colour) only above 1000: 1001 shows
            // "1001/1000" in red, while 1000 stays black.
            if (this.fragment.charCount > 1000) {
                ((AddLabelLayoutBinding) this.fragment.getBinding()).charCounter.setTextColor(SupportMenu.CATEGORY_MASK);
            } else {
                ((AddLabelLayoutBinding) this.fragment.getBinding()).charCounter.setTextColor(ViewCompat.MEASURED_STATE_MASK);
            }
            ((AddLabelLayoutBinding) this.fragment.getBinding()).charCounter.setText(this.fragment.charCount + "/1000");
            PopupWindow popupWindow = this.fragment.editorPopup;
            // editorPopup must be set while the editor is visible; a null value throws here before
            // dismiss.
            Intrinsics.checkNotNull(popupWindow);
            popupWindow.dismiss();
        } else if (this.fragment.hasUnsavedChanges()) {
            AlertDialog2 dialog = new AlertDialogBuilder(this.fragment.requireContext()).create();
            View dialogView = LayoutInflater.from(this.fragment.requireContext()).inflate(R.layout.dialog_exit_notes, (ViewGroup) null);
            dialog.setView(dialogView);
            // Touches outside do not close the dialog, so the user has to choose one of its
            // buttons.
            dialog.setCanceledOnTouchOutside(false);
            View cancel = dialogView.findViewById(R.id.cancel);
            View dismiss = dialogView.findViewById(R.id.exit);
            View btnDialogClose = dialogView.findViewById(R.id.btnDialogClose);
            ((MaterialButton) cancel).setOnClickListener(new DismissClickListener(dialog, 0));
            ((AppCompatImageButton) btnDialogClose).setOnClickListener(new NoteDialogClickListener(0, dialog));
            ((MaterialButton) dismiss).setOnClickListener(new NoteLinkDialogClickListener(this.fragment, dialog));
            // The close icon dismisses through NoteDialogClickListener case 0, and exit goes
            // through NoteLinkDialogClickListener case 0, which posts a delayed pop and then
            // dismisses.
            dialog.show();
        } else {
            Handler handler = new Handler();
            // With nothing unsaved, the pop is posted 100 ms later on a Handler for the current
            // thread's looper instead of running inside the back callback.
            handler.postDelayed(new PopBackStackRunnable(this.fragment), 100);
        }
    }
}
