/*
 * Binds the dashboard layout through a 66-slot array: slot 0 is the root ConstraintLayout, slot 1
 * a LinearLayout, slots 2 to 5 hold included layout bindings, and slots 6 to 65 come from
 * VIEW_IDS. The private constructor casts the kept slots into DashboardBinding3's fields,
 * registers the four includes as contained bindings and tags the root. Dirty state spans five
 * bindings: invalidateAll marks this one and each include, and hasPendingBindings is true if any
 * of them has work. executeBindings clears its own flag and then runs each include.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import lorvabex.utils.TypeWriter;
import lorvabex.utils.customView.CustomButton;

public final class DashboardFragmentBinding extends DashboardBinding3 {
   // Included layouts: toolbar in the root, the other three in slot 1
   public static final IncludedLayouts INCLUDES;
   public static final SparseIntArray VIEW_IDS;
   public long dirtyFlags;

   static {
      // Sized to the same 66 slots that mapBindings is given.
      INCLUDES = new IncludedLayouts(66);
      // The root's include lands in slot 2, which the private constructor casts to ToolbarBinding
      // and stores as footerBinding.
      INCLUDES.setIncludes(0, new String[]{"content_dashboard_toolbar"}, new int[]{2}, new int[]{2131558578});
      // The LinearLayout in slot 1 holds three includes: slot 3 becomes headerBinding, slot 4
      // chartBinding and slot 5 summaryBinding.
      INCLUDES.setIncludes(1, new String[]{"content_dashboard_special_message", "content_incomplete_profile", "dashboard_graph"}, new int[]{3, 4, 5}, new int[]{2131558577, 2131558595, 2131558631});
      // Numbering starts at 6 because slots 0 to 5 are taken by the two tagged views and the four
      // includes.
      VIEW_IDS = new SparseIntArray();
      VIEW_IDS.put(2131362798, 6);
      VIEW_IDS.put(2131362433, 7);
      VIEW_IDS.put(2131363693, 8);
      VIEW_IDS.put(2131364718, 9);
      VIEW_IDS.put(2131362067, 10);
      VIEW_IDS.put(2131363243, 11);
      VIEW_IDS.put(2131362146, 12);
      VIEW_IDS.put(2131365408, 13);
      VIEW_IDS.put(2131363631, 14);
      VIEW_IDS.put(2131365401, 15);
      VIEW_IDS.put(2131363156, 16);
      VIEW_IDS.put(2131365319, 17);
      VIEW_IDS.put(2131363813, 18);
      VIEW_IDS.put(2131365485, 19);
      VIEW_IDS.put(2131364254, 20);
      VIEW_IDS.put(2131364753, 21);
      VIEW_IDS.put(2131365430, 22);
      VIEW_IDS.put(2131365431, 23);
      VIEW_IDS.put(2131364233, 24);
      VIEW_IDS.put(2131365232, 25);
      VIEW_IDS.put(2131362862, 26);
      VIEW_IDS.put(2131362859, 27);
      VIEW_IDS.put(2131365234, 28);
      VIEW_IDS.put(2131362234, 29);
      VIEW_IDS.put(2131365442, 30);
      VIEW_IDS.put(2131363275, 31);
      VIEW_IDS.put(2131365443, 32);
      VIEW_IDS.put(2131365444, 33);
      VIEW_IDS.put(2131361941, 34);
      VIEW_IDS.put(2131363692, 35);
      VIEW_IDS.put(2131364693, 36);
      VIEW_IDS.put(2131362460, 37);
      VIEW_IDS.put(2131363266, 38);
      VIEW_IDS.put(2131366027, 39);
      VIEW_IDS.put(2131365917, 40);
      VIEW_IDS.put(2131362235, 41);
      VIEW_IDS.put(2131364749, 42);
      VIEW_IDS.put(2131364752, 43);
      VIEW_IDS.put(2131364458, 44);
      VIEW_IDS.put(2131363459, 45);
      VIEW_IDS.put(2131364754, 46);
      VIEW_IDS.put(2131363246, 47);
      VIEW_IDS.put(2131363308, 48);
      VIEW_IDS.put(2131363242, 49);
      VIEW_IDS.put(2131364755, 50);
      VIEW_IDS.put(2131364757, 51);
      VIEW_IDS.put(2131364758, 52);
      VIEW_IDS.put(2131362974, 53);
      VIEW_IDS.put(2131362975, 54);
      VIEW_IDS.put(2131362976, 55);
      VIEW_IDS.put(2131364759, 56);
      VIEW_IDS.put(2131364760, 57);
      VIEW_IDS.put(2131364761, 58);
      VIEW_IDS.put(2131362244, 59);
      VIEW_IDS.put(2131362423, 60);
      VIEW_IDS.put(2131363260, 61);
      VIEW_IDS.put(2131366006, 62);
      VIEW_IDS.put(2131365891, 63);
      VIEW_IDS.put(2131364092, 64);
      VIEW_IDS.put(2131364419, 65);
   }

   public DashboardFragmentBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 66, INCLUDES, VIEW_IDS));
   }

   private DashboardFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Each argument casts one slot, in the superclass parameter order rather than slot order, so
      // a view of another type in the layout fails here with ClassCastException. Several located
      // slots, such as 6, 8 and 11, are not passed and so get no field.
      this(bindingComponent, root, (TextView) bindings[34], (CustomButton) bindings[10], (CardView) bindings[12], (LinearLayout) bindings[59], (ConstraintLayout) bindings[29], (ConstraintLayout) bindings[41], (ButtonPanelBinding) bindings[3], (DashboardSummaryBinding) bindings[5], (AbstractButtonRowBinding) bindings[4], (ToolbarBinding) bindings[2], (CardView) bindings[60], (MaterialCardView) bindings[7], (CardView) bindings[37], (TextView) bindings[27], (ImageView) bindings[26], (ImageView) bindings[53], (ImageView) bindings[54], (ImageView) bindings[55], (ImageView) bindings[49], (ImageView) bindings[47], (ImageView) bindings[31], (ImageView) bindings[16], (ImageView) bindings[48], (CardView) bindings[45], (LinearLayout) bindings[35], (TextView) bindings[18], (RecyclerView) bindings[64], (RecyclerView) bindings[65], (RecyclerView) bindings[44], (ToggleButton) bindings[36], (TypeWriter) bindings[9], (TextView) bindings[43], (TextView) bindings[21], (TextView) bindings[28], (TextView) bindings[15], (TextView) bindings[13], (TextView) bindings[22], (TextView) bindings[23], (TextView) bindings[32], (TextView) bindings[33], (TextView) bindings[19]);
      // Replaced by invalidateAll at the end of this constructor.
      dirtyFlags = -1L;
      // Makes this binding the container of each include, so a rebind that an include requests is
      // routed to this binding.
      setContainedBinding(this.headerBinding);
      setContainedBinding(this.summaryBinding);
      setContainedBinding(this.chartBinding);
      setContainedBinding(this.footerBinding);
      ((ConstraintLayout) bindings[0]).setTag(null);
      ((LinearLayout) bindings[1]).setTag(null);
      setRootTag(root);
      invalidateAll();
   }

   /**
    * Passes every view straight to DashboardBinding3; many parameters share a type, so a swapped
    * argument would still compile.
    */
   public DashboardFragmentBinding(DataBindingComponent bindingComponent, View root, TextView textView, CustomButton button, CardView cardView, LinearLayout linearLayout, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ButtonPanelBinding headerBinding, DashboardSummaryBinding summaryBinding, AbstractButtonRowBinding chartBinding, ToolbarBinding footerBinding, CardView cardView2, MaterialCardView materialCardView, CardView cardView3, TextView textView2, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7, ImageView imageView8, ImageView imageView9, CardView cardView4, LinearLayout linearLayout2, TextView textView3, RecyclerView recyclerView, RecyclerView recyclerView2, RecyclerView recyclerView3, ToggleButton toggleButton, TypeWriter typeWriter, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13) {
      super(bindingComponent, root, textView, button, cardView, linearLayout, constraintLayout, constraintLayout2, headerBinding, summaryBinding, chartBinding, footerBinding, cardView2, materialCardView, cardView3, textView2, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, imageView8, imageView9, cardView4, linearLayout2, textView3, recyclerView, recyclerView2, recyclerView3, toggleButton, typeWriter, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13);
   }

   // Clears the flags and runs the pending bindings of the included layouts
   @Override
   public final void executeBindings() {
      synchronized(this) {
         // Only this binding's flag is cleared; each include's pending work is handled by the
         // executeBindingsOn calls that follow.
         this.dirtyFlags = 0L;
      }

      // Includes run in a fixed order: footer, header, chart, summary.
      executeBindingsOn(this.footerBinding);
      executeBindingsOn(this.headerBinding);
      executeBindingsOn(this.chartBinding);
      executeBindingsOn(this.summaryBinding);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }
      // Reached only when the own flag is 0. Each include is asked in turn and the first with work
      // ends the check, so false needs all five clean.
      if (this.footerBinding.hasPendingBindings()) {
         return true;
      }
      if (this.headerBinding.hasPendingBindings()) {
         return true;
      }
      if (this.chartBinding.hasPendingBindings()) {
         return true;
      }
      if (this.summaryBinding.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   // Marks this binding and all included layouts dirty, then schedules a rebind
   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Any nonzero value counts as pending, so 16 makes hasPendingBindings true just as 1 does
         // in the simpler bindings.
         this.dirtyFlags = 16L;
      }

      // Includes are marked before this binding requests its rebind, so the single rebind finds
      // all four pending as well.
      this.footerBinding.invalidateAll();
      this.headerBinding.invalidateAll();
      this.chartBinding.invalidateAll();
      this.summaryBinding.invalidateAll();
      requestRebind();
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no field change marks this binding dirty.
        return false;
    }
}
