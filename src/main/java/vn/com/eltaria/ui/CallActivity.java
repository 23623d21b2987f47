/*
 * Drives the in-call screen from the one call in CallUtils.callMain. bindCall takes that call,
 * registers a Call.Callback and fills the caller label. Every state change, and a one-second
 * Handler tick while the call is active, runs updateUi, which shows exactly one of the ringing,
 * ongoing and ended panels. Buttons act on the call directly (answer, reject, disconnect, DTMF) or
 * through CallerHelper for mute and audio route. The reminder sheet schedules an AlarmManager
 * broadcast to AlarmReceiverSingleTime and then rejects the call.
 */
package vn.com.eltaria.ui;

import android.app.AlarmManager;
import android.app.KeyguardManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.telecom.Call;
import android.telecom.CallAudioState;
import android.telecom.VideoProfile;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ncorti.slidetoact.SlideToActView;
import com.romainpiel.shimmer.Shimmer;
import com.torteren.thephone.call.dialer.R;
import com.torteren.thephone.call.dialer.databinding.ActivityCallBinding;
import com.torteren.thephone.call.dialer.databinding.DialpadKeyBinding;
import com.torteren.thephone.call.dialer.databinding.DropRemindLayoutBinding;

import java.util.Locale;

import vn.com.eltaria.editCall.AlarmReceiverSingleTime;
import vn.com.eltaria.editCall.CallerHelper;
import vn.com.eltaria.utils.CallUtils;

/**
 * The in-call screen for CallUtils.callMain: answer or decline a ringing call (or set a reminder),
 * mute, speaker, keypad and hang up for a live call, call back or close once it has ended.
 */
public class CallActivity extends BaseActivity {
    /**
     * Entry i is used by choice i in showRemind (remind1 = 5 minutes … remind4 = 60), so this
     * array needs at least as many entries as there are choices.
     */
    private static final int[] REMIND_MINUTES = {5, 15, 30, 60};
    private static final String KEYS = "0123456789";
    /**
     * LETTERS[i] labels the key for KEYS[i]: key 0 shows "+" and key 1 has no letters.
     */
    private static final String[] LETTERS = {"+", "", "ABC", "DEF", "GHI", "JKL", "MNO", "PQRS", "TUV", "WXYZ"};

    private ActivityCallBinding binding;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Call call;
    private String number;
    private String name;
    /**
     * Becomes true once the call is answered here or the intent says it was; it hides the ringing
     * panel even while Telecom still reports STATE_RINGING.
     */
    private boolean answered;

    /**
     * Each Telecom state change redraws the screen; bindCall and onDestroy unregister the callback
     * so an old call stops driving it.
     */
    private final Call.Callback callback = new Call.Callback() {
        @Override
        public void onStateChanged(Call call, int state) {
            updateUi();
        }
    };

