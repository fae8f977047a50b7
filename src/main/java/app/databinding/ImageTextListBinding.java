/*
 * Binds a list row rooted at a RelativeLayout through AbstractPlainBinding with zero local fields.
 * mapBindings fills five slots, the root plus four indexed views. The constructor casts each
 * indexed view to its expected type without storing any, so the binding exposes no views beyond
 * getRoot. Its only state is the pendingFlags word.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class ImageTextListBinding extends AbstractPlainBinding {

    public static final SparseIntArray viewIdIndex;
    public long pendingFlags = -1L;

    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(2131363324, 1);
        viewIdIndex.put(2131365596, 2);
        viewIdIndex.put(2131366105, 3);
        viewIdIndex.put(2131362196, 4);
    }

    public ImageTextListBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, viewIdIndex));
    }

    private ImageTextListBinding(DataBindingComponent bindingComponent, View view, Object[] objs) {
        // 0 local fields: no observable is tracked, which matches onFieldChange always returning
        // false.
        super(bindingComponent, view, 0);

        TextView btnText = (TextView) objs[4];
        ImageView imageView = (ImageView) objs[1];
        TextView textView = (TextView) objs[3];
        TextView title = (TextView) objs[2];

        ((RelativeLayout) objs[0]).setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    /**
     * Clears the flag under the instance lock; there are no expressions to evaluate, so nothing in
     * the views changes.
     */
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
