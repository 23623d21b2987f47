/*
 * Wraps libphonenumber with "VN" as the default region, so numbers without a leading + are read as
 * Vietnamese. isPhoneNumber reports validity and turns any parse error into false;
 * formatPhoneNumber returns the national format.
 */
package vn.com.eltaria.utils;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

public class PhoneNumberUtils {

    public static boolean isPhoneNumber(String phoneNumber) {
        try {
            PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
            Phonenumber.PhoneNumber number = phoneUtil.parse(phoneNumber, "VN");
            phoneUtil.format(number, PhoneNumberUtil.PhoneNumberFormat.NATIONAL);
            return phoneUtil.isValidNumber(number);
        } catch (Exception e) {
            return false;
        }
    }

    public static String formatPhoneNumber(String phoneNumber) {
        try {
            PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
            Phonenumber.PhoneNumber number = phoneUtil.parse(phoneNumber, "VN");
            phoneNumber = phoneUtil.format(number, PhoneNumberUtil.PhoneNumberFormat.NATIONAL);
        } catch (Exception e) {
            // When parsing fails, the caller's original string is returned unchanged.
            return phoneNumber;
        }
        return phoneNumber;
    }
}
