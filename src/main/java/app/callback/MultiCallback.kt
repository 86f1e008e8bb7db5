/*
 * Funnels many unrelated callback interfaces through one object, where kind picks the behaviour
 * and the two untyped slots, target and delegate, hold the objects each behaviour casts to. The
 * secondary constructors fix kind and pre-fill the slots with what the matching methods expect,
 * such as an empty map, a reusable Rect or a fresh helper. The network callbacks, the upload
 * callbacks, the inset handler and toString switch on kind. Other methods, such as onSuccess,
 * measure, i, f and findChild, assume one fixed pairing of slot types and fail with a cast
 * exception if the slots hold anything else. The only state carried between calls lives in those
 * two slots.
 */
package app.callback

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.graphics.Rect
import android.graphics.drawable.AnimatedImageDrawable
import android.graphics.drawable.Drawable
import android.icu.text.SimpleDateFormat
import android.view.View

import androidx.cardview.widget.CardView
import androidx.compose.ui.layout.i_2
import androidx.compose.ui.viewinterop.AndroidViewHolder
import androidx.recyclerview.widget.x1_2
import androidx.recyclerview.widget.y1_2
import androidx.viewpager.widget.ViewPager

import com.androidnetworking.error.ANError
import com.archit.calendardaterangepicker.customviews.DateRangeCalendarView
import com.bumptech.glide.load.data.d_2
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream
import com.google.gson.Gson
import com.bratelin.model.base.ResponseObjectWrapper
import com.bratelin.model.userBalance.UserBalanceModel
import com.bratelin.ui.activity.dashboard.fund.uploadKyc.UploadKYCActivity
import com.bratelin.ui.base.BaseActivity
import com.bratelin.ui.dialog.resultHistory.DialogDatePickerSingleDate

import app.insets.ApplyInsetsListener2
import app.insets.ViewInsets
import app.insets.WindowInsetsWrapper

import app.network2.ErrorBodyParser
import app.network2.ErrorHandler
import app.network2.StringUtils
import app.network.NetworkCallback
import app.network.ResponseCallback
import network.ApiClient
import app.support.AppUtils
import action.BinaryAction as ActionCallback
import app.rx.ObjectHelper
import app.rx.single.SingleObserver
import app.rx.disposable.Disposable
import app.rx.functions.MapperSubscriber
import app.rx.functions.ObjectMapper
import app.support.chat.ChatView
import app.howtoplay.HowToPlayApiCallback
import app.payment.dialog.PgTestCallBack
import mivito.KycResultHandler
import app.mivito.KycActionCallback
import app.listeners.ApplyInsetsListener
import app.concurrent.ActionRunner
import app.graphics.Insets
import app.graphics.FontCallback
import app.fonts.TypefaceResult
import app.tasks.TaskRunnable
import app.alert.AlertMessageType
import logging.ViewFinder as ChatLog
import app.datasource.DataSourceCallback
import app.compose.layout.MeasurePolicy
import app.compose.layout.MeasureResult
import app.compose.node.MeasureScope
import app.compose.node.LayoutNode
import app.compose.unit.ConstraintsUtil
import app.compose.interop.EmptyPlacement
import app.compose.interop.ViewPlacement
import app.imaging.DataCallback
import app.imaging.ExtraCallback
import app.imaging.model.ModelLoaderCallback
import app.imaging.engine.SourceFetchGenerator
import app.imaging.loader.ModelLoadData
import app.imaging.key.DecodeOptions
import app.imaging.decode.HeaderDecodedListener
import app.imaging.pool.BitmapRecycler
import app.imaging.stream.ExceptionPassthroughStream
import app.imaging.manager.ManagerFactory
import app.solver.GoalVariable

import java.io.IOException
import java.lang.reflect.Type
import java.util.Calendar
import java.util.Locale

import org.json.JSONObject

/**
 * Callback adapter whose behaviour is chosen by [kind]; [target] and [delegate]
 * hold the objects the selected behaviour works on.
 */
