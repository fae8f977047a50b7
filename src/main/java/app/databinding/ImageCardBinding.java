/*
 * Binds a card rooted at a ConstraintLayout, mapping nine slots: the root in slot 0 and eight
 * indexed views in slots 1 to 8. Slots 8 and 3 become the two text views TitleSubtitleBinding
 * keeps; the remaining views are cast but held only as locals. After the root's tag is cleared,
 * setRootTag links the binding to its root and invalidateAll schedules the first pass.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ImageCardBinding extends TitleSubtitleBinding {

    public static final SparseIntArray viewIdIndex;
    /**
     * -1 marks the binding dirty from the start; invalidateAll then sets it to 1, and
     * executeBindings resets it to 0.
     */
    public long pendingFlags = -1L;

    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(2131362962, 1);
        viewIdIndex.put(2131363427, 2);
        viewIdIndex.put(2131364772, 3);
        viewIdIndex.put(2131364286, 4);
        viewIdIndex.put(2131365018, 5);
        viewIdIndex.put(2131365019, 6);
        viewIdIndex.put(2131365020, 7);
        viewIdIndex.put(2131362012, 8);
    }

    public ImageCardBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, null, viewIdIndex));
    }

    private ImageCardBinding(DataBindingComponent bindingComponent, View view, Object[] objs) {
        // Argument order matters: objs[8] fills the superclass's first text parameter and objs[3]
        // its second, independent of slot order.
        super(bindingComponent, view, (TextView) objs[8], (TextView) objs[3]);

        ImageView imageView = (ImageView) objs[1];
        LinearLayout leftContainer = (LinearLayout) objs[2];
        LinearLayout rightContainer = (LinearLayout) objs[4];
        TextView text1 = (TextView) objs[5];
        TextView text2 = (TextView) objs[6];
        TextView text3 = (TextView) objs[7];

        ((ConstraintLayout) objs[0]).setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            pendingFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Returning false tells ViewDataBinding that no observed field change needs a rebind, so
     * property changes on any observed object never schedule one here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
