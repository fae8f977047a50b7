/*
 * Error subclass whose only state is the message passed to its constructor.
 */
package app.errors;

public final class LoggerInitError extends java.lang.Error {
    public LoggerInitError(String message) {
        super(message);
    }
}
