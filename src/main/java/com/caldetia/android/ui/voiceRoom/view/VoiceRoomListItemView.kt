/*
 * Renders a VoiceRoomItem as a list card. update picks the background drawables, the Lottie
 * animation and the name color from info.tagType, then chooses between a bundled background and a
 * rounded remote one, toggles the open and closed indicators, and hands the avatar row to
 * updateAvatarLayout. Views in the avatar row are created lazily by addNewAvatarView, only when
 * roomListAvatarLayout has too few children, and are reused on later binds, while
 * setHideLeisureAvatarView hides the surplus. Each branch sets the visibility of both alternatives
 * it switches between, so a reused card carries no state over from the item it showed before. If
 * data.info is null, update changes nothing.
 */
package com.caldetia.android.ui.voiceRoom.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.get
import com.airbnb.lottie.LottieAnimationView
import com.caldetia.android.R
import com.caldetia.android.data.model.VoiceRoomItem
import com.caldetia.android.data.model.VoiceRoomPlace
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.adapter.RecyclerViewItem
import com.makeramen.roundedimageview.RoundedImageView
import java.text.SimpleDateFormat
import java.util.Date
import utils.common.ui.ext.dpToPx
import app.common.view.ext.loadCircleAvatar
import com.caldetia.android.ui.binding.loadRoundedImage

