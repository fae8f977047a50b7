/*
 * Concrete binding for an editor layout with one included layout and many plain views, none bound
 * to data. mapBindings fills 33 slots, using sIncludes for the include and viewIdIndices for the
 * rest. The private constructor passes 23 of those slots to AddLabelLayoutBinding, registers the
 * include as a child and tags the root. The lifecycle methods keep a single dirty bit and pass
 * each clear, check and invalidate on to the included binding.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import lorvabex.utils.richtext.RichEditor;

public final class ProfileEditorBinding extends AddLabelLayoutBinding {

    /**
     * The 33 slots are the root at 0, the include's parent at 1, the include at 2, and plain views
     * at 3 to 32 with no gaps.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(33);
    public static final SparseIntArray viewIdIndices = new SparseIntArray();
    static {
        // The include is filed under index 1, the inner ConstraintLayout, and takes slot 2, which
        // the constructor casts to CardListBinding.
        sIncludes.setIncludes(1, new String[]{"label_search_pop_up"}, new int[]{2}, new int[]{2131558937});
        viewIdIndices.put(2131361934, 3);
        viewIdIndices.put(2131362936, 4);
        viewIdIndices.put(2131365606, 5);
        viewIdIndices.put(2131362939, 6);
        viewIdIndices.put(2131364495, 7);
        viewIdIndices.put(2131363679, 8);
        viewIdIndices.put(2131364961, 9);
        viewIdIndices.put(2131362771, 10);
        viewIdIndices.put(2131364965, 11);
        viewIdIndices.put(2131362781, 12);
        viewIdIndices.put(2131364951, 13);
        viewIdIndices.put(2131364400, 14);
        viewIdIndices.put(2131366158, 15);
        viewIdIndices.put(2131366283, 16);
        viewIdIndices.put(2131362938, 17);
        viewIdIndices.put(2131363686, 18);
        viewIdIndices.put(2131364950, 19);
        viewIdIndices.put(2131362718, 20);
        viewIdIndices.put(2131363706, 21);
        viewIdIndices.put(2131364958, 22);
        viewIdIndices.put(2131362741, 23);
        viewIdIndices.put(2131362219, 24);
        viewIdIndices.put(2131363667, 25);
        viewIdIndices.put(2131364943, 26);
        viewIdIndices.put(2131362709, 27);
        viewIdIndices.put(2131362218, 28);
        viewIdIndices.put(2131362425, 29);
        viewIdIndices.put(2131366159, 30);
        viewIdIndices.put(2131362937, 31);
        viewIdIndices.put(2131364402, 32);
    }

    /**
     * -1 until the constructor's invalidateAll sets it to 2.
     */
    public long dirtyFlags = -1;

    public ProfileEditorBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, viewIdIndices));
    }

    private ProfileEditorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root ConstraintLayout, is itself passed to the base, and slot 2 arrives as a
        // binding object rather than a view.
        super(bindingComponent, root, (ChipGroup) bindings[28], (ChipGroup) bindings[24], (CardView) bindings[29], (TextInputEditText) bindings[27], (TextInputEditText) bindings[20], (TextInputEditText) bindings[23], (TextInputEditText) bindings[10], (TextInputEditText) bindings[12], (AppCompatImageButton) bindings[4], (ImageButton) bindings[31], (ImageButton) bindings[17], (AppCompatImageButton) bindings[6], (CardListBinding) bindings[2], (LinearLayout) bindings[21], (ConstraintLayout) bindings[0], (RichEditor) bindings[14], (RichEditor) bindings[32], (NestedScrollView) bindings[7], (TextInputLayout) bindings[9], (TextInputLayout) bindings[11], (TextView) bindings[5], (TextView) bindings[15], (TextView) bindings[30]);
        // Views mapped from the layout but not kept by this binding; cast only to check their types
        AppBarLayout.class.cast(bindings[3]);
        LinearLayout.class.cast(bindings[25]);
        LinearLayout.class.cast(bindings[8]);
        LinearLayout.class.cast(bindings[18]);
        TextInputLayout.class.cast(bindings[26]);
        TextInputLayout.class.cast(bindings[19]);
        TextInputLayout.class.cast(bindings[13]);
        TextInputLayout.class.cast(bindings[22]);
        View.class.cast(bindings[16]);
        // Makes the include a child so its rebind requests go through this binding; this is
        // skipped if the field is null.
        if (this.decorationBinding != null) {
            setContainedBinding(this.decorationBinding);
        }
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Clearing the tags on the include parent and on rootLayout removes mapping markers before
        // setRootTag stores this binding on the root.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
                dirtyFlags = 0;
        }
        // The include rebinds in the same pass, after this flag is cleared.
        executeBindingsOn(decorationBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, so the view is not reported settled while the
        // child still needs a pass.
        if (decorationBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // 2 is this binding's bit. The include is invalidated before requestRebind so the
                // scheduled pass rebinds both.
                dirtyFlags = 2;
        }
        decorationBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id is accepted, and the value is dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change triggers a rebind.
        return false;
    }
}
