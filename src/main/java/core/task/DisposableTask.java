/*
 * Disposable whose mode picks what to undo. Mode 0 takes a HandlerDispatcher and a
 * ScheduledRunnable and removes that runnable's pending callbacks from the dispatcher's handler.
 * Any other mode takes a watcher key and a WatcherRegistry, unregisters that listener, and stops
 * and forgets the watcher once it has no listeners left.
 */
package core.task;

import java.util.LinkedHashMap;

import coroutine.Disposable;
import coroutine.ScheduledRunnable;

import filewatch.LifecycleWatcher;
import filewatch.WatcherRegistry;

public final class DisposableTask implements Disposable {
    public final int mode;
    public final Object target;
    public final Object runnable;

    public DisposableTask(int i, Object obj, Object obj2) {
        this.mode = i;
        this.target = obj;
        this.runnable = obj2;
    }

    @Override // coroutine.Disposable
    public final void dispose() {
        switch (this.mode) {
            case 0:
                HandlerDispatcher dispatcher = (HandlerDispatcher) this.target;
                dispatcher.handler.removeCallbacks((ScheduledRunnable) this.runnable);
                return;
            default:
                String str = (String) this.target;
                final WatcherRegistry watcherRegistry = (WatcherRegistry) this.runnable;
                // Holding LifecycleWatcher.LOCK makes the lookup, listener removal, map removal
                // and stop one step for any code that locks it as well.
                synchronized (LifecycleWatcher.LOCK) {
                    LinkedHashMap linkedHashMap = LifecycleWatcher.watchers;
                    final LifecycleWatcher lifecycleWatcher = (LifecycleWatcher) linkedHashMap.get(str);
                    // A key with no watcher is ignored.
                    if (lifecycleWatcher != null) {
                        lifecycleWatcher.listeners.remove(watcherRegistry);
                        if (lifecycleWatcher.listeners.isEmpty()) {
                            linkedHashMap.remove(str);
                            lifecycleWatcher.stopWatching();
                        }
                    }
                }
                return;
        }
    }
}
