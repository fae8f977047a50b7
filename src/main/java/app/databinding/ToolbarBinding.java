/*
 * Abstract binding holding a toolbar and its icon, with ivBack as a second name for the icon and
 * tvTitle found by id under the root.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import android.widget.TextView;

public abstract class ToolbarBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final ImageView toolbarIcon;
    public final ImageView ivBack;
    public final TextView tvTitle;

    public ToolbarBinding(DataBindingComponent bindingComponent, View root,
                                             Toolbar toolbar, ImageView toolbarIcon) {
        super(bindingComponent, root, 0);
        this.toolbar = toolbar;
        this.toolbarIcon = toolbarIcon;
        // The same ImageView as toolbarIcon.
        this.ivBack = this.toolbarIcon;
        // Not a constructor parameter: it is found in the root's subtree, and it is null if no
        // view there has this id.
        this.tvTitle = root.findViewById(R.id.tvTitle);
    }
}
