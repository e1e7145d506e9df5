/*
 * Collects a new skill application: a description, an optional service level, optional position
 * tags, an audio clip from the embedded upload fragment and, for skills of type 1, screenshots for
 * each level example. Params come from the intent extra or saved state under the key "data" and
 * drive which sections appear. updateSubmitButton re-checks every requirement whenever an input
 * changes and enables the finish button only when all are met. Screenshots upload one at a time
 * through uploadPicFile2, which writes the returned storage id and URL back into the level
 * examples. uploadAudioFile uploads the audio and then hands off to postNewSkill, which posts and
 * submits the application, opens the success page and finishes.
 */
package com.caldetia.android.ui.applyService.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.caldetia.android.MyApplication
import com.caldetia.android.R
import com.caldetia.android.data.model.LevelImageStorageId
import com.caldetia.android.data.model.SkillApplyBody
import com.caldetia.android.data.model.SkillLevel
import com.caldetia.android.data.model.SkillLevelEgs
import com.caldetia.android.data.model.SkillPosition
import com.caldetia.android.databinding.ActivityApplyPlayerServiceBinding
import com.caldetia.android.event.AddSkillSucceedEvent
import com.caldetia.android.event.ApplySkillSucceedEvent
import com.caldetia.android.ui.applyService.dialog.GameLevelPickerDialog
import com.caldetia.android.ui.applyService.dialog.CloseEditSkillDialog
import com.caldetia.android.ui.applyService.fragment.UploadSkillAudioFragment
import com.caldetia.android.ui.binding.loadImage
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.skill.adapter.SkillAddImageAdapter
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.FileUtils
import com.caldetia.android.ui.utils.GlobalConfigsHelper
import com.caldetia.android.ui.utils.dip
import com.caldetia.android.ui.utils.isVisible
import com.caldetia.android.ui.utils.pickImage.PickImage
import com.caldetia.android.ui.utils.screenWidthPx
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.ui.view.BaseActivity
import com.caldetia.android.ui.view.web.WebActivity
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull

class ApplyPlayerServiceActivity : BaseActivity() {

    /**
     * Restored in onCreate and written back in onSaveInstanceState, so level examples that have
     * already been uploaded survive recreation.
     */
    var params: ApplyServiceActivity.Params? = null
    lateinit var mViewBinding: ActivityApplyPlayerServiceBinding

    /** 当前选中的服务水平 */
    var selectedLevel: SkillLevel? = null

    /** 当前选中的擅长标签 */
    val selectedPositions = mutableMapOf<Any?, Any?>()

    /**
     * Looked up from the layout in onCreate; its state is one of the inputs that
     * updateSubmitButton checks.
     */
    var audioFragment: UploadSkillAudioFragment? = null
    /**
     * Created only when a type 1 skill has more than one level example; it stays null in the
     * single-example layout, so calls through it do nothing there.
     */
    var levelImageAdapter: SkillAddImageAdapter? = null
    /**
     * Set to 0 when the single-example layout is shown, because that example is the first entry of
     * levelEgs.
     */
    var selectedPosition: Int = NO_INDEX
    lateinit var pickImage: PickImage

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the unregister in onDestroy; the registration needs the @Subscribe method
        // below to exist.
        EventBus.getDefault().register(this)

        // Saved state takes precedence over the intent so the restored params, with their upload
        // results, are not replaced by the original extras.
        if (savedInstanceState != null) {
            params = savedInstanceState.getParcelable("data")
        } else {
            intent.extras?.let {
                params = it.getParcelable("data")
            }
        }

        mViewBinding = ActivityApplyPlayerServiceBinding.inflate(layoutInflater)
        mViewBinding.hints = params?.hints
        setContentViewCustom(mViewBinding.root)

        // Sizes the header spacer to the real status bar height, because the transparent status
        // bar set up below draws over the content.
        mViewBinding.headerCoverStatusBar.layoutParams.height =
            ImmersionBar.getStatusBarHeight(this)

        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .autoDarkModeEnable(true)
            .init()

        // Header 标题
        mViewBinding.tvApplySkillTitle.text = params?.skill?.name.orEmpty()

        // The header back button and the system back action both go through the same exit path.
        mViewBinding.rlBack.setOnClickListener { showExitConfirmation() }

