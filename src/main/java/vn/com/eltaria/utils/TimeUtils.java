package vn.com.eltaria.utils;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Texts for call times in the Recents list and the call-log detail screens.
 */
public class TimeUtils {

    /**
     * Date and time of a call, e.g. "25/10/2024 14:05".
     */
    public static String getTimeFormatCallLogDetail(long time) {
        return new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault()).format(new Date(time));
    }

    /**
     * Time of day of a call, e.g. "14:05".
     */
    public static String getTimeFormatCallLogDetail1(long time) {
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(time));
    }

    /**
     * Weekday of a call in the app's language, e.g. "Monday".
     */
    public static String getngay(Context context, long time) {
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        return new SimpleDateFormat("EEEE", locale).format(new Date(time));
    }

    /**
     * Date of a call older than a week, e.g. "25/10/2024".
     */
    public static String formatAfterWeek(long time) {
        return new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date(time));
    }
}
