/*
 * Binds a layout made of an image, five linear layouts, a recycler view, seventeen text views and
 * one plain view to the base binding, taking them from slots 1 to 25 in table order. Construction
 * maps 31 slots, clears the root's tag, attaches to the root and invalidates. executeBindings only
 * clears the dirty flag, so this class updates no view.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ReportBindingImpl extends OrderStatusBinding {

    /**
     * Values run from slot 1 to 30. Slot 0 has no entry, and the constructor works with root
     * directly.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363176, 1);
        sViewsWithIds.put(2131365425, 2);
        sViewsWithIds.put(2131366270, 3);
        sViewsWithIds.put(2131365531, 4);
        sViewsWithIds.put(2131363508, 5);
        sViewsWithIds.put(2131365226, 6);
        sViewsWithIds.put(2131363439, 7);
        sViewsWithIds.put(2131365056, 8);
        sViewsWithIds.put(2131365052, 9);
        sViewsWithIds.put(2131365437, 10);
        sViewsWithIds.put(2131363565, 11);
        sViewsWithIds.put(2131363564, 12);
        sViewsWithIds.put(2131365435, 13);
        sViewsWithIds.put(2131365144, 14);
        sViewsWithIds.put(2131363639, 15);
        sViewsWithIds.put(2131365610, 16);
        sViewsWithIds.put(2131363505, 17);
        sViewsWithIds.put(2131365224, 18);
        sViewsWithIds.put(2131365172, 19);
        sViewsWithIds.put(2131363563, 20);
        sViewsWithIds.put(2131366271, 21);
        sViewsWithIds.put(2131365436, 22);
        sViewsWithIds.put(2131366272, 23);
        sViewsWithIds.put(2131364411, 24);
        sViewsWithIds.put(2131365453, 25);
        sViewsWithIds.put(2131365175, 26);
        sViewsWithIds.put(2131363551, 27);
        sViewsWithIds.put(2131365620, 28);
        sViewsWithIds.put(2131365438, 29);
        sViewsWithIds.put(2131365559, 30);
    }
    /**
     * Has no initializer and is not set to -1 in the constructor, so it stays 0 until
     * invalidateAll sets it to 1. The widest constructor alone leaves it at 0.
     */
    public long mDirtyFlags;

    public ReportBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 31 is the highest slot, 30, plus one. Null is passed for includes because the layout has
        // none.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, null, sViewsWithIds));
    }

    private ReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order coincide, so the n-th view argument comes from slot n,
        // from 1 up to 25. The last slot is cast to a plain View. A wrong widget type in any slot
        // throws ClassCastException here.
        this(bindingComponent, root, (ImageView) bindings[1], (LinearLayout) bindings[2], (LinearLayout) bindings[3], (LinearLayout) bindings[4], (LinearLayout) bindings[5], (LinearLayout) bindings[6], (RecyclerView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[17], (TextView) bindings[18], (TextView) bindings[19], (TextView) bindings[20], (TextView) bindings[21], (TextView) bindings[22], (TextView) bindings[23], (TextView) bindings[24], (View) bindings[25]);
        // Clears the tag on the root itself, and setRootTag then attaches this binding to the
        // root.
        root.setTag(null);
        setRootTag(root);
        // Moves the flag from 0 to 1 and schedules the pass that clears it.
        invalidateAll();
    }

    /**
     * Passes each view straight to the base constructor. Most parameters are TextViews, so their
     * order must match exactly; a swap would compile but bind the wrong label.
     */
    public ReportBindingImpl(DataBindingComponent bindingComponent, View root, ImageView imageView, LinearLayout layout1,
            LinearLayout layout2, LinearLayout layout3, LinearLayout layout4, LinearLayout layout5,
            RecyclerView recyclerView, TextView textView1, TextView textView2, TextView textView3, TextView textView4,
            TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9,
            TextView textView10, TextView textView11, TextView textView12, TextView textView13, TextView textView14,
            TextView textView15, TextView textView16, TextView textView17, View view) {
        super(bindingComponent, root, imageView, layout1, layout2, layout3, layout4, layout5, recyclerView, textView1,
                textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10,
                textView11, textView12, textView13, textView14, textView15, textView16, textView17, view);
    }

    /**
     * The scheduled pass has no variables to apply and only resets the flag.
     */
    @Override
    public final void executeBindings() {
        // Shares the lock with invalidateAll so the clear and a concurrent set cannot interleave.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    
    public final boolean hasPendingBindings() {
        // Reading under the same lock makes a flag written on another thread visible.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // 1 is the only bit this binding uses. Any nonzero value reads as pending.
        synchronized(this) {
            mDirtyFlags = 0x1;
        }
        // Outside the lock. It schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change can trigger a rebind.
        return false;
    }
}
