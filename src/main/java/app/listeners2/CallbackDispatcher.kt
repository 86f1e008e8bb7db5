/*
 * Routes several framework and library callback interfaces through one object that pairs an
 * untyped target with an integer kind. Each override casts target to the one type it expects and
 * acts on it. onProgress and onActivityResult also branch on kind to choose between two kinds of
 * target. Nothing is kept between calls besides these two fields, so a target that doesn't match
 * its kind fails with a ClassCastException at the first cast. The transport override builds a gzip
 * POST, writes an encoded log batch and maps connection failures and HTTP replies to a
 * ResponseWrapper.
 */
package app.listeners2

import android.content.Context
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.LayerDrawable
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.m2_2
import androidx.concurrent.futures.k_2
import androidx.concurrent.futures.l_2
import androidx.datastore.preferences.protobuf.t1_2
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.activityresult.ActivityResultCallback
import app.async.AsyncValue
import app.async.TaskHandle
import app.backcallback.setFcmToken
import app.batch.BatchResponse
import app.batch.LogBatch
import app.callback.TransportRequest
import app.database.DatabaseConfiguration
import app.database.OpenHelper
import app.database.OpenHelperFactory
import app.fund.callback.WithdrawTermsCallback
import app.games.bidactions.FrameworkOpenHelperFactory
import app.handler.CompletionHandler
import logging.ViewFinder
import network.ApiClient
import app.notifications.ManageNotificationCallbacks
import refresh.SwipeRefreshType
import app.transfer.ProgressListener
import app.transfer.RetryFunction
import app.transport.ResponseWrapper
import app.transport.TransportBackend
import app.view.OnViewClickListener
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.tabs.e_2
import com.google.firebase.encoders.EncodingException
import com.bratelin.ui.activity.auth.VerificationOtpActivity
import com.bratelin.ui.activity.auth.login.MPinLoginActivity
import com.bratelin.ui.activity.dashboard.fund.WithdrawFundActivity
import com.bratelin.ui.activity.notifications.ManageNotificationActivity
import com.bratelin.ui.dialog.alert.appUpdate.DialogAppUpdate
import com.papa888.R
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.regex.Pattern
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import ui.pointer.ProgressHelper

