package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/**
 * Binds 7 slots. Slot 0 is the ConstraintLayout whose tag is cleared, and slots 1 to 6 come from
 * sViewsWithIds.
 */
public final class ButtonRowBinding2 extends ToolbarBindingBase {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131363745, 1);
        sViewsWithIds.put(2131365252, 2);
        sViewsWithIds.put(2131362051, 3);
        sViewsWithIds.put(2131363672, 4);
        sViewsWithIds.put(2131362029, 5);
        sViewsWithIds.put(2131362032, 6);
    }

    /**
     * Starts nonzero, and the constructor's g() sets it to 1, so e() returns true until b() runs.
     */
    public long mDirtyFlags = -1;

    public ButtonRowBinding2(View view) {
        // Keep 7 one above the highest slot in sViewsWithIds (6), since the constructor reads
        // bindings[6].
        final Object[] bindings = e1.i_2.i(view, 7, null, sViewsWithIds);
        // views the base class keeps no field for
        LinearLayout buttonLayout = (LinearLayout) bindings[4];
        LinearLayout titleLayout = (LinearLayout) bindings[1];
        super(null, view, (AppCompatImageButton) bindings[3], (MaterialButton) bindings[5],
                (MaterialButton) bindings[6], (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        k(view);
        g();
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

    @Override
    public final void b() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void g() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        j();
    }
}
