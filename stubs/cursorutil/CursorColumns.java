/* Stand-in for the persistence library's cursor helper: the index of a named column, -1 when missing. */
package cursorutil;

import android.database.Cursor;

public final class CursorColumns {
    public static int indexOf(Cursor cursor, String name) {
        // Room also tries the name in backticks; this stub does not.
        return cursor.getColumnIndex(name);
    }
}
