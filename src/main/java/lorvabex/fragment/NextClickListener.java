package lorvabex.fragment;

import android.view.View;

public final class NextClickListener implements View.OnClickListener {
    public final delayedExpandRunnable fragment;

    public NextClickListener(final delayedExpandRunnable fragment) {
        this.fragment = fragment;
    }

    /**
     * Moves the report period one step forward through changePeriod with "next".
     */
    public void onClick(final View view) {
        final delayedExpandRunnable fragment = this.fragment;
        final String period = fragment.period;
        delayedExpandRunnable.changePeriod(fragment, "next");
    }
}
