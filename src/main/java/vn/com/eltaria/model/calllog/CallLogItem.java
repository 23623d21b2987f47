package vn.com.eltaria.model.calllog;

import java.util.ArrayList;
import java.util.List;

/**
 * A Recents row: consecutive call log entries of one number, newest first.
 */
public class CallLogItem {
    public List<CallLog> items = new ArrayList<>();

    public CallLogItem(CallLog callLog) {
        items.add(callLog);
    }

    /**
     * The newest entry of the group.
     */
    public CallLog getLastCallLog() {
        return items.get(0);
    }

    public String getNumber() {
        return getLastCallLog().getNumber();
    }
}
