/*
 * Builds the screen for starting a live stream in one of three modes (phone, camera or obs),
 * picked by the "data" string argument, and lets the user set a cover image, a title and a
 * reservation switch. A cover comes from the camera or the gallery. It is cropped to 9:16 by
 * UCrop, rejected if black, shown from the local file and then uploaded. A successful upload
 * replaces coverUrl with the server URL and edits the room info through the shared
 * StartLiveViewModel. The start button needs a non-empty coverUrl, and phone mode on API 23+ also
 * needs the overlay permission. Only then is a StartLiveBody built from the cached
 * preStartLiveData and submitted. Camera mode starts and stops the preview in onResume/onPause,
 * and EventBus registration is tied to the view's lifetime.
 */
package com.caldetia.android.ui.videoRoom.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope

import com.caldetia.android.BuildConfig
import com.caldetia.android.R
import com.caldetia.android.data.model.EditLiveRoomInfo
import com.caldetia.android.data.model.PreStartLiveData
import com.caldetia.android.data.model.SkillCategory
import com.caldetia.android.data.model.StartLiveBody
import com.caldetia.android.databinding.FragmentStartLiveBinding
import com.caldetia.android.event.HideVideoRoomFloatEvent
import com.caldetia.android.ui.binding.loadImage
import com.caldetia.android.ui.chat.adapter.DispatchingObserver
import com.caldetia.android.ui.chat.adapter.ProgressObserver
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.utils.ActivityUtil
import com.caldetia.android.ui.utils.CommonDialog
import com.caldetia.android.ui.utils.GlobalConfigsHelper
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.utils.ThreadExecutor
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.utils.setDebounceClick
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.videoRoom.dialog.LiveUploadPicDialog
import com.caldetia.android.ui.videoRoom.viewmodel.StartLiveViewModel
import com.caldetia.android.ui.view.BaseFragment
import com.caldetia.android.ui.view.ToastUtils
import com.caldetia.android.ui.view.web.WebActivity
import com.caldetia.android.ui.voiceRoom.dialog.SelectPicTypeDialog
import com.caldetia.android.utils.BitmapUtils
import com.caldetia.android.utils.NetWorkStateManager
import com.caldetia.android.utils.RtcEngineHolder
import com.caldetia.spannable.span.ColorClickSpan
import com.gyf.immersionbar.ImmersionBar
import com.yalantis.ucrop.UCrop

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import movement.ClickableMovementMethod

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import tracking.ClickTracker

import java.io.File
import java.net.URI
import okhttp3.MediaType.Companion.toMediaTypeOrNull

class StartLiveFragment : BaseFragment() {
    /**
     * Assigned in onCreateView, so it must not be read before the view exists; updateSkillCategory
     * checks isInitialized for that reason.
     */
    lateinit var mBinding: FragmentStartLiveBinding
    /**
     * Scoped to the activity, so every fragment of the same activity shares this
     * StartLiveViewModel instance and its LiveData.
     */
    val viewModel by activityViewModels<StartLiveViewModel>()
    /**
     * Holds the local file path right after a crop, then the server storageUrl after a successful
     * upload. Null or empty means no cover, so the start button opens the upload dialog instead of
     * submitting.
     */
    var coverUrl: String? = null
    /**
     * Filled by the preStartData observer and read for roomId and stream. If it is still null, the
     * start body gets null fields and the room edit uses roomId 0.
     */
    var preStartLiveData: PreStartLiveData? = null
    /**
     * Called on the main thread only after a successful upload, with the server URL and the
     * current title text.
     */
    var uploadListener: UploadResultListener? = null

    /**
     * May be set before the view exists; onViewCreated replays it at its end.
     */
    var skillCategory: SkillCategory? = null

    /**
     * Expected to be one of the LIVE_TYPE constants. Any other value shows none of the
     * mode-specific panels and makes the mic, camera and preview handlers do nothing.
     */
    var liveType: String? = null

    /**
     * True only until the first camera-mode onResume, which passes it to startPreview and then
     * clears it.
     */
    var firstResume = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without arguments the method returns before any listener or observer is wired. A missing
        // "data" string makes requireNotNull throw IllegalArgumentException.
        val args = arguments ?: return
        liveType = requireNotNull(args.getString("data"))

