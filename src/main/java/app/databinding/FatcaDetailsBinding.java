/*
 * Concrete binding for a scrollable form: a static table maps view ids to slots of a 96-entry
 * array, mapBindings fills that array from the inflated root, and the private constructor hands
 * chosen slots to the InvestmentFormBinding2 base. Three included layouts nested in the
 * LinearLayout at slot 1 become child bindings kept as stepBinding, pageBinding and footerBinding.
 * The class holds no variables of its own. Whether a rebind is pending depends on mDirtyFlags,
 * read and written under the instance lock, and on the three children. invalidateAll,
 * executeBindings and hasPendingBindings all visit the children in step, page, footer order.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;

import com.facebook.shimmer.ShimmerFrameLayout;

import lorvabex.utils.customView.CustomButton;
import lorvabex.utils.customView.CustomEditText;
import lorvabex.utils.customView.CustomTextViewRegular;

public final class FatcaDetailsBinding extends InvestmentFormBinding2  {

    /**
     * Describes the includes for the parent view at slot 1, as three parallel arrays: layout
     * names, the slots their child bindings occupy, and their layout resource ids.
     */
    public static final IncludedLayouts includedLayouts;
    /**
     * Maps a view resource id to the index in the bindings array where mapBindings stores the
     * matching view; for example, a view with the first listed id lands in slot 5.
     */
    public static final SparseIntArray sparseViewIds;
    /**
     * Bit set of pending work that starts at -1 (all bits set) and is replaced by invalidateAll in
     * the constructor; any non-zero value means a rebind is due.
     */
    public long mDirtyFlags = -1L;

    static {
        includedLayouts = new IncludedLayouts(96);
        // Slot 1 is the parent view, and its three includes become child bindings at slots 2, 3
        // and 4, the same slots later cast to the included binding types.
        includedLayouts.setIncludes(1, 
            new String[] {"content_fatca_holder_1", "content_fatca_holder_2", "content_fatca_holder_3"},
            new int[] {2, 3, 4},
            new int[] {2131558590, 2131558591, 2131558592});
        sparseViewIds = new SparseIntArray();
        sparseViewIds.put(2131362447, 5);
        sparseViewIds.put(2131364548, 6);
        sparseViewIds.put(2131365937, 7);
        sparseViewIds.put(2131363240, 8);
        sparseViewIds.put(2131362707, 9);
        sparseViewIds.put(2131366192, 10);
        sparseViewIds.put(2131365799, 11);
        sparseViewIds.put(2131365984, 12);
        sparseViewIds.put(2131362767, 13);
        sparseViewIds.put(2131366217, 14);
        sparseViewIds.put(2131365834, 15);
        sparseViewIds.put(2131365991, 16);
        sparseViewIds.put(2131362717, 17);
        sparseViewIds.put(2131366191, 18);
        sparseViewIds.put(2131365804, 19);
        sparseViewIds.put(2131365997, 20);
        sparseViewIds.put(2131362789, 21);
        sparseViewIds.put(2131366235, 22);
        sparseViewIds.put(2131365839, 23);
        sparseViewIds.put(2131365961, 24);
        sparseViewIds.put(2131364602, 25);
        sparseViewIds.put(2131366206, 26);
        sparseViewIds.put(2131365817, 27);
        sparseViewIds.put(2131365980, 28);
        sparseViewIds.put(2131362760, 29);
        sparseViewIds.put(2131366214, 30);
        sparseViewIds.put(2131365832, 31);
        sparseViewIds.put(2131365983, 32);
        sparseViewIds.put(2131364330, 33);
        sparseViewIds.put(2131364190, 34);
        sparseViewIds.put(2131364185, 35);
        sparseViewIds.put(2131364188, 36);
        sparseViewIds.put(2131366122, 37);
        sparseViewIds.put(2131364332, 38);
        sparseViewIds.put(2131364192, 39);
        sparseViewIds.put(2131364187, 40);
        sparseViewIds.put(2131362419, 41);
        sparseViewIds.put(2131365944, 42);
        sparseViewIds.put(2131364947, 43);
        sparseViewIds.put(2131362714, 44);
        sparseViewIds.put(2131365805, 45);
        sparseViewIds.put(2131366123, 46);
        sparseViewIds.put(2131362783, 47);
        sparseViewIds.put(2131366228, 48);
        sparseViewIds.put(2131365836, 49);
        sparseViewIds.put(2131365791, 50);
        sparseViewIds.put(2131364952, 51);
        sparseViewIds.put(2131362776, 52);
        sparseViewIds.put(2131365808, 53);
        sparseViewIds.put(2131362420, 54);
        sparseViewIds.put(2131365945, 55);
        sparseViewIds.put(2131364948, 56);
        sparseViewIds.put(2131362715, 57);
        sparseViewIds.put(2131365806, 58);
        sparseViewIds.put(2131366124, 59);
        sparseViewIds.put(2131362784, 60);
        sparseViewIds.put(2131366229, 61);
        sparseViewIds.put(2131365837, 62);
        sparseViewIds.put(2131365792, 63);
        sparseViewIds.put(2131364953, 64);
        sparseViewIds.put(2131362777, 65);
        sparseViewIds.put(2131365809, 66);
        sparseViewIds.put(2131362421, 67);
        sparseViewIds.put(2131365946, 68);
        sparseViewIds.put(2131364949, 69);
        sparseViewIds.put(2131362716, 70);
        sparseViewIds.put(2131365807, 71);
        sparseViewIds.put(2131366125, 72);
        sparseViewIds.put(2131362785, 73);
        sparseViewIds.put(2131366230, 74);
        sparseViewIds.put(2131365838, 75);
        sparseViewIds.put(2131365793, 76);
        sparseViewIds.put(2131364954, 77);
        sparseViewIds.put(2131362778, 78);
        sparseViewIds.put(2131365810, 79);
        sparseViewIds.put(2131363668, 80);
        sparseViewIds.put(2131362085, 81);
        sparseViewIds.put(2131362075, 82);
        sparseViewIds.put(2131362039, 83);
        sparseViewIds.put(2131362040, 84);
        sparseViewIds.put(2131364038, 85);
        sparseViewIds.put(2131364042, 86);
        sparseViewIds.put(2131362879, 87);
        sparseViewIds.put(2131362907, 88);
        sparseViewIds.put(2131362880, 89);
        sparseViewIds.put(2131362875, 90);
        sparseViewIds.put(2131362874, 91);
        sparseViewIds.put(2131362871, 92);
        sparseViewIds.put(2131362872, 93);
        sparseViewIds.put(2131362873, 94);
        sparseViewIds.put(2131362876, 95);
    }

    public FatcaDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // Fills a 96-slot array: slot 0 is the root, sparseViewIds places views up to slot 95, and
        // included layouts yield bindings rather than views. The size must cover the highest slot
        // used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 96, includedLayouts, sparseViewIds));
    }

    // Receives the mapped views so they can be handed to the base binding.
    private FatcaDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor's parameter order, not slot order, decides the arguments: the first
        // is slot 83 and the fifth is the child binding at slot 2. A cast that does not match the
        // inflated object throws ClassCastException.
        super(bindingComponent, root, (CustomButton) bindings[83], (CustomButton) bindings[84], (CustomButton) bindings[82], (CustomButton) bindings[81], (ItemCardBaseBinding) bindings[2], (CardLayoutBinding) bindings[3], (ItemCardBinding2) bindings[4], (CardView) bindings[5], (Spinner) bindings[9], (AutoCompleteTextView) bindings[44], (AutoCompleteTextView) bindings[57], (AutoCompleteTextView) bindings[70], (Spinner) bindings[17], (Spinner) bindings[29], (CustomEditText) bindings[13], (AutoCompleteTextView) bindings[52], (AutoCompleteTextView) bindings[65], (AutoCompleteTextView) bindings[78], (CustomEditText) bindings[47], (CustomEditText) bindings[60], (CustomEditText) bindings[73], (Spinner) bindings[21], (Group) bindings[87], (Group) bindings[89], (Group) bindings[88], (ImageView) bindings[8], (LinearLayout) bindings[1], (ProgressBar) bindings[85], (RadioButton) bindings[35], (RadioButton) bindings[40], (RadioButton) bindings[36], (RadioButton) bindings[34], (RadioButton) bindings[39], (RadioGroup) bindings[33], (RadioGroup) bindings[38], (ShimmerFrameLayout) bindings[6], (Spinner) bindings[25], (CustomTextViewRegular) bindings[45], (CustomTextViewRegular) bindings[58], (CustomTextViewRegular) bindings[71], (CustomTextViewRegular) bindings[53], (CustomTextViewRegular) bindings[66], (CustomTextViewRegular) bindings[79], (CustomTextViewRegular) bindings[15], (CustomTextViewRegular) bindings[49], (CustomTextViewRegular) bindings[62], (CustomTextViewRegular) bindings[75]);
        // Registering each child binding makes it route its rebind requests through this binding.
        setContainedBinding(this.stepBinding);
        setContainedBinding(this.pageBinding);
        setContainedBinding(this.footerBinding);
        ((NestedScrollView) bindings[0]).setTag(null);
        // The root's layout tag, needed only while mapping, was cleared just above; now the root
        // carries this binding as its tag.
        setRootTag(root);
        // Marks everything dirty so the first pass binds all child layouts.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The flag is cleared under the lock before the children bind, so an invalidation that
        // arrives during the pass sets it again and is not lost.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // Nothing is bound locally; the pass only forwards to the child bindings.
        executeBindingsOn(stepBinding);
        executeBindingsOn(pageBinding);
        executeBindingsOn(footerBinding);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any non-zero value serves as the pending marker; no individual bit is tested in
                // this class.
                mDirtyFlags = 0x8L;
        }
        // Children are invalidated as well, because their own flags decide what their passes redo.
        stepBinding.invalidateAll();
        pageBinding.invalidateAll();
        footerBinding.invalidateAll();
        // Asks for a rebind pass instead of binding immediately.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Returns on the first pending source: the own flag first, then each child, so a
            // pending child is enough on its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (stepBinding.hasPendingBindings()) {
            return true;
        }
        if (pageBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing the value; executeBindings reads no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a field change never requests a rebind.
        return false;
    }
}
