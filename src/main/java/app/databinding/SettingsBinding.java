/*
 * Abstract binding that keeps six views supplied by a subclass and looks up two
 * AutoCompleteTextViews under the root by id. It registers no observable local fields.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import lorvabex.utils.customView.CustomButton;
import android.widget.AutoCompleteTextView;

public abstract class SettingsBinding extends ViewDataBinding {

    public final CustomButton cancelButton;
    public final CustomButton confirmButton;
    public final LinearLayout optionsLayout;
    public final RadioGroup optionGroup;
    public final RecyclerView optionList;
    public final SwitchCompat notifySwitch;
    public final AutoCompleteTextView acGuardianRelation;
    public final AutoCompleteTextView fourthDropdown;

    /**
     * Parameters list confirmButton before cancelButton, so a subclass must pass them in that
     * order or the two fields swap.
     */
    public SettingsBinding(DataBindingComponent _bindingComponent, View _root
        , CustomButton confirmButton
        , CustomButton cancelButton
        , LinearLayout optionsLayout
        , RadioGroup optionGroup
        , RecyclerView optionList
        , SwitchCompat notifySwitch
    ) {
        super(_bindingComponent, _root, 0);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.optionsLayout = optionsLayout;
        this.optionGroup = optionGroup;
        this.optionList = optionList;
        this.notifySwitch = notifySwitch;
        // Found once at construction. The field is null when the layout has no view with that id,
        // and a view of another type there throws ClassCastException on assignment.
        this.acGuardianRelation = _root.findViewById(R.id.acGuardianRelation);
        this.fourthDropdown = _root.findViewById(R.id.fourthDropdown);
    }

}
