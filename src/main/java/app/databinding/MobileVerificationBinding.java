/*
 * Holds the views of the activity_mobile_verification screen. Eight come in as arguments; the rest
 * are found by id under root or are second names for argument views. submitButton is reached under
 * three names, and progressView under three as well, so a change through one name, such as hiding
 * it, shows under the others. Aliases copy fields assigned earlier in the constructor, which fixes
 * the order of those lines.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import lorvabex.utils.PinEntryView;
import lorvabex.utils.indicator.AVLoadingIndicatorView;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Binding for layout/activity_mobile_verification: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class MobileVerificationBinding extends ViewDataBinding {
    public final Button submitButton;
    public final PinEntryView pinEntryView;
    public final ImageView imageView;
    public final RelativeLayout errorView;
    public final AVLoadingIndicatorView pbResendSms;
    public final AVLoadingIndicatorView progressView;
    public final TextView resendText;
    public final TextView tvSmsResend;
    /**
     * resendButton is typed TextView and refers to the same view as resendText.
     */
    public final TextView resendButton;
    public final Button backButton;
    public final Button btnVerify;
    public final Button sendOtpButton;
    public final EditText etOtp;
    public final EditText otpInput;
    public final LinearLayout mobileVerifyParent;
    public final AVLoadingIndicatorView pbVerify;
    public final TextView messageText;

    public final AVLoadingIndicatorView progress;
    /**
     * statusText is typed Button and is the submit button itself, not a separate text view.
     */
    public final Button statusText;
    protected MobileVerificationBinding(DataBindingComponent bindingComponent, View root, Button submitButton, PinEntryView pinEntryView, ImageView imageView, RelativeLayout errorView, AVLoadingIndicatorView pbResendSms, AVLoadingIndicatorView progressView, TextView resendText, TextView tvSmsResend) {
        // The 0 tells ViewDataBinding this binding observes no local fields.
        super(bindingComponent, root, 0);
        this.submitButton = submitButton;
        this.pinEntryView = pinEntryView;
        this.imageView = imageView;
        this.errorView = errorView;
        this.pbResendSms = pbResendSms;
        this.progressView = progressView;
        this.resendText = resendText;
        this.tvSmsResend = tvSmsResend;
        this.resendButton = this.resendText;
        // Looked-up fields are null when the layout lacks the id, unlike the views supplied as
        // arguments.
        this.backButton = root.findViewById(R.id.backButton);
        // the verify button the screen shows (the callbacks give it back its label after an answer)
        this.btnVerify = this.submitButton;
        this.sendOtpButton = root.findViewById(R.id.sendOtpButton);
        this.etOtp = root.findViewById(R.id.etOtp);
        this.otpInput = root.findViewById(R.id.otpInput);
        this.mobileVerifyParent = root.findViewById(R.id.mobileVerifyParent);
        // the loader the screen shows over the verify button while the OTP is checked
        this.pbVerify = this.progressView;
        this.messageText = root.findViewById(R.id.messageText);
        this.progress = this.progressView;
        this.statusText = this.submitButton;
    }
}
