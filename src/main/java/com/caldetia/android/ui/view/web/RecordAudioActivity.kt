/*
 * Records a voice clip from the microphone, lets the user play it back, and uploads it as a
 * multipart "audio" part to one of two endpoints chosen by isApply, returning the server's data to
 * the caller as the activity result. A single method, applyState, drives the screen: each
 * AudioState sets which layouts are visible, the icon and text, and rewires the click listeners so
 * the next tap leads to the next state. The fields currentAudioPath and audioSeconds carry the
 * clip's location and length from recording to playback and upload. The MediaPlayer is created
 * once, reset for each playback and released in onDestroy. Statistics events are sent when
 * recording and uploading start and end.
 */
package com.caldetia.android.ui.view.web

import android.content.Intent
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.KeyEvent

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope

import com.airbnb.lottie.LottieDrawable
import com.caldetia.android.BuildConfig
import com.caldetia.android.R
import com.caldetia.android.databinding.ActivityEditAudioWebBinding
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.utils.CommonDialog
import com.caldetia.android.ui.utils.FileUtils
import com.caldetia.android.ui.utils.PermissionCallback
import com.caldetia.android.ui.utils.PermissionHelper
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.utils.StatisticUtils

import dagger.hilt.android.AndroidEntryPoint

import density.DensityUtils

import java.io.File
import java.io.IOException

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

@AndroidEntryPoint
class RecordAudioActivity : Hilt_RecordAudioActivity() {
    companion object {
        const val defaultIndex = 0
    }

    /**
     * Assigned in onCreate before setupRecordingProgress and setupPlayer run; applyState touches
     * it, so no state may be applied before inflation.
     */
    lateinit var binding: ActivityEditAudioWebBinding

    /**
     * Null until setupPlayer applies STAY; while null, onPause falls through to its empty branch.
     */
    var audioState: AudioState? = null

    /**
     * A new timer is created on every successful startRecording and finished and cancelled in
     * stopRecording.
     */
    var recordTimer: RecordCountdownTimer? = null
    /**
     * A new timer is created each time a playing state is entered; the suspend states cancel it.
     */
    var playbackTimer: PlaybackCountdownTimer? = null

    /**
     * Only true selects the apply endpoint in uploadAudioFile; false or null both select the
     * update endpoint.
     */
    var isApply: Boolean? = null
    /**
     * Non-null whenever extras or saved state exist, since Bundle.getInt yields 0 for a missing
     * key. If it is null, the !! in uploadAudioFile throws inside the coroutine's try and is
     * caught there.
     */
    var skillId: Int? = null
    var recorder: MediaRecorder? = null
    /**
     * Holds a "file:"-prefixed path once a recording starts; stays empty before that, which
     * handleBackPress checks.
     */
    var currentAudioPath: String = ""
    /**
     * Reused for every playback: reset returns it to idle before a new data source is set.
     */
    val player = MediaPlayer()
    var audioSeconds: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Saved state takes precedence over the launch intent so the values survive recreation.
        if (savedInstanceState != null) {
            isApply = savedInstanceState.getBoolean("param_is_apply")
            skillId = savedInstanceState.getInt("param_skill_id")
        } else {
            val bundle = intent.extras
            if (bundle != null) {
                isApply = bundle.getBoolean("param_is_apply")
                skillId = bundle.getInt("param_skill_id")
            }
        }

        binding = ActivityEditAudioWebBinding.inflate(layoutInflater)
        setContentViewCustom(binding.root)
        binding.toolbar.setNavigationOnClickListener { finish() }

