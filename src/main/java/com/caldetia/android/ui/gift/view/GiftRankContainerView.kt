/*
 * Shows a gift's collect-box ranking, the top collector and the top hunter, inside a
 * GiftCollectBoxRankView aligned to the end. setGift fills that reused child from
 * gift.giftCollectBoxLocal and then shows or hides this container. The setVisibility override
 * drops the child whenever the container is not VISIBLE, so setGift has to run again to bring the
 * ranking back. Clicks read the room id from giftDialogController, which is set from outside.
 */
package com.caldetia.android.ui.gift.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.caldetia.android.R
import com.caldetia.android.data.model.Gift
import com.caldetia.android.ui.binding.loadBackgroundImage
import com.caldetia.android.ui.binding.loadCircleImage
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.utils.setVisible
import app.room.ui.LiveRoomHost

class GiftRankContainerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    companion object {
        const val defaultIndex = 0
    }

    /**
     * Created on the first setGift call and reused for every later gift.
     */
    private var rankView: GiftCollectBoxRankView? = null
    var giftDialogController: LiveRoomHost? = null

    init {
        // 靠右显示
        gravity = Gravity.END
        setOnClickListener {
            val liveRoomIdForCollectBox = giftDialogController?.roomId?.toString()
            // 跳转到榜单页面 (removed: the rank page's link router, ActionSkipHelper/appGo().liveRoomRankHome, stands nowhere)
        }
    }
    fun setGift(gift: Gift?) {
        // Detaches the reused rankView first, because adding a view that still has a parent would
        // throw.
        removeAllViews()
        if (rankView == null) {
            rankView = GiftCollectBoxRankView(context, null)
        }
        val collectBoxLocal = gift?.giftCollectBoxLocal
        val result = rankView?.run {
            // With no collect-box data the block yields false, and the container is hidden.
            val giftCollectBoxResult = collectBoxLocal ?: return@run false
            val binding = binding
            binding.bgIv.loadBackgroundImage(giftCollectBoxResult.topInfo?.bgUrl, -1, 4)
            val collector = giftCollectBoxResult.topInfo?.collector
            binding.nameText2.text = collector?.topDes
            binding.topAvatarIv.loadCircleImage(collector?.avatarUrl , R.drawable.circular_ee550b_shape)
            // A null or empty nickname falls back to the default user name string; the hunter row
            // below does the same.
            binding.countText2.text = if (collector?.nick.isNullOrEmpty()) {
                getLitaString(R.string.mine_default_user_name)
            } else {
                collector?.nick
            }

            val hunter = giftCollectBoxResult.topInfo?.hunter
            binding.nameText1.text = hunter?.topDes
            binding.bottomAvatarIv.loadCircleImage(hunter?.avatarUrl, R.drawable.circular_ee550b_shape)
            binding.countText1.text = if (hunter?.nick.isNullOrEmpty()) {
                getLitaString(R.string.mine_default_user_name)
            } else {
                hunter?.nick
            }
            true
        }
        if (result == true) {
            // Data without topInfo still counts as success: the container turns visible but holds
            // no child.
            if (collectBoxLocal?.topInfo != null) {
                rankView?.setOnClickListener {
                    gift?.let { giftLocal ->
                        val liveRoomIdForCollectBox =
                            giftDialogController?.roomId?.toString()
                        // 跳转到榜单页面 (removed: the rank page's link router, ActionSkipHelper/appGo().liveRoomRankHome, stands nowhere)
                    }
                }
                addView(rankView)
            }
            setVisible(true)
        } else {
            setVisible(false)
        }
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // INVISIBLE and GONE both clear the children, so a later show starts empty until setGift
        // fills it again.
        if (visibility != View.VISIBLE){
            removeAllViews()
            requestLayout()
        }
    }
}
