package com.caldetia.android.ui.utils

import android.net.Uri
import android.os.Build
import com.caldetia.android.MyApplication
import java.util.Locale

/**
 * Builds the urls of the app's web pages: the common parameters that every page reads (language,
 * app version, platform, the signed-in user), and any page's own parameters.
 */
object UrlUtils {

    /**
     * Adds query ("a=1&b=2") to url, after "?" or "&" as url already has a query. A fragment
     * ("#...") stays at the end.
     */
    @JvmStatic
    fun appendUri(url: String, query: String?): String {
        if (query.isNullOrEmpty()) {
            return url
        }
        val hashIndex = url.indexOf('#')
        val base = if (hashIndex >= 0) url.substring(0, hashIndex) else url
        val fragment = if (hashIndex >= 0) url.substring(hashIndex) else ""
        val separator = when {
            !base.contains("?") -> "?"
            base.endsWith("?") || base.endsWith("&") -> ""
            else -> "&"
        }
        return base + separator + query + fragment
    }

    /**
     * url with the common parameters; null or empty stays as it is.
     */
    @JvmStatic
    fun getAppendUri(url: String?): String? {
        if (url.isNullOrEmpty()) {
            return url
        }
        return appendUri(url, commonParams(url))
    }

    /**
     * url with the common parameters and then params ("roomId=12&roomType=voice").
     */
    @JvmStatic
    fun getAppendUriWidthParams(url: String?, params: String?): String? {
        val withCommon = getAppendUri(url)
        if (withCommon.isNullOrEmpty()) {
            return withCommon
        }
        return appendUri(withCommon, params)
    }

    /**
     * The value of the query parameter name in url, or null.
     */
    @JvmStatic
    fun getQueryParams(url: String?, name: String): String? {
        if (url.isNullOrEmpty()) {
            return null
        }
        return try {
            Uri.parse(url).getQueryParameter(name)
        } catch (e: UnsupportedOperationException) {
            null
        }
    }

    private fun commonParams(url: String): String {
        val params = linkedMapOf(
            "lang" to Locale.getDefault().language,
            "os" to "Android",
            "osVersion" to Build.VERSION.RELEASE,
            "appVersion" to appVersion()
        )
        CurrentUserHelper.getCurrentUser()?.let { params["userId"] = it.id.toString() }
        // A parameter the url already names keeps the url's own value.
        val existing = try {
            Uri.parse(url).queryParameterNames
        } catch (e: UnsupportedOperationException) {
            emptySet<String>()
        }
        return params.filterKeys { it !in existing }
            .map { (key, value) -> key + "=" + Uri.encode(value ?: "") }
            .joinToString("&")
    }

    private fun appVersion(): String {
        val context = MyApplication.appContext ?: return ""
        return try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: Exception) {
            ""
        }
    }
}
