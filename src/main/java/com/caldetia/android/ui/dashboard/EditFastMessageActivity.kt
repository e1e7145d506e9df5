/*
 * Screen where the user picks quick messages from a source panel, puts them in order and saves
 * that order. The view model's fastMessageResponse fills the source panel (messageLayout), and its
 * fastMessageList fills the RecyclerView adapter. Tapping an item in the panel flips its
 * isSelected flag and adds it to fastMessageList or removes it, with at most three rows in the
 * list. Adding text, images or voice, editing text and deleting all go through the view model, and
 * its hasFastMessageChanged result drives both the save button and the discard prompt on back or
 * close. An EventBus verify event reloads the lists, so the registration in onCreate is paired
 * with unregistering in onDestroy.
 */
package com.caldetia.android.ui.dashboard

import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldetia.android.R
import com.caldetia.android.data.body.FastMessageBase
import com.caldetia.android.data.body.FastMessageImage
import com.caldetia.android.data.body.FastMessageText
import com.caldetia.android.data.body.FastMessageVoice
import com.caldetia.android.data.model.FastReply
import com.caldetia.android.data.model.RefreshFastMessageEvent
import com.caldetia.android.data.model.VoiceRoomMessage
import com.caldetia.android.databinding.ActivityEditFastMessageBinding
import com.caldetia.android.ui.chat.PlayVoiceHelper
import com.caldetia.android.ui.chat.adapter.SelectedFastMessageAdapter
import com.caldetia.android.ui.chat.dialog.AddHandMessageDialog
import com.caldetia.android.ui.chat.view.LayoutFastMessage
import com.caldetia.android.ui.utils.CommonDialog
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.utils.pickImage.PickImage
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.ui.view.BaseActivity
import com.caldetia.android.ui.voice.RecordDialog
import com.caldetia.spannable.span.CenterImageSpan
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import span.SpanHelper
import java.util.Collections

class EditFastMessageActivity : BaseActivity() {
    /**
     * Public because the companion helpers reach the view model through the activity instance.
     */
    val viewModel: RecommendNewUserViewModel by viewModels()
    private lateinit var binding: ActivityEditFastMessageBinding
    private val adapter = SelectedFastMessageAdapter()
    /**
     * Only used from main-thread callbacks, so the lazy initializer skips synchronization.
     */
    private val playVoiceHelper by lazy(LazyThreadSafetyMode.NONE) { PlayVoiceHelper() }
    /**
     * Built on first use, which is either a pick request or the first onActivityResult call.
     */
    private val pickImage by lazy(LazyThreadSafetyMode.NONE) {
        PickImage(
            this,
            false,
            ImageUploadListener(this),
            ActivityLoadingIndicator(this)
        )
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .navigationBarColor(R.color.transparent)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .init()
        // Sizes the placeholder view to the real status bar height, because the bar is made
        // transparent and content is drawn under it.
        binding.statusView.updateLayoutParams<ViewGroup.LayoutParams> {
            height = ImmersionBar.getStatusBarHeight(this@EditFastMessageActivity)
        }
    }

