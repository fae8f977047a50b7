package app.databinding;

public final class ShapeImageBindingImpl extends ShapeImageCardBinding {
    
    public static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    
    /**
     * Zero until g() is called. This constructor does not call it, so e() starts false.
     */
    public long dirtyFlags;

    static {
        viewIds.put(2131365915, 1);
        viewIds.put(2131365914, 2);
        viewIds.put(2131363259, 3);
    }
    
    /**
     * Views are passed in directly, so no slot count or lookup applies here.
     */
    public ShapeImageBindingImpl(e1.c_2 bindingComponent,
    android.view.View root,
    androidx.cardview.widget.CardView cardView,
    com.google.android.material.imageview.ShapeableImageView imageView,
    android.widget.TextView titleText,
    android.widget.TextView keyText) {
        super(bindingComponent, root, cardView, imageView, titleText, keyText);
    }
    
    // marks everything dirty and requests a rebind
    @Override
    public final void g() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        j();
    }
    
    // true while a rebind is pending
    @Override
    public final boolean e() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // clears the pending flags
    @Override
    public final void b() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
}
