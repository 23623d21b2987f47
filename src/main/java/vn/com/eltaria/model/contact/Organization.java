/*
 * Holds a contact's company name, set once in the constructor and only read through its getter.
 */
package vn.com.eltaria.model.contact;

public class Organization {
    private String company;

    public Organization(String company) {
        this.company = company;
    }

    public String getCompany() {
        return company;
    }
}
