/*
 * Drives a screen for recording, previewing and uploading a short profile audio clip. It also
 * plays back the clip already saved on the current user. A single AudioState value drives the
 * screen: setAudioState starts or stops the MediaRecorder and the shared MediaPlayer, starts or
 * cancels a timer, and rebinds the click listeners, so each tap moves to the next state. A fresh
 * recording goes to a temp file whose path is kept in currentAudioPath. The upload button sends
 * that file with remainingSeconds as a multipart request, then stores the returned URL and seconds
 * on the current user.
 */
package com.caldetia.android.ui.editProfile

import android.media.AudioAttributes
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.KeyEvent
import android.view.View
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import com.caldetia.android.BuildConfig
import com.caldetia.android.R
import com.caldetia.android.data.model.CurrentUser
import com.caldetia.android.databinding.ActivityEditAudioBinding
import com.caldetia.android.event.UserProfileChangedEvent
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.network.ApiService
import com.caldetia.android.ui.utils.CommonDialog
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.FileUtils
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.AppToast
import dagger.hilt.android.AndroidEntryPoint
import logging.ErrorLogger
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import tracking.ClickTracker
import java.io.File
import java.io.IOException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.caldetia.android.ui.view.BaseActivity

@AndroidEntryPoint
class EditAudioActivity : Hilt_EditAudioActivity() {

    companion object {
        /**
         * Reset value for remainingSeconds, used when there is no saved clip or the clip is
         * deleted.
         */
        const val DEFAULT_VALUE = 0
    }

    /**
     * Non-null only between startRecording and stopRecording or onDestroy, which release it and
     * clear it.
     */
    var mediaRecorder: MediaRecorder? = null
    var recordingTimer: RecordingCountdownTimer? = null
    var playbackTimer: AudioCountdownTimer? = null
    /**
     * Seconds shown on the title and used as the playback timer length; it is also sent with the
     * upload.
     */
    var remainingSeconds: Int = DEFAULT_VALUE

    lateinit var binding: ActivityEditAudioBinding
    var currentUser: CurrentUser? = null
    /**
     * Renames the JVM setter, because the generated setAudioState(AudioState?) would clash with
     * the setAudioState(AudioState) method below.
     */
    @set:JvmName("setAudioStateValue")
    var audioState: AudioState? = null
    /**
     * URL of the audio already saved on the user; RECORDED_PLAYING dereferences it with !!, so it
     * must be set before that state is entered.
     */
    var recordedAudioUrl: String? = null
    /**
     * Holds "file:" plus the absolute path of the latest recording, or an empty string if nothing
     * has been recorded yet.
     */
    var currentAudioPath: String = ""

    /**
     * One player for the whole activity; each playback calls reset and then setDataSource, and
     * onDestroy releases it.
     */
    val mediaPlayer: MediaPlayer = MediaPlayer()

    enum class AudioState {
        /**
         * Initial state
         */
        STAY,

        /**
         * Recording state
         */
        RECORDING,

        /**
         * Preview state
         */
        PLAYING,

        /**
         * Preview pause state
         */
        SUSPEND,

        /**
         * Playing the previously saved audio
         */
        RECORDED_PLAYING,

        /**
         * Previously saved audio, paused
         */
        RECORDED_SUSPEND
    }

    override fun getStateBarSpaceView(): View = binding.divider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditAudioBinding.inflate(layoutInflater)
        setContentViewCustom(binding.root)

        binding.toolbar.setNavigationOnClickListener { finish() }

        currentUser = CurrentUserHelper.currentUser

        // Set up MediaPlayer attributes and listener
        mediaPlayer.setAudioAttributes(
            AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .build()
        )
        // Called once the player reaches the end of the clip.
        mediaPlayer.setOnCompletionListener(MediaCompletionListener(this, 0))

        // When the audio preparation is finished, starting playing
        mediaPlayer.setOnPreparedListener {
            // prepareAsync is used in the playback states, so playback only begins here once the
            // data source is ready.
            it.start()
        }

