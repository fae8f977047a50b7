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
    public final View pinEntryView;

    protected MainBinding2(DataBindingComponent bindingComponent, View root, Button btnVerifySms, LoadingBinding loading, PinEntryView pinEntryView2, ImageView imageView, LinearLayout logoView, RelativeLayout llPaymentMode, TextView funNameText, TextView headerText, TextView labelText, TextView otpSentText, TextView paymentModeText, TextView purchaseTypeText, TextView resendText, TextView tvTransactionType, View pinEntryView) {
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
        this.pinEntryView = pinEntryView;
    }

    public static MainBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout.frag_bse_order_otp, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static MainBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
