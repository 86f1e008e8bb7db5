/*
 * Wraps a URLSpan from the privacy policy text in a clickable span that routes by the URL's
 * prefix. mailto links open a send-to intent, links starting with http open a view intent, and
 * action_manage or any other value does nothing. The link is drawn without an underline, in the
 * primary colour read from the activity.
 */
package ui.span

import android.content.Intent
import android.net.Uri
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.bratelin.ui.activity.cms.PrivacyPolicyActivity
import com.papa888.R

class PolicyLinkSpan(private val span: URLSpan, private val activity: PrivacyPolicyActivity) : ClickableSpan() {
    override fun onClick(widget: View) {
        val url: String = span.url
        if (url.startsWith("mailto:")) {
            val sendIntent = Intent(Intent.ACTION_SENDTO)
            sendIntent.data = Uri.parse(url)
            widget.context.startActivity(sendIntent)
        } else if (url.startsWith("http")) {
            val sendIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            widget.context.startActivity(sendIntent)
        } else if (url.equals("action_manage")) {

        }
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
        // Set after the super call so this colour overrides the default link colour that
        // ClickableSpan applies.
        ds.color = ContextCompat.getColor(activity, R.color.primary_color)
    }
}
