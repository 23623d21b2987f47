package vn.com.eltaria.model.calllog;

import java.util.ArrayList;
import java.util.List;

/**
 * One entry of the system call log, with its number and the call's details (the Recents list
 * deletes an entry by the date of its first detail).
 */
public class CallLog {
    private String number;
    private List<CallLogDetail> details = new ArrayList<>();

    public CallLog(String number, CallLogDetail detail) {
        this.number = number;
        details.add(detail);
    }

    public String getNumber() {
        return number;
    }

    public List<CallLogDetail> getDetails() {
        return details;
    }
}
