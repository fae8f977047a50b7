/*
 * Binds a layout mapped into 13 slots. Slots 1 and 2 go to the ContentLayoutBinding base as a
 * LinearLayout and a RelativeLayout, ten more are cast but not kept, and slot 0's tag is cleared
 * before the binding marks itself dirty. Its binding methods only set, report and clear
 * dirtyFlags.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerListBinding3 extends ContentLayoutBinding {
    /**
     * Initialized at declaration; static initializers run in textual order, so the map exists
     * before the block below fills it.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        // Only slots 3 to 12 have keys; slots 1 and 2, which the base receives, are not in this
        // table.
        viewIndexes.put(2131365352, 3);
        viewIndexes.put(2131362837, 4);
        viewIndexes.put(2131361809, 5);
        viewIndexes.put(2131363028, 6);
        viewIndexes.put(2131362507, 7);
        viewIndexes.put(2131366170, 8);
        viewIndexes.put(2131362506, 9);
        viewIndexes.put(2131362508, 10);
        viewIndexes.put(2131364208, 11);
        viewIndexes.put(2131364530, 12);
    }

    public long dirtyFlags;

    public ShimmerListBinding3(DataBindingComponent bindingComponent, View view) {
        // The array length 13 is one more than the largest slot in viewIndexes.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 13, null, viewIndexes));
    }

    // Receives the views mapped once by the public constructor
    private ShimmerListBinding3(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // The casts run as arguments before the base constructor, so a wrong widget type throws
        // ClassCastException first; a null slot reaches the base as null.
        super(bindingComponent, view, (LinearLayout)objects[1], (RelativeLayout)objects[2]);
        dirtyFlags = -1L;
        // Views not handed to the base binding are only type-checked
        TextView textFirst = (TextView)objects[5];
        TextView textSecond = (TextView)objects[9];
        TextView textThird = (TextView)objects[7];
        TextView textFourth = (TextView)objects[10];
        CardView cardView = (CardView)objects[4];
        TextView textFifth = (TextView)objects[6];
        RecyclerView recyclerView = (RecyclerView)objects[11];
        ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout)objects[12];
        TextView textSixth = (TextView)objects[3];
        TextView textSeventh = (TextView)objects[8];
        ((LinearLayout)objects[0]).setTag(null);
        setRootTag(view);
        // Leaves dirtyFlags at 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Here false is returned after the lock is released; the result is the same as
            // returning inside it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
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
