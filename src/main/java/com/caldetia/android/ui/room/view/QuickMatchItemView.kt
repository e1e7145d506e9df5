/*
 * Quick-match card that shows a room banner, its name and an on-mic count. The constructor fixes
 * the banner height with a 10/33 width ratio and loads the team-up Lottie animation. setSkillRoom
 * then fills the title, image and count for one room. The header view reuses these cards, so each
 * call overwrites all three shown values.
 */
package com.caldetia.android.ui.room.view

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.caldetia.android.R
import com.caldetia.android.data.model.SkillRoom
import com.caldetia.android.ui.utils.screenWidthPx
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import utils.common.ui.ext.dpToPx
import com.caldetia.android.ui.binding.loadRoundedImage

class QuickMatchItemView @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    private val quickMatchItemIv get() = findViewById<ImageView>(R.id.quickMatchItemIv)
    private val quickMatchTeamUpIv get() = findViewById<LottieAnimationView>(R.id.quickMatchTeamUpIv)
    private val quickMatchTitleTv get() = findViewById<TextView>(R.id.quickMatchTitleTv)
    private val quickMatchPlayersTv get() = findViewById<TextView>(R.id.quickMatchPlayersTv)


    init {
        inflate(context, R.layout.item_room_quick_match, this)
        // Banner height is 10/33 of the screen width minus 30dp of padding
        quickMatchItemIv.layoutParams.height = ((screenWidthPx() - this.context.dpToPx(30)) * 0.3030303f).toInt()
        with(quickMatchTeamUpIv) {
            // The assets folder is set before the animation so that images the animation refers to
            // resolve from that folder.
            setImageAssetsFolder("room_list_team_up/")
            setAnimation(R.raw.room_list_my_team_up)
        }
    }

    fun setSkillRoom(data: SkillRoom) {
        quickMatchTitleTv.text = data.name

        quickMatchItemIv.loadRoundedImage(
            data.roomBannerUrl,
            radius = 16,
            placeholder = R.drawable.loading_watermark
        )

        // activeRoom is turned into text and passed as the format argument of the string resource.
        quickMatchPlayersTv.text = context.resources.getString(R.string.room_quick_match_item_on_mic, data.activeRoom.toString())
    }

}
