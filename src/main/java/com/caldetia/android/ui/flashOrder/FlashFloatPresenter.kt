/*
 * Decides whether the flash-order float should appear and keeps it in step with the server's match
 * state. checkWhetherShow chains two requests: the entry status, then the match state. Only an
 * in-progress match reaches refreshMatchResult, which loads players into both the overlay
 * FlashFloatView and the activity's in-app MainFlashFloatView. Every null response, null payload
 * or failure along that chain ends in onHideFlashFloatEvent, which hides both views. EventBus
 * events trigger refresh, hide, ban and cancel handling, so onCreate (which registers) and
 * onDestroy (which dismisses and unregisters) must bracket the presenter's use.
 */
package com.caldetia.android.ui.flashOrder

import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.response.single.ApiCallback
import app.response.single.ApiRequest
import com.caldetia.android.MainActivity
import com.caldetia.android.MyApplication
import com.caldetia.android.data.model.FlashOrderEnter
import com.caldetia.android.data.model.FlashOrderSearchMatchState
import com.caldetia.android.data.remote.FlashOrderMatchData
import com.caldetia.android.data.remote.HttpResponse
import com.caldetia.android.event.FlashOrderBannedEvent
import com.caldetia.android.event.FlashOrderCancelMatchEvent
import com.caldetia.android.event.FlashOrderGrabEvent
import com.caldetia.android.event.HideFlashFloatEvent
import com.caldetia.android.event.ShowFlashFloatEvent
import com.caldetia.android.ui.flashOrder.view.FlashFloatView
import com.caldetia.android.ui.flashOrder.view.MainFlashFloatView
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.network.javaCompat.ApiRequestCompatHelper
import com.caldetia.android.ui.utils.CommonDialog
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.CaldetiaLog
import com.caldetia.android.ui.utils.setVisible
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The activity reference is nullable and replaceable through setActivity, so most paths check it
 * for null, finishing or destroyed before use.
 */
class FlashFloatPresenter(private var mActivity: MainActivity?) {

    companion object {

        private val logger = CaldetiaLog("FlashFloatPresenter")

    }


    /**
     * Null until floatingView is first read; onDestroy sets it back to null so the next read
     * builds a new view.
     */
    private var mFloatingView: FlashFloatView? = null

    /**
     * Lazily builds the overlay from mActivity on first read, so mActivity must be non-null at
     * that moment or the !! throws.
     */
    private val floatingView: FlashFloatView
        get() {
            if (mFloatingView == null) {
                mFloatingView = FlashFloatView(mActivity!!)
            }
            return mFloatingView!!
        }

    /**
     * Runs the whole show decision asynchronously; nothing is shown until both nested requests
     * succeed.
     */
    fun checkWhetherShow() {
        ApiRequestCompatHelper.instance
            .sendHttpRequest(object : ApiRequest<FlashOrderEnter> {
                override suspend  fun getApiService(): HttpResponse<FlashOrderEnter>? {
                    return ApiClient.apiServiceV2.fetchFlashOrderEnter().await()
                }
            }, object : ApiCallback<FlashOrderEnter>() {
                override fun onResponse(response: HttpResponse<FlashOrderEnter>?) {
                    if (response == null) {
                        onHideFlashFloatEvent(null)
                        return
                    }
                    // The match-state request is sent only when the server reports flash orders
                    // open and a user is logged in; otherwise both views are hidden.
                    if (response.data?.isFlashOrderOpen() == true && CurrentUserHelper.isLogin()) {
                        ApiRequestCompatHelper.instance
                            .sendHttpRequest(object :
                                ApiRequest<FlashOrderSearchMatchState> {
                                override suspend  fun getApiService(): HttpResponse<FlashOrderSearchMatchState>? {
                                    return ApiClient.apiServiceV2.fetchMatchState().await()
                                }
                            }, object : ApiCallback<FlashOrderSearchMatchState>() {
                                override fun onResponse(response: HttpResponse<FlashOrderSearchMatchState>?) {
                                    if (response == null) {
                                        onHideFlashFloatEvent(null)
                                        return
                                    }
                                    val state = response.data
                                    if (state == null) {
                                        onHideFlashFloatEvent(null)
                                        return
                                    }
                                    val matchInfo = state.matchInfo
                                    // An active match shows the float (isShowFloat = true); a
                                    // missing matchInfo or a finished match hides it.
                                    if (matchInfo != null && matchInfo.isMatching) {
                                        refreshMatchResult(true)
                                    } else {
                                        onHideFlashFloatEvent(null)
                                    }
                                }

                                override fun onFailure() {
                                    onHideFlashFloatEvent(null)
                                }
                            })
                    } else {
                        onHideFlashFloatEvent(null)
                    }
                }

                override fun onFailure() {
                    onHideFlashFloatEvent(null)
                }
            })
    }

    /**
     * Dismisses without clearing the field, so a later floatingView read reuses the same instance.
     */
    fun hideFloatingView() {
        if (mFloatingView != null) {

            mFloatingView!!.dismiss()
        }
    }

    /**
     * Reports false when no overlay has ever been created.
     */
    val isFloatingViewShow: Boolean
        get() = if (mFloatingView != null) {

            mFloatingView!!.isShow()
        } else false



