/*
 * Concrete binding for the meeting-note card layout. The public constructor runs mapBindings over
 * one slot. The private constructor then looks up the card, chip group, close button, body and
 * four text views by id and passes them to ChipCardBinding. It then tags the root and schedules a
 * rebind. mDirtyFlags is the only state: invalidateAll sets it and executeBindings clears it. No
 * variables are bound.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;

/**
 * Binding for layout/card_meeting_notes: its views handed to ChipCardBinding, the type the layouts that include it declare.
 */
public class ConfirmFragmentBinding extends ChipCardBinding {
    public long mDirtyFlags = -1L;

    public ConfirmFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ConfirmFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // findViewById returns null for any id missing under root, and that null is what
        // ChipCardBinding receives for the view.
        super(bindingComponent, root,
            (MaterialCardView) root.findViewById(R.id.cardRoot),
            (ChipGroup) root.findViewById(R.id.chipGroup),
            (ImageButton) root.findViewById(R.id.buttonClose),
            (LinearLayout) root.findViewById(R.id.layoutBody),
            (TextView) root.findViewById(R.id.textName),
            (TextView) root.findViewById(R.id.textValue),
            (TextView) root.findViewById(R.id.textLabel),
            (TextView) root.findViewById(R.id.textExtra));
        // Clears whatever tag the root carried, so that setRootTag can store this binding on it.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable as set while storing none, so data must be written to the view
        // fields directly.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
