package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding for layout/activity_nfo_nse_transaction: a public final field for each view the screens and the
 * mapper use.
 */
public class ActivityNfoNseTransactionBinding extends ViewDataBinding {
    public final NfoNseTransactionContentBinding nfoNseTransactionContentBinding;
    public final TransactionHeaderBinding transactionHeaderBinding;

    public long mDirtyFlags = -1L;

    public ActivityNfoNseTransactionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }

    private ActivityNfoNseTransactionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (NfoNseTransactionContentBinding) bindings[5], (TransactionHeaderBinding) bindings[4]);
        mDirtyFlags = -1L;
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        ((AppBarLayout) bindings[2]).setTag(null);
        ((LinearLayout) bindings[3]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ActivityNfoNseTransactionBinding(DataBindingComponent bindingComponent, View root, NfoNseTransactionContentBinding nfoNseTransactionContentBinding, TransactionHeaderBinding transactionHeaderBinding) {
        super(bindingComponent, root, 2);
        this.nfoNseTransactionContentBinding = nfoNseTransactionContentBinding;
        this.transactionHeaderBinding = transactionHeaderBinding;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(nfoNseTransactionContentBinding);
        executeBindingsOn(transactionHeaderBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (nfoNseTransactionContentBinding.hasPendingBindings()) {
            return true;
        }
        if (transactionHeaderBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        nfoNseTransactionContentBinding.invalidateAll();
        transactionHeaderBinding.invalidateAll();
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
