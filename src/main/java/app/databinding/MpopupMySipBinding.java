/*
 * Binds the mpopup_my_sip popup layout. mapBindings fills a four-slot array from the view tags,
 * and the private constructor passes three of its entries to the public constructor, which stores
 * them. The view field is set to null along this path. A single dirty flag then tracks whether
 * executeBindings still has to run.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout/mpopup_my_sip: a public final field for each view the screens and the
 * mapper use.
 */
public class MpopupMySipBinding extends ViewDataBinding {
    public final LinearLayout linearLayout;
    public final TextView textView1;
    public final TextView textView2;
    public final View view;

    public long mDirtyFlags = -1L;

    public MpopupMySipBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private MpopupMySipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is not field order: textView1 takes slot 3 and textView2 slot 2. Swapping
        // them would put each text in the other's field.
        this(bindingComponent, root, (LinearLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[2], null);
        root.setTag(null);
        // The field initializer already ran inside the public constructor. This line sets -1
        // again, and invalidateAll below turns it into 1.
        mDirtyFlags = -1L;
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Stores views exactly as given. A caller building the binding directly must pass views from
     * the same layout, since nothing here checks them.
     */
    public MpopupMySipBinding(DataBindingComponent bindingComponent, View root, LinearLayout linearLayout, TextView textView1, TextView textView2, View view) {
        super(bindingComponent, root, 0);
        this.linearLayout = linearLayout;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.view = view;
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
