package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import e1.c_2;
import e1.i_2;

/**
 * Base holder for a toolbar and its icon; both fields are assigned once and never change.
 */
public abstract class ToolbarBinding extends i_2 {
    public final Toolbar toolbar;
    public final ImageView toolbarIcon;

    public ToolbarBinding(c_2 bindingComponent, View root,
                                             Toolbar toolbar, ImageView toolbarIcon) {
        super(0, root, bindingComponent);
        this.toolbar = toolbar;
        this.toolbarIcon = toolbarIcon;
    }
}
