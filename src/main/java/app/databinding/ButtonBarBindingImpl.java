package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class ButtonBarBindingImpl extends IconButtonBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts with every bit set, so e() is true even before g() replaces the value with 0x1.
     */
    public long mDirtyFlags = -1L;

    static {
        viewIdMap.put(2131363745, 1);
        viewIdMap.put(2131362051, 2);
        viewIdMap.put(2131363672, 3);
        viewIdMap.put(2131362083, 4);
        viewIdMap.put(2131362068, 5);
    }

    public ButtonBarBindingImpl(View root) {
        // 6 slots: index 0 is the root ConstraintLayout and 1 to 5 come from viewIdMap.
        this(root, e1.i_2.i(root, 6, null, viewIdMap));
    }

    private ButtonBarBindingImpl(View root, Object[] bindings) {
        // Only slots 2, 5 and 4 reach the parent, in that order. Slots 1 and 3 are not passed on.
        super(null, root, (AppCompatImageButton) bindings[2], (MaterialButton) bindings[5], (MaterialButton) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        k(root);
        // Called last, after k(root), once the view fields are assigned.
        g();
    }

    @Override
    public final void b() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void g() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        j();
    }

    @Override
    public final boolean e() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
