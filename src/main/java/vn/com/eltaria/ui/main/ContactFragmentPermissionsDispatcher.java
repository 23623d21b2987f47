/*
 * Routes READ_CONTACTS requests for a ContactFragment: it runs readContact when the permission is
 * held, shows a rationale first when the system asks for one, and otherwise requests the
 * permission. Results come back through onRequestPermissionsResult, matched by a fixed request
 * code.
 */
package vn.com.eltaria.ui.main;

import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class ContactFragmentPermissionsDispatcher {

    /**
     * The request code that onRequestPermissionsResult matches the result against.
     */
    private static final int REQUEST_READCONTACT = 2;

    private static final String[] PERMISSION_READCONTACT = new String[]{android.Manifest.permission.READ_CONTACTS};		private ContactFragmentPermissionsDispatcher() { }

    static void readContactWithCheck(ContactFragment target) {
        FragmentActivity activity = target.getActivity();
        if (PermissionUtils.hasSelfPermissions(activity, PERMISSION_READCONTACT)) {
            target.readContact();
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_READCONTACT)) {
                target.showRationale(new ContactFragmentPermissionsDispatcher.ReadContactPermissionRequest(target));
            } else {
                target.requestPermissions(PERMISSION_READCONTACT, REQUEST_READCONTACT);
            }
        }
    }

    /**
     * A denial with no rationale pending is reported as never-ask-again, and one with a rationale
     * pending as a plain denial; other request codes are ignored.
     */
    static void onRequestPermissionsResult(ContactFragment target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_READCONTACT:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.readContact();
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_READCONTACT)) {
                        target.onNeverAskAgainContact();
                    } else {
                        target.onPermissionContactDenied();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Passed to showRationale so that the user's choice can resume or cancel the request later.
     */
    private static final class ReadContactPermissionRequest implements PermissionRequest {

        /**
         * Held weakly so that a pending rationale does not keep a destroyed fragment alive;
         * proceed and cancel do nothing once it has been collected.
         */
        private final WeakReference<ContactFragment> weakTarget;

        private ReadContactPermissionRequest(ContactFragment target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            ContactFragment target = weakTarget.get();
            if (target == null) return;
            target.requestPermissions(PERMISSION_READCONTACT, REQUEST_READCONTACT);
        }

        @Override
        public void cancel() {
            ContactFragment target = weakTarget.get();
            if (target == null) return;
            target.onPermissionContactDenied();
        }
    }
}
