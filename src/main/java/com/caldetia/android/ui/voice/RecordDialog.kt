/*
 * Shows a dialog that records microphone audio for up to 60 seconds into a new file, and holds a
 * MediaPlayer for playback. RecordLauncher asks for recording and read permissions first.
 * RecordPermissionCallback creates the dialog and attaches saveListener only after those
 * permissions are granted. Inside the dialog, `state` drives the UI through updateState.
 * startRecording creates the MediaRecorder and a tick timer. stopRecording tears both down and
 * moves to SUSPEND, or to STAY if stopping fails. The recorder, the player and both timers are
 * shared fields that onDestroyView releases or cancels.
 */
package com.caldetia.android.ui.voice

import com.caldetia.android.R
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.caldetia.android.data.model.VoiceBean
import com.caldetia.android.databinding.DialogRecordBinding
import com.caldetia.android.test.developer.SwitchClickListener
import com.caldetia.android.ui.dashboard.DashboardClickListener
import com.caldetia.android.ui.editProfile.ActionClickListener
import com.caldetia.android.ui.editProfile.EditAudioActivity
import com.caldetia.android.ui.editProfile.MediaCompletionListener
import com.caldetia.android.ui.utils.FileUtils
import com.caldetia.android.ui.utils.PermissionHelper
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.utils.dip
import com.caldetia.android.ui.utils.getLitaColor
import com.caldetia.android.ui.utils.screenWidthPx
import com.caldetia.android.ui.view.BaseDialogFragment
import app.ui.audio.ViewClickDispatcher
import app.ui.voice.RecordCountdownTimer
import app.ui.voice.RecordPreparedListener
import app.ui.voice.RecordTickTimer
import java.io.File
import java.io.IOException
import kotlin.jvm.internal.Ref

class RecordDialog : BaseDialogFragment() {

    /**
     * Inflated in getRootView, so updateState and the click wiring must not run before the view
     * exists.
     */
    lateinit var binding: DialogRecordBinding

    companion object {
        const val DEFAULT_INDEX = 0

    }

    /**
     * Non-null only from startRecording until stopRecording or onDestroyView releases it.
     */
    var recorder: MediaRecorder? = null
    /**
     * Set by RecordPermissionCallback right after construction; it receives this dialog and a
     * VoiceBean.
     */
    var saveListener: ((dialog: RecordDialog, bean: VoiceBean) -> Unit)? = null

    var recordTimer: RecordTickTimer? = null
    /**
     * Cancelled and cleared in onDestroyView together with recordTimer.
     */
    var playbackTimer: RecordCountdownTimer? = null

    // 当前录音文件地址
    var audioUri: String? = null
    // 录音累计时长（秒）
    var elapsedSeconds = 0
    // 录音最大时长（秒）
    val maxDurationSeconds = 60
    // 当前录音状态
    var state: EditAudioActivity.AudioState = EditAudioActivity.AudioState.STAY
    // 回放录音所用的播放器
    val player = MediaPlayer()

    object RecordLauncher {
        @JvmStatic
        fun show(
            activity: FragmentActivity?,
            fragmentManager: FragmentManager,
            onSaveRecordListener: (dialog: RecordDialog, bean: VoiceBean) -> Unit
        ) {
            // Without an activity there is nothing to request permissions from, so the call
            // returns without showing anything.
            if (activity == null) return
            val specify = PermissionHelper.requestRecordingAndRead()
            specify.rationale(androidx.media3.common.text.b_2(5))
            // fragmentManager becomes the callback's dialogManager, where the dialog is later
            // shown; the activity's supportFragmentManager goes to PermissionCallback itself.
            specify.callback(RecordPermissionCallback(
                activity,
                fragmentManager,
                onSaveRecordListener,
                activity.supportFragmentManager
            ))
            specify.request() // 请求录音及读取权限
        }
    }
    /**
     * 根据录音状态切换图标、提示与按钮
     */
    fun updateState(input: EditAudioActivity.AudioState) {
        // The state is stored before any view is touched, so it changes even when the else branch
        // leaves the UI as it is.
        state = input
        when (state) {
            EditAudioActivity.AudioState.STAY -> {
                // Only STAY resets the time text. RECORDING and SUSPEND show
                // formatTime(elapsedSeconds), e.g. 7 becomes 00:07. PLAYING keeps whatever text
                // was shown last.
                binding.tvTime.text = "00:00"
                binding.ivRecord.setImageResource(R.drawable.ic_record_dialog_iv_record_2)
                binding.tvTip.visibility = View.VISIBLE
                binding.tvTip.setText(R.string.click_to_record_button)
                binding.tvConfirm.isEnabled = false
                binding.tvConfirm.setTextColor("".getLitaColor())
                binding.tvRerecord.visibility = View.GONE
            }
            EditAudioActivity.AudioState.RECORDING -> {
                binding.ivRecord.setImageResource(R.drawable.ic_record_dialog_iv_record_3)
                binding.tvTip.visibility = View.VISIBLE
                binding.tvTip.setText(R.string.recording_tip)
                binding.tvConfirm.isEnabled = false
                binding.tvConfirm.setTextColor("".getLitaColor())
                binding.tvRerecord.visibility = View.GONE
                binding.tvTime.text = formatTime(elapsedSeconds)
            }
            EditAudioActivity.AudioState.SUSPEND -> {
                binding.ivRecord.setImageResource(R.drawable.ic_record_dialog_iv_record)
                binding.tvTip.visibility = View.GONE
                // Confirm is enabled and Rerecord is visible only in SUSPEND and PLAYING.
                binding.tvConfirm.isEnabled = true
                binding.tvConfirm.setTextColor(ResourceUtil.getColor(R.color.purple_selected))
                binding.tvRerecord.visibility = View.VISIBLE
                binding.tvTime.text = formatTime(elapsedSeconds)
            }
            EditAudioActivity.AudioState.PLAYING -> {
                binding.ivRecord.setImageResource(R.drawable.ic_record_dialog_iv_record_3)
                binding.tvTip.visibility = View.GONE
                binding.tvConfirm.isEnabled = true
                binding.tvConfirm.setTextColor(ResourceUtil.getColor(R.color.purple_selected))
                binding.tvRerecord.visibility = View.VISIBLE
            }
            else -> {}
        }
    }
    /**
     * 将秒数格式化为 00:ss
     */
    fun formatTime(seconds: Int): String =
        if (seconds in 0..9) ("00:0$seconds") else "00:$seconds"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 以媒体用途播放录音
        val attrB = AudioAttributes.Builder()
        // Tagging playback as media makes it follow the media volume stream.
        attrB.setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
        attrB.setUsage(AudioAttributes.USAGE_MEDIA)

