/*
 * Wraps a Contact, or a header string, as a row for a sectioned list adapter.
 */
package vn.com.eltaria.ui.main;

import com.chad.library.adapter.base.entity.SectionEntity;

import vn.com.eltaria.model.contact.Contact;

public class ContactSectionEntity extends SectionEntity<Contact> {

    public ContactSectionEntity(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public ContactSectionEntity(Contact t) {
        super(t);
    }
}
