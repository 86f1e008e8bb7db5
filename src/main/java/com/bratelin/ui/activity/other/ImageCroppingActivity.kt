/*
 * Loads a picture from a path passed in the starting intent, lets the user pick a crop region and
 * hands the crop back to the caller as a cache file path. onCreate sets the crop shape and the
 * image, and the save button runs saveCrop, which reads the crop, writes it and finishes. If
 * decoding fails the screen closes before any listener is set.
 */
package com.bratelin.ui.activity.other

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.binding.ActivityImageCroppingBinding
import com.isseiaoki.simplecropview.CropImageView
import com.papa888.R
import ui.pointer.ProgressHelper
import java.io.File
import java.io.FileOutputStream

/**
 * Crops the picture at KEY_FILE_PATH_SELECTED. KEY_WHERE_FROM 1 (profile photo) crops a circle,
 * 2 (document/KYC) a free frame. Save writes a JPEG to the cache and returns RESULT_OK with
 * KEY_FILE_PATH_CROP (its path) and KEY_WHERE_FROM; cancel returns RESULT_CANCELED.
 */
class ImageCroppingActivity : AppCompatActivity() {

    lateinit var binding: ActivityImageCroppingBinding
    /**
     * Read once in onCreate and echoed unchanged in the result extras; any value other than 1,
     * including a missing extra (0), gives the free crop mode.
     */
    var whereFrom = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityImageCroppingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        whereFrom = intent.getIntExtra("KEY_WHERE_FROM", 0)
        binding.cropImageView.setCropMode(if (whereFrom == 1) CropImageView.CropMode.CIRCLE else CropImageView.CropMode.FREE)
        // A missing path becomes an empty string, and decodeFile yields null for a missing or
        // undecodable file, which leads to the early exit below.
        val bitmap = BitmapFactory.decodeFile(intent.getStringExtra("KEY_FILE_PATH_SELECTED").orEmpty())
        if (bitmap == null) {
            ProgressHelper.showMessage(this, getString(R.string.image_crop_failed))
            finish()
            // finish() does not stop onCreate, so this return keeps the image and button listeners
            // from being set up.
            return
        }
        binding.cropImageView.setImageBitmap(bitmap)
        binding.tvCancel.setOnClickListener { finish() }
        binding.tvSave.setOnClickListener { saveCrop() }
    }

    fun saveCrop() {
        val cropped = binding.cropImageView.croppedBitmap
        if (cropped == null) {
            ProgressHelper.showMessage(this, getString(R.string.image_crop_failed))
            return
        }
        // A timestamped name gives each save its own file, so an earlier crop is not overwritten.
        val file = File(cacheDir, "crop_${System.currentTimeMillis()}.jpg")
        // JPEG quality 90 on a 0–100 scale; use closes the stream even if compress throws.
        FileOutputStream(file).use { cropped.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        setResult(RESULT_OK, Intent().putExtra("KEY_FILE_PATH_CROP", file.absolutePath).putExtra("KEY_WHERE_FROM", whereFrom))
        finish()
    }
}
