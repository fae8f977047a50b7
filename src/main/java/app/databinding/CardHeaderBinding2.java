package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import e1.c_2;
import e1.i_2;
import lorvabex.utils.customView.CustomTextViewBold;

/**
 * Header holder with a title and subtitle; both are bold text views, so the two text arguments can
 * be swapped without a compile error.
 */
public abstract class CardHeaderBinding2 extends i_2 {
    public final CustomTextViewBold titleText;
    public final ConstraintLayout headerLayout;
    public final CustomTextViewBold subtitleText;

    public CardHeaderBinding2(c_2 bindingComponent, View root,
                                                 CustomTextViewBold titleText,
                                                 ConstraintLayout headerLayout,
                                                 CustomTextViewBold subtitleText) {
        super(0, root, bindingComponent);
        this.titleText = titleText;
        this.headerLayout = headerLayout;
        this.subtitleText = subtitleText;
    }
}
