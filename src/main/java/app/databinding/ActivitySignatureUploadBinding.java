package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import lorvabex.utils.signature.SignatureView;

/**
 * Binding for layout/?: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class ActivitySignatureUploadBinding extends ViewDataBinding {
    public final ImageView signImage;
    public final SignatureView signaturePad;
    public final TextView titleText;

    protected ActivitySignatureUploadBinding(DataBindingComponent bindingComponent, View root, ImageView signImage, SignatureView signaturePad, TextView titleText) {
        super(bindingComponent, root, 0);
        this.signImage = signImage;
        this.signaturePad = signaturePad;
        this.titleText = titleText;
    }
}
