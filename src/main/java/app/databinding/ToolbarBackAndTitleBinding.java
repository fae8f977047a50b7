package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout/toolbar_back_and_title: a public final field for each view the screens and the
 * mapper use.
 */
public class ToolbarBackAndTitleBinding extends ViewDataBinding {
    public final CardView cardView;
    public final ImageView imageView;
    public final TextView textView;

    public long mDirtyFlags = -1L;

    public ToolbarBackAndTitleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ToolbarBackAndTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (CardView) bindings[0], (ImageView) bindings[2], (TextView) bindings[3]);
        root.setTag(null);
        mDirtyFlags = -1L;
        setRootTag(root);
        invalidateAll();
    }

    public ToolbarBackAndTitleBinding(DataBindingComponent bindingComponent, View root, CardView cardView, ImageView imageView, TextView textView) {
        super(bindingComponent, root, 0);
        this.cardView = cardView;
        this.imageView = imageView;
        this.textView = textView;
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
