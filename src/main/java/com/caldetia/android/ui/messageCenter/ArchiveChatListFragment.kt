/*
 * Lists the user's archived conversations from a local database query; updateChatList renders each
 * new list and fetches the users' active state only when the set of users differs from the last
 * fetch. Select mode is read from the visibility of tvMore, which onCancelClick hides, and each
 * row's selected flag is the only record of which rows are picked. Recover and delete first show
 * confirmation dialogs whose listener classes receive the tapped item and the picked list. The
 * delete path ends in confirmDeleteItems, which removes rows, messages and IM state, remembers the
 * ids and tells the server, and then leaves select mode.
 */
package com.caldetia.android.ui.messageCenter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.messaging.TencentImHelper
import com.caldetia.android.MyApplication
import com.caldetia.android.R
import com.caldetia.android.data.body.DeleteChatListBody
import com.caldetia.android.data.local.AppDatabase
import com.caldetia.android.data.model.MessageCenterItem
import com.caldetia.android.data.model.OnlineInfo
import com.caldetia.android.data.model.User
import com.caldetia.android.databinding.ActivityArchiveBinding
import com.caldetia.android.ui.chat.ChatActivity
import com.caldetia.android.ui.chat.UnreadMessageTracker
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.applyService.activity.ApplyServiceClickListener
import com.caldetia.android.ui.applyService.activity.MultiActionClickListener
import com.caldetia.android.ui.applyService.activity.ViewClickListener
import com.caldetia.android.ui.chat.adapter.DispatchClickListener2
import com.caldetia.android.ui.deleteAccount.ClickDispatcher
import com.caldetia.android.ui.gift.DispatchingClickListener
import com.caldetia.android.ui.gift.GiftLiveDataObserver
import com.caldetia.android.ui.messageCenter.adapter.ArchiveActionListener
import com.caldetia.android.ui.messageCenter.adapter.ArchiveChatListAdapter
import com.caldetia.android.ui.messageCenter.dialog.ConfirmDeleteConversationDialog
import com.caldetia.android.ui.messageCenter.dialog.ConfirmRecoverConversationDialog
import com.caldetia.android.ui.messageCenter.dialog.DeleteChatListDialog
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.session.SessionManager
import com.caldetia.android.ui.utils.CommonDialog
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.utils.DataStoreUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * The archived (hidden) conversations of the user. A tap opens the chat; in select mode rows are
 * picked and recovered to the chat list or deleted for good, and a long press offers the actions
 * of one conversation.
 */
class ArchiveChatListFragment : Hilt_ArchiveChatListFragment() {

    /**
     * Set by Hilt before the view is created; clearChatMessages takes the current user id from it.
     */
    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var unreadMessageTracker: UnreadMessageTracker

