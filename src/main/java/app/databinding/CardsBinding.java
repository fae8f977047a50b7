/*
 * Binds a layout with two cards, two buttons, an image and several text and container views. The
 * two-argument constructor maps eighteen slots from the view tree. The private constructor picks
 * thirteen of them in the order the base class expects and forwards them through the public
 * fifteen-argument constructor, then sets the dirty flag and schedules a rebind. No variables or
 * observable fields are bound, so the remaining methods only manage the dirty flag under the
 * instance lock.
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

import androidx.cardview.widget.CardView;

public final class CardsBinding extends CardsBaseBinding  {
	
    public static final SparseIntArray viewsWithIds;
    
    /**
     * Has no initializer, so it stays 0 when the object is built through the public
     * fifteen-argument constructor, which neither sets it nor calls invalidateAll; only the
     * mapping path gives it a value.
     */
    public long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131363424, 1);
        viewsWithIds.put(2131363777, 2);
        viewsWithIds.put(2131364556, 3);
        viewsWithIds.put(2131362459, 4);
        viewsWithIds.put(2131364743, 5);
        viewsWithIds.put(2131366096, 6);
        viewsWithIds.put(2131366007, 7);
        viewsWithIds.put(2131364747, 8);
        viewsWithIds.put(2131362968, 9);
        viewsWithIds.put(2131364748, 10);
        viewsWithIds.put(2131362409, 11);
        viewsWithIds.put(2131365385, 12);
        viewsWithIds.put(2131365357, 13);
        viewsWithIds.put(2131363619, 14);
        viewsWithIds.put(2131363618, 15);
        viewsWithIds.put(2131365554, 16);
        viewsWithIds.put(2131363161, 17);
    }
    
    public CardsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, viewsWithIds));
    }

    private CardsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the public constructor's parameters. For example, slot 4
        // becomes firstCard, slot 11 becomes secondCard, and slot 0 becomes secondLayout.
        this(bindingComponent, root, (CardView) bindings[4], (CardView) bindings[11], (ImageView) bindings[17], (LinearLayout) bindings[1], (LinearLayout) bindings[0], (RelativeLayout) bindings[15], (Button) bindings[2], (Button) bindings[3], (TextView) bindings[7], (TextView) bindings[13], (TextView) bindings[12], (TextView) bindings[6], (TextView) bindings[16]);
        // Assigned after this(...) returns, because no field can be set before the delegated
        // constructor runs; invalidateAll then overwrites it with 1.
        dirtyFlags = -1L;
        setRootTag(root);
        invalidateAll();
    }

    public CardsBinding(DataBindingComponent bindingComponent, View root, CardView firstCard,
            CardView secondCard, ImageView image, LinearLayout firstLayout, LinearLayout secondLayout,
            RelativeLayout container, Button firstButton, Button secondButton, TextView firstText,
            TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText) {
        super(bindingComponent, root, firstCard, secondCard, image, firstLayout, secondLayout, container,
                firstButton, secondButton, firstText, secondText, thirdText, fourthText, fifthText);
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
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
            this.dirtyFlags = 1L;
        }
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
