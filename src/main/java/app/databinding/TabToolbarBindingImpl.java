/*
 * Finds the views of a layout with a toolbar, tabs, a view pager and a list, and hands them to
 * ClientFilterLayoutBinding. mapBindings fills 16 slots from the root; VIEW_IDS puts 15 views
 * found by id into slots 1 to 15, and slot 0 is the root LinearLayout. Nothing is bound from data,
 * so the flag only tracks whether a rebind is pending.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import lorvabex.utils.CustomViewPager;
import lorvabex.utils.SearchAnimationToolbar;

public final class TabToolbarBindingImpl extends ClientFilterLayoutBinding {

    /*
    to associate view IDs with their corresponding binding indices.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static{
        VIEW_IDS.put(2131361935, 1);
        VIEW_IDS.put(2131364985, 2);
        VIEW_IDS.put(2131363695, 3);
        VIEW_IDS.put(2131365749, 4);
        VIEW_IDS.put(2131366118, 5);
        VIEW_IDS.put(2131365998, 6);
        VIEW_IDS.put(2131365760, 7);
        VIEW_IDS.put(2131363744, 8);
        VIEW_IDS.put(2131364673, 9);
        VIEW_IDS.put(2131366278, 10);
        VIEW_IDS.put(2131362253, 11);
        VIEW_IDS.put(2131362093, 12);
        VIEW_IDS.put(2131362445, 13);
        VIEW_IDS.put(2131364438, 14);
        VIEW_IDS.put(2131363719, 15);
    }

    /**
     * Begins with every bit set; the constructor's invalidateAll sets it to 1 before the first
     * pass.
     */
    public long mDirtyFlags = -1L;

    public TabToolbarBindingImpl(DataBindingComponent bindingComponent, View mSearchView) {
        this(bindingComponent, mSearchView, mapBindings(bindingComponent, mSearchView, 16, null, VIEW_IDS));
    }

    private TabToolbarBindingImpl(DataBindingComponent bindingComponent, View mSearchView, Object[] objs) {
        // Slots reach the parent out of numeric order; for example, objs[12] becomes the
        // MaterialButton and objs[2] the SearchAnimationToolbar. Each cast throws
        // ClassCastException if the view at that id is of another class.
        super(bindingComponent, mSearchView, (MaterialButton)objs[12], (ConstraintLayout)objs[11], (CardView)objs[13], (LinearLayout)objs[3], (LinearLayout)objs[15], (LinearLayout)objs[8], (RecyclerView)objs[14], (TabLayout)objs[9], (SearchAnimationToolbar)objs[2], (TextView)objs[4], (TextView)objs[7], (TextView)objs[6], (TextView)objs[5], (CustomViewPager)objs[10]);
        ((LinearLayout) objs[0]).setTag(null);
        setRootTag(mSearchView);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        // Any non-zero flag counts as pending; there is no nested binding to consult.
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable as handled and stores nothing, since executeBindings reads no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
