/*
 * Concrete binding for a layout holding a list, an animation and several containers. The public
 * constructor has mapBindings collect nine views into an array. The private one casts them into
 * LoadingStateBinding's fields, then tags the root and marks everything dirty. No variables or
 * observable fields are bound, so a rebind only clears mDirtyFlags.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public final class AnimatedListBinding extends LoadingStateBinding {

    /**
     * Keys are view resource ids and values are slots in the array mapBindings returns. For
     * example, the view with id 2131362007 lands in bindings[8], which the constructor casts to
     * the Button.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362276, 1);
        sViewsWithIds.put(2131363192, 2);
        sViewsWithIds.put(2131365606, 3);
        sViewsWithIds.put(2131363728, 4);
        sViewsWithIds.put(2131363784, 5);
        sViewsWithIds.put(2131364374, 6);
        sViewsWithIds.put(2131364442, 7);
        sViewsWithIds.put(2131362007, 8);
    }
    /**
     * Nonzero means a rebind is pending; invalidateAll sets it to 1 and executeBindings sets it
     * back to 0.
     */
    public long mDirtyFlags;

    public AnimatedListBinding(DataBindingComponent bindingComponent, View root) {
        // 9 is the slot count: slot 0 holds the root and slots 1 to 8 the views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private AnimatedListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (Button) bindings[8], (ConstraintLayout) bindings[1], (ImageView) bindings[2], (LinearLayout) bindings[4], (LottieAnimationView) bindings[5], (ConstraintLayout) bindings[0], (RelativeLayout) bindings[6], (RecyclerView) bindings[7]);
        mDirtyFlags = -1L;
        // Tags the root with this binding, so a later bind on the same root finds it instead of
        // building another.
        setRootTag(root);
        invalidateAll();
    }

    public AnimatedListBinding(DataBindingComponent bindingComponent, View root, Button button, ConstraintLayout firstLayout,
            ImageView imageView, LinearLayout linearLayout, LottieAnimationView animationView,
            ConstraintLayout secondLayout, RelativeLayout relativeLayout, RecyclerView recyclerView) {
        super(bindingComponent, root, button, firstLayout, imageView, linearLayout, animationView, secondLayout,
                relativeLayout, recyclerView);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        // requestRebind asks ViewDataBinding to schedule executeBindings instead of running it at
        // once.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and keeps nothing, reporting every variable as handled.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }
}
