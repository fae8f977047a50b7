/*
 * Concrete binding for the splash layout, built on ActionRowBinding. mapBindings fills six slots,
 * and slots 4, 1 and 5 become the Button, ImageView and TextView. ActionRowBinding's constructor
 * also runs its own id lookups under this root. The root's marker tag is cleared, then the root is
 * tagged and marked dirty.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class SplashBinding extends ActionRowBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root ConstraintLayout; ids here fill slots 1 to 5.
        sViewsWithIds.put(2131363185, 1);
        sViewsWithIds.put(2131363248, 2);
        sViewsWithIds.put(2131366022, 3);
        sViewsWithIds.put(2131362007, 4);
        sViewsWithIds.put(2131365707, 5);
    }
    /**
     * The super constructor, which runs the id lookups, finishes before this initializer sets -1,
     * and invalidateAll then sets 1.
     */
    public long mDirtyFlags = -1L;

    public SplashBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private SplashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // put(2131362007, 4) makes that view actionButton, the Button argument.
        super(bindingComponent, root, (Button) bindings[4], (ImageView) bindings[1], (TextView) bindings[5]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        // Schedules executeBindings through ViewDataBinding, which clears the flag back to 0.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any variable id as handled while storing nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
