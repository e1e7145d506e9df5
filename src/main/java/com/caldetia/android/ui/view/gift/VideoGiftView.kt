/*
 * Hosts an alpha-channel video player inside a container from an inflated layout and fetches gift
 * or voice-room car animations for it. attach must run first: it builds a PlayerController whose
 * backing player is chosen by a remote config flag, and it places the alpha view into the
 * container. The start methods download the asset on the IO dispatcher, preferring the lifecycle
 * owner's scope and otherwise the view's own scope. Download results are posted back to the UI
 * thread. The view's own scope exists only while it is attached to a window, and detach releases
 * the controller.
 */
package com.caldetia.android.ui.view.gift

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.media3.exoplayer.source.o

import analytics.AnalyticsLogger

import com.caldetia.android.R
import com.caldetia.android.base.ResultCallback2
import com.caldetia.android.data.model.Gift
import com.caldetia.android.data.model.VoiceRoomCar
import com.caldetia.android.ui.utils.FirebaseRemoteConfigHelper
import com.caldetia.android.ui.utils.download.DownloadUtil
import com.caldetia.android.ui.utils.download.VideoDownloadListener
import com.ss.ugc.android.alpha_player.IMonitor
import com.ss.ugc.android.alpha_player.IPlayerAction
import com.ss.ugc.android.alpha_player.controller.IPlayerController
import com.ss.ugc.android.alpha_player.controller.PlayerController
import com.ss.ugc.android.alpha_player.model.AlphaVideoViewType
import com.ss.ugc.android.alpha_player.model.Configuration

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class VideoGiftView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val videoContainer: RelativeLayout
    private val downloadUtil = DownloadUtil()

    private var scope: CoroutineScope? = null
    /**
     * Holds the flag read in attach and stays 0 before that.
     */
    var mAlphaPlayer = DEFAULT_VALUE
    var playerController: PlayerController? = null

    init {
        LayoutInflater.from(context).inflate(getResourceLayout(), this)
        // The inflated layout must contain video_view, otherwise construction throws.
        videoContainer = findViewById<RelativeLayout>(R.id.video_view)!!
    }

    // Prefers the owner's lifecycle scope, falls back to the view's own scope.
    private fun getLifecycleScope(): CoroutineScope? {
        val owner = findViewTreeLifecycleOwner()
        return if (owner != null) owner.lifecycleScope else scope
    }

    private fun getResourceLayout(): Int {
        return R.layout.view_video_gift
    }

    fun attach(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        playerAction: IPlayerAction,
        monitor: IMonitor,
    ) {
        val config = Configuration(context, lifecycleOwner)
        config.alphaVideoViewType = AlphaVideoViewType.GL_TEXTURE_VIEW
        // A value of 1 selects Media3PlayerImpl, and 0 or any other value falls back to
        // LegacyPlayerImpl.
        mAlphaPlayer = FirebaseRemoteConfigHelper.getInstance().getAlphaPlayer()
        playerController = PlayerController.get(
            config,
            if (mAlphaPlayer == 1) Media3PlayerImpl(context) else LegacyPlayerImpl(context),
        )
        playerController?.setPlayerAction(playerAction)
        playerController?.setMonitor(monitor)
        // The controller's video view lives inside videoContainer, and detach removes it from the
        // same container.
        playerController?.attachAlphaView(videoContainer)
    }

    fun detach() {
        // Nothing to release when attach has not run.
        if (playerController == null) return
        playerController?.detachAlphaView(videoContainer)
        playerController?.release()
        playerController?.detachAlphaView(videoContainer)
    }

    fun startVideoGift(
        gift: Gift,
        callBack: ResultCallback2<Gift?>,
    ) {
        // With no asset URL no download starts, and the failure is reported with an empty message
        // through the callback.
        if (TextUtils.isEmpty(gift.giftAv)) {
            AnalyticsLogger.reportFailure("", callBack)
            return
        }
        val videoDownloadListener: VideoDownloadListener =
            object : VideoDownloadListener {
                override fun onStart() {}
                override fun onProgress(progress: Int) {}
                override fun onFinish(filePath: String?, isSuccess: Boolean) {
                    // The listener may be invoked on the IO thread running the download, so post
                    // hands the result to the view's UI thread before the callback is reached.
                    post(
                        FinishNotifier(
                            filePath,
                            this@VideoGiftView,
                            callBack,
                            gift,
                            isSuccess,
                        ),
                    )
                }

                override fun onFailure(msg: String?) {
                    post(FailureNotifier(0, callBack, msg))
                }
            }
        // When the view has no lifecycle owner and is not attached to a window, both scopes are
        // null and the download is skipped without notifying the callback.
        val scope = getLifecycleScope()
        scope?.let {
            it.launch(Dispatchers.IO) {
                downloadUtil.downloadGiftFile(gift.giftAv, videoDownloadListener, true)
            }
        }
    }


    fun startVoiceRoomCar(
        car: VoiceRoomCar,
        callBack: ResultCallback2<VoiceRoomCar?>,
    ) {
        // Unlike the gift path, an empty URL returns without calling the callback.
        if (TextUtils.isEmpty(car.avUrl)) return
        val videoDownloadListener: VideoDownloadListener =
            object : VideoDownloadListener {
                override fun onStart() {}
                override fun onProgress(progress: Int) {}
                override fun onFinish(filePath: String?, isSuccess: Boolean) {
                    // A null or empty path is dropped, and onFailure below is also empty, so in
                    // these cases the car callback is never invoked.
                    if (TextUtils.isEmpty(filePath)) return
                    post(
                        o(
                            1,
                            filePath,
                            this@VideoGiftView,
                            callBack,
                            car,
                        ),
                    )
                }

                override fun onFailure(msg: String?) {
                }
            }
        val scope = getLifecycleScope()
        scope?.let {
            it.launch(Dispatchers.IO) {
                downloadUtil.downloadGiftFile(car.avUrl, videoDownloadListener, true)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The scope is created once per attachment, so a repeated attach keeps the existing scope.
        // It is used only when no lifecycle owner is found.
        if (scope == null) {
            scope = CoroutineScope(Dispatchers.IO)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling stops downloads launched on this scope, and clearing it lets the next attach
        // create a fresh one. Downloads started on the owner's lifecycle scope are not affected.
        try {
            scope?.apply {
                cancel()
                scope = null
            }
        } catch (_: Exception) {
        }
    }
}
