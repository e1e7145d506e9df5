/*
 * Lets the signed-in user edit their intro text. onCreate fills the field from the cached current
 * user, and a text watcher keeps a character counter and enables the save control only for a
 * non-empty, changed value. That enabled flag also serves as the unsaved-changes marker that
 * confirmExit checks on back. saveData sends the new intro on the lifecycle scope; on status 0 it
 * updates the cached user, posts UserProfileChangedEvent and closes, while failures are only
 * logged.
 */
package com.caldetia.android.ui.editProfile

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.caldetia.android.R
import com.caldetia.android.data.body.UpdateInfoBody
import com.caldetia.android.data.model.CurrentUser
import com.caldetia.android.databinding.ActivityEditIntroBinding
import com.caldetia.android.event.UserProfileChangedEvent
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.utils.CommonDialog
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.utils.showToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class EditIntroActivity : Hilt_EditIntroActivity() {

    /**
     * Read once in onCreate, before the field is filled, because the text watcher compares the
     * field against this intro.
     */
    private var currentUser : CurrentUser? = null

    lateinit var binding: ActivityEditIntroBinding

    override fun getStateBarSpaceView(): View {
        return binding.stateBarSpaceView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditIntroBinding.inflate(layoutInflater)
        setContentViewCustom(binding.root)

        binding.toolbar.setNavigationOnClickListener(DialogClickListener(this, 0))
        currentUser = CurrentUserHelper.currentUser
        binding.editIntroField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val secondLength = s?.length ?: 0
                // Counter only, for example "42/200"; this code does not stop input past 200.
                binding.primaryText.text = "${secondLength}/200"

                // If the cached intro is "hi", typing "hi" again leaves save disabled. Clearing
                // the field also disables it, so an empty intro can't be saved.
                binding.secondaryText.isEnabled = !s.isNullOrEmpty() && !TextUtils.equals(s, currentUser?.intro)
            }
        })

        // setText fires afterTextChanged, so the counter starts out filled and save starts
        // disabled, since the text equals the cached intro.
        binding.editIntroField.setText(currentUser?.intro)

        binding.secondaryText.setOnClickListener(View.OnClickListener {
            // The click still checks isEnabled, so a tap while the text is unchanged or empty does
            // nothing.
            if (binding.secondaryText.isEnabled)saveData(binding.editIntroField.text.toString())
        })
    }

    fun confirmExit(){
        // Enabled here means the field holds an unsaved edit.
        if (binding.secondaryText.isEnabled){
            CommonDialog.show(supportFragmentManager, getString(R.string.dialog_confirm_discard_changes_message), positiveButtonText = getString(R.string.yes_discard_changes), negativeButtonText = getString(R.string.no_keep_changes), onClickPositiveButton = {
                finish()
            })
        }else finish()
    }

    internal fun saveData(intro: String){
        lifecycleScope.launch {
            try {
                val result = ApiClient.getApiService().updateUserIntro(
                    UpdateInfoBody(intro)
                ).await()
                withContext(Dispatchers.Main){
                    hideProgress()
                    // On a non-zero status the progress is hidden but the screen stays open with
                    // no message.
                    if (result.status == 0){
                        getLitaString(R.string.your_changes_have_been_saved).showToast()
                        // When currentUser is null the intro isn't stored, yet updateCurrentUser
                        // is still called with null.
                        currentUser?.intro = intro
                        CurrentUserHelper.updateCurrentUser(currentUser)
                        EventBus.getDefault().post(UserProfileChangedEvent())
                        finish()
                    }
                }
            }catch (e:Exception){
                withContext(Dispatchers.Main){
                    hideProgress()
                    logging.ErrorLogger.log("Update bio failed: " + e.message)
                }
            }catch (e:Throwable){
                withContext(Dispatchers.Main){
                    hideProgress()
                    logging.ErrorLogger.log("Update bio failed: " + e.message)
                }
            }
        }
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is handled on key up and consumed, so it always goes through confirmExit rather
        // than closing directly.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            confirmExit()
            return true
        }
        return super.onKeyUp(keyCode, event)
    }
    companion object{
        const val NO_RESULT = AppCompatActivity.RESULT_CANCELED
    }
}
