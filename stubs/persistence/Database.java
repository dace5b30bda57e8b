/* Stand-in for the persistence library's database: wraps Android's SQLiteDatabase and makes the SystemIdInfo table. */
package persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;

public class Database {
    public final SQLiteDatabase db;

    public Database(SQLiteDatabase db) {
        this.db = db;
        db.execSQL("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`))");
    }

    // This stand-in has no suspending transactions; it checks only that the database is still open.
    public void assertNotSuspended() {
        if (!db.isOpen()) {
            throw new IllegalStateException("Database is closed");
        }
    }

    public void beginTransaction() {
        db.beginTransaction();
    }

    public void setTransactionSuccessful() {
        db.setTransactionSuccessful();
    }

    public void endTransaction() {
        db.endTransaction();
    }

    // Runs the statement's SQL with its bound values, nulls included.
    public Cursor query(QueryStatement statement) {
        return db.rawQueryWithFactory((database, driver, table, query) -> {
            for (int i = 0; i < statement.args.length; i++) {
                if (statement.args[i] == null) {
                    query.bindNull(i + 1);
                } else {
                    query.bindString(i + 1, statement.args[i]);
                }
            }
            return new SQLiteCursor(driver, table, query);
        }, statement.sql, null, null);
    }
}
