package app.lifecycle

import visibility.VisibilityState

/** Whether the dashboard is on screen; a ticket message opens the chat only then. */
val isActivityVisible: Boolean get() = VisibilityState.visible
