package wa

/** What the user did with a permission or notice sheet. */
enum class DialogAction { ACTION_ALLOW, ACTION_DENY, ACTION_CLOSE }
