/*
 * Binds a list screen with a search view, images, a shimmer placeholder, a recycler list, a title
 * and two included layouts, handing the views to BrokerProfileBinding. Includes and plain ids
 * together fill the 12 slots mapBindings returns. Includes take slots 3 and 4, ids take slots 5 to
 * 11, and slots 0 to 2 hold the root and two linear layouts whose tags are cleared. Both included
 * bindings become children, so invalidation and execution pass through to them.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import lorvabex.utils.customView.CustomTextViewBold;

public final class SearchListBinding extends BrokerProfileBinding  {

	/**
	 * 12 slots, 0 through 11. It must match the count passed to ViewDataBinding.mapBindings and stay above the
	 * highest slot put below, 11.
	 */
	public static final IncludedLayouts includedLayouts = new IncludedLayouts(12);

	public static final SparseIntArray viewsWithIds;

	public long dirtyFlags = -1L;

	static {
    // The root, slot 0, directly contains the content_no_inv_profile include, whose binding goes
    // to slot 4 and is cast to ContentNoInvProfileBinding.
    includedLayouts.setIncludes(0,
        new String[] {"content_no_inv_profile"},
        new int[] {4},
        new int[] {2131558605});
    // The view in slot 1 contains content_loading_for_pagination, bound into slot 3.
    includedLayouts.setIncludes(1,
        new String[] {"content_loading_for_pagination"},
        new int[] {3},
        new int[] {2131558597});
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(2131363194, 5);
    viewsWithIds.put(2131366130, 6);
    viewsWithIds.put(2131362685, 7);
    viewsWithIds.put(2131363297, 8);
    viewsWithIds.put(2131365714, 9);
    viewsWithIds.put(2131364541, 10);
    viewsWithIds.put(2131364452, 11);
  }

  public SearchListBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewsWithIds));
  }

  private SearchListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 11 is the RecyclerView and slot 10 the ShimmerFrameLayout; their ids are the last two
    // entries of viewsWithIds.
    super(bindingComponent, root, (ContentLoadingForPaginationBinding) bindings[3], (SearchView) bindings[7], (ImageView) bindings[5], (ImageView) bindings[8], (ContentNoInvProfileBinding) bindings[4], (RecyclerView) bindings[11], (ShimmerFrameLayout) bindings[10], (ImageView) bindings[9], (CustomTextViewBold) bindings[6]);
    // make this binding the parent of the included bindings
    if (loadingForPaginationContent != null) {
      setContainedBinding(loadingForPaginationContent);
    }
    ((CoordinatorLayout) bindings[0]).setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);
    ((LinearLayout) bindings[2]).setTag(null);
    if (noInvProfileContent != null) {
      setContainedBinding(noInvProfileContent);
    }
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
    executeBindingsOn(loadingForPaginationContent);
    executeBindingsOn(noInvProfileContent);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    if (loadingForPaginationContent.hasPendingBindings()) {
      return true;
    }
    if (noInvProfileContent.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // The flag is only ever compared with 0, so any nonzero value marks work pending.
      dirtyFlags = 4L;
    }
    // Children are invalidated before this binding requests its own rebind, so the later
    // executeBindings finds them pending and runs them through executeBindingsOn.
    loadingForPaginationContent.invalidateAll();
    noInvProfileContent.invalidateAll();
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
