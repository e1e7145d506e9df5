/*
 * Shares text through the channel named by type. "sms" and "whatsapp" go to the matching
 * ActivityUtil helpers, and "facebook" opens the Facebook share dialog with the URL as the link
 * and the text as the quote. Any other value falls back to the system share.
 */
package com.caldetia.android.ui.view.web

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog
import com.caldetia.android.ui.utils.ActivityUtil

internal class ShareAction constructor(
    private val type: String,
    private val url: String,
    private val shareText: String,
    private val agent: WebAgent
) : (FragmentActivity) -> Unit {
    override fun invoke(activity: FragmentActivity) {
        // Matching is exact and case-sensitive, so "SMS" takes the system share path.
        when (type) {
            "sms" -> ActivityUtil.startSmsShare(agent.activity, shareText)
            "facebook" -> {
                val content = ShareLinkContent.Builder().setContentUrl(Uri.parse(url)).setQuote(shareText).build()
                ShareDialog.show(activity, content)
            }
            "whatsapp" -> ActivityUtil.startWhatsAppShare(agent.activity, shareText)
            else -> ActivityUtil.startSystemShare(agent.activity, shareText)
        }
    }
}
