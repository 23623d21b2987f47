/*
 * Three callbacks: dial a number, act on a CallLog, remove a position.
 */
package vn.com.eltaria.adapter.listener;

import vn.com.eltaria.model.calllog.CallLog;

public interface OnClickViewCallLogListener {
    void onClickCall(String number);

    void onClickAvatar(CallLog callLog);

    void onClickRemove(int position);
}
