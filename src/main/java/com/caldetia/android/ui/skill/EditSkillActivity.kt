/*
 * Lets the user edit an existing skill and resubmit it. onCreate reads a SkillDetail and optional
 * ApplySkillHints from the intent. It fills each title from the hints or from string resources,
 * sets up the example image list only for type "1" skills, restores any saved audio into the audio
 * fragment, and observes the skill positions and levels from ManageSkillViewModel. The submit
 * button's alpha doubles as its enabled flag: updateSubmitButton and uploadLevelImage set it,
 * onSubmitClicked acts only at 1.0, and after confirmation submitSkill launches postNewSkill on
 * the IO dispatcher.
 */
package com.caldetia.android.ui.skill

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.e0_2
import androidx.media3.ui.d_2
import androidx.recyclerview.widget.LinearLayoutManager
import com.caldetia.android.CallbackDispatchObserverT
import com.caldetia.android.R
import com.caldetia.android.ViewClickHandler
import com.caldetia.android.data.model.ApplySkillHints
import com.caldetia.android.data.model.SkillDetail
import com.caldetia.android.data.model.SkillLevel
import com.caldetia.android.data.model.SkillLevelEgs
import com.caldetia.android.databinding.ActivityEditSkillBinding
import com.caldetia.android.test.developer.ActionClickListener2
import com.caldetia.android.test.developer.ViewClickDispatcher
import com.caldetia.android.ui.applyService.activity.DispatchingClickListener
import com.caldetia.android.ui.applyService.dialog.GameLevelPickerDialog
import com.caldetia.android.ui.applyService.fragment.UploadSkillAudioFragment
import com.caldetia.android.ui.dashboard.DashboardClickListener
import com.caldetia.android.ui.dashboard.ManageSkillViewModel
import com.caldetia.android.ui.gift.CallbackDelegateObserver
import com.caldetia.android.ui.skill.adapter.SkillAddImageAdapter
import com.caldetia.android.ui.skill.dialog.EditSkillInfoTipsDialog
import com.caldetia.android.ui.skill.dialog.EditSkillVoiceTipsDialog
import com.caldetia.android.ui.utils.CommonDialog
import com.caldetia.android.ui.utils.FileUtils
import com.caldetia.android.ui.utils.CaldetiaLog
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.utils.pickImage.PickImage
import com.caldetia.android.ui.view.BaseActivity
import com.caldetia.android.ui.view.album.entity.AlbumPhoto
import com.gyf.immersionbar.ImmersionBar
import density.DensityUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import tracking.SafeClickListener
import okhttp3.MediaType.Companion.toMediaTypeOrNull

class EditSkillActivity : BaseActivity() {

