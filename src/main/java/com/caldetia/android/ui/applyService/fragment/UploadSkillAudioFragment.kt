/*
 * Runs a single tap-to-record, tap-to-play audio control through the six AudioState values. Every
 * change goes through setState: it does the work for the new state, such as starting the recorder,
 * preparing the shared MediaPlayer or cancelling timers. It then rebinds the container and delete
 * click handlers so the next tap leads to the following state, stores the state and notifies
 * stateListener. The player prepares asynchronously and starts itself once prepared, while its
 * completion listener and onPause move playing states to their suspended forms. A recording goes
 * to a temp file whose file: URI becomes audioUri, which PLAYING then plays.
 */
package com.caldetia.android.ui.applyService.fragment

import android.media.AudioAttributes
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.caldetia.android.R
import com.caldetia.android.databinding.FragmentSkillAudioBinding
import com.caldetia.android.ui.utils.FileUtils
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.utils.setVisible
import analytics.FragmentVisibilityTracker
import pagetrack.FragmentPauseResumeTracker
import app.ui.audio.PlaybackTickTimer
import app.ui.audio.RecordCountdownTimer
import java.io.File
import java.io.IOException
import kotlin.jvm.internal.Ref

class UploadSkillAudioFragment : Fragment() {

    enum class AudioState {
        STAY, RECORDING, PLAYING, SUSPEND, RECORDED_PLAYING, RECORDED_SUSPEND
    }

    /**
     * The setter is renamed on the JVM because its default name, setState, would clash with the
     * setState(AudioState) function below, which takes the same parameter type.
     */
    @set:JvmName("setStateValue")
    var state = AudioState.STAY

    var recordTimer: RecordCountdownTimer? = null
    var playTimer: PlaybackTickTimer? = null
    /**
     * Seconds used both for the title text and for the length of each playback tick timer; it
     * falls back to defaultDuration when recording fails.
     */
    var duration = defaultDuration

    var stateListener: ((state: AudioState) -> Unit)? = null
    var audioUri: String = ""
    var recordedPath: String? = null

    /**
     * Created once per fragment instance and released in onDestroy, so it can't be reused after
     * that.
     */
    val player = MediaPlayer()
    var recorder: MediaRecorder? = null


    /**
     * Seconds are never split into minutes: 5 gives "00:05", 42 gives "00:42" and 75 gives
     * "00:75".
     */
    fun formatTime(sec: Int): String =
        if (sec in 0..9) {
            "00:0$sec"
        } else {
            "00:$sec"
        }


