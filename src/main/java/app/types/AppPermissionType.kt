package app.types

/**
 * A permission the app asks for, with the sheet's default text; [code] 1 notifications, 2 storage.
 */
enum class AppPermissionType(val title: String, val message: String, val code: Int) {
    PERMISSION_NOTIFICATION(
        "Allow notifications",
        "Get results, payment updates and support replies as notifications.",
        1
    ),
    PERMISSION_STORAGE(
        "Allow storage access",
        "Needed to pick documents and images and to save downloaded files.",
        2
    )
}
