/*
 * Builds the app bar screen's binding from an inflated root. mapBindings walks the view tree once
 * into six slots, the private constructor casts the slots it needs, and the two included bindings
 * become children whose rebinding follows this one. invalidateAll, executeBindings and
 * hasPendingBindings each act on this object first, then on the toolbar include, then on the
 * content include.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class AppBarBindingImpl extends AppBarBinding {

    public static final IncludedLayouts sIncludes = new IncludedLayouts(6);
    public static final SparseIntArray viewIdMap;

    static {
        // The view in slot 1 hosts the content_on_boarding include, whose binding lands in slot 4.
        // The next line puts the toolbar_on_boarding binding from slot 2's subtree into slot 3.
        sIncludes.setIncludes(1, new String[]{"content_on_boarding"}, new int[]{4}, new int[]{2131558611});
        sIncludes.setIncludes(2, new String[]{"toolbar_on_boarding"}, new int[]{3}, new int[]{2131559140});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362795, 5);
    }

    public long mDirtyFlags = -1L;


    public AppBarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, viewIdMap));
    }

    private AppBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts fix each slot's type, so a layout holding another type in one of these slots
        // fails here with ClassCastException.
        super(bindingComponent, root, (AppBarLayout) bindings[2], (NestedHolderBinding) bindings[4], (FloatingActionButton) bindings[5], (LoaderBinding) bindings[3]);
        appBarLayout.setTag(null);
        if (this.contentInclude != null) {
            setContainedBinding(this.contentInclude);
        }
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        if (this.toolbarInclude != null) {
            setContainedBinding(this.toolbarInclude);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the children run, so an invalidateAll that arrives during
            // the child passes leaves this binding marked pending again.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(toolbarInclude);
        executeBindingsOn(contentInclude);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        toolbarInclude.invalidateAll();
        contentInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        if (contentInclude.hasPendingBindings()) {
            return true;
        }
        return false;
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
