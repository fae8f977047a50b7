/*
 * Binds a scrollable form of two radio groups holding five radio buttons, an image, a container
 * and two material buttons. mapBindings fills 15 slots, and the private constructor casts twelve
 * of them in the order RadioOptionsBindingBase expects. A public constructor accepts the views
 * directly. No variables are bound, so dirtyFlags alone tracks pending work.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import com.google.android.material.button.MaterialButton;

public final class RadioOptionsBinding extends RadioOptionsBindingBase {
    public static final SparseIntArray viewIndexMap;
    public long dirtyFlags;

    static {
        // Slots 1 to 14 are keyed by view id. Slot 0, cast to ScrollView below, is filled from a
        // tagged view.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(2131364390, 1);
        viewIndexMap.put(2131363068, 2);
        viewIndexMap.put(2131363471, 3);
        viewIndexMap.put(2131365143, 4);
        viewIndexMap.put(2131364307, 5);
        viewIndexMap.put(2131364135, 6);
        viewIndexMap.put(2131364136, 7);
        viewIndexMap.put(2131365567, 8);
        viewIndexMap.put(2131364320, 9);
        viewIndexMap.put(2131364173, 10);
        viewIndexMap.put(2131364174, 11);
        viewIndexMap.put(2131364175, 12);
        viewIndexMap.put(2131363843, 13);
        viewIndexMap.put(2131363842, 14);

    }

    public RadioOptionsBinding(DataBindingComponent bindingComponent, View root) {
        // Fifteen slots cover indexes 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, viewIndexMap));
    }

    private RadioOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 14 becomes the no button and slot 13 the yes button, the reverse of slot order.
        // Slots 5 and 9 are the two radio groups.
        this(bindingComponent, root, (ImageView) bindings[2], (LinearLayout) bindings[3], (MaterialButton) bindings[14], (MaterialButton) bindings[13], (RadioButton) bindings[6], (RadioButton) bindings[7], (RadioButton) bindings[10], (RadioButton) bindings[11], (RadioButton) bindings[12], (RadioGroup) bindings[5], (RadioGroup) bindings[9], (ScrollView) bindings[0]);
        dirtyFlags = -1L;
        // Clears scrollView's tag before setRootTag below sets the root's tag to this binding.
        scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Forwards the views unchanged. This path skips the flag setup and the invalidateAll call that
     * the private constructor performs.
     */
    public RadioOptionsBinding(final DataBindingComponent bindingComponent, final View root, final ImageView popup, final LinearLayout layout, final MaterialButton no, final MaterialButton yes, final RadioButton male, final RadioButton female, final RadioButton other, final RadioButton single, final RadioButton married,final RadioGroup firstGroup,final RadioGroup group2,final ScrollView content) {
        super(bindingComponent, root, popup, layout, no, yes, male, female, other, single, married, firstGroup, group2, content);
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole update.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A nonzero value marks the binding dirty until executeBindings runs.
            this.dirtyFlags = 1;
        }
        this.requestRebind();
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
