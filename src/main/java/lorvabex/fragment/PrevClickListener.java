package lorvabex.fragment;

import android.view.View;

public final class PrevClickListener implements View.OnClickListener {
    public final delayedExpandRunnable fragment;

    public PrevClickListener(final delayedExpandRunnable fragment) {
        this.fragment = fragment;
    }

    /**
     * Moves the report period one step back through changePeriod with "prev".
     */
    public void onClick(final View view) {
        final delayedExpandRunnable fragment = this.fragment;
        final String period = fragment.period;
        delayedExpandRunnable.changePeriod(fragment, "prev");
    }
}
