package vn.com.eltaria;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.gson.Gson;

import vn.talvelor.base.manager.BaseManager;

public class App extends Application {
    private static App appThis;
    private Gson gson;

    // Set when a contact was added, so MainActivity reloads the contact list on its next resume.
    public boolean requestNewContact = false;

    public static App getAppThis() {
        return appThis;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appThis = this;
        BaseManager.init(this);
        Fresco.initialize(this);
    }

    public Gson getGson() {
        if (gson == null)
            gson = new Gson();
        return gson;
    }
}
