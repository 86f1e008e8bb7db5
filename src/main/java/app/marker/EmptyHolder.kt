/*
 * Declares a class with no members, state or behaviour.
 */
package app.marker

class EmptyHolder
