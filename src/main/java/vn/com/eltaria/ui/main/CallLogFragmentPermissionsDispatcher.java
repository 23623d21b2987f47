/*
 * Gates placing a phone call from the call log fragment behind the CALL_PHONE runtime permission.
 * makeCallWithCheck either calls at once or saves a pending request in a static field, then shows
 * a rationale or asks the system. The fragment must forward its permission result to
 * onRequestPermissionsResult, which grants the pending call or picks a denial handler, then clears
 * the field.
 */
package vn.com.eltaria.ui.main;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class CallLogFragmentPermissionsDispatcher {

    /**
     * Shared by every fragment instance and holds only the latest request, so a second call before
     * a result replaces the first number.
     */
    private static GrantableRequest PENDING_MAKECALL;

    /**
     * The fragment must forward this same code; any other code falls to the default branch and is
     * ignored.
     */
    private static final int REQUEST_MAKECALL = 1;

    private static final String[] PERMISSION_MAKECALL = new String[]{"android.permission.CALL_PHONE"};

    private CallLogFragmentPermissionsDispatcher() {
    }

    static void makeCallWithCheck(CallLogFragment callLogFragment, String number) {
        if (PermissionUtils.hasSelfPermissions(callLogFragment.getActivity(), PERMISSION_MAKECALL)) {
            callLogFragment.makeCall(number);
        } else {
            // Saved before either branch so the rationale's proceed or cancel, or the later
            // result, can still reach the number.
            PENDING_MAKECALL = new MakeCallPermissionRequest(callLogFragment, number);
            if (PermissionUtils.shouldShowRequestPermissionRationale(callLogFragment, PERMISSION_MAKECALL)) {
                callLogFragment.onShowRationaleCallPhone(PENDING_MAKECALL);
            } else {
                callLogFragment.requestPermissions(PERMISSION_MAKECALL, REQUEST_MAKECALL);
            }
        }
    }

    static void onRequestPermissionsResult(CallLogFragment callLogFragment, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_MAKECALL:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    if (PENDING_MAKECALL != null) {
                        PENDING_MAKECALL.grant();
                    }
                } else {
                    // Denied with no rationale allowed means the user asked never to be prompted
                    // again.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(callLogFragment, PERMISSION_MAKECALL)) {
                        callLogFragment.onNeverAskAgainCallPhone();
                    } else {
                        callLogFragment.onDeniedCallPhone();
                    }
                }
                // Cleared on every outcome so a later result cannot place a stale call.
                PENDING_MAKECALL = null;
                break;
            default:
                break;
        }
    }

    private static final class MakeCallPermissionRequest implements GrantableRequest {
        /**
         * Held weakly so a pending request does not keep a destroyed fragment alive; each callback
         * does nothing once it is gone.
         */
        private final WeakReference<CallLogFragment> weakTarget;
        private final String number;

        private MakeCallPermissionRequest(CallLogFragment target, String number) {
            this.weakTarget = new WeakReference<>(target);
            this.number = number;
        }

        @Override
        public void proceed() {
            CallLogFragment target = weakTarget.get();
            if (target == null) return;
            target.requestPermissions(PERMISSION_MAKECALL, REQUEST_MAKECALL);
        }

        @Override
        public void cancel() {
            CallLogFragment target = weakTarget.get();
            if (target == null) return;
            target.onDeniedCallPhone();
        }

        @Override
        public void grant() {
            CallLogFragment target = weakTarget.get();
            if (target == null) return;
            target.makeCall(number);
        }
    }
}
