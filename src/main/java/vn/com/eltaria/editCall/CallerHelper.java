/*
 * Keeps a static reference to the running in-call service so that other code can list the current
 * calls, and tracks the main call in CallUtils.callMain. Each added call gets a state callback. A
 * ringing call gets an incoming-call notification, while a call in any other state opens
 * CallActivity directly. When a call stops ringing or is removed, the incoming notification is
 * cleared. On removal the main call moves to the first remaining call, and a call-log update event
 * is posted.
 */
package vn.com.eltaria.editCall;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.telecom.Call;
import android.telecom.InCallService;
import android.telecom.TelecomManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import vn.com.eltaria.ui.CallActivity;
import vn.com.eltaria.utils.CallUtils;

/**
 * The app's in-call service: Telecom hands it every call while the app is the default dialer.
 */
public class CallerHelper extends InCallService {
    /**
     * Set in onCreate and cleared in onDestroy, so getInstances returns null outside the service's
     * lifetime.
     */
    private static CallerHelper instances;

    private final Call.Callback callback = new Call.Callback() {
        @Override
        public void onStateChanged(Call call, int state) {
            // Any state other than ringing, such as active or disconnected, drops the incoming
            // notification.
            if (state != Call.STATE_RINGING) {
                NotificationUtils.removeNotificationFromID(CallerHelper.this, NotificationUtils.ID_INCOMING_CALL);
            }
        }
    };

    public static CallerHelper getInstances() {
        return instances;
    }

    public static void callPhoneNow(Context context, String number) {
        TelecomManager telecomManager = (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
        telecomManager.placeCall(Uri.fromParts("tel", number, null), new Bundle());
    }

    public List<Call> getAllCalls() {
        return getCalls();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instances = this;
    }

    @Override
    public void onDestroy() {
        instances = null;
        super.onDestroy();
    }

    @Override
    public void onCallAdded(Call call) {
        super.onCallAdded(call);
        CallUtils.callMain = call;
        call.registerCallback(callback);
        if (call.getState() == Call.STATE_RINGING) {
            NotificationUtils.showIncomingCallNotification(this, call);
        } else {
            Intent intent = new Intent(this, CallActivity.class);
            // NEW_TASK is needed to start an activity from a service context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("state", "");
            startActivity(intent);
        }
    }

    @Override
    public void onCallRemoved(Call call) {
        super.onCallRemoved(call);
        call.unregisterCallback(callback);
        if (CallUtils.callMain == call) {
            // If the removed call was the main one, the first remaining call takes its place, or
            // null when none is left.
            CallUtils.callMain = getCalls().isEmpty() ? null : getCalls().get(0);
        }
        NotificationUtils.removeNotificationFromID(this, NotificationUtils.ID_INCOMING_CALL);
        EventBus.getDefault().post("KEY_CALLLOG_UPDATE");
    }
}
