/*
 * Wires up the views of a video-room fragment: emoji and keyboard switching, text sending,
 * host-only toggles, a lottery entry and a gift animation that replays on a timer. Clicks mostly
 * change view visibility and selection, or post RoomEvent values through the shared viewModel. The
 * selected state of k is shared between the click handlers and the soft-input listener. isSending
 * is shared between the editor action and SendMessageCallback. The listener is registered in
 * onViewCreated and unregistered in onDestroy. The gift Handler is started in onViewCreated and
 * cleared in onDestroyView.
 */
package com.caldetia.android.ui.videoRoom.fragment

import com.caldetia.android.data.model.EmojiData
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.KeyboardUtils
import com.caldetia.android.base.ResultCallback2
import com.caldetia.android.data.model.LiveInRoomData
import com.caldetia.android.data.model.LiveRoomTextMessage
import com.caldetia.android.databinding.FragmentVideoRoomBottomBinding
import com.caldetia.android.ui.utils.isVisible
import com.caldetia.android.ui.utils.setDebounceClick
import com.caldetia.android.ui.videoRoom.data.VideoRoomParams
import com.caldetia.android.ui.voiceRoom.ViewModel.EmojiCache
import com.caldetia.android.ui.voiceRoom.view.EmojiKeyBoardView
import app.room.event.RoomEvent
import org.libpag.PAGFile
import org.libpag.PAGScaleMode

class VideoRoomBottomFragment : BaseVideoRoomFragment() {

    lateinit var viewBinding: FragmentVideoRoomBottomBinding
    var roomData: LiveInRoomData? = null

    /**
     * Set to true just before sendTextMessage and cleared by SendMessageCallback on success or
     * error, so editor actions during a pending send are ignored.
     */
    var isSending = false

