// Stand-in for the device's media store (authority "media") as a device in legacy storage runs it:
// it takes rows that carry "_data", which Robolectric's own media store refuses. The launcher and
// the tests register it; the app only inserts into it.
package host;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public class LegacyMediaStore extends ContentProvider {

    /** Each row with the uri it was inserted at. */
    public final List<Uri> uris = new ArrayList<>();
    public final List<ContentValues> rows = new ArrayList<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        rows.add(new ContentValues(values));
        Uri row = ContentUris.withAppendedId(uri, rows.size());
        uris.add(row);
        return row;
    }

    /** The "_data" and "mime_type" of the rows inserted at this table. */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Projection, selection and sort are ignored here, unlike the device's media store.
        MatrixCursor cursor = new MatrixCursor(new String[]{"_data", "mime_type"});
        for (int i = 0; i < rows.size(); i++) {
            if (uris.get(i).toString().startsWith(uri.toString() + "/")) {
                cursor.addRow(new Object[]{rows.get(i).getAsString("_data"), rows.get(i).getAsString("mime_type")});
            }
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    /**
     * Deletes nothing here, unlike the device's media store.
     */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
