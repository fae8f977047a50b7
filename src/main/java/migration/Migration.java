package migration;

import database.SupportConnection;

import db.SupportSQLiteDatabase;

import lang.MigrationException;

import sqlite.SQLiteConnection;

/**
 * Base for one schema step; a subclass overrides whichever migrate overload matches the connection
 * it is run with.
 */
public abstract class Migration {
	public final int startVersion;
	public final int endVersion;
	
	/// Creates a new migration between {@code startVersion} and {@code endVersion}.
	public Migration(int startVersion, int endVersion) {
		this.startVersion = startVersion;
		this.endVersion = endVersion;
	}
	
	/// Executes all queries in the method to migrate from [startVersion] to [endVersion].
	///
	/// Unless overridden, the database wrapped by a [SupportConnection] is passed on to
	/// [migrate(SupportSQLiteDatabase)]; any other connection is rejected.
	public void migrate(SQLiteConnection connection) {
		// Only a SupportConnection carries a SupportSQLiteDatabase to hand on, so any other
		// connection needs this overload overridden.
		if (connection instanceof SupportConnection c) {
			migrate(c.database);
		} else
			throw new MigrationException("Migration functionality with a provided SQLiteDriver requires overriding the migrate(SQLiteConnection) function.", 0);
	}
	
	/// Executes all queries in the method to migrate from [startVersion] to [endVersion] using
	/// [SupportSQLiteDatabase].
	///
	/// Must be overridden; the default implementation always throws.
	public void migrate(SupportSQLiteDatabase db) {
		throw new MigrationException("Migration functionality with a SupportSQLiteDatabase (without a provided SQLiteDriver) requires overriding the migrate(SupportSQLiteDatabase) function.", 0);
	}
}
