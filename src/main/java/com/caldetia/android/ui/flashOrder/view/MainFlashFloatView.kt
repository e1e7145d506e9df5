/*
 * Floating card that shows flash-order matching progress: a matching state when there are no
 * players, or one to three player avatars with a count line and a looping Lottie animation. A host
 * calls showPlayerView with the current player list. That call clears earlier animation state,
 * loads avatars through Glide and sizes the card. With three or more players it also starts an
 * avatar rotation built from chained AnimatorSets. The three cached drawables and the three
 * AnimatorSet fields are shared by the Glide callbacks, the rotation listeners and
 * cancelAnimation. Tapping the card fetches flash-order entry data and, when data arrives, opens
 * FlashOrderActivity and calls dismiss().
 */
package com.caldetia.android.ui.flashOrder.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.app.k_2
import textformat.HtmlTextFormatter
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.bumptech.glide.Glide
import com.caldetia.android.R
import com.caldetia.android.data.model.FlashOrderEnter
import com.caldetia.android.data.model.FlashOrderMatchPlayer
import com.caldetia.android.data.remote.HttpResponse
import com.caldetia.android.ui.flashOrder.FlashOrderActivity
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.network.javaCompat.ApiRequestCompatHelper
import com.caldetia.android.ui.utils.CaldetiaLog
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.view.CircleImageView
import com.caldetia.android.utils.DisplayUtils
import app.response.single.ApiCallback
import app.response.single.ApiRequest
import tracking.ClickTracker
import kotlinx.coroutines.Dispatchers
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Open so subclasses can override show, dismiss and the display methods; in this class show and
 * dismiss only log.
 */
open class MainFlashFloatView : FrameLayout {
    /**
     * Context kept from the constructor and reused for Glide requests, dp-to-px conversion and
     * starting FlashOrderActivity.
     */
    private var mContext: Context

    private lateinit var mFloatTextView: TextView

    /**
     * Avatar slots: in each rotation step slot 02 slides left while slot 01 fades out, and slot 03
     * waits to receive a swapped image.
     */
    private lateinit var mUserAvatar01View: CircleImageView

    private lateinit var mUserAvatar02View: CircleImageView

    private lateinit var mUserAvatar03View: CircleImageView

    /**
     * Avatar images cached when Glide delivers them in the two-or-more branch, so the rotation can
     * swap them between slots; null until loaded and reset on every showPlayerView call.
     */
    private var mAvatarDrawable01: Drawable?=null

    private var mAvatarDrawable02: Drawable?=null

    private var mAvatarDrawable03: Drawable?=null

    private lateinit var mMatchingAllView: LinearLayout

    private lateinit var mUserInfoAllView: LinearLayout

    private lateinit var mCardRootView: CardView

    private lateinit var mLottieAnimationView: LottieAnimationView

    /**
     * One AnimatorSet per rotation step; each step's end listener creates and starts the next, and
     * cancelAnimation stops all three.
     */
    private var mAnimatorSet01: AnimatorSet? = null

    private var mAnimatorSet02: AnimatorSet? = null

    private var mAnimatorSet03: AnimatorSet? = null

    /**
     * True while a request started by jumpHome is pending, so repeated taps do not send parallel
     * requests; both callbacks clear it.
     */
    private var isJumpHome = false

    constructor(context: Context) : super(context) {
        mContext = context
        init(context)
    }

    /**
     * Delegates with 0 so init runs once, through the three-argument constructor.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleRes
    ) {
        mContext = context
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        mContext = context
        init(context)
    }

    private fun init(context: Context) {
        // Inflates with attachToRoot true, so the layout's views become children of this
        // FrameLayout and the findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.view_flash_float_main, this, true)

        mFloatTextView = findViewById(R.id.float_msg_view)
        mUserAvatar01View = findViewById(R.id.user_avatar_01_view)
        mUserAvatar02View = findViewById(R.id.user_avatar_02_view)
        mUserAvatar03View = findViewById(R.id.user_avatar_03_view)
        mMatchingAllView = findViewById(R.id.matching_all_view)
        mUserInfoAllView = findViewById(R.id.user_info_all_view)
        mLottieAnimationView = findViewById(R.id.lottie_animation_view)
        mCardRootView = findViewById(R.id.card_root_view)

        // The whole card is the tap target; the click is tracked first, then jumpHome runs, which
        // ignores taps while a request is pending.
        mCardRootView.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                ClickTracker.trackClick(v)
                jumpHome()
            }
        })
    }

    open fun show() {
        logger.d("show()")
        return
    }

    /**
     * Cancels every step and drops its listeners so no end callback starts another step, then puts
     * all avatars back at alpha 1 and translation 0, the pose each step starts from.
     */
    open fun cancelAnimation() {
        mAnimatorSet01?.let {
            it.cancel()
            it.removeAllListeners()
        }
        mAnimatorSet02?.let {
            it.cancel()
            it.removeAllListeners()
        }
        mAnimatorSet03?.let {
            it.cancel()
            it.removeAllListeners()
        }
        mUserAvatar01View?.let {
            it.setAlpha(1f)
            mUserAvatar02View.setAlpha(1f)
            mUserAvatar03View.setAlpha(1f)
            it.setTranslationX(0f)
            mUserAvatar02View.setTranslationX(0f)
            mUserAvatar03View.setTranslationX(0f)
        }
    }

