/*
 * Opens a note's overflow menu by inflating a popup with edit and delete buttons. Edit is wired to
 * NoteEditClickListener and delete to NoteMenuClickListener, both given the same popup so they can
 * dismiss it. The popup is shown below the row's close button.
 */
package app.broker.notes;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;

import org.json.JSONObject;

public final class MoreMenuClickListener implements View.OnClickListener {
    public final NoteAdapter owner;
    public final ItemViewHolder holder;
    public final JSONObject note;
    /**
     * The note's adapter position when the row was bound, passed on for the delete step.
     */
    public final int position;

    public MoreMenuClickListener(NoteAdapter owner2, ItemViewHolder holder2, JSONObject note2, int position2) {
        this.owner = owner2;
        this.holder = holder2;
        this.note = note2;
        this.position = position2;
    }

    @Override
    public final void onClick(View view) {
        ItemViewHolder holder2 = this.holder;
        NoteAdapter adapter = this.owner;
        View popupView = LayoutInflater.from(adapter.activity).inflate(R.layout.note_menu_layout, null);
        View editButton = (Button) popupView.findViewById(R.id.editBtn);
        View deleteButton = (Button) popupView.findViewById(R.id.deleteBtn);
        // -2 is WRAP_CONTENT for both width and height; true makes the popup focusable.
        PopupWindow popupWindow = new PopupWindow(popupView, -2, -2, true);
        JSONObject note2 = this.note;
        editButton.setOnClickListener(new NoteEditClickListener(adapter, note2, popupWindow));
        deleteButton.setOnClickListener(new NoteMenuClickListener(popupWindow, adapter, position, note2));
        popupWindow.setElevation(10.0f);
        // Shifted 200 pixels left of the anchor, with no vertical offset.
        popupWindow.showAsDropDown(holder2.binding.buttonClose, -200, 0);
    }
}
