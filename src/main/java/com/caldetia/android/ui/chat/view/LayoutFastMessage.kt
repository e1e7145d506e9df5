/*
 * Shows quick chat messages on three pages (text, image and voice) in a ViewPager2 whose adapter
 * always reports three pages, with a TabLayout bound to it by TabLayoutMediator. setMessageData
 * refills three lists that this view owns and that the page adapter reads by reference, then
 * rebinds the pages. Each page's inner FastMessageAdapter reports taps back here, and the handlers
 * forward them to the outer listener; any send is blocked while an item's auditStatus is non-zero.
 * The page adapter holds the expanded and send-mode flags, and a rebind with payload 1 pushes them
 * to every page. Assign playHelper before calling setMessageData, because pages copy the helper
 * only when their holders are created.
 */
package com.caldetia.android.ui.chat.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.ui.chat.FastMessageItemClickListener
import app.ui.chat.FastMessageToggleClickListener
import com.caldetia.android.MyApplication
import com.caldetia.android.R
import com.caldetia.android.data.body.FastMessageBase
import com.caldetia.android.data.body.FastMessageImage
import com.caldetia.android.data.body.FastMessageResponse
import com.caldetia.android.data.body.FastMessageText
import com.caldetia.android.data.body.FastMessageVoice
import com.caldetia.android.data.model.VoiceRoomMessage
import com.caldetia.android.databinding.ItemSubtabBinding
import com.caldetia.android.databinding.LayoutFastMessageBinding
import com.caldetia.android.databinding.LayoutFastMessageListBinding
import com.caldetia.android.ui.chat.PlayVoiceHelper
import com.caldetia.android.ui.chat.adapter.ActionClickListener3
import com.caldetia.android.ui.chat.adapter.FastMessageAdapter
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.utils.dip
import com.caldetia.android.ui.view.AppToast
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class LayoutFastMessage @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {
    companion object {
        @JvmStatic
        private fun updateTabStyle(tab: TabLayout.Tab, selected: Boolean) {
            val tag = tab.tag
            if (tag is ItemSubtabBinding) {
                if (selected) {
                    tag.indicator.visibility = View.VISIBLE
                    tag.titleText.setTextColor(ResourceUtil.getColor(R.color.c_B753FA))
                    tag.titleText.typeface = ResourcesCompat.getFont(MyApplication.instance!!, R.font.app_font_medium)
                } else {
                    tag.indicator.visibility = View.GONE
                    tag.titleText.setTextColor(ResourceUtil.getColor(R.color.c_F9EFFF))
                    tag.titleText.typeface = ResourcesCompat.getFont(MyApplication.instance!!, R.font.app_font_regular)
                }
            }
        }
    }

    /**
     * Outer callbacks. Every method is optional in practice, because each call site goes through
     * the nullable listener.
     */
    interface MessageActionListener {
        fun onItemTapped(any: FastMessageBase)

        fun onItemLongPressed(any: FastMessageBase)

        /**
         * For text, content is null and textContent is the message text, which can itself be null.
         * For image and voice, content wraps the item and textContent is a fixed resource string.
         */
        fun onSendMessage(
            content: VoiceRoomMessage<*>?,
            textContent: String?,
            itemAny: FastMessageBase,
        )

        fun onPositionSelected(position: Int)
    }

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this
     * ConstraintLayout.
     */
    private val binding = LayoutFastMessageBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * These three lists are passed by reference into the page adapter and never reassigned;
     * setMessageData only clears and refills them.
     */
    private val textList = ArrayList<FastMessageText>()
    private val imageList = ArrayList<FastMessageImage>()
    private val voiceList = ArrayList<FastMessageVoice>()
    private val adapter: FastMessageListAdapter

    var listener: MessageActionListener? = null

    init {
        adapter = FastMessageListAdapter(
            object : FastMessageListAdapter.ItemClickListener {
                override fun onItemClick(position: Int) {
                    listener?.onPositionSelected(position)
                }
            },
            object : FastMessageAdapter.OnMessageActionListener {
                override fun onTextClick(item: FastMessageText) {
                    // A non-zero auditStatus blocks sending and shows a toast instead. This gate
                    // is applied on text click, voice long click, voice select and image
                    // select.
                    if (item.auditStatus != 0) {
                        AppToast.showResource(R.string.credit_account_tips)
                        return
                    }
                    // Sends even when item.content is null, passing a null text.
                    listener?.onSendMessage(null, item.content?.textContent, item)
                }

                override fun onTextSelect(item: FastMessageText) {
                    listener?.onItemTapped(item)
                }

                override fun onTextLongClick(item: FastMessageText) {
                    listener?.onItemLongPressed(item)
                }

                // A tap never starts playback. It stops the player only when the player's tag is
                // this same voice item, compared by dataKey.
                override fun onVoiceClick(item: FastMessageVoice) {
                    listener?.onItemTapped(item)
                    playHelper?.let {
                        val tag = it.tag
                        if (tag is FastMessageVoice && tag.dataKey == item.dataKey) {
                            it.reset()
                        }
                    }
                }

                // Toggles playback. If the same item (matched by dataKey) is playing it is reset,
                // otherwise this item starts. Nothing happens while playHelper is null.
                override fun onVoiceLongClick(item: FastMessageVoice) {
                    if (item.auditStatus != 0) {
                        AppToast.showResource(R.string.credit_account_tips)
                        return
                    }
                    playHelper?.let {
                        val tag = it.tag
                        if (tag is FastMessageVoice && tag.dataKey == item.dataKey) {
                            it.reset()
                        } else {
                            it.play(item.content?.voiceUrl, item.content?.duration, item)
                        }
                    }
                }

                override fun onVoiceSelect(item: FastMessageVoice) {
                    if (item.auditStatus != 0) {
                        AppToast.showResource(R.string.credit_account_tips)
                        return
                    }
                    // An item with null content is dropped silently and sends nothing.
                    // functionType and messageType are both set to the audio type.
                    item.content?.let { bean ->
                        val content = VoiceRoomMessage<Any>()
                        content.message = bean
                        content.functionType = "AUDIO_MESSAGE"
                        content.messageType = "AUDIO_MESSAGE"
                        listener?.onSendMessage(
                            content,
                            ResourceUtil.getString(R.string.voice_content),
                            item,
                        )
                    }
                }

                override fun onImageClick(item: FastMessageImage) {
                    listener?.onItemTapped(item)
                }

                override fun onImageSelect(item: FastMessageImage) {
                    if (item.auditStatus != 0) {
                        AppToast.showResource(R.string.credit_account_tips)
                        return
                    }
                    // Same wrapping as voice, but with the image type on both fields.
                    item.content?.let {
                        val content = VoiceRoomMessage<Any>()
                        content.message = it
                        content.functionType = "IMAGE_MESSAGE"
                        content.messageType = "IMAGE_MESSAGE"
                        listener?.onSendMessage(
                            content,
                            ResourceUtil.getString(R.string.image_content),
                            item,
                        )
                    }
                }
            },
            textList,
            imageList,
            voiceList,
        )
        // With three pages and a limit of 3, every page stays created, so each page's inner
        // adapter and state are kept while switching.
        binding.viewPager.offscreenPageLimit = 3
        binding.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        // Swiping is turned off, so pages change only through the tabs or setCurrentItem.
        binding.viewPager.isUserInputEnabled = false
        // Any page change collapses the expanded state on all pages.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                adapter.setExpanded(false)
            }
        })
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTabStyle(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabStyle(tab, false)
                // Tab position 2 is the voice page, because the view type is position + 1 = 3.
                // Leaving it stops any voice item that is playing.
                if (tab.position == 2 && playHelper?.tag is FastMessageVoice) {
                    playHelper!!.reset()
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
    }

    /**
     * A null response empties all three lists, and each page then shows its empty state. Null or
     * empty sub-lists are skipped.
     */
    fun setMessageData(messageData: FastMessageResponse?) {
        textList.clear()
        voiceList.clear()
        imageList.clear()
        messageData?.let {
            if (!it.textList.isNullOrEmpty()) {
                textList.addAll(it.textList!!)
            }
            if (!it.voiceList.isNullOrEmpty()) {
                voiceList.addAll(it.voiceList!!)
            }
            if (!it.imageList.isNullOrEmpty()) {
                imageList.addAll(it.imageList!!)
            }
        }
        // The adapter and mediator are attached only on the first call; later calls only rebind.
        // autoRefresh and smoothScroll are both false, and the configure lambda leaves each tab
        // unchanged.
        if (binding.viewPager.adapter == null) {
            binding.viewPager.adapter = adapter
            TabLayoutMediator(
                binding.tabLayout,
                binding.viewPager,
                false,
                false
            ) { tab: TabLayout.Tab, position: Int ->
            }.attach()
        }
        (binding.viewPager.adapter as? FastMessageListAdapter)?.playHelper = playHelper
        // A full rebind without payloads runs updateEmptyState on each page against the refilled
        // lists.
        binding.viewPager.adapter?.notifyDataSetChanged()
        // The tab row is shown only when inWhiteList is exactly true; a null response hides it.
        binding.tabLayout.isVisible = messageData?.inWhiteList == true
    }

    var playHelper: PlayVoiceHelper? = null

    /**
     * Payload 1 makes each page copy sendMode into its inner adapter's showSelection without
     * recreating it.
     */
    fun setSendMode(send: Boolean) {
        adapter.sendMode = send
        adapter.notifyItemRangeChanged(0, adapter.itemCount, 1)
    }

    /**
     * Only GONE resets the panel to the first page, without animation, and collapses it; INVISIBLE
     * keeps the current page.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility == View.GONE) {
            binding.viewPager.setCurrentItem(0, false)
            adapter.setExpanded(false)
        }
    }

    /**
     * Page adapter for the three pages. Each page is a header plus an inner RecyclerView whose
     * item list is one of the three shared lists.
     */
    internal class FastMessageListAdapter(
        val listener: ItemClickListener,
        private val msgListener: FastMessageAdapter.OnMessageActionListener,
        private val textList: List<FastMessageText>,
        private val photoList: List<FastMessageImage>,
        private val voiceList: List<FastMessageVoice>,
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Renaming the setter keeps the generated property setter from clashing on the JVM with
         * the setExpanded(Boolean) function below.
         */
        @set:JvmName("setExpandedValue")
        var expanded = false
        var sendMode = true
        var playHelper: PlayVoiceHelper? = null

        /**
         * Notifies only on a real change, so repeated collapses on page changes cost nothing.
         */
        fun setExpanded(expand: Boolean) {
            if (expanded != expand) {
                expanded = expand
                notifyItemRangeChanged(0, itemCount, 1)
            }
        }

        /**
         * Always three pages, even when every list is empty.
         */
        override fun getItemCount(): Int {
            return 3
        }

        /**
         * View types are 1 for text, 2 for image and 3 for voice. onCreateViewHolder and the tab
         * code rely on this mapping.
         */
        override fun getItemViewType(position: Int): Int {
            return position + 1
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Full bind: refreshes the inner list and toggles between the empty and content
            // groups.
            updateEmptyState(holder as FastMessageListHolder)
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val binding = LayoutFastMessageListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            val holder = FastMessageListHolder(binding)
            // The image page is a 4-column grid with 11dp side margins; text and voice use a
            // vertical list.
            binding.rvMessages.layoutManager = when (viewType) {
                2 -> {
                    val params = binding.rvMessages.layoutParams as ViewGroup.MarginLayoutParams
                    params.marginStart = dip(11)
                    params.marginEnd = params.marginStart
                    binding.rvMessages.layoutParams = params
                    GridLayoutManager(binding.root.context, 4, RecyclerView.VERTICAL, false)
                }

                else -> {
                    LinearLayoutManager(binding.root.context, RecyclerView.VERTICAL, false)
                }
            }
            val messageAdapter = FastMessageAdapter(viewType)
            // The helper is read once, when the page is created, so later changes to playHelper do
            // not reach this page.
            messageAdapter.voiceHelper = playHelper
            binding.rvMessages.adapter = messageAdapter
            // sendMode is applied at creation, and the list is chosen by view type: 2 for images,
            // 3 for voice, anything else for text.
            messageAdapter.apply {
                showSelection = sendMode
                notifyItemRangeChanged(0, itemCount, 1)
                listener = msgListener
                items = when (viewType) {
                    2 -> photoList
                    3 -> voiceList
                    else -> textList
                }
                notifyDataSetChanged()
            }
            if (viewType == 3) {
                binding.addNewMessageIcon.setImageResource(R.mipmap.ic_fast_voice)
            }
            // Both header listeners are given this adapter and the page's view type.
            binding.titleText.setOnClickListener(FastMessageItemClickListener(this, viewType))
            binding.expandLayout.setOnClickListener(
                FastMessageToggleClickListener(
                    this,
                    viewType
                )
            )
            binding.addNewMessageButton.setOnClickListener(ActionClickListener3(this, 1))
            return holder
        }

        /**
         * Any non-empty payload is treated as a state refresh. It does not re-evaluate the empty
         * state, which only a bind without payloads does.
         */
        override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int,
            payloads: MutableList<Any>
        ) {
            if (payloads.isEmpty()) {
                updateEmptyState(holder as FastMessageListHolder)
            } else {
                val binding = (holder as FastMessageListHolder).binding
                (binding.rvMessages.adapter as? FastMessageAdapter)?.apply {
                    // The inner editMode follows expanded, and items rebind only when it actually
                    // changes. showSelection is refreshed on every payload bind.
                    if (editMode != expanded) {
                        editMode = expanded
                        notifyItemRangeChanged(0, itemCount, 1)
                    }
                    showSelection = sendMode
                    notifyItemRangeChanged(0, itemCount, 1)
                }
                // Expanded hides collapseIcon and shows the collapse prompt; collapsed shows the
                // icon and the expand prompt.
                if (expanded) {
                    binding.collapseIcon.visibility = View.GONE
                    binding.expandIcon.setImageResource(R.mipmap.ic_thumb_down)
                    binding.titleText.setText(R.string.push_up_to_collapse)
                } else {
                    binding.collapseIcon.visibility = View.VISIBLE
                    binding.expandIcon.setImageResource(R.mipmap.ic_thumb_up)
                    binding.titleText.setText(R.string.push_down_to_expand)
                }
            }
        }

        internal interface ItemClickListener {
            fun onItemClick(position: Int)
        }

        internal class FastMessageListHolder(
            val binding: LayoutFastMessageListBinding,
        ) : RecyclerView.ViewHolder(binding.root)

        companion object {
            /**
             * Notifies the inner adapter first so that its count is current. A page with no inner
             * adapter counts as empty, so the empty group is shown and the content is hidden.
             */
            fun updateEmptyState(holder: FastMessageListHolder) {
                val binding = holder.binding
                val adapter = binding.rvMessages.adapter
                adapter?.notifyDataSetChanged()
                val isEmpty = (adapter?.itemCount ?: 0) <= 0
                if (isEmpty) {
                    binding.emptyGroup.visibility = View.VISIBLE
                    binding.contentLayout.visibility = View.GONE
                } else {
                    binding.emptyGroup.visibility = View.GONE
                    binding.contentLayout.visibility = View.VISIBLE
                }
            }
        }
    }
}
