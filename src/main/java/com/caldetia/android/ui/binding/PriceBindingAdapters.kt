/*
 * Formats prices as text without a trailing ".0" and binds them, with a currency or unit, to
 * TextViews. Each adapter builds its text through formatNumber. Price-per-unit and unit text swap
 * their order when isRTL() is true. The PriceBindingAdapters object exposes the same functions as
 * static methods.
 */
package com.caldetia.android.ui.binding

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.caldetia.android.ui.utils.isRTL
import java.text.DecimalFormat

fun formatNumber(num: Double): String {
    // A remainder of zero means a whole number. 12.0 gives "12", 12.5 gives "12.5" and 3.456 gives
    // "3.46". The patterns have no grouping, so 1234.0 gives "1234". The separator follows the
    // default locale.
    val isInt = (num % 1) == 0.0
    // If formatting throws, the Double's own toString is used instead.
    return try {
        if (isInt) {
            val df = DecimalFormat("####")
            df.format(num)
        } else {
            val df = DecimalFormat("####.##")
            df.format(num)
        }
    } catch (e: Exception) {
        "$num"
    }
}

fun formatUnitPrice(unitName: String?, price: Double?): String {
    // A null price is written as zero, so ("USD", null) gives "USD 0".
    return if(price!=null){
        "$unitName ${formatNumber(price)}"
    } else {
        "$unitName 0"
    }

}


@BindingAdapter(value = ["priceWithUnit", "currency"])
fun TextView.bindPriceWithUnit(order: Double?, currency: String?) {
    // A null amount leaves the text unchanged. For example, currency "USD" with 12.0 gives "USD
    // 12".
    order?.let {
        this.text = currency + " " + formatNumber(it)
    }
}


@BindingAdapter("gameUnit")
fun TextView.bindGameUnit(ginger: String?) {
    ginger?.apply {
        // In RTL the slash follows the unit ("hour /"); otherwise it comes first (" /hour").
        if (isRTL()) text = "$ginger /" else text = " /$this"
    }
}

@BindingAdapter("price")
fun TextView.bindPrice(price: Double?) {
    if (price == null) {
        this.text = "0"
    } else this.text = formatNumber(Math.ceil(price))
}

fun TextView.setPricePerUnitText(price: Double?, unit: String?) {

    // Rounding up works as in bindPrice: 9.2 per "hour" gives "10/hour", or "hour/10" in RTL.
    val p = if (price == null) {
        "0"
    } else formatNumber(Math.ceil(price))

    if (isRTL()) {
        text = "$unit/$p"
    } else {
        text = "$p/$unit"
    }
}

/**
 * A price and its currency, such as "USD 12".
 */
fun TextView.setPrice(amount: Double?, currency: String?) = bindPriceWithUnit(amount, currency)

fun TextView.setPrice(price: Double?) = bindPrice(price)

/**
 * The same adapters for code that calls them through the class, such as
 * PriceBindingAdapters.bindPrice(view, price).
 */
object PriceBindingAdapters {

    @JvmStatic
    fun formatNumber(num: Double): String = com.caldetia.android.ui.binding.formatNumber(num)

    @JvmStatic
    fun formatNumber(num: Float): String = com.caldetia.android.ui.binding.formatNumber(num.toDouble())

    @JvmStatic
    fun formatUnitPrice(unitName: String?, price: Double?): String =
        com.caldetia.android.ui.binding.formatUnitPrice(unitName, price)

    @JvmStatic
    fun bindPriceWithUnit(view: TextView, order: Double?, currency: String?) = view.bindPriceWithUnit(order, currency)

    @JvmStatic
    fun bindGameUnit(view: TextView, unit: String?) = view.bindGameUnit(unit)

    @JvmStatic
    fun setGameUnit(view: TextView, unit: String?) = view.bindGameUnit(unit)

    @JvmStatic
    fun bindPrice(view: TextView, price: Double?) = view.bindPrice(price)

    @JvmStatic
    fun setPrice(view: TextView, price: Double?) = view.bindPrice(price)

    @JvmStatic
    fun setPricePerUnitText(view: TextView, price: Double?, unit: String?) = view.setPricePerUnitText(price, unit)

    @JvmStatic
    fun setOriginalPrice(view: TextView, price: Double?, unit: String?) = view.setPricePerUnitText(price, unit)
}

/**
 * The unit after a price (" /hour"), as bindGameUnit shows it.
 */
fun TextView.setUnit(unit: String?) = bindGameUnit(unit)
