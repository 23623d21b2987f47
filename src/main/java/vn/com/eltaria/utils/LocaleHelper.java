/*
 * Returns a ContextWrapper whose configuration uses the language code stored by
 * SharedPreferencesGlobalUtil. Android N and later get a LocaleList, which also becomes the
 * process default; older versions set the single locale field.
 */
package vn.com.eltaria.utils;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

import vn.talvelor.base.util.Log;

public class LocaleHelper {
    public static ContextWrapper updateContextLocale(Context context) {
        try {
            Resources res = context.getResources();
            Configuration config = res.getConfiguration();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                LocaleList list_local = new LocaleList(new Locale(SharedPreferencesGlobalUtil.getLanguage(context)));
                LocaleList.setDefault(list_local);
                config.setLocales(list_local);
                // From N_MR1 a new configured context is created and wrapped. On N itself the
                // existing Resources are updated in place instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                    context = context.createConfigurationContext(config);
                } else {
                    res.updateConfiguration(config, res.getDisplayMetrics());
                }
            } else {
                config.locale = new Locale(SharedPreferencesGlobalUtil.getLanguage(context));
                res.updateConfiguration(config, res.getDisplayMetrics());
            }
        }catch (Exception e){
            // On failure the context as it stood is still wrapped, so the app keeps whatever
            // locale it already had.
            Log.e("updateContextLocale",e);
        }
        return new ContextWrapper(context);
    }
}
