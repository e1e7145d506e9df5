/*
 * Shows flash-order matching progress in a floating system overlay window that the user can drag,
 * and a tap on it opens FlashOrderActivity. The constructor inflates a layout into mRootView and
 * prepares WindowManager params anchored at the bottom-end corner. show() and dismiss() add and
 * remove that root view, and they flip both the per-instance flag and the shared companion flag
 * isInFlashOrder. showPlayerView switches between a "matching" layout and an avatar row, and loads
 * up to three avatars through Glide into cached drawables. With three or more players it starts a
 * chained three-stage avatar rotation that repeats while isInFlashOrder stays true, and
 * cancelAnimation stops the chain and resets the avatar views.
 */
package com.caldetia.android.ui.flashOrder.view

import textformat.HtmlTextFormatter
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.app.k_2
import app.response.single.ApiCallback
import app.response.single.ApiRequest
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.caldetia.android.MyApplication
import com.caldetia.android.R
import com.caldetia.android.data.model.FlashOrderEnter
import com.caldetia.android.data.model.FlashOrderMatchPlayer
import com.caldetia.android.data.model.FlashOrderUserInfo
import com.caldetia.android.data.remote.HttpResponse
import com.caldetia.android.ui.flashOrder.FlashOrderActivity
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.network.javaCompat.ApiRequestCompatHelper
import com.caldetia.android.ui.utils.CaldetiaLog
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.view.CircleImageView
import com.caldetia.android.utils.DisplayUtils
import com.opensource.svgaplayer.SVGAImageView
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * The window shows the inflated mRootView, not this View instance. init runs during construction,
 * so every lateinit view and the window params are set before any public method can be called.
 */
class FlashFloatView(private val mContext: Context) : View(mContext)
{
    /**
     * Blocks overlapping enter requests from repeated taps; both the success and failure callbacks
     * in jumpHome clear it.
     */
    private var isJumpHome: Boolean = false
    /**
     * True while mRootView is added to the window manager, so that show() and dismiss() call
     * addView and removeView only once each.
     */
    @JvmField
    var isShowFlashFloatView: Boolean = false
    private lateinit var mWindowManager: WindowManager
    private lateinit var mLayoutParams: WindowManager.LayoutParams
    private lateinit var mLottieAnimationView: LottieAnimationView
    private lateinit var mFloatTextView: TextView
    private lateinit var mRootView: View
    private lateinit var mUserAvatar01View: CircleImageView
    private lateinit var mUserAvatar02View: CircleImageView
    private lateinit var mUserAvatar03View: CircleImageView
    private lateinit var mMatchingAllView: LinearLayout
    private lateinit var mUserInfoAllView: LinearLayout
    private lateinit var mSVGAImageView: SVGAImageView
    private lateinit var mCardRootView: CardView
    /**
     * Raw screen point of the previous touch event during a drag. show() also reads mLastX: while
     * it is still 0f, the default position is applied.
     */
    private var mLastX = 0f
    private var mLastY = 0f
    /**
     * Raw screen point of ACTION_DOWN, used on ACTION_UP to measure the total finger travel for
     * tap detection.
     */
    private var mDownX = 0f
    private var mDownY = 0f
    /**
     * System touch slop in pixels; travel shorter than this counts as a tap.
     */
    private var mScaledTouchSlop: Int = 0
    /**
     * Drawables cached from the multi-player Glide loads. The rotation stages swap them among the
     * three avatar views, and a null entry is skipped, so that view keeps whatever image it
     * already had.
     */
    private var mAvatarDrawable01: Drawable? = null
    private var mAvatarDrawable02: Drawable? = null
    private var mAvatarDrawable03: Drawable? = null
    /**
     * Kept so that cancelAnimation can cancel each stage and strip its listeners.
     */
    private var mAnimatorSet01: AnimatorSet? = null
    private var mAnimatorSet02: AnimatorSet? = null
    private var mAnimatorSet03: AnimatorSet? = null

    init
    {
        init(mContext)
        logger.d("voice new  FloatingView")
    }

