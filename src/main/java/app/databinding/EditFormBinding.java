/*
 * Abstract binding for the edit_form layout that holds its inputs, images, layouts and texts as
 * final fields. The static inflate methods inflate that layout with the default binding component,
 * and bind wraps a view that is already inflated. Either way the constructor stores each passed
 * view and looks up ivRing on its own by id.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

public abstract class EditFormBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final ImageView avatarImage;
    public final LinearLayout buttonLayout;
    public final EditText emailInput;
    public final RelativeLayout footerLayout;
    public final RelativeLayout headerLayout;
    public final ImageView iconImage;
    public final ImageView logoImage;
    public final EditText nameInput;
    public final EditText phoneInput;
    public final TextView subtitleText;
    public final TextView titleText;
    public final ImageView ivRing;

    public EditFormBinding(DataBindingComponent bindingComponent, View root, EditText emailInput, EditText nameInput, EditText phoneInput, ImageView avatarImage, ImageView iconImage, ImageView logoImage, RelativeLayout headerLayout, RelativeLayout footerLayout, LinearLayout buttonLayout, TextView titleText, TextView subtitleText) {
        // The zero tells ViewDataBinding that this binding observes no local fields.
        super(bindingComponent, root, 0);
        this.emailInput = emailInput;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.avatarImage = avatarImage;
        this.iconImage = iconImage;
        this.logoImage = logoImage;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.buttonLayout = buttonLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        // findViewById returns null when the inflated layout has no view with this id, so ivRing
        // may be null.
        this.ivRing = root.findViewById(R.id.ivRing);
    }
    public static EditFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout.edit_form, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static EditFormBinding inflate(LayoutInflater inflater) {
        // No parent and no attach, so the caller adds the returned root view itself.
        return inflate(inflater, null, false);
    }

    public static EditFormBinding bind(View view) {
        // The layout id tells DataBindingUtil which binding class to build for a view inflated
        // from edit_form, and the result is cast to this type.
        return (EditFormBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.edit_form);
    }
}
