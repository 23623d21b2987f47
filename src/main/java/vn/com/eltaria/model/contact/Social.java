package vn.com.eltaria.model.contact;

/**
 * A social profile row (Im.PROTOCOL as title): label is the TYPE code, type the label text shown for it.
 */
public class Social {
    private long id;
    private String title;
    private String type;
    private int label;

    public Social(long id, String title, String type, int label) {
        this.id = id;
        this.title = title;
        this.type = type;
        this.label = label;
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public int getLabel() {
        return label;
    }
}
