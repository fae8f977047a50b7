/*
 * Holds typed references to the activity_common_check_kyc layout. Eight views come in through the
 * constructor and five more are found on the root by id. The static helpers inflate or bind the
 * layout through DataBindingUtil's default component. No data is bound and no fields are observed.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

public abstract class LoadingStateBinding extends ViewDataBinding {

    public LoadingStateBinding(DataBindingComponent bindingComponent, View view, Button actionButton, ConstraintLayout rootLayout, ImageView iconImage, LinearLayout listContainer, LottieAnimationView loadingAnimation, ConstraintLayout emptyStateLayout, RelativeLayout headerLayout, RecyclerView itemList) {
        super(bindingComponent, view, 0);
        this.actionButton = actionButton;
        // The parameter rootLayout is stored only as llPrep, and below emptyStateLayout is stored
        // only as rlContent. No fields named after those parameters exist.
        this.llPrep = rootLayout;
        this.iconImage = iconImage;
        this.listContainer = listContainer;
        this.loadingAnimation = loadingAnimation;
        this.rlContent = emptyStateLayout;
        this.headerLayout = headerLayout;
        this.itemList = itemList;
        // These five are looked up on the root rather than passed in, so each is null when no
        // descendant has that id. A view of a different type than the field makes the assignment
        // throw ClassCastException.
        this.btProceed = view.findViewById(R.id.btProceed);
        this.toolbarAction = view.findViewById(R.id.toolbarAction);
        this.clToolbar = view.findViewById(R.id.clToolbar);
        this.animationView = view.findViewById(R.id.animationView);
        this.rvPanList = view.findViewById(R.id.rvPanList);
    }

    public static final int initialValue = 0;

    public final ConstraintLayout llPrep;

    public final ImageView iconImage;

    public final LinearLayout listContainer;

    public final LottieAnimationView loadingAnimation;

    public final ConstraintLayout rlContent;

    public final Button actionButton;

    public final RelativeLayout headerLayout;

    public final RecyclerView itemList;

    public final Button btProceed;

    public final Button toolbarAction;

    public final LinearLayout clToolbar;

    public final LottieAnimationView animationView;

    public final RecyclerView rvPanList;

    public static LoadingStateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates activity_common_check_kyc through the base class with the default component and
        // returns the binding registered for it.
        return inflateInternal(inflater, R.layout.activity_common_check_kyc, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static LoadingStateBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and false, so the returned root is detached until the caller
        // attaches it.
        return inflate(inflater, null, false);
    }

    public static LoadingStateBinding bind(View view) {
        // Wraps an existing view instead of inflating. The cast holds only if that view's layout
        // maps to this binding class.
        return (LoadingStateBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_common_check_kyc);
    }
}
