/*
 * Runs the builder's checkState, then returns the given list when its builder holds any element,
 * otherwise the shared PersistentList.EMPTY.
 */
package collections.base;

import persistent.PersistentList;
import persistent.PersistentListBuilder;

public class PersistentCollections {
    public static final PersistentList ensureNonEmpty(PersistentList persistentList) {
        PersistentListBuilder persistentListBuilder = persistentList.builder;
        persistentListBuilder.checkState();
        return persistentListBuilder.size > 0 ? persistentList : PersistentList.EMPTY;
    }
}
