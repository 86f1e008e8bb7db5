/*
 * Serves two roles chosen by constructor. One is an editor for a single disk cache entry, whose
 * getFile hands out the entry's first dirty file under the cache lock. The other is a connectivity
 * holder whose enabled flag StateUpdateTask flips. The fields are typed Object so each role can
 * store its own collaborators.
 */
package app.startup;

import java.io.File;
import java.io.IOException;

public final class DiskCacheEditor {
    public final Object cache;
    public boolean enabled;
    public final Object writtenFlags;
    public final Object entry;

    public DiskCacheEditor(app.cache.DiskCache diskCache, app.cache.CacheEntry cacheEntry) {
        this.cache = diskCache;
        this.entry = cacheEntry;
        // Flags exist only for entries not yet readable, with one slot per cache value.
        this.writtenFlags = cacheEntry.readable ? null : new boolean[diskCache.valueCount];
    }

    public void commit() throws IOException {
        app.cache.DiskCache.completeEdit((app.cache.DiskCache) this.cache, this, true);
    }

    public File getFile() {
        File file;
        synchronized ((app.cache.DiskCache) this.cache) {
            app.cache.CacheEntry cacheEntry = (app.cache.CacheEntry) this.entry;
            // Only the editor currently attached to the entry may hand out files; a replaced
            // editor gets IllegalStateException.
            if (cacheEntry.currentEditor != this) {
                throw new IllegalStateException();
            }
            if (!cacheEntry.readable) {
                ((boolean[]) this.writtenFlags)[0] = true;
            }
            File dirtyFile = cacheEntry.dirtyFiles[0];
            ((app.cache.DiskCache) this.cache).directory.mkdirs();
            file = dirtyFile;
        }
        return file;
    }

    public DiskCacheEditor(app.util.MemoizingSupplier supplier, ListenerNotifier listenerNotifier) {
        // The callback gets this editor as owner, which StateUpdateTask reads back to update
        // enabled.
        this.cache = new NetworkStateCallback(this, 0);
        this.writtenFlags = supplier;
        this.entry = listenerNotifier;
    }
}
