/*
 * Adapts one wrapped target object to many listener, reader and callback interfaces, so a single
 * class can stand in for a platform ContentInfo or its builder, a protobuf output stream, an
 * input-stream byte reader, menu presenter callbacks, insets listeners, a fling target, and
 * callbacks of the app's screens. Each constructor stores the target with an integer type code.
 * Methods cast target to the class they need, and where several kinds of target share one callback
 * they branch on type. The caller must pair each target with calls that match its class, since a
 * mismatched cast throws ClassCastException.
 */
package wrapper

import android.content.ClipData
import android.content.Context
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.ContentInfo
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPresenter
import androidx.appcompat.view.menu.SubMenuBuilder
import androidx.appcompat.widget.ActionMenuPresenter
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.SourceChangeListener
import androidx.appcompat.widget.ToolbarMenuCallback
import androidx.core.graphics.Insets
import androidx.core.view.ContentInfoCompat
import androidx.core.view.DifferentialMotionFlingTarget
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.NestedScrollView
import androidx.datastore.preferences.protobuf.CodedOutputStream
import androidx.datastore.preferences.protobuf.Internal
import androidx.datastore.preferences.protobuf.MessageLite
import androidx.datastore.preferences.protobuf.Schema
import androidx.lifecycle.lifecycleScope
import api.ProgressCallback
import api.ResponseCallback
import api.ResultCallback
import auth.AuthCallback
import app.dialogs.BidSubmitListener as BidActionListener
import callbacks.CallbackRunnable
import com.androidnetworking.error.ANError
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser
import com.google.android.material.button.ScrollChangeListener
import com.google.android.material.internal.LayoutChangeListener
import com.google.android.material.internal.ScrimInsetsFrameLayout
import com.google.android.material.internal.ViewUtils
import com.google.android.material.navigationrail.NavigationRailView
import com.google.gson.Gson
import com.bratelin.model.base.ResponseObjectWrapper
import com.bratelin.model.home.jackpot.subGame.BidSubmitGameModel
import com.bratelin.model.home.starLine.StarLineGameResponse
import com.bratelin.ui.activity.dashboard.fund.myWallet.DepositHistoryNewActivity
import com.bratelin.ui.activity.dashboard.fund.uploadKyc.KYCVerificationActivity
import com.bratelin.ui.activity.dashboard.fund.uploadKyc.KYCVerificationStatusActivity
import com.bratelin.ui.activity.dashboard.home.StarLineGamesActivity
import com.bratelin.ui.activity.dashboard.home.jackpot.JackpotGameListActivity
import com.bratelin.ui.fragment.FragmentHome
import deposit.EmptyViewCallback
import dialogs.BidSubmitHandler
import app.alert.AlertMessageType
import errors.ErrorCallback
import app.games.bidactions.GameBidActionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.network2.ErrorHandler
import reader.ByteReader
import session.SessionCallback
import ui.pointer.ProgressHelper
import java.io.IOException
import java.io.InputStream
import java.util.Objects

/**
 * Routes callbacks of many kinds to a wrapped [target]. Where several kinds of
 * target share one callback, [type] selects the behaviour.
 */
