/*
 * Binds a layout with a LottieAnimationView and three text views under a RelativeLayout root. The
 * two-argument constructor maps five slots. The private constructor then forwards every slot, root
 * included, through the public seven-argument constructor to LoadingBinding before tagging the
 * root and invalidating. Slot 0 is the root, slot 1 the animation view, and slots 2 to 4 the text
 * views.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieAnimationBinding extends LoadingBinding {

    public static final SparseIntArray viewIdIndex;
    /**
     * Default 0 until the constructor's invalidateAll sets it to 1.
     */
    public long pendingFlags;

    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(2131363782, 1);
        viewIdIndex.put(2131364802, 2);
        viewIdIndex.put(2131364799, 3);
        viewIdIndex.put(2131361997, 4);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            pendingFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1;
        }
        requestRebind();
    }

    public LottieAnimationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdIndex));
    }

    private LottieAnimationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to LoadingBinding in the order 4, 1, 0, 3, 2, so each superclass parameter gets
        // the view of the type it declares, not the next slot.
        this(bindingComponent, root, (TextView) bindings[4], (LottieAnimationView) bindings[1], (RelativeLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[2]);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Callers that already hold the views can use this directly; it skips setRootTag and
     * invalidateAll, which only the mapping path performs.
     */
    public LottieAnimationBinding(DataBindingComponent bindingComponent, View view, TextView thumbImageView, LottieAnimationView wrapper, RelativeLayout textView2, TextView tvAddImage, TextView textView3) {
        super(bindingComponent, view, thumbImageView, wrapper, textView2, tvAddImage, textView3);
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
