/*
 * Static helper that builds a BlendModeColorFilter from a colour int and a blend mode.
 */
package lorvabex.ui.callbacks;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;

public abstract class ColorFilterUtils {
    public static BlendModeColorFilter createColorFilter(int color, BlendMode mode) {
        return new BlendModeColorFilter(color, mode);
    }
}
