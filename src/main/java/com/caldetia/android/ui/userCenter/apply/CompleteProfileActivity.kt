/*
 * Collects the signed-in user's nickname, gender, birthday and intro, applies the server's edit
 * limits, and then hands off to avatar authentication. onCreate binds the views, fills them from
 * the cached CurrentUser, and registers listeners and the EventBus subscription. onResume fetches
 * the nickname and gender limits each time the screen comes to the front, and may lock those
 * controls. The gender string and the save button's alpha are shared state: the selectors and the
 * limit handler set gender and call updateSubmitButton, and onSaveClick treats alpha 1 as
 * permission to submit. The screen closes when an UpdateAvatarSuccessEvent arrives.
 */
package com.caldetia.android.ui.userCenter.apply

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import com.caldetia.android.R
import com.caldetia.android.data.model.CurrentUser
import com.caldetia.android.data.model.UpdateProfileBody
import com.caldetia.android.data.remote.LimitBean
import com.caldetia.android.databinding.ActivityCompleteProfileBinding
import com.caldetia.android.event.UpdateAvatarSuccessEvent
import com.caldetia.android.event.UpdateBasicInfoEvent
import com.caldetia.android.event.UpdateUserInfoEvent
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.CaldetiaLog
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.utils.TimeUtil
import com.caldetia.android.ui.view.ToastHelper
import com.caldetia.android.ui.view.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import com.caldetia.android.ui.applyService.activity.ViewClickHandler
import pickerview.DatePickerView
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.ErrorLogger
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CompleteProfileActivity : BaseActivity() {

    lateinit var binding: ActivityCompleteProfileBinding

    val L = CaldetiaLog("CompleteProfileActivity")
    var birthdayPicker: DatePickerView? = null

    /** Whether the intro field has focus; the soft-keyboard listener shows the spacer only then. */
    var hasFocus = false
    /**
     * Snapshot read once in onCreate; onSaveClick compares the form against it to decide which
     * fields go into the update request.
     */
    var currentUser: CurrentUser? = null
    private var flag = false

    /**
     * Filled by the limits request in onResume on the IO dispatcher, then read on the main thread
     * inside withContext.
     */
    private var nickLimit: LimitBean? = null
    private var genderLimit: LimitBean? = null
    /**
     * "1" means male and "2" means female; it stays empty until a choice is made, and empty keeps
     * the save button dimmed.
     */
    private var gender: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCompleteProfileBinding.inflate(layoutInflater)
        setContentViewCustom(binding.root)


        // transparentStatusBar lets content draw under the status bar, so this spacer is sized to
        // the real bar height to push the layout below it.
        binding.statusBarView.layoutParams.height = ImmersionBar.getStatusBarHeight(this)

        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true)
            .autoDarkModeEnable(true).init()


        // Without a cached user there is nothing to prefill or compare against, so the screen
        // closes; the return keeps listeners and EventBus from being attached to a finishing
        // activity.
        currentUser = CurrentUserHelper.getCurrentUser()
        if (null == currentUser){
            finish()
            return
        }
        binding.llMale.setOnClickListener { selectMale()}
        binding.llFemale.setOnClickListener { selectFemale() }

        binding.etNick.addTextChangedListener(CompleteProfileLimit15Watcher(this@CompleteProfileActivity))
        binding.etIntro.addTextChangedListener(CompleteProfileLimit200Watcher(this@CompleteProfileActivity))
        // Clicks are forwarded only while the row is enabled, which lets other code switch the
        // birthday picker off by disabling the row.
        binding.rlBirthday.setOnClickListener {
            if (binding.rlBirthday.isEnabled) {
                ViewClickHandler(this, 11).onClick(it)
            }
        }

        // Tapping the toolbar clears flag and closes the screen only when ClickTool.isValidate
        // accepts the view; the navigation icon below closes it unconditionally.
        binding.toolbar.setOnClickListener {
            flag = false
            if (ClickTool.isValidate(it)) {
                finish()
            }
        }
        // Both this button and tvSave submit through onSaveClick; only this one sets flag first.
        binding.llNext.setOnClickListener {
            flag = true
            onSaveClick()

        }
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }



        binding.etNick.setText(currentUser?.nick ?: "")
        binding.etIntro.setText(currentUser?.intro)
        // The birthday is stored as a numeric stamp string. A value that does not parse, or a
        // stamp of 0, leaves the label blank instead of crashing, because the exception is
        // swallowed.
        try {
            val birthday = currentUser?.birthday
            if (!birthday.isNullOrEmpty() && !TextUtils.isEmpty(birthday)) {
                val stamp = birthday.toLong()
                if (stamp > 0) {
                    binding.tvBirthday.text = TimeUtil.stampToDateDay2(stamp)
                }
            }
        } catch (e: Exception) {
        }


        // Soft-keyboard show and hide changes go to MultiTargetCallbacks; per the hasFocus field,
        // the spacer appears only while the intro field is focused.
        com.blankj.utilcode.util.KeyboardUtils.registerSoftInputChangedListener(this, MultiTargetCallbacks(this))

        binding.etIntro.onFocusChangeListener = CompleteProfileFocusListener(this)
        binding.tvSave.setOnClickListener{onSaveClick()}
        // EventBus throws if the same subscriber registers twice, so the registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the limits are fetched again when the user returns from
        // another screen, and the lock state is redrawn each time.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val data = ApiClient.apiService.fetchProfileLimit().await()
                if (data.status == 0) {
                    val resData = data.data

                    // A success status with no payload ends silently, with no toast.
                    resData ?: return@launch

                    nickLimit = resData.nickLimit
                    genderLimit = resData.genderLimit

                    withContext(Dispatchers.Main) {
                        binding.tvNickTip.text = nickLimit?.tip
                        binding.tvGenderTip.text = genderLimit?.tip

                        // update nick edit text
                        if (nickLimit?.modify == false) {
                            binding.llNick.setOnClickListener(null)
                            binding.etNick.setFocusable(false)
                            binding.etNick.setFocusableInTouchMode(false)

                            // update style
                            binding.tvNickTip.setTextColor(ResourceUtil.getColor(R.color.yellow_ED8924))
                            binding.llNick.setBackgroundResource(R.drawable.bg_white_14)
                            binding.etNick.setTextColor(ResourceUtil.getColor(R.color.color_999999))
                        } else {
                            binding.tvNickTip.setTextColor(ResourceUtil.getColor(R.color.gray_999999))
                            binding.llNick.setBackgroundResource(R.drawable.bg_white_14_stroke_yellow)
                            binding.etNick.setTextColor(ResourceUtil.getColor(R.color.black50))
                        }

                        // update gender
                        if (genderLimit?.modify == false) {  // 性别不可修改
                            binding.llMale.setOnClickListener(null)
                            binding.llFemale.setOnClickListener(null)
                            binding.tvGenderTip.setTextColor(ResourceUtil.getColor(R.color.yellow_ED8924))
                            if (genderLimit?.isMale == true) {
                                binding.llMale.setBackgroundResource(R.drawable.bg_yellow_gradient_20)
                                binding.tvMale.setTextColor(ResourceUtil.getColor(R.color.white))
                                binding.llFemale.setBackgroundResource(R.drawable.bg_white_14)
                                binding.tvFemale.setTextColor(ResourceUtil.getColor(R.color.color_999999))
                                gender = "1"
                                updateSubmitButton()
                            } else if (genderLimit?.isFemale()  == true) {
                                binding.llMale.setBackgroundResource(R.drawable.bg_white_14)
                                binding.tvMale.setTextColor(ResourceUtil.getColor(R.color.color_999999))
                                binding.llFemale.setBackgroundResource(R.drawable.bg_pink_gradient_20)
                                binding.tvFemale.setTextColor(ResourceUtil.getColor(R.color.white))
                                gender = "2"
                                updateSubmitButton()
                            }
                        } else {  // 性别可修改

                            binding.tvGenderTip.setTextColor(ResourceUtil.getColor(R.color.gray_999999))
                            // When the gender is editable, the server value is preselected through
                            // the normal selectors, and the click listeners from onCreate stay in
                            // place.
                            if (genderLimit?.isMale == true) {
                                selectMale()
                            } else if (genderLimit?.isFemale()  == true) {
                                selectFemale()
                            }
                        }
                    }
                } else {
                    // The coroutine runs on the IO dispatcher, so the toast is posted to the UI
                    // thread.
                    runOnUiThread {
                        ToastHelper.show(R.string.complete_fail)
                    }
                }
            } catch (e: Exception) {
                // lifecycleScope cancels this coroutine when the activity is destroyed; rethrowing
                // the cancellation stops that case from being logged and shown as a network error.
                if (e is CancellationException) throw e
                ErrorLogger.log("fetch profile limit failed: ${e.message}")
                runOnUiThread {
                    ToastHelper.show(R.string.common_network_error)
                }
            } catch (e: Throwable) {
                ErrorLogger.log("fetch profile limit failed: ${e.message}")
                runOnUiThread {
                    ToastHelper.show(R.string.complete_fail)
                }
            }
        }
    }

    /**
     * The alpha doubles as the enabled state. For example, nick "Ann", a birthday and an intro are
     * filled but gender is "", so the alpha is 0.5 and onSaveClick will refuse to submit.
     */
    fun updateSubmitButton() {
        val nick = binding.etNick.text.toString()
        val birthday = binding.tvBirthday.text.toString()
        val intro = binding.etIntro.text.toString()

        if (TextUtils.isEmpty(gender) || TextUtils.isEmpty(nick) || TextUtils.isEmpty(birthday) || TextUtils.isEmpty(intro)) {
            binding.tvSave.alpha = 0.5f
        } else {
            binding.tvSave.alpha = 1f
        }
    }

    /**
     * Both selectors outline the unselected option with the yellow-stroked background, unlike the
     * plain white used when gender is locked.
     */
    fun selectFemale() {
        binding.llMale.setBackgroundResource(R.drawable.bg_white_14_stroke_yellow)
        binding.tvMale.setTextColor(ResourceUtil.getColor(R.color.color_666666))
        binding.llFemale.setBackgroundResource(R.drawable.bg_pink_gradient_20)
        binding.tvFemale.setTextColor(ResourceUtil.getColor(R.color.white))
        gender = "2"
        updateSubmitButton()
    }

    fun selectMale() {
        binding.llMale.setBackgroundResource(R.drawable.bg_yellow_gradient_20)
        binding.tvMale.setTextColor(ResourceUtil.getColor(R.color.white))
        binding.llFemale.setBackgroundResource(R.drawable.bg_white_14_stroke_yellow)
        binding.tvFemale.setTextColor(ResourceUtil.getColor(R.color.color_666666))
        gender = "1"
        updateSubmitButton()
    }

    private fun onSaveClick() {
        // The alpha check relies on updateSubmitButton having run since the last change, so the
        // four fields are checked again here directly.
        if (binding.tvSave.alpha != 1f) {
            return
        }

        val nick = binding.etNick.text.toString()
        val birthday = binding.tvBirthday.text.toString()
        val intro = binding.etIntro.text.toString()

        if (TextUtils.isEmpty(gender) || TextUtils.isEmpty(nick) || TextUtils.isEmpty(birthday) || TextUtils.isEmpty(intro)) {
            return
        }

        // Builds a partial body holding only the fields that differ from the snapshot. For
        // example, if only the intro was edited, only intro is set. A null field on currentUser
        // never equals the form string, so that field is always sent.
        var needUpdate = false
        val updateProfileBody = UpdateProfileBody()

        if (nick != currentUser?.nick) { // nick changed
            updateProfileBody.nick = nick
            needUpdate = true
        }

        if (birthday != currentUser?.birthday) {
            updateProfileBody.birthday = birthday
            needUpdate = true
        }

        if (intro != currentUser?.intro) {
            updateProfileBody.intro = intro
            needUpdate = true
        }

        if (gender != currentUser?.gender) {
            updateProfileBody.gender = gender
            needUpdate = true
        }

        if (needUpdate) { // need update
            lifecycleScope.launch(Dispatchers.IO) {
                try {
                    val data = ApiClient.apiService.updateProfile(updateProfileBody).await()
                    if (data.status == 0) {
                        // Other subscribers are told to refresh user data before the avatar screen
                        // opens; this happens only on status 0.
                        EventBus.getDefault().post(UpdateUserInfoEvent())
                        EventBus.getDefault().post(UpdateBasicInfoEvent())
                        val activity = this@CompleteProfileActivity
                        AvatarAuthenticationActivity.start(activity, null, false, null)
                    }
                } catch (e: Exception) {
                    ErrorLogger.log("fetch profile limit failed: ${e.message}")
                } catch (e: Throwable) {
                    ErrorLogger.log("fetch profile limit failed: ${e.message}")
                }
            }
        } else { // no need update
            // Nothing changed, so no request is made and the flow moves straight on to the avatar
            // screen.
            AvatarAuthenticationActivity.start(this, null, false, null)
        }
    }

    /**
     * A successful avatar update finishes this form, so Back from later screens does not return to
     * it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeRoomWelcomeEvent(event: UpdateAvatarSuccessEvent) {
        finish()
    }

    override fun onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching a destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }
}
