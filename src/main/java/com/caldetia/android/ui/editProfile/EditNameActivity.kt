/*
 * Lets the signed-in user change their nickname. On start, editing is switched off while a
 * profile-limit request runs on the IO dispatcher, and its answer decides whether the field and
 * save button become usable. A text watcher keeps the length label current and enables save only
 * when the text passes v_2.e and differs from the stored nick. Saving sends the formatted nick to
 * the server. On success it updates CurrentUserHelper and the local user row, posts
 * UserProfileChangedEvent and closes. The back key and the toolbar arrow both route through
 * handleBackPress, which asks for confirmation while save is enabled.
 */
package com.caldetia.android.ui.editProfile

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.android.billingclient.api.v_2
import com.caldetia.android.R
import com.caldetia.android.data.body.UpdateNickNameBody
import com.caldetia.android.data.local.AppDatabase
import com.caldetia.android.data.model.CurrentUser
import com.caldetia.android.data.model.User
import com.caldetia.android.databinding.ActivityEditNameBinding
import com.caldetia.android.event.UserProfileChangedEvent
import com.caldetia.android.ui.chat.fragment.ChatTextFormatter
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.utils.CommonDialog
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.view.AppToast
import com.lanrario.datawarehouse.util.DeviceUtil

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import logging.ErrorLogger
import org.greenrobot.eventbus.EventBus
import tracking.ClickTracker

@AndroidEntryPoint
class EditNameActivity :
    Hilt_EditNameActivity() {

    /**
     * Inflated in onCreate before any listener or coroutine touches it.
     */
    lateinit var binding: ActivityEditNameBinding

    /**
     * Copy of CurrentUserHelper.currentUser taken in onCreate. The watcher compares against its
     * nick, and a successful save writes the new nick into it.
     */
    var currentUser: CurrentUser? = null


    /**
     * True shows the save button and enables the field. False hides save with GONE, so it takes no
     * space, and disables the field. onCreate calls this with false before the limit request, so
     * nothing is editable until the server answers.
     */
    fun setEditingEnabled(enabled: Boolean) {
        if (enabled) {
            binding.editNameField.editableText
            binding.editNameSave.visibility = View.VISIBLE
            binding.editNameField.isEnabled = true
        } else {
            binding.editNameSave.visibility = View.GONE
            binding.editNameField.isEnabled = false
        }
    }

    override fun getStateBarSpaceView(): View {
        return binding.stateBarSpaceView
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditNameBinding.inflate(layoutInflater)
        setContentViewCustom(binding.root)

        // The toolbar arrow goes through handleBackPress, like the back key.
        binding.toolbar.setNavigationOnClickListener {
            handleBackPress()
        }
        // Must be assigned before the watcher is added and setText runs, because afterTextChanged
        // reads currentUser?.nick.
        currentUser = CurrentUserHelper.currentUser
        val editText = binding.editNameField
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val length = s?.length ?: 0
                // For example, a 7-character name shows "7/15". The 15 is only displayed here;
                // this class does not cap the input.
                binding.labelView.text = "$length/15"
                // Save stays disabled when the text equals the stored nick. This is why it remains
                // off right after the initial setText. The same flag later tells handleBackPress
                // whether there are unsaved edits.
                binding.editNameSave.isEnabled =
                    v_2.e(s) && !TextUtils.equals(s, currentUser?.nick)
            }

        })

        // Fires afterTextChanged once, so the label and save state are correct before the user
        // types.
        binding.editNameField.setText(currentUser?.nick)
        binding.editNameSave.setOnClickListener {
            ClickTracker.trackViewClick(it)
            val content = binding.editNameField.text?.toString()
            // Null or empty text does nothing: no progress is shown and no request is sent.
            if (!content.isNullOrEmpty()) {
                showProgress()
                lifecycleScope.launch(Dispatchers.IO) {
                    try {
                        val apiService = ApiClient.userApiService
                        // The server receives the ChatTextFormatter output, while currentUser and
                        // the local row store the unformatted content.
                        val response = apiService.updateUserNick(
                            UpdateNickNameBody(
                                ChatTextFormatter.format(content)
                            )
                        ).await()

                        withContext(Dispatchers.Main) {
                            hideProgress()
                            // Any nonzero status only hides progress; the screen stays open with
                            // no toast.
                            if (response.status == 0) {
                                AppToast.showResource(R.string.save_changed)
                                currentUser?.nick = content
                                // The helper is updated first, so the IO block below re-reads it
                                // and gets the new nick.
                                CurrentUserHelper.updateCurrentUser(currentUser)

                                // store the new nick in the local user table
                                withContext(Dispatchers.IO){
                                    val currentUser = CurrentUserHelper.currentUser
                                    // An exception from this write reaches the outer catch, so the
                                    // event post and finish are skipped even though the toast was
                                    // already shown.
                                    AppDatabase.getInstance(applicationContext).userDao.update(
                                        User(
                                            currentUser!!.id.toLong(),
                                            currentUser.avatarUrl,
                                            content,
                                            currentUser.isPlayer,
                                            CurrentUserHelper.currentImUid,
                                            DeviceUtil.getMainVersion(),
                                            currentUser.countryName,
                                            currentUser.no,
                                            currentUser.active,
                                            currentUser.vipLevel,
                                            currentUser.boxId,
                                            null
                                        )
                                    )
                                }

                                EventBus.getDefault().post(UserProfileChangedEvent())
                                // The screen closes only on the success path, after the event is
                                // posted.
                                finish()
                            }
                        }
                    } catch (e: Exception) {
                        // The Exception clause comes before Throwable; both switch to the main
                        // thread to hide progress and log the message.
                        withContext(Dispatchers.Main) {
                            hideProgress()
                            ErrorLogger.log("Update name failed: ${e.message}")
                        }
                    } catch (t: Throwable) {
                        withContext(Dispatchers.Main) {
                            hideProgress()
                            ErrorLogger.log("Update name failed: ${t.message}")
                        }
                    }
                }
            }
        }

        // fetch profile limit data
        setEditingEnabled(false)
        showProgress()
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val apiService = ApiClient.apiService
                val response = apiService.fetchProfileLimit().await()

                withContext(Dispatchers.Main) {
                    hideProgress()
                    // On a nonzero status, progress hides but editing stays disabled from the
                    // earlier setEditingEnabled(false).
                    if (response.status == 0) {
                        // A missing data, nickLimit or modify value counts as false, keeping
                        // editing off.
                        setEditingEnabled(
                            response.data?.nickLimit?.modify ?: false
                        )
                        // The tip comes straight from the server and is shown whether or not
                        // editing was allowed.
                        binding.counterView.text = response.data?.nickLimit?.tip
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    hideProgress()
                    ErrorLogger.log("fetch profile limit failed: ${e.message}")
                }
            } catch (t: Throwable) {
                withContext(Dispatchers.Main) {
                    hideProgress()
                    ErrorLogger.log("fetch profile limit failed: ${t.message}")
                }
            }
        }
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes the back key, so the default handling does not close the
        // activity and handleBackPress decides.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBackPress()
            return true
        }

        return super.onKeyUp(keyCode,event)
    }


    fun handleBackPress() {
        // An enabled save button means the text differs from the saved nick. In that case, finish
        // runs only from the dialog's last callback; otherwise the activity closes at once.
        if (binding.editNameSave.isEnabled) {
            CommonDialog.show(
                supportFragmentManager,
                getString(R.string.warning),
                null,
                null,
                null,
                getString(R.string.go_back),
                getString(R.string.return_to),
                null,
                {
                    finish()
                }
            )
        } else {
            finish()
        }
    }
}
