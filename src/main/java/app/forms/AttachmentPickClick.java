/*
 * Click handler for the attachment dialog's left button: it shows the image picker options with a
 * callback bound to the note fragment and then dismisses the dialog it was given.
 */
package app.forms;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import lorvabex.utils.customView.ImagePickerActivity;

public final class AttachmentPickClick implements View.OnClickListener {

    public final AddNoteFragment fragment;
    public final AlertDialog dialog;

    public AttachmentPickClick(AddNoteFragment fragment, AlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Open the image picker and pass the result to the note screen.
        AddNoteFragment fragment = this.fragment;
        ImagePickerActivity.showImagePickerOptions(fragment.requireContext(), new ImagePickerCallback(fragment));
        // The picker is started first with the fragment's context, and only then is the dialog
        // closed.
        dialog.dismiss();
    }
}
