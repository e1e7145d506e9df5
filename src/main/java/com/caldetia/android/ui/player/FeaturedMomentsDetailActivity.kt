package com.caldetia.android.ui.player

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.View
import com.bumptech.glide.Glide
import com.caldetia.android.data.model.moment.MomentItem
import com.caldetia.android.databinding.ActivityFeaturedMomentsDetailBinding
import com.caldetia.android.test.developer.ViewClickListener
import com.caldetia.android.ui.chat.adapter.ActivityClickListener
import com.caldetia.android.ui.chat.adapter.ChatActionClickListener3
import com.caldetia.android.ui.chat.adapter.ClickDispatcher
import com.caldetia.android.ui.dashboard.ViewClickDispatcher
import com.caldetia.android.ui.dashboard.ViewClickHandler
import com.caldetia.android.ui.login.fragment.LoginFragment
import com.caldetia.android.ui.moment.fragment.MomentReportDialog
import com.caldetia.android.ui.view.TextViewSuffixWrapper
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import kotlinx.parcelize.Parcelize
import tracking.ClickTracker

/**
 * The featured moments of a player, full screen, opened from the profile's featured moments row
 * with [Params] under "data", at the moment that was tapped. A picture stays for five seconds and a
 * video until it ends, then the next moment follows; the segments of the top bar show how far the
 * moment has gone. Holding the left or right half pauses; a short tap there goes one moment back or
 * on. The bottom bar orders the player's skill or opens the chat with the player (both after login).
 */
class FeaturedMomentsDetailActivity : Hilt_FeaturedMomentsDetailActivity() {

    /** The player and skill the moments belong to, as the profile shows them. */
    @Parcelize
    data class SkillData(
        val playerId: Long,
        val skillId: Int,
        val playerNick: String?,
        val headIcon: String?,
        val avgStar: Double?,
        val orderCount: Int?,
        val priceName: String?,
        val levelName: String?,
        val price: Double?,
        val allowLuckyWheel: Boolean?,
        val promoCount: Int?,
        val promoRequireCount: Int?,
        val imUserId: String?,
        val isWool: Boolean?,
        val verifyType: Int?,
        val brickUrl: String?,
        val skillName: String?
    ) : Parcelable

    /** The skill, the index of the moment tapped and all the featured moments. */
    @Parcelize
    data class Params(val skill: SkillData, val position: Int, val moments: List<MomentItem>) : Parcelable

    companion object {
        /** How long a picture stays, in milliseconds. */
        private const val PICTURE_DURATION = 5000

        @JvmField
        var defaultMode = 0

        /** The order button: orders the skill once logged in. */
        @JvmStatic
        fun onSkillItemClick(activity: FeaturedMomentsDetailActivity, skill: SkillData, v: View) {
            ClickTracker.trackClick(v)
            LoginFragment.show(activity.supportFragmentManager, null, MakeSkillOrderAction(skill, activity))
        }

        /** The chat button: opens the chat with the player once logged in. */
        @JvmStatic
        fun onSkillDataClicked(activity: FeaturedMomentsDetailActivity, skill: SkillData, v: View) {
            ClickTracker.trackClick(v)
            LoginFragment.show(activity.supportFragmentManager, null, ChatWithSkillUserAction(skill, activity))
        }

        /** The report button: reports the moment shown, with the cause the user picks. */
        @JvmStatic
        fun onParamsClicked(activity: FeaturedMomentsDetailActivity, params: Params, v: View) {
            ClickTracker.trackClick(v)
            activity.startHold()
            MomentReportDialog().apply {
                this.reportListener = ReportMomentAction(activity, params)
            }.tryShow(activity.supportFragmentManager)
        }
    }

    lateinit var mViewBinding: ActivityFeaturedMomentsDetailBinding

    var params: Params? = null

    /** The moment shown. */
    var index = 0

    val currentIndex: Int
        get() = index

    /** When the last hold began, to tell a tap from a hold. */
    var lastTouchTime = 0L

    /** False while the user holds the screen or the screen is in the background. */
    var isPlaying = false

    /** Milliseconds left of the picture shown. */
    @set:JvmName("setProgressValue")
    var progress = PICTURE_DURATION

    val progressHandler = Handler(Looper.getMainLooper(), ProgressHandler(this))

