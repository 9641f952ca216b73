/*
 * Callback that reports a chosen string value and its position in a list.
 */
package app.callback;

public interface ItemSelectListener {

    void onItemSelected(String value, int position);

}
