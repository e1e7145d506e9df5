/*
 * Collects a skill application: the user writes an intro, picks positions and a level when the
 * passed data offers them, and records audio in an embedded fragment. Params carries the skill,
 * its positions, levels and hints through intents and saved state under the key "data". Each input
 * change calls updateSubmitButton, which enables submit only when every shown section is filled.
 * Submit uploads the audio file first. The returned id then either goes to the screenshot screen
 * or is posted directly as the application, after which a success page opens, AddSkillSucceedEvent
 * is broadcast and the activity finishes.
 */
package com.caldetia.android.ui.applyService.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope

import com.caldetia.android.BuildConfig
import com.caldetia.android.MyApplication
import com.caldetia.android.R
import com.caldetia.android.data.model.ApplySkill
import com.caldetia.android.data.model.ApplySkillHints
import com.caldetia.android.data.model.SkillLevel
import com.caldetia.android.data.model.SkillPosition
import com.caldetia.android.databinding.ActivityApplyServiceBinding
import com.caldetia.android.event.AddSkillSucceedEvent
import com.caldetia.android.ui.applyService.fragment.UploadSkillAudioFragment
import com.caldetia.android.ui.applyService.fragment.UploadSkillAudioFragment.AudioState
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.utils.FileUtils
import com.caldetia.android.ui.utils.isVisible
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.BaseActivity
import com.caldetia.android.data.model.SkillApplyBody
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.utils.GlobalConfigsHelper
import com.caldetia.android.ui.view.showResponseError
import com.caldetia.android.ui.view.web.WebActivity

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.dip
import okhttp3.MediaType.Companion.toMediaTypeOrNull

class ApplyServiceActivity : BaseActivity() {

  /**
   * Parcelable bundle of everything the form is built from; hints is the only non-nullable field
   * and is always written last.
   */
  data class Params(
    val skill: ApplySkill?,
    val positions: List<SkillPosition>?,
    val levels: List<SkillLevel>?,
    val hints: ApplySkillHints
  ) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Params> {

      /**
       * Reads fields in exactly the order writeToParcel writes them. A 0 flag yields null and
       * nothing else is read for that field, so changing the order on one side shifts every later
       * read.
       */
      override fun createFromParcel(source: Parcel): Params {
        return Params(
          source.readInt().let {
            if (it == 0) {
              null
            } else {
              ApplySkill.CREATOR.createFromParcel(source)
            }
          },
          source.readInt().let {
            if (it == 0) {
              null
            } else {
              mutableListOf<SkillPosition>().apply {
                repeat(source.readInt()) {
                  add(SkillPosition.CREATOR.createFromParcel(source))
                }
              }
            }
          },
          source.readInt().let {
            if (it == 0) {
              null
            } else {
              mutableListOf<SkillLevel>().apply {
                repeat(source.readInt()) {
                  add(SkillLevel.CREATOR.createFromParcel(source))
                }
              }
            }
          },
          ApplySkillHints.CREATOR.createFromParcel(source)
        )
      }

      override fun newArray(size: Int): Array<Params?> {
        return arrayOfNulls(size)
      }
    }

    override fun describeContents(): Int {
      return 0
    }

    /**
     * Each nullable field starts with an int flag, 0 for null and 1 for present; lists then write
     * their size and items. For example, two positions write 1, then 2, then both items.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
      if (skill == null) {
        dest.writeInt(0)
      } else {
        dest.writeInt(1)
        skill.writeToParcel(dest, flags)
      }
      if (positions == null) {
        dest.writeInt(0)
      } else {
        dest.writeInt(1)
        dest.writeInt(positions.size)
        for (item in positions) {
          item.writeToParcel(dest, flags)
        }
      }
      if (levels == null) {
        dest.writeInt(0)
      } else {
        dest.writeInt(1)
        dest.writeInt(levels.size)
        for (item in levels) {
          item.writeToParcel(dest, flags)
        }
      }
      hints.writeToParcel(dest, flags)
    }
  }

  override fun isCanceledKeyboardOnTouchOutside(): Boolean {
    return true
  }

  /**
   * Filled in onCreate; when null the toolbar title and hints stay empty and the position and
   * level sections are left as laid out.
   */
  internal var params: Params? = null

  /**
   * Set by ChooseSkillLevelCallback; required before submit only while the level layout is
   * visible.
   */
  internal var selectedLevel: SkillLevel? = null

  /**
   * Its values are cast to SkillPosition at submit, so only SkillPosition values may be stored.
   */
  internal val selectedItems = mutableMapOf<Any, Any>()

  internal lateinit var mViewBinding: ActivityApplyServiceBinding

  /**
   * Taken from the layout in onCreate; its state decides whether audio counts as recorded.
   */
  var audioFragment: UploadSkillAudioFragment? = null

