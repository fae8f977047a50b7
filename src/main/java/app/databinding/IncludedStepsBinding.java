package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

public final class IncludedStepsBinding extends NestedHolderBinding {

    public static final e1.h_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // 4 matches the slot count given to i() below. Slots 0 and 1 are the NestedScrollView and
        // ConstraintLayout, slot 2 is the StepperBinding, and slot 3 comes from the id map.
        sIncludes = new e1.h_2(4);
        sIncludes.a(1,
            new String[] {"content_onboarding_steppers"},
            new int[] {2},
            new int[] {2131558613});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362829, 3);
    }
    /**
     * Replaced by 2 when g() runs at the end of the constructor.
     */
    public long mDirtyFlags = -1L;

    public IncludedStepsBinding(View root) {
        this(root, e1.i_2.i(root, 4, sIncludes, sViewsWithIds));
    }
    private IncludedStepsBinding(View root, Object[] bindings) {
        super(null, root
            , (StepperBinding) bindings[2]
            );
        e1.i_2 inner = this.innerBinding;
        if (inner != null) {
            // the included layout's binding reports to this one
            inner.h = this;
        }
        ((NestedScrollView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        k(root);
        g();
    }

    @Override
    public final void b() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        innerBinding.c();
    }
    @Override
    public final boolean e() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (innerBinding.e()) {
            return true;
        }
        return false;
    }
    @Override
    public final void g() {
        synchronized(this) {
            mDirtyFlags = 2;
        }
        innerBinding.g();
        j();
    }
}
