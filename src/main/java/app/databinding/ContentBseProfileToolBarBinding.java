/*
 * Concrete toolbar binding. The public constructor maps six slots from the root. The private
 * constructor passes the action button (found by id) and slots 3, 1 and 5 to ActionBarBinding,
 * then keeps slots 1, 4, 5 and 2 in its own image, text and bold-text fields. Slots 1 and 5 each
 * end up both in the parent and here, as the same objects. After that it tags the root and marks
 * itself dirty. Executing bindings only clears mDirtyFlags.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import lorvabex.utils.customView.CustomTextViewBold;

/**
 * Binding for layout/content_bse_profile_tool_bar: its views handed to ActionBarBinding, the type the layouts that include it declare.
 */
public class ContentBseProfileToolBarBinding extends ActionBarBinding {
    public final ImageView imageView1;
    public final ImageView imageView2;
    public final TextView textView;
    public final CustomTextViewBold customTextViewBold;
    public long mDirtyFlags = -1L;

    public ContentBseProfileToolBarBinding(DataBindingComponent bindingComponent, View root) {
        // The private constructor reads indexes 1 to 5 of this six-entry array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private ContentBseProfileToolBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            (Button) root.findViewById(R.id.actionButton),
            (View) bindings[3],
            (View) bindings[1],
            (TextView) bindings[5]);
        // Precondition: the view in slot 1, which is also given to the parent as a plain View,
        // must be an ImageView, or construction throws ClassCastException.
        this.imageView1 = (ImageView) bindings[1];
        this.imageView2 = (ImageView) bindings[4];
        // This is the same object the parent receives as its last argument.
        this.textView = (TextView) bindings[5];
        this.customTextViewBold = (CustomTextViewBold) bindings[2];
        root.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and requests a rebind, and that rebind only clears the flag.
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
