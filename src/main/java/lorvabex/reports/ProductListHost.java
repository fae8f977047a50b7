package lorvabex.reports;

import android.widget.ImageView;

/**
 * A screen that sits under the toolbar and is told when the home icon is tapped on a home title
 * (ToolbarBackRunnable). Screens that have nothing to do there keep this default.
 */
public interface ProductListHost {

    default void onHomeClicked(ImageView icon) {
    }
}
