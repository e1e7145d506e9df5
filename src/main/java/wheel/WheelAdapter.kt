package wheel

/**
 * List adapter for the picker wheel (com.contrarywind WheelView). GameLevelPickerDialog passes the
 * skill levels it read from its arguments; a null list shows an empty wheel.
 */
class WheelAdapter<T>(private val items: List<T>?) : com.contrarywind.adapter.WheelAdapter<T> {

    override fun getItemsCount(): Int = items?.size ?: 0

    /** Out-of-range indexes yield null. An empty wheel has nothing to show. */
    @Suppress("UNCHECKED_CAST")
    override fun getItem(index: Int): T {
        val list = items
        return if (list != null && index >= 0 && index < list.size) list[index] else null as T
    }

    override fun indexOf(o: T): Int = items?.indexOf(o) ?: -1
}
