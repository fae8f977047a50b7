package app.databinding;

public final class ItemSummaryBindingImpl extends ItemCardBinding2 {
    
    public static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    
    /**
     * Starts at 0, and this constructor never calls g(), so e() returns false until g() has run
     * once.
     */
    public long dirtyFlags;

    static {
        viewIds.put(2131362227, 1);
        viewIds.put(2131365883, 2);
        viewIds.put(2131363001, 3);
        viewIds.put(2131366051, 4);
    }
    
    /**
     * Views arrive as arguments rather than through a slot lookup, so no slot count applies here.
     */
    public ItemSummaryBindingImpl(e1.c_2 bindingComponent,
    android.view.View root,
    androidx.constraintlayout.widget.ConstraintLayout includedLayoutOne,
    androidx.cardview.widget.CardView imageContainer,
    android.widget.ImageView iconView,
    android.widget.TextView titleText,
    android.widget.TextView valueText) {
        super(bindingComponent, root, includedLayoutOne, imageContainer, iconView, titleText, valueText);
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
