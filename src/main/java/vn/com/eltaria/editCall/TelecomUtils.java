/*
 * Permission checks over ContextCompat: check returns the raw grant code, and hasPermission turns
 * it into a boolean by comparing it with PERMISSION_GRANTED.
 */
package vn.com.eltaria.editCall;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class TelecomUtils {

    public static int check(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static boolean hasPermission(Context context, String permission) {
        return check(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
