/*
 * Concrete binding for the dashboard layout. The public constructor has mapBindings collect 40
 * views. The private one casts 23 of them into TabbedPagerBinding's fields in that class's
 * parameter order and clears the marker tags on slots 0 and 1. It then tags the root and marks all
 * bindings dirty. Nothing is bound to variables, so executeBindings only clears the flag.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.tabs.TabLayout;

import lorvabex.utils.CustomProgressBar;
import lorvabex.utils.CustomViewPager;
import lorvabex.utils.customView.CustomTextViewRegular;

public final class DashboardBinding extends TabbedPagerBinding {

    /**
     * Maps each view id to its slot in the 40-slot array. Values run from 2 to 39, so slots 0 and
     * 1 are filled from the layout's binding tags rather than from this map. For example,
     * put(2131363996, 39) puts that view in bindings[39], which the constructor casts to
     * CustomViewPager.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362247, 2);
        sViewsWithIds.put(2131364529, 3);
        sViewsWithIds.put(2131362435, 4);
        sViewsWithIds.put(2131363427, 5);
        sViewsWithIds.put(2131363126, 6);
        sViewsWithIds.put(2131365239, 7);
        sViewsWithIds.put(2131365240, 8);
        sViewsWithIds.put(2131363936, 9);
        sViewsWithIds.put(2131363801, 10);
        sViewsWithIds.put(2131365587, 11);
        sViewsWithIds.put(2131366121, 12);
        sViewsWithIds.put(2131364226, 13);
        sViewsWithIds.put(2131365761, 14);
        sViewsWithIds.put(2131363799, 15);
        sViewsWithIds.put(2131366093, 16);
        sViewsWithIds.put(2131366092, 17);
        sViewsWithIds.put(2131363798, 18);
        sViewsWithIds.put(2131364085, 19);
        sViewsWithIds.put(2131364511, 20);
        sViewsWithIds.put(2131363680, 21);
        sViewsWithIds.put(2131365125, 22);
        sViewsWithIds.put(2131363663, 23);
        sViewsWithIds.put(2131365482, 24);
        sViewsWithIds.put(2131363664, 25);
        sViewsWithIds.put(2131365549, 26);
        sViewsWithIds.put(2131365570, 27);
        sViewsWithIds.put(2131363705, 28);
        sViewsWithIds.put(2131362233, 29);
        sViewsWithIds.put(2131365432, 30);
        sViewsWithIds.put(2131365433, 31);
        sViewsWithIds.put(2131362232, 32);
        sViewsWithIds.put(2131365396, 33);
        sViewsWithIds.put(2131365397, 34);
        sViewsWithIds.put(2131362275, 35);
        sViewsWithIds.put(2131364791, 36);
        sViewsWithIds.put(2131364673, 37);
        sViewsWithIds.put(2131366239, 38);
        sViewsWithIds.put(2131363996, 39);
    }
    /**
     * Field initializers run after the super constructor returns, so this holds -1 only until
     * invalidateAll in the same constructor sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public DashboardBinding(DataBindingComponent bindingComponent, View root) {
        // 40 is the slot count, one more than the largest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, null, sViewsWithIds));
    }
    private DashboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot in the layout, or building the binding
        // throws ClassCastException.
        super(bindingComponent, root, (ConstraintLayout) bindings[32], (ConstraintLayout) bindings[29], (CardView) bindings[4], (ImageView) bindings[6], (LinearLayout) bindings[21], (LinearLayout) bindings[23], (LinearLayout) bindings[25], (LinearLayout) bindings[15], (CustomViewPager) bindings[39], (RelativeLayout) bindings[13], (CustomProgressBar) bindings[20], (TabLayout) bindings[37], (CustomTextViewRegular) bindings[22], (TextView) bindings[14], (TextView) bindings[7], (TextView) bindings[8], (CustomTextViewRegular) bindings[34], (CustomTextViewRegular) bindings[31], (CustomTextViewRegular) bindings[24], (CustomTextViewRegular) bindings[26], (TextView) bindings[17], (CustomTextViewRegular) bindings[16], (TextView) bindings[12]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Registers this binding on the root, so a later bind on that root returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        // requestRebind asks ViewDataBinding to schedule executeBindings rather than run it now.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
