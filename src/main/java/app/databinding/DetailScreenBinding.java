/*
 * Holds the views of a dashboard detail screen. A subclass supplies thirty-six views and four
 * nested bindings to the constructor, which stores them. The constructor then fills a second set
 * of fields in two ways: some are further names for objects already passed in, and others are
 * looked up from the root with findViewById. Several fields hold the same object, so a change made
 * through one name shows through the other, for example label8 and currentValueText. The looked-up
 * fields depend only on the root's view hierarchy, not on the constructor arguments.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import lorvabex.utils.TypeWriter;
import lorvabex.utils.customView.CustomButton;
import android.widget.ProgressBar;
import androidx.appcompat.widget.SwitchCompat;
import android.widget.ListView;

public abstract class DetailScreenBinding extends BaseBinding {
    /**
     * Set last, from performance, which is itself summaryBinding, so all three names refer to one
     * nested binding.
     */
    public final DashboardSummaryBinding toggleSection;

    /**
     * The same object as firstExtraAction and asOnDateText.
     */
    public final TextView titleText;

    public final CustomButton actionButton;

    public final CardView summaryCard;

    /**
     * The same object as featureView.
     */
    public final LinearLayout contentContainer;

    /**
     * The same object as popularFundsSection.
     */
    public final ConstraintLayout rootLayout;

    /**
     * The same object as toggleContainer.
     */
    public final RelativeLayout headerLayout;

    /**
     * The same nested binding as specialMessage.
     */
    public final ButtonPanelBinding headerBinding;

    /**
     * The same nested binding as performance and toggleSection.
     */
    public final DashboardSummaryBinding summaryBinding;

    /**
     * The same nested binding as accountPrompt.
     */
    public final AbstractButtonRowBinding detailBinding;

    /**
     * The same nested binding as toolbarBar.
     */
    public final ToolbarImageBinding footerBinding;

    /**
     * The same object as valuesContainer.
     */
    public final CardView infoCard;

    public final MaterialCardView stripCard;

    public final CardView chartCard;

    public final TextView valueText;

    public final ImageView iconImage;

    public final ImageView arrowImage;

    public final ImageView closeImage;

    public final LinearLayout row1;

    public final LinearLayout row2;

    public final LinearLayout row3;

    public final LinearLayout row4;

    public final LinearLayout row5;

    public final LinearLayout row6;

    public final LinearLayout row7;

    public final TextView captionText;

    /**
     * The same object as cardList.
     */
    public final RecyclerView firstList;

    public final RecyclerView secondList;

    /**
     * The same object as bannerList.
     */
    public final RecyclerView thirdList;

    public final ToggleButton toggleSwitch;

    /**
     * The same object as primaryAction.
     */
    public final TypeWriter typewriterText;

    /**
     * The same object as secondExtraAction. label3, label5 and label7 are likewise shared with
     * secondaryAction, startButton and toggleAction.
     */
    public final TextView label1;

    public final TextView label2;

    public final TextView label3;

    public final TextView label4;

    public final TextView label5;

    public final TextView label6;

    public final TextView label7;

    /**
     * label8, label9 and label10 are the same objects as currentValueText, dayChangeLabel and
     * dayChangePercentText.
     */
    public final TextView label8;

    public final TextView label9;

    public final TextView label10;

    public final ButtonPanelBinding specialMessage;

    public final DashboardSummaryBinding performance;

    public final AbstractButtonRowBinding accountPrompt;

    public final ToolbarImageBinding toolbarBar;

    /**
     * This is found by id on root, not passed in. rvPopularFunds is copied from it, so it has to
     * be assigned first.
     */
    public final RecyclerView popularFundsList;

    public final CustomButton fifthTile;

    public final TextView firstExtraAction;

    public final TextView firstTile;

    public final TextView fourthTile;

    public final TypeWriter primaryAction;

    public final TextView secondExtraAction;

    public final TextView secondTile;

    public final TextView secondaryAction;

    public final TextView sixthTile;

    public final TextView startButton;

    public final TextView thirdTile;

    public final TextView toggleAction;

    public final LinearLayout featureView;

    public final ConstraintLayout popularFundsSection;

    public final RelativeLayout toggleContainer;

    public final CardView valuesContainer;

    public final ProgressBar loadingView;

    public final RecyclerView cardList;

    /**
     * Holds whatever popularFundsList held at construction, including null.
     */
    public final RecyclerView rvPopularFunds;

    public final SwitchCompat valueToggle;

    public final TextView currentValueText;

    public final TextView dayChangeLabel;

    public final TextView dayChangePercentText;

    public final TextView dayChangeText;

    public final TextView gainText;

    public final TextView investedValueText;

    public final TextView nameText;

    public final TextView netGainText;

    public final TextView returnPercentText;

    public final TextView tvNavDate;

    public final TextView xirrText;

    public final TypeWriter typingText;

    /**
     * Typed as plain View, so callers must cast it to use anything beyond View methods.
     */
    public final View emptyState;

    public final View investmentSummary;

    public final RecyclerView bannerList;

    public final TextView asOnDateText;

    public DetailScreenBinding(DataBindingComponent bindingComponent,
                                  View root,
                                  TextView titleText,
                                  CustomButton actionButton,
                                  CardView summaryCard,
                                  LinearLayout contentContainer,
                                  ConstraintLayout rootLayout,
                                  RelativeLayout headerLayout,
                                  ButtonPanelBinding bindingOne,
                                  DashboardSummaryBinding bindingTwo,
                                  AbstractButtonRowBinding bindingThree,
                                  ToolbarImageBinding bindingFour,
                                  CardView infoCard,
                                  MaterialCardView stripCard,
                                  CardView chartCard,
                                  TextView valueText,
                                  ImageView iconImage,
                                  ImageView arrowImage,
                                  ImageView closeImage,
                                  LinearLayout row1,
                                  LinearLayout row2,
                                  LinearLayout row3,
                                  LinearLayout row4,
                                  LinearLayout row5,
                                  LinearLayout row6,
                                  LinearLayout row7,
                                  TextView captionText,
                                  RecyclerView firstList,
                                  RecyclerView secondList,
                                  RecyclerView thirdList,
                                  ToggleButton toggleSwitch,
                                  TypeWriter typewriterText,
                                  TextView label1,
                                  TextView label2,
                                  TextView label3,
                                  TextView label4,
                                  TextView label5,
                                  TextView label6,
                                  TextView label7,
                                  TextView label8,
                                  TextView label9,
                                  TextView label10) {
        super(bindingComponent, root, 4);

        this.titleText = titleText;
        this.actionButton = actionButton;
        this.summaryCard = summaryCard;
        this.contentContainer = contentContainer;
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.headerBinding = bindingOne;
        this.summaryBinding = bindingTwo;
        this.detailBinding = bindingThree;
        this.footerBinding = bindingFour;
        this.infoCard = infoCard;
        this.stripCard = stripCard;
        this.chartCard = chartCard;
        this.valueText = valueText;
        this.iconImage = iconImage;
        this.arrowImage = arrowImage;
        this.closeImage = closeImage;
        this.row1 = row1;
        this.row2 = row2;
        this.row3 = row3;
        this.row4 = row4;
        this.row5 = row5;
        this.row6 = row6;
        this.row7 = row7;
        this.captionText = captionText;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.toggleSwitch = toggleSwitch;
        this.typewriterText = typewriterText;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.label7 = label7;
        this.label8 = label8;
        this.label9 = label9;
        this.label10 = label10;
        // From here on, each field either copies a field stored above or looks up a view on root.
        // The copying lines read those fields, so they must stay after the assignments they copy.
        this.specialMessage = this.headerBinding;
        this.performance = this.summaryBinding;
        this.accountPrompt = this.detailBinding;
        this.toolbarBar = this.footerBinding;
        // findViewById returns null when root has no view with this id, so this field and each
        // later looked-up one can be null even though it is final.
        this.popularFundsList = root.findViewById(R.id.popularFundsList);
        this.fifthTile = root.findViewById(R.id.p9_dashboard_item_1995);
        this.firstExtraAction = this.titleText;
        this.firstTile = root.findViewById(R.id.p9_dashboard_item_263);
        this.fourthTile = root.findViewById(R.id.p9_dashboard_item_2023);
        this.primaryAction = this.typewriterText;
        this.secondExtraAction = this.label1;
        this.secondTile = root.findViewById(R.id.p9_dashboard_item_2508);
        this.secondaryAction = this.label3;
        this.sixthTile = root.findViewById(R.id.detailCard);
        this.startButton = this.label5;
        this.thirdTile = root.findViewById(R.id.p9_dashboard_item_770);
        this.toggleAction = this.label7;
        this.featureView = this.contentContainer;
        this.popularFundsSection = this.rootLayout;
        this.toggleContainer = this.headerLayout;
        this.valuesContainer = this.infoCard;
        this.loadingView = root.findViewById(R.id.loadingView);
        this.cardList = this.firstList;
        this.rvPopularFunds = this.popularFundsList;
        this.valueToggle = root.findViewById(R.id.valueToggle);
        this.currentValueText = this.label8;
        this.dayChangeLabel = this.label9;
        this.dayChangePercentText = this.label10;
        this.dayChangeText = root.findViewById(R.id.dayChangeText);
        this.gainText = root.findViewById(R.id.gainText);
        this.investedValueText = root.findViewById(R.id.investedValueText);
        this.nameText = root.findViewById(R.id.nameText);
        this.netGainText = root.findViewById(R.id.netGainText);
        this.returnPercentText = root.findViewById(R.id.returnPercentText);
        this.tvNavDate = root.findViewById(R.id.tvNavDate);
        this.xirrText = root.findViewById(R.id.xirrText);
        this.typingText = root.findViewById(R.id.typingText);
        this.emptyState = root.findViewById(R.id.emptyState);
        this.investmentSummary = root.findViewById(R.id.investmentSummary);
        this.bannerList = this.thirdList;
        this.asOnDateText = this.titleText;
        // This reads performance, so it must stay after that assignment.
        this.toggleSection = this.performance;
    }
}
