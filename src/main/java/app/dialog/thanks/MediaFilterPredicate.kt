package app.dialog.thanks

import java.util.function.Predicate

/** A Kotlin filter function as the java.util Predicate that removeIf takes. */
class MediaFilterPredicate<T>(@Suppress("unused") private val kind: Int, private val filter: (Any?) -> Boolean) : Predicate<T> {
    override fun test(t: T): Boolean = filter(t)
}
