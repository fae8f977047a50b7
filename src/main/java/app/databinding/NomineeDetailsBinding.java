/*
 * Concrete binding for a nominee details layout that nests three included layouts alongside its
 * own views. mapBindings fills a 40-slot array, using sIncludes for the includes and viewIdIndices
 * for plain views. The private constructor hands the slots to FragmentNomineeBinding, registers
 * each include as a child and tags the root. Its own dirty flag is cleared, checked and set
 * together with the three children's, in the order three, two, one, so a rebind here also rebinds
 * every include.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import lorvabex.utils.customView.CustomButton;
import lorvabex.utils.customView.CustomEditText;
import lorvabex.utils.customView.CustomTextViewRegular;

public final class NomineeDetailsBinding extends FragmentNomineeBinding  {

    /**
     * 40 is the slot count. The include data is filed under index 1, the LinearLayout in slot 1
     * that contains the three includes in slots 2 to 4.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(40);
    public static final SparseIntArray viewIdIndices = new SparseIntArray();
    static {
        // The three arrays are parallel: the name, slot and layout id at the same position belong
        // together. The order runs three, two, one, so slot 2 is cast to LayoutNomineeThreeBinding and
        // slot 4 to NomineeOneBinding.
        sIncludes.setIncludes(1,
            new String[] {"layout_nominee_three", "layout_nominee_two", "layout_nominee_one"},
            new int[] {2, 3, 4},
            new int[] {2131558947, 2131558948, 2131558946});
        // Plain views take slots 5 to 39 with no gaps. They come after the root, the include
        // parent and the three includes.
        viewIdIndices.put(2131365973, 5);
        viewIdIndices.put(2131362755, 6);
        viewIdIndices.put(2131365830, 7);
        viewIdIndices.put(2131365986, 8);
        viewIdIndices.put(2131362758, 9);
        viewIdIndices.put(2131365821, 10);
        viewIdIndices.put(2131363669, 11);
        viewIdIndices.put(2131363724, 12);
        viewIdIndices.put(2131364677, 13);
        viewIdIndices.put(2131364396, 14);
        viewIdIndices.put(2131366029, 15);
        viewIdIndices.put(2131366063, 16);
        viewIdIndices.put(2131366052, 17);
        viewIdIndices.put(2131363230, 18);
        viewIdIndices.put(2131363221, 19);
        viewIdIndices.put(2131364397, 20);
        viewIdIndices.put(2131366030, 21);
        viewIdIndices.put(2131366064, 22);
        viewIdIndices.put(2131366086, 23);
        viewIdIndices.put(2131363231, 24);
        viewIdIndices.put(2131363222, 25);
        viewIdIndices.put(2131364398, 26);
        viewIdIndices.put(2131366031, 27);
        viewIdIndices.put(2131366065, 28);
        viewIdIndices.put(2131366087, 29);
        viewIdIndices.put(2131363232, 30);
        viewIdIndices.put(2131363223, 31);
        viewIdIndices.put(2131362037, 32);
        viewIdIndices.put(2131363670, 33);
        viewIdIndices.put(2131362086, 34);
        viewIdIndices.put(2131362076, 35);
        viewIdIndices.put(2131362092, 36);
        viewIdIndices.put(2131362905, 37);
        viewIdIndices.put(2131362906, 38);
        viewIdIndices.put(2131363272, 39);
    }

    /**
     * -1 marks every bit dirty until invalidateAll sets it to 8.
     */
    public long mDirtyFlags = -1;

    public NomineeDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, viewIdIndices));
    }

    private NomineeDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Included layouts come back from mapBindings as binding objects, not views, so slots 4, 3
        // and 2 are cast to their binding classes. A layout that does not match throws
        // ClassCastException here.
        super(bindingComponent, root, (TextView) bindings[32], (CustomButton) bindings[35], (CustomButton) bindings[34], (TextView) bindings[36], (CustomEditText) bindings[6], (CustomEditText) bindings[9], (Group) bindings[37], (Group) bindings[38], (ImageView) bindings[19], (ImageView) bindings[25], (ImageView) bindings[31], (ImageView) bindings[18], (ImageView) bindings[24], (ImageView) bindings[30], (ImageView) bindings[39], (NomineeOneBinding) bindings[4], (LayoutNomineeTwoBinding) bindings[3], (LayoutNomineeThreeBinding) bindings[2], (RelativeLayout) bindings[11], (LinearLayout) bindings[1], (LinearLayout) bindings[12], (LinearLayout) bindings[14], (LinearLayout) bindings[20], (LinearLayout) bindings[26], (LinearLayout) bindings[13], (CustomTextViewRegular) bindings[10], (CustomTextViewRegular) bindings[7], (TextView) bindings[15], (TextView) bindings[21], (TextView) bindings[27], (TextView) bindings[17], (TextView) bindings[22], (TextView) bindings[28], (TextView) bindings[23], (TextView) bindings[29]);
        // Views mapped from the layout but not kept by this binding; cast only to check their types
        LinearLayout.class.cast(bindings[33]);
        CustomTextViewRegular.class.cast(bindings[5]);
        CustomTextViewRegular.class.cast(bindings[8]);
        TextView.class.cast(bindings[16]);
        // setContainedBinding makes this binding the parent of each include so the child's rebind
        // requests go through it; the null checks skip any include field left null.
        if (this.layoutNomineeOne != null) {
            setContainedBinding(this.layoutNomineeOne);
        }
        if (this.layoutNomineeTwo != null) {
            setContainedBinding(this.layoutNomineeTwo);
        }
        if (this.layoutNomineeThree != null) {
            setContainedBinding(this.layoutNomineeThree);
        }
        // Clearing the tags on nomineeContainer and the root FrameLayout removes mapping markers
        // before setRootTag stores this binding on the root.
        nomineeContainer.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
                mDirtyFlags = 0L;
        }
        // The children are rebound after this flag is cleared, so the same pass updates the views
        // inside the includes.
        executeBindingsOn(layoutNomineeThree);
        executeBindingsOn(layoutNomineeTwo);
        executeBindingsOn(layoutNomineeOne);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work in this binding or in any child counts, and the checks stop at the
            // first true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutNomineeThree.hasPendingBindings()) {
            return true;
        }
        if (layoutNomineeTwo.hasPendingBindings()) {
            return true;
        }
        if (layoutNomineeOne.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // 8 is this binding's own bit. The children are invalidated before requestRebind
                // so the scheduled pass finds them dirty too.
                mDirtyFlags = 8;
        }
        layoutNomineeThree.invalidateAll();
        layoutNomineeTwo.invalidateAll();
        layoutNomineeOne.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never triggers a rebind.
        return false;
    }
}
