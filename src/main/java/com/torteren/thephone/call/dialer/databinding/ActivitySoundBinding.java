/*
 * Binds the activity_sound layout: inflate creates the tree from R.layout.activity_sound and
 * passes it to bind. bind finds the back and settings images, the RecyclerView, a LinearLayout
 * with ID root and a TextView, then builds the binding, throwing if any is missing. Two names are
 * easy to confuse: the root field is a child LinearLayout, while screenRoot and getRoot both refer
 * to the outer RelativeLayout.
 */
package com.torteren.thephone.call.dialer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.thephone.call.dialer.R;

public final class ActivitySoundBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivSettings;

    @NonNull
    public final RecyclerView recycleView;

    /**
     * A child found by R.id.root, not the binding's root view; getRoot returns the outer
     * RelativeLayout instead.
     */
    @NonNull
    public final LinearLayout root;

    /**
     * Same object as the private rootView, obtained by casting rather than by an ID lookup.
     */
    @NonNull
    public final RelativeLayout screenRoot;

    @NonNull
    public final TextView tvSound;

    private ActivitySoundBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
            @NonNull ImageView ivSettings, @NonNull RecyclerView recycleView,
            @NonNull LinearLayout root, @NonNull RelativeLayout screenRoot,
            @NonNull TextView tvSound) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivSettings = ivSettings;
        this.recycleView = recycleView;
        this.root = root;
        this.screenRoot = screenRoot;
        this.tvSound = tvSound;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySoundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySoundBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so bind receives the layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.activity_sound, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, since addView is called
            // on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySoundBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivSettings;
            ImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
            if (ivSettings == null) {
                break missingId;
            }

            id = R.id.recycleView;
            RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
            if (recycleView == null) {
                break missingId;
            }

            // The search covers the views beneath rootView, so the LinearLayout with this ID must
            // be a descendant of the outer view.
            id = R.id.root;
            LinearLayout root = ViewBindings.findChildViewById(rootView, id);
            if (root == null) {
                break missingId;
            }

            // A cast, not a lookup: it throws ClassCastException when the outer view is not a
            // RelativeLayout, and only after the four earlier lookups have succeeded.
            RelativeLayout screenRoot = (RelativeLayout) rootView;

            id = R.id.tv_sound;
            TextView tvSound = ViewBindings.findChildViewById(rootView, id);
            if (tvSound == null) {
                break missingId;
            }

            // The first argument and screenRoot are the same reference.
            return new ActivitySoundBinding((RelativeLayout) rootView, ivBack, ivSettings,
                    recycleView, root, screenRoot, tvSound);
        }
        // Reached only through break, with id set to the failed lookup: R.id.tv_sound, for
        // example, when every earlier view was found but the text view was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
