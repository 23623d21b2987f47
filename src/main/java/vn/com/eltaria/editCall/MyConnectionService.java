/*
 * Declares a started Service with no behaviour of its own. Any attempt to bind to it throws
 * UnsupportedOperationException.
 */
package vn.com.eltaria.editCall;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class MyConnectionService extends Service {
    public MyConnectionService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported.
        throw new UnsupportedOperationException("Not yet implemented");
    }
}
