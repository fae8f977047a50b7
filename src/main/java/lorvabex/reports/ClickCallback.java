package lorvabex.reports;

import android.view.View;
import android.widget.ImageView;

/**
 * Receives the clicks of the toolbar icons (ToolbarFragment.listener). A screen that reacts to an
 * icon overrides onClick and looks at the view's id; the home icon on a home title goes through
 * onHomeClicked, which hands it to onClick as well.
 */
public interface ClickCallback extends ProductListHost {

    default void onClick(View view) {
        onToolbarClick(view);
    }

    /** What a screen does on a toolbar icon, for screens that override this rather than onClick. */
    default void onToolbarClick(View view) {
    }

    default void onIconClick(ImageView icon) {
        onClick(icon);
    }

    @Override
    default void onHomeClicked(ImageView icon) {
        onClick(icon);
    }
}
