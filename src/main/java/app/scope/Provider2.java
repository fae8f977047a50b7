package app.scope;

/**
 * Type that ScopedProvider.wrap accepts and returns. It declares no members of its own.
 */
public interface Provider2 extends o8.a_2 {
}
