/*
 * Filters and casts stream items to one class: test keeps only instances of the type, and apply
 * casts them. Calling test before apply therefore avoids ClassCastException.
 */
package app.rx;

import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

public final class ClassFilterMapper implements Function, Predicate {

    public final Class type;

    public ClassFilterMapper(Class type) {
        this.type = type;
    }

    public final boolean test(Object value) {
        // isInstance returns false for null, so null items are filtered out.
        return type.isInstance(value);
    }

    public final Object apply(Object value) {
        return type.cast(value);
    }

}