  /**
   * Enabled only if every visible section has a selection, the intro is non-empty and the audio
   * fragment is in one of four playback or recorded states; a null fragment keeps the button
   * disabled.
   */
  fun updateSubmitButton() {
    mViewBinding.submitButton.isEnabled =
      (!mViewBinding.levelLayout.isVisible || selectedLevel != null) &&
        (!mViewBinding.positionLayout.isVisible || selectedItems.isNotEmpty()) &&
        !mViewBinding.skillInfoEt.text?.toString().isNullOrEmpty() &&
        audioFragment?.let {
          it.state == AudioState.SUSPEND || it.state == AudioState.PLAYING || it.state == AudioState.RECORDED_PLAYING || it.state == AudioState.RECORDED_SUSPEND
        } ?: false
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    EventBus.getDefault().register(this)
    // Saved state wins over intent extras so a recreated activity keeps its params; with neither,
    // params is null.
    params =
      if (savedInstanceState != null) {
        savedInstanceState.getParcelable("data")
      } else {
        val intent = intent
        if (intent != null) {
          val extras = intent.extras
          if (extras != null) {
            extras.getParcelable<Params>("data")
          } else {
            null
          }
        } else {
          null
        }
      }
    mViewBinding = ActivityApplyServiceBinding.inflate(layoutInflater)
    mViewBinding.hints = params?.hints
    setContentViewCustom(mViewBinding.root)
    mViewBinding.toolbar.title = params?.skill?.name
    mViewBinding.toolbar.setNavigationOnClickListener {
      finish()
    }
    mViewBinding.closeButton.setOnClickListener {
      finish()
    }
    mViewBinding.skillInfoEt.addTextChangedListener(object : TextWatcher {

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

      }

      // Shows the current length against 200, e.g. "37/200", and rechecks the button on each edit.
      override fun afterTextChanged(s: Editable?) {
        val n = s?.length ?: 0
        mViewBinding.countText.text = "$n/200"
        updateSubmitButton()
      }
    })
    params?.apply {
      // Null or empty positions hide the whole section, which also drops it from the submit check.
      if (positions.isNullOrEmpty()) {
        mViewBinding.positionLayout.setVisible(false)
      } else {
        mViewBinding.positionLayout.setVisible(true)
        val tags = mutableListOf<View>()
        // One unselected TextView tag per position, in list order, with 12dp horizontal and 10dp
        // vertical padding.
        for (position in this.positions!!) {
          tags.add(TextView(this@ApplyServiceActivity).apply {
            setTextColor(Color.parseColor("#8A8C99"))
            setBackgroundResource(R.drawable.selected_bg)
            isSelected = false
            textSize = 12f
            text = position.name
            typeface = ResourcesCompat.getFont(context, R.font.task_language)
            setPadding(
              dip(12),
              dip(10),
              dip(12),
              dip(10)
            )
          })
        }
        mViewBinding.tagFlow.setTags(tags)
        // The listener receives the same positions list the tags were built from, so tag index
        // matches list index.
        mViewBinding.tagFlow.setOnTagItemClickListener(ApplyServiceTagClickListener(this@ApplyServiceActivity, positions))
      }

      if (levels.isNullOrEmpty()) {
        mViewBinding.levelLayout.setVisible(false)
      } else {
        mViewBinding.levelLayout.setVisible(true)
        mViewBinding.levelLayout.setOnClickListener(SecondaryActionClickListener(this@ApplyServiceActivity, 0))
      }
    }
    // The unsafe cast throws if the layout holds no UploadSkillAudioFragment. Each audio state
    // change rechecks the submit button.
    audioFragment = supportFragmentManager.findFragmentById(R.id.fragment_upload_audio) as UploadSkillAudioFragment
    audioFragment?.stateListener = fun(_: AudioState) {
      updateSubmitButton()
    }
    mViewBinding.submitButton.setOnClickListener {
      params?.apply {
        val rawParams = Params(
          skill,
          positions,
          levels,
          hints
        )
        // The next screen's params: skill, intro, audio uri, audio seconds, the chosen position
        // ids joined by commas, and the level.
        val uploadParams = UploadServiceScreenshotActivity.Params(
          skill,
          mViewBinding.skillInfoEt.text?.toString(),
          audioFragment?.audioUri,
          audioFragment?.duration,
          selectedItems.values.joinToString(",") { (it as SkillPosition).id.toString() },
          this@ApplyServiceActivity.selectedLevel,
          "",
          ""
        )
        // The flag is true only when levels is non-null and empty; null levels give false.
        uploadAudioFile(uploadParams, rawParams.levels?.size == 0)
      }
    }
  }

  fun uploadAudioFile(nextParams: UploadServiceScreenshotActivity.Params, isNeedUploadImage: Boolean) {
    // The category field is parsed as the audio file's Uri; an empty or null value stops the
    // upload before progress is shown.
    val path = nextParams.category
    if (path.isNullOrEmpty()) return
    showProgress()
    val service = ApiClient.getApiService()
    var file: File? = null
    try {
      file = FileUtils.getFile(this, Uri.parse(path))
      val sizeOfFileInfo = com.caldetia.android.ui.utils.FileUtils.d(file)
      if (sizeOfFileInfo == "0,000B" || sizeOfFileInfo == "0.000B" || "0" == sizeOfFileInfo) {
        hideProgress()
        return
      }
    } catch (e: Exception) {
      hideProgress()
    }
    if (file == null) {
      hideProgress()
      return
    }
    // The MIME type comes from the FileProvider Uri whose authority is the application id plus
    // ".provider"; an unknown type gives a null media type.
    val requestFile = FileProvider.getUriForFile(MyApplication.appContext!!, BuildConfig.APPLICATION_ID + ".provider", file)
      .let {
        val type = contentResolver.getType(it)
        RequestBody.create(type?.toMediaTypeOrNull(), file!!)
      }
    // Sent as the multipart part named "audio" with the file's own name.
    val body = MultipartBody.Part.createFormData("audio", file.name, requestFile)
    // The request runs on the IO dispatcher and results are handled on Main.
    lifecycleScope.launch(Dispatchers.IO) {
      try {
        val res = service.webApplyUploadAudio(
          nextParams.applySkill?.id ?: 0,
          body
        ).await()
        withContext(Dispatchers.Main) {
          // Success needs both status 0 and a non-null data; anything else shows the response
          // error.
          if (res.status == 0 && res.data != null) {
            if (isNeedUploadImage) {
              hideProgress()
              // The uploaded audio's id and storage URL travel on to the screenshot screen in
              // contact and extra.
              nextParams.contact = res.data.id
              nextParams.extra = res.data.storageUrl
              startActivity(Intent(this@ApplyServiceActivity, UploadServiceScreenshotActivity::class.java).apply {
                putExtra("data", nextParams)
              })
            } else {
              postNewSkill(nextParams, res.data.id)
            }
          } else {
            hideProgress()
            showResponseError(res.status, res.msg)
          }
        }
      } catch (e: Throwable) {
        hideProgress()
      }
    }
  }

  /**
   * Posts the application with the uploaded audio id; the request builds its fields from
   * nextParams.
   */
  private fun postNewSkill(nextParams: UploadServiceScreenshotActivity.Params, audioStorageId: String) {
    // Skips the request when the activity is already closing.
    if (isFinishing) return
    lifecycleScope.launch(Dispatchers.IO) {
      try {
        val skillId = nextParams.applySkill?.id
        val body = SkillApplyBody(
          skillId,
          nextParams.gameName,
          audioStorageId,
          "${nextParams.sortOrder}",
          nextParams.remark,
          nextParams.skillLevel?.id,
          null
        )
        val response = ApiClient.getApiServiceV2().postApplySkill(
          body
        ).await()
        withContext(Dispatchers.Main) {
          // Rechecked after the request because the activity may have closed while it ran.
          if (!isFinishing) {
            hideProgress()
            if (response.status == 0) {
              // The success page, log, event and finish happen only when configs is non-null.
              GlobalConfigsHelper.instance.fetchGlobalConfigs() { configs ->
                configs?.apply {
                  LoggerUtils.logApplySkillFinalClick(skillId.toString(), nextParams.skillLevel?.name)
                  WebActivity.startWithTitleDefaults(this@ApplyServiceActivity, this.skill_apply_success)
                  EventBus.getDefault().post(AddSkillSucceedEvent(skillId))
                  finish()
                }
              }
            } else {
              showResponseError(response.status, response.msg)
            }
          }
        }
      } catch (e: Throwable) {
        hideProgress()
      }
    }
  }

  /**
   * Any AddSkillSucceedEvent closes this form, including the one this activity posts itself.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onAddSkillSucceedEventEvent(event: AddSkillSucceedEvent) {
    finish()
  }

  override fun onDestroy() {
    // Pairs with the registration in onCreate so the bus drops this activity when it is destroyed.
    EventBus.getDefault().unregister(this)
    super.onDestroy()
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    params?.let {
      // Stored under the same key onCreate reads first on recreation.
      outState.putParcelable("data", it)
    }
  }

  object Starter {
    /** Opens the skill application form with the skill's parameters. */
    fun start(context: Context, params: Params) {
      // The "data" extra key must match the one onCreate reads.
      context.startActivity(Intent(context, ApplyServiceActivity::class.java).putExtra("data", params))
    }
  }
}