    var suffixWrapper: TextViewSuffixWrapper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding = ActivityFeaturedMomentsDetailBinding.inflate(layoutInflater)
        setContentView(mViewBinding.root)
        val params = intent.getParcelableExtra<Params>("data")
        if (params == null || params.moments.isEmpty()) {
            finish()
            return
        }
        this.params = params
        val skill = params.skill
        mViewBinding.nameView.text = skill.playerNick
        mViewBinding.titleView.text = skill.skillName
        mViewBinding.countView.text = skill.priceName
        Glide.with(this).load(skill.headIcon).circleCrop().into(mViewBinding.avatarImage)
        mViewBinding.topBar.setOnClickListener(ViewClickListener(this, 9))
        mViewBinding.playButton.setOnClickListener(ClickDispatcher(2, this, skill))
        mViewBinding.actionBar.setOnClickListener(ViewClickDispatcher(2, this, skill))
        mViewBinding.footer.setOnClickListener(ViewClickHandler(2, this, params))
        mViewBinding.topDivider.setOnTouchListener(RewindTouchListener(this))
        mViewBinding.bottomDivider.setOnTouchListener(ForwardTouchListener(this))
        val wrapper = TextViewSuffixWrapper(mViewBinding.descriptionView)
        suffixWrapper = wrapper
        mViewBinding.descriptionView.setOnClickListener(ChatActionClickListener3(4, this, wrapper))
        mViewBinding.overlay.setOnClickListener(ActivityClickListener(this, 10))
        mViewBinding.progressBar.setCount(params.moments.size)
        jumpTo(params.position.coerceIn(0, params.moments.size - 1))
    }

    /**
     * Shows the moment at [target]; before the first it starts the first again, past the last the
     * screen closes.
     */
    fun jumpTo(target: Int) {
        val moments = params?.moments ?: return
        if (target >= moments.size) {
            finish()
            return
        }
        index = target.coerceAtLeast(0)
        progressHandler.removeCallbacksAndMessages(null)
        mViewBinding.progressBar.setIndex(index)
        val moment = moments[index]
        mViewBinding.descriptionView.text = moment.contentText
        mViewBinding.descriptionView.visibility = if (moment.contentText.isNullOrEmpty()) View.GONE else View.VISIBLE
        suffixWrapper?.collapse(false)
        // Once laid out; the folded text counts at most its collapsed lines, so its last line's
        // ellipsis tells a longer text.
        mViewBinding.descriptionView.post {
            val layout = mViewBinding.descriptionView.layout
            updateExpandState(layout != null && layout.lineCount > 0 && layout.getEllipsisCount(layout.lineCount - 1) > 0)
        }
        mViewBinding.timeView.text = android.text.format.DateUtils.getRelativeTimeSpanString(moment.time)
        val video = moment.content?.video
        isPlaying = true
        if (video != null) {
            mViewBinding.coverImage.visibility = View.GONE
            mViewBinding.videoView.visibility = View.VISIBLE
            GSYVideoOptionBuilder().setIsTouchWiget(false)
                .setUrl(video.url)
                .setCacheWithPlay(true)
                .setLooping(false)
                .setPlayTag("FeaturedMomentsDetailActivity")
                .setVideoAllCallBack(VideoPlaybackListener(video, this))
                .build(mViewBinding.videoView)
            mViewBinding.videoView.startPlayLogic()
        } else {
            mViewBinding.videoView.onVideoPause()
            mViewBinding.videoView.visibility = View.GONE
            mViewBinding.coverImage.visibility = View.VISIBLE
            Glide.with(this).load(moment.cover).into(mViewBinding.coverImage)
            progress = PICTURE_DURATION
            progressHandler.sendEmptyMessageDelayed(1, 50)
        }
    }

    /** The user holds the screen: the moment stops where it is. */
    fun startHold() {
        isPlaying = false
        progressHandler.removeCallbacksAndMessages(null)
        if (isVideoShown()) mViewBinding.videoView.onVideoPause()
    }

    /** The hold ends: the moment goes on from where it stopped. */
    fun stopHold() {
        if (isFinishing || params == null) return
        isPlaying = true
        if (isVideoShown()) {
            mViewBinding.videoView.onVideoResume()
        } else {
            progressHandler.removeCallbacksAndMessages(null)
            progressHandler.sendEmptyMessageDelayed(1, 50)
        }
    }

    /** Told the state before the text toggles: the moment waits while its text is open. */
    fun onExpandToggle(isExpanded: Boolean) {
        if (isExpanded) stopHold() else startHold()
    }

    /** Shows the "more" control only while the text is longer than its collapsed lines. */
    fun updateExpandState(expandable: Boolean) {
        mViewBinding.overlay.visibility = if (expandable) View.VISIBLE else View.GONE
    }

    private fun isVideoShown() = mViewBinding.videoView.visibility == View.VISIBLE

    override fun onPause() {
        super.onPause()
        if (params != null) startHold()
    }

    override fun onResume() {
        super.onResume()
        if (params != null && suffixWrapper?.isExpanded != true) stopHold()
    }

    override fun onDestroy() {
        progressHandler.removeCallbacksAndMessages(null)
        if (this::mViewBinding.isInitialized) mViewBinding.videoView.release()
        super.onDestroy()
    }
}
