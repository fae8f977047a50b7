/*
 * Binds the no-investment-profile layout. mapBindings returns five slots, and slot 0 (a
 * RelativeLayout) plus slots 2, 3 and 4 (TextViews) go to SummaryRowBinding3 and are also kept in
 * fields here. messageText aliases textView1, which is slot 3, while errorView and contentView
 * alias errorContainer and contentLayout inherited from SummaryRowBinding3. The dirty-flag word is
 * set to 1 by invalidateAll and cleared by executeBindings, as in the other bindings here.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/content_no_inv_profile: its views handed to SummaryRowBinding3, the type the layouts that include it declare.
 */
public class ContentNoInvProfileBinding extends SummaryRowBinding3 {
    public final RelativeLayout relativeLayout;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView messageText;
    public final RelativeLayout errorView;
    public final RelativeLayout contentView;
    public long mDirtyFlags = -1L;

    public ContentNoInvProfileBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 1 of the five is mapped but never read here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private ContentNoInvProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slot 0, then slots 3, 4 and 2, which is not slot order.
        // Reordering these arguments would hand a different TextView to each SummaryRowBinding3
        // parameter.
        super(bindingComponent, root,
            (RelativeLayout) bindings[0],
            (TextView) bindings[3],
            (TextView) bindings[4],
            (TextView) bindings[2]);
        this.relativeLayout = (RelativeLayout) bindings[0];
        this.textView1 = (TextView) bindings[3];
        this.textView2 = (TextView) bindings[4];
        this.textView3 = (TextView) bindings[2];
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
        this.messageText = this.textView1;
        this.errorView = this.errorContainer;
        this.contentView = this.contentLayout;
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