    /**
     * The helpers take the activity as a parameter and reach into its fields and lateinit binding,
     * so they must only run after onCreate has set mViewBinding.
     */
    companion object {
        @JvmStatic
        fun onGameLevelClicked(editSkillActivity: EditSkillActivity, view: View?) {
            // The click is tracked before any check, so it is recorded even when the levels have
            // not loaded and no picker opens.
            SafeClickListener.trackClick(view)
            // skillLevels stays null until the levels LiveData observed in onCreate delivers, so a
            // tap before then does nothing.
            val list: List<SkillLevel>? = editSkillActivity.skillLevels
            if (list != null) {
                // The picker starts at the current level's index, or 0 when none is chosen, and is
                // titled with whatever tvGameLevelTitle shows, hint or fallback string; the choice
                // comes back through GameLevelSelectedHandler.
                GameLevelPickerDialog.Launcher.show(
                    editSkillActivity.supportFragmentManager,
                    list,
                    editSkillActivity.skillLevel?.index ?: 0,
                    editSkillActivity.mViewBinding.tvGameLevelTitle.text.toString(),
                    GameLevelSelectedHandler(editSkillActivity)
                )
            }
        }

        @JvmStatic
        fun createTagView(activity: EditSkillActivity, s: String, isSelected: Boolean): TextView {
            val tagView = TextView(activity)
            tagView.setTextColor(Color.parseColor(if (isSelected) "#7733FF" else "#242633"))
            tagView.setBackgroundResource(R.drawable.bg_corner_9_stroke_tag)
            tagView.isSelected = isSelected
            tagView.textSize = 14.0f
            tagView.text = s
            tagView.typeface = ResourcesCompat.getFont(tagView.context, R.font.bold)
            val dp12: Int = DensityUtils.dp(tagView.context, 12)
            val dp6: Int = DensityUtils.dp(tagView.context, 6)
            val dp122: Int = DensityUtils.dp(tagView.context, 12)
            tagView.setPadding(dp12, dp6, dp122, DensityUtils.dp(tagView.context, 6))
            return tagView
        }

        @JvmStatic
        fun uploadLevelImage(editSkillActivity: EditSkillActivity, list: ArrayList<AlbumPhoto>) {
            // Only the first photo is used; an empty list or a null uri leaves the activity
            // unchanged.
            if (list.isNotEmpty()) {
                val uri = list[0].uri
                if (uri != null) {
                    // levelIndex is read now, before the coroutine starts, so the upload keeps the
                    // index current at this moment even if the field changes while the upload
                    // runs.
                    val localIndex = editSkillActivity.levelIndex
                    // Dimming also disables submit, because onSubmitClicked only acts at alpha
                    // 1.0, so nothing can be submitted while this upload is pending.
                    editSkillActivity.mViewBinding.tvSubmit.setAlpha(0.5f)
                    // If the uri cannot be resolved to a file, nothing is uploaded and the submit
                    // button state is evaluated again.
                    val file = FileUtils.getFile(editSkillActivity, uri)
                    if (file != null) {
                        // The FileProvider uri under the app's provider authority is used only to
                        // ask the ContentResolver for a MIME type; if none is found, the null type
                        // passes through toMediaTypeOrNull and the body has no content type.
                        val fileProviderUri: Uri = FileProvider.getUriForFile(
                            editSkillActivity.applicationContext,
                            "com.caldetia.android.provider",
                            file
                        )
                        val requestBody: RequestBody = RequestBody.create(
                            editSkillActivity.contentResolver.getType(fileProviderUri)?.toMediaTypeOrNull(),
                            file
                        )
                        // The multipart field is named levelImage and carries the file's own name.
                        val requestBodys: MultipartBody.Part =
                            MultipartBody.Part.createFormData("levelImage", file.name, requestBody)
                        // The upload runs on the IO dispatcher inside the activity's
                        // lifecycleScope, so it is cancelled if the activity is destroyed.
                        editSkillActivity.lifecycleScope.launch(
                            Dispatchers.IO,
                            block = { runUploadPicFile(editSkillActivity, requestBodys, localIndex) }
                        )
                    } else {
                        editSkillActivity.updateSubmitButton()
                    }
                }
            }
        }

        @JvmStatic
        fun onSubmitClicked(editSkillActivity: EditSkillActivity, view: View?) {
            SafeClickListener.trackClick(view)
            // The exact float comparison holds because the shown code only ever sets this alpha to
            // 1.0f or 0.5f.
            if (editSkillActivity.mViewBinding.tvSubmit.getAlpha() == 1.0f) {
                val string: String = ResourceUtil.getString(R.string.confirm_apply_revision)
                val string1: String = ResourceUtil.getString(R.string.confirm_jump_manage_skill)
                val string2: String = ResourceUtil.getString(R.string.manage_tab_skill)
                // submitSkill is reached only through this callback, after the user confirms in
                // the dialog.
                val submitConfirmCallback = { editSkillActivity.submitSkill() }
                CommonDialog.show(
                    editSkillActivity.supportFragmentManager,
                    string,
                    null,
                    null,
                    null,
                    string2,
                    string1,
                    submitConfirmCallback
                )
            }
        }
    }

    /**
     * The three lateinit fields are assigned in onCreate; any earlier access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pickImage: PickImage
    lateinit var mViewBinding: ActivityEditSkillBinding
    lateinit var viewModel: ManageSkillViewModel

    /**
     * Looked up in onCreate; while its state is STAY, updateSubmitButton treats the audio as still
     * missing.
     */
    var audioFragment: UploadSkillAudioFragment? = null
    /**
     * Created only for type "1" skills and otherwise left null, which updateSubmitButton counts as
     * having no required images.
     */
    var imageAdapter: SkillAddImageAdapter? = null
    var infoTipsDialog: EditSkillInfoTipsDialog? = null
    val levelMap: LinkedHashMap<Any, Any?> = LinkedHashMap()
    /**
     * Captured by uploadLevelImage when an upload starts and passed to runUploadPicFile with the
     * image.
     */
    var levelIndex: Int = 0
    var skillDetail: SkillDetail? = null
    var skillHints: ApplySkillHints? = null
    /**
     * Its index seeds the level picker's initial position, with 0 used when it is null.
     */
    var skillLevel: SkillLevel? = null
    /**
     * Null until the levels LiveData delivers, and while null the level picker does not open.
     */
    var skillLevels: List<SkillLevel>? = null
    var voiceTipsDialog: EditSkillVoiceTipsDialog? = null

