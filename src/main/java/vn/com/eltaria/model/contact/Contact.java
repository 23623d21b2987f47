/*
 * Carries one contact's fields and derives from its name the strings the lists need: the display
 * text, a search form and a section-header letter. The full constructor joins the given, middle
 * and family names into name. setName can override that result, and getName turns a null name into
 * "". The list getters return the stored lists themselves, so a caller that adds to one changes
 * the contact.
 */
package vn.com.eltaria.model.contact;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import vn.talvelor.base.util.BaseUtils;

/**
 * A contact as the app reads it from ContactsContract (ContactHelper) and writes it back
 * (ContactUtil); also stored as Gson JSON. Its lists are never null.
 */
public class Contact {
    private String id;
    private String lookupKey;
    private String ringtone;
    /**
     * Starts as "", so a contact built from an id alone still reports an empty name rather than
     * null.
     */
    private String name = "";
    private String give_name;
    private String middle_name;
    private String family_name;
    private String photo;
    private String note;
    private boolean favorite;
    private Organization organization;
    private List<PhoneNumber> numbers = new ArrayList<>();
    private List<EmailContact> emailContacts = new ArrayList<>();
    private List<Birthday> birthdays = new ArrayList<>();
    private List<Address> address = new ArrayList<>();
    private List<RelateName> relateNames = new ArrayList<>();
    private List<Social> socialList = new ArrayList<>();
    private List<Website> websites = new ArrayList<>();

    // Gson creates contacts through this constructor, so the field initialisers above apply.
    private Contact() {
    }

    /**
     * Only the id is set here; the name stays "" and every list stays empty.
     */
    public Contact(String id) {
        this.id = id;
    }

    public Contact(String id, String lookupKey, String ringtone, String give_name, String middle_name, String family_name,
                   List<PhoneNumber> numbers, List<EmailContact> emailContacts, List<Birthday> birthdays,
                   List<Address> address, List<RelateName> relateNames, List<Social> socialList,
                   Organization organization, List<Website> websites, String note) {
        this.id = id;
        this.lookupKey = lookupKey;
        this.ringtone = ringtone;
        this.give_name = give_name;
        this.middle_name = middle_name;
        this.family_name = family_name;
        // The lists are kept as passed, not copied, so later changes by the caller show up in this
        // contact.
        this.numbers = numbers;
        this.emailContacts = emailContacts;
        this.birthdays = birthdays;
        this.address = address;
        this.relateNames = relateNames;
        this.socialList = socialList;
        this.organization = organization;
        this.websites = websites;
        this.note = note;
        // The display name is the given, middle and family names that are filled in.
        StringBuilder builder = new StringBuilder();
        // Example: given "An", middle null, family "Tran" gives "An Tran"; null or empty parts are
        // skipped, and a space goes only between parts that are kept.
        for (String part : new String[]{give_name, middle_name, family_name}) {
            if (!TextUtils.isEmpty(part)) {
                if (builder.length() > 0) {
                    builder.append(" ");
                }
                builder.append(part.trim());
            }
        }
        this.name = builder.toString();
    }

    public String getId() {
        return id;
    }

    public String getLookupKey() {
        return lookupKey;
    }

    public void setLookupKey(String lookupKey) {
        this.lookupKey = lookupKey;
    }

    public String getRingtone() {
        return ringtone;
    }

    public void setRingtone(String ringtone) {
        this.ringtone = ringtone;
    }

    public String getName() {
        // The null check covers a null passed to setName or read from JSON.
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The name, or the first number for a contact without one.
     */
    public String getNameDisplay() {
        // Checks the raw field, so a null or empty name falls back to the first number; with no
        // numbers it returns getName(), which is "".
        if (TextUtils.isEmpty(name) && numbers.size() > 0) {
            return numbers.get(0).getNumber();
        }
        return getName();
    }

    /**
     * The name as searched: without accents, lower case, letters, digits and spaces only.
     */
    public String getSearchName() {
        return BaseUtils.removeAccent(getName(), true, true);
    }

    /**
     * The header letter: the name's first letter without accent in upper case, the digit itself
     * for a name that starts with one, else "#".
     */
    public String getFirstChar() {
        // The trim skips leading spaces before the first character is tested; an empty or
        // all-space name falls straight through to "#".
        String plain = BaseUtils.removeAccent(getName(), false, false).trim();
        if (plain.length() > 0) {
            char first = plain.charAt(0);
            if (Character.isLetter(first)) {
                // String.toUpperCase() uses the default locale, so the letter can come out
                // differently under some locales, for example Turkish "i".
                return String.valueOf(first).toUpperCase();
            }
            if (Character.isDigit(first)) {
                return String.valueOf(first);
            }
        }
        return "#";
    }

    public String getGive_name() {
        return give_name;
    }

    public void setGive_name(String give_name) {
        this.give_name = give_name;
    }

    public String getMiddle_name() {
        return middle_name;
    }

    public void setMiddle_name(String middle_name) {
        this.middle_name = middle_name;
    }

    public String getFamily_name() {
        return family_name;
    }

    public void setFamily_name(String family_name) {
        this.family_name = family_name;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public Organization getOrganization() {
        return organization;
    }

    public void setOrganization(Organization organization) {
        this.organization = organization;
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<PhoneNumber> getNumbers() {
        return numbers;
    }

    public List<EmailContact> getEmailContacts() {
        return emailContacts;
    }

    public List<Birthday> getBirthdays() {
        return birthdays;
    }

    public List<Address> getAddress() {
        return address;
    }

    public List<RelateName> getRelateNames() {
        return relateNames;
    }

    public List<Social> getSocialList() {
        return socialList;
    }

    public List<Website> getWebsites() {
        return websites;
    }
}
