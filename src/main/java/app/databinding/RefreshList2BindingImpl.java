/*
 * The constructor takes only a root view and passes null as the binding component to
 * RefreshListBinding2, with six views found by id in that base's parameter order. There are no
 * variables, so a rebind only clears the dirty flag.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import lorvabex.R;

/**
 * RefreshListBinding2 over layout refresh_list2 (the error screen), bound by view ids: the layout
 * is inflated directly, not through the data-binding mapper.
 */
public final class RefreshList2BindingImpl extends RefreshListBinding2 {
    public long mDirtyFlags = -1L;

    public RefreshList2BindingImpl(View root) {
        // The container id fills the linearLayout parameter, which the base also exposes as
        // container.
        super(null, root,
                (ImageView) root.findViewById(R.id.imageView),
                (LinearLayout) root.findViewById(R.id.container),
                (TextView) root.findViewById(R.id.emptyText),
                (SwipeRefreshLayout) root.findViewById(R.id.refreshLayout),
                (TextView) root.findViewById(R.id.errorText),
                (TextView) root.findViewById(R.id.titleText));
        // Tags the root with this binding before invalidateAll sets the flag and schedules the
        // first rebind.
        setRootTag(root);
        invalidateAll();
    }

    public static RefreshList2BindingImpl inflate(LayoutInflater inflater) {
        // Inflated with a null parent and not attached, so the caller adds the returned root to a
        // view hierarchy itself.
        return new RefreshList2BindingImpl(inflater.inflate(R.layout.refresh_list2, null, false));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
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