class ObjectWrapper(@JvmField val target: Any?, @JvmField val type: Int) :
    ErrorCallback, EmptyViewCallback, MenuPresenter.Callback, MenuBuilder.Callback, SourceChangeListener,
    OnApplyWindowInsetsListener, ResponseCallback, BidActionListener, SessionCallback, ScrollChangeListener,
    LayoutChangeListener, DifferentialMotionFlingTarget, ViewUtils.OnApplyWindowInsetsListener,
    ProgressCallback, ByteReader, ContentInfoCompat.BuilderCompat, ContentInfoCompat.Compat, ResultCallback {

    /**
     * The no-argument form wraps a new WrapperState with type 0, which matches no named type code.
     * Each type-switched method then takes its else branch, or does nothing where it has none.
     */
    constructor() : this(WrapperState(), 0)

    /**
     * The stream is checked against null through Internal.checkNotNull. After the primary
     * constructor has run, this wrapper is stored on the stream, so writeGroup can hand
     * output.wrapper to the schema.
     */
    constructor(output: CodedOutputStream) :
            this(Internal.checkNotNull(output, "output"), OBJECT_CODED_OUTPUT) {
        output.wrapper = this
    }

    /**
     * Wraps an existing platform ContentInfo. The getters below and toString cast target back to
     * ContentInfo.
     */
    constructor(contentInfo: ContentInfo) :
            this(contentInfo as Any, OBJECT_CONTENT_INFO)

    /**
     * Starts a new platform builder from the clip and source. The setters and build then act on
     * that builder.
     */
    constructor(clip: ClipData, source: Int) :
            this(ContentInfo.Builder(clip, source), OBJECT_CONTENT_INFO_BUILDER)

    /**
     * Copies an existing compat value by seeding a platform builder with its wrapped ContentInfo.
     * Objects.requireNonNull throws NullPointerException when the compat holds no wrapped value.
     */
    constructor(other: ContentInfoCompat) :
            this(ContentInfo.Builder(Objects.requireNonNull(other.mCompat.wrapped)), OBJECT_CONTENT_INFO_BUILDER)

    private fun releaseResources() {
    }

    private fun resetState() {
    }

    private fun onMenuDetach(menu: MenuBuilder) {
    }

    private fun onMenuAttach(menu: MenuBuilder) {
    }

    /**
     * Gets the source of the ContentInfo
     * @return The source constant
     */
    override fun getSource(): Int {
        // Each ContentInfo getter casts target directly, so it works only on an instance of the
        // OBJECT_CONTENT_INFO kind. On a builder-wrapping instance it throws ClassCastException.
        return (target as ContentInfo).source
    }

    /**
     * Gets the content extras Bundle
     * @return The content extras Bundle
     */
    override fun getExtras(): Bundle? {
        return (target as ContentInfo).extras
    }

    /**
     * Gets the content URI
     * @return The content URI
     */
    override fun getLinkUri(): Uri? {
        return (target as ContentInfo).linkUri
    }

    /**
     * Gets the content clip data
     * @return The content clip data
     */
    override fun getClip(): ClipData {
        return (target as ContentInfo).clip
    }

    /**
     * Gets the wrapped platform ContentInfo
     * @return The wrapped ContentInfo
     */
    override fun getWrapped(): ContentInfo {
        // Hands back the stored object itself rather than building a new one.
        return target as ContentInfo
    }

    /**
     * Gets the content flags
     * @return The content flags
     */
    override fun getFlags(): Int {
        return (target as ContentInfo).flags
    }

    override fun onSourceChanged(source: Int) {
    }

    override fun onLayoutChanged(state: Int) {
    }

    /**
     * Stores the system window insets of the layout, redraws it and consumes the insets.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // This listener works only when target is a ScrimInsetsFrameLayout.
        val scrimInsetsFrameLayout = target as ScrimInsetsFrameLayout
        // The rect is created on the first call and reused afterwards, so later calls overwrite
        // the same Rect object.
        if (scrimInsetsFrameLayout.insets == null) {
            scrimInsetsFrameLayout.insets = Rect()
        }
        val rect = scrimInsetsFrameLayout.insets
        val left = insets.systemWindowInsetLeft
        val impl = insets.mImpl
        // Copies the four system-window edges into the rect. For example, insets of 0, 63, 0, 126
        // give Rect(0, 63, 0, 126).
        rect.set(left, insets.systemWindowInsetTop, insets.systemWindowInsetRight, insets.systemWindowInsetBottom)
        // onInsetsChanged runs after the rect is updated, so it sees the new values.
        scrimInsetsFrameLayout.onInsetsChanged(insets)
        // Drawing is turned off when the system window insets equal Insets.NONE or no inset
        // foreground is set. Otherwise the layout draws.
        scrimInsetsFrameLayout.setWillNotDraw(
            impl.systemWindowInsets == Insets.NONE ||
                    scrimInsetsFrameLayout.insetForeground == null
        )
        // Asks for a redraw on the next animation frame so the new inset state is shown.
        scrimInsetsFrameLayout.postInvalidateOnAnimation()
        // Returns the insets with their system-window part consumed rather than the insets passed
        // in.
        return impl.consumeSystemWindowInsets()
    }

    /**
     * Gets the scroll factor for flinging.
     *
     * @return The scroll factor.
     */
    override fun getScaledScrollFactor(): Float {
        // Negates the view's vertical scroll factor, so a factor of 64 yields -64.
        return -(target as NestedScrollView).verticalScrollFactorCompat
    }

    override fun onScrolled(position: Int, offset: Float) {
    }

    /** Stops any current scrolling. */
    override fun stopDifferentialMotionFling() {
        (target as NestedScrollView).mScroller.abortAnimation()
    }

    /** Fling the scroll view.
     *
     * @param velocity The initial velocity in pixels per second.
     * @return Whether the fling was performed.
     */
    override fun startDifferentialMotionFling(velocity: Float): Boolean {
        // A zero velocity starts nothing and reports false. Any other velocity first aborts the
        // running scroller and then flings. The speed is truncated toward zero, so 1250.7 becomes
        // 1250.
        if (velocity != 0f) {
            stopDifferentialMotionFling()
            (target as NestedScrollView).fling(velocity.toInt())
            return true
        } else {
            return false
        }
    }

    /** Hide keyboard */
    fun hideKeyboard() {
        // A null target returns silently. A non-null target that is not a View throws
        // ClassCastException.
        val view = target as View? ?: return
        // The input method service comes from the view's own context, and hiding uses that view's
        // window token with flags 0.
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Request editor focus */
    fun requestEditorFocus() {
        // A null target returns silently, as in hideKeyboard.
        val view = target as View? ?: return

        // A view that is neither in edit mode nor a text editor leaves focus where it is and uses
        // whatever already holds focus in its root. An editor or an edit-mode view requests focus
        // for itself.
        var contentView: View?
        if (!view.isInEditMode && !view.onCheckIsTextEditor()) {
            contentView = view.rootView.findFocus()
        } else {
            view.requestFocus()
            contentView = view
        }
        // When nothing in the root holds focus, falls back to the android.R.id.content container,
        // which may also be missing.
        if (contentView == null) {
            contentView = view.rootView.findViewById<View>(android.R.id.content)
        }

        // The runnable is posted only when the chosen view's window has focus. Otherwise nothing
        // is scheduled.
        if (contentView != null && contentView.hasWindowFocus()) {
            contentView.post(CallbackRunnable(4, contentView))
        }
    }

    /** Writes a group: start tag, the message, end tag. */
    @Throws(IOException::class)
    fun writeGroup(fieldNumber: Int, value: Any?, schema: Schema<Any>) {
        // Needs a CodedOutputStream target, which means an instance built by the stream
        // constructor, and a value that is a MessageLite.
        val output = target as CodedOutputStream
        val message = value as MessageLite
        // The start tag, the schema-written message and the end tag must come in this order with
        // the same field number. The message goes through the wrapper stored on the stream, not
        // through the stream itself.
        output.writeTag(fieldNumber, 3)
        schema.writeTo(message, output.wrapper)
        output.writeTag(fieldNumber, 4)
    }

    /** Sets link uri */
    override fun setLinkUri(linkUri: Uri?) {
        (target as ContentInfo.Builder).setLinkUri(linkUri)
    }

    /** Sets link flags */
    override fun setFlags(flags: Int) {
        (target as ContentInfo.Builder).setFlags(flags)
    }

    /** Sets extras */
    override fun setExtras(extras: Bundle?) {
        (target as ContentInfo.Builder).setExtras(extras)
    }

    /**
     * Called when a sub menu is about to be opened.
     *
     * @param subMenu the sub menu being opened
     * @return true if the callback handled the sub menu
     */
    override fun onOpenSubMenu(subMenu: MenuBuilder): Boolean {
        // Needs an ActionMenuPresenter target.
        val presenter = target as ActionMenuPresenter
        // Compares by identity. The presenter's own root menu is not treated as a submenu, so
        // nothing is recorded and false is returned.
        if (subMenu === presenter.mMenu) {
            // Already the root menu
            return false
        }
        // Records the submenu's item id before delegating. The cast assumes every menu other than
        // the root is a SubMenuBuilder.
        presenter.mOpenSubMenuId = (subMenu as SubMenuBuilder).item.itemId
        val callback = presenter.callback
        // Returns false when no callback is set. Otherwise it returns the callback's answer.
        return callback != null && callback.onOpenSubMenu(subMenu)
    }

    /**
     * Build a [ContentInfoCompat] from the current state.
     * @return A [ContentInfoCompat] built with the current state.
     */
    override fun build(): ContentInfoCompat {
        // Each call builds a new platform ContentInfo from the builder's current state. It wraps
        // that value in an instance of the OBJECT_CONTENT_INFO kind, so the result's getters read
        // from the built value.
        return ContentInfoCompat(ObjectWrapper((target as ContentInfo.Builder).build()))
    }

    /**
     * Called when a menu is closing.
     *
     * @param menu The menu that is closing
     * @param allMenusAreClosing True if all menus are closing, false if a submenu is about to
     * be shown
     */
    override fun onCloseMenu(menu: MenuBuilder, allMenusAreClosing: Boolean) {
        // Closing a submenu first closes its parent's root menu, with false, before the
        // presenter's callback is told.
        if (menu is SubMenuBuilder) {
            menu.parentMenu.rootMenu.close(false)
        }
        // When no callback is set, only the submenu close above takes place.
        val callback2 = (target as ActionMenuPresenter).callback
        if (callback2 != null) {
            callback2.onCloseMenu(menu, allMenusAreClosing)
        }
    }

    /**
     * The parameter named size carries the list of models. It is forwarded with action code 2,
     * position 0 and a new empty model. OBJECT_GAME_BID targets a GameBidActionHandler, and every
     * other type a BidSubmitHandler.
     */
    override fun onItemsLoaded(size: ArrayList<BidSubmitGameModel>) {
        when (type) {
            OBJECT_GAME_BID -> (target as GameBidActionHandler).handleAction(
                2,
                size,
                0,
                BidSubmitGameModel()
            )
            else -> (target as BidSubmitHandler).handleAction(
                2,
                size,
                0,
                BidSubmitGameModel()
            )
        }
    }

    /**
     * Called when the menu mode changes.
     *
     * @param menu the menu whose mode changed
     */
    override fun onMenuModeChange(menu: MenuBuilder) {
        // Only OBJECT_ACTION_V forwards, and only when the view has a menu builder callback. Every
        // other type ignores the call.
        when (type) {
            OBJECT_ACTION_V -> {
                (target as ActionMenuView).mMenuBuilderCallback?.onMenuModeChange(menu)
            }
        }
    }

    /**
     * The KYC screens get the plain progress helper. The two game lists get refresh progress keyed
     * by their swipeRefreshType. Other types do nothing. stopRefresh covers the same four types,
     * so each show has a matching hide.
     */
    override fun refreshList() {
        when (type) {
            OBJECT_KYC -> ProgressHelper.showProgress(target as KYCVerificationActivity)
            OBJECT_KYCUPDATE -> ProgressHelper.showProgress(target as KYCVerificationStatusActivity)
            OBJECT_GAMES_LIST_STARLINE -> (target as StarLineGamesActivity).apply {
                ProgressHelper.showRefreshProgress(this, swipeRefreshType)
            }
            OBJECT_JACKPOT_GAME_LIST -> (target as JackpotGameListActivity).apply {
                ProgressHelper.showRefreshProgress(this, swipeRefreshType)
            }
        }
    }

    /**
     * Mirrors refreshList with the matching hide call for each of the same four types.
     */
    override fun stopRefresh() {
        when (type) {
            OBJECT_KYC -> ProgressHelper.hideProgress(target as KYCVerificationActivity)
            OBJECT_KYCUPDATE -> ProgressHelper.hideProgress(target as KYCVerificationStatusActivity)
            OBJECT_GAMES_LIST_STARLINE -> (target as StarLineGamesActivity).apply {
                ProgressHelper.hideRefreshProgress(this, swipeRefreshType)
            }
            OBJECT_JACKPOT_GAME_LIST -> (target as JackpotGameListActivity).apply {
                ProgressHelper.hideRefreshProgress(this, swipeRefreshType)
            }
        }
    }

    /**
     * Called when a menu item is selected.
     * @param item the menu item that was selected
     * @return `true` if the event was handled; `false` otherwise.
     */
    override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
        // For OBJECT_ACTION_V the click listener is taken to be a ToolbarMenuCallback, and the
        // item goes to its toolbar's menu host helper. A missing listener gives false.
        return when (type) {
            OBJECT_ACTION_V -> {
                val listener = (target as ActionMenuView).mOnMenuItemClickListener
                listener != null &&
                        (listener as ToolbarMenuCallback).toolbar.mMenuHostHelper.onMenuItemSelected(item)
            }

            // Every other type, including OBJECT_NAVIGATION_BAR, reports the item as not handled.
            OBJECT_NAVIGATION_BAR -> false

            else -> false
        }
    }

    @Throws(IOException::class)
    override fun readUnsignedShort(): Int {
        // Reads big-endian, high byte first. For example, bytes 0x12 then 0x34 give 0x1234, which
        // is 4660. If only one byte remains, that byte is consumed before the second read throws.
        val value = readUnsignedByte().toInt()
        return value shl 8 or readUnsignedByte().toInt()
    }

    @Throws(IOException::class)
    override fun readUnsignedByte(): Short {
        // InputStream.read returns 0 to 255, or -1 at the end of the stream. The -1 becomes
        // EndOfFileException, so callers never get a negative value.
        val read = (target as InputStream).read()
        if (read == -1) {
            throw DefaultImageHeaderParser.Reader.EndOfFileException()
        }
        return read.toShort()
    }

    /**
     * Reads up to [byteCount] bytes into [buffer].
     *
     * @return the number of bytes read.
     */
    @Throws(IOException::class)
    override fun read(byteCount: Int, buffer: ByteArray): Int {
        // Loops because a single read may return fewer bytes than asked. With byteCount 10, reads
        // of 4 and then 6 give a total of 10. Reads of 4 and then -1 return 4.
        var total = 0
        var read = 0
        while (total < byteCount) {
            read = (target as InputStream).read(buffer, total, byteCount - total)
            if (read == -1) {
                break
            }
            total += read
        }
        // Only an end of stream with nothing read throws. Partial data returns its count, and a
        // byteCount of 0 returns 0 without reading.
        if (total == 0 && read == -1) {
            throw DefaultImageHeaderParser.Reader.EndOfFileException()
        }
        return total
    }

    /**
     * Skips bytes of input.
     *
     * @param n the number of bytes to be skipped.
     * @return the actual number of bytes skipped.
     */
    @Throws(IOException::class)
    override fun skip(n: Long): Long {
        // Needs an InputStream target.
        val options = target as InputStream
        // A negative count skips nothing and returns 0.
        if (n < 0) {
            return 0
        }
        var toSkip = n
        while (toSkip > 0) {
            val skipped = options.skip(toSkip)
            // When skip makes no progress, one read tells end of stream (stop) apart from a
            // stalled skip (one byte consumed). For n = 10, a skip of 6, then 0 with a byte read,
            // leaves toSkip at 3.
            if (skipped <= 0) {
                if (options.read() == -1) {
                    break
                } else {
                    toSkip--
                }
            } else {
                toSkip -= skipped
            }
        }
        // Returns the count actually skipped. For n = 10 on a stream that ends after 7 bytes, it
        // returns 7.
        return n - toSkip
    }

    /**
     * Adds the system bar and display cutout insets to the navigation rail's padding
     * where it fits system windows.
     */
    override fun onApplyWindowInsets(
        view: View, insets: WindowInsetsCompat,
        initialPadding: ViewUtils.RelativePadding
    ): WindowInsetsCompat {
        // Both inset sets are read through the compat implementation by type mask.
        val windowInsetsImpl = insets.mImpl
        val systemBarsInsets = windowInsetsImpl.getInsets(519)

        val displayCutoutInsets = windowInsetsImpl.getInsets(128)

        val rail = target as NavigationRailView
        // Each edge's own nullable setting decides whether insets apply. When that setting is
        // null, fitsSystemWindows decides. Top and bottom add the system bar insets to the initial
        // padding.
        if (rail.paddingTopSystemWindowInsets ?: rail.fitsSystemWindows) {
            initialPadding.top += systemBarsInsets.top
        }

        if (rail.paddingBottomSystemWindowInsets ?: rail.fitsSystemWindows) {
            initialPadding.bottom += systemBarsInsets.bottom
        }

        // The start edge takes the larger of the system bar and cutout insets on its physical
        // side: right in RTL, left otherwise. In LTR with a bar inset of 0, a cutout of 80 and an
        // initial start of 16, start becomes 96.
        if (rail.paddingStartSystemWindowInsets ?: rail.fitsSystemWindows) {
            if (ViewUtils.isLayoutRtl(view)) {
                initialPadding.start = Math.max(systemBarsInsets.right, displayCutoutInsets.right) + initialPadding.start
            } else {
                initialPadding.start = Math.max(systemBarsInsets.left, displayCutoutInsets.left) + initialPadding.start
            }
        }

        // The passed RelativePadding is changed in place and applied. The end padding is never
        // adjusted here.
        view.setPaddingRelative(
            initialPadding.start,
            initialPadding.top,
            initialPadding.end,
            initialPadding.bottom
        )

        // Returns the insets unconsumed, unlike the ScrimInsetsFrameLayout handler above.
        return insets
    }

    /**
     * Forwards action code 3 with an empty list and the given position and model. Routing by type
     * matches onItemsLoaded.
     */
    override fun onBidSubmitted(pos: Int, model: BidSubmitGameModel) {
        when (type) {
            OBJECT_GAME_BID -> (target as GameBidActionHandler).handleAction(
                3,
                ArrayList(),
                pos,
                model
            )
            else -> (target as BidSubmitHandler).handleAction(
                3,
                ArrayList(),
                pos,
                model
            )
        }
    }

    /**
     * Whatever the type, the target must be an AuthCallback.
     */
    override fun finish() {
        (target as AuthCallback).finish()
    }

    /**
     * Needs an AuthCallback target, as finish does.
     */
    override fun dismiss() {
        (target as AuthCallback).dismiss()
    }

    /**
     * Forwards action code 1 with an empty list, position 0 and a new empty model. Routing by type
     * matches onItemsLoaded.
     */
    override fun onBidReset() {
        when (type) {
            OBJECT_GAME_BID -> (target as GameBidActionHandler).handleAction(
                1,
                ArrayList(),
                0,
                BidSubmitGameModel()
            )
            else -> (target as BidSubmitHandler).handleAction(
                1,
                ArrayList(),
                0,
                BidSubmitGameModel()
            )
        }
    }

    /**
     * Makes the empty-state controller of DepositHistoryNewActivity visible. This class never
     * hides it again.
     */
    override fun showContent() {
        (target as DepositHistoryNewActivity).binding.incEmptyController.visibility = View.VISIBLE
    }

    /**
     * Each screen type passes itself as both arguments to handleApiError. The KYC screen binds its
     * info before handling the error. The game lists rebuild their adapters afterwards. Any other
     * type, including 0, casts target to FragmentHome and rebinds home data without handling the
     * error.
     */
    override fun onError(anError: ANError) {
        when (type) {
            OBJECT_KYC -> (target as KYCVerificationActivity).apply {
                KYCVerificationActivity.bindKycInfo(this)
                ErrorHandler.handleApiError(this, this, anError)
            }
            OBJECT_KYCUPDATE -> (target as KYCVerificationStatusActivity).apply {
                ErrorHandler.handleApiError(this, this, anError)
            }
            OBJECT_GAMES_LIST_STARLINE -> (target as StarLineGamesActivity).apply {
                ErrorHandler.handleApiError(this, this, anError)
                StarLineGamesActivity.bindGameAdapter(this)
            }
            OBJECT_JACKPOT_GAME_LIST -> (target as JackpotGameListActivity).apply {
                ErrorHandler.handleApiError(this, this, anError)
                JackpotGameListActivity.setupAdapter(this)
            }
            else -> FragmentHome.bindHomeData(target as FragmentHome)
        }
    }

    /**
     * A KYC response with status 1 binds the KYC info. Any other status shows the response message
     * as an UPLOAD_KYC alert. The status screen refreshes whatever the result, and any other type
     * rebinds FragmentHome.
     */
    override fun onResponse(result: ResponseObjectWrapper) {
        when (type) {
            OBJECT_KYC -> (target as KYCVerificationActivity).apply {
                if (result.status == 1) {
                    KYCVerificationActivity.bindKycInfo(this)
                } else {
                    showAlert(
                        messageAlert = result.message,
                        alertMessageType = AlertMessageType.UPLOAD_KYC
                    )
                }
            }
            OBJECT_KYCUPDATE -> (target as KYCVerificationStatusActivity).apply {
                refreshStatus()
            }
            else -> FragmentHome.bindHomeData(target as FragmentHome)
        }
    }

    /**
     * For the StarLine list, the JSON is parsed on Dispatchers.IO inside the activity's
     * lifecycleScope. The coroutine then switches to Main before touching games or the adapter.
     * Status 1 replaces the list by clearing it first. Any other status keeps the old list but
     * still rebinds.
     */
    override fun onResult(result: String) {
        when (type) {
            OBJECT_GAMES_LIST_STARLINE -> {
                (target as StarLineGamesActivity).apply {
                    lifecycleScope.launch(Dispatchers.IO) {
                        val response: StarLineGameResponse =
                            Gson().fromJson(result, StarLineGameResponse::class.java)
                        withContext(Dispatchers.Main) {
                            if (response.status == 1) {
                                games.clear()
                                games.addAll(response.starLineGameModel)
                            }
                            StarLineGamesActivity.bindGameAdapter(this@apply)
                        }
                    }
                }
            }
            else -> {
                (target as JackpotGameListActivity).apply {
                    // Every other type parses on the calling thread and appends without clearing,
                    // so repeated results accumulate in games and subGames. The adapter is set up
                    // whatever the status.
                    val response: StarLineGameResponse = Gson().fromJson(result, StarLineGameResponse::class.java)
                    if (response.status == 1) {
                        games.addAll(response.starLineGameModel)
                        subGames.addAll(response.gameIdValues)
                    }
                    JackpotGameListActivity.setupAdapter(this)
                }
            }
        }
    }

    /**
     * Only OBJECT_CONTENT_INFO prints the wrapped value inside ContentInfoCompat braces. The
     * builder kind and all other types use the default Object form.
     */
    override fun toString(): String {
        return when (type) {
            OBJECT_CONTENT_INFO -> "ContentInfoCompat{" + (target as ContentInfo) + "}"
            else -> super.toString()
        }
    }

    /**
     * These type codes are the ones the when branches compare against. Because they are private,
     * callers outside the class must pass the same values to the primary constructor as plain
     * integers.
     */
    companion object {
        private const val OBJECT_ACTION_V = 5
        private const val OBJECT_CODED_OUTPUT = 8
        private const val OBJECT_KYC = 11
        private const val OBJECT_KYCUPDATE = 12
        private const val OBJECT_GAME_BID = 14
        private const val OBJECT_NAVIGATION_BAR = 20
        private const val OBJECT_GAMES_LIST_STARLINE = 23
        private const val OBJECT_CONTENT_INFO_BUILDER = 25
        private const val OBJECT_CONTENT_INFO = 26
        private const val OBJECT_JACKPOT_GAME_LIST = 28

        /**
         * The field is public and mutable, so any code can replace or clear it. getInstance
         * creates a new instance only while it is null.
         */
        @JvmField
        var instance: ObjectWrapper? = null

        /**
         * Gets the shared instance, created on first use.
         * Uses double-checked locking.
         *
         * @return The shared instance
         */
        @JvmStatic
        fun getInstance(): ObjectWrapper {
            // The check outside the lock skips synchronization once the instance exists. The check
            // inside the lock makes concurrent first callers create just one instance between
            // them.
            if (instance == null) {
                synchronized(ObjectWrapper::class.java) {
                    if (instance == null) {
                        instance = ObjectWrapper()
                    }
                }
            }
            return instance!!
        }
    }
}
