/*
 * Shows at most one gift banner at a time, picked from the selected gift or from props. Each
 * update first cancels the recorded countdowns and removes the current child. It then creates or
 * reuses a cached banner view and binds it, adding the view only when binding succeeds. While the
 * room host reports the room as locked, only the basic banner can appear. The setVisibility
 * override drops all children whenever the container stops being VISIBLE.
 */
package com.caldetia.android.ui.gift.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.caldetia.android.data.model.Gift
import com.caldetia.android.data.model.GiftBannerType
import com.caldetia.android.data.model.Props
import com.caldetia.android.ui.gift.data.GiftDataHelper
import com.caldetia.android.ui.utils.setVisible
import app.room.ui.LiveRoomHost

class GiftBannerContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Room host passed to each banner before it is bound. Its isRoomLocked flag decides which
     * banners may show and how the container hides.
     */
    var giftDialogController: LiveRoomHost? = null
    /**
     * Banner views are created the first time they are needed and then reused.
     */
    var basicView: GiftBannerBasicView? = null
    var stairsView: GiftBannerStairsView? = null
    var collectBoxView: GiftBannerCollectBoxView? = null
    var broadcastView: GiftBannerBroadcastView? = null
    var newUserView: GiftBannerNewUserView? = null
    var namingView: GiftBannerNamingView? = null
    var diamondLuckView: GiftBannerDiamondLuckView? = null

    fun updateBanner(gift: Gift?) {

        //清除所有过期的倒计时ID
        GiftDataHelper.getInstance().cancelExpiredCountdowns()
        removeAllViews()
        var newView: GiftBannerView? = null
        // A null host counts as unlocked. When the room is locked, every special branch is skipped
        // and only the basic fallback below can apply.
        if (giftDialogController?.isRoomLocked != true) {
            // The first matching branch wins. For example, a collect-box gift without
            // giftCollectBoxLocal falls through to the stairs check.
            if (gift?.isCollectBox == true && gift.giftCollectBoxLocal != null) {
                if (collectBoxView == null) {
                    collectBoxView = GiftBannerCollectBoxView(context, null)
                }
                newView = collectBoxView
            } else if (gift?.isStairsGift == true) {
                if (stairsView == null) {
                    stairsView = GiftBannerStairsView(context, null)
                }
                newView = stairsView
            } else if (gift?.isNewUserGift == true) {
                // A new-user gift that is also a package gift leaves newView null here. It can
                // then reach only the basic banner, through isHaveBanner.
                if (!gift.isPackageGift) {
                    if (newUserView == null) {
                        newUserView = GiftBannerNewUserView(context, null)
                    }
                    newView = newUserView
                }
            } else if (gift?.isNamingInfoGift == true) {
                if (namingView == null) {
                    namingView = GiftBannerNamingView(context, null)
                }
                newView = namingView
            } else if (gift?.isDiamondLuckGift == true) {
                if (diamondLuckView == null) {
                    diamondLuckView = GiftBannerDiamondLuckView(context, null)
                }
                newView = diamondLuckView
            } else if (GiftBannerType.ALIEN.type == gift?.giftBannerType) {
                if (gift?.giftBanner != null) {
                    if (broadcastView == null) {
                        broadcastView = GiftBannerBroadcastView(context, null)
                    }
                    newView = broadcastView
                }
            }
        }
        // Fallback for gifts that no special branch claimed, and the only path while the room is
        // locked.
        if (newView == null && gift?.isHaveBanner == true) {
            if (basicView == null) {
                basicView = GiftBannerBasicView(context, null)
            }
            newView = basicView
        }
        newView?.giftDialogController = giftDialogController
        // A null newView, or a bind that returns false, hides the container. Visibility is set
        // before addView because the setVisibility override clears children on any non-VISIBLE
        // value.
        if (newView?.bindGift(gift) == true) {
            setBannerVisible(true)
            addView(newView)
        } else {
            setBannerVisible(false)
        }
    }

    fun updateBannerByProps(props: Props?) {

        //清除所有过期的倒计时ID
        GiftDataHelper.getInstance().cancelExpiredCountdowns()
        removeAllViews()
        // The host is assigned only when the basic view is first created here, whereas
        // updateBanner reassigns it on every call.
        if (basicView == null && props?.isHaveBanner() == true) {
            val view = GiftBannerBasicView(context, null)
            view.giftDialogController = giftDialogController
            basicView = view
        }
        val visibility = basicView?.bindBanner(
            props?.isHaveBanner() == true,
            props?.topBgPic,
            props?.topPic,
            props?.topInfo,
            props?.topLink,
            UpdateBannerByPropsAction(props, basicView!!)
        )
        // A null result, which comes from a missing basicView, hides the container just like
        // false.
        if (visibility == true) {
            setBannerVisible(true)
            addView(basicView)
        } else {
            setBannerVisible(false)
        }
    }

    fun setBannerVisible(visible: Boolean) {
        if (visible) {
            setVisible(true)
        } else {
            // A locked room keeps the banner's space with INVISIBLE; otherwise GONE collapses it.
            val isRoomLocked = giftDialogController?.isRoomLocked == true
            visibility = if (isRoomLocked) View.INVISIBLE else View.GONE
        }
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // Hiding by any path discards the current banner, so the next update has to add a view
        // again.
        if (visibility != VISIBLE) {
            removeAllViews()
            requestLayout()
        }
    }
}
