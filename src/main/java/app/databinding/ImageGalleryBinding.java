/*
 * Builds a binding for a layout with a ConstraintLayout root by mapping views into a seven-slot
 * array and passing six of them to ProfileHeaderBinding3. It tracks one dirty flag: construction
 * and invalidateAll set it and request a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is set. No variable or observable field changes its views.
 */
package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import lorvabex.utils.customView.CustomTextViewBold;

public final class ImageGalleryBinding extends ProfileHeaderBinding3 
		 {
    
    
    public long dirtyFlags;
    
    
    
    
    
    
    
    // View ids and their slots in the bindings array.
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    
    
    
    static {
        viewIdMap.put( 2131366231, 1);
        viewIdMap.put( 2131363305, 2);
        viewIdMap.put( 2131366195, 3);
        viewIdMap.put( 2131363306, 4);
        viewIdMap.put( 2131365886, 5);
        viewIdMap.put( 2131363280, 6);
    }
    
    
    public ImageGalleryBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 7 slots: slot 0 for the root plus slots 1 to 6 from the id map,
        // matching its six entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private ImageGalleryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of numeric order: slot 6 becomes firstImage, 2 secondImage, 4
        // thirdImage, 5 the bold title, 3 firstView and 1 secondView.
        this(bindingComponent, root, (ImageView) bindings[6], (ImageView) bindings[2], (ImageView) bindings[4], (CustomTextViewBold) bindings[5], (View) bindings[3], (View) bindings[1]);
        // The flag is set to -1 and invalidateAll then sets it to 1, so a freshly built instance
        // reports pending bindings until executeBindings runs.
        dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Built directly through this constructor, dirtyFlags keeps its default 0 and no rebind is
     * requested.
     */
    public ImageGalleryBinding(DataBindingComponent bindingComponent, View root, ImageView firstImage,
            ImageView secondImage, ImageView thirdImage, CustomTextViewBold titleText, View firstView,
            View secondView) {
        super(bindingComponent, root
                       , firstImage
                       , secondImage
                       , thirdImage
                       , titleText
                       , firstView
                       , secondView
                       );
    }
    
    @Override
    public final void executeBindings() {
        synchronized(this) {
                    dirtyFlags = 0;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
                    if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                    dirtyFlags = 1;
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
