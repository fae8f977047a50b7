/*
 * Binding for a card layout whose views are not kept as fields. Construction maps a 4-slot array,
 * clears the CardView root's tag, tags the root with this binding and requests a first rebind. A
 * dirty flag is the only state.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import lorvabex.utils.richtext.RichEditor;

public final class RichTextCardBinding extends PlainBinding {

    // view id -> index in the mapped bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 are filled from this table; the constructor reads only slot 0.
        sViewsWithIds.put(2131366158, 1);
        sViewsWithIds.put(2131362937, 2);
        sViewsWithIds.put(2131364401, 3);
    }

    /**
     * -1 at first, 1 after the constructor's invalidateAll, and 0 after executeBindings.
     */
    public long mDirtyFlags = -1L;

    public RichTextCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private RichTextCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields to PlainBinding; the mapped array is used only for its root.
        super(bindingComponent, root, 0);
        ((CardView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks work pending and schedules a rebind that only clears the flag.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