    /**
     * Registered on the activity in onViewCreated. It relies on the k, i and c handlers keeping
     * k's selected flag in step with whether b is shown instead of the keyboard.
     */
    private val softInputChangedListener = KeyboardUtils.OnSoftInputChangedListener { height ->
        // hide the input bar once the keyboard closes, unless the emoji panel replaced it
        if (height <= 0 && !viewBinding.k.isSelected) {
            viewBinding.l.visibility = View.GONE
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates with the fragment's own layoutInflater and attachToRoot false, leaving the
        // fragment manager to attach the returned root.
        viewBinding = FragmentVideoRoomBottomBinding.inflate(layoutInflater, container, false)
        return viewBinding.root
    }

    /** Hides the send-message bar and the keyboard, as a tap on the bar does. */
    fun hideSendMessageView() {
        // Does the same two steps as the click handler on l, but unlike resetInputView it keeps
        // the typed text.
        viewBinding.l.visibility = View.GONE
        KeyboardUtils.hideSoftInput(viewBinding.h)
    }

    override fun onDestroy() {
        // The activity can already be gone here, so unregistering is skipped when there is no
        // window.
        val window = activity?.window
        if (window != null) {
            KeyboardUtils.unregisterSoftInputChangedListener(window)
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The Handler runs on the main looper and can outlive the view, so queued replay messages
        // are dropped before viewBinding's views go away.
        giftHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init emoji view
        // 加载emoji数据
        EmojiCache.getInstance().loadEmojis(object : ResultCallback2<List<EmojiData>> {
            override fun onError(e: Throwable) {

            }
            // The list is handed to b as received, null included, in PLAIN mode.
            override fun onResult(`object`: List<EmojiData>?) {
                @Suppress("UNCHECKED_CAST")
                viewBinding.b.setData(`object` as List<EmojiData>?, EmojiKeyBoardView.EmojiType.PLAIN)
            }
        }, false)
        // Selected means b is shown and the keyboard is hidden. Deselecting makes b INVISIBLE
        // rather than GONE, so it keeps its layout space.
        viewBinding.k.setOnClickListener {
            // switch between the emoji panel and the soft keyboard
            if (viewBinding.k.isSelected) {
                viewBinding.b.visibility = View.INVISIBLE
                viewBinding.k.isSelected = false
                KeyboardUtils.showSoftInput(viewBinding.h)
            } else {
                KeyboardUtils.hideSoftInput(viewBinding.h)
                viewBinding.b.visibility = View.VISIBLE
                viewBinding.k.isSelected = true
            }
        }
        // Each clicked item's memeName is appended to the end of h's text, not inserted at the
        // cursor.
        viewBinding.b.setOnItemClickedListener {
            viewBinding.h.append(it.memeName)
        }
        // Both g and e show only for a host who is either phone-started or a co-anchor, so a host
        // who is neither sees both hidden. Both start selected and flip on each tap.
        if( viewModel.isHost() && ((viewModel.params.inRoomData?.isPhoneStartLive == true) || viewModel.isCoAnchor())) {
            viewBinding.g.apply {
                isVisible = true
                isSelected = true
                setOnClickListener {
                    viewBinding.g.isSelected = !viewBinding.g.isSelected
                }
            }
            viewBinding.e.apply {
                isVisible = true
                isSelected = true
                setOnClickListener {
                    it.isSelected = !it.isSelected
                }
            }
        } else {
            viewBinding.g.isVisible = false
            viewBinding.e.isVisible = false
        }

        // The PAG asset plays once per play() call, stretched to the view, and the Handler below
        // calls play() again on a timer.
        viewBinding.j.setComposition(PAGFile.Load(viewBinding.a.context.assets, "new_vocie_room_gift.pag"))
        viewBinding.j.setRepeatCount(1)
        viewBinding.j.setScaleMode(PAGScaleMode.Stretch)
        // i shows l with the keyboard and keeps b INVISIBLE. c shows b and l without raising the
        // keyboard, and marks k as selected.
        viewBinding.i.setDebounceClick {
            viewBinding.b.visibility = View.INVISIBLE
            viewBinding.l.visibility = View.VISIBLE
            viewBinding.k.isSelected = false
            KeyboardUtils.showSoftInput(viewBinding.h)
        }
        viewBinding.c.setDebounceClick {
            viewBinding.b.visibility = View.VISIBLE
            viewBinding.l.visibility = View.VISIBLE
            viewBinding.k.isSelected = true
        }
        viewBinding.l.setDebounceClick {
            viewBinding.l.visibility = View.GONE
            KeyboardUtils.hideSoftInput(viewBinding.h)
        }
        viewBinding.f.setDebounceClick {
            viewModel.postEvent(RoomEvent.ShowBottomToolDialog(viewModel.isHost()))
        }
        // Visible only when show is exactly true and urlV2 is non-empty. For example, show = null
        // hides it even when a URL is set.
        viewBinding.d.isVisible = viewModel.params.inRoomData?.extend?.lotteryEnter?.show != null
                && viewModel.params.inRoomData?.extend?.lotteryEnter?.show != false
                && !TextUtils.isEmpty(viewModel.params.inRoomData?.extend?.lotteryEnter?.urlV2)
        viewBinding.d.setDebounceClick {
            // Params are read again at click time, and a null URL returns without posting
            // anything.
            val url: String = viewModel.params.inRoomData?.extend?.lotteryEnter?.urlV2
                ?: return@setDebounceClick
            viewModel.postEvent(RoomEvent.ShowWebDialog(url))
        }
        viewBinding.j.setDebounceClick {
            // 调起礼物弹窗
            viewModel.postEvent(RoomEvent.ShowGiftDialog(false, null))
        }
        // Text is trimmed, so "  hi " sends "hi" and whitespace-only input sends nothing. The
        // action is always consumed.
        viewBinding.h.setOnEditorActionListener { _, _, _ ->
            val content = viewBinding.h.text?.toString()?.trim().orEmpty()
            if (content.isNotEmpty() && !isSending) {
                isSending = true
                viewModel.sendTextMessage(content, SendMessageCallback(this@VideoRoomBottomFragment))
            }
            true
        }

        // roomData follows params only while the view lifecycle is active. The checks above read
        // viewModel.params directly instead.
        viewModel.paramsLiveData.observe(viewLifecycleOwner) { params: VideoRoomParams ->
            roomData = params.inRoomData
        }
        activity?.let {
            KeyboardUtils.registerSoftInputChangedListener(it, softInputChangedListener)
        }

        // play gifts
        viewBinding.j.play()

        // Any queued message is cleared and code 1 is queued. Together with the immediate play(),
        // this plays at 0 s, 11 s, 22 s and so on.
        giftHandler.apply {
            removeCallbacksAndMessages(null)
            sendEmptyMessageDelayed(1, giftPlayIntervalMs)
        }
    }

    /**
     * isSending is released on both paths, but the input is reset only for a non-null result, so a
     * null success keeps the typed text.
     */
    class SendMessageCallback(private val fragment: VideoRoomBottomFragment) : ResultCallback2<Any?> {
        override fun onResult(`object`: Any?) {
            val call = `object` as LiveRoomTextMessage?
            fragment.isSending = false
            if (call != null) {
                fragment.resetInputView()
            }
        }

        override fun onError(e: Throwable) {
            fragment.isSending = false
        }
    }

    /**
     * 11000 ms, or 11 s, is used both for the first delay and for each reschedule.
     */
    private val giftPlayIntervalMs = 11000L
    /**
     * On code 1 it replays and reschedules only while j is visible. Once j is hidden, the loop
     * stops until onViewCreated starts it again.
     */
    private inner class GiftHandler(looper: android.os.Looper) : Handler(looper) {
        override fun handleMessage(msg: Message) {
            when(msg.what) {
                1 -> {
                    if (viewBinding.j.isVisible) {
                        viewBinding.j.play()
                        removeCallbacksAndMessages(null)
                        sendEmptyMessageDelayed(1, giftPlayIntervalMs)
                    }
                }
            }
        }
    }

    /**
     * Initialised at construction, so it exists before onViewCreated uses it even though it is
     * declared later.
     */
    private val giftHandler = GiftHandler(android.os.Looper.getMainLooper())

    /**
     * Called by SendMessageCallback after a non-null send result. It hides l and the keyboard,
     * then empties h.
     */
    fun resetInputView() {
        viewBinding.l.visibility = View.GONE
        KeyboardUtils.hideSoftInput(viewBinding.h)
        viewBinding.h.setText("")
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
