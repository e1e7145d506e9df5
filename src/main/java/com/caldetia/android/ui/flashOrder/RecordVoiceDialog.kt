/*
 * Records a short voice clip from the microphone inside a dialog, uploads it, and returns the
 * stored URL and the clip's length in seconds to a listener. showRecordVoiceDialog asks for the
 * recording and read permissions and shows the dialog. onResume mutes the RTC engine's local audio
 * and the music stream, then starts the recorder and a chronometer. A clip is sent either by a tap
 * after at least 2 seconds or by the tick listener after 15 seconds, and both paths call
 * stopRecord before sendVoiceToService. The upload callback closes the dialog, and onDestroyView
 * stops any recorder still held and restores RTC audio and music volume.
 */
package com.caldetia.android.ui.flashOrder

import androidx.fragment.app.FragmentActivity
import android.app.Activity
import android.media.MediaRecorder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.widget.Chronometer
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentManager

import com.blankj.utilcode.util.PermissionUtils
import com.caldetia.android.R
import com.caldetia.android.base.BaseFragmentDialog
import com.caldetia.android.data.remote.HttpResponse
import com.caldetia.android.data.remote.UploadAudioData
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.utils.CommonUtils
import com.caldetia.android.ui.utils.FileUtils
import com.caldetia.android.ui.utils.PermissionCallback
import com.caldetia.android.ui.utils.PermissionHelper
import com.caldetia.android.utils.RtcEngineHolder

import tracking.ClickTracker

import java.io.File

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import okhttp3.MediaType.Companion.toMediaTypeOrNull

class RecordVoiceDialog : BaseFragmentDialog() {

    /**
     * Created lazily by startRecord, then released and set to null by stopRecord, so null means no
     * recorder is held. onDestroyView relies on this to decide whether to stop.
     */
    private var mediaRecorder: MediaRecorder? = null
    /**
     * Path of the temp file for the current recording, set on every startRecording attempt.
     * sendVoiceToService reads it with !!, so it must be set before sending.
     */
    private var voiceFilePath: String? = null

    private var matchTimeView: Chronometer? = null
    private var sendView: TextView? = null
    private var cancelView: TextView? = null
    private var progressView: FrameLayout? = null
    private var listener: OnClickedListener? = null
    
    /**
     * True only from startTimer, after the recorder has started, until stopRecord. The send button
     * checks it so that a clip already sent by the 15-second tick is not stopped and sent a second
     * time.
     */
    private var isStartRecord = false

    override fun getLayoutResId(): Int = R.layout.layout_record_voice

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Touch outside and back are disabled, so the dialog closes only through the cancel
        // button, the upload callback or destruction of its view.
        setCanceledOnTouchOutside(false)
        disableBackPress(true)

        matchTimeView = view.findViewById(R.id.matchTimeView)
        sendView = view.findViewById(R.id.sendView)
        cancelView = view.findViewById(R.id.cancelView)
        progressView = view.findViewById(R.id.progressView)