        // Both setup calls need binding, so they must follow inflation; setupPlayer also shows the
        // initial STAY layout.
        setupRecordingProgress()
        setupPlayer()
    }


    /**
     * Writes only the values that are non-null, so an absent value stays absent on restore.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        isApply?.let {
            outState.putBoolean("param_is_apply", it)
        }
        skillId?.let {
            outState.putInt("param_skill_id", it)
        }
    }

    /**
     * Exceptions are swallowed because stop or reset can throw IllegalStateException when the
     * player is in a state that does not allow them.
     */
    fun stopPlayback() {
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
     * Pads single digits: 7 gives "00:07", 42 gives "00:42".
     */
    fun formatTime(seconds: Int): String {
        return if (seconds in 0..9) "00:0$seconds" else "00:$seconds"
    }

    fun handleBackPress() {
        // && binds tighter than ||, so this is true for STAY with no recording yet, or for either
        // RECORDED state. For example, RECORDING or SUSPEND shows the confirmation dialog instead.
        val shouldKeep =
            currentAudioPath.isEmpty() && audioState == AudioState.STAY || audioState == AudioState.RECORDED_PLAYING || audioState == AudioState.RECORDED_SUSPEND
        if (shouldKeep) {
            finish()
        } else {
            CommonDialog.show(
                supportFragmentManager,
                getString(R.string.record_dialog_content1),
                null,
                null,
                null,
                getString(R.string.edit_profile_dialog_ok_button),
                getString(R.string.edit_profile_dialog_cancel_button)
            ) { finish() }
        }
    }

    private fun setupPlayer() {
        val audioAttributes = AudioAttributes.Builder()
            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
            .setUsage(AudioAttributes.USAGE_MEDIA)
            .build()
        player.setAudioAttributes(audioAttributes)
        // Playback reaching its end returns the UI to SUSPEND, the same as a manual pause.
        player.setOnCompletionListener { applyState(AudioState.SUSPEND) }
        // Playback is prepared with prepareAsync, so starting has to wait for this callback.
        player.setOnPreparedListener { it.start() }

        audioState = AudioState.STAY
        applyState(audioState!!)
    }

    /**
     * Styles the progress ring with a thin 1dp track and a 3dp bar drawn with a two-color
     * gradient; it starts at 0.
     */
    private fun setupRecordingProgress() {
        binding.audioProgress.apply {
            progress = 0
            setBackWidth(DensityUtils.dpToPx(context, 1))
            setBackColor(R.color.record_progress_back_color)
            setProgWidth(DensityUtils.dpToPx(context, 3))
            setProgressColor(
                intArrayOf(
                    ContextCompat.getColor(context, R.color.red_e95331),
                    ContextCompat.getColor(context, R.color.red_e83c85)
                )
            )
        }
    }

    /**
     * Each branch configures views and listeners for its state. audioState is assigned only after
     * the when, so code inside a branch still sees the previous state.
     */
    fun applyState(state: AudioState) {
        when (state) {
            AudioState.STAY -> {
                stopPlayback()

                binding.audioRecordLayout.setVisible(true)
                binding.audioDisplayLayout.setVisible(false)
                binding.audioRerecordLayout.setVisible(false)
                binding.audioProgress.setVisible(false)
                binding.audioConfirmLayout.setVisible(false)

                binding.audioTimeLeft.text = formatTime(0)
                binding.stateIcon.setBackgroundResource(R.drawable.ic_mic)
                binding.stateText.text = getString(R.string.record_tip_text2)

                binding.footerHintRight.setOnClickListener { requestPermissionsAndRecord() }
            }

            AudioState.RECORDING -> {
                try {
                    // Tries the AAC encoder first, then encoder 0
                    // (MediaRecorder.AudioEncoder.DEFAULT). If both fail, a failure event is
                    // logged, stopRecording releases the recorder and the length is reset to 0.
                    // The recording layout below is shown either way.
                    startRecording(MediaRecorder.AudioEncoder.AAC)
                } catch (e: Exception) {
                    try {
                        startRecording(0)
                    } catch (e: Exception) {
                        StatisticUtils("DEBUG_START_RECORD_AUDIO").apply {
                            putString("isSuccess", false.toString())
                            putString("exception", e.toString())
                            trackAll()
                        }

                        stopRecording()
                        audioSeconds = 0
                    }
                }
                binding.audioRecordLayout.setVisible(true)
                binding.audioDisplayLayout.setVisible(false)
                binding.audioRerecordLayout.setVisible(false)
                binding.audioProgress.setVisible(true)
                binding.audioConfirmLayout.setVisible(false)

                binding.stateIcon.setBackgroundResource(R.drawable.ic_audio)
                binding.stateText.text = getString(R.string.Post_Gallery_129)

                // While recording, the footer button stops the recorder.
                binding.footerHintRight.setOnClickListener { stopRecording() }
            }

            AudioState.PLAYING -> {
                try {
                    // Resetting first lets setDataSource succeed whatever state the previous
                    // playback left the player in.
                    player.reset()
                    player.setDataSource(currentAudioPath)
                    player.prepareAsync()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // The countdown runs for the clip length in milliseconds, e.g. 12 seconds gives
                // 12000.
                playbackTimer = PlaybackCountdownTimer(this, audioSeconds * 1000L)
                playbackTimer?.start()

                binding.audioRecordLayout.setVisible(true)
                binding.audioDisplayLayout.setVisible(false)
                binding.audioRerecordLayout.setVisible(true)
                binding.audioProgress.setVisible(false)
                binding.audioConfirmLayout.setVisible(true)

                binding.stateIcon.setBackgroundResource(R.drawable.ic_audio_play)
                binding.stateText.text = getString(R.string.Post_Gallery_127)

                // Re-record returns to STAY, which stops playback and rewires the footer to
                // request permissions again.
                binding.audioRerecordLayout.setOnClickListener { applyState(AudioState.STAY) }
                binding.footerHintRight.setOnClickListener { applyState(AudioState.SUSPEND) }
                binding.audioConfirmLayout.setOnClickListener { uploadAudioFile() }
            }

            AudioState.SUSPEND -> {
                // Stops the player and its countdown, then shows the full clip length again.
                stopPlayback()
                playbackTimer?.cancel()

                binding.audioRecordLayout.setVisible(true)
                binding.audioDisplayLayout.setVisible(false)
                binding.audioRerecordLayout.setVisible(true)
                binding.audioProgress.setVisible(false)
                binding.audioConfirmLayout.setVisible(true)

                binding.audioTimeLeft.text = formatTime(audioSeconds)
                binding.stateIcon.setBackgroundResource(R.drawable.ic_audio_pause)
                binding.stateText.text = getString(R.string.Post_Gallery_127)

                binding.audioRerecordLayout.setOnClickListener { applyState(AudioState.STAY) }
                binding.footerHintRight.setOnClickListener { applyState(AudioState.PLAYING) }
                binding.audioConfirmLayout.setOnClickListener { uploadAudioFile() }
            }

            AudioState.RECORDED_PLAYING -> {
                try {
                    player.reset()
                    player.setDataSource(null as String?)
                    player.prepareAsync()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                playbackTimer = PlaybackCountdownTimer(this, audioSeconds * 1000L)
                playbackTimer?.start()

                binding.audioRecordLayout.setVisible(false)
                // The recorded states swap the recorder layout for the display layout, with a
                // Lottie animation that loops until paused.
                binding.audioDisplayLayout.setVisible(true)
                binding.isPlaying.isSelected = true
                binding.rotationView.playAnimation()
                binding.rotationView.repeatCount = LottieDrawable.INFINITE

                // Tapping the play area pauses; Apply uploads the clip.
                binding.audioPlayLayout.setOnClickListener { applyState(AudioState.RECORDED_SUSPEND) }
                binding.btnApply.setOnClickListener { uploadAudioFile() }
            }

            AudioState.RECORDED_SUSPEND -> {
                stopPlayback()
                playbackTimer?.cancel()

                binding.audioRecordLayout.setVisible(false)
                binding.audioDisplayLayout.setVisible(true)
                binding.isPlaying.isSelected = false
                binding.rotationView.pauseAnimation()

                binding.recordedAudioTime.text = "null'" + "'"
                // Tapping the play area again resumes via RECORDED_PLAYING.
                binding.audioPlayLayout.setOnClickListener { applyState(AudioState.RECORDED_PLAYING) }
                binding.btnApply.setOnClickListener { requestPermissionsAndRecord() }
            }
        }
        // Recorded after the branch, so onPause and handleBackPress see the state whose UI is on
        // screen.
        audioState = state
    }

    fun requestPermissionsAndRecord() {
        // Playback is stopped before permissions are asked, so nothing is playing when recording
        // begins.
        stopPlayback()
        PermissionHelper.requestRecordingAndRead()
            .rationale { _, shouldRequest -> shouldRequest.again(true) }
            .callback(object : PermissionCallback(this, supportFragmentManager) {
                override fun onGranted(granted: MutableList<String>) {
                    // Recording starts only when at least two permissions come back granted,
                    // matching the recording-and-read pair requested.
                    if (granted.size >= 2) {
                        applyState(AudioState.RECORDING)
                    }
                }
            }).request()
    }

    /**
     * MediaRecorder requires this call order: source, output format, encoder, output file,
     * prepare, start. A call out of order throws, and the caller falls back or logs.
     */
    @Throws(IOException::class)
    fun startRecording(audioEncoder: Int) {
        recorder = MediaRecorder()
        val sdPath: File = FileUtils.getAppDataFiles(Environment.DIRECTORY_DCIM)
        // The name is the current time in milliseconds, which satisfies createTempFile's
        // three-character minimum prefix. The empty suffix gives the file no extension.
        val f = File.createTempFile(
            "${System.currentTimeMillis()}", "",
            File(sdPath.absolutePath)
        )
        val audioPath: String = f.absolutePath
        // The "file:" scheme lets uploadAudioFile turn the path back into a Uri with Uri.parse.
        currentAudioPath = "file:$audioPath"
        recorder?.setAudioSource(MediaRecorder.AudioSource.MIC)
        // MPEG_4 is used up to API 22; later versions write raw AAC_ADTS.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            recorder?.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
        } else {
            recorder?.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS)
        }
        recorder?.setAudioEncoder(audioEncoder)
        recorder?.setOutputFile(audioPath)
        recorder?.prepare()
        recorder?.start()

        // The elapsed-seconds counter is a mutable box handed to the record timer so it can be
        // updated in place.
        val elapsedSeconds = Ref.IntRef()
        recordTimer = RecordCountdownTimer(elapsedSeconds, this).apply { start() }

        StatisticUtils("DEBUG_START_RECORD_AUDIO").apply {
            putString("isSuccess", true.toString())
            putString("exception", null)
            trackAll()
        }
    }

    /**
     * Safe-call operators make this a no-op on the recorder when none exists. MediaRecorder.stop
     * throws a RuntimeException when no valid audio was captured; the catch then releases the
     * recorder and zeroes audioSeconds, so the clip has no length.
     */
    fun stopRecording() {
        try {
            recorder?.stop()
            recorder?.release()
            recorder = null
            // The timer's finish handling is run explicitly before cancelling, because cancel
            // alone skips onFinish.
            recordTimer?.onFinish()
            recordTimer?.cancel()

            StatisticUtils("DEBUG_END_RECORD_AUDIO").apply {
                putString("isSuccess", true.toString())
                putString("exception", null)
                trackAll()
            }

        } catch (e: Exception) {
            recorder?.release()
            recorder = null
            recordTimer?.onFinish()
            recordTimer?.cancel()
            audioSeconds = 0

            StatisticUtils("DEBUG_END_RECORD_AUDIO").apply {
                putString("isSuccess", false.toString())
                putString("exception", e.toString())
                trackAll()
            }
        }
    }

    /**
     * Aborts when the reported size is "" or "0". An exception while measuring is ignored and the
     * upload continues.
     */
    fun uploadAudioFile() {
        val uri = Uri.parse(currentAudioPath)
        val api = ApiClient.apiService
        val file = FileUtils.getFile(this, uri)
        var size = "0"
        try {
            size = com.caldetia.android.ui.utils.FileUtils.getSize(file)

            StatisticUtils("DEBUG_START_UPLOAD_AUDIO_FILE").apply {
                putString("fileSize", size)
                putString("file", file.toString())
                putString("audioSeconds", audioSeconds.toString())
                trackAll()
            }

            if (size == "") return
            if (size == "0") return
        } catch (e: Exception) {

        }
        if (file != null) {
            // The FileProvider Uri, with authority application id plus ".provider", is used only
            // to look up a MIME type. If the resolver has none, the part is sent without a media
            // type.
            val fileProviderUri =
                FileProvider.getUriForFile(applicationContext, BuildConfig.APPLICATION_ID + ".provider", file)
            val fileBody = file.asRequestBody(
                contentResolver.getType(fileProviderUri)?.toMediaTypeOrNull()
            )
            val filePart = MultipartBody.Part.createFormData("audio", file.name, fileBody)
            lifecycleScope.launch(Dispatchers.IO) {
                showProgress()
                try {
                    // The network call runs on the IO dispatcher; results and UI changes are
                    // switched to Main.
                    val res = if (isApply == true) {
                        api.webApplyUploadAudio(skillId!!, filePart).await()
                    } else {
                        api.webUpdateUploadAudio(skillId!!, filePart).await()
                    }
                    withContext(Dispatchers.Main) {
                        hideProgress()
                        // Only status 0 with data returns a result. The local clip length is
                        // copied into the data before it is passed back under "data", and the
                        // activity finishes. Any other response just hides the progress indicator.
                        if (res.status == 0 && res.data != null) {
                            res.data.audioSeconds = audioSeconds
                            val intent = Intent()
                            intent.putExtra("data", res.data)
                            setResult(RESULT_OK, intent)
                            finish()

                            StatisticUtils("DEBUG_END_UPLOAD_AUDIO_FILE").apply {
                                putString("fileSize", size)
                                putString("file", file.toString())
                                putString("audioSeconds", this@RecordAudioActivity.audioSeconds.toString())
                                putString("audioUrl", res.data.storageUrl)
                                trackAll()
                            }
                        }
                    }
                } catch (e: Throwable) {
                    // Any failure, including a missing skillId, only hides the progress indicator;
                    // the user stays on the screen.
                    withContext(Dispatchers.Main) {
                        hideProgress()
                    }
                }
            }
        }
    }

    /**
     * STAY is the idle state before recording. SUSPEND and PLAYING use the recorder layout, while
     * the RECORDED_ states use the display layout.
     */
    enum class AudioState {
        STAY, RECORDING, PLAYING, SUSPEND, RECORDED_PLAYING, RECORDED_SUSPEND
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // Consumes the back key so handleBackPress can ask for confirmation before leaving.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBackPress()
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        // When the activity leaves the foreground, an active recording is stopped and the screen
        // returns to STAY. Active playback moves to the matching suspend state.
        when (audioState) {
            AudioState.RECORDING -> {
                stopRecording()
                applyState(AudioState.STAY)
            }

            AudioState.PLAYING -> applyState(AudioState.SUSPEND)
            AudioState.RECORDED_PLAYING -> applyState(AudioState.RECORDED_SUSPEND)
            else -> {}
        }
    }

    override fun onDestroy() {
        // Releases both media objects; exceptions are ignored so super.onDestroy always runs. The
        // player cannot be used after this.
        try {
            recorder?.release()
            recorder = null
            player.release()
        } catch (e: Exception) {

        }
        super.onDestroy()
    }
}
