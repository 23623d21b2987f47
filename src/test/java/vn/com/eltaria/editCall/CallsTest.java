/*
 * Drives the app's in-call service under Robolectric in the way the platform's telephony side
 * would. setUp binds CallerHelper and gives it a proxy adapter that records in telecomRequests the
 * name of each method the app calls on it. Each test then adds calls or pushes updates, idles the
 * main looper so the posted callbacks run, and checks the notifications, started activities and
 * recorded requests that follow. The tests cover answering and declining from the notification,
 * hanging up on the call screen, the missed-calls broadcast, and reminders that decline a ringing
 * call and later post a call-back notification.
 */
package vn.com.eltaria.editCall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;
import android.telecom.Call;
import android.telecom.DisconnectCause;
import android.telecom.InCallService;
import android.telecom.ParcelableCall;
import android.telecom.TelecomManager;
import android.view.View;

import com.android.internal.telecom.IInCallAdapter;
import com.android.internal.telecom.IInCallService;
import com.torteren.thephone.call.dialer.R;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInCallService;
import org.robolectric.shadows.ShadowPowerManager;

import vn.com.eltaria.ui.CallActivity;
import vn.com.eltaria.utils.CallUtils;

@RunWith(RobolectricTestRunner.class)
public class CallsTest {
    /**
     * Default caller number for addCall(int), and one of the two numbers the reminder test expects
     * to get a call-back notification for.
     */
    private static final String NUMBER = "5551234";

    private Application app;
    /**
     * The service under test, created fresh by setUp for every test.
     */
    private CallerHelper service;
    /**
     * Binder-side view of the service, used to push call updates the way the platform does after a
     * call has been added.
     */
    private IInCallService telecom;
    /** What the app asked Telecom to do with a call (answerCall, rejectCall, disconnectCall, ...). */
    private final List<String> telecomRequests = new ArrayList<>();

    @Before
    public void setUp() throws RemoteException {
        app = RuntimeEnvironment.getApplication();
        // callMain is reached through the class, so it outlives the test instance; clearing it
        // keeps a call from an earlier test out of this one, and the hang-up test checks that it
        // is null again.
        CallUtils.callMain = null;
        // setupService creates the service and runs its onCreate before it is bound.
        service = Robolectric.setupService(CallerHelper.class);
        // Telecom binds the service and hands it the adapter that records what the app asks of it.
        IInCallAdapter adapter = (IInCallAdapter) Proxy.newProxyInstance(IInCallAdapter.class.getClassLoader(),
                new Class<?>[]{IInCallAdapter.class}, new InvocationHandler() {
                    // Only the method name is kept and the arguments are dropped, so tests can
                    // check that a request was made but not which call it named.
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) {
                        telecomRequests.add(method.getName());
                        return null;
                    }
                });
        // Binding with the in-call action returns the service's binder; asInterface wraps it
        // in-process, so every later call on telecom reaches the service directly.
        telecom = IInCallService.Stub.asInterface(service.onBind(new Intent(InCallService.SERVICE_INTERFACE)));
        // The adapter is set before any call is added, so each later answer, reject or disconnect
        // request from the app is recorded.
        telecom.setInCallAdapter(adapter);
        // Runs the work the bind and adapter setup posted to the main thread before any test step
        // starts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Telecom's part: hands the service a call in the given state. */
    private void addCall(int state) {
        // The id "call1" matches the id the hang-up test uses when it sends the DISCONNECTED
        // update for the same call.
        addCall(state, "call1", NUMBER);
    }

    private void addCall(int state, String id, String number) {
        // The shadow's addCall delivers the call as if the platform had added it.
        ShadowInCallService shadowService = Shadow.extract(service);
        shadowService.addCall(call(state, id, number));
        // Idling runs the service's posted call handling before the caller asserts anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ParcelableCall call(int state, String id, String number) {
        // Every list and bundle gets an empty value rather than none, and the disconnect cause is
        // UNKNOWN, so one builder serves both the first added call and the later DISCONNECTED
        // update.
        return new ParcelableCall.ParcelableCallBuilder()
                .setId(id)
                .setState(state)
                .setHandle(Uri.fromParts("tel", number, null))
                .setChildCallIds(new ArrayList<String>())
                .setConferenceableCallIds(new ArrayList<String>())
                .setExtras(new Bundle())
                .setIntentExtras(new Bundle())
                .setDisconnectCause(new DisconnectCause(DisconnectCause.UNKNOWN))
                .createParcelableCall();
    }

