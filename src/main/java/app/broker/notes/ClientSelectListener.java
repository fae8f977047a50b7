/*
 * Handles a tap on one client row. It hides the keyboard, closes the search sheet's dialog and
 * passes the client JSON to the sheet's result callback, then hides the keyboard from the row's
 * own view as well.
 */
package app.broker.notes;

import android.view.View;

import clientsearch.ClientSearchSheet;
import clientsearch.JsonResultCallback;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import app.util2.AppUtils2;

public final class ClientSelectListener implements View.OnClickListener {
    public final ClientAdapter owner;
    public final JSONObject client;
    public final ClientViewHolder holder;

    public ClientSelectListener(ClientAdapter owner, JSONObject client, ClientViewHolder holder) {
        this.owner = owner;
        this.client = client;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // With no fragment attached, only the final keyboard hide runs.
        ClientSearchSheet fragment = this.owner.fragment;
        if (fragment != null) {
            JSONObject client = this.client;
            View rootView = fragment.rootView;
            // An unset rootView throws UninitializedPropertyAccessException instead of continuing.
            if (rootView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("rootView");
                throw null;
            }
            AppUtils2.hideKeyboard(rootView);
            fragment.getSearchDialog().dismiss();
            JsonResultCallback jsonResultCallback = fragment.clientAdapter;
            // The callback is optional; the dialog is dismissed even when none is set.
            if (jsonResultCallback != null) {
                jsonResultCallback.onResult(client);
            }
        }
        AppUtils2.hideKeyboard(holder.textView);
    }
}
