/*
 * Concrete binding for an icon-and-title layout that receives its views directly through the
 * constructor instead of mapping a view tree, and tracks pending work with a single dirty flag
 * read and written under the instance lock.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class ImageTextItemBinding extends ImageTextViewBinding {

    public static final SparseIntArray viewsWithIds;
    
    /**
     * Defaults to 0 because the constructor never calls invalidateAll, so hasPendingBindings
     * reports false until invalidateAll sets the flag to 1.
     */
    public long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131364220, 1);
        viewsWithIds.put(2131363053, 2);
        viewsWithIds.put(2131365606, 3);
        viewsWithIds.put(2131366306, 4);
    }
    
    public ImageTextItemBinding(DataBindingComponent bindingComponent, View root, ImageView icon, TextView title) {
        super(bindingComponent, root, icon, title);
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable ID and reports it as handled without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
