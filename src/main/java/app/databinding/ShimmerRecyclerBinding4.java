/*
 * Binds a profile list screen made of three included layouts, a RecyclerView and a shimmer
 * container. The static tables tell mapBindings which slots get the include bindings (1 to 3) and
 * which views are found by id (4 and 5). The private constructor passes all five to
 * BaseListBinding and registers the include bindings as contained ones. It then tags the root and
 * starts the flag-only rebind cycle.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding for layout/activity_choose_on_board_bse_profile: its views handed to BaseListBinding, the type the layouts that include it declare.
 */
public class ShimmerRecyclerBinding4 extends BaseListBinding {
    /**
     * Built once in the static block and shared by all instances; mapBindings reads it to put an
     * include binding in each of slots 1 to 3.
     */
    public static final IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots for views that carry no binding tag: recyclerview to 4 and
     * shimmerLoadingInvestment to 5.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // the root is slot 0; its three includes (their own binding_N tags are theirs) slots 1 to 3; the ids 4 and 5
        sIncludes = new IncludedLayouts(6);
        // Position i in the three arrays describes one include: its tag name, its slot and its
        // layout id. So content_no_inv_profile goes to slot 1, content_loading_for_pagination to 2
        // and content_bse_profile_tool_bar to 3.
        sIncludes.setIncludes(0, new String[] {"content_no_inv_profile", "content_loading_for_pagination", "content_bse_profile_tool_bar"},
            new int[] {1, 2, 3}, new int[] {R.layout.content_no_inv_profile, R.layout.content_loading_for_pagination, R.layout.content_bse_profile_tool_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerview, 4);
        sViewsWithIds.put(R.id.shimmerLoadingInvestment, 5);
    }

    public ShimmerRecyclerBinding4(DataBindingComponent bindingComponent, View root) {
        // Six slots cover indices 0 to 5; a table entry naming a higher slot would fall outside
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ShimmerRecyclerBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The include slots hold binding objects rather than views, hence the casts to binding
        // types; the RecyclerView and the shimmer come from the id table.
        super(bindingComponent, root, (SummaryRowBinding3) bindings[1], (LoadingBinding2) bindings[2], (ActionBarBinding) bindings[3],
            (RecyclerView) bindings[4], (ShimmerFrameLayout) bindings[5]);
        // Reads the include fields filled by the super call and makes this binding the container
        // of each include binding; run before super, these fields would still be null.
        setContainedBinding(investmentTopLay);
        setContainedBinding(loading);
        setContainedBinding(toolbar);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules executeBindings, which clears it.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
