package vn.com.eltaria.model.contact;

/**
 * The account (ContactsContract.RawContacts.ACCOUNT_TYPE / ACCOUNT_NAME) a contact's raw contact
 * belongs to; both are null for a contact stored on the device without an account.
 */
public class ContactAccount {
    private String accountType;
    private String accountName;

    public ContactAccount(String accountType, String accountName) {
        this.accountType = accountType;
        this.accountName = accountName;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getAccountName() {
        return accountName;
    }
}
