/*
 * A screen for writing a moment, which restores its inputs from saved state or from launch extras,
 * inflates the layout and then shows exactly one kind of attachment, chosen in priority order:
 * celebration card, share card, shared room, or picked media. Only the picked-media path fetches
 * topics and the user's skills and draws the media preview. Media picked later reaches
 * selectedPhotos and pickedVideo through PickImage's listeners or applyPickedMedia, and the
 * preview is then redrawn with updateMediaPreview. onSaveInstanceState writes the same keys that
 * onCreate reads, so a recreated screen rebuilds the same state.
 */
package com.caldetia.android.ui.moment.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelProvider
import com.android.billingclient.api.m0_2
import com.gyf.immersionbar.ImmersionBar
import com.android.billingclient.api.v_2
import com.bumptech.glide.Glide
import com.caldetia.android.R
import com.caldetia.android.data.model.MiniCardModule
import com.caldetia.android.data.model.PickedVideo
import com.caldetia.android.data.model.moment.MomentShareCard
import com.caldetia.android.data.model.moment.MomentTopicInfo
import com.caldetia.android.databinding.ActivityNewMoment2Binding
import com.caldetia.android.ui.binding.loadImageWithPlaceholder
import com.caldetia.android.ui.moment.view.SelectMomentTopicView
import com.caldetia.android.ui.moment.viewmodel.NewMomentViewModel
import com.caldetia.android.ui.skill.SelectLinkSkillView
import com.caldetia.android.ui.utils.CommonDialog
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.DimenUtils
import com.caldetia.android.ui.utils.screenWidthPx
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.utils.pickImage.PickImage
import com.caldetia.android.test.developer.ActionClickListener3
import com.caldetia.android.ui.view.BaseActivity
import com.caldetia.android.ui.view.LitaLoadingDialog
import com.caldetia.android.ui.view.TagClickForwarder
import com.caldetia.android.ui.view.album.entity.AlbumPhoto
import java.util.ArrayList
import kotlin.LazyThreadSafetyMode
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import density.DensityUtils

class NewMomentActivity : BaseActivity() {
  /**
   * Shared with applyPickedMedia, which replaces both fields and then calls updateMediaPreview; a
   * non-null pickedVideo makes the preview ignore selectedPhotos.
   */
  internal var selectedPhotos: ArrayList<AlbumPhoto>? = null
  internal var pickedVideo: PickedVideo? = null
  /**
   * Filled only from saved state or launch extras; IntentLauncher never puts these keys, so a
   * launch through it leaves them null.
   */
  internal var roomId: String? = null
  internal var shareCard: MomentShareCard? = null
  var source: String? = null
  lateinit var viewModel: NewMomentViewModel
  private var progressDialog: LitaLoadingDialog? = null
  /**
   * The transforms run in order: center-crop first, then round the corners with a radius of
   * dip2px(12f), so the corners are cut from the already cropped image.
   */
  private val requestOptions = RequestOptions().transform(CenterCrop(), RoundedCorners(DimenUtils.dip2px(12f)))
  /**
   * Built on first access, so a click on addImage or photoImage or a call to onActivityResult
   * creates it; NONE skips locking because it is only reached from the main thread in this class.
   */
  val pickImage by lazy(LazyThreadSafetyMode.NONE) {
    PickImage(
      this, true,
      PickImageUploadListener(this@NewMomentActivity), NewMomentLoadingListener(this),
    )
  }
  lateinit var mViewBinding: ActivityNewMoment2Binding
  internal lateinit var topicView: SelectMomentTopicView
  lateinit var linkSkillView: SelectLinkSkillView
  /**
   * Checked first in onCreate, so a celebration card hides the other attachment views even when a
   * share card or room id is also present.
   */
  var celebrationModule: MiniCardModule? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Saved state takes priority over the intent, so after recreation any media picked since
    // launch wins over the original extras.
    if (savedInstanceState != null) {
      selectedPhotos = savedInstanceState.getParcelableArrayList("param_photos")
      pickedVideo = savedInstanceState.getParcelable("param_video")
      roomId = savedInstanceState.getString("param_room_id")
      shareCard = savedInstanceState.getParcelable("param_gift_wall")
      source = savedInstanceState.getString("source")
      celebrationModule = savedInstanceState.getParcelable("CELEBRATION_MODULE")
    } else {
      // With no extras every field stays null and onCreate falls through to the media branch.
      intent.extras?.let { args ->
        selectedPhotos = args.getParcelableArrayList("param_photos")
        pickedVideo = args.getParcelable("param_video")
        roomId = args.getString("param_room_id")
        shareCard = args.getParcelable("param_gift_wall")
        source = args.getString("source")
        celebrationModule = args.getParcelable("CELEBRATION_MODULE")
      }
    }
    viewModel = ViewModelProvider(this)[NewMomentViewModel::class.java]
    mViewBinding = ActivityNewMoment2Binding.inflate(layoutInflater)
    setContentViewCustom(mViewBinding.root)
    initImmersionBar()

