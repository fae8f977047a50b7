package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import lorvabex.utils.customView.CustomEditText;
import lorvabex.utils.customView.CustomTextViewRegular;
import lorvabex.utils.edittext.MaskedEditText;

/**
 * Binding for layout/content_create_mandate: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class CreateMandateBinding extends ViewDataBinding {
    public final CheckBox sameAsCheckBox;
    public final CustomEditText customEditText1;
    public final MaskedEditText maskedEditText;
    public final CustomEditText customEditText2;
    public final CustomEditText customEditText3;
    public final CustomEditText customEditText4;
    public final CustomEditText customEditText5;
    public final CustomTextViewRegular customTextViewRegular1;
    public final CustomTextViewRegular customTextViewRegular2;
    public final CustomTextViewRegular customTextViewRegular3;

    protected CreateMandateBinding(DataBindingComponent bindingComponent, View root, CheckBox sameAsCheckBox, CustomEditText customEditText1, MaskedEditText maskedEditText, CustomEditText customEditText2, CustomEditText customEditText3, CustomEditText customEditText4, CustomEditText customEditText5, CustomTextViewRegular customTextViewRegular1, CustomTextViewRegular customTextViewRegular2, CustomTextViewRegular customTextViewRegular3) {
        super(bindingComponent, root, 0);
        this.sameAsCheckBox = sameAsCheckBox;
        this.customEditText1 = customEditText1;
        this.maskedEditText = maskedEditText;
        this.customEditText2 = customEditText2;
        this.customEditText3 = customEditText3;
        this.customEditText4 = customEditText4;
        this.customEditText5 = customEditText5;
        this.customTextViewRegular1 = customTextViewRegular1;
        this.customTextViewRegular2 = customTextViewRegular2;
        this.customTextViewRegular3 = customTextViewRegular3;
    }
}