    /**
     * The isRegistered check keeps a repeated onCreate from registering twice, which EventBus
     * rejects with an exception.
     */
    fun onCreate() {
        logger.d("onCreate()")
        checkWhetherShow()

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Clearing the field after dismiss makes the next show build a view bound to whatever activity
     * is current then.
     */
    fun onDestroy() {
        if (mFloatingView != null) {
            mFloatingView!!.dismiss()
            mFloatingView = null
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Only swaps the reference; an overlay already built keeps the activity it was created with.
     */
    fun setActivity(mainActivity: MainActivity) {
        mActivity = mainActivity
    }

    fun showFloatingView() {
        floatingView.show()
    }

    fun startFlashOrderActivity() {
        floatingView.jumpHome()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowFlashFloatEvent(event: ShowFlashFloatEvent) {
        checkWhetherShow()
    }

    /**
     * The parameter is nullable because the request callbacks call this handler directly with null
     * to hide both views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHideFlashFloatEvent(event: HideFlashFloatEvent?) {
        hideFloatingView()
        if (mActivity != null) {
            mActivity!!.hideFlashFloatView()
        }
    }

    /**
     * With true, called from checkWhetherShow, it also makes a view visible; with false, from the
     * grab event, it only refreshes the player lists.
     */
    fun refreshMatchResult(isShowFloat: Boolean) {
        ApiRequestCompatHelper.instance
            .sendHttpRequest(object : ApiRequest<FlashOrderMatchData> {
                override suspend fun getApiService(): HttpResponse<FlashOrderMatchData>? {
                    return ApiClient.apiServiceV2.fetchFlashOrderMatchPlayers().await()
                }
            }, object : ApiCallback<FlashOrderMatchData>() {
                override fun onResponse(response: HttpResponse<FlashOrderMatchData>?) {
                    if (response == null) {
                        onHideFlashFloatEvent(null)
                        return
                    }
                    val flashOrderMatchModel = response.data
                    if (flashOrderMatchModel == null) {
                        onHideFlashFloatEvent(null)
                        return
                    }
                    val players = flashOrderMatchModel.players
                    // Reading floatingView creates the overlay here even when isShowFloat is
                    // false, so it always holds the latest players.
                    val view = floatingView
                    view.showPlayerView(players)
                    if (mActivity != null && !mActivity!!.isFinishing && !mActivity!!.isDestroyed) {
                        mActivity!!.initMainFlashFloatView()
                        val mainView: MainFlashFloatView? = mActivity!!.mainFlashFloatView
                        mainView?.showPlayerView(players)
                    }
                    if (isShowFloat) {
                        // Overlay permission checks exist from API 23 onward; on older versions
                        // the overlay is shown without asking.
                        if (Build.VERSION.SDK_INT >= 23) {
                            if (Settings.canDrawOverlays(mActivity!!)) {

                                showFloatingView()
                            } else {
                                // Without overlay permission, show the in-app float view instead
                                if (mActivity != null && !mActivity!!.isFinishing && !mActivity!!.isDestroyed) {
                                    FlashFloatView.isInFlashOrder = true
                                    mActivity!!.initMainFlashFloatView()
                                    val mainView: MainFlashFloatView? = mActivity!!.mainFlashFloatView
                                    mainView?.setVisible(true)
                                }
                            }
                        } else {

                            showFloatingView()
                        }
                    }
                }
            })

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFlashOrderGrabEvent(event: FlashOrderGrabEvent?) {
        // Only refreshes the players shown in the views; it does not change whether they are
        // visible.
        refreshMatchResult(false)
    }

    /**
     * Both views are hidden only if one of them was visible; the tip goes to the current
     * foreground activity, which may differ from mActivity, and appears only when the message is
     * non-empty and that activity is a FragmentActivity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFlashOrderBanned(event: FlashOrderBannedEvent) {
        // React only while either the overlay or the in-app float view is visible
        if (mFloatingView?.isShow() == true || mActivity != null && !mActivity!!.isFinishing && !mActivity!!.isDestroyed && mActivity!!.mainFlashFloatView?.visibility == View.VISIBLE) {
            hideFloatingView()
            if (mActivity != null) {
                mActivity!!.hideFlashFloatView()

                if (!TextUtils.isEmpty(event.msg)) {
                    val fragmentActivity = MyApplication.appForegroundTracker.currentActivity
                    if (fragmentActivity is FragmentActivity) {
                        CommonDialog.showTip(fragmentActivity.supportFragmentManager,
                            event.msg, null)
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFlashOrderCancelMatchEvent(event: FlashOrderCancelMatchEvent?) {
        if (mFloatingView?.isShow() == true || mActivity != null && !mActivity!!.isFinishing && !mActivity!!.isDestroyed && mActivity!!.mainFlashFloatView?.visibility == View.VISIBLE) {

            if (mActivity != null) {
                mActivity!!.showFlashOrderCancelDialog()
            }
        }
        hideFloatingView()
        if (mActivity != null) {
            mActivity!!.hideFlashFloatView()
        }
    }

}
