package bindingadapter

import android.view.View
import android.widget.TextView
import com.caldetia.android.data.model.PlayerSkillDetail
import com.caldetia.android.ui.binding.setPricePerUnitText

/** Binding adapters of the player cards. */
object PlayerBindingAdapters {

    /** The player's nickname. */
    @JvmStatic
    fun bindPlayerName(view: TextView, detail: PlayerSkillDetail?) {
        view.text = detail?.nick
    }

    /**
     * The player's skill price per unit on a text view; any other view is the player's part of the
     * card, shown only while there is a player.
     */
    @JvmStatic
    fun bindPlayerDetails(view: View, detail: PlayerSkillDetail?) {
        if (view is TextView) {
            view.setPricePerUnitText(detail?.skillPrice, detail?.skillPriceName)
        } else {
            view.visibility = if (detail != null) View.VISIBLE else View.GONE
        }
    }
}
