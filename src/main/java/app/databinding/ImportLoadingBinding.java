/*
 * Concrete binding for a layout that nests an included LoadingBinding. The includes table says the
 * view in slot 1 contains the cas_import_loading layout, and mapBindings places that layout's
 * binding in slot 2. Dirty checks, invalidation and execution each pass through to that nested
 * binding, contentHolder, so the two rebuild together.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

public final class ImportLoadingBinding extends ProfileCardBinding {
  public static final IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags = -1L;

  static {
    // 14 slots: the root at 0, the ConstraintLayout at 1, the included binding at 2 and the listed
    // views at 3 to 13.
    sIncludes = new IncludedLayouts(14);
    sIncludes.setIncludes(1, new String[]{"cas_import_loading"}, new int[]{2}, new int[]{2131558540});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131364349, 3);
    sViewsWithIds.put(2131362240, 4);
    sViewsWithIds.put(2131365614, 5);
    sViewsWithIds.put(2131363053, 6);
    sViewsWithIds.put(2131363534, 7);
    sViewsWithIds.put(2131363782, 8);
    sViewsWithIds.put(2131365387, 9);
    sViewsWithIds.put(2131365384, 10);
    sViewsWithIds.put(2131365386, 11);
    sViewsWithIds.put(2131362249, 12);
    sViewsWithIds.put(2131362101, 13);
  }

  public ImportLoadingBinding(DataBindingComponent bindingComponent, final View root) {
    // the views are looked up before the superclass constructor receives them
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ImportLoadingBinding(DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    super(bindingComponent, root, (Button) bindings[13], (ImageView) bindings[6], (LoadingBinding) bindings[2], (LottieAnimationView) bindings[8], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[9], (TextView) bindings[5]);
    // setContainedBinding records this binding as the parent of contentHolder; the null check lets
    // construction go on if it is absent.
    if (this.contentHolder != null) {
      setContainedBinding(this.contentHolder);
    }
    ((ScrollView) bindings[0]).setTag(null);
    ((ConstraintLayout) bindings[1]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    }
    // The nested binding runs after this binding's own flag has been cleared.
    executeBindingsOn(this.contentHolder);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }
    // Pending when either this binding or the nested one has work.
    if (this.contentHolder.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 2L;
    }
    // Invalidates the nested binding as well, so both rebuild in the same pass.
    this.contentHolder.invalidateAll();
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
