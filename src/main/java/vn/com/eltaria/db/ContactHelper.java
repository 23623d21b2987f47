/*
 * Reads every device contact through the ContactsContract provider and turns each into a Contact
 * holding its phones, emails, websites, relations, events, social entries, addresses, note and
 * organization; the list is then stored in ContactCache. readContacts makes two queries. The
 * Contacts table seeds a map keyed by contact id, then the Data table, ordered by row id, fills
 * each mapped contact according to the row's MIME type. The label methods turn a TYPE code into a
 * display string from fixed tables and are used when a data row has no custom label. Other helpers
 * read a contact's account, set or clear its star, and find a name by phone number.
 */
package vn.com.eltaria.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.torteren.thephone.call.dialer.R;

import rx.Observable;

import vn.com.eltaria.db.cache.ContactCache;
import vn.com.eltaria.model.contact.Address;
import vn.com.eltaria.model.contact.Birthday;
import vn.com.eltaria.model.contact.Contact;
import vn.com.eltaria.model.contact.ContactAccount;
import vn.com.eltaria.model.contact.EmailContact;
import vn.com.eltaria.model.contact.Organization;
import vn.com.eltaria.model.contact.PhoneNumber;
import vn.com.eltaria.model.contact.RelateName;
import vn.com.eltaria.model.contact.Social;
import vn.com.eltaria.model.contact.Website;
import vn.talvelor.base.manager.BaseManager;

import android.provider.ContactsContract.CommonDataKinds;

/**
 * Reads the device's contacts (ContactsContract) into Contacts, in the columns ContactUtil writes,
 * and names the type codes of the contact forms.
 */
public class ContactHelper {

    // Type codes of the forms are the ContactsContract TYPE codes, from 1; -1 or an unknown code is "Other".
    private static final int[] PHONE_TYPES = {R.string.type_home, R.string.type_mobile, R.string.type_work,
            R.string.type_work_fax, R.string.type_home_fax, R.string.type_pager, R.string.type_other, R.string.type_callback,
            R.string.type_car, R.string.type_company_main, R.string.type_isdn, R.string.type_main, R.string.type_other_fax,
            R.string.type_radio, R.string.type_telex, R.string.type_tty_tdd, R.string.type_work_mobile,
            R.string.type_work_pager, R.string.type_assistant, R.string.type_mms};
    /**
     * The index is the type code minus one: Email TYPE 2 picks type_work, and a code below 1 or
     * above 4 falls to type_other.
     */
    private static final int[] EMAIL_TYPES = {R.string.type_home, R.string.type_work, R.string.type_other, R.string.type_mobile};
    private static final int[] ADDRESS_TYPES = {R.string.type_home, R.string.type_work, R.string.type_other};
    /**
     * Event code 3 gives type_birthday and code 1 gives type_anniversary.
     */
    private static final int[] EVENT_TYPES = {R.string.type_anniversary, R.string.type_other, R.string.type_birthday};
    private static final int[] RELATE_TYPES = {R.string.type_assistant, R.string.type_brother, R.string.type_child,
            R.string.type_domestic_partner, R.string.type_father, R.string.type_friend, R.string.type_manager,
            R.string.type_mother, R.string.type_parent, R.string.type_partner, R.string.type_referred_by,
            R.string.type_relative, R.string.type_sister, R.string.type_spouse};
    /**
     * These are plain strings, not resources, so unlike the other tables they are not looked up by
     * language; getSocialType indexes them the same way.
     */
    private static final String[] SOCIAL_TYPES = {"Twitter", "Facebook", "Flickr", "LinkedIn", "Myspace",
            "Sina Weibo", "Tencent Weibo", "Yelp", "Game Center"};
    private static final int[] URL_TYPES = {R.string.type_homepage, R.string.type_blog, R.string.type_profile,
            R.string.type_home, R.string.type_work, R.string.type_ftp, R.string.type_other};

    // The labels are in the app's language: the language screen sets it on the shared resources.
    private static String label(int[] table, int type) {
        // The bounds check keeps a bad code from indexing outside the table: label(ADDRESS_TYPES,
        // 0) and label(ADDRESS_TYPES, 4) both return the type_other string.
        return BaseManager.appContext().getString(type >= 1 && type <= table.length ? table[type - 1] : R.string.type_other);
    }

    public static String getLabelTypeOfPhone(int type) {
        return label(PHONE_TYPES, type);
    }

    public static String getEmailType(int type) {
        return label(EMAIL_TYPES, type);
    }

