/*
 * Binds layout layout_factsheet_riskometer. The constructor maps one slot and ignores the array,
 * tags the root with this binding and marks it dirty. It then finds the risk meter image and its
 * container by id. Apart from those lookups, the binding only tracks a dirty flag.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Binding for layout/layout_factsheet_riskometer: a public final field for each view the screens and the
 * mapper use.
 */
public class LayoutFactsheetRiskometerBinding extends ViewDataBinding {
    public final ImageView ivRiskMeter;
    public final LinearLayout riskContainer;

    /**
     * Nonzero at start, so the binding reports pending work.
     */
    public long mDirtyFlags = -1L;

    public LayoutFactsheetRiskometerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private LayoutFactsheetRiskometerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Clears the root's plain tag after mapping, then stores this binding on the root.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
        // executeBindings reads neither field, so doing these lookups after invalidateAll does not
        // affect the scheduled pass; a missing id leaves the field null.
        this.ivRiskMeter = root.findViewById(R.id.ivRiskMeter);
        this.riskContainer = root.findViewById(R.id.riskContainer);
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
            // Nonzero means a pass is still due.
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
