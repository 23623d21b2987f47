package vn.com.eltaria.model.contact;

/**
 * One phone row: label is the ContactsContract Phone.TYPE code, type the label text shown for it.
 */
public class PhoneNumber {
    private long id = -1;
    private String number;
    private String type;
    private int label;

    public PhoneNumber(String number, String type, int label) {
        this.number = number;
        this.type = type;
        this.label = label;
    }

    public PhoneNumber(long id, String number, String type, int label) {
        this(number, type, label);
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public String getNumber() {
        return number;
    }

    public String getType() {
        return type;
    }

    public int getLabel() {
        return label;
    }

    /**
     * The number as searched: its digits and the dial characters + * #, without spaces,
     * brackets or dashes.
     */
    public String getNumberSearch() {
        return number.replaceAll("[^0-9+*#]", "");
    }
}