    init {
        CaldetiaLog("EditSkillActivity")
    }

    /**
     * Back presses also land here, so leaving the screen goes through this dialog, whose callback
     * calls finish().
     */
    fun showExitConfirmDialog() {
        val string2: String = ResourceUtil.getString(R.string.cancel_apply_revision)
        CommonDialog.show(
            supportFragmentManager,
            ResourceUtil.getString(R.string.tip_cancel_apply_revision),
            null,
            null,
            null,
            ResourceUtil.getString(R.string.continue_edit),
            string2,
            { finish() }
        )
    }

    fun submitSkill() {
        // Progress is shown on the main thread before the work moves to the IO dispatcher.
        showProgress()
        lifecycleScope.launch(
            Dispatchers.IO,
            block = { postNewSkill(this@EditSkillActivity) }
        )
    }

    // The submit button looks enabled only when the intro, the required images and the audio are all filled in
    fun updateSubmitButton() {
        // b3 ends up true only when no required example image is missing.
        var b3: Boolean
        // An empty intro dims submit whatever the state of the images and audio.
        if (TextUtils.isEmpty(mViewBinding.etIntro.text.toString())) {
            mViewBinding.tvSubmit.setAlpha(0.5f)
        } else {
            // With as?, a null adapter or data of another type yields null, which counts as no
            // image requirement.
            val data: List<SkillLevelEgs>? = (imageAdapter?.data) as? List<SkillLevelEgs>
            if (data != null) {
                b3 = true
                for (egs in data) {
                    // A required example counts as missing only when both storageUrl and storageId
                    // are empty, since either one is enough. Example: intro "hello" and one
                    // required example with neither field set gives b3 false, and alpha 0.5.
                    if (egs.required == true &&
                        TextUtils.isEmpty(egs.storageUrl) &&
                        TextUtils.isEmpty(egs.storageId)
                    ) {
                        b3 = false
                    }
                }
            } else {
                b3 = true
            }
            if (!b3) {
                mViewBinding.tvSubmit.setAlpha(0.5f)
            } else {
                val k: UploadSkillAudioFragment? = audioFragment
                // A missing fragment does not block submit; only a fragment in STAY state does.
                if (k != null && k.state == UploadSkillAudioFragment.AudioState.STAY) {
                    mViewBinding.tvSubmit.setAlpha(0.5f)
                } else {
                    mViewBinding.tvSubmit.setAlpha(1.0f)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarding lets PickImage handle the results of the picker or crop screens it started.
        pickImage.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // super is not called, so Back never closes the screen directly; only the dialog's
        // finish() does.
        showExitConfirmDialog()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        mViewBinding = ActivityEditSkillBinding.inflate(layoutInflater)

        setContentViewCustom(mViewBinding.root)
        // The spacer view matches the real status bar height because the bar is made transparent
        // just below and content draws under it.
        mViewBinding.statusBarView.layoutParams.height = ImmersionBar.getStatusBarHeight(this)
        val statusBarDarkFont: ImmersionBar = ImmersionBar.with(this).transparentStatusBar().navigationBarColor(R.color.white).navigationBarDarkIcon(true).statusBarDarkFont(true)
        statusBarDarkFont.init()
        viewModel = ViewModelProvider(this).get(ManageSkillViewModel::class.java)
        mViewBinding.ivBack.setOnClickListener(DispatchingClickListener(this, 8))

        val skill: SkillDetail? = intent.getParcelableExtra("data")
        skillDetail = skill
        skillHints = intent.getParcelableExtra("order")
        // Without a SkillDetail there is nothing to edit, so the activity closes before any view
        // is filled. skillHints may still be null, and every title then falls back to a string
        // resource.
        if (skill == null) {
            finish()
            return
        }
        // Each title and description uses the hint text when it is non-null and a bundled string
        // otherwise.
        mViewBinding.tvSkillTitle.setText(
            if (skillHints?.skillTitle != null) skillHints?.skillTitle else getLitaString(
                R.string.skill_name_tip
            )
        )
        mViewBinding.tvSkillDes.text =
            if (skillHints?.skillDes != null) skillHints?.skillDes else getLitaString(R.string.skill_name_tip_sub)

        mViewBinding.tvSkillVoiceTitle.text = if (skillHints?.skillVoiceTitle != null) skillHints?.skillVoiceTitle else getLitaString(
                R.string.skill_voice_introduction_tips)
        mViewBinding.tvSkillVoiceDes.text =
            if (skillHints?.skillVoiceDes != null) skillHints?.skillVoiceDes else getLitaString(R.string.skill_voice_introduction_tips_sub)
        mViewBinding.tvGameLevelTitle.text =
            if (skillHints?.gameLevelTitle != null) skillHints?.gameLevelTitle else getLitaString(R.string.game_level)
        mViewBinding.tvGameLevelDes.text =
            if (skillHints?.gameLevelDes != null) skillHints?.gameLevelDes else getLitaString(R.string.game_level_sub)
        mViewBinding.tvGameGoodAtTitle.text =
            if (skillHints?.gameGoodAtTitle != null) skillHints?.gameGoodAtTitle else getLitaString(R.string.game_good_at)
        mViewBinding.tvGameGoodAtDes.text =
            if (skillHints?.gameGoodAtDes != null) skillHints?.gameGoodAtDes else getLitaString(R.string.game_good_at_tags_des)

        // The watcher is attached before etIntro.setText below, so it also receives that initial
        // text.
        mViewBinding.etIntro.addTextChangedListener(CharCountWatcher(this))
        pickImage = PickImage(
            this,
            false,
            e0_2(this, 2),
            EditSkillLoadingListener(this)
        )
        pickImage.setCropImageOptions(16, 9) // Crop 16:9
        // Only type "1" skills get the example image list and the visible game section; for other
        // types imageAdapter stays null.
        if (skillDetail?.type == "1") {
            val adapter = SkillAddImageAdapter()
            imageAdapter = adapter
            adapter.setDataSilently(skillDetail?.levelEgs)
            // Orientation 1 is RecyclerView's vertical value, and the list is not reversed.
            mViewBinding.rvSkillImages.setLayoutManager(
                LinearLayoutManager(
                    this,
                    1,
                    false
                )
            )
            mViewBinding.rvSkillImages.setAdapter(imageAdapter)
            imageAdapter?.setOnItemClickListener(PickImageItemClickListener(this))
            mViewBinding.llGameAllView.setVisible(true)
        } else {
            mViewBinding.llGameAllView.setVisible(false)
        }
        // A skill with no intro starts with an empty field, which keeps submit dimmed until the
        // user types.
        mViewBinding.etIntro.setText(skillDetail?.intro ?: "")
        val h: UploadSkillAudioFragment? =
            supportFragmentManager.findFragmentById(R.id.fSkillIntroAudio) as UploadSkillAudioFragment
        audioFragment = h
        if (h != null) {
            val uri: String = skillDetail?.audioUrl ?: ""
            val sec: Int? = skillDetail?.audioSeconds
            val secInt = sec ?: 0
            // A saved recording is restored only when it has both a url and a positive length. For
            // example, an audioUrl with audioSeconds 0 leaves the fragment untouched.
            if (!TextUtils.isEmpty(uri) && secInt > 0) {
                val sus: UploadSkillAudioFragment.AudioState = UploadSkillAudioFragment.AudioState.RECORDED_SUSPEND
                h.state = sus
                h.recordedPath = uri
                h.duration = secInt
                h.setState(sus)
            }
        }
        // The listener is attached after the restore, so the restore itself is not reported to it.
        audioFragment?.stateListener = AudioStateChangeHandler(this)

        mViewBinding.tvLevelName.text = skillDetail?.levelName ?: ""

        val squad: SkillPositionsHandler = SkillPositionsHandler(this)
        // The skill id is converted with toInt(); a null id passes null to the view model.
        val liveData: LiveData<*> = viewModel.fetchSkillPositions(skillDetail?.id?.toInt())
        // Positions and levels load in parallel, and each result is delivered to its handler on
        // this activity's lifecycle.
        liveData.observe(this, CallbackDelegateObserver(1, squad))
        val levels: SkillLevelsHandler = SkillLevelsHandler(this)
        val liveData2: LiveData<*> =
            viewModel.fetchSkillLevels(skillDetail?.id?.toInt())
        liveData2.observe(this, CallbackDispatchObserverT(3, levels))

        mViewBinding.tvSkillTips.setOnClickListener(d_2(this, 9))
        mViewBinding.tvSkillVoiceTips.setOnClickListener(ViewClickDispatcher(this, 10))
        mViewBinding.rlGameLevel.setOnClickListener(ViewClickHandler(this, 11))
        mViewBinding.tvSubmit.setOnClickListener(ActionClickListener2(this, 10))
        mViewBinding.llRoot.setOnClickListener(DashboardClickListener(this, 8))
    }
}