    /**
     * Stops only if playback is running, but always resets, returning the player to the idle state
     * so that setDataSource can be called again.
     */
    fun stopPlayer() {
        try {
            if (player.isPlaying) {
                player.stop()
            }
            player.reset()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * MediaRecorder.stop can throw, for example when called right after start. The catch block
     * then still releases the recorder, finishes the timer and resets duration, so no half-open
     * recorder stays referenced.
     */
    fun stopRecording() {
        try {
            recorder?.also {
                it.stop()
                it.release()
                recorder = null
            }
            recordTimer?.also {
                it.onFinish()
                it.cancel()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            recorder?.release()
            recorder = null
            recordTimer?.also {
                it.onFinish()
                it.cancel()
            }
            duration = defaultDuration
        }
    }

    /**
     * Side effects run before this.state is assigned, so within a branch the state field still
     * holds the previous value.
     */
    fun setState(state: AudioState) {
        when (state) {
            AudioState.RECORDING -> {
                // If AAC fails, the DEFAULT encoder is tried next; if that fails too,
                // stopRecording releases whatever recorder startRecording left half-built.
                try {
                    startRecording(MediaRecorder.AudioEncoder.AAC)
                } catch (e: Exception) {
                    // Fall back to the default encoder when AAC can't be used
                    try {
                        startRecording(MediaRecorder.AudioEncoder.DEFAULT)
                    } catch (e: Exception) {
                        stopRecording()
                        duration = defaultDuration
                    }
                }
                binding.iconImage.setImageResource(R.mipmap.ico_audio_recording)
                binding.deleteTv.setVisible(false)
                binding.hintTv.setVisible(true)
                binding.hintTv.text = getLitaString(R.string.lita_record_cancel_click)
                binding.container.setOnClickListener {
                    stopRecording()
                    setState(AudioState.STAY)
                }
            }
            AudioState.RECORDED_PLAYING -> {
                // Throws if recordedPath is null, so this state must only be entered while a path
                // is set.
                val path = recordedPath!!
                try {
                    player.reset()
                    player.setDataSource(path)
                    // Playback begins asynchronously in the prepared listener set in
                    // onViewCreated, not here.
                    player.prepareAsync()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Multiplying by a Long avoids Int overflow; a duration of 12 gives 12000 ms.
                val millis = duration * 1000L
                playTimer = PlaybackTickTimer(this, millis).apply { start() }
                binding.iconImage.setImageResource(R.mipmap.ico_audio_recording)
                binding.deleteTv.setVisible(false)
                binding.hintTv.setVisible(true)
                binding.hintTv.text = " "
                binding.container.setOnClickListener {
                    setState(AudioState.RECORDED_SUSPEND)
                }
            }
            AudioState.SUSPEND -> {
                stopPlayer()
                playTimer?.cancel()
                binding.titleText.text = formatTime(duration)
                binding.iconImage.setImageResource(R.mipmap.ico_audio_normal)
                binding.hintTv.setVisible(false)
                // Delete returns to STAY without clearing audioUri, unlike the recorded variant
                // below, which also nulls recordedPath.
                binding.deleteTv.apply {
                    setVisible(true)
                    setOnClickListener {
                        setState(AudioState.STAY)
                    }
                }
                binding.container.setOnClickListener {
                    setState(AudioState.PLAYING)
                }
            }
            AudioState.RECORDED_SUSPEND -> {
                stopPlayer()
                playTimer?.cancel()
                binding.titleText.text = formatTime(duration)
                binding.iconImage.setImageResource(R.mipmap.ico_audio_normal)
                binding.hintTv.setVisible(false)
                binding.deleteTv.apply {
                    setVisible(true)
                    setOnClickListener {
                        stopPlayer()
                        playTimer?.cancel()
                        recordedPath = null
                        setState(AudioState.STAY)
                    }
                }
                binding.container.setOnClickListener {
                    setState(AudioState.RECORDED_PLAYING)
                }
            }
            AudioState.PLAYING -> {
                val path = audioUri
                try {
                    player.reset()
                    player.setDataSource(path)
                    player.prepareAsync()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val millis = duration * 1000L
                playTimer = PlaybackTickTimer(this, millis).apply { start() }
                binding.iconImage.setImageResource(R.mipmap.ico_audio_recording)
                binding.deleteTv.setVisible(false)
                binding.hintTv.setVisible(true)
                binding.hintTv.text = " "
                binding.container.setOnClickListener {
                    setState(AudioState.SUSPEND)
                }
            }
            AudioState.STAY -> {
                stopPlayer()
                // Shows formatTime(0), which is "00:00", whatever duration currently holds.
                binding.titleText.text = formatTime(defaultDuration)
                binding.iconImage.setImageResource(R.mipmap.ico_audio_add)
                binding.deleteTv.setVisible(false)
                binding.hintTv.apply {
                    setVisible(true)
                    text = getLitaString(R.string.lita_profile_audio_tap_to_record)
                }
                binding.container.setOnClickListener {
                    setState(AudioState.RECORDING)
                }
            }
            else -> {

            }
        }
        this.state = state
        stateListener?.invoke(state)
    }

    @Throws(IOException::class)
    fun startRecording(encoder: Int) {
        recorder = MediaRecorder()
        // The millisecond timestamp prefix meets the three-character minimum of createTempFile,
        // and the empty suffix gives a name with no extension.
        val file = File.createTempFile(
            "${System.currentTimeMillis()}",
            "",
            File(FileUtils.getAppDataFiles(Environment.DIRECTORY_DCIM).absolutePath)
        )
        // Set before prepare, so audioUri points to the new file even if the recorder setup below
        // throws.
        audioUri = "file:${file.absolutePath}"
        // MediaRecorder requires this order: audio source, output format, encoder, output file,
        // prepare, start. Changing it throws IllegalStateException.
        recorder?.setAudioSource(MediaRecorder.AudioSource.MIC)
        // MPEG_4 is used up to API 22 and AAC_ADTS on later versions.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            recorder?.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
        } else {
            recorder?.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS)
        }
        recorder?.setAudioEncoder(encoder)
        recorder?.setOutputFile(file.absolutePath)
        recorder?.prepare()
        recorder?.start()
        val countDownSeconds = Ref.IntRef()
        recordTimer = RecordCountdownTimer(countDownSeconds, this).apply { start() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is first assigned here, and every setState branch reads it, so setState must
        // not run before this point.
        binding = FragmentSkillAudioBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val audioAttributes =
            AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .setUsage(AudioAttributes.USAGE_MEDIA).build()
        // Applied once, before any data source is set on the player.
        player.setAudioAttributes(audioAttributes)

        // When a clip ends, the player returns to the matching suspended state so that the next
        // tap replays it.
        player.setOnCompletionListener {
            when (state) {
                AudioState.PLAYING -> {
                    setState(AudioState.SUSPEND)
                }
                AudioState.RECORDED_PLAYING -> {
                    setState(AudioState.RECORDED_SUSPEND)
                }
                else -> {

                }
            }
        }
        player.setOnPreparedListener {
            it.start()
        }

        // Re-applies the current state to the newly inflated views; on first creation this is
        // STAY.
        setState(state)
    }

    override fun onDestroy() {
        try {
            // The player is released after the recorder. Any exception is swallowed so that
            // super.onDestroy still runs.
            recorder?.apply {
                release()
                recorder = null
            }
            player.release()
        } catch (e: java.lang.Exception) {

        }
        super.onDestroy()
    }

    override fun onPause() {
        val names = FragmentVisibilityTracker.names
        FragmentPauseResumeTracker.onPause(this)
        super.onPause()
        // A recording in progress is stopped and the control goes back to STAY, while playback is
        // only moved to its suspended state.
        when (state) {
            AudioState.RECORDING -> {
                stopRecording()
                setState(AudioState.STAY)
            }
            AudioState.PLAYING -> {
                setState(AudioState.SUSPEND)
            }
            AudioState.RECORDED_PLAYING -> {
                setState(AudioState.RECORDED_SUSPEND)
            }
            else -> {
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        FragmentVisibilityTracker.onHiddenChanged(this, hidden)
        super.onHiddenChanged(hidden)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        FragmentVisibilityTracker.setUserVisibleHint(this, isVisibleToUser)
        super.setUserVisibleHint(isVisibleToUser)
    }

    override fun onResume() {
        val names = FragmentVisibilityTracker.names
        FragmentPauseResumeTracker.onResume(this)
        super.onResume()
    }

    /**
     * Accessing it before onCreateView throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentSkillAudioBinding

    companion object {
        /**
         * Zero seconds, shown by formatTime as "00:00".
         */
        const val defaultDuration = 0
    }
}
