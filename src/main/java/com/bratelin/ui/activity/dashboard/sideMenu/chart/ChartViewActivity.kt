/*
 * Shows one web page inside the screen's container, taking its address from the KEY_CHART_URL
 * extra. onCreate logs the address, shows a loader, builds a WebView, configures it for zoomable,
 * fit-to-width JavaScript pages and loads the address through ChartWebViewClient. onDestroy tears
 * down the same WebView, so the webView field is the state both methods share, and it stays null
 * if creation fails.
 */
package com.bratelin.ui.activity.dashboard.sideMenu.chart

import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import com.bratelin.ui.base.BaseActivity
import app.game.callbacks.BulkBackPressHandler as BackPressFinisher
import logging.ViewFinder
import app.listeners2.ChartWebViewClient
import app.binding.ChartViewBinding2
import ui.pointer.ProgressHelper

class ChartViewActivity : BaseActivity() {

    lateinit var binding: ChartViewBinding2

    val logTag6 = "tagChartView"
    var chartUrl: String = ""
    var webView: WebView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ChartViewBinding2.inflate(layoutInflater)
        setContentView(binding.rootView)

        if (intent.hasExtra("KEY_CHART_URL")) {
            // If the extra exists but holds null, toString turns it into the text "null"; with no
            // extra the address stays empty.
            chartUrl = intent.getStringExtra("KEY_CHART_URL").toString()
        }
        ViewFinder.i(logTag6, chartUrl)

        onBackPressedDispatcher.addCallback(this, BackPressFinisher(this, 13))
        ProgressHelper.showLoader(this)
        try {
            // If building with the activity context fails, it retries with the application
            // context; only if that also throws does the outer catch hide the loader and close the
            // screen, leaving webView null.
            webView = try {
                WebView(this) // Standard WebView
            } catch (e: Exception) {
                e.printStackTrace()
                WebView(applicationContext) // Fallback
            }
        } catch (e: Exception) {
            e.printStackTrace()

            // Hide loader safely
            ProgressHelper.hideLoader(this)
            finish()
            return
        }

        webView?.let { wv ->
            wv.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            binding.webViewContainer.addView(wv)

            val webSettings: WebSettings = wv.settings
            webSettings.javaScriptEnabled = true
            webSettings.domStorageEnabled = true
            // A wide viewport with overview mode lays the page out at its own width and then
            // scales it down to fit the screen.
            webSettings.useWideViewPort = true
            webSettings.loadWithOverviewMode = true
            webSettings.setSupportZoom(true)
            // Pinch zoom works, but with displayZoomControls off no on-screen zoom buttons appear.
            webSettings.builtInZoomControls = true
            webSettings.displayZoomControls = false

            wv.webViewClient = ChartWebViewClient(this)
            wv.loadUrl(chartUrl)
        }
    }

    override fun onDestroy() {
        // The WebView is removed from its container before destroy() and the field is cleared
        // afterwards; a null field, as after a failed creation, skips the block.
        webView?.apply {
            stopLoading()
            clearHistory()
            removeAllViews()
            binding.webViewContainer.removeAllViews()
            destroy()
        }
        webView = null
        super.onDestroy()
    }
}
