/*
 * Confirms deletion of one note when the notes fragment is attached and reports a connection. It
 * builds the delete URL from the session and posts a JSON body with the noteid and an empty
 * selectedUser object. The response goes to NoteDeleteHandler with the row position, with separate
 * callbacks for network errors and expired sessions. The dialog is dismissed whether or not a
 * request was sent.
 */
package app.broker.notes;

import android.view.View;

import app.ui.callbacks.AlertDialog2;

import app.forms.MeetingNotesFragment;
import app.forms.NoteDeleteHandler;
import app.forms.SessionExpiredCallback2;
import app.forms.VolleyErrorCallback2;

import lorvabex.broker.activity.BrokerActivity;

import kotlin.jvm.internal.Intrinsics;

import app.network2.ApiClient;

import app.onboarding.UnitCallback;

import org.json.JSONObject;

import app.invalidation.UrlBuilder;

import app.util2.ApiUrls;
import app.util2.UserSession;

public final class NoteSendClickListener implements View.OnClickListener {
    public final NoteAdapter owner;
    public final int position;
    public final JSONObject note;
    public final AlertDialog2 dialog;

    public NoteSendClickListener(NoteAdapter owner, int position, JSONObject note, AlertDialog2 dialog) {
        this.owner = owner;
        this.position = position;
        this.note = note;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        try {
            MeetingNotesFragment fragment = this.owner.listener;
            if (fragment != null) {
                String noteid = this.note.optString("noteid");
                Intrinsics.checkNotNullExpressionValue(noteid, "optString(...)");
                // Offline, no request is made, but the dialog still closes below.
                if (fragment.isConnected()) {
                    UserSession userSession = fragment.userSession;
                    Intrinsics.checkNotNull(userSession);
                    String domain = userSession.getDomain();
                    UserSession userSession2 = fragment.userSession;
                    Intrinsics.checkNotNull(userSession2);
                    // UrlBuilder joins the scheme, session domain, company code and the
                    // delete-note path.
                    String urlString = UrlBuilder.build("https://", domain, userSession2.getCompanyCode(), ApiUrls.DELETE_NOTE);
                    JSONObject json = new JSONObject();
                    json.putOpt("noteid", noteid);
                    json.putOpt("selectedUser", new JSONObject());
                    BrokerActivity brokerActivity = fragment.getBrokerActivity();
                    Intrinsics.checkNotNull(brokerActivity);
                    UserSession userSession3 = fragment.userSession;
                    Intrinsics.checkNotNull(userSession3);
                    ApiClient apiClient = new ApiClient(brokerActivity, userSession3);
                    UnitCallback unitCallback = new UnitCallback(0);
                    int position = this.position;
                    // The position captured when the row was bound goes to NoteDeleteHandler
                    // together with the fragment.
                    apiClient.postJson(urlString, json, unitCallback, new NoteDeleteHandler(fragment, position), new VolleyErrorCallback2(fragment), new SessionExpiredCallback2(fragment));
                }
            }
            this.dialog.dismiss();
        } catch (Throwable throwable) {
            // putOpt declares the checked JSONException; it is rethrown unchecked so onClick keeps
            // its signature.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as is; the
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
