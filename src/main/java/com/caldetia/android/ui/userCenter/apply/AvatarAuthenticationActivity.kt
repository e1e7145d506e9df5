/*
 * Lets the user pick or photograph a picture, crop it to a square, check it and upload it as the
 * avatar, while showing example avatars fetched from the server. Results for request codes 105 and
 * 106 both start a UCrop session that writes into cropOutputFile. The UCrop.REQUEST_CROP result
 * then stores the cropped file in avatarFile and previews it, and onUploadClick sends that file
 * through sendPicToService. The "data" and "action" extras, read in onCreate, decide which avatar
 * id the upload targets and whether a failure dialog opens; a successful upload posts two EventBus
 * events and closes the screen.
 */
package com.caldetia.android.ui.userCenter.apply

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.caldetia.android.BuildConfig
import com.caldetia.android.R
import com.caldetia.android.data.model.HeadExample
import com.caldetia.android.databinding.ActivityAvatarAuthenticationBinding
import com.caldetia.android.event.UpdateAvatarSuccessEvent
import com.caldetia.android.event.UpdateUserInfoEvent
import com.caldetia.android.ui.applyService.activity.MultiActionClickListener
import com.caldetia.android.ui.binding.loadRoundedImageWithPlaceholder
import com.caldetia.android.ui.categorizedSkill.SkillClickListener
import com.caldetia.android.ui.chat.adapter.ChatActionClickListener5
import com.caldetia.android.ui.chat.fragment.CallbackDispatcher
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.CaldetiaLog
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.ui.view.BaseActivity
import com.caldetia.android.utils.BitmapUtils
import com.gyf.immersionbar.ImmersionBar
import com.yalantis.ucrop.UCrop
import java.io.File
import java.net.URI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus

class AvatarAuthenticationActivity : BaseActivity() {
    private val LOGGER = CaldetiaLog("CompleteProfileActivity")

    lateinit var mViewBinding: ActivityAvatarAuthenticationBinding

    /**
     * Camera capture file; the 106 branch uses it as the crop source and does nothing while it or
     * cropOutputFile is null, so both must be set before that request is launched.
     */
    var sourceFile: File? = null
    /**
     * Crop destination shared by the 105 and 106 branches; UCrop writes the square result here and
     * returns it as the REQUEST_CROP output.
     */
    var cropOutputFile: File?= null
    /**
     * Set only after a crop passes the black-image check, so onUploadClick does nothing until one
     * succeeds; a rejected crop leaves the previous value in place.
     */
    private var avatarFile: File? = null
    /**
     * Taken from the "data" extra; when it is non-empty, sendPicToService uploads to this id and
     * passes true as the third argument.
     */
    private var avatarId: String? = null

    /**
     * Non-empty only when start received showFailTips == true and a non-empty action, and then
     * onCreate opens ApplyPlayerFailedDesDialog.
     */
    private var action: String? = null

    companion object {
        const val defaultValue = 0

        fun start(
            context: Context,
            avatarId: String?,
            showFailTips: Boolean?,
            action: String?
        ) {
            context.startActivity(Intent(context, AvatarAuthenticationActivity::class.java).apply {
                putExtra("data", avatarId)
                // The action extra is omitted unless both conditions hold, so for example
                // showFailTips = null with action "x" opens no dialog.
                if (showFailTips == true && !TextUtils.isEmpty(action)) {
                    putExtra("action", action)
                }
            })
        }

        // 有裁剪后的头像时上传到服务器
        @JvmStatic
        fun onUploadClick(activity: AvatarAuthenticationActivity, view: View) {
            val file = activity.avatarFile
            if (file != null) {
                activity.sendPicToService(file)
            }
        }
    }

