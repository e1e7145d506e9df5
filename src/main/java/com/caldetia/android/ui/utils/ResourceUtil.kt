package com.caldetia.android.ui.utils

import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.caldetia.android.MyApplication

/**
 * Strings, colours and drawables of the app's resources, for code that holds no context.
 */
object ResourceUtil {

    @JvmStatic
    fun getString(@StringRes resId: Int, vararg formatArgs: Any?): String = getLitaString(resId, *formatArgs)

    @JvmStatic
    @ColorInt
    fun getColor(@ColorRes resId: Int): Int = color(resId)

    @JvmStatic
    fun getDrawable(@DrawableRes resId: Int): Drawable? {
        val context = MyApplication.appContext ?: return null
        return ContextCompat.getDrawable(context, resId)
    }

    /**
     * Parses color ("#RRGGBB", "RRGGBB", "#AARRGGBB"); a malformed or empty one gives defaultColor.
     */
    @JvmStatic
    @ColorInt
    fun parseColorSafe(color: String?, defaultColor: String): Int = getLitaColor(color, defaultColor)

    /**
     * Paints the text of view with a left-to-right gradient from startColor to endColor.
     */
    @JvmStatic
    fun setLinearTextColor(view: TextView, @ColorInt startColor: Int, @ColorInt endColor: Int) {
        val apply = {
            val width = view.paint.measureText(view.text.toString())
            view.paint.shader = LinearGradient(
                0f, 0f, if (width > 0f) width else view.width.toFloat(), 0f,
                startColor, endColor, Shader.TileMode.CLAMP
            )
            view.invalidate()
        }
        if (view.width == 0 && view.text.isNullOrEmpty()) {
            view.post(apply)
        } else {
            apply()
        }
    }

    @JvmStatic
    fun removeLinearTextColor(view: TextView) {
        if (view.paint.shader != null) {
            view.paint.shader = null
            view.invalidate()
        }
    }
}
