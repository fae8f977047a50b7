package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;

/**
 * Binding for layout/password_text_input_layout: a public final field for each view the screens and the
 * mapper use.
 */
public class PasswordTextInputLayoutBinding extends ViewDataBinding {
    public final TextView tvRule1LengthMin;
    public final TextView tvRule2SpecialChar;
    public final TextView tvRule3LowerCase;
    public final TextView tvRule4UpperCase;
    public final TextView tvRule5Number;

    public long mDirtyFlags = -1L;

    public PasswordTextInputLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private PasswordTextInputLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
        this.tvRule1LengthMin = root.findViewById(R.id.tvRule1LengthMin);
        this.tvRule2SpecialChar = root.findViewById(R.id.tvRule2SpecialChar);
        this.tvRule3LowerCase = root.findViewById(R.id.tvRule3LowerCase);
        this.tvRule4UpperCase = root.findViewById(R.id.tvRule4UpperCase);
        this.tvRule5Number = root.findViewById(R.id.tvRule5Number);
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
