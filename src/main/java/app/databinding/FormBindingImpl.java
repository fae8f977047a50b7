package app.databinding;

import android.view.View;

/**
 * Binding with no variables of its own; its only dirty state is the single bit 0x1 set by g().
 */
public final class FormBindingImpl extends PlaceholderBinding2  {

    // view ids of the layout mapped to their binding indexes
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_selection_title, 2);
        sViewsWithIds.put(R.id.cl_plan_combo, 3);
        sViewsWithIds.put(R.id.tv_stepper_header, 4);
        sViewsWithIds.put(R.id.ll_form_content, 5);
    }

    public FormBindingImpl(
        int i,
        View view,
        Object object
    ) {
        super(i, view, object);
    }


    
    @Override
    public final void g() {
        synchronized (this) {
            // Sets the dirty bit under the same lock that e() and b() use, then calls j() outside
            // the lock.
            dirtyFlags = 0x1L;
        }
        j();
    }

    @Override
    public final boolean e() {
        synchronized (this) {
            // Any nonzero value counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void b() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
    }

    public long dirtyFlags;
}
