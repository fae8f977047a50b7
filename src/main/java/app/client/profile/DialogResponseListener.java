package app.client.profile;

import com.android.volley.Response;

import app.profile.BseProfileCallback;

/**
 * The objectives answer for Dialog2 (a plain GET with basic headers, AuthorizedRequest): handled
 * as BseProfileCallback handles it, filling the dialog's objective tiles.
 */
public final class DialogResponseListener implements Response.Listener<String> {
    public final Dialog2 dialog;

    public DialogResponseListener(Dialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResponse(String response) {
        new BseProfileCallback(dialog).onResponse(response);
    }
}
