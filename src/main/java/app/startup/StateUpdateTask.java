/*
 * Applies a new connectivity flag on the main thread to the DiskCacheEditor that owns the
 * callback. Listeners are told only when the flag actually changes.
 */
package app.startup;

public final class StateUpdateTask implements Runnable {
    public final NetworkStateCallback holder;
    public final boolean newValue;

    public StateUpdateTask(NetworkStateCallback holder, boolean newValue) {
        this.holder = holder;
        this.newValue = newValue;
    }

    @Override
    public final void run() {
        app.util.Util.assertMainThread();
        DiskCacheEditor editor = (DiskCacheEditor) this.holder.owner;
        boolean oldValue = editor.enabled;
        boolean newValue = this.newValue;
        editor.enabled = newValue;
        // Repeated reports of the same state, such as true after true, stop here.
        if (oldValue != newValue) {
            ((ListenerNotifier) editor.entry).notifyListeners(newValue);
        }
    }
}
