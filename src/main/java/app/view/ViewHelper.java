package app.view;

import android.view.View;

public abstract class ViewHelper {

    /**
     * Linear blend between a and b. Proportion 0 gives a and 1 gives b; for example, a=2, b=6 with
     * 0.25 gives 3.
     */
    public static float interpolate(float a, float b, float proportion) {
        return proportion * b + (1.0F - proportion) * a;
    }

    // Packs two consecutive characters into one value, the first shifted left by seven bits.
    public static final int charPairAt(int index, String str) {
        return (str.charAt(index) << 7) + str.charAt(index + 1);
    }

    public abstract View getChildView(int index);

    public abstract boolean hasContent();
}
