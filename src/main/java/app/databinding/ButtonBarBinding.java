/*
 * Concrete binding for a row holding two material buttons, an image and a container, with no bound
 * variables. The views go straight to the base class, and a single dirty flag is the only state:
 * invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;

public final class ButtonBarBinding extends ButtonRowBinding {
    /**
     * View-id-to-slot table in the form mapBindings takes, with five ids mapped to slots 1 to 5.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseArray = new SparseIntArray();
        sViewsWithIds = sparseArray;
        sparseArray.put(2131363050, 1);
        sViewsWithIds.put(2131365785, 2);
        sViewsWithIds.put(2131363456, 3);
        sViewsWithIds.put(2131362035, 4);
        sViewsWithIds.put(2131362033, 5);
    }

    /**
     * Does not touch mDirtyFlags, so hasPendingBindings stays false until invalidateAll is first
     * called.
     */
    public ButtonBarBinding(DataBindingComponent bindingComponent, View root, MaterialButton firstButton, MaterialButton secondButton, ImageView icon, LinearLayout container) {
        super(bindingComponent, root, firstButton, secondButton, icon, container);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and reports it as handled, storing nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
