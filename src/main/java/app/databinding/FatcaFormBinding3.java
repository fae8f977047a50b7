package app.databinding;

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

/**
 * Form binding with three included holder bindings in slots 2, 3 and 4. Each holder is linked back
 * to this binding and is cleared, checked and marked along with it.
 */
public final class FatcaFormBinding3 extends FatcaHolderFormBinding
{
    // Included layouts and the slots they are bound to
    public static final e1.h_2 includes;
    // Maps layout view ids to their slot in the bound views array
    public static final SparseIntArray viewIds;
    /**
     * -1 has all 64 bits set, so e() returns true until b() first clears it.
     */
    public long dirtyFlags = -1L;
    
    @Override
    public final void b() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Own flags are cleared under the lock first. Holders are then cleared in order one, two,
        // three, outside the lock.
        super.holderOne.c();
        super.holderTwo.c();
        super.holderThree.c();
    }
    
    @Override
    public final boolean e() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Stops at the first dirty holder, so later holders are not queried.
        if (super.holderOne.e()) {
            return true;
        }
        if (super.holderTwo.e()) {
            return true;
        }
        if (super.holderThree.e()) {
            return true;
        }
        return false;
    }
    
    @Override
    public final void g() {
        synchronized (this) {
            // 8 replaces any earlier bits. All three holders are marked before j() runs.
            this.dirtyFlags = 8L;
        }
        super.holderOne.g();
        super.holderTwo.g();
        super.holderThree.g();
        this.j();
    }
    
    static {
        (includes = new e1.h_2(78)).a(1, new String[] { "content_fatca_holder_1", "content_fatca_holder_2", "content_fatca_holder_3" }, new int[] { 2, 3, 4 }, new int[] { 2131558590, 2131558591, 2131558592 });
        (viewIds = new SparseIntArray()).put(2131362447, 5);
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
    
    public FatcaFormBinding3(final View view) {
        // 78 must equal the e1.h_2 size and exceed the highest slot, 77. viewIds covers slots 5 to
        // 77. Slot 0 is the scroll root, slot 1 a LinearLayout, and slots 2 to 4 the holders.
        final Object[] mapBindings = e1.i_2.i(view, 78, FatcaFormBinding3.includes, FatcaFormBinding3.viewIds);
        // Views the base class does not keep; still cast to check their types
        final CustomButton button75 = (CustomButton)mapBindings[75];
        final CardView card33 = (CardView)mapBindings[33], card46 = (CardView)mapBindings[46], card59 = (CardView)mapBindings[59];
        final ProgressBar progressBar77 = (ProgressBar)mapBindings[77];
        final TextInputLayout inputLayout35 = (TextInputLayout)mapBindings[35], inputLayout48 = (TextInputLayout)mapBindings[48], inputLayout61 = (TextInputLayout)mapBindings[61], inputLayout43 = (TextInputLayout)mapBindings[43], inputLayout56 = (TextInputLayout)mapBindings[56], inputLayout69 = (TextInputLayout)mapBindings[69];
        final CustomTextViewRegular text42 = (CustomTextViewRegular)mapBindings[42], text55 = (CustomTextViewRegular)mapBindings[55], text68 = (CustomTextViewRegular)mapBindings[68], text9 = (CustomTextViewRegular)mapBindings[9], text14 = (CustomTextViewRegular)mapBindings[14], text20 = (CustomTextViewRegular)mapBindings[20], text23 = (CustomTextViewRegular)mapBindings[23], text17 = (CustomTextViewRegular)mapBindings[17], text7 = (CustomTextViewRegular)mapBindings[7], text34 = (CustomTextViewRegular)mapBindings[34], text47 = (CustomTextViewRegular)mapBindings[47], text60 = (CustomTextViewRegular)mapBindings[60], text18 = (CustomTextViewRegular)mapBindings[18], text21 = (CustomTextViewRegular)mapBindings[21], text24 = (CustomTextViewRegular)mapBindings[24], text12 = (CustomTextViewRegular)mapBindings[12], text15 = (CustomTextViewRegular)mapBindings[15], text28 = (CustomTextViewRegular)mapBindings[28], text38 = (CustomTextViewRegular)mapBindings[38], text51 = (CustomTextViewRegular)mapBindings[51], text64 = (CustomTextViewRegular)mapBindings[64];
        final View view40 = (View)mapBindings[40], view53 = (View)mapBindings[53], view66 = (View)mapBindings[66];
        // Arguments follow the base constructor's parameter order, not slot order. Many share a
        // type, such as Spinner, AutoCompleteTextView and CustomTextViewRegular, so a swapped slot
        // compiles and casts without error. A wrong view type throws ClassCastException, while an
        // empty slot passes as null.
        super(null, view, (CustomButton)mapBindings[74], (CustomButton)mapBindings[72], (ItemCardBaseBinding)mapBindings[2], (CardLayoutBinding)mapBindings[3], (ItemCardBinding2)mapBindings[4], (CardView)mapBindings[5], (Spinner)mapBindings[8], (AutoCompleteTextView)mapBindings[36], (AutoCompleteTextView)mapBindings[49], (AutoCompleteTextView)mapBindings[62], (Spinner)mapBindings[13], (TextInputEditText)mapBindings[11], (AutoCompleteTextView)mapBindings[44], (AutoCompleteTextView)mapBindings[57], (AutoCompleteTextView)mapBindings[70], (CustomEditText)mapBindings[39], (CustomEditText)mapBindings[52], (CustomEditText)mapBindings[65], (Spinner)mapBindings[16], (LinearLayout)mapBindings[73], (LinearLayout)mapBindings[1], (LinearLayout)mapBindings[32], (ProgressBar)mapBindings[76], (RadioButton)mapBindings[27], (RadioButton)mapBindings[31], (RadioButton)mapBindings[26], (RadioButton)mapBindings[30], (RadioGroup)mapBindings[25], (RadioGroup)mapBindings[29], (ShimmerFrameLayout)mapBindings[6], (Spinner)mapBindings[19], (Spinner)mapBindings[22], (TextInputLayout)mapBindings[10], (CustomTextViewRegular)mapBindings[37], (CustomTextViewRegular)mapBindings[50], (CustomTextViewRegular)mapBindings[63], (CustomTextViewRegular)mapBindings[45], (CustomTextViewRegular)mapBindings[58], (CustomTextViewRegular)mapBindings[71], (CustomTextViewRegular)mapBindings[41], (CustomTextViewRegular)mapBindings[54], (CustomTextViewRegular)mapBindings[67]);
        final e1.i_2 holderOne = super.holderOne;
        // Each holder gets the back link only when present.
        if (holderOne != null) {
            holderOne.h = this;
        }
        final e1.i_2 holderTwo = super.holderTwo;
        if (holderTwo != null) {
            holderTwo.h = this;
        }
        final e1.i_2 holderThree = super.holderThree;
        if (holderThree != null) {
            holderThree.h = this;
        }
        // Tags are cleared on the details layout and the slot 0 root after the holders are linked.
        super.detailsLayout.setTag((Object)null);
        ((NestedScrollView)mapBindings[0]).setTag((Object)null);
        this.k(view);
        // Runs last, once all three holders are linked, because it marks each of them.
        this.g();
    }
}
