package adapter

/**
 * Clicks of the home screen's navigation drawer: a plain entry by its position, or an entry of an
 * expanded group by (entry, group).
 */
interface InterfaceClickListener {
    fun onItemClick(position: Int)

    fun onItemMoved(previousPosition: Int, currentPosition: Int)
}
