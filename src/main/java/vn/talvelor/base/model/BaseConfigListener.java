/*
 * Result callbacks for loadNewConfig, both invoked on its worker thread.
 */
package vn.talvelor.base.model;

public interface BaseConfigListener {
    void onSuccess();

    void onFailed();
}
