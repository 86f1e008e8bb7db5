/*
 * A provider record with both _id and id, the price as text, and isDayNightProvider false by
 * default; its ten fields match the first ten of StarLineGameModel.
 */
package com.bratelin.model.home.starLine

data class GameIdValues(
    var _id: String? = null,
    var id: String = "",
    var name: String? = null,
    var price: String? = null,
    var type: String? = null,
    var imageLink: String? = null,
    var createdBy: String? = null,
    var createdAt: String? = null,
    var updatedAt: String? = null,
    var isDayNightProvider: Boolean = false
)
