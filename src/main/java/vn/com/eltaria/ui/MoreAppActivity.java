/*
 * Shows one promoted app passed in as the "more_app" intent extra and sends the user to its store
 * page. onCreate wires the close actions, reads the extra and finishes at once if it is absent. It
 * then fills the thumbnail, icon and texts and arms the install button.
 */
package vn.com.eltaria.ui;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.torteren.thephone.call.dialer.databinding.DialogMoreAppBinding;

import vn.talvelor.base.model.BaseConfig;
import vn.talvelor.base.util.BaseUtils;

public class MoreAppActivity extends BaseActivity {
    private DialogMoreAppBinding binding;
    private BaseConfig.more_apps more_apps;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogMoreAppBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The empty listener makes rlContent clickable, so taps on it are taken and do nothing.
        binding.rlContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Tapping rlAll or ivClose just closes the screen.
        binding.rlAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Any failure here is swallowed and leaves more_apps null, which the next check turns into
        // finish. Examples are no extras bundle (NullPointerException) or a value of another type
        // (ClassCastException).
        try {
            more_apps = (BaseConfig.more_apps) getIntent().getExtras().get("more_app");
        } catch (Exception e) {

        }
        if (more_apps == null) {
            finish();
            return;
        }


        // isStatic picks the renderer. A static thumbnail loads through Glide into ivThumbnail;
        // otherwise the same URL goes to a Fresco controller on draweeThumbnail with autoplay on,
        // so animated images run. The unused view is hidden.
        if (more_apps.isStatic()) {
            binding.draweeThumbnail.setVisibility(View.GONE);
            Glide.with(this).load(more_apps.getThumbai()).into(binding.ivThumbnail);
        }else {
            binding.ivThumbnail.setVisibility(View.GONE);
            AbstractDraweeController draweeController = Fresco.newDraweeControllerBuilder().setUri(Uri.parse(more_apps.getThumbai())).setAutoPlayAnimations(true).build();
            binding.draweeThumbnail.setController(draweeController);
        }
        Glide.with(this).load(more_apps.getIcon()).into(binding.ivIcon);
        binding.tvLabel.setText(more_apps.getTitle());
        binding.tvDes.setText(more_apps.getDescription());
        binding.tvInstall.setText(more_apps.getButton_name());
        binding.tvInstall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the store page for the promoted package and closes this screen in the same
                // tap.
                BaseUtils.gotoStore(MoreAppActivity.this, more_apps.getPackagename());
                finish();
            }
        });

    }
}
