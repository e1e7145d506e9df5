package noble

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import com.caldetia.android.R
import com.caldetia.android.databinding.DialogNobleObtainedBinding
import com.caldetia.android.ui.noble.dialog.NobleCardObtainedDialog
import com.caldetia.android.ui.utils.getLitaString

/**
 * Posted on the "experience card obtained" dialog's content layout, so it runs after layout.
 *
 * Kind 0 ([target] is the dialog's binding, [payload] the NobleCardObtainedDialog): writes the
 * obtained noble's name into tvNobleName and paints the text with a vertical gold gradient. The
 * gradient goes from #FFF9E3 at the top to #E7CF9A at 40% of the measured height and stays at
 * #E7CF9A below that. The gradient needs the view's real height, which is why the work is posted.
 */
class ObtainedCardRunnable(val kind: Int, val target: Any, val payload: Any) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val binding = target as DialogNobleObtainedBinding
                val dialog = payload as NobleCardObtainedDialog
                val nameView = binding.tvNobleName
                nameView.text = getLitaString(R.string.noble_card_name_obtained, dialog.data.nobleInfo?.nobleName)
                val colors = intArrayOf(
                    Color.parseColor("#FFF9E3"),
                    Color.parseColor("#E7CF9A"),
                    Color.parseColor("#E7CF9A"),
                )
                val stops = floatArrayOf(0.0f, 0.4f, 1.0f)
                nameView.paint.shader = LinearGradient(
                    0f, 0f, 0f, nameView.height.toFloat(),
                    colors, stops, Shader.TileMode.CLAMP
                )
                nameView.invalidate()
            }
        }
    }
}
