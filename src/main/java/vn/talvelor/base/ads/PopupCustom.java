/*
 * Shows a full-screen screen for one app picked at random from the config's more_apps list.
 * onCreate sets up the window, and onPostCreate picks the app, loads its popup image with Glide
 * and opens its url_store when the image is tapped. The close icon leaves through onBackPressed,
 * and the screen also closes itself at once when there is nothing to show.
 */
package vn.talvelor.base.ads;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.Random;

import vn.talvelor.base.R;
import vn.talvelor.base.activity.BaseActivity;
import vn.talvelor.base.model.BaseConfig;
import vn.talvelor.base.util.BaseUtils;

public class PopupCustom extends BaseActivity {
    private BaseConfig.more_apps more_app = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, because the platform throws once
        // content has been added to the window.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.popup_local);
    }

    @Override
    public void setupListener() {
        super.setupListener();
        findViewById(R.id.popup_local_ivClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }


    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (BaseConfig.getInstance().getMore_apps().size() > 0) {
            // Random.nextInt throws on a bound of zero, which is why the size check comes first;
            // with three apps the index is 0, 1 or 2.
            int i = new Random().nextInt(BaseConfig.getInstance().getMore_apps().size());
            more_app = BaseConfig.getInstance().getMore_apps().get(i);

            ImageView iv = (ImageView) findViewById(R.id.popup_local_iv);
            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (more_app != null) {
                        BaseUtils.gotoUrl(PopupCustom.this, more_app.getUrl_store());
                    }
                }
            });

            // getPopup already falls back to thumbai, so the screen closes here only when both
            // image values are empty.
            if (!TextUtils.isEmpty(more_app.getPopup())) {
                Glide.with(this).load(more_app.getPopup()).into(iv);
            } else {
                onBackPressed();
            }
        } else {
            onBackPressed();
        }
    }


}
