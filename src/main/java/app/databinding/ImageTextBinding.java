/*
 * Binding for a card holding an image and a text label, with no data of its own to bind. The
 * two-argument constructor maps the card's views into a three-slot array and hands the image and
 * label to the superclass. It then clears the card's plain tag, tags the root with this binding
 * and requests a first rebind. The four-argument constructor skips all of that setup.
 */
package app.databinding;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import lorvabex.utils.customView.CustomTextViewRegular;

public final class ImageTextBinding extends IconLabelBinding
{
    // Maps layout view ids to their slot in the bound views array
    public static final SparseIntArray viewIds;
    /**
     * Forced to -1 by the mapping constructor, then set to 1 by invalidateAll; a rebind clears it
     * back to 0.
     */
    public long dirtyFlags;
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
    
    static {
        (viewIds = new SparseIntArray()).put(2131363261, 1);
        // Slot 0 is the root CardView and these two ids take slots 1 and 2, which gives the array
        // size of 3 used below.
        ImageTextBinding.viewIds.put(2131366126, 2);
    }
    
    public ImageTextBinding(DataBindingComponent bindingComponent, View root) {
        // Passing null for includes means this layout nests no other bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private ImageTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (ImageView) bindings[1], (CustomTextViewRegular) bindings[2]);
        // Runs after the chained constructor returns. The -1 written here is replaced right away
        // by invalidateAll's 1.
        dirtyFlags = -1L;
        ((CardView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Called directly, this leaves dirtyFlags at 0 and neither tags the root nor schedules a
     * rebind.
     */
    public ImageTextBinding(final DataBindingComponent component, final View view, final ImageView imageView, final CustomTextViewRegular customTextViewRegular) {
        super(component, view, imageView, customTextViewRegular);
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
