package applog

/**
 * Turns a value into the key that a file name is built from, as AppLog (DataRangers) does for its
 * event database name "<appKey>@bd_tea_agent.db". A null value gives an empty key, and anything
 * else gives its toString().
 */
object OrderCountdownListener {
    @JvmStatic
    fun toFileKey(value: Any?): String = value?.toString() ?: ""
}
