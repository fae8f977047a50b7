/*
 * Wraps a list item layout with a delete button, a delete icon, a nested list and three text
 * views. mapBindings fills 10 slots from viewsWithIds, and the private constructor casts six of
 * them and hands them, with the root, to ListHeaderBinding. The binding cycle only toggles
 * dirtyFlags.
 */
package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public final class ListItemBinding2 extends ListHeaderBinding  {

	/**
	 * Ids for slots 1 through 9; slot 0 is the ConstraintLayout whose tag the constructor clears.
	 */
	public static final SparseIntArray viewsWithIds;
	static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(2131364283, 1);
    viewsWithIds.put(2131365606, 2);
    viewsWithIds.put(2131363068, 3);
    viewsWithIds.put(2131365595, 4);
    viewsWithIds.put(2131364404, 5);
    viewsWithIds.put(2131363749, 6);
    viewsWithIds.put(2131366144, 7);
    viewsWithIds.put(2131366145, 8);
    viewsWithIds.put(2131361989, 9);
  }

  public long dirtyFlags;

  public ListItemBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewsWithIds));
  }

  private ListItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 4 becomes the parameter mainView and slot 9 the Button btnDelete; positions, not ids,
    // decide which view lands in which field.
    this(bindingComponent, root, (Button) bindings[9], (ImageView) bindings[3], (RecyclerView) bindings[5], (TextView) bindings[4], (TextView) bindings[7], (TextView) bindings[8]);
    // Set after the chained constructor, which leaves the flag alone, and replaced by 1 when
    // invalidateAll runs below.
    dirtyFlags = -1L;
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public ListItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View data, @NonNull Button btnDelete, @NonNull ImageView btnDeleteImage, @NonNull RecyclerView lvList, @NonNull TextView mainView, @NonNull TextView txtBuyPrimary, @NonNull TextView txtTitle) {
    super(bindingComponent, data, btnDelete, btnDeleteImage, lvList, mainView, txtBuyPrimary, txtTitle);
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
