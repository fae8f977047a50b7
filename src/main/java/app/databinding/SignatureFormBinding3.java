/*
 * Abstract base for the signature layout's views. Six of them come from the subclass's mapped
 * slots, and two more, signaturePad and signImage, are looked up by id under the root.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;

import lorvabex.utils.customView.CustomButton;
import lorvabex.utils.customView.CustomTextViewRegular;
import lorvabex.utils.signature.SignatureView;

public abstract class SignatureFormBinding3 extends ActivitySignatureUploadBinding {
    public final CustomButton clearButton;
    public final CustomButton saveButton;
    public final ImageView backImage;
    public final CustomTextViewRegular customTextViewRegular;
    public final ImageView ivSignBack;
    public final SignatureView signatureView;
    /**
     * Declared with the fully qualified type, but it is the same SignatureView class as
     * signatureView. It is filled by an id lookup, not by a constructor argument.
     */
    public final lorvabex.utils.signature.SignatureView signaturePad;
    public final ImageView signImage;

    public SignatureFormBinding3(DataBindingComponent
                                         bindingComponent,
                                 View view, CustomButton customButton, CustomButton customButton2, ImageView
                                         imageView, CustomTextViewRegular customTextViewRegular, ImageView imageView2, SignatureView
                                         signatureView) {
        super(bindingComponent, view, 0);
        this.clearButton = customButton;
        this.saveButton = customButton2;
        this.backImage = imageView;
        this.customTextViewRegular = customTextViewRegular;
        this.ivSignBack = imageView2;
        this.signatureView = signatureView;
        // findViewById gives null if no view under the root has the id, so both lookup fields may
        // be null.
        this.signaturePad = view.findViewById(R.id.signaturePad);
        this.signImage = view.findViewById(R.id.signImage);
    }
}
