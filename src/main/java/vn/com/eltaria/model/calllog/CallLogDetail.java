/*
 * Holds one call's details; every field is set once in the constructor and has only a getter, so a
 * detail cannot change after it is built.
 */
package vn.com.eltaria.model.calllog;

/**
 * One call of android.provider.CallLog.Calls: its NUMBER, DATE (ms), TYPE (Calls.INCOMING_TYPE...)
 * and DURATION (seconds).
 */
public class CallLogDetail {
    private String number;
    private long date;
    private int type;
    private long duration;

    public CallLogDetail(String number, long date, int type, long duration) {
        this.number = number;
        this.date = date;
        this.type = type;
        this.duration = duration;
    }

    public String getNumber() {
        return number;
    }

    public long getDate() {
        return date;
    }

    public int getType() {
        return type;
    }

    public long getDuration() {
        return duration;
    }
}
