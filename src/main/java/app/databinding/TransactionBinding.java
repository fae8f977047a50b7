/*
 * Binds a screen made of two nested bindings, a toolbar and content, received ready-made through
 * the constructor rather than mapped from the root. Its lifecycle methods treat itself, toolbar
 * and content as one unit, always handling its own flag first, then toolbar, then content. The
 * only state of its own is the dirty flag.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.View;

public final class TransactionBinding extends ContentBinding {
    public static final IncludedLayouts INCLUDES =
            new IncludedLayouts(7);

    static {
        INCLUDES.setIncludes(
            1,
            new String[] {"content_nse_transaction"},
            new int[] {5},
            new int[] {2131558607});
        INCLUDES.setIncludes(
            2,
            new String[] {"content_tool_bar_transactions"},
            new int[] {4},
            new int[] {2131558615});
    }    public static final android.util.SparseIntArray VIEWS_WITH_IDS =
            new android.util.SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(2131364539, 6);
    }

    public TransactionBinding(DataBindingComponent bindingComponent, View root, GenericBinding content, IconTitleBinding toolbar) {
        // Does not invalidate or tag the root, so mDirtyFlags starts at 0 and hasPendingBindings
        // reflects only the nested bindings until invalidateAll is called.
        super(bindingComponent, root, content, toolbar);
    }

    public long mDirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets 4 and marks both nested bindings dirty before scheduling the rebind.
                mDirtyFlags = 4;
        }
        toolbar.invalidateAll();
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flag first, then toolbar, then content; the first dirty one returns true.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Cleared before the nested passes, so a concurrent invalidation is kept for the next
            // pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(content);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
