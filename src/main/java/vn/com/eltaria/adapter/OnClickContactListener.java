/*
 * Declares click and keyboard-hiding callbacks that contact list items raise.
 */
package vn.com.eltaria.adapter;

import vn.com.eltaria.model.CallOrSms;

public interface OnClickContactListener {
    void hideKeyboard();

    void onClick(CallOrSms sms);

}
