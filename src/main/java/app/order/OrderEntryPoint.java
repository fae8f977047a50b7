package app.order;

/**
 * Marks the application-level dependency holder as serving the order screens (the Hilt entry
 * point the singleton component implements; the screens take their session from it).
 */
public interface OrderEntryPoint {
}
