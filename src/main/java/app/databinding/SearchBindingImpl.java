package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Search screen binding. It forwards seven views to ListScreenBinding and tracks a single dirty
 * flag.
 */
public final class SearchBindingImpl extends ListScreenBinding {

    /**
     * Maps seven view resource ids to slots 1 to 7; each id must appear once.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363766, 1);
        sViewsWithIds.put(2131363053, 2);
        sViewsWithIds.put(2131366016, 3);
        sViewsWithIds.put(2131366120, 4);
        sViewsWithIds.put(2131362770, 5);
        sViewsWithIds.put(2131362446, 6);
        sViewsWithIds.put(2131364430, 7);
    }
    /**
     * Zero means nothing is pending. It starts at 0, so e() is false until g() runs.
     */
    public long mDirtyFlags;

    /**
     * Arguments are forwarded in ListScreenBinding's declared order. The two TextViews rely on
     * position alone.
     */
    public SearchBindingImpl(e1.c_2 bindingComponent, View root, CoordinatorLayout coordinatorLayout,
            TextInputEditText inputEditText, ImageView imageView, LinearLayout linearLayout,
            RecyclerView recyclerView, TextView textView1, TextView textView2) {
        super(bindingComponent, root, coordinatorLayout, inputEditText, imageView, linearLayout, recyclerView,
                textView1, textView2);
    }

    @Override
    public final void b() {
        // Resets the flag under the instance lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    
    public final boolean e() {
        // Any nonzero flag counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void g() {
        // Sets the flag to 1, then calls j() after leaving the lock.
        synchronized(this) {
            mDirtyFlags = 0x1;
        }
        j();
    }

}
