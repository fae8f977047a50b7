/*
 * Holds the views of the order OTP screen and builds the binding from frag_bse_order_otp through
 * the two inflate methods. Views passed to the constructor are stored directly, and the rest are
 * found by id under root. Many fields are extra names for one view: four for the pin entry and two
 * for the loading include. Each alias copies a field set earlier in the constructor, so the order
 * of assignments matters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import lorvabex.utils.PinEntryView;
import android.widget.EditText;

/**
 * Binding for layout/frag_bse_order_otp: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class MainBinding2 extends ViewDataBinding {
    public final Button btnVerifySms;
    public final LoadingBinding loading;
    public final PinEntryView pinEntryView2;
    public final ImageView imageView;
    public final LinearLayout logoView;
    public final RelativeLayout llPaymentMode;
    public final TextView funNameText;
    public final TextView headerText;
    public final TextView labelText;
    public final TextView otpSentText;
    public final TextView paymentModeText;
    public final TextView purchaseTypeText;
    public final TextView resendText;
    public final TextView tvTransactionType;
    public final PinEntryView pinEntryView;
    public final Button submitButton;
    public final TextView tvResend;
    public final Button btnClose;
    public final Button btnVerify;
    public final Button resendOtpButton;
    public final EditText edtOtp;
    public final EditText etTxnType;
    public final LinearLayout rlMainContent;
    public final LinearLayout viewMode;
    public final TextView subtitleText;
    public final TextView tvEnterOtp;
    public final TextView tvFundName;
    public final TextView tvOtpSentTo;
    public final TextView tvTitle;
    public final TextView tvTransactionLabel;
    public final PinEntryView pinEntry;

    /**
     * etOtp and pinEntry, like pinEntryView, refer to the same PinEntryView as pinEntryView2.
     */
    public final PinEntryView etOtp;
    public final LoadingBinding loadingLayout;
    protected MainBinding2(DataBindingComponent bindingComponent, View root, Button btnVerifySms, LoadingBinding loading, PinEntryView pinEntryView2, ImageView imageView, LinearLayout logoView, RelativeLayout llPaymentMode, TextView funNameText, TextView headerText, TextView labelText, TextView otpSentText, TextView paymentModeText, TextView purchaseTypeText, TextView resendText, TextView tvTransactionType, View pinEntryView) {
        // The 1 tells ViewDataBinding how many local fields this binding can observe.
        super(bindingComponent, root, 1);
        this.btnVerifySms = btnVerifySms;
        this.loading = loading;
        this.pinEntryView2 = pinEntryView2;
        this.imageView = imageView;
        this.logoView = logoView;
        this.llPaymentMode = llPaymentMode;
        this.funNameText = funNameText;
        this.headerText = headerText;
        this.labelText = labelText;
        this.otpSentText = otpSentText;
        this.paymentModeText = paymentModeText;
        this.purchaseTypeText = purchaseTypeText;
        this.resendText = resendText;
        this.tvTransactionType = tvTransactionType;
        // pinEntryView is filled from pinEntryView2, not from the constructor's last argument, so
        // both fields point at one view.
        this.pinEntryView = pinEntryView2;
        // This copies a field set above; moved above that assignment it would copy null. The same
        // holds for tvResend, pinEntry, etOtp and loadingLayout.
        this.submitButton = this.btnVerifySms;
        this.tvResend = this.resendText;
        // findViewById returns null when the layout has no view with that id. Each looked-up field
        // may therefore be null, and callers must check before use.
        this.btnClose = root.findViewById(R.id.btnClose);
        this.btnVerify = root.findViewById(R.id.btnVerify);
        this.resendOtpButton = root.findViewById(R.id.resendOtpButton);
        // the OTP typed into the pin boxes (whose text enables Verify) is the one verified
        this.edtOtp = this.pinEntryView2.editText;
        this.etTxnType = root.findViewById(R.id.etTxnType);
        this.rlMainContent = root.findViewById(R.id.rlMainContent);
        this.viewMode = root.findViewById(R.id.viewMode);
        this.subtitleText = root.findViewById(R.id.subtitleText);
        this.tvEnterOtp = root.findViewById(R.id.tvEnterOtp);
        this.tvFundName = root.findViewById(R.id.tvFundName);
        this.tvOtpSentTo = root.findViewById(R.id.tvOtpSentTo);
        this.tvTitle = root.findViewById(R.id.tvTitle);
        this.tvTransactionLabel = root.findViewById(R.id.tvTransactionLabel);
        this.pinEntry = pinEntryView2;
        this.etOtp = this.pinEntryView2;
        this.loadingLayout = this.loading;
    }

    /**
     * Inflates frag_bse_order_otp through inflateInternal with the default DataBindingComponent.
     * With attachToParent true the new root is added to parent; with false, parent only supplies
     * layout parameters.
     */
    public static MainBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout.frag_bse_order_otp, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With no parent, the layout parameters written on the XML root are dropped, and the view
     * stays detached until a caller adds it somewhere.
     */
    public static MainBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
