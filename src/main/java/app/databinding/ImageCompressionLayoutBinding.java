/*
 * Binds image_compression_layout through ViewDataBinding.mapBindings, which gathers the layout's
 * tagged views into an eleven-slot array. The private constructor picks eight slots, clears the
 * root CardView's tag and attaches the binding to root. Only a dirty flag is kept, and no variable
 * is bound.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for layout/image_compression_layout: a public final field for each view the screens and the
 * mapper use.
 */
public class ImageCompressionLayoutBinding extends ViewDataBinding {
    public final MaterialButton materialButton;
    public final ImageView imageView1;
    public final ImageView imageView2;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;

    public long mDirtyFlags = -1L;

    public ImageCompressionLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // The size 11 must exceed the highest index read, which is 10; slots 2, 3 and 6 are not
        // read here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, null));
    }

    private ImageCompressionLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to fields out of order: materialButton is slot 10, imageView1 slot 9,
        // imageView2 slot 5, textView1 slot 1, textView2 slot 8, textView3 slot 4, textView4 slot
        // 7. A cast fails with ClassCastException if its slot holds another view type.
        this(bindingComponent, root, (MaterialButton) bindings[10], (ImageView) bindings[9], (ImageView) bindings[5], (TextView) bindings[1], (TextView) bindings[8], (TextView) bindings[4], (TextView) bindings[7]);
        // This value is replaced by 1 in invalidateAll. Next, slot 0, the root CardView, has its
        // layout tag cleared before setRootTag stores this binding.
        mDirtyFlags = -1L;
        ((CardView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ImageCompressionLayoutBinding(DataBindingComponent bindingComponent, View root, MaterialButton materialButton, ImageView imageView1, ImageView imageView2, TextView textView1, TextView textView2, TextView textView3, TextView textView4) {
        super(bindingComponent, root, 0);
        this.materialButton = materialButton;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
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