        sendView!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                ClickTracker.track(v)
                if (matchTimeView == null) {
                    return
                }
                else {
                    // A tap 1.5 seconds after the chronometer base is ignored and recording
                    // continues. At 2 seconds or later, and only while recording, the clip is
                    // stopped and uploaded.
                    val interval: Long = 2000
                    if (SystemClock.elapsedRealtime() - matchTimeView!!.base >= interval && isStartRecord) {
                        stopRecord()
                        sendVoiceToService()
                    }
                }
            }
        })
        cancelView!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                ClickTracker.track(v)
                // Stopping before hiding releases the microphone first. stopRecord only logs and
                // returns when the recorder is already null.
                stopRecord()
                tryHide()
            }
        })

    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (mediaRecorder != null) {
            stopRecord()
        }

        if (matchTimeView != null) {
            matchTimeView!!.stop()
            matchTimeView!!.setOnChronometerTickListener(null)
        }

        // Cleared here as well because stopRecord is skipped when no recorder is held.
        isStartRecord = false
        // Undoes onResume: local audio is re-enabled on the engine when one exists, the holder's
        // flag is set back to true, and the music stream volume is reopened.
        val engine = RtcEngineHolder.getInstance().rtcEngine
        if (engine != null) {
            engine.enableLocalAudio(true)
        }
        RtcEngineHolder.getInstance().setLocalAudioEnabled(true)
        CommonUtils.openStreamMusicVolume()
    }

    override fun onResume() {
        super.onResume()
        // On every resume, the RTC engine's local audio and the music stream are turned off before
        // the recorder starts.
        val engine = RtcEngineHolder.getInstance().rtcEngine
        if (engine != null) {
            engine.enableLocalAudio(false)
        }
        RtcEngineHolder.getInstance().setLocalAudioEnabled(false)

        CommonUtils.closeStreamMusicVolume()
        startRecord()
    }

    /**
     * Each read creates a new empty file with a unique name starting with MP3_ and the current
     * millis, in the app's DCIM data folder. startRecording reads it once per attempt.
     */
    private val audioFile: File
        private get() {
            return File.createTempFile(
                "MP3_" + System.currentTimeMillis() + "_",
                ".mp3",
                File(FileUtils.getAppDataFiles(Environment.DIRECTORY_DCIM).getAbsolutePath())
            )
        }

    fun sendVoiceToService() {
        if (progressView == null) {
            return
        }
        // Whole seconds since the chronometer base, truncated: 7,800 ms gives 7.8, which becomes
        // 7. It is read right after stopRecord in both send paths.
        val videoTime =
            ((SystemClock.elapsedRealtime() - matchTimeView!!.base) / 1000f).toInt()
        progressView!!.setVisibility(View.VISIBLE)
        val file = File(voiceFilePath!!)
        // If getSize throws, the exception is swallowed and the upload goes ahead.
        try {
            // an empty recording is not uploaded
            val fileSize = FileUtils.getSize(file)
            // Each of these size strings means an empty file; the progress view stays visible in
            // that case.
            if (TextUtils.equals(fileSize, "0,000B") || TextUtils.equals(fileSize, "0.000B") ||
                TextUtils.equals(fileSize, "0")
            ) {
                return
            }
        } catch (throwable: Exception) {
        }
        // The file is exposed through the app's FileProvider so that the content resolver can
        // report its MIME type. A null type produces a null media type for the request body.
        val uri: Uri = FileProvider.getUriForFile(
            context!!,
            "com.caldetia.android.provider",
            file
        )
        val dataType = requireActivity().contentResolver.getType(uri)
        val requestBody: RequestBody = RequestBody.create(
            dataType?.toMediaTypeOrNull(),
            file
        )
        // Sent as the multipart field named file, using the temp file's name.
        val body: MultipartBody.Part = MultipartBody.Part.createFormData(
            "file", file.getName(),
            requestBody
        )

        // The upload runs asynchronously, and the dialog stays open with the progress view until a
        // callback arrives.
        ApiClient.apiService.uploadFile(
            "flashorder",
            "mp3", body
        ).enqueue(object :
            Callback<HttpResponse<UploadAudioData?>> {
            override fun onFailure(
                call: Call<HttpResponse<UploadAudioData?>>,
                t: Throwable
            ) {
                // progressView is set only in onViewCreated, so null means the views were never
                // bound and nothing is hidden.
                if (progressView == null) {
                    return
                }
                // On failure the progress view is hidden and the dialog closed without calling the
                // listener.
                progressView!!.setVisibility(View.GONE)
                tryHide()
            }

            override fun onResponse(
                call: Call<HttpResponse<UploadAudioData?>>,
                response: Response<HttpResponse<UploadAudioData?>>?
            ) {
                if (progressView == null) {
                    return
                }
                progressView!!.setVisibility(View.GONE)
                // The dialog closes on any response, before the body is checked. The listener
                // hears back only when the body carries data.
                tryHide()
                if (response == null) {
                    return
                }
                val httpResponse = response.body()
                if (httpResponse == null) {
                    return
                }
                val data = httpResponse!!.data
                if (data == null) {
                    return
                }
                if (listener != null) {
                    // Passes the server's storageUrl together with the duration computed before
                    // the upload.
                    listener!!.onRecordSuccess(data.storageUrl, videoTime)
                }
            }
        })
    }

    fun setOnClickedListener(listener: OnClickedListener?) {
        this.listener = listener
    }

    fun startRecord() {
        // A resume while recording keeps the running recording; the fallback's reset would drop it.
        if (isStartRecord) return
        // The same recorder is reused after a failed attempt, and a new one is created after
        // stopRecord has nulled it.
        if (mediaRecorder == null) {
            mediaRecorder = MediaRecorder()
        }
        try {
            // AAC is tried first. On any failure the error is logged with tag 1, the recorder is
            // reset to idle and configured again with the default encoder. If that also fails, tag
            // 2 is logged, isStartRecord stays false and neither send path fires.
            startRecording(MediaRecorder.AudioEncoder.AAC)
        } catch (e: Exception) {
            LoggerUtils.logStartVoiceRecordError(e.message, "1")
            try {
                mediaRecorder!!.reset()
                startRecording(MediaRecorder.AudioEncoder.DEFAULT)
            } catch (e1: Exception) {
                LoggerUtils.logStartVoiceRecordError(e1.message, "2")
            }
        }
    }

    @Throws(java.lang.Exception::class)
    private fun startRecording(audioEncoder: Int) {
        mediaRecorder!!.setAudioSource(MediaRecorder.AudioSource.MIC)
        // API 22 and lower write an MPEG-4 container, while newer levels write raw AAC in ADTS
        // frames.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            mediaRecorder!!.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
        } else {
            mediaRecorder!!.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS)
        }
        mediaRecorder!!.setAudioEncoder(audioEncoder)
        voiceFilePath = audioFile.absolutePath
        // MediaRecorder needs this order: source, then format, then encoder, then output file,
        // then prepare, then start. Any call that throws here sends startRecord to its fallback.
        mediaRecorder!!.setOutputFile(voiceFilePath)
        mediaRecorder!!.prepare()
        mediaRecorder!!.start()
        // The timer starts only after start has succeeded, so the chronometer base marks when
        // audio capture began.
        startTimer()
    }

    fun startTimer() {
        // Without the chronometer the recorder keeps running but isStartRecord stays false, so
        // neither send path fires.
        if (matchTimeView == null) {
            LoggerUtils.logStartVoiceRecordError("mMatchTimeView null", "3")
            return
        }
        matchTimeView!!.base = SystemClock.elapsedRealtime()
        matchTimeView!!.format = "%s"
        matchTimeView!!.start()
        isStartRecord = true
        matchTimeView!!.setOnChronometerTickListener(object :
            Chronometer.OnChronometerTickListener {
            override fun onChronometerTick(chronometer: Chronometer?) {
                if (chronometer == null || sendView == null) {
                    return
                }
                // the recording is stopped and sent automatically after 15 seconds
                val elapsedMillis: Long = 15000
                // The check runs on each chronometer tick, about once a second, so it fires on the
                // first tick past 15,000 ms, for example at 16 seconds. stopRecord then removes
                // this listener so it does not fire again.
                if (SystemClock.elapsedRealtime() - chronometer.base > elapsedMillis) {
                    stopRecord()
                    sendVoiceToService()
                }
            }
        })
        LoggerUtils.logStartVoiceRecordSuccess()
    }

    fun stopRecord() {
        // Cleared first so that, whatever happens below, neither send path treats the dialog as
        // still recording.
        isStartRecord = false
        try {
            if (mediaRecorder == null) {
                LoggerUtils.logStopVoiceRecordError("mMediaRecorder null", "1")
                return
            }
            // stop throws when nothing usable was recorded; the recorder is still released and
            // the chronometer stopped.
            try {
                mediaRecorder!!.stop()
            } finally {
                mediaRecorder!!.release()
                mediaRecorder = null
                if (matchTimeView != null) {
                    matchTimeView!!.stop()
                    matchTimeView!!.setOnChronometerTickListener(null)
                }
            }
        } catch (e: Exception) {
            LoggerUtils.logStopVoiceRecordError(e.message, "2")
        }
    }

    /**
     * Receives the uploaded clip's URL and its length in whole seconds.
     */
    interface OnClickedListener {
        fun onRecordSuccess(url: String?, videoTime: Int)
    }

    companion object {
        @JvmStatic
        fun showRecordVoiceDialog(
            activity: FragmentActivity,
            manager: FragmentManager,
            listener: OnClickedListener?
        ) {
            val request: PermissionUtils = PermissionHelper.requestRecordingAndRead()
            // The rationale handler always asks for the permissions again.
            request.rationale(PermissionUtils.OnRationaleListener { transActivity, request ->
                request.again(true)
            })
            request.callback(object :
                PermissionCallback(activity, manager) {
                override fun onGranted(permissionsGranted: List<String>) {
                    // The dialog opens only when at least two permissions are granted; otherwise
                    // nothing is shown.
                    if (permissionsGranted.size >= 2) {
                        val dialogFragment = RecordVoiceDialog()
                        dialogFragment.tryShow(manager)
                        // Attached right after showing, this wraps the caller's listener so that a
                        // null one is skipped.
                        dialogFragment.setOnClickedListener(object :
                            OnClickedListener {
                            override fun onRecordSuccess(url: String?, videoTime: Int) {
                                listener?.onRecordSuccess(url, videoTime)
                            }
                        })
                    }
                }
            })
            request.request()
        }
    }
}
