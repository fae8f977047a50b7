/*
 * Concrete binding for a summary row. It finds two image views and five text views by id and hands
 * them, in that order, to ItemSummaryBinding2, then tags the root and marks itself dirty.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/item_summary: its views found by id and handed to ItemSummaryBinding2.
 */
public class ItemSummaryBinding2Impl extends ItemSummaryBinding2 {
    public long mDirtyFlags = -1L;

    public ItemSummaryBinding2Impl(DataBindingComponent bindingComponent, View root) {
        // The casts run on each lookup before super is entered. A view of the wrong type throws
        // ClassCastException, while a missing id passes null through.
        super(bindingComponent, root,
            (ImageView) root.findViewById(R.id.mIconFirst),
            (ImageView) root.findViewById(R.id.mIconSecond),
            (TextView) root.findViewById(R.id.mLabelFirst),
            (TextView) root.findViewById(R.id.mLabelSecond),
            (TextView) root.findViewById(R.id.mLabelThird),
            (TextView) root.findViewById(R.id.mLabelFourth),
            (TextView) root.findViewById(R.id.mLabelFifth));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * Returns true from construction until executeBindings first clears the flag, and again after
     * each invalidateAll.
     */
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
