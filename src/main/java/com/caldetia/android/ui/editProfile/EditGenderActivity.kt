/*
 * Lets the user pick a gender code and save it to the server, then updates the locally cached user
 * to match. The save button's enabled state serves as the unsaved-change flag:
 * updateGenderSelection sets it by comparing the selection with the cached user, and confirmExit
 * reads it when the user tries to leave. A save happens only after the user confirms a dialog, and
 * the screen closes only when the server reports success.
 */
package com.caldetia.android.ui.editProfile

import com.caldetia.android.R
import android.os.Bundle
import android.view.KeyEvent
import androidx.lifecycle.lifecycleScope
import com.caldetia.android.data.body.UpdateGenderBody
import com.caldetia.android.data.model.CurrentUser
import com.caldetia.android.databinding.ActivityEditGenderBinding
import com.caldetia.android.event.UserProfileChangedEvent
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.utils.CommonDialog
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.view.AppToast
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.ErrorLogger
import tracking.ClickTracker
import com.caldetia.android.ui.view.BaseActivity

@AndroidEntryPoint
class EditGenderActivity : Hilt_EditGenderActivity() {
    lateinit var binding: ActivityEditGenderBinding
    /**
     * Holds the currently highlighted code ("1", "2", or the stored value loaded at start), which
     * the save click converts to an Int.
     */
    var gender: String? = null

    /**
     * Snapshot of the cached user taken in onCreate, used as the baseline for detecting a change.
     */
    private var currentUser: CurrentUser? = null

    /**
     * Sends the request on the IO dispatcher and switches to Main for all UI work. Only status 0
     * updates the cache, notifies EventBus subscribers and finishes. Any other status or a thrown
     * error only hides progress and leaves the screen open with the selection intact.
     */
    private fun saveData(genderCode: Int) {
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val request = ApiClient.api.updateUserGender(UpdateGenderBody(genderCode))
                val response = request.await()
                withContext(Dispatchers.Main) {
                    hideProgress()
                    if (response.status == 0) {
                        AppToast.showOnAnyThread(getLitaString(R.string.gender_updated))
                        // Stored as a string so that later comparisons in updateGenderSelection
                        // match the "1"/"2" codes.
                        currentUser?.gender = genderCode.toString()
                        CurrentUserHelper.updateCurrentUser(currentUser)
                        EventBus.getDefault().post(UserProfileChangedEvent())
                        finish()
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    hideProgress()
                    ErrorLogger.log("Update gender failed: ${e.message}")
                }
            } catch (t: Throwable) {
                withContext(Dispatchers.Main) {
                    hideProgress()
                    ErrorLogger.log("Update gender failed: ${t.message}")
                }
            }
        }
    }

    // Highlights the chosen option; saving is only enabled when it differs from the stored gender.
    fun updateGenderSelection(gender: String?) {
        this.gender = gender
        // "1" selects the third and fourth icons and the third title, "2" selects the first and
        // second icons and the second title, and any other value, including null, clears all six.
        if (gender == "1") {
            binding.thirdIcon.setSelected(true)
            binding.fourthIcon.setSelected(true)
            binding.thirdTitleText.setSelected(true)
            binding.firstIcon.setSelected(false)
            binding.secondIcon.setSelected(false)
            binding.secondTitleText.setSelected(false)
        } else if (gender == "2") {
            binding.thirdIcon.setSelected(false)
            binding.fourthIcon.setSelected(false)
            binding.thirdTitleText.setSelected(false)
            binding.firstIcon.setSelected(true)
            binding.secondIcon.setSelected(true)
            binding.secondTitleText.setSelected(true)
        } else {
            binding.thirdIcon.setSelected(false)
            binding.fourthIcon.setSelected(false)
            binding.thirdTitleText.setSelected(false)
            binding.firstIcon.setSelected(false)
            binding.secondIcon.setSelected(false)
            binding.secondTitleText.setSelected(false)
        }
        // For example, if the stored value is "2", tapping secondContainer gives "1" and enables
        // saving, and tapping firstContainer then gives "2" and disables it again.
        binding.titleText.setEnabled(gender != currentUser?.gender)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditGenderBinding.inflate(layoutInflater)
        setContentViewCustom(binding.root)
        binding.toolbar.setNavigationOnClickListener { confirmExit() }
        currentUser = CurrentUserHelper.getCurrentUser()
        // Starting from the stored value leaves the save button disabled, because both sides of
        // the comparison are equal, even when both are null.
        updateGenderSelection(currentUser?.gender)
        binding.secondContainer.setOnClickListener { updateGenderSelection("1") }
        binding.firstContainer.setOnClickListener { updateGenderSelection("2") }
        binding.titleText.setOnClickListener { view ->
            ClickTracker.trackClick(view)
            CommonDialog.showConfirm(supportFragmentManager, getString(R.string.confirm_save_gender_desc), null, {
                // Once a container has been tapped, gender is "1" or "2", so toInt succeeds.
                saveData(gender!!.toInt())
            }, null)
        }
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // Handled on key-up and consumed, so the back key always goes through the same discard
        // check as the toolbar arrow.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            confirmExit()
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

    fun confirmExit() {
        // An enabled save button means the selection differs from the stored value, so the user is
        // asked before leaving, and only the last callback finishes the activity.
        if (binding.titleText.isEnabled) {
            CommonDialog.show(supportFragmentManager, getString(R.string.discard_changes_title), null, null, null, getString(R.string.dialog_keep_editing), getString(R.string.dialog_leave), null, { finish() })
        } else {
            finish()
        }
    }
}
