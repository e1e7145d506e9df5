/*
 * Shows a diamond balance as whole-number text through the diamondBalance data-binding attribute.
 */
package app.binding.diamond

import android.widget.TextView
import androidx.databinding.BindingAdapter

object DiamondBalanceAdapter {

    @JvmStatic
    @BindingAdapter(value = ["diamondBalance"])
    fun setDiamondBalance(view: TextView, diamondBalance: Double?) {
        // A null balance leaves the existing text as it is; toInt truncates, so 12.9 shows as 12.
        diamondBalance?.let {
            view.text = it.toInt().toString()
        }
    }

}
