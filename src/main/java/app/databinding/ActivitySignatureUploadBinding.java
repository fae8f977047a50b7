package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import lorvabex.utils.signature.SignatureView;

/**
 * The views the screens read under these names, found by id in the layouts of SignatureFormBinding3, which extends this class.
 */
public abstract class ActivitySignatureUploadBinding extends ViewDataBinding {
    public final ImageView signImage;
    public final SignatureView signaturePad;
    public final TextView titleText;

    protected ActivitySignatureUploadBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.signImage = root.findViewById(R.id.signImage);
        this.signaturePad = root.findViewById(R.id.signaturePad);
        this.titleText = root.findViewById(R.id.titleText);
    }
}
