/*
 * Binds a layout holding an icon and a title by taking both from the tagged-view array and passing
 * them to ImageTextViewBinding. Besides that it keeps one dirty flag, which the constructor sets
 * and executeBindings clears.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/activity_new_kyc_web_view_layout: a public final field for each view the screens and the
 * mapper use.
 */
public class ActivityNewKycWebViewLayoutBinding extends ImageTextViewBinding {
    public long mDirtyFlags = -1L;

    public ActivityNewKycWebViewLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Collects five slots from root's tags; slot 2 becomes the icon and slot 3 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private ActivityNewKycWebViewLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (ImageView) bindings[2], (TextView) bindings[3]);
        // Every bit is set again after the delegated constructor returns, until invalidateAll
        // below writes 1L.
        mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        // The LinearLayout in slot 0 has its tag cleared just before this, and setRootTag then
        // stores this binding on root.
        setRootTag(root);
        invalidateAll();
    }

    public ActivityNewKycWebViewLayoutBinding(DataBindingComponent bindingComponent, View root, ImageView icon, TextView title) {
        super(bindingComponent, root, icon, title);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1L is nonzero, so hasPendingBindings stays true until executeBindings writes 0L.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id is reported as handled; nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // false: no field change causes a rebind.
        return false;
    }
}
