package utils

/** Whether the icon url holds at least one character. */
object IconUtils {

    @JvmStatic
    fun isValidUrl(url: CharSequence?): Boolean = !url.isNullOrEmpty()
}
