/*
 * Abstract binding for a PIN entry layout that holds its button, loading include, PIN field, logo,
 * container and two text views as final fields. The static inflate and bind helpers resolve to the
 * cas_otp layout using the default binding component, and cast the result to this type.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import lorvabex.utils.PinEntryView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

public abstract class PinEntryBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final Button submitButton;
    public final LoadingBinding loadingIndicator;
    public final PinEntryView pinEntry;
    public final ImageView logo;
    public final RelativeLayout container;
    public final TextView titleText;
    public final TextView subtitle;
    public final RelativeLayout mobileVerifyParent;

    static {
        DEFAULT_VALUE = 0;
    }

    public PinEntryBinding(final DataBindingComponent bindingComponent, final View root, final Button pinEntryView, final LoadingBinding loadingIndicator, final PinEntryView pinEntry, final ImageView imageView, final RelativeLayout container, final TextView titleText, final TextView subtitle) {
        // Declares one local field to the base class, unlike the zero used by the other abstract
        // bindings here.
        super(bindingComponent, root, 1);
        this.submitButton = pinEntryView;
        this.loadingIndicator = loadingIndicator;
        this.pinEntry = pinEntry;
        this.logo = imageView;
        this.container = container;
        this.titleText = titleText;
        this.subtitle = subtitle;
        // mobileVerifyParent is an alias: it and container refer to the same RelativeLayout
        // object.
        this.mobileVerifyParent = this.container;
    }
    public static PinEntryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout.cas_otp, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static PinEntryBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToParent set to false returns the inflated binding without
        // attaching it anywhere.
        return inflate(inflater, null, false);
    }

    public static PinEntryBinding bind(View view) {
        return (PinEntryBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cas_otp);
    }
}
