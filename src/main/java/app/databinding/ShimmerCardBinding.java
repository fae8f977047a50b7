/*
 * Binds a card layout with a list and a shimmer placeholder. It maps fourteen slots with no
 * includes and passes six of them (a card, two linear layouts, a list, the shimmer and a relative
 * layout) to the base class. It clears tags only on the slot 0 view and the shimmer. It holds no
 * variables or observable fields, so its methods only set, test and clear a dirty flag under the
 * instance lock.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

public final class ShimmerCardBinding extends CardBinding3  {

    /**
     * Maps view IDs to slots 3 to 13; slots 0, 1 and 2 have no entry here.
     */
    public static final SparseIntArray viewsWithIds;
    
    public long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131363466, 3);
        viewsWithIds.put(2131362402, 4);
        viewsWithIds.put(2131364352, 5);
        viewsWithIds.put(2131365401, 6);
        viewsWithIds.put(2131364343, 7);
        viewsWithIds.put(2131365035, 8);
        viewsWithIds.put(2131365036, 9);
        viewsWithIds.put(2131365034, 10);
        viewsWithIds.put(2131365033, 11);
        viewsWithIds.put(2131364208, 12);
        viewsWithIds.put(2131364530, 13);
    }
    
    public ShimmerCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, viewsWithIds));
    }

    // Bindings are mapped once and handed over, so every slot comes from the same array
    private ShimmerCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 13's ShimmerFrameLayout becomes the base's shimmer field, which the tag clearing
        // below reads back.
        super(bindingComponent, root, ((MaterialCardView) bindings[4]), ((LinearLayout) bindings[1]), ((LinearLayout) bindings[3]), ((RecyclerView) bindings[12]), ((ShimmerFrameLayout) bindings[13]), ((RelativeLayout) bindings[2]));
        LinearLayout linearLayout7 = (LinearLayout) bindings[7];
        RelativeLayout relativeLayout5 = (RelativeLayout) bindings[5];
        TextView textView11 = (TextView) bindings[11];
        TextView textView10 = (TextView) bindings[10];
        TextView textView8 = (TextView) bindings[8];
        TextView textView9 = (TextView) bindings[9];
        TextView textView6 = (TextView) bindings[6];
        ((LinearLayout) bindings[0]).setTag(null);
        // Goes through the field rather than bindings[13]; both refer to the same view, so the
        // base must have assigned shimmer before this line.
        this.shimmer.setTag(null);
        setRootTag(root);
        // Leaves dirtyFlags at 1 and schedules the first rebind.
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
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
