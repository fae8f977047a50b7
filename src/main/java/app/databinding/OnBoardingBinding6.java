/*
 * Binds an onboarding screen. mapBindings walks the root into 28 slots, using sViewsWithIds for
 * plain views and sIncludes for one included toolbar layout, and the private constructor casts
 * seventeen of those slots into the fields of OnBoardingContentBinding. It then clears the tags of
 * the root, the app bar and the slot-2 layout, registers the included binding as a child and
 * records itself on the root. Pending state covers both this binding and the include, so each
 * dirty-flag method also acts on toolbarInclude after handling the local mark.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;

public final class OnBoardingBinding6 extends OnBoardingContentBinding {
   public static final IncludedLayouts sIncludes = new IncludedLayouts(28);
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();

   public long mDirtyFlags = -1L;

   public OnBoardingBinding6(DataBindingComponent bindingComponent, View root) {
     this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
   }

   // The views are mapped once and handed to the super constructor from this array.
   private OnBoardingBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
     // Example: the view keyed to 26 lands in bindings[26] and becomes buttonBack, the one keyed
     // to 27 becomes buttonNext, and the include's binding in bindings[3] becomes toolbarInclude.
     super(bindingComponent, root, (AppBarLayout) bindings[1], (Button) bindings[26], (Button) bindings[27], (TextInputEditText) bindings[17], (TextInputEditText) bindings[15], (LinearLayout) bindings[22], (LinearLayout) bindings[19], (RelativeLayout) bindings[5], (ShimmerFrameLayout) bindings[4], (AutoCompleteTextView) bindings[14], (LoaderBinding) bindings[3], (TextView) bindings[23], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[21]);
    // appBar is already set by the super constructor, so its tag is cleared through the field;
    // slot 0, the root RelativeLayout, and slot 2 have no key in sViewsWithIds and are cleared by
    // index.
    this.appBar.setTag(null);
    ((RelativeLayout) bindings[0]).setTag(null);
    ((LinearLayout) bindings[2]).setTag(null);
    ViewDataBinding toolbarInclude = this.toolbarInclude;
    if (toolbarInclude != null) {
       setContainedBinding(toolbarInclude);
    }
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
     synchronized(this) {
         if(mDirtyFlags != 0) {
            return true;
         }
     }
     // Checked after the lock is released; a pending rebind in the toolbar include makes this
     // binding pending too.
     if(toolbarInclude.hasPendingBindings()) {
        return true;
     }
     return false;
  }

  @Override
  public void invalidateAll() {
     synchronized(this) {
        mDirtyFlags = 0x2;
     }
     // The include is marked dirty as well, so the next executeBindings pass also rebinds the
     // toolbar.
     toolbarInclude.invalidateAll();
     requestRebind();
  }

  @Override
  public void executeBindings() {
     synchronized(this) {
        mDirtyFlags = 0;
     }
     executeBindingsOn(toolbarInclude);
  }

  static {
      // The toolbar include sits inside the view in slot 1, and its binding is stored in slot 3.
      sIncludes.setIncludes(1, new String[] {"toolbar_on_boarding"}, new int[] {3}, new int[] {2131559140});
      sViewsWithIds.put(2131364530, 4);
      sViewsWithIds.put(2131364245, 5);
      sViewsWithIds.put(2131363404, 6);
      sViewsWithIds.put(2131365401, 7);
      sViewsWithIds.put(2131365266, 8);
      sViewsWithIds.put(2131365445, 9);
      sViewsWithIds.put(2131365590, 10);
      sViewsWithIds.put(2131365350, 11);
      sViewsWithIds.put(2131362274, 12);
      sViewsWithIds.put(2131364944, 13);
      sViewsWithIds.put(2131364579, 14);
      sViewsWithIds.put(2131362612, 15);
      sViewsWithIds.put(2131365365, 16);
      sViewsWithIds.put(2131362585, 17);
      sViewsWithIds.put(2131363472, 18);
      sViewsWithIds.put(2131363626, 19);
      sViewsWithIds.put(2131365321, 20);
      sViewsWithIds.put(2131366174, 21);
      sViewsWithIds.put(2131363490, 22);
      sViewsWithIds.put(2131365179, 23);
      sViewsWithIds.put(2131362184, 24);
      sViewsWithIds.put(2131364287, 25);
      sViewsWithIds.put(2131361991, 26);
      sViewsWithIds.put(2131362016, 27);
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
