/*
 * Holds eleven view references as public final fields, which callers read directly. Eight of them
 * arrive as constructor arguments from a subclass. The other three are looked up by id on the root
 * while the object is built. The class is abstract, so the subclass provides the binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import lorvabex.utils.customView.CustomButton;
import lorvabex.utils.customView.CustomTextViewRegular;
import android.widget.Button;
import android.widget.ProgressBar;

/**
 * Binding for layout/?: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class PaymentOptionsBindingBase extends ViewDataBinding {
    public final CustomButton actionButton;
    public final CustomButton reuploadButton;
    public final ImageView ivSignBack;
    public final ImageView previewImage;
    public final CustomTextViewRegular fileNameText;
    public final ImageView signBackView;
    public final RelativeLayout fileInfoLayout;
    public final TextView tvFileSize;
    public final Button backButton;
    public final ImageView statusIcon;
    public final ProgressBar loader;

    protected PaymentOptionsBindingBase(DataBindingComponent bindingComponent, View root, CustomButton actionButton, CustomButton reuploadButton, ImageView ivSignBack, ImageView previewImage, CustomTextViewRegular fileNameText, ImageView signBackView, RelativeLayout fileInfoLayout, TextView tvFileSize) {
        // A localFieldCount of 0 means no observable fields are tracked, so no listener slots are
        // reserved.
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.reuploadButton = reuploadButton;
        this.ivSignBack = ivSignBack;
        this.previewImage = previewImage;
        this.fileNameText = fileNameText;
        this.signBackView = signBackView;
        this.fileInfoLayout = fileInfoLayout;
        this.tvFileSize = tvFileSize;
        // These three are not constructor parameters. findViewById searches root and its
        // descendants, so a layout without one of these ids leaves that field null instead of
        // failing.
        this.backButton = root.findViewById(R.id.backButton);
        this.statusIcon = root.findViewById(R.id.statusIcon);
        this.loader = root.findViewById(R.id.loader);
    }
}
