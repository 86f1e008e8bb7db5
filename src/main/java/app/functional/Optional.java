/*
 * Abstract optional value whose subclasses report presence and return the held value.
 */
package app.functional;

import java.io.Serializable;

public abstract class Optional<T extends Object> implements Serializable {

    public abstract boolean isPresent();

    public abstract T get();

}
