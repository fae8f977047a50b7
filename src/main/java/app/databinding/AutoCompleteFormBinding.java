/*
 * Gives FilterIncludeBinding its typed views for one inflated layout. The public constructor
 * collects the root and the id-mapped views into a 14-slot array. The private constructor casts
 * selected slots into the parent's parameter list, clears the root's tag and marks the binding
 * dirty. The only state is dirtyFlags, and every read or write of it happens under
 * synchronized(this). executeBindings does nothing except reset that flag, so a rebind never
 * writes to any view.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

public final class AutoCompleteFormBinding extends FilterIncludeBinding  {

    // Maps layout view ids to their slot in the bindings array.
    public static final SparseIntArray viewIdToIndex;
    static
    {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(2131364983, 1);
        viewIdToIndex.put(2131363068, 2);
        viewIdToIndex.put(2131365206, 3);
        viewIdToIndex.put(2131364827, 4);
        viewIdToIndex.put(2131361953, 5);
        viewIdToIndex.put(2131364824, 6);
        viewIdToIndex.put(2131361947, 7);
        viewIdToIndex.put(2131362814, 8);
        viewIdToIndex.put(2131363389, 9);
        viewIdToIndex.put(2131365523, 10);
        viewIdToIndex.put(2131365178, 11);
        viewIdToIndex.put(2131362010, 12);
        viewIdToIndex.put(2131361988, 13);
    }

    /**
     * Starts at -1, which sets every bit. It stays that way only until the constructor's
     * invalidateAll call sets it to 1. Field initializers run after super returns, so this value
     * is in place before invalidateAll runs.
     */
    public long dirtyFlags = -1L;

    public AutoCompleteFormBinding(DataBindingComponent bindingComponent, View root)
    {
        // The array length 14 is one more than the largest index (13) in viewIdToIndex, so slot 0
        // for the root and each mapped slot all fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, viewIdToIndex));
    }

    private AutoCompleteFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Arguments follow the parent constructor's parameter order, not slot order; for example,
        // the first view passed is slot 7. If a slot holds a view of another type, the cast throws
        // ClassCastException during construction.
        super(bindingComponent, root, (AutoCompleteTextView) bindings[7], (AutoCompleteTextView) bindings[5], (TextView) bindings[13], (TextView) bindings[12], (ImageView) bindings[2], (TextInputLayout) bindings[6], (TextInputLayout) bindings[4], (TextView) bindings[11], (TextView) bindings[3], (TextView) bindings[10]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs this class's override, which leaves dirtyFlags at 1 and requests a rebind. A fresh
        // binding therefore reports pending bindings until executeBindings runs.
        invalidateAll();
    }

    // Clears the pending-change flags.
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only the flag changes here. No view is written, so running pending bindings leaves
            // every view as it was and just makes hasPendingBindings return false.
            dirtyFlags = 0L;
        }
    }

    // Reports whether a rebind is pending.
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts. Right after construction the flag is 1, so this returns
            // true.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks everything dirty and schedules a rebind.
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Accepts any variable id and value without storing anything. Returning true reports the
     * variable as handled.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * No observable fields are tracked, so a field change never causes a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
