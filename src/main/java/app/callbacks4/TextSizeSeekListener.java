/*
 * Turns seek bar moves into a font scale on TextSizeActivity and applies it right away.
 */
package app.callbacks4;

import android.widget.SeekBar;

import lorvabex.activity.TextSizeActivity;

public final class TextSizeSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final TextSizeActivity activity;

    public TextSizeSeekListener(TextSizeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seek, int newint, boolean isTouch) {
        activity.fontProgress = newint;
        // Each step adds 5%: progress 0 gives 1.0, progress 4 gives 1.2. This runs for
        // programmatic moves too, not only touches.
        activity.fontScale = newint * 0.05F + 1.0F;
        activity.applyFontScale();
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seek) {}

    @Override
    public final void onStopTrackingTouch(SeekBar seek) {}
}
