/*
 * Shows a full-screen naming notice built from the "data" argument: an animation, the receiving
 * user's avatar and nick, the gift icon, and a line naming the sender and the receiver. Like the
 * customization dialog, it closes itself after a countdown, here starting at 8. Every close made
 * by this class goes through the overridden tryHide. That method stops the countdown and stores
 * the current time under a key for the gift id. DailyRecordChecker.isRecordedToday reads that key
 * back, so callers can tell whether the notice for a gift was already closed on the current day.
 */
package com.caldetia.android.ui.gift

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.caldetia.android.R
import com.caldetia.android.data.model.GiftNamingUserInfo
import com.caldetia.android.databinding.DialogGiftNamingBinding
import com.caldetia.android.ui.binding.loadImageWithPlaceholder
import com.caldetia.android.ui.utils.dip
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.utils.screenWidthPx
import com.caldetia.android.ui.view.BaseDialogFragment
import com.caldetia.android.utils.DataStoreUtils
import org.libpag.PAGFile
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date

class GiftNamingDialog : BaseDialogFragment() {

    companion object {
        const val initialValue = 0
    }

    private var userInfo: GiftNamingUserInfo? = null

    // Seconds left before the dialog closes itself
    private var countdown = 8

    /**
     * Starting from 8, the label goes down to 1 a second apart, and the next tick calls tryHide,
     * about eight seconds after onViewCreated.
     */
    val countdownHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (countdown > 1) {
                sendEmptyMessageDelayed(0, 1000)
                binding.giftNameText.text = getLitaString(R.string.dailogGiftCustomizeAutoClose, --countdown)
            } else {
                tryHide()
            }
        }
    }

    private lateinit var binding: DialogGiftNamingBinding

    override fun getDialogWidth(): Int {
        return LinearLayout.LayoutParams.MATCH_PARENT
    }

    override fun getDialogHeight(): Int {
        return LinearLayout.LayoutParams.MATCH_PARENT
    }

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DialogGiftNamingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun isCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun onDestroyView() {
        countdownHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val arguments = arguments ?: return
        // For a 1080 px wide screen this gives 1920 px. namingLayout's top padding then becomes
        // 960 px minus 64 dp, so its content starts 64 dp above half the animation height.
        val giftAnimationHeight = (screenWidthPx().toDouble() * 1.7786666666666666).toInt()
        binding.namingLayout.run {
            setPadding(0, (giftAnimationHeight / 2.0 - dip(64)).toInt(), 0, 0)
        }
        binding.giftAnimation.apply {
            layoutParams.width = screenWidthPx()
            layoutParams.height = giftAnimationHeight
            setComposition(PAGFile.Load(context.assets, "gift_naming_dialog.pag"))
            setRepeatCount(0)
            setScaleMode(1)
            play()
        }
        val info = requireNotNull(arguments.getParcelable<GiftNamingUserInfo>("data"))
        // Kept so that tryHide can build the record key from giftIdLocal.
        userInfo = info
        binding.avatarIv.loadImageWithPlaceholder(info.namingRecvUser?.avatarUrl, R.drawable.default_icon)
        binding.giftIconIv.loadImageWithPlaceholder(info.giftIconLocal, 0)
        binding.namingText.text = info.namingRecvUser?.nick
        binding.giftPriceText.text = getLitaString(R.string.naming_dialog_send_gift, info.namingSendUser?.nick, info.namingRecvUser?.nick)
        binding.giftNameText.text = getLitaString(R.string.dailogGiftCustomizeAutoClose, countdown)
        // The tap calls tryHide directly because the override below clears the handler.
        binding.giftNameText.setOnClickListener { tryHide() }
        countdownHandler.sendEmptyMessageDelayed(0, 1000)
    }

    object DailyRecordChecker {
        // Whether the naming dialog for this gift was already closed earlier today
        @JvmStatic
        fun isRecordedToday(recordGiftId: Long?): Boolean {
            // A null id is concatenated as the text "null", so every gift without an id shares one
            // record.
            val lastShowTime = DataStoreUtils.getLong("SP_GIFT_NAMING_DIALOG_RECORD_" + recordGiftId)
            // A zero or negative stored time counts as never closed.
            if (lastShowTime <= 0L) {
                return false
            }
            // Day strings use the default time zone. A close at 23:59 and a check at 00:01
            // therefore fall on different days and give false.
            val format: DateFormat = SimpleDateFormat("yyyy.MM.dd")
            val today = format.format(Date(System.currentTimeMillis()))
            val lastShowDay = format.format(Date(lastShowTime))
            return today == lastShowDay
        }
    }

    override fun tryHide() {
        countdownHandler.removeCallbacksAndMessages(null)
        // Written after super.tryHide with the closing time, so isRecordedToday returns true for
        // this gift until the day string changes. If userInfo is still null, the key ends in
        // "null".
        super.tryHide()
        DataStoreUtils.putLong("SP_GIFT_NAMING_DIALOG_RECORD_" + userInfo?.giftIdLocal, System.currentTimeMillis())
    }
}
