/*
 * Concrete binding that maps 18 slots into one ImageView, one RelativeLayout, one LinearLayout and
 * thirteen TextViews, hands them to BaseSummaryBinding and binds no variables.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Uses the same dirty-flag scheme as the other bindings here, and its views are resolved through
 * viewIndexes.
 */
public final class SummaryBinding extends BaseSummaryBinding {

    /**
     * Written under this object's monitor: -1 during construction, 1 after invalidateAll, 0 after
     * executeBindings.
     */
    public long dirtyFlags;

    // Maps view ids to their binding indexes.
    public static final SparseIntArray viewIndexes;

    static {
        // Ids map to slots 1 to 17, and slot 0 is the root LinearLayout whose tag the constructor
        // clears.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        sparseIntArray.put(2131363176, 1);
        sparseIntArray.put(2131365425, 2);
        sparseIntArray.put(2131366169, 3);
        sparseIntArray.put(2131365189, 4);
        sparseIntArray.put(2131365530, 5);
        sparseIntArray.put(2131365531, 6);
        sparseIntArray.put(2131363988, 7);
        sparseIntArray.put(2131362466, 8);
        sparseIntArray.put(2131365437, 9);
        sparseIntArray.put(2131363484, 10);
        sparseIntArray.put(2131365452, 11);
        sparseIntArray.put(2131365175, 12);
        sparseIntArray.put(2131363646, 13);
        sparseIntArray.put(2131365438, 14);
        sparseIntArray.put(2131365628, 15);
        sparseIntArray.put(2131365478, 16);
        sparseIntArray.put(2131364565, 17);
    }

    @Override
    public final void executeBindings() {
        // Nothing is evaluated besides clearing the flag.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts as pending.
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is written under the lock, and requestRebind is called after the lock is
            // released.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * For layout/activity_order_status: its 18 slots mapped, then handed to the positional
     * constructor below in the layout's order (slot 5 is mapped but not kept).
     */
    public SummaryBinding(DataBindingComponent bindingComponent, View view) {
        // An array of 18 entries lets slot 17, the highest index in viewIndexes, fit.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 18, null, viewIndexes));
    }

    private SummaryBinding(DataBindingComponent bindingComponent, View view, Object[] mapped) {
        // Slot 8 becomes the first TextView argument and slot 1 the ImageView. The order here must
        // match the parameter list below: all thirteen TextViews share one type, so a swap would
        // still compile.
        this(bindingComponent, view, (TextView) mapped[8], (ImageView) mapped[1], (RelativeLayout) mapped[10], (LinearLayout) mapped[13],
                (TextView) mapped[7], (TextView) mapped[17], (TextView) mapped[12], (TextView) mapped[4], (TextView) mapped[2],
                (TextView) mapped[9], (TextView) mapped[14], (TextView) mapped[11], (TextView) mapped[16], (TextView) mapped[6],
                (TextView) mapped[15], (TextView) mapped[3]);
        // Set to -1 to mark everything dirty until invalidateAll below sets it to 1.
        this.dirtyFlags = -1L;
        ((LinearLayout) mapped[0]).setTag(null);
        // Stores this binding on the root view once slot 0's tag is cleared.
        setRootTag(view);
        // Leaves dirtyFlags at 1 and requests a rebind, so pending work is reported right after
        // construction.
        invalidateAll();
    }

    /**
     * Forwards every view unchanged, in the same order, to the superclass.
     */
    public SummaryBinding(DataBindingComponent bindingComponent, View view, TextView textView, ImageView imageView, RelativeLayout relativeLayout, LinearLayout linearLayout, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13) {
        super(bindingComponent, view, textView, imageView, relativeLayout, linearLayout, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no observed field marks the binding dirty.
        return false;
    }
}