        // MediaPlayer needs its attributes set before it is prepared, so they are applied once,
        // when the view is created.
        player.setAudioAttributes(attrB.build())

        player.setOnCompletionListener(
            MediaCompletionListener(
                this,
                1
            )
        )
        player.setOnPreparedListener(RecordPreparedListener(this))

        binding.tvCancel.setOnClickListener(DashboardClickListener(this, 11))
        binding.actionView.setOnClickListener(ActionClickListener(this, 12))
        binding.tvRerecord.setOnClickListener(SwitchClickListener(this, 12))
        binding.tvConfirm.setOnClickListener(ViewClickDispatcher(this, 12))
    }
    /**
     * 开始录音，最长录制 [maxDurationSeconds] 秒
     */
    @Throws(IOException::class)
    fun startRecording(
        encoder: Int
    ) {
        // Each call builds a new recorder and replaces whatever the field held.
        recorder = MediaRecorder()
        // The prefix is the current time in milliseconds, and the empty suffix leaves the file
        // without an extension; createTempFile adds random digits so the name is unique within the
        // directory FileUtils returns for DIRECTORY_DCIM.
        val destination = File.createTempFile(
            "${System.currentTimeMillis()}",
            ""
        , File(FileUtils.getAppDataFiles(Environment.DIRECTORY_DCIM).absolutePath))
        // 落文件地址
        val destinationPath = destination.absolutePath
        // 带 file: 前缀的录音地址
        val intermediate = "file:$destinationPath"
        // audioUri is assigned before prepare, so it already names the new file if prepare or
        // start throws.
        audioUri = intermediate
        // MediaRecorder requires this order: source, then format, then encoder and output file,
        // then prepare and start. Calling them out of order throws IllegalStateException.
        recorder?.setAudioSource(MediaRecorder.AudioSource.MIC)
        // API 22 and lower write MPEG_4; newer versions write an AAC_ADTS stream.
        if (Build.VERSION.SDK_INT <= 22) {
            recorder?.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
        } else {
            recorder?.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS)
        }
        recorder?.setAudioEncoder(encoder)
        // 设置输出文件
        recorder?.setOutputFile(destinationPath)
        // 告诉录音控件没毛病可以收音了
        recorder?.prepare()
        recorder?.start()
        // 设置录制的最长时间间隔
        val timerIntervalDps = maxDurationSeconds * 1000L
        // A fresh IntRef starts at 0, so every recording's tick count begins from zero.
        val passedSeconds = Ref.IntRef()
        val timerD = RecordTickTimer(passedSeconds, this, timerIntervalDps)
        recordTimer = timerD
        // The timer is kept in recordTimer so that stopRecording and onDestroyView can cancel it.
        timerD.start()
    }
    /**
     * 停止录音；失败时重置为初始状态
     */
    fun stopRecording() {
        try {
            if (recorder != null) {
                // MediaRecorder.stop throws a RuntimeException when no valid audio was captured,
                // e.g. right after start; that case lands in the catch below.
                recorder?.stop()
            }
            // release frees the native recorder, and nulling the field lets a later startRecording
            // create a new one.
            recorder?.release()
            recorder = null
            recordTimer?.let {
                it.cancel()
                recordTimer = null
            }
            // On success elapsedSeconds is kept, so SUSPEND shows the recorded length.
            updateState(EditAudioActivity.AudioState.SUSPEND)
        } catch (e: Exception) {
            e.printStackTrace()
            recorder?.release()
            recorder = null
            // 录音计时器
            recordTimer?.let {
                it.cancel()
                recordTimer = null
            }
            // A failed stop discards the take: the counter is zeroed, and STAY shows 00:00 with
            // Confirm disabled.
            elapsedSeconds = 0
            updateState(EditAudioActivity.AudioState.STAY)
        }
    }

    override fun getDialogWidth() =
        screenWidthPx() - dip(64)

    override fun getDialogHeight() =
        dip(204)

    override fun getDialogDim(): Float {
        return 0.5f
    }

    /**
     * Taps outside the dialog do not dismiss it.
     */
    override fun isCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DialogRecordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // ============== 释放录音停掉录音机 ==============
        try {
            // The recorder is released without calling stop, and no state change or save happens
            // here.
            recorder?.let {
                it.release()
                recorder = null
            }
            player.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // 播放当前音频的媒体器
        try {
            player.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // 录音计时器
        recordTimer?.let {
            it.cancel()
            recordTimer = null
        }

        // 播放时的播放进度计时器
        playbackTimer?.let {
            it.cancel()
            playbackTimer = null
        }

        // super runs last, after every media object and timer has been dealt with.
        super.onDestroyView()
    }


}
