/*
 * Shows a star-rating prompt on a schedule and sends the user onward based on the rating. check
 * reads a rate status from AppSettings and shows the prompt after one, four, then twenty-four
 * hours, moving the status from 0 to 2, 3 and finally 1. show builds the first dialog, whose touch
 * handler sets the shared stars count. Submitting it sets the status to 1, then opens the store
 * for five stars or the feedback dialog, step2, for fewer. Both dialogs pick a dark or default
 * theme from the same preferences.
 */
package vn.com.eltaria;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.torteren.thephone.call.dialer.R;

import vn.com.eltaria.ui.main.DarkModeUtil;
import vn.com.eltaria.utils.AppSettings;
import vn.com.eltaria.utils.SharedPreferencesGlobalUtil;
import vn.talvelor.base.util.BaseUtils;
import vn.talvelor.base.util.Log;

public class DialogRateManager {
    /**
     * Shared by every dialog from show; show resets it to 0 and the touch handler and submit
     * button read and write it.
     */
    private static int stars;

    /**
     * Status 1 means never show again. Statuses 0, 2 and 3 each wait longer since the stored
     * dialog time, and any other value shows nothing.
     */
    public static void check(Activity activity) {
        boolean isShow = false;
        if (AppSettings.getInstance().statusRateApp() == 1) {
            return;
        }
        // Status 0 waits 3600000 ms (one hour), status 2 waits 14400000 ms (four hours) and status
        // 3 waits 86400000 ms (one day). Each advances the status before showing, so the prompt
        // appears at most three times.
        if (AppSettings.getInstance().statusRateApp() == 0) {
            long current = System.currentTimeMillis() - AppSettings.getInstance().getTimeDialogRate();
            if (current >= 3600000L) {
                isShow = true;
                AppSettings.getInstance().setStatusRateApp(2);
            }
        } else if (AppSettings.getInstance().statusRateApp() == 2) {
            long current = System.currentTimeMillis() - AppSettings.getInstance().getTimeDialogRate();
            if (current >= 14400000L) {
                isShow = true;
                AppSettings.getInstance().setStatusRateApp(3);
            }
        } else if (AppSettings.getInstance().statusRateApp() == 3) {
            long current = System.currentTimeMillis() - AppSettings.getInstance().getTimeDialogRate();
            if (current >= 86400000L) {
                isShow = true;
                AppSettings.getInstance().setStatusRateApp(1);
            }
        }
        // The stored dialog time is updated before the dialog opens, and the next interval check
        // measures from getTimeDialogRate.
        if (isShow) {
            AppSettings.getInstance().setTimeDialogRate(false);
            show(activity);
        }
    }

