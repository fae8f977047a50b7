package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import lorvabex.utils.customView.CustomTextViewRegular;

/**
 * The id map holds slots 1 and 2. The views themselves arrive already resolved through the
 * constructor.
 */
public final class EmptyStateBinding extends IconRowBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131366078, 1);
        sViewsWithIds.put(2131364480, 2);
    }
    /**
     * Defaults to 0. Nothing here calls g() during construction, so e() stays false until g()
     * runs.
     */
    public long mDirtyFlags;

    public EmptyStateBinding(e1.c_2 bindingComponent, View root, RelativeLayout layout, ImageView imageView,
            CustomTextViewRegular textView) {
        super(bindingComponent, root, layout, imageView, textView);
    }

    @Override
    public final void b() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean e() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void g() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        j();
    }
}
