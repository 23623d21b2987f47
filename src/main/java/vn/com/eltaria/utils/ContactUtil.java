/*
 * Builds Android contacts-provider batch operations that create and edit device contacts from the
 * app's Contact model, and offers helpers to list and pick ringtones. addContact queues one
 * raw-contact insert followed by data-row inserts that back-reference it, applies them in a single
 * applyBatch call, then looks up the new aggregate contact id to set a custom ringtone. update
 * collects per-kind delete-then-insert or in-place update operations keyed by an existing contact
 * id, applies them together, then sets the ringtone. The list and update helpers only append to
 * the caller's ops list, and nothing reaches the provider until applyBatch runs. The update
 * helpers query the raw contact id while the operations are being built, so the contact must
 * already exist when update is called.
 */
package vn.com.eltaria.utils;

import android.app.Activity;
import android.content.ContentProviderOperation;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.OperationApplicationException;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.RemoteException;
import android.provider.ContactsContract;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.torteren.thephone.call.dialer.R;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import vn.com.eltaria.model.contact.Address;
import vn.com.eltaria.model.contact.Birthday;
import vn.com.eltaria.model.contact.Contact;
import vn.com.eltaria.model.contact.ContactAccount;
import vn.com.eltaria.model.contact.EmailContact;
import vn.com.eltaria.model.contact.PhoneNumber;
import vn.com.eltaria.model.contact.RelateName;
import vn.com.eltaria.model.contact.Social;
import vn.com.eltaria.model.contact.Website;
import vn.com.eltaria.ui.callback.EventListener;
import vn.talvelor.base.util.Log;

/**
 * Holds no state: every member is static, and all work flows through the ops list and the Context
 * passed in.
 */
public class ContactUtil {

