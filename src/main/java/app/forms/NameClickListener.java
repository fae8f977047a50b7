package app.forms;

import android.view.View;

import clientsearch.ClientSearchSheet;
import lorvabex.broker.activity.BrokerActivity;

/**
 * Client name field of the note form: opens the client search sheet, which hands the picked
 * client back to the note form (AddNoteFragment.onResult). Nothing opens outside a broker home.
 */
public final class NameClickListener implements View.OnClickListener {
    public final AddNoteFragment fragment;
    public final int mode;

    public NameClickListener(AddNoteFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        AddNoteFragment fragment = this.fragment;
        BrokerActivity brokerActivity = fragment.brokerActivity;
        if (brokerActivity == null) {
            return;
        }
        fragment.hideKeyboard();
        ClientSearchSheet sheet = new ClientSearchSheet(brokerActivity, "notes");
        sheet.clientAdapter = fragment;
        sheet.show(fragment.getParentFragmentManager(), "ClientSearchSheet");
    }
}
