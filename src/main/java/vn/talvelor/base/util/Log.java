/*
 * Forwards each level to android.util.Log under the single tag BaseLog, so callers pass only a
 * message and, for errors, an optional throwable.
 */
package vn.talvelor.base.util;

public class Log {
    private static final String TAG = "BaseLog";

    public static void d(String msg) {
        android.util.Log.d(TAG, msg);
    }

    public static void v(String msg) {
        android.util.Log.v(TAG, msg);
    }

    public static void w(String msg) {
        android.util.Log.w(TAG, msg);
    }

    public static void e(String msg) {
        android.util.Log.e(TAG, msg);
    }

    public static void e(String msg, Throwable e) {
        android.util.Log.e(TAG, msg, e);
    }
}
