/*
 * Hosts a chat screen for one user and provides static entry points that resolve a user before
 * opening it. The id-based entry points check the local Room database first. If the user is not
 * there, they call the profile API and cache a successful result, then hand the user to openChat,
 * which builds a ChatOpener. The activity reads the user and source from saved state or intent
 * extras and attaches a ChatHomeFragment given the same two values. The action comes only from the
 * intent and is run on every resume.
 */
package com.caldetia.android.ui.chat

import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.Utils
import com.caldetia.android.MyApplication
import com.caldetia.android.R
import com.caldetia.android.data.local.AppDatabase
import com.caldetia.android.data.model.User
import com.caldetia.android.databinding.ActivityChatBinding
import com.caldetia.android.ui.chat.fragment.ChatHomeFragment
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.utils.ActivityUtil
import com.gyf.immersionbar.ImmersionBar
import com.vallavan.action.ActionBean
import com.vallavan.action.ActionUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ChatActivity : Hilt_ChatActivity() {
    private var chatUser: User? = null
    private var source: String? = null
    /**
     * Read only from intent extras and never written in onSaveInstanceState, so it stays null when
     * the activity is recreated from saved state.
     */
    private var action: ActionBean<Any>? = null
    /**
     * Assigned in onCreate only when a user exists; onBackPressed checks it and treats null as not
     * handled.
     */
    var chatHomeFragment: ChatHomeFragment? = null

    override fun onBackPressed() {
        // The fragment gets the first chance to consume back; only a false or null result falls
        // through to the default behaviour.
        if (chatHomeFragment?.handleBackPressed() == true) {
            return
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state wins whenever it exists, even if it lacks the keys, so intent extras are not
        // reread after recreation.
        savedInstanceState?.let {
            chatUser = it.getParcelable("CHAT_USER")
            source = it.getString("source")
        } ?: run {
            intent.extras?.let {
                chatUser = it.getParcelable("CHAT_USER")
                source = it.getString("source")
                action = it.getSerializable("action") as ActionBean<Any>?
            }
        }

        // finish() does not end onCreate: the status bar is still configured, but the chatUser
        // block below is skipped, so no content view or fragment is set.
        if (chatUser == null) {
            finish()
        }

        // immersive bar
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .autoDarkModeEnable(true)
            .navigationBarColor(R.color.background)
            .init()

        chatUser?.let {
            val binding = ActivityChatBinding.inflate(layoutInflater)
            setContentViewCustom(binding.root)

            chatHomeFragment = ChatHomeFragment()
            // The fragment receives the user and source under the same keys the activity uses.
            val bundle = Bundle().apply {
                putParcelable("CHAT_USER", it)
                putString("source", source)
            } // constructing fragment injected user

            chatHomeFragment?.arguments = bundle

            val fragmentManager = supportFragmentManager
            val transaction = fragmentManager.beginTransaction()
            chatHomeFragment?.let {
                transaction.add(R.id.fragment_container_chat, it, "CHAT")
                transaction.commit()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Clears every notification this app has posted, each time the screen comes to the
        // foreground.
        val mNotifyMgr = NotificationManagerCompat.from(Utils.getApp())
        mNotifyMgr.cancelAll()

        // The action is never cleared, so it runs again on each resume, for example after
        // returning from the background.
        action?.let { ActionUtils.doAction(this, it) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        chatUser?.let { outState.putParcelable("CHAT_USER", it) }
        source?.let { outState.putString("source", it) }
    }

    companion object {
        /**
         * Returns at once; the result arrives later through postValue. Null is delivered if any
         * argument is null, the request throws, or the response has no user. A non-zero status
         * still posts whatever user the response holds, but only status 0 caches it.
         */
        fun getChatUserById(context: Context?, lifecycleOwner: LifecycleOwner?,
                            userId: Long?): MutableLiveData<User?> {
            val mutableLiveData = MutableLiveData<User?>()
            if (context != null && lifecycleOwner != null && userId != null) {
                lifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    val dbUser = AppDatabase.getInstance(context).userDao.findUserWithID(userId)
                    if (dbUser != null) {
                        mutableLiveData.postValue(dbUser)
                    } else {
                        try {
                            val response = ApiClient.apiService.getUserProfile(userId, true).await()
                            val user = response.userBasicInfo?.user
                            if (response.status == 0 && user != null) {
                                AppDatabase.getInstance(MyApplication.instance!!).userDao
                                    .insert(user)
                            }
                            mutableLiveData.postValue(user)
                        } catch (e: Throwable) {
                            mutableLiveData.postValue(null)
                        }
                    }
                }
            } else {
                // Uses setValue rather than postValue, so this branch must run on the main thread.
                mutableLiveData.value = null
            }
            return mutableLiveData
        }


        // without action
        @JvmStatic
        fun startChat(userId: Long, source: String, context: Context) {
            startActivity(context, userId, source, null)
        }

        @JvmStatic
        fun startActivity(context: Context, userId: Long, source: String,
                          action: ActionBean<Any>?) {
            // The coroutine runs in a new scope that no lifecycle owns, so it completes even if
            // the caller is gone. Ids of zero or below return without doing anything.
            CoroutineScope(Dispatchers.IO).launch {
                if (userId <= 0L) {
                    return@launch
                }
                // user from local DB first
                val user = AppDatabase.getInstance(context).userDao.findUserWithID(userId)
                if (user != null) {
                    openChat(context, user, source, action, true)
                    return@launch
                }
                
                try {
                    val serviceUser = ApiClient.apiService.getUserProfile(userId, true)
                        .await()
                    // A non-zero status ends the coroutine without opening a chat. Status 0 with
                    // no user also opens nothing, because the let block below is skipped.
                    val user1: User? = if (serviceUser.status == 0) {
                        serviceUser.userBasicInfo?.user
                    } else {
                        return@launch
                    }

                    user1?.let { user2 ->
                        AppDatabase.getInstance(MyApplication.instance!!).userDao.insert(user2)
                        openChat(context, user2, source, action, true)
                    }
                } catch (e: Throwable) {
                    // Failures are only logged; the caller gets no signal that the chat did not
                    // open.
                    Log.e("ChatActivity", "Could not load user $userId to open the chat", e)
                }
            }
        }

        @JvmStatic
        fun openChat(context: Context, chatUser: User, source: String,
                     action: ActionBean<Any>?, enableHack: Boolean) {
            val chatOpener = ChatOpener(chatUser, context, source, action)
            // startActivity calls this from an IO coroutine and passes true, so the opener goes
            // through ActivityUtil.runOnUiThread. With false it runs on the caller's thread.
            if (enableHack) {
                ActivityUtil.runOnUiThread(chatOpener)
            } else {
                chatOpener.run()
            }
        }

        @JvmStatic
        fun launchChat(context: Context, chatUser: User, source: String) {
            openChat(context, chatUser, source, null, true)
        }

        // The forms the callers use: a known user opens at once, a user id is looked up first.
        @JvmStatic
        @JvmOverloads
        fun start(context: Context, chatUser: User, source: String = "",
                  action: ActionBean<Any>? = null, enableHack: Boolean = true) {
            // The defaults are an empty source, no action and enableHack true.
            openChat(context, chatUser, source, action, enableHack)
        }

        @JvmStatic
        fun start(userId: Long, source: String, context: Context) {
            startChat(userId, source, context)
        }

        @JvmStatic
        fun startChat(context: Context, chatUser: User, source: String) {
            launchChat(context, chatUser, source)
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun startChatWithAction(context: Context, userId: Long, source: String, action: ActionBean<*>?) {
            // Because of type erasure, the cast to ActionBean<Any> is not checked at runtime; it
            // only satisfies startActivity's parameter type.
            startActivity(context, userId, source, action as ActionBean<Any>?)
        }
    }
}