    public static String getAddressType(int type) {
        return label(ADDRESS_TYPES, type);
    }

    public static String getEventType(int type) {
        return label(EVENT_TYPES, type);
    }

    public static String getRelateType(int type) {
        return label(RELATE_TYPES, type);
    }

    public static String getSocialType(int type) {
        // Same bounds rule as label, but the entries are returned exactly as written.
        return type >= 1 && type <= SOCIAL_TYPES.length ? SOCIAL_TYPES[type - 1]
                : BaseManager.appContext().getString(R.string.type_other);
    }

    public static String getUrlType(int type) {
        return label(URL_TYPES, type);
    }

    /**
     * All contacts with their rows; the result also becomes ContactCache's list.
     */
    public static Observable<List<Contact>> getListContact(Context context) {
        // fromCallable defers the read until subscription, on whatever scheduler the caller picks,
        // and the cache is replaced only after a complete read.
        return Observable.fromCallable(() -> {
            List<Contact> list = readContacts(context);
            ContactCache.setContacts(list);
            return list;
        });
    }

    private static List<Contact> readContacts(Context context) {
        // A linked map keeps the Contacts query order in the result and lets each data row find
        // its contact by id.
        Map<String, Contact> contacts = new LinkedHashMap<>();
        Cursor cursor = context.getContentResolver().query(ContactsContract.Contacts.CONTENT_URI,
                new String[]{ContactsContract.Contacts._ID, ContactsContract.Contacts.LOOKUP_KEY,
                        ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.Contacts.STARRED,
                        ContactsContract.Contacts.CUSTOM_RINGTONE, ContactsContract.Contacts.PHOTO_THUMBNAIL_URI},
                null, null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // Column indices follow the projection order above, so the two must change
                // together.
                Contact contact = new Contact(cursor.getString(0));
                contact.setLookupKey(cursor.getString(1));
                contact.setName(cursor.getString(2));
                contact.setFavorite(cursor.getInt(3) == 1);
                contact.setRingtone(cursor.getString(4));
                contact.setPhoto(cursor.getString(5));
                // Keyed by _ID, which the second query matches through Data.CONTACT_ID.
                contacts.put(contact.getId(), contact);
            }
            cursor.close();
        }