    open fun dismiss() {
        logger.d("dismiss()")
    }

    /**
     * Matching state, also used when showPlayerView gets a null or empty list.
     */
    open fun showMatchingView() {
        //显示正在匹配的文字和动画
        logger.d("showMatchingView() mMatchingAllView : $mMatchingAllView")
        mMatchingAllView ?: return
        mMatchingAllView.visibility = View.VISIBLE
        mUserInfoAllView.visibility = View.GONE
        mLottieAnimationView.visibility = View.GONE

        // New WRAP_CONTENT params in both directions replace the card's params, which undoes the
        // fixed width set by the Lottie helpers.
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        mCardRootView.layoutParams = params
    }

    /**
     * Rebuilds the card for a player list, e.g. null or [] shows the matching state, 1 player
     * gives one avatar, 2 give two, and 3 or more give three avatars plus the rotation.
     */
    open fun showPlayerView(flashOrderMatchPlayerList: List<FlashOrderMatchPlayer>?) {
        logger.d("showPlayerView() flashOrderMatchPlayerList ： ${flashOrderMatchPlayerList?.size ?: "0"}")

        mUserAvatar01View ?: return

        // Stops any running rotation, resets alpha and translation, and clears the cached
        // drawables first, so a new list never mixes with images or positions left over from the
        // previous cycle.
        cancelAnimation()
        mAvatarDrawable01 = null
        mAvatarDrawable02 = null
        mAvatarDrawable03 = null

        // Null or empty input falls back to the matching state after the reset above, so no stale
        // avatar stays cached.
        if (flashOrderMatchPlayerList.isNullOrEmpty()) {
            showMatchingView()
            return
        }

        mMatchingAllView.visibility = View.GONE
        mUserInfoAllView.visibility = View.VISIBLE
        val listSize = flashOrderMatchPlayerList.size
        // One player: Glide loads straight into slot 01 and no drawable is cached, because no
        // rotation runs with a single avatar.
        if (listSize <= 1) {
            showShortLottieAnimationView()
            //显示一个头像
            val flashOrderMatchPlayer = flashOrderMatchPlayerList[0]
            val userInfo = flashOrderMatchPlayer?.userInfo
            userInfo?.let {
                // Any exception thrown while starting the load is caught and ignored; the slot is
                // still made visible below.
                try {
                    Glide.with(mContext).load(it.avatar)
                        .apply(RequestOptions().placeholder(R.drawable.image_container_circle_placeholder).fitCenter().dontAnimate())
                        .into(mUserAvatar01View)
                } catch (exp: Exception) {

                }
            }
            mUserAvatar01View.visibility = View.VISIBLE
            mUserAvatar02View.visibility = View.GONE
            mUserAvatar03View.visibility = View.GONE
            //显示匹配人数
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                mFloatTextView.setText(
                    k_2.d(
                        ResourceUtil.getString(
                            R.string.flash_order_match_count,
                            "<font><b>1</b> </font>"
                        )
                    )
                )
            } else {
                HtmlTextFormatter.setHtmlText(
                    R.string.flash_order_match_count,
                    arrayOf<Any>("<font><b>1</b> </font>"),
                    mFloatTextView
                )
            }
        } else if (listSize > 1) {
            // Two or more players: the last two entries fill slots 01 and 02, e.g. with 5 players
            // index 3 goes to slot 01 and index 4 to slot 02.
            showLongLottieAnimationView()
            //显示两个头像
            var flashOrderMatchPlayer = flashOrderMatchPlayerList[listSize - 2]
            var userInfo = flashOrderMatchPlayer?.userInfo
            userInfo?.let {
                try {
                    val requestBuilder01 = Glide.with(mContext).load(it.avatar)
                        .apply(RequestOptions().placeholder(R.drawable.image_container_circle_placeholder).fitCenter().dontAnimate())
                    // A CustomTarget is used instead of the view so the image is also cached for
                    // the rotation; onLoadCleared is empty, so a cleared request leaves the last
                    // image shown.
                    requestBuilder01.into(object : CustomTarget<Drawable>(){
                        override fun onLoadCleared(placeholder: Drawable?) {
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable>?
                        ) {
                            mAvatarDrawable01 = resource
                            mUserAvatar01View?.setImageDrawable(resource)
                        }

                    })
                } catch (exp: Exception) {

                }
            }
            // The last entry goes to slot 02, the same slot that slides left during the rotation.
            flashOrderMatchPlayer = flashOrderMatchPlayerList[listSize - 1]
            userInfo = flashOrderMatchPlayer?.userInfo
            userInfo?.let {
                try {
                    val requestBuilder02 = Glide.with(mContext).load(it.avatar).apply(
                        RequestOptions().placeholder(R.drawable.image_container_circle_placeholder).fitCenter().dontAnimate()
                    )
                    requestBuilder02.into(object : CustomTarget<Drawable>(){
                        override fun onLoadCleared(placeholder: Drawable?) {

                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable>?
                        ) {
                            mAvatarDrawable02 = resource
                            mUserAvatar02View?.setImageDrawable(resource)
                        }

                    })
                } catch (exp: Exception) {

                }
            }
            mUserAvatar01View.visibility = View.VISIBLE
            mUserAvatar02View.visibility = View.VISIBLE
            // Counts the whole list, not the avatars shown: 5 players give a bold 5 even though at
            // most three avatars appear.
            val nowCountString = "<font><b>$listSize</b> </font>"

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                mFloatTextView.setText(
                    k_2.d(
                        ResourceUtil.getString(
                            R.string.flash_order_match_count,
                            nowCountString
                        )
                    )
                )
            } else {
                HtmlTextFormatter.setHtmlText(
                    R.string.flash_order_match_count,
                    arrayOf<Any>(nowCountString),
                    mFloatTextView
                )
            }
            //显示两个头像或者三个头像
            if (listSize > 2) {
                //三个头像
                val flashOrderMatchPlayer03 = flashOrderMatchPlayerList[listSize - 3]
                // Third avatar is the entry before the two shown, e.g. index 2 of 5, cached as
                // drawable 03.
                val userInfo03 = flashOrderMatchPlayer03?.userInfo
                userInfo03?.let {
                    try {
                        val requestBuilder = Glide.with(mContext).load(it.avatar).apply(
                            RequestOptions().placeholder(R.drawable.image_container_circle_placeholder).fitCenter().dontAnimate()
                        )
                        requestBuilder.into(object : CustomTarget<Drawable>(){
                            override fun onLoadCleared(placeholder: Drawable?) {
                            }

                            override fun onResourceReady(
                                resource: Drawable,
                                transition: Transition<in Drawable>?
                            ) {
                                mAvatarDrawable03 = resource
                                mUserAvatar03View?.setImageDrawable(resource)
                            }

                        })
                    } catch (exp: Exception) {

                    }
                }
                mUserAvatar03View.visibility = View.VISIBLE

                // The rotation starts at once, even if the Glide loads above have not finished; a
                // slot whose cached drawable is still null keeps its current image during a swap.
                startAnimation()
            } else {
                // Exactly two players: slot 03 is hidden and no rotation starts.
                mUserAvatar03View.visibility = View.GONE
            }
        }
    }

    /**
     * 启动头像切换动画
     */
    open fun startAnimation() {
        // Each step waits 800 ms, then runs 800 ms, sliding slot 02 left by 14dp while slot 01
        // fades to 0. The px value is truncated to whole pixels, e.g. 42 px at 3x density.
        logger.d("startAnimation() 11")
        // 创建第一个动画
        val translate1: ObjectAnimator =
            ObjectAnimator.ofFloat(
                mUserAvatar02View,
                "translationX",
                0f,
                -DisplayUtils.dpToPx(mContext, 14f).toInt().toFloat()
            )
        val alpha1: ObjectAnimator =
            ObjectAnimator.ofFloat(mUserAvatar01View, "alpha", 1f, 0f)
        mAnimatorSet01 = AnimatorSet()
        mAnimatorSet01?.play(translate1)?.with(alpha1)
        mAnimatorSet01?.duration = 800
        mAnimatorSet01?.startDelay = 800
        mAnimatorSet01?.start()
        // Adding the listener after start() still catches the end, because the 800 ms start delay
        // means the step finishes on a later frame.
        mAnimatorSet01?.addListener(object : CancelAnimatorListenerAdapter() {
            override fun onAnimationEnd(p0: Animator) {
                super.onAnimationEnd(p0)
                logger.d("startAnimation() 22 mUserAvatar03View : $mUserAvatar03View")
                // Stops the chain if this step was canceled, using the adapter's isCanceled flag,
                // so the reset done by cancelAnimation is not overwritten.
                if (null == mUserAvatar03View || isCanceled) {
                    return
                }
                // Step 1 swaps images to slots 01/02/03 = drawables 02/03/01. Slot 02 snaps back
                // to translation 0, hidden while its image changes, and then is shown again.
                var tmpDrawable = mAvatarDrawable02
                tmpDrawable?.let {
                    mUserAvatar01View?.setImageDrawable(it)
                }
                mUserAvatar01View?.setAlpha(1f)
                mUserAvatar02View.setAlpha(0f)
                mUserAvatar02View.setTranslationX(0f)
                tmpDrawable = mAvatarDrawable03
                tmpDrawable?.let {
                    mUserAvatar02View?.setImageDrawable(it)
                }
                mUserAvatar02View.setAlpha(1f)
                tmpDrawable = mAvatarDrawable01
                tmpDrawable?.let {
                    mUserAvatar03View?.setImageDrawable(it)
                }
                //再次播放大圆->小圆动画   view02[0] view03[0]
                // 创建第二个动画
                val translate2: ObjectAnimator =
                    ObjectAnimator.ofFloat(
                        mUserAvatar02View,
                        "translationX",
                        0f,
                        -DisplayUtils.dpToPx(mContext, 14f).toInt().toFloat()
                    )
                val alpha2: ObjectAnimator =
                    ObjectAnimator.ofFloat(mUserAvatar01View, "alpha", 1f, 0f)
                // Stored in its own field so cancelAnimation can stop whichever step is running.
                mAnimatorSet02 = AnimatorSet()
                mAnimatorSet02?.play(translate2)?.with(alpha2)
                mAnimatorSet02?.duration = 800
                mAnimatorSet02?.startDelay = 800
                mAnimatorSet02?.start()
                mAnimatorSet02?.addListener(object : CancelAnimatorListenerAdapter() {
                    override fun onAnimationEnd(p0: Animator) {
                        super.onAnimationEnd(p0)
                        logger.d("startAnimation() 333 mUserAvatar03View : $mUserAvatar03View")
                        if (null == mUserAvatar03View || isCanceled) {
                            return
                        }
                        // Step 2 swaps to slots 01/02/03 = drawables 03/01/02, the next position
                        // in the same cycle.
                        var tmpDrawable = mAvatarDrawable03
                        tmpDrawable?.let {
                            mUserAvatar01View?.setImageDrawable(it)
                        }
                        mUserAvatar01View?.setAlpha(1f)
                        mUserAvatar02View.setAlpha(0f)
                        mUserAvatar02View.setTranslationX(0f)
                        tmpDrawable = mAvatarDrawable02
                        tmpDrawable?.let {
                            mUserAvatar03View?.setImageDrawable(it)
                        }
                        tmpDrawable = mAvatarDrawable01
                        tmpDrawable?.let {
                            mUserAvatar02View?.setImageDrawable(it)
                        }
                        mUserAvatar02View.setAlpha(1f)
                        //再次播放大圆->小圆动画   view02[0] view03[0]
                        // 创建第三个动画
                        val translate3: ObjectAnimator =
                            ObjectAnimator.ofFloat(
                                mUserAvatar02View,
                                "translationX",
                                0f,
                                -DisplayUtils.dpToPx(mContext, 14f).toInt().toFloat()
                            )
                        val alpha3: ObjectAnimator =
                            ObjectAnimator.ofFloat(mUserAvatar01View, "alpha", 1f, 0f)
                        // Third step, again with the 800 ms delay and 800 ms slide.
                        mAnimatorSet03 = AnimatorSet()
                        mAnimatorSet03?.play(translate3)?.with(alpha3)
                        mAnimatorSet03?.duration = 800
                        mAnimatorSet03?.startDelay = 800
                        mAnimatorSet03?.start()
                        mAnimatorSet03?.addListener(object : CancelAnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                super.onAnimationEnd(animation)
                                logger.d("startAnimation() 4444 mUserAvatar03View : $mUserAvatar03View")
                                if (null == mUserAvatar03View || isCanceled) {
                                    return
                                }
                                // Step 3 brings back the starting layout 01/02/03, so three steps
                                // make one full cycle of 4.8 s (3 × 1.6 s).
                                var tmpDrawable = mAvatarDrawable01
                                tmpDrawable?.let {
                                    mUserAvatar01View?.setImageDrawable(it)
                                }
                                mUserAvatar01View?.setAlpha(1f)
                                mUserAvatar02View.setAlpha(0f)
                                mUserAvatar02View.setTranslationX(0f)
                                tmpDrawable = mAvatarDrawable02
                                tmpDrawable?.let {
                                    mUserAvatar02View?.setImageDrawable(it)
                                }
                                mUserAvatar02View.setAlpha(1f)
                                tmpDrawable = mAvatarDrawable03
                                tmpDrawable?.let {
                                    mUserAvatar03View?.setImageDrawable(it)
                                }

                                // The cycle restarts only while FlashFloatView.isInFlashOrder is
                                // true; otherwise the avatars stay in the starting layout.
                                if (FlashFloatView.isInFlashOrder){
                                    startAnimation()
                                }
                            }
                        })
                    }
                })
            }
        })
    }


    /**
     * 短匹配动画 只显示一个人时
     */
    open fun showShortLottieAnimationView() {
        // Short variant for one player: loads the short Lottie file from assets, loops it without
        // end and shows it.
        mLottieAnimationView ?: return
        try {
            mLottieAnimationView.setImageAssetsFolder("flash_order_lightning/")
            mLottieAnimationView.setAnimation("flash_short_matching.json")
            mLottieAnimationView.repeatCount = LottieDrawable.INFINITE

            mLottieAnimationView.playAnimation()
            mLottieAnimationView.visibility = View.VISIBLE
            val layoutParams = mCardRootView.layoutParams
            logger.d("showShortLottieAnimationView() 11 layoutParams : $layoutParams")
            if (layoutParams != null) {
                // Fixes the card width at 197dp, e.g. 591 px at 3x density, by writing into the
                // params object already on the card; if the card has no params, the width is left
                // as it is.
                layoutParams.width = DisplayUtils.dpToPx(mContext,197f).toInt()
            }
        } catch (exp: Exception) {
        }
    }

    /**
     * 长匹配动画  显示两人及以上时
     */
    open fun showLongLottieAnimationView() {
        // Long variant for two or more players: same steps as the short one, with the long
        // animation file and a 217dp card.
        mLottieAnimationView ?: return
        try {
            mLottieAnimationView.setImageAssetsFolder("flash_order_lightning/")
            mLottieAnimationView.setAnimation("flash_long_matching.json")
            mLottieAnimationView.repeatCount = LottieDrawable.INFINITE

            mLottieAnimationView.playAnimation()
            mLottieAnimationView.visibility = View.VISIBLE
            val layoutParams = mCardRootView.layoutParams
            logger.d("showLongLottieAnimationView() 22 layoutParams : $layoutParams")
            if (layoutParams != null) {
                layoutParams.width = DisplayUtils.dpToPx(mContext,217f).toInt()
            }
        } catch (exp: Exception) {
        }
    }

     /**
      * Sends one request for flash-order entry data; while it is pending, further calls return at
      * once because of isJumpHome.
      */
     open fun jumpHome() {
        if (isJumpHome) return
        isJumpHome = true
        val requestBehavior = object :
            ApiRequest<FlashOrderEnter> {
            override suspend fun getApiService(): HttpResponse<FlashOrderEnter>? {
                // Runs inside a suspend function and awaits the result of the API service's
                // deferred call.
                return ApiClient.apiService.javaFetchFlashOrderEnter().await()
            }
        }
        val responseBehavior = object : ApiCallback<FlashOrderEnter>() {
            override fun onFailure() {
                // Clearing the flag on failure lets a later tap try again.
                isJumpHome = false
            }

            override fun onResponse(result: HttpResponse<FlashOrderEnter>?) {
                // Cleared before any early return, so a null result or null data also allows the
                // next tap.
                isJumpHome = false
                if (result == null) return
                val data = result.data ?: return
                // The activity starts only when entry data is present, with the source tag
                // "main_float"; dismiss() follows, and in this class it only logs.
                FlashOrderActivity.start(mContext, data,"main_float")
                dismiss()
            }
        }
        val helper = ApiRequestCompatHelper.instance
        // The helper gets its own scope and Dispatchers.Main, together with the request and the
        // callback objects built above.
        helper.request(helper.scope, Dispatchers.Main, requestBehavior, responseBehavior)
    }

    companion object {
        /**
         * One logger shared by all instances, tagged with the class's simple name.
         */
        private val logger = CaldetiaLog(MainFlashFloatView::class.java.simpleName)
    }
}
