/*
 * Helpers around Cursor: two column lookups that retry with the name wrapped in backticks, and a
 * copy of a cursor's remaining rows into an in-memory MatrixCursor that closes the source.
 */
package app.util.io;

import android.database.Cursor;
import android.database.MatrixCursor;

public class CursorUtils {
    /**
     * Tries the plain name first, then the backtick-quoted form, so a column reported as `id`
     * still matches a request for id. Only the quoted lookup can throw, when neither name exists.
     */
    public static int getColumnIndexOrThrowQuoted(Cursor c, String columnName) {
        int index = c.getColumnIndex(columnName);
        if (index >= 0) return index;

        return c.getColumnIndexOrThrow("`" + columnName + "`");
    }

    /**
     * Same two-step lookup, but returns getColumnIndex's -1 instead of throwing when neither name
     * matches.
     */
    public static int getColumnIndexQuoted(Cursor c, String columnName) {
        int index = c.getColumnIndex(columnName);
        if (index >= 0) return index;

        return c.getColumnIndex("`" + columnName + "`");
    }

    /**
     * Copies rows from the cursor's current position onward and keeps each cell's type: integers
     * as Long, floats as Double, strings, blobs as byte arrays, and nulls. The source is closed in
     * every case, even when a step throws, so callers must not use it afterwards.
     */
    public static Cursor copyToMatrixCursor(Cursor raw) {
        try {
            // getCount only sets the matrix's initial row capacity.
            final MatrixCursor mc = new MatrixCursor(raw.getColumnNames(), raw.getCount());

            while (raw.moveToNext()) {
                final Object[] columns = new Object[raw.getColumnCount()];

                for (int i = 0; i < raw.getColumnCount(); i++) {
                    switch (raw.getType(i)) {
                        case Cursor.FIELD_TYPE_NULL:
                            columns[i] = null;
                            break;
                        case Cursor.FIELD_TYPE_INTEGER:
                            columns[i] = raw.getLong(i);
                            break;
                        case Cursor.FIELD_TYPE_FLOAT:
                            columns[i] = raw.getDouble(i);
                            break;
                        case Cursor.FIELD_TYPE_STRING:
                            columns[i] = raw.getString(i);
                            break;
                        case Cursor.FIELD_TYPE_BLOB:
                            columns[i] = raw.getBlob(i);
                            break;
                        default:
                            // A type code outside the five handled ones aborts the copy; the
                            // finally block still closes the source.
                            throw new IllegalStateException();
                    }
                }

                mc.addRow(columns);
            }

            return mc;
        } finally {
            raw.close();
        }
    }
}
