/*
 * Reads and writes single string values in the app-private SharedPreferences file named
 * "CONTACT_DATA". getValue returns null for any key that was never set or was cleared.
 */
package vn.com.eltaria.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class ContactDataUtil {
	private static String SHARED_PREFERENCES_CONTACT_DATA = "CONTACT_DATA";
	public static String getValue(Context context, String key) {
    	final SharedPreferences prefs = context.getSharedPreferences(SHARED_PREFERENCES_CONTACT_DATA, Context.MODE_PRIVATE);
    	return prefs.getString(key, null);
	}
	public static void setValue(Context context, String key, String value) {
		SharedPreferences prefs = context.getSharedPreferences(SHARED_PREFERENCES_CONTACT_DATA, Context.MODE_PRIVATE);
    	SharedPreferences.Editor editor = prefs.edit();
    	
    	if (value != null) {
    		editor.putString(key, value);	
		} else {
			// A null value removes the key, so a later getValue gives null, the same as for a key
			// never set.
			editor.remove(key);
		}
    	
    	// commit() writes synchronously before returning.
    	editor.commit();
	}
}
