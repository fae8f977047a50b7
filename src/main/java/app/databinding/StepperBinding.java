package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import lorvabex.utils.customView.CustomTextViewBold;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Binding for layout/content_onboarding_steppers: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class StepperBinding extends ViewDataBinding {
    public final ConstraintLayout constraintLayout;
    public final FloatingActionButton step1;
    public final FloatingActionButton step2;
    public final FloatingActionButton step3;
    public final FloatingActionButton step4;
    public final FloatingActionButton step5;
    public final TextView label1;
    public final TextView label2;
    public final TextView label3;
    public final TextView label4;
    public final CustomTextViewBold label5;
    public final CustomTextViewBold customTextViewBold1;
    public final CustomTextViewBold customTextViewBold2;
    public final CustomTextViewBold customTextViewBold3;
    public final CustomTextViewBold customTextViewBold4;
    public final View line1;
    public final View line2;
    public final View line3;
    public final View line4;
    public final ImageView step1Icon;
    public final ImageView step2Icon;
    public final ImageView step3Icon;
    public final ImageView step4Icon;
    public final ImageView step5Icon;
    public final ConstraintLayout step1Line;
    public final LinearLayout step2Line;
    public final LinearLayout step3Line;
    public final LinearLayout step4Line;
    public final LinearLayout stepLayout;
    public final CustomTextViewBold step1Text;
    public final CustomTextViewBold step2Text;
    public final CustomTextViewBold step3Text;
    public final CustomTextViewBold step4Text;
    public final TextView step5Text;
    public final ImageView stepOneIcon;
    public final CustomTextViewBold stepOneLabel;
    public final ConstraintLayout stepOneLine;
    public final ImageView stepTwoIcon;
    public final CustomTextViewBold stepTwoLabel;
    public final LinearLayout stepTwoLine;
    public final ImageView stepThreeIcon;
    public final CustomTextViewBold stepThreeLabel;
    public final LinearLayout stepThreeLine;
    public final ImageView stepFourIcon;
    public final CustomTextViewBold stepFourLabel;
    public final LinearLayout stepFourLine;
    public final ImageView stepFiveIcon;
    public final TextView stepFiveLabel;

    protected StepperBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout constraintLayout, FloatingActionButton step1, FloatingActionButton step2, FloatingActionButton step3, FloatingActionButton step4, FloatingActionButton step5, TextView label1, TextView label2, TextView label3, TextView label4, CustomTextViewBold label5, CustomTextViewBold customTextViewBold1, CustomTextViewBold customTextViewBold2, CustomTextViewBold customTextViewBold3, CustomTextViewBold customTextViewBold4) {
        super(bindingComponent, root, 0);
        this.constraintLayout = constraintLayout;
        this.step1 = step1;
        this.step2 = step2;
        this.step3 = step3;
        this.step4 = step4;
        this.step5 = step5;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.customTextViewBold1 = customTextViewBold1;
        this.customTextViewBold2 = customTextViewBold2;
        this.customTextViewBold3 = customTextViewBold3;
        this.customTextViewBold4 = customTextViewBold4;
        this.line1 = root.findViewById(R.id.line1);
        this.line2 = root.findViewById(R.id.line2);
        this.line3 = root.findViewById(R.id.line3);
        this.line4 = root.findViewById(R.id.line4);
        this.step1Icon = root.findViewById(R.id.step1Icon);
        this.step2Icon = root.findViewById(R.id.step2Icon);
        this.step3Icon = root.findViewById(R.id.step3Icon);
        this.step4Icon = root.findViewById(R.id.step4Icon);
        this.step5Icon = root.findViewById(R.id.step5Icon);
        this.step1Line = this.constraintLayout;
        this.step2Line = root.findViewById(R.id.step2Line);
        this.step3Line = root.findViewById(R.id.step3Line);
        this.step4Line = root.findViewById(R.id.step4Line);
        this.stepLayout = root.findViewById(R.id.stepLayout);
        this.step1Text = this.customTextViewBold1;
        this.step2Text = this.customTextViewBold2;
        this.step3Text = this.customTextViewBold3;
        this.step4Text = this.customTextViewBold4;
        this.step5Text = root.findViewById(R.id.step5Text);
        this.stepOneIcon = this.step1Icon;
        this.stepOneLabel = this.step1Text;
        this.stepOneLine = this.step1Line;
        this.stepTwoIcon = this.step2Icon;
        this.stepTwoLabel = this.step2Text;
        this.stepTwoLine = this.step2Line;
        this.stepThreeIcon = this.step3Icon;
        this.stepThreeLabel = this.step3Text;
        this.stepThreeLine = this.step3Line;
        this.stepFourIcon = this.step4Icon;
        this.stepFourLabel = this.step4Text;
        this.stepFourLine = this.step4Line;
        this.stepFiveIcon = this.step5Icon;
        this.stepFiveLabel = this.step5Text;
    }
}
