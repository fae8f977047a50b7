/*
 * Binds frag_create_notification by looking up eleven views by id under root and passing them by
 * position to EditFormBinding, which holds them. The mapBindings result feeds only the private
 * constructor's signature, because the views come from findViewById. The constructor then clears
 * the root's tag, registers the binding and calls invalidateAll. The other methods only track a
 * pending rebind in mDirtyFlags.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

/**
 * Binding for layout/frag_create_notification: its views handed to EditFormBinding, the type the layouts that include it declare.
 */
public class FragCreateNotificationBinding extends EditFormBinding {
    /**
     * -1 at creation means a rebind is pending. invalidateAll sets it to 1 and executeBindings
     * sets it to 0.
     */
    public long mDirtyFlags = -1L;

    public FragCreateNotificationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private FragCreateNotificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // EditFormBinding takes these views by position. The three EditTexts, three ImageViews,
        // two RelativeLayouts and two TextViews must keep its order, because a swap of same-typed
        // lookups compiles but binds the wrong views. Each lookup is null when its id is missing
        // from root's tree.
        super(bindingComponent, root,
            (EditText) root.findViewById(R.id.emailInput),
            (EditText) root.findViewById(R.id.nameInput),
            (EditText) root.findViewById(R.id.phoneInput),
            (ImageView) root.findViewById(R.id.footer_layout),
            (ImageView) root.findViewById(R.id.iconImage),
            (ImageView) root.findViewById(R.id.logoImage),
            (RelativeLayout) root.findViewById(R.id.previewLayout),
            (RelativeLayout) root.findViewById(R.id.selectImageLayout),
            (LinearLayout) root.findViewById(R.id.sendButton),
            (TextView) root.findViewById(R.id.titleText),
            (TextView) root.findViewById(R.id.subtitleText));
        // Clears root's plain tag after mapBindings has read it, then tags root with this binding.
        root.setTag(null);
        setRootTag(root);
        // Raises the dirty flag and schedules executeBindings.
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
            // Stays true until executeBindings has cleared the flags.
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