class VoiceRoomListItemView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0)
    : RelativeLayout(context, attributeSet, defStyleAttr), RecyclerViewItem<VoiceRoomItem, Any?> {

    companion object {
        /**
         * Caps how many place avatars setMultiAvatarView loads.
         */
        private const val MAX_AVATAR = 6
    }

    init {
        View.inflate(context, R.layout.dialog_send_task_progress, this)
    }

    override fun update(data: VoiceRoomItem, position: Int, additional: Any?) {
        data.info?.apply {
            findViewById<TextView>(R.id.roomListRoomNameTv).text = roomName
            // These defaults apply to any tagType other than "game", "sing" or "friend", including
            // null. Only "game" switches to the other animation and to white name text; "sing" and
            // "friend" change just the two drawables.
            var bgResId = R.drawable.img_voice_room_list_item_view_bg_res_id_2
            var ivResId = R.drawable.img_voice_room_list_item_view_iv_res_id_2
            var animResId = R.raw.room_list_my_team_up
            // 房间标签
            var tagNameColor = "#000000"
            when (tagType) {
                "game" -> {
                    bgResId = R.drawable.img_voice_room_list_item_view_bg_res_id
                    ivResId = R.drawable.img_voice_room_list_item_view_iv_res_id
                    animResId = R.raw.room_list_real_time
                    tagNameColor = "#FFFFFF"
                }
                "sing" -> {
                    bgResId = R.drawable.img_voice_room_list_item_view_bg_res_id_3
                    ivResId = R.drawable.img_voice_room_list_item_view_iv_res_id_3
                }
                "friend" -> {
                    bgResId = R.drawable.img_voice_room_list_item_view_bg_res_id_4
                    ivResId = R.drawable.img_voice_room_list_item_view_iv_res_id_4
                }
            }
            findViewById<TextView>(R.id.roomListRoomNameTv).setTextColor(Color.parseColor(tagNameColor))
            // 房间背景
            if (data.backgroundUrl.isNullOrEmpty()) {
                // With no backgroundUrl, the tag's drawable becomes the card background and the
                // bottom icon is shown, while the remote background view is hidden.
                findViewById<RelativeLayout>(R.id.roomListRootLayout).setBackgroundResource(bgResId)
                findViewById<RoundedImageView>(R.id.roomListBottomIconIv).setImageResource(ivResId)
                findViewById<RoundedImageView>(R.id.roomListBottomIconIv).setVisible(true)
                findViewById<ImageView>(R.id.roomListBgIv).setVisible(false)
            } else {
                // The root is made transparent so that the rounded remote image, loaded with
                // radius 12, forms the visible background.
                findViewById<RelativeLayout>(R.id.roomListRootLayout).setBackgroundColor(Color.parseColor("#00000000"))
                findViewById<RoundedImageView>(R.id.roomListBottomIconIv).setVisible(false)
                findViewById<ImageView>(R.id.roomListBgIv).setVisible(true)
                // 圆角
                findViewById<ImageView>(R.id.roomListBgIv).loadRoundedImage(data.backgroundUrl, 12, -1)
            }
            // 房间状态
            findViewById<LottieAnimationView>(R.id.roomListOnlineIv).setVisible(isOpen())
            // The online animation and the closed icon are shown exclusively, depending on
            // isOpen().
            findViewById<ImageView>(R.id.roomListClosedIv).setVisible(!isOpen())
            // The animation is set and played only for open rooms. It is cancelled for closed
            // ones, so a reused card stops any animation it started for an earlier room.
            if (isOpen()) {
                findViewById<LottieAnimationView>(R.id.roomListOnlineIv).setAnimation(animResId)
                findViewById<LottieAnimationView>(R.id.roomListOnlineIv).playAnimation()
            } else {
                findViewById<LottieAnimationView>(R.id.roomListOnlineIv).cancelAnimation()
            }
            // 头像
            updateAvatarLayout(isOpen(), data)
        }
    }

    /**
     * For an open room with no places, a single default avatar is shown. For a "game" room with a
     * host place, the host's nickname and avatar are shown alone. Otherwise up to MAX_AVATAR place
     * avatars are shown. A closed room hides the avatar and name rows and shows the closed text.
     */
    private fun updateAvatarLayout(isOpen: Boolean, info: VoiceRoomItem) {
        if (isOpen) {
            findViewById<TextView>(R.id.roomListClosedTv).setVisible(false)
            findViewById<LinearLayout>(R.id.roomListAvatarLayout).setVisible(true)
            if (info.places.isNullOrEmpty()) {
                // 房间里面无用户，显示默认头像
                findViewById<LinearLayout>(R.id.roomListNameLayout).setVisible(false)
                setSingleAvatarView()
            } else {
                if (info.info?.tagType == "game") {
                    // The !! on the next lines relies on getHostPlace returning non-null again, as
                    // it did in this check.
                    if (info.getHostPlace() != null) {
                        findViewById<LinearLayout>(R.id.roomListNameLayout).setVisible(true)
                        findViewById<TextView>(R.id.roomListNameTv).text = info.getHostPlace()!!.nickname
                        setSingleAvatarView(info.getHostPlace()!!.avatarUrl)
                    } else {
                        findViewById<LinearLayout>(R.id.roomListNameLayout).setVisible(false)
                        setMultiAvatarView(info.places)
                    }
                }
                else {
                    findViewById<LinearLayout>(R.id.roomListNameLayout).setVisible(false)
                    setMultiAvatarView(info.places)
                }
            }
        } else {
            findViewById<LinearLayout>(R.id.roomListAvatarLayout).setVisible(false)
            findViewById<LinearLayout>(R.id.roomListNameLayout).setVisible(false)
            findViewById<TextView>(R.id.roomListClosedTv).setVisible(true)
            var text = context.getString(R.string.room_is_closed_toast)
            // The time suffix is added only when both startTime and endTime are nonzero, and a
            // null value counts as 0. For example, the times become "20:00-22:30", which is passed
            // to room_event_time and appended on a new line.
            if ((info.info?.startTime ?: 0L) != 0L && (info.info?.endTime ?: 0L) != 0L) {
                text += "\n" + context.getString(R.string.room_event_time, "${dateFormat(info.info?.startTime ?: 0L)}-${dateFormat(info.info?.endTime ?: 0L)}")
            }
            findViewById<TextView>(R.id.roomListClosedTv).text = text
        }
    }

    /**
     * Reuses the first child, or creates one if the row is empty. A null or empty url shows the
     * default drawable. Every child after the first is then hidden.
     */
    private fun setSingleAvatarView(url: String? = null) {
        val roomListAvatarLayout = findViewById<LinearLayout>(R.id.roomListAvatarLayout)
        val roomPlaceViews = if (roomListAvatarLayout.childCount <= 0) {
            addNewAvatarView()
        } else {
            // The cast assumes the row's children are RoundedImageViews, like those made by
            // addNewAvatarView.
            roomListAvatarLayout[0] as RoundedImageView
        }
        roomPlaceViews.setVisible(true)
        if (url.isNullOrEmpty()) {
            roomPlaceViews.setImageResource(R.drawable.ic_voice_room_list_item_view_room_place_views)
        } else {
            roomPlaceViews.loadCircleAvatar(url, R.drawable.ic_voice_room_list_item_view_room_place_views)
        }
        setHideLeisureAvatarView(1)
    }

    private fun setMultiAvatarView(places: List<VoiceRoomPlace>) {
        val roomListAvatarLayout = findViewById<LinearLayout>(R.id.roomListAvatarLayout)
        places.forEachIndexed { index, place ->
            if (index >= MAX_AVATAR) return@forEachIndexed

            // addNewAvatarView appends, so when it runs, index equals childCount and child
            // positions stay aligned with place indices. For example, with 2 existing children and
            // 4 places, children 0–1 are reused and two new ones are appended for indices 2–3.
            val roomPlaceViews = if (index >= roomListAvatarLayout.childCount) {
                addNewAvatarView()
            } else {
                roomListAvatarLayout[index] as RoundedImageView
            }
            roomPlaceViews.setVisible(true)
            roomPlaceViews.loadCircleAvatar(place.avatarUrl, R.drawable.ic_voice_room_list_item_view_room_place_views)
        }
        // Hides children from places.size onward. For example, with 6 children and 2 places,
        // children 2–5 are hidden.
        setHideLeisureAvatarView(places.size)
    }

    /**
     * Date takes epoch milliseconds, and the pattern yields 24-hour "HH:mm" in the default time
     * zone and locale.
     */
    private fun dateFormat(data: Long): String{
        val date = Date(data)
        val simpleDateFormat = SimpleDateFormat("HH:mm")
        return simpleDateFormat.format(date)
    }

    /**
     * Builds a 34dp square avatar with a 1dp white border, an 8dp corner radius and a 6dp end
     * margin, appends it to the end of the avatar row, and returns it so the caller can bind an
     * image.
     */
    private fun addNewAvatarView(): RoundedImageView {
        val roomPlaceView = RoundedImageView(context)
        roomPlaceView.borderColor = Color.parseColor("#FFFFFF")
        roomPlaceView.borderWidth = context.dpToPx(1F).toFloat()
        roomPlaceView.cornerRadius = context.dpToPx(8F).toFloat()
        val imageSize = context.dpToPx(34F)
        val params = LinearLayout.LayoutParams(imageSize, imageSize)
        params.marginEnd = context.dpToPx(6F)
        findViewById<LinearLayout>(R.id.roomListAvatarLayout).addView(roomPlaceView, params)
        return roomPlaceView
    }

    /**
     * Only hides children; callers make the first realImageNum children visible themselves. If
     * there are no more children than realImageNum, it returns without changing anything.
     */
    private fun setHideLeisureAvatarView(realImageNum: Int) {
        val roomListAvatarLayout = findViewById<LinearLayout>(R.id.roomListAvatarLayout)
        val leisureNum = roomListAvatarLayout.childCount - realImageNum
        if (leisureNum <= 0) return
        for (index in realImageNum until roomListAvatarLayout.childCount) {
            roomListAvatarLayout[index].setVisible(false)
        }
    }

}
