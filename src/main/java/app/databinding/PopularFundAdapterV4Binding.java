/*
 * Binds a smaller fund card. A five-slot mapBindings array supplies the card, image and two texts
 * to CardBinding, and the image and texts are also stored in this class's own fields. Rebinding
 * only clears a dirty flag, because no variable or observed field is wired to the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/popular_fund_adapter_v4: its views handed to CardBinding, the type the layouts that include it declare.
 */
public class PopularFundAdapterV4Binding extends CardBinding {
    public final ImageView imageView;
    public final TextView textView1;
    public final TextView textView2;
    public long mDirtyFlags = -1L;

    public PopularFundAdapterV4Binding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private PopularFundAdapterV4Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The texts go over slot 4 first, then slot 2, so textView1 is the view from slot 4;
        // swapping the indices would swap which label each field names.
        super(bindingComponent, root,
            (CardView) bindings[0],
            (ImageView) bindings[1],
            (TextView) bindings[4],
            (TextView) bindings[2]);
        this.imageView = (ImageView) bindings[1];
        this.textView1 = (TextView) bindings[4];
        this.textView2 = (TextView) bindings[2];
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flag is checked; no child bindings take part.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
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
