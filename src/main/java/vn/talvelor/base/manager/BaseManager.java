/*
 * Holds process-wide state: init stores the application context, which appContext returns as null
 * until then, and okHttpClient builds one client on first use and hands back that same one
 * afterwards.
 */
package vn.talvelor.base.manager;

import android.content.Context;

import okhttp3.OkHttpClient;

public class BaseManager {
    private static Context context;
    private static OkHttpClient okHttpClient;

    public static void init(Context context) {
        BaseManager.context = context.getApplicationContext();
    }

    public static Context appContext() {
        return context;
    }

    public static OkHttpClient okHttpClient() {
        if (okHttpClient == null)
            okHttpClient = new OkHttpClient();
        return okHttpClient;
    }
}
