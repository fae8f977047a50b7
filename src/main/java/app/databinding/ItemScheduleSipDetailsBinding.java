/*
 * Binds a scheduled-SIP row by looking up 24 views by id and passing them, in one fixed order, to
 * RowItemBinding. The class keeps one flag word of its own, mDirtyFlags, which invalidateAll sets
 * to 1 and executeBindings resets to 0. setVariable accepts any id, and onFieldChange reports no
 * change.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/item_schedule_sip_details: its views handed to RowItemBinding, the type the layouts that include it declare.
 */
public class ItemScheduleSipDetailsBinding extends RowItemBinding {
    public long mDirtyFlags = -1L;

    public ItemScheduleSipDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings is asked for 1 slot. The views handed to the superclass come from the
        // findViewById calls in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemScheduleSipDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 24 arguments are positional, and many share the TextView type, so swapping two ids
        // still compiles but puts the wrong view in a field. A missing id yields null, which
        // passes every cast. A view of another type under cardView, ivToggle or any tv id throws
        // ClassCastException.
        super(bindingComponent, root,
            (CardView) root.findViewById(R.id.cardView),
            (View) root.findViewById(R.id.clItem),
            (View) root.findViewById(R.id.ivEdit),
            (View) root.findViewById(R.id.ivNext),
            (ImageView) root.findViewById(R.id.ivToggle),
            (View) root.findViewById(R.id.layoutToggle),
            (View) root.findViewById(R.id.llMain),
            (View) root.findViewById(R.id.llShowContent),
            (TextView) root.findViewById(R.id.tvActiveCount),
            (TextView) root.findViewById(R.id.tvActiveLabel),
            (TextView) root.findViewById(R.id.tvAmount),
            (TextView) root.findViewById(R.id.tvApplicantName),
            (TextView) root.findViewById(R.id.tvArnNo),
            (TextView) root.findViewById(R.id.tvCaption),
            (TextView) root.findViewById(R.id.tvDebitDate),
            (TextView) root.findViewById(R.id.tvEndDate),
            (TextView) root.findViewById(R.id.tvFolioNo),
            (TextView) root.findViewById(R.id.tvFrequency),
            (TextView) root.findViewById(R.id.tvNextDate),
            (TextView) root.findViewById(R.id.tvSipName),
            (TextView) root.findViewById(R.id.tvStartDate),
            (TextView) root.findViewById(R.id.tvToggle),
            (TextView) root.findViewById(R.id.tvTotalAmount),
            (TextView) root.findViewById(R.id.tvTotalLabel));
        // Java requires super to run first, so the tag reset, setRootTag and the first
        // invalidateAll happen only after the superclass has stored every view.
        root.setTag(null);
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
