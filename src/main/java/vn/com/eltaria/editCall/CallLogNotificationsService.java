/*
 * Updates or clears missed-call notifications on a background worker. initService packs a count
 * and number into an update intent and starts the service. onHandleIntent then checks the call-log
 * permission and the action before passing the data to NotificationUtils.
 */
package vn.com.eltaria.editCall;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

public final class CallLogNotificationsService extends IntentService {
    public CallLogNotificationsService() {
        super(CallLogNotificationsService.class.getName());
    }

    /**
     * The extras must use the same keys that onHandleIntent reads. Without them the count falls
     * back to -1 and the number to null.
     */
    public static final void initService(Context context, int missed_call_count, String missed_call_number) {
        Intent intent = new Intent(context, CallLogNotificationsService.class);
        intent.setAction("com.hqinfosystem.callscreen.service.UPDATE_MISSED_CALL_NOTIFICATIONS");
        intent.putExtra("MISSED_CALL_COUNT", missed_call_count);
        intent.putExtra("MISSED_CALL_NUMBER", missed_call_number);
        if (context != null) {
            // If startService throws IllegalStateException, the error is swallowed and the update
            // is dropped without notice. A null context skips the start entirely.
            try {
                context.startService(intent);
            } catch (IllegalStateException e) {
            }

        }
    }

    @Override
    public void onHandleIntent(Intent intent) {
        // Without READ_CALL_LOG, or with a null intent, neither action runs, so notifications stay
        // unchanged.
        if (intent != null && TelecomUtils.hasPermission(getApplicationContext(), "android.permission.READ_CALL_LOG")) {
            String action = intent.getAction();
            if (action != null) {
                String number;
                if (action.equals("com.hqinfosystem.callscreen.service.UPDATE_MISSED_CALL_NOTIFICATIONS")) {
                    // -1 is only the fallback for a missing extra. It is passed on to
                    // NotificationUtils as is.
                    int count = intent.getIntExtra("MISSED_CALL_COUNT", -1);
                    number = intent.getStringExtra("MISSED_CALL_NUMBER");

                    NotificationUtils.updateMissedCallNotification(count, number, getApplicationContext());

                } else if (action.equals("com.hqinfosystem.callscreen.service.ACTION_MARK_NEW_MISSED_CALLS_AS_OLD")) {

                    NotificationUtils.clearMissedCall(getApplicationContext());
                }

            }
        }
    }
}
