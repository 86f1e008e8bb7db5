package app.media

import android.media.MediaMetadataRetriever
import com.itextpdf.text.pdf.PdfReader
import com.bratelin.model.support.MessageSupportModelNew
import logging.ViewFinder
import java.io.File
import java.util.Locale

/**
 * MediaUtils
 *
 * Utils class for managing:
 * - Retrieve media url or path
 * - Get file name
 * - get file size
 * - get duration
 *
 * **/
class MediaUtils {
    companion object {
        const val TAG: String = "tagMedia"

        //Get Media Source url or path
        fun getMediaSource(message: MessageSupportModelNew): String? {
            // Check if attachments URL is available if not use local path
            val attachmentSource: String? = if (message.attachmentUrl.isNullOrEmpty()) {
                // A null or empty URL falls back to the local path, which may itself be null.
                message.attachmentLocalPath
            } else {
                message.attachmentUrl
            }
            return attachmentSource
        }

        /*** Get file extension from file path
         *
         * Get file extension from the file path, ie from '/mnt/sdcard/android/data/file.mp3' will return 'MP3'*
         * @param filePath File path
         * @return File Extension, ie**/
        fun getFileExtension(filePath: String): String {
            // A missing file gives an empty name and so an empty extension, whatever the path
            // says. Example: an existing '/x/file.mp3' gives "mp3", then "MP3".
            val fileExtension: String = getFileName(filePath).substringAfterLast('.', "")
            // Locale.ROOT keeps the result the same on every device language.
            return fileExtension.uppercase(Locale.ROOT)
        }

        /**Get file name from file path
         *
         * Get file name from the file path, ie from '/mnt/sdcard/android/data/file.mp3' will return 'file.mp3'

         * @param filePath File path
         * @return File name, ie**/
        fun getFileName(filePath: String): String {
            val file = File(filePath)
            // A path with no file behind it yields "".
            return if (file.exists()) {
                file.name
            } else {
                ""
            }
        }


        /**
         * Get file size
         * @param filePath File path
         * @return File size**/
        fun getFileSizeText(filePath: String): String {
            // A missing file is reported as "0 bytes".
            var fileSize: Long = 0L
            val file = File(filePath)
            if (file.exists()) {
                fileSize = file.length()
            }

            // Integer division truncates: 1536 bytes gives "1 KB" and 5368709120 bytes gives "5
            // GB".
            if (fileSize < 1024) {
                return "$fileSize bytes"
            } else if (fileSize < 1024 * 1024) {
                return "${fileSize / 1024} KB"
            } else if (fileSize < 1024 * 1024 * 1024) {
                return "${fileSize / (1024 * 1024)} MB"
            } else {
                return "${fileSize / (1024 * 1024 * 1024)} GB"
            }
        }

        /**
         * Get duration of the file in seconds
         * @param fileType File type
         * @param filePath File path
         * @return Duration in seconds**/
        fun getDurationSeconds(fileType: Int, filePath: String): String {
            // Only file types 3 and 5 carry a duration
            val isMediaFile: Boolean = (fileType == 3 || fileType == 5)

            // Other types get "" rather than "0".
            if (!isMediaFile) {
                return ""
            }

            val mediaMetadataRetriever = MediaMetadataRetriever()
            var duration = 0L

            // Any failure here leaves duration at 0, so the result is "0".
            try {
                mediaMetadataRetriever.setDataSource(filePath)
                val durationString =
                    mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                // Missing or non-numeric metadata counts as 0 ms.
                duration = durationString?.toLongOrNull() ?: 0L
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // Released in finally so the retriever is freed even when setDataSource throws.
                mediaMetadataRetriever.release()
            }

            // Milliseconds to whole seconds, truncated: 90500 gives "90".
            return "${duration / 1000}"
        }

        //Get pdf page count
        fun getPdfPageCount(destination: String): Int {
            // Only the extension is checked, ignoring case, so ".PDF" also counts.
            val documentIsPDF = destination.endsWith(".pdf", ignoreCase = true)
            ViewFinder.i(TAG, "DocumentIsPDF " + documentIsPDF)

            // Errors from PdfReader are not caught here and reach the caller.
            var pageCount =
                if (documentIsPDF) PdfReader(File(destination).absolutePath).numberOfPages else 0
            ViewFinder.i(TAG, "pageCount " + pageCount)
            return pageCount
        }
    }
}
