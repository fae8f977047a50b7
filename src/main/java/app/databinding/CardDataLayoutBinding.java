/*
 * Finds every view a card needs by id and passes them to CardDataBinding, then attaches itself to
 * the root and schedules a first rebind. No variables or observed fields exist, so a rebind only
 * resets the dirty flags. A view absent from the layout arrives as null, and the parent stores it
 * unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/card: its views found by id and handed to CardDataBinding.
 */
public class CardDataLayoutBinding extends CardDataBinding {
    /**
     * -1 while constructing, 1 once invalidated and 0 after executeBindings; nonzero means
     * pending.
     */
    public long mDirtyFlags = -1L;

    public CardDataLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Arguments must follow CardDataBinding's parameter order. Most are TextViews, so swapping
        // two, such as firstAmountText and firstMonthText, still compiles but fills each field
        // with the other's view. rlTypeLabel is passed uncast because the parent takes a plain
        // View. A view of the wrong type makes its cast throw ClassCastException.
        super(bindingComponent, root,
            (TextView) root.findViewById(R.id.firstAmountText),
            (TextView) root.findViewById(R.id.firstMonthText),
            (TextView) root.findViewById(R.id.fourthAmountText),
            (TextView) root.findViewById(R.id.fourthMonthText),
            root.findViewById(R.id.rlTypeLabel),
            (ImageView) root.findViewById(R.id.ivNext),
            (LinearLayout) root.findViewById(R.id.linearLayout),
            (RelativeLayout) root.findViewById(R.id.relativeLayout),
            (TextView) root.findViewById(R.id.rowFirstAmountText),
            (TextView) root.findViewById(R.id.rowFirstMonthText),
            (TextView) root.findViewById(R.id.rowFourthAmountText),
            (TextView) root.findViewById(R.id.rowFourthMonthText),
            (TextView) root.findViewById(R.id.rowSecondAmountText),
            (TextView) root.findViewById(R.id.rowSecondMonthText),
            (TextView) root.findViewById(R.id.rowThirdAmountText),
            (TextView) root.findViewById(R.id.rowThirdMonthText),
            (TextView) root.findViewById(R.id.schemeText),
            (TextView) root.findViewById(R.id.secondAmountText),
            (TextView) root.findViewById(R.id.secondMonthText),
            (TextView) root.findViewById(R.id.thirdAmountText),
            (TextView) root.findViewById(R.id.typeLabelText));
        // Attaches this binding to the root for DataBindingUtil.getBinding. The root's tag is not
        // cleared, since no tag mapping ran.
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
            // Checked under the lock so a concurrent invalidateAll or executeBindings is seen
            // whole.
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
