/*
 * Web view client for the chart screen. Every link loads back into the same view. The screen's
 * loader shows when a page starts and hides when the page finishes or its main frame fails.
 */
package app.listeners2

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.bratelin.ui.activity.dashboard.sideMenu.chart.ChartViewActivity
import ui.pointer.ProgressHelper

/** Keeps chart links inside the web view and hides the loader once the page has loaded or failed. */
class ChartWebViewClient(private val activity: ChartViewActivity) : WebViewClient() {

    /**
     * Loading the URL here and returning true keeps navigation in this view instead of handing it
     * to another app.
     */
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        view.loadUrl(request.url.toString())
        return true
    }

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) = ProgressHelper.showLoader(activity)

    override fun onPageFinished(view: WebView, url: String?) = ProgressHelper.hideLoader(activity)

    /**
     * Only main-frame errors hide the loader; a failed image or script inside the page leaves it
     * until onPageFinished.
     */
    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        if (request.isForMainFrame) ProgressHelper.hideLoader(activity)
    }
}