    /**
     * updateUi reposts this every second while the call is active, which keeps the timer counting.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            updateUi();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These flags let the screen appear over the lock screen, wake the display and keep it on
        // during the call.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding = ActivityCallBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupButtons();
        setupKeypad();
        bindCall();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, bindCall would read the state extra from the intent that first
        // started the activity.
        setIntent(intent);
        bindCall();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(tick);
        if (call != null) {
            call.unregisterCallback(callback);
        }
        super.onDestroy();
    }

    private void bindCall() {
        // The old callback is dropped before the call is swapped, so two calls never update the
        // screen at once.
        if (call != null) {
            call.unregisterCallback(callback);
        }
        call = CallUtils.callMain;
        // With no current call the screen closes at once.
        if (call == null) {
            finish();
            return;
        }
        // Example: the incoming-call notification sends state "" and this gives false; only
        // "onIncomingCallAnswered" gives true.
        answered = "onIncomingCallAnswered".equals(getIntent().getStringExtra("state"));
        call.registerCallback(callback);
        number = CallUtils.getNumber(call);
        name = CallUtils.getName(this, number);
        binding.callerNameLabel.setText(name);
        binding.txtKeypadDial.setText("");
        updateUi();
    }

    private void updateUi() {
        // Clearing the pending tick first keeps at most one tick queued when a state change and a
        // tick both call in.
        handler.removeCallbacks(tick);
        int state = call.getState();
        boolean ringing = state == Call.STATE_RINGING && !answered;
        boolean ended = state == Call.STATE_DISCONNECTED;
        binding.incomingCallHolder.setVisibility(ringing ? View.VISIBLE : View.GONE);
        // Any state other than ringing or disconnected, such as dialing, active or holding, shows
        // the ongoing panel.
        binding.ongoingCallHolder.setVisibility(!ringing && !ended ? View.VISIBLE : View.GONE);
        binding.llEnd.setVisibility(ended ? View.VISIBLE : View.GONE);

        if (ringing) {
            binding.callStatusLabel.setText(R.string.incoming_call);
            boolean locked = ((KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE)).isKeyguardLocked();
            // Example: on a locked phone the Accept and Decline buttons hide and the
            // slide-to-answer, the cancel button and the shimmer show; unlocked, it is the other
            // way round.
            int buttons = locked ? View.GONE : View.VISIBLE;
            int slider = locked ? View.VISIBLE : View.GONE;
            binding.callAccept.setVisibility(buttons);
            binding.callAcceptLabel.setVisibility(buttons);
            binding.callDecline.setVisibility(buttons);
            binding.callDeclineLabel.setVisibility(buttons);
            binding.callCancel.setVisibility(slider);
            binding.tvDecline.setVisibility(slider);
            binding.rlShimmer.setVisibility(slider);
            binding.rlSlide.setVisibility(slider);
            if (locked) {
                new Shimmer().start(binding.shimmerTv);
            }
        } else if (ended) {
            binding.callStatusLabel.setText(R.string.call_ended);
        } else if (state == Call.STATE_ACTIVE) {
            // Example: connected 125,000 ms ago gives 125 s and shows "02:05"; minutes are not
            // capped, so 3,725 s shows "62:05".
            long seconds = (System.currentTimeMillis() - call.getDetails().getConnectTimeMillis()) / 1000;
            binding.callStatusLabel.setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
            // No tick is posted in any other state, so the timer stops as soon as the call leaves
            // STATE_ACTIVE.
            handler.postDelayed(tick, 1000);
        } else if (state == Call.STATE_HOLDING) {
            binding.callStatusLabel.setText(R.string.on_hold);
        } else {
            binding.callStatusLabel.setText(R.string.calling);
        }
    }

    private void answer() {
        // Set before answering, so the updateUi right after hides the ringing panel even if
        // Telecom still reports RINGING.
        answered = true;
        call.answer(VideoProfile.STATE_AUDIO_ONLY);
        updateUi();
    }

    private void setupButtons() {
        binding.callAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer();
            }
        });
        binding.stopAlarm.setOnSlideCompleteListener(new SlideToActView.OnSlideCompleteListener() {
            @Override
            public void onSlideComplete(SlideToActView view) {
                answer();
            }
        });
        View.OnClickListener decline = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // false with a null message rejects the call without sending a text reply.
                call.reject(false, null);
            }
        };
        binding.callDecline.setOnClickListener(decline);
        binding.callCancel.setOnClickListener(decline);
        binding.llRemind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRemind();
            }
        });
        binding.callEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                call.disconnect();
            }
        });
        binding.callToggleMicrophone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CallerHelper helper = CallerHelper.getInstances();
                // When getInstances returns null the tap does nothing and the button keeps its
                // look.
                if (helper != null) {
                    // The view's selected state is the only record of the toggle, so each tap sets
                    // the opposite of it.
                    boolean mute = !v.isSelected();
                    helper.setMuted(mute);
                    select(v, mute);
                }
            }
        });
        binding.callToggleSpeaker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CallerHelper helper = CallerHelper.getInstances();
                if (helper != null) {
                    boolean speaker = !v.isSelected();
                    // Turning the speaker off routes audio to a wired headset or the earpiece.
                    helper.setAudioRoute(speaker ? CallAudioState.ROUTE_SPEAKER : CallAudioState.ROUTE_WIRED_OR_EARPIECE);
                    select(v, speaker);
                }
            }
        });
        binding.callDialpad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.keyboardView.setVisibility(View.VISIBLE);
            }
        });
        binding.txtHideKeypad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.keyboardView.setVisibility(View.GONE);
            }
        });
        binding.callBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Redials the number of the call that just ended, then closes this screen.
                CallerHelper.callPhoneNow(CallActivity.this, number);
                finish();
            }
        });
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void select(View v, boolean on) {
        v.setSelected(on);
        // Selected buttons turn white, and others return to the dark grey.
        v.setBackgroundColor(on ? Color.WHITE : Color.parseColor("#3A3A3C"));
    }

    private void setupKeypad() {
        DialpadKeyBinding[] digits = {binding.imgNum0, binding.imgNum1, binding.imgNum2, binding.imgNum3, binding.imgNum4,
                binding.imgNum5, binding.imgNum6, binding.imgNum7, binding.imgNum8, binding.imgNum9};
        // The digit bindings are listed in key order, so index i lines up with KEYS and LETTERS.
        for (int i = 0; i < digits.length; i++) {
            digits[i].dialpadKeyNumber.setText(String.valueOf(KEYS.charAt(i)));
            digits[i].dialpadKeyLetters.setText(LETTERS[i]);
            setDtmf(digits[i].getRoot(), KEYS.charAt(i));
        }
        // Star and hash have no digit label; their symbol goes in the letters view.
        binding.imgNumStar.dialpadKeyLetters.setText("*");
        setDtmf(binding.imgNumStar.getRoot(), '*');
        binding.imgNumHash.dialpadKeyLetters.setText("#");
        setDtmf(binding.imgNumHash.getRoot(), '#');
    }

    /**
     * The key's tone sounds on the line while the key is held.
     */
    private void setDtmf(View key, final char digit) {
        key.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touch down starts the tone and adds the character to the shown digits; up or
                // cancel stops the tone. Returning true takes every event, so the key's click
                // handling never runs.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    call.playDtmfTone(digit);
                    binding.txtKeypadDial.append(String.valueOf(digit));
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    call.stopDtmfTone();
                }
                return true;
            }
        });
    }

    private void showRemind() {
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        DropRemindLayoutBinding remind = DropRemindLayoutBinding.inflate(getLayoutInflater());
        View[] choices = {remind.remind1, remind.remind2, remind.remind3, remind.remind4};
        for (int i = 0; i < choices.length; i++) {
            final int minutes = REMIND_MINUTES[i];
            choices[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // The reminder is set before the call is rejected; both use the number field,
                    // which stays set after rejection.
                    remindLater(minutes);
                    call.reject(false, null);
                }
            });
        }
        dialog.setContentView(remind.getRoot());
        dialog.show();
    }

    private void remindLater(int minutes) {
        Intent intent = new Intent(this, AlarmReceiverSingleTime.class);
        intent.putExtra("number", number);
        intent.putExtra("name", name);
        // With the number's hashCode as request code, a later reminder for the same number reuses
        // this PendingIntent, so its alarm replaces the earlier one.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, number.hashCode(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        // Example: 15 minutes fires at now + 900,000 ms; RTC_WAKEUP wakes the device, though set()
        // may deliver the alarm late because it is inexact on newer Android versions.
        alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + minutes * 60 * 1000L, pendingIntent);
    }
}
