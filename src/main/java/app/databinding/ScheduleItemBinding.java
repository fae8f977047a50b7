/*
 * Binds a schedule item card that has five text views. The public root constructor runs
 * mapBindings into nine tag slots. The private constructor picks slots 0, 8, 7, 5, 6 and 2 and
 * passes them to the field constructor, which calls ViewDataBinding. Afterwards it clears the
 * tags, sets the root tag and requests a rebind. invalidateAll sets the dirty flag and
 * executeBindings clears it, with no view updated in between.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding for layout/fh_schedule_item: a public final field for each view the screens and the
 * mapper use.
 */
public class ScheduleItemBinding extends ViewDataBinding {
    public final MaterialCardView boundView;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;

    public long mDirtyFlags = -1L;

    public ScheduleItemBinding(DataBindingComponent bindingComponent, View root) {
        // The array has nine slots, indices 0 to 8; slot 8, the highest read below, is where
        // textView1 comes from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, null));
    }

    private ScheduleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is not field order: textView1 comes from slot 8, textView2 from 7, textView3
        // from 5, textView4 from 6 and textView5 from 2. Reordering these casts swaps which text
        // lands in which view.
        this(bindingComponent, root, (MaterialCardView) bindings[0], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[2]);
        root.setTag(null);
        // Sets -1 again after the chained constructor's initializer; invalidateAll below lowers it
        // to 1.
        mDirtyFlags = -1L;
        // Clears the card's binding tag as well; when the card is the root itself, this repeats
        // the clear just above.
        boundView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only stores the views. Used on its own, it neither sets the root tag nor calls
     * invalidateAll, so the flag stays -1 and DataBindingUtil.getBinding(root) finds no binding.
     */
    public ScheduleItemBinding(DataBindingComponent bindingComponent, View root, MaterialCardView boundView, TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        super(bindingComponent, root, 0);
        this.boundView = boundView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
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
        // Every variable id is accepted and dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
