/*
 * Abstract binding for the item_header layout. It stores three views handed in by a subclass and
 * looks up three more by id on the root. The static inflate and bind methods go through the
 * library's default component and the layout id, so whichever concrete binding is registered for
 * item_header does the view mapping, and the result is returned as this type.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

public abstract class ItemHeaderBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    static {
        DEFAULT_VALUE = 0;
    }
    public final ConstraintLayout mConstraintContainer;
    public final LinearLayout mLayoutContainer;
    public final TextView mTitleView;
    public final View c;
    public final ConstraintLayout container;
    public final TextView subtitle;
    public final TextView title;

    public ItemHeaderBinding(DataBindingComponent bindingComponent, View root
        , ConstraintLayout constraintContainer
        , LinearLayout layoutContainer
        , TextView titleView
        ) {
        // 0 is the number of observable local fields, so no change-listener slots are set up.
        super(bindingComponent, root, 0);
        this.mConstraintContainer = constraintContainer;
        this.mLayoutContainer = layoutContainer;
        this.mTitleView = titleView;
        // findViewById returns null when the inflated tree has no view with that id, so c,
        // subtitle and title can each be null.
        this.c = root.findViewById(R.id.c);
        // Aliases mConstraintContainer, so both names refer to the same view object.
        this.container = this.mConstraintContainer;
        this.subtitle = root.findViewById(R.id.subtitle);
        this.title = root.findViewById(R.id.title);
    }
    public static ItemHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout.item_header, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHeaderBinding inflate(LayoutInflater inflater) {
        // With no parent and no attaching, the root's layout params from XML are not applied until
        // a caller adds the view somewhere.
        return inflate(inflater, null, false);
    }

    public static ItemHeaderBinding bind(View view) {
        return (ItemHeaderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_header);
    }
}
