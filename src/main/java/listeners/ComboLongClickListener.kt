package listeners

import android.content.Intent
import android.view.View
import com.caldetia.android.test.developer.DeveloperActivity

/**
 * Long press on the floating developer test entry (HomeDeveloperTestEntryView): opens the
 * developer settings screen and consumes the press, so no click follows it.
 */
class ComboLongClickListener : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        val context = v.context
        val intent = Intent(context, DeveloperActivity::class.java)
        if (context !is android.app.Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
        return true
    }
}