/** Adapter shared by forwarded library/framework callbacks. */
class CallbackDispatcher(val target: Any, val kind: Int) :
    e_2,
    l_2,
    ProgressListener,
    OnViewClickListener,
    RetryFunction,
    OpenHelperFactory,
    SwipeRefreshLayout.OnRefreshListener,
    ActivityResultCallback<Any>,
    OnCompleteListener<Any> {

    /**
     * Kinds 2 and 3 forward the percent to the target callback and log it. Every other kind
     * expects a dispatcher that wraps a DialogAppUpdate, and paints the percent onto that dialog.
     */
    override fun onProgress(current: Long, max: Long) {
        when (kind) {
            2, 3 -> {
                val callback = target as m2_2
                // The multiply runs on Long before toInt, so large byte totals don't overflow the
                // intermediate value; for example, 512 of 2048 gives 25.
                val progress = (current * 100 / max).toInt()
                callback.invoke(progress)
                ViewFinder.i("upload_progress", "Uploaded $progress% ($current / $max)")
            }
            // DialogAppUpdate
            else -> {
                // Here the target is itself a dispatcher, and the dialog is that dispatcher's own
                // target.
                val dispatcher = target as app.dispatch.CallbackDispatcher
                val dialog = dispatcher.target as DialogAppUpdate
                val progress = (current * 100 / max).toInt()
                // Updates are skipped while the dialog is not added, so its binding views are not
                // touched once it has left its host.
                if (dialog.isAdded) {
                    ViewFinder.i("apkDownload", "onProgress$progress")
                    dialog.binding.progressBar.setProgress(progress)
                    // With a detail string the label reads like "40% <separator> <detail>";
                    // without one it is just "40%".
                    val text =
                        if (!TextUtils.isEmpty(dialog.progressDetail))
                            "$progress% ${dialog.progressSeparator} ${dialog.progressDetail}"
                        else "$progress%"
                    dialog.binding.tvDownloadingProgress.setText(text)
                    try {
                        val background = dialog.binding.btnUpdateNow.background
                        // The update button's background must be a LayerDrawable whose progress
                        // layer is a ClipDrawable. Clip levels span 0 to 10000, so 40% becomes
                        // level 4000. A cast failure is printed and ignored, and the bar and text
                        // already set stay updated.
                        val drawable =
                            (background as LayerDrawable)
                                .findDrawableByLayerId(android.R.id.progress)
                        (drawable as ClipDrawable).setLevel(progress * 100)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Kind 9 handles the SMS consent result for OTP entry. Any other kind treats the target as
     * WithdrawFundActivity and reloads its terms on success.
     */
    override fun onActivityResult(o: Any) {
        when (kind) {
            // VerificationOtpActivity
            9 -> {
                val activity = target as VerificationOtpActivity
                val TAG = activity.tag3

                val result = o as ActivityResult
                // -1 is Activity.RESULT_OK. Any other code, including a cancel, shows the
                // consent-denied message instead.
                if (result.resultCode == -1) {
                    val intent = result.data
                    if (intent != null) {
                        val message =
                            intent.getStringExtra(
                                com.google.android.gms.auth.api.phone.SmsRetriever
                                    .EXTRA_SMS_MESSAGE
                            )
                        if (message != null) {
                            ViewFinder.i(TAG, "OTP message retrieved")

                            var otpPString = ""
                            // Finds the first run of 4 to 10 digits in the message. The greedy
                            // quantifier takes the whole run, so "code 123456" yields 123456.
                            val pOtpP = Pattern.compile("(|^)\\d{4,10}")
                            val mat = pOtpP.matcher(message)
                            if (mat.find()) {
                                val group = mat.group()
                                if (group != null) {
                                    otpPString = group
                                }
                            }
                            ViewFinder.i(TAG, "OTP Retrieved")

                            // Only an exact 4-digit code is filled in. The 123456 example above is
                            // dropped without notice, as is a message with no digits.
                            if (
                                !TextUtils.isEmpty(otpPString) &&
                                    TextUtils.isDigitsOnly(otpPString) &&
                                    otpPString.length == 4
                            ) {
                                val otp = otpPString
                                activity.binding.verifyOtp.otpView.post(
                                    androidx.appcompat.app.l_2(17, activity, otp)
                                )
                            }
                        }
                    }
                } else {
                    ProgressHelper.showMessage(
                        activity,
                        activity.getString(R.string.alert_sms_consent_denied),
                    )
                }
            }
            // WithdrawFundActivity
            else -> {
                val activity = target as WithdrawFundActivity
                val TAG = activity.logTag3

                val result = o as ActivityResult
                // On RESULT_OK the item list is replaced with an empty one before the terms fetch,
                // so the callback fills a fresh list. A cancel is only logged.
                if (result.resultCode == -1) {
                    ViewFinder.i(TAG, "Action RESULT_OK")
                    activity.items = ArrayList()
                    activity.callbackHelper.fetch(
                        activity,
                        WithdrawTermsCallback(activity, 0),
                    )
                } else {
                    ViewFinder.i(TAG, "Action Cancel")
                }
            }
        }
    }

    /**
     * Attaches a completion handler that carries the completer to the deferred value, then returns
     * a fixed string rather than a computed value.
     */
    override fun c(completer: k_2): Any {
        val deferred: TaskHandle = target as AsyncValue
        deferred.addCompletionHandler(CompletionHandler(7, completer, deferred))

        return "Deferred.asListenableFuture"
    }

    /**
     * Builds a new configuration that copies only the name and callback, then forces
     * noBackupDirectory and multiInstance on before handing it to FrameworkOpenHelperFactory. No
     * other field of the incoming configuration is carried over.
     */
    override fun buildImageLoader(configuration: DatabaseConfiguration): OpenHelper {
        val ctx = target as Context
        val builder =
            DatabaseConfiguration.Builder(ctx).apply {
                this.name = configuration.name
                this.callback = configuration.callback
                this.noBackupDirectory = true
                this.multiInstance = true
            }
        return FrameworkOpenHelperFactory().buildImageLoader(builder.build())
    }

    /**
     * POSTs the request body as gzip-compressed JSON. It reports the status, any redirect target
     * and the server-requested wait in a ResponseWrapper.
     */
    override fun sendRequest(request: TransportRequest): ResponseWrapper {
        val backend = target as TransportBackend
        val url = request.url as URL
        if (Log.isLoggable(t1_2.R("CctTransportBackend"), Log.INFO)) {
            String.format("Making request to: %s", url)
        }
        val httpURLConnection = (url.openConnection() as HttpURLConnection)
        // Connecting waits up to 30000 ms, while the read timeout comes from the backend.
        httpURLConnection.setConnectTimeout(30000)
        httpURLConnection.setReadTimeout(backend.readTimeout)
        httpURLConnection.setDoOutput(true)
        // Redirects are not followed automatically. Instead, 301, 302 and 307 are returned below
        // together with their Location, so the redirect URL reaches the caller.
        httpURLConnection.setInstanceFollowRedirects(false)
        httpURLConnection.setRequestMethod("POST")
        httpURLConnection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/")
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip")
        httpURLConnection.setRequestProperty("Content-Type", "application/json")
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip")
        // The API key header is sent only when the request carries a key.
        val apiKey = request.apiKey as String?
        if (apiKey != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey)
        }
        try {
            // The nested use blocks close the gzip stream before the connection's stream, which
            // ends the compressed body.
            httpURLConnection.outputStream.use { iOS ->
                GZIPOutputStream(iOS).use { gos ->
                    val oWriter = OutputStreamWriter(gos)
                    backend.dataEncoder.encode(request.body as LogBatch, BufferedWriter(oWriter))
                }
            }
        } catch (e: ConnectException) {
            // ConnectException and UnknownHostException extend IOException, so they are caught
            // first and reported as 500. Other I/O failures and encoding failures become 400. None
            // of these paths requests a wait.
            t1_2.R("CctTransportBackend")
            return ResponseWrapper(500, null, 0L)
        } catch (e: UnknownHostException) {
            t1_2.R("CctTransportBackend")
            return ResponseWrapper(500, null, 0L)
        } catch (e: EncodingException) {
            t1_2.R("CctTransportBackend")
            return ResponseWrapper(400, null, 0L)
        } catch (e: IOException) {
            t1_2.R("CctTransportBackend")
            return ResponseWrapper(400, null, 0L)
        }
        // Reading the response code blocks until the server's status line arrives.
        val responseCode = httpURLConnection.responseCode
        if (Log.isLoggable(t1_2.R("CctTransportBackend"), Log.INFO)) {
            String.format("Status Code: %d", responseCode)
        }
        t1_2.o(
            "CctTransportBackend",
            "Content-Type: %s",
            httpURLConnection.getHeaderField("Content-Type"),
        )
        t1_2.o(
            "CctTransportBackend",
            "Content-Encoding: %s",
            httpURLConnection.getHeaderField("Content-Encoding"),
        )
        // A redirect reply returns its Location header as a URL, with zero wait.
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            val location = httpURLConnection.getHeaderField("Location")
            return ResponseWrapper(responseCode, URL(location), 0L)
        }
        // Any other non-200 status, such as 404, is passed back with no URL and zero wait.
        if (responseCode != 200) {
            return ResponseWrapper(responseCode, null, 0L)
        }
        // A 200 body is unzipped only when the server declares gzip Content-Encoding. It is then
        // parsed, and its waitMillis becomes the wrapper's wait.
        return httpURLConnection.inputStream.use { inputStream ->
            val `is` =
                if ("gzip" ==
                    httpURLConnection.getHeaderField("Content-Encoding")) GZIPInputStream(inputStream)
                else inputStream
            `is`.use { inputStream1 ->
                val reader = InputStreamReader(inputStream1)
                val response = BatchResponse.parse(BufferedReader(reader))
                ResponseWrapper(responseCode, null, response.waitMillis)
            }
        }
    }

    /**
     * Passes the drag handle's b() result straight back as the touch-handled flag.
     */
    override fun onHandleTouch(view: View): Boolean {
        val dragHandle = target as BottomSheetDragHandleView
        return dragHandle.b()
    }

    override fun onComplete(task: Task<Any>) {
        val activity = target as MPinLoginActivity
        val TAG = activity.tag4

        // A failed token task is only logged, and no token is saved.
        if (!task.isSuccessful) {
            ViewFinder.i(TAG, "Failed to get FCM token:" + task.exception)
            return
        }
        // Get new FCM registration token
        val token = task.result as String

        setFcmToken(activity, token)
        ViewFinder.i(TAG, "FCMToken received")
    }

    /**
     * Marks the refresh as a user pull and shows the spinner. It then empties the notification
     * list before requesting notification?platform=app, and ManageNotificationCallbacks receives
     * the reply.
     */
    override fun onRefresh() {
        val activity = target as ManageNotificationActivity
        activity.action = SwipeRefreshType.ACTION_USER_PULL_TO_REFRESH
        val binding = activity.binding
        binding.swipeRefreshLayout.setRefreshing(true)
        activity.notifications = ArrayList()
        val url = "notification?platform=app"
        ApiClient.request(activity.fetcher, activity, url, null, null, ManageNotificationCallbacks(activity))
    }
}
