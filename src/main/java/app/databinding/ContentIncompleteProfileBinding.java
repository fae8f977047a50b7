/*
 * Binds the incomplete-profile row. mapBindings finds a LinearLayout at slot 0 and a CustomButton
 * at slot 1, and both go to AbstractButtonRowBinding and to this class's own fields. State is a
 * dirty-flag word that invalidateAll sets to 1, executeBindings clears and hasPendingBindings
 * reads. btnExplore and btnCompleteProfile are the same button, while btnInvest takes the
 * inherited actionButton instead.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import lorvabex.utils.customView.CustomButton;

/**
 * Binding for layout/content_incomplete_profile: its views handed to AbstractButtonRowBinding, the type the layouts that include it declare.
 */
public class ContentIncompleteProfileBinding extends AbstractButtonRowBinding {
    public final CustomButton customButton;
    public final LinearLayout linearLayout;
    public final CustomButton btnExplore;
    public final CustomButton btnInvest;
    public long mDirtyFlags = -1L;

    public ContentIncompleteProfileBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots are mapped, but only slots 0 and 1 are read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    public final LinearLayout llProfileNotComplete;
    public final CustomButton btnCompleteProfile;
    private ContentIncompleteProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            (CustomButton) bindings[1],
            (LinearLayout) bindings[0]);
        this.customButton = (CustomButton) bindings[1];
        this.linearLayout = (LinearLayout) bindings[0];
        // Clears the layout's tag on the root before setRootTag stores this binding there, so data
        // binding lookups on the root return this binding.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
        // These aliases are set after invalidateAll. That call only sets mDirtyFlags and requests
        // a rebind, and executeBindings reads no view field, so nothing reads the aliases before
        // they are set.
        this.btnExplore = this.customButton;
        this.btnInvest = this.actionButton;
        this.llProfileNotComplete = this.linearLayout;
        this.btnCompleteProfile = this.customButton;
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
