/*
 * Shows a list of quick-reply messages in a RecyclerView, using a single layout (text, photo or
 * voice) that the constructor fixes for the whole adapter. onCreateViewHolder inflates that layout
 * and attaches click listeners once per holder. Both bind paths turn editMode, showSelection, each
 * item's isSelected and its auditStatus into view visibility. Voice holders observe voiceHelper's
 * playState and positionData only while attached to the window, and bindPlayState animates only
 * the row whose dataKey matches voiceHelper.tag. Callers change items or the flags and then notify
 * the adapter, using a payload when only state has changed.
 */
package com.caldetia.android.ui.chat.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.caldetia.android.R
import com.caldetia.android.data.body.FastMessageImage
import com.caldetia.android.data.body.FastMessageText
import com.caldetia.android.data.body.FastMessageVoice
import com.caldetia.android.databinding.ItemFastMessagePhotoBinding
import com.caldetia.android.databinding.ItemFastMessageTextBinding
import com.caldetia.android.databinding.ItemFastMessageVoiceBinding
import com.caldetia.android.test.developer.ClickRouter
import com.caldetia.android.ui.binding.AudioBindingAdapters
import com.caldetia.android.ui.binding.loadImageWithPlaceholder
import com.caldetia.android.ui.chat.PlayVoiceHelper
import com.caldetia.android.ui.utils.Constant

