/*
 * Binds a scrolling form layout that includes three nested layouts, each with its own binding,
 * alongside many directly mapped views. The public constructor walks the view tree into a 78-slot
 * array using the static includes and viewIds tables. It then hands selected slots to the
 * superclass and registers the three included bindings as children. The form binds no data of its
 * own: executeBindings, hasPendingBindings and invalidateAll only manage the dirtyFlags word and
 * pass the same call on to the three included bindings in a fixed order.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import lorvabex.utils.customView.CustomButton;
import lorvabex.utils.customView.CustomEditText;
import lorvabex.utils.customView.CustomTextViewRegular;

public final class FatcaFormBinding3 extends FatcaHolderFormBinding
{
    // Included layouts and the slots they are bound to
    public static final IncludedLayouts includes;
    // Maps layout view ids to their slot in the bound views array
    public static final SparseIntArray viewIds;
    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll replaces it
     * with 8. Any nonzero value makes hasPendingBindings report true.
     */
    public long dirtyFlags = -1L;
    
    @Override
    public final void executeBindings() {
        // The flags are cleared under the lock before the included passes run. An invalidateAll
        // that lands during those passes therefore stays recorded as new pending work instead of
        // being wiped.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Nothing is set on this layout's own views; the pass only runs the three included
        // bindings, one after another.
        executeBindingsOn(holderOneBinding);
        executeBindingsOn(holderTwoBinding);
        executeBindingsOn(holderThreeBinding);
    }
    
    @Override
    public final boolean hasPendingBindings() {
        // Checks the local flags under the lock, then each included binding in turn, returning at
        // the first one with pending work. It returns false only when all four are clean.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (holderOneBinding.hasPendingBindings()) {
            return true;
        }
        if (holderTwoBinding.hasPendingBindings()) {
            return true;
        }
        if (holderThreeBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public final void invalidateAll() {
        // Marks this binding dirty, pushes the invalidation into each included binding, and then
        // asks for one rebind of the whole tree.
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        holderOneBinding.invalidateAll();
        holderTwoBinding.invalidateAll();
        holderThreeBinding.invalidateAll();
        requestRebind();
    }
    
    static {
        (includes = new IncludedLayouts(78)).setIncludes(1, new String[] { "content_fatca_holder_1", "content_fatca_holder_2", "content_fatca_holder_3" }, new int[] { 2, 3, 4 }, new int[] { 2131558590, 2131558591, 2131558592 });
        (viewIds = new SparseIntArray()).put(2131362447, 5);
        // The includes table tells mapBindings that the view in slot 1 holds the three included
        // layouts, placed in slots 2, 3 and 4. The viewIds entries give the remaining views slots
        // 5 through 77. With slot 0 for the root, that makes 78 entries, so any slot added here
        // must stay below that size.
        FatcaFormBinding3.viewIds.put(2131364548, 6);
        FatcaFormBinding3.viewIds.put(2131365937, 7);
        FatcaFormBinding3.viewIds.put(2131362584, 8);
        FatcaFormBinding3.viewIds.put(2131365799, 9);
        FatcaFormBinding3.viewIds.put(2131364917, 10);
        FatcaFormBinding3.viewIds.put(2131362673, 11);
        FatcaFormBinding3.viewIds.put(2131365991, 12);
        FatcaFormBinding3.viewIds.put(2131362601, 13);
        FatcaFormBinding3.viewIds.put(2131365804, 14);
        FatcaFormBinding3.viewIds.put(2131365997, 15);
        FatcaFormBinding3.viewIds.put(2131362703, 16);
        FatcaFormBinding3.viewIds.put(2131365839, 17);
        FatcaFormBinding3.viewIds.put(2131365961, 18);
        FatcaFormBinding3.viewIds.put(2131364602, 19);
        FatcaFormBinding3.viewIds.put(2131365817, 20);
        FatcaFormBinding3.viewIds.put(2131365980, 21);
        FatcaFormBinding3.viewIds.put(2131364609, 22);
        FatcaFormBinding3.viewIds.put(2131365832, 23);
        FatcaFormBinding3.viewIds.put(2131365983, 24);
        FatcaFormBinding3.viewIds.put(2131364330, 25);
        FatcaFormBinding3.viewIds.put(2131364190, 26);
        FatcaFormBinding3.viewIds.put(2131364185, 27);
        FatcaFormBinding3.viewIds.put(2131366122, 28);
        FatcaFormBinding3.viewIds.put(2131364306, 29);
        FatcaFormBinding3.viewIds.put(2131364192, 30);
        FatcaFormBinding3.viewIds.put(2131364187, 31);
        FatcaFormBinding3.viewIds.put(2131363567, 32);
        FatcaFormBinding3.viewIds.put(2131362419, 33);
        FatcaFormBinding3.viewIds.put(2131365944, 34);
        FatcaFormBinding3.viewIds.put(2131364947, 35);
        FatcaFormBinding3.viewIds.put(2131362714, 36);
        FatcaFormBinding3.viewIds.put(2131365805, 37);
        FatcaFormBinding3.viewIds.put(2131366123, 38);
        FatcaFormBinding3.viewIds.put(2131362783, 39);
        FatcaFormBinding3.viewIds.put(2131366228, 40);
        FatcaFormBinding3.viewIds.put(2131365836, 41);
        FatcaFormBinding3.viewIds.put(2131365791, 42);
        FatcaFormBinding3.viewIds.put(2131364952, 43);
        FatcaFormBinding3.viewIds.put(2131362776, 44);
        FatcaFormBinding3.viewIds.put(2131365808, 45);
        FatcaFormBinding3.viewIds.put(2131362420, 46);
        FatcaFormBinding3.viewIds.put(2131365945, 47);
        FatcaFormBinding3.viewIds.put(2131364948, 48);
        FatcaFormBinding3.viewIds.put(2131362715, 49);
        FatcaFormBinding3.viewIds.put(2131365806, 50);
        FatcaFormBinding3.viewIds.put(2131366124, 51);
        FatcaFormBinding3.viewIds.put(2131362784, 52);
        FatcaFormBinding3.viewIds.put(2131366229, 53);
        FatcaFormBinding3.viewIds.put(2131365837, 54);
        FatcaFormBinding3.viewIds.put(2131365792, 55);
        FatcaFormBinding3.viewIds.put(2131364953, 56);
        FatcaFormBinding3.viewIds.put(2131362777, 57);
        FatcaFormBinding3.viewIds.put(2131365809, 58);
        FatcaFormBinding3.viewIds.put(2131362421, 59);
        FatcaFormBinding3.viewIds.put(2131365946, 60);
        FatcaFormBinding3.viewIds.put(2131364949, 61);
        FatcaFormBinding3.viewIds.put(2131362716, 62);
        FatcaFormBinding3.viewIds.put(2131365807, 63);
        FatcaFormBinding3.viewIds.put(2131366125, 64);
        FatcaFormBinding3.viewIds.put(2131362785, 65);
        FatcaFormBinding3.viewIds.put(2131366230, 66);
        FatcaFormBinding3.viewIds.put(2131365838, 67);
        FatcaFormBinding3.viewIds.put(2131365793, 68);
        FatcaFormBinding3.viewIds.put(2131364954, 69);
        FatcaFormBinding3.viewIds.put(2131362778, 70);
        FatcaFormBinding3.viewIds.put(2131365810, 71);
        FatcaFormBinding3.viewIds.put(2131362078, 72);
        FatcaFormBinding3.viewIds.put(2131363668, 73);
        FatcaFormBinding3.viewIds.put(2131362039, 74);
        FatcaFormBinding3.viewIds.put(2131362040, 75);
        FatcaFormBinding3.viewIds.put(2131364038, 76);
        FatcaFormBinding3.viewIds.put(2131364042, 77);
    }
    
    public FatcaFormBinding3(DataBindingComponent bindingComponent, final View view) {
        // mapBindings fills the array once, at construction. Slot 0 is the root NestedScrollView,
        // and slot numbers must stay in step with the tables above and the casts below.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 78, FatcaFormBinding3.includes, FatcaFormBinding3.viewIds));
    }

    private FatcaFormBinding3(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        // Each cast assumes the view in that slot has the named type, so a layout change that puts
        // a different view there fails here with ClassCastException. Mapped slots left out of this
        // call, such as 7 or 9, are found during mapping but are not kept as fields.
        super(bindingComponent, view, (CustomButton)mapBindings[74], (CustomButton)mapBindings[72], (ItemCardBaseBinding)mapBindings[2], (CardLayoutBinding)mapBindings[3], (ItemCardBinding2)mapBindings[4], (CardView)mapBindings[5], (Spinner)mapBindings[8], (AutoCompleteTextView)mapBindings[36], (AutoCompleteTextView)mapBindings[49], (AutoCompleteTextView)mapBindings[62], (Spinner)mapBindings[13], (TextInputEditText)mapBindings[11], (AutoCompleteTextView)mapBindings[44], (AutoCompleteTextView)mapBindings[57], (AutoCompleteTextView)mapBindings[70], (CustomEditText)mapBindings[39], (CustomEditText)mapBindings[52], (CustomEditText)mapBindings[65], (Spinner)mapBindings[16], (LinearLayout)mapBindings[73], (LinearLayout)mapBindings[1], (LinearLayout)mapBindings[32], (ProgressBar)mapBindings[76], (RadioButton)mapBindings[27], (RadioButton)mapBindings[31], (RadioButton)mapBindings[26], (RadioButton)mapBindings[30], (RadioGroup)mapBindings[25], (RadioGroup)mapBindings[29], (ShimmerFrameLayout)mapBindings[6], (Spinner)mapBindings[19], (Spinner)mapBindings[22], (TextInputLayout)mapBindings[10], (CustomTextViewRegular)mapBindings[37], (CustomTextViewRegular)mapBindings[50], (CustomTextViewRegular)mapBindings[63], (CustomTextViewRegular)mapBindings[45], (CustomTextViewRegular)mapBindings[58], (CustomTextViewRegular)mapBindings[71], (CustomTextViewRegular)mapBindings[41], (CustomTextViewRegular)mapBindings[54], (CustomTextViewRegular)mapBindings[67]);
        // setContainedBinding registers each included binding as contained in this one. The null
        // checks skip any include that mapping did not produce.
        if (holderOneBinding != null) {
            setContainedBinding(holderOneBinding);
        }
        if (holderTwoBinding != null) {
            setContainedBinding(holderTwoBinding);
        }
        if (holderThreeBinding != null) {
            setContainedBinding(holderThreeBinding);
        }
        ((NestedScrollView)mapBindings[0]).setTag((Object)null);
        // Tags the root view with this binding so that later lookups from the view return it.
        setRootTag(view);
        // Schedules the first bind. Until it runs, hasPendingBindings reports true because the
        // flags hold 8.
        invalidateAll();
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
