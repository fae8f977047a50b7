/*
 * Opens a note when its row is tapped. It puts the note's noteid in a bundle under noteId and
 * calls the broker activity's openFragment with code 71. Nothing happens when the fragment or its
 * activity is absent.
 */
package app.broker.notes;

import android.os.Bundle;
import android.view.View;

import app.forms.MeetingNotesFragment;

import lorvabex.broker.activity.BrokerActivity;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class NoteViewClickListener implements View.OnClickListener {
    public final NoteAdapter owner;
    public final JSONObject note;

    public NoteViewClickListener(NoteAdapter owner, JSONObject note2) {
        this.owner = owner;
        this.note = note2;
    }

    @Override
    public final void onClick(View view) {
        MeetingNotesFragment fragment = this.owner.listener;
        if (fragment != null) {
            String noteid = this.note.optString("noteid");
            Intrinsics.checkNotNullExpressionValue(noteid, "optString(...)");
            Bundle bundle = new Bundle();
            bundle.putString("noteId", noteid);
            bundle.getString(noteid);
            BrokerActivity brokerActivity = fragment.getBrokerActivity();
            if (brokerActivity != null) {
                brokerActivity.openFragment(71, bundle);
            }
        }
    }
}
