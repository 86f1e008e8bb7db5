package com.bratelin.ui.adapter.support.mediaPreview

/** What a tap on a media strip item asks for. */
enum class AdapterAction {
    ACTION_MEDIA_SELECT_CLICK,
    ACTION_MEDIA_DELETE_CLICK
}
