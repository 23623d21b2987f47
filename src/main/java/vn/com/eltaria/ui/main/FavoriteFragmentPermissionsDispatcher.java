/*
 * Runs FavoriteFragment.readContact only once a runtime contacts permission is held.
 * readContactWithCheck calls it at once when the permission is already granted, and otherwise asks
 * the system. The fragment must forward its permission result to onRequestPermissionsResult, which
 * then runs it.
 */
package vn.com.eltaria.ui.main;

import permissions.dispatcher.PermissionUtils;

final class FavoriteFragmentPermissionsDispatcher {
  private static final int REQUEST_READCONTACT = 3;

  private static final String[] PERMISSION_READCONTACT = new String[] {"android.permission.WRITE_CONTACTS"};

  private FavoriteFragmentPermissionsDispatcher() {
  }

  static void readContactWithCheck(FavoriteFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_READCONTACT)) {
      target.readContact();
    } else {
      target.requestPermissions(PERMISSION_READCONTACT, REQUEST_READCONTACT);
    }
  }

  static void onRequestPermissionsResult(FavoriteFragment target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_READCONTACT:
      // Every grant result must be granted; on any denial readContact is skipped with no callback.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.readContact();
      }
      break;
      default:
      break;
    }
  }
}
