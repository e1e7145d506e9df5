/*
 * Shows the goal screen that follows registration, picking its layout from the enrollGolaChoice
 * value in the launching intent, and sends the user's pick to the server. Values below 4 build a
 * single-column list whose item callback registers either the voice goal (null item) or one skill.
 * Values of 4 and above build a three-column grid where the user selects several skills and
 * submits their ids joined into one string. Each network call runs on Dispatchers.IO inside
 * lifecycleScope, then switches to the main thread to post EventBus events and finish. Any failure
 * only hides the loading dialog, so the screen stays open for another try.
 */
package com.caldetia.android.ui.login

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldetia.android.R
import com.caldetia.android.data.model.PostRegisterPurposeBody
import com.caldetia.android.data.model.RegisterPurposeResponse
import com.caldetia.android.data.model.RegisterPurposeSkill
import com.caldetia.android.data.model.UpdateSkillBody
import com.caldetia.android.databinding.ActivityRegisterPurposeBinding
import com.caldetia.android.event.ChangeMainNavigationEvent
import com.caldetia.android.event.RefreshSkillListAndGuideEvent
import com.caldetia.android.test.developer.ClickRouterExtra
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.orderlyTask.DialogOrderlyTask
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.ThreadExecutor
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.ui.view.BaseActivity
import com.caldetia.android.utils.DataStoreUtils
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.await
import tracking.ClickTracker

class RegisterPurposeActivity : BaseActivity() {

    lateinit var binding: ActivityRegisterPurposeBinding
    /**
     * Read from the "data" extra in onCreate. Its enrollGolaChoice picks the layout branch and
     * also decides what happens after a successful post, so the post methods read it again later.
     */
    private var purposeResponse: RegisterPurposeResponse? = null

    override fun initImmersionBar() {
        // Sets the height of view c to the status bar height so content starts below the
        // transparent status bar. binding is lateinit, so this must run after onCreate has
        // inflated it.
        binding.c.run {
            layoutParams.height = ImmersionBar.getStatusBarHeight(this@RegisterPurposeActivity)
        }
        ImmersionBar.with(this)
                .transparentStatusBar()
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .statusBarDarkFont(true)
                .init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegisterPurposeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Called after setContentView because initImmersionBar reads binding.
        initImmersionBar()

        purposeResponse = intent?.getParcelableExtra("data")
        // A missing extra, a missing choice, or a choice of 0 or below falls back to DEFAULT_VALUE
        // and closes the screen before any view is wired. The return stops the rest of onCreate.
        if ((purposeResponse?.enrollGolaChoice ?: DEFAULT_VALUE) <= DEFAULT_VALUE) {
            finish()
            return
        }
        LoggerUtils.logEvent("LOGIN_GOAL_SHOW")
        // Only choice 1 gives false; for example, choice 2 or 3 gives true.
        val isNotVoice = purposeResponse?.enrollGolaChoice != 1


        binding.e.setOnClickListener(ClickRouterExtra(this, 6))

        // Choices 1 to 3 use the single-pick list. For example, choice 3 comes here, while choice
        // 4 or 5 goes to the grid branch.
        if ((purposeResponse?.enrollGolaChoice ?: DEFAULT_VALUE) < 4) {
            binding.b.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            val adapter = RegisterPurposeAdapter(isNotVoice) {
                // 点击进入
                showDialogLoading()
                // A null item stands for the voice goal and goes to postVoice. Any other item is
                // sent as a single skill by postSkill.
                if (it == null) {
                    // 加一个进入语音的log
                    LoggerUtils.logLoginGoalClick("enter", "social", null)
                    lifecycleScope.launch(Dispatchers.IO) { postVoice() }

                } else {
                    // 其他的
                    lifecycleScope.launch(Dispatchers.IO) {
                        postSkill(it)
                    }
                }
            }
            binding.b.adapter = adapter
            // The !! cannot fail here, because the early check already finished the screen when
            // the response was null. The skills list is cleared and then refilled, so a null or
            // empty preferSkillGuidanceList leaves it empty before the redraw.
            purposeResponse!!.run {
                adapter.run {
                    skills.run {
                        clear()
                        if (!preferSkillGuidanceList.isNullOrEmpty()) addAll(
                            preferSkillGuidanceList
                        )
                    }
                    notifyDataSetChanged()
                }
            }
        } else {
            binding.g.setText(R.string.region_guide_title2)
            binding.f.setText(R.string.region_guide_des)
            binding.d.visibility = View.VISIBLE
            // Starts the submit label at zero picks out of five. onSkillSelected rewrites the
            // label as the selection changes.
            binding.d.text = getLitaString(R.string.country_code_submit_btn) + " (0/5)"
            binding.b.layoutManager = GridLayoutManager(this, 3, RecyclerView.VERTICAL, false)
            val adapter = NewRegisterPurposeAdapter()
            binding.b.adapter = adapter
            // The grid reads skillList, while the list branch reads preferSkillGuidanceList.
            adapter.skills = purposeResponse?.skillList
            adapter.notifyDataSetChanged()
            // Receives the current selection count. For example, 2 picks give full opacity and
            // "(2/5)", while 0 picks give half opacity.
            adapter.onSkillSelected = { size ->
                binding.d.alpha = if (size > 0) 1f else 0.5f
                binding.d.text = "${getLitaString(R.string.country_code_submit_btn)} ($size/5)"
            }
            binding.d.setOnClickListener { view ->
                ClickTracker.trackClick(view)
                // The button stays clickable with nothing selected. In that case it shows a hint
                // toast instead of posting.
                if (adapter.selectedSkills.size() == 0) {
                    AppToast.showResource(R.string.region_guide_select_tips)
                } else {
                    // Walks selectedSkills by index with keyAt/valueAt and keeps only each skill's
                    // id.
                    val skillIds = ArrayList<String?>().apply {
                        for (index in 0 until adapter.selectedSkills.size()) {
                            val key = adapter.selectedSkills.keyAt(index)
                            val skill = adapter.selectedSkills.valueAt(index)
                            add(skill.id)
                        }
                    }
                    // For example, ids "12" and "7" become "12,7". The order follows the index
                    // order of selectedSkills.
                    val idsStr = skillIds.joinToString(separator = ",")
                    showDialogLoading()
                    lifecycleScope.launch(Dispatchers.IO) {
                        postSelectedSkills(idsStr)
                    }
                }
            }
        }
    }


