/*
 * Binds a bank list item. The constructor collects the tagged views once, passes seven of them to
 * BankAccountItemBinding and keeps its own typed references to the same views. It then schedules a
 * first binding pass. No variable or observable is bound here, so each pass only clears the dirty
 * flag and leaves the views as they are.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding for layout/bank_list_item: its views handed to BankAccountItemBinding, the type the layouts that include it declare.
 */
public class BankListItemBinding extends BankAccountItemBinding {
    public final MaterialCardView materialCardView;
    public final LinearLayout linearLayout;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView6;
    public long mDirtyFlags = -1L;

    public BankListItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the tagged views under root into an array of 10 slots. The private
        // constructor reads slots 0 to 7 and looks up the button by id instead.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, null));
    }

    private BankListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass and the fields below share views. For example, slot 5 goes first to the
        // superclass and also into textView5, so a change made through either name shows on the
        // same TextView.
        super(bindingComponent, root,
            (TextView) bindings[5],
            (TextView) bindings[2],
            (Button) root.findViewById(R.id.activateButton),
            (TextView) bindings[3],
            (TextView) bindings[6],
            (TextView) bindings[1],
            (TextView) bindings[4]);
        this.materialCardView = (MaterialCardView) bindings[0];
        this.linearLayout = (LinearLayout) bindings[7];
        this.textView1 = (TextView) bindings[3];
        this.textView2 = (TextView) bindings[6];
        this.textView3 = (TextView) bindings[1];
        this.textView4 = (TextView) bindings[4];
        this.textView5 = (TextView) bindings[5];
        this.textView6 = (TextView) bindings[2];
        // The tag mapBindings found on root is cleared before setRootTag stores this binding
        // there, so the root view leads back to this binding.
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
            // The initial -1 and the 1 set by invalidateAll both count as pending until
            // executeBindings resets the flags to 0.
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
