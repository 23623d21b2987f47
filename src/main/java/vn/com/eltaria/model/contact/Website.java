package vn.com.eltaria.model.contact;

/**
 * A website row (Website.URL as title): label is the TYPE code, type the label text shown for it.
 */
public class Website {
    private long id;
    private String title;
    private String type;
    private int label;

    public Website(long id, String title, String type, int label) {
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
