/*
 * Finds the drawer layout and the two include roots by id and passes them to DrawerLayoutBinding,
 * then tags the root and requests a first rebind. It has no variables, so executing its bindings
 * only clears a dirty flag.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/drawer_layout_content: its views found by id and handed to DrawerLayoutBinding.
 */
public class DrawerLayoutLayoutBinding extends DrawerLayoutBinding {
    /**
     * Stays -1 until invalidateAll sets it to 1; executeBindings resets it to 0, and
     * hasPendingBindings reports any nonzero value.
     */
    public long mDirtyFlags = -1L;

    public DrawerLayoutLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
            (View) root.findViewById(R.id.content),
            (androidx.drawerlayout.widget.DrawerLayout) root.findViewById(R.id.contentLayout),
            (View) root.findViewById(R.id.includeDrawer));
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
            return mDirtyFlags != 0;
        }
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
        // Returns true for every id without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
