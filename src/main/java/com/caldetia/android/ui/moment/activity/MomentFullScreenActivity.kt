/*
 * Shows one moment full screen. onCreate reads the moment item and source from saved state or the
 * launching intent, inflates the binding, adds a player to the video container, then fills the
 * author, follow, comment, like, greeting, linked skill, text and media views from the item. The
 * first picture loads through Glide into the image view. Without a picture, a video is built on
 * the player and started. EventBus handlers keep follow and like state current by changing the
 * item in place and rebinding. Registration in onCreate pairs with unregistration in onDestroy,
 * and the lifecycle methods pause and resume playback and switch the GSY show type.
 */
package com.caldetia.android.ui.moment.activity

import com.caldetia.android.R
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnticipateOvershootInterpolator

import androidx.core.content.res.ResourcesCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.caldetia.android.data.model.moment.MomentItem
import com.caldetia.android.databinding.ActivityMomentFullScreenNewBinding
import com.caldetia.android.event.FollowedPlayerEvent
import com.caldetia.android.event.LikeMomentEvent
import com.caldetia.android.event.UnfollowedPlayerEvent
import com.caldetia.android.ui.binding.loadImageWithPlaceholder
import com.caldetia.android.ui.follow.FollowActionHelper
import com.caldetia.android.ui.moment.MomentActionHandler
import com.caldetia.android.ui.moment.video.EmptyVideoPlayer
import com.caldetia.android.ui.moment.view.LitaWatermarkView
import com.caldetia.android.ui.session.SessionManager
import com.caldetia.android.ui.user.UserDetailActivity
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.screenWidthPx
import com.caldetia.android.ui.utils.setVisible
import com.gyf.immersionbar.ImmersionBar
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.utils.GSYVideoType

