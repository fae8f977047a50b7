/*
 * Binding for a header layout whose root is a LinearLayout. It sets no data on its views, so its
 * rebind cycle only sets and clears a single dirty bit.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public final class HeaderBinding2 extends LinearLayoutBinding
{
    // Maps layout view ids to their slot in the bound views array
    public static final SparseIntArray viewIds;
    /**
     * Has no initializer, so it starts at 0, and hasPendingBindings reports false until
     * invalidateAll sets it to 1.
     */
    public long dirtyFlags;
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
    
    static {
        (viewIds = new SparseIntArray()).put(2131364283, 1);
        // Maps eight view ids to slots 1 through 8 of the bound views array; slot 0 is the root.
        HeaderBinding2.viewIds.put(2131365606, 2);
        HeaderBinding2.viewIds.put(2131363068, 3);
        HeaderBinding2.viewIds.put(2131364110, 4);
        HeaderBinding2.viewIds.put(2131364193, 5);
        HeaderBinding2.viewIds.put(2131364200, 6);
        HeaderBinding2.viewIds.put(2131364194, 7);
        HeaderBinding2.viewIds.put(2131364199, 8);
    }
    
    /**
     * Passes the root straight to the superclass. This constructor neither tags the root nor calls
     * invalidateAll, so the binding stays clean until something invalidates it.
     */
    public HeaderBinding2(final DataBindingComponent component, final View view, final LinearLayout linearLayout) {
        super(component, view, linearLayout);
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
