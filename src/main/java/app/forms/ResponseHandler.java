/*
 * Function callback used by two screens and chosen by type. Type 0 takes the raw response string
 * for a note, parses it as JSON and passes the object to the note detail fragment's populateNote.
 * Any other type takes an HTTP status code from the filter dialog and, only for 401, shows the
 * session-expired dialog asking the user to sign in again.
 */
package app.forms;

import app.member.search.FilterDialogFragment;

import androidx.fragment.app.Fragment;

import lorvabex.activity.AppApplication;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResponseHandler implements Function1 {

    // Selects which of the two callback bodies runs.
    public final int type;
    public final Fragment fragment;

    public ResponseHandler(int type, Fragment fragment) {
        this.type = type;
        this.fragment = fragment;
    }

    // Either passes a note response to the note detail screen or handles a 401 on the filter dialog.
    @Override
    public final Object invoke(Object o) {
        if (type != 0) {
            int code = ((Integer) o).intValue();
            // Codes other than 401 leave the filter dialog unchanged.
            if (code == 401) {
                FilterDialogFragment filterDialogFragment = (FilterDialogFragment) fragment;
                AppApplication appApplication = filterDialogFragment.appApplication;
                Intrinsics.checkNotNull(appApplication);
                appApplication.showCommonDialog(
                        filterDialogFragment.requireContext(),
                        filterDialogFragment.requireContext().getResources().getString(R.string.common_session_expired),
                        filterDialogFragment.requireContext().getResources().getString(R.string.login_in_again_msg),
                        "sessionExpired"
                );
            }
            return Unit.INSTANCE;
        }
        NoteDetailFragment noteDetailFragment = (NoteDetailFragment) fragment;
        // Parse the response JSON and hand it to the note detail screen.
        String it = (String) o;
        Intrinsics.checkNotNullParameter(it, "it");
        // A string that is not valid JSON is caught, so populateNote is not called and nothing is
        // shown to the user.
        try {
            JSONObject jSONObject = new JSONObject(it);
            new JSONObject(it);
            noteDetailFragment.getClass();
            noteDetailFragment.populateNote(jSONObject);
        } catch (JSONException unused) {
        }
        return Unit.INSTANCE;
    }
}