import app.login.guide.LoginGuideManager
import watermark.WatermarkTransformation

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MomentFullScreenActivity : Hilt_MomentFullScreenActivity() {

    /**
     * Field-injected and first read in onCreate, after super.onCreate, when the action handler is
     * built.
     */
    @Inject
    lateinit var sessionManager: SessionManager

     /**
      * Stays null when neither saved state nor extras carry "data". Then the whole view-filling
      * block in onCreate is skipped and every event handler returns early.
      */
     var momentItem: MomentItem? = null

     var source: String? = null

    /**
     * Assigned in onCreate before EventBus registration, so onLikeMomentEvent can read it. The
     * click lambdas set earlier only read it when tapped.
     */
    lateinit var momentActionHandler: MomentActionHandler

    lateinit var mViewBinding: ActivityMomentFullScreenNewBinding

    /**
     * Created in onCreate and set to null in onDestroy after release, so later safe-call uses do
     * nothing.
     */
    var videoPlayer: EmptyVideoPlayer? = null

    /**
     * Cleared by the first progress callback, so hiding the spinner and revealing the watermark
     * happen once per activity.
     */
    var isFirstPlay = true

    /** The video starts by itself once, when it is first prepared. */
    var autoPlay = true

    /**
     * Unsynchronised lazy: it is only started from a MAIN-thread event handler, after the binding
     * exists. Both axes scale the like icon from 0.8 to 1.0 over 500 ms, and the interpolator dips
     * back before overshooting.
     */
    private val scaleAnimator: AnimatorSet by lazy(LazyThreadSafetyMode.NONE) {
        AnimatorSet().apply {
            playTogether(
                    ObjectAnimator.ofFloat(mViewBinding.imgLike, "scaleX", 0.8f, 1.0f),
                    ObjectAnimator.ofFloat(mViewBinding.imgLike, "scaleY", 0.8f, 1.0f)
            )
            duration = 500
            interpolator = AnticipateOvershootInterpolator()
        }
    }

    override fun getStateBarSpaceView(): View {
        return mViewBinding.spaceView
    }

    /**
     * Transparent status bar with light status text, and a dark navigation bar with light icons.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .navigationBarColor(R.color.title_black)
                .navigationBarDarkIcon(false)
            .statusBarDarkFont(false)
                .init()
    }

    /**
     * Does nothing without an item. Otherwise it opens the author's detail screen, sets the login
     * guide player flag and logs the action.
     */
    fun openAuthorProfile() {
        val item = momentItem ?: return
        UserDetailActivity.start(this, item.authorId, 0, "moment_detail")
        LoginGuideManager.getInstance().isPlayer = true
        MomentActionHandler.logPlayerMomentAction(item, null)
    }

    /**
     * The follow button shows only when either side is a player, the author is not yet followed
     * and the moment is not the user's own. Example: a non-player viewer, a player author, follow
     * false and different ids gives shouldShow = true.
     */
    private fun updateFollowVisibility() {
        val initiatorIsPlayer = CurrentUserHelper.getCurrentUser()?.isPlayer ?: false
        val receiverIsPlayer = momentItem?.isPlayer ?: false
        val isAlreadyFollowing = momentItem?.follow == true
        val isAuthor = momentItem?.authorId == CurrentUserHelper.getCurrentUserId()
        val shouldShow = (initiatorIsPlayer || receiverIsPlayer) && !isAlreadyFollowing && !isAuthor
        setVisible(mViewBinding.imgFollow, shouldShow)
    }

    /**
     * Delegates binding of the like icon and count to the handler. It runs at setup and after each
     * matching like event.
     */
    private fun updateLikeState(momentItem: MomentItem, momentActionHandler: MomentActionHandler) {
        momentActionHandler.bindLikeButton(momentItem,
                mViewBinding.imgLike,
                mViewBinding.imgLike,
                mViewBinding.tvLikeCount)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state wins over the intent, so a recreated screen uses the item as last saved,
        // including follow and like changes made in place.
        if (savedInstanceState != null) {
            momentItem = savedInstanceState.getParcelable("data")
            source = savedInstanceState.getString("param_source")
        } else {
            intent.extras?.let {
                momentItem = it.getParcelable("data")
                source = it.getString("param_source")
            }
        }

        // Must come before anything that touches mViewBinding, including the lazy animator.
        mViewBinding = ActivityMomentFullScreenNewBinding.inflate(layoutInflater)
        setContentViewCustom(mViewBinding.root)
        // Clearing the container first leaves the new player as its only child.
        videoPlayer = EmptyVideoPlayer(this, null)
        mViewBinding.videoContainer.removeAllViews()
        mViewBinding.videoContainer.addView(videoPlayer)
        mViewBinding.imgBack.setOnClickListener { finish() }
        mViewBinding.imgAvatar.setOnClickListener {
            openAuthorProfile()
        }
        mViewBinding.tvNickname.setOnClickListener {
            openAuthorProfile()
        }
        mViewBinding.imgMore.setOnClickListener {
            momentItem?.let { item -> momentActionHandler.onClickMore(item) }
        }

        // A refresh closes this screen and canOperate returns false. Loading callbacks map to this
        // activity's progress methods.
        val actionListener = object : MomentActionHandler.MomentActionListener {

            override fun onRefresh() {
                this@MomentFullScreenActivity.finish()
            }

            override fun canOperate(): Boolean {
                return false
            }

            override fun showLoading() {
                showProgress()
            }

            override fun hideLoading() {
                hideProgress()
            }
        }
        momentActionHandler = MomentActionHandler(this, "detail", sessionManager, supportFragmentManager, this, actionListener)

        momentItem?.let {
            loadImageWithPlaceholder(mViewBinding.imgAvatar, it.avatarUrl, R.drawable.placeholder_new_comment_item_view_avatar_iv)
            mViewBinding.tvNickname.text = "@" + it.nickname
            val followListener = MomentFullScreenFollowListener(this)
            val followActionHelper =
                    FollowActionHelper(this, supportFragmentManager, "moment_full", followListener)
            mViewBinding.imgFollow.setOnClickListener(FollowClickListener(followActionHelper, it,this))
            updateFollowVisibility()
            mViewBinding.imgComment.setOnClickListener { _ ->
                momentActionHandler.onClickMomentDetail(it, true)
            }

            // Zero or negative counts both show "0", e.g. -1 → "0".
            val commentCount: Int = it.commentCount
            mViewBinding.tvCommentCount.text = if(commentCount<=0)"0" else "$commentCount"
            updateLikeState(it, momentActionHandler)
            // The greeting button is hidden on the user's own moment and wired to onClickHi
            // otherwise.
            if(it.authorId==CurrentUserHelper.getCurrentUserId()){
                setVisible(mViewBinding.imgHi,false)
                setVisible(mViewBinding.tvHi,false)
            }else{
                setVisible(mViewBinding.imgHi,true)
                setVisible(mViewBinding.tvHi,true)
                mViewBinding.imgHi.setOnClickListener { _ ->
                    momentActionHandler.onClickHi(it, "moment_full")
                }
            }
            val momentSkill = it.content?.skill
            // The linked skill view appears only when a skill exists and reports isLegalData.
            if(momentSkill!=null&&momentSkill.isLegalData){
                setVisible(mViewBinding.momentLinkedSkillView,true)
                mViewBinding.momentLinkedSkillView.setMomentSkill(momentSkill)
                mViewBinding.momentLinkedSkillView.setOnClickListener { _ ->
                    momentActionHandler.openLinkedSkill(it)
                }
            }else{
                setVisible(mViewBinding.momentLinkedSkillView,false)
            }

            val momentText = it.content?.text
            val momentTopics = momentText?.topics
            // Only the first topic is used. topicText can still be null when that first entry is
            // null.
            val topicText = if (momentTopics.isNullOrEmpty()) "" else
                momentTopics[0]?.text
            // The scroll area is hidden when both the text and the topic are empty.
            if (momentText?.text.isNullOrEmpty() && topicText.isNullOrEmpty()) {
                setVisible(mViewBinding.scrollContent, false)
            } else {
                setVisible(mViewBinding.scrollContent, true)
                mViewBinding.tvContent.typeface = ResourcesCompat.getFont(this, R.font.archivo_regular)
                var textText = ""
                // The trailing space separates the body text from the topic that follows.
                if (!momentText?.text.isNullOrEmpty()) {
                    textText = momentText?.text + " "
                }
                if (!topicText.isNullOrBlank()) {
                    // The topic is appended as "#topic" and shown in bold
                    val topicTextText = "#$topicText"
                    val finalText = textText + topicTextText
                    // Example: text "Hi" and topic "run" give finalText "Hi #run". Bold then spans
                    // start 3 to end 7.
                    val startIndex = finalText.indexOf(topicTextText)
                    val endIndex = startIndex + topicTextText.length
                    var span1: SpannableString = SpannableString(finalText)
                    span1.setSpan(StyleSpan(Typeface.BOLD), startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    mViewBinding.tvContent.text = span1
                } else {
                    mViewBinding.tvContent.text=textText
                }
            }

            val pics = it.content?.images?.pics
            // A first picture takes precedence over any video. Only pics[0] is shown.
            if (!pics.isNullOrEmpty() && pics[0] != null) {
                val imgUrl= pics[0]?.url
                val litaId = it.no
                // The player is reset and hidden, and the spinner is hidden at once, since the
                // image load does not drive it.
                videoPlayer?.onVideoReset()
                videoPlayer?.let { player -> setVisible(player, false) }
                setVisible(mViewBinding.imageView,true)
                mViewBinding.progressBar.visibility = View.GONE
                var options= RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                // The watermark transform is added only when formatLitaId returns non-null.
                // Otherwise the bitmap loads untouched.
                val watermarkPrefix =
                    LitaWatermarkView.LitaIdHelper.formatLitaId(litaId)
                if (watermarkPrefix != null) {
                    options = options.transform(WatermarkTransformation(watermarkPrefix))
                }
            // Decodes as a square bitmap the width of the screen, with all disk caching enabled.
            Glide.with(this)
                .asBitmap()
                    .load(imgUrl)
                    .apply(options)
                .override(screenWidthPx(), screenWidthPx())
                .into(MomentImageTarget(this, mViewBinding.imageView))
                }else if(it.content?.video!=null){
                val videoUrl=it.content?.video?.url
                val litaId = it.no
                videoPlayer?.let { player -> setVisible(player, true) }
                setVisible(mViewBinding.imageView,false)
                videoPlayer?.onVideoReset()
                // The spinner stays visible until the first progress callback below hides it.
                mViewBinding.progressBar.visibility = View.VISIBLE
                // Configures a looping, untouchable player that caches while playing. build
                // applies the options to the player before startPlayLogic begins playback.
                GSYVideoOptionBuilder()
                        .setIsTouchWiget(false)
                        .setUrl(videoUrl)
                        .setCacheWithPlay(true)
                        .setRotateViewAuto(false)
                        .setLooping(true)
                        .setLockLand(false)
                        .setPlayTag("MomentFullScreenActivity")
                        .setShowFullAnimation(false)
                        .setNeedLockFull(false)
                        .setPlayPosition(0)
                        .setGSYVideoProgressListener { _, _, _, _ ->
                            if (isFirstPlay) {
                                isFirstPlay = false
                                mViewBinding.progressBar.visibility = View.GONE
                                // For video, the watermark is a separate overlay view revealed on
                                // first progress, rather than drawn into the frames.
                                LitaWatermarkView.LitaIdHelper.formatLitaId(litaId)?.let { _ ->
                                    mViewBinding.watermarkView.visibility = View.VISIBLE
                                }
                            }
                        }
                        .setVideoAllCallBack(MomentFullScreenTask(this))
                        .build(videoPlayer)
                videoPlayer?.startPlayLogic()
            }
        }

        // Registered only after the views are set up, so MAIN-thread events find a bound screen.
        // It is unregistered in onDestroy.
        EventBus.getDefault().register(this)
        mViewBinding.momentLinkedSkillView.setBgRes(R.drawable.bg_moment_full_screen_activity_moment_linked_skill_view)
        // Double tap likes the moment if it is not liked yet
        videoPlayer?.onDoubleTapListener = {
            if (!mViewBinding.imgLike.isSelected) {
                mViewBinding.imgLike.performClick()
            }
        }
        // Same double-tap rule for the image. onDoubleTap returns true to consume the gesture,
        // while single taps are left unhandled.
        mViewBinding.imageView.setOnDoubleTapListener(object :GestureDetector.OnDoubleTapListener{
            override fun onSingleTapConfirmed(p0: MotionEvent): Boolean {
                return false
            }

            override fun onDoubleTap(p0: MotionEvent): Boolean {
                if (!mViewBinding.imgLike.isSelected) {
                    mViewBinding.imgLike.performClick()
                }
                return true
            }

            override fun onDoubleTapEvent(p0: MotionEvent): Boolean {
                return false
            }
        })
        mViewBinding.imageView.setOnScaleChangeListener(MomentFullScreenCallbacks(this, 0))
    }

    /**
     * Unregisters first so no event reaches the views during teardown. Then the player is
     * detached, released, emptied and dropped.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        mViewBinding.videoContainer.removeAllViews()
        videoPlayer?.release()
        videoPlayer?.removeAllViews()
        videoPlayer = null
        super.onDestroy()
    }

    /**
     * Matches on the author id, marks the item as followed and recomputes the follow button.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowedPlayerEvent(event: FollowedPlayerEvent) {
        val item = momentItem ?: return
        if (item.authorId == event.targetUserId) {
            item.follow = true
            updateFollowVisibility()
        }
    }

    /**
     * Mirror of the followed handler: it clears follow, so the button can reappear.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUnfollowedPlayerEvent(event: UnfollowedPlayerEvent) {
        val item = momentItem ?: return
        if (item.authorId == event.targetUserId) {
            item.follow = false
            updateFollowVisibility()
        }
    }

    /**
     * A null isPraised counts as not praised. The count is copied, the like views are rebound and
     * the pulse animation plays.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLikeMomentEvent(event: LikeMomentEvent) {
        val momentItemPara = momentItem ?: return
        if (event.momentId == momentItemPara.momentId) {
            momentItemPara.praiseState = event.isPraised == true
            momentItemPara.praiseCount = event.praiseCount
            updateLikeState(momentItemPara, momentActionHandler)
            scaleAnimator.start()
        }
    }

    /**
     * While paused, the global GSY show type is set to full and playback pauses. onStart sets it
     * back to default.
     */
    override fun onPause() {
        super.onPause()
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_FULL)
        videoPlayer?.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        videoPlayer?.onVideoResume()
    }

    /**
     * Saves the item with any in-place follow and like changes, so onCreate can restore it after
     * recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        momentItem?.let { outState.putParcelable("data", it) }
        source?.let { outState.putString("param_source", it) }
    }

    override fun onStart() {
        super.onStart()
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT)
    }
}
