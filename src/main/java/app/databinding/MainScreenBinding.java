/*
 * Connects a main screen layout that includes a loading layout as a nested binding. The public
 * constructor maps twenty slots, using sIncludes so that slot 1 becomes a LoadingBinding rather
 * than a plain view, and passes fourteen results to MappingBinding. Invalidation and the pending
 * check cover both this binding's dirtyFlags and the nested loading binding. executeBindings
 * forwards to the nested binding, so the included layout is rebound together with its parent.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class MainScreenBinding extends MappingBinding {

    /**
     * Describes the layouts included under slot 0. The one named include is placed in slot 1 and
     * bound with the given layout resource. The size 20 equals the slot count passed to
     * mapBindings.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(20);
    /**
     * Keys are view ids and values are slots 2 to 19. Slots 0 and 1 are taken by the root
     * RelativeLayout and the included binding.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        sIncludes.setIncludes(0, new String[]{"cas_import_loading"}, new int[]{1}, new int[]{2131558540});
        viewIdMap.put(2131363535, 2);
        viewIdMap.put(2131363766, 3);
        viewIdMap.put(2131362947, 4);
        viewIdMap.put(2131363068, 5);
        viewIdMap.put(2131364494, 6);
        viewIdMap.put(2131362395, 7);
        viewIdMap.put(2131363428, 8);
        viewIdMap.put(2131365372, 9);
        viewIdMap.put(2131363702, 10);
        viewIdMap.put(2131365369, 11);
        viewIdMap.put(2131365368, 12);
        viewIdMap.put(2131366296, 13);
        viewIdMap.put(2131365371, 14);
        viewIdMap.put(2131365370, 15);
        viewIdMap.put(2131362401, 16);
        viewIdMap.put(2131365635, 17);
        viewIdMap.put(2131364423, 18);
        viewIdMap.put(2131362007, 19);
    }

    public long dirtyFlags;

    public MainScreenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, viewIdMap));
    }

    private MainScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (TextView) bindings[19], (LoadingBinding) bindings[1], (TextView) bindings[4], (ImageView) bindings[5], (LinearLayout) bindings[10], (RelativeLayout) bindings[2], (RecyclerView) bindings[18], (TextView) bindings[12], (TextView) bindings[11], (TextView) bindings[15], (TextView) bindings[14], (TextView) bindings[9], (TextView) bindings[17], (View) bindings[13]);
        dirtyFlags = -1L;
        // Links the nested loading binding to this one as its container. It reads the loading
        // field, so it must follow the chained constructor that stored it.
        setContainedBinding(loading);
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public MainScreenBinding(DataBindingComponent bindingComponent, View root, TextView statusText, LoadingBinding loadingBinding, TextView versionText, ImageView messageText, LinearLayout linearLayout, RelativeLayout viewText, RecyclerView stackView, TextView header, TextView footer, TextView actions, TextView margin, TextView menu, TextView caption, View investText) {
        super(bindingComponent, root, statusText, loadingBinding, versionText, messageText, linearLayout, viewText, stackView, header, footer, actions, margin, menu, caption, investText);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This binding's own bit is 0x2, not 0x1. Any nonzero value still counts as pending.
            dirtyFlags = 0x2L;
        }
        // Invalidates the nested binding as well, so a full refresh reaches the included layout.
        loading.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the nested binding makes this one pending too, even when dirtyFlags
        // is zero.
        if (loading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Runs the nested binding's pending work after this binding's own flag is cleared.
        executeBindingsOn(loading);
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
