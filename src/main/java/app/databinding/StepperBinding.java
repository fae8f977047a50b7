package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import lorvabex.utils.customView.CustomTextViewBold;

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
    }
}
