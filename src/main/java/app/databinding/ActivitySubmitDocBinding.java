/*
 * Holds the views of a document-submission screen. Fifteen views are given by the subclass
 * constructor, and the others are looked up by id under the root. Some fields are second names for
 * given views, such as progressBar for loadingView. The class is abstract, does no binding work of
 * its own and observes no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.card.MaterialCardView;
import lorvabex.utils.customView.CustomButton;
import lorvabex.utils.customView.CustomTextViewBold;
import lorvabex.utils.customView.CustomTextViewRegular;
import android.widget.LinearLayout;

/**
 * Binding for layout/activity_doc_submit: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class ActivitySubmitDocBinding extends ViewDataBinding {
    public final CustomButton pbCheque;
    public final ImageView birthCertificateIcon;
    public final ImageView signatureIcon;
    public final ImageView imageView1;
    public final ImageView imageView2;
    public final ImageView imageView3;
    public final ImageView imageView4;
    public final MaterialCardView chequeSection;
    public final MaterialCardView emptyView;
    public final ProgressBar loadingView;
    public final RecyclerView rvChequeList;
    public final CustomTextViewRegular statusText;
    public final CustomTextViewBold signatureText;
    public final TextView birthCertificateText;
    public final CustomTextViewRegular customTextViewRegular1;
    /**
     * These fields are filled by findViewById in the constructor and are null when the inflated
     * layout has no view with that id.
     */
    public final View actionClick;
    public final ImageView birthCertificateAction;
    public final View brokerRedirect;
    public final View infoAction;
    public final ImageView signatureAction;
    public final LinearLayout taxSection;
    /**
     * The same object as loadingView.
     */
    public final ProgressBar progressBar;
    public final RecyclerView chequeRecycler;

    protected ActivitySubmitDocBinding(DataBindingComponent bindingComponent, View root, CustomButton pbCheque, ImageView birthCertificateIcon, ImageView signatureIcon, ImageView imageView1, ImageView imageView2, ImageView imageView3, ImageView imageView4, MaterialCardView chequeSection, MaterialCardView emptyView, ProgressBar loadingView, RecyclerView rvChequeList, CustomTextViewRegular statusText, CustomTextViewBold signatureText, TextView birthCertificateText, CustomTextViewRegular customTextViewRegular1) {
        // Zero local fields, since nothing here is observed.
        super(bindingComponent, root, 0);
        this.pbCheque = pbCheque;
        this.birthCertificateIcon = birthCertificateIcon;
        this.signatureIcon = signatureIcon;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.chequeSection = chequeSection;
        this.emptyView = emptyView;
        this.loadingView = loadingView;
        this.rvChequeList = rvChequeList;
        this.statusText = statusText;
        this.signatureText = signatureText;
        this.birthCertificateText = birthCertificateText;
        this.customTextViewRegular1 = customTextViewRegular1;
        // Looks these views up by id under root rather than taking them as arguments; a missing id
        // leaves the field null.
        this.actionClick = root.findViewById(R.id.actionClick);
        this.birthCertificateAction = root.findViewById(R.id.birthCertificateAction);
        this.brokerRedirect = root.findViewById(R.id.brokerRedirect);
        this.infoAction = root.findViewById(R.id.infoAction);
        this.signatureAction = root.findViewById(R.id.signatureAction);
        this.taxSection = root.findViewById(R.id.taxSection);
        // An alias for the loading indicator passed in, not a separate view.
        this.progressBar = this.loadingView;
        this.chequeRecycler = root.findViewById(R.id.chequeRecycler);
    }
}
