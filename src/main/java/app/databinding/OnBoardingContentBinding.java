/*
 * Holds the views of an onboarding layout for subclasses such as OnBoardingBinding6. The
 * constructor stores seventeen arguments under new names, then adds alias fields that point at the
 * same objects and two fields found by id. It reserves one local observable field in
 * ViewDataBinding.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;

public abstract class OnBoardingContentBinding extends ViewDataBinding {
    /**
     * Found by R.id.dateText at the end of the constructor; null when the layout has no view with
     * that id.
     */
    public final android.widget.TextView dateText;
  public final AppBarLayout appBar;

  public final Button buttonBack;

  public final Button buttonNext;

  public final TextInputEditText editFirst;

  public final TextInputEditText editSecond;

  public final LinearLayout firstLayout;

  public final LinearLayout secondLayout;

  public final RelativeLayout relativeLayout;

  public final ShimmerFrameLayout shimmerLayout;

  public final AutoCompleteTextView autoCompleteField;

  /**
   * The included layout's binding; OnBoardingBinding6 invalidates, checks and executes it
   * directly.
   */
  public final LoaderBinding toolbarInclude;

  public final TextView selectedValueText;

  public final TextView textHint;

  public final TextView textLabelA;

  public final TextView textLabelB;

  public final TextView textMessage;

  public final TextView textSubtitle;

  public final AppBarLayout containerRoot;

  public final LinearLayout layoutLeft;

  public final LinearLayout layoutRight;

  public final TextView textTitle;

  public OnBoardingContentBinding(DataBindingComponent bindingComponent, View root,
      AppBarLayout appBar, Button firstButton, Button secondButton, TextInputEditText firstInput,
      TextInputEditText secondInput, LinearLayout firstLayout, LinearLayout secondLayout,
      RelativeLayout relativeLayout, ShimmerFrameLayout shimmerLayout, AutoCompleteTextView autoCompleteText,
      LoaderBinding toolbarInclude, TextView firstText, TextView secondText, TextView thirdText,
      TextView fourthText, TextView fifthText, TextView sixthText) {
    super(bindingComponent, root, 1);
    this.appBar = appBar;
    // Fields are filled by position: firstButton becomes buttonBack and secondButton becomes
    // buttonNext, so the caller's argument order decides which button is which.
    this.buttonBack = firstButton;
    this.buttonNext = secondButton;
    this.editFirst = firstInput;
    this.editSecond = secondInput;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.relativeLayout = relativeLayout;
    this.shimmerLayout = shimmerLayout;
    this.autoCompleteField = autoCompleteText;
    this.toolbarInclude = toolbarInclude;
    // The six TextView arguments fill selectedValueText, textHint, textLabelA, textLabelB,
    // textMessage and textSubtitle, in that order.
    this.selectedValueText = firstText;
    this.textHint = secondText;
    this.textLabelA = thirdText;
    this.textLabelB = fourthText;
    this.textMessage = fifthText;
    this.textSubtitle = sixthText;
      // containerRoot is the same AppBarLayout as appBar, and layoutLeft and layoutRight are
      // firstLayout and secondLayout.
      this.containerRoot = this.appBar;
        this.layoutLeft = this.firstLayout;
        this.layoutRight = this.secondLayout;
        // textTitle is a separate lookup by id, not one of the six text arguments, and is null
        // when the id is missing.
        this.textTitle = root.findViewById(R.id.textTitle);
        this.dateText = root.findViewById(R.id.dateText);
  }
}
