package vn.com.eltaria.db.cache;

import java.util.ArrayList;
import java.util.List;

import vn.com.eltaria.model.contact.Contact;

/**
 * The contacts of the last load (ContactHelper.getListContact), kept for the next screen that opens.
 */
public class ContactCache {
    private static List<Contact> contacts = new ArrayList<>();

    public static List<Contact> getContacts() {
        return contacts;
    }

    public static void setContacts(List<Contact> list) {
        // A copy: callers sort and insert rows into the list they were handed.
        contacts = new ArrayList<>(list);
    }
}
