/*
 * Abstract binding for the nominee screen that keeps each view under several names. The
 * constructor takes views in a fixed order and assigns many of them to two or four fields, so code
 * using different names reaches the same objects. It also holds the three included nominee layouts
 * as bindings, finds two views by id, provides inflate methods for fragment_nominee, and gives the
 * base class three local field slots.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import lorvabex.utils.customView.CustomButton;
import lorvabex.utils.customView.CustomEditText;
import lorvabex.utils.customView.CustomTextViewRegular;

/**
 * Binding for layout/fragment_nominee: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class FragmentNomineeBinding extends ViewDataBinding {
    /**
     * Set last in the constructor as a copy of layoutNomineeOne, so it is the same
     * NomineeOneBinding as layoutNomineeOne, layoutNominee1, nominee1Section and
     * dateOfBirthLayout.
     */
    public final NomineeOneBinding nomineeSection;
    /**
     * btnAddNominee and addButtonLayout are one TextView: the constructor parameter named
     * layoutNomineeName, not the Group field of that name.
     */
    public final TextView btnAddNominee;
    public final TextView addButtonLayout;
    public final CustomButton btnSubmit;
    public final CustomButton btnSkip;
    public final TextView btnEdit;
    /**
     * nomineeName and etNomineeName share one CustomEditText, and nomineeRelation and
     * etNomineeRelation share another.
     */
    public final CustomEditText nomineeName;
    public final CustomEditText etNomineeName;
    public final CustomEditText nomineeRelation;
    public final CustomEditText etNomineeRelation;
    public final Group layoutNomineeName;
    public final Group layoutNomineeRelation;
    public final ImageView ivDeleteNominee1;
    public final ImageView ivDeleteNominee2;
    public final ImageView ivDeleteNominee3;
    public final ImageView ivEditNominee1;
    public final ImageView ivEditNominee2;
    public final ImageView ivEditNominee3;
    public final ImageView btnBack;
    public final NomineeOneBinding layoutNomineeOne;
    public final NomineeOneBinding layoutNominee1;
    /**
     * This is a NomineeOneBinding field; the constructor's LinearLayout parameter with the same
     * name is a different view, which goes to rowNominee1 and row1.
     */
    public final NomineeOneBinding nominee1Section;
    public final NomineeOneBinding dateOfBirthLayout;
    public final LayoutNomineeTwoBinding layoutNomineeTwo;
    public final LayoutNomineeTwoBinding layoutNominee2;
    public final LayoutNomineeTwoBinding nominee2Section;
    public final LayoutNomineeTwoBinding nomineeDateLayout;
    public final LayoutNomineeThreeBinding layoutNomineeThree;
    public final LayoutNomineeThreeBinding layoutNominee3;
    public final LayoutNomineeThreeBinding nominee3Section;
    public final LayoutNomineeThreeBinding minorDateLayout;
    public final RelativeLayout nomineeContainer;
    public final RelativeLayout layoutNomineeSummary;
    public final LinearLayout actionLayout;
    public final LinearLayout layoutMultipleNominees;
    public final LinearLayout dobSection;
    public final LinearLayout layoutSummaryHeader;
    /**
     * Each row pair holds the LinearLayout passed as the matching nominee section parameter.
     */
    public final LinearLayout rowNominee1;
    public final LinearLayout row1;
    public final LinearLayout rowNominee2;
    public final LinearLayout row2;
    public final LinearLayout rowNominee3;
    public final LinearLayout row3;
    /**
     * Holds the parameter row1, not the field row1; that parameter is the last LinearLayout passed
     * in.
     */
    public final LinearLayout summaryRows;
    /**
     * tvRelationError and relationErrorTV are one view; tvNameError is the second
     * CustomTextViewRegular parameter.
     */
    public final CustomTextViewRegular tvRelationError;
    public final CustomTextViewRegular relationErrorTV;
    public final CustomTextViewRegular tvNameError;
    /**
     * Not passed in but found by id in the root, so it is null when the layout has no relationHint
     * view.
     */
    public final CustomTextViewRegular relationHint;
    public final TextView tvNominee1Name;
    public final TextView tvNominee2Name;
    public final TextView tvNominee3Name;
    public final TextView tvNominee1Relation;
    public final TextView tvNominee2Relation;
    public final TextView tvNominee3Relation;
    /**
     * Looked up by id, unlike the other two percent fields, which come from the last two TextView
     * parameters.
     */
    public final TextView tvNominee1Percent;
    public final TextView tvNominee2Percent;
    public final TextView tvNominee3Percent;

    /**
     * The parameters keep the order NomineeDetailsBinding passes its views in; each view is then
     * held under the names the nominee screens use for it.
     */
    protected FragmentNomineeBinding(DataBindingComponent bindingComponent, View root, TextView layoutNomineeName, CustomButton customButton1, CustomButton customButton2, TextView textView1, CustomEditText nomineeName, CustomEditText nomineeRelation, Group group1, Group group2, ImageView imageView1, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7, NomineeOneBinding layoutNomineeOne, LayoutNomineeTwoBinding layoutNomineeTwo, LayoutNomineeThreeBinding layoutNomineeThree, RelativeLayout nomineeContainer, LinearLayout actionLayout, LinearLayout dobSection, LinearLayout nominee1Section, LinearLayout nominee2Section, LinearLayout nominee3Section, LinearLayout row1, CustomTextViewRegular customTextViewRegular1, CustomTextViewRegular customTextViewRegular2, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9) {
        // The base class gets three local fields to track. Inside this constructor, an unqualified
        // name that matches a field refers to the parameter, which is why rowNominee1 and
        // summaryRows receive LinearLayouts rather than the NomineeOneBinding and row fields.
        super(bindingComponent, root, 3);
        this.btnAddNominee = layoutNomineeName;
        this.addButtonLayout = layoutNomineeName;
        this.btnSubmit = customButton1;
        this.btnSkip = customButton2;
        this.btnEdit = textView1;
        this.nomineeName = nomineeName;
        this.etNomineeName = nomineeName;
        this.nomineeRelation = nomineeRelation;
        this.etNomineeRelation = nomineeRelation;
        this.layoutNomineeName = group1;
        this.layoutNomineeRelation = group2;
        // The seven ImageView parameters map in order: 1 to 3 are the delete icons, 4 to 6 the
        // edit icons, and 7 the back button.
        this.ivDeleteNominee1 = imageView1;
        this.ivDeleteNominee2 = imageView2;
        this.ivDeleteNominee3 = imageView3;
        this.ivEditNominee1 = imageView4;
        this.ivEditNominee2 = imageView5;
        this.ivEditNominee3 = imageView6;
        this.btnBack = imageView7;
        // Each of the three included layouts gets four field names, and all four hold the same
        // binding object.
        this.layoutNomineeOne = layoutNomineeOne;
        this.layoutNominee1 = layoutNomineeOne;
        this.nominee1Section = layoutNomineeOne;
        this.dateOfBirthLayout = layoutNomineeOne;
        this.layoutNomineeTwo = layoutNomineeTwo;
        this.layoutNominee2 = layoutNomineeTwo;
        this.nominee2Section = layoutNomineeTwo;
        this.nomineeDateLayout = layoutNomineeTwo;
        this.layoutNomineeThree = layoutNomineeThree;
        this.layoutNominee3 = layoutNomineeThree;
        this.nominee3Section = layoutNomineeThree;
        this.minorDateLayout = layoutNomineeThree;
        this.nomineeContainer = nomineeContainer;
        this.layoutNomineeSummary = nomineeContainer;
        this.actionLayout = actionLayout;
        this.layoutMultipleNominees = actionLayout;
        this.dobSection = dobSection;
        this.layoutSummaryHeader = dobSection;
        // nominee1Section here is the LinearLayout parameter, which shadows the NomineeOneBinding
        // field.
        this.rowNominee1 = nominee1Section;
        this.row1 = nominee1Section;
        this.rowNominee2 = nominee2Section;
        this.row2 = nominee2Section;
        this.rowNominee3 = nominee3Section;
        this.row3 = nominee3Section;
        this.summaryRows = row1;
        this.tvRelationError = customTextViewRegular1;
        this.relationErrorTV = customTextViewRegular1;
        this.tvNameError = customTextViewRegular2;
        this.relationHint = root.findViewById(R.id.relationHint);
        this.tvNominee1Name = textView2;
        this.tvNominee2Name = textView3;
        this.tvNominee3Name = textView4;
        this.tvNominee1Relation = textView5;
        this.tvNominee2Relation = textView6;
        this.tvNominee3Relation = textView7;
        this.tvNominee1Percent = root.findViewById(R.id.tvNominee1Percent);
        this.tvNominee2Percent = textView8;
        this.tvNominee3Percent = textView9;
        // Must follow the assignment of layoutNomineeOne, whose value it copies.
        this.nomineeSection = this.layoutNomineeOne;
    }

    /**
     * inflateInternal builds the binding for fragment_nominee with the default component. Its
     * generic result is typed by this return, so the binding the framework creates for that layout
     * must be a FragmentNomineeBinding.
     */
    public static FragmentNomineeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout.fragment_nominee, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null parent with attachToParent false returns a detached root, so no parent layout params
     * are applied to it.
     */
    public static FragmentNomineeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
