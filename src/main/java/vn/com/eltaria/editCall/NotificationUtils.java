/*
 * Builds, posts and cancels the dialer's three kinds of notification: incoming call, missed call
 * and call reminder, each on its own channel. Each show method first calls createChannel, which
 * returns the NotificationManager and, on Android O and later, registers a silent channel before
 * the builder posts to it. clearMissedCall cancels the missed-call notification and then, only
 * with WRITE_CALL_LOG granted, marks the missed calls in the system call log as seen. Fixed IDs
 * make each new post replace the previous one of its kind, except reminders, which are also tagged
 * with the number.
 */
package vn.com.eltaria.editCall;

import android.Manifest;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.CallLog;
import android.telecom.Call;
import android.telecom.TelecomManager;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.torteren.thephone.call.dialer.R;

import vn.com.eltaria.ui.CallActivity;
import vn.com.eltaria.ui.main.MainActivity;
import vn.com.eltaria.utils.CallUtils;

public class NotificationUtils {
    /**
     * A notify with an ID already on screen replaces that notification instead of adding another,
     * and removeNotificationFromID cancels by these same IDs.
     */
    public static final int ID_INCOMING_CALL = 1008;
    public static final int ID_MISSED_CALL = 1009;
    public static final int ID_CALL_REMINDER = 1010;
    private static final String CHANNEL_INCOMING_CALL = "incoming_call";
    private static final String CHANNEL_MISSED_CALL = "missed_call";
    private static final String CHANNEL_CALL_REMINDER = "call_reminder";

