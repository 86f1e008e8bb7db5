/*
 * Lets the app-update dialog's click handler report an update choice or a later choice.
 */
package dialog;

public interface DialogCallback {

    void onUpdate();

    void onLater();
}