        mViewBinding.ivApplySkillGuide.setOnClickListener(
            MultiActionClickListener(this, 0)
        )

        // 输入框计数
        mViewBinding.skillInfoEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Shows the typed length against the limit; for example, 12 characters display as
                // "12/200".
                mViewBinding.tvDescCount.text = "${s?.length ?: 0}/200"
                // The description is required, so each edit re-runs the submit check.
                updateSubmitButton()
            }
        })

        // 图片选择器
        pickImage = PickImage(
            this,
            false,
            androidx.core.view.inputmethod.a_2(this),
            ApplyPlayerPickImageLoading(this)
        ).also { it.setCropImageOptions(16, 9) }

        // 初始化 Level 区域
        if (params?.skill?.type == 1) {
            mViewBinding.llUploadScreenshotAllView.setVisible(true)

            val levelEgs = params?.skill?.levelEgs
            // More than one example uses the list layout. Exactly one, none or null falls back to
            // the single-example layout, which then shows empty texts and loads skill.levelEgUrl
            // as the image.
            if (!levelEgs.isNullOrEmpty() && levelEgs.size != 1) {

                mViewBinding.llMoreLevelegs.setVisible(true)
                mViewBinding.llOneLevelegs.setVisible(false)

                levelImageAdapter = SkillAddImageAdapter()
                levelImageAdapter?.setDataSilently(levelEgs)
                mViewBinding.llMoreLevelegs.layoutManager =
                    LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
                mViewBinding.llMoreLevelegs.adapter = levelImageAdapter
                levelImageAdapter?.setOnItemClickListener(ApplyPlayerPickItemClickListener(this))
            } else {

                val skillLevelEg = levelEgs?.firstOrNull()
                selectedPosition = 0

                mViewBinding.tvLevelInfo.text = skillLevelEg?.title.orEmpty()
                mViewBinding.tvLevelDesc.text = skillLevelEg?.desc.orEmpty()

                // 示例图宽高比 343:160
                val imageHeight = ((screenWidthPx() - dip(30)) * 0.46647230320699706).toInt()
                mViewBinding.cvImg.layoutParams.height = imageHeight
                mViewBinding.exampleIv.layoutParams.height = imageHeight

                // The example's own URL wins; the skill-level URL is used only when the example or
                // its URL is null.
                mViewBinding.exampleIv.loadImage(
                    skillLevelEg?.url ?: params?.skill?.levelEgUrl,
                    8, -1, 8
                )

                mViewBinding.llOneLevelegs.setVisible(true)
                mViewBinding.llMoreLevelegs.setVisible(false)

                mViewBinding.cvImg.setOnClickListener(ClickDispatcher(this, 0))
                mViewBinding.exampleIv.setOnClickListener(ViewClickHandler(this, 0))
            }
        } else {
            mViewBinding.llUploadScreenshotAllView.setVisible(false)
        }

        // 初始化 positions
        val currentParams = params
        if (currentParams != null) {
            val positions = currentParams.positions
            // A null or empty position list hides the section, and updateSubmitButton then stops
            // requiring a selected position.
            if (positions.isNullOrEmpty()) {
                mViewBinding.positionLayout.setVisible(false)
            } else {
                mViewBinding.positionLayout.setVisible(true)

                val itemTags = mutableListOf<View>().apply {
                    for (item: SkillPosition in positions) {
                        val tagName = item.name.orEmpty()
                        // One unselected tag view is built for each position, in list order.
                        val tag = TextView(this@ApplyPlayerServiceActivity).apply {
                            setTextColor(Color.parseColor("#8A8C99"))
                            setBackgroundResource(R.drawable.bg_select_field_item)
                            isSelected = false
                            textSize = 12f
                            text = tagName
                            typeface = ResourcesCompat.getFont(context, R.font.tag_typeface)
                            setPadding(
                                density.DensityUtils.b(context, 12), density.DensityUtils.b(context, 10),
                                density.DensityUtils.b(context, 12), density.DensityUtils.b(context, 10)
                            )
                        }
                        add(tag)
                    }
                }
                mViewBinding.tfSelectField.setTags(itemTags)
                mViewBinding.tfSelectField.setOnTagItemClickListener(
                    SkillTagSelectListener(this, positions)
                )
            }
            // 没有服务水平时隐藏水平选择区域
            val skillLevels = currentParams.levels
            // Hiding this layout also lifts the level requirement in updateSubmitButton, because
            // that check tests visibility first.
            if (skillLevels.isNullOrEmpty()) {
                mViewBinding.levelLayout.setVisible(false)
            } else {
                mViewBinding.levelLayout.setVisible(true)
                mViewBinding.levelLayout.setOnClickListener(ApplyServiceClickListener(this, 0))
            }
        }

        // 获取 UploadSkillAudioFragment 引用
        audioFragment = supportFragmentManager
            .findFragmentById(R.id.uploadSkillAudioFragment) as UploadSkillAudioFragment
        // The non-null cast above requires the layout to hold this fragment. Each audio state
        // change re-runs the submit check.
        audioFragment?.stateListener = {
            updateSubmitButton()
        }

        // 提交按钮
        mViewBinding.tvFinish.setOnClickListener(ViewClickListener(this, 0))
    }

    override fun onBackPressed() {
        showExitConfirmation()
    }

    fun showExitConfirmation() {
        // Players leave at once. Everyone else gets a confirmation dialog, and showing it is
        // reported as an event.
        if (CurrentUserHelper.isPlayer()) {
            finish()
        } else {
            CloseEditSkillDialog().apply {
                listener = MultiCallbackListener(this@ApplyPlayerServiceActivity)
                tryShow(supportFragmentManager)
            }
            androidx.media3.common.g_2.report("APPLY_PLAYMETE_RETENTION_POPUP_SHOW")
        }
    }

    /** 申请指南：打开技能申请协议页 */
    fun onActionClick() {
        // The configs are fetched asynchronously; the protocol page opens only if they arrive
        // non-null.
        GlobalConfigsHelper.getInstance().fetchGlobalConfigs {
            if (it != null) WebActivity.startWithTitleDefaults(this, it.skill_apply_protocol)
        }
    }

    /** 选择服务水平 */
    fun chooseSkillLevel() {
        // Does nothing when the params carry no levels. Otherwise the picker starts at the current
        // level's index, or at 0 when nothing is chosen yet.
        val levels = params?.levels ?: return
        GameLevelPickerDialog.Launcher.show(
            supportFragmentManager, levels, selectedLevel?.index ?: 0, mViewBinding.tvSkillLevel.text.toString()
        ) { level -> onSkillLevelChosen(level) }
    }

    /**
     * Updates the label and the selection together, then re-checks, so the button reflects the new
     * level.
     */
    fun onSkillLevelChosen(level: SkillLevel) {
        mViewBinding.tvSkillLevel.text = level.name
        selectedLevel = level
        updateSubmitButton()
    }

    /** 资料填写完整且必填截图都已上传时才允许提交 */
    fun updateSubmitButton() {
        // Each visibility test makes a hidden section count as satisfied. For example, with the
        // level section hidden, positions picked, text entered and audio in SUSPEND, infoReady is
        // true; the same inputs with audio in any state outside the four listed make it false.
        val audioState = audioFragment?.state
        val infoReady = (!mViewBinding.levelLayout.isVisible() || selectedLevel != null) &&
            (!mViewBinding.positionLayout.isVisible() || selectedPositions.isNotEmpty()) &&
            !mViewBinding.skillInfoEt.text?.toString().isNullOrEmpty() &&
            (audioState == UploadSkillAudioFragment.AudioState.SUSPEND ||
                audioState == UploadSkillAudioFragment.AudioState.PLAYING ||
                audioState == UploadSkillAudioFragment.AudioState.RECORDED_PLAYING ||
                audioState == UploadSkillAudioFragment.AudioState.RECORDED_SUSPEND)

        var enabled = infoReady
        if (params?.skill?.type == 1) {
            var requiredUploaded = true
            // Only entries with required == true are checked; a null or false required flag never
            // blocks submission. For example, two required examples where only the first has a
            // storageUrl leave the button disabled.
            params?.skill?.levelEgs?.forEach {
                if (it.required == true && TextUtils.isEmpty(it.storageUrl)) {
                    requiredUploaded = false
                }
            }
            enabled = requiredUploaded && infoReady
        }
        mViewBinding.tvFinish.isEnabled = enabled
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        params?.let { outState.putParcelable("data", it) }
    }

    override fun isCanceledKeyboardOnTouchOutside(): Boolean = true

    /* ===================== 图片选择 ===================== */

    fun uploadPicFile2(uri: Uri, position: Int) {
        // Returns without touching the button when params, the skill, its examples or the entry at
        // position is missing, including an out-of-range position.
        val currentParams = this.params ?: return
        val skill = currentParams.skill ?: return
        val levelEgs = skill.levelEgs ?: return
        val skillLevelEgs = levelEgs.getOrNull(position) ?: return

        // The button stays disabled during the upload. Only updateSubmitButton re-enables it,
        // which runs here when the file is missing, the upload succeeds or throws, or on any later
        // input change.
        mViewBinding.tvFinish.isEnabled = false

        val file: File = FileUtils.getFile(this, uri) ?: run {
            updateSubmitButton()
            return
        }
        // FileProvider needs this authority to match a provider declared for the app, and it
        // throws if the file lies outside the provider's configured paths.
        val newUri = FileProvider.getUriForFile(applicationContext, "com.caldetia.android.provider", file)
        // The resolver may return no type, in which case the part body is created with a null
        // media type.
        val type = contentResolver.getType(newUri)
        val requestBody = RequestBody.create(type?.toMediaTypeOrNull(), file)
        // The server reads the image from the form field "levelImage".
        val body = MultipartBody.Part.createFormData("levelImage", file.name, requestBody)

        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val response = ApiClient.getApiServiceV2().uploadApplySkillImage(
                    skillLevelEgs.skillId, body
                ).await()
                withContext(Dispatchers.Main) {
                    // The result is dropped if the screen is closing, because the views and
                    // adapter are no longer in use.
                    if (isFinishing || isDestroyed) return@withContext
                    val data = response.data
                    if (response.status == 0 && data != null) {
                        // The params entry is what updateSubmitButton and postNewSkill read, so
                        // the upload counts toward the required checks and the final request.
                        skillLevelEgs.storageId = data.id
                        skillLevelEgs.storageUrl = data.storageUrl

                        // The adapter item is updated as well, and the row is redrawn so the list
                        // shows the uploaded image.
                        val item = levelImageAdapter?.getItem(position) as? SkillLevelEgs
                        item?.storageId = data.id
                        item?.storageUrl = data.storageUrl
                        levelImageAdapter?.notifyItemChanged(position)

                        updateSubmitButton()
                    } else {
                        // On a non-zero status the button stays disabled until the next input
                        // change runs updateSubmitButton.
                        AppToast.showIfCodeOutOfRange(response.status, response.msg)
                    }
                }
            } catch (e: Throwable) {
                // 上传失败时恢复提交按钮状态
                withContext(Dispatchers.Main) {
                    if (!isFinishing && !isDestroyed) updateSubmitButton()
                }
            }
        }
    }

    /* ===================== 音频上传 ===================== */

    fun uploadAudioFile(nextParams: UploadServiceScreenshotActivity.Params, needCompress: Boolean) {
        // The local audio location is carried in nextParams.category; a null or empty value ends
        // the call before the progress indicator is shown.
        val audioPath = nextParams.category
        if (audioPath.isNullOrEmpty()) return

        showProgress()
        val service = ApiClient.getApiService()

        var file: File? = null
        try {
            file = FileUtils.getFile(this, audioPath.toUri())
            val fileSize = com.blankj.utilcode.util.FileUtils.getSize(file)
            // The size check compares formatted strings; any of these three forms counts as an
            // empty file and ends the upload after hiding progress.
            if (fileSize == "0,000B" || fileSize == "0.000B" || fileSize == "0") {
                hideProgress()
                return
            }
        } catch (e: Exception) {
            hideProgress()
        }

        // Also covers a lookup that threw, since file then stays null.
        if (file == null) {
            hideProgress()
            return
        }
        val newUri = FileProvider.getUriForFile(
            MyApplication.appContext!!, "com.caldetia.android.provider", file
        )
        val type = contentResolver.getType(newUri)
        val requestBody = RequestBody.create(type?.toMediaTypeOrNull(), file)
        val body = MultipartBody.Part.createFormData("audio", file.name, requestBody)

        lifecycleScope.launch(Dispatchers.IO) {
            try {
                // The upload targets the application's skill id, and 0 is sent when nextParams has
                // no applySkill.
                val response = service.webApplyUploadAudio(
                    nextParams.applySkill?.id ?: 0,
                    body
                ).await()
                withContext(Dispatchers.Main) {
                    val audio = response.data
                    if (response.status == 0 && audio != null) {
                        // The uploaded audio's id and URL are stored in contact and extra on
                        // nextParams, which is then passed on to postNewSkill.
                        nextParams.apply {
                            this.contact = audio.id
                            this.extra = audio.storageUrl
                        }
                        val uploadId = audio.id
                        // The application is posted only while the screen is still open; the
                        // progress indicator stays visible for postNewSkill to hide.
                        if (!isFinishing) {
                            lifecycleScope.launch(Dispatchers.IO) {
                                postNewSkill(nextParams, uploadId)
                            }
                        }
                    } else {
                        hideProgress()
                        AppToast.showIfCodeOutOfRange(response.status, response.msg)
                    }
                }
            } catch (e: Throwable) {
                hideProgress()
            }
        }
    }

    /**
     * Runs on the IO dispatcher and switches to Main for every UI step.
     */
    private suspend fun postNewSkill(nextParams: UploadServiceScreenshotActivity.Params, audioStorageId: String?) {
        try {
            val levelImages = mutableListOf<LevelImageStorageId>()
            // Only examples flagged isCurrentTrueData are sent, each as its id paired with its
            // uploaded storageId.
            params?.skill?.levelEgs?.forEach {
                if (it.isCurrentTrueData) {
                    levelImages.add(LevelImageStorageId(it.id, it.storageId))
                }
            }

            val skillId = nextParams.applySkill?.id
            val response = ApiClient.getApiServiceV2().postApplySkill(
                SkillApplyBody(
                    skillId,
                    nextParams.gameName,
                    audioStorageId,
                    nextParams.sortOrder.toString(),
                    nextParams.remark,
                    nextParams.skillLevel?.id,
                    levelImages
                )
            ).await()
            // The submit call runs after the post call regardless of the post's status; the screen
            // then acts only on the post's status.
            ApiClient.getApiServiceV2().submitApply(skillId).await()

            withContext(Dispatchers.Main) {
                // If the screen is already finishing, the progress indicator is not hidden and no
                // result is shown.
                if (isFinishing) return@withContext
                hideProgress()
                if (response.status == 0) {
                    val gameLevel = nextParams.skillLevel?.name
                    if (!isFinishing) {
                        // The success page, the log entry, both events and finish all wait for the
                        // configs, and they happen only when the configs arrive non-null.
                        GlobalConfigsHelper.getInstance().fetchGlobalConfigs {
                            if (it != null) {
                                LoggerUtils.logApplyPlaymeteSkillFinalClick(skillId.toString(), gameLevel)
                                WebActivity.startWithTitleDefaults(
                                    this@ApplyPlayerServiceActivity, it.skill_apply_success
                                )
                                // AddSkillSucceedEvent is also received by this activity's own
                                // subscriber below, which calls finish.
                                EventBus.getDefault().post(AddSkillSucceedEvent(skillId))
                                EventBus.getDefault().post(ApplySkillSucceedEvent())
                                finish()
                            }
                        }
                    }
                } else {
                    AppToast.showIfCodeOutOfRange(response.status, response.msg)
                }
            }
        } catch (e: Throwable) {
            hideProgress()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Image picker results come back through this callback, so they must be forwarded for
        // PickImage to receive them.
        pickImage.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Another screen posting this event on EventBus closes this form as well.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddSkillSucceedEventEvent(event: AddSkillSucceedEvent) {
        finish()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    companion object {
        /**
         * Used as the initial selectedPosition; its value equals the first index.
         */
        const val NO_INDEX = 0
    }

    object Starter {
        /** Opens the new skill application form with the skill's parameters. */
        fun start(context: Context, params: ApplyServiceActivity.Params) {
            // The params go under the key "data", the same key onCreate reads and
            // onSaveInstanceState writes.
            context.startActivity(Intent(context, ApplyPlayerServiceActivity::class.java).putExtra("data", params))
        }
    }
}