    /**
     * Runs before every post; below Android O channels do not exist, so only the manager is looked
     * up and returned.
     */
    private static NotificationManager createChannel(Context context, String id, String name, int importance) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(id, name, importance);
            // Telecom rings for the call itself.
            channel.setSound(null, null);
            manager.createNotificationChannel(channel);
        }
        return manager;
    }

    /**
     * Incoming-call notification: the caller, with Accept and Decline handled by NotificationActionService.
     */
    public static void showIncomingCallNotification(Context context, Call call) {
        NotificationManager manager = createChannel(context, CHANNEL_INCOMING_CALL, context.getString(R.string.incoming_calls), NotificationManager.IMPORTANCE_HIGH);
        String name = CallUtils.getName(context, CallUtils.getNumber(call));

        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.layout_incoming_call_notification);
        views.setTextViewText(R.id.textViewContactNameNumber, name);
        // The two service PendingIntents differ in both request code and action, so
        // FLAG_UPDATE_CURRENT on one never overwrites the other.
        views.setOnClickPendingIntent(R.id.imageViewAnswer, PendingIntent.getService(context, 1,
                new Intent(context, NotificationActionService.class).setAction("Accept"),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        views.setOnClickPendingIntent(R.id.imageViewDecline, PendingIntent.getService(context, 2,
                new Intent(context, NotificationActionService.class).setAction("Decline"),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));

        Intent intent = new Intent(context, CallActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // An empty state is not "onIncomingCallAnswered", so CallActivity.bindCall leaves answered
        // false and opens on the ringing panel.
        intent.putExtra("state", "");
        PendingIntent screen = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // Ongoing keeps the user from swiping the notification away, so it stays until
        // ID_INCOMING_CALL is cancelled; the full-screen intent can open CallActivity directly,
        // and the custom view is also used for the heads-up form.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_INCOMING_CALL)
                .setSmallIcon(android.R.drawable.sym_call_incoming)
                .setContentTitle(name)
                .setCustomContentView(views)
                .setCustomHeadsUpContentView(views)
                .setCategory(NotificationCompat.CATEGORY_CALL)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setOngoing(true)
                .setContentIntent(screen)
                .setFullScreenIntent(screen, true);
        manager.notify(ID_INCOMING_CALL, builder.build());
    }

    /**
     * Shows the missed-call notification that Telecom hands to the default dialer; a count of 0 or less removes it.
     */
    public static void updateMissedCallNotification(int count, String number, Context context) {
        // A count of zero or a negative count only cancels and posts nothing.
        if (count <= 0) {
            removeNotificationFromID(context, ID_MISSED_CALL);
            return;
        }
        NotificationManager manager = createChannel(context, CHANNEL_MISSED_CALL, context.getString(R.string.missed_calls), NotificationManager.IMPORTANCE_DEFAULT);
        Intent intent = new Intent(context, MainActivity.class);
        intent.setAction("com.android.phone.action.RECENT_CALLS");
        // CLEAR_TOP brings back an existing MainActivity instead of stacking a new one; the action
        // tells it which screen is wanted.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_MISSED_CALL)
                .setSmallIcon(android.R.drawable.stat_notify_missed_call)
                .setContentTitle(count == 1 ? context.getString(R.string.missed_call) : context.getString(R.string.n_missed_calls, count))
                .setContentText(CallUtils.getName(context, number))
                .setNumber(count)
                .setCategory(NotificationCompat.CATEGORY_MISSED_CALL)
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, 0, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        manager.notify(ID_MISSED_CALL, builder.build());
    }

    /**
     * Removes the missed-call notification and marks the new missed calls as old.
     */
    public static void clearMissedCall(Context context) {
        removeNotificationFromID(context, ID_MISSED_CALL);
        // Without the permission only the notification goes, and the call log keeps its new missed
        // calls.
        if (TelecomUtils.hasPermission(context, Manifest.permission.WRITE_CALL_LOG)) {
            ContentValues values = new ContentValues();
            values.put(CallLog.Calls.NEW, 0);
            values.put(CallLog.Calls.IS_READ, 1);
            // Only rows with NEW = 1 and TYPE = MISSED_TYPE match, so answered and outgoing calls
            // are left untouched; matched rows get NEW 0 and IS_READ 1.
            context.getContentResolver().update(CallLog.Calls.CONTENT_URI, values,
                    CallLog.Calls.NEW + "=? AND " + CallLog.Calls.TYPE + "=?",
                    new String[]{"1", String.valueOf(CallLog.Calls.MISSED_TYPE)});
        }
    }

    /**
     * The reminder set from the in-call screen: tapping it calls the number back.
     */
    public static void showCallReminderNotification(Context context, Intent intent) {
        // Reads the "number" and "name" extras, the same keys CallActivity.remindLater puts on its
        // alarm intent.
        String number = intent.getStringExtra("number");
        String name = intent.getStringExtra("name");
        NotificationManager manager = createChannel(context, CHANNEL_CALL_REMINDER, context.getString(R.string.call_reminders), NotificationManager.IMPORTANCE_HIGH);
        // ACTION_CALL dials at once when the notification is tapped, with no dialer screen in
        // between.
        Intent call = new Intent(Intent.ACTION_CALL, Uri.fromParts("tel", number, null));
        call.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_CALL_REMINDER)
                .setSmallIcon(android.R.drawable.stat_sys_phone_call)
                .setContentTitle(context.getString(R.string.call_back_name, name))
                .setContentText(number)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, 0, call,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        // The number is the tag, so reminders for different numbers show side by side, and a
        // second reminder for the same number replaces the first.
        manager.notify(number, ID_CALL_REMINDER, builder.build());
    }

    /**
     * Silences the ringing call (ring and vibration).
     */
    public static void stopVibrate(Context context) {
        TelecomManager telecomManager = (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
        try {
            // If the app is not the default dialer this throws SecurityException, which is caught,
            // so the call does nothing.
            telecomManager.silenceRinger();
        } catch (SecurityException e) {
            // only the default dialer may silence the ringer
        }
    }

    /**
     * cancel(id) removes only the notification posted without a tag, so reminders, which are
     * tagged with their number, are not removed here.
     */
    public static void removeNotificationFromID(Context context, int id) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancel(id);
    }
}
