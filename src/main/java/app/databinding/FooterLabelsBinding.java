package app.databinding;

import android.view.View;

import lorvabex.utils.customView.CustomTextViewRegular;

public abstract class FooterLabelsBinding extends e1.i_2 {
    public final CustomTextViewRegular labelFirst;
    public final CustomTextViewRegular labelSecond;
    public final CustomTextViewRegular labelThird;
    public final CustomTextViewRegular labelFourth;

    /**
     * All four parameters share one type, so only their position decides which label lands in
     * which field. A swap still compiles.
     */
    public FooterLabelsBinding(e1.c_2 _bindingComponent, View _root,
            CustomTextViewRegular labelFirst, CustomTextViewRegular labelSecond,
            CustomTextViewRegular labelThird, CustomTextViewRegular labelFourth) {
        super(0, _root, _bindingComponent);
        this.labelFirst = labelFirst;
        this.labelSecond = labelSecond;
        this.labelThird = labelThird;
        this.labelFourth = labelFourth;
    }
}
