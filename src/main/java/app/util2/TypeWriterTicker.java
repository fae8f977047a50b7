package app.util2;

import lorvabex.utils.TypeWriter;

// shows one more character of the TypeWriter's text per run
public final class TypeWriterTicker implements Runnable {

    // the TypeWriter instance for controlling animation
    public final TypeWriter typeWriter;

    public TypeWriterTicker(TypeWriter typeWriter) {
        this.typeWriter = typeWriter;
    }

    @Override
    public void run() {
        // show the text up to the current index, then advance it
        TypeWriter typeWriter = this.typeWriter;
        // Post-increment: starting from index 0, the text "abc" shows "", "a", "ab", "abc" over
        // four runs.
        typeWriter.setText(typeWriter.fullText.subSequence(0, typeWriter.index++));

        // schedule the next character while text remains
        if (typeWriter.index <= typeWriter.fullText.length()) {
            // The check uses <=, so the run that shows the full text still gets scheduled. It
            // stops once index passes the length.
            typeWriter.handler.postDelayed(typeWriter.ticker, typeWriter.delay);
        }
    }
}
