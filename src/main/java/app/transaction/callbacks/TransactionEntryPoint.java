package app.transaction.callbacks;

/**
 * Hilt entry point of BseTransactionActivity: the activity component (AppDependencies) implements
 * it, and the activity casts its generated component to it once its context is available. The
 * activity has no injected members, so it declares none.
 */
public interface TransactionEntryPoint {
}
