/*
 * A single no-argument callback, update, for listeners to implement.
 */
package vn.com.eltaria.adapter.listener;

public interface OnClickFav {
    void update();
}
