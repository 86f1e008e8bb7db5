package app.items

/** Told which row of a list was tapped, with its item. */
interface ItemCallback {
    fun onItemChanged(position: Int, item: Any?)
}
