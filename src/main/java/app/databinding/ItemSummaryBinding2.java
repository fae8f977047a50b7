/*
 * Abstract binding for the item_summary layout. It holds two image views and five text views that
 * its subclass supplies in a fixed order. The inflate overloads and bind resolve through the
 * default component and the item_summary layout id, returning the binding registered for that
 * layout cast to this type.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

public abstract class ItemSummaryBinding2 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    static {
        DEFAULT_VALUE = 0;
    }
    public final ImageView mIconFirst;
    public final ImageView mIconSecond;
    public final TextView mLabelFirst;
    public final TextView mLabelSecond;
    public final TextView mLabelThird;
    public final TextView mLabelFourth;
    public final TextView mLabelFifth;

    public ItemSummaryBinding2(DataBindingComponent bindingComponent, View root
        , ImageView iconFirst
        , ImageView iconSecond
        , TextView labelFirst
        , TextView labelSecond
        , TextView labelThird
        , TextView labelFourth
        , TextView labelFifth
        ) {
        // Zero observable local fields, so the base class tracks no field changes for this
        // binding.
        super(bindingComponent, root, 0);
        this.mIconFirst = iconFirst;
        this.mIconSecond = iconSecond;
        this.mLabelFirst = labelFirst;
        this.mLabelSecond = labelSecond;
        this.mLabelThird = labelThird;
        this.mLabelFourth = labelFourth;
        this.mLabelFifth = labelFifth;
    }
    public static ItemSummaryBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is false, parent only supplies layout params for the inflated root.
        return inflateInternal(inflater, R.layout.item_summary, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSummaryBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemSummaryBinding2 bind(View view) {
        // The view must come from item_summary, because the cast assumes the binding found for it
        // is of this type.
        return (ItemSummaryBinding2) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_summary);
    }
}
