/*
 * Binds a layout through a 10-slot map: four container views fill slots 0 to 3, three included
 * layouts fill slots 4 to 6, and three id views fill slots 7 to 9. The three included bindings go
 * to the superclass and are linked as children. invalidateAll, hasPendingBindings and
 * executeBindings each visit them as profileToolBar, paginationLoader, noProfileLayout after this
 * binding's own flag.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public final class InvestorProfileBinding extends InvestorProfileBindingBase {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(10);
        // Each host slot gets one include. The root at slot 0 hosts content_no_inv_profile into
        // slot 6, slot 1 hosts content_loading_for_pagination into slot 5, and the AppBarLayout at
        // slot 2 hosts content_mfu_profile_tool_bar into slot 4.
        sIncludes.setIncludes(
                0, new String[] {"content_no_inv_profile"},
                new int[] {6}, new int[] {R.layout.content_no_inv_profile});
        sIncludes.setIncludes(
                1, new String[] {"content_loading_for_pagination"},
                new int[] {5}, new int[] {R.layout.content_loading_for_pagination});
        sIncludes.setIncludes(
                2, new String[]{"content_mfu_profile_tool_bar"},
                new int[]{4}, new int[]{R.layout.content_mfu_profile_tool_bar});
        sViewsWithIds = new SparseIntArray();
        // Id views for slots 7 to 9; the first is given as a raw resource id.
        sViewsWithIds.put(2131364538, 7);
        sViewsWithIds.put(R.id.relative, 8);
        sViewsWithIds.put(R.id.overallWeight, 9);

    }

    public InvestorProfileBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private InvestorProfileBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 5 is passed as LoadingBinding2, slot 4 as ProfileToolBarBinding and slot 6 as
        // SummaryRowBinding3.
        super(bindingComponent, view, (LoadingBinding2) bindings[5], (ProfileToolBarBinding) bindings[4], (SummaryRowBinding3) bindings[6]);

        if (paginationLoader != null) {
            setContainedBinding(paginationLoader);
        }
        if (profileToolBar != null) {
            setContainedBinding(profileToolBar);
        }
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        ((AppBarLayout) bindings[2]).setTag(null);
        ((LinearLayout) bindings[3]).setTag(null);
        if (noProfileLayout != null) {
            setContainedBinding(noProfileLayout);
        }
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The tool bar is checked first, and the result is true as soon as one child has pending
        // work.
        if (profileToolBar.hasPendingBindings()) {
            return true;
        }
        if (paginationLoader.hasPendingBindings()) {
            return true;
        }
        if (noProfileLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 marks this binding dirty before each child is invalidated.
            dirtyFlags = 8;
        }
        profileToolBar.invalidateAll();
        paginationLoader.invalidateAll();
        noProfileLayout.invalidateAll();

        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
                dirtyFlags = 0;
        }
        executeBindingsOn(profileToolBar);
        executeBindingsOn(paginationLoader);
        executeBindingsOn(noProfileLayout);

    }
    // dirty flag
    public long dirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
