/*
 * Abstract binding holding a signature drawing view, submit and clear buttons, two images and a
 * caption, all handed in by a subclass. No lookups happen here, and the 0 given to the base means
 * no observable local fields.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;

import lorvabex.utils.customView.CustomButton;
import lorvabex.utils.customView.CustomTextViewRegular;
import lorvabex.utils.signature.SignatureView;

public abstract class SignatureFormBinding extends ViewDataBinding {

    public final CustomTextViewRegular captionText;
    public final CustomButton clearButton;
    public final ImageView previewImage;
    public final ImageView signatureIcon;
    public final SignatureView signatureView;
    public final CustomButton submitButton;

    /**
     * Parameter order differs from field declaration order: a subclass passes submit, clear, icon,
     * caption, preview, then the signature view.
     */
    public SignatureFormBinding(DataBindingComponent _bindingComponent, View _root
        , CustomButton submitButton
        , CustomButton clearButton
        , ImageView signatureIcon
        , CustomTextViewRegular captionText
        , ImageView previewImage
        , SignatureView signatureView
    ) {
        super(_bindingComponent, _root, 0);
        this.submitButton = submitButton;
        this.clearButton = clearButton;
        this.signatureIcon = signatureIcon;
        this.captionText = captionText;
        this.previewImage = previewImage;
        this.signatureView = signatureView;
    }

}