    /**
     * Every result is forwarded to the picker whatever its request code, and exceptions are only
     * printed, so a failed image result does not crash the screen.
     */
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            pickImage.onActivityResult(requestCode, resultCode, data)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditFastMessageBinding.inflate(layoutInflater)
        setContentViewCustom(binding.root)
        initImmersionBar()
        // The guard avoids a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // System back follows the same rule as the close button: it asks for confirmation only
        // when the view model reports unsaved changes.
        onBackPressedDispatcher.addCallback(this) {
            if (viewModel.hasFastMessageChanged()) {
                CommonDialog.show(
                    supportFragmentManager,
                    getLitaString(R.string.content_exit_without_save),
                    positiveButtonText = getLitaString(R.string.lita_continue_working),
                    negativeButtonText = getLitaString(R.string.exit_field_title),
                    onClickNegativeButton = {
                        finish()
                    },
                )
            } else {
                finish()
            }
        }
        // The title is a formatted string with "/" as its argument, and that slash is then drawn
        // as a centered image span. For example, if titleFull is "A/B", sIndex is 1 and the span
        // covers [1, 2). If the slash is missing, the plain text is shown.
        val spaceStr = "/"
        val titleFull = getLitaString(R.string.post_profile_multi_language_lang_divider, spaceStr)
        val sIndex = titleFull.indexOf(spaceStr)
        binding.titleText.text = if (sIndex >= 0) {
            SpanHelper.setSpan(
                SpannableStringBuilder(titleFull),
                sIndex,
                sIndex + spaceStr.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                CenterImageSpan(this)
            )
        } else {
            titleFull
        }
        // The addImage view acts as the close control and hintText acts as the save control.
        binding.addImage.setOnClickListener { onCloseClick(this, it) }
        binding.hintText.setOnClickListener { onSaveSortClick(this, it) }

        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        // A click in the selected list looks up the item with the same dataKey in the response's
        // text, image or voice list and clears its isSelected flag. Other types give a null list,
        // so nothing changes, but the empty view and the save button still refresh.
        adapter.onItemClickListener = { _, item ->
            val itemId = item.dataKey
            val stData = viewModel.fastMessageResponse.value
            val list = when (item) {
                is FastMessageText -> {
                    stData?.textList
                }

                is FastMessageImage -> {
                    stData?.imageList
                }

                is FastMessageVoice -> {
                    stData?.voiceList
                }

                else -> {
                    null
                }
            }
            list?.firstOrNull {
                it.dataKey == itemId
            }?.apply {
                isSelected = false
                binding.messageLayout.setSendMode(false)
            }
            updateEmptyState()
            updateSaveButton()
        }
        binding.messageLayout.also { v ->
            v.setSendMode(false)
            v.playHelper = playVoiceHelper
            v.listener = object : LayoutFastMessage.MessageActionListener {
                // The view model deletes the item, then the local row is found by dataKey. An
                // index of -1 leaves the list and the adapter untouched.
                override fun onItemTapped(item: FastMessageBase) {
                    viewModel.deleteFastMessage(item)
                    val targetIndex = viewModel.fastMessageList.value?.indexOfFirst {
                        it.dataKey == item.dataKey
                    } ?: -1

                    if (targetIndex >= 0) {
                        viewModel.fastMessageList.value!!.removeAt(targetIndex)
                        adapter.notifyItemRemoved(targetIndex)
                        updateEmptyState()
                        updateSaveButton()
                    }
                }


                override fun onItemLongPressed(item: FastMessageBase) {
                    // Only text messages can be edited. The dialog is prefilled from the item, and
                    // the result goes through editTextFastMessage.
                    if (item !is FastMessageText) return
                    AddHandMessageDialog.showAddHandMessage(
                        supportFragmentManager, FastReply(
                            item.createTime, item.content?.textContent, item.dataKey
                        )
                    ) { textItem, _ ->
                        editTextFastMessage(item, this@EditFastMessageActivity, textItem)
                    }
                }

                override fun onSendMessage(
                    item: VoiceRoomMessage<*>?,
                    scene: String?,
                    fastMessageBase: FastMessageBase
                ) {
                    // This holds the item's dataKey, not a position. The row index is looked up
                    // from it below.
                    val index = fastMessageBase.dataKey
                    val itemCount = adapter.itemCount
                    // isSelected is nullable, so only true counts as selected, and null or false
                    // takes the add branch.
                    if (fastMessageBase.isSelected == true) {
                        fastMessageBase.isSelected = false

                        val i =
                            viewModel.fastMessageList.value?.indexOfFirst { it.dataKey == index }
                                ?: -1
                        if (i >= 0) {
                            viewModel.fastMessageList.value!!.removeAt(i)
                            adapter.notifyItemRemoved(i)
                        }
                    } else {
                        // The cap uses the adapter's current row count. With three rows, a fourth
                        // add shows the toast and returns before isSelected changes.
                        if (itemCount >= 3) {
                            AppToast.showResource(R.string.maximum_of_3_pictures_or_voice_messages_can_be_added)
                            return
                        }
                        // 添加数据
                        fastMessageBase.isSelected = true
                        // After add, the new row sits at size - 1. For example, two rows become
                        // three and the insert is reported at index 2.
                        viewModel.fastMessageList.value?.also {
                            it.add(fastMessageBase)
                            adapter.notifyItemInserted(it.size - 1)
                        }
                    }
                    // Every toggle path ends by returning the panel to non-send mode and
                    // refreshing the empty view and the save button.
                    binding.messageLayout.setSendMode(false)
                    updateEmptyState()
                    updateSaveButton()
                }

                // Positions 1 to 3 map to adding text, an image or voice. Any other value is
                // ignored.
                override fun onPositionSelected(position: Int) {
                    when (position) {
                        // 添加文字
                        1 -> {
                            AddHandMessageDialog.showAddHandMessage(
                                supportFragmentManager,
                                null,
                            ) { text, _ ->
                                addTextFastMessage(this@EditFastMessageActivity, text)
                            }
                        }
                        // 添加图片
                        2 -> {
                            pickImage.pickImage(611)
                        }
                        // 添加语音
                        3 -> {
                            // Playback is reset before the recorder opens.
                            playVoiceHelper.reset()
                            // 录音
                            RecordDialog.RecordLauncher.show(
                                this@EditFastMessageActivity,
                                supportFragmentManager
                            ) { dialog, voice ->
                                showDialogLoading()
                                try {
                                    // Each recording adds a new observer. The loading dialog hides
                                    // on either result, but the record dialog closes only on
                                    // success.
                                    viewModel.addVoiceFastMessage(voice)
                                        .observe(this@EditFastMessageActivity) {
                                            hideDialogLoading()
                                            if (it) {
                                                dialog.tryHide()
                                            }
                                        }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                }
            }
        }
        binding.root.apply {
            // Posted to the root view's queue, so it runs after onCreate returns.
            val task = LayoutHeightSyncRunnable(binding)
            post(task)
        }

        // Rows can be dragged up or down only. Swipe flags are 0 and swiping is also disabled.
        val itemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
            override fun getMovementFlags(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ): Int {
                val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN
                return makeMovementFlags(dragFlags, 0)
            }

            override fun isItemViewSwipeEnabled(): Boolean = false

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                val fromPos = viewHolder.bindingAdapterPosition
                val toPos = target.bindingAdapterPosition
                // The move is applied to the adapter's list before notifying, and the save button
                // is rechecked because the order may now differ.
                Collections.swap(adapter.messages, fromPos, toPos)
                adapter.notifyItemMoved(fromPos, toPos)
                updateSaveButton()
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
        })
        itemTouchHelper.attachToRecyclerView(binding.recyclerView)

        // The loading dialog shown here is hidden by the response observer below.
        showDialogLoading()
        viewModel.loadFastMessageList()
        viewModel.fastMessageResponse.observe(this, {
            hideDialogLoading()
            // A null response means loading gave nothing to edit, so the screen closes.
            if (it == null) {
                finish()
                return@observe
            }
            binding.messageLayout.setMessageData(it)
            adapter.messages = viewModel.fastMessageList.value
            adapter.notifyDataSetChanged()
            updateEmptyState()
            updateSaveButton()
        })

        // Later replacements of the selected list rebind the adapter and recompute both UI states.
        viewModel.fastMessageList.observe(this, { messages ->
            adapter.messages = messages
            adapter.notifyDataSetChanged()
            updateEmptyState()
            updateSaveButton()
        })
    }

    /**
     * Enabled with dark text when the view model reports changes, and disabled with grey text
     * otherwise.
     */
    private fun updateSaveButton() {
        if (viewModel.hasFastMessageChanged()) {
            binding.hintText.isEnabled = true
            binding.hintText.setTextColor(
                ResourceUtil.getColor(R.color.color_333)
            )
        } else {
            binding.hintText.isEnabled = false
            binding.hintText.setTextColor(
                ResourceUtil.getColor(R.color.color_999)
            )
        }
    }

    /**
     * Based on the adapter's row count, so it reflects the list the adapter last received.
     */
    private fun updateEmptyState() {
        if (adapter.itemCount == 0) {
            binding.emptyView.showEmptyState()
        } else {
            binding.emptyView.hideAll()
        }
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // The player is released before super.onDestroy.
        playVoiceHelper.release2()
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
        // Stops any voice playback once the screen is no longer visible.
        playVoiceHelper.reset()
    }

    /**
     * Delivered on the main thread, so it may touch views and the player directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshFastMessageEvent(event: RefreshFastMessageEvent) {
        // Only the verify type triggers a reload, and playback is reset because the lists may
        // change.
        if (event.type == RefreshFastMessageEvent.TYPE_VERIFY) {
            viewModel.loadFastMessageList()
            playVoiceHelper.reset()
        }
    }

    companion object {
        /**
         * Confirms before closing only when there are unsaved changes. Choosing the negative
         * button closes the screen, and the positive button keeps it open.
         */
        fun onCloseClick(activity: EditFastMessageActivity, view: View) {
            if (activity.viewModel.hasFastMessageChanged()) {
                CommonDialog.show(
                    activity.supportFragmentManager,
                    getLitaString(R.string.content_exit_without_save),
                    positiveButtonText = getLitaString(R.string.lita_continue_working),
                    negativeButtonText = getLitaString(R.string.exit_field_title),
                    onClickNegativeButton = {
                        activity.finish()
                    }
                )
            } else {
                activity.finish()
            }
        }

        /**
         * Saves the current order. The loading dialog hides on either result, but the screen
         * finishes only on success.
         */
        fun onSaveSortClick(activity: EditFastMessageActivity, view: View) {
            activity.showDialogLoading()
            activity.viewModel.saveFastMessageSort().observe(activity) {
                activity.hideDialogLoading()
                if (it) {
                    activity.finish()
                }
            }
        }

        fun addTextFastMessage(activity: EditFastMessageActivity, text: String) {
            activity.viewModel.addTextFastMessage(text)
        }

        fun editTextFastMessage(
            data: FastMessageBase, activity: EditFastMessageActivity, text: String?
        ) {
            // The edit is made on a deep copy, so the displayed item stays unchanged until the
            // view model applies the edit. The cast holds because the only caller passes a
            // FastMessageText.
            val item = (data as FastMessageText).deepCopy()
            item.content?.textContent = text
            activity.viewModel.editTextFastMessage(item)
        }
    }
}
