package com.caldetia.android.ui.userCenter.apply

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.caldetia.android.R
import com.caldetia.android.data.model.ApplyIdentityBody
import com.caldetia.android.data.model.IdentityConfig
import com.caldetia.android.data.model.PickedVideo
import com.caldetia.android.databinding.ActivityIdentityVerificationBinding
import com.caldetia.android.ui.binding.loadImage
import com.caldetia.android.ui.editProfile.ActionClickListener
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.utils.pickImage.PickImage
import com.caldetia.android.ui.utils.pickImage.PickImageLoading
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.ui.view.BaseActivity
import com.caldetia.android.ui.view.album.entity.AlbumPhoto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import tracking.ClickTracker
import java.io.File

/**
 * Identity verification of a player: the user picks an identity method (the configs that
 * applyIdentityConfig serves, chosen in SelectIdentityMethodsDialog), types the document number and
 * adds a photo of its front and, when the method asks for it, of its back. Submitting confirms the
 * number in IdentityConfirmDialog, uploads the photos and posts applyIdentityV2; the screen closes
 * once the application is accepted for review. [start]'s source says where it was opened from.
 */
class IdentityVerificationActivity : BaseActivity() {

    companion object {
        fun start(context: Context, source: String?) {
            context.startActivity(Intent(context, IdentityVerificationActivity::class.java).apply {
                putExtra("source", source)
            })
        }

        /** Submit: asks to confirm the method and number, then uploads and applies. */
        fun onSubmitClick(activity: IdentityVerificationActivity, v: View?) {
            ClickTracker.trackClick(v)
            val config = activity.identityConfig ?: return
            val number = activity.mViewBinding.inputEt.text?.toString()?.trim()
            if (!activity.canSubmit()) return
            val dialog = IdentityConfirmDialog()
            dialog.arguments = Bundle().apply {
                putString("data", config.identityName)
                putString("id", number)
            }
            dialog.onConfirm = { activity.submit(config, number!!) }
            dialog.show(activity.supportFragmentManager, "IdentityConfirmDialog")
        }
    }

    lateinit var mViewBinding: ActivityIdentityVerificationBinding
    var source: String? = null
    var identityConfigList: MutableList<IdentityConfig> = ArrayList()
    var identityConfig: IdentityConfig? = null
    var frontImageFile: File? = null
    var backImageFile: File? = null

    /** Which side the picked photo is for: true for the front, false for the back. */
    private var pickingFront = true
    private lateinit var pickImage: PickImage

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding = ActivityIdentityVerificationBinding.inflate(layoutInflater)
        setContentViewCustom(mViewBinding.root)
        source = intent.getStringExtra("source")

        pickImage = PickImage(this, object : PickImage.OnUpdateImageListener {
            override fun onUpload(selectedPhotos: ArrayList<AlbumPhoto>, pickedVideo: PickedVideo?) {
                val path = selectedPhotos.firstOrNull()?.path ?: return
                onImagePicked(File(path))
            }
        }, object : PickImageLoading {
            override fun showLoading() = showProgress()
            override fun hideLoading() = hideProgress()
        })

        mViewBinding.ivBack.setOnClickListener {
            ClickTracker.trackClick(it)
            finish()
        }
        // The method list opens in SelectIdentityMethodsDialog, which hands the pick to onIdentityMethodSelected.
        mViewBinding.methodLayout.setOnClickListener(ActionClickListener(this, 10))
        mViewBinding.inputEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                mViewBinding.clearIv.setVisible(!s.isNullOrEmpty())
                updateSubmitState()
            }
        })
        mViewBinding.clearIv.setOnClickListener {
            ClickTracker.trackClick(it)
            mViewBinding.inputEt.setText("")
        }
        mViewBinding.frontImageIv.setOnClickListener {
            ClickTracker.trackClick(it)
            showPicSelectDialog(true)
        }
        mViewBinding.backImageIv.setOnClickListener {
            ClickTracker.trackClick(it)
            showPicSelectDialog(false)
        }
        mViewBinding.submitTv.setOnClickListener { onSubmitClick(this, it) }
        updateSubmitState()
        loadIdentityConfigs()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        pickImage.onActivityResult(requestCode, resultCode, data)
    }

    /** The configs of the identity methods; the first one is selected until the user picks. */
    private fun loadIdentityConfigs() {
        showProgress()
        lifecycleScope.launch {
            val result = withContext(Dispatchers.IO) {
                runCatching { ApiClient.apiServiceV2.applyIdentityConfig().await() }
            }
            hideProgress()
            val response = result.getOrNull()
            if (response == null || response.status != 0) {
                AppToast.show(response?.msg ?: result.exceptionOrNull()?.localizedMessage)
                finish()
                return@launch
            }
            val configs = response.data?.datas
            identityConfigList = configs?.toMutableList() ?: ArrayList()
            onIdentityMethodSelected(identityConfigList.firstOrNull())
        }
    }

    /** Shows the chosen method: its name and example, and the back photo only when it asks for one. */
    fun onIdentityMethodSelected(config: IdentityConfig?) {
        identityConfig = config
        mViewBinding.methodTv.text = config?.identityName
        mViewBinding.exampleIv.loadImage(config?.identityExample)
        val backEnabled = config?.backPhotoEnable == true
        mViewBinding.backImageLayout.setVisible(backEnabled)
        if (!backEnabled) backImageFile = null
        updateSubmitState()
    }

    /** Opens the photo picker for the front (true) or the back (false) of the document. */
    fun showPicSelectDialog(front: Boolean) {
        pickingFront = front
        pickImage.showDefaultPickDialog(supportFragmentManager)
    }

    private fun onImagePicked(file: File) {
        if (pickingFront) {
            frontImageFile = file
            mViewBinding.frontImageIv.setImageURI(Uri.fromFile(file))
        } else {
            backImageFile = file
            mViewBinding.backImageIv.setImageURI(Uri.fromFile(file))
        }
        updateSubmitState()
    }

    fun canSubmit(): Boolean {
        val config = identityConfig ?: return false
        return !mViewBinding.inputEt.text.isNullOrBlank() && frontImageFile != null &&
            (config.backPhotoEnable != true || backImageFile != null)
    }

    private fun updateSubmitState() {
        mViewBinding.submitTv.isEnabled = canSubmit()
    }

    private suspend fun uploadImage(file: File): String? {
        val body = MultipartBody.Part.createFormData(
            "file", file.name, file.readBytes().toRequestBody("image/*".toMediaTypeOrNull())
        )
        return ApiClient.apiServiceV2.uploadFileKt("identity", "png", body).await().data?.storageUrl
    }

    /** Uploads the photos and applies; an upload or request that fails leaves the screen open. */
    fun submit(config: IdentityConfig, number: String) {
        val front = frontImageFile ?: return
        val back = backImageFile
        showProgress()
        lifecycleScope.launch {
            val response = withContext(Dispatchers.IO) {
                runCatching {
                    val frontUrl = uploadImage(front) ?: return@runCatching null
                    val backUrl = back?.let { uploadImage(it) ?: return@runCatching null }
                    ApiClient.apiServiceV2.applyIdentityV2(
                        ApplyIdentityBody(config.id, number, frontUrl, config.identityName, backUrl)
                    ).await()
                }.getOrNull()
            }
            hideProgress()
            if (response != null && response.status == 0) {
                AppToast.showResource(R.string.identity_verify_pending)
                finish()
            } else {
                AppToast.show(response?.msg)
            }
        }
    }
}
