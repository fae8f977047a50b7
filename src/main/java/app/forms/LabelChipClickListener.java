/*
 * Handles a tap on a label chip in the note form. When enabled, it posts the label and note ids to
 * the save-note endpoint through ApiClient, handing it four callbacks tied to the fragment, chip
 * and label. When disabled, it only removes the chip and the label locally.
 */
package app.forms;

import android.view.View;

import com.google.android.material.chip.Chip;

import app.databinding.AddLabelLayoutBinding;

import app.network2.ApiClient;

import app.invalidation.UrlBuilder;

import app.util2.ApiUrls;
import app.util2.UserSession;

import lorvabex.broker.activity.BrokerActivity;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class LabelChipClickListener implements View.OnClickListener {
    public final Chip chip;
    /**
     * Decides whether a click saves the label on the server or just removes it from the form.
     */
    public final boolean enabled;
    public final AddNoteFragment fragment;
    public final JSONObject labelJson;

    public LabelChipClickListener(boolean enabled, AddNoteFragment addNoteFragment, JSONObject labelJson, Chip chip2) {
        this.enabled = enabled;
        this.fragment = addNoteFragment;
        this.labelJson = labelJson;
        this.chip = chip2;
    }

    @Override
    public final void onClick(View view) {
        // The enabled path only sends the request. Any change to the chip is left to the callbacks
        // given to postJson.
        if (this.enabled) {
            AddNoteFragment addNoteFragment = this.fragment;
            JSONObject jSONObject = this.labelJson;
            Chip chip2 = this.chip;
            addNoteFragment.getClass();
            JSONObject jSONObject2 = new JSONObject();
            try {
                // labelid is copied as a string, and optString gives "" if the label JSON lacks
                // it.
                jSONObject2.put("labelid", jSONObject.optString("labelid"));
                jSONObject2.put("noteid", addNoteFragment.noteId);
                jSONObject2.put("selectedUser", "{}");
                String build = UrlBuilder.build("https://", addNoteFragment.getSession().getDomain(), addNoteFragment.getSession().getApiPath(), ApiUrls.SAVE_NOTE_URL);
                BrokerActivity brokerActivity = addNoteFragment.brokerActivity;
                Intrinsics.checkNotNull(brokerActivity);
                UserSession session = addNoteFragment.getSession();
                // The arguments are, in order, the URL, the body and four callbacks.
                // ChipRemoveCallback gets the chip and the label JSON so that it can act on them
                // after the response.
                new ApiClient(brokerActivity, session).postJson(build, jSONObject2, new ResultCallback2(addNoteFragment, 0), new ChipRemoveCallback(addNoteFragment, chip2, jSONObject), new ErrorToastHandler(addNoteFragment), new DispatchCallback(0, addNoteFragment));
            } catch (JSONException th) {
                // sneakyThrow never returns. The throw keyword is there only so the compiler sees
                // this branch end.
                throw sneakyThrow(th);
            }
        } else {
            ((AddLabelLayoutBinding) this.fragment.getBinding()).chipGroup.removeView(this.chip);
            // Removes the label JSON from labelList so it is not sent with the note. This relies
            // on JSONObject identity equality, so the same instance must be the one stored there.
            this.fragment.labelList.remove(this.labelJson);
        }
    }

    // Rethrows a checked exception unchanged, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
