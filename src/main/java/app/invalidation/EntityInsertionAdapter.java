package app.invalidation;

import sqlite.SqlStatement;

/**
 * Writes one kind of entity as rows of its table: createQuery gives the INSERT statement, bind
 * puts the entity's fields into its parameters.
 */
public abstract class EntityInsertionAdapter {
    public abstract String createQuery();

    public abstract void bind(SqlStatement statement, Object entity);
}
