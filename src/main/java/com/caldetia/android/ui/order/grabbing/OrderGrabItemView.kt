/*
 * Shows one flash-order grab card. It is a FrameLayout that inflates its item binding, sizes the
 * card from the screen width, and fills it from a FlashOrderGrapMatchInfo. A list adapter binds it
 * through update, which always calls setData in list mode. Calling setData with isNotification
 * true hides the text-reply button, the grab-count line and the more button, and shows a bottom
 * spacer instead. Voice, text and more clicks are tracked first, then passed to the listener with
 * the bound data, while the close button and countdown are driven only by their own setters.
 */
package com.caldetia.android.ui.order.grabbing

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.caldetia.android.R
import com.caldetia.android.data.model.FlashOrderGrapMatchInfo
import com.caldetia.android.data.model.FlashOrderSkillLevels
import com.caldetia.android.data.model.ServerMatchType
import com.caldetia.android.databinding.ItemGrabOrderBinding
import com.caldetia.android.ui.binding.loadCircleImage
import com.caldetia.android.ui.binding.loadTransformedImage
import com.caldetia.android.ui.utils.DimenUtils
import com.caldetia.android.ui.utils.getHighlightedText
import com.caldetia.android.ui.utils.highlighted
import com.caldetia.android.ui.utils.highlightedByResId
import com.caldetia.android.ui.utils.screenWidthPx
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.adapter.RecyclerViewItem
import dimension.dip2px
import transform.ActionClickListener
import tracking.ClickTracker

class OrderGrabItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr),
    RecyclerViewItem<FlashOrderGrapMatchInfo, OrderGrabFragment.OrderItemActionListener> {

    private val binding = ItemGrabOrderBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // 宽度为屏幕宽度减去30dp
        binding.grabOrderLayout.layoutParams.apply {
            // The width is set once, at construction. For example, a 1080px-wide screen where
            // dip2px(30) returns 90 gives a 990px card.
            width = screenWidthPx() - context.dip2px(30)
        }
        setBackgroundResource(R.drawable.corner_8_bg_bg_secondary)
    }

    // 显示关闭按钮并设置点击回调
    fun setOnCloseListener(onClickListener: View.OnClickListener) {
        // Only this method makes the close icon visible, and setData never changes its visibility.
        binding.grabOrderCloseIv.setVisible(true)
        binding.grabOrderCloseIv.setOnClickListener(onClickListener)
    }

    fun setCountDownViewVisible(visible: Boolean) {
        binding.grabOrderCountDownTv.setVisible(visible)
    }

    fun setCountDownText(text: String) {
        binding.grabOrderCountDownTv.text = text
    }

    fun setData(
        data: FlashOrderGrapMatchInfo,
        isNotification: Boolean = false,
        onClickRespondListener: OrderGrabFragment.OrderItemActionListener?
    ) {
        // 用户头像
        binding.grabOrderAvatarIv.loadCircleImage(data.userInfo.avatar, R.drawable.default_avatar)

        // 游戏服务图标
        binding.gameServiceNameIv.loadTransformedImage(data.skill.miniIconUrl, R.drawable.placeholder, ActionClickListener(), size = DimenUtils.dip2px(16f))

        // 游戏服务名称
        binding.gameServiceNameTv.text = data.skill?.title

        // 技能等级
        val skillLevels = data.skillLevels
        // A null or empty level list hides the line and leaves its old text in place.
        if (skillLevels.isNullOrEmpty()) {
            binding.skillLevelsTv.setVisible(false)
        } else {
            binding.skillLevelsTv.setVisible(true)

            var formattedLevelStr = ""
            val order = getHighlightedText(context.getString(R.string.chat_waiting_detail_order) + " ", "#999999")
            for (skillLevel: FlashOrderSkillLevels in skillLevels) {
                // Joins the level names with commas and no spaces, so levels named A, B and C
                // become "A,B,C".
                formattedLevelStr = if (formattedLevelStr.isNullOrBlank()) {
                    skillLevel.name
                } else {
                    formattedLevelStr + "," + skillLevel.name
                }
            }

            // The order label is shown in grey, with the joined level names after it.
            binding.skillLevelsTv.highlighted(order + formattedLevelStr)
        }

        // 订单备注
        val prefix = getHighlightedText(
            context.getString(R.string.order_grab_remark) + " ",
            "#999999"
        )
        // A null or empty remark is replaced by the no-remark string, after the grey remark label.
        binding.grabOrderRemarkTv.highlighted(prefix + if (data.remark.isNullOrEmpty()) {
            context.getString(R.string.order_no_remark)
        } else {
            data.remark
        })

        // 显示对应的按钮
        val showTextBtn: Boolean
        // The buttons are chosen from allowGrab and matchType. ALL shows both reply buttons with
        // the spacer between them, VOICE shows only the voice button, and TEXT shows only the text
        // button. Any other type, or an allowGrab that is not exactly true, shows neither. Every
        // branch assigns showTextBtn exactly once.
        when {
            data.allowGrab == true -> {
                when (data.matchType) {
                    ServerMatchType.ALL.type -> {
                        showTextBtn = true
                        binding.middleSpaceView.setVisible(true)
                        binding.respondByVoiceTv.setVisible(true)
                    }

                    ServerMatchType.VOICE.type -> {
                        showTextBtn = false
                        binding.middleSpaceView.setVisible(false)
                        binding.respondByVoiceTv.setVisible(true)
                    }

                    ServerMatchType.TEXT.type -> {
                        showTextBtn = true
                        binding.middleSpaceView.setVisible(false)
                        binding.respondByVoiceTv.setVisible(false)
                    }

                    else -> {
                        showTextBtn = false
                        binding.middleSpaceView.setVisible(false)
                        binding.respondByVoiceTv.setVisible(false)
                    }
                }
            }

            else -> {
                showTextBtn = false
                binding.middleSpaceView.setVisible(false)
                binding.respondByVoiceTv.setVisible(false)
            }
        }

        // The text button also needs list mode, while the voice button's visibility ignores
        // isNotification.
        binding.respondByTextTv.setVisible(!isNotification && showTextBtn)
        // The ended label appears once the order is no longer matching.
        binding.stateEndedTv.setVisible(!data.isMatching)

        // 录音按钮的回调
        binding.respondByVoiceTv.setOnClickListener {
            ClickTracker.trackClick(it)
            onClickRespondListener?.onClickRecordVoice(data)
        }

        // 文字代答按钮回调
        binding.respondByTextTv.setOnClickListener {
            ClickTracker.trackClick(it)
            onClickRespondListener?.onClickTextInput(data)
        }

        binding.imgMore.setOnClickListener {
            ClickTracker.trackClick(it)
            onClickRespondListener?.onClickOrderMore(data)
        }

        // 如果为真，则显示抢单成功提示
        binding.hintTv.setVisible(data.grabbed == true)

        // 抢单的人数
        binding.grabTheOrderTv.highlightedByResId(
            R.string.order_grab_slider,
            data.grabPlayerCount.toString(),
            "#999999",
            true
        )

        // In notification mode, the bottom spacer takes the place of the grab-count line.
        if (isNotification) {
            binding.grabTheOrderTv.setVisible(false)
            binding.bottomSpaceView.setVisible(true)
        } else {
            binding.grabTheOrderTv.setVisible(true)
            binding.bottomSpaceView.setVisible(false)
        }

        // The more button is hidden in notification mode and after matching ends.
        binding.imgMore.visibility = if (isNotification || !data.isMatching) GONE else VISIBLE
    }

    override fun update(
        data: FlashOrderGrapMatchInfo,
        position: Int,
        additional: OrderGrabFragment.OrderItemActionListener?
    ) {
        // Adapter binds always use list mode and ignore position.
        setData(data, false, additional)
    }
}
