package listeners

import android.content.Intent
import android.view.View
import com.caldetia.android.test.developer.DeveloperTestEntryActivity
import tracking.ClickTracker

/**
 * Tap on the floating developer test entry (HomeDeveloperTestEntryView, shown on MainActivity in
 * developer builds): opens the developer test screen.
 */
class ChatClipboardHelper : View.OnClickListener {
    override fun onClick(v: View) {
        ClickTracker.trackViewClick(v)
        val context = v.context
        val intent = Intent(context, DeveloperTestEntryActivity::class.java)
        if (context !is android.app.Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
