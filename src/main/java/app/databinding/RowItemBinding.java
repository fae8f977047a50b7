/*
 * Keeps one row item's views as public final fields: a card, several containers and icons typed
 * only as View, a toggle image, and a set of text views. A subclass supplies the views through the
 * protected constructor. That constructor hands root to ViewDataBinding with a local field count
 * of 0, then assigns each field once, so the set of views is fixed for the binding's life. Callers
 * read and write the views directly; nothing here observes data or rebinds.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout/?: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class RowItemBinding extends ViewDataBinding {
    public final CardView cardView;
    /**
     * Typed as plain View, so the subclass may pass any view class; a caller that needs a specific
     * widget must cast it.
     */
    public final View clItem;
    public final View ivEdit;
    public final View ivNext;
    public final ImageView ivToggle;
    public final View layoutToggle;
    public final View llMain;
    public final View llShowContent;
    public final TextView tvActiveCount;
    public final TextView tvActiveLabel;
    public final TextView tvAmount;
    public final TextView tvApplicantName;
    public final TextView tvArnNo;
    public final TextView tvCaption;
    public final TextView tvDebitDate;
    public final TextView tvEndDate;
    public final TextView tvFolioNo;
    public final TextView tvFrequency;
    public final TextView tvNextDate;
    public final TextView tvSipName;
    public final TextView tvStartDate;
    public final TextView tvToggle;
    public final TextView tvTotalAmount;
    public final TextView tvTotalLabel;
    /**
     * Holds the same root view that is handed to ViewDataBinding, so this field and getRoot()
     * return one object.
     */
    public final View root;

    /**
     * Parameters follow the field order except root, which comes second. Swapping two TextView
     * arguments still compiles but puts the wrong view in a field.
     */
    protected RowItemBinding(DataBindingComponent bindingComponent, View root, CardView cardView, View clItem, View ivEdit, View ivNext, ImageView ivToggle, View layoutToggle, View llMain, View llShowContent, TextView tvActiveCount, TextView tvActiveLabel, TextView tvAmount, TextView tvApplicantName, TextView tvArnNo, TextView tvCaption, TextView tvDebitDate, TextView tvEndDate, TextView tvFolioNo, TextView tvFrequency, TextView tvNextDate, TextView tvSipName, TextView tvStartDate, TextView tvToggle, TextView tvTotalAmount, TextView tvTotalLabel) {
        // A local field count of 0 means the base allocates no listeners for observable fields.
        super(bindingComponent, root, 0);
        this.cardView = cardView;
        this.clItem = clItem;
        this.ivEdit = ivEdit;
        this.ivNext = ivNext;
        this.ivToggle = ivToggle;
        this.layoutToggle = layoutToggle;
        this.llMain = llMain;
        this.llShowContent = llShowContent;
        this.tvActiveCount = tvActiveCount;
        this.tvActiveLabel = tvActiveLabel;
        this.tvAmount = tvAmount;
        this.tvApplicantName = tvApplicantName;
        this.tvArnNo = tvArnNo;
        this.tvCaption = tvCaption;
        this.tvDebitDate = tvDebitDate;
        this.tvEndDate = tvEndDate;
        this.tvFolioNo = tvFolioNo;
        this.tvFrequency = tvFrequency;
        this.tvNextDate = tvNextDate;
        this.tvSipName = tvSipName;
        this.tvStartDate = tvStartDate;
        this.tvToggle = tvToggle;
        this.tvTotalAmount = tvTotalAmount;
        this.tvTotalLabel = tvTotalLabel;
        // Assigned last, after the super call has already registered root as the binding's root.
        this.root = root;
    }
}
