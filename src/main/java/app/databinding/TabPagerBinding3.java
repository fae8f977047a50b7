/*
 * Binds a tabbed pager screen whose root is a RelativeLayout. Ten slots are mapped: the root in
 * slot 0 and nine indexed views. Eight of them, root included, go to AbstractTabPagerBinding2, and
 * two are cast into locals. After clearing the root's tag, the constructor links the binding to
 * its root and invalidates it. executeBindings has nothing to evaluate and only resets the flag.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import lorvabex.utils.CustomViewPager;

public final class TabPagerBinding3 extends AbstractTabPagerBinding2 {

    public static final SparseIntArray viewIdIndex;
    public long pendingFlags = -1L;

    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(2131362858, 1);
        viewIdIndex.put(2131363151, 2);
        viewIdIndex.put(2131365227, 3);
        viewIdIndex.put(2131363144, 4);
        viewIdIndex.put(2131365184, 5);
        viewIdIndex.put(2131364673, 6);
        viewIdIndex.put(2131363539, 7);
        viewIdIndex.put(2131364584, 8);
        viewIdIndex.put(2131363996, 9);
    }

    public TabPagerBinding3(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, null, viewIdIndex));
    }

    private TabPagerBinding3(DataBindingComponent bindingComponent, View view, Object[] objs) {
        // Slot 0 becomes tabHeader, and the two ImageViews come from slots 4 and 2 in that order;
        // the pager, spinner and tab strip come from slots 9, 8 and 6.
        super(bindingComponent, view, (RelativeLayout) objs[0], (ImageView) objs[4], (ImageView) objs[2], (LinearLayout) objs[7], (CustomViewPager) objs[9], (Spinner) objs[8], (TabLayout) objs[6], (TextView) objs[3]);

        LinearLayout linearTop = (LinearLayout) objs[1];
        TextView logo = (TextView) objs[5];

        // Reaches the slot-0 view through the field just set by the superclass, so its tag is
        // cleared before setRootTag runs.
        tabHeader.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            pendingFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1;
        }
        requestRebind();
    }

    /**
     * Returns true for any id without storing the value, so no variable ever reaches the views.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