        // Phone keeps the layout defaults. Camera swaps in the camera panel and preview, hides the
        // phone panel and restyles texts for the dark preview background. Obs only reveals its own
        // panel.
        when (liveType) {
            LIVE_TYPE_PHONE -> {}
            LIVE_TYPE_CAMERA -> {
                mBinding.llCameraType.visibility = View.VISIBLE
                mBinding.llCameraPreview.visibility = View.VISIBLE
                mBinding.rlPhoneType.visibility = View.GONE

                mBinding.tvSwitchCamera.setBackgroundResource(R.drawable.bg_live_type_selected)
                mBinding.tvSwitchCameraShadow.setBackgroundResource(R.drawable.bg_live_type_selected_shadow)
                val txtColor =
                    ResourcesCompat.getColor(resources, R.color.texe_color_4A586A, null)
                mBinding.tvSelectDevice.setTextColor(txtColor)
                mBinding.tvSwitchObs.setTextColor(txtColor)

                mBinding.etTitle.setHintTextColor(txtColor)
                mBinding.etTitle.setTextColor(Color.WHITE)

                mBinding.ivPreviewBg.setImageResource(R.drawable.camera_bg)

                mBinding.llFlatCameraType.setBackgroundResource(R.drawable.bg_live_type_selected)
            }
            LIVE_TYPE_OBS -> {
                mBinding.llObsType.visibility = View.VISIBLE
            }
        }