        cursor = context.getContentResolver().query(ContactsContract.Data.CONTENT_URI,
                new String[]{ContactsContract.Data._ID, ContactsContract.Data.CONTACT_ID, ContactsContract.Data.MIMETYPE,
                        ContactsContract.Data.DATA1, ContactsContract.Data.DATA2, ContactsContract.Data.DATA3,
                        ContactsContract.Data.DATA4, ContactsContract.Data.DATA5, ContactsContract.Data.DATA7,
                        ContactsContract.Data.DATA9, ContactsContract.Data.DATA10},
                null, null, ContactsContract.Data._ID);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                Contact contact = contacts.get(cursor.getString(1));
                // Rows whose contact did not appear in the first query are skipped.
                if (contact == null) {
                    continue;
                }
                long id = cursor.getLong(0);
                String mimetype = cursor.getString(2);
                String data1 = cursor.getString(3);
                // For most kinds DATA2 holds TYPE and DATA3 holds LABEL, so a custom label takes
                // precedence over the table name below.
                int type = cursor.getInt(4);
                String label = cursor.getString(5);
                // MIME types not listed here, such as photo or group-membership rows, match no
                // case and are ignored.
                switch (mimetype) {
                    case CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE:
                        // For a name row, DATA2, DATA3 and DATA5 are GIVEN_NAME, FAMILY_NAME and
                        // MIDDLE_NAME, read as strings rather than as a type code.
                        contact.setGive_name(cursor.getString(4));
                        contact.setFamily_name(cursor.getString(5));
                        contact.setMiddle_name(cursor.getString(7));
                        break;
                    case CommonDataKinds.Phone.CONTENT_ITEM_TYPE:
                        // Each entry keeps the Data row id and the numeric type alongside the
                        // label text.
                        contact.getNumbers().add(new PhoneNumber(id, data1, label != null ? label : getLabelTypeOfPhone(type), type));
                        break;
                    case CommonDataKinds.Email.CONTENT_ITEM_TYPE:
                        contact.getEmailContacts().add(new EmailContact(id, data1, label != null ? label : getEmailType(type), type));
                        break;
                    case CommonDataKinds.Website.CONTENT_ITEM_TYPE:
                        contact.getWebsites().add(new Website(id, data1, label != null ? label : getUrlType(type), type));
                        break;
                    case CommonDataKinds.Relation.CONTENT_ITEM_TYPE:
                        contact.getRelateNames().add(new RelateName(id, data1, label != null ? label : getRelateType(type), type));
                        break;
                    case CommonDataKinds.Event.CONTENT_ITEM_TYPE:
                        contact.getBirthdays().add(new Birthday(id, data1, label != null ? label : getEventType(type), type));
                        break;
                    case CommonDataKinds.Im.CONTENT_ITEM_TYPE:
                        // ContactUtil keeps the profile in PROTOCOL (data5).
                        contact.getSocialList().add(new Social(id, cursor.getString(7), label != null ? label : getSocialType(type), type));
                        break;
                    case CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE:
                        // ContactUtil keeps the address type code in LABEL; other apps use TYPE.
                        int addressType = type;
                        try {
                            // A LABEL that is not an integer, including null, makes parseInt
                            // throw, so TYPE is kept.
                            addressType = Integer.parseInt(label);
                        } catch (NumberFormatException e) {
                        }
                        // Indices 6, 10, 8 and 9 are DATA4, DATA10, DATA7 and DATA9, which are
                        // STREET, COUNTRY, CITY and POSTCODE for a postal row.
                        contact.getAddress().add(new Address(id, cursor.getString(6), cursor.getString(10),
                                cursor.getString(8), cursor.getString(9), addressType));
                        break;
                    case CommonDataKinds.Note.CONTENT_ITEM_TYPE:
                        // The note and the organization are single values, so when a contact has
                        // several such rows the last one read wins.
                        contact.setNote(data1);
                        break;
                    case CommonDataKinds.Organization.CONTENT_ITEM_TYPE:
                        contact.setOrganization(new Organization(data1));
                        break;
                }
            }
            cursor.close();
        }
        // Copied out of the map in first-query order.
        return new ArrayList<>(contacts.values());
    }

    /**
     * The account of the contact's raw contact (null type and name for a device-only contact).
     */
    public static ContactAccount getContactAccount(Context context, String contactId) {
        // Only the first raw contact is read; if the contact joins raw contacts from several
        // accounts, the rest are ignored.
        String accountType = null;
        String accountName = null;
        Cursor cursor = context.getContentResolver().query(ContactsContract.RawContacts.CONTENT_URI,
                new String[]{ContactsContract.RawContacts.ACCOUNT_TYPE, ContactsContract.RawContacts.ACCOUNT_NAME},
                ContactsContract.RawContacts.CONTACT_ID + " = ?", new String[]{contactId}, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                accountType = cursor.getString(0);
                accountName = cursor.getString(1);
            }
            cursor.close();
        }
        return new ContactAccount(accountType, accountName);
    }

    /**
     * Stars the contact (ContactsContract.Contacts.STARRED).
     */
    public static void setFavorite(Context context, String contactId) {
        setStarred(context, contactId, 1);
    }

    /**
     * Unstars the contact.
     */
    public static void removeFavorite(Context context, String contactId) {
        setStarred(context, contactId, 0);
    }

    private static void setStarred(Context context, String contactId, int starred) {
        ContentValues values = new ContentValues();
        values.put(ContactsContract.Contacts.STARRED, starred);
        // Writes STARRED on the aggregate contact row matched by _ID.
        context.getContentResolver().update(ContactsContract.Contacts.CONTENT_URI, values,
                ContactsContract.Contacts._ID + " = ?", new String[]{contactId});
    }

    /**
     * The name of the contact that has this number; when none has it (or contacts cannot be read),
     * the number itself if numberIfNone, else "".
     */
    public static String getContactName(Context context, String number, boolean numberIfNone) {
        String name = "";
        if (!TextUtils.isEmpty(number)) {
            try {
                // Uri.encode keeps characters such as '+' or '#' inside the appended path segment.
                Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
                Cursor cursor = context.getContentResolver().query(uri,
                        new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME}, null, null, null);
                if (cursor != null) {
                    if (cursor.moveToFirst() && cursor.getString(0) != null) {
                        name = cursor.getString(0);
                    }
                    cursor.close();
                }
            } catch (SecurityException e) {
            }
        }
        // An unknown "12345" returns "12345" when numberIfNone is set and "" otherwise; a null or
        // empty number returns that number itself when numberIfNone is set.
        return TextUtils.isEmpty(name) && numberIfNone ? number : name;
    }
}
