/*
 * Passes the missed-call count and number from the broadcast to
 * CallLogNotificationsService.initService; a missing count arrives as -1 and a missing number as
 * null.
 */
package vn.com.eltaria.editCall;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telecom.TelecomManager;

/**
 * Receives TelecomManager.ACTION_SHOW_MISSED_CALLS_NOTIFICATION, which Telecom sends to the default dialer.
 */
public class MissedCallReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        CallLogNotificationsService.initService(context,
                intent.getIntExtra(TelecomManager.EXTRA_NOTIFICATION_COUNT, -1),
                intent.getStringExtra(TelecomManager.EXTRA_NOTIFICATION_PHONE_NUMBER));
    }
}
