/*
 * Handles the Delete entry of a note's popup. It closes the popup, then shows a confirmation
 * dialog built from a custom layout. Cancel and close only dismiss the dialog. The send button
 * runs NoteSendClickListener, which carries the note and its position so the delete request knows
 * which note and row it concerns.
 */
package app.broker.notes;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatImageButton;

import app.callbacks.DialogDismissListener;

import com.google.android.material.button.MaterialButton;

import app.ui.callbacks.AlertDialog2;
import app.ui.callbacks.AlertDialogBuilder;

import lorvabex.broker.activity.BrokerActivity;

import org.json.JSONObject;

public final class NoteMenuClickListener implements View.OnClickListener {
    public final PopupWindow window;
    public final NoteAdapter owner;
    public final int position;
    public final JSONObject note;

    public NoteMenuClickListener(PopupWindow window2, NoteAdapter owner2, int position2, JSONObject note2) {
        this.window = window2;
        this.owner = owner2;
        this.position = position2;
        this.note = note2;
    }

    @Override
    public final void onClick(View view) {
        // Dismissed first so the popup is not left showing behind the dialog.
        this.window.dismiss();
        NoteAdapter adapter = this.owner;
        BrokerActivity activity = adapter.activity;
        AlertDialog2 create = new AlertDialogBuilder(activity).create();
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.custom_alert_dialog, null);
        create.setView(dialogView);
        // A touch outside the dialog does not close it.
        create.setCanceledOnTouchOutside(false);
        View sendButton = (MaterialButton) dialogView.findViewById(R.id.send);
        View cancelButton = (MaterialButton) dialogView.findViewById(R.id.cancel);
        View closeButton = (AppCompatImageButton) dialogView.findViewById(R.id.btnClose);
        cancelButton.setOnClickListener(new DialogDismissListener(create, 2));
        closeButton.setOnClickListener(new DialogCloseListener(0, create));
        JSONObject note2 = this.note;
        int position2 = this.position;
        sendButton.setOnClickListener(new NoteSendClickListener(adapter, position2, note2, create));
        create.show();
    }
}
