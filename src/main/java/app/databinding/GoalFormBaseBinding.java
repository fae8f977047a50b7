/*
 * Holds the goal form's views as public final fields, each looked up by id under root when the
 * binding is built, plus a nested binding for the form's included section. The static inflate
 * methods inflate frag_new_goal_form, and bind attaches to an already inflated view of that
 * layout. All of them go through ViewDataBinding's inflateInternal and bind helpers with the
 * default binding component.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.textfield.TextInputLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

/**
 * Binding for layout/frag_new_goal_form (its section new_goal_form_two included): a public final field for each view the screens and the
 * subclass use.
 */
public abstract class GoalFormBaseBinding extends ViewDataBinding {
    public final Button btnSubmit;
    public final EditText etExpectedReturn;
    public final EditText etGoalName;
    public final EditText etInflationRate;
    public final EditText etRequirementDate;
    public final EditText etStartDate;
    public final EditText etTargetAmount;
    public final ImageView ivGoalLogo;
    public final LinearLayout llViewType1;
    public final LinearLayout llViewType2;
    public final TextView tvGoalCategoryDesc;
    public final TextView tvGoalCategoryTitle;
    public final TextInputLayout tilExpectedReturn;
    public final TextInputLayout tilGoalName;
    public final TextInputLayout tilInflationRate;
    public final TextInputLayout tilRequirementDate;
    public final TextInputLayout tilStartDate;
    public final TextInputLayout tilTargetAmount;
    public final NewGoalFormTwoBinding includedSection;
    public final TextView tvTargetAmountInWords;

    /**
     * Delegates with a local field count of 0, so no observable fields are tracked.
     */
    protected GoalFormBaseBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, 0);
    }

    protected GoalFormBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        // These lookups run after the super constructor has taken root. Each field is null where
        // its id does not occur in this tree. A view of an incompatible type fails the inferred
        // cast with ClassCastException.
        this.btnSubmit = root.findViewById(R.id.btnSubmit);
        this.etExpectedReturn = root.findViewById(R.id.etExpectedReturn);
        this.etGoalName = root.findViewById(R.id.etGoalName);
        this.etInflationRate = root.findViewById(R.id.etInflationRate);
        this.etRequirementDate = root.findViewById(R.id.etRequirementDate);
        this.etStartDate = root.findViewById(R.id.etStartDate);
        this.etTargetAmount = root.findViewById(R.id.etTargetAmount);
        this.ivGoalLogo = root.findViewById(R.id.ivGoalLogo);
        this.llViewType1 = root.findViewById(R.id.llViewType1);
        this.llViewType2 = root.findViewById(R.id.llViewType2);
        this.tvGoalCategoryDesc = root.findViewById(R.id.tvGoalCategoryDesc);
        this.tvGoalCategoryTitle = root.findViewById(R.id.tvGoalCategoryTitle);
        this.tilExpectedReturn = root.findViewById(R.id.tilExpectedReturn);
        this.tilGoalName = root.findViewById(R.id.tilGoalName);
        this.tilInflationRate = root.findViewById(R.id.tilInflationRate);
        this.tilRequirementDate = root.findViewById(R.id.tilRequirementDate);
        this.tilStartDate = root.findViewById(R.id.tilStartDate);
        this.tilTargetAmount = root.findViewById(R.id.tilTargetAmount);
        // The form's included section; the section's own binding (whose root bears that id) has none.
        View section = root.findViewById(R.id.includedSection);
        // findViewById also matches root itself, so without the root check the section's own
        // binding would bind its own root here. For example, a form root with a child carrying
        // that id binds the child, while a root that carries the id leaves the field null.
        this.includedSection = section == null || section == root ? null : DataBindingUtil.bind(section);
        this.tvTargetAmountInWords = root.findViewById(R.id.tvTargetAmountInWords);
    }
    public static GoalFormBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates frag_new_goal_form into parent, attaching it only when attachToParent is true,
        // and returns the binding built with the default component.
        return inflateInternal(inflater, R.layout.frag_new_goal_form, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static GoalFormBaseBinding inflate(LayoutInflater inflater) {
        // Passes no parent and does not attach, so the caller adds the returned root to a view
        // tree.
        return inflate(inflater, null, false);
    }

    public static GoalFormBaseBinding bind(View view) {
        // The cast assumes the binding produced for this layout extends GoalFormBaseBinding.
        return (GoalFormBaseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.frag_new_goal_form);
    }
}
