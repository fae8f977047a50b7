package migration;

import androidx.room.driver.SupportSQLiteConnection;

import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.NotImplementedError;

import androidx.sqlite.SQLiteConnection;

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
	/// Unless overridden, the database wrapped by a [SupportSQLiteConnection] is passed on to
	/// [migrate(SupportSQLiteDatabase)]; any other connection is rejected.
	public void migrate(SQLiteConnection connection) {
		// Only a SupportSQLiteConnection carries a SupportSQLiteDatabase to hand on, so any other
		// connection needs this overload overridden.
		if (connection instanceof SupportSQLiteConnection c) {
			migrate(c.getDb());
		} else
			throw new NotImplementedError("Migration functionality with a provided SQLiteDriver requires overriding the migrate(SQLiteConnection) function.");
	}
	
	/// Executes all queries in the method to migrate from [startVersion] to [endVersion] using
	/// [SupportSQLiteDatabase].
	///
	/// Must be overridden; the default implementation always throws.
	public void migrate(SupportSQLiteDatabase db) {
		throw new NotImplementedError("Migration functionality with a SupportSQLiteDatabase (without a provided SQLiteDriver) requires overriding the migrate(SupportSQLiteDatabase) function.");
	}
}
