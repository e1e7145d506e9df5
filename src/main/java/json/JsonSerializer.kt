package json

import com.google.gson.Gson
import com.google.gson.GsonBuilder

/**
 * The app's shared JSON serializer for request parameters (StringConverterFactory). [base] writes
 * any value with Gson's default rules, and enums use their @SerializedName or constant name. HTML
 * characters are not escaped, so a value such as "a=b&c" reaches the server unchanged.
 */
object JsonSerializer {
    @JvmField
    val base: Gson = GsonBuilder().disableHtmlEscaping().create()
}
