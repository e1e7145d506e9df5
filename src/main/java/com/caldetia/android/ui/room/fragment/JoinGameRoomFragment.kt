/*
 * Joins another user's game room from a dialog and then opens the voice chat screen. show passes
 * userId and joinToken through the fragment arguments, but hands the callback over as a field.
 * Once the view exists, a logged-in user joins at once; otherwise the login check runs and a later
 * LoginEvent starts the join. The request runs in a main-thread coroutine scope that onDestroy
 * cancels. Its result goes to the callback, the progress bar, the voice chat launch and tryHide,
 * in that order.
 */
package com.caldetia.android.ui.room.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import com.caldetia.android.event.LoginEvent
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.MyApplication
import com.caldetia.android.R
import com.caldetia.android.base.JavaBaseActivity
import com.caldetia.android.data.model.GameRoom
import com.caldetia.android.ui.session.SessionManager
import com.caldetia.android.ui.utils.ActivityUtil
import com.caldetia.android.ui.utils.setVisible
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.ThreadMode

/**
 * Dialog that joins the given user's room; for a logged-in user back press and outside touches
 * are blocked, so it closes only through tryHide.
 */
@AndroidEntryPoint
class JoinGameRoomFragment : Hilt_JoinGameRoomFragment() {

    @Inject
    lateinit var sessionManager: SessionManager

    /**
     * Receives the joined room or null, plus an error flag that is true only for server status
     * 101.
     */
    private var joinCallback: ((GameRoom?, Boolean) -> Unit)? = null

    private var userId: Long? = null
    private var joinToken: String? = null

    /**
     * Dispatchers.Main lets results touch views and show toasts directly, and the Job parent lets
     * onDestroy cancel every pending join together.
     */
    private val scope = CoroutineScope(Job() + Dispatchers.Main)


    companion object {
        var userIdArg = "param_userid"
        var joinTokenArg = "param_jointoken"

        fun show(
            fragmentManager: FragmentManager,
            userId:Long,
            joinToken:String?=null,
            joinCallback: ((GameRoom?, Boolean) -> Unit)? = null) {
            val joinFragment = JoinGameRoomFragment().also {
                it.joinCallback = joinCallback
                val bundle = Bundle()
                bundle.putLong(userIdArg,userId)
                bundle.putString(joinTokenArg,joinToken)
                it.arguments = bundle
            }
            joinFragment.tryShow(fragmentManager)
        }
    }

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(R.layout.fragment_join_game_room, container, false)
    }

    /**
     * userId must already have been read from the arguments. For the user's own room, while a
     * current activity is alive and not finishing, the voice chat opens with a null room and the
     * dialog hides without sending a request.
     */
    fun joinGameRoom() {
        // Own room while an activity is alive: reopen the voice chat without joining
        if (sessionManager.getUserId() == userId!!) {
            if (JavaBaseActivity.currentActivity != null && !JavaBaseActivity.currentActivity.isFinishing) {
                ActivityUtil.startVoiceChatActivity(activity, null)
                tryHide()
                return
            }
        }

        requireView().findViewById<ProgressBar>(R.id.joinGameRoomProgress).setVisible(true)
        postJoinGameRoom(userId!!,joinToken) { room, error ->
            joinCallback?.invoke(room,error)
            // view is null-checked because the dialog may have lost its view by the time the
            // request returns.
            view?.findViewById<ProgressBar>(R.id.joinGameRoomProgress)?.setVisible(false)
            if (room != null) {
                ActivityUtil.startVoiceChatActivity(activity, room)
            }
            tryHide()
        }
    }

    /**
     * Example: status 0 gives result(data, false). Status 101 gives result(null, true) and a toast
     * of the server message, and any other nonzero status gives result(null, false) with the same
     * toast.
     */
    private fun postJoinGameRoom(userId: Long, joinToken: String?,result: (GameRoom?, Boolean) -> Unit) {
        scope.launch {
            var error = false
            try {
                val response = ApiClient.getInstance(sessionManager).joinGameRoom(userId, joinToken).await()
                if (response.status == 0) {
                    error = false
                    result(response.data,error)
                } else {
                    error = response.status == 101
                    result(null,error)
                    Toast.makeText(MyApplication.appContext!!, response.msg, Toast.LENGTH_SHORT).show()
                }
            } catch (e: CancellationException) {
                // Rethrowing lets the cancel in onDestroy end the coroutine without reaching
                // result.
                throw e
            } catch (e: Exception) {
                // Other exceptions toast their message and report a false error flag, and
                // non-Exception throwables report the same without a toast.
                error = false
                Toast.makeText(MyApplication.appContext!!, e.message.toString(), Toast.LENGTH_SHORT).show()
                result(null,error)
            } catch (e: Throwable) {
                error = false
                result(null,error)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(event: LoginEvent) {
        // Continues the join once a login completes, such as the one prompted from onViewCreated.
        joinGameRoom()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        scope.cancel()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            // Bundle.getLong returns 0 when the key is absent.
            userId = it.getLong(userIdArg)
            joinToken = it.getString(joinTokenArg)
            if (sessionManager.isLoggedIn()) {
                joinGameRoom()
            } else {
                ActivityUtil.checkIsLogin(activity, null)
            }
        }
    }

    override fun isDisableBackPress(): Boolean {
        return sessionManager.isLoggedIn()
    }

    override fun isCanceledOnTouchOutside(): Boolean {
        return !sessionManager.isLoggedIn()
    }

    override fun getTheme(): Int {
        return R.style.translucent_dialog_fragment
    }

}
