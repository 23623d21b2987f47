package vn.com.eltaria.model.contact;

/**
 * One email row: lable is the Email.TYPE code, type the label text shown for it.
 */
public class EmailContact {
    private long id;
    private String email;
    private String type;
    private int lable;

    public EmailContact(long id, String email, String type, int lable) {
        this.id = id;
        this.email = email;
        this.type = type;
        this.lable = lable;
    }

    public long getId() {
        return id;
    }

    public String getEmail() {
        return email;
    }

    public String getType() {
        return type;
    }

    public int getLable() {
        return lable;
    }
}