class FastMessageAdapter(
    private val viewType: Int = TYPE_TEXT
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val TYPE_TEXT = 1
        const val TYPE_PHOTO = 2
        const val TYPE_VOICE = 3
    }

    /**
     * Holds mixed message types; a null list gives a count of zero, and an element that does not
     * match the holder's type is skipped by the is-checks, so the recycled holder keeps its old
     * views.
     */
    var items: List<Any>? = null
    /**
     * Used together with showSelection: imgSelected is hidden when either flag is true, so
     * editMode=false with showSelection=false is the only case where the selection marker appears.
     */
    var editMode: Boolean = false
    /**
     * Defaults to true, so the selection marker starts hidden until a caller sets this to false.
     */
    var showSelection: Boolean = true
    var listener: OnMessageActionListener? = null
    /**
     * Supplies the shared playState and positionData LiveData and the tag of the voice item being
     * played; while it is null, voice rows show the idle state and subscribe to nothing.
     */
    var voiceHelper: PlayVoiceHelper? = null

    /**
     * Every position reports the same type, so the adapter's views are never split between
     * different layouts.
     */
    override fun getItemViewType(position: Int): Int = viewType

    override fun getItemCount(): Int = items?.size ?: 0

    /**
     * The viewType parameter is ignored. Each listener is given the holder and the adapter, so it
     * is built once per holder and not again on each rebind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any type other than photo or voice falls back to the text layout
        return when (this.viewType) {
            TYPE_PHOTO -> {
                val binding = ItemFastMessagePhotoBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                val holder = PhotoViewHolder(binding)
                binding.imgDelete.setOnClickListener(ItemClickListener(0, holder, this))
                binding.root.setOnClickListener(MultiActionClickListener2(0, holder, this))
                holder
            }

            TYPE_VOICE -> {
                val binding = ItemFastMessageVoiceBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                val holder = VoiceViewHolder(binding)
                binding.secondIcon.setOnClickListener(
                    MessageActionClickListener(
                        0,
                        holder,
                        this
                    )
                )
                // Unlike the listeners around it, this one receives the binding and not the
                // holder.
                binding.imgSelected.setOnClickListener(ClickRouter(binding, 2))
                binding.progressLayout.setOnClickListener(ChatMessageClickListener(0, holder, this))
                holder
            }

            else -> {
                val binding = ItemFastMessageTextBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                val holder = TextViewHolder(binding)
                binding.imgDelete.setOnClickListener(ChatShareClickListener(0, holder, this))
                binding.root.setOnClickListener(ChatClickListener(0, holder, this))
                // A long press on a text edits it (the listener's onTextLongClick, which nothing else calls)
                binding.root.setOnLongClickListener {
                    (items?.getOrNull(holder.bindingAdapterPosition) as? FastMessageText)?.let { item -> listener?.onTextLongClick(item) }
                    // Returning true consumes the long press, so no click follows it.
                    // bindingAdapterPosition is NO_POSITION (-1) while the holder is being
                    // removed, and getOrNull then returns null, so nothing is called.
                    true
                }
                binding.secondImage.setOnClickListener(MultiActionClickListener3(0, holder, this))
                holder
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // get() throws if items has shrunk without a notify call; a null list gives null, and then
        // no branch binds anything.
        val item = items?.get(position)
        when (holder) {

            // 文字消息
            is TextViewHolder -> {
                if (item is FastMessageText) {
                    with(holder.binding) {
                        // The group is visible only in edit mode.
                        audioItemGroup.isVisible = editMode

                        messageTv.text = item.content?.textContent
                        // Example: editMode=false and showSelection=true gives false || true, so
                        // the marker is gone.
                        imgSelected.isGone = editMode || showSelection
                        imgSelected.isSelected = item.isSelected == true
                    }
                }
            }

            // 图片消息
            is PhotoViewHolder -> {
                if (item is FastMessageImage) {
                    with(holder.binding) {
                        // Only auditStatus 0 gets the normal controls; any other value shows the
                        // videoBgIV overlay and hides delete and selection so the item cannot be
                        // acted on.
                        if(item.auditStatus == 0) {
                            videoBgIV.isGone = true
                            imgDelete.isVisible = editMode
                            imgSelected.isGone  = editMode || showSelection
                            imgSelected.isSelected = item.isSelected == true
                        } else {
                            videoBgIV.isVisible = true
                            imgDelete.isVisible = false
                            imgSelected.isVisible = false
                        }
                        // The image loads whatever the audit status, so a flagged photo still
                        // appears under the overlay.
                        photoIv.loadImageWithPlaceholder(item.content?.imageUrl,
                            R.drawable.ic_default_header)
                    }
                }
            }

            // 语音消息
            is VoiceViewHolder -> {
                if (item is FastMessageVoice) {
                    // In edit mode the second icon is a checkbox; otherwise it is the delete icon.
                    holder.binding.secondIcon.setImageResource(
                        if (editMode) R.drawable.ic_checkbox_normal else R.drawable.icon_voice_delete
                    )

                    holder.binding.apply {
                    if(item.auditStatus == 0) {
                        timeText.isVisible = false
                        // The selection marker and secondIcon are shown one at a time: both flags
                        // false shows the marker, and any other combination shows secondIcon.
                        if(!showSelection && !editMode) {
                            imgSelected.isVisible = true
                            imgSelected.isSelected = item.isSelected == true
                            secondIcon.isVisible = false
                        } else {
                            imgSelected.isVisible = false
                            secondIcon.isVisible = true
                        }
                    } else {
                        timeText.isVisible = true
                        imgSelected.isVisible = false
                        secondIcon.isVisible = false
                    }

                  }
                    // Passes the shared current state; bindPlayState decides whether that state
                    // belongs to this row.
                    holder.bindPlayState(voiceHelper?.playState?.value, item)
                }
            }
        }
    }

    /**
     * observeForever has no lifecycle, so every attach here must be paired with the removal in
     * onViewDetachedFromWindow, or the observers would keep the holder alive and keep updating it.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        if (holder is VoiceViewHolder) {
            holder.setObserving(true)
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        if (holder is VoiceViewHolder) {
            holder.setObserving(false)
        }
    }

    /**
     * Any non-empty payload list leads to a partial rebind, and the payload contents are never
     * read. This path skips messageTv text and the photo load, so content changes need a notify
     * without a payload.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any?>
    ) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {

            val item = items?.get(position)
            when (holder) {

                // 文字消息
                is TextViewHolder -> {
                    if (item is FastMessageText) {
                        with(holder.binding) {
                            audioItemGroup.isVisible = editMode
                            imgSelected.isGone = editMode || showSelection
                            imgSelected.isSelected = item.isSelected == true
                        }
                    }
                }

                // 图片消息
                is PhotoViewHolder -> {
                    if (item is FastMessageImage) {
                        with(holder.binding) {
                            if(item.auditStatus == 0) {
                                videoBgIV.isGone = true
                                imgDelete.isVisible = editMode
                                imgSelected.isGone  = editMode || showSelection
                                imgSelected.isSelected  = item.isSelected == true
                            } else {
                                videoBgIV.isVisible = true
                                imgDelete.isVisible = false
                                imgSelected.isVisible = false
                            }
                        }
                    }
                }

                // 语音消息
                is VoiceViewHolder -> {
                    if (item is FastMessageVoice) {
                        holder.binding.secondIcon.setImageResource(
                            if (editMode) R.drawable.ic_checkbox_normal else R.drawable.icon_voice_delete
                        )

                        holder.binding.apply {
                            if(item.auditStatus == 0) {
                                timeText.isVisible = false
                                if(!showSelection && !editMode) {
                                    imgSelected.isVisible = true
                                    imgSelected.isSelected = item.isSelected == true
                                    secondIcon.isVisible = false
                                } else {
                                    imgSelected.isVisible = false
                                    secondIcon.isVisible = true
                                }
                            } else {
                                // As in the full bind, this branch hides imgSelected so the item
                                // cannot be selected.
                                timeText.isVisible = true
                                imgSelected.isVisible = false
                                secondIcon.isVisible = false
                            }
                        }
                        // Refreshes the play UI so a payload notify can switch rows between
                        // playing and idle.
                        holder.bindPlayState(voiceHelper?.playState?.value, item)
                    }
                }
            }
        }
    }

    // ViewHolders
    class TextViewHolder(val binding: ItemFastMessageTextBinding) :
        RecyclerView.ViewHolder(binding.root)

    class PhotoViewHolder(val binding: ItemFastMessagePhotoBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Inner so the holder can read voiceHelper. The two observers are created once per holder, so
     * the same instances that setObserving adds are the ones it later removes.
     */
    inner class VoiceViewHolder(val binding: ItemFastMessageVoiceBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val playObserver = VoicePlayStateObserver(this, this@FastMessageAdapter)
        private val stateObserver = VoiceStateObserver(this, this@FastMessageAdapter)

        /**
         * Reads voiceHelper each time it is called and does nothing when it is null.
         */
        fun setObserving(isAttach: Boolean) {
            voiceHelper?.apply {
                val positionData = this.positionData
                val playState = this.playState
                if(isAttach) {
                    playState.observeForever(playObserver)
                    positionData.observeForever(stateObserver)
                } else {
                    playState.removeObserver(playObserver)
                    positionData.removeObserver(stateObserver)
                }
            }
        }

        fun bindPlayState(state: Constant.VoicePlayState?, audio: FastMessageVoice?) {
            // A null tag, or a tag that is not a FastMessageVoice, gives false.
            val isThisMessage = this@FastMessageAdapter.voiceHelper?.tag
                .let { it is FastMessageVoice && it.dataKey == audio?.dataKey }
            // Every other row is drawn as DEFAULT, so only the matching row shows loading or
            // playing.
            val currentState = if (isThisMessage) state else Constant.VoicePlayState.DEFAULT

            when (currentState) {
                Constant.VoicePlayState.LOADING -> {
                    binding.playIcon.isGone = true
                    binding.animationView.isGone = true
                    binding.progressBar.isVisible = true
                    // While loading, the label shows the item's full duration.
                    AudioBindingAdapters.bindAudioSecond(binding.audioSecondsTv, audio?.content?.duration)
                }

                Constant.VoicePlayState.PLAYING -> {
                    binding.playIcon.isGone = true
                    binding.animationView.isVisible = true
                    binding.progressBar.isGone = true
                    // While playing, the label follows the current playback position instead of
                    // the duration.
                    AudioBindingAdapters.bindAudioSecond(binding.audioSecondsTv,
                        this@FastMessageAdapter.voiceHelper?.positionData?.value)
                }

                else -> {
                    // This branch covers DEFAULT, a null state and any other state, and resets the
                    // play icon image.
                    binding.playIcon.isVisible = true
                    binding.playIcon.setImageResource(R.drawable.ic_play)
                    binding.animationView.isGone = true
                    binding.progressBar.isGone = true
                    AudioBindingAdapters.bindAudioSecond(binding.audioSecondsTv, audio?.content?.duration)
                }
            }
        }
    }

    interface OnMessageActionListener {
        fun onTextClick(message: FastMessageText)
        fun onImageClick(message: FastMessageImage)
        fun onVoiceClick(message: FastMessageVoice)
        fun onTextLongClick(message: FastMessageText)
        fun onImageSelect(message: FastMessageImage)
        fun onTextSelect(message: FastMessageText)
        fun onVoiceLongClick(message: FastMessageVoice)
        fun onVoiceSelect(message: FastMessageVoice)
    }
}
