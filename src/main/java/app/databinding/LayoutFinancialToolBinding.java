/*
 * Binds layout layout_financial_tool on top of ClientHomeNavHeaderBinding. The public constructor
 * maps 23 slots. The private constructor casts seventeen of them in the order the superclass
 * constructor takes them, and keeps four of those same views in fields of its own. Binding work is
 * only a dirty flag that invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binding for layout/layout_financial_tool: its views handed to ClientHomeNavHeaderBinding, the type the layouts that include it declare.
 */
public class LayoutFinancialToolBinding extends ClientHomeNavHeaderBinding {
    public final ImageView imageView2;
    public final ConstraintLayout constraintLayout;
    public final TextView textView11;
    public final TextView textView12;
    public long mDirtyFlags = -1L;

    public LayoutFinancialToolBinding(DataBindingComponent bindingComponent, View root) {
        // 23 slots, indexes 0 to 22; the highest index read is 22, cast to the floating action
        // button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, null));
    }

    private LayoutFinancialToolBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional, so each index must stay paired with its cast type and its
        // place in this list. Two TextView slots swapped would still compile and cast, but the
        // superclass would show their text in the wrong views.
        super(bindingComponent, root,
            (TextView) bindings[9],
            (TextView) bindings[10],
            (FloatingActionButton) bindings[22],
            (ImageView) bindings[3],
            (ImageView) bindings[4],
            (TextView) bindings[7],
            (TextView) bindings[11],
            (TextView) bindings[12],
            (ConstraintLayout) bindings[0],
            (LinearLayout) bindings[17],
            (TextView) bindings[8],
            (TextView) bindings[13],
            (TextView) bindings[14],
            (TextView) bindings[18],
            (TextView) bindings[15],
            (TextView) bindings[19],
            (TextView) bindings[20]);
        // These are the objects passed to the superclass as its fifth, ninth, sixteenth and
        // seventeenth arguments: slot 4, the root at slot 0, and slots 19 and 20.
        this.imageView2 = (ImageView) bindings[4];
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.textView11 = (TextView) bindings[19];
        this.textView12 = (TextView) bindings[20];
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
            // Any nonzero flag is pending.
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
        // Every variable id is treated as handled.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