    /**
     * Registers the voice goal as type 2 with no skill ids. Only choice 2 then asks the server for
     * a voice room. A positive roomId pauses DialogOrderlyTask and schedules RoomRefreshTask 500
     * ms later. A roomId of 0 or none clears the invite dialog flag for the current user and
     * switches navigation to the newcomer home page.
     */
    private suspend fun postVoice() {
        try {
            val res =
                    ApiClient.apiService.postRegisterPurpose(PostRegisterPurposeBody(2, null))
                            .await()
            if (res.status == 0) {

                if (purposeResponse?.enrollGolaChoice == 2) {
                    // A failed room lookup becomes null here rather than reaching the outer catch.
                    // If it is null or has a nonzero status, no navigation happens, but the screen
                    // still finishes after the registration that already succeeded.
                    val resJoinRoom = try {
                        ApiClient.apiService.getRegisterPurposeVoice().await()
                    } catch (e: Exception) {
                        null
                    }
                    withContext(Dispatchers.Main) {
                        hideDialogLoading()
                        resJoinRoom?.run {
                            if (status == 0) {
                                val roomId = data?.roomId ?: 0
                                if (roomId > 0) {
                                    DialogOrderlyTask.instance.paused = true
                                    ThreadExecutor.runOnUIDelay(RoomRefreshTask(data?.roomId!!),
                                            500)
                                } else {
                                    DataStoreUtils.putBoolean(
                                            "CAN_SHOW_INVITE_INROOM_DIALOG" + CurrentUserHelper.currentUserId,
                                            false)
                                    EventBus.getDefault().post(ChangeMainNavigationEvent(R.id.nav_home,
                                            R.id.homeNewComerFragment))
                                }
                            }

                        }

                        finish()
                    }
                } else {
                    // 不弹对话框
                    withContext(Dispatchers.Main) {
                        // Any choice other than 2 skips the room lookup. It clears the invite
                        // dialog flag and goes straight to the newcomer home page.
                        hideDialogLoading()
                        DataStoreUtils.putBoolean("CAN_SHOW_INVITE_INROOM_DIALOG" + CurrentUserHelper.currentUserId,
                                false)
                        EventBus.getDefault().post(ChangeMainNavigationEvent(R.id.nav_home,
                                R.id.homeNewComerFragment))
                        finish()
                    }

                }

            } else {
                // A nonzero status is treated like an exception: the loading dialog hides and the
                // screen stays open.
                onPostError()
            }
        } catch (e: Exception) {
            onPostError()
        } catch (e: Throwable) {
            // This catch also covers Errors, which the Exception catch above does not.
            onPostError()
        }
    }

    /**
     * Sends one skill as goal type 1. If skillId is null, skill.skillId!! throws inside the try,
     * so that case ends in onPostError. On success, a skillId of -1 finishes without posting
     * RefreshSkillListAndGuideEvent, and any other id is posted with the event.
     */
    private suspend fun postSkill(skill: RegisterPurposeSkill) {
        try {
            val res =
                    ApiClient.apiService
                            .postRegisterPurpose(
                                    PostRegisterPurposeBody(
                                            1,
                                            listOf(skill.skillId!!)
                                    )
                            )
                            .await()
            if (res.status == 0) {

                withContext(Dispatchers.Main) {
                    hideDialogLoading()
                    LoggerUtils.logLoginGoalClick("enter", "game", skill.skillId.toString())
                    if (skill.skillId != -1) {
                        EventBus.getDefault()
                                .post(RefreshSkillListAndGuideEvent(skill.skillId!!))
                    }

                    finish()
                }

            } else {
                onPostError()
            }
        } catch (e: Exception) {
            onPostError()
        } catch (e: Throwable) {
            onPostError()
        }
    }

    /**
     * Switches to the main thread because every caller runs on Dispatchers.IO. It does not finish
     * the activity.
     */
    private suspend fun onPostError() {
        withContext(Dispatchers.Main) {
            hideDialogLoading()
        }
    }

    /**
     * Saves the grid selection through updateSkill. On success it posts
     * RefreshSkillListAndGuideEvent with -1 as the skill id and a flag that is true only for
     * choice 5; for example, choice 4 gives false.
     */
    private suspend fun postSelectedSkills(idsStr: String) {
        try {
            val res = ApiClient.apiService
                    .updateSkill(UpdateSkillBody(idsStr))
                    .await()
            if (res.status == 0) {
                withContext(Dispatchers.Main) {
                    LoggerUtils.logLoginGoalClick("enter", "game", idsStr)
                    val isLastForStartupJump = purposeResponse?.enrollGolaChoice == 5
                    EventBus.getDefault()
                            .post(RefreshSkillListAndGuideEvent(-1, isLastForStartupJump))
                    finish()
                }
            } else {
                onPostError()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            onPostError()
        } catch (e: Throwable) {
            e.printStackTrace()
            onPostError()
        }
    }

    companion object {
        /**
         * The lower bound for a valid enrollGolaChoice, and also the fallback when the response or
         * the choice is null.
         */
        private const val DEFAULT_VALUE = 0
    }
}
