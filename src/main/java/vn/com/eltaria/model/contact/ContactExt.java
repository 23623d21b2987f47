package vn.com.eltaria.model.contact;

/**
 * A contact together with the one number of it that matched (the keypad's suggestions).
 */
public class ContactExt {
    private Contact contact;
    private String currentNumber;

    public ContactExt(Contact contact, String currentNumber) {
        this.contact = contact;
        this.currentNumber = currentNumber;
    }

    public Contact getContact() {
        return contact;
    }

    public String getCurrentNumber() {
        return currentNumber;
    }
}
