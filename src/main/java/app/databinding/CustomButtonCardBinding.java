/*
 * Binds a card layout rooted at a LinearLayout. mapBindings fills nine slots: slot 0 is the root
 * and slots 1 to 8 hold the views whose ids viewIdIndex lists. Three of those views go to
 * ButtonImageBinding2 and the rest are only cast. The constructor then clears the root's tag, ties
 * the binding to the root with setRootTag and calls invalidateAll, which requests a rebind.
 * executeBindings only clears the flag, since no variables are bound.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import lorvabex.utils.customView.CustomButton;
import lorvabex.utils.customView.CustomTextViewBold;

public final class CustomButtonCardBinding extends ButtonImageBinding2 {

    public static final SparseIntArray viewIdIndex;
    /**
     * Starts at -1, every bit set, and the constructor's invalidateAll lowers it to 1. Either way
     * hasPendingBindings reports work until executeBindings runs.
     */
    public long pendingFlags = -1L;

    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(2131364284, 1);
        viewIdIndex.put(2131363319, 2);
        viewIdIndex.put(2131365606, 3);
        viewIdIndex.put(2131363247, 4);
        viewIdIndex.put(2131362960, 5);
        viewIdIndex.put(2131365384, 6);
        viewIdIndex.put(2131362036, 7);
        viewIdIndex.put(2131362094, 8);
    }

    public CustomButtonCardBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, null, viewIdIndex));
    }

    private CustomButtonCardBinding(DataBindingComponent bindingComponent, View view, Object[] objs) {
        // Superclass arguments come from slots 7, 2 and 6 in that order, each matched to the
        // parameter type it is cast to.
        super(bindingComponent, view, (CustomButton) objs[7], (ImageView) objs[2], (CustomTextViewBold) objs[6]);

        // These casts throw ClassCastException if the layout puts a different view type under
        // those ids.
        CustomButton bottomButton = (CustomButton) objs[8];
        ImageView outletLogo = (ImageView) objs[5];
        ImageView logo = (ImageView) objs[4];
        RelativeLayout rightContainer = (RelativeLayout) objs[1];
        CustomTextViewBold labelButton = (CustomTextViewBold) objs[3];

        ((LinearLayout) objs[0]).setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            pendingFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1;
        }
        requestRebind();
    }

    /**
     * Accepts every variable id by returning true but stores nothing, so setting a variable never
     * changes the views.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
