/*
 * Wraps a transaction screen built from two included layouts, a header and a content part, and
 * keeps their bindings in step with its own. mapBindings fills seven slots from the root's tags,
 * and the two include bindings come out of that array. executeBindings, hasPendingBindings and
 * invalidateAll each handle this binding's flag first and then forward to both children.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding for layout/activity_mfu_transaction: a public final field for each view the screens and the
 * mapper use.
 */
public class ActivityMfuTransactionBinding extends ViewDataBinding {
    public final IntObjectBindingAlt content;
    public final IconTitleBinding transactionHeaderBinding;

    public long mDirtyFlags = -1L;

    // The root hosts the toolbar include (slot 4) and the content include (slot 5).
    public static final IncludedLayouts sIncludes = new IncludedLayouts(7);
    static {
        // Attaches both includes under the view in slot 0; the names, slot indexes and layout ids
        // pair up by position.
        sIncludes.setIncludes(0, new String[] {"content_tool_bar_transactions", "content_mfu_transaction"},
                new int[] {4, 5}, new int[] {R.layout.content_tool_bar_transactions, R.layout.content_mfu_transaction});
    }

    public ActivityMfuTransactionBinding(DataBindingComponent bindingComponent, View root) {
        // The seven-slot array is built before the private constructor runs, using the include
        // table set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, null));
    }

    private ActivityMfuTransactionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[5] becomes content and bindings[4] becomes transactionHeaderBinding, matching
        // the parameter order of the public constructor.
        this(bindingComponent, root, (IntObjectBindingAlt) bindings[5], (IconTitleBinding) bindings[4]);
        // Sets every bit again after the delegated constructor; invalidateAll below narrows the
        // flag to 4L.
        mDirtyFlags = -1L;
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        ((AppBarLayout) bindings[2]).setTag(null);
        ((LinearLayout) bindings[3]).setTag(null);
        // The four container views lose the tags mapBindings read, and root then gets this binding
        // as its tag.
        setRootTag(root);
        invalidateAll();
    }

    public ActivityMfuTransactionBinding(DataBindingComponent bindingComponent, View root, IntObjectBindingAlt content, IconTitleBinding transactionHeaderBinding) {
        // Reserves two local-field observer slots. Both include bindings are dereferenced without
        // a null check in the methods below, so the layout must supply them.
        super(bindingComponent, root, 2);
        this.content = content;
        this.transactionHeaderBinding = transactionHeaderBinding;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // The own flag is cleared before the children run their pending bindings.
        executeBindingsOn(content);
        executeBindingsOn(transactionHeaderBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work makes this binding pending even when its own flag is 0.
        if (content.hasPendingBindings()) {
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
            // 4L sets only bit 2, which is nonzero, so hasPendingBindings returns true until
            // executeBindings clears it.
            mDirtyFlags = 4L;
        }
        // Invalidating both children means each of them also rebinds on the next pass.
        content.invalidateAll();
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
