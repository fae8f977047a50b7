package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import e1.c_2;

/**
 * Binds an icon and a title view passed in by the caller, and tracks only its own dirty flag.
 */
public final class IconTextBinding extends ItemTitleBindingBase {

    /**
     * Values are 1 and 2; index 0 has no entry.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdMap.put(2131363132, 1);
        viewIdMap.put(2131365606, 2);
    }

    public IconTextBinding(c_2 bindingComponent, View root, ImageView iconImage, TextView titleText) {
        super(bindingComponent, root, iconImage, titleText);
    }

    // marks all bindings dirty
    @Override
    public final void g() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        j();
    }

    // true while any dirty flag is set
    @Override
    public final boolean e() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // clears the dirty flags
    @Override
    public final void b() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
