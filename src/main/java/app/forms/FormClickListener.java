/*
 * Click handler whose kind selects the job: kind 0 validates and submits the add-note form of an
 * AddNoteFragment, and any other kind opens fund search from a TransferHoldingActivity. The submit
 * path marks each empty required field, refreshes the description counter when the expanded
 * description card is visible, rejects a charCount above 1000 with a dialog, and otherwise shows
 * progress and starts the attachment upload.
 */
package app.forms;

import android.content.Intent;
import android.view.View;

import app.broker.amount.ViewHelper;
import app.databinding.AddLabelLayoutBinding;
import app.progress.ProgressHelper;

import lorvabex.activity.AppApplication;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.TransferHoldingActivity;
import lorvabex.common.alltransactions.SearchFundsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FormClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public FormClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AddNoteFragment addNoteFragment = (AddNoteFragment) this.target;
                // Both required-field checks run before anything is decided, so an empty name and
                // an empty subject are flagged together on a single click.
                if (ViewHelper.getTextLength(((AddLabelLayoutBinding) addNoteFragment.getBinding()).etName) == 0) {
                    ((AddLabelLayoutBinding) addNoteFragment.getBinding()).nameLayout.setError("*Required field");
                }
                if (ViewHelper.getTextLength(((AddLabelLayoutBinding) addNoteFragment.getBinding()).etSubject) == 0) {
                    ((AddLabelLayoutBinding) addNoteFragment.getBinding()).subjectLayout.setError("*Required field");
                }
                // Visibility 0 is VISIBLE; the description counter is refreshed only when
                // validation fails and the expanded card is on screen.
                if (ViewHelper.getTextLength(((AddLabelLayoutBinding) addNoteFragment.getBinding()).etName) == 0 || ViewHelper.getTextLength(((AddLabelLayoutBinding) addNoteFragment.getBinding()).etSubject) == 0) {
                    View view2 = ((AddLabelLayoutBinding) addNoteFragment.getBinding()).cvDescriptionExpand;
                    Intrinsics.checkNotNullExpressionValue(view2, "cvDescriptionExpand");
                    if (view2.getVisibility() == 0) {
                        addNoteFragment.updateDescriptionCounter();
                    }
                }
                if (ViewHelper.getTextLength(((AddLabelLayoutBinding) addNoteFragment.getBinding()).etName) > 0 && ViewHelper.getTextLength(((AddLabelLayoutBinding) addNoteFragment.getBinding()).etSubject) > 0) {
                    // The limit is checked against the fragment's charCount, so 1000 passes and
                    // 1001 shows the failure dialog and returns without uploading.
                    if (addNoteFragment.charCount > 1000) {
                        AppApplication appApplication = addNoteFragment.appApplication;
                        Intrinsics.checkNotNull(appApplication);
                        appApplication.showDialog(addNoteFragment.requireActivity(), "Failed", "Maximum 1000 words allowed", "message");
                        return;
                    }
                    BrokerActivity brokerActivity = addNoteFragment.brokerActivity;
                    Intrinsics.checkNotNull(brokerActivity);
                    // Progress is shown before the upload is started, which begins at the
                    // fragment's current fileIndex with its newAttachments list.
                    ProgressHelper.show(brokerActivity);
                    addNoteFragment.uploadAttachments(addNoteFragment.fileIndex, addNoteFragment.newAttachments);
                    return;
                }
                return;
            default:
                TransferHoldingActivity transferHoldingActivity = (TransferHoldingActivity) this.target;
                // The type is stored on the activity as well as sent as the "type" extra, and the
                // result returns through the activity's own launcher.
                transferHoldingActivity.type = "fund";
                Intent intent = new Intent(transferHoldingActivity, SearchFundsActivity.class);
                intent.putExtra("type", transferHoldingActivity.type);
                transferHoldingActivity.launcher.launch(intent);
                return;
        }
    }
}
