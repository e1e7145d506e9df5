/*
 * Binds a chat row for a KOL order message and keeps its pay state current. bind reads the
 * KOLMessage and its order from the item, then fills the text, price and avatar. It then picks a
 * display state from payStatus. A pending order with time left starts a PayCountdownTimer, which
 * owns the countdown text and switches the row to the failed state when time runs out. The holder
 * keeps the active timer in countDownTimer, and bind cancels it before anything else.
 */
package com.caldetia.android.ui.chat.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.app.Activity
import android.os.Build
import android.os.CountDownTimer
import android.text.Html
import androidx.core.app.k_2
import com.caldetia.android.MyApplication
import com.caldetia.android.R
import com.caldetia.android.data.model.ChatMessageItem
import com.caldetia.android.data.model.KOLMessage
import com.caldetia.android.data.model.User
import com.caldetia.android.databinding.ItemKolMessageBinding
import com.caldetia.android.ui.binding.PriceBindingAdapters
import com.caldetia.android.ui.netty.StringUtil
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.utils.setVisible
import clock.ServerClock

class KOLViewHolder(val binding: ItemKolMessageBinding) :
    MessageModelHolder(binding.root) {

    /**
     * Holds the timer started by the latest bind for a pending order, or null until then. The
     * timer holds this holder, so it must be cancelled whenever the row is rebound.
     */
    var countDownTimer: PayCountdownTimer? = null

    override fun bind(
        item: ChatMessageItem,
        actionHandler: ChatActionHandler,
        previousItem: ChatMessageItem?,
        user: User?,
        position: Int,
        activity: Activity?
    ) {
        try {
            // This cancel comes first because a timer left from an earlier item would keep ticking
            // and later overwrite this item's countdown and paid label.
            countDownTimer?.cancel()
            binding.run {
                showTime(tvTime, item, previousItem)
                item.showTodayTime(tvTodayTime)
                bindUserAvatar(civAvatar, null, item, user, null)
                // Without a message payload or an order, binding stops here. Time and avatar are
                // already set, but the KOL views and the pay listener are not updated.
                val kolMessage = item.getDataObject(KOLMessage::class.java) ?: return@run
                val kolOrder = kolMessage.order ?: return@run
                val nameText = "<font><b>${kolOrder.nick}</b> </font>"
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    tvKolContent.text =
                        k_2.d(ResourceUtil.getString(R.string.hy_kol_message_open_info, nameText, kolMessage.expire))
                } else {
                    tvKolContent.text = Html.fromHtml(
                        ResourceUtil.getString(R.string.hy_kol_message_open_info, nameText)
                    )
                }
                tvKolSkill.text = kolOrder.skillName
                tvKolPrice.text = "x ${kolOrder.priceName}"
                PriceBindingAdapters.bindPrice(tvKolCount, kolOrder.factAmount)
                tvKolDes.text =
                    ResourceUtil.getString(
                        R.string.hy_kol_message_received_expire_hours,
                        kolMessage.expire
                    )
                // Glide is given the application context rather than the view, so the load is not
                // tied to a screen's lifecycle. The placeholder shows until the image arrives.
                com.bumptech.glide.Glide.with(MyApplication.appContext!!).load(kolOrder.avatarUrl).apply(
                    com.bumptech.glide.request.RequestOptions().placeholder(
                        R.drawable.hy_chat_default_image_bg
                    ).fitCenter().dontAnimate()
                )
                    .into(ivKolAvatar)
                val orderStatus = kolOrder.payStatus
                // Status 0 shows a fixed paid label; statuses 2 and 3 show the failed text; any
                // other or null status hides the pay controls and clears the label text.
                if (orderStatus != null && orderStatus == 0) {
                    tvKolPaid.text = ResourceUtil.getString(R.string.kol_order_paid)
                    tvKolPayNow.setVisible(false)
                    tvKolTime.setVisible(false)
                    tvKolDes.setVisible(false)
                    tvKolPaid.setVisible(true)
                } else if (orderStatus != null && orderStatus == 1) {
                    // Remaining time is measured with ServerClock rather than the device clock.
                    val serverTime = ServerClock.getInstance().currentTimeMillis()
                    val createTime = kolOrder.createTime ?: 0L
                    // Expiry is createTime plus expire hours in milliseconds. With createTime
                    // 1,000,000 and expire 24, expireTime is 1,000,000 + 86,400,000 = 87,400,000.
                    // A missing createTime counts as 0 and a missing expire as 0 hours.
                    val expireTime = createTime + (kolMessage.expire ?: 0) * 60 * 60 * 1000
                    val diff: Long = expireTime - serverTime
                    // An order already past expiry is shown as failed at once, and no timer is
                    // started.
                    if (diff <= 0) {
                        tvKolPaid.text = ResourceUtil.getString(R.string.hy_kol_order_has_failed)
                        tvKolPayNow.setVisible(false)
                        tvKolTime.setVisible(false)
                        tvKolDes.setVisible(false)
                        tvKolPaid.setVisible(true)
                    } else {
                        // The message is reported with false while the order is still payable.
                        // onFinish and a successful payment report the same message with true.
                        actionHandler.onKolMessageClick(kolMessage, item, false)

                        countDownTimer?.cancel()
                        val mCountDownTimer =
                            PayCountdownTimer(diff, this@KOLViewHolder, actionHandler, kolMessage, item, position)
                        countDownTimer = mCountDownTimer
                        mCountDownTimer.start()

                        tvKolPaid.setVisible(false)
                        tvKolPayNow.setVisible(true)
                        tvKolTime.setVisible(true)
                        tvKolDes.setVisible(true)
                    }
                } else if (orderStatus != null && orderStatus == 2) {
                    tvKolPaid.text = ResourceUtil.getString(R.string.hy_kol_order_has_failed)
                    tvKolPayNow.setVisible(false)
                    tvKolTime.setVisible(false)
                    tvKolDes.setVisible(false)
                    tvKolPaid.setVisible(true)
                } else if (orderStatus != null && orderStatus == 3) {
                    tvKolPaid.text = ResourceUtil.getString(R.string.hy_kol_order_has_failed)
                    tvKolPayNow.setVisible(false)
                    tvKolTime.setVisible(false)
                    tvKolDes.setVisible(false)
                    tvKolPaid.setVisible(true)
                } else {
                    tvKolPaid.text = ""
                    tvKolPayNow.setVisible(false)
                    tvKolTime.setVisible(false)
                    tvKolDes.setVisible(false)
                    tvKolPaid.setVisible(true)
                }
                // The pay listener is attached in every status, but the pay button is visible only
                // in the pending, unexpired case.
                tvKolPayNow.setOnClickListener(
                    KolOrderClickListener(
                        kolOrder,
                        activity,
                        actionHandler,
                        kolMessage,
                        item,
                        position
                    )
                )
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Ticks once a second for diff milliseconds and writes into the holder's views rather than
     * views of its own. The holder's next bind cancels it.
     */
    class PayCountdownTimer(
        val diff: Long,
        val holder: KOLViewHolder,
        val actionHandler: ChatActionHandler,
        val kolMessage: KOLMessage,
        val item: ChatMessageItem,
        val position: Int
    ) : CountDownTimer(diff, 1000) {

        override fun onTick(millisUntilFinished: Long) {
            // Only whole seconds are formatted, so 90,500 ms becomes 90 seconds.
            val format = StringUtil.formatLongToTimeStr(millisUntilFinished / 1000)
            holder.binding.tvKolTime.text = format
        }

        /**
         * Expiry puts the row in the same failed state as statuses 2 and 3, then reports the
         * message with true.
         */
        override fun onFinish() {
            holder.binding.tvKolPaid.text =
                ResourceUtil.getString(R.string.hy_kol_order_has_failed)
            holder.binding.tvKolPayNow.setVisible(false)
            holder.binding.tvKolTime.setVisible(false)
            holder.binding.tvKolDes.setVisible(false)
            holder.binding.tvKolPaid.setVisible(true)
            actionHandler.onKolMessageClick(kolMessage, item, true)
        }
    }

    companion object {
        /**
         * Inflates against the parent so the row gets the parent's layout params, but does not
         * attach it; attaching the view is left to the caller.
         */
        fun create(parent: ViewGroup): KOLViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ItemKolMessageBinding.inflate(layoutInflater, parent, false)
            return KOLViewHolder(binding)
        }

        const val VIEW_TYPE = 0
    }

}
