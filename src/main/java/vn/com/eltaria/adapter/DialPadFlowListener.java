/*
 * Callback fired by DialPadFlowAdapter after a tap starts a call.
 */
package vn.com.eltaria.adapter;

public interface DialPadFlowListener {
    public void onClick();
}
