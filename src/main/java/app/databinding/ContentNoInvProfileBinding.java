package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout/content_no_inv_profile: a public final field for each view the screens and the
 * mapper use.
 */
public class ContentNoInvProfileBinding extends ViewDataBinding {
    public final RelativeLayout relativeLayout;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView primaryButton;
    public final TextView secondaryButton;
    public final TextView messageText;

    public long mDirtyFlags = -1L;

    public ContentNoInvProfileBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private ContentNoInvProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (RelativeLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[2]);
        root.setTag(null);
        mDirtyFlags = -1L;
        setRootTag(root);
        invalidateAll();
    }

    public ContentNoInvProfileBinding(DataBindingComponent bindingComponent, View root, RelativeLayout relativeLayout, TextView textView1, TextView textView2, TextView textView3) {
        super(bindingComponent, root, 0);
        this.relativeLayout = relativeLayout;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.primaryButton = this.textView1;
        this.secondaryButton = this.textView2;
        this.messageText = this.textView3;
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
