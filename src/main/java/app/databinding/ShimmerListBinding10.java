/*
 * Holds typed references to a list screen's views: a text input with its layout, an avatar
 * container and image, a RecyclerView, a shimmer layout, a RelativeLayout and a title TextView.
 * Eight views come through the constructor, six fields are second names for them, and itemList is
 * found by id under the root.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ShimmerListBinding10 extends ViewDataBinding {
    
    
    public static final int STATE_NONE = 0;
    
    
    
    
    
    
    
    public final TextInputEditText addressInput;
    
    public final LinearLayout avatarContainer;
    
    public final ImageView avatarImage;
    
    public final RecyclerView categoryList;
    
    public final ShimmerFrameLayout shimmerLayout;
    
    public final RelativeLayout shimmerRoot;
    
    public final TextInputLayout tilEstablishmentDate2;
    
    public final TextView titleTvmsg;
    
    public final ShimmerFrameLayout shimmerContainer;
    
    public final TextInputEditText searchInput;
    
    public final LinearLayout contentContainer;
    
    public final RelativeLayout headerContainer;
    
    public final TextView titleText;
    
    public final TextInputLayout tilClientSearch;
    
    public final View itemList;
    
    public ShimmerListBinding10(DataBindingComponent _bindingComponent, View _root,
                                                  TextInputEditText addressInput
                                                  , LinearLayout avatarContainer
                                                  , ImageView avatarImage
                                                  , RecyclerView categoryList
                                                  , ShimmerFrameLayout shimmerLayout
                                                  , RelativeLayout shimmerRoot
                                                  , TextInputLayout tilEstablishmentDate2
                                                  , TextView titleTvmsg
                                                ) {
        // No observable local fields are declared to the base class.
        super(_bindingComponent, _root, 0);
        this.addressInput = addressInput;
        this.avatarContainer = avatarContainer;
        this.avatarImage = avatarImage;
        this.categoryList = categoryList;
        this.shimmerLayout = shimmerLayout;
        this.shimmerRoot = shimmerRoot;
        this.tilEstablishmentDate2 = tilEstablishmentDate2;
        this.titleTvmsg = titleTvmsg;
        // The aliases pair up as follows: shimmerContainer is shimmerLayout, searchInput is
        // addressInput, contentContainer is avatarContainer, headerContainer is shimmerRoot,
        // titleText is titleTvmsg and tilClientSearch is tilEstablishmentDate2.
        this.shimmerContainer = this.shimmerLayout;
        this.searchInput = this.addressInput;
        this.contentContainer = this.avatarContainer;
        this.headerContainer = this.shimmerRoot;
        this.titleText = this.titleTvmsg;
        this.tilClientSearch = this.tilEstablishmentDate2;
        // itemList is typed as a plain View rather than the categoryList RecyclerView and is null
        // if the layout has no itemList id, so cast it before using list methods.
        this.itemList = _root.findViewById(R.id.itemList);
    }
    
}
