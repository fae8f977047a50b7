package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import lorvabex.utils.customView.CustomButton;

/**
 * Binding for layout/frag_step3_nominee_broker_bse: a public final field for each view the screens and the
 * mapper use.
 */
public class FragStep3NomineeBrokerBseBinding extends ViewDataBinding {
    public final CustomButton customButton1;
    public final CustomButton customButton2;
    public final LinearLayout linearLayout;
    public final RadioGroup radioGroup;
    public final RecyclerView recyclerView;
    public final Spinner spinner;
    public final SwitchCompat switchCompat;

    public long mDirtyFlags = -1L;

    public FragStep3NomineeBrokerBseBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, null));
    }

    private FragStep3NomineeBrokerBseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (CustomButton) bindings[11], (CustomButton) bindings[10], (LinearLayout) bindings[3], (RadioGroup) bindings[4], (RecyclerView) bindings[8], (Spinner) bindings[2], (SwitchCompat) bindings[1]);
        mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public FragStep3NomineeBrokerBseBinding(DataBindingComponent bindingComponent, View root, CustomButton customButton1, CustomButton customButton2, LinearLayout linearLayout, RadioGroup radioGroup, RecyclerView recyclerView, Spinner spinner, SwitchCompat switchCompat) {
        super(bindingComponent, root, 0);
        this.customButton1 = customButton1;
        this.customButton2 = customButton2;
        this.linearLayout = linearLayout;
        this.radioGroup = radioGroup;
        this.recyclerView = recyclerView;
        this.spinner = spinner;
        this.switchCompat = switchCompat;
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
