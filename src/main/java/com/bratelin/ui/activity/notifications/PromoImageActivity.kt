/*
 * Shows a full-screen promo image opened from a notification or from within the app. onCreate
 * reads the navigation type and takes the image URL, title and message from the extras bundle for
 * type 3 or from plain intent extras for type 12. It then loads the image and wires the back and
 * close handlers.
 */
package com.bratelin.ui.activity.notifications

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.binding.PromoImageBinding
import app.form.ClickHandler
import app.game.callbacks.BulkBackPressHandler as BackPressFinisher
import logging.ViewFinder as AppLog
import app.notification.NotificationConstants
import ui.image.ImageLoader

class PromoImageActivity : AppCompatActivity() {
    private val tag = "tagPromoImage"
    lateinit var binding: PromoImageBinding
    /**
     * Set to this in onCreate and passed to ImageLoader as the activity.
     */
    lateinit var activityMy: PromoImageActivity
    companion object {
        private const val defaultNavigationType = 0
    }

    private var navigationType = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= PromoImageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        activityMy = this
        if (intent.hasExtra("keyAppNavigationNotification")) {
            navigationType =
                intent.getIntExtra(
                    "keyAppNavigationNotification",
                    0
                )
        }
        // These keep their defaults for any other navigation type, and the image is still
        // requested with that value.
        var imageUrl = ""
        var title = ""
        var message = ""
        if (navigationType == 3) {
            val bundles: Bundle? = intent.extras
            if (bundles != null) {
                AppLog.i(tag, "Bundles Not Null")
                // Each key is null-checked, so a missing key keeps its default instead of becoming
                // the text "null".
                if (bundles.getString("imageUrl") != null) {
                    imageUrl = bundles.getString("imageUrl")
                        .toString()
                }
                if (bundles.getString("title") != null) {
                    title = bundles.getString("title").toString()
                }
                if (bundles.getString(NotificationConstants.messageKey) != null) {
                    message = bundles.getString(NotificationConstants.messageKey).toString()
                }
            } else {
                AppLog.i(tag, "Bundles Null")
            }
        }else if (navigationType == 12){
            // Type 12 does no null check, so a missing extra becomes the text "null" through
            // toString.
            imageUrl = intent.getStringExtra("imageUrl").toString()
            title = intent.getStringExtra("title").toString()
            message = intent.getStringExtra(NotificationConstants.messageKey).toString()
        }
        ImageLoader.loadActivityImage(activityMy,binding.imagePreview,imageUrl)
        onBackPressedDispatcher.addCallback(this, BackPressFinisher(this, 25))
        // The close image and the back gesture each get their own handler, identified by an index.
        binding.closeImage.setOnClickListener(ClickHandler(this, 3))
    }
}
