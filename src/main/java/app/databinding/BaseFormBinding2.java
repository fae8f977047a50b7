/*
 * Keeps the views of a ConstraintLayout form as public final fields, each set once from the
 * subclass constructor's argument of the same name. No view is looked up, aliased or bound here,
 * and no observable field is tracked, so the fields hold exactly what the subclass passed.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import lorvabex.utils.customView.CustomEditText;
import lorvabex.utils.customView.CustomTextViewRegular;

/**
 * Binding for layout/?: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class BaseFormBinding2 extends ViewDataBinding {
    public final CheckBox checkBox;
    public final ConstraintLayout constraintLayout;
    public final EditText editText;
    public final CustomEditText customEditText1;
    public final CustomEditText customEditText2;
    public final CustomEditText customEditText3;
    public final CustomEditText customEditText4;
    /**
     * group1 and group2 are ConstraintLayout Groups. Setting a Group's visibility applies it to
     * every view the Group references, so each one shows or hides a whole set of fields at once.
     */
    public final Group group1;
    public final Group group2;
    public final CustomTextViewRegular customTextViewRegular1;
    public final CustomTextViewRegular customTextViewRegular2;
    public final CustomTextViewRegular customTextViewRegular3;
    public final CustomTextViewRegular customTextViewRegular4;
    public final CustomTextViewRegular customTextViewRegular5;

    /**
     * Four CustomEditText and five CustomTextViewRegular parameters sit next to each other in
     * numbered order. A subclass that swaps two of them still compiles, so argument order is the
     * only thing tying each view to its field.
     */
    protected BaseFormBinding2(DataBindingComponent bindingComponent, View root, CheckBox checkBox, ConstraintLayout constraintLayout, EditText editText, CustomEditText customEditText1, CustomEditText customEditText2, CustomEditText customEditText3, CustomEditText customEditText4, Group group1, Group group2, CustomTextViewRegular customTextViewRegular1, CustomTextViewRegular customTextViewRegular2, CustomTextViewRegular customTextViewRegular3, CustomTextViewRegular customTextViewRegular4, CustomTextViewRegular customTextViewRegular5) {
        super(bindingComponent, root, 0);
        this.checkBox = checkBox;
        this.constraintLayout = constraintLayout;
        this.editText = editText;
        this.customEditText1 = customEditText1;
        this.customEditText2 = customEditText2;
        this.customEditText3 = customEditText3;
        this.customEditText4 = customEditText4;
        this.group1 = group1;
        this.group2 = group2;
        this.customTextViewRegular1 = customTextViewRegular1;
        this.customTextViewRegular2 = customTextViewRegular2;
        this.customTextViewRegular3 = customTextViewRegular3;
        this.customTextViewRegular4 = customTextViewRegular4;
        this.customTextViewRegular5 = customTextViewRegular5;
    }
}