    linkSkillView = SelectLinkSkillView(this)
    topicView = SelectMomentTopicView(this)
    // set click listeners
    topicView.initClickListeners(supportFragmentManager)
    // Inside apply, this is the tag group, so each forwarder is built with the group and not with
    // the tag view.
    mViewBinding.tagGroup.apply {
      addView(linkSkillView)
      linkSkillView.setOnClickListener(TagClickForwarder(this))
      addView(topicView)
      topicView.setOnClickListener(TagClickForwarder(this))
    }
    mViewBinding.closeImage.setOnClickListener {
      showExitConfirmDialog()
    }
    mViewBinding.publishText.setOnClickListener(ActionClickListener3(this, 6))

    // Posting defers the focus request and the keyboard until the view is attached, since
    // showSoftInput needs a focused view in a window.
    mViewBinding.etMoment.post {
      mViewBinding.etMoment.requestFocus()
      val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
      inputMethodManager.showSoftInput(mViewBinding.etMoment, InputMethodManager.SHOW_IMPLICIT)
    }
    // The watcher only writes the counter text; it does not trim or block input past 1000.
    mViewBinding.etMoment.addTextChangedListener(TextLengthWatcher(mViewBinding))
      mViewBinding.addImage.setOnClickListener { pickImage.pickImage() }

    loadImageWithPlaceholder(
      mViewBinding.imgAvatar,
      CurrentUserHelper.getCurrentUser()?.avatarUrl,
      R.drawable.mascot_dog,
    )
      // The observer is registered on every path, but within this class only the media branch
      // calls fetchMomentTopicInfo; the topic view stays hidden when the list is null or empty.
      viewModel.momentTopicInfo.observe(this) { info: MomentTopicInfo? ->
        info?.let {
          if (!it.list.isNullOrEmpty()) {
            topicView.momentTopicInfo = it
            topicView.setVisible(true)
          }
        }
      }

