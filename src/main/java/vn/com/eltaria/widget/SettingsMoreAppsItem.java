/*
 * Inflates the row layout into itself once and fills it per item in setItem, which sets the title,
 * loads the icon through Glide and points the row's click at MoreAppActivity, with the item passed
 * as the more_app extra.
 */
package vn.com.eltaria.widget;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;
import com.torteren.thephone.call.dialer.databinding.ViewMoreAppsItemBinding;

import vn.com.eltaria.ui.MoreAppActivity;
import vn.talvelor.base.model.BaseConfig;

// One row of the Settings more-apps list: the app's icon and title; a tap shows the app.
public class SettingsMoreAppsItem extends FrameLayout {
    /**
     * Public so code outside can reach the row's views directly.
     */
    public ViewMoreAppsItemBinding binding;

    public SettingsMoreAppsItem(Context context) {
        super(context);
        binding = ViewMoreAppsItemBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setItem(BaseConfig.more_apps item) {
        binding.viewMoreAppsItemTv.setText(item.getTitle());
        Glide.with(getContext()).load(item.getIcon()).into(binding.viewMoreAppsItemIv);
        binding.rlAll.setOnClickListener(v -> getContext().startActivity(
                new Intent(getContext(), MoreAppActivity.class).putExtra("more_app", item)));
    }
}
