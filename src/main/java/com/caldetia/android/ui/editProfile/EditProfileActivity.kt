/*
 * Builds the profile editing screen: avatar, a photo album grid of up to six items, a voice intro
 * player, gender, birthday and a list of preferred skills. Profile data arrives through
 * EditProfileViewModel observers, and each edit goes back through a view model call whose callback
 * updates the adapter and the shared CurrentUser and posts UserProfileChangedEvent. Photo picking
 * runs through AlbumPresenterImpl, whose listener uploads or removes images; after each album
 * change, saveAlbumOrder recomputes photoIds, which the drag handler compares against before
 * sending a new order. Voice playback links an ExoPlayer, an animation and an AudioCountdownTimer2
 * through voicePlayState, and stopVoicePlayback resets all three.
 */
package com.caldetia.android.ui.editProfile

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager

import com.android.billingclient.api.v_2
import com.caldetia.android.R
import com.caldetia.android.data.model.CurrentUser
import com.caldetia.android.data.model.Photo
import com.caldetia.android.data.model.SkillStatus
import com.caldetia.android.databinding.ActivityEditProfileBinding
import com.caldetia.android.event.UserProfileChangedEvent
import com.caldetia.android.ui.binding.AudioBindingAdapters
import com.caldetia.android.ui.binding.loadAvatarImage
import com.caldetia.android.ui.editProfile.view.AlbumAddView
import com.caldetia.android.ui.editProfile.view.AlbumItemView
import com.caldetia.android.ui.editProfile.viewmodel.EditProfileViewModel
import com.caldetia.android.ui.editProfile.viewmodel.EditProfileViewModelFactory
import com.caldetia.android.ui.session.SessionManager
import com.caldetia.android.ui.utils.Constant.VoicePlayState
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.ItemSwapTouchHelper
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.adapter.BaseTypeRecyclerAdapter
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdapter
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player

import dagger.hilt.android.AndroidEntryPoint

import app.wallet.datepicker.DatePickerConfig
import picker.OnTimeSelectListener
import wheeldialog.DatePickerDialog

import org.greenrobot.eventbus.EventBus

import java.text.SimpleDateFormat
import java.util.Date

import javax.inject.Inject

@AndroidEntryPoint
class EditProfileActivity : Hilt_EditProfileActivity() {

    @Inject
    lateinit var sessionManager: SessionManager

    /**
     * Assigned in onCreate before any listener or observer that reads it is registered.
     */
    lateinit var binding: ActivityEditProfileBinding
    lateinit var editProfileViewModel: EditProfileViewModel
    private lateinit var albumAddView: AlbumAddView
    lateinit var albumPresenterImpl: AlbumPresenterImpl
    /**
     * Owns the live album list; several callbacks change getDatas() in place and then notify the
     * adapter.
     */
    private lateinit var mAdapter: SingleTypeRecyclerAdapter<Photo>
    /**
     * Created again on each birthday tap, so it only ever holds the most recently shown picker.
     */
    var audioHelper: DatePickerDialog? = null
    var currentUser: CurrentUser? = null
    /**
     * Comma-joined album ids as last saved or sent, used as the baseline when a drag reports a new
     * order.
     */
    private var photoIds: String? = null
    var player: ExoPlayer? = null
    /**
     * Set to PLAYING only when the player reaches STATE_READY; the cover tap reads it to choose
     * between stopping and starting.
     */
    var voicePlayState = VoicePlayState.DEFAULT
    /**
     * Kept so a replay or stop can finish and cancel the running countdown before another one
     * starts.
     */
    private var voiceTimer: AudioCountdownTimer2? = null

    var interestAdapter: InterestProfileAdapter? = null
    /**
     * Ensures the avatar and album are filled in only from the first profile emission, although
     * onResume fetches the profile again each time.
     */
    private var albumLoaded = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated activity finishes instead of restoring state; the rest of onCreate still
        // runs, so the lateinit fields are set for any callbacks that come later.
        if (savedInstanceState != null) {
            finish()
        }

