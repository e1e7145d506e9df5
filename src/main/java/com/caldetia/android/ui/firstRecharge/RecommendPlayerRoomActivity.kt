/*
 * Shows a swipeable gallery of recommended voice-room cards taken from the launching intent, lets
 * the user preview each host's audio clip, and enters the selected room. onCreate reads the cards,
 * wires the banner, the adapter and the click listeners, then sets the first selection. Page
 * changes, card taps, back and enter actions all go through stopVoicePlayback, which resets the
 * shared exoPlayer, countDownTimer and currentPlayer. Playback state is stored on the
 * RecommendRoomPlayer objects themselves (voicePlayState, countDownSeconds), and the adapter picks
 * it up when every item is rebound with payload 1.
 */
package com.caldetia.android.ui.firstRecharge

import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.addCallback
import com.caldetia.android.MyApplication
import com.caldetia.android.R
import com.caldetia.android.data.model.LoginVoiceRoomData
import com.caldetia.android.data.model.RecommendPlayerRoomCard
import com.caldetia.android.data.model.RecommendPlayerRoomMessage
import com.caldetia.android.data.model.RecommendRoomPlayer
import com.caldetia.android.databinding.ActivityRecommendPlayerRoomBinding
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.utils.Constant
import com.caldetia.android.ui.utils.DeviceUtil
import com.caldetia.android.ui.utils.ExoPlayerUtils
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.view.BaseActivity
import com.caldetia.android.ui.voiceRoom.VoiceRoomHelper
import com.google.android.exoplayer2.SimpleExoPlayer
import com.gyf.immersionbar.ImmersionBar
import com.youth.banner.listener.OnPageChangeListener
import com.youth.banner.transformer.AlphaPageTransformer

class RecommendPlayerRoomActivity : BaseActivity() {

    private lateinit var binding: ActivityRecommendPlayerRoomBinding
    lateinit var adapter: RecommendRoomPlayerAdapter
    var countDownTimer: VoiceCountDownTimer? = null
    var currentPlayer: RecommendRoomPlayer? = null

    /**
     * Built on first access; onDestroy calls release on it, so the player is created there even if
     * no clip was ever played.
     */
    private val exoPlayer by lazy {
        val builder = SimpleExoPlayer.Builder(MyApplication.appContext!!)
        builder.build().apply {
            this.addListener(RecommendPlayerStateListener(this@RecommendPlayerRoomActivity))
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).transparentStatusBar().transparentNavigationBar()
            .navigationBarDarkIcon(false).statusBarDarkFont(false).init()
    }

    /**
     * A gender of 1 picks electronic_music_room_1; any other value, including a null player, picks
     * electronic_music_room_2, and that text is formatted into the hint.
     */
    private fun updateGenderHint(player: RecommendRoomPlayer?){
        binding.tvHint.text = getLitaString(
            R.string.small_recharge_three_more_hot_female,
            getLitaString(
                if (player?.gender == 1) R.string.electronic_music_room_1
                else R.string.electronic_music_room_2
            )
        )
    }

    /**
     * Banner currentItem is mapped through getRealPosition before reading the card. The activity
     * finishes only in onLoginSuccess, so if login does not succeed the gallery stays open with
     * audio already stopped.
     */
    private fun enterRoom() {
        stopVoicePlayback()

        val index = adapter.getRealPosition(binding.banner.currentItem)
        val card = adapter.getData(index)

        trackRoomPopClick("enter_room", index, card)

        VoiceRoomHelper.getInstance().startVoiceRoom(
            this,
            this,
            supportFragmentManager,
            card.roomId,
            "small_recharge_pop",
            isShowLotteryDialog = false,
            loadingListener = this,
            listener = object : VoiceRoomHelper.LoginListener{
                override fun onLoginSuccess(roomData: LoginVoiceRoomData) {
                    finish()
                }

                override fun onLoginFinished() {

                }
            },
            followId = card.player?.userId
        )
    }

