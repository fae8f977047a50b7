package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

public abstract class IncludedPanelBinding extends e1.i_2 {

    public final LinearLayout container;
    public final TitleSubtitleBinding panel;

    public IncludedPanelBinding(e1.c_2 _bindingComponent, View _root
        , TitleSubtitleBinding panel
        , LinearLayout container
    ) {
        // Passes 1 where the other abstract bindings here pass 0. It is also the only one holding
        // another binding, panel.
        super(1, _root, _bindingComponent);
        this.panel = panel;
        this.container = container;
    }

}
