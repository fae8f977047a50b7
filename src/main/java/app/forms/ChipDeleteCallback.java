/*
 * Handles the server reply to a request that deletes a note's uploaded file. On success it removes
 * the chip from the chip group and the item from the fragment's attachments list; otherwise it
 * shows the server message in a long toast.
 */
package app.forms;

import android.widget.Toast;

import com.google.android.material.chip.Chip;

import app.databinding.AddLabelLayoutBinding;
import app.progress.ProgressHelper;

import lorvabex.broker.activity.BrokerActivity;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChipDeleteCallback implements Function1 {

    public final AddNoteFragment fragment;
    public final Chip chip;
    public final JSONObject item;

    public ChipDeleteCallback(AddNoteFragment fragment, Chip chip, JSONObject jsonObject) {
        this.fragment = fragment;
        this.chip = chip;
        this.item = jsonObject;
    }

    @Override
    public final Object invoke(Object obj) {
        JSONObject response = (JSONObject) obj;
        Intrinsics.checkNotNullParameter(response, "it");
        ProgressHelper.dismiss();
        // optInt gives 0 for a missing or non-numeric status, so such a reply also counts as
        // success and removes the chip.
        if (response.optInt("status") == 0) {
            ((AddLabelLayoutBinding) fragment.getBinding()).chipGroup.removeView(chip);
            fragment.attachments.remove(item);
        } else {
            BrokerActivity brokerActivity = fragment.brokerActivity;
            Intrinsics.checkNotNull(brokerActivity);
            Toast.makeText(brokerActivity, response.optString("message"), 1).show();
        }
        return Unit.INSTANCE;
    }
}
