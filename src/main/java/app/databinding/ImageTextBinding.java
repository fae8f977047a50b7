package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import lorvabex.utils.customView.CustomTextViewRegular;

public final class ImageTextBinding extends IconLabelBinding
{
    // Maps layout view ids to their slot in the bound views array
    public static final SparseIntArray viewIds;
    /**
     * Starts at 0, so e() returns false until g() sets it to 1.
     */
    public long dirtyFlags;
    
    @Override
    public final void b() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean e() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final void g() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.j();
    }
    
    static {
        (viewIds = new SparseIntArray()).put(2131363261, 1);
        ImageTextBinding.viewIds.put(2131366126, 2);
    }
    
    /**
     * Views are supplied by the caller. viewIds slots 1 and 2 are not read in this constructor.
     */
    public ImageTextBinding(final e1.c_2 component, final View view, final ImageView imageView, final CustomTextViewRegular customTextViewRegular) {
        super(component, view, imageView, customTextViewRegular);
    }
}
