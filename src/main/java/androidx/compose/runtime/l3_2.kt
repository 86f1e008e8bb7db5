/*
 * Declares an empty abstract class with no members or constructor arguments.
 */
package androidx.compose.runtime

abstract class l3_2
