/*
 * Binds a profile screen that nests three included layouts, each with its own binding, beside a
 * recycler and a shimmer view. mapBindings fills nine slots, and the private constructor hands the
 * includes and views to ShimmerRecyclerBinding5 and registers each include as a contained binding.
 * Every later invalidate, pending check and execution goes from this binding to the footer, body
 * and header in that order.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;

public final class HomeScreenBinding extends ShimmerRecyclerBinding5 {
  public static final IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    sIncludes = new IncludedLayouts(9);
    // Each include sits inside the view at the first argument's slot and is bound into the slot in
    // the third argument: content_no_inv_profile into 6 as header, content_loading_for_pagination
    // into 5 as body, content_bse_profile_tool_bar into 4 as footer.
    sIncludes.setIncludes(0, new String[] {"content_no_inv_profile"}, new int[] {6}, new int[] {2131558605});
    sIncludes.setIncludes(1, new String[] {"content_loading_for_pagination"}, new int[] {5}, new int[] {2131558597});
    sIncludes.setIncludes(2, new String[] {"content_bse_profile_tool_bar"}, new int[] {4}, new int[] {2131558564});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131364528, 7);
    sViewsWithIds.put(2131364453, 8);
  }

  public HomeScreenBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  // Takes the views and included bindings that mapBindings found under the root
  private HomeScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (SummaryRowBinding3) bindings[6], (LoadingBinding2) bindings[5], (ActionBarBinding) bindings[4], (RecyclerView) bindings[8], (ShimmerFrameLayout) bindings[7]);
    ViewDataBinding header = this.header;
    // setContainedBinding links the include to this binding so its rebind requests go through the
    // parent; the null checks skip any include that mapBindings left empty.
    if (header != null) {
      setContainedBinding(header);
    }
    ViewDataBinding body = this.body;
    if (body != null) {
      setContainedBinding(body);
    }
    ViewDataBinding footer = this.footer;
    if (footer != null) {
      setContainedBinding(footer);
    }
    ((CoordinatorLayout) bindings[0]).setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);
    ((AppBarLayout) bindings[2]).setTag(null);
    ((LinearLayout) bindings[3]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
    executeBindingsOn(footer);
    executeBindingsOn(body);
    executeBindingsOn(header);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (footer.hasPendingBindings()) {
      return true;
    }
    if (body.hasPendingBindings()) {
      return true;
    }
    if (header.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // The base constructor reserves three local fields, matching bits 1, 2 and 4, so 8 is the
      // next bit; only zero against nonzero is ever read.
      mDirtyFlags = 8L;
    }
    footer.invalidateAll();
    body.invalidateAll();
    header.invalidateAll();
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