    private fun init(context: Context)
    {
        // Inflated with no parent, so the view's size comes only from mLayoutParams when it is
        // added to the window.
        mRootView = LayoutInflater.from(context).inflate(
            R.layout.view_float_flash_order_voice_room,
            null
        )
        mFloatTextView = mRootView.findViewById(R.id.floatTextView)
        mUserAvatar01View = mRootView.findViewById(R.id.userAvatar01View)
        mUserAvatar02View = mRootView.findViewById(R.id.userAvatar02View)
        mUserAvatar03View = mRootView.findViewById(R.id.userAvatar03View)
        mMatchingAllView = mRootView.findViewById(R.id.matchingAllView)
        mUserInfoAllView = mRootView.findViewById(R.id.userInfoAllView)
        mSVGAImageView = mRootView.findViewById(R.id.svgaImageView)
        mLottieAnimationView = mRootView.findViewById(R.id.lottieAnimationView)
        mCardRootView = mRootView.findViewById(R.id.cardRootView)
        mWindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        mLayoutParams = WindowManager.LayoutParams()
        // From Android O on, app overlay windows use TYPE_APPLICATION_OVERLAY; older releases use
        // TYPE_PHONE.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) /* 8.0 */
        {
            mLayoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else
        {
            mLayoutParams.type = WindowManager.LayoutParams.TYPE_PHONE
        }
        mLayoutParams.format = 1
        // With END|BOTTOM gravity, x and y are offsets from the right and bottom screen edges, not
        // from the top-left.
        mLayoutParams.gravity = Gravity.END or Gravity.BOTTOM
        // NOT_FOCUSABLE keeps key input with the app underneath, and NOT_TOUCH_MODAL lets touches
        // outside the overlay reach the windows behind it.
        mLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        mLayoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT
        mLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        mScaledTouchSlop = ViewConfiguration.get(context).scaledTouchSlop
        // One listener handles both dragging and tap detection, so the two are told apart only by
        // how far the finger travelled between down and up.
        mRootView.setOnTouchListener(object : OnTouchListener
        {
            override fun onTouch(
                v: View?,
                event: MotionEvent?
            ): Boolean
            {
                // Raw coordinates are screen-relative, so moving the window during a drag does not
                // shift the reference point.
                val nowX = event?.rawX
                val nowY = event?.rawY
                when (event?.action)
                {
                    // Records both the start point (for tap detection) and the moving reference
                    // point (for incremental drags).
                    MotionEvent.ACTION_DOWN ->
                    {
                        mDownX = nowX!!
                        mDownY = nowY!!
                        mLastX = nowX!!
                        mLastY = nowY
                    }

                    MotionEvent.ACTION_UP ->
                    {
                        val xDx = nowX!! - mDownX
                        val yDy = nowY!! - mDownY
                        // Euclidean distance from the down point. Example: a finger that moved 3px
                        // across and 4px down gives 5.0; with a slop of 8 that is a tap.
                        val dragDistance = sqrt(xDx.toDouble().pow(2.0) + yDy.toDouble().pow(2.0))
                        if(dragDistance < mScaledTouchSlop) /* touch_slop*/
                        {
                            jumpHome()
                        }
                    }

                    // Each MOVE applies only the delta since the previous event. Example: a finger
                    // moving 10px right gives moveX = 10, so x drops by 10 and the window moves
                    // 10px closer to the right edge, following the finger.
                    MotionEvent.ACTION_MOVE ->
                    {
                        val moveX = nowX!! - mLastX
                        val moveY = nowY!! - mLastY
                        // the window is anchored bottom-end, so offsets grow in the opposite direction of the finger
                        mLayoutParams.x = (mLayoutParams.x - moveX).toInt()
                        mLayoutParams.y = (mLayoutParams.y - moveY).toInt()
                        // Pushes the new offsets to the window manager immediately; changing
                        // mLayoutParams alone would not move the window.
                        mWindowManager.updateViewLayout(
                            mRootView,
                            mLayoutParams
                        )
                        // Advances the reference point so that the next MOVE measures only its own
                        // step.
                        mLastX = nowX!!
                        mLastY = nowY!!
                    }
                }
                // The event is not consumed here, so the root view's own touch handling still
                // receives it.
                return false
            }
        })
        logger.d("init()")
    }

    /**
     * Runs three chained stages. In each one, avatar 2 slides left by 14dp while avatar 1 fades
     * out, lasting 800ms after an 800ms delay. Each stage's end callback resets both views and
     * rotates the drawables. Starting from v1=D1, v2=D2, v3=D3, stage 1 leaves v1=D2, v2=D3,
     * v3=D1, stage 2 leaves v1=D3, v2=D1, v3=D2, and stage 3 restores the start. One full cycle
     * therefore takes 3 × 1600ms = 4800ms.
     */
    fun startAnimation()
    {
        logger.d(
            "startAnimation() 11"
        )
        // dpToPx is truncated to an int pixel count, e.g. 14dp at density 2.75 gives 38.5 and then
        // 38.
        val translationAnim01 = ObjectAnimator.ofFloat(
            mUserAvatar02View, "translationX", 0F, -DisplayUtils.dpToPx(
                mContext, 14F
            ).toInt().toFloat()
        )
        val alphaAnim01 = ObjectAnimator.ofFloat(
            mUserAvatar01View, "alpha", 1f, 0f
        )
        mAnimatorSet01 = AnimatorSet()
        mAnimatorSet01!!.play(translationAnim01).with(alphaAnim01)
        mAnimatorSet01!!.setDuration(800)
        mAnimatorSet01!!.startDelay = 800
        mAnimatorSet01!!.start()
        mAnimatorSet01!!.addListener(object : CancelAnimatorListenerAdapter()
        {
            override fun onAnimationEnd(animation: Animator)
            {
                super.onAnimationEnd(animation)
                logger.d(
                    "startAnimation() 22 mUserAvatar03View : $mUserAvatar03View"
                )
                if(mUserAvatar03View == null)
                {
                    return
                }
                // The chain stops here when the adapter reports the set was cancelled, so a
                // cancelled stage does not swap images or start the next one.
                if(isCanceled)
                {
                    return
                }
                if(mAvatarDrawable02 != null)
                {
                    mUserAvatar01View.setImageDrawable(mAvatarDrawable02)
                }
                // Restores the faded view and snaps the slid view back to 0 before the images are
                // swapped, so the jump is hidden by the image change.
                mUserAvatar01View.setAlpha(1F)
                mUserAvatar02View.setAlpha(0F)
                mUserAvatar02View.setTranslationX(0F)
                if(mAvatarDrawable03 != null)
                {
                    mUserAvatar02View.setImageDrawable(mAvatarDrawable03)
                }
                mUserAvatar02View.setAlpha(1F)
                if(mAvatarDrawable01 != null)
                {
                    mUserAvatar03View.setImageDrawable(mAvatarDrawable01)
                }
                val translationAnim02 = ObjectAnimator.ofFloat(
                    mUserAvatar02View, "translationX", 0F, -DisplayUtils.dpToPx(
                        mContext, 14F
                    ).toInt().toFloat()
                )
                val alphaAnim02 = ObjectAnimator.ofFloat(
                    mUserAvatar01View, "alpha", 1f, 0f
                )
                // The next stage is built only inside the previous stage's end callback, so the
                // stages always run strictly one after another.
                mAnimatorSet02 = AnimatorSet()
                mAnimatorSet02!!.play(translationAnim02).with(alphaAnim02)
                mAnimatorSet02!!.setDuration(800)
                mAnimatorSet02!!.startDelay = 800
                mAnimatorSet02!!.start()
                mAnimatorSet02!!.addListener(object : CancelAnimatorListenerAdapter()
                {
                    override fun onAnimationEnd(animation: Animator)
                    {
                        super.onAnimationEnd(animation)
                        logger.d(
                            "startAnimation() 333 mUserAvatar03View : $mUserAvatar03View"
                        )
                        if(mUserAvatar03View == null)
                        {
                            return
                        }
                        if(isCanceled)
                        {
                            return
                        }
                        if(mAvatarDrawable03 != null)
                        {
                            mUserAvatar01View.setImageDrawable(mAvatarDrawable03)
                        }
                        mUserAvatar01View.setAlpha(1F)
                        mUserAvatar02View.setAlpha(0F)
                        mUserAvatar02View.setTranslationX(0F)
                        if(mAvatarDrawable02 != null)
                        {
                            mUserAvatar03View.setImageDrawable(mAvatarDrawable02)
                        }
                        if(mAvatarDrawable01 != null)
                        {
                            mUserAvatar02View.setImageDrawable(mAvatarDrawable01)
                        }
                        mUserAvatar02View.setAlpha(1F)
                        val translationAnim03 = ObjectAnimator.ofFloat(
                            mUserAvatar02View, "translationX", 0F, -DisplayUtils.dpToPx(
                                mContext, 14F
                            ).toInt().toFloat()
                        )
                        val alphaAnim03 = ObjectAnimator.ofFloat(
                            mUserAvatar01View, "alpha", 1f, 0f
                        )
                        // The third stage's drawable assignments bring all three views back to
                        // their starting images, D1, D2 and D3.
                        mAnimatorSet03 = AnimatorSet()
                        mAnimatorSet03!!.play(translationAnim03).with(alphaAnim03)
                        mAnimatorSet03!!.setDuration(800)
                        mAnimatorSet03!!.startDelay = 800
                        mAnimatorSet03!!.start()
                        mAnimatorSet03!!.addListener(object : CancelAnimatorListenerAdapter()
                        {
                            override fun onAnimationEnd(animation: Animator)
                            {
                                super.onAnimationEnd(animation)
                                logger.d(
                                    "startAnimation() 4444 mUserAvatar03View : $mUserAvatar03View"
                                )
                                if(mUserAvatar03View == null)
                                {
                                    return
                                }
                                if(isCanceled)
                                {
                                    return
                                }
                                if(mAvatarDrawable01 != null)
                                {
                                    mUserAvatar01View.setImageDrawable(mAvatarDrawable01)
                                }
                                mUserAvatar01View.setAlpha(1F)
                                mUserAvatar02View.setAlpha(0F)
                                mUserAvatar02View.setTranslationX(0F)
                                if(mAvatarDrawable02 != null)
                                {
                                    mUserAvatar02View.setImageDrawable(mAvatarDrawable02)
                                }
                                mUserAvatar02View.setAlpha(1F)
                                if(mAvatarDrawable03 != null)
                                {
                                    mUserAvatar03View.setImageDrawable(mAvatarDrawable03)
                                }
                                // Restarts the whole cycle only while the shared flag is true;
                                // dismiss() clears it, which ends the loop after the current
                                // stage.
                                if(isInFlashOrder)
                                {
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
     * Android's cancel() also delivers onAnimationEnd, so the chained callbacks run once more here
     * and rely on their isCanceled check. Listeners are removed afterwards so that no later end
     * can chain a new stage. It then puts all three avatars back to full alpha and zero
     * translation.
     */
    fun cancelAnimation() /* Stop  */
    {
        mAnimatorSet01?.cancel()
        mAnimatorSet01?.removeAllListeners()
        mAnimatorSet02?.cancel()
        mAnimatorSet02?.removeAllListeners()
        mAnimatorSet03?.cancel()
        mAnimatorSet03?.removeAllListeners()
        if(mUserAvatar01View != null)
        {
            mUserAvatar01View.setAlpha(1F)
            mUserAvatar02View.setAlpha(1F)
            mUserAvatar03View.setAlpha(1F)
            mUserAvatar01View.setTranslationX(0F)
            mUserAvatar02View.setTranslationX(0F)
            mUserAvatar03View.setTranslationX(0F)
        }
    }

    fun show()
    {
        logger.d("show()")
        // Adding the same view to the window manager twice would fail, so a second show() call
        // does nothing.
        if(isShowFlashFloatView)
        {
            return
        }
        // The default position is 15dp from the right and 133dp from the bottom. It is applied
        // only while no touch has been recorded, so a dragged window reappears where it was left.
        if(mLastX == 0f)
        {
            mLayoutParams.x = DisplayUtils.dpToPx(
                MyApplication.instance!!, 15f
            ).toInt()
            mLayoutParams.y = DisplayUtils.dpToPx(
                MyApplication.instance!!, 133f
            ).toInt()
        }
        mWindowManager.addView(
            mRootView,
            mLayoutParams
        )
        // This is a companion flag shared by every instance, and startAnimation reads it to decide
        // whether to loop.
        isInFlashOrder = true
        isShowFlashFloatView = true
        if(mSVGAImageView != null)
        {
            // Starts the SVGA animation each time the window is shown.
            mSVGAImageView.startAnimation()
        }
    }

    fun dismiss()
    {
        logger.d("dismiss()")
        if(!isShowFlashFloatView)
        {
            return
        }
        // Stops the avatar rotation before the view leaves the window, and clearing isInFlashOrder
        // below also stops any loop restart.
        cancelAnimation()
        mWindowManager.removeView(mRootView)
        isInFlashOrder = false
        isShowFlashFloatView = false
    }

    /**
     * Reports the shared companion flag, not isShowFlashFloatView, so it reflects show() and
     * dismiss() from any instance.
     */
    fun isShow(): Boolean
    {
        return isInFlashOrder
    }

    /**
     * Only one enter request is in flight at a time. A response with non-null data opens
     * FlashOrderActivity with the "main_float" source and then closes this window. A null
     * response, null data or a failure only clears the guard, so the window stays up and a later
     * tap can retry.
     */
    fun jumpHome()
    {
        if(isJumpHome)
        {
            return
        }
        isJumpHome = true
        ApiRequestCompatHelper.instance.sendHttpRequest(object : ApiRequest<FlashOrderEnter>
        {
            override suspend fun getApiService(): HttpResponse<FlashOrderEnter>
            {
                // Runs as a suspend call inside the helper's request and awaits the enter data
                // from the API service.
                return ApiClient.apiService.javaFetchFlashOrderEnter().await()
            }
        }, object : ApiCallback<FlashOrderEnter>()
        {
            override fun onResponse(response: HttpResponse<FlashOrderEnter>?)
            {
                isJumpHome = false
                if(response == null)
                {
                    return
                }
                val flashOrderEnter = response.data ?: return
                FlashOrderActivity.start(
                    mContext,
                    flashOrderEnter,
                    "main_float"
                )
                // Dismissed only after the activity start has been requested, so the overlay stays
                // visible if the data is missing.
                dismiss()
            }

            override fun onFailure()
            {
                isJumpHome = false
            }
        })
    }

    /**
     * Loops the short matching animation and sets the card to 197dp wide, which is used when
     * exactly one player is shown. The width is written into the card's existing params object.
     * Any exception is caught and ignored, so steps after a failing call are skipped without an
     * error.
     */
    fun showShortLottieAnimationView()
    {
        if(mLottieAnimationView == null)
        {
            return
        }
        try
        {
            // Images referenced by the animation JSON are resolved from this assets folder.
            mLottieAnimationView.setImageAssetsFolder("flash_order_lightning/")
            mLottieAnimationView.setAnimation("flash_short_matching.json")
            mLottieAnimationView.setRepeatCount(LottieDrawable.INFINITE)
            mLottieAnimationView.playAnimation()
            mLottieAnimationView.setVisibility(View.VISIBLE)
            val params = mCardRootView.getLayoutParams()
            logger.d(
                "showShortLottieAnimationView() 11 layoutParams : $params"
            )
            if(params != null)
            {
                params.width = DisplayUtils.dpToPx(
                    mContext, 197f
                ).toInt()
            }
        } catch (e: java.lang.Exception)
        {
        }
    }

    /**
     * Same as the short variant, but loops the long matching animation and sets a 217dp card
     * width, which is used when two or more players are shown.
     */
    fun showLongLottieAnimationView()
    {
        if(mLottieAnimationView == null)
        {
            return
        }
        try
        {
            mLottieAnimationView.setImageAssetsFolder("flash_order_lightning/")
            mLottieAnimationView.setAnimation("flash_long_matching.json")
            mLottieAnimationView.setRepeatCount(LottieDrawable.INFINITE)
            mLottieAnimationView.playAnimation()
            mLottieAnimationView.setVisibility(View.VISIBLE)
            val params = mCardRootView.getLayoutParams()
            logger.d(
                "showLongLottieAnimationView() 22 layoutParams : $params"
            )
            if(params != null)
            {
                params.width = DisplayUtils.dpToPx(
                    mContext, 217f
                ).toInt()
            }
        } catch (e: java.lang.Exception)
        {
        }
    }

    /**
     * Shows the "matching" group and hides the player info and Lottie views. Replacing the card
     * params with WRAP_CONTENT undoes the fixed width set by the Lottie methods.
     */
    fun showMatchingView()
    {
        logger.d(
            "showMatchingView()"
        )
        if(mMatchingAllView == null)
        { //  : impossible
            return
        }
        mMatchingAllView.setVisibility(View.VISIBLE)
        mUserInfoAllView.setVisibility(View.GONE)
        mLottieAnimationView.setVisibility(View.GONE)
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        mCardRootView.setLayoutParams(params)
    }

    /**
     * Any running rotation is cancelled first. A null or empty list falls back to the matching
     * view. For one player, list[0] is loaded straight into avatar 1. For several players, the
     * last two entries go to avatars 1 and 2, and when there are more than two, the
     * third-from-last goes to avatar 3 and the rotation starts. Example, size 5: index 3 goes to
     * v1, index 4 to v2, index 2 to v3, and the text shows 5.
     */
    fun showPlayerView(flashOrderMatchPlayerList: List<FlashOrderMatchPlayer?>?)
    {
        logger.d(
            "showPlayerView()" + " flashOrderMatchPlayerList \uff1a " +
                    if(flashOrderMatchPlayerList == null) "0" else flashOrderMatchPlayerList.size
        )
        if(mUserAvatar01View == null)
        {
            return
        }
        cancelAnimation()
        var flashOrderMatchPlayer: FlashOrderMatchPlayer?
        var flashOrderUserInfo: FlashOrderUserInfo?
        if(flashOrderMatchPlayerList == null || flashOrderMatchPlayerList.isEmpty())
        {
            showMatchingView()
            return
        }
        mMatchingAllView.setVisibility(View.GONE)
        mUserInfoAllView.setVisibility(View.VISIBLE)
        val size = flashOrderMatchPlayerList.size
        if(size == 1) //: show 1 player
        { //: show shortAnim
            showShortLottieAnimationView()
            // The single-player path loads directly into the view and does not update the cached
            // drawables, so those keep any values from an earlier multi-player call.
            flashOrderMatchPlayer = flashOrderMatchPlayerList[0]
            if(flashOrderMatchPlayer != null)
            {
                flashOrderUserInfo = flashOrderMatchPlayer.userInfo
                if(flashOrderUserInfo != null)
                {
                    try
                    {
                        // A placeholder is shown until the image arrives, and dontAnimate skips
                        // Glide's crossfade.
                        val requestOptions = com.bumptech.glide.request.RequestOptions().placeholder(R.mipmap.flash_order_float_default_avatar_bg)
                            .fitCenter().dontAnimate()
                        com.bumptech.glide.Glide.with(mContext).load(flashOrderUserInfo.avatar)
                            .apply(requestOptions).into(mUserAvatar01View)
                    } catch (e: java.lang.Exception)
                    {
                    }
                }
            }
            mUserAvatar01View.setVisibility(View.VISIBLE)
            mUserAvatar02View.setVisibility(View.GONE)
            mUserAvatar03View.setVisibility(View.GONE)
            // Both branches render the same string resource with a bold "1"; which helper turns
            // the HTML into text depends on whether the SDK is at least N.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            {
                val text = ResourceUtil.getString(
                    R.string.flash_order_float_view_content_str, "<font>" +
                            "<b>1</b> " +
                            "</font>"
                )
                mFloatTextView.setText(
                    k_2.d(
                        text
                    )
                )
            } else
            {
                HtmlTextFormatter.setHtmlText(
                    R.string.flash_order_float_view_content_str, arrayOf<Any>(
                        "<font>" +
                                "<b>1</b> " +
                                "</font>"
                    ), mFloatTextView
                )
            }
        } else if(size > 1) //:: show top 2 player .
        {
            //: show longAnim
            showLongLottieAnimationView()
            // Only the last players in the list are shown: size - 2 goes to the first slot and
            // size - 1 to the second.
            flashOrderMatchPlayer = flashOrderMatchPlayerList[size - 2]
            if(flashOrderMatchPlayer != null)
            {
                flashOrderUserInfo = flashOrderMatchPlayer.userInfo
                if(flashOrderUserInfo != null)
                {
                    try
                    {
                        val requestOptions = com.bumptech.glide.request.RequestOptions().placeholder(R.mipmap.flash_order_float_default_avatar_bg)
                            .fitCenter().dontAnimate()
                        val requestBuilder =
                            com.bumptech.glide.Glide.with(mContext).load(flashOrderUserInfo.avatar)
                                .apply(requestOptions)
                        // A CustomTarget is used instead of into(view) so that the loaded drawable
                        // is also cached for the rotation. Loads finish asynchronously, so the
                        // cache may fill after startAnimation has begun, and the stages skip null
                        // entries.
                        requestBuilder.into(object : com.bumptech.glide.request.target.CustomTarget<Drawable?>()
                        {
                            override fun onResourceReady(
                                drawable: Drawable,
                                transition: com.bumptech.glide.request.transition.Transition<in Drawable?>?
                            )
                            {
                                mAvatarDrawable01 = drawable
                                if(mUserAvatar01View != null)
                                {
                                    mUserAvatar01View.setImageDrawable(drawable)
                                }
                            }

                            // Nothing is released when Glide clears the load, so the cached
                            // drawable and the image on the view both stay in place.
                            override fun onLoadCleared(placeholder: Drawable?)
                            {
                            }
                        })
                    } catch (e: java.lang.Exception)
                    {
                    }
                }
            }
            flashOrderMatchPlayer = flashOrderMatchPlayerList[size - 1]
            if(flashOrderMatchPlayer != null)
            {
                flashOrderUserInfo = flashOrderMatchPlayer.userInfo
                if(flashOrderUserInfo != null)
                {
                    try
                    {
                        val requestOptions = com.bumptech.glide.request.RequestOptions().placeholder(R.mipmap.flash_order_float_default_avatar_bg)
                            .fitCenter().dontAnimate()
                        val requestBuilder =
                            com.bumptech.glide.Glide.with(mContext).load(flashOrderUserInfo.avatar)
                                .apply(requestOptions)
                        requestBuilder.into(object : com.bumptech.glide.request.target.CustomTarget<Drawable?>()
                        {
                            override fun onResourceReady(
                                drawable: Drawable,
                                transition: com.bumptech.glide.request.transition.Transition<in Drawable?>?
                            )
                            {
                                mAvatarDrawable02 = drawable
                                if(mUserAvatar02View != null)
                                {
                                    mUserAvatar02View.setImageDrawable(drawable)
                                }
                            }

                            override fun onLoadCleared(placeholder: Drawable?)
                            {
                            }
                        })
                    } catch (e: java.lang.Exception)
                    {
                    }
                }
            }
            mUserAvatar01View.setVisibility(View.VISIBLE)
            mUserAvatar02View.setVisibility(View.VISIBLE)
            // Bold count markup for the text, e.g. size 4 gives "<font><b>4</b> </font>".
            val num = "<font><b>$size</b> </font>"
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            {
                val text = ResourceUtil.getString(
                    R.string.flash_order_float_view_content_str, num
                )
                mFloatTextView.setText(
                    k_2.d(text)
                )
            } else
            {
                HtmlTextFormatter.setHtmlText(
                    R.string.flash_order_float_view_content_str, arrayOf<Any>(
                        num
                    ), mFloatTextView
                )
            }
            // Only with three or more players is there a third avatar, and the rotation needs all
            // three views.
            if(size > 2)
            {
                flashOrderMatchPlayer = flashOrderMatchPlayerList[size - 3]
                if(flashOrderMatchPlayer != null)
                {
                    flashOrderUserInfo = flashOrderMatchPlayer.userInfo
                    if(flashOrderUserInfo != null)
                    {
                        try
                        {
                            val requestOptions = com.bumptech.glide.request.RequestOptions().placeholder(R.mipmap.flash_order_float_default_avatar_bg)
                                .fitCenter().dontAnimate()
                            val requestBuilder =
                                com.bumptech.glide.Glide.with(mContext)
                                    .load(flashOrderUserInfo.avatar).apply(requestOptions)
                            requestBuilder.into(object : com.bumptech.glide.request.target.CustomTarget<Drawable?>()
                            {
                                override fun onResourceReady(
                                    drawable: Drawable,
                                    transition: com.bumptech.glide.request.transition.Transition<in Drawable?>?
                                )
                                {
                                    mAvatarDrawable03 = drawable
                                    if(mUserAvatar03View != null)
                                    {
                                        mUserAvatar03View.setImageDrawable(drawable)
                                    }
                                }

                                override fun onLoadCleared(placeholder: Drawable?)
                                {
                                }
                            })
                        } catch (e: java.lang.Exception)
                        {
                        }
                    }
                }
                // Made visible before the rotation starts, because stage callbacks write into
                // avatar 3 on every cycle.
                mUserAvatar03View.setVisibility(View.VISIBLE)
                startAnimation()
            } else //:: size = 2
            {
                // With exactly two players there is no rotation, and avatars 1 and 2 keep the last
                // two players' images.
                mUserAvatar03View.setVisibility(View.GONE)
                //: no animation , show this two audio
            }
        }
    }

    companion object
    {
        private val logger = CaldetiaLog("FlashFloatView")
        @JvmField
        var isInFlashOrder = false
    }
}
