/* Stand-in for the ozcanalasalvar DatePicker library (com.ozcanalasalvar.library): only the members this app calls. */
package com.ozcanalasalvar.library.utils;

import java.util.Calendar;

public class DateUtils {

    /** Midnight of the given day; month counts from 0 as in Calendar. */
    public static long getTimeMiles(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day);
        return calendar.getTimeInMillis();
    }

    public static long getCurrentTime() {
        return Calendar.getInstance().getTimeInMillis();
    }
}
