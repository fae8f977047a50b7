/*
 * Concrete header binding. Construction maps a 10-slot array, passes the root and two bold text
 * views to CardHeaderBinding2, then sets its dirty flag and requests a rebind. The flag is its
 * only state; it stores no variables and observes no fields.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import lorvabex.utils.customView.CustomTextViewBold;

public final class ProfileHeaderBinding2 extends CardHeaderBinding2 {

    // view id -> index in the mapped bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Nine ids fill slots 1 to 9; slot 0 is the root ConstraintLayout, passed on as
        // headerLayout.
        sViewsWithIds.put(2131364797, 1);
        sViewsWithIds.put(2131363006, 2);
        sViewsWithIds.put(2131363007, 3);
        sViewsWithIds.put(2131364715, 4);
        sViewsWithIds.put(2131364040, 5);
        sViewsWithIds.put(2131364041, 6);
        sViewsWithIds.put(2131362070, 7);
        sViewsWithIds.put(2131366067, 8);
        sViewsWithIds.put(2131363218, 9);
    }

    /**
     * No initializer, so the field is 0 until the mapping constructor sets it to -1.
     */
    public long mDirtyFlags;

    public ProfileHeaderBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ProfileHeaderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 becomes titleText, slot 0 headerLayout and slot 8 subtitleText.
        this(bindingComponent, root, (CustomTextViewBold) bindings[7], (ConstraintLayout) bindings[0], (CustomTextViewBold) bindings[8]);
        // Set only after delegation, then invalidateAll replaces it with 1.
        mDirtyFlags = -1L;
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Direct constructor: it stores the three views only, with no root tag and no invalidate.
     */
    public ProfileHeaderBinding2(DataBindingComponent bindingComponent, View root,
            CustomTextViewBold titleText, ConstraintLayout headerLayout,
            CustomTextViewBold subtitleText) {
        super(bindingComponent, root, titleText, headerLayout, subtitleText);
    }

    /**
     * Clears the flag under the lock, the same lock hasPendingBindings and invalidateAll use.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the flag to 1 and schedules a rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Returns true for every variable id without storing it.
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
