/*
 * Renders an identity-verification notice in the chat. The init block writes the fixed field-label
 * prefixes once per holder, since they do not depend on the message. bind shows the time when it
 * is positive, parses the JSON body into an IdentityVerifyMessage, and picks visibility, colours
 * and texts from its auditStatus. Because a holder is reused for other messages, each branch sets
 * the visibility of group and reasonView again instead of relying on the layout's defaults.
 */
package com.caldetia.android.ui.chat.adapter

import com.caldetia.android.R
import android.view.View
import com.caldetia.android.data.model.ChatMessageItem
import com.caldetia.android.data.model.IdentityVerifyMessage
import com.caldetia.android.databinding.ItemSystemNotificationAuthBinding
import com.caldetia.android.ui.utils.DateUtils
import com.caldetia.android.ui.utils.GsonConverter
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.utils.TimeUtil
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.utils.replaceNewLine
import com.caldetia.android.ui.utils.setVisible

class IdentityVerifyMessageViewHolder(val binding: ItemSystemNotificationAuthBinding) :
    BaseMessageModelHolder(binding.root) {

    companion object {
        const val viewType = 0

    }

    init {
        binding.run {
            identityNumLabel.text = getLitaString(R.string.identity_number_label) + ": "
            identityNameLabel.text = getLitaString(R.string.identity_name_label) + ": "
            createTimeLabel.text = getLitaString(R.string.identity_create_time_label) + ": "
        }
    }

    override fun bind(item: ChatMessageItem) {
        binding.run {
            // A null time counts as 0, so both a missing time and a non-positive one hide the time
            // view.
            val time = item.time ?: 0L
            if (time > 0) {
                tvTime.text = TimeUtil.getShowTimeString(time)
                tvTime.setVisible(true)
            } else {
                tvTime.setVisible(false)
            }
            // Parses the JSON body; if it gives null, what an earlier bind left in the views is
            // cleared.
            val data = GsonConverter.fromJson(item.body, IdentityVerifyMessage::class.java)
            if (data == null) {
                group.visibility = View.GONE
                reasonView.visibility = View.GONE
                detailsView.text = ""
                identityNumView.text = ""
                identityNameView.text = ""
                createTimeView.text = ""
                statusView.text = ""
            }
            data?.apply {
                val content = msgDetails.replaceNewLine()
                detailsView.text = content
                val isNotVerified =
                    auditStatus == "noupload" || auditStatus == "delete"
                group.visibility = if (isNotVerified) View.GONE else View.VISIBLE
                if (isNotVerified) {
                    detailsView.setTextColor(ResourceUtil.getColor(R.color.text_dark))
                    reasonView.visibility = View.VISIBLE
                    reasonView.text = getLitaString(R.string.delete_verify_now_button)
                } else {
                    detailsView.setTextColor(ResourceUtil.getColor(R.color.text_gray_666666))
                    reasonView.visibility = View.GONE
                    identityNumView.text = identityNum
                    identityNameView.text = identityName
                    // createTime is formatted by DateUtils.transformDate into a year-month-day
                    // hour:minute:second form.
                    createTimeView.text =
                        DateUtils.transformDate(createTime, "yyyy-MM-dd HH:mm:ss")
                    // Status text and colour: "create" is orange and pending, "ok" is green, and
                    // "reject" is red and shows reasonView again for the rejection reason, since
                    // it was hidden just above.
                    when (auditStatus) {
                        "create" -> {
                            statusView.text = getLitaString(R.string.identity_verify_pending)
                            statusView.setTextColor(ResourceUtil.getColor(R.color.text_orange))
                        }
                        "ok" -> {
                            statusView.text = getLitaString(R.string.identity_verify_ok)
                            statusView.setTextColor(ResourceUtil.getColor(R.color.text_green))
                        }
                        "reject" -> {
                            statusView.text = getLitaString(R.string.identity_verify_rejected)
                            statusView.setTextColor(ResourceUtil.getColor(R.color.text_red))
                            reasonView.visibility = View.VISIBLE
                            reasonView.text = getLitaString(R.string.identity_verify_reject_reason)
                        }
                        else -> {
                            // Unrecognised or missing status: hide the details group
                            group.visibility = View.GONE
                            // In this case the details text set from msgDetails above is replaced
                            // by the unknown-status string.
                            detailsView.setTextColor(ResourceUtil.getColor(R.color.text_dark))
                            detailsView.text = getLitaString(R.string.identity_verify_unknown)
                            reasonView.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }
}
