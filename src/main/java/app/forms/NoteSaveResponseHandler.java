/*
 * Handles the server reply to saving a note in AddNoteFragment. It hides the progress indicator.
 * On status 0 it toasts success, sets the shared view model's state to true and leaves the form.
 * Any other status toasts the server's message.
 */
package app.forms;

import android.widget.Toast;

import app.progress.ProgressHelper;

import clientsearch.FilterViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class NoteSaveResponseHandler implements Function1 {
    public final AddNoteFragment fragment;

    public NoteSaveResponseHandler(AddNoteFragment addNoteFragment) {
        this.fragment = addNoteFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        JSONObject jSONObject = (JSONObject) obj;
        Intrinsics.checkNotNullParameter(jSONObject, "it");
        // Hidden first so that both outcomes leave no progress spinner.
        ProgressHelper.hide();
        // A missing status reads as 0 with optInt, so such a reply is handled as a success.
        if (jSONObject.optInt("status") == 0) {
            Toast.makeText(this.fragment.requireContext(), "Note saved successfully", 1).show();
            FilterViewModel filterViewModel = this.fragment.noteViewModel;
            if (filterViewModel != null) {
                // Sets the state to true before popping, so observers of stateData are notified of
                // the saved note. A missing noteViewModel throws instead of leaving the form.
                filterViewModel.stateData.setValue(Boolean.TRUE);
                this.fragment.getParentFragmentManager().popBackStack();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("sharedViewModel");
                throw null;
            }
        } else {
            // The toast length of 1 is Toast.LENGTH_LONG.
            Toast.makeText(this.fragment.requireContext(), jSONObject.optString("message"), 1).show();
        }
        return Unit.INSTANCE;
    }
}