    lateinit var binding: ActivityArchiveBinding
    lateinit var viewModel: ChatListViewModel
    /**
     * Created with the fragment, so it outlives each view; updateChatList replaces its items on
     * every change of the stored list.
     */
    val adapter = ArchiveChatListAdapter()
    /**
     * The joined user ids of the last active-state fetch; the same key again means the set of
     * users has not changed, so no new fetch is made.
     */
    private var lastListKey: String? = null
    /**
     * Captured in onViewCreated before any count replaces the title, so onCancelClick can bring
     * back the normal title.
     */
    private var normalTitle: CharSequence? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ActivityArchiveBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this).get(ChatListViewModel::class.java)
        adapter.showNewUserTags = CurrentUserHelper.canShowNewUserTags()
        adapter.clickListener = object : ArchiveActionListener {
            override fun onItemClicked(item: MessageCenterItem) {
                ChatActivity.launchChat(
                    requireContext(),
                    User(
                        item.userID.toLong(),
                        item.userAvatarURL,
                        item.userName,
                        false,
                        item.imUid,
                        item.appVersion,
                        "",
                        "",
                        false,
                        item.vipLevel, item.boxId, OnlineInfo(item.roomId)
                    ),
                    "archive"
                )
            }

            override fun onItemLongClicked(item: MessageCenterItem, isPining: Boolean) {
                // When the adapter reports the row as pinning, the long press does nothing.
                if (isPining) return
                val dialog = DeleteChatListDialog()
                dialog.item = item
                // The dialog opens in its confirm mode, and its actions come back to this fragment
                // through DeleteChatListActions.
                dialog.inConfirmMode = true
                dialog.listener = DeleteChatListActions(this@ArchiveChatListFragment)
                dialog.show(childFragmentManager, "Archive")
            }

            // Select mode has no flag of its own: it is on while tvMore is visible, and
            // onCancelClick turns it off.
            override fun isSelectMode(): Boolean = binding.tvMore.visibility == View.VISIBLE

            override fun onItemSelected(item: MessageCenterItem) {
                // The count is taken again from all rows rather than stepped by one, so it cannot
                // drift from the selected flags.
                updateSelectedCount(getSelectedItems().size)
            }

            override fun onItemUnselected(item: MessageCenterItem) {
                updateSelectedCount(getSelectedItems().size)
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        normalTitle = binding.tvTitle.text
        binding.ivBack.setOnClickListener(ClickDispatcher(this, 6))
        binding.ivMore.setOnClickListener(MultiActionClickListener(this, 7))
        binding.tvMore.setOnClickListener(ApplyServiceClickListener(this, 3))
        binding.selectText.setOnClickListener(DispatchingClickListener(this, 4))
        binding.tvRecover.setOnClickListener(DispatchClickListener2(this, 4))
        binding.tvDelete.setOnClickListener(ViewClickListener(this, 5))

        // Observed with the view's lifecycle, so updates stop when the view is destroyed and
        // resume with the current rows when a new view is created.
        AppDatabase.getInstance(MyApplication.appContext!!).getDeleteMessageCenterDao()
            .loadAllMessageCenterItem(CurrentUserHelper.getCurrentUserId(), 1, 0L)
            .observe(viewLifecycleOwner, GiftLiveDataObserver(this, 1))
    }

    /**
     * Leaves select mode: every row is unselected and the normal title bar comes back.
     */
    fun onCancelClick() {
        // Clearing every selected flag keeps rows from showing as picked when select mode starts
        // again.
        adapter.items.forEach { it.selected = false }
        binding.ivMore.setVisible(true)
        binding.tvMore.setVisible(false)
        binding.tvSelectAll.setVisible(false)
        binding.ivBack.setVisible(true)
        binding.llAllBottomView.setVisible(false)
        binding.bottomNavigationShadowView.setVisible(false)
        binding.tvTitle.text = normalTitle
        // A full refresh redraws every row, since any of them may have lost its selection.
        adapter.notifyDataSetChanged()
    }

    fun updateSelectedCount(count: Int) {
        // Example: two picked rows show the selected_num string with 2; zero picked rows disable
        // both recover and delete.
        binding.tvTitle.text = getLitaString(R.string.selected_num, count)
        val enabled = count > 0
        binding.tvRecover.isEnabled = enabled
        binding.tvDelete.isEnabled = enabled
    }

    /**
     * selected is compared with true, so a null flag counts as not picked; each call returns a new
     * list, so callers may change it without touching the adapter.
     */
    fun collectSelectedChats(): MutableList<MessageCenterItem> =
        adapter.items.filter { it.selected == true }.toMutableList()

    fun getCheckedItems(): MutableList<MessageCenterItem> = collectSelectedChats()

    fun getSelectedItems(): MutableList<MessageCenterItem> = collectSelectedChats()

    /**
     * Recovers the conversation, or the selected ones, to the chat list after the user confirms.
     */
    fun handleSelectedChats(item: MessageCenterItem?, items: MutableList<MessageCenterItem>?) {
        val dialog = ConfirmRecoverConversationDialog()
        // Nothing is recovered here; the work waits for the user to confirm in the dialog.
        dialog.callback = ArchiveRecoverConfirmListener(item, this, items)
        dialog.tryShow(childFragmentManager)
    }

    /**
     * Deletes the conversation, or the selected ones, with their messages after the user confirms.
     */
    fun handleCheckedItems(item: MessageCenterItem?, items: MutableList<MessageCenterItem>?) {
        deleteChat(item, items)
    }

    fun deleteChat(item: MessageCenterItem?, items: MutableList<MessageCenterItem>?) {
        val dialog = ConfirmDeleteConversationDialog()
        // Only the confirmation dialog is shown here; the deletion runs from its listener.
        dialog.callback = ArchiveDeleteConfirmListener(item, this, items)
        dialog.tryShow(childFragmentManager)
    }

    /**
     * Clears the messages of the conversation (or of the selected ones); the conversation stays
     * in the archive.
     */
    fun clearChatMessages(item: MessageCenterItem?, items: MutableList<MessageCenterItem>?) {
        // A single item takes precedence over the list, and with both null nothing is launched.
        // Example: an item together with a list of three rows clears only that item.
        val targets = item?.let { listOf(it) } ?: items ?: return
        lifecycleScope.launch(Dispatchers.IO) {
            val database = AppDatabase.getInstance(MyApplication.instance!!)
            targets.forEach {
                // Only the messages are removed, for the session's current user; the archive row
                // itself stays.
                database.chatMessageDao.deleteConversation(sessionManager.getCurrentUserId(), it.userID.toLong())
            }
        }
    }

    fun showClearUnreadMessageDialog() {
        CommonDialog.show(
            childFragmentManager,
            getLitaString(R.string.message_center_dialog_clear_title),
            getLitaString(R.string.message_center_dialog_clear_msg),
            true,
            true,
            getLitaString(R.string.message_center_dialog_clear_select),
            getLitaString(R.string.common_cancel),
            {
                // The ids are read when the user confirms, before the IO coroutine starts, so
                // later list updates do not change which conversations are cleared.
                val userIds = adapter.items.map { it.userID.toLong() }
                lifecycleScope.launch(Dispatchers.IO) {
                    AppDatabase.getInstance(MyApplication.instance!!).getChatListDao()
                        .clearUnreadCount(CurrentUserHelper.getCurrentUserId(), userIds)
                    // Unread counts are cleared both in the local chat list and in the IM client,
                    // with one IM call per user.
                    userIds.forEach { TencentImHelper.getInstance().clearC2CUnreadCount(it.toString()) }
                }
            }
        )
    }

    /**
     * The recovered conversations went back to the chat list: select mode ends.
     */
    fun onConversationsRecovered() {
        // The exit is the same as cancel: flags cleared and the normal title restored.
        onCancelClick()
    }

    companion object {
        const val DEFAULT_FLAG = 0

        /**
         * The archived conversations changed: the list, its empty view and the users' active
         * state follow them.
         */
        @JvmStatic
        fun updateChatList(fragment: ArchiveChatListFragment, list: List<MessageCenterItem>?) {
            // A null list is treated as empty and shows the empty view.
            val items = list ?: emptyList()
            fragment.adapter.items = items
            fragment.adapter.notifyDataSetChanged()
            fragment.binding.emptyView.setVisible(items.isEmpty())
            val listKey = ChatListViewModel.joinUserIds(items)
            // An empty list never fetches and leaves lastListKey as it was, so coming back to the
            // same users afterwards does not fetch again.
            if (items.isNotEmpty() && listKey != fragment.lastListKey) {
                fragment.lastListKey = listKey
                fragment.viewModel.fetchActiveByIds(items, false, ActiveStateUpdater(fragment))
            }
        }
    }
}

