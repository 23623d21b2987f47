/* Stand-in for the host's call log provider (android.provider.CallLog.Calls, authority call_log) for tests
 * and runs under Robolectric, which has none: the calls table in an in-memory SQLite database. Register it
 * with Robolectric.setupContentProvider(CallLogProviderStandIn.class, CallLog.AUTHORITY) or
 * ShadowContentResolver.registerProviderInternal(CallLog.AUTHORITY, provider). */
package vn.com.eltaria.host;

import static vn.com.eltaria.host.ContactsProviderStandIn.withId;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.CallLog;

/**
 * Any caller may read and write these rows, because no permission is checked; on an Android device
 * the call log needs READ_CALL_LOG to query it and WRITE_CALL_LOG to change it.
 */
public class CallLogProviderStandIn extends ContentProvider {
    private static final int CALLS = 1;
    private static final int CALLS_ID = 2;

    private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        MATCHER.addURI(CallLog.AUTHORITY, "calls", CALLS);
        MATCHER.addURI(CallLog.AUTHORITY, "calls/#", CALLS_ID);
    }

    private final SQLiteDatabase db = SQLiteDatabase.create(null);

    public CallLogProviderStandIn() {
        db.execSQL("CREATE TABLE calls (_id INTEGER PRIMARY KEY AUTOINCREMENT, number TEXT, presentation INTEGER NOT NULL DEFAULT 1,"
                + " post_dial_digits TEXT NOT NULL DEFAULT '', via_number TEXT NOT NULL DEFAULT '', date INTEGER,"
                + " duration INTEGER, data_usage INTEGER, type INTEGER, features INTEGER NOT NULL DEFAULT 0,"
                + " subscription_component_name TEXT, subscription_id TEXT, phone_account_address TEXT,"
                + " new INTEGER, name TEXT, numbertype INTEGER, numberlabel TEXT, countryiso TEXT, voicemail_uri TEXT,"
                + " is_read INTEGER, geocoded_location TEXT, lookup_uri TEXT, matched_number TEXT, normalized_number TEXT,"
                + " photo_id INTEGER NOT NULL DEFAULT 0, photo_uri TEXT, formatted_number TEXT, transcription TEXT,"
                + " last_modified INTEGER DEFAULT 0)");
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        // Every URI gives null here, where the device's call log provider answers with the MIME
        // type of the calls directory or of a single call.
        return null;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String order = sortOrder == null ? CallLog.Calls.DEFAULT_SORT_ORDER : sortOrder;
        if (MATCHER.match(uri) == CALLS_ID) {
            return db.query("calls", projection, withId(selection), withId(selectionArgs, uri), null, null, order);
        }
        check(uri);
        return db.query("calls", projection, selection, selectionArgs, null, null, order);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        check(uri);
        ContentValues row = new ContentValues(values);
        row.put(CallLog.Calls.LAST_MODIFIED, System.currentTimeMillis());
        long id = db.insertOrThrow("calls", null, row);
        notifyChange();
        return ContentUris.withAppendedId(CallLog.Calls.CONTENT_URI, id);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        ContentValues row = new ContentValues(values);
        row.put(CallLog.Calls.LAST_MODIFIED, System.currentTimeMillis());
        int count;
        if (MATCHER.match(uri) == CALLS_ID) {
            count = db.update("calls", row, withId(selection), withId(selectionArgs, uri));
        } else {
            check(uri);
            count = db.update("calls", row, selection, selectionArgs);
        }
        notifyChange();
        return count;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int count;
        if (MATCHER.match(uri) == CALLS_ID) {
            count = db.delete("calls", withId(selection), withId(selectionArgs, uri));
        } else {
            check(uri);
            count = db.delete("calls", selection, selectionArgs);
        }
        notifyChange();
        return count;
    }

    private static void check(Uri uri) {
        if (MATCHER.match(uri) != CALLS) {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }
    }

    private void notifyChange() {
        if (getContext() != null) {
            getContext().getContentResolver().notifyChange(CallLog.Calls.CONTENT_URI, null);
        }
    }
}
