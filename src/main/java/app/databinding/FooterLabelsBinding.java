package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import lorvabex.utils.customView.CustomTextViewRegular;

public abstract class FooterLabelsBinding extends ViewDataBinding {
    public final CustomTextViewRegular labelFirst;
    public final CustomTextViewRegular labelSecond;
    public final CustomTextViewRegular labelThird;
    public final CustomTextViewRegular labelFourth;

    /**
     * All four parameters share one type, so only their position decides which label lands in
     * which field. A swap still compiles.
     */
    public FooterLabelsBinding(DataBindingComponent _bindingComponent, View _root,
            CustomTextViewRegular labelFirst, CustomTextViewRegular labelSecond,
            CustomTextViewRegular labelThird, CustomTextViewRegular labelFourth) {
        super(_bindingComponent, _root, 0);
        this.labelFirst = labelFirst;
        this.labelSecond = labelSecond;
        this.labelThird = labelThird;
        this.labelFourth = labelFourth;
    }
}
