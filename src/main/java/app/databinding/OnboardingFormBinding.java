/*
 * Binds an onboarding form whose root is a RelativeLayout and whose app bar contains an included
 * toolbar layout bound as a LoaderBinding. The public constructor maps thirty-two slots using both
 * the include table and viewIdIndex. It hands nineteen of them to AbstractFormBinding3 and casts
 * eleven more into locals. The toolbar binding is registered as a child, and executeBindings,
 * hasPendingBindings and invalidateAll each also act on it, so parent and child stay in step. No
 * variables are bound: setVariable accepts anything, and executeBindings only clears the flag
 * before running the child.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class OnboardingFormBinding extends AbstractFormBinding3 {

    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdIndex;
    public long pendingFlags = -1L;

    static {
        // Sized to the same 32 slots as mapBindings. setIncludes says the view in slot 1 contains
        // one include whose binding is placed in slot 3, inflated from the given layout id.
        includedLayouts = new IncludedLayouts(32);
        includedLayouts.setIncludes(1, new String[]{"toolbar_on_boarding"}, new int[]{3}, new int[]{2131559140});
        viewIdIndex = new SparseIntArray();
        // Indexed views take slots 4 to 31. Slots 0 to 3 are the root, the app bar, the tagged
        // view in slot 2 and the included toolbar binding.
        viewIdIndex.put(2131364530, 4);
        viewIdIndex.put(2131364245, 5);
        viewIdIndex.put(2131363404, 6);
        viewIdIndex.put(2131365401, 7);
        viewIdIndex.put(2131365266, 8);
        viewIdIndex.put(2131365445, 9);
        viewIdIndex.put(2131365590, 10);
        viewIdIndex.put(2131365350, 11);
        viewIdIndex.put(2131362274, 12);
        viewIdIndex.put(2131364046, 13);
        viewIdIndex.put(2131364944, 14);
        viewIdIndex.put(2131364579, 15);
        viewIdIndex.put(2131362612, 16);
        viewIdIndex.put(2131365365, 17);
        viewIdIndex.put(2131364313, 18);
        viewIdIndex.put(2131364156, 19);
        viewIdIndex.put(2131364202, 20);
        viewIdIndex.put(2131362585, 21);
        viewIdIndex.put(2131363472, 22);
        viewIdIndex.put(2131363626, 23);
        viewIdIndex.put(2131365321, 24);
        viewIdIndex.put(2131366174, 25);
        viewIdIndex.put(2131363490, 26);
        viewIdIndex.put(2131365179, 27);
        viewIdIndex.put(2131362184, 28);
        viewIdIndex.put(2131364287, 29);
        viewIdIndex.put(2131361991, 30);
        viewIdIndex.put(2131362016, 31);
    }

    public OnboardingFormBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 32, includedLayouts, viewIdIndex));
    }

    private OnboardingFormBinding(DataBindingComponent bindingComponent, View view, Object[] objs) {
        // Slot order differs from parameter order, for example slot 21 becomes emailInput and slot
        // 16 passwordInput; the casts here are the only record of which slot feeds which field.
        super(bindingComponent, view, (AppBarLayout) objs[1], (Button) objs[30], (Button) objs[31], (TextInputEditText) objs[21], (TextInputEditText) objs[16], (LinearLayout) objs[26], (LinearLayout) objs[23], (RadioButton) objs[19], (RelativeLayout) objs[5], (RadioGroup) objs[18], (ShimmerFrameLayout) objs[4], (AutoCompleteTextView) objs[15], (LoaderBinding) objs[3], (TextView) objs[27], (TextView) objs[8], (TextView) objs[7], (TextView) objs[9], (TextView) objs[10], (TextView) objs[25]);

        CheckBox consentCheckbox = (CheckBox) objs[28];
        ConstraintLayout contentConstraint = (ConstraintLayout) objs[12];
        LinearLayout fragmentsHostLayout = (LinearLayout) objs[6];
        LinearLayout optionContainerB = (LinearLayout) objs[22];
        ProgressBar loadingBar = (ProgressBar) objs[13];
        RadioButton selectedRadioOne = (RadioButton) objs[20];
        LinearLayout segmentGroupLayout = (LinearLayout) objs[29];
        TextInputLayout inputLayout = (TextInputLayout) objs[14];
        TextView confirmText = (TextView) objs[24];
        TextView homeFolderPath = (TextView) objs[11];
        TextView hintLabel = (TextView) objs[17];

        // The tags cleared here belong to the three views mapped by tag rather than by id: the app
        // bar (slot 1), the root (slot 0) and the container in slot 2.
        appBar.setTag(null);
        ((RelativeLayout) objs[0]).setTag(null);
        ((LinearLayout) objs[2]).setTag(null);
        // Registers the included binding as a child so it follows this binding's lifecycle owner.
        // This is skipped when slot 3 stayed null.
        if (toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
        }
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            pendingFlags = 0;
        }
        // Runs the child's pending bindings after this binding's own flag is cleared, so an
        // invalidateAll arriving meanwhile leaves a nonzero flag for the next pass.
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) return true;
        }
        // The child is asked only when this binding's own flag is 0, so a dirty toolbar alone
        // still makes the whole form report pending work.
        if (toolbarBinding.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only zero versus nonzero is ever tested, so 2 here behaves like the 1 used by
            // single-level bindings.
            pendingFlags = 2;
        }
        // Invalidating the child as well makes the next executeBindings pass redo the toolbar too.
        toolbarBinding.invalidateAll();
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
