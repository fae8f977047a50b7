/*
 * Concrete PIN entry binding. Mapping fills sixteen slots, with the included loading layout's
 * binding in slot 1, and the private constructor casts seven slots into the base's fields. The
 * included binding is registered as contained, then invalidateAll flags both bindings and requests
 * a rebind. executeBindings clears this binding's flag and runs the include's pending bindings,
 * and hasPendingBindings answers true when either one still has work.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import lorvabex.utils.PinEntryView;
import lorvabex.utils.indicator.AVLoadingIndicatorView;

public final class PinEntryFormBinding extends PinEntryBinding {

    public static final IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags = -1L;

    static {
        // Sixteen matches the slot count passed to mapBindings; the include named
        // cas_import_loading inside slot 0's view is stored in slot 1.
        includes = new IncludedLayouts(16);
        includes.setIncludes(0, new String[] {"cas_import_loading"},
                new int[] {1}, new int[] {2131558540});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131363882, 2);
        viewsWithIds.put(2131362240, 3);
        viewsWithIds.put(2131365606, 4);
        viewsWithIds.put(2131363053, 5);
        viewsWithIds.put(2131365562, 6);
        viewsWithIds.put(2131363727, 7);
        viewsWithIds.put(2131362554, 8);
        viewsWithIds.put(2131362273, 9);
        viewsWithIds.put(2131366101, 10);
        viewsWithIds.put(2131366102, 11);
        viewsWithIds.put(2131364053, 12);
        viewsWithIds.put(2131362249, 13);
        viewsWithIds.put(2131362101, 14);
        viewsWithIds.put(2131364048, 15);
    }

    public PinEntryFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includes, viewsWithIds));
    }

    // Bindings are mapped once and handed over, so every slot comes from the same array
    private PinEntryFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2's RelativeLayout becomes container and, through the base constructor,
        // mobileVerifyParent as well.
        super(bindingComponent, root, ((Button) bindings[14]), ((LoadingBinding) bindings[1]), ((PinEntryView) bindings[8]), ((ImageView) bindings[5]), ((RelativeLayout) bindings[2]), ((TextView) bindings[6]), ((TextView) bindings[11]));
        ConstraintLayout constraintLayout13 = (ConstraintLayout) bindings[13];
        ConstraintLayout constraintLayout9 = (ConstraintLayout) bindings[9];
        ConstraintLayout constraintLayout3 = (ConstraintLayout) bindings[3];
        LinearLayout linearLayout7 = (LinearLayout) bindings[7];
        AVLoadingIndicatorView loadingIndicatorView15 = (AVLoadingIndicatorView) bindings[15];
        AVLoadingIndicatorView loadingIndicatorView12 = (AVLoadingIndicatorView) bindings[12];
        TextView textView10 = (TextView) bindings[10];
        TextView textView4 = (TextView) bindings[4];
        // Registration has to follow the super call, which assigns loadingIndicator, and has to
        // come before invalidateAll so the include is already tied to this binding.
        if (this.loadingIndicator != null) {
            setContainedBinding(this.loadingIndicator);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Slot 1 must hold the included binding, because invalidateAll calls
        // loadingIndicator.invalidateAll with no null check.
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Runs after the flag reset, so the included loading layout's pending bindings are applied
        // in the same pass.
        executeBindingsOn(loadingIndicator);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return loadingIndicator.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any nonzero value marks work as pending, and executeBindings resets it to 0.
            this.dirtyFlags = 2L;
        }
        loadingIndicator.invalidateAll();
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
