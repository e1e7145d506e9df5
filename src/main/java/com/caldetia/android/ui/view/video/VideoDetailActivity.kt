/*
 * Plays one video in a full-screen player. The URL and author id come from saved state when the
 * activity is recreated, or from the launch extras otherwise. The player is set up and started
 * only when the URL is non-empty, and the lifecycle callbacks pause, resume and release it. The
 * same two keys are used by the launcher, by onCreate and by onSaveInstanceState.
 */
package com.caldetia.android.ui.view.video

import android.content.Intent
import android.content.Context
import android.os.Bundle
import android.view.View
import com.caldetia.android.R
import com.caldetia.android.databinding.ActivitySimpleVideoBinding
import com.caldetia.android.test.developer.ActionClickListener3
import com.caldetia.android.ui.moment.video.SimpleVideoPlayer
import com.caldetia.android.ui.view.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import app.ui.logging.VideoDetailWebLogger

class VideoDetailActivity : BaseActivity() {
    companion object {
        /**
         * Used both as the play position and as the show type set on start and resume; onPause
         * switches the show type to 4 instead.
         */
        const val DEFAULT_STATE = 0

        /**
         * Plays the video at url full screen; authorId names the moment's author.
         */
        @JvmStatic
        fun startVideoDetailActivity(context: Context, url: String?, authorId: String?) {
            context.startActivity(Intent(context, VideoDetailActivity::class.java).apply {
                // These keys must match the ones read in onCreate and saved in
                // onSaveInstanceState; a null url leaves hasUrl false, so nothing plays.
                putExtra("param_url", url)
                putExtra("PARAM_MOMENT_AUTHORID", authorId)
            })
        }
    }

  override fun getStateBarSpaceView(): View = viewBinding.spaceView

  override fun initImmersionBar() {
    ImmersionBar.with(this).apply {
      transparentStatusBar()
      navigationBarColor(R.color.transparent)
      navigationBarDarkIcon(false)
      statusBarDarkFont(false)
      init()
    }
  }

  lateinit var viewBinding: ActivitySimpleVideoBinding
  var videoUrl: String? = null
  var authorId: String? = null

  val hasUrl: Boolean
    get() = !videoUrl.isNullOrEmpty()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Saved state wins over intent extras, so a recreated activity keeps the values it saved
    // instead of reading the launch intent again.
    if (savedInstanceState != null) {
      videoUrl = savedInstanceState.getString("param_url")
      authorId = savedInstanceState.getString("PARAM_MOMENT_AUTHORID")
    } else {
      intent?.extras?.let {
        videoUrl = it.getString("param_url")
        authorId = it.getString("PARAM_MOMENT_AUTHORID")
      }
    }

    viewBinding = ActivitySimpleVideoBinding.inflate(layoutInflater)
    setContentViewCustom(viewBinding.root)

    viewBinding.coverImage.setOnClickListener(
      ActionClickListener3(this, 12)
    )

    if (hasUrl) {
      GSYVideoOptionBuilder()
        .setIsTouchWiget(false)
        .setUrl("file://$videoUrl")
        .setCacheWithPlay(false)
        .setRotateViewAuto(false)
        .setLooping(true)
        .setLockLand(false)
        .setPlayTag("VideoDetailActivity")
        .setShowFullAnimation(false)
        .setNeedLockFull(false)
        .setPlayPosition(DEFAULT_STATE)
        .setNeedShowWifiTip(false)
        .setVideoAllCallBack(VideoDetailWebLogger(this))
        .build(viewBinding.videoPlayer)
      GSYVideoType.setShowType(DEFAULT_STATE)
      viewBinding.videoPlayer.startPlayLogic()
    }

  }

  override fun onDestroy() {
    // This runs whether or not a URL was given, because viewBinding is always inflated in onCreate
    // before onDestroy can be called.
    viewBinding.videoPlayer.currentPlayer.release()
    super.onDestroy()
  }

  override fun onPause() {
    super.onPause()
    if (hasUrl) {
      viewBinding.videoPlayer.currentPlayer.onVideoPause()
      GSYVideoType.setShowType(4)
    }
  }

  override fun onResume() {
    super.onResume()
    if (hasUrl) {
      GSYVideoType.setShowType(DEFAULT_STATE)
      viewBinding.videoPlayer.getCurrentPlayer().onVideoResume()
    }
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    // Null values are skipped, so a restore reads null and hasUrl stays false.
    videoUrl?.let { outState.putString("param_url", it) }
    authorId?.let { outState.putString("PARAM_MOMENT_AUTHORID", it) }
  }
}
