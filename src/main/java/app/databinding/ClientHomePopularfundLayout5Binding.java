/*
 * Binding for a popular-funds block holding a container, a list and two text views. The public
 * two-argument constructor runs mapBindings over six slots. The private constructor picks slots 0,
 * 5, 4 and 3 from that array for the four fields, then tags the root and marks the binding dirty.
 * The four-view constructor only stores the views. mDirtyFlags is the only changing state, and
 * executing bindings merely clears it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for layout/client_home_popularfund_layout5: a public final field for each view the screens and the
 * mapper use.
 */
public class ClientHomePopularfundLayout5Binding extends ViewDataBinding {
    public final LinearLayout linearLayout;
    public final RecyclerView recyclerView;
    public final TextView textView1;
    public final TextView textView2;

    public long mDirtyFlags = -1L;

    public ClientHomePopularfundLayout5Binding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private ClientHomePopularfundLayout5Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes to linearLayout, slot 5 to recyclerView, slot 4 to textView1 and slot 3 to
        // textView2. Changing an index would put a view under the wrong field or fail its cast.
        this(bindingComponent, root, (LinearLayout) bindings[0], (RecyclerView) bindings[5], (TextView) bindings[4], (TextView) bindings[3]);
        root.setTag(null);
        // The field initializers already ran inside the delegated constructor, so mDirtyFlags is
        // -1 here, and invalidateAll below sets it to 1.
        mDirtyFlags = -1L;
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only stores the views: it does no tagging and no invalidation, so mDirtyFlags stays -1 and
     * hasPendingBindings reports true until executeBindings runs.
     */
    public ClientHomePopularfundLayout5Binding(DataBindingComponent bindingComponent, View root, LinearLayout linearLayout, RecyclerView recyclerView, TextView textView1, TextView textView2) {
        super(bindingComponent, root, 0);
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.textView1 = textView1;
        this.textView2 = textView2;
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
