package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import lorvabex.utils.PinEntryView;
import lorvabex.utils.customView.CustomButton;
import lorvabex.utils.customView.CustomTextViewRegular;
import lorvabex.utils.indicator.AVLoadingIndicatorView;

/**
 * Binding for layout/activity_email_verification: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class EmailVerificationBinding extends ViewDataBinding {
    public final CustomButton btnVerifyMailOtp;
    public final PinEntryView pinEntryView;
    public final RelativeLayout relativeLayout;
    public final ImageView imageView;
    public final AVLoadingIndicatorView otpLoader;
    public final AVLoadingIndicatorView progressView;
    public final CustomTextViewRegular messageText;
    public final TextView resendText;

    protected EmailVerificationBinding(DataBindingComponent bindingComponent, View root, CustomButton btnVerifyMailOtp, PinEntryView pinEntryView, RelativeLayout relativeLayout, ImageView imageView, AVLoadingIndicatorView otpLoader, AVLoadingIndicatorView progressView, CustomTextViewRegular messageText, TextView resendText) {
        super(bindingComponent, root, 0);
        this.btnVerifyMailOtp = btnVerifyMailOtp;
        this.pinEntryView = pinEntryView;
        this.relativeLayout = relativeLayout;
        this.imageView = imageView;
        this.otpLoader = otpLoader;
        this.progressView = progressView;
        this.messageText = messageText;
        this.resendText = resendText;
    }
}
