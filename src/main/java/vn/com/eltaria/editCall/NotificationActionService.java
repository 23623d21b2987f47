/*
 * Handles the Accept and Decline buttons of the incoming-call notification. Each action runs on
 * the IntentService worker thread. Both fetch the calls from the CallerHelper singleton and act
 * only when exactly one call exists.
 */
package vn.com.eltaria.editCall;

import android.app.IntentService;
import android.content.Intent;
import android.telecom.Call;
import android.telecom.VideoProfile;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import vn.com.eltaria.ui.CallActivity;
import vn.com.eltaria.utils.CallUtils;

public class NotificationActionService extends IntentService  {
 public NotificationActionService()
 {
   super(null);
 }

    @Override
    protected void onHandleIntent(Intent intent) {
        if ("Accept".equals(intent.getAction())) {

            Intent intentActivity = new Intent(NotificationActionService.this, CallActivity.class);
            List<Call> calls = null;

            CallerHelper calHelper = CallerHelper.getInstances();
            if (calHelper != null) {
                calls = calHelper.getAllCalls();
            }
            // With zero calls, several calls or no CallerHelper instance, nothing is answered and
            // CallActivity is not opened.
            if(calls!= null&&!calls.isEmpty() && calls.size()==1)
            {
                // The call is stored in the shared static CallUtils.callMain before it is answered
                // as audio-only.
                CallUtils.callMain = calls.get(0);
                calls.get(0).answer(VideoProfile.STATE_AUDIO_ONLY);
                // NEW_TASK is required because the activity is started from a service context
                // rather than from an activity.
                intentActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intentActivity.putExtra("state", "onIncomingCallAnswered");
                startActivity(intentActivity);
            }

        }
        else if("Decline".equals(intent.getAction())) {
            List<Call> calls = CallerHelper.getInstances() != null ? CallerHelper.getInstances().getAllCalls() : null;
            if (calls != null && !calls.isEmpty() && calls.size() == 1) {
                // A ringing call is rejected without a text message. A call in any other state is
                // disconnected instead.
                if (calls.get(0).getState() == Call.STATE_RINGING) {
                    calls.get(0).reject(false, null);

                } else {
                    calls.get(0).disconnect();
                }
            }
            // The call-log event and the notification removal run even when no call matched.
            EventBus.getDefault().post("KEY_CALLLOG_UPDATE");
            NotificationUtils.removeNotificationFromID(NotificationActionService.this, NotificationUtils.ID_INCOMING_CALL);

        }
    }
 }
