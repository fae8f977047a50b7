package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/activity_top_scheme: the top-schemes screen, whose views (the included
 * content_top_scheme's) TopSchemeBinding holds.
 */
public class ActivityTopSchemeBinding extends TopSchemeBinding {

    public ActivityTopSchemeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
