package app.fd;

/**
 * Second injector of the other-asset screens (the share/bond base HiltBaseFragment): the component
 * implements it beside FdEntryPoint. Injection reads the session from the component's holder, so
 * it declares no method of its own.
 */
public interface Marker0 {
}
