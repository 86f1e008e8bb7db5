package mivito

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.net.Uri
import java.io.File
import java.io.FileOutputStream

/** The KYC picture files: a picked or captured image copied into the app's files, and the two sides joined into one upload. */
object KycImageFiles {

    fun outputDir(context: Context): File = File(context.cacheDir, "kyc").apply { mkdirs() }

    /** Copies the image behind [uri] into [outputDir] and returns the copy's path. */
    fun copyToFile(context: Context, uri: Uri): String {
        val file = File(outputDir(context), "picked_${System.currentTimeMillis()}.jpg")
        context.contentResolver.openInputStream(uri)!!.use { input -> FileOutputStream(file).use { input.copyTo(it) } }
        return file.absolutePath
    }

    fun copyToFile(uri: Uri, context: Context, done: (Any?) -> Any?) {
        done(copyToFile(context, uri))
    }

    /** Draws [front] above [back] (when given) into one JPEG in [dirPath] and hands that file to [done]. */
    fun merge(front: String, back: String, dirPath: String, done: (Any?) -> Any?) {
        val sides = listOfNotNull(BitmapFactory.decodeFile(front), back.takeIf { it.isNotEmpty() }?.let { BitmapFactory.decodeFile(it) })
        val merged = Bitmap.createBitmap(sides.maxOf { it.width }, sides.sumOf { it.height }, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(merged)
        var top = 0f
        sides.forEach { canvas.drawBitmap(it, 0f, top, null); top += it.height }
        val file = File(dirPath, "kyc_${System.currentTimeMillis()}.jpg")
        FileOutputStream(file).use { merged.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        done(file)
    }
}
