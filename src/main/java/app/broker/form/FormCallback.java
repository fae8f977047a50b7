package app.broker.form;

/**
 * Hilt entry point of HiltFragmentBaseB (SchemeSearchFragment): the singleton component (AppModule) implements it, and the
 * fragment casts its generated component to it before reading its injected services.
 */
public interface FormCallback {
}
