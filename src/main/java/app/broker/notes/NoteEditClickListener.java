/*
 * Handles the Edit entry of a note's popup menu. It hides the keyboard and calls the broker
 * activity's openFragment with code 72 and a bundle holding the note's id and an isFromEdit flag.
 * The popup is then dismissed whether or not a fragment was attached.
 */
package app.broker.notes;

import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;

import app.forms.MeetingNotesFragment;

import lorvabex.broker.activity.BrokerActivity;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import app.util2.AppUtils;

public final class NoteEditClickListener implements View.OnClickListener {
    public final NoteAdapter owner;
    public final JSONObject note;
    public final PopupWindow window;

    public NoteEditClickListener(NoteAdapter owner, JSONObject note2, PopupWindow window2) {
        this.owner = owner;
        this.note = note2;
        this.window = window2;
    }

    @Override
    public final void onClick(View view) {
        MeetingNotesFragment fragment = this.owner.listener;
        if (fragment != null) {
            String noteid = this.note.optString("noteid");
            Intrinsics.checkNotNullExpressionValue(noteid, "optString(...)");
            BrokerActivity brokerActivity = fragment.getBrokerActivity();
            // A null broker activity throws NullPointerException here, so nothing is opened.
            Intrinsics.checkNotNull(brokerActivity);
            AppUtils.hideKeyboard(brokerActivity);
            Bundle bundle = new Bundle();
            bundle.putString("noteId", noteid);
            bundle.putBoolean("isFromEdit", true);
            BrokerActivity brokerActivity2 = fragment.getBrokerActivity();
            Intrinsics.checkNotNull(brokerActivity2);
            brokerActivity2.openFragment(72, bundle);
        }
        // Runs even without a fragment, so the popup closes on every tap.
        this.window.dismiss();
    }
}