        currentUser = CurrentUserHelper.getCurrentUser()
        binding = ActivityEditProfileBinding.inflate(layoutInflater)
        binding.user = currentUser
        setContentViewCustom(binding.root)

        val factory = EditProfileViewModelFactory(application, sessionManager)
        editProfileViewModel =
            ViewModelProvider(this, factory).get(EditProfileViewModel::class.java)


        binding.toolbar.setNavigationOnClickListener { onBackPressed() }

        if (currentUser?.isPlayer == true) {
            // The span runs from the end of the first text (two spaces included) to the end of the
            // joined string, so only the detail text is covered; e.g. a first part of length 10
            // and a detail of length 20 give the span [10, 30).
            val first = getLitaString(R.string.requirement_certification_times) + "  "
            val second = first + getLitaString(R.string.profile_photo_requirement_detail)
            val spannable = SpannableString(second)
            spannable.setSpan(AvatarRequirementSpan(this),
                first.length,
                second.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            binding.avatarHintTv.text = spannable
            // LinkMovementMethod lets the TextView pass taps on to clickable spans.
            binding.avatarHintTv.movementMethod = LinkMovementMethod.getInstance()
            binding.avatarHintTv.setVisible(true)
            binding.albumHintTv.setVisible(true)
        } else {
            binding.avatarHintTv.setVisible(false)
            binding.albumHintTv.setVisible(false)
        }
        albumPresenterImpl = AlbumPresenterImpl(this).also {
            it.listener = object : AlbumPresenterImpl.PhotoActionListener {
                override fun onPhotoCropped(photo: Photo?, uri: Uri) {
                    showProgress()

                    editProfileViewModel.uploadFile(
                        photo?.id,
                        uri,
                        contentResolver
                    ) { imageUpload ->
                        hideProgress()
                        // The upload callback can arrive after the screen has started to close;
                        // the adapter is left untouched in that case.
                        if (!isFinishing) {
                            imageUpload?.let {
                                // Uploads by users with isPlayer set start with audit status 1,
                                // all others with 0.
                                val isAuditedDuringSubmission = currentUser?.isPlayer == true
                                val photos = mAdapter.getDatas()
                                if (photos != null) {
                                    // A null photo means a new album entry, which is appended to
                                    // the adapter's list itself; an existing photo is only changed
                                    // in place to show the local image.
                                    if (photo == null) {
                                        photos.add(Photo(it.id,
                                            it.url,
                                            if (isAuditedDuringSubmission) 1 else 0,
                                            it.url))
                                    } else {
                                        photo.imagePathLocal = uri.toString()
                                        photo.auditStatus = if (isAuditedDuringSubmission) 1 else 0
                                    }

                                    // For a new photo photo?.isAvatar() is null, so the else
                                    // branch runs and the grid, footer and count are refreshed.
                                    if (photo?.isAvatar() == true) {
                                        showAvatar(photo)
                                    } else {
                                        updateAlbumFooter(photos)
                                        mAdapter.notifyDataSetChanged()
                                        updateAlbumCount()
                                    }

                                    // Resets the order baseline so the next drag is compared
                                    // against the list that now includes this change.
                                    saveAlbumOrder()
                                    EventBus.getDefault().post(UserProfileChangedEvent())
                                }
                            }
                        }
                    }
                }

                override fun onPhotoRemove(photo: Photo) {
                    showProgress()
                    // The local list changes only if the server call reports success (it == true).
                    editProfileViewModel.removeAlbum(photo.id) {
                        if (!isFinishing) {
                            hideProgress()
                            if (it) {
                                mAdapter.getDatas()?.let { photos ->
                                    updateAlbumFooter(photos, true)
                                    mAdapter.removeItemData(photo)
                                    saveAlbumOrder()
                                    updateAlbumCount()
                                    EventBus.getDefault().post(UserProfileChangedEvent())
                                }
                            }
                        }
                    }
                }
            }
        }

        binding.avatarContainer.setOnClickListener {
            albumPresenterImpl.showPhotoOptions(null)
        }
        binding.bioText.setOnClickListener {
            startActivity(Intent(this, EditIntroActivity::class.java))
        }
        binding.locationContainer.setOnClickListener {
            LocationSettingActivity.start(this)
        }
        binding.nicknameContainer.setOnClickListener {
            startActivity(Intent(this, EditNameActivity::class.java))
            EventBus.getDefault().post(UserProfileChangedEvent())
        }
        binding.birthdayContainer.setOnClickListener {
            showTimePicker()
        }
        binding.coverContainer.setOnClickListener {
            // A single tap toggles playback: stop while playing; otherwise load the user's audio
            // and show the progress bar until STATE_READY replaces it with the animation.
            if (voicePlayState == VoicePlayState.PLAYING) {
                stopVoicePlayback()
            } else {
                player?.let { exoPlayer ->
                    exoPlayer.setMediaItem(MediaItem.fromUri(currentUser?.audioUrl ?: ""))
                    exoPlayer.prepare()
                    exoPlayer.play()
                    binding.voicePlayIv.setVisible(false)
                    binding.voiceProgressBar.setVisible(true)
                }
            }
        }

        binding.photoList.setOnClickListener {
            photoIds?.let {
                saveAlbumOrder()
                editProfileViewModel.postUserAlbumOrderUpdate(it)
            }
        }

        updateGenderView(currentUser)

        // The cover click handler above reads player through a safe call, so a tap before this
        // line or after onDestroy does nothing.
        player = ExoPlayer.Builder(this).build().also {
            it.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(state: Int) {
                    when (state) {
                        // The player is able to immediately play from its current position. The player will be playing if getPlayWhenReady() is true,
                        // and paused otherwise.
                        Player.STATE_READY -> {
                            voicePlayState = VoicePlayState.PLAYING
                            binding.run {
                                voicePlayIv.setVisible(false)
                                voiceAnimationView.setVisible(true)
                                voiceAnimationView.playAnimation()
                                voiceProgressBar.setVisible(false)
                            }
                            currentUser?.apply {
                                // Converts audioSeconds to an Int, e.g. "15" gives 15; the timer
                                // runs only when an audio URL is also set and the length is
                                // non-zero.
                                val audioLength = if (!audioSeconds.isNullOrEmpty()) currentUser?.audioSeconds?.toInt() ?: 0 else 0
                                val endTime = if (!audioUrl.isNullOrEmpty() && audioLength != 0) audioLength else 0
                                if (endTime != 0) {
                                    // Ends any earlier countdown first so that two timers never
                                    // update the seconds label together.
                                    voiceTimer?.apply {
                                        onFinish()
                                        cancel()
                                    }
                                    AudioBindingAdapters.bindAudioSecond(binding.audioSecondsTv, endTime)
                                    // Receives the length in seconds and in milliseconds, e.g. 15
                                    // and 15000.
                                    voiceTimer = AudioCountdownTimer2(this@EditProfileActivity, endTime, endTime * 1000L)
                                    voiceTimer?.start()
                                }
                            }
                        }
                        // The player has finished playing the media.
                        Player.STATE_ENDED -> stopVoicePlayback()
                    }
                }
            })
        }

        binding.photoList.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // Copies the audit status onto photos already in the adapter by matching ids; photos not
        // in the adapter are not added.
        editProfileViewModel.photos.observe(this) { t ->
            t?.let {
                for (photo in mAdapter.getDatas()) {
                    for (p in t) {
                        if (photo.id == p.id) {
                            photo.auditStatus = p.auditStatus
                        }
                    }
                }
                mAdapter.notifyDataSetChanged()
                EventBus.getDefault().post(UserProfileChangedEvent())
            }
        }
        binding.avatarIv.setOnClickListener {
            albumPresenterImpl.showPhotoOptions(null)
        }

        // A three-column grid, so six album items, or fewer plus the add footer, take two rows.
        val layoutManager = GridLayoutManager(this, 3)

        //  设置布局管理器
        binding.albumRecyclerView.layoutManager = layoutManager
        //  设置适配器
        mAdapter = SingleTypeRecyclerAdapter(this, AlbumItemView::class.java)
        albumAddView = AlbumAddView(this, null)

        binding.albumRecyclerView.adapter = mAdapter

        // Sends the new album order once dragging has changed it
        val callback =
            ItemSwapTouchHelper(binding.albumRecyclerView, mAdapter) { adapterdIds: String? ->
                if ((!photoIds.isNullOrEmpty() || !adapterdIds.isNullOrEmpty()) && photoIds != adapterdIds) {
                    photoIds = adapterdIds
                    editProfileViewModel.postUserAlbumOrderUpdate(adapterdIds)
                }
            }.callback
        var touchHelper = ItemTouchHelper(callback)
        touchHelper.attachToRecyclerView(binding.albumRecyclerView)

        mAdapter.setOnItemClickListener(object : BaseTypeRecyclerAdapter.OnItemClickListener<Photo> {
            override fun onItemClick(view: View,
                                     position: Int,
                                     data: Photo) {
                albumPresenterImpl.showPhotoOptions(data)
            }
        })

        albumAddView.setOnClickListener {
            albumPresenterImpl.showPhotoOptions(null)
        }
        // Later profile emissions skip the album and only rebuild the preferred skills adapter,
        // replacing it each time.
        editProfileViewModel.userProfile.observe(this) { profile ->
            if (profile != null) {
                if (!albumLoaded) {
                    showAvatar(profile.avatar)
                    val album = profile.album
                    updateAlbumFooter(album)
                    // saveAlbumOrder and updateAlbumCount read the adapter data, so they have to
                    // run after addData.
                    mAdapter.addData(album)
                    saveAlbumOrder()
                    updateAlbumCount()
                    albumLoaded = true
                }

                val preferredSkills = profile.preferredSkills
                runOnUiThread {
                    interestAdapter = InterestProfileAdapter(this).apply { setData(preferredSkills ?: emptyList<SkillStatus>()) }
                    binding.photoList.adapter = interestAdapter
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Asks for a fresh profile; the result comes back through the userProfile observer set up
        // in onCreate.
        editProfileViewModel.fetchUserProfileInfo()
        // Setting binding.user again refreshes bound views from the CurrentUser object, which
        // onBirthdayPicked changes in place.
        binding.user = currentUser
        // The voice card shows only with an audio URL and a seconds value that is neither empty
        // nor "0".
        if (!currentUser?.audioUrl.isNullOrEmpty()
            && !currentUser?.audioSeconds.isNullOrEmpty()
            && currentUser?.audioSeconds != "0") {
            binding.coverContainer.visibility = View.VISIBLE
            AudioBindingAdapters.bindAudioSecond(binding.audioSecondsTv, currentUser?.audioSeconds?.toInt())
        } else {
            binding.coverContainer.visibility = View.GONE
        }
        updateGenderView(currentUser)
    }

    override fun onDestroy() {
        // Releasing before super.onDestroy and clearing the field turns later player?. calls into
        // no-ops.
        player?.release()
        player = null
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()

        // Leaving the screen stops the audio, the animation and the countdown together.
        stopVoicePlayback()
    }

    override fun getStateBarSpaceView(): View {
        return binding.stateBarSpaceView
    }

    private fun updateGenderView(user: CurrentUser?) {
        // Gender can be edited only while it is empty or "0"; once set, the row loses its listener
        // and is disabled.
        if (user?.gender.isNullOrEmpty() || user?.gender == "0") {
            binding.genderArrowIv.visibility = View.VISIBLE
            binding.genderContainer.isEnabled = true
            // onResume calls this every time, so the check stops the listener from being set
            // again.
            if (!binding.genderContainer.hasOnClickListeners()) {
                binding.genderContainer.setOnClickListener {
                    startActivity(Intent(this, EditGenderActivity::class.java))
                }
            }
        } else {
            binding.genderArrowIv.visibility = View.INVISIBLE
            binding.genderContainer.setOnClickListener(null)
            binding.genderContainer.isEnabled = false
        }
    }

    /**
     * Called from the cover tap, STATE_ENDED and onPause; brings the play icon, animation frame
     * and timer back to their idle state.
     */
    fun stopVoicePlayback() {
        player?.stop()
        voicePlayState = VoicePlayState.DEFAULT
        binding.voicePlayIv.setVisible(true)
        binding.voiceAnimationView.setVisible(false)
        binding.voiceAnimationView.pauseAnimation()
        binding.voiceAnimationView.setFrame(0)
        binding.voiceProgressBar.setVisible(false)
        voiceTimer?.apply {
            onFinish()
            cancel()
        }
    }

    /**
     * Null input does nothing. With fewer than six counted photos and no footer, the add tile is
     * appended; at exactly six list entries, all footers are cleared. E.g. 5 photos with no footer
     * add the tile, and 6 photos remove it.
     */
    private fun updateAlbumFooter(photos: List<Photo>?, removeOne: Boolean = false) {
        if (photos == null) {
            return
        }
        val photoCount = photos.size - if (removeOne) 1 else 0
        if (photoCount < 6 && mAdapter.getFootersCount() == 0) {
            mAdapter.addFooterView(albumAddView, false)
            return
        }
        if (photos.size == 6) {
            mAdapter.cleanAllFooterView(false)
        }
    }

    private fun showTimePicker() {
        val config = DatePickerConfig()
        config.context = this
        config.selectListener = OnTimeSelectListener { data, _ ->
            onBirthdayPicked(data)
        }
        audioHelper = DatePickerDialog(config)
        audioHelper?.show()
    }

    override fun onActivityResult(requestCode: Int,
                                  resultCode: Int,
                                  data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results from picking photos are forwarded to the presenter, which then calls onPhotoCropped.
        albumPresenterImpl.onResult(requestCode, resultCode, data)
    }

    /**
     * Inside apply, this is the picked Date, and the bare return leaves onBirthdayPicked itself,
     * since apply is inlined.
     */
    fun onBirthdayPicked(date: Date) {
        date.apply {
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            val selectedDate = sdf.format(this)

            if (v_2.e(currentUser?.birthday)) {
                // The stored birthday is a string of epoch milliseconds; formatting it gives the
                // same yyyy-MM-dd form, so choosing the current day again makes no request.
                val currentDateStr = sdf.format(currentUser?.birthday!!.toLong())

                if (selectedDate == currentDateStr) {
                    return
                }
            }
            showProgress()
            editProfileViewModel.updateUserBirthday(selectedDate) {
                if (!isFinishing) {
                    hideProgress()
                    if (it) {
                        // On success, stores the picked date's milliseconds and its formatted
                        // string, saves the user through CurrentUserHelper, and rebinds so the new
                        // value shows.
                        currentUser?.birthday = this.time.toString()
                        currentUser?.birthdayString = selectedDate

                        CurrentUserHelper.updateCurrentUser(currentUser)

                        binding.user = currentUser

                        EventBus.getDefault().post(UserProfileChangedEvent())
                    }
                }
            }
        }
    }

    /**
     * Joins adapter ids in list order, e.g. ids 12, 15 and 9 give "12,15,9"; an empty album gives
     * "".
     */
    private fun saveAlbumOrder() {
        var ids = ""
        for (item: Photo in mAdapter.getDatas()) {
            if (!TextUtils.isEmpty(ids)) {
                ids += ","
            }
            ids += item.id
        }
        photoIds = ids
    }

    private fun updateAlbumCount() {
        // Counts only the data items, not the add footer; e.g. 4 photos give the arguments "4" and
        // "6".
        val current = mAdapter.getDatas().size.toString()
        binding.subtitleText.text = getLitaString(R.string.edit_profile_upload_at_most_photos,
            "$current", "6")
    }

    private fun showAvatar(photo: Photo?) {
        // A null photo loads a null URL over the skeleton placeholder and hides the reviewing
        // label.
        val isReviewing = photo?.isReviewing() ?: false
        binding.run {
            avatarIv.loadAvatarImage(photo?.getDisplayUrl(), R.drawable.ic_avatar_location_skeleton)
            avatarReviewingTv.setVisible(isReviewing)
        }
    }

    companion object {
        const val defaultState = 0
    }
}