class MultiCallback(
    val kind: Int,
    var target: Any? = null,
    var delegate: Any? = null,
) :
    Lifecycle, DataSourceCallback, SingleObserver,
    MeasurePolicy, ApplyInsetsListener, ApplyInsetsListener2,
    DataCallback, ModelLoaderCallback, PgTestCallBack, ExtraCallback,
    NetworkCallback, MapperSubscriber,
    d_2 {

    /**
     * Kind 9 requires the a field of target to be no greater than that of delegate. For example,
     * values 3 and 5 pass, while 5 and 3 throw IllegalArgumentException before either slot is
     * assigned.
     */
    constructor(target: com.google.android.material.carousel.i_2, delegate: com.google.android.material.carousel.i_2) : this(
        9
    ) {
        if (!(target.a <= delegate.a)) {
            throw IllegalArgumentException()
        }
        this.target = target
        this.delegate = delegate
    }

    /**
     * Kind 13 starts target as an empty HashMap, with the factory kept in delegate.
     */
    constructor(delegate: ManagerFactory) : this(13) {
        target = HashMap<Any, Any>()
        this.delegate = delegate
    }

    /**
     * Kind 18 keeps the pager in delegate and one Rect in target. The non-10 branch of
     * onApplyWindowInsets overwrites that Rect on every dispatch, so values never carry over from
     * one call to the next.
     */
    constructor(delegate: ViewPager) : this(18) {
        this.delegate = delegate
        target = Rect()
    }

    /**
     * Kind 3 serves findChild and isViewAtEdge. They reuse this single helper, overwriting all of
     * its bound fields before every test, so its starting a value of 0 is replaced on first use.
     */
    constructor(target: y1_2) : this(3) {
        this.target = target
        delegate = x1_2().also { it.a = 0 }
    }

    // Same as the primary constructor, with the two objects given in reverse order.
    constructor(kind: Int, delegate: Any?, target: Any?, swapped: Boolean) : this(kind, target, delegate)

    /**
     * Leaves target null, so target must be assigned before any method that casts it runs.
     */
    constructor(delegate: Any?, kind: Int) : this(kind, null, delegate)

    /**
     * Maps value with the ObjectMapper in delegate and rejects a null result. Any throwable from
     * the mapper or the null check goes to onError, and the downstream onSuccess is skipped. The
     * forwarding call sits outside the try, so an exception thrown by the target's own onSuccess
     * is not routed back into its onError.
     */
    override fun onSuccess(value: Any) {
        val mapped: Any
        try {
            mapped = (delegate as ObjectMapper<Any>).apply(value)
            ObjectHelper.requireNonNull(mapped, "The mapper function returned a null value.")
        } catch (throwable: Throwable) {
            AppUtils.throwIfFatal(throwable)
            onError(throwable)
            return
        }
        (target as SingleObserver).onSuccess(mapped)
    }

    /**
     * Hands the disposable straight to the downstream observer in target without wrapping it.
     */
    override fun onSubscribe(d: Disposable) {
        (target as SingleObserver).onSubscribe(d)
    }

    /**
     * Kind 22 expects a HowToPlayApiCallback, kind 23 a ResponseCallback, and every other kind a
     * NetworkCallback. The same three-way split repeats in onComplete, onFinished and onResponse,
     * so delegate must match kind for all four methods.
     */
    override fun onNetworkError(anError: ANError) {
        when (kind) {
            22 -> (delegate as HowToPlayApiCallback).onError(anError)
            23 -> (delegate as ResponseCallback).onFailure(anError)
            else -> {
                (delegate as NetworkCallback).onNetworkError(anError)
            }
        }
    }

    /**
     * For kind 22, completion maps to showContent rather than to a method of the same name.
     */
    override fun onComplete() {
        when (kind) {
            22 -> (delegate as HowToPlayApiCallback).showContent()
            23 -> (delegate as ResponseCallback).onComplete()
            else -> {
                (delegate as NetworkCallback).onComplete()
            }
        }
    }

    override fun onFinished() {
        when (kind) {
            22 -> (delegate as HowToPlayApiCallback).onFinish()
            23 -> (delegate as ResponseCallback).onFinished()
            else -> {
                (delegate as NetworkCallback).onFinished()
            }
        }
    }


    /**
     * Kinds 22 and 23 need target to be a java.lang.reflect.Type, which Gson uses to parse the
     * body. The parsed object is then cast to ResponseObjectWrapper, so a Type that yields another
     * class throws ClassCastException. Every other kind parses the body as a UserBalanceModel
     * instead.
     */
    override fun onResponse(result: String) {
        when (kind) {
            22 -> {
                val rspObj = Gson().fromJson<Any>(result, target as Type)
                (delegate as HowToPlayApiCallback).onSuccess(rspObj as ResponseObjectWrapper)
            }

            23 -> {
                val rspObj = Gson().fromJson<Any>(result, target as Type)
                (delegate as ResponseCallback).onSuccess(rspObj as ResponseObjectWrapper)
            }

            else -> {
                val getUserBalanceDetails = Gson().fromJson(result, UserBalanceModel::class.java)
                // The stored balance is updated only when status is 1. The raw result is still
                // passed to delegate in every case, including when status is not 1.
                if (getUserBalanceDetails.status == 1) {
                    // A missing balance becomes 0.0, so the stored text is "0.0". A balance of
                    // 125.5 is stored as "125.5".
                    val availableBalance = getUserBalanceDetails.accountBalance ?: 0.0
                    AppUtils.setAccountBalance(
                        target as Activity,
                        (availableBalance).toString() + ""
                    )
                }
                (delegate as NetworkCallback).onResponse(result)
            }

        }

    }

    /**
     * Also reached from the catch in onSuccess, so mapper failures and upstream errors both end up
     * at the same downstream observer.
     */
    override fun onError(error: Throwable) {
        (target as SingleObserver).onError(error)
    }

    /**
     * Does nothing unless the stream in delegate has recorded an exception. When it has, any
     * decoded bitmap is handed to bitmapPool.put before the exception is rethrown, so the bitmap
     * is not simply dropped.
     */
    override fun onBitmapLoaded(bitmap: Bitmap?, bitmapPool: BitmapRecycler) {
        val exception = (delegate as ExceptionPassthroughStream).exception
        if (exception != null) {
            if (bitmap != null) {
                bitmapPool.put(bitmap)
            }
            throw exception
        }
    }

    /**
     * Calls the action in target with null as the first argument and value as the second,
     * returning whatever it returns.
     */
    override fun apply2(value: Any): Any {
        return (target as ActionCallback).invoke(null, value)
    }

    /**
     * Kind 19 handles a KYC upload through a KycResultHandler, and every other kind handles a
     * support-chat upload through a ChatView. In both, only status 400 has its error body parsed
     * into a message for an alert, and every other code goes to ErrorHandler.handleApiError.
     */
    override fun onUploadError(anError: ANError) {
        when (kind) {
            19 -> {
                val kycResultHandler = target as KycResultHandler
                // Runs first, for every error code, before any alert or handler call.
                kycResultHandler.finishRequest()
                val baseActivity: BaseActivity = kycResultHandler.activity
                if (anError.errorCode == 400) {
                    val message = ErrorBodyParser.parseErrorMessage(
                        baseActivity.getActivity(),
                        anError
                    )
                    // A null parsed message is shown as an empty string here, whereas the chat
                    // branch below passes the parsed message through unchanged.
                    BaseActivity.showAlertWithCallback(
                        kycResultHandler.activity,
                        message ?: "", null, AlertMessageType.UPLOAD_KYC, null, null, 53
                    )
                } else {
                    ErrorHandler.handleApiError(
                        baseActivity,
                        baseActivity.getActivity(),
                        anError
                    )
                }
                delegate as ApiClient
                ChatLog.i(
                    "TAG_API",
                    "api/upload-kyc-docs -> onError"
                )
            }

            else -> {
                val chatView = target as ChatView
                val baseActivity = chatView.activity
                if (anError.errorCode == 400) {
                    BaseActivity.showAlertWithCallback(
                        baseActivity,
                        ErrorBodyParser.parseErrorMessage(
                            baseActivity.getActivity(),
                            anError
                        ), null, AlertMessageType.UPLOAD_KYC, null, null, 53
                    )
                } else {
                    ErrorHandler.handleApiError(
                        baseActivity,
                        baseActivity.getActivity(),
                        anError
                    )
                }
                // Runs after either the alert or the generic handler, whichever error path was
                // taken.
                chatView.onUploadFinished.invoke()
                delegate as ApiClient
                ChatLog.i(
                    "TAG_API",
                    "admin/tickets/file-upload -> onError"
                )
            }
        }
    }

    /**
     * An empty result is ignored without a log line. A non-empty result is logged and must parse
     * as a JSON object before it is passed on: to the session store for kind 19, or to the chat
     * view otherwise.
     */
    override fun onUploadResult(result: String) {
        when (kind) {
            19 -> {
                val kycResultHandler = target as KycResultHandler
                // Called before the empty check, so even an empty response finishes the KYC
                // request.
                kycResultHandler.finishRequest()
                StringUtils()
                delegate as ApiClient
                if (StringUtils.isNotEmpty(result)) {
                    ChatLog.i(
                        "TAG_API",
                        "api/upload-kyc-docs -> $result"
                    )
                    try {
                        // Used only to check the body; a JSONException here skips straight to the
                        // catch, and nothing is handed on.
                        JSONObject(result)
                        ChatLog.i("DocumentUpload", result)
                        val kycActivity: UploadKYCActivity =
                            kycResultHandler.activity
                        val sessionStore = kycActivity.userSessionStore
                        val activity = kycActivity.getActivity()
                        val actionCallback = KycActionCallback(
                            kycActivity,
                            6
                        )
                        // Receives the activity, the raw JSON text and a KycActionCallback bound
                        // to the KYC screen.
                        sessionStore.handleUploadResponse(
                            activity,
                            result,
                            actionCallback
                        )
                    } catch (e: Exception) {
                        // Covers failures from both the JSON check and handleUploadResponse; the
                        // stack trace is printed and no further callback fires.
                        e.printStackTrace()
                    }
                }
            }

            else -> {
                val chatView = target as ChatView
                StringUtils()
                delegate as ApiClient
                if (StringUtils.isNotEmpty(
                        result
                    )
                ) {
                    ChatLog.i(
                        "TAG_API",
                        "admin/tickets/file-upload -> $result"
                    )
                    try {
                        JSONObject(result)
                        // Reached only when the body parsed as a JSON object; the view receives
                        // the original text, not the parsed object.
                        chatView.onUploadSuccess(result)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Expects target to be an AndroidViewHolder and delegate its LayoutNode. A holder with no
     * child reports the minimum constraint size and places nothing. Otherwise the holder is
     * measured with specs derived from the constraints and its layout params, and its measured
     * size is reported with a placement for the holder.
     */
    override fun measure(scope: MeasureScope, measurables: List<*>, constraints: Long): MeasureResult {
        val view =
            target as AndroidViewHolder
        return if (view.childCount == 0) {
            i_2.z(
                scope,
                ConstraintsUtil.minWidth(constraints),
                ConstraintsUtil.minHeight(constraints),
                EmptyPlacement.INSTANCE
            )
        } else {
            // A zero minimum is skipped, so the child keeps its own minimum size instead of having
            // it reset to 0.
            if (ConstraintsUtil.minWidth(constraints) != 0) {
                view.getChildAt(0).minimumWidth = ConstraintsUtil.minWidth(constraints)
            }
            if (ConstraintsUtil.minHeight(constraints) != 0) {
                view.getChildAt(0).minimumHeight = ConstraintsUtil.minHeight(constraints)
            }
            // Builds the width spec from the minimum width, the maximum width and the layout-param
            // width; the next call builds the height spec in the same way.
            val widthSpec: Int = AndroidViewHolder.l(
                view,
                ConstraintsUtil.minWidth(
                    constraints
                ), ConstraintsUtil.maxWidth(constraints), view.getLayoutParams().width
            )
            val heightSpec: Int = AndroidViewHolder.l(
                view,
                ConstraintsUtil.minHeight(
                    constraints
                ), ConstraintsUtil.maxHeight(constraints), view.getLayoutParams().height
            )
            view.measure(widthSpec, heightSpec)
            i_2.z(
                scope,
                view.measuredWidth,
                view.measuredHeight,
                ViewPlacement(
                    view,
                    delegate as LayoutNode
                )
            )
        }
    }

    override fun onApplyWindowInsets(view: View?, insets: WindowInsetsWrapper): WindowInsetsWrapper {
        when (kind) {
            10 -> {
                // Kind 10 passes the view, the insets and a new i0_2 built from delegate to the
                // object in target, and returns its result unchanged.
                return (target as com.google.android.material.internal.h0_2).v(
                    view,
                    insets,
                    com.google.android.material.internal.i0_2(delegate as com.google.android.material.internal.i0_2)
                )
            }

            else -> {
                val viewPager = delegate as ViewPager
                // The pager applies the insets to itself first. If that consumes them, they are
                // returned without reaching any page.
                var appliedInsets = ViewInsets.onApplyWindowInsets(view, insets)
                if (!appliedInsets.impl.isConsumed()) {
                    // Dispatch the insets to every page and keep the smallest value per side.
                    val rect = target as Rect
                    // Seeding the Rect with the pager's own values means a pager with no pages
                    // keeps those values unchanged.
                    rect.left = appliedInsets.getSystemWindowInsetLeft()
                    rect.top = appliedInsets.getSystemWindowInsetTop()
                    rect.right = appliedInsets.getSystemWindowInsetRight()
                    rect.bottom = appliedInsets.getSystemWindowInsetBottom()
                    val childCount = viewPager.childCount
                    for (i in 0 until childCount) {
                        val childInsets = ViewInsets.dispatchApplyWindowInsets(viewPager.getChildAt(i), appliedInsets)
                        // For example, if the pager sees a left inset of 48 and its two pages
                        // return 48 and 0, the Rect ends with a left value of 0.
                        rect.left = Math.min(childInsets.getSystemWindowInsetLeft(), rect.left)
                        rect.top = Math.min(childInsets.getSystemWindowInsetTop(), rect.top)
                        rect.right = Math.min(childInsets.getSystemWindowInsetRight(), rect.right)
                        rect.bottom = Math.min(childInsets.getSystemWindowInsetBottom(), rect.bottom)
                    }
                    // The builder starts from the pager's applied insets, and only the system
                    // window insets are replaced with the per-side minimums.
                    val builder = WindowInsetsWrapper.Builder(appliedInsets)
                    val systemWindowInsets = Insets.of(
                        rect.left,
                        rect.top,
                        rect.right,
                        rect.bottom
                    )
                    val builderImpl = builder.impl
                    builderImpl.setSystemWindowInsets(systemWindowInsets)
                    appliedInsets = builderImpl.build()
                }
                return appliedInsets
            }
        }
    }

    /**
     * Acts only if the generator's current loadData is the very instance held in target, checked
     * by identity, so data arriving for a load the generator no longer tracks is ignored. Non-null
     * data that the cache strategy accepts for the fetcher's c() is stored in dataToCache,
     * followed by k(2). Null data, or data the strategy rejects, goes straight to callback.b with
     * the source key, fetcher and original key.
     */
    override fun i(data: Any?) {
        val generator = delegate as SourceFetchGenerator
        val loadData = target as ModelLoadData
        val currentLoadData: ModelLoadData? = generator.loadData
        if (currentLoadData != null && currentLoadData === loadData) {
            val generator2 = delegate as SourceFetchGenerator
            val loadData2 = target as ModelLoadData
            val cacheStrategy = generator2.helper.cacheStrategy
            if (data != null && cacheStrategy.isDataCacheable(
                    loadData2.fetcher.c()
                )
            ) {
                generator2.dataToCache = data
                generator2.callback.k(2)
            } else {
                generator2.callback.b(
                    loadData2.sourceKey,
                    data,
                    loadData2.fetcher,
                    loadData2.fetcher.c(),
                    generator2.originalKey
                )
            }
        }
    }

    /**
     * Uses the same identity check as i, then forwards the exception, which may be null, together
     * with the original key and the fetcher.
     */
    override fun f(exception: Exception?) {
        val generator = delegate as SourceFetchGenerator
        val loadData = target as ModelLoadData
        val currentLoadData: ModelLoadData? = generator.loadData
        if (currentLoadData != null && currentLoadData === loadData) {
            val generator2 = delegate as SourceFetchGenerator
            val loadData2 = target as ModelLoadData
            generator2.callback.c(
                generator2.originalKey,
                exception,
                loadData2.fetcher,
                loadData2.fetcher.c()
            )
        }
    }

    override fun onDateRangeSelected(startDate: Calendar?, endDate: Calendar?) {

    }

    /**
     * Formats the day as two-digit day, two-digit month and four-digit year, separated by slashes,
     * using the default locale. The same calendar is then passed as both ends of the range, so the
     * calendar view shows a single-day selection.
     */
    override fun onDateSelected(calendar: Calendar) {
        val selectedDate: String =
            SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(calendar.time)
        (target as DialogDatePickerSingleDate).selectedDate = selectedDate
        (delegate as DateRangeCalendarView).setSelectedDateRange(calendar, calendar)
    }

    /**
     * Applies both mappers to the same element: delegate produces the key and target produces the
     * value. A repeated key replaces the earlier value in map.
     */
    override fun accept(map: Any?, element: Any?) {
        (map as MutableMap<Any?, Any?>).put(
            (delegate as ObjectMapper<Any?>).apply(element),
            (target as ObjectMapper<Any?>).apply(element)
        )
    }

    /**
     * Sets k to the size of i while holding the stream's own monitor.
     */
    override fun onReset() {
        val input = target as RecyclableBufferedInputStream
        synchronized(input) { input.k = input.i.size }
    }

    /**
     * For kind 11 this builds "[ ", then entries 0 through 8 of strengthVector each followed by a
     * space, then "] " and the variable's own text. A null target yields "[ ] null", and a vector
     * shorter than nine entries throws an index exception.
     */
    override fun toString(): String {
        return when (kind) {
            11 -> {
                val variable = target as GoalVariable?
                var str = "[ "
                if (variable != null) {
                    for (i in 0..8) {
                        str = str + (target as GoalVariable).strengthVector[i] + " "
                    }
                }
                str + "] " + (target as GoalVariable?)
            }

            else -> super.toString()
        }
    }

    companion object {
        /**
         * Decodes through ImageDecoder with a HeaderDecodedListener built from the requested size
         * and options. Any result other than an AnimatedImageDrawable is rejected with an
         * IOException, which is declared for Java callers.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun decodeAnimatedImage(
            source: ImageDecoder.Source,
            width: Int,
            height: Int,
            options: DecodeOptions
        ): DrawableResource {
            val drawable: Drawable = ImageDecoder.decodeDrawable(source, HeaderDecodedListener(width, height, options))
            if (drawable !is AnimatedImageDrawable) {
                throw IOException("Received unexpected drawable type for animated image, failing: $drawable")
            }
            return DrawableResource(drawable, 1)
        }
    }

    /**
     * Scans from fromIndex towards toIndex, excluding toIndex, stepping by +1 or -1. For example,
     * 0 to 3 visits 0, 1, 2, and 3 to -1 visits 3, 2, 1, 0. Equal indices skip the loop and return
     * null. For each child, the helper is loaded with the layout's bounds and the child's bounds,
     * and zero flags skip their test.
     */
    fun findChild(fromIndex: Int, toIndex: Int, preferredFlags: Int, acceptableFlags: Int): View? {
        val helper = (delegate as x1_2)
        val layout = (target as y1_2)
        val start = layout.b()
        val end = layout.c()
        val inc = if (toIndex > fromIndex) 1 else (-1)
        var acceptable: View? = null
        var index: Int = fromIndex
        while (index != toIndex) {
            val child = layout.d(index)
            val start2: Int = layout.a(child)
            val end2: Int = layout.e(child)
            helper.b = start
            helper.c = end
            helper.d = start2
            helper.e = end2
            if (preferredFlags != 0) {
                helper.a = preferredFlags
                if (helper.a()) {
                    // The first child that passes the preferred flags ends the scan at once.
                    return child
                }
            }
            if (acceptableFlags != 0) {
                helper.a = acceptableFlags
                if (helper.a()) {
                    // Later matches overwrite earlier ones, so the fallback returned is the last
                    // acceptable child in scan order.
                    acceptable = child
                }
            }
            index += inc
        }
        return acceptable
    }

    /**
     * Loads the same four bounds as findChild and tests them against the fixed mask 24579. A null
     * view throws at the !! before the helper is touched.
     */
    fun isViewAtEdge(view: View?): Boolean {
        val helper = delegate as x1_2
        val layout = target as y1_2
        val start = layout.b()
        val end = layout.c()
        val start2 = layout.a(view!!)
        val end2 = layout.e(view)
        helper.b = start
        helper.c = end
        helper.d = start2
        helper.e = end2
        helper.a = 24579
        return helper.a()
    }

    fun onTypefaceResult(result: TypefaceResult) {
        val runner = delegate as ActionRunner
        val fontCallback = target as FontCallback
        val status = result.status
        // Status 0 posts a TaskRunnable carrying the typeface to the runner. Any other status
        // posts a u_2 carrying that status instead, so both outcomes reach the font callback
        // through the runner rather than inline.
        if (status == 0) {
            val typeface = result.typeface
            runner.execute(
                TaskRunnable(
                    2,
                    fontCallback,
                    typeface
                )
            )
        } else {
            runner.execute(
                androidx.viewpager2.widget.u_2(
                    fontCallback,
                    status,
                    1
                )
            )
        }
    }

    /**
     * Stores the requested padding in l, then passes each side of k plus the matching padding to
     * CardView.c. For example, with k.left at 4 and left at 10, the value passed is 14.
     */
    fun setContentPadding(left: Int, top: Int, right: Int, bottom: Int) {
        val cardView = delegate as CardView
        cardView.l.set(left, top, right, bottom)
        val rect: Rect = cardView.k
        CardView.c(
            cardView, rect.left + left,
            rect.top + top, rect.right + right, rect.bottom + bottom
        )
    }
}
