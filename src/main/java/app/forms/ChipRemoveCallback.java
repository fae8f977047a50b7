package app.forms;

import android.widget.Toast;

import app.databinding.AddLabelLayoutBinding;
import app.progress.ProgressHelper;

import com.google.android.material.chip.Chip;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

/**
 * Handles the reply to a remove-label request; holds the chip view and its JSON entry so both are
 * dropped together.
 */
public final class ChipRemoveCallback implements Function1 {

    public final AddNoteFragment fragment;
    public final Chip chip;
    public final JSONObject json;

    public ChipRemoveCallback(AddNoteFragment fragment, Chip chip, JSONObject json) {
        this.fragment = fragment;
        this.chip = chip;
        this.json = json;
    }

    // Handles the server response for removing a label chip.
    @Override
    public final Object invoke(Object o) {
        JSONObject response = (JSONObject) o;
        // A null response throws here, before the progress indicator is hidden.
        Intrinsics.checkNotNullParameter(response, "it");
        // Hide the progress indicator once the server responds.
        ProgressHelper.hideProgress();
        // status 0 indicates that the request succeeded.
        if (response.optInt("status") == 0) {

            // Also reached when "status" is absent or not numeric, since optInt then returns 0.
            AddLabelLayoutBinding binding = fragment.getBinding();
            Chip chip = this.chip;
            // Remove the label from the UI and from the local list of label objects.
            binding.labelChipGroup.removeView(chip);
            fragment.labelList.remove(json);
        } else {
            // Otherwise show the server-provided message.
            Toast.makeText(fragment.requireContext(), response.optString("message"), Toast.LENGTH_SHORT).show();
        }

        return Unit.INSTANCE;
    }
}
