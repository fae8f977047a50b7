/*
 * A concrete CardListBinding whose layout has no binding expressions, so its methods track only
 * one dirty flag. Its views arrive already located through the public constructor.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class ButtonCardListBinding extends CardListBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Has no initializer, so it starts at 0. The constructor never calls invalidateAll, so
     * hasPendingBindings stays false until invalidateAll sets 1.
     */
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        // There are no expressions to evaluate; clearing the flag is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public ButtonCardListBinding(final DataBindingComponent bindingComponent, final View root, final MaterialButton actionButton, final MaterialCardView optionsLayout, final RecyclerView listView) {
        // The views are handed straight to CardListBinding, with no mapBindings call, root tagging
        // or initial invalidation.
        super(bindingComponent, root, actionButton, optionsLayout, listView);
    }

    static {
        // view ids mapped to their binding indexes
        (sViewsWithIds = new SparseIntArray()).put(2131364443, 1);
        ButtonCardListBinding.sViewsWithIds.put(2131366286, 2);
        ButtonCardListBinding.sViewsWithIds.put(2131362058, 3);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
