/*
 * Holds the text-size screen's views as fields. Eight come from the subclass's constructor call,
 * and backButton is looked up here by id. The 0 passed to ViewDataBinding means no fields are
 * observed.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout/activity_text_size: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class AbstractMediaBinding extends ViewDataBinding {
    public final Button applyButton;
    public final Button resetButton;
    public final SeekBar seekBar;
    public final ImageView imageView;
    public final TextView bodyText;
    public final TextView extraLargeText;
    public final TextView largeText;
    public final TextView smallText;
    public final Button backButton;

    protected AbstractMediaBinding(DataBindingComponent bindingComponent, View root, Button applyButton, Button resetButton, SeekBar seekBar, ImageView imageView, TextView bodyText, TextView extraLargeText, TextView largeText, TextView smallText) {
        super(bindingComponent, root, 0);
        this.applyButton = applyButton;
        this.resetButton = resetButton;
        this.seekBar = seekBar;
        this.imageView = imageView;
        this.bodyText = bodyText;
        this.extraLargeText = extraLargeText;
        this.largeText = largeText;
        this.smallText = smallText;
        // Looked up on root in this base class rather than passed in. It is null when the layout
        // has no view with that id, and a view of an unrelated type there makes the assignment
        // throw.
        this.backButton = root.findViewById(R.id.backButton);
    }
}