    private NotificationManager notificationManager() {
        return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void ringingCallPostsNotificationAndAcceptAnswersIt() {
        addCall(Call.STATE_RINGING);
        // The ringing path posts notification id 1008; the decline test checks that the same id is
        // gone afterwards.
        assertNotNull(shadowOf(notificationManager()).getNotification(1008));

        NotificationActionService actions = Robolectric.setupService(NotificationActionService.class);
        // onHandleIntent is called directly with the "Accept" action, so the answer runs
        // synchronously on the test thread.
        actions.onHandleIntent(new Intent("Accept"));

        assertTrue(telecomRequests.contains("answerCall"));
        // getNextStartedActivity takes the oldest activity start that has not yet been read.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(CallActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("onIncomingCallAnswered", started.getStringExtra("state"));
    }

    @Test
    public void outgoingCallOpensCallScreenAndHangUpDisconnects() throws RemoteException {
        // A DIALING call opens the call screen by itself, without any user action.
        addCall(Call.STATE_DIALING);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(CallActivity.class.getName(), started.getComponent().getClassName());

        // The activity is built from the very intent the service started, so it sees the same
        // extras.
        CallActivity activity = Robolectric.buildActivity(CallActivity.class, started).setup().get();
        // Tapping end only asks the platform to disconnect; the call remains until the
        // DISCONNECTED update below arrives.
        activity.findViewById(R.id.call_end).performClick();
        assertTrue(telecomRequests.contains("disconnectCall"));

        // Telecom reports the call ended: the screen offers call back and close, the app lets the call go.
        telecom.updateCall(call(Call.STATE_DISCONNECTED, "call1", NUMBER));
        // The update is posted to the main thread, so the looper must idle before the screen can
        // change.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llEnd).getVisibility());
        assertNull(CallUtils.callMain);
    }

    @Test
    public void declineFromTheNotificationRejectsTheRingingCall() {
        addCall(Call.STATE_RINGING);
        Robolectric.setupService(NotificationActionService.class).onHandleIntent(new Intent("Decline"));

        assertTrue(telecomRequests.contains("rejectCall"));
        // A null result means the ringing notification was cancelled when the call was declined.
        assertNull(shadowOf(notificationManager()).getNotification(1008));
    }

    @Test
    public void missedCallsBroadcastPostsMissedCallNotification() {
        // READ_CALL_LOG is granted before the broadcast so that the result does not hinge on that
        // permission.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALL_LOG);
        // The count extra of 2 should give the title "2 missed calls" asserted below.
        app.sendBroadcast(new Intent(TelecomManager.ACTION_SHOW_MISSED_CALLS_NOTIFICATION)
                .putExtra(TelecomManager.EXTRA_NOTIFICATION_COUNT, 2)
                .putExtra(TelecomManager.EXTRA_NOTIFICATION_PHONE_NUMBER, NUMBER));
        shadowOf(Looper.getMainLooper()).idle();

        // The receiver starts the service; run its work as the system would.
        Intent serviceIntent = shadowOf(app).getNextStartedService();
        // The receiver's started intent is handed to a created service, and its onHandleIntent is
        // run directly so the notification exists when the next line reads it.
        Robolectric.buildService(CallLogNotificationsService.class, serviceIntent).create().get().onHandleIntent(serviceIntent);

        Notification notification = shadowOf(notificationManager()).getNotification(NotificationUtils.ID_MISSED_CALL);
        assertEquals("2 missed calls", shadowOf(notification).getContentTitle().toString());
    }

    /** Rings a call, taps the reminder on the in-call screen and chooses one of its times. */
    private CallActivity remind(int choice) {
        // Every call builds a new CallActivity, so the dialog opened below belongs to the call
        // that is ringing at that moment.
        CallActivity activity = Robolectric.buildActivity(CallActivity.class,
                new Intent(app, CallActivity.class).putExtra("state", "")).setup().get();
        activity.findViewById(R.id.ll_remind).performClick();
        // choice is the view id of one time in the newest dialog, such as R.id.remind2 or
        // R.id.remind3.
        ShadowDialog.getLatestDialog().findViewById(choice).performClick();
        return activity;
    }

    @Test
    public void eachCallersReminderDeclinesTheCallAndFiresItsOwnNotification() {
        addCall(Call.STATE_RINGING);
        // Taken before any alarm is set, so it is a lower bound for every trigger time.
        long before = System.currentTimeMillis();
        List<ShadowAlarmManager.ScheduledAlarm> alarms = new ArrayList<>();
        alarms.addAll(shadowOf(remind(R.id.remind2).getSystemService(AlarmManager.class)).getScheduledAlarms());
        assertTrue(telecomRequests.contains("rejectCall"));
        // A second call with its own id and number, so that the two reminders can be told apart by
        // their call-back numbers.
        addCall(Call.STATE_RINGING, "call2", "0287654321");
        alarms.addAll(shadowOf(remind(R.id.remind3).getSystemService(AlarmManager.class)).getScheduledAlarms());
        assertEquals(2, alarms.size());
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms) {
            // 15 * 60 * 1000 = 900000 ms, so both chosen times must fire at least 15 minutes after
            // the test started.
            assertTrue(alarm.triggerAtTime >= before + 15 * 60 * 1000L);
            Intent alarmIntent = shadowOf(alarm.operation).getSavedIntent();
            assertEquals(AlarmReceiverSingleTime.class.getName(), alarmIntent.getComponent().getClassName());
            // Each alarm's saved broadcast is fired directly rather than by waiting on the clock.
            new AlarmReceiverSingleTime().onReceive(app, alarmIntent);
        }
        // Moving the looper clock on by a minute runs the delayed work the receivers posted, such
        // as releasing the wake lock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld()); // the screen may sleep again
        List<String> callBacks = new ArrayList<>();
        // Only notifications whose tap intent is ACTION_CALL count as call-backs; the number is
        // the tel: URI's scheme-specific part.
        for (Notification shown : shadowOf(notificationManager()).getAllNotifications()) {
            Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
            if (Intent.ACTION_CALL.equals(tap.getAction())) {
                callBacks.add(tap.getData().getSchemeSpecificPart());
            }
        }
        // Sorting removes any dependence on the order the alarms fired; "0287654321" sorts first
        // because '0' comes before '5'.
        Collections.sort(callBacks);
        assertEquals(List.of("0287654321", NUMBER), callBacks);
    }
}
