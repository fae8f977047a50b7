/*
 * Wraps an inflated summary card so code can reach its card and five text views as fields: each
 * view is looked up by id and passed to the abstract parent, then the root is tagged with this
 * binding and a first rebind is requested. Rebinding only resets the dirty flag, since no view
 * values are set here.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding for layout/summary_card: its views found by id and handed to SummaryCardBinding.
 */
public class SummaryCardLayoutBinding extends SummaryCardBinding {
    /**
     * Starts at -1 (all bits set), becomes 1 in invalidateAll and 0 in executeBindings; only zero
     * versus nonzero is ever tested.
     */
    public long mDirtyFlags = -1L;

    public SummaryCardLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
            (MaterialCardView) root.findViewById(R.id.cardView),
            (TextView) root.findViewById(R.id.textOne),
            (TextView) root.findViewById(R.id.textTwo),
            (TextView) root.findViewById(R.id.textThree),
            (TextView) root.findViewById(R.id.textFour),
            (TextView) root.findViewById(R.id.textFive));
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
