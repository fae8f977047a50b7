package app.listeners;

import android.view.View;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Delete icon of a nominee row. The entry is replaced by an empty JSONObject rather than removed,
 * so the slot shows its "add nominee" row again and the list keeps its size.
 */
public final class DeleteNomineeClickListener implements View.OnClickListener {
    public final NomineeAdapter adapter;
    public final int position;

    public DeleteNomineeClickListener(NomineeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        ArrayList<JSONObject> nominees = adapter.nominees;
        nominees.set(position, new JSONObject());
        adapter.notifyDataSetChanged();
    }
}
