/*
 * Renders the plain gift banner: a rounded background, an icon, a name line and an arrow that
 * appears only when a link is present. bindGift maps a Gift onto bindBanner. When a link is given,
 * bindBanner reads its activeSign parameter and reports a GIFTAREA_ITEM_SHOW statistic with the
 * dialog title. It then installs a click listener that shares that sign through a Ref holder, and
 * slides the view in.
 */
package com.caldetia.android.ui.gift.view

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import com.caldetia.android.data.body.TalentFullShow
import com.caldetia.android.data.model.Gift
import com.caldetia.android.databinding.ViewGiftBannerBasicBinding
import com.caldetia.android.ui.binding.loadImageWithRadius
import com.caldetia.android.ui.chat.adapter.ChatItemClickListener2
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.utils.isVisible
import com.caldetia.android.utils.StatisticUtils
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.jvm.internal.Ref

class GiftBannerBasicView(context: Context, attrs: AttributeSet?) :
    GiftBannerView(context, attrs) {

    companion object {
        const val TYPE = 0
    }

    var binding: ViewGiftBannerBasicBinding =
        ViewGiftBannerBasicBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The banner shows only for a non-null gift flagged isHaveBanner, and the click callback
     * passes that same gift to onBannerClick.
     */
    override fun bindGift(gift: Gift?): Boolean {
        return bindBanner(
            gift != null && gift.isHaveBanner,
            gift?.giftInfoBgurl,
            gift?.giftIco,
            gift?.giftInfo,
            gift?.giftInfoUrl
        ) {
            onBannerClick(gift)
        }
    }

    fun bindBanner(
        show: Boolean,
        bgUrl: String?,
        iconUrl: String?,
        text: String?,
        url: String?,
        onClick: (() -> Unit)?
    ): Boolean {
        // When show is false nothing is loaded and the view is only hidden, so the return value
        // reports the hidden state.
        if (show) {
            isVisible = true
            binding.giftsBannerBgIv.loadImageWithRadius(bgUrl, -1)
            binding.giftName.text = text
            binding.giftsBannerIconIv.loadImageWithRadius(iconUrl)
            val giftLabel = giftDialogController?.title
            // This mutable holder goes to the click listener; it stays null when url is null or
            // parsing throws before the sign is read.
            val source = Ref.ObjectRef<String>()
            if (url != null) {
                try {
                    // The banner link carries the activity sign used as the exposure source
                    val activeSign = Uri.parse(url).getQueryParameter("activeSign")
                    source.element = activeSign
                    val talentFullShows: CopyOnWriteArrayList<TalentFullShow> = LoggerUtils.talentFullShows
                    // The show statistic is sent only when a dialog title exists; any exception
                    // from parsing or reporting is caught, so the arrow and listener are still
                    // set.
                    if (giftLabel != null) {
                        val statistic = StatisticUtils("GIFTAREA_ITEM_SHOW")
                        statistic.addParam("source", activeSign)
                        statistic.addParam("activity_label", giftLabel)
                        statistic.report()
                    }
                } catch (e: Exception) {
                }
            }
            binding.giftsBannerArrowIv.isVisible = !url.isNullOrEmpty()
            setOnClickListener(ChatItemClickListener2(source, giftLabel, 2, onClick))
            slideInFromRight(this)
            binding.giftName.isSelected = true
        } else {
            isVisible = false
        }
        return isVisible
    }
}
