/* Stand-in for the host's contacts provider (ContactsContract, authority com.android.contacts) for tests
 * and runs under Robolectric, which has none: the tables and columns the app reads and writes, in an
 * in-memory SQLite database. Register it with Robolectric.setupContentProvider(ContactsProviderStandIn.class,
 * ContactsContract.AUTHORITY) or ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, provider). */
package vn.com.eltaria.host;

import android.content.ContentProvider;
import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.OperationApplicationException;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds;
import android.telephony.PhoneNumberUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * No permission is checked here; on a device, reading contacts needs READ_CONTACTS and changing
 * them needs WRITE_CONTACTS.
 */
public class ContactsProviderStandIn extends ContentProvider {
    private static final int CONTACTS = 1;
    private static final int CONTACTS_ID = 2;
    private static final int CONTACTS_PHOTO = 3;
    private static final int RAW_CONTACTS = 4;
    private static final int RAW_CONTACTS_ID = 5;
    private static final int DATA = 6;
    private static final int DATA_ID = 7;
    private static final int PHONES = 8;
    private static final int PHONE_LOOKUP = 9;

    private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        String a = ContactsContract.AUTHORITY;
        MATCHER.addURI(a, "contacts", CONTACTS);
        MATCHER.addURI(a, "contacts/#", CONTACTS_ID);
        MATCHER.addURI(a, "contacts/#/photo", CONTACTS_PHOTO);
        MATCHER.addURI(a, "raw_contacts", RAW_CONTACTS);
        MATCHER.addURI(a, "raw_contacts/#", RAW_CONTACTS_ID);
        MATCHER.addURI(a, "data", DATA);
        MATCHER.addURI(a, "data/#", DATA_ID);
        MATCHER.addURI(a, "data/phones", PHONES);
        MATCHER.addURI(a, "phone_lookup/*", PHONE_LOOKUP);
    }

    // Columns of a contact computed from its raw contacts' data rows, as the real provider's views give them.
    private static final String NAME = "(SELECT n.data1 FROM data n JOIN raw_contacts nr ON n.raw_contact_id = nr._id"
            + " WHERE nr.contact_id = c._id AND n.mimetype = '" + CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE + "' LIMIT 1)";
    private static final String HAS_PHOTO = "EXISTS (SELECT 1 FROM data p JOIN raw_contacts pr ON p.raw_contact_id = pr._id"
            + " WHERE pr.contact_id = c._id AND p.mimetype = '" + CommonDataKinds.Photo.CONTENT_ITEM_TYPE + "' AND p.data15 IS NOT NULL)";
    private static final String PHOTO_URI = "CASE WHEN " + HAS_PHOTO + " THEN 'content://" + ContactsContract.AUTHORITY
            + "/contacts/' || c._id || '/photo' END";
    private static final String HAS_PHONE = "EXISTS (SELECT 1 FROM data h JOIN raw_contacts hr ON h.raw_contact_id = hr._id"
            + " WHERE hr.contact_id = c._id AND h.mimetype = '" + CommonDataKinds.Phone.CONTENT_ITEM_TYPE + "')";
    /**
     * display_name_alt and sort_key repeat display_name here. On a device, display_name_alt holds
     * the family-name-first form, and a contact with no structured name takes its display name
     * from another row, such as a nickname, organization, email or phone number. Here all three
     * columns are null for such a contact.
     */
    private static final String CONTACT_COLUMNS = NAME + " AS display_name, " + NAME + " AS display_name_alt, "
            + NAME + " AS sort_key, c.starred, c.custom_ringtone, c.send_to_voicemail, c.pinned, c.lookup, "
            + PHOTO_URI + " AS photo_uri, " + PHOTO_URI + " AS photo_thumb_uri, " + HAS_PHONE + " AS has_phone_number";

    private final SQLiteDatabase db = SQLiteDatabase.create(null);

    public ContactsProviderStandIn() {
        db.execSQL("CREATE TABLE contacts (_id INTEGER PRIMARY KEY AUTOINCREMENT, starred INTEGER NOT NULL DEFAULT 0,"
                + " custom_ringtone TEXT, send_to_voicemail INTEGER NOT NULL DEFAULT 0, pinned INTEGER NOT NULL DEFAULT 0, lookup TEXT)");
        db.execSQL("CREATE TABLE raw_contacts (_id INTEGER PRIMARY KEY AUTOINCREMENT, contact_id INTEGER,"
                + " account_type TEXT, account_name TEXT, deleted INTEGER NOT NULL DEFAULT 0)");
        StringBuilder data = new StringBuilder("CREATE TABLE data (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " raw_contact_id INTEGER NOT NULL, mimetype TEXT NOT NULL, is_primary INTEGER NOT NULL DEFAULT 0,"
                + " is_super_primary INTEGER NOT NULL DEFAULT 0");
        for (int i = 1; i <= 15; i++) {
            data.append(", data").append(i);
        }
        db.execSQL(data.append(")").toString());
        db.execSQL("CREATE VIEW view_contacts AS SELECT c._id, " + CONTACT_COLUMNS + " FROM contacts c");
        db.execSQL("CREATE VIEW view_raw_contacts AS SELECT r.*, c.starred, c.custom_ringtone FROM raw_contacts r"
                + " JOIN contacts c ON r.contact_id = c._id");
        db.execSQL("CREATE VIEW view_data AS SELECT d.*, r.contact_id, r.account_type, r.account_name, " + CONTACT_COLUMNS
                + " FROM data d JOIN raw_contacts r ON d.raw_contact_id = r._id JOIN contacts c ON r.contact_id = c._id");
        db.execSQL("CREATE VIEW view_phone_lookup AS SELECT contact_id AS _id, contact_id, display_name, lookup, starred,"
                + " custom_ringtone, photo_uri, photo_thumb_uri, has_phone_number, data1 AS number, data2 AS type,"
                + " data3 AS label, _id AS data_id FROM view_data WHERE mimetype = '" + CommonDataKinds.Phone.CONTENT_ITEM_TYPE + "'");
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        // Every URI gives null here, where the device's contacts provider answers with the MIME
        // type of each contacts, raw contacts and data URI.
        return null;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        switch (MATCHER.match(uri)) {
            case CONTACTS:
                return db.query("view_contacts", projection, selection, selectionArgs, null, null, sortOrder);
            case CONTACTS_ID:
                return db.query("view_contacts", projection, withId(selection), withId(selectionArgs, uri), null, null, sortOrder);
            case RAW_CONTACTS:
                return db.query("view_raw_contacts", projection, selection, selectionArgs, null, null, sortOrder);
            case RAW_CONTACTS_ID:
                return db.query("view_raw_contacts", projection, withId(selection), withId(selectionArgs, uri), null, null, sortOrder);
            case DATA:
                return db.query("view_data", projection, selection, selectionArgs, null, null, sortOrder);
            case DATA_ID:
                return db.query("view_data", projection, withId(selection), withId(selectionArgs, uri), null, null, sortOrder);
            case PHONES:
                return db.query("view_data", projection, and("mimetype = ?", selection),
                        concat(new String[]{CommonDataKinds.Phone.CONTENT_ITEM_TYPE}, selectionArgs), null, null, sortOrder);
            case PHONE_LOOKUP:
                return phoneLookup(uri.getLastPathSegment(), projection);
        }
        throw new IllegalArgumentException("Unknown URI " + uri);
    }

    // The phone rows whose number is the same phone number as the one looked up, as PhoneLookup columns.
    private Cursor phoneLookup(String number, String[] projection) {
        List<String> ids = new ArrayList<>();
        StringBuilder in = new StringBuilder();
        Cursor phones = db.query("view_phone_lookup", new String[]{"data_id", "number"}, null, null, null, null, null);
        while (phones.moveToNext()) {
            if (PhoneNumberUtils.compare(number, phones.getString(1))) {
                ids.add(phones.getString(0));
                in.append(in.length() == 0 ? "?" : ",?");
            }
        }
        phones.close();
        return db.query("view_phone_lookup", projection, "data_id IN (" + in + ")", ids.toArray(new String[0]), null, null, null);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long id;
        switch (MATCHER.match(uri)) {
            case RAW_CONTACTS:
                // Each new raw contact gets a contact of its own.
                long contactId = db.insertOrThrow("contacts", "lookup", new ContentValues());
                ContentValues lookup = new ContentValues();
                // The lookup key is the contact id as text, for example "7"; on a device it is an
                // encoded key that the provider builds, not the id.
                lookup.put("lookup", String.valueOf(contactId));
                db.update("contacts", lookup, "_id = ?", new String[]{String.valueOf(contactId)});
                ContentValues raw = new ContentValues(values);
                raw.put("contact_id", contactId);
                id = db.insertOrThrow("raw_contacts", null, raw);
                break;
            case DATA:
                id = db.insertOrThrow("data", null, values);
                break;
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }
        notifyChange();
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int count;
        switch (MATCHER.match(uri)) {
            case CONTACTS:
            case CONTACTS_ID:
                // Only the contact's own options can be set; other keys are ignored, as on a device.
                ContentValues options = new ContentValues();
                for (String key : new String[]{"starred", "custom_ringtone", "send_to_voicemail", "pinned"}) {
                    if (values.containsKey(key)) {
                        options.put(key, values.getAsString(key));
                    }
                }
                if (options.size() == 0) {
                    return 0;
                }
                count = MATCHER.match(uri) == CONTACTS_ID
                        ? db.update("contacts", options, withId(selection), withId(selectionArgs, uri))
                        : db.update("contacts", options, selection, selectionArgs);
                break;
            case RAW_CONTACTS:
                count = db.update("raw_contacts", values, selection, selectionArgs);
                break;
            case DATA:
                count = db.update("data", values, "_id IN (SELECT _id FROM view_data WHERE " + orAll(selection) + ")", selectionArgs);
                break;
            case DATA_ID:
                count = db.update("data", values, "_id IN (SELECT _id FROM view_data WHERE " + withId(selection) + ")",
                        withId(selectionArgs, uri));
                break;
            // raw_contacts/#, like any URI not listed above, throws here, while a device's
            // provider updates a single raw contact by its id.
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }
        notifyChange();
        return count;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int count;
        switch (MATCHER.match(uri)) {
            case CONTACTS:
            case CONTACTS_ID:
                String[] args = MATCHER.match(uri) == CONTACTS_ID ? withId(selectionArgs, uri) : selectionArgs;
                String where = MATCHER.match(uri) == CONTACTS_ID ? withId(selection) : orAll(selection);
                // Rows are removed outright here, while on a device the raw contacts of a synced
                // account are only marked deleted = 1 until their sync adapter removes them.
                db.delete("data", "raw_contact_id IN (SELECT _id FROM raw_contacts WHERE contact_id IN"
                        + " (SELECT _id FROM view_contacts WHERE " + where + "))", args);
                db.delete("raw_contacts", "contact_id IN (SELECT _id FROM view_contacts WHERE " + where + ")", args);
                count = db.delete("contacts", "_id IN (SELECT _id FROM view_contacts WHERE " + where + ")", args);
                break;
            case DATA:
                count = db.delete("data", "_id IN (SELECT _id FROM view_data WHERE " + orAll(selection) + ")", selectionArgs);
                break;
            case DATA_ID:
                count = db.delete("data", "_id IN (SELECT _id FROM view_data WHERE " + withId(selection) + ")",
                        withId(selectionArgs, uri));
                break;
            // raw_contacts and raw_contacts/# throw here, while a device's provider deletes raw
            // contacts through both.
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }
        notifyChange();
        return count;
    }

    // A batch is one transaction, as on a device: a failing operation leaves nothing of the batch.
    @Override
    public ContentProviderResult[] applyBatch(ArrayList<ContentProviderOperation> operations)
            throws OperationApplicationException {
        db.beginTransaction();
        try {
            ContentProviderResult[] results = super.applyBatch(operations);
            db.setTransactionSuccessful();
            return results;
        } finally {
            db.endTransaction();
        }
    }

    // contacts/#/photo: the contact's photo bytes.
    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        if (MATCHER.match(uri) != CONTACTS_PHOTO) {
            throw new FileNotFoundException(uri.toString());
        }
        Cursor cursor = db.query("view_data", new String[]{"data15"}, "contact_id = ? AND mimetype = ? AND data15 IS NOT NULL",
                new String[]{uri.getPathSegments().get(1), CommonDataKinds.Photo.CONTENT_ITEM_TYPE}, null, null, null);
        try {
            if (!cursor.moveToFirst()) {
                throw new FileNotFoundException(uri.toString());
            }
            File file = File.createTempFile("photo", ".img");
            file.deleteOnExit();
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(cursor.getBlob(0));
            }
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        } catch (IOException e) {
            throw new FileNotFoundException(e.getMessage());
        } finally {
            cursor.close();
        }
    }

    private void notifyChange() {
        if (getContext() != null) {
            getContext().getContentResolver().notifyChange(ContactsContract.AUTHORITY_URI, null);
        }
    }

    private static String orAll(String selection) {
        return selection == null || selection.isEmpty() ? "1" : selection;
    }

    private static String and(String first, String selection) {
        return selection == null || selection.isEmpty() ? first : first + " AND (" + selection + ")";
    }

    static String withId(String selection) {
        return and("_id = ?", selection);
    }

    static String[] withId(String[] selectionArgs, Uri uri) {
        return concat(new String[]{uri.getPathSegments().get(1)}, selectionArgs);
    }

    private static String[] concat(String[] first, String[] rest) {
        if (rest == null) {
            return first;
        }
        String[] all = new String[first.length + rest.length];
        System.arraycopy(first, 0, all, 0, first.length);
        System.arraycopy(rest, 0, all, first.length, rest.length);
        return all;
    }
}
