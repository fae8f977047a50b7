/*
 * Concrete binding for a header row: it finds three views by id and passes them to
 * ItemHeaderBinding. mDirtyFlags starts at -1. invalidateAll sets it to 1 and asks for a rebind,
 * and executeBindings clears it to 0; hasPendingBindings checks only that value.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/item_header: its views found by id and handed to ItemHeaderBinding.
 */
public class ItemHeaderLayoutBinding extends ItemHeaderBinding {
    public long mDirtyFlags = -1L;

    public ItemHeaderLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
            (ConstraintLayout) root.findViewById(R.id.mConstraintContainer),
            (LinearLayout) root.findViewById(R.id.mLayoutContainer),
            (TextView) root.findViewById(R.id.mTitleView));
        // setRootTag links this binding to root so code holding the view can get the binding back.
        // invalidateAll then marks it dirty and schedules the first executeBindings.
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

    /**
     * Returns true for every variableId and stores nothing, so no variable changes what this
     * binding shows.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