    private fun sendPicToService(file: File) {
        showProgress()
        // The file must lie in a path exposed by the provider with this authority, otherwise
        // getUriForFile throws before the coroutine starts.
        val uri = FileProvider.getUriForFile(applicationContext, BuildConfig.APPLICATION_ID + ".provider", file)
        // The media type comes from the content resolver; if it cannot be resolved, a null media
        // type is passed to the body.
        val requestFile = RequestBody.create(contentResolver.getType(uri)?.toMediaTypeOrNull(), file)
        val body = MultipartBody.Part.createFormData("image", file.name, requestFile)
        this.lifecycleScope.launch(Dispatchers.IO) {
            try {
                // Chooses the target id: an empty avatarId falls back to the current user's
                // avatarId, and a missing user or avatarId falls back to "0". For example,
                // avatarId "" with user avatarId "42" uploads to 42 with flag false.
                val id = if (TextUtils.isEmpty(avatarId)) {
                    CurrentUserHelper.getCurrentUser()?.avatarId ?: "0"
                } else {
                    avatarId ?: "0"
                }
                // A non-numeric id makes toLong throw, which the Exception handler below logs.
                val response = ApiClient.apiService.upload(id.toLong(), body, !TextUtils.isEmpty(avatarId)).await()
                hideProgress()
                // On a non-zero status the progress is hidden and the screen stays open with no
                // message.
                if (response.status == 0) {
                    EventBus.getDefault().post(UpdateUserInfoEvent())
                    EventBus.getDefault().post(UpdateAvatarSuccessEvent())
                    // In the new apply flow the user is sent on to ApplyPlayerActivity before this
                    // screen finishes.
                    if (PlayerApplyState.getInstance().shouldShowNewApplyUi()) {
                        ApplyPlayerActivity.start(this@AvatarAuthenticationActivity, true)
                    }
                    finish()
                }
            } catch (e: Exception) {
                LOGGER.e("failed to upload avatar Exception = " + e)
                hideProgress()
            } catch (t: Throwable) {
                LOGGER.e("failed to upload avatar Throwable = " + t)
                hideProgress()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            UCrop.REQUEST_CROP -> {
                if (data != null) {
                    try {
                        val resultUri = UCrop.getOutput(data)
                        // Works because the output Uri is the file Uri built from cropOutputFile,
                        // which converts back to a File.
                        val path = File(URI(resultUri.toString()))
                        // An all-black crop is refused with a toast, and the user stays on the
                        // previous crop or the original avatar.
                        if (BitmapUtils.isBlackImage(path.absolutePath)) {
                            AppToast.showOnAnyThread(ResourceUtil.getString(R.string.file_uniform_format_tipstring))
                            return
                        }
                        avatarFile = path
                        runOnUiThread {
                            // Replaces the current avatar shown by onCreate with the local crop so
                            // the user sees what will be uploaded.
                            mViewBinding.ivTargetPicView.setImageURI(Uri.fromFile(path))
                        }
                    } catch (e: Exception) {
                        LOGGER.e("failed to upload image Exception  = " + e) }
                }
            }

            105 -> {
                // 从相册选择图片
                if (data != null) {
                    val sourceFile = cropOutputFile
                    if (sourceFile != null) {
                        // The picked image is cropped into cropOutputFile with a 1:1 ratio; a null
                        // data Uri or a null cropOutputFile ends the flow silently.
                        val uri = data.data
                        if (uri != null) {
                            UCrop.of(uri, Uri.fromFile(sourceFile))
                                .withAspectRatio(1F, 1F)
                                .start(this);
                        }
                    }
                }
            }

            106 -> {
                // 拍照
                val source = sourceFile
                val output = cropOutputFile
                // Unlike the 105 branch, this one checks RESULT_OK because the camera result
                // carries no data; the captured file itself is the crop source.
                if (resultCode == Activity.RESULT_OK && source != null && output != null) {
                    UCrop.of(Uri.fromFile(source), Uri.fromFile(output))
                        .withAspectRatio(1F, 1F)
                        .start(this);
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding = ActivityAvatarAuthenticationBinding.inflate(layoutInflater)
        setContentViewCustom(mViewBinding.root)

        // The divider is sized to the status bar height so content starts below the transparent
        // status bar set up next.
        mViewBinding.divider.layoutParams.height = ImmersionBar.getStatusBarHeight(this)
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .autoDarkModeEnable(true)
                .init()
        avatarId = intent.getStringExtra("data")
        action = intent.getStringExtra("action")

        // The decorative header and progress row appear only in the new apply flow, and the header
        // background is cleared otherwise.
        if (PlayerApplyState.getInstance().shouldShowNewApplyUi()){
            mViewBinding.topBgIv.setVisible(true)
            mViewBinding.llProgressView.setVisible(true)
            mViewBinding.topContainer.setBackgroundResource(R.drawable.head_icon_bg)
        }else{
            mViewBinding.topBgIv.setVisible(false)
            mViewBinding.llProgressView.setVisible(false)
            mViewBinding.topContainer.setBackgroundDrawable(null)
        }

        this.lifecycleScope.launch(Dispatchers.IO) {
            try {
                val response = ApiClient.apiServiceV2.headexample().await()
                // A null response or an empty list returns early, leaving the example image and
                // grid unrendered.
                if (null == response) return@launch
                val imageUrl = response.data?.datas
                if(imageUrl.isNullOrEmpty())return@launch
                withContext(Dispatchers.Main) {
                    //渲染头像
                    var avatarDemo: HeadExample? = null
                    val demoList = ArrayList<HeadExample>()
                    // Items with judge "1" fill the large example, and a later match replaces an
                    // earlier one; all other items go to the grid. For example, four items with
                    // one marked "1" give one example image and three grid cells on one row of
                    // three.
                    imageUrl.forEach {
                        if (it.judge == "1") {
                            avatarDemo = it
                        } else {
                            demoList.add(it)
                        }
                    }
                    // If no item has judge "1", avatarDemo stays null and a null headPic is
                    // passed.
                    loadRoundedImageWithPlaceholder(mViewBinding.ivExample, avatarDemo?.headPic, 12, placeholderId = R.drawable.avatarauth_photo_status)
                    //渲染列表
                    val col3 = GridLayoutManager(this@AvatarAuthenticationActivity, 3)
                    mViewBinding.recyclerView.layoutManager = col3
                    val adapter = AvatarAuthenticationAdapter()
                    adapter.setDataSilently(demoList)
                    mViewBinding.recyclerView.adapter = adapter
                }
            } catch (t: Throwable) {
            }
        }

        mViewBinding.avatarImage.setOnClickListener(SkillClickListener(this, 9))
        mViewBinding.bottomContainer.setOnClickListener(ChatActionClickListener5(this, 8))
        val user = CurrentUserHelper.getCurrentUser()
        // Starts by showing the current user's avatar, which the crop preview later replaces.
        loadRoundedImageWithPlaceholder(
            mViewBinding.ivTargetPicView,
            user?.avatarUrl ,
            12,
            placeholderId = R.drawable.chat_setting_head
        )
        mViewBinding.titleText.setOnClickListener(MultiActionClickListener(this, 12))
        if (!TextUtils.isEmpty(action)){
            ApplyPlayerFailedDesDialog.Launcher.showDialog(
                this.supportFragmentManager,
                action,
                CallbackDispatcher
                    (3, this)
            )
        }
    }
}
