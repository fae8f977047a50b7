/*
 * Base binding holding a header's three image views, a bold name text and two dividers from
 * constructor arguments, plus one more view looked up by id on the root. It tracks no observed
 * fields and passes 0 to ViewDataBinding.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;

import lorvabex.utils.customView.CustomTextViewBold;

public abstract class ProfileHeaderBinding3 extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    // views
    public final ImageView imageView;
    public final ImageView secondImageView;
    public final ImageView thirdImageView;
    public final CustomTextViewBold nameText;
    public final View firstDivider;
    public final View secondDivider;
    public final View c;

    public ProfileHeaderBinding3(DataBindingComponent component, View rootView,
            ImageView imageView2, ImageView secondImageView3,
            ImageView thirdImageView4, CustomTextViewBold nameText5,
            View firstDivider6, View secondDivider7) {
        super(component, rootView, 0);

    imageView=imageView2;
    secondImageView=secondImageView3;
    thirdImageView=thirdImageView4;
    nameText=nameText5;
    firstDivider=firstDivider6;
    secondDivider=secondDivider7;

    // Found with findViewById instead of being passed in, so it is null when the root's hierarchy
    // has no view with that id.
    this.c = rootView.findViewById(R.id.c);
}
}
