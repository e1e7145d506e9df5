package json

/**
 * Writes a Map request parameter as one JSON object, for example {"a":1,"b":"x"}. Keys are written
 * with their toString(). Null values are left out, as Gson does by default.
 */
object MapJsonHelper {
    @JvmStatic
    fun toJson(value: Map<*, *>): String = JsonSerializer.base.toJson(value)
}
