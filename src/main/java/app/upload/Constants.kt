/*
 * Declares an empty holder object; the file type codes live in Constants.
 */
package app.upload

object ConstantsHolder {

}
