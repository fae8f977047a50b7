package app.fd;

/**
 * Injector of the FD and share/bond screens (FdFormFragment, ShareBondFragment,
 * TransactionListFragment2): the component that builds them implements it. Their Hilt bases inject
 * the session straight from the component's holder, so it declares no method of its own.
 */
public interface FdEntryPoint {
}
