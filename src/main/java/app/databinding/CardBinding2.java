/*
 * Concrete binding for a card layout. It maps the root's views into a five-slot array and casts
 * those slots into the card fields held by CardLayoutBinding. It then stores itself on the root
 * and schedules a rebind. The layout binds no variables, so executeBindings only clears the dirty
 * flag, and the binding is pending only between invalidateAll and the next executeBindings.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class CardBinding2 extends CardLayoutBinding {
    // View id -> index in the mapped bindings array
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * A nonzero value means a rebind is pending; every read and write happens under the instance
     * lock.
     */
    public long mDirtyFlags;

    static {
        viewIdToIndex.put(2131362226, 1);
        viewIdToIndex.put(2131365882, 2);
        viewIdToIndex.put(2131363000, 3);
        viewIdToIndex.put(2131366050, 4);
    }

    public CardBinding2(DataBindingComponent bindingComponent, View root) {
        // Five slots: 1–4 come from the id table, and slot 0, which is absent from it, is cast to
        // CardView below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdToIndex));
    }

    private CardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (ConstraintLayout) bindings[1], (CardView) bindings[0], (ImageView) bindings[3], (TextView) bindings[2], (TextView) bindings[4]);
        // The -1 is replaced by invalidateAll two steps later. The public seven-argument
        // constructor skips these three steps, so a binding built directly through it has no root
        // tag and no pending rebind.
        mDirtyFlags = -1L;
        setRootTag(root);
        invalidateAll();
    }

    public CardBinding2(DataBindingComponent bindingComponent, View root, ConstraintLayout constraintLayout,
            CardView cardView, ImageView imageView, TextView nameText, TextView panText) {
        super(bindingComponent, root, constraintLayout, cardView, imageView, nameText, panText);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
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
