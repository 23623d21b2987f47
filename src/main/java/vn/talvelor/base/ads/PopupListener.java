/*
 * Callbacks for popup events: SDK setup done, popup loaded or failed, and popup closed with its
 * object.
 */
package vn.talvelor.base.ads;

public interface PopupListener {
    void onSDKInited();
    void onPopupLoaded();
    void onPopupLoadFailed();
    void onClosePopup(Object adObj);
}
