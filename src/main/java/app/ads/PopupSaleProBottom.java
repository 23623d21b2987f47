/*
 * Shows a promotional banner at the bottom of an activity's RelativeLayout that opens
 * ProAdsActivity when tapped, and pulses a sale icon by growing and shrinking it on a background
 * thread. init uses BaseConfig to decide whether to show the banner, then after a 500 ms delay
 * inflates or reuses it, makes it visible and starts the animation. All state is static and shared
 * by every caller. nameThreadRun acts as a token: each init, runAnimSale or stopRunAnimSale call
 * replaces it, so older pending work and threads quit at their next check. checkRunDK hides the
 * banner once the promoted package is installed.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.torteren.thephone.call.dialer.R;

import vn.talvelor.base.model.BaseConfig;

public class PopupSaleProBottom {

    /**
     * Activity from the latest delayed init run, used for UI-thread posts and for launching
     * ProAdsActivity.
     */
    private static Activity activity;
    /**
     * Banner root (popup_sale_pro_root) inside the host layout; checkRunDK sets it to null once
     * the package is installed.
     */
    private static View view;
    // Name of the current animation thread; changing it stops any older thread
    private static String nameThreadRun;
    /**
     * Layout params of icSale, shared with the animation thread's posted tasks; width and height
     * are in pixels.
     */
    private static RelativeLayout.LayoutParams paramsSale;
    private static View icSale;
    /**
     * Last non-empty package name passed to isAppInstalled, which checkRunDK checks again on each
     * animation cycle.
     */
    private static String packagePro;

    /**
     * Returns true only when uri is non-empty and PackageManager finds a package with that name; a
     * missing package gives false through NameNotFoundException. As a side effect it stores uri in
     * packagePro.
     */
    private static boolean isAppInstalled(Context context, String uri) {
        if (!TextUtils.isEmpty(uri)) {
            packagePro = uri;
            PackageManager pm = context.getPackageManager();
            // The package lookup is only attempted when some activity resolves a bare ACTION_VIEW
            // intent; otherwise the result is false.
            if (new Intent(Intent.ACTION_VIEW).resolveActivity(pm) != null) {
                try {
                    pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
                    return true;
                } catch (PackageManager.NameNotFoundException ignored) {
                    return false;
                }
            }
        }
        return false;
    }

    /**
     * Returns true while the banner should keep running. Once the package is installed it posts a
     * UI task that hides the banner's parent and clears view and icSale, then returns false so the
     * animation loop exits.
     */
    private static boolean checkRunDK() {
        if (isAppInstalled(activity, packagePro)) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The try also covers a null view, for example when an earlier call has
                    // already cleared it.
                    try {
                        ((View) view.getParent()).setVisibility(View.GONE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    view = null;
                    icSale = null;
                }
            });
            return false;
        }
        return true;
    }

    /**
     * Schedules the banner on a Handler bound to the calling thread, so this needs a thread with a
     * Looper, normally the main thread. Nothing is shown when the configured package is empty,
     * show_button_pro is not 1, or the package is already installed.
     */
    public static void init(Activity activity, final RelativeLayout view_activity) {
        try {
            // A fresh token here cancels the delayed task of any earlier init and any animation
            // thread that is still running.
            nameThreadRun = System.currentTimeMillis() + "";
            final String nameInit = nameThreadRun;
            boolean isshow = true;
            if (TextUtils.isEmpty(BaseConfig.getInstance().getConfig_ads().getPackage_app_pro())
                    || BaseConfig.getInstance().getConfig_ads().getShow_button_pro() != 1
                    || isAppInstalled(activity, BaseConfig.getInstance().getConfig_ads().getPackage_app_pro())) {
                isshow = false;
            }
            if (isshow) {

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // A later init or stop replaced the token during the 500 ms wait, so
                            // this delayed run is stale.
                            if (nameInit.equals(nameThreadRun) == false) {
                                return;
                            }
                            PopupSaleProBottom.activity = activity;
                            // Reuses the banner if the layout already holds one, so repeated init
                            // calls don't add duplicates.
                            view = view_activity.findViewById(R.id.popup_sale_pro_root);
                            if (view == null) {
                                LayoutInflater inflater = LayoutInflater.from(activity);
                                View view_popup = inflater.inflate(R.layout.popup_sale_up_pro, null);
                                view = view_popup.findViewById(R.id.popup_sale_pro_root);
                                view_activity.addView(view_popup);
                            }
                            checkRunDK();

                            view.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(activity, ProAdsActivity.class);
                                    activity.startActivity(intent);
                                }
                            });
                            // The banner is hidden and the icon set to 0x0 before showPopup makes
                            // it visible, so the icon starts from nothing when the animation grows
                            // it.
                            view.setVisibility(View.GONE);
                            icSale = view.findViewById(R.id.popup_sale_pro_ic_sale);
                            paramsSale = (RelativeLayout.LayoutParams) icSale.getLayoutParams();
                            paramsSale.width = 0;
                            paramsSale.height = 0;
                            icSale.setLayoutParams(paramsSale);
                            showPopup();
                            // Replaces the token again, so the new thread's name becomes the live
                            // token.
                            runAnimSale();
                        } catch (Exception ignored) {
                            ignored.printStackTrace();
                        }
                    }
                }, 500);
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    /**
     * Starts a thread named after a fresh token. Each cycle waits 2 s, grows icSale from 0 to
     * 70x50 dp in 0.05 steps about 25 ms apart, waits 2 s, shrinks it back and waits 2 s more,
     * repeating while checkRunDK returns true. Size changes are posted to the UI thread because
     * views may only be touched there.
     */
    private static void runAnimSale() {
        nameThreadRun = System.currentTimeMillis() + "";
        // Converted to pixels once: at density 2.0, 70 dp becomes 140 px and 50 dp becomes 100 px.
        final int w_sale = dip2px(activity, 70);
        final int h_sale = dip2px(activity, 50);
        new Thread(nameThreadRun) {
            @Override
            public void run() {
                do {
                    try {
                        sleep(2000);
                    } catch (Exception ignored) {
                    }
                    // Token checks after each sleep and each step stop this thread soon after
                    // another call replaces nameThreadRun.
                    if (getName().equals(nameThreadRun) == false) {
                        return;
                    }
                    if (!checkRunDK()) {
                        return;
                    }
                    // Float steps pile up rounding error, so the last step may fall just short of
                    // 1.0; at finalI 0.5 and density 2.0 the icon is 70 by 50 px.
                    for (float i = 0; i <= 1.0f; i += 0.05f) {
                        final float finalI = i;
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // The int casts truncate toward zero.
                                    paramsSale.width = (int) (finalI * w_sale);
                                    paramsSale.height = (int) (finalI * h_sale);
                                    icSale.setLayoutParams(paramsSale);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        try {
                            sleep(25);
                        } catch (Exception ignored) {
                        }
                        if (getName().equals(nameThreadRun) == false) {
                            return;
                        }
                    }
                    try {
                        sleep(2000);
                    } catch (Exception ignored) {
                    }
                    if (getName().equals(nameThreadRun) == false) {
                        return;
                    }
                    if (!checkRunDK()) {
                        return;
                    }
                    // Mirrors the growing loop, shrinking the icon back toward zero size.
                    for (float i = 1.0f; i >= 0.0f; i -= 0.05f) {
                        final float finalI = i;
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    paramsSale.width = (int) (finalI * w_sale);
                                    paramsSale.height = (int) (finalI * h_sale);
                                    icSale.setLayoutParams(paramsSale);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        try {
                            sleep(25);
                        } catch (Exception ignored) {
                        }
                        if (getName().equals(nameThreadRun) == false) {
                            return;
                        }
                    }
                    try {
                        sleep(2000);
                    } catch (Exception ignored) {
                    }
                    if (getName().equals(nameThreadRun) == false) {
                        return;
                    }
                } while (checkRunDK());
            }
        }.start();
    }

    /**
     * Cancels the animation by replacing the token, then collapses the icon to 0x0 if the banner
     * has been set up. The layout params are written on the calling thread.
     */
    public static void stopRunAnimSale() {
        try {
            nameThreadRun = System.currentTimeMillis() + "";
            if (paramsSale != null && view != null && icSale != null) {
                paramsSale.width = 0;
                paramsSale.height = 0;
                icSale.setLayoutParams(paramsSale);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Goes through runOnUiThread, so it also works when called from another thread.
     */
    private static void showPopup() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                view.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Multiplies by the display density and truncates; for example, 70 dp at density 2.625 is
     * 183.75, which becomes 183 px.
     */
    private static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale);
    }
}
