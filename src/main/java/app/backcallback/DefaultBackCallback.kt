package app.backcallback

import android.window.OnBackInvokedDispatcher

// Back input registered with the dispatcher at overlay priority
class DefaultBackCallback(onBackInvokedDispatcher: OnBackInvokedDispatcher) : BackCallbackHandler(onBackInvokedDispatcher, OnBackInvokedDispatcher.PRIORITY_OVERLAY)
