/*
 * Callback pair that marks when a load begins and when it finishes.
 */
package app.callback;

public interface LoadListener {

    void onLoadStart();

    void onLoadEnd();

}
