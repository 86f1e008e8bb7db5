/*
 * Wraps a mapper and either stores values in a map keyed by the mapper's result or transforms a
 * single input, depending on the mode fixed at construction. accept puts each value under its
 * mapped key. In mode 1, apply wraps the Iterable the mapper returns. In mode 2, it builds a chain
 * from the mapper's result that falls back to the original item. In every other mode, it passes a
 * list and the mapper to zipIterable.
 */
package app.rx;

import java.util.List;
import java.util.Map;

import ng.r_2;

import qg.n_2;

import zg.d8_2;
import zg.l3_2;

public final class MappingFunction implements qg.b_2, n_2 {

    public final int mode;
    public final n_2 mapper;

    public MappingFunction(n_2 mapper, int mode) {
        this.mode = mode;
        this.mapper = mapper;
    }

    @Override
    public void accept(Object a, Object b) {
        // The first argument must be a Map. A duplicate key from the mapper replaces the earlier
        // entry, so only the last value for each key is kept.
        Map map = (Map) a;
        map.put(mapper.apply(b), b);
    }

    @Override
    public Object apply(Object object) {
        switch (mode){
            case 1:
                Object obj = mapper.apply(object);
                // A null result fails here with a NullPointerException carrying this message,
                // before the cast.
                ObjectHelper.requireNonNull(obj, "The mapper returned a null Iterable");
                return new l3_2((Iterable) obj);

            case 2:
                Object object1 = (Object) object;
                Object delay = mapper.apply(object1);
                // A null result fails the same way. defaultIfEmpty makes the original item the
                // output if the chain completes without emitting.
                ObjectHelper.requireNonNull(delay, "The itemDelay returned a null ObservableSource");
                return new d8_2((r_2) delay, 1L).map(new androidx.loader.content.g_2((Object) object1, 2)).defaultIfEmpty((Object) object1);
            default:
                List list = (List) object;
                // Mode 0 and any mode other than 1 or 2 end up here, and the input must be a List.
                return ng.n_2.zipIterable(list, mapper , false, ng.n_2.bufferSize());
        }
    }
}
