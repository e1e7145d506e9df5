package listener

/**
 * Told which item of a list was tapped, by its position in the whole list.
 */
interface ItemClickListener {
    fun onItemClick(position: Int)
}
