/*
 * Binds the activity_pro_ads layout: inflate builds the view tree from R.layout.activity_pro_ads
 * and passes it to bind. bind resolves the three child views by ID and either returns a binding
 * holding them or throws, so a returned binding has every field set, with rootView as its
 * outermost RelativeLayout.
 */
package com.torteren.thephone.call.dialer.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.thephone.call.dialer.R;

public final class ActivityProAdsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView proAdsButtonClose;

    /**
     * Declared as SurfaceView, so the view with ID pro_ads_button_download must be a SurfaceView;
     * any other class fails the assignment in bind with ClassCastException.
     */
    @NonNull
    public final SurfaceView proAdsButtonDownload;

    @NonNull
    public final SurfaceView proAdsSurfaceview;

    private ActivityProAdsBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView proAdsButtonClose, @NonNull SurfaceView proAdsButtonDownload,
            @NonNull SurfaceView proAdsSurfaceview) {
        this.rootView = rootView;
        this.proAdsButtonClose = proAdsButtonClose;
        this.proAdsButtonDownload = proAdsButtonDownload;
        this.proAdsSurfaceview = proAdsSurfaceview;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProAdsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProAdsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the returned view is the layout's root; attaching, when asked for,
        // is done by addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_pro_ads, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityProAdsBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            // Lookup order decides which ID the error names: with close and download both missing,
            // it names pro_ads_button_close.
            id = R.id.pro_ads_button_close;
            ImageView proAdsButtonClose = ViewBindings.findChildViewById(rootView, id);
            if (proAdsButtonClose == null) {
                break missingId;
            }

            id = R.id.pro_ads_button_download;
            SurfaceView proAdsButtonDownload = ViewBindings.findChildViewById(rootView, id);
            if (proAdsButtonDownload == null) {
                break missingId;
            }

            id = R.id.pro_ads_surfaceview;
            SurfaceView proAdsSurfaceview = ViewBindings.findChildViewById(rootView, id);
            if (proAdsSurfaceview == null) {
                break missingId;
            }

            // This cast throws ClassCastException if the layout's outermost view is not a
            // RelativeLayout.
            return new ActivityProAdsBinding((RelativeLayout) rootView, proAdsButtonClose,
                    proAdsButtonDownload, proAdsSurfaceview);
        }
        // id still holds the ID of the lookup that broke out of the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