        // Saved audio counts only when the URL is non-empty and the seconds are non-empty and not
        // "0". For example, a URL with seconds "8" starts in RECORDED_SUSPEND showing "00:08",
        // while a URL with seconds "0" starts in STAY.
        if (currentUser?.audioUrl.isNullOrEmpty()) {
            audioState = AudioState.STAY
        } else if (currentUser?.audioSeconds.isNullOrEmpty()) {
            audioState = AudioState.STAY
        } else if (currentUser?.audioSeconds == "0") {
            audioState = AudioState.STAY
        } else {
            audioState = AudioState.RECORDED_SUSPEND
            recordedAudioUrl = currentUser?.audioUrl
            remainingSeconds = currentUser?.audioSeconds?.toInt() ?: DEFAULT_VALUE
        }
        // The UI and listeners are built only from this call, so the screen is blank of handlers
        // until it runs.
        setAudioState(audioState!!)

        binding.tagText.setOnClickListener { view ->
            ClickTracker.trackClick(view)
            // currentAudioPath carries the "file:" prefix, so the parsed Uri has a file scheme for
            // FileUtils.getFile.
            val fileUri: Uri = Uri.parse(currentAudioPath)

            val apiService: ApiService = ApiClient.apiService
            val file: File? = FileUtils.getFile(this@EditAudioActivity, fileUri)
            if (file != null) {
                // The upload is skipped when FileUtils.getSize reports "0" or an empty string; if
                // that check throws, the upload goes ahead.
                val isZeroMediaDuration: Boolean = try {
                    val mediaDuration = FileUtils.getSize(file)
                    "0" == mediaDuration || mediaDuration.isEmpty()
                } catch (e: Exception) {
                    false
                }
                if (isZeroMediaDuration) return@setOnClickListener
                // The content type comes from the FileProvider URI; a null type leaves the request
                // body without a media type.
                val contentUri: Uri = FileProvider.getUriForFile(applicationContext, BuildConfig.APPLICATION_ID + ".provider", file)
                val requestBody: RequestBody = file.asRequestBody(contentResolver.getType(contentUri)?.toMediaTypeOrNull())
                val body: MultipartBody.Part =
                    MultipartBody.Part.createFormData("audio", file.name, requestBody)
                showProgress()
                // The network call runs on the IO dispatcher; uploadAudioFile switches back to
                // Main for all UI work.
                lifecycleScope.launch(Dispatchers.IO) {
                    uploadAudioFile(apiService, body)
                }
            }
        }
    }

    private suspend fun uploadAudioFile(
        apiService: ApiService,
        body: MultipartBody.Part
    ) {
        try {
            // await suspends until the response arrives; any failure is caught below.
            val response = apiService.uploadAudio(remainingSeconds, body).await()
            withContext(Dispatchers.Main) {
                hideProgress()
                // Only status 0 updates the user, posts the change event and closes the screen.
                // Any other status just hides progress and stays open.
                if (response.status == 0) {
                    ErrorLogger.log("Uploading audio successfully")
                    AppToast.showOnAnyThread(getLitaString(R.string.profile_uploaded))
                    if (response.data != null) {
                        currentUser?.audioSeconds = response.data?.audioSeconds
                        currentUser?.audioUrl = response.data?.audioUrl
                        CurrentUserHelper.updateCurrentUser(currentUser)
                    }
                    // Posted even when data is null, so listeners refresh whenever the server
                    // reports success.
                    org.greenrobot.eventbus.EventBus.getDefault().post(UserProfileChangedEvent())
                    finish()
                }
            }
        } catch (e: Throwable) {
            // Catches Throwable so that a failed upload always hides the progress indicator.
            ErrorLogger.log("Uploading audio failed: ${e.message}")
            withContext(Dispatchers.Main) {
                hideProgress()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Backgrounding discards an in-progress recording by going back to STAY, and pauses any
        // playback.
        when (audioState) {
            AudioState.RECORDING -> {
                stopRecording()
                setAudioState(AudioState.STAY)
            }

            AudioState.PLAYING -> {
                setAudioState(AudioState.SUSPEND)
            }

            AudioState.RECORDED_PLAYING -> {
                setAudioState(AudioState.RECORDED_SUSPEND)
            }

            else -> {}
        }
    }

    override fun onDestroy() {
        // Errors from release are swallowed so that super.onDestroy still runs.
        try {
            mediaRecorder?.let {
                it.release()
                mediaRecorder = null
            }
            mediaPlayer.release()
        } catch (e: Exception) {
        }
        super.onDestroy()
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is consumed here and routed through handleBack instead of the default finish.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBack()
            true
        } else {
            super.onKeyUp(keyCode, event)
        }
    }

    fun handleBack() {
        // The screen closes without asking when nothing has been recorded, the state is STAY, and
        // the user has no usable saved clip. If a saved clip exists while in STAY, control falls
        // through to the confirm dialog.
        if (currentAudioPath.isEmpty() && audioState == AudioState.STAY) {
            val audioUrl = currentUser?.audioUrl
            val audioSeconds = currentUser?.audioSeconds
            if (audioUrl.isNullOrEmpty() || audioSeconds.isNullOrEmpty() || audioSeconds == "0") {
                finish()
                return
            }
        }
        // Saved-clip states have no unsaved work, so they close directly; any other state asks
        // before discarding the recording.
        if (audioState == AudioState.RECORDED_PLAYING || audioState == AudioState.RECORDED_SUSPEND) {
            finish()
        } else {
            // Only the negative button, labelled as confirm, closes the screen; the positive
            // button, labelled as cancel, has no action here.
            CommonDialog.show(
                supportFragmentManager,
                getString(R.string.label_give_up_editing),
                onClickNegativeButton = {
                    finish()
                },
                positiveButtonText = getString(R.string.label_cancel),
                negativeButtonText = getString(R.string.label_confirm)
            )
        }
    }

    /**
     * Pads single digits only: 5 gives "00:05" and 42 gives "00:42".
     */
    fun formatTime(seconds: Int): String {
        return if (seconds in 0..9) {
            "00:0$seconds"
        } else {
            "00:$seconds"
        }
    }

    @Throws(IOException::class)
    fun startRecording(encoder: Int) {
        mediaRecorder = MediaRecorder()
        // The temp file is named after the current time in milliseconds, with an empty suffix, and
        // placed in the app's DCIM data directory.
        val file = File.createTempFile(
            "${System.currentTimeMillis()}",
            "",
            File(FileUtils.getAppDataFiles(Environment.DIRECTORY_DCIM).absolutePath)
        )
        val filePath = file.absolutePath
        currentAudioPath = "file:$filePath"
        mediaRecorder?.setAudioSource(MediaRecorder.AudioSource.MIC)
        // MPEG_4 output is used up to API 22; newer versions write an AAC_ADTS stream.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            mediaRecorder?.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
        } else {
            mediaRecorder?.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS)
        }
        mediaRecorder?.setAudioEncoder(encoder)
        mediaRecorder?.setOutputFile(filePath)

        // MediaRecorder must be prepared after the source, format, encoder and output are set, and
        // before start; otherwise these calls throw, and the exception propagates to the caller.
        mediaRecorder?.prepare()
        mediaRecorder?.start()

        // The recording timer is started only after the recorder has started successfully.
        recordingTimer = RecordingCountdownTimer(Ref.IntRef(), this)
        recordingTimer?.start()
    }

    fun stopRecording() {
        try {
            // stop can throw, for example when it is called very soon after start. The catch
            // branch still releases the recorder and the timer, and it also zeroes
            // remainingSeconds.
            mediaRecorder?.stop()
            mediaRecorder?.release()
            mediaRecorder = null
            // onFinish is called explicitly before cancel, so the timer's finish handling runs
            // even though it is cut short.
            recordingTimer?.onFinish()
            recordingTimer?.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
            mediaRecorder?.release()
            mediaRecorder = null
            recordingTimer?.onFinish()
            recordingTimer?.cancel()
            remainingSeconds = 0
        }
    }

    fun stopPlayback() {
        try {
            if (mediaPlayer.isPlaying) {
                mediaPlayer.stop()
            }
            // reset returns the player to its idle state, so the next playback must set the source
            // and prepare again.
            mediaPlayer.reset()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setAudioState(state: AudioState) {
        // Each branch replaces the playerContainer click listener, so a tap always leads to the
        // state that follows the current one.
        when (state) {
            AudioState.STAY -> {
                stopPlayback()
                binding.titleText.text = formatTime(0)
                binding.coverImage.setImageResource(R.drawable.ic_rate_start)
                binding.deleteTv.setVisible(false)
                binding.hintTv.setVisible(true)
                binding.hintTv.text = getLitaString(R.string.btn_record_audio)
                binding.playerContainer.setOnClickListener {
                    audioState = AudioState.RECORDING
                    setAudioState(audioState!!)
                }
            }

            AudioState.RECORDING -> {
                // AAC, falling back to the default encoder
                try { startRecording(MediaRecorder.AudioEncoder.AAC) } catch (e: Exception) {
                    try { startRecording(MediaRecorder.AudioEncoder.DEFAULT) } catch (e1: Exception) {
                        stopRecording()
                        remainingSeconds = 0
                    }
                }

                binding.coverImage.setImageResource(R.drawable.ic_audio_pause)
                binding.deleteTv.setVisible(false)
                binding.hintTv.setVisible(true)
                binding.hintTv.text = getLitaString(R.string.label_stop_record)
                binding.playerContainer.setOnClickListener { v ->
                    stopRecording()
                    audioState = AudioState.PLAYING
                    setAudioState(audioState!!)
                }
            }

            AudioState.PLAYING -> {
                // Previews the fresh recording from the start; stopPlayback in SUSPEND resets the
                // player, so a paused clip is never resumed mid-way.
                val audioUrl: String = currentAudioPath
                try {
                    mediaPlayer.reset()
                    mediaPlayer.setDataSource(audioUrl)
                    mediaPlayer.prepareAsync()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Timer length is in milliseconds: 12 seconds gives 12000.
                val remainingTime: Long = remainingSeconds.toLong() * 1000
                playbackTimer = AudioCountdownTimer(this, remainingTime)
                playbackTimer?.start()

                binding.coverImage.setImageResource(R.drawable.ic_audio_pause)
                binding.deleteTv.setVisible(false)
                binding.hintTv.setVisible(true)
                // A single space is set rather than an empty string.
                binding.hintTv.text = " "
                binding.playerContainer.setOnClickListener { v ->
                    audioState = AudioState.SUSPEND
                    setAudioState(audioState!!)
                }
            }

            AudioState.SUSPEND -> {
                // Cancelling the timer here keeps it from running on while playback is paused.
                stopPlayback()
                playbackTimer?.cancel()

                binding.titleText.text = formatTime(remainingSeconds)
                binding.coverImage.setImageResource(R.drawable.ic_rate_end)
                binding.hintTv.setVisible(false)
                binding.deleteTv.setVisible(true)
                // Delete discards the clip by zeroing the seconds and returning to STAY;
                // currentAudioPath is left as it is.
                binding.deleteTv.setOnClickListener { view ->
                    remainingSeconds = DEFAULT_VALUE
                    audioState = AudioState.STAY
                    setAudioState(audioState!!)
                }

                binding.playerContainer.setOnClickListener { v ->
                    audioState = AudioState.PLAYING
                    setAudioState(audioState!!)
                }
            }

            AudioState.RECORDED_PLAYING -> {
                // Same flow as PLAYING, but the source is the saved URL and pausing leads to
                // RECORDED_SUSPEND.
                val audioUrl: String = recordedAudioUrl!!
                try {
                    mediaPlayer.reset()
                    mediaPlayer.setDataSource(audioUrl)
                    mediaPlayer.prepareAsync()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                val remainingTime: Long = remainingSeconds.toLong() * 1000
                playbackTimer = AudioCountdownTimer(this, remainingTime)
                playbackTimer?.start()

                binding.coverImage.setImageResource(R.drawable.ic_audio_pause)
                binding.deleteTv.setVisible(false)
                binding.hintTv.setVisible(true)
                binding.hintTv.text = " "
                binding.playerContainer.setOnClickListener { v ->
                    audioState = AudioState.RECORDED_SUSPEND
                    setAudioState(audioState!!)
                }
            }

            AudioState.RECORDED_SUSPEND -> {
                stopPlayback()
                playbackTimer?.cancel()

                binding.titleText.text = formatTime(remainingSeconds)
                binding.coverImage.setImageResource(R.drawable.ic_rate_end)
                binding.hintTv.setVisible(false)
                binding.deleteTv.setVisible(true)
                binding.deleteTv.setOnClickListener { view ->
                    remainingSeconds = DEFAULT_VALUE
                    audioState = AudioState.STAY
                    setAudioState(audioState!!)
                }

                binding.playerContainer.setOnClickListener { v ->
                    audioState = AudioState.RECORDED_PLAYING
                    setAudioState(audioState!!)
                }
            }
        }
        // The state is stored after the branch runs, so callers that set audioState first end up
        // with the same value.
        audioState = state
        // Upload is enabled only for a fresh recording (PLAYING or SUSPEND), never for the saved
        // clip or while recording.
        binding.tagText.isEnabled = audioState == AudioState.PLAYING || audioState == AudioState.SUSPEND
    }
}
