package vn.com.eltaria.model;

/**
 * What a contact row hands to OnClickContactListener.onClick; no caller reads anything from it yet.
 */
public class CallOrSms {
}
