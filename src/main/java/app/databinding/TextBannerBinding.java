/*
 * Connects a banner layout whose root is a LinearLayout. It maps two slots and passes only the
 * component, the root and 0 to ObjectBinding. The constructor clears the root's tag, tags the root
 * and requests a first rebind. dirtyFlags, guarded by the instance lock, records pending work
 * until executeBindings clears it.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public final class TextBannerBinding extends ObjectBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // The only mapped id fills slot 1. Slot 0 is the root LinearLayout cast in the
        // constructor.
        viewIdMap.put(2131365230, 1);
    }

    public long dirtyFlags = -1L;

    public TextBannerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    // The mapped views have to be known before the superclass constructor runs.
    private TextBannerBinding(DataBindingComponent bindingComponent, View root, Object[] values) {
        super(bindingComponent, root, 0);
        ((LinearLayout) values[0]).setTag(null);
        setRootTag(root);
        // This leaves dirtyFlags at 0x1, so hasPendingBindings reports true until the scheduled
        // rebind runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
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
