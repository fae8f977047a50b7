/*
 * Concrete binding for a form screen with an app bar and an included toolbar. It maps the layout's
 * views and the included binding into 22 slots and passes them to the parent in the order its
 * constructor declares. The toolbar is held as a child binding, so invalidation, the pending check
 * and execution each handle this binding's flag and then the toolbar's.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class OnBoardingBinding4 extends ActivityAddBankBinding {
  public static final IncludedLayouts includedLayouts = new IncludedLayouts(22);

  public static final SparseIntArray viewIdToIndex;

  static {
    // The include named here lives inside the app bar at slot 1 and fills slot 2 with its binding.
    includedLayouts.setIncludes(1, 
      new String[] {"toolbar_on_boarding"},
      new int[] {2},
      new int[] {2131559140});
    viewIdToIndex = new SparseIntArray();
    viewIdToIndex.put(2131364874, 3);
    viewIdToIndex.put(2131362624, 4);
    viewIdToIndex.put(2131362951, 5);
    viewIdToIndex.put(2131364830, 6);
    viewIdToIndex.put(2131362581, 7);
    viewIdToIndex.put(2131364840, 8);
    viewIdToIndex.put(2131362589, 9);
    viewIdToIndex.put(2131364838, 10);
    viewIdToIndex.put(2131362586, 11);
    viewIdToIndex.put(2131364839, 12);
    viewIdToIndex.put(2131364578, 13);
    viewIdToIndex.put(2131364008, 14);
    viewIdToIndex.put(2131365331, 15);
    viewIdToIndex.put(2131364576, 16);
    viewIdToIndex.put(2131363516, 17);
    viewIdToIndex.put(2131362935, 18);
    viewIdToIndex.put(2131365271, 19);
    viewIdToIndex.put(2131363181, 20);
    viewIdToIndex.put(2131362023, 21);
  }

  public long mDirtyFlags = -1L;

  public OnBoardingBinding4(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, includedLayouts, viewIdToIndex));
  }

  // Receives the views and the included toolbar binding found in the layout.
  private OnBoardingBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Example: the view whose id maps to 21 becomes the MaterialButton argument. Slot 2, the
    // included toolbar binding, is passed as a LoaderBinding.
    super(bindingComponent, root, (AppBarLayout) bindings[1], (MaterialButton) bindings[21], (TextInputEditText) bindings[7], (TextInputEditText) bindings[11], (TextInputEditText) bindings[9], (TextInputEditText) bindings[4], (ProgressBar) bindings[5], (ImageView) bindings[20], (LinearLayout) bindings[17], (ProgressBar) bindings[14], (Spinner) bindings[16], (AutoCompleteTextView) bindings[13], (LoaderBinding) bindings[2], (TextView) bindings[19])
    ;
    // The app bar and the LinearLayout in slot 0 have their tags cleared once mapping has read
    // them.
    appBarLayout.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    // Registers the toolbar as a child binding only when the include produced one.
    if(toolbarBinding != null) {
        setContainedBinding(toolbarBinding);
    }
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Any nonzero value marks a pending pass.
        mDirtyFlags = 2;
    }
    toolbarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
      synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Reports pending work when only the toolbar is dirty.
    if (toolbarBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
      synchronized(this) {
      mDirtyFlags = 0L;
    }
    // Runs the toolbar's pending bindings after clearing this binding's own flag.
    executeBindingsOn(toolbarBinding);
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
