package app.callbacks3;

import m3.e_2;

/**
 * Each exception reported through e_2 is discarded and nothing is rethrown.
 */
public final class ExceptionCallback implements e_2 {

    @Override
    public void c(Exception error) {
        // Failures are ignored
    }
}
