/*
 * Concrete card-item binding with no variables. Its public constructor has mapBindings collect six
 * views into slots, then the private constructor casts those slots into the fields of
 * ItemCardBaseBinding. Binding passes only set and clear dirtyFlags.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemCardBinding extends ItemCardBaseBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    // Each view id is mapped to its slot. Slot 0 is the root CardView, which mapBindings fills
    // without an entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362225, 1);
    sViewsWithIds.put(2131365881, 2);
    sViewsWithIds.put(2131362999, 3);
    sViewsWithIds.put(2131365246, 4);
    sViewsWithIds.put(2131366049, 5);
  }

  public long dirtyFlags;

  public ItemCardBinding(DataBindingComponent bindingComponent, View root) {
    // Six slots and no included layouts, so null is passed for the includes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ItemCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are not in field order. For example, slot 1 becomes rootLayout, slot 0 becomes
    // cardView and slot 2 becomes nameText.
    this(bindingComponent, root, (ConstraintLayout) bindings[1], (CardView) bindings[0], (ImageView) bindings[3], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[5]);
    // This runs after the delegated constructor, then invalidateAll at once replaces -1 with 1, so
    // a new binding always reports pending work.
    dirtyFlags = -1L;
    setRootTag(root);
    invalidateAll();
  }

  public ItemCardBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout,
      CardView cardView, ImageView imageView, TextView nameText, TextView panValueText,
      TextView valueText) {
    super(bindingComponent, root, rootLayout, cardView, imageView, nameText, panValueText,
        valueText);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // The flag is reset under the lock that invalidateAll also takes, so the two do not
        // interleave.
        this.dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        this.dirtyFlags = 1;
    }
      requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable is reported as accepted but none is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
