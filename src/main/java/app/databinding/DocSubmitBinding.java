/*
 * Holds the views of a document upload screen: name and PAN texts, a birth-certificate image and
 * label, an add image, two further images, cheque and signature lists, a pending-documents text
 * and the submit button. Eleven views come from the subclass. The signature list container, its
 * RecyclerView and the pending text are found by id in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import lorvabex.utils.customView.CustomButton;
import lorvabex.utils.customView.CustomTextViewBold;
import lorvabex.utils.customView.CustomTextViewRegular;
import android.widget.TextView;

/**
 * Binding for layout/broker_doc_upload_activity: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class DocSubmitBinding extends ViewDataBinding {
    public final CustomButton btnSubmit;
    public final LinearLayout investorLayout;
    public final ImageView ivAdd;
    public final ImageView ivBirthCertificate;
    public final ImageView imageView1;
    public final ImageView imageView2;
    public final RecyclerView recyclerViewChequeList;
    public final RecyclerView rvCheque;
    public final CustomTextViewRegular nameText;
    public final CustomTextViewBold panText;
    public final CustomTextViewBold tvBirthCertificate;
    public final LinearLayout llSignatureList;
    public final RecyclerView recyclerViewSignatureList;
    public final TextView tvPendingDoc;

    /**
     * Stores each argument unchanged under its own name. With no local observable fields, nothing
     * here rebinds when data changes.
     */
    protected DocSubmitBinding(DataBindingComponent bindingComponent, View root, CustomButton btnSubmit, LinearLayout investorLayout, ImageView ivAdd, ImageView ivBirthCertificate, ImageView imageView1, ImageView imageView2, RecyclerView recyclerViewChequeList, RecyclerView rvCheque, CustomTextViewRegular nameText, CustomTextViewBold panText, CustomTextViewBold tvBirthCertificate) {
        super(bindingComponent, root, 0);
        this.btnSubmit = btnSubmit;
        this.investorLayout = investorLayout;
        this.ivAdd = ivAdd;
        this.ivBirthCertificate = ivBirthCertificate;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.recyclerViewChequeList = recyclerViewChequeList;
        this.rvCheque = rvCheque;
        this.nameText = nameText;
        this.panText = panText;
        this.tvBirthCertificate = tvBirthCertificate;
        // These three are null when the inflated layout has no view with that id, so code using
        // the signature list or the pending text has to allow for that.
        this.llSignatureList = root.findViewById(R.id.llSignatureList);
        this.recyclerViewSignatureList = root.findViewById(R.id.recyclerViewSignatureList);
        this.tvPendingDoc = root.findViewById(R.id.tvPendingDoc);
    }
}
