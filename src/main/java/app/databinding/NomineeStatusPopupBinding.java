/*
 * Binds the nominee status popup. The public two-argument constructor maps the tagged views into a
 * six-slot array, picks four of them, records itself on the root and queues a rebind. The
 * six-argument constructor only stores views. A binding built through it alone keeps mDirtyFlags
 * at -1 and reports pending bindings until executeBindings runs.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for layout/nominee_status_popup: a public final field for each view the screens and the
 * mapper use.
 */
public class NomineeStatusPopupBinding extends ViewDataBinding {
    public final MaterialButton materialButton1;
    public final MaterialButton materialButton2;
    public final ImageView imageView;
    public final LinearLayout linearLayout;

    public long mDirtyFlags = -1L;

    public NomineeStatusPopupBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private NomineeStatusPopupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map by tag index: bindings[5] becomes materialButton1, [4] materialButton2, [1]
        // the image and [0] the LinearLayout. Each cast throws ClassCastException if its slot
        // holds another type.
        this(bindingComponent, root, (MaterialButton) bindings[5], (MaterialButton) bindings[4], (ImageView) bindings[1], (LinearLayout) bindings[0]);
        root.setTag(null);
        // Field initializers already ran inside the this(...) call, so this sets -1 again before
        // invalidateAll raises the flag to 1.
        mDirtyFlags = -1L;
        setRootTag(root);
        invalidateAll();
    }

    public NomineeStatusPopupBinding(DataBindingComponent bindingComponent, View root, MaterialButton materialButton1, MaterialButton materialButton2, ImageView imageView, LinearLayout linearLayout) {
        // A local field count of 0 means no observable is ever registered, so onFieldChange has
        // nothing to react to.
        super(bindingComponent, root, 0);
        this.materialButton1 = materialButton1;
        this.materialButton2 = materialButton2;
        this.imageView = imageView;
        this.linearLayout = linearLayout;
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