/**
 * Deletes one archived conversation for good: its row, its messages and the IM conversation, and
 * tells the server.
 */
suspend fun confirmDeleteItem(item: MessageCenterItem, fragment: ArchiveChatListFragment) {
    // A single conversation takes the same path as a batch of one.
    confirmDeleteItems(listOf(item), fragment)
}

suspend fun confirmDeleteItems(items: List<MessageCenterItem>, fragment: ArchiveChatListFragment) {
    val loginUserId = CurrentUserHelper.getCurrentUserId()
    val database = AppDatabase.getInstance(MyApplication.instance!!)
    // The key holds a comma-joined list of every conversation this login user has deleted, with
    // one key per user.
    val deleteListKey = "DELETE_CONVERSATION_LIST$loginUserId"
    val userIds = items.map { it.userID.toLong() }
    try {
        // The local steps run one id at a time, and an exception stops the loop, so later ids keep
        // their rows and are neither stored nor sent to the server.
        userIds.forEach { userId ->
            database.chatListDao.delete(loginUserId, userId)
            database.chatMessageDao.deleteConversation(loginUserId, userId)
            TencentImHelper.getInstance().clearC2CUnreadCount(userId.toString())
            TencentImHelper.getInstance().deleteC2CConversation(userId.toString())
            LoggerUtils.logDeleteLocationConversation(userId)
        }
        val stored = DataStoreUtils.getString(deleteListKey) ?: ""
        val joined = userIds.joinToString(",")
        // Example: stored "12,34" and new ids 56 and 78 give "12,34,56,78"; with nothing stored,
        // the new ids are written alone.
        DataStoreUtils.putString(deleteListKey, if (stored.isEmpty()) joined else "$stored,$joined")
        // The server receives only this batch, joined the same way.
        ApiClient.getApiServiceV2().deleteChatList(DeleteChatListBody(joined)).await()
    } catch (e: Exception) {
        // Failures are only printed; the user sees no error, and select mode still ends below.
        e.printStackTrace()
    }
    withContext(Dispatchers.Main) {
        // This runs after success and failure alike, on the main thread because it changes views.
        fragment.onCancelClick()
    }
}
