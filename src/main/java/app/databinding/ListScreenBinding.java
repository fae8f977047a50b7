/*
 * Holds typed references to seven views passed in (a coordinator, a search input, an icon, a
 * container, a list and two texts), plus one alias and one lookup.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

public abstract class ListScreenBinding extends ViewDataBinding {
    /**
     * Set in the static block rather than at declaration, so it is not a compile-time constant;
     * other classes read it at run time instead of inlining 0.
     */
    public static final int defaultMode;
    public final CoordinatorLayout coordinatorRoot;
    public final TextInputEditText searchInput;
    public final ImageView iconImage;
    public final LinearLayout container;
    public final RecyclerView recycler;
    public final TextView titleText;
    public final TextView subtitleText;
    public final LinearLayout lltoolbar;
    public final TextView tvMapSearchLabel;

    static {
        defaultMode = 0;
    }

    public ListScreenBinding(DataBindingComponent _bindingComponent, View _root,
            CoordinatorLayout coordinatorRoot, TextInputEditText searchInput, ImageView iconImage,
            LinearLayout container, RecyclerView recycler, TextView titleText,
            TextView subtitleText) {
        super(_bindingComponent, _root, 0);
        this.coordinatorRoot = coordinatorRoot;
        this.searchInput = searchInput;
        this.iconImage = iconImage;
        this.container = container;
        this.recycler = recycler;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        // lltoolbar is the container LinearLayout under a second name.
        this.lltoolbar = this.container;
        // Returns null when the id is absent, and throws ClassCastException if the view is not a
        // TextView.
        this.tvMapSearchLabel = _root.findViewById(R.id.tvMapSearchLabel);
    }
}
