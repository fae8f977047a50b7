/*
 * Binds layout base_card_grid2, which has no variables. The constructor hands only the root to the
 * superclass and requests a first pass, and that pass just clears the dirty flag.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lorvabex.R;

/**
 * BaseCardGridBinding over layout base_card_grid2 (the help screen's document links): the base
 * finds its buttons by id; the layout has no cards, so those fields stay null.
 */
public final class BaseCardGrid2BindingImpl extends BaseCardGridBinding {
    public long mDirtyFlags = -1L;

    public BaseCardGrid2BindingImpl(View root) {
        super(null, root, null, null, null, null, null, null, null);
        setRootTag(root);
        invalidateAll();
    }

    public static BaseCardGrid2BindingImpl inflate(LayoutInflater inflater, ViewGroup container) {
        // attachToParent is false, so container only supplies layout parameters, and the caller
        // must add the returned root to a parent itself.
        return new BaseCardGrid2BindingImpl(inflater.inflate(R.layout.base_card_grid2, container, false));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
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
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true from the constructor's invalidateAll until executeBindings runs, then
            // false until the next invalidateAll.
            return mDirtyFlags != 0;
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
