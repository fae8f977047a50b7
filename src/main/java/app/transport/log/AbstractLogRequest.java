package app.transport.log;

/**
 * Base of LogRequest; equals accepts any instance of it.
 */
public abstract class AbstractLogRequest {
}
