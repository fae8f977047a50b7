/*
 * Reveals text one step per tick. animateText stores the whole text, resets index, clears the view
 * and posts ticker on a main-looper handler after delay. The ticker is a TypeWriterTicker built
 * with this view; fullText, index, delay and handler are public fields it can use. Pending ticks
 * are removed before each new run and when the view is detached.
 */
package lorvabex.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.util2.TypeWriterTicker;

/** A text view that types its text out one character at a time (animateText). */
public class TypeWriter extends AppCompatTextView {

    public CharSequence fullText = "";
    public int index;
    /**
     * In milliseconds; the first tick of animateText is posted after one delay.
     */
    public long delay = 60;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable ticker = new TypeWriterTicker(this);

    public TypeWriter(Context context) {
        super(context);
    }

    public TypeWriter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TypeWriter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Types text out from the start, one character every delay ms. */
    public void animateText(CharSequence text) {
        // A null text is treated as empty.
        fullText = text == null ? "" : text;
        index = 0;
        setText("");
        // Cancels a run still in progress, so two calls do not run interleaved chains.
        handler.removeCallbacks(ticker);
        handler.postDelayed(ticker, delay);
    }

    public void setCharacterDelay(long millis) {
        // animateText uses the value set at the time it is called.
        delay = millis;
    }

    @Override
    protected void onDetachedFromWindow() {
        // The handler runs on the main looper, which outlives the view, so pending ticks are
        // removed to stop them firing after detach.
        handler.removeCallbacks(ticker);
        super.onDetachedFromWindow();
    }
}
