/*
 * Fans a connectivity change out to the listeners in the owning SupportHub's set. It copies the
 * set under the hub's lock, then calls each listener outside that lock on the main thread.
 */
package app.startup;

import java.util.ArrayList;
import java.util.HashSet;

public final class ListenerNotifier implements ConnectivityListener {
    public final SupportHub owner;

    public ListenerNotifier(SupportHub supportHub) {
        this.owner = supportHub;
    }

    @Override
    public final void notifyListeners(boolean enabled) {
        app.util.Util.assertMainThread();
        ArrayList listeners;
        SupportHub supportHub = this.owner;
        synchronized (supportHub) {
            // Listeners iterate over the copy, so changes to the set during callbacks do not
            // affect this pass.
            listeners = new ArrayList((HashSet) supportHub.second);
        }
        int size = listeners.size();
        for (int index = 0; index < size; index++) {
            ((ConnectivityListener) listeners.get(index)).notifyListeners(enabled);
        }
    }
}
