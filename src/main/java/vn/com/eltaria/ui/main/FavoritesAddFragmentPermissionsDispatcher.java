/*
 * Runs FavoritesAddFragment.readContact behind a runtime permission, with a rationale step and
 * separate denial callbacks. readContactWithCheck calls it directly when the permission is held,
 * shows the fragment's rationale when the platform suggests one, or else requests the permission.
 * The fragment must forward its results to onRequestPermissionsResult.
 */
package vn.com.eltaria.ui.main;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class FavoritesAddFragmentPermissionsDispatcher {
  /**
   * This differs from the other dispatcher's code 3, so the code can tell which request a result
   * belongs to.
   */
  private static final int REQUEST_READCONTACT = 4;

  private static final String[] PERMISSION_READCONTACT = new String[] {"android.permission.WRITE_CONTACTS"};

  private FavoritesAddFragmentPermissionsDispatcher() {
  }

  static void readContactWithCheck(FavoritesAddFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_READCONTACT)) {
      target.readContact();
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_READCONTACT)) {
      target.showRationale(new ReadContactPermissionRequest(target));
    } else {
      target.requestPermissions(PERMISSION_READCONTACT, REQUEST_READCONTACT);
    }
  }

  static void onRequestPermissionsResult(FavoritesAddFragment target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_READCONTACT:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.readContact();
      } else {
        // After a denial, if no rationale is suggested any more, the user is taken to have chosen
        // not to be asked again.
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

  private static final class ReadContactPermissionRequest implements PermissionRequest {
    /**
     * A weak reference means a pending rationale does not keep a destroyed fragment alive; proceed
     * and cancel do nothing once it is collected.
     */
    private final WeakReference<FavoritesAddFragment> weakTarget;

    private ReadContactPermissionRequest(FavoritesAddFragment target) {
      this.weakTarget = new WeakReference<FavoritesAddFragment>(target);
    }

    @Override
    public void proceed() {
      FavoritesAddFragment target = weakTarget.get();
      if (target == null) return;
      target.requestPermissions(PERMISSION_READCONTACT, REQUEST_READCONTACT);
    }

    @Override
    public void cancel() {
      FavoritesAddFragment target = weakTarget.get();
      if (target == null) return;
      target.onPermissionContactDenied();
    }
  }
}
