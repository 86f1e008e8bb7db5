/*
 * Declares an empty object in the upload package.
 */
package app.upload

object Companion {


}
