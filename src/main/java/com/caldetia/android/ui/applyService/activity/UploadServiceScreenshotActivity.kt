/*
 * Lets a user attach screenshots to a skill application and then submit it. Params arrive as a
 * Parcelable under the "data" key and are saved back under that key, and their levelEgs list
 * drives the screen, either as one example image or as a vertical list of items. Tapping an image
 * or a list item opens the PickImage dialog, whose chosen photo goes to uploadPicFile2 with
 * selectedPosition. A successful upload writes the returned storage id and URL into that levelEgs
 * entry and recomputes whether hintText, which acts as the submit control, is enabled.
 * postNewSkill sends the stored ids with the other Params fields and, on success, opens a web
 * page, posts AddSkillSucceedEvent and finishes.
 */
package com.caldetia.android.ui.applyService.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.widget.AdapterView
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldetia.android.BuildConfig
import com.caldetia.android.data.model.ApplySkill
import com.caldetia.android.data.model.GlobalConfigs
import com.caldetia.android.data.model.LevelImageStorageId
import com.caldetia.android.data.model.SkillApplyBody
import com.caldetia.android.data.model.SkillLevel
import com.caldetia.android.databinding.ActivityUploadServiceScreenshotBinding
import com.caldetia.android.event.AddSkillSucceedEvent
import com.caldetia.android.ui.binding.loadImage
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.skill.adapter.SkillAddImageAdapter
import com.caldetia.android.ui.utils.FileUtils
import com.caldetia.android.ui.utils.GlobalConfigsHelper
import com.caldetia.android.ui.utils.dip
import com.caldetia.android.ui.utils.pickImage.PickImage
import com.caldetia.android.ui.utils.pickImage.PickImageLoading
import com.caldetia.android.ui.utils.screenWidthPx
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.BaseActivity
import com.caldetia.android.ui.view.showIfCodeOutOfRange
import com.caldetia.android.ui.view.web.WebActivity
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import tracking.ClickTracker
import com.caldetia.android.data.model.SkillLevelEgs

class UploadServiceScreenshotActivity : BaseActivity() {
    lateinit var mViewBinding: ActivityUploadServiceScreenshotBinding
    lateinit var pickImage: PickImage

    private var adapter: SkillAddImageAdapter? = null
    /**
     * Index into levelEgs that the next picked image is uploaded for; set by list item clicks and
     * reset to DEFAULT_INDEX in the single-image layout.
     */
    internal var selectedPosition = DEFAULT_INDEX
    /**
     * Read in onCreate and mutated by uploadPicFile2, so postNewSkill sees the storage ids of
     * earlier uploads.
     */
    private var params: Params? = null

    companion object {
        const val DEFAULT_INDEX = 0
    }

