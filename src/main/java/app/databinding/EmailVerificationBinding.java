/*
 * Holds the views of an e-mail OTP verification screen: the verify button, PIN entry, OTP input
 * and loaders, message and resend texts, and the action and close buttons. Eight views come from
 * the subclass. The constructor then adds second names for three of them and finds four more by
 * id.
 */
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
import android.widget.Button;
import android.widget.ProgressBar;
import com.google.android.material.textfield.TextInputLayout;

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
    public final TextView resendButton;
    public final Button actionButton;
    public final Button closeButton;
    public final RelativeLayout emailVerifyParent;
    public final lorvabex.utils.indicator.AVLoadingIndicatorView resendLoader;
    public final TextInputLayout otpInput;

    public final CustomButton verifyButton;
    /**
     * Each argument is stored unchanged. The alias lines below read these fields through this, so
     * they must stay after the plain assignments or they would copy null into final fields.
     */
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
        // resendButton, emailVerifyParent and verifyButton are the same objects as resendText,
        // relativeLayout and btnVerifyMailOtp, so a listener or visibility change set through
        // either name acts on one view.
        this.resendButton = this.resendText;
        // These four lookups are null for an absent id.
        this.actionButton = root.findViewById(R.id.actionButton);
        this.closeButton = root.findViewById(R.id.closeButton);
        this.emailVerifyParent = this.relativeLayout;
        this.resendLoader = root.findViewById(R.id.resendLoader);
        this.otpInput = root.findViewById(R.id.otpInput);
        this.verifyButton = this.btnVerifyMailOtp;
    }
}
