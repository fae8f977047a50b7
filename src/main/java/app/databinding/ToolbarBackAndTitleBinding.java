/*
 * Builds the back-and-title toolbar binding from the slot array mapBindings fills by walking the
 * root's tagged views: slots 0, 2 and 3 become the card, image and text, which are passed to
 * BaseCardItemBinding and kept here too. Two more fields point at views already held. A rebind
 * only clears the dirty flag.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/toolbar_back_and_title: its views handed to BaseCardItemBinding, the type the layouts that include it declare.
 */
public class ToolbarBackAndTitleBinding extends BaseCardItemBinding {
    public final CardView cardView;
    public final ImageView imageView;
    public final TextView textView;
    public final TextView tvTitle;
    public final ImageView ivBack;
    public long mDirtyFlags = -1L;

    public ToolbarBackAndTitleBinding(DataBindingComponent bindingComponent, View root) {
        // The array has four slots, indexed by the number in each view's binding tag; a slot with
        // no tagged view stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ToolbarBackAndTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            (CardView) bindings[0],
            (ImageView) bindings[2],
            (TextView) bindings[3]);
        this.cardView = (CardView) bindings[0];
        this.imageView = (ImageView) bindings[2];
        this.textView = (TextView) bindings[3];
        // Clears the root's layout tag once mapBindings has read it; setRootTag then stores this
        // binding on the root under the data-binding id.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
        // Runs after super(), so the parent's title field is already set; tvTitle is that same
        // view object, just as ivBack is the same ImageView as imageView.
        this.tvTitle = this.title;
        this.ivBack = this.imageView;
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