    /**
     * Creates one contact from contact plus an optional photo uri. On success it shows a toast and
     * calls listener.onFinish. On a RemoteException or OperationApplicationException it returns
     * without doing either. A FileNotFoundException from opening the photo uri propagates before
     * anything is written.
     */
    public static void addContact(Context context, Uri uri, Contact contact, EventListener listener) throws FileNotFoundException {


        ArrayList<ContentProviderOperation> ops = new ArrayList<>();
        // Read before the first add, so it is 0. The raw-contact insert becomes result 0, and
        // every later withValueBackReference(..., rawContactID) resolves to the id of that new
        // row.
        int rawContactID = ops.size();
        // Null account type and name create a raw contact that is not tied to any sync account.
        ops.add(ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)
                .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null)
                .build());
        // Display, given and family name go into one structured-name row linked to the raw contact
        // inserted above.
        ops.add(ContentProviderOperation
                .newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(
                        ContactsContract.CommonDataKinds.StructuredName.RAW_CONTACT_ID,
                        rawContactID)
                .withValue(ContactsContract.Data.MIMETYPE,
                        ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
                .withValue(
                        ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME,
                        contact.getName())
                .withValue(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME, contact.getGive_name())
                .withValue(ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME, contact.getFamily_name())
                .build()
        );
        // The note row is always inserted, even when getNote() returns null.
        ops.add(ContentProviderOperation
                .newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(
                        ContactsContract.CommonDataKinds.Note.RAW_CONTACT_ID,
                        rawContactID)
                .withValue(ContactsContract.Data.MIMETYPE,
                        ContactsContract.CommonDataKinds.Note.CONTENT_ITEM_TYPE)
                .withValue(
                        ContactsContract.CommonDataKinds.Note.NOTE,
                        contact.getNote())
                .build()
        );

        // addPhoto hard-codes back reference 0, which matches rawContactID only because the
        // raw-contact insert is the first operation in ops.
        addPhoto(uri, context, ops);
        // Each list helper adds one data row per list entry and none for a null or empty list. For
        // example, two numbers and one email add three rows after the name, note and photo rows.
        listPhone(ops, contact, rawContactID);
        listEmail(ops, contact, rawContactID);
        listUrl(ops, contact, rawContactID);
        listRelation(ops, contact, rawContactID);
        listSocial(ops, contact, rawContactID);
        listEvent(ops, contact, rawContactID);
        listAddress(ops, contact, rawContactID);
        // An organization row is written only when one is set. Only its company is stored, and it
        // is always typed as work.
        if (contact.getOrganization() != null) {
            ops.add(ContentProviderOperation
                    .newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(
                            ContactsContract.CommonDataKinds.Organization.RAW_CONTACT_ID,
                            rawContactID)
                    .withValue(ContactsContract.Data.MIMETYPE,
                            ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.Organization.DATA,
                            contact.getOrganization().getCompany())
                    .withValue(ContactsContract.CommonDataKinds.Organization.TYPE,
                            ContactsContract.CommonDataKinds.Organization.TYPE_WORK)
                    .build()
            );
        }

        try {
            // applyBatch returns one result per operation in list order, so index rawContactID (0)
            // holds the URI of the newly inserted raw contact.
            Uri rawContact = context.getContentResolver().applyBatch(ContactsContract.AUTHORITY, ops)[rawContactID].uri;
            // CONTACT_ID is read because the ringtone is set on the aggregate contact, whose id
            // only exists once the batch has been applied.
            Cursor cursor = context.getContentResolver().query(rawContact, new String[]{ContactsContract.RawContacts.CONTACT_ID}, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    // A throwaway Contact that carries just the new aggregate id and the requested
                    // ringtone, which are the only two values addringtone reads.
                    Contact added = new Contact(cursor.getString(0));
                    added.setRingtone(contact.getRingtone());
                    addringtone(context, added);
                }
                cursor.close();
            }
            Toast.makeText(context, "Create contact successful", Toast.LENGTH_SHORT).show();
            // Reached only when applyBatch did not throw, whether or not the cursor produced an id
            // for the ringtone step.
            listener.onFinish();
        } catch (RemoteException | OperationApplicationException e) {
        }

    }

    /**
     * Sets CUSTOM_RINGTONE on the aggregate contact row named by contact.getId(), and leaves the
     * contact untouched when the ringtone is null or empty. It runs as a direct update outside any
     * batch, so the contact must already exist; that is why both callers invoke it after
     * applyBatch.
     */
    private static void addringtone(Context context, Contact contact) {
        Uri uri = null;

        if (contact.getRingtone() != null && contact.getRingtone().length() > 0) {
            // The contact id string is appended as the last path segment of the Contacts content
            // URI, giving the single row to update.
            uri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, contact.getId());
            ContentValues values = new ContentValues();

            // The raw contact id comes from a separate query through getRawContactId and is an
            // empty string when none is found.
            values.put(ContactsContract.Data.RAW_CONTACT_ID, getRawContactId(contact.getId(), context));
            values.put(ContactsContract.Contacts.CUSTOM_RINGTONE, contact.getRingtone());


            context.getContentResolver().update(uri, values, null, null);
        }
    }

    /**
     * Appends one super-primary photo row, read from uri when one is given and otherwise taken
     * from the ic_contact_off drawable. The row back-references result 0, so ops must already
     * start with the raw-contact insert.
     */
    public static void addPhoto(Uri uri, Context context, ArrayList<ContentProviderOperation> ops) throws FileNotFoundException {
        if (uri != null) {
            // openInputStream can throw FileNotFoundException. It is declared rather than caught,
            // so addContact stops before any batch is applied.
            final InputStream imageStream = context.getContentResolver().openInputStream(uri);
            // try-with-resources on the existing variable closes the stream after reading. An
            // IOException while reading is printed, and no photo row is added.
            try (imageStream) {
                byte[] bytes = getBytes(imageStream);
                ContentProviderOperation.Builder b = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI);
                b.withValueBackReference(ContactsContract.CommonDataKinds.Photo.RAW_CONTACT_ID, 0);
                // IS_SUPER_PRIMARY set to 1 makes this photo the one shown for the aggregate
                // contact.
                b.withValue(ContactsContract.Data.IS_SUPER_PRIMARY, 1);
                b.withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE);
                b.withValue(ContactsContract.CommonDataKinds.Photo.PHOTO, bytes);
                ops.add(b.build());
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            // Default-photo path: the drawable is decoded and re-encoded so that a photo row is
            // written even without a picked image.
            Bitmap icon = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_contact_off);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value 75 has no effect on the bytes produced.
            icon.compress(Bitmap.CompressFormat.PNG, 75, stream);
            byte[] array = stream.toByteArray();
            ContentProviderOperation.Builder b = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI);
            b.withValueBackReference(ContactsContract.CommonDataKinds.Photo.RAW_CONTACT_ID, 0);
            b.withValue(ContactsContract.Data.IS_SUPER_PRIMARY, 1);
            b.withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE);
            b.withValue(ContactsContract.CommonDataKinds.Photo.PHOTO, array);
            ops.add(b.build());

            try {
                stream.flush();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Reads the stream to its end in chunks of up to 1024 bytes and returns everything read. For
     * example, a 2500-byte stream could arrive as 1024, 1024 and 452 bytes. It does not close the
     * stream, so the caller owns it. An empty stream gives an empty array.
     */
    public static byte[] getBytes(InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
        int bufferSize = 1024;
        byte[] buffer = new byte[bufferSize];

        int len = 0;
        // read returns -1 only at end of stream. Because len may be smaller than the buffer, only
        // the first len bytes of each read are copied.
        while ((len = inputStream.read(buffer)) != -1) {
            byteBuffer.write(buffer, 0, len);
        }
        return byteBuffer.toByteArray();
    }

    /**
     * Appends one Email data row per entry, linked through a back reference to the raw-contact
     * insert at index rawContactID. A null or empty list adds nothing.
     */
    private static void listEmail(ArrayList<ContentProviderOperation> ops, Contact contact, int rawContactID) {
        if (contact.getEmailContacts() != null && contact.getEmailContacts().size() > 0) {
            for (EmailContact emailContact : contact.getEmailContacts()) {
                ops.add(ContentProviderOperation
                        .newInsert(ContactsContract.Data.CONTENT_URI)
                        .withValueBackReference(
                                ContactsContract.CommonDataKinds.Email.RAW_CONTACT_ID,
                                rawContactID)
                        .withValue(ContactsContract.Data.MIMETYPE,
                                ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE)
                        .withValue(ContactsContract.CommonDataKinds.Email.DATA,
                                emailContact.getEmail())
                        .withValue(ContactsContract.CommonDataKinds.Email.TYPE,
                                emailContact.getLable())
                        .withValue(ContactsContract.CommonDataKinds.Email.LABEL,
                                emailContact.getType())
                        .build());
            }
        }
    }

    /**
     * Appends one Website row per entry, storing getTitle() as the URL. A null or empty list adds
     * nothing.
     */
    private static void listUrl(ArrayList<ContentProviderOperation> ops, Contact contact, int rawContactID) {
        if (contact.getWebsites() != null && contact.getWebsites().size() > 0) {
            for (Website w : contact.getWebsites()) {
                ops.add(ContentProviderOperation
                        .newInsert(ContactsContract.Data.CONTENT_URI)
                        .withValueBackReference(
                                ContactsContract.CommonDataKinds.Website.RAW_CONTACT_ID,
                                rawContactID)
                        .withValue(ContactsContract.Data.MIMETYPE,
                                ContactsContract.CommonDataKinds.Website.CONTENT_ITEM_TYPE)
                        .withValue(ContactsContract.CommonDataKinds.Website.URL, w.getTitle())
                        .withValue(ContactsContract.CommonDataKinds.Website.TYPE, w.getLabel())
                        .withValue(ContactsContract.CommonDataKinds.Website.LABEL, w.getType())
                        .build());
            }
        }
    }

    /**
     * Appends one Phone row per number, each back-referencing the new raw contact. A null or empty
     * list adds nothing.
     */
    private static void listPhone(ArrayList<ContentProviderOperation> ops, Contact contact, int rawContactID) {
        if (contact.getNumbers() != null && contact.getNumbers().size() > 0) {
            for (PhoneNumber num : contact.getNumbers()) {
                ops.add(ContentProviderOperation
                        .newInsert(ContactsContract.Data.CONTENT_URI)
                        .withValueBackReference(
                                ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID,
                                rawContactID)
                        .withValue(ContactsContract.Data.MIMETYPE,
                                ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                        .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER,
                                num.getNumber())
                        .withValue(ContactsContract.CommonDataKinds.Phone.TYPE,
                                num.getLabel())
                        .withValue(ContactsContract.CommonDataKinds.Phone.LABEL,
                                num.getType())
                        .build());
            }
        }
    }

    /**
     * Appends one Relation row per entry, with getTitle() stored as the related person's NAME.
     */
    private static void listRelation(ArrayList<ContentProviderOperation> ops, Contact contact, int rawContactID) {
        if (contact.getRelateNames() != null && contact.getRelateNames().size() > 0) {
            for (RelateName r : contact.getRelateNames()) {
                ops.add(ContentProviderOperation
                        .newInsert(ContactsContract.Data.CONTENT_URI)
                        .withValueBackReference(
                                ContactsContract.CommonDataKinds.Relation.RAW_CONTACT_ID,
                                rawContactID)
                        .withValue(ContactsContract.Data.MIMETYPE,
                                ContactsContract.CommonDataKinds.Relation.CONTENT_ITEM_TYPE)
                        .withValue(ContactsContract.CommonDataKinds.Relation.NAME, r.getTitle())
                        .withValue(ContactsContract.CommonDataKinds.Relation.TYPE, r.getLabel())
                        .withValue(ContactsContract.CommonDataKinds.Relation.LABEL, r.getType())
                        .build());
            }
        }
    }

    /**
     * Stores each Social entry as an Im row, with getTitle() written to the PROTOCOL column.
     */
    private static void listSocial(ArrayList<ContentProviderOperation> ops, Contact contact, int rawContactID) {
        if (contact.getSocialList() != null && contact.getSocialList().size() > 0) {
            for (Social s : contact.getSocialList()) {
                ops.add(ContentProviderOperation
                        .newInsert(ContactsContract.Data.CONTENT_URI)
                        .withValueBackReference(
                                ContactsContract.CommonDataKinds.Im.RAW_CONTACT_ID,
                                rawContactID)
                        .withValue(ContactsContract.Data.MIMETYPE,
                                ContactsContract.CommonDataKinds.Im.CONTENT_ITEM_TYPE)
                        .withValue(ContactsContract.CommonDataKinds.Im.PROTOCOL, s.getTitle())
                        .withValue(ContactsContract.CommonDataKinds.Im.TYPE, s.getLabel())
                        .withValue(ContactsContract.CommonDataKinds.Im.LABEL, s.getType())
                        .build());
            }
        }
    }

    /**
     * Each Birthday becomes an Event row whose START_DATE is the getTitle() string as given. No
     * date parsing or formatting happens here.
     */
    private static void listEvent(ArrayList<ContentProviderOperation> ops, Contact contact, int rawContactID) {
        if (contact.getBirthdays() != null && contact.getBirthdays().size() > 0) {
            for (Birthday b : contact.getBirthdays()) {
                ops.add(ContentProviderOperation
                        .newInsert(ContactsContract.Data.CONTENT_URI)
                        .withValueBackReference(
                                ContactsContract.CommonDataKinds.Event.RAW_CONTACT_ID,
                                rawContactID)
                        .withValue(ContactsContract.Data.MIMETYPE,
                                ContactsContract.CommonDataKinds.Event.CONTENT_ITEM_TYPE)
                        .withValue(ContactsContract.CommonDataKinds.Event.START_DATE, b.getTitle())
                        .withValue(ContactsContract.CommonDataKinds.Event.TYPE, b.getLabel())
                        .withValue(ContactsContract.CommonDataKinds.Event.LABEL, b.getType())
                        .build());
            }
        }
    }

    /**
     * Each Address becomes a structured-postal row holding street, city, country, postcode and
     * LABEL. No TYPE column is written.
     */
    private static void listAddress(ArrayList<ContentProviderOperation> ops, Contact contact, int rawContactID) {
        if (contact.getAddress() != null && contact.getAddress().size() > 0) {
            for (Address a : contact.getAddress()) {
                ops.add(ContentProviderOperation
                        .newInsert(ContactsContract.Data.CONTENT_URI)
                        .withValueBackReference(
                                ContactsContract.CommonDataKinds.StructuredPostal.RAW_CONTACT_ID,
                                rawContactID)
                        .withValue(ContactsContract.Data.MIMETYPE,
                                ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE)
                        .withValue(ContactsContract.CommonDataKinds.StructuredPostal.STREET, a.getStreet())
                        .withValue(ContactsContract.CommonDataKinds.StructuredPostal.CITY, a.getCity())
                        .withValue(ContactsContract.CommonDataKinds.StructuredPostal.COUNTRY, a.getCountry())
                        .withValue(ContactsContract.CommonDataKinds.StructuredPostal.POSTCODE, a.getPostcode())
                        .withValue(ContactsContract.CommonDataKinds.StructuredPostal.LABEL, a.getType())
                        .build());
            }
        }
    }


    /**
     * Maps an aggregate contact id to the _ID of a raw contact belonging to it, taking the first
     * row the query returns. With no sort order, the provider decides which raw contact comes
     * first when several are joined. Returns an empty string when the cursor is null or has no
     * rows.
     */
    public static String getRawContactId(String contactId, Context context) {

        // The id is passed as a selection argument rather than concatenated into the where clause.
        String where = ContactsContract.RawContacts.CONTACT_ID + " = ?";
        String[] whereParameters = new String[]{contactId};
        Cursor cur = context.getContentResolver().query(ContactsContract.RawContacts.CONTENT_URI,
                new String[]{ContactsContract.RawContacts._ID},
                where,
                whereParameters, null);
        String rawId = "";
        if (cur != null && cur.moveToFirst()) {
            rawId = cur.getString(cur.getColumnIndex(ContactsContract.RawContacts._ID));
        }
        // The cursor is closed whether or not a row was found.
        if (cur != null) {
            cur.close();
        }
        return rawId;
    }

    /**
     * Rewrites an existing contact from contact, using old to decide which data rows to delete.
     * All operations are built first and applied in one batch, and then the ringtone is set. Any
     * exception is printed and listener.onFinish is skipped. The photo is touched only when uri is
     * non-null.
     */
    public static void update(Context context, Uri uri, ContactAccount contactAccount, Contact contact, Contact old, EventListener listener) {
        ArrayList<ContentProviderOperation> ops = new ArrayList<>();
        // Each helper looks up the raw contact id with a query while building, so contact.getId()
        // must name a contact that exists before the batch runs.
        updatenumbers(ops, contact, old, context, contactAccount);
        updateEmails(ops, contact, old, context, contactAccount);
        updateWebsite(ops, contact, old, context);
        updateEvent(ops, contact, old, context);
        updateAddress(ops, contact, old, context);
        updateRelateName(ops, contact, old, context);
        updateSocial(ops, contact, old, context);
        updateNote(ops, contact);
        updateCompany(ops, contact, context);
        updateName(ops, contact);
        if (uri != null) {
            updatePhoto(ops, contact, context, uri);
        }

        try {
            // These operations carry plain raw contact ids rather than back references, because
            // the raw contact already exists.
            context.getContentResolver().applyBatch(ContactsContract.AUTHORITY, ops);
            // This runs after the batch has been applied, so the ringtone changes only when
            // applyBatch did not throw.
            addringtone(context, contact);
            listener.onFinish();
        } catch (Exception e) {

            e.printStackTrace();
        }


    }

    /**
     * Replaces all phone rows: it queues a delete for each number in old, matched by its data-row
     * _ID, then an insert for each number in contact. When contact.getNumbers() is null nothing
     * changes; otherwise old.getNumbers() must be non-null. For example, old ids 5 and 7 with two
     * new numbers give two deletes followed by two inserts. The deletes come first because the
     * batch runs in list order. contactAccount is not read.
     */
    public static void updatenumbers(ArrayList<ContentProviderOperation> ops, Contact contact, Contact old, Context context, ContactAccount contactAccount) {
        if (contact.getNumbers() != null) {
            for (PhoneNumber p : old.getNumbers()) {
                // Matching on raw contact id and mimetype as well as _ID limits each delete to a
                // phone row of this contact.
                String where = ContactsContract.Data.RAW_CONTACT_ID + " = ? AND " + ContactsContract.Data.MIMETYPE + " = ? AND " + ContactsContract.Data._ID + " = ?";
                String[] params = new String[]{getRawContactId(contact.getId(), context), ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE, String.valueOf(p.getId())};
                ops.add(ContentProviderOperation.newDelete(ContactsContract.Data.CONTENT_URI)
                        .withSelection(where, params)
                        .build());
            }
            // The inserts write NUMBER and TYPE only; no LABEL is set on phone rows here.
            for (PhoneNumber p : contact.getNumbers()) {
                ops.add(ContentProviderOperation
                        .newInsert(ContactsContract.Data.CONTENT_URI)
                        .withValue(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID,
                                getRawContactId(contact.getId(), context))
                        .withValue(ContactsContract.Data.MIMETYPE,
                                ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                        .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER,
                                p.getNumber())
                        .withValue(ContactsContract.CommonDataKinds.Phone.TYPE,
                                p.getLabel())
                        .build());
            }

        }
    }

    /**
     * Uses the same delete-old-then-insert-new scheme as updatenumbers, for email rows. It does
     * nothing when the new list is null, and contactAccount is not read.
     */
    public static void updateEmails(ArrayList<ContentProviderOperation> ops, Contact contact, Contact old, Context context, ContactAccount contactAccount) {
        if (contact.getEmailContacts() != null) {
            for (EmailContact e : old.getEmailContacts()) {
                String where = ContactsContract.Data.RAW_CONTACT_ID + " = ? AND " + ContactsContract.Data.MIMETYPE + " = ? AND " + ContactsContract.Data._ID + " = ?";
                String[] params = new String[]{getRawContactId(contact.getId(), context), ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE, String.valueOf(e.getId())};


                ops.add(ContentProviderOperation.newDelete(ContactsContract.Data.CONTENT_URI)
                        .withSelection(where, params)
                        .build());
            }
            for (EmailContact e : contact.getEmailContacts()) {
                ops.add(ContentProviderOperation
                        .newInsert(ContactsContract.Data.CONTENT_URI)
                        .withValue(ContactsContract.CommonDataKinds.Email.RAW_CONTACT_ID,
                                getRawContactId(contact.getId(), context))
                        .withValue(ContactsContract.Data.MIMETYPE,
                                ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE)
                        .withValue(ContactsContract.CommonDataKinds.Email.DATA,
                                e.getEmail())
                        .withValue(ContactsContract.CommonDataKinds.Email.TYPE,
                                e.getLable())
                        .withValue(ContactsContract.CommonDataKinds.Email.LABEL,
                                e.getType())
                        .build());
            }
        }
    }

    /**
     * Uses the delete-then-insert scheme for website rows. old.getWebsites() must be non-null
     * whenever the new list is non-null.
     */
    public static void updateWebsite(ArrayList<ContentProviderOperation> ops, Contact contact, Contact old, Context context) {
        if (contact.getWebsites() != null) {
            for (Website w : old.getWebsites()) {
                String where = ContactsContract.Data.RAW_CONTACT_ID + " = ? AND " + ContactsContract.Data.MIMETYPE + " = ? AND " + ContactsContract.Data._ID + " = ?";
                String[] params = new String[]{getRawContactId(contact.getId(), context), ContactsContract.CommonDataKinds.Website.CONTENT_ITEM_TYPE, String.valueOf(w.getId())};

                ops.add(ContentProviderOperation.newDelete(ContactsContract.Data.CONTENT_URI)
                        .withSelection(where, params)
                        .build());
            }
            for (Website w : contact.getWebsites()) {
                ops.add(ContentProviderOperation
                        .newInsert(ContactsContract.Data.CONTENT_URI)
                        .withValue(ContactsContract.CommonDataKinds.Website.RAW_CONTACT_ID,
                                getRawContactId(contact.getId(), context))
                        .withValue(ContactsContract.Data.MIMETYPE,
                                ContactsContract.CommonDataKinds.Website.CONTENT_ITEM_TYPE)
                        .withValue(ContactsContract.CommonDataKinds.Website.URL,
                                w.getTitle())
                        .withValue(ContactsContract.CommonDataKinds.Website.TYPE,
                                w.getLabel())
                        .withValue(ContactsContract.CommonDataKinds.Website.LABEL,
                                w.getType())
                        .build());
            }
        }
    }

    /**
     * Updates the NOTE column of the contact's existing note rows, matched by mimetype and
     * CONTACT_ID. If the contact has no note row, the update matches nothing and no note is
     * created.
     */
    public static void updateNote(ArrayList<ContentProviderOperation> ops, Contact contact) {
        String where = ContactsContract.Data.MIMETYPE + " = ? AND " + ContactsContract.Data.CONTACT_ID + " = ? ";
        String[] params = new String[]{ContactsContract.CommonDataKinds.Note.CONTENT_ITEM_TYPE, String.valueOf(contact.getId())};
        ops.add(ContentProviderOperation.newUpdate(ContactsContract.Data.CONTENT_URI)
                .withSelection(where, params)
                .withValue(ContactsContract.CommonDataKinds.Note.NOTE, contact.getNote())
                .build());
    }

    /**
     * Overwrites display, given and family name on the structured-name rows of every raw contact
     * joined to this contact id.
     */
    public static void updateName(ArrayList<ContentProviderOperation> ops, Contact contact) {
        String where = ContactsContract.Data.MIMETYPE + " = ? AND " + ContactsContract.Data.CONTACT_ID + " = ? ";
        String[] params = new String[]{ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE, String.valueOf(contact.getId())};
        ops.add(ContentProviderOperation.newUpdate(ContactsContract.Data.CONTENT_URI)
                .withSelection(where, params)
                .withValue(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, contact.getName())
                .withValue(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME, contact.getGive_name())
                .withValue(ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME, contact.getFamily_name())
                .build());
    }

    /**
     * Replaces the PHOTO bytes on the contact's existing photo rows. FileNotFoundException is an
     * IOException, so a missing file is caught here: it is printed, no operation is added, and the
     * old photo stays.
     */
    public static void updatePhoto(ArrayList<ContentProviderOperation> ops, Contact contact, Context context, Uri uri) {
        try (InputStream imageStream = context.getContentResolver().openInputStream(uri)) {
            byte[] bytes = getBytes(imageStream);
            String where = ContactsContract.Data.MIMETYPE + " = ? AND " + ContactsContract.Data.CONTACT_ID + " = ? ";
            String[] params = new String[]{ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE, String.valueOf(contact.getId())};
            ops.add(ContentProviderOperation.newUpdate(ContactsContract.Data.CONTENT_URI)
                    .withSelection(where, params)
                    .withValue(ContactsContract.CommonDataKinds.Photo.PHOTO, bytes)
                    .build());
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Deletes every organization row of the contact and, when an organization is set, inserts a
     * single work-typed company row. A null organization therefore removes the company.
     */
    public static void updateCompany(ArrayList<ContentProviderOperation> ops, Contact contact, Context context) {
        // Building this log message runs one extra raw-id query.
        Log.d("updateCompany " + contact.getId() + "  " + getRawContactId(contact.getId(), context));

        String where = ContactsContract.Data.MIMETYPE + " = ? AND " + ContactsContract.Data.CONTACT_ID + " = ? ";
        String[] params = new String[]{ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE, String.valueOf(contact.getId())};
        // The delete is queued before the insert, so the new row is not removed by it when the
        // batch runs.
        ops.add(ContentProviderOperation.newDelete(ContactsContract.Data.CONTENT_URI)
                .withSelection(where, params)
                .build());

        if (contact.getOrganization() != null) {
            ops.add(ContentProviderOperation
                    .newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValue(ContactsContract.CommonDataKinds.Organization.RAW_CONTACT_ID,
                            getRawContactId(contact.getId(), context))
                    .withValue(ContactsContract.Data.MIMETYPE,
                            ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.Organization.DATA,
                            contact.getOrganization().getCompany())
                    .withValue(ContactsContract.CommonDataKinds.Organization.TYPE,
                            ContactsContract.CommonDataKinds.Organization.TYPE_WORK)
                    .build());
        }
    }

    /**
     * Uses the delete-then-insert scheme for relation rows, keyed by each old entry's data-row id.
     */
    public static void updateRelateName(ArrayList<ContentProviderOperation> ops, Contact contact, Contact old, Context context) {
        if (contact.getRelateNames() != null) {
            for (RelateName r : old.getRelateNames()) {
                String where = ContactsContract.Data.RAW_CONTACT_ID + " = ? AND " + ContactsContract.Data.MIMETYPE + " = ? AND " + ContactsContract.Data._ID + " = ?";
                String[] params = new String[]{getRawContactId(contact.getId(), context), ContactsContract.CommonDataKinds.Relation.CONTENT_ITEM_TYPE, String.valueOf(r.getId())};
                ops.add(ContentProviderOperation.newDelete(ContactsContract.Data.CONTENT_URI)
                        .withSelection(where, params)
                        .build());
            }
            for (RelateName r : contact.getRelateNames()) {
                ops.add(ContentProviderOperation
                        .newInsert(ContactsContract.Data.CONTENT_URI)
                        .withValue(ContactsContract.CommonDataKinds.Relation.RAW_CONTACT_ID,
                                getRawContactId(contact.getId(), context))
                        .withValue(ContactsContract.Data.MIMETYPE,
                                ContactsContract.CommonDataKinds.Relation.CONTENT_ITEM_TYPE)
                        .withValue(ContactsContract.CommonDataKinds.Relation.NAME,
                                r.getTitle())
                        .withValue(ContactsContract.CommonDataKinds.Relation.TYPE,
                                r.getLabel())
                        .withValue(ContactsContract.CommonDataKinds.Relation.LABEL,
                                r.getType())
                        .build());
            }
        }
    }

    /**
     * Uses the delete-then-insert scheme for Im rows built from the social list.
     */
    public static void updateSocial(ArrayList<ContentProviderOperation> ops, Contact contact, Contact old, Context context) {
        if (contact.getSocialList() != null) {
            for (Social s : old.getSocialList()) {
                String where = ContactsContract.Data.RAW_CONTACT_ID + " = ? AND " + ContactsContract.Data.MIMETYPE + " = ? AND " + ContactsContract.Data._ID + " = ?";
                String[] params = new String[]{getRawContactId(contact.getId(), context), ContactsContract.CommonDataKinds.Im.CONTENT_ITEM_TYPE, String.valueOf(s.getId())};
                ops.add(ContentProviderOperation.newDelete(ContactsContract.Data.CONTENT_URI)
                        .withSelection(where, params)
                        .build());
            }
            for (Social s : contact.getSocialList()) {
                ops.add(ContentProviderOperation
                        .newInsert(ContactsContract.Data.CONTENT_URI)
                        .withValue(ContactsContract.CommonDataKinds.Im.RAW_CONTACT_ID,
                                getRawContactId(contact.getId(), context))
                        .withValue(ContactsContract.Data.MIMETYPE,
                                ContactsContract.CommonDataKinds.Im.CONTENT_ITEM_TYPE)
                        .withValue(ContactsContract.CommonDataKinds.Im.PROTOCOL,
                                s.getTitle())
                        .withValue(ContactsContract.CommonDataKinds.Im.TYPE,
                                s.getLabel())
                        .withValue(ContactsContract.CommonDataKinds.Im.LABEL,
                                s.getType())
                        .build());
            }
        }
    }

    /**
     * Uses the delete-then-insert scheme for event rows built from the birthday list.
     */
    public static void updateEvent(ArrayList<ContentProviderOperation> ops, Contact contact, Contact old, Context context) {
        if (contact.getBirthdays() != null) {
            for (Birthday b : old.getBirthdays()) {
                String where = ContactsContract.Data.RAW_CONTACT_ID + " = ? AND " + ContactsContract.Data.MIMETYPE + " = ? AND " + ContactsContract.Data._ID + " = ?";
                String[] params = new String[]{getRawContactId(contact.getId(), context), ContactsContract.CommonDataKinds.Event.CONTENT_ITEM_TYPE, String.valueOf(b.getId())};
                ops.add(ContentProviderOperation.newDelete(ContactsContract.Data.CONTENT_URI)
                        .withSelection(where, params)
                        .build());
            }
            for (Birthday b : contact.getBirthdays()) {
                ops.add(ContentProviderOperation
                        .newInsert(ContactsContract.Data.CONTENT_URI)
                        .withValue(ContactsContract.CommonDataKinds.Event.RAW_CONTACT_ID,
                                getRawContactId(contact.getId(), context))
                        .withValue(ContactsContract.Data.MIMETYPE,
                                ContactsContract.CommonDataKinds.Event.CONTENT_ITEM_TYPE)
                        .withValue(ContactsContract.CommonDataKinds.Event.START_DATE,
                                b.getTitle())
                        .withValue(ContactsContract.CommonDataKinds.Event.TYPE,
                                b.getLabel())
                        .withValue(ContactsContract.CommonDataKinds.Event.LABEL,
                                b.getType())
                        .build());
            }
        }
    }

    /**
     * Uses the delete-then-insert scheme for postal rows. As in listAddress, the inserts carry no
     * TYPE.
     */
    public static void updateAddress(ArrayList<ContentProviderOperation> ops, Contact contact, Contact old, Context context) {
        if (contact.getAddress() != null) {
            for (Address a : old.getAddress()) {
                String where = ContactsContract.Data.RAW_CONTACT_ID + " = ? AND " + ContactsContract.Data.MIMETYPE + " = ? AND " + ContactsContract.Data._ID + " = ?";
                String[] params = new String[]{getRawContactId(contact.getId(), context), ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE, String.valueOf(a.getId())};
                ops.add(ContentProviderOperation.newDelete(ContactsContract.Data.CONTENT_URI)
                        .withSelection(where, params)
                        .build());
            }
            for (Address a : contact.getAddress()) {
                ops.add(ContentProviderOperation
                        .newInsert(ContactsContract.Data.CONTENT_URI)
                        .withValue(ContactsContract.CommonDataKinds.StructuredPostal.RAW_CONTACT_ID,
                                getRawContactId(contact.getId(), context))
                        .withValue(ContactsContract.Data.MIMETYPE,
                                ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE)
                        .withValue(ContactsContract.CommonDataKinds.StructuredPostal.STREET,
                                a.getStreet())
                        .withValue(ContactsContract.CommonDataKinds.StructuredPostal.CITY,
                                a.getCity())
                        .withValue(ContactsContract.CommonDataKinds.StructuredPostal.COUNTRY,
                                a.getCountry())
                        .withValue(ContactsContract.CommonDataKinds.StructuredPostal.POSTCODE,
                                a.getPostcode())
                        .withValue(ContactsContract.CommonDataKinds.StructuredPostal.LABEL,
                                a.getType())
                        .build());
            }
        }
    }


    /**
     * Returns title-to-URI pairs for the device's ringtones in cursor order, preceded by an
     * optional "Set to Default" entry. LinkedHashMap keeps that insertion order, so its keys can
     * feed getRingtonesDialog by position. Two ringtones with the same title share one key: the
     * later URI replaces the earlier one, but the entry keeps its first position.
     */
    public static Map<String, Uri> getRingtones(Activity activity) {
        RingtoneManager manager = new RingtoneManager(activity);
        // Restricting the manager to TYPE_RINGTONE keeps notification and alarm sounds out of the
        // cursor.
        manager.setType(RingtoneManager.TYPE_RINGTONE);

        //get the available ringtones
        Cursor cursor = manager.getCursor();

        Map<String, Uri> list = new LinkedHashMap<String, Uri>();
        Uri defaultUri = RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_RINGTONE);
        // a phone whose ringtone is None has no default to offer
        if (defaultUri != null) {
            list.put("Set to Default", defaultUri);
        }
        while (cursor.moveToNext()) {

            String notificationTitle = cursor.getString(RingtoneManager.TITLE_COLUMN_INDEX);
            // getRingtoneUri takes the cursor position, so it must be read while the cursor still
            // points at this row.
            Uri ringtoneUri = manager.getRingtoneUri(cursor.getPosition());
            //Add the URI to the list of ringtones.
            list.put(notificationTitle, ringtoneUri);
        }


        return list;
    }

    /**
     * Create dialog box that list available ringtones allowing to pick one
     *
     * @param activity              the current activity
     * @param ringtoneTitles        the name of the ringtones
     * @param currentCheckedTitleId the currently selected checked ringtone
     * @param onClickListener       on change selected/checked ringtone listener
     * @param Positive              on pressed yes listener
     * @param negative              on press no listener
     */
    public static void getRingtonesDialog(Activity activity, Collection<String> ringtoneTitles, int currentCheckedTitleId, DialogInterface.OnClickListener onClickListener, DialogInterface.OnClickListener Positive, DialogInterface.OnClickListener negative) {
        final AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
        dialog.setTitle("Select Ringtone");
        // select_dialog_singlechoice gives each row a radio button. Titles appear in the
        // collection's iteration order, so currentCheckedTitleId is a position in that order.
        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity, android.R.layout.select_dialog_singlechoice);
        adapter.addAll(ringtoneTitles);
        dialog.setNegativeButton(android.R.string.cancel, negative);
        dialog.setPositiveButton(android.R.string.ok, Positive);
        // A checked index of -1 leaves no item selected. onClickListener receives the tapped
        // position, and tapping an item does not close the dialog.
        dialog.setSingleChoiceItems(adapter, currentCheckedTitleId, onClickListener);
        // Not cancelable, so back presses and outside taps leave it open; only OK or Cancel closes
        // it.
        dialog.setCancelable(false);
        dialog.create();
        dialog.show();
    }

}
