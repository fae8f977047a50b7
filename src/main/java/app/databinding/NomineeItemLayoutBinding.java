/*
 * Finds nine views by id and hands them to NomineeItemBinding, then records itself on the root and
 * queues a first rebind. Its rebind cycle only moves mDirtyFlags: 1 after invalidateAll, 0 after
 * executeBindings.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding for layout/nominee_item: its views found by id and handed to NomineeItemBinding.
 */
public class NomineeItemLayoutBinding extends NomineeItemBinding {
    public long mDirtyFlags = -1L;

    public NomineeItemLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // The lookups run inside the super call, before this class's field initializer sets
        // mDirtyFlags. Each cast throws ClassCastException if an id names another view type, and
        // an absent id passes null.
        super(bindingComponent, root,
            (MaterialCardView) root.findViewById(R.id.materialCardView),
            (ImageView) root.findViewById(R.id.imageView1),
            (ImageView) root.findViewById(R.id.imageView2),
            (TextView) root.findViewById(R.id.textView1),
            (TextView) root.findViewById(R.id.textView2),
            (TextView) root.findViewById(R.id.textView3),
            (TextView) root.findViewById(R.id.textView4),
            (TextView) root.findViewById(R.id.textView5),
            (TextView) root.findViewById(R.id.textView6));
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
            // Returns while still holding the lock, so the read cannot interleave with
            // invalidateAll or executeBindings.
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
