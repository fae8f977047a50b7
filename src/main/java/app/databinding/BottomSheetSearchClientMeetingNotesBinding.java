/*
 * Wraps one bottom-sheet layout whose only exposed view is a coordinator layout. The public
 * constructor has the data binding library gather the tagged views into an array. The private
 * constructor picks slot 0, clears the tags and attaches the binding, and the three-argument
 * constructor stores the field. No variables exist, so a rebind only clears the dirty flags and
 * sets no view properties.
 */
package app.databinding;

import android.view.View;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout/bottom_sheet_search_client_meeting_notes: a public final field for each view the screens and the
 * mapper use.
 */
public class BottomSheetSearchClientMeetingNotesBinding extends ViewDataBinding {
    public final CoordinatorLayout coordinatorLayout;

    /**
     * A nonzero value means a rebind is pending. It is -1 during construction, 1 after
     * invalidateAll and 0 after executeBindings; every access takes the lock on this binding.
     */
    public long mDirtyFlags = -1L;

    public BottomSheetSearchClientMeetingNotesBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns a 7-slot array indexed by the number in each view's binding tag.
        // Slots whose view is not found stay null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }

    private BottomSheetSearchClientMeetingNotesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view tagged with index 0 must be a CoordinatorLayout or this cast throws
        // ClassCastException. If it is missing, the setTag call below throws NullPointerException.
        this(bindingComponent, root, (CoordinatorLayout) bindings[0]);
        root.setTag(null);
        mDirtyFlags = -1L;
        coordinatorLayout.setTag(null);
        // setRootTag stores this binding on the root so DataBindingUtil.getBinding can find it
        // later. invalidateAll then marks everything dirty and schedules the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    public BottomSheetSearchClientMeetingNotesBinding(DataBindingComponent bindingComponent, View root, CoordinatorLayout coordinatorLayout) {
        super(bindingComponent, root, 0);
        this.coordinatorLayout = coordinatorLayout;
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
        // Returns true for any id while storing nothing, so every caller sees its variable as
        // accepted.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
