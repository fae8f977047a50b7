package app.broker.form;

/**
 * Hilt entry point of a form page fragment: the singleton component (AppModule) implements it, and the
 * fragment casts its generated component to it before reading its injected services.
 */
public interface FormPageEntryPoint {
}
