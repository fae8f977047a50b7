/*
 * Binds a share or bond list card whose image and seven text views come from tag slots filled by
 * mapBindings. The private constructor passes those views to ItemShareBondBinding and also keeps
 * them, plus the card, in its own fields. After that it clears the root's plain tag, tags the root
 * with this binding and calls invalidateAll. The flag cycle that follows updates no view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding for layout/share_bond_list_item: its views handed to ItemShareBondBinding, the type the layouts that include it declare.
 */
public class ShareBondListItemBinding extends ItemShareBondBinding {
    /**
     * The image and the seven text views are also handed to ItemShareBondBinding, so each is
     * reachable through two fields; materialCardView exists only here.
     */
    public final MaterialCardView materialCardView;
    public final ImageView imageView;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView6;
    public final TextView textView7;
    public long mDirtyFlags = -1L;

    public ShareBondListItemBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots, indices 0 to 8, all of which are read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, null));
    }

    private ShareBondListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order passed to the parent: the image from slot 2, then text views from slots 4, 1, 8,
        // 6, 3, 5 and 7.
        super(bindingComponent, root,
            (ImageView) bindings[2],
            (TextView) bindings[4],
            (TextView) bindings[1],
            (TextView) bindings[8],
            (TextView) bindings[6],
            (TextView) bindings[3],
            (TextView) bindings[5],
            (TextView) bindings[7]);
        // The fields below repeat the parent's slot order, so textView1 here is the same view as
        // the parent's first text view.
        this.materialCardView = (MaterialCardView) bindings[0];
        this.imageView = (ImageView) bindings[2];
        this.textView1 = (TextView) bindings[4];
        this.textView2 = (TextView) bindings[1];
        this.textView3 = (TextView) bindings[8];
        this.textView4 = (TextView) bindings[6];
        this.textView5 = (TextView) bindings[3];
        this.textView6 = (TextView) bindings[5];
        this.textView7 = (TextView) bindings[7];
        // Clearing the plain tag leaves the keyed tag that setRootTag writes as the only link from
        // root to this binding.
        root.setTag(null);
        setRootTag(root);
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
        // Accepts any id without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
