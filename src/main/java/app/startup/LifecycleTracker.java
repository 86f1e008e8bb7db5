/*
 * Forwards start, stop and destroy events to every target in a weakly keyed set. A target no
 * longer referenced elsewhere drops out on its own, without explicit removal.
 */
package app.startup;

import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.util.Util;
import java.util.List;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class LifecycleTracker implements LifecycleListener {
    /**
     * WeakHashMap keys mean membership never keeps a target alive; the set is not synchronized.
     */
    public final Set targets = Collections.newSetFromMap(new WeakHashMap());

    @Override
    public final void onDestroy() {
        // Iterating a snapshot keeps the loop intact if a target's callback adds or removes
        // targets.
        List snapshot = Util.getSnapshot(this.targets);
        int size = snapshot.size();
        for (int index = 0; index < size; index++) {
            ((Target) snapshot.get(index)).onDestroy();
        }
    }

    @Override
    public final void onStart() {
        List snapshot = Util.getSnapshot(this.targets);
        int size = snapshot.size();
        for (int index = 0; index < size; index++) {
            ((Target) snapshot.get(index)).onStart();
        }
    }

    @Override
    public final void onStop() {
        List snapshot = Util.getSnapshot(this.targets);
        int size = snapshot.size();
        for (int index = 0; index < size; index++) {
            ((Target) snapshot.get(index)).onStop();
        }
    }
}
