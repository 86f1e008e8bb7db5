/*
 * Non-instantiable class whose only member is an empty companion object.
 */
package app.form

internal class Defaults private constructor() {
    companion object
}
