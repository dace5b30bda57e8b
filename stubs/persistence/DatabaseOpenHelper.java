/* Stand-in for the persistence library's copying open helper: keeps where the database comes from (name or file) and the helper it wraps. */
package persistence;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import sqlite.ClientResult;

public class DatabaseOpenHelper implements ClientResult {
    public final Context context;
    public final String name;
    public final java.io.File file;
    public final SQLiteDatabase.CursorFactory factory;
    public final ClientResult delegate;

    public DatabaseOpenHelper(Context context, String name, java.io.File file, SQLiteDatabase.CursorFactory factory, ClientResult delegate) {
        this.context = context;
        this.name = name;
        this.file = file;
        this.factory = factory;
        this.delegate = delegate;
    }
}
