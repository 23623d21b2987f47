/*
 * Holds typed references to the views of the activity_permission layout, so callers can reach them
 * without repeated lookups. A caller either uses inflate, which builds the tree from
 * R.layout.activity_permission and hands the new view to bind, or calls bind directly on a view
 * that is already inflated. bind resolves each required child by ID in a fixed order. It then
 * either constructs the binding with all of them or throws before any instance exists, so a
 * returned binding never holds a null field. Every field is final, so an instance does not change
 * after construction.
 */
package com.torteren.thephone.call.dialer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.thephone.call.dialer.R;

/**
 * Instances come only from bind or the inflate overloads, because the constructor is private and
 * every public view field is assigned exactly once there.
 */
public final class ActivityPermissionBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btContinue;

    /**
     * The child views form six groups sharing a prefix (default, disturb, lockScreen,
     * notification, storage, system), each with a Title and a Msg text plus either a Set or an
     * Agree text, and a matching rl container further down.
     */
    @NonNull
    public final TextView defaultTvMsg;

    @NonNull
    public final TextView defaultTvSet;

    @NonNull
    public final TextView defaultTvTitle;

    @NonNull
    public final TextView disturbTvAgree;

    @NonNull
    public final TextView disturbTvMsg;

    @NonNull
    public final TextView disturbTvTitle;

    @NonNull
    public final ImageView ivSplash;

    @NonNull
    public final TextView lockScreenTvMsg;

    @NonNull
    public final TextView lockScreenTvSet;

    @NonNull
    public final TextView lockScreenTvTitle;

    @NonNull
    public final TextView notificationTvMsg;

    @NonNull
    public final TextView notificationTvSet;

    @NonNull
    public final TextView notificationTvTitle;

    @NonNull
    public final ProgressBar pbLoading;

    @NonNull
    public final RelativeLayout rlDefault;

    @NonNull
    public final RelativeLayout rlDisturb;

    @NonNull
    public final RelativeLayout rlLockScreen;

    @NonNull
    public final RelativeLayout rlNotification;

    @NonNull
    public final RelativeLayout rlStorage;

    @NonNull
    public final RelativeLayout rlSystem;

    /**
     * Not found by ID: bind fills it with the same cast rootView that the private rootView field
     * holds, so both names point at one RelativeLayout.
     */
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final TextView storageTvAgree;

    @NonNull
    public final TextView storageTvMsg;

    @NonNull
    public final TextView storageTvTitle;

    @NonNull
    public final TextView systemTvAgree;

    @NonNull
    public final TextView systemTvMsg;

    @NonNull
    public final TextView systemTvTitle;

    /**
     * Does no checks of its own; bind is its only caller and passes arguments in declaration
     * order, so adding a view means changing the field, this parameter list and the bind call
     * together.
     */
    private ActivityPermissionBinding(@NonNull RelativeLayout rootView, @NonNull Button btContinue,
            @NonNull TextView defaultTvMsg, @NonNull TextView defaultTvSet,
            @NonNull TextView defaultTvTitle, @NonNull TextView disturbTvAgree,
            @NonNull TextView disturbTvMsg, @NonNull TextView disturbTvTitle,
            @NonNull ImageView ivSplash, @NonNull TextView lockScreenTvMsg,
            @NonNull TextView lockScreenTvSet, @NonNull TextView lockScreenTvTitle,
            @NonNull TextView notificationTvMsg, @NonNull TextView notificationTvSet,
            @NonNull TextView notificationTvTitle, @NonNull ProgressBar pbLoading,
            @NonNull RelativeLayout rlDefault, @NonNull RelativeLayout rlDisturb,
            @NonNull RelativeLayout rlLockScreen, @NonNull RelativeLayout rlNotification,
            @NonNull RelativeLayout rlStorage, @NonNull RelativeLayout rlSystem,
            @NonNull RelativeLayout root, @NonNull TextView storageTvAgree,
            @NonNull TextView storageTvMsg, @NonNull TextView storageTvTitle,
            @NonNull TextView systemTvAgree, @NonNull TextView systemTvMsg,
            @NonNull TextView systemTvTitle) {
        this.rootView = rootView;
        this.btContinue = btContinue;
        this.defaultTvMsg = defaultTvMsg;
        this.defaultTvSet = defaultTvSet;
        this.defaultTvTitle = defaultTvTitle;
        this.disturbTvAgree = disturbTvAgree;
        this.disturbTvMsg = disturbTvMsg;
        this.disturbTvTitle = disturbTvTitle;
        this.ivSplash = ivSplash;
        this.lockScreenTvMsg = lockScreenTvMsg;
        this.lockScreenTvSet = lockScreenTvSet;
        this.lockScreenTvTitle = lockScreenTvTitle;
        this.notificationTvMsg = notificationTvMsg;
        this.notificationTvSet = notificationTvSet;
        this.notificationTvTitle = notificationTvTitle;
        this.pbLoading = pbLoading;
        this.rlDefault = rlDefault;
        this.rlDisturb = rlDisturb;
        this.rlLockScreen = rlLockScreen;
        this.rlNotification = rlNotification;
        this.rlStorage = rlStorage;
        this.rlSystem = rlSystem;
        this.root = root;
        this.storageTvAgree = storageTvAgree;
        this.storageTvMsg = storageTvMsg;
        this.storageTvTitle = storageTvTitle;
        this.systemTvAgree = systemTvAgree;
        this.systemTvMsg = systemTvMsg;
        this.systemTvTitle = systemTvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // The outermost view of the inflated layout, which is what a caller displays or attaches.
        return rootView;
    }

    @NonNull
    public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout attributes from XML are not resolved
        // against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is always false here even when a parent is given, because inflating with
        // attach true would return the parent instead of the layout's own root. The parent only
        // supplies layout parameters, and the attaching is done explicitly below.
        View root = inflater.inflate(R.layout.activity_permission, parent, false);
        if (attachToParent) {
            // With attachToParent true the parent must be non-null, otherwise this call throws
            // NullPointerException before any binding is made.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPermissionBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        // The labeled block lets any failed lookup jump straight to the error path below, with id
        // still holding the ID it failed on; only a full pass reaches the return inside it.
        missingId: {
            // Lookups follow field order. If both defaultTvMsg and systemTvTitle are absent, the
            // exception names defaultTvMsg, since the block exits at the second lookup.
            id = R.id.btContinue;
            // findChildViewById returns null when no view under rootView carries the ID; if a view
            // with this ID has another class, assigning it to the declared type throws
            // ClassCastException.
            Button btContinue = ViewBindings.findChildViewById(rootView, id);
            if (btContinue == null) {
                break missingId;
            }

            id = R.id.defaultTvMsg;
            TextView defaultTvMsg = ViewBindings.findChildViewById(rootView, id);
            if (defaultTvMsg == null) {
                break missingId;
            }

            id = R.id.defaultTvSet;
            TextView defaultTvSet = ViewBindings.findChildViewById(rootView, id);
            if (defaultTvSet == null) {
                break missingId;
            }

            id = R.id.defaultTvTitle;
            TextView defaultTvTitle = ViewBindings.findChildViewById(rootView, id);
            if (defaultTvTitle == null) {
                break missingId;
            }

            id = R.id.disturbTvAgree;
            TextView disturbTvAgree = ViewBindings.findChildViewById(rootView, id);
            if (disturbTvAgree == null) {
                break missingId;
            }

            id = R.id.disturbTvMsg;
            TextView disturbTvMsg = ViewBindings.findChildViewById(rootView, id);
            if (disturbTvMsg == null) {
                break missingId;
            }

            id = R.id.disturbTvTitle;
            TextView disturbTvTitle = ViewBindings.findChildViewById(rootView, id);
            if (disturbTvTitle == null) {
                break missingId;
            }

            id = R.id.ivSplash;
            ImageView ivSplash = ViewBindings.findChildViewById(rootView, id);
            if (ivSplash == null) {
                break missingId;
            }

            id = R.id.lockScreenTvMsg;
            TextView lockScreenTvMsg = ViewBindings.findChildViewById(rootView, id);
            if (lockScreenTvMsg == null) {
                break missingId;
            }

            id = R.id.lockScreenTvSet;
            TextView lockScreenTvSet = ViewBindings.findChildViewById(rootView, id);
            if (lockScreenTvSet == null) {
                break missingId;
            }

            id = R.id.lockScreenTvTitle;
            TextView lockScreenTvTitle = ViewBindings.findChildViewById(rootView, id);
            if (lockScreenTvTitle == null) {
                break missingId;
            }

            id = R.id.notificationTvMsg;
            TextView notificationTvMsg = ViewBindings.findChildViewById(rootView, id);
            if (notificationTvMsg == null) {
                break missingId;
            }

            id = R.id.notificationTvSet;
            TextView notificationTvSet = ViewBindings.findChildViewById(rootView, id);
            if (notificationTvSet == null) {
                break missingId;
            }

            id = R.id.notificationTvTitle;
            TextView notificationTvTitle = ViewBindings.findChildViewById(rootView, id);
            if (notificationTvTitle == null) {
                break missingId;
            }

            id = R.id.pbLoading;
            ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
            if (pbLoading == null) {
                break missingId;
            }

            id = R.id.rlDefault;
            RelativeLayout rlDefault = ViewBindings.findChildViewById(rootView, id);
            if (rlDefault == null) {
                break missingId;
            }

            id = R.id.rlDisturb;
            RelativeLayout rlDisturb = ViewBindings.findChildViewById(rootView, id);
            if (rlDisturb == null) {
                break missingId;
            }

            id = R.id.rlLockScreen;
            RelativeLayout rlLockScreen = ViewBindings.findChildViewById(rootView, id);
            if (rlLockScreen == null) {
                break missingId;
            }

            id = R.id.rlNotification;
            RelativeLayout rlNotification = ViewBindings.findChildViewById(rootView, id);
            if (rlNotification == null) {
                break missingId;
            }

            id = R.id.rlStorage;
            RelativeLayout rlStorage = ViewBindings.findChildViewById(rootView, id);
            if (rlStorage == null) {
                break missingId;
            }

            id = R.id.rlSystem;
            RelativeLayout rlSystem = ViewBindings.findChildViewById(rootView, id);
            if (rlSystem == null) {
                break missingId;
            }

            // root is taken from rootView itself rather than looked up, and this cast throws
            // ClassCastException if the outermost view is not a RelativeLayout; it runs after the
            // rlSystem lookup, so an earlier missing view is reported first.
            RelativeLayout root = (RelativeLayout) rootView;

            id = R.id.storageTvAgree;
            TextView storageTvAgree = ViewBindings.findChildViewById(rootView, id);
            if (storageTvAgree == null) {
                break missingId;
            }

            id = R.id.storageTvMsg;
            TextView storageTvMsg = ViewBindings.findChildViewById(rootView, id);
            if (storageTvMsg == null) {
                break missingId;
            }

            id = R.id.storageTvTitle;
            TextView storageTvTitle = ViewBindings.findChildViewById(rootView, id);
            if (storageTvTitle == null) {
                break missingId;
            }

            id = R.id.systemTvAgree;
            TextView systemTvAgree = ViewBindings.findChildViewById(rootView, id);
            if (systemTvAgree == null) {
                break missingId;
            }

            id = R.id.systemTvMsg;
            TextView systemTvMsg = ViewBindings.findChildViewById(rootView, id);
            if (systemTvMsg == null) {
                break missingId;
            }

            id = R.id.systemTvTitle;
            TextView systemTvTitle = ViewBindings.findChildViewById(rootView, id);
            if (systemTvTitle == null) {
                break missingId;
            }

            // rootView is cast again for the private field; the call passes all 29 references in
            // constructor order.
            return new ActivityPermissionBinding((RelativeLayout) rootView, btContinue,
                    defaultTvMsg, defaultTvSet, defaultTvTitle, disturbTvAgree, disturbTvMsg,
                    disturbTvTitle, ivSplash, lockScreenTvMsg, lockScreenTvSet, lockScreenTvTitle,
                    notificationTvMsg, notificationTvSet, notificationTvTitle, pbLoading, rlDefault,
                    rlDisturb, rlLockScreen, rlNotification, rlStorage, rlSystem, root,
                    storageTvAgree, storageTvMsg, storageTvTitle, systemTvAgree, systemTvMsg,
                    systemTvTitle);
        }
        // Reached only through break; getResourceName turns the numeric id into its
        // package:type/name form, so the message shows the XML ID rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout lacking any required view fails here, and the caller gets no partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
