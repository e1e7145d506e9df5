/*
 * Shows the system notification conversation for one user as a list. onCreate reads the user from
 * the "CHAT_USER" extra and finishes if it is missing. It then clears that user's unread count,
 * builds a ViewModel for the user and pushes its systemChatMessageItems into the adapter, and
 * finally asks the IM helper for the first page of messages. Tapping an item opens the order
 * screen, and tapping an action runs it. Launcher builds the intent with the same extra key that
 * ChatOpener uses.
 */
package com.caldetia.android.ui.chat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldetia.android.MyApplication
import com.caldetia.android.R
import com.caldetia.android.data.model.ChatMessageItem
import com.caldetia.android.data.model.User
import com.caldetia.android.databinding.ActivitySystemNotificationBinding
import com.caldetia.android.ui.chat.adapter.SystemNotificationAdapter
import com.caldetia.android.ui.chat.viewModel.ChatMessageViewModel
import com.caldetia.android.ui.chat.viewModel.ChatMessageViewModelFactory
import com.caldetia.android.ui.order.OrderActivity
import com.caldetia.android.ui.session.SessionManager
import com.gyf.immersionbar.ImmersionBar
import com.vallavan.action.ActionBean
import com.vallavan.action.ActionUtils
import javax.inject.Inject
import app.chat.messaging.TencentImHelper

class SystemNotificationActivity :
    com.caldetia.android.ui.chat.Hilt_SystemNotificationActivity() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private lateinit var mViewBinding: ActivitySystemNotificationBinding
    @Inject
    lateinit var sessionManager: SessionManager
    @Inject
    lateinit var unreadMessageTracker: UnreadMessageTracker
    private lateinit var mChatUser: User
    private lateinit var chatMessageVM: ChatMessageViewModel
    private lateinit var mSystemNotificationAdapter: SystemNotificationAdapter
    private lateinit var mRecyclerView: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        // The injected sessionManager and unreadMessageTracker become usable only after
        // super.onCreate, so they must not be touched before this call.
        super.onCreate(savedInstanceState)
        mViewBinding = ActivitySystemNotificationBinding.inflate(layoutInflater)
        setContentViewCustom(mViewBinding.root)
        // The divider takes the status bar height, so the content starts below the transparent
        // status bar.
        mViewBinding.divider.layoutParams.height = ImmersionBar.getStatusBarHeight(this)
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).autoDarkModeEnable(true).init()
        mViewBinding.iconImage.setOnClickListener {
            finish()
        }
        mRecyclerView = findViewById(R.id.rl_system_notification)
        val chatUser = intent?.getParcelableExtra<User>("CHAT_USER")
        // The early return keeps the lateinit mChatUser from being read while it is unset; the
        // list and ViewModel are never set up in this case.
        if (chatUser == null) {
            finish()
            return
        }
        this.mChatUser = chatUser
        // Clears the unread count for this user's id as soon as the screen opens.
        unreadMessageTracker.clearUnreadMessageForUser(
            this.mChatUser.id, this.mChatUser
        )
        mSystemNotificationAdapter = SystemNotificationAdapter()
        mRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mRecyclerView.adapter = mSystemNotificationAdapter
        // A factory is needed because the ViewModel takes the application, the session manager and
        // the chat user. ViewModelProvider returns the same instance after a configuration change.
        chatMessageVM = ViewModelProvider(
            this, ChatMessageViewModelFactory(
                MyApplication.instance!!,
                sessionManager,
                mChatUser
            )
        )[ChatMessageViewModel::class.java]
        //观察消息
        chatMessageVM.systemChatMessageItems.observe(this) { chatMessageItems ->
            mSystemNotificationAdapter.updateMessages(chatMessageItems)
        }

        mSystemNotificationAdapter.listener = object : SystemNotificationAdapter.MessageActionListener {
            override fun onItemClick(item: ChatMessageItem) {
                // Opens the order screen with null as the second argument and the item's orderId.
                OrderActivity.start(this@SystemNotificationActivity, null, item.orderId)
            }

            override fun onActionClick(actionBean: ActionBean<Any>) {
                ActionUtils.doAction(this@SystemNotificationActivity, actionBean)
            }
        }
        // Requests the first page of messages by the user's id as a string. The observer above is
        // already registered by the time this call is made.
        TencentImHelper.getInstance().loadFirstPageC2CMessages(mChatUser.id.toString())
    }

    override fun onDestroy() {
        // Resets the tracker's message id to 0 before the activity is torn down.
        unreadMessageTracker.trackedMessageId = 0L
        super.onDestroy()
    }

    object Launcher {
        /**
         * Puts the user under the same "CHAT_USER" key that onCreate reads.
         */
        fun start(context: Context, chatUser: User) {
            val intent = Intent(context, SystemNotificationActivity::class.java)
            intent.putExtra("CHAT_USER", chatUser)
            ContextCompat.startActivity(context, intent, null)
        }
    }
}
