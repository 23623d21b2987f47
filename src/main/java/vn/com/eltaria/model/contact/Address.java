/*
 * Holds one postal address of a contact; all six fields are set once in the constructor and only
 * read back, with no check for null or empty parts.
 */
package vn.com.eltaria.model.contact;

/**
 * A postal address row; type is the address type code (ContactHelper.getAddressType names it).
 */
public class Address {
    private long id;
    private String street;
    private String country;
    private String city;
    private String postcode;
    private int type;

    /**
     * Country comes before city in the parameter list, so callers must keep that order or the two
     * values swap silently.
     */
    public Address(long id, String street, String country, String city, String postcode, int type) {
        this.id = id;
        this.street = street;
        this.country = country;
        this.city = city;
        this.postcode = postcode;
        this.type = type;
    }

    public long getId() {
        return id;
    }

    public String getStreet() {
        return street;
    }

    public String getCountry() {
        return country;
    }

    public String getCity() {
        return city;
    }

    public String getPostcode() {
        return postcode;
    }

    public int getType() {
        return type;
    }
}
