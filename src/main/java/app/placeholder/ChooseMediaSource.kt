package app.placeholder

/** Where a choose-media sheet was opened from. */
enum class ChooseMediaSource { FROM_PROFILE_PIC, FROM_DOCUMENT, FROM_MEDIA_PREVIEW }
