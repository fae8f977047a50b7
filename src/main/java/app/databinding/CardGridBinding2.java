/*
 * Exposes seven card views of one layout. The public constructor has the data binding library
 * collect the tagged views into 15 slots. The private constructor takes seven odd slots, clears
 * slot 0's tag, attaches the binding and schedules the first rebind. That rebind only resets the
 * dirty flags, as no variables exist.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout/fragment_more: a public final field for each view the screens and the
 * mapper use.
 */
public class CardGridBinding2 extends ViewDataBinding {
    public final CardView cardView1;
    public final CardView cardView2;
    public final CardView cardView3;
    public final CardView cardView4;
    public final CardView cardView5;
    public final CardView cardView6;
    public final CardView cardView7;

    public long mDirtyFlags = -1L;

    public CardGridBinding2(DataBindingComponent bindingComponent, View root) {
        // Fifteen slots cover tag indexes 0 through 14. A tag index above 14 would fall outside
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, null));
    }

    private CardGridBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to fields out of order: cardView1 from 1, cardView2 from 13, cardView3 from 9,
        // cardView4 from 11, cardView5 from 3, cardView6 from 7 and cardView7 from 5. For example,
        // the view tagged with index 13 becomes cardView2. A non-CardView in any of these slots
        // throws ClassCastException.
        this(bindingComponent, root, (CardView) bindings[1], (CardView) bindings[13], (CardView) bindings[9], (CardView) bindings[11], (CardView) bindings[3], (CardView) bindings[7], (CardView) bindings[5]);
        // Slot 0's view must be a LinearLayout for the tag clearing that follows. If slot 0 is
        // empty, that call throws NullPointerException.
        mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public CardGridBinding2(DataBindingComponent bindingComponent, View root, CardView cardView1, CardView cardView2, CardView cardView3, CardView cardView4, CardView cardView5, CardView cardView6, CardView cardView7) {
        super(bindingComponent, root, 0);
        this.cardView1 = cardView1;
        this.cardView2 = cardView2;
        this.cardView3 = cardView3;
        this.cardView4 = cardView4;
        this.cardView5 = cardView5;
        this.cardView6 = cardView6;
        this.cardView7 = cardView7;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // The flag is set to 1 under the lock, then requestRebind schedules executeBindings, which
        // sets it back to 0.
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
