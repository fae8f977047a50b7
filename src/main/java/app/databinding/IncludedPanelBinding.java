/*
 * Abstract binding holding a LinearLayout and the TitleSubtitleBinding of an included panel. The
 * base gets one local field slot, where the plain holders here pass zero.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.LinearLayout;

public abstract class IncludedPanelBinding extends ViewDataBinding {

    public final LinearLayout container;
    public final TitleSubtitleBinding panel;

    public IncludedPanelBinding(DataBindingComponent _bindingComponent, View _root
        , TitleSubtitleBinding panel
        , LinearLayout container
    ) {
        super(_bindingComponent, _root, 1);
        this.panel = panel;
        this.container = container;
    }

}
