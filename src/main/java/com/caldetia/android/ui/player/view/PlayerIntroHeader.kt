/*
 * Builds the header of a player's intro page as a FrameLayout that inflates its own layout and
 * fills it from a PlayerDetail: album, name colour, voice button, badge, intro text, copyable id,
 * follower count, third medias, nameplate tags and live room entry. The init block must finish
 * before any setter runs, since it creates the binding, the horizontal tag list and its adapter
 * with the tag header as header view. Skills, gift ranks and the host order entry are bound by
 * separate setters, and click actions are passed in as lambdas. setPlayerDetail also posts an
 * OnlineInfoEvent on the default EventBus.
 */
package com.caldetia.android.ui.player.view

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.activity.result.a_2
import androidx.recyclerview.widget.LinearLayoutManager
import org.greenrobot.eventbus.EventBus
import com.caldetia.android.MyApplication
import com.caldetia.android.R
import com.caldetia.android.data.model.GiftRankInfo
import com.caldetia.android.data.model.Nameplate
import com.caldetia.android.data.model.OnlineInfo
import com.caldetia.android.data.model.PlayerDetail
import com.caldetia.android.data.model.Skill
import com.caldetia.android.databinding.HeaderPlayerIntroBinding
import com.caldetia.android.ui.binding.AudioSecondsBindingAdapter
import com.caldetia.android.ui.binding.load
import com.caldetia.android.ui.utils.SpaceItemDecoration
import com.caldetia.android.ui.utils.dip
import com.caldetia.android.ui.utils.isVisible
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdapter
import com.caldetia.android.ui.vipLevel.VipLevelHelper
import event.OnlineInfoEvent
import tracking.ClickTracker

class PlayerIntroHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    companion object {
        const val DEFAULT_FLAG: Int = 0
    }

    lateinit var binding: HeaderPlayerIntroBinding

    var viewHelper: PlayerIntroHelper? = null
    /**
     * Holds the last detail given to setPlayerDetail; the runnable posted there reads this field
     * when it runs, not the value passed in.
     */
    private var playerDetail: PlayerDetail? = null

    /**
     * Created in init and fed nameplates by setPlayerDetail; its header view is tagHeaderView, so
     * that view comes before the nameplates in the horizontal list.
     */
    private val nameplateAdapter: SingleTypeRecyclerAdapter<Nameplate>
    private val tagHeaderView: PlayerIntroTagHeaderView

    fun setServiceSkill(
        data: PlayerDetail,
        isCurrentUserKol: Boolean,//为 true 时不展示接单按钮
        onClickOrder: (skill: Skill) -> Unit,
        onClickSkill: (skill: Skill) -> Unit
    ) {
        // Clears old rows so that calling this again rebuilds the list instead of adding to it.
        binding.skillLayout.removeAllViews()
        val skills = data.skills
        if (skills != null && skills.isNotEmpty()) {
            binding.skillSection.visibility = View.VISIBLE
            skills.forEachIndexed { index, skill ->
                val skillView = PlayerSkillView(context)
                val isKol = data.isKOL
                skillView.binding.run {
                    this.skill = skill
                }
                skillView.binding.skillIcon.load(skill.imageUrl, 8, R.drawable.default_icon_skill)
                skillView.bindPrice(skill, isKol)
                // The divider shows under every row but the last; with 3 skills, indices 0 and 1
                // show it and index 2 is INVISIBLE, which keeps its space.
                skillView.binding.divider.visibility = if (index != skills.size - 1) View.VISIBLE else View.INVISIBLE

                // The order listener is attached only when the order button is shown, while the
                // whole row always forwards taps to onClickSkill.
                if (isCurrentUserKol) {
                    skillView.binding.order.setVisible(false)
                } else {
                    skillView.binding.order.setVisible(true)
                    skillView.setOnClickOrderListener {
                        onClickOrder(skill)
                    }
                }
                skillView.setOnClickListener { onClickSkill(skill) }
                binding.skillLayout.addView(skillView)
            }
        } else {
            binding.skillSection.visibility = View.GONE
        }
    }

    fun setGiftRankInfo(data: GiftRankInfo?) {
        binding.topSupportersView.setGiftRankInfo(data)
    }

    fun setMomentEmptyLayoutVisible(visible: Boolean) {
        binding.momentsEmptyHintTv.setVisible(visible)
    }

    fun setMomentLayoutVisible(visible: Boolean) {
        binding.momentsLayout.setVisible(visible)
    }

    fun setOnClickHostOrderServiceListener(onClick: () -> Unit) {
        binding.hostOrderServiceLayout.setOnClickListener { onClick() }
    }

    fun setOnClickLiveRoomListener(onClick: () -> Unit) {
        binding.liveRoomEntryView.setOnClickListener { onClick() }
    }

    fun setOnClickVoiceListener(onClick: () -> Unit) {
        binding.voicePlayBtn.setOnClickListener { onClick() }
    }

    fun setHostOrderServiceLayoutVisible(onlineInfo: OnlineInfo?) {
        // A missing onlineInfo or roomId counts as 0 and hides the entry; roomId 5 shows it. The
        // title is still set when hidden.
        binding.hostOrderServiceLayout.setVisible((onlineInfo?.roomId ?: 0L) > 0L)
        binding.hostOrderServiceTitleTv.text = onlineInfo?.roomName
    }

    fun setPlayerDetail(it: PlayerDetail) {
        this.playerDetail = it
        VipLevelHelper.getInstance().setNameColor(it.svipLevel, it.vipLevel, binding.nickTxt, "#ffffff")
        binding.avatarViewPager.setDate(it.album)
        // A voice length of 0 hides the play button and leaves the seconds label unchanged.
        if (it.audioSeconds == 0) {
            binding.voicePlayBtn.visibility = View.GONE
        } else {
            binding.voicePlayBtn.visibility = View.VISIBLE
            AudioSecondsBindingAdapter.setAudioSeconds(binding.audioSeconds, it.audioSeconds)
        }

        if (it.isKOL) {
            binding.llKol.setVisible(true)
            binding.verifyTxt.text = it.verifyDescrib
        } else {
            binding.llKol.setVisible(false)
        }
        binding.nickTxt.text = it.nick
        // A null or empty intro falls back to the player_de_content_fill string.
        binding.descTv.setContent(if (TextUtils.isEmpty(it.intro)) context.getString(R.string.player_de_content_fill) else it.intro)
        binding.uniqueId.text = it.no
        binding.uniqueId.setOnClickListener { view ->
            ClickTracker.trackClick(view)
            // Reads the text from the view at click time, so an empty id copies nothing and shows
            // no toast.
            val uniqueId = binding.uniqueId.text
            if (TextUtils.isEmpty(uniqueId)) {
                return@setOnClickListener
            }
            // The !! throws if MyApplication.instance is null.
            val cm: ClipboardManager = MyApplication.instance!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val mClipData: ClipData = ClipData.newPlainText("lable", uniqueId)
            cm.setPrimaryClip(mClipData)
            a_2.showToast(MyApplication.instance, R.string.copy_success)
        }
        // A missing attention count or follower count shows "0".
        binding.followTxt.text = it.attentionCount?.follewerCount?.toString() ?: "0"
        binding.thirdMediasView.setThirdMedias(it.thirdMedias)
        // Sets the third medias again after the pending layout pass, using whatever detail is
        // stored then, so a newer detail set in between is the one shown.
        binding.moreIv.post {
            binding.thirdMediasView.setThirdMedias(playerDetail?.thirdMedias)
        }

        // Must run before the check below, which reads the tag header's visibility after it has
        // been updated.
        tagHeaderView.setPlayerDetail(it)

        val nameplateInfo = it.nameplateInfo
        // The tag list hides only when there are no nameplates and the tag header is hidden;
        // either one alone keeps it visible.
        if (nameplateInfo?.nameplates.isNullOrEmpty() && !tagHeaderView.isVisible) {
            binding.tagRecyclerView.setVisible(false)
        } else {
            nameplateAdapter.addData(nameplateInfo?.nameplates)
            binding.tagRecyclerView.setVisible(true)
        }
        EventBus.getDefault().post(OnlineInfoEvent(it.id, it.onlineInfo))
        binding.liveRoomEntryView.setAnchorLiveInfo(it.liveInfo)
    }

    init {
        // Inflated without attaching and then added by hand, so the layout gets this FrameLayout's
        // layout params and becomes its only child.
        val itemView = LayoutInflater.from(context).inflate(R.layout.header_player_intro, this, false)
        addView(itemView)
        val view = HeaderPlayerIntroBinding.bind(itemView)
        binding = view
        val itemDecoration = SpaceItemDecoration(15.dip(), 9.dip())
        binding.tagRecyclerView.addItemDecoration(itemDecoration)
        val lm = LinearLayoutManager(context)
        lm.orientation = LinearLayoutManager.HORIZONTAL
        binding.tagRecyclerView.layoutManager = lm
        nameplateAdapter = SingleTypeRecyclerAdapter(context, PlayerNameplateItemView::class.java)
        tagHeaderView = PlayerIntroTagHeaderView(context, null)
        // The header is added before the adapter is set on the list.
        nameplateAdapter.addHeaderView(tagHeaderView)
        binding.tagRecyclerView.adapter = nameplateAdapter
    }
}
