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
    public final TextView layoutNomineeName;
    public final CustomButton customButton1;
    public final CustomButton customButton2;
    public final TextView textView1;
    public final CustomEditText nomineeName;
    public final CustomEditText nomineeRelation;
    public final Group group1;
    public final Group group2;
    public final ImageView imageView1;
    public final ImageView imageView2;
    public final ImageView imageView3;
    public final ImageView imageView4;
    public final ImageView imageView5;
    public final ImageView imageView6;
    public final ImageView imageView7;
    public final NomineeOneBinding layoutNomineeOne;
    public final LayoutNomineeTwoBinding layoutNomineeTwo;
    public final LayoutNomineeThreeBinding layoutNomineeThree;
    public final RelativeLayout nomineeContainer;
    public final LinearLayout actionLayout;
    public final LinearLayout dobSection;
    public final LinearLayout nominee1Section;
    public final LinearLayout nominee2Section;
    public final LinearLayout nominee3Section;
    public final LinearLayout row1;
    public final CustomTextViewRegular customTextViewRegular1;
    public final CustomTextViewRegular customTextViewRegular2;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView6;
    public final TextView textView7;
    public final TextView textView8;
    public final TextView textView9;

    protected FragmentNomineeBinding(DataBindingComponent bindingComponent, View root, TextView layoutNomineeName, CustomButton customButton1, CustomButton customButton2, TextView textView1, CustomEditText nomineeName, CustomEditText nomineeRelation, Group group1, Group group2, ImageView imageView1, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7, NomineeOneBinding layoutNomineeOne, LayoutNomineeTwoBinding layoutNomineeTwo, LayoutNomineeThreeBinding layoutNomineeThree, RelativeLayout nomineeContainer, LinearLayout actionLayout, LinearLayout dobSection, LinearLayout nominee1Section, LinearLayout nominee2Section, LinearLayout nominee3Section, LinearLayout row1, CustomTextViewRegular customTextViewRegular1, CustomTextViewRegular customTextViewRegular2, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9) {
        super(bindingComponent, root, 3);
        this.layoutNomineeName = layoutNomineeName;
        this.customButton1 = customButton1;
        this.customButton2 = customButton2;
        this.textView1 = textView1;
        this.nomineeName = nomineeName;
        this.nomineeRelation = nomineeRelation;
        this.group1 = group1;
        this.group2 = group2;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.imageView7 = imageView7;
        this.layoutNomineeOne = layoutNomineeOne;
        this.layoutNomineeTwo = layoutNomineeTwo;
        this.layoutNomineeThree = layoutNomineeThree;
        this.nomineeContainer = nomineeContainer;
        this.actionLayout = actionLayout;
        this.dobSection = dobSection;
        this.nominee1Section = nominee1Section;
        this.nominee2Section = nominee2Section;
        this.nominee3Section = nominee3Section;
        this.row1 = row1;
        this.customTextViewRegular1 = customTextViewRegular1;
        this.customTextViewRegular2 = customTextViewRegular2;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
    }

    public static FragmentNomineeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout.fragment_nominee, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentNomineeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