    /**
     * Clears the play state on the player object that was playing, then rebinds every item with
     * payload 1 so no card still shows a playing or countdown state; currentPlayer must be read
     * before it is nulled.
     */
    fun stopVoicePlayback() {
        exoPlayer.stop()

        countDownTimer?.cancel()
        countDownTimer = null

        currentPlayer?.apply {
            voicePlayState = null
            countDownSeconds = null
        }
        currentPlayer = null

        adapter.notifyItemRangeChanged(0, adapter.itemCount, 1)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On API 26 (O) the requested orientation is left as it is; on every other version it is
        // set to unspecified.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }

        binding = ActivityRecommendPlayerRoomBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initImmersionBar()

        // With no data or an empty card list the activity finishes before the adapter is assigned,
        // which is why onDestroy checks isInitialized.
        val data = intent.getParcelableExtra<RecommendPlayerRoomMessage>("data")
        val items = data?.cards

        if (items.isNullOrEmpty()){
            finish()
            return
        }

        // 拦截系统返回键
        onBackPressedDispatcher.addCallback {  }

        // Only the type of the first card is logged for the page show.
        trackPageShow(items.firstOrNull())

        //列表
        adapter = RecommendRoomPlayerAdapter(items)

        //按系统语言设置图片
        binding.ivTitle.setImageResource(
            when (DeviceUtil.getDeviceLanguage()) {
                "zh" -> R.mipmap.small_recharge_room_zh
                "in" -> R.mipmap.small_recharge_room_in
                "th" -> R.mipmap.small_recharge_room_th
                "vi" -> R.mipmap.small_recharge_room_vi
                "ms" -> R.mipmap.small_recharge_room_ms
                "ko" -> R.mipmap.small_recharge_room_ko
                else -> R.mipmap.small_recharge_room_en
            }
        )

        //返回
        binding.ivBack.setOnClickListener {
            stopVoicePlayback()
            finish()
        }
        //提示：点击进入房间
        binding.tvHint.setOnClickListener {
            enterRoom()
        }
        //banner
        binding.banner.apply {
            setAdapter(this@RecommendPlayerRoomActivity.adapter)
            addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // Order matters: the new selection is stored and repainted, logged, the hint is
                // updated, and the audio is stopped last, so the card that was playing is reset in
                // the final repaint.
                override fun onPageSelected(position: Int) {
                    this@RecommendPlayerRoomActivity.adapter.selectedPosition = position
                    this@RecommendPlayerRoomActivity.adapter.notifyItemRangeChanged(
                        0,
                        this@RecommendPlayerRoomActivity.adapter.itemCount,
                        1
                    )

                    val card = this@RecommendPlayerRoomActivity.adapter.getData(position)
                    trackRoomPopClick("switch_anchor", position, card)

                    updateGenderHint(card?.player)

                    stopVoicePlayback()
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
            setBannerGalleryEffect(50, 16, 0.875f)
            addPageTransformer(AlphaPageTransformer(0.6f))
        }

        //初始化
        val index = adapter.getRealPosition(binding.banner.currentItem)
        // Initial selection uses the banner's current item mapped to a real data index, the same
        // mapping enterRoom uses.
        adapter.selectedPosition = index
        adapter.notifyItemRangeChanged(0, adapter.itemCount, 1)
        updateGenderHint(adapter.getData(index).player)

        adapter.listener = object : RecommendRoomPlayerAdapter.RecommendRoomPlayerListener {
            /**
             * 点击卡片：当前项进入房间，否则切换到该项
             */
            override fun onCardAction(item: RecommendPlayerRoomCard, position: Int) {
                // Tapping the centred card enters its room; tapping a neighbouring card only
                // scrolls it into the centre, which then triggers onPageSelected.
                if (position == binding.banner.currentItem) {
                    enterRoom()
                } else {
                    binding.banner.setCurrentItem(position, true)
                }

            }

            override fun onCardClick(item: RecommendPlayerRoomCard, position: Int) {
                val player = item.player
                // Cards whose player has no audio ignore taps. Tapping the playing card stops it;
                // tapping any other card first stops whatever was playing (clearing
                // currentPlayer), then marks this player as playing.
                if (player?.hasAudio() == true) {
                    trackRoomPopClick("play_voice", position, item)

                    if (player.voicePlayState == Constant.VoicePlayState.PLAYING) {
                        stopVoicePlayback()
                    } else {
                        stopVoicePlayback()

                        currentPlayer = player

                        player.voicePlayState = Constant.VoicePlayState.PLAYING

                        val mediaSource = ExoPlayerUtils.buildMediaSource(
                            Uri.parse(
                                player.audioUrl
                            )
                        )
                        // playWhenReady is set before prepare so the clip starts as soon as it is
                        // buffered, and seekTo(0, 0) makes each tap restart from the beginning.
                        exoPlayer.playWhenReady = true
                        exoPlayer.seekTo(0, 0)
                        exoPlayer.prepare(mediaSource)
                    }

                    // Repaints all cards so the old and the new play state are both shown.
                    adapter.notifyItemRangeChanged(0, adapter.itemCount, 1)
                }
            }
        }

    }

    /**
     * 弹窗点击打点
     */
    private fun trackRoomPopClick(action:String, position: Int?, card: RecommendPlayerRoomCard?) {
        // Rank is 1-based: position 2 is logged as "3". A null position yields the text "null",
        // because toString is called on the null result.
        LoggerUtils.trackRoomPopClick(
            anchorRank = position?.inc().toString(),
            action = action,
            anchorRelation = card?.relation,
            anchorGender = when (card?.player?.gender) {
                // Gender codes map 1 to male and 2 to female; anything else, or a missing card or
                // player, is logged as an empty string.
                1 -> "male"
                2 -> "female"
                else -> ""
            }
        )
    }

    private fun trackPageShow(card: RecommendPlayerRoomCard?) {
        // Passes the card type through unchanged; a null card gives a null type.
        LoggerUtils.trackRoomPopShow(card?.type)
    }

    override fun onDestroy() {
        // Playback is stopped only if onCreate got far enough to create the adapter, since
        // stopVoicePlayback repaints through it.
        if (::adapter.isInitialized) stopVoicePlayback()
        exoPlayer.release()
        super.onDestroy()
    }

}