    class Params(
        val applySkill: ApplySkill?,
        val gameName: String?,
        val category: String?,
        val sortOrder: Int?,
        val remark: String?,
        val skillLevel: SkillLevel?,
        var contact: String?,
        var extra: String?
    ) : Parcelable {

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Each nullable field is preceded by a 0/1 flag so the reader knows whether a value
            // follows; the write order here must match the read order in createFromParcel exactly,
            // or every later field is misread.
            if (applySkill == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                applySkill.writeToParcel(dest, flags)
            }
            dest.writeString(gameName)
            dest.writeString(category)
            if (sortOrder == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(sortOrder)
            }
            dest.writeString(remark)
            if (skillLevel == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                skillLevel.writeToParcel(dest, flags)
            }
            dest.writeString(contact)
            dest.writeString(extra)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Params> = object : Parcelable.Creator<Params> {
                // Arguments are evaluated in order, so each flag readInt is consumed just before
                // the value it guards; a 0 flag yields null without reading further.
                override fun createFromParcel(source: Parcel): Params = Params(
                    if (source.readInt() == 0) null else ApplySkill.CREATOR.createFromParcel(source),
                    source.readString(),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readInt(),
                    source.readString(),
                    if (source.readInt() != 0) SkillLevel.CREATOR.createFromParcel(source) else null,
                    source.readString(),
                    source.readString()
                )

                override fun newArray(size: Int): Array<Params?> = arrayOfNulls(size)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state wins over the launching intent, so after recreation the mutated params are
        // used rather than the originals; if neither bundle holds "data", params stays null and
        // most views get empty text.
        savedInstanceState?.let { params = it.getParcelable("data") } ?: intent.extras?.let {
            params = it.getParcelable("data")
        }
        mViewBinding = ActivityUploadServiceScreenshotBinding.inflate(layoutInflater)
        setContentViewCustom(mViewBinding.root)

        mViewBinding.toolbar.title = params?.applySkill?.name
        mViewBinding.toolbar.setNavigationOnClickListener(this::onToolbarNavigationClicked)

        val levelEgs = params?.applySkill?.levelEgs
        // Zero or one example uses the fixed single-image layout; two or more switch to the list.
        if (levelEgs.isNullOrEmpty() || levelEgs.size == 1) {
            val egUrl = levelEgs?.getOrNull(0)
            selectedPosition = DEFAULT_INDEX
            mViewBinding.countText.text = egUrl?.title ?: ""
            mViewBinding.submitText.text = egUrl?.desc ?: ""
            // The image height scales with the width minus margins, e.g. on a 1080 px screen where
            // dip(30) returns 90, (1080 - 90) * 0.46647… gives 461 px.
            val height = ((screenWidthPx() - dip(30)) * 0.46647230320699706).toInt()
            mViewBinding.previewImage.layoutParams.height = height
            mViewBinding.exampleIv.layoutParams.height = height
            // Falls back to levelEgUrl when there is no example entry.
            mViewBinding.exampleIv.loadImage(egUrl?.url ?: params?.applySkill?.levelEgUrl, 8, -1, 8)
            setVisible(mViewBinding.llOneLevelegs, true)
            setVisible(mViewBinding.llMoreLevelegs, false)
        } else {
            setVisible(mViewBinding.llMoreLevelegs, true)
            setVisible(mViewBinding.llOneLevelegs, false)
            // setDataSilently is given the same list held in params, so uploads can update entries
            // seen by both the adapter and postNewSkill.
            adapter = SkillAddImageAdapter().apply { setDataSilently(levelEgs) }
            mViewBinding.llMoreLevelegs.layoutManager =
                LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            mViewBinding.llMoreLevelegs.adapter = adapter

            // pickImage is read only when a click arrives, after onCreate has assigned it below.
            adapter?.onItemClickListener = AdapterView.OnItemClickListener { _, v, position, _ ->
                ClickTracker.trackViewClick(v)
                selectedPosition = position
                pickImage.showDefaultPickDialog(supportFragmentManager)
            }
        }

        // A picked image is uploaded for the currently selected level
        pickImage = PickImage(this, false, { photos, _ -> photos?.firstOrNull()?.let { uploadPicFile2(it.uri, selectedPosition) } }, object : PickImageLoading {
            override fun showLoading() = showProgress()
            override fun hideLoading() = hideProgress()
        })
        // Crops picked images to a 16:9 aspect.
        pickImage.setCropImageOptions(16, 9)
        mViewBinding.previewImage.setOnClickListener(this::onImageClicked)
        mViewBinding.exampleIv.setOnClickListener(this::onImageClicked)
        // hintText submits the application; uploadPicFile2 disables and re-enables it.
        mViewBinding.hintText.setOnClickListener(this::postNewSkill)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored under the key onCreate reads first, keeping uploaded storage ids across
        // recreation.
        params?.let { outState.putParcelable("data", it) }
    }

    private fun postNewSkill(view: View) {
        ClickTracker.trackViewClick(view)
        showProgress()
        // The request runs on the IO dispatcher and UI work switches back to Main.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val levelImageList = mutableListOf<LevelImageStorageId>()
                params?.applySkill?.levelEgs?.forEach {
                    // Only entries flagged isCurrentTrueData contribute their id and storageId.
                    if (it.isCurrentTrueData) {
                        levelImageList.add(LevelImageStorageId(it.id, it.storageId))
                    }
                }
                val skillId = params?.applySkill?.id
                // Params carries the intro, audio seconds and position ids in gameName, sortOrder
                // and remark, and the uploaded audio's storage id in contact.
                val body = SkillApplyBody(
                    skillId = skillId,
                    intro = params?.gameName,
                    audioStorageId = params?.contact,
                    audioSeconds = params?.sortOrder.toString(),
                    positionIds = params?.remark,
                    levelId = params?.skillLevel?.id,
                    levelImageStorageIds = levelImageList
                )

                val response = ApiClient.api.postApplySkill(body).await()
                withContext(Dispatchers.Main) {
                    // The response can arrive after the screen is closed, so UI updates are
                    // skipped then.
                    if (!isFinishing && !isDestroyed) {
                        hideProgress()
                        if (response.status != 0) {
                            showIfCodeOutOfRange(response.status, response.msg)
                        } else {
                            val gameLevel = params?.skillLevel?.name
                            if (!isFinishing) {
                                // Success handling waits for global configs; if they come back
                                // null, nothing else happens and the screen stays open.
                                GlobalConfigsHelper.instance
                                    .fetchGlobalConfigs { globalConfigs: GlobalConfigs? ->
                                        globalConfigs?.let {
                                            LoggerUtils.logApplySkillFinalClick(
                                                skillId.toString(), gameLevel
                                            )
                                            // Opens the page whose address is in
                                            // skill_apply_success, then notifies listeners with
                                            // the skill id and closes this screen.
                                            WebActivity.launch(
                                                this@UploadServiceScreenshotActivity,
                                                it.skill_apply_success
                                            )
                                            EventBus.getDefault()
                                                .post(AddSkillSucceedEvent(skillId))
                                            finish()
                                        }
                                    }
                            }
                        }
                    }
                }
            } catch (e: Throwable) {
                // Any failure in building, sending or handling the request only hides the progress
                // indicator.
                hideProgress()
            }
        }
    }

    private fun onToolbarNavigationClicked(view: View) {
        ClickTracker.trackViewClick(view)
        finish()
    }

    private fun onImageClicked(view: View) {
        ClickTracker.trackViewClick(view)
        pickImage.showDefaultPickDialog(supportFragmentManager)
    }

    /**
     * PickImage handles the camera or gallery results it started, so results must be forwarded
     * here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        pickImage.onActivityResult(requestCode, resultCode, data)
    }

    internal fun uploadPicFile2(uri: Uri, position: Int) {
        val levelEgs = params?.applySkill?.levelEgs ?: return
        // A position outside levelEgs (an empty list in the single-image layout) or a null element
        // skips the upload.
        val skillLevelEgs = levelEgs.getOrNull(position) ?: return
        // The submit control stays disabled until the upload reply is handled.
        mViewBinding.hintText.isEnabled = false
        // Returns without uploading if the Uri cannot be turned into a File.
        val file = FileUtils.getFile(this, uri) ?: return
        // The authority must match the FileProvider declared for this app; the content Uri is used
        // only to look up the MIME type.
        val uriForFile = FileProvider.getUriForFile(applicationContext, BuildConfig.APPLICATION_ID + ".provider", file)
        // A null type from the resolver gives a body with no media type.
        val requestBody = RequestBody.create(contentResolver.getType(uriForFile)?.toMediaTypeOrNull(), file)
        // The server receives the file as the multipart field "levelImage" under its own file
        // name.
        val body = MultipartBody.Part.createFormData("levelImage", file.name, requestBody)

        lifecycleScope.launch(Dispatchers.IO) {
            try {
                // The upload is keyed by the entry's skillId, not by the application's skill id.
                val response = ApiClient.api.uploadApplySkillImage(skillLevelEgs.skillId, body).await()
                withContext(Dispatchers.Main) {
                    if (!(isFinishing || isDestroyed)) {
                        // Status 0 with data is success; any other status is passed to
                        // showIfCodeOutOfRange, and the submit control stays disabled.
                        if (response.status == 0 && response.data != null) {
                            val uploadData = response.data!!
                            // Updates the entry captured before the upload, even if
                            // selectedPosition has changed since.
                            skillLevelEgs.storageId = uploadData.id
                            skillLevelEgs.storageUrl = uploadData.storageUrl

                            // The adapter item may be a separate object, so it is updated too
                            // before the row is redrawn.
                            adapter?.let {
                                it.getItem(position)?.let { data ->
                                    val levelEg = data as? SkillLevelEgs
                                    levelEg?.storageId = uploadData.id
                                    levelEg?.storageUrl = uploadData.storageUrl
                                }
                                it.notifyItemChanged(position)
                            }

                            // Enabled only when every required entry has a URL, e.g. with one
                            // required entry uploaded and one optional entry empty it is enabled,
                            // but a required entry still empty disables it; a missing list counts
                            // as enabled.
                            val isEnable = params?.applySkill?.levelEgs?.all {
                                !(it.required == true && it.storageUrl.isNullOrEmpty())
                            } ?: true
                            mViewBinding.hintText.isEnabled = isEnable
                        } else {
                            showIfCodeOutOfRange(response.status, response.msg)
                        }
                    }
                }
            } catch (e: Throwable) {
                // A failed upload leaves the submit button disabled
            }
        }
    }
}
