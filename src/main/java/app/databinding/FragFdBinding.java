/*
 * Binds frag_fd by looking up three views by id under root and passing them by position to
 * FdBinding. The constructor then clears the root's tag, registers the binding on root and calls
 * invalidateAll. The other methods only move mDirtyFlags between pending and cleared, since
 * nothing is bound from data.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/frag_fd: its views handed to FdBinding, the type the layouts that include it declare.
 */
public class FragFdBinding extends FdBinding {
    /**
     * -1 at creation marks a rebind as pending until executeBindings sets it to 0.
     */
    public long mDirtyFlags = -1L;

    public FragFdBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private FragFdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two LinearLayouts are positional, so swapping contentView and listLayout would
        // compile but hand FdBinding each view in the other's place. A missing id yields null.
        super(bindingComponent, root,
            (LinearLayout) root.findViewById(R.id.contentView),
            (LinearLayout) root.findViewById(R.id.listLayout),
            (View) root.findViewById(R.id.settings));
        // Clears root's plain tag after mapBindings has read it, before the binding tags root
        // itself.
        root.setTag(null);
        setRootTag(root);
        // Raises the flag to 1 and schedules the pass that clears it.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
