package app.upload

/** File type identifiers */
object Constants {
    /**
     * Codes returned by getFileTypeCode; anything that isn't video maps to 2.
     */
    const val FILE_TYPE_IMAGE = 2
    const val FILE_TYPE_VIDEO = 3
}
