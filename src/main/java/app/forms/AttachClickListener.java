/*
 * Handles a tap on the note form's attach control. It first closes the fragment's decoration
 * popup, hides the attachment panel and clears focus from the label field. It then either refuses
 * with a failure dialog, when two attachment chips already exist, or opens a dialog whose three
 * buttons are wired to other listeners. The decoration popup must be set on the fragment before
 * this runs; a null popup throws an uninitialized-property exception and nothing else happens.
 */
package app.forms;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.app.AlertDialog;

import app.databinding.AddLabelLayoutBinding;
import app.databinding.IconButtonBinding;

import app.broker.client.SearchClickListener;

import lorvabex.activity.AppApplication;
import lorvabex.broker.activity.BrokerActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AttachClickListener implements View.OnClickListener {

    public final AddNoteFragment fragment;

    public AttachClickListener(AddNoteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        PopupWindow window = fragment.decorationPopup;
        if (window != null) {
            // Dismiss the decoration popup.
            window.dismiss();
            AddLabelLayoutBinding binding = fragment.getBinding();
            // Hide the attachment panel and clear the label focus.
            binding.attachmentPopupBinding.attachmentPanel.setVisibility(View.GONE);
            binding.etLabel.clearFocus();
            // Prevent the user from adding more than two attachments.
            if (binding.attachmentChipGroup.getChildCount() >= 2) {
                // The application and the hosting broker activity must both be non-null here,
                // since checkNotNull throws on either.
                AppApplication appApplication = fragment.appApplication;
                Intrinsics.checkNotNull(appApplication);
                BrokerActivity brokerActivity = fragment.brokerActivity;
                Intrinsics.checkNotNull(brokerActivity);
                appApplication.showCommonDialog(brokerActivity, "Failed", "Maximum 2 attachments allowed", "message");
            } else {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(fragment.requireContext());
                AlertDialog dialog = new app.ui.callbacks.AlertDialog2(fragment.requireContext());

                // The icon_button layout is inflated without a parent and then bound, so its three
                // buttons can be wired to this dialog.
                View inflate = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.icon_button, null);
                dialog.setView(inflate);
                // Touches outside do not close the dialog, and every button listener below is
                // given the dialog.
                dialog.setCanceledOnTouchOutside(false);

                IconButtonBinding bind = IconButtonBinding.bind(inflate);
                // The icon button gets SearchClickListener with mode 1, the right button gets
                // PermissionClickListener with mode 0, and the left button opens the image picker
                // through AttachmentPickClick.
                bind.iconButton.setOnClickListener(new SearchClickListener(1, dialog));
                AddNoteFragment noteFragment = fragment;
                bind.rightButton.setOnClickListener(new PermissionClickListener(noteFragment, dialog, 0));
                bind.leftButton.setOnClickListener(new AttachmentPickClick(noteFragment, dialog));
                dialog.show();
            }
        } else {
            // Reached only when the popup is null; throwUninitializedPropertyAccessException
            // always throws, so the following throw never runs.
            Intrinsics.throwUninitializedPropertyAccessException("decorationPopupWindowForCollapse");
            throw null;
        }
    }
}
