/*
 * Holds the views of a client profile fragment: a card holding a list, a profile image and contact
 * text views. A subclass passes twelve views; the constructor then adds aliases and looks up c and
 * ivIconCam by id.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import lorvabex.utils.RoundedImageView;
import android.widget.ImageView;

/**
 * Binding for layout/frag_profile_client: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class RecyclerListBindingBase extends ViewDataBinding {
    public final CardView listContainer;
    public final RoundedImageView ivProfile;
    public final ProgressBar progressBar;
    public final RelativeLayout relativeLayout1;
    public final RelativeLayout relativeLayout2;
    public final RecyclerView recyclerView;
    public final TextView tvAddress;
    public final TextView tvDobPan;
    public final TextView tvEmail;
    public final TextView tvFamilyHead;
    public final TextView tvMobile;
    public final TextView tvName;
    /**
     * Typed TextView and set to tvFamilyHead, so it is the same view under a second name.
     */
    public final TextView layoutFamilyHead;
    public final View c;
    public final ImageView ivIconCam;
    public final ProgressBar pbProfileImage;

    protected RecyclerListBindingBase(DataBindingComponent bindingComponent, View root, CardView listContainer, RoundedImageView ivProfile, ProgressBar progressBar, RelativeLayout relativeLayout1, RelativeLayout relativeLayout2, RecyclerView recyclerView, TextView tvAddress, TextView tvDobPan, TextView tvEmail, TextView tvFamilyHead, TextView tvMobile, TextView tvName) {
        super(bindingComponent, root, 0);
        this.listContainer = listContainer;
        this.ivProfile = ivProfile;
        this.progressBar = progressBar;
        this.relativeLayout1 = relativeLayout1;
        this.relativeLayout2 = relativeLayout2;
        this.recyclerView = recyclerView;
        this.tvAddress = tvAddress;
        this.tvDobPan = tvDobPan;
        this.tvEmail = tvEmail;
        this.tvFamilyHead = tvFamilyHead;
        this.tvMobile = tvMobile;
        this.tvName = tvName;
        this.layoutFamilyHead = this.tvFamilyHead;
        // c and ivIconCam come from findViewById on root, not from the parameters, so each is null
        // when the layout lacks that id.
        this.c = root.findViewById(R.id.c);
        this.ivIconCam = root.findViewById(R.id.ivIconCam);
        // pbProfileImage and progressBar are one view, so showing or hiding either affects both
        // names.
        this.pbProfileImage = this.progressBar;
    }
}
