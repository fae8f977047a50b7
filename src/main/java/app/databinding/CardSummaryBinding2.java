/*
 * Connects a card layout to CardDetailBinding. The public constructor finds the views once with
 * mapBindings. The private one hands the card, the image and three text views to the superclass,
 * tags the root and schedules a first rebind. A single bit in dirtyFlags records whether a rebind
 * is pending: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it,
 * each under the instance lock.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class CardSummaryBinding2 extends CardDetailBinding {

    /**
     * Maps a view id to its index in the eight-slot array that mapBindings returns. These seven
     * entries fill indices 1 to 7, and index 0 holds the CardView passed on as card.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(2131362980, 1);
        viewIdMap.put(2131364744, 2);
        viewIdMap.put(2131364746, 3);
        viewIdMap.put(2131361965, 4);
        viewIdMap.put(2131362910, 5);
        viewIdMap.put(2131364773, 6);
        viewIdMap.put(2131364774, 7);
    }

    public long dirtyFlags;

    public CardSummaryBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings has to run before any field can be set, so its array is passed through a
        // second constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private CardSummaryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (CardView) bindings[0], (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[6], (TextView) bindings[7]);
        dirtyFlags = -1L;
        setRootTag(root);
        invalidateAll();
    }

    public CardSummaryBinding2(DataBindingComponent bindingComponent, View root, CardView card, ImageView image, TextView name, TextView amount, TextView date) {
        super(bindingComponent, root, card, image, name, amount, date);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding sets. Any nonzero value makes hasPendingBindings
            // report true until executeBindings resets it to zero.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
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
