/* Stand-in for the persistence library's database configuration: the cursor factory to open with. */
package persistence;

import android.database.sqlite.SQLiteDatabase;

public class OpenHelperConfig {
    public SQLiteDatabase.CursorFactory factory;
}
