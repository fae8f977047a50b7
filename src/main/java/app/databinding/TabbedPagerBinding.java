/*
 * Holds typed references to the 23 views of the frag_goal_details layout, all passed into the
 * constructor. Static inflate and bind helpers use DataBindingUtil's default component. Two more
 * fields, ivImage and cvMain, are extra names for logoImage and summaryCard, so the class exposes
 * 25 view fields over 23 distinct views. It binds no data and tracks no observable fields.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.tabs.TabLayout;

import lorvabex.utils.CustomProgressBar;
import lorvabex.utils.CustomViewPager;
import lorvabex.utils.customView.CustomTextViewRegular;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

public abstract class TabbedPagerBinding extends ViewDataBinding {

    /**
     * Parameters and fields share names one for one, so no view is renamed on the way in. Each
     * final field is assigned exactly once.
     */
    public TabbedPagerBinding(DataBindingComponent bindingComponent, View view, ConstraintLayout rootLayout, ConstraintLayout contentLayout, CardView summaryCard, ImageView logoImage, LinearLayout sectionOne, LinearLayout sectionTwo, LinearLayout sectionThree, LinearLayout sectionFour, CustomViewPager pager, RelativeLayout headerLayout, CustomProgressBar progressBar, TabLayout tabLayout, CustomTextViewRegular titleText, TextView subtitleText, TextView captionText, TextView valueText, CustomTextViewRegular detailOne, CustomTextViewRegular detailTwo, CustomTextViewRegular detailThree, CustomTextViewRegular detailFour, TextView footerText, CustomTextViewRegular noteText, TextView actionText) {
        // The 0 tells the base class there are no observable fields to watch.
        super(bindingComponent, view, 0);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.summaryCard = summaryCard;
        this.logoImage = logoImage;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
        this.sectionFour = sectionFour;
        this.pager = pager;
        this.headerLayout = headerLayout;
        this.progressBar = progressBar;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.valueText = valueText;
        this.detailOne = detailOne;
        this.detailTwo = detailTwo;
        this.detailThree = detailThree;
        this.detailFour = detailFour;
        this.footerText = footerText;
        this.noteText = noteText;
        this.actionText = actionText;
        // These read fields that were just assigned, so they must stay after those lines. ivImage
        // and logoImage then name the same ImageView, and cvMain and summaryCard the same
        // CardView.
        this.ivImage = this.logoImage;
        this.cvMain = this.summaryCard;
    }

    public static final int initialValue = 0;

    public final ConstraintLayout rootLayout;

    public final ConstraintLayout contentLayout;

    public final CardView summaryCard;

    public final ImageView logoImage;

    public final LinearLayout sectionOne;

    public final LinearLayout sectionTwo;

    public final LinearLayout sectionThree;

    public final LinearLayout sectionFour;

    public final CustomViewPager pager;

    public final RelativeLayout headerLayout;

    public final CustomProgressBar progressBar;

    public final TabLayout tabLayout;

    public final TextView subtitleText;

    public final TextView captionText;

    public final TextView valueText;

    public final TextView footerText;

    public final TextView actionText;

    public final CustomTextViewRegular titleText;

    public final CustomTextViewRegular detailOne;

    public final CustomTextViewRegular detailTwo;

    public final CustomTextViewRegular detailThree;

    public final CustomTextViewRegular detailFour;

    public final CustomTextViewRegular noteText;

    public final ImageView ivImage;

    public final CardView cvMain;

    public static TabbedPagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates frag_goal_details through the base class with the default component and returns
        // the binding registered for that layout.
        return inflateInternal(inflater, R.layout.frag_goal_details, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static TabbedPagerBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and false, so the root is returned unattached for the caller to
        // place.
        return inflate(inflater, null, false);
    }

    public static TabbedPagerBinding bind(View view) {
        // Binds an existing root instead of inflating. The cast holds only if its layout maps to
        // TabbedPagerBinding.
        return (TabbedPagerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.frag_goal_details);
    }
}
