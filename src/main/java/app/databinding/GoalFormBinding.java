package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import e1.h_2;
import e1.i_2;

/**
 * Form with one included section in slot 2, nested inside the container at slot 1; the section's
 * state is folded into b(), e() and g().
 */
public final class GoalFormBinding extends AbstractProfileFormBinding {

    public static final h_2 sIncludedLayouts = new h_2(22);
    // view id -> index in the mapped bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is also the LinearLayout handed to super, so the included section lives inside
        // that container.
        sIncludedLayouts.a(1, new String[] {"new_goal_form_two"}, new int[] {2}, new int[]{2131559033});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363245, 3);
        sViewsWithIds.put(2131365895, 4);
        sViewsWithIds.put(2131365894, 5);
        sViewsWithIds.put(2131363656, 6);
        sViewsWithIds.put(2131362616, 7);
        sViewsWithIds.put(2131362615, 8);
        sViewsWithIds.put(2131362688, 9);
        sViewsWithIds.put(2131362687, 10);
        sViewsWithIds.put(2131362692, 11);
        sViewsWithIds.put(2131362691, 12);
        sViewsWithIds.put(2131362675, 13);
        sViewsWithIds.put(2131362674, 14);
        sViewsWithIds.put(2131365677, 15);
        sViewsWithIds.put(2131363367, 16);
        sViewsWithIds.put(2131362627, 17);
        sViewsWithIds.put(2131362626, 18);
        sViewsWithIds.put(2131362610, 19);
        sViewsWithIds.put(2131362609, 20);
        sViewsWithIds.put(2131361994, 21);
    }

    /**
     * All bits set at creation, so the form counts as dirty before the first g().
     */
    public long mDirtyFlags = -1L;

    public GoalFormBinding(View root) {
        // Size 22 covers indices 0 to 21; a new view needs an index below the size, or a larger
        // size.
        final Object[] bindings = i_2.i(root, 22, sIncludedLayouts, sViewsWithIds);
        final TextView textView = (TextView) bindings[21];
        final TextInputEditText inputField1 = (TextInputEditText) bindings[20];
        final TextInputLayout inputLayout1 = (TextInputLayout) bindings[19];
        final TextInputEditText inputField2 = (TextInputEditText) bindings[8];
        final TextInputLayout inputLayout2 = (TextInputLayout) bindings[7];
        final TextInputEditText inputField3 = (TextInputEditText) bindings[18];
        final TextInputLayout inputLayout3 = (TextInputLayout) bindings[17];
        final TextInputEditText inputField4 = (TextInputEditText) bindings[14];
        final TextInputLayout inputLayout4 = (TextInputLayout) bindings[13];
        final TextInputEditText inputField5 = (TextInputEditText) bindings[10];
        final TextInputLayout inputLayout5 = (TextInputLayout) bindings[9];
        final TextInputEditText inputField6 = (TextInputEditText) bindings[12];
        final TextInputLayout inputLayout6 = (TextInputLayout) bindings[11];
        final ImageView imageView = (ImageView) bindings[3];
        final LinearLayout linearLayout = (LinearLayout) bindings[16];
        // Argument order must follow the superclass signature; many neighbours share a type, so a
        // swap compiles and binds the wrong field.
        super(null, root, textView, inputField1, inputLayout1, inputField2, inputLayout2, inputField3, inputLayout3,
                inputField4, inputLayout4, inputField5, inputLayout5, inputField6, inputLayout6, imageView,
                (LinearLayout) bindings[6], (LinearLayout) bindings[1], (TextView) bindings[5],
                (TextView) bindings[4], (TextView) bindings[15], (ProgressIncludeBinding) bindings[2]);
        this.detailsContainer.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        // link the included layout's binding back to this one
        final i_2 includeBinding = includedSection;
        if (includeBinding != null) {
            includeBinding.h = this;
        }
        k(root);
        g();
    }

    @Override
    public final void b() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The reset reaches the included section too; otherwise its e() could keep this binding
        // reporting dirty.
        includedSection.c();
    }

    @Override
    public final boolean e() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first under the lock; the section is asked only when they are
        // clear.
        if (includedSection.e()) {
            return true;
        }
        return false;
    }

    @Override
    public final void g() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        // The included section is invalidated before j() runs on this binding.
        includedSection.g();

        j();
    }
}
