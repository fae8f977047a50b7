/*
 * Binds a small row of four slots: the root LinearLayout, an inner linear layout, an image and a
 * title text. The views are found by id and handed to the base class. Its only state is the dirty
 * flag: the constructor invalidates it, hasPendingBindings reports it, and executeBindings clears
 * it without updating any view.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.View;

public final class ProfileSummaryBinding extends ImageLinearTextBinding {
    public static final android.util.SparseIntArray VIEWS_WITH_IDS =
            new android.util.SparseIntArray();

    static {
        // Slot 1 becomes linearLayout, slot 2 imageView and slot 3 titleText in the super call
        // below.
        VIEWS_WITH_IDS.put(2131363427, 1);
        VIEWS_WITH_IDS.put(2131363261, 2);
        VIEWS_WITH_IDS.put(2131366126, 3);
    }

    public ProfileSummaryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null,  VIEWS_WITH_IDS));
    }
    private ProfileSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (android.widget.ImageView) bindings[2], (android.widget.LinearLayout) bindings[1], (lorvabex.utils.customView.CustomTextViewRegular) bindings[3]);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);

        // The field initializer's -1 has already run by this point; invalidateAll leaves 1 in
        // place.
        invalidateAll();
    }

    public long mDirtyFlags = -1L;

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No values are bound, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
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
