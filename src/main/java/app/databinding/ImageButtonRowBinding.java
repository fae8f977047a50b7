/*
 * Binding for a button and an image. Its public constructor passes both straight to
 * ButtonImageBinding. No variables are bound, so the only state it adds is the dirtyFlags word,
 * which records whether a rebind is pending.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import lorvabex.utils.customView.CustomButton;

public final class ImageButtonRowBinding extends ButtonImageBinding {
    public static final SparseIntArray viewIndexMap;
    public long dirtyFlags;

    static {
        // Static table of five view-id keys mapped to slots 1 to 5, built once when the class
        // loads.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(2131364284, 1);
        viewIndexMap.put(2131363207, 2);
        viewIndexMap.put(2131365606, 3);
        viewIndexMap.put(2131363010, 4);
        viewIndexMap.put(2131362097, 5);

    }

    public ImageButtonRowBinding(final DataBindingComponent bindingComponent, final View root,  final CustomButton button, final ImageView image) {
        super(bindingComponent, root, button, image);
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the pending flag under the object's lock. With nothing bound, there is no
            // view work to do.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value keeps hasPendingBindings true until the next executeBindings.
            // requestRebind schedules that call.
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for every id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
