/*
 * Binds a grid of five cards under a toolbar include. mapBindings fills 13 slots, and the private
 * constructor delegates through the public one with five CardViews and the include binding named
 * summary. It then marks itself dirty and schedules a rebind. summary is the only child binding,
 * so each lifecycle method acts on this binding's flags first and then on summary.
 */
package app.databinding;

import android.widget.RelativeLayout;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;

public final class CardGridBindingImpl extends CardGridBinding {

    public static final IncludedLayouts sIncludes = new IncludedLayouts(13);
    public static final SparseIntArray viewIdMap;

    static {
        // The include is hosted by the RelativeLayout in slot 0, and its binding goes to slot 1.
        sIncludes.setIncludes(0, new String[]{"toolbar_back_and_title"}, new int[]{1}, new int[]{2131559138});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362407, 2);
        viewIdMap.put(2131362958, 3);
        viewIdMap.put(2131362386, 4);
        viewIdMap.put(2131363094, 5);
        viewIdMap.put(2131362385, 6);
        viewIdMap.put(2131363096, 7);
        viewIdMap.put(2131362404, 8);
        viewIdMap.put(2131363167, 9);
        viewIdMap.put(2131362384, 10);
        viewIdMap.put(2131363084, 11);
        viewIdMap.put(2131363450, 12);
    }

    public long mDirtyFlags;


    public CardGridBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, viewIdMap));
    }

    private CardGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // firstCard through fifthCard come from slots 10, 6, 4, 8 and 2, so parameter order does
        // not follow slot numbers.
        this(bindingComponent, root, (CardView) bindings[10], (CardView) bindings[6], (CardView) bindings[4], (CardView) bindings[8], (CardView) bindings[2], (BaseCardItemBinding) bindings[1]);
        // The -1 is overwritten at once by invalidateAll, which leaves 0x2.
        mDirtyFlags = -1L;
        ((RelativeLayout)bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Stores the given views and nothing else. Unlike the private constructor, it sets no flags,
     * clears no tags and schedules no rebind.
     */
    public CardGridBindingImpl(DataBindingComponent bindingComponent, View root, CardView firstCard, CardView secondCard, CardView thirdCard, CardView fourthCard, CardView fifthCard, BaseCardItemBinding summary) {
        super(bindingComponent, root, firstCard, secondCard, thirdCard, fourthCard, fifthCard, summary);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(summary);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        summary.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (summary.hasPendingBindings()) {
            return true;
        }
        return false;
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
