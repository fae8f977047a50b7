/*
 * Abstract binding that keeps a card header's constraint layout and its two bold text views as
 * final fields, set once by the constructor, for a concrete subclass such as ProfileHeaderBinding2
 * to fill.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import lorvabex.utils.customView.CustomTextViewBold;

public abstract class CardHeaderBinding2 extends ViewDataBinding {
    public final CustomTextViewBold titleText;
    public final ConstraintLayout headerLayout;
    public final CustomTextViewBold subtitleText;

    public CardHeaderBinding2(DataBindingComponent bindingComponent, View root,
                                                 CustomTextViewBold titleText,
                                                 ConstraintLayout headerLayout,
                                                 CustomTextViewBold subtitleText) {
        // Zero local fields, so this binding observes no data objects.
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.headerLayout = headerLayout;
        this.subtitleText = subtitleText;
    }
}
