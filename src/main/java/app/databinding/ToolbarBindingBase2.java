/*
 * Abstract holder for the incomplete-profile screen's views: most arrive from the subclass as
 * constructor arguments, while profileDetailsLayout, profileDetailsButton and profileRecyclerView
 * are looked up by id on the root. The LoaderBinding argument is kept as toolbar, a nested binding
 * rather than a view. Every field is final and set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import lorvabex.utils.customView.CustomTextViewRegular;
import android.widget.Button;

/**
 * Binding for layout/activity_incomplete_profile: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class ToolbarBindingBase2 extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final TextView deactivationReasonText;
    public final TextView initialsText;
    public final CardView cardView;
    public final ImageView imageView;
    public final RecyclerView rvIncompleteProfile;
    public final View profileDetailsLayout;
    public final CustomTextViewRegular clientIdText;
    public final TextView investorNameText;
    public final Button profileDetailsButton;
    public final RecyclerView profileRecyclerView;
    public final LoaderBinding toolbar;

    protected ToolbarBindingBase2(DataBindingComponent bindingComponent, View root, AppBarLayout appBarLayout, TextView deactivationReasonText, TextView initialsText, CardView cardView, ImageView imageView, RecyclerView rvIncompleteProfile, LoaderBinding profileDetailsLayout, CustomTextViewRegular clientIdText, TextView investorNameText) {
        // Declares one observed local field slot, unlike the other bindings here, which pass zero.
        super(bindingComponent, root, 1);
        this.appBarLayout = appBarLayout;
        this.deactivationReasonText = deactivationReasonText;
        this.initialsText = initialsText;
        this.cardView = cardView;
        this.imageView = imageView;
        this.rvIncompleteProfile = rvIncompleteProfile;
        // findViewById returns null when the inflated layout has no such id, so these three fields
        // can be null where a layout omits the view.
        this.profileDetailsLayout = root.findViewById(R.id.profileDetailsLayout);
        this.clientIdText = clientIdText;
        this.investorNameText = investorNameText;
        this.profileDetailsButton = root.findViewById(R.id.profileDetailsButton);
        this.profileRecyclerView = root.findViewById(R.id.profileRecyclerView);
        // The constructor parameter named profileDetailsLayout is this LoaderBinding; the field of
        // that name holds the view found by id above.
        this.toolbar = profileDetailsLayout;
    }
}
