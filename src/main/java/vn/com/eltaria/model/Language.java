/*
 * Holds a selectable language as a flag int, a display name and a code; each field is set once by
 * the constructor and only read through getters.
 */
package vn.com.eltaria.model;

public class Language {
    private int flag;
    private String name;
    private String code;

    public Language(int flag, String name, String code) {
        this.flag = flag;
        this.name = name;
        this.code = code;
    }

    public int getFlag() {
        return flag;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
