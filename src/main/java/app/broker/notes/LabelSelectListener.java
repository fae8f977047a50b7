/*
 * Handles a click in one of two ways chosen by kind. Kind 0 takes a LabelAdapter owner and a label
 * JSONObject. It adds the label as a chip and to the AddNoteFragment's label list unless one with
 * the same labelid is present, and in both cases clears the label input. Any other kind takes a
 * Ref.ObjectRef holding an Intent plus a CalculatorsActivity, puts calculator extras on the Intent
 * and starts it.
 */
package app.broker.notes;

import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Ref;

import app.databinding.AddLabelLayoutBinding;

import app.forms.AddNoteFragment;

import lorvabex.common.calculator.CalculatorsActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class LabelSelectListener implements View.OnClickListener {
    // Selects which of the two click actions runs.
    public final int kind;
    /**
     * Kind 0 expects a LabelAdapter; other kinds expect a Ref.ObjectRef with an Intent element.
     */
    public final Object owner;
    /**
     * Kind 0 expects the tapped label JSONObject; other kinds expect the CalculatorsActivity that
     * starts the Intent.
     */
    public final Object data;

    public LabelSelectListener(Object owner, int kind, Object data) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final void onClick(View it) {
        Object data = this.data;
        Object owner = this.owner;
        switch (this.kind) {
            case 0:
                {
                    AddNoteFragment addNoteFragment = ((LabelAdapter) owner).listener;
                    if (addNoteFragment != null) {
                        JSONObject label = (JSONObject) data;
                        ArrayList arrayList = addNoteFragment.labelList;
                        // A label counts as already added when a label in the list has the same
                        // labelid.
                        String optString = label.optString("labelid");
                        Intrinsics.checkNotNullExpressionValue(optString, "optString(...)");
                        // Only JSONObject items are compared. For example, with labelid 5 already
                        // in the list, tapping label 5 again adds nothing but still clears the
                        // input.
                        boolean alreadyAdded = false;
                        for (Object item : arrayList) {
                            if (item instanceof JSONObject && optString.equals(((JSONObject) item).optString("labelid"))) {
                                alreadyAdded = true;
                                break;
                            }
                        }
                        if (!alreadyAdded) {
                            // Chip and list entry are added together, keeping the visible chips
                            // and labelList in step.
                            addNoteFragment.addLabelChip(label, false);
                            arrayList.add(label);
                            ((AddLabelLayoutBinding) addNoteFragment.getBinding()).progressImage.progressBar.setVisibility(8);
                        }
                        ((AddLabelLayoutBinding) addNoteFragment.getBinding()).labelInput.setText((CharSequence) null);
                    }
                    return;
                }
            default:
                {
                    int defaultCode = CalculatorsActivity.DEFAULT_CODE;
                    // Sets calculator to 1 and cameFrom to calculator on the held Intent before
                    // the activity in data starts it.
                    Ref.ObjectRef requestParams = (Ref.ObjectRef) owner;
                    ((Intent) requestParams.element).putExtra("calculator", 1);
                    ((Intent) requestParams.element).putExtra("cameFrom", "calculator");
                    Intent intent = (Intent) requestParams.element;
                    ((CalculatorsActivity) data).startActivity(intent);
                    return;
                }
        }
    }
}
