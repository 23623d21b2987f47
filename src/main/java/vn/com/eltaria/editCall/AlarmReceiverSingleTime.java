/*
 * Keeps the screen awake for the call reminder: when a broadcast arrives, this receiver forces the
 * screen on and then shows the reminder notification built from the same intent.
 */
package vn.com.eltaria.editCall;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

public class AlarmReceiverSingleTime extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        PowerManager.WakeLock wakelock = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP, "HomeFitness:WAKE_LOCK_TAG");
        // The wake lock releases itself after 10 seconds (10 * 1000 ms), so nothing here has to
        // release it.
        wakelock.acquire(10 * 1000L);
        NotificationUtils.showCallReminderNotification(context, intent);
    }
}
