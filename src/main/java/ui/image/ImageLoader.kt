/*
 * Wraps Glide loads for several image view types with one shared rule: an empty path shows the
 * placeholder vector, and any other path is loaded center-cropped. The banner variant instead
 * prefixes the banner base URL and hides the view when there is no path. The file variant loads a
 * local file path. The functions are @JvmStatic so Java callers can reach them without the
 * companion.
 */
package ui.image

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import app.network2.ApiConfig
import app.phone.TextHelper
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.papa888.R
import de.hdodenhof.circleimageview.CircleImageView
import java.io.File

class ImageLoader
{
    companion object
    {
        /**
         * load image
         */
        @JvmStatic
        fun loadActivityImage(activity: Activity, view: AppCompatImageView, imagePath: String?)
        {
            // place holder image
            val url = TextHelper.firstNonEmpty(imagePath, "")
            // When the resolved path is empty, no request is made and the placeholder drawable is
            // set directly.
            if (!TextUtils.isEmpty(url))
            {
                Glide.with(activity).load(url).centerCrop().into(view)
            }
            else
            {
                view.setImageResource(R.drawable.ic_image_placeholder_vector)
            }
        }
        
        // Takes a Context rather than an Activity, so it can be called where no activity is at
        // hand.
        @JvmStatic
        fun loadShapeableImage(activity: Context, view: ShapeableImageView, imagePath: String?)
        {
            // place holder image
            val url = TextHelper.firstNonEmpty(imagePath, "")
            if (!TextUtils.isEmpty(url))
            {
                Glide.with(activity).load(url).centerCrop().into(view)
            }
            else
            {
                view.setImageResource(R.drawable.ic_image_placeholder_vector)
            }
        }
        
        @JvmStatic
        fun loadCircleImage(activity: Activity, view: CircleImageView, imagePath: String?)
        {
            // place holder image
            val url = TextHelper.firstNonEmpty(imagePath, "")
            if (!TextUtils.isEmpty(url))
            {
                Glide.with(activity).load(url).centerCrop().into(view)
            }
            else
            {
                view.setImageResource(R.drawable.ic_image_placeholder_vector)
            }
        }
        
        /**
         * load banner image, or hide the view when there is none
         */
        @JvmStatic
        fun loadImageOrHide(activity: Context, view: AppCompatImageView, imagePath: String?)
        {
            val url = TextHelper.firstNonEmpty(imagePath, "")
            if (!TextUtils.isEmpty(url))
            {
                view.visibility = View.VISIBLE
                // Appends the raw imagePath, not url, to the base, so "top.png" becomes the banner
                // base URL followed by "top.png". No centerCrop is applied, so the view's own
                // scale type decides the fit.
                val path = ApiConfig.bannerReadImageUrl + imagePath
                Glide.with(activity).load(path).into(view)
            }
            else
            {
                // Both branches set visibility, so a view hidden by an earlier empty call shows
                // again once a path arrives.
                view.visibility = View.GONE
            }
        }
        
        /**
         * load image from local storage
         */
        @JvmStatic
        fun loadFileImage(activity: Context, view: AppCompatImageView, imagePath: String?)
        {
            // A null path makes no request and sets no placeholder, so the view keeps whatever
            // image it already had.
            imagePath?.let {
                val profileImageFile = File(it)
                Glide.with(activity).load(profileImageFile).centerCrop().into(view)
            }
        }
    }
}
