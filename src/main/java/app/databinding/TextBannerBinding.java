package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import binding.BaseBinding;

public final class TextBannerBinding extends ObjectBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(2131365230, 1);
    }

    public long dirtyFlags = -1L;

    public TextBannerBinding(View root) {
        // Two slots: 0 for the root and 1 for the single id in viewIdMap.
        this(root, BaseBinding.mapBindings(root, 2, null, viewIdMap));
    }

    // The mapped views have to be known before the superclass constructor runs.
    private TextBannerBinding(View root, Object[] values) {
        // No component is passed. Of the mapped values, only the root slot is used afterwards.
        super(0, root, null);
        ((LinearLayout) values[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void clearDirtyFlags() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