        mBinding.layoutContent.apply {
            updateLayoutParams<ViewGroup.MarginLayoutParams> {
                // Adds the status bar height to the margin set in the layout, so the content
                // starts below the status bar.
                topMargin += ImmersionBar.getStatusBarHeight(this@StartLiveFragment)
            }
        }
        mBinding.ivClose.setOnClickListener {
            activity?.finish()
        }
        mBinding.tvStartLive.setDebounceClick {
            // Checks run in order: a missing cover always wins and opens the upload dialog. The
            // overlay check applies only to phone mode on API 23+, and every other case submits
            // directly.
            when {
                TextUtils.isEmpty(coverUrl) -> {
                    LiveUploadPicDialog().apply {
                        listener = StartLiveUploadPicListener(this@StartLiveFragment)
                    }.tryShow(childFragmentManager)
                }
                else -> {
                    if (liveType == LIVE_TYPE_PHONE) {
                        if (Build.VERSION.SDK_INT >= 23) {
                            if (!Settings.canDrawOverlays(requireContext())) {
                                // The positive button opens the system overlay settings for this
                                // package. The result only shows a toast if permission is still
                                // missing, so the user must tap start again to submit.
                                CommonDialog.show(
                                    childFragmentManager,
                                    content = getLitaString(R.string.float_permission_title),
                                    isCanceledOnTouchOutside = false,
                                    title = getLitaString(R.string.settings),
                                    positiveButtonText = getLitaString(R.string.settings),
                                    onClickPositiveButton = {
                                        startActivityForResult(
                                            Intent(
                                                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                                Uri.parse("package:" + requireContext().packageName)
                                            ),
                                            OVERLAY_PERMISSION_REQ_CODE
                                        )
                                    })
                            } else {
                                submitStartLive()
                            }
                        } else {
                            submitStartLive()
                        }
                    } else {
                        submitStartLive()
                    }
                }
            }

        }
        mBinding.tvSwitchCameraShadow.setOnClickListener {
            showPicTypeDialog()
        }
        // Tapping the shown cover removes it, restores the empty placeholder and resets the title
        // to the category's default title.
        mBinding.rlResultAllView.setOnClickListener {
            coverUrl = null
            mBinding.ivResultPic.setImageResource(R.drawable.bg_cover_empty)
            mBinding.rlResultAllView.setVisible(false)
            mBinding.etTitle.setText(skillCategory?.defaultLiveTitle)
        }
        mBinding.ivMic.setOnClickListener {
            when (liveType) {
                LIVE_TYPE_CAMERA -> {
                    // Only camera mode reacts. The selected state is passed to the engine and
                    // selects the closed-mic icon.
                    mBinding.ivMic.isSelected = !mBinding.ivMic.isSelected
                    RtcEngineHolder.getInstance()
                        .setPublishMicOpenAndCloseNoShow(mBinding.ivMic.isSelected)
                    mBinding.ivMic.setImageResource(if (mBinding.ivMic.isSelected) R.drawable.selector_stream_video_mic_close else R.drawable.selector_stream_video_mic)
                }
            }
        }
        mBinding.tvCameraToggle.setOnClickListener {
            when (liveType) {
                LIVE_TYPE_CAMERA -> {
                    // Only camera mode reacts. The new selected state is passed along with the
                    // preview container.
                    mBinding.tvCameraToggle.isSelected = !mBinding.tvCameraToggle.isSelected
                    RtcEngineHolder.getInstance()
                        .setPublishCameraOpenAndCloseNoShow(mBinding.tvCameraToggle.isSelected, mBinding.llCameraPreview)
                }
            }
        }
        mBinding.etTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                //未改变内容之前
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                //内容改变时
            }

            override fun afterTextChanged(editable: Editable) {
                // The counter is capped but the text itself is not trimmed: 30 characters show
                // "25/25", 12 show "12/25".
                val len = editable.toString().length
                if (len > 25) {
                    mBinding.tvSwitchObs.text = "25/25"
                } else {
                    mBinding.tvSwitchObs.text = "$len/25"
                }
            }
        })
        activity?.let { act ->
            com.blankj.utilcode.util.KeyboardUtils.registerSoftInputChangedListener(act) { }
        }
        // Keeps the latest pre-start data for submitStartLive and for the room edit after an
        // upload.
        viewModel.preStartData.observe(
            viewLifecycleOwner
        ) { preStartLiveData = it }
        viewModel.startLiveData.observe(viewLifecycleOwner, DispatchingObserver(this, 1))
        viewModel.streamUrlData.observe(viewLifecycleOwner, ProgressObserver(this, 3))

        EventBus.getDefault().apply {
            // The guard keeps EventBus from throwing on a second registration of the same
            // subscriber.
            if (!isRegistered(this@StartLiveFragment)) register(this@StartLiveFragment)
        }

        initProtocol()

        // The camera-type row and the notification switch share the same confirm-and-toggle
        // handler.
        mBinding.llCameraType.setOnClickListener(LiveToggleClickListener())
        // The switch's visual state comes only from this observer, so taps never change it
        // directly.
        viewModel.notificationSwitch.observe(viewLifecycleOwner) { open ->
            mBinding.ivNotificationSwitch.isSelected = open
        }
        mBinding.ivNotificationSwitch.setOnClickListener {
            onLiveToggleClick(it)
        }
        viewModel.showNotificationTip.observe(viewLifecycleOwner) { shouldShow ->
            mBinding.groupNotificationTip.isVisible = shouldShow
        }

        mBinding.tvAction.setOnClickListener { }

        // Applies a category that arrived through updateSkillCategory before the binding existed.
        skillCategory?.let { updateSkillCategory(it) }
    }

    /**
     * Builds a heading line plus the formatted protocol text, then makes the agreement name and
     * the square-dancing name clickable. Each span opens a web page whose URL comes from the
     * global configs. Only the first occurrence of each name is found, and a name that is missing
     * (indexOf gives -1) gets no span. For example, an agreement at index 40 with length 10 gets a
     * span over 40..50.
     */
    private fun initProtocol() {
        val agreement = getLitaString(R.string.anchor_agreement)

        mBinding.rlPhoneType.run {
            val squareDancing = getLitaString(R.string.square_dancing)
            val content = getLitaString(R.string.start_live_protocol, agreement, squareDancing)
            val text = SpannableStringBuilder(getLitaString(R.string.protocol_live_text)).append("\n").append(content)
            val start = text.indexOf(agreement)
            val color = ResourceUtil.getColor(R.color.text_green_00CE9F)
            if (start >= 0) {
                text.setSpan(
                    ColorClickSpan(color, {
                        WebActivity.startWithTitleDefaults(
                            context,
                            GlobalConfigsHelper.getInstance().globalConfigs?.anchor_agreement
                        )
                    }, 2),
                    start,
                    start + agreement.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            val squareDancingStart = text.indexOf(squareDancing)
            if (squareDancingStart >= 0) {
                text.setSpan(
                    ColorClickSpan(color, {
                        WebActivity.startWithTitleDefaults(
                            context,
                            GlobalConfigsHelper.getInstance().globalConfigs?.square_dancing
                        )
                    }, 2),
                    squareDancingStart,
                    squareDancingStart + squareDancing.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // Without this movement method the ClickColorSpans would draw but not react to taps.
            movementMethod = ClickableMovementMethod.getInstance()
            setText(text)
        }
    }

    /**
     * Taps on the live-type rows go to onLiveToggleClick, as the notification switch does.
     */
    inner class LiveToggleClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            onLiveToggleClick(v)
        }
    }

    /**
     * Records the click, then shows a confirm dialog worded for cancelling or for reserving,
     * depending on the current switch. A null value counts as off. Only the positive button
     * toggles, through the view model, and the observer then updates the switch view.
     */
    fun onLiveToggleClick(view: View) {
        ClickTracker.trackClick(view)
        if(viewModel.notificationSwitch.value == true) {
            CommonDialog.show(
                childFragmentManager, content = getLitaString(R.string.is_cancel_reserve_live),
                title = getLitaString(R.string.ok_and_keep), positiveButtonText = getLitaString(R.string.agree),
                onClickPositiveButton = {
                    viewModel.changeNotificationSwitch()
                }
            )
        } else {
            CommonDialog.show(
                childFragmentManager, content = getLitaString(R.string.is_reserve_live),
                title = getLitaString(R.string.ok_and_reserve), positiveButtonText = getLitaString(R.string.agree),
                onClickPositiveButton = {
                    viewModel.changeNotificationSwitch()
                }
            )
        }
    }

    /**
     * The body carries the network name, roomId, liveType and stream. The outcome arrives through
     * the startLiveData observer set in onViewCreated.
     */
    private fun submitStartLive() {
        val client = NetWorkStateManager.getNetworkName()
        val body = StartLiveBody(
            client, preStartLiveData?.roomId, liveType, preStartLiveData?.liveInfo?.stream
        )
        viewModel.startLive(body)
    }

    interface UploadResultListener {
        fun onUploadResult(url: String?, title: String)
    }

    /**
     * Only the first image is stored and shown while coverUrl is empty; later calls with a cover
     * already set only replace the title. The title is overwritten on every call.
     */
    fun showResultPic(url: String?, title: String) {
        if (TextUtils.isEmpty(coverUrl)) {
            coverUrl = url
            loadImage(mBinding.ivResultPic, url, 8, -1, 8)
            mBinding.rlResultAllView.setVisible(true)
        }
        mBinding.etTitle.setText(title)
    }

    /**
     * Stores the category, then updates the views if the binding exists. AI_CATEGORY_TYPE sets the
     * AI cover icon and returns early; a null or any other type sets the default icon.
     */
    fun updateSkillCategory(skillCategory: SkillCategory) {
        this.skillCategory = skillCategory
        // the view may not have been created yet
        if (::mBinding.isInitialized) {
            mBinding.w.text = skillCategory.name
            skillCategory.type?.let {
                if (it == AI_CATEGORY_TYPE) {
                    mBinding.ivCoverIcon.setImageResource(R.drawable.drawable_cover_icon_ai)
                    return
                }
            }

            mBinding.ivCoverIcon.setImageResource(R.drawable.drawable_cover_icon)
        }
    }

    /**
     * Fresh temp files are made for every pick. cameraFile is where the camera writes, and
     * cropFile is where UCrop writes its output.
     */
    var cameraFile: File? = null
    var cropFile: File? = null
    /**
     * A committed transaction runs later rather than at once, so the listener set just after the
     * commit is in place before the user can pick an action.
     */
    fun showPicTypeDialog() {
        val dialog = SelectPicTypeDialog()
        val transaction = childFragmentManager.beginTransaction()
        transaction.add(dialog, "SelectPicTypeDialog")
        transaction.commitAllowingStateLoss()
        dialog.listener = object : SelectPicTypeDialog.PicTypeListener {
            // Gallery path: both temp files are created, but only cropFile is used later, as the
            // crop destination. createTempFile adds its own random part, so two files made in the
            // same millisecond still get different names.
            override fun onActionTwo() {
                try {
                    val dir =
                        requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                    cropFile = File.createTempFile(
                        System.currentTimeMillis().toString(), ".jpg", dir
                    )
                    cameraFile = File.createTempFile(
                        System.currentTimeMillis().toString(), ".jpg", dir
                    )

                    // Prepare the Intent to Search for an Image
                    val intent = Intent()
                    intent.type = "image/*"
                    intent.action = Intent.ACTION_GET_CONTENT
                    startActivityForResult(
                        Intent.createChooser(intent, "Select Image"),
                        IMAGE_REQUEST_CODE,
                    )
                } catch (e: Exception) {
                }
            }

            // Camera path: the capture is written to cameraFile through a FileProvider URI with
            // authority application id + ".provider". A failure to create a file or URI is only
            // printed.
            override fun onActionOne() {
                try {
                    val dir =
                        requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                    cropFile = File.createTempFile(
                        System.currentTimeMillis().toString(), ".jpg", dir
                    )
                    cameraFile = File.createTempFile(
                        System.currentTimeMillis().toString(), ".jpg", dir
                    )
                    val intent1 = Intent("android.media.action.IMAGE_CAPTURE")
                    cameraFile?.let {
                        intent1.putExtra(
                            MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(
                                requireContext(), BuildConfig.APPLICATION_ID + ".provider", it
                            )
                        )
                        startActivityForResult(intent1, CAMERA_REQUEST_CODE)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            IMAGE_REQUEST_CODE -> {    //相册返回
                // The picked content URI is cropped at 9:16 into cropFile, and the crop result
                // returns with UCrop.REQUEST_CROP.
                if (data != null && cropFile != null) {
                    data.data?.let { imageUri ->
                        cropFile?.let { uri ->
                            UCrop.of(imageUri, Uri.fromFile(uri))
                                .withAspectRatio(9f, 16f)
                                .start(requireContext(), this)
                        }

                    }
                }
            }

            CAMERA_REQUEST_CODE -> {
                // RESULT_OK is required because the photo lives in cameraFile, not in the returned
                // Intent.
                if (resultCode == Activity.RESULT_OK && cameraFile != null && cropFile != null) {
                    UCrop.of(Uri.fromFile(cameraFile), Uri.fromFile(cropFile))
                        .withAspectRatio(9f, 16f)
                        .start(requireContext(), this)
                }
            }

            UCrop.REQUEST_CROP -> {    //剪切返回
                data?.let {
                    try {
                        // The crop output URI is turned into a File. A black image gets a toast
                        // and is neither shown nor uploaded.
                        val file =
                            File(URI(UCrop.getOutput(it).toString()))
                        if (BitmapUtils.isBlackImage(file.absolutePath)){
                            ToastUtils.showOnAnyThread(
                                ResourceUtil.getString(R.string.cover_black_tip)
                            )
                            return
                        }
                        // The local preview sets coverUrl to the file path, so a tap on start
                        // during the upload no longer opens the upload dialog.
                        ThreadExecutor.runOnUI {
                            try {

                                showResultPic(file.absolutePath, mBinding.etTitle.text.toString())
                            } catch (e: Exception) {

                                com.blankj.utilcode.util.LogUtils.d("failed to upload image Exception  = $e")
                            }
                        }
                        sendPicToService(file)
                    } catch (e: Exception) {
                        com.blankj.utilcode.util.LogUtils.d("failed to upload image Exception  = $e")
                    }
                }
            }
            OVERLAY_PERMISSION_REQ_CODE -> {
                // Only reports a still-missing permission and does not start the live stream
                // itself.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                    if (!Settings.canDrawOverlays(requireContext())) {
                        ToastUtils.showCustomShort(R.string.float_permission_title)
                    }
                }
            }
        }
    }

    /**
     * Shows progress, then uploads the file as the multipart part "file". The MIME type is
     * resolved from its FileProvider URI, and a type the resolver does not know gives a null media
     * type. Status 0 means success: coverUrl becomes storageUrl, the room cover is edited and the
     * listener is told on the main thread. Any other status or any thrown error hides progress and
     * clears the cover.
     */
    fun sendPicToService(file: File) {
        showProgress()

        val uri = FileProvider.getUriForFile(
            (requireContext()), BuildConfig.APPLICATION_ID + ".provider", file
        )
        val requestBody =
            RequestBody.create(requireContext().contentResolver.getType(uri)?.toMediaTypeOrNull(), file)

        val multipartBody = MultipartBody.Part.createFormData("file", file.name, requestBody)

        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val response =
                    ApiClient.apiServiceV2.uploadFileKt("LivePic", "png", multipartBody).await()
                if (response.status != 0) {
                    hideProgress()
                    clearFailedCover()
                } else {
                    coverUrl = (response.data)?.storageUrl

                    viewModel.editLiveRoomInfo(EditLiveRoomInfo().apply {
                        roomCover = coverUrl
                        this.roomId = preStartLiveData?.roomId ?: 0L
                    })

                    hideProgress()

                    withContext(Dispatchers.Main) {
                        // Skips the callback when the activity is finishing, so views of a closing
                        // screen are not touched.
                        if (ActivityUtil.isFinishing(activity)) return@withContext
                        uploadListener?.onUploadResult(coverUrl, mBinding.etTitle.text.toString())
                    }
                }
            } catch (e: Exception) {
                hideProgress()
                clearFailedCover()
            } catch (e: Throwable) {
                hideProgress()
                clearFailedCover()
            }
        }
    }

    /**
     * Runs on the main thread and does nothing if the activity is finishing. Otherwise it resets
     * the cover to empty so the start button asks for an upload again.
     */
    private suspend fun clearFailedCover() = withContext(Dispatchers.Main) {
        if (ActivityUtil.isFinishing(activity)) return@withContext
        coverUrl = null
        mBinding.ivResultPic.setImageResource(R.drawable.bg_cover_empty)
        mBinding.rlResultAllView.setVisible(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The binding must exist before onViewCreated runs, because every setup step there reads
        // it.
        mBinding = FragmentStartLiveBinding.inflate(layoutInflater, container, false)
        return mBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Pairs with the registration in onViewCreated, so a recreated view can register again.
        EventBus.getDefault().apply {
            if (isRegistered(this@StartLiveFragment)) unregister(this@StartLiveFragment)
        }
        super.onDestroyView()
    }

    /**
     * Delivered on the main thread; this event closes the whole start-live activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHideVideoRoomFloatEvent(event: HideVideoRoomFloatEvent) {
        activity?.finish()
    }

    override fun onPause() {
        super.onPause()
        // Only camera mode has a preview to stop while the fragment is paused.
        when (liveType) {
            LIVE_TYPE_CAMERA -> RtcEngineHolder.getInstance().stopPreview()

        }
    }

    override fun onResume() {
        super.onResume()
        // Restarts the camera preview on every resume. firstResume is true only on the first call
        // and false afterwards.
        when (liveType) {
            LIVE_TYPE_CAMERA -> {
                RtcEngineHolder.getInstance()
                    .startPreview(mBinding.llCameraPreview, firstResume)
                firstResume = false
            }
        }
    }

    /**
     * The LIVE_TYPE strings are matched against the "data" argument. The request codes tell the
     * onActivityResult branches apart, and AI_CATEGORY_TYPE is compared with SkillCategory.type.
     */
    companion object {
        private const val LIVE_TYPE_PHONE = "phone"
        private const val LIVE_TYPE_CAMERA = "camera"
        private const val LIVE_TYPE_OBS = "obs"
        private const val AI_CATEGORY_TYPE = -100
        private const val IMAGE_REQUEST_CODE = 105
        private const val CAMERA_REQUEST_CODE = 106
        private const val OVERLAY_PERMISSION_REQ_CODE = 18
    }
}
