/*
 * One callback, onFinish, tells a listener that something ended.
 */
package vn.com.eltaria.ui.callback;

public interface EventListener {
    void onFinish();
}
