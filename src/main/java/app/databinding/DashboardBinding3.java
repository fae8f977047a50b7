/*
 * Holds typed references to a dashboard layout's views: cards, constraint layouts, rows, a button,
 * a toggle, a TypeWriter, three RecyclerViews, many image and text views, and four nested
 * bindings. The constructor copies each argument into the final field of the same name and does
 * nothing else, so the subclass that inflates the layout decides which view each field gets. The
 * class binds no data itself; that is left to a subclass through the abstract ViewDataBinding
 * methods.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import lorvabex.utils.TypeWriter;
import lorvabex.utils.customView.CustomButton;

public abstract class DashboardBinding3 extends ViewDataBinding {
    @NonNull
    public final TextView greetingText;

    @NonNull
    public final LinearLayout bannerRow;

    @NonNull
    public final ImageView menuIcon;

    @NonNull
    public final MaterialCardView balanceCard;

    @NonNull
    public final TextView headerTitle;

    @NonNull
    public final RecyclerView firstList;

    @NonNull
    public final ImageView infoIcon;

    @NonNull
    public final TypeWriter typewriterText;

    @NonNull
    public final CardView headerCard;

    @NonNull
    public final CardView bannerCard;

    @NonNull
    public final ConstraintLayout bottomConstraint;

    @NonNull
    public final ImageView sortIcon;

    @NonNull
    public final CardView detailCard;

    @NonNull
    public final ImageView refreshIcon;

    @NonNull
    public final ToggleButton toggleSwitch;

    @NonNull
    public final TextView labelThree;

    @NonNull
    public final CustomButton actionButton;

    @NonNull
    public final LinearLayout contentRow;

    @NonNull
    public final TextView labelTwo;

    @NonNull
    public final CardView statsCard;

    @NonNull
    public final TextView labelSeven;

    @NonNull
    public final TextView labelOne;

    @NonNull
    public final ConstraintLayout topConstraint;

    @NonNull
    public final TextView labelFour;

    @NonNull
    public final TextView labelFive;

    @NonNull
    public final RecyclerView secondList;

    @NonNull
    public final RecyclerView thirdList;

    @NonNull
    public final TextView labelSix;

    @NonNull
    public final TextView labelEight;

    @NonNull
    public final TextView bannerText;

    @NonNull
    public final TextView labelNine;

    @NonNull
    public final TextView labelTen;

    /**
     * One of four fields that hold another binding instead of a view; together with headerBinding,
     * chartBinding and summaryBinding, it gives access to the nested layouts' own fields.
     */
    @NonNull
    public final ToolbarBinding footerBinding;

    @NonNull
    public final ButtonPanelBinding headerBinding;

    @NonNull
    public final AbstractButtonRowBinding chartBinding;

    @NonNull
    public final ImageView filterIcon;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final DashboardSummaryBinding summaryBinding;

    @NonNull
    public final ImageView shareIcon;

    @NonNull
    public final ImageView searchIcon;

    @NonNull
    public final ImageView closeIcon;

    /**
     * Parameters come in a different order from the field declarations and are matched to fields
     * by name, so a call must follow this list, with headerTitle third and actionButton fourth
     * after the component and root.
     */
    public DashboardBinding3(DataBindingComponent bindingComponent, View root, TextView headerTitle, CustomButton actionButton,
            CardView headerCard, LinearLayout contentRow, ConstraintLayout topConstraint,
            ConstraintLayout bottomConstraint, ButtonPanelBinding headerBinding,
            DashboardSummaryBinding summaryBinding, AbstractButtonRowBinding chartBinding,
            ToolbarBinding footerBinding, CardView statsCard, MaterialCardView balanceCard, CardView detailCard,
            TextView greetingText, ImageView avatarImage, ImageView searchIcon, ImageView menuIcon,
            ImageView filterIcon, ImageView sortIcon, ImageView shareIcon, ImageView refreshIcon,
            ImageView infoIcon, ImageView closeIcon, CardView bannerCard, LinearLayout bannerRow,
            TextView bannerText, RecyclerView firstList, RecyclerView secondList, RecyclerView thirdList,
            ToggleButton toggleSwitch, TypeWriter typewriterText, TextView labelOne, TextView labelTwo,
            TextView labelThree, TextView labelFour, TextView labelFive, TextView labelSix,
            TextView labelSeven, TextView labelEight, TextView labelNine, TextView labelTen
    ) {
        // The 4 is the local observed-field count; it equals the number of nested bindings here,
        // as 1 does for the single nested binding of the bank and password forms.
        super(bindingComponent, root, 4);

        // These are plain one-to-one copies; because every field is final, each is set exactly
        // once and cannot be swapped later.
        this.headerTitle = headerTitle;
        this.actionButton = actionButton;
        this.headerCard = headerCard;
        this.contentRow = contentRow;
        this.topConstraint = topConstraint;
        this.bottomConstraint = bottomConstraint;
        this.headerBinding = headerBinding;
        this.summaryBinding = summaryBinding;
        this.chartBinding = chartBinding;
        this.footerBinding = footerBinding;
        this.statsCard = statsCard;
        // balanceCard is the only MaterialCardView; the other four cards are plain CardViews.
        this.balanceCard = balanceCard;
        this.detailCard = detailCard;
        this.greetingText = greetingText;
        this.avatarImage = avatarImage;
        this.searchIcon = searchIcon;
        this.menuIcon = menuIcon;
        this.filterIcon = filterIcon;
        this.sortIcon = sortIcon;
        this.shareIcon = shareIcon;
        this.refreshIcon = refreshIcon;
        this.infoIcon = infoIcon;
        this.closeIcon = closeIcon;
        this.bannerCard = bannerCard;
        this.bannerRow = bannerRow;
        this.bannerText = bannerText;
        // The three RecyclerViews are only stored here; no adapter or layout manager is set on
        // them.
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.toggleSwitch = toggleSwitch;
        // typewriterText is kept under its own TypeWriter type, so callers need no cast.
        this.typewriterText = typewriterText;
        // The ten labels take parameters labelOne to labelTen in that order, as the last ten
        // arguments.
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.labelEight = labelEight;
        this.labelNine = labelNine;
        this.labelTen = labelTen;

    }
}
