/*
 * Looks up the title text, the favFundList RecyclerView and two AutoCompleteTextViews under root
 * by id and passes them to the SearchListBinding2 constructor, then flags a pending rebind; later
 * rebinds only clear that flag.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for layout/content_manage_fund_picks: its views found by id and handed to SearchListBinding2.
 */
public class FundPicksContentBinding extends SearchListBinding2 {
    public long mDirtyFlags = -1L;

    public FundPicksContentBinding(DataBindingComponent bindingComponent, View root) {
        // The order is title, list, firstInput, secondInput. The two inputs share a type, so
        // swapping them would compile but cross the fields. A missing id passes null.
        super(bindingComponent, root,
            (TextView) root.findViewById(R.id.titleText),
            (RecyclerView) root.findViewById(R.id.favFundList),
            (AutoCompleteTextView) root.findViewById(R.id.firstInput),
            (AutoCompleteTextView) root.findViewById(R.id.secondInput));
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
            // Nonzero from the constructor's invalidateAll until executeBindings resets it to 0.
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