    /**
     * Callable directly, which skips the schedule, but submitting still sets the status to 1.
     */
    public static void show(Activity activity) {
        AlertDialog.Builder b;

        // With auto dark on, the dark style follows the system night mode. Otherwise it follows
        // the user's saved dark setting.
        boolean isDark = SharedPreferencesGlobalUtil.getAutoDark(activity);

        if (isDark) {
            if (DarkModeUtil.isNightMode(activity))
                b = new AlertDialog.Builder(activity, R.style.AlertDialogDark);

            else b = new AlertDialog.Builder(activity);
        } else {
            if (SharedPreferencesGlobalUtil.getConfigDark(activity))
                b = new AlertDialog.Builder(activity, R.style.AlertDialogDark);

            else b = new AlertDialog.Builder(activity);
        }

        View v = activity.getLayoutInflater().inflate(R.layout.dialog_rate_step1, null);
        b.setView(v);
        b.setCancelable(true);

        AlertDialog alertDialog = b.create();

        alertDialog.show();

        View tvSubmit = v.findViewById(R.id.tvSubmit);

        // Zero stars keeps the dialog open with a hint. Any rating closes it and sets status 1, so
        // check never prompts again.
        tvSubmit.setOnClickListener(v13 -> {
            if (stars == 0) {
                Toast.makeText(activity, activity.getString(R.string.dialog_rate_0_star), Toast.LENGTH_SHORT).show();
            } else {
                alertDialog.dismiss();
                AppSettings.getInstance().setStatusRateApp(1);
                if (stars == 5) {
                    BaseUtils.gotoStore(activity, activity.getPackageName());
                } else {
                    step2(activity);
                }


            }
        });

        // Cancelling leaves the status as check set it, so later scheduled prompts still run.
        View tvCancel = v.findViewById(R.id.tvCancel);
        tvCancel.setOnClickListener(v12 -> {
            alertDialog.dismiss();
        });

        ImageView iv0 = v.findViewById(R.id.dialog_rate_step1_iv0);
        ImageView iv1 = v.findViewById(R.id.dialog_rate_step1_iv1);
        ImageView iv2 = v.findViewById(R.id.dialog_rate_step1_iv2);
        ImageView iv3 = v.findViewById(R.id.dialog_rate_step1_iv3);
        ImageView iv4 = v.findViewById(R.id.dialog_rate_step1_iv4);
        // Reset on each show because the field is static and would otherwise keep the previous
        // dialog's rating.
        stars = 0;
        View cl = v.findViewById(R.id.dialog_rate_step1_cl);
        // Runs on every touch event, including moves, so dragging across the row keeps updating
        // the rating. Each event clears all stars first, then fills from iv0 up to the highest
        // star whose left edge is at or before the touch.
        cl.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                float x = event.getX();
                iv0.setImageResource(R.drawable.dialog_rate_ic_star);
                iv1.setImageResource(R.drawable.dialog_rate_ic_star);
                iv2.setImageResource(R.drawable.dialog_rate_ic_star);
                iv3.setImageResource(R.drawable.dialog_rate_ic_star);
                iv4.setImageResource(R.drawable.dialog_rate_ic_star);
                stars = 0;
                // The touch x is compared with each star's left edge. For example, x at or past
                // iv2's edge but before iv3's fills three stars and sets stars to 3. A touch left
                // of iv0 leaves stars at 0.
                if (x >= iv4.getX()) {
                    iv0.setImageResource(R.drawable.dialog_rate_ic_star_selected);
                    iv1.setImageResource(R.drawable.dialog_rate_ic_star_selected);
                    iv2.setImageResource(R.drawable.dialog_rate_ic_star_selected);
                    iv3.setImageResource(R.drawable.dialog_rate_ic_star_selected);
                    iv4.setImageResource(R.drawable.dialog_rate_ic_star_selected);
                    stars = 5;
                } else if (x >= iv3.getX()) {
                    iv0.setImageResource(R.drawable.dialog_rate_ic_star_selected);
                    iv1.setImageResource(R.drawable.dialog_rate_ic_star_selected);
                    iv2.setImageResource(R.drawable.dialog_rate_ic_star_selected);
                    iv3.setImageResource(R.drawable.dialog_rate_ic_star_selected);
                    stars = 4;
                } else if (x >= iv2.getX()) {
                    iv0.setImageResource(R.drawable.dialog_rate_ic_star_selected);
                    iv1.setImageResource(R.drawable.dialog_rate_ic_star_selected);
                    iv2.setImageResource(R.drawable.dialog_rate_ic_star_selected);
                    stars = 3;
                } else if (x >= iv1.getX()) {
                    iv0.setImageResource(R.drawable.dialog_rate_ic_star_selected);
                    iv1.setImageResource(R.drawable.dialog_rate_ic_star_selected);
                    stars = 2;
                } else if (x >= iv0.getX()) {
                    iv0.setImageResource(R.drawable.dialog_rate_ic_star_selected);
                    stars = 1;
                }
                // Returning true consumes the gesture so later events in it keep reaching this
                // handler.
                return true;
            }
        });
    }

    /**
     * Feedback dialog shown after a rating of one to four stars.
     */
    private static void step2(Activity activity) {
        AlertDialog.Builder b;

        boolean isDark = SharedPreferencesGlobalUtil.getAutoDark(activity);

        if (isDark) {
            if (DarkModeUtil.isNightMode(activity)) b = new AlertDialog.Builder(activity, R.style.AlertDialogDark);
            else b = new AlertDialog.Builder(activity);
        } else {
            if (SharedPreferencesGlobalUtil.getConfigDark(activity))
                b = new AlertDialog.Builder(activity, R.style.AlertDialogDark);
            else b = new AlertDialog.Builder(activity);
        }

        View v = activity.getLayoutInflater().inflate(R.layout.dialog_rate_step2, null);
        b.setView(v);
        b.setCancelable(true);

        AlertDialog alertDialog = b.create();

        alertDialog.show();

        View tvSendEmail = v.findViewById(R.id.tvSendEmail);
        tvSendEmail.setOnClickListener(v1 -> {
            alertDialog.dismiss();
            try {
                // ACTION_SENDTO with a bare mailto: URI limits the chooser to email apps, and the
                // address and subject go in extras.
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                emailIntent.setData(Uri.parse("mailto:"));
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@dialer-feedback.example"});
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Support " + activity.getString(com.roughike.bottombar.R.string.app_name));
                activity.startActivity(Intent.createChooser(emailIntent, null));
            } catch (Exception e) {
                Log.e("send email " + e.getMessage());
            }
        });

        View tvCancel = v.findViewById(R.id.tvCancel);
        tvCancel.setOnClickListener(v12 -> {
            alertDialog.dismiss();
        });
    }
}
