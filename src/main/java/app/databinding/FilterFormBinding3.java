/*
 * Binds a filter form layout: the view-id table decides which views mapBindings places in which
 * slots, and the private constructor casts those slots to the widget types DialogBinding expects.
 * The rest tracks one dirty state. invalidateAll sets it and asks for a rebind, executeBindings
 * clears it and hasPendingBindings reports it, all under a lock on this binding. No variable or
 * observed field drives any view.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FilterFormBinding3 extends DialogBinding  {

	/**
	 * Keys are view ids and values are slots in the array mapBindings returns. The constructor
	 * sizes that array at 16, one more than the highest slot, 15.
	 */
	public static final SparseIntArray viewsWithIds;
	static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(2131363518, 1);
    viewsWithIds.put(2131363063, 2);
    viewsWithIds.put(2131363539, 3);
    viewsWithIds.put(2131362524, 4);
    viewsWithIds.put(2131362793, 5);
    viewsWithIds.put(2131362525, 6);
    viewsWithIds.put(2131363580, 7);
    viewsWithIds.put(2131362526, 8);
    viewsWithIds.put(2131362201, 9);
    viewsWithIds.put(2131364357, 10);
    viewsWithIds.put(2131362161, 11);
    viewsWithIds.put(2131365517, 12);
    viewsWithIds.put(2131365184, 13);
    viewsWithIds.put(2131362024, 14);
    viewsWithIds.put(2131365166, 15);
  }

  public long dirtyFlags;

  public FilterFormBinding3(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, viewsWithIds));
  }

  private FilterFormBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    this(bindingComponent, root, (CheckBox) bindings[11], (CheckBox) bindings[9], (Spinner) bindings[4], (Spinner) bindings[6], (Spinner) bindings[8], (Spinner) bindings[5], (ImageView) bindings[2], (LinearLayout) bindings[0], (LinearLayout) bindings[3], (RelativeLayout) bindings[10], (Button) bindings[15], (TextView) bindings[12]);
    // Replaced at once by invalidateAll, which sets 1 and requests a rebind.
    dirtyFlags = -1L;
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Called directly, this leaves dirtyFlags at Java's default 0 and never calls invalidateAll, so
   * hasPendingBindings is false until something invalidates.
   */
  public FilterFormBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View filterForm, @NonNull CheckBox chkBuy, @NonNull CheckBox chkSWP, @NonNull Spinner etEndDate, @NonNull Spinner etTdStartDate, @NonNull Spinner spAfterApply, @NonNull Spinner spAmc, @NonNull ImageView imageView, @NonNull LinearLayout spFundType, @NonNull LinearLayout spMonthlyPlan, @NonNull RelativeLayout spPlanType, @NonNull Button btnNext, @NonNull TextView tvTitle) {
    super(bindingComponent, filterForm, chkBuy, chkSWP, etEndDate, etTdStartDate, spAfterApply, spAmc, imageView, spFundType, spMonthlyPlan, spPlanType, btnNext, tvTitle);
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

    /**
     * Accepts any variable id, discards the value and reports it as handled.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
