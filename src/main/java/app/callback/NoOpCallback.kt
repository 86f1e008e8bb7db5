/*
 * Implements a long list of listener interfaces with bodies that mostly do nothing, so one object
 * can be registered wherever a listener is required but no reaction is wanted. The exceptions are
 * shouldIntercept, which always returns false, getScale, which always returns 1.0, and onStart,
 * which forwards to the holder. kind is kept, but no branch acts on it.
 */
package app.callback

import android.graphics.Bitmap

import androidx.fragment.app.FragmentManager

import app.ui.ActivityCallback
import app.changes.ChangeListener
import app.events.EventListener
import app.imaging.manager.LifecycleEvents
import app.imaging.manager.LifecycleListener
import app.imaging.manager.LifecycleListenerHolder
import app.imaging.manager.LifecycleState
import app.imaging.manager.ManagerFactory
import app.imaging.pool.BitmapRecycler
import app.lifecycle.LifecycleCallback
import app.menu.MenuCallback
import app.menu.MenuModel
import app.selection.SelectionListener
import app.state.StateListener
import app.viewholder.ViewHolderCallback

import com.androidnetworking.error.ANError

class NoOpCallback(
    val kind: Int
) :
    Lifecycle, EventListener,
    ChangeListener, MenuCallback, StateListener,
    com.bumptech.glide.b_2, SelectionListener, ViewHolderCallback,
    LifecycleCallback, ActivityCallback, LifecycleListener, LifecycleEvents,
    LifecycleState, ManagerFactory {
    override fun onRequestError(anError: ANError) {
        when (kind) {

            else -> {

            }
        }
    }

    override fun onDone() {

    }

    override fun onReset() {

    }

    override fun onBitmapLoaded(bitmap: Bitmap?, bitmapPool: BitmapRecycler) {

    }

    override fun onSheetStateChanged(menu: MenuModel, closing: Boolean) {


    }

    override fun shouldIntercept(menu: MenuModel): Boolean {
        return false
    }

    /**
     * Sets kind to 23 and keeps neither argument.
     */
    constructor(fragmentAddedCallback: MultiCallback, supportFragmentManager: FragmentManager) : this(
        23
    ) {

    }

    override fun onListenerAdded(lifecycleListenerHolder: LifecycleListenerHolder) {

    }

    /**
     * The one lifecycle hook here that does something: it forwards the start call to the holder it
     * was given.
     */
    override fun onStart(lifecycleListenerHolder: LifecycleListenerHolder) {
        lifecycleListenerHolder.onStart()
    }

    /**
     * Ignores f and always returns 1.0, so any value scaled by the result is left unchanged.
     */
    fun getScale(f: Float): Float {
        return 1.0f
    }
}