    initProgressDialog()
    // The attachment branches are exclusive, and each one except the media branch hides imgPhoto.
    if (celebrationModule != null) {
      mViewBinding.imgPhoto.visibility = View.GONE
      mViewBinding.shareCelebrationView.setVisible(true)
      mViewBinding.shareCelebrationView.bindCard(celebrationModule, false, true)
    } else if (shareCard != null) {
      mViewBinding.imgPhoto.visibility = View.GONE
      mViewBinding.shareCardItemView.setVisible(true)
      mViewBinding.shareCardItemView.setMomentShareCard(shareCard!!)
      mViewBinding.shareCardItemView.isClickable = false
      mViewBinding.shareCelebrationView.setVisible(false)
    } else if (v_2.e(roomId)) {
      mViewBinding.imgPhoto.visibility = View.GONE
      mViewBinding.shareCelebrationView.setVisible(false)
      // The room share view turns visible on any emission, even a null room, but is bound only
      // when the room is non-null.
      viewModel.shareRoom.observe(this) { room ->
        mViewBinding.roomShareItemView.setVisible(true)
        room?.let { mViewBinding.roomShareItemView.setShareRoomItem(it) }
      }
      viewModel.fetchShareRoomInfos(roomId!!)
    } else {
      // Default path: with no card or room, the screen requires picked media, so
      // updateMediaPreview runs here and needs a video or at least one photo.
      mViewBinding.shareCelebrationView.setVisible(false)
      viewModel.fetchMomentTopicInfo(null)
      viewModel.fetchCurrentUserSkills().observe(this) {
        linkSkillView.setData(supportFragmentManager, it)
        // The skill link view is shown only when the returned data list is non-empty.
        linkSkillView.setVisible(!it.data.isNullOrEmpty())
      }
      updateMediaPreview()
      mViewBinding.photoImage.visibility = View.VISIBLE
      mViewBinding.photoImage.setOnClickListener {
        pickImage.pickImage()
      }
    }
  }

  override fun initImmersionBar() {
    ImmersionBar.with(this)
      .statusBarColor(R.color.app_bg)
      .autoDarkModeEnable(true)
      .navigationBarColor(R.color.app_bg)
      .fitsSystemWindows(true)
      .init()
  }

  private fun initProgressDialog() {
    // Creates the dialog once; showProgress and hideProgress call this first, which is why their
    // !! uses cannot meet null.
    progressDialog ?: run {
      progressDialog = LitaLoadingDialog()
    }
  }

  /**
   * Returns early while finishing, so no dialog transaction is started on an activity that is
   * closing; the isShowing check stops a second show.
   */
  override fun showProgress() {
    if (isFinishing) {
      return
    }
    initProgressDialog()
    if (!progressDialog!!.isShowing) {
      progressDialog!!.tryShow(supportFragmentManager)
    }
  }

  override fun hideProgress() {
    if (isFinishing) {
      return
    }
    initProgressDialog()
    if (progressDialog!!.isShowing) {
      progressDialog!!.tryHide()
    }
  }

  /**
   * A video takes precedence: if pickedVideo is set, the preview shows its cover with the play
   * icon and duration; otherwise it shows the first photo as a 100-unit square.
   */
  internal fun updateMediaPreview() {
    val video = pickedVideo
    if (video != null) {
      mViewBinding.imgPlay.setVisible(true)
      mViewBinding.tvTime.setVisible(true)
      val videoWidth = video.videoInfo.width
      val videoHeight = video.videoInfo.height
      // Size the preview from the video aspect ratio
      val screenWidth = screenWidthPx()
      // Width limit (considering margins)
      val maxWidth = screenWidth - DensityUtils.b(this, 16 * 2 + 36)
      // Worked example with a 1080 px wide screen: fixedWidth = 1080 × 16/30 = 576 and maxHeight =
      // 576 × 4/3 = 768.
      val fixedWidth = (screenWidth * (16 / 30f)).toInt() // Fixed width (used for height calculation)
      val maxHeight = (fixedWidth * (4 / 3f)).toInt() // Maximum height
      var smallHeight = (maxWidth * (9 / 16f)).toInt() // landscape height
      // Only a strictly wider video takes the landscape path; a square video goes to the portrait
      // path and comes out fixedWidth by fixedWidth. A 16:9 landscape video comes out about
      // maxWidth by smallHeight, and a wider one is clamped to maxWidth.
      val (width, height) = if (videoWidth > videoHeight) {
        // Landscape video: height fixed, width calculated but limited to max width
        val calculatedWidth = (smallHeight * (videoWidth / videoHeight.toFloat())).toInt()
        val finalWidth = calculatedWidth.coerceAtMost(maxWidth)
        finalWidth to smallHeight
      } else {
        // Portrait video: width fixed, height calculated and limited to max height
        val calculatedHeight = (fixedWidth * (videoHeight / videoWidth.toFloat())).toInt()
        val finalHeight = calculatedHeight.coerceAtMost(maxHeight)
        fixedWidth to finalHeight
      }
      val layoutParams = mViewBinding.imgPhoto.layoutParams
      layoutParams.width = width
      layoutParams.height = height
      mViewBinding.tvTime.text = m0_2.d(video.videoInfo.duration)
      Glide.with(this)
        .load(video.videoCoverInfo.uri)
        .apply(requestOptions)
        .into(mViewBinding.imgPhoto)
      // The lambda captures this video, so a later pick replaces the listener when the method runs
      // again.
      mViewBinding.imgPhoto.setOnClickListener { view -> CoverPreviewActivity.IntentLauncher.start(view.context, video) }
    } else {
      mViewBinding.imgPlay.visibility = View.GONE
      mViewBinding.tvTime.visibility = View.GONE
      // Without a video, selectedPhotos must hold at least one photo, because the first element is
      // read through !! with no further check.
      val uri = selectedPhotos!![0].uri
      mViewBinding.imgPhoto.setOnClickListener { view -> CoverPreviewActivity.IntentLauncher.start(view.context, uri) }
      Glide.with(this)
        .load(uri)
        .apply(requestOptions)
        .into(mViewBinding.imgPhoto)
      val layoutParams = mViewBinding.imgPhoto.layoutParams
      val size = DensityUtils.b(this, 100)
      layoutParams.width = size
      layoutParams.height = size
      mViewBinding.imgPhoto.layoutParams = layoutParams
    }
  }

  /**
   * Consumes the back key so that leaving always goes through the confirm dialog; the screen
   * closes only in that dialog's finish callback.
   */
  override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      showExitConfirmDialog()
      return true
    }
    return super.onKeyUp(keyCode, event)
  }

  /**
   * Only the lambda passed last ends the screen; dismissing the dialog in any other way leaves the
   * draft open.
   */
  private fun showExitConfirmDialog() {
    CommonDialog.show(
      supportFragmentManager, getString(R.string.exit_edit_moment), null, null, false,
      getString(R.string.quit_editing), getString(R.string.confirm), {
        finish()
      },
    )
  }

  @Deprecated("Deprecated in Java")
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Result handling is delegated to pickImage; any exception it throws is printed rather than
    // crashing the screen.
    try {
      pickImage.onActivityResult(requestCode, resultCode, data)
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  /**
   * Null fields are skipped so their keys stay absent, which onCreate reads back as null; source
   * is always written, even when null.
   */
  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    if (selectedPhotos != null) {
      outState.putParcelableArrayList("param_photos", selectedPhotos)
    }
    if (pickedVideo != null) {
      outState.putParcelable("param_video", pickedVideo)
    }
    if (roomId != null) {
      outState.putString("param_room_id", roomId)
    }
    if (shareCard != null) {
      outState.putParcelable("param_gift_wall", shareCard)
    }
    outState.putString("source", source)
    if (celebrationModule != null) {
      outState.putParcelable("CELEBRATION_MODULE", celebrationModule)
    }
  }

  /**
   * Puts only photos, video and source into the intent, so a screen opened this way always takes
   * the media branch and must be given a video or at least one photo.
   */
  object IntentLauncher {
    fun start(
      context: Context,
      photos: ArrayList<AlbumPhoto>?,
      video: PickedVideo?,
      source: String,
    ) {
      val intent = Intent(context, NewMomentActivity::class.java)
      if (photos != null) {
        intent.putExtra("param_photos", photos)
      }
      if (video != null) {
        intent.putExtra("param_video", video)
      }
      intent.putExtra("source", source)
      context.startActivity(intent)
    }
  }

  class TextLengthWatcher(private val binding: ActivityNewMoment2Binding) : TextWatcher {
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    /**
     * A null Editable counts as 0; for example, 25 characters show "(25/1000)".
     */
    override fun afterTextChanged(p0: Editable?) {
      val length = p0?.length ?: 0
      binding.countText.text = "($length/1000)"
    }
  }
}
